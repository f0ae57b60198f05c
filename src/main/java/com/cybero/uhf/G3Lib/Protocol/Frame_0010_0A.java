/*
 * Builds the parameterless 0010/0x0A query and formats the reply as "value|byte": the first two
 * bytes combined by Helper_String.ByteArrayToInt1, then the third byte unsigned.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.Helper.MyLog;

public class Frame_0010_0A extends BaseFrame
{
	public Frame_0010_0A()
	{
		super();
    	try
    	{
	    	_CW = new ControlWord();
			_CW._CW_8_11 = "0010";
			_CW._CW_MID = 0x0A;  
			_Data_Len = 0;
    	}
    	catch(Exception ex)
    	{
	    	MyLog.P("Debug", "Frame_0010_0A()"+","+"Error！"+ex.getMessage());
		}
	}
	public Frame_0010_0A(byte[] read)
	{
		super(read);
	}

	@Override
	public String GetReturnData()
	{
		byte[] temp = new byte[2];
		// Replies shorter than three bytes make this copy or the later index throw.
		System.arraycopy(_Data, 0, temp, 0, 2);
		int read_data = Helper_String.ByteArrayToInt1(temp);
		
		String frontdata = read_data+"|";
		
		// Masking shows 0xFF as 255.
		return frontdata+(_Data[2]&0xff);
	}	

}
