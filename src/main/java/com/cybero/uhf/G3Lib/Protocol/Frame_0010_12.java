/*
 * Builds the request payload for the continuous-inventory EPC write (control word group "0010",
 * message id 18) from a pipe-separated string, and maps the reply's first byte to a "code|text"
 * result. Each of the three leading fields becomes one byte. Optional parameters from
 * GetOptionalParam follow, and dataLen tracks the bytes put into a 256-byte buffer so that only
 * that prefix goes into _Data.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_Protocol;
import com.cybero.uhf.G3Lib.Helper.MyLog;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/// <summary>
/// 功能：协议构造_0010_12
/// </summary>
public class Frame_0010_12 extends BaseFrame {
	/**
	 * Reply result codes 0 to 11, read by GetReturnData.
	 */
	public static HashMap<Integer, String> DIC_RESPONSE_CODE = new HashMap<Integer, String>() {
		{
			put(0, "0|OK");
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
	/// 功    能：连续盘存-写EPC
	/// 格式：Ant|Data|Data|sel&tid&usr&rsv
	/// Ant：
	/// 7_0，1位为一个天线保留
	/// Data
	/// 写数据
	/// sel
	/// sel= 1表示对选择参数进行操作
	/// tid
	/// tid =1表示读TID
	/// usr
	/// usr =1表示读USR
	/// rsv 为读取其他参数
	/// </summary>
	public Frame_0010_12() {

	}

	/// <summary>
	/// 功    能：连续盘存-写EPC
	/// 格式：Ant|Data|Data|sel&tid&usr&rsv
	/// Ant：
	/// 7_0，1位为一个天线保留
	/// Data
	/// 写数据
	/// sel
	/// sel= 1表示对选择参数进行操作
	/// tid
	/// tid =1表示读TID
	/// usr
	/// usr =1表示读USR
	/// rsv 为读取其他参数
	/// </summary>
	/// <param name="str">参数</param>
	public Frame_0010_12(String str) {
		try {
			this._CW = new ControlWord();
			this._CW._CW_8_11 = "0010";
			this._CW._CW_MID = 18;

			ByteBuffer bf = ByteBuffer.allocate(256);
			String[] arr = str.split("\\|");

			int dataLen = 0;

			// Each field is cast to byte after parseInt, so values wrap modulo 256 (e.g. 300
			// becomes 44); with fewer than three fields the payload stays empty.
			if (arr.length >= 3) {
				bf.put((byte) Integer.parseInt(arr[0]));
				bf.put((byte) Integer.parseInt(arr[1]));
				bf.put((byte) Integer.parseInt(arr[2]));
				dataLen += 3;
			}
			// A fourth field holds the optional parameters; with five or more fields this block is
			// skipped, leaving only the three fixed bytes.
			if (arr.length == 4) {
				HashMap<Byte, byte[]> sd = GetOptionalParam(arr[3]);
				for (Map.Entry<Byte, byte[]> item : sd.entrySet()) {
					// Only key 0x01 (with a two-byte length prefix) and key 0x02 (raw) are
					// written; any other key, 0x03 included, adds nothing.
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
					}
				}
			}

			// Copying dataLen bytes from the backing array keeps the payload length equal to what
			// was put, whatever the 256-byte capacity.
			this._Data = new byte[dataLen];
			System.arraycopy(bf.array(), 0, this._Data, 0, this._Data.length);
			this._Data_Len = this._Data.length;
		} catch (Exception ex) {
			MyLog.P("Debug", "Frame_0010_12()," + "Error！" + ex.getMessage());
			throw new IllegalArgumentException("Frame_0010_12()," + "Error！" + ex.getMessage(), ex);
		}
	}

	/// <summary>
	/// 功    能：返回-连续盘存-写EPC
	/// 格式：[ResultCode]
	/// 示例：00
	/// ResultCode：
	/// 00：成功
	/// </summary>
	public Frame_0010_12(byte[] data) {
		super(data);
	}

	@Override
	public String GetReturnData() {
		// Sign extension makes reply bytes of 0x80 and above negative, so they and unknown codes
		// give null.
		return DIC_RESPONSE_CODE.get((int) (this._Data[0]));
	}
}
