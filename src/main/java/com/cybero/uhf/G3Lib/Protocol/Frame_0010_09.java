/*
 * Builds the 0010/0x09 set frame from "type,value&type,value" items and maps the one-byte reply to
 * a status string. Type 1 writes its type byte plus a two-byte value from
 * Helper_Protocol.ReverseIntToU16Bytes; type 2 writes its type byte plus one byte. Bytes collect
 * in a fixed buffer and only the counted prefix is copied into _Data.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_Protocol;
import com.cybero.uhf.G3Lib.Helper.MyLog;

import java.nio.ByteBuffer;
import java.util.HashMap;

/**
 * 设置参数，每项为“类型,值”，用“&”分隔；类型1的值为U16，类型2的值为单字节
 */
public class Frame_0010_09 extends BaseFrame
{
	//region 成员
	/**
	 * 返回状态码字典
	 */
	public static HashMap<Integer, String> DIC_RESPONSE_CODE = new HashMap<Integer, String>() {{
		put(0, "0|OK");
		put(1, "1|Parameter error");
		put(2, "2|Save failure");
	}};
	//endregion
	
	public Frame_0010_09()
	{
		super();
	}
	
	public Frame_0010_09(String tagAntennaParam)
	{
		try
		{
	    	_CW = new ControlWord();
			_CW._CW_8_11 = "0010";
			_CW._CW_MID = 0x09;
			// 256 bytes are enough for about 85 entries of type 1; overflow throws and is
			// reported below.
			ByteBuffer byteBuffer = ByteBuffer.allocate(256);
			String[] tagAntenna_array = tagAntennaParam.split("\\&");
			
			int tagAntenna_array_loop = tagAntenna_array.length;
			int dataArray = 0;
			for(int tagAnt_loop=0;tagAnt_loop<tagAntenna_array_loop;tagAnt_loop++)
			{
				String[] array = tagAntenna_array[tagAnt_loop].split("\\,");
				// Items whose type is neither 1 nor 2 are skipped and add no bytes.
				if(Integer.parseInt(array[0])==1)
				{
					byteBuffer.put((byte)1);
					dataArray = dataArray+1;
					
					// Example: "1,300&2,5" yields 1, two bytes for 300, 2, 5, so _Data_Len is 5.
					byteBuffer.put(Helper_Protocol.ReverseIntToU16Bytes(Integer.parseInt(array[1])));
					dataArray = dataArray+2;
				}
				else if(Integer.parseInt(array[0])==2)
				{
					byteBuffer.put((byte)2);
					dataArray = dataArray+1;
					
					// The cast keeps only the low eight bits, so 300 is sent as 44.
					byteBuffer.put((byte) Integer.parseInt(array[1]));
					dataArray = dataArray+1;
				}
			}
			// dataArray counts exactly the bytes put, so only those are copied out of the 256-byte
			// buffer.
			_Data = new byte[dataArray];
			System.arraycopy(byteBuffer.array(), 0, _Data, 0, _Data.length);
	    	_Data_Len = _Data.length;
		}
		catch(Exception ex)
		{
	    	MyLog.P("Debug", "Frame_0010_09"+","+"Error！"+ex.getMessage());
	    	// Failures are logged, then rethrown with the cause attached.
	    	throw new IllegalArgumentException("Frame_0010_09"+","+"Error！"+ex.getMessage(), ex);
		}
	}
	
	@Override
	public String GetReturnData()
	{
		byte read_data = _Data[0];		
		// Widening to int keeps the sign, so a negative status byte finds no key and returns null.
		return DIC_RESPONSE_CODE.get((int)read_data);	
	}
}
