/*
 * Builds the write-parameter request (control word group "0010", message id 0x41) from exactly
 * four pipe-separated fields, and maps the reply's first byte to a "code|text" result. Fields are
 * written in order into a 256-byte buffer, and dataLen counts what is written so only that prefix
 * is copied into _Data.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_Protocol;
import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.Helper.MyLog;

import java.nio.ByteBuffer;
import java.util.HashMap;

public class Frame_0010_41 extends BaseFrame {
	public static HashMap<Integer, String> DIC_RESPONSE_CODE = new HashMap<Integer, String>() {
		{
			put(0, "0|OK");
			put(1, "1|The antenna port parameter error");
			put(2, "2|Write parameter error");
			put(3, "3|Other error");
		}

	};

	/// <summary>
	/// 功    能：读写器操作-写参数
	/// </summary>
	public Frame_0010_41() {

	}

	/// <summary>
	/// 功    能：读写器操作-写参数
	/// </summary>
	/// <param name="str">参数</param>
	public Frame_0010_41(String str) {
		try {
			this._CW = new ControlWord();
			this._CW._CW_8_11 = "0010";
			this._CW._CW_MID = 0x41;

			ByteBuffer bf = ByteBuffer.allocate(256);
			String[] arr = str.split("\\|");

			int dataLen = 0;
			// Any other field count leaves the payload empty. Byte.parseByte limits arr[0] and
			// arr[2] to -128..127; outside that range the NumberFormatException is rethrown as
			// IllegalArgumentException.
			if (arr.length == 4) {
				bf.put(Byte.parseByte(arr[0]));
				byte[] tmp = Helper_String.hexStringToBytes(arr[1]);
				bf.put(tmp);
				dataLen += (1 + arr[1].length() / 2);

				bf.put(Byte.parseByte(arr[2]));
				dataLen += 1;

				tmp = Helper_String.hexStringToBytes(arr[3]);
				// The prefix is half the byte count: "1|0102|3|AABBCCDD" writes 1, 01 02, 3, a
				// prefix for 2, then AA BB CC DD, 10 bytes in all.
				bf.put(Helper_Protocol.ReverseIntToU16Bytes(tmp.length / 2));
				dataLen += 2;
				bf.put(tmp);
				dataLen += tmp.length;
			}

			this._Data = new byte[dataLen];
			System.arraycopy(bf.array(), 0, this._Data, 0, this._Data.length);
			this._Data_Len = this._Data.length;
		} catch (Exception ex) {
			MyLog.P("Debug", "Frame_0010_41()," + "Error！" + ex.getMessage());
			throw new IllegalArgumentException("Frame_0010_41()," + "Error！" + ex.getMessage(), ex);
		}
	}

	/// <summary>
	/// 功    能：返回-读写器操作-写参数
	/// 格式：[ResultCode]
	/// ResultCode：为状态代码
	/// </summary>
	public Frame_0010_41(byte[] data) {
		super(data);
	}

	@Override
	public String GetReturnData() {
		// Codes 0 to 3 are known; anything else, including bytes of 0x80 and above that
		// sign-extend to negative values, returns null.
		return DIC_RESPONSE_CODE.get((int) (this._Data[0]));
	}
}
