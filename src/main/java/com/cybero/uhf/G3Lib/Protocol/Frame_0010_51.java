/*
 * Builds the GB tag write request from "Ant|Area|StartWord|Data" plus an optional fifth field, and
 * maps the reply byte to a "code|text" string. Fields are packed into a 1024-byte ByteBuffer while
 * dataLen counts every byte put, and that count sizes _Data. Optional parameters come from
 * GetOptionalParam as a key-to-bytes map, and only keys 0x01 and 0x02 are written.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_Protocol;
import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.Helper.MyLog;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/// <summary>
/// 功能：协议构造_0010_51，写GB标签
/// </summary>
public class Frame_0010_51 extends BaseFrame {
	public static HashMap<Integer, String> DIC_RESPONSE_CODE = new HashMap<Integer, String>() {
		{
			put(0, "0|Write OK");
			put(1, "1|The antenna port parameter is incorrect");
			put(2, "2|Select parameter error");
			put(3, "3|Write parameter error");
			put(4, "4|CRC check error");
			put(5, "5|Power shortage");
			put(6, "6|Data area overflow");
			put(7, "7|The data area is locked");
			put(8, "8|Access password error");
			put(9, "9|Other tag error");
			put(10, "10|Tag lost");
			put(11, "11|Instruction error");
		}

	};

	public Frame_0010_51() {

	}

	/// <summary>
	/// 功    能：写GB标签
	/// 格式：Ant|Area|StartWord|Data|sel&pwd
	/// Ant：天线
	/// Area：存储区
	/// StartWord：起始字地址（十六进制，例如 0001）
	/// Data：写入的数据（十六进制，按字对齐）
	/// </summary>
	public Frame_0010_51(String str) {
		try {
			this._CW = new ControlWord();
			this._CW._CW_8_11 = "0010";
			// 81 is 0x51 in decimal.
			this._CW._CW_MID = 81;

			ByteBuffer bf = ByteBuffer.allocate(1024);
			String[] arr = str.split("\\|");

			int dataLen = 0;
			if (arr.length >= 4) {
				bf.put((byte) Integer.parseInt(arr[0]));
				bf.put((byte) Integer.parseInt(arr[1]));
				// StartWord is parsed as hex, so "0001" gives 1 and "0010" gives 16.
				bf.put(Helper_Protocol.ReverseIntToU16Bytes(Integer.parseInt(arr[2], 16)));
				byte[] temp = Helper_String.hexStringToBytes(arr[3]);
				// The length written is temp.length in bytes. For 4 data bytes, dataLen gains
				// 1+1+2+2+4 = 10.
				bf.put(Helper_Protocol.ReverseIntToU16Bytes(temp.length));
				bf.put(temp);
				dataLen += 1 + 1 + 2 + 2 + temp.length;
			}
			// The optional field is read only when there are exactly five fields.
			if (arr.length == 5) {
				HashMap<Byte, byte[]> sd = GetOptionalParam(arr[4]);
				// HashMap iteration order decides whether 0x01 or 0x02 is written first.
				for (Map.Entry<Byte, byte[]> item : sd.entrySet()) {
					// 0x01 select data with a U16 length, 0x02 access password as raw bytes.
					switch (item.getKey() & 0xFF) {
					case 0x01:
						bf.put((byte) 0x01);
						bf.put(Helper_Protocol.ReverseIntToU16Bytes(item.getValue().length));
						bf.put(item.getValue());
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
			// Only the first dataLen bytes of the buffer's backing array are copied.
			System.arraycopy(bf.array(), 0, this._Data, 0, this._Data.length);
			this._Data_Len = this._Data.length;
		} catch (Exception ex) {
			MyLog.P("Debug", "Frame_0010_51()," + "Error！" + ex.getMessage());
			// Any parse error, or a BufferOverflowException past 1024 bytes, ends here with the
			// cause attached.
			throw new IllegalArgumentException("Frame_0010_51(): invalid parameter string", ex);
		}
	}

	public Frame_0010_51(byte[] data) {
		super(data);
	}

	@Override
	public String GetReturnData() {
		// The signed byte is widened to int, so codes 0..11 match and any other value returns
		// null.
		return DIC_RESPONSE_CODE.get((int) (this._Data[0]));
	}
}
