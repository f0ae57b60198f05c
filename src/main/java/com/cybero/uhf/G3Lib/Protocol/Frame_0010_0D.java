/*
 * Builds the 0010/0x0D frame that sets a mode plus an optional parameter with a two-byte value,
 * and maps the reply byte to a status string.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 设置模式参数，格式为“模式|参数,U16值”
 */
public class Frame_0010_0D extends BaseFrame
{
	//region 成员
	public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();
	
	static
	{
		DIC_RESPONSE_CODE.put((byte) 0, "0|OK");
		DIC_RESPONSE_CODE.put((byte) 1, "1|Mode parameter error");
		DIC_RESPONSE_CODE.put((byte) 2, "2|Other parameter error");
		DIC_RESPONSE_CODE.put((byte) 3, "3|Save failure");
    }
	//endregion
	
    public Frame_0010_0D()
    {
    	super();
	}
	public Frame_0010_0D(String data)
	{
		super();
		try
		{
	    	_CW = new ControlWord();
			_CW._CW_8_11 = "0010";
			_CW._CW_MID = 0x0D;
	    	ArrayList<Byte> list = new ArrayList<Byte>();
	    	
	    	String[] data_array = data.split("[|]", -1);
	    	// The mode byte is always written; without a "|" part the frame carries only that
	    	// byte.
	    	list.add(Byte.parseByte(data_array[0]));
	    	if(data_array.length==2)
	    	{
				// A part without a comma makes mode_array[1] throw, which is rewrapped below.
				String[] mode_array = data_array[1].split("[,]", -1);
				list.add(Byte.parseByte(mode_array[0]));
				// Example: "1|2,500" gives 1, 2, then the two bytes GetReverseU16 builds from
				// "500".
				list.addAll(Helper_String.BytesToArraylist(Helper_String.GetReverseU16(mode_array[1])));
	    	}
			_Data = Helper_String.ArraylisttoBytes(list);
	    	_Data_Len = _Data.length;
		}
		catch(RuntimeException ex)
		{
			throw new RuntimeException("Frame_0010_0D()"+","+"Error！"+ex.getMessage());
		}
	}
	@Override
	public String GetReturnData()
	{
		byte read_data = _Data[0];		
		// Codes outside 0..3 return null.
		return DIC_RESPONSE_CODE.get(read_data);		
	}
}
