/*
 * Builds the 0x05 request in group "0101" with no payload, or wraps received bytes through the
 * base constructor, and reads two unsigned bytes from the reply.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.MyLog;

public class Frame_0101_05 extends BaseFrame {
	
	public Frame_0101_05() {
		try {
			_CW = new ControlWord();
			this._CW._CW_8_11 = "0101";
			this._CW._CW_MID	= 0x05;
			_Data_Len = 0;
		} catch (Exception ex) {
			MyLog.P("Debug", "Frame_0101_05(),Error！"+ex.getMessage());
		}
	}

	public Frame_0101_05(byte[] Frame0101_05) {
		super(Frame0101_05);
	}

	@Override
	public String GetReturnData() {
		// Payload bytes 0x02 0x80 give "2|128".
		String dicResult = (_Data[0] & 0xFF) + "|"
				+ (_Data[1] & 0xFF)  ;
		return dicResult;
	}
}
