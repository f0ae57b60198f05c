/*
 * Builds the 0x06 frame in group "0101" with two scan-time payload bytes, and maps the first reply
 * byte to a "code|message" string.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

public class Frame_0101_06 extends BaseFrame {
	public Frame_0101_06() {
		
	}
	/**
	 * Keys are boxed Byte values, so a lookup must pass a byte, not an int; a code not listed here
	 * makes GetReturnData return null.
	 */
	public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();
	static
	{
		DIC_RESPONSE_CODE.put((byte) 0x00, "0|OK");
		DIC_RESPONSE_CODE.put((byte) 0x01, "1|Parameter sava error");
		DIC_RESPONSE_CODE.put((byte) 0x02, "2|Other error");
	}
	/**
	 * The two bytes enter the payload in argument order, and _Data_Len follows the converted
	 * array's length.
	 */
	public Frame_0101_06(byte ScanTime0,byte ScanTime1) {
		try {

			_CW = new ControlWord();
			this._CW._CW_8_11 = "0101";
			this._CW._CW_MID = 0x06;

			ArrayList<Byte> tempDataArr = new ArrayList<Byte>();
			tempDataArr.add(ScanTime0);
			tempDataArr.add(ScanTime1);
			this._Data = Helper_String.ArraylisttoBytes(tempDataArr);
			_Data_Len = _Data.length;
		} catch (RuntimeException ex) {
			throw new RuntimeException("Frame_0101_06()," + "Error！"
					+ ex.getMessage());
		}
	}
	
	@Override
	public String GetReturnData() {
		String dicResult = DIC_RESPONSE_CODE.get(_Data[0]);
		return dicResult;
	}



}
