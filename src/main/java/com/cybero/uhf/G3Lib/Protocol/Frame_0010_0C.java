/*
 * Builds the parameterless 0010/0x0C query and returns the first four reply bytes as unsigned
 * decimals joined by "|".
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.MyLog;

/**
 * 获取4个无符号字节参数，以“|”分隔返回
 */
public class Frame_0010_0C extends BaseFrame
{
	
	public Frame_0010_0C()
	{
		super();
    	try
    	{
	    	_CW = new ControlWord();
			_CW._CW_8_11 = "0010";
			_CW._CW_MID = 0x0C;	
			_Data_Len = 0;
    	}
    	catch(Exception ex)
    	{
	    	MyLog.P("Debug", "Frame_0010_0C()"+","+"Error！"+ex.getMessage());
		}
	}
	
	/**
	 * 构造方法。
	 * @param read 返回的 byte[]。
	 */
	public Frame_0010_0C(byte[] read) 
	{
           super(read);
	}
	
	@Override
	public String GetReturnData()
	{
		// Replies shorter than four bytes throw and extra bytes are ignored; bytes 1, 0x80, 0, 255
		// give "1|128|0|255".
		return (_Data[0]&0xff)+"|"+(_Data[1]&0xff)+"|"+(_Data[2]&0xff)+"|"+(_Data[3]&0xff);
	}
	
}
