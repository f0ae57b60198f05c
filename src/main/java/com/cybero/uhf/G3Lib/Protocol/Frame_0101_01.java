/*
 * Builds a two-byte request of Param0 then Param1 and maps the reply byte to a "code|text" string.
 * Frame_0101_02 reads back two bytes in the same order.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 设置测试参数：两个参数字节，与 Frame_0101_02 读出的值对应
 */
public class Frame_0101_01 extends BaseFrame {
	public Frame_0101_01() {
		
	}
	/**
	 * Built once in the static block and shared across instances.
	 */
	public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();
	static
	{
		DIC_RESPONSE_CODE.put((byte) 0x00, "0|OK");
		DIC_RESPONSE_CODE.put((byte) 0x01, "1|Parameter error");
		DIC_RESPONSE_CODE.put((byte) 0x02, "2|Other error");
	}

	public Frame_0101_01(byte Param0,byte Param1) {
		try {

			_CW = new ControlWord();
			this._CW._CW_8_11 = "0101";
			this._CW._CW_MID = 0x01;

			ArrayList<Byte> tempDataArr = new ArrayList<Byte>();
			tempDataArr.add(Param0);
			tempDataArr.add(Param1);
			this._Data = Helper_String.ArraylisttoBytes(tempDataArr);
			_Data_Len = _Data.length;
		} catch (RuntimeException ex) {
			// Rewrapped with the message only; the cause is not kept.
			throw new RuntimeException("Frame_0101_01()," + "Error！"
					+ ex.getMessage());
		}
	}
	
	@Override
	public String GetReturnData() {
		// Codes outside 0..2 give null.
		String dicResult = DIC_RESPONSE_CODE.get(_Data[0]);
		return dicResult;
	}
}
