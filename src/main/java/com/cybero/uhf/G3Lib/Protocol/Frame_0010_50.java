/*
 * Builds the 22Pro EPC read request (control word group "0010", message id 80) from
 * "Ant|QValue|sub-parameters" text, and looks up a result text for the first data byte. The
 * response table is a static map filled by both constructors, so it stays empty until an instance
 * has been constructed. Sub-parameters are flag,hex pairs joined by '&'. Flag 1 gets a length
 * prefix before its hex; other flags carry raw hex.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

/// <summary>
/// 功能：协议构造_0010_50
/// </summary>
public class Frame_0010_50 extends BaseFrame {
	/**
	 * Keyed by Byte, so GetReturnData looks up a data byte directly with no widening; all
	 * instances share it, and each construction fills it again with the same entries.
	 */
	public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();

	public Frame_0010_50() {
		DIC_RESPONSE_CODE.put((byte) 0, "0|OK");
		DIC_RESPONSE_CODE.put((byte) 1, "1|The antenna pore parameter error");
		DIC_RESPONSE_CODE.put((byte) 2, "2|Select read parameter error");
		DIC_RESPONSE_CODE.put((byte) 3, "3|TID read parameter error");
		DIC_RESPONSE_CODE.put((byte) 4, "4|Userdata read parameter error");
		DIC_RESPONSE_CODE.put((byte) 5, "5|Other parameter error");
	}

	/// <summary>
	/// 功    能：操作-读写器读EPC（22Pro）
	/// 格式：Ant|QValue|sel&tid&usr&rsv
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
	public Frame_0010_50(String str) {
		DIC_RESPONSE_CODE.put((byte) 0x00, "0|OK");
		DIC_RESPONSE_CODE.put((byte) 0x01, "1|The antenna pore parameter error");
		DIC_RESPONSE_CODE.put((byte) 0x02, "2|Select read parameter error");
		DIC_RESPONSE_CODE.put((byte) 0x03, "3|TID read parameter error");
		DIC_RESPONSE_CODE.put((byte) 0x04, "4|Userdata read parameter error");
		DIC_RESPONSE_CODE.put((byte) 0x05, "5|Other parameter error");

		try {
			this._CW = new ControlWord();
			this._CW._CW_8_11 = "0010";
			this._CW._CW_MID = 80;

			ArrayList<Byte> data = new ArrayList<Byte>();
			// The -1 limit keeps trailing empty fields: "1|2|" gives three parts, and the empty
			// third part then fails Byte.parseByte and comes out as a RuntimeException.
			String[] arr = str.split("[|]", -1);
			data.add(Byte.parseByte(arr[0]));
			data.add(Byte.parseByte(arr[1]));

			if (arr.length == 3) {
				arr = arr[2].split("[&]", -1);
				for (String sub : arr) {
					String[] subarr = sub.split("[,]", -1);
					// For flag 1, the payload's byte count (hex length / 2, e.g. 3 for "AABBCC")
					// goes through GetReverseU16, is rendered as hex by ByteToString and
					// prepended, so the count and the payload are converted to bytes together.
					if (subarr[0].equals("1")) {
						data.add(Byte.parseByte(subarr[0]));
						subarr[1] = ByteToString(Helper_String.GetReverseU16((short) (subarr[1].length() / 2)))
								+ subarr[1];
						byte[] temp = Helper_String.hexStringToBytes(subarr[1]);
						data.addAll(Helper_String.BytesToArraylist(temp));
					} else {
						data.add(Byte.parseByte(subarr[0]));
						byte[] temp = Helper_String.hexStringToBytes(subarr[1]);
						data.addAll(Helper_String.BytesToArraylist(temp));
					}
				}
			}

			this._Data = Helper_String.ArraylisttoBytes(data);

			this._Data_Len = this._Data.length;
		} catch (RuntimeException err) {
			throw new RuntimeException("Frame_0010_50()," + "Error！" + err.getMessage());
		}
	}

	/// <summary>
	/// 功    能：返回-读写器读EPC（22pro）
	/// 格式：[ResultCode]
	/// ResultCode：
	/// 00：成功
	/// 01~FF：其他错误代码
	/// </summary>
	@Override
	public String GetReturnData() {
		// A byte with no entry, or any lookup before a constructor has filled the map, returns
		// null.
		return DIC_RESPONSE_CODE.get(this._Data[0]);
	}

	/// <summary>
	/// 将byte[]转为hex字符串格式
	/// </summary>
	public static String ByteToString(byte[] data) {
		String str1 = "";
		for (int i = 0; i < data.length; i++) {
			// %02X on a Byte formats it as unsigned, so each byte becomes two uppercase hex
			// digits: {0x0A, (byte) 0xFF} gives "0AFF"; an empty array gives an empty string.
			str1 += String.format("%02X", data[i]);
		}
		return str1;
	}
}
