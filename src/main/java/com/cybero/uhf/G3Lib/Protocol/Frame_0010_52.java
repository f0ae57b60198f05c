/*
 * Builds the GB tag lock request from "Ant|Area|LockType" plus an optional fourth field, and maps
 * the reply byte through DIC_RESPONSE_CODE. The three leading fields are parsed as decimal and
 * written as one byte each. Optional parameters from GetOptionalParam follow: 0x01 as key,
 * two-byte length and data; 0x02 as key and raw bytes. dataLen tracks what goes into the 256-byte
 * buffer and sizes _Data.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_Protocol;
import com.cybero.uhf.G3Lib.Helper.MyLog;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/// <summary>
/// 功能：协议构造_0010_52，锁GB标签
/// </summary>
public class Frame_0010_52 extends BaseFrame {
	public static HashMap<Integer, String> DIC_RESPONSE_CODE = new HashMap<Integer, String>() {
		{
			put(0, "0|OK");
			put(1, "1|The antenna port parameter is incorrect");
			put(2, "2|Select parameter error");
			put(3, "3|Lock parameter error");
			put(4, "4|CRC check error");
			put(5, "5|Power shortage");
			put(6, "6|Access password error");
			put(7, "7|Other tag error");
			put(8, "8|Tag lost");
			put(9, "9|Instruction error");
		}

	};

	public Frame_0010_52() {

	}

	/// <summary>
	/// 功    能：锁GB标签
	/// 格式：Ant|Area|LockType|sel&pwd
	/// </summary>
	public Frame_0010_52(String str) {
		try {
			this._CW = new ControlWord();
			this._CW._CW_8_11 = "0010";
			// 82 is 0x52 in decimal.
			this._CW._CW_MID = 82;

			ByteBuffer bf = ByteBuffer.allocate(256);
			String[] arr = str.split("\\|");

			int dataLen = 0;
			if (arr.length >= 3) {
				bf.put((byte) Integer.parseInt(arr[0]));
				bf.put((byte) Integer.parseInt(arr[1]));
				// Each cast keeps the low byte, so LockType 258 is sent as 2.
				bf.put((byte) Integer.parseInt(arr[2]));
				dataLen += 3;
			}
			// The optional part is added only when there are exactly four fields.
			if (arr.length == 4) {
				HashMap<Byte, byte[]> sd = GetOptionalParam(arr[3]);
				for (Map.Entry<Byte, byte[]> item : sd.entrySet()) {
					switch (item.getKey() & 0xFF) {
					case 0x01:
						bf.put((byte) 0x01);
						bf.put(Helper_Protocol.ReverseIntToU16Bytes(item.getValue().length));
						bf.put(item.getValue());
						// For example, 4 bytes of select data add 1+2+4 = 7 to dataLen.
						dataLen += 1 + 2 + item.getValue().length;
						break;
					case 0x02:
						bf.put((byte) 0x02);
						bf.put(item.getValue());
						dataLen += 1 + item.getValue().length;
						break;
					}
				}
			}

			this._Data = new byte[dataLen];
			System.arraycopy(bf.array(), 0, this._Data, 0, this._Data.length);
			this._Data_Len = this._Data.length;
		} catch (Exception ex) {
			MyLog.P("Debug", "Frame_0010_52()," + "Error！" + ex.getMessage());
			// Parse failures and a BufferOverflowException past 256 bytes both arrive here with
			// the cause kept.
			throw new IllegalArgumentException("Frame_0010_52()," + "Error！" + ex.getMessage(), ex);
		}
	}

	public Frame_0010_52(byte[] data) {
		super(data);
	}

	@Override
	public String GetReturnData() {
		// Codes outside 0..9, including bytes 0x80 and above that widen to negative ints, return
		// null.
		return DIC_RESPONSE_CODE.get((int) (this._Data[0]));
	}
}
