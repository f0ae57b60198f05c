/*
 * Builds the parameterless 0010/0x02 query for antenna ports and powers, and renders the reply as
 * "port,power&port,power", the same text the 0x01 set frame accepts.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.MyLog;

/**
 * 获取设备配置的天线端口和功率
 */
public class Frame_0010_02 extends BaseFrame
{
	public Frame_0010_02()
	{
    	try
    	{
	    	_CW = new ControlWord();
			_CW._CW_8_11 = "0010";
			_CW._CW_MID = 0x02;  
			_Data_Len = 0;
    	}
    	catch(Exception ex)
    	{
    		MyLog.P("Debug", "Frame_0010_02(),Error！"+ex.getMessage());
		}
	}
	
	public Frame_0010_02(byte[] read)
	{
		super(read);
	}

	@Override
	public String GetReturnData()
	{
		String result = ""; 
		// Reads bytes two at a time, printed signed, so 200 shows as -56; an odd data length makes
		// the last step index past the end and throw.
		for (int i = 0; i < _Data.length; i= i+2)
		{
			result = result +_Data[i]+","+_Data[i+1]+"&";
		}
		if(result.endsWith("&"))
		{
			result = result.substring(0, result.length()-1);
		}
		return result ;
	}

}
