/*
 * Builds the request frame with control word 0010/0x01 that sets antenna ports and power, and
 * decodes its one-byte reply into a status string. The string constructor packs each "port,power"
 * pair as two signed bytes. The byte[] constructor passes a received frame to BaseFrame, after
 * which GetReturnData reads the status from the first data byte.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.MyLog;

import java.nio.ByteBuffer;
import java.util.HashMap;

/**
 * 设备参数
 * 设置Reader的天线端口与功率，参数格式为“端口,功率&端口,功率...”
 */
public class Frame_0010_01 extends BaseFrame
{
	//region 成员
	/**
	 * 返回状态码字典
	 */
	public static HashMap<Integer, String> DIC_RESPONSE_CODE = new HashMap<Integer, String>() {{
		put(0, "0|OK");
		put(1, "1|The port parameter is not supported in hardware of reader");
		put(2, "2|The power parameter is not supported in hardware of reader");
		put(3, "3|Save failure");
	}};
	//endregion
	
	public Frame_0010_01()
	{
		super();
	}
	
	/**
	 * Example: "1,30&2,25" becomes data bytes 1,30,2,25 with _Data_Len 4. Each value must lie in
	 * -128..127, or Byte.parseByte throws. Any failure, including a pair without a comma or more
	 * than 128 pairs overflowing the buffer, is logged and rethrown as IllegalArgumentException
	 * with its cause.
	 */
	public Frame_0010_01(String readerDeviceParam)
	{
		try
		{
	    	_CW = new ControlWord();
			_CW._CW_8_11 = "0010";
			_CW._CW_MID = 0x01;
			ByteBuffer byteBuffer = ByteBuffer.allocate(256);
			String[] port_power_array = readerDeviceParam.split("\\&");
			int dataArray = 0;
			for(int port_power_loop=0;port_power_loop<port_power_array.length;port_power_loop++)
			{
				String[] port_power = port_power_array[port_power_loop].split("\\,");
				byteBuffer.put(Byte.parseByte(port_power[0]));
				byteBuffer.put(Byte.parseByte(port_power[1]));
				dataArray = dataArray+2;
			}
			_Data = new byte[dataArray];
			System.arraycopy(byteBuffer.array(), 0, _Data, 0, _Data.length);
			_Data_Len = _Data.length;		
		}
		catch(Exception ex)
		{
			MyLog.P("Debug", "Frame_0010_01()"+","+"Error！"+ex.getMessage());
			throw new IllegalArgumentException("Frame_0010_01()"+","+"Error！"+ex.getMessage(), ex);
		}
	}
	
	public Frame_0010_01(byte[] read)
	{
		super(read);
	}
	
	@Override
	public String GetReturnData()
	{
		// A status byte that is not a dictionary key, such as 4 or any negative value, makes the
		// lookup return null.
		byte read_data = _Data[0];
		return DIC_RESPONSE_CODE.get((int) read_data);
	}
}
