package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_Protocol;
import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.Helper.MyLog;

import java.util.ArrayList;
import java.util.HashMap;

/// <summary>
/// 功能：协议构造_0010_10
/// </summary>
public class Frame_0010_10 extends BaseFrame {
	/**
	 * Keys are the first byte of a response payload, and each value is the code and its text
	 * joined by "|".
	 */
	public static HashMap<Integer, String> DIC_RESPONSE_CODE = new HashMap<Integer, String>() {
		{
			put(0, "0|OK");
			put(1, "1|Ant Parameter Error");
			put(2, "2|Select Read Parameter Error");
			put(3, "3|TID Read Parameter Error");
			put(4, "4|Userdata Read Parameter Error");
			put(5, "5|Reserve Read Parameter Error");
			put(6, "6|Other failure");
		}

	};

	/// <summary>
	/// 功    能：操作-读写器读EPC
	/// 格式：Ant|QValue|sel&tid&usr&rsv
	/// Ant:
	/// 7_0，1位为一个天线保留
	/// QValue:
	/// 天线读EPC吞吐率调整0~15
	/// sel
	/// sel= 1表示对选择参数进行操作
	/// tid
	/// tid =1表示读TID
	/// usr
	/// usr =1表示读USR
	/// rsv 为读取其他参数
	/// </summary>
	public Frame_0010_10() {

	}

	/// <summary>
	/// 功    能：操作-读写器读EPC
	/// 格式：Ant|QValue|sel&tid&usr&rsv
	/// Ant:
	/// 7_0，1位为一个天线保留
	/// QValue:
	/// 天线读EPC吞吐率调整0~15
	/// sel
	/// sel= 1表示对选择参数进行操作
	/// tid
	/// tid =1表示读TID
	/// usr
	/// usr =1表示读USR
	/// rsv 为读取其他参数
	/// </summary>
	/// <param name="str">参数</param>
	public Frame_0010_10(String str) {
		try {
			this._CW = new ControlWord();
			this._CW._CW_8_11 = "0010";
			this._CW._CW_MID = 16;

			ArrayList<Byte> data = new ArrayList<Byte>();
			String[] arr = str.split("\\|");
			data.add((byte) Integer.parseInt(arr[0]));
			data.add((byte) Integer.parseInt(arr[1]));

			// The select/TID/user/reserved block is present only when the string has a third "|"
			// field.
			if (arr.length == 3) {
				arr = arr[2].split("\\&");
				for (String sub : arr) {
					String[] subarr = sub.split(",");
					// A leading "1" marks the select parameter, which is sent with a 16-bit length
					// prefix. For example, "1,AABBCC" becomes 1, then the reversed U16 of 3, then
					// AA BB CC.
					if (subarr[0].equals("1")) {
						data.add(Byte.parseByte(subarr[0]));
						subarr[1] = Helper_String.PrintHexString(Helper_Protocol
								.ReverseIntToU16Bytes(subarr[1].length() / 2)) + subarr[1];
						byte[] temp = Helper_String.hexStringToBytes(subarr[1]);
						data.addAll(Helper_String.BytesToArraylist(temp));
					} else {
						data.add(Byte.parseByte(subarr[0]));
						byte[] temp = Helper_String.hexStringToBytes(subarr[1]);
						data.addAll(Helper_String.BytesToArraylist(temp));
					}
				}
			}

			// The list is copied to an array so that _Data_Len always matches the bytes that were
			// built.
			this._Data = new byte[data.size()];
			System.arraycopy(Helper_String.ArraylisttoBytes(data), 0, this._Data, 0, this._Data.length);
			Helper_String.PrintHexString(this._Data);
			this._Data_Len = this._Data.length;
		} catch (Exception ex) {
			MyLog.P("Debug", "Frame_0010_10()," + "Error！" + ex.getMessage());
			throw new IllegalArgumentException("Frame_0010_10()," + "Error！" + ex.getMessage(), ex);
		}
	}

	/// <summary>
	/// 功    能：返回-读写器读EPC
	/// 格式：[ResultCode]
	/// 示例：00
	/// ResultCode：
	/// 00：成功
	/// </summary>
	public Frame_0010_10(byte[] data) {
		super(data);
	}

	@Override
	public String GetReturnData() {
		// The byte is signed, so codes of 0x80 and above become negative keys and get null.
		return DIC_RESPONSE_CODE.get((int) (this._Data[0]));
	}
}
