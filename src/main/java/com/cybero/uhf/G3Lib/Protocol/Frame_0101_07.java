/*
 * Builds the 0x07 request in group "0101" with an empty payload list, and splits the first reply
 * byte into two 4-bit values.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;

public class Frame_0101_07 extends BaseFrame {
	public Frame_0101_07() {
		try {

			_CW = new ControlWord();
			this._CW._CW_8_11 = "0101";
			this._CW._CW_MID = 0x07;
			ArrayList<Byte> tempDataArr = new ArrayList<Byte>();
			this._Data = Helper_String.ArraylisttoBytes(tempDataArr);
			_Data_Len = _Data.length;
		} catch (RuntimeException ex) {
			throw new RuntimeException("Frame_0101_07()," + "Error！"
					+ ex.getMessage());
		}
	}

	@Override
	public String GetReturnData() {
		// The high and low nibbles are taken separately, so reply byte 0x35 gives "3|5".
		int debug = (_Data[0] & 0xF0 )>>4  ;
		int temp = _Data[0] & 0x0F  ;
		String dicResult = debug + "|"
				+    temp;
		return dicResult;
	}

}
