/*
 * Builds the two-byte test request of antenna number, then on/off switch, and maps the first reply
 * byte through DIC_RESPONSE_CODE.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 发射载波（测试）：天线号，开关（0 关 1 开）
 */
public class Frame_0101_00 extends BaseFrame {
	public Frame_0101_00() {
		
	}
	/**
	 * Filled by the static block below when the class loads and shared by all instances.
	 */
	public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();
	static
	{
		DIC_RESPONSE_CODE.put((byte) 0x00, "0|OK");
		DIC_RESPONSE_CODE.put((byte) 0x01, "1|Parameter error");
		DIC_RESPONSE_CODE.put((byte) 0x02, "2|Other error");
	}

	public Frame_0101_00(byte Ant,byte Switch) {
		try {

			_CW = new ControlWord();
			this._CW._CW_8_11 = "0101";
			this._CW._CW_MID = 0x00;

			ArrayList<Byte> tempDataArr = new ArrayList<Byte>();
			// The order is fixed: antenna first, switch second.
			tempDataArr.add(Ant);
			tempDataArr.add(Switch);
			this._Data = Helper_String.ArraylisttoBytes(tempDataArr);
			_Data_Len = _Data.length;
		} catch (RuntimeException ex) {
			throw new RuntimeException("Frame_0101_00()," + "Error！"
					+ ex.getMessage());
		}
	}
	
	@Override
	public String GetReturnData() {
		// Codes other than 0..2 give null.
		String dicResult = DIC_RESPONSE_CODE.get(_Data[0]);
		return dicResult;
	}
}
