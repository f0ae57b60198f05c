/*
 * Builds the 0010/0x07 frame that sets per-antenna frequency settings and maps the one-byte reply
 * to a status string. The input is "antenna|port,f-f&port,hex"; the constructor parses it into a
 * byte list and copies that into _Data. Port 25 takes a hex string copied as raw bytes instead of
 * a counted frequency list.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

public class Frame_0010_07 extends BaseFrame
{
	//region 枚举
	/**
	 * 返回状态码字典
	 */
	public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();
	
	static
	{
		DIC_RESPONSE_CODE.put((byte) 0, "0|OK");
		DIC_RESPONSE_CODE.put((byte) 1, "1|The antenna port does not exist");
		DIC_RESPONSE_CODE.put((byte) 2, "2|Save failure");
    }
    //endregion 枚举
	
    public Frame_0010_07()
    {
    	super();
	}
	public Frame_0010_07(String data)
	{
		super();
		try
		{
	    	_CW = new ControlWord();
			_CW._CW_8_11 = "0010";
			_CW._CW_MID = 0x07;
	    	ArrayList<Byte> list = new ArrayList<Byte>();
	    	
	    	// The -1 limit keeps trailing empty fields, so "1|" splits into two parts rather than
	    	// one.
	    	String[] data_array = data.split("[|]", -1);
	    	if(data_array.length==1)
	    	{
		    	int antenna = Integer.valueOf(data_array[0]);
				// Values 128..255 are shifted down by 256 to fit Byte.parseByte; 200 becomes -56,
				// the same bit pattern. Values outside -128..255 still throw.
				list.add(Byte.parseByte(Integer.toString(antenna>=0x80?antenna-0x100:antenna)));
	    	}
	    	else if(data_array.length==2)
	    	{
		    	int antenna = Integer.valueOf(data_array[0]);
				list.add(Byte.parseByte(Integer.toString(antenna>=0x80?antenna-0x100:antenna)));
				String[] antenna_array = data_array[1].split("[&]", -1);
				if(antenna_array.length > 0)
				{
					for(String temp:antenna_array)
					{
						// Entries that do not split into exactly two comma parts are skipped
						// without error.
						String[] antenna_param_array = temp.split("[,]", -1);
						if(antenna_param_array.length == 2)
						{
							if(!antenna_param_array[0].equals("25"))	//天线端口不为25
							{
								list.add(Byte.parseByte(antenna_param_array[0]));//天线端口
								String[] freTemp = antenna_param_array[1].split("[-]", -1);
								// Example: "1,36-47" writes 1, then the count 2 as the two bytes
								// from GetReverseU16, then 36 and 47.
								list.addAll(Helper_String.BytesToArraylist(Helper_String.GetReverseU16((short) freTemp.length)));
								for(String fre:freTemp)
								{
									list.add(Byte.parseByte(fre));
								}
							}
							else	//天线端口为25，值为十六进制字符串
							{
								list.add(Byte.parseByte(antenna_param_array[0]));
								// For port 25 no count is written; the hex string's bytes follow
								// the port byte directly.
								list.addAll(Helper_String.BytesToArraylist(Helper_String.hexStringToBytes(antenna_param_array[1])));
							}
						}
					}
				}
	    	}
	    	
			_Data = Helper_String.ArraylisttoBytes(list);
	    	_Data_Len = _Data.length;
		}
		catch(RuntimeException ex)
		{
			throw new RuntimeException("Frame_0010_07(),Error\u221a\ue769"+ex.getMessage());
		}
	}
	@Override
	public String GetReturnData()
	{
		byte read_data = _Data[0];		
		// Codes outside 0..2 return null.
		return DIC_RESPONSE_CODE.get(read_data);		
	}
}
