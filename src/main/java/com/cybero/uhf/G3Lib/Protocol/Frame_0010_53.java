package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_Protocol;
import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.Helper.MyLog;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class Frame_0010_53 extends BaseFrame {
	public static HashMap<Integer, String> DIC_RESPONSE_CODE = new HashMap<Integer, String>() {
		{
			put(0, "0|OK");
			put(1, "1|The antenna port parameter is no incorrect");
			put(2, "2|Select parameter error");
			put(3, "3|CRC check error");
			put(4, "4|Power shortage");
			put(5, "5|Kill password error");
			put(6, "6|Other tag error");
			put(7, "7|Tag lost");
			put(8, "8|Instruction error");
		}

	};

	/// <summary>
	/// 功    能：灭活GB标签
	/// 格式：Ant|KillPassword|Select参数
	/// 示例：0|11111111
	/// </summary>
	public Frame_0010_53() {

	}

	/// <summary>
	/// 功    能：灭活GB标签
	/// 格式：Ant|KillPassword|Select参数
	/// 示例：0|11111111
	/// </summary>
	/// <param name="str">参数</param>
	public Frame_0010_53(String str) {
		try {
			this._CW = new ControlWord();
			this._CW._CW_8_11 = "0010";
			this._CW._CW_MID = 83;

			ByteBuffer bf = ByteBuffer.allocate(256);
			String[] arr = str.split("\\|");

			int dataLen = 0;
			// The password is taken as hex. In the example 0|11111111, the 8 characters give 4
			// bytes.
			if (arr.length >= 2) {
				bf.put((byte) Integer.parseInt(arr[0]));
				bf.put(Helper_String.hexStringToBytes(arr[1]));
				// The length is derived from the string, not from the decoded array. An odd-length
				// hex string can therefore make the two differ.
				dataLen += (1 + arr[1].length() / 2);
			}

			if (arr.length == 3) {
				HashMap<Byte, byte[]> sd = GetOptionalParam(arr[2]);
				for (Map.Entry<Byte, byte[]> item : sd.entrySet()) {
					// Only optional parameter 0x01 is encoded. Any other key is silently dropped.
					switch (item.getKey() & 0xFF) {
					case 0x01:
						bf.put((byte) 0x01);
						dataLen += 1;
						bf.put(Helper_Protocol.ReverseIntToU16Bytes(item.getValue().length));
						bf.put(item.getValue());
						// 2 is the U16 length prefix that comes before the value bytes.
						dataLen += (2 + item.getValue().length);
						break;
					default:
						break;
					}
				}
			}

			this._Data = new byte[dataLen];
			System.arraycopy(bf.array(), 0, this._Data, 0, this._Data.length);
			this._Data_Len = this._Data.length;
		} catch (Exception ex) {
			MyLog.P("Debug", "Frame_0010_53()," + "Error！" + ex.getMessage());
			throw new IllegalArgumentException("Frame_0010_53()," + "Error！" + ex.getMessage(), ex);
		}
	}

	public Frame_0010_53(byte[] data) {
		super(data);
	}

	@Override
	public String GetReturnData() {
		return DIC_RESPONSE_CODE.get((int) (this._Data[0]));
	}
}
