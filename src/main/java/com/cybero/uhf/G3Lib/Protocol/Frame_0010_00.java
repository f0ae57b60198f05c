/*
 * Builds the data-less capability request and decodes its reply into
 * "min|max|antennas|bands|protocols". Bands and protocols each come as a count byte followed by
 * that many code bytes, printed unsigned and joined by ','.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.MyLog;

/**
 * 查询读写器RFID能力
 * 回复：最小功率，最大功率，天线个数，频段个数 + 频段代码，协议个数 + 协议代码
 * 返回：最小功率|最大功率|天线个数|频段,频段...|协议,协议...
 */
public class Frame_0010_00 extends BaseFrame
{
	public Frame_0010_00()
	{
		try
		{
			_CW = new ControlWord();
			_CW._CW_8_11 = "0010";
			_CW._CW_MID = 0x00;
			_Data_Len = 0;
		}
		catch(Exception ex)
		{
			// Errors here are logged and not rethrown.
			MyLog.P("Debug", "Frame_0010_00(),Error！"+ex.getMessage());
		}
	}

	public Frame_0010_00(byte[] read)
	{
		super(read);
	}

	@Override
	public String GetReturnData()
	{
		String result = (_Data[0] & 0xff) + "|" + (_Data[1] & 0xff) + "|" + (_Data[2] & 0xff) + "|";
		int j = 3;
		int freCount = _Data[j] & 0xff;
		j++;
		String fre = "";
		for (int i = 0; i < freCount; i++, j++)
		{
			fre += (_Data[j] & 0xff) + ",";
		}
		if (fre.endsWith(","))
		{
			fre = fre.substring(0, fre.length() - 1);
		}
		String protocol = "";
		// The protocol list is optional. Reply 1E 21 04 02 01 03 ends after the bands, so it gives
		// "30|33|4|1,3|" with an empty last field.
		if (j < _Data.length)
		{
			int proCount = _Data[j] & 0xff;
			j++;
			for (int i = 0; i < proCount; i++, j++)
			{
				protocol += (_Data[j] & 0xff) + ",";
			}
			if (protocol.endsWith(","))
			{
				protocol = protocol.substring(0, protocol.length() - 1);
			}
		}
		return result + fre + "|" + protocol;
	}
}
