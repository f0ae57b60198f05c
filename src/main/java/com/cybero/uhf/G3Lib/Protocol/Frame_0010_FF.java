/*
 * Builds the data-less request that stops the reader's current operation and maps the one-byte
 * reply to "0|OK" or "1|System error".
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.MyLog;

import java.util.HashMap;

/**
 * 停止读写器当前操作（盘点等），进入空闲状态
 */
public class Frame_0010_FF extends BaseFrame
{
	public static HashMap<Integer, String> DIC_RESPONSE_CODE = new HashMap<Integer, String>() {{
		put(0, "0|OK");
		put(1, "1|System error");
	}};

	public Frame_0010_FF()
	{
		try
		{
			_CW = new ControlWord();
			_CW._CW_8_11 = "0010";
			_CW._CW_MID = (byte) 0xFF;
			_Data_Len = 0;
		}
		catch(Exception ex)
		{
			// Errors are logged and not rethrown.
			MyLog.P("Debug", "Frame_0010_FF(),Error！"+ex.getMessage());
		}
	}

	public Frame_0010_FF(byte[] read)
	{
		super(read);
	}

	@Override
	public String GetReturnData()
	{
		// Other codes return null, including bytes 0x80 and above, which widen to negative ints.
		return DIC_RESPONSE_CODE.get((int) _Data[0]);
	}
}
