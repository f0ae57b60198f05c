/*
 * Builds the 0x13 query in group "1010" with no payload, and renders the whole reply payload as a
 * hex string.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.Helper.MyLog;

public class Frame_1010_13 extends BaseFrame {

	public Frame_1010_13() {
		try {
			_CW = new ControlWord();
			this._CW._CW_8_11 = "1010";
			this._CW._CW_MID = 0x13;
			_Data_Len = 0;
		} catch (Exception ex) {
			MyLog.P("Debug", "Frame_1010_13(),Error！" + ex.getMessage());
		}
	}

	public Frame_1010_13(byte[] frame1010_13) {
		super(frame1010_13);
	}

	@Override
	public String GetReturnData() {
		String dicResult = "";
		// An empty payload returns "" without calling the hex printer; otherwise a copy of every
		// byte is printed.
		if (_Data.length > 0) {
			byte[] destAck = new byte[_Data.length];
			System.arraycopy(_Data, 0, destAck, 0, _Data.length);
			dicResult = Helper_String.PrintHexString(destAck);
		}
		return dicResult;

	}

}
