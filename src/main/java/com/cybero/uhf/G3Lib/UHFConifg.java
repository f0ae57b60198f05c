/*
 * Static wrappers over CLReader setters: each formats its arguments into the string the setter
 * takes, sends it to the named reader and converts the reply with CLReader.GetReturnData. Any
 * exception is swallowed and reported as -1.
 */
package com.cybero.uhf.G3Lib;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map.Entry;
import java.util.Set;

//工具类配置类
public class UHFConifg {
	/**
	 * 读写器停止操作命令
	 * @param _ReaderName 读写器名称
	 * @return 返回码，异常时为 -1
	 */
	public static int Stop(String _ReaderName)
	{
		int _Return = -1;
		try
		{
			_Return = CLReader.GetReturnData(CLReader.Stop(_ReaderName));
		}
		catch(Exception ex){}
		return _Return;
	}	
	//恢复出厂设置 
	public static int SetReaderRestoreFactory(String _ReaderName)
	{
		int _Return = -1;
		try
		{
			_Return = CLReader.GetReturnData(CLReader.SetRF(_ReaderName, "0X5AA5A55A"));
		}
		catch(Exception ex){}
		return _Return;
	}	
	//设置网口信息
	public static int SetReaderNetworkPortParam(String _ReaderName,String SourcePort,String TargetPort,String TargetIP)
	{  
		int _Return = -1;
		try
		{
			// Fields are joined with "|" in the order source port, target port, target IP.
			_Return = CLReader.GetReturnData(CLReader.SetReaderNetworkPortParam(_ReaderName, SourcePort + "|" + TargetPort + "|" + TargetIP));
		}
		catch(Exception ex){}
		return _Return;
	}
	
	//设置基带参数
	public static int SetEPCBaseBandParam(String _ReaderName,int M,int BLF,int TRext,int Sel)
	{
		int _Return = -1;
		try
		{
			// Parameters are numbered key,value pairs joined by "&": with M 2, BLF 3, TRext 0 and
			// Sel 1 the string is "1,2&2,3&3,0&4,1".
			_Return = CLReader.GetReturnData(CLReader.SetBaseBand(_ReaderName, "1," + M + "&2," + BLF + "&3," + TRext + "&4," + Sel));
		}
		catch(Exception ex){}
		return _Return;
	}
	//设置天线功率
	public static int SetANTPowerParam(String _ReaderName,HashMap<Integer,Integer> parameter)
	{
		int _Return = -1;
		try
		{
			String _Value="";
			Set<Entry<Integer, Integer>> entryseSet=parameter.entrySet();
			Iterator<Entry<Integer, Integer>> it = entryseSet.iterator();
			while (it.hasNext())
			{
				 Entry<Integer, Integer> entry=it.next();
				// Each entry becomes key,value, with "&" only between entries: {1=30, 2=25} yields
				// "1,30&2,25", in the map's iteration order.
				_Value=_Value+entry.getKey()+","+ entry.getValue();
				if (it.hasNext())
				{
					_Value+= "&";
				}
			}
			_Return = CLReader.GetReturnData(CLReader.SetPower(_ReaderName,_Value));
		}
		catch(Exception ex){}
		return _Return;
	}
	//设置盘存相关参数
	public static int SetTagUpdateParam(String _ReaderName,int AntnaNo,int RealTimeSwitch)
	{
		int _Return = -1;
		try
		{
		// The antenna number is sent as parameter 1 and the real-time switch as parameter 2.
		_Return = CLReader.GetReturnData(CLReader.SetTagUpdateParam(_ReaderName,"1," + AntnaNo + "&2," + RealTimeSwitch));
		}
		catch(Exception ex){}
		return _Return;
	}
	//设置GPO状态
	public static int SetReaderGPOState(String _ReaderName,HashMap<Integer,Integer> parameter)
	{
		int _Return = -1;
		try
		{
			String _Value = "";
			Set<Entry<Integer, Integer>> entryseSet=parameter.entrySet();
			Iterator<Entry<Integer, Integer>> it = entryseSet.iterator();
			while (it.hasNext())
			{
				Entry<Integer, Integer> entry=it.next();
				// Built the same way as the power string, one key,value pair per GPO entry.
				_Value=_Value+entry.getKey()+","+ entry.getValue();
				if (it.hasNext())
				{
					_Value+= "&";
				}
			}
			_Return = CLReader.GetReturnData(CLReader.SetReaderGPOState(_ReaderName,_Value));
		}
		catch(Exception ex){}
		return _Return;
	}
	
}
