/*
 * Builds the parameterless 0010/0x04 query and returns the first reply byte as an unsigned decimal
 * string.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.MyLog;

/**
 * 设备系统配置
 * 返回一个无符号字节值。
 */
public class Frame_0010_04 extends BaseFrame
{
    public Frame_0010_04()
    {
    	super();
    	try
    	{
	    	_CW = new ControlWord();
	    	_CW._CW_8_11 = "0010";
	    	_CW._CW_MID = 0x04;  
	    	_Data_Len = 0;
    	}
    	catch(Exception ex)
    	{
    		MyLog.P("Debug", "Frame_0010_04(),Error！"+ex.getMessage());
		}
	}
    
	public Frame_0010_04(byte[] read)
	{
		super(read);
	}
	
	@Override
	public String GetReturnData()
	{
		// Masking with 0xff makes a byte of -1 print as 255.
		String status = ""+(_Data[0]&0xff)+"";
		return status;
	}

}
