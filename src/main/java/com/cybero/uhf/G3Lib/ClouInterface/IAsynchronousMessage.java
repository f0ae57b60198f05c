package com.cybero.uhf.G3Lib.ClouInterface;

import com.cybero.uhf.G3Lib.Protocol.Tag_Model;

/**
 * 异步消息接口
 */
public interface IAsynchronousMessage {
	/**
	 * 数据输出
	 * */
	void OutPutTags(Tag_Model _tag);
	/**
	 *盘点结束
	 * */
	void OutPutTagsOver();	
	/**
	 * 写日志输出
	 * */
	void WriteLog(String msg);	
	/**
	 *控件信息输出
	 * */
	void WriteDebugMsg(String msg);
	/**
	 * GPIO输入日志
	 * */
	void GPIControlMsg(int AntNo, int GpiNo, int Level);
	/**
	 * 连接时
	 * */
	void PortConnecting(String ReaderName);
	
	/**
	 * 连接断开时
	 * */
	void PortClosing(String ReaderName);	

}
