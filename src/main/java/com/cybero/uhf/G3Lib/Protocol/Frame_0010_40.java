package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.Helper.MyLog;

import java.nio.ByteBuffer;
import java.util.HashMap;

public class Frame_0010_40 extends BaseFrame {
	public static HashMap<Integer, String> DIC_RESPONSE_CODE = new HashMap<Integer, String>() {
		{
			put(0, "0|OK");
			put(1, "1|The antenna port parameter error");
			put(2, "2|Read content parameter error");
			put(3, "3|Usserdata read parameter error");
			put(4, "4|Other error");
		}

	};

	/// <summary>
	/// 功    能：读写器操作-读参数
	/// Ant：选中的天线
	/// 参数类型：
	/// 置0：底层参数
	/// 置1：应用参数
	/// 保留
	/// 参数地址短(1 Byte）：
	/// 参数类别， 1- 保留
	/// 2- 保留
	/// 3- 发送与接收参数
	/// 参数地址长（1 Byte）
	/// 参数地址，1- 天线配置与状态参数
	/// 2-
	/// 3- 读写器参数，显示屏，波特率等
	/// 4-
	/// 5- CPU 各项资源使用信息
	/// 参数数据：返回的数据
	/// </summary>
	public Frame_0010_40() {

	}

	/// <summary>
	/// 功    能：读写器操作-读参数
	/// Ant：选中的天线
	/// 参数类型：
	/// 置0：底层参数
	/// 置1：应用参数
	/// 保留
	/// 参数地址短(1 Byte）：
	/// 参数类别， 1- 保留
	/// 2- 保留
	/// 3- 发送与接收参数
	/// 参数地址长（1 Byte）
	/// 参数地址，1- 天线配置与状态参数
	/// 2-
	/// 3- 读写器参数，显示屏，波特率等
	/// 4-
	/// 5- CPU 各项资源使用信息
	/// 参数数据：返回的数据
	/// </summary>
	/// <param name="str">参数</param>
	public Frame_0010_40(String str) {
		try {
			this._CW = new ControlWord();
			this._CW._CW_8_11 = "0010";
			this._CW._CW_MID = 0x40;

			ByteBuffer bf = ByteBuffer.allocate(256);
			String[] arr = str.split("\\|");
			// The first three fields are always required. With fewer fields the array index
			// throws, and the catch below logs it.
			bf.put((byte) Integer.parseInt(arr[0]));
			bf.put((byte) Integer.parseInt(arr[1]));
			bf.put((byte) Integer.parseInt(arr[2]));

			// The three leading bytes are already counted.
			int dataLen = 3;

			// Extra "&"-separated items are sent only when the third field is 0. Byte.parseByte
			// rejects values above 127 there.
			if (arr.length == 4 && (Byte.parseByte(arr[2]) & 0xFF) == 0) {
				String[] arr2 = arr[3].split("\\&");
				for (String item : arr2) {
					// Each item is "type,hex". The type goes out as one byte, followed by the
					// decoded hex bytes.
					String[] tmp = item.split(",");
					bf.put(Byte.parseByte(tmp[0]));
					dataLen += 1;
					// An item without a "," throws on tmp[1], and that aborts the whole frame.
					byte[] temp = Helper_String.hexStringToBytes(tmp[1]);
					bf.put(temp);
					dataLen += temp.length;
				}
			}

			this._Data = new byte[dataLen];
			System.arraycopy(bf.array(), 0, this._Data, 0, this._Data.length);
			this._Data_Len = this._Data.length;
		} catch (Exception ex) {
			MyLog.P("Debug", "Frame_0010_40()," + "Error！" + ex.getMessage());
			throw new IllegalArgumentException("Frame_0010_40()," + "Error！" + ex.getMessage(), ex);
		}
	}

}
