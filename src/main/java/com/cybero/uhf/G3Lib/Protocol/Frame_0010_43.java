/*
 * Builds the EPC tag lock request (control word group "0010", message id 0x43) from "Ant|hex
 * data|byte" text, and decodes the lock reply. The payload is one byte, the hex bytes, then one
 * more byte. Any field count other than three gives an empty payload.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.Helper.MyLog;

import java.nio.ByteBuffer;
import java.util.HashMap;

public class Frame_0010_43 extends BaseFrame {
	public static HashMap<Integer, String> DIC_RESPONSE_CODE = new HashMap<Integer, String>() {
		{
			put(0, "0|OK");
			put(1, "1|Other error");
		}

	};

	public static HashMap<Integer, String> DIC_LOCK = new HashMap<Integer, String>() {
		{
			put(0, "Lock");
			put(1, "Unlock");
		}

	};

	/// <summary>
	/// 功    能：读写器操作-EPC标签锁
	/// Ant：选中天线
	/// Data：数据EPC
	/// </summary>
	public Frame_0010_43() {

	}

	/// <summary>
	/// 功    能：读写器操作-EPC标签锁
	/// Ant：选中天线
	/// Data：数据EPC
	/// </summary>
	/// <param name="str">参数</param>
	public Frame_0010_43(String str) {
		try {
			this._CW = new ControlWord();
			this._CW._CW_8_11 = "0010";
			this._CW._CW_MID = 0x43;

			ByteBuffer bf = ByteBuffer.allocate(256);
			String[] arr = str.split("\\|");

			int dataLen = 0;
			// Both outer fields go through Byte.parseByte, so a value of 128 or more throws and is
			// rethrown as IllegalArgumentException; e.g. "1|AABB|0" gives 1 + 2 + 1 = 4 bytes.
			if (arr.length == 3) {
				bf.put(Byte.parseByte(arr[0]));
				byte[] tmp = Helper_String.hexStringToBytes(arr[1]);
				bf.put(tmp);
				dataLen += (1 + arr[1].length() / 2);

				bf.put(Byte.parseByte(arr[2]));
				dataLen += 1;
			}

			this._Data = new byte[dataLen];
			System.arraycopy(bf.array(), 0, this._Data, 0, this._Data.length);
			this._Data_Len = this._Data.length;
		} catch (Exception ex) {
			MyLog.P("Debug", "Frame_0010_43()," + "Error！" + ex.getMessage());
			throw new IllegalArgumentException("Frame_0010_43()," + "Error！" + ex.getMessage(), ex);
		}
	}

	/// <summary>
	/// 功    能：读写器操作-EPC标签锁
	/// 返回：[ResultCode]
	/// 示例：00
	/// ResultCode：为状态代码
	/// </summary>
	public Frame_0010_43(byte[] data) {
		super(data);
	}

	@Override
	public String GetReturnData() {
		String result = "";
		// A zero first byte returns "0|OK". Otherwise the result is "0|" plus the third byte as a
		// signed int, e.g. reply {01, xx, 05} gives "0|5", so a non-zero reply needs at least
		// three bytes.
		result = (this._Data[0] & 0xFF) == 0 ? DIC_RESPONSE_CODE.get((int) (this._Data[0]))
				: "0|" + (int) (this._Data[2]);
		return result;
	}
}
