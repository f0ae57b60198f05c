/*
 * Builds the command frame with control-word group "0101" and message ID 0x04, carrying two
 * scan-time bytes, and formats a reply payload as text.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;

public class Frame_0101_04 extends BaseFrame {
	public Frame_0101_04() {
		
	}

	public Frame_0101_04(byte ScanTime0,byte ScanTime1) {
		try {

			_CW = new ControlWord();
			this._CW._CW_8_11 = "0101";
			this._CW._CW_MID = 0x04;

			ArrayList<Byte> tempDataArr = new ArrayList<Byte>();
			tempDataArr.add(ScanTime0);
			tempDataArr.add(ScanTime1);
			this._Data = Helper_String.ArraylisttoBytes(tempDataArr);
			_Data_Len = _Data.length;
		} catch (RuntimeException ex) {
			throw new RuntimeException("Frame_0101_04()," + "Error！"
					+ ex.getMessage());
		}
	}

	@Override
	public String GetReturnData() {
		// Each byte is masked with 0xFF so it reads as unsigned 0..255; payload 0x01 0xFF 0x10
		// becomes "1|255|16".
		String dicResult = (_Data[0] & 0xFF) + "|"
				+ (_Data[1] & 0xFF) + "|"
				+ (_Data[2] & 0xFF)  ;
		return dicResult;
	}

}
