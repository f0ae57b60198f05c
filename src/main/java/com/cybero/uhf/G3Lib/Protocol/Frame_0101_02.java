/*
 * Builds the data-less request for two test parameter bytes. The byte[] constructor hands a
 * received frame to BaseFrame, and GetReturnData prints its first two bytes unsigned.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.MyLog;

/**
 * 读取 Frame_0101_01 设置的两个参数字节
 */
public class Frame_0101_02 extends BaseFrame {
	
	public Frame_0101_02() {
		try {
			_CW = new ControlWord();
			this._CW._CW_8_11 = "0101";
			this._CW._CW_MID	= 0x02;
			_Data_Len = 0;
		} catch (Exception ex) {
			// Logged and not rethrown.
			MyLog.P("Debug", "Frame_0101_02(),Error！"+ex.getMessage());
		}
	}

	public Frame_0101_02(byte[] Frame0101_02) {
		super(Frame0101_02);
	}

	@Override
	public String GetReturnData() {
		// Two unsigned reply bytes as "a|b".
		String dicResult = (_Data[0] & 0xFF) + "|"
				+ (_Data[1] & 0xFF)  ;
		return dicResult;
	}
}
