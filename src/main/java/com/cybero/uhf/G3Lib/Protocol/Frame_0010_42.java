package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.Helper.MyLog;

import java.nio.ByteBuffer;
import java.util.HashMap;

public class Frame_0010_42 extends BaseFrame {
	public static HashMap<Integer, String> DIC_RESPONSE_CODE = new HashMap<Integer, String>() {
		{
			put(0, "0|OK");
			put(1, "1|Other error");
		}

	};

	/// <summary>
	/// 功    能：读写器操作-写EPC
	/// Ant：选中天线
	/// Data：数据EPC
	/// </summary>
	public Frame_0010_42() {

	}

	/// <summary>
	/// 功    能：读写器操作-写EPC
	/// Ant：选中天线
	/// Data：数据EPC
	/// </summary>
	/// <param name="str">参数</param>
	public Frame_0010_42(String str) {
		try {
			this._CW = new ControlWord();
			this._CW._CW_8_11 = "0010";
			this._CW._CW_MID = 0x42;

			ByteBuffer bf = ByteBuffer.allocate(256);
			String[] arr = str.split("\\|");

			int dataLen = 0;
			// The format is Ant|hex|byte. Any other field count sends an empty payload.
			if (arr.length == 3) {
				bf.put(Byte.parseByte(arr[0]));
				byte[] tmp = Helper_String.hexStringToBytes(arr[1]);
				bf.put(tmp);
				// The hex field adds half its character count. For example, 24 characters add 12
				// bytes, plus 1 for Ant.
				dataLen += (1 + arr[1].length() / 2);

				// Byte.parseByte rejects values above 127, and the catch below logs and rethrows
				// it.
				bf.put(Byte.parseByte(arr[2]));
				dataLen += 1;
			}

			this._Data = new byte[dataLen];
			System.arraycopy(bf.array(), 0, this._Data, 0, this._Data.length);
			this._Data_Len = this._Data.length;
		} catch (Exception ex) {
			MyLog.P("Debug", "Frame_0010_42()," + "Error！" + ex.getMessage());
			throw new IllegalArgumentException("Frame_0010_42()," + "Error！" + ex.getMessage(), ex);
		}
	}

	/// <summary>
	/// 功    能：读写器操作-写EPC
	/// 返回：[ResultCode]
	/// 示例：00
	/// ResultCode：为状态代码
	/// </summary>
	public Frame_0010_42(byte[] data) {
		super(data);
	}

	@Override
	public String GetReturnData() {
		return DIC_RESPONSE_CODE.get((int) (this._Data[0]));
	}
}
