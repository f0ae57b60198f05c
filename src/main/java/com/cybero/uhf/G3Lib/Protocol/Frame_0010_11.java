/*
 * Builds the request payload for the EPC write (control word group "0010", message id 17) from a
 * pipe-separated parameter string, and turns the first byte of a reply into a "code|text" string.
 * The string constructor writes into a 256-byte ByteBuffer and counts the bytes it writes in
 * dataLen. It then copies exactly that many bytes into _Data and _Data_Len. Optional parameters
 * come from GetOptionalParam in BaseFrame and are added after the fixed fields.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_Protocol;
import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.Helper.MyLog;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class Frame_0010_11 extends BaseFrame {
	/**
	 * Result codes for the reply, keyed by the reply's first byte; GetReturnData returns the
	 * "code|description" value.
	 */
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

	/// <summary>
	/// 功    能：操作-读写器写EPC
	/// 格式：Ant|SwTime|QValue|Data|sel&tid&usr&rsv
	/// Ant：
	/// 7_0，1位为一个天线保留
	/// SwTime
	/// 天线处理时间
	/// QValue:
	/// 天线读EPC吞吐率调整0~15
	/// Data
	/// Data为要写入的数据
	/// sel
	/// sel= 1表示对选择参数进行操作
	/// tid
	/// tid =1表示读TID
	/// usr
	/// usr =1表示读USR
	/// rsv 为读取其他参数
	/// </summary>
	public Frame_0010_11() {

	}

	/// <summary>
	/// 功    能：操作-读写器写EPC
	/// 格式：Ant|SwTime|QValue|Data|sel&tid&usr&rsv
	/// Ant：
	/// 7_0，1位为一个天线保留
	/// SwTime
	/// 天线处理时间
	/// QValue:
	/// 天线读EPC吞吐率调整0~15
	/// Data
	/// Data为要写入的数据
	/// sel
	/// sel= 1表示对选择参数进行操作
	/// tid
	/// tid =1表示读TID
	/// usr
	/// usr =1表示读USR
	/// rsv 为读取其他参数
	/// </summary>
	/// <param name="str">参数</param>
	public Frame_0010_11(String str) {
		try {
			this._CW = new ControlWord();
			this._CW._CW_8_11 = "0010";
			this._CW._CW_MID = 17;

			// The 256-byte capacity limits the whole payload; a larger Data field or larger
			// optional values overflow the buffer, and the BufferOverflowException is caught below
			// and rethrown as IllegalArgumentException.
			ByteBuffer bf = ByteBuffer.allocate(256);
			String[] arr = str.split("\\|");

			int dataLen = 0;
			// With fewer than four fields nothing is written and _Data ends up empty. Layout: Ant
			// byte, SwTime byte, arr[2] counted as two bytes, a two-byte length of Data, then
			// Data; e.g. "1|10|4|AABB" gives 1 + 1 + 2 + 2 + 2 = 8 bytes.
			if (arr.length >= 4) {
				bf.put((byte) Integer.parseInt(arr[0]));
				bf.put((byte) Integer.parseInt(arr[1]));
				bf.put(Helper_Protocol.ReverseIntToU16Bytes(Integer.parseInt(arr[2])));

				byte[] temp = Helper_String.hexStringToBytes(arr[3]);
				bf.put(Helper_Protocol.ReverseIntToU16Bytes(temp.length));
				bf.put(temp);
				dataLen += (6 + temp.length);
			}
			if (arr.length == 5) {
				HashMap<Byte, byte[]> sd = GetOptionalParam(arr[4]);

				for (Map.Entry<Byte, byte[]> item : sd.entrySet()) {
					// Key 0x01 is written with a two-byte length before its bytes; keys 0x02 and
					// 0x03 are written as the flag plus raw bytes; any other key adds nothing.
					// Entries follow the HashMap's iteration order.
					switch (item.getKey() & 0xFF) {
					case 0x01:
						bf.put((byte) 0x01);
						dataLen += 1;
						bf.put(Helper_Protocol.ReverseIntToU16Bytes(item.getValue().length));
						dataLen += 2;
						bf.put(item.getValue());
						dataLen += item.getValue().length;
						break;
					case 0x02:
						bf.put((byte) 0x02);
						dataLen += 1;
						bf.put(item.getValue());
						dataLen += item.getValue().length;
						break;
					case 0x03:
						bf.put((byte) 0x03);
						dataLen += 1;
						bf.put(item.getValue());
						dataLen += item.getValue().length;
						break;
					}
				}
			}

			// dataLen equals the number of bytes put into bf, so only the written prefix of the
			// backing array is copied.
			this._Data = new byte[dataLen];
			System.arraycopy(bf.array(), 0, this._Data, 0, this._Data.length);
			this._Data_Len = this._Data.length;
		} catch (Exception ex) {
			MyLog.P("Debug", "Frame_0010_11()," + "Error！" + ex.getMessage());
			throw new IllegalArgumentException("Frame_0010_11()," + "Error！" + ex.getMessage(), ex);
		}
	}

	/// <summary>
	/// 功    能：返回-读写器写EPC
	/// 格式：[ResultCode]
	/// 示例：00
	/// ResultCode：
	/// 00：成功
	/// </summary>
	public Frame_0010_11(byte[] data) {
		super(data);
	}

	@Override
	public String GetReturnData() {
		// The byte is sign-extended, so reply bytes of 0x80 and above become negative keys; those,
		// and any code above 11, return null, and an empty _Data throws.
		return DIC_RESPONSE_CODE.get((int) (this._Data[0]));
	}

}
