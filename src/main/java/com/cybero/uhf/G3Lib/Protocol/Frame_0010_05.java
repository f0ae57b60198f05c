/*
 * Builds the 0010/0x05 frame that sets the reader's region and channel list, and maps the first
 * reply byte to a status string. The string constructor serializes its input into a byte list,
 * then copies that into _Data. GetReturnData looks the reply code up in a static dictionary keyed
 * by Byte.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 设置设备的频率范围
 */
public class Frame_0010_05 extends BaseFrame
{
	//region 枚举
	/**
	 * 返回状态码字典
	 */
	public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();
	
	static
	{
		DIC_RESPONSE_CODE.put((byte) 0, "0|OK");
		DIC_RESPONSE_CODE.put((byte) 1, "1|The channel number is not in the current frequency band");
		DIC_RESPONSE_CODE.put((byte) 2, "2|Invalid number of frequency points");
		DIC_RESPONSE_CODE.put((byte) 3, "3|Other parameter error");
		DIC_RESPONSE_CODE.put((byte) 4, "4|Save failure");
    }
    //endregion 枚举
    
	//region 构造方法
	public Frame_0010_05()
	{
		super();
	}
	
	/**
	 * 设置设备的频率范围
	 * @param frequencyRange 
	 * 用英文“|”分割的字符串，第一个参数是：region，第二个参数是：频点表字符串。
	 * 频点表是一个用逗号“,”分割的字符串序列，每一个元素代表一个通道数字。
	 * 例如：“0|36,47,48”。
	 */
	public Frame_0010_05(String frequencyRange)
	{
		super();
		try
		{
	    	_CW = new ControlWord();
			_CW._CW_8_11 = "0010";
			_CW._CW_MID = 0x05;
			
			ArrayList<Byte> data = new ArrayList<Byte>();
			
			//跳频设置
			String[] region_channel = frequencyRange.split("\\|");
			
			// The region byte always comes first; with no "|" part the frame holds only that byte.
			data.add(Byte.parseByte(region_channel[0]));
			
			// Example: "0|36,47,48" gives 0, then 1, then the count 3 as the two bytes from
			// GetReverseU16, then 36, 47, 48.
			if(region_channel.length==2)
			{
				String[] channel = region_channel[1].split(",");
				// String.split returns at least one element, so this runs whenever a channel part
				// is present, and the byte 1 always precedes the two-byte count.
				if(channel.length > 0) //通道count
				{
					data.add((byte)1);
					data.addAll(Helper_String.BytesToArraylist(Helper_String.GetReverseU16((short) channel.length)));
				}
				for(int channel_loop=0;channel_loop<channel.length;channel_loop++)//通道
				{
					data.add(Byte.parseByte(channel[channel_loop]));
				}
			}
		
			_Data = Helper_String.ArraylisttoBytes(data);
	    	_Data_Len = _Data.length;
		}
		catch(RuntimeException ex)
		{
			// Parse errors such as NumberFormatException are rewrapped here without the original
			// cause.
			throw new RuntimeException("Frame_0010_05()"+","+"Error！"+ex.getMessage());
		}
	}
    //endregion 构造方法
    
	//region 方法
	@Override
	public String GetReturnData() 
	{
		// The raw byte autoboxes to a Byte key; codes outside 0..4 return null.
		return DIC_RESPONSE_CODE.get(_Data[0]);		
	}
	//endregion 方法
}
