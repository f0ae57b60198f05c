/*
 * Builds the parameterless 0010/0x06 query for the frequency range and formats the reply as
 * "region|ch,ch,...", matching the input the 0x05 set frame parses.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

/**
 * 获取RFID reader的频率范围。
 */
public class Frame_0010_06 extends BaseFrame
{
	public Frame_0010_06()
	{
		super();
    	try
    	{
	    	_CW = new ControlWord();
			_CW._CW_8_11 = "0010";
			_CW._CW_MID = 0x06;  
			_Data_Len = 0;
    	}
    	catch(RuntimeException ex)
    	{
			throw new RuntimeException("Frame_0010_06()"+","+"Error！"+ex.getMessage());
		}
	}
    
	@Override
	public String GetReturnData()
	{
		String temp = "";
		temp = temp + _Data[0] + "|";
		int channel_quantity = Helper_String.GetU16ByBytes(_Data, 1);
		
			// Channels start at offset 3, after the region byte and two count bytes, and the loop
			// runs to the end of the data; bytes 0, two count bytes, 36, 47, 48 give "0|36,47,48".
			for (int i = 3; i < _Data.length; i++)
			{
				temp =temp + Byte.toString(_Data[i])+",";
			}
		return Helper_String.trimEnd(temp, ',');		
	}
}
