/*
 * Builds a four-byte request of Param0 to Param3, in order, and maps the first reply byte through
 * DIC_RESPONSE_CODE.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 设置四字节测试参数（每个 0..255，按有符号字节发送）
 */
public class Frame_0101_03 extends BaseFrame {
	public Frame_0101_03() {
		
	}
	/**
	 * Built once by the static block and shared by all instances.
	 */
	public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();
	static
	{
		DIC_RESPONSE_CODE.put((byte) 0x00, "0|OK");
		DIC_RESPONSE_CODE.put((byte) 0x01, "1|Parameter error");
		DIC_RESPONSE_CODE.put((byte) 0x02, "2|Other error");
	}

	/**
	 * Values of 0..255 are passed cast to byte. For example, 200 becomes -56, which still has the
	 * bit pattern 0xC8 when sent.
	 */
	public Frame_0101_03(byte Param0,byte Param1,byte Param2,byte Param3) {
		try {

			_CW = new ControlWord();
			this._CW._CW_8_11 = "0101";
			this._CW._CW_MID = 0x03;

			ArrayList<Byte> tempDataArr = new ArrayList<Byte>();
			tempDataArr.add(Param0);
			tempDataArr.add(Param1);
			tempDataArr.add(Param2);
			tempDataArr.add(Param3);
			this._Data = Helper_String.ArraylisttoBytes(tempDataArr);
			_Data_Len = _Data.length;
		} catch (RuntimeException ex) {
			throw new RuntimeException("Frame_0101_03()," + "Error！"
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
