/*
 * Builds the 0x12 frame in group "1010", whose payload is a hex string converted to bytes, and
 * maps the first reply byte to a status about cache size.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.Helper.MyLog;

import java.nio.ByteBuffer;
import java.util.HashMap;

public class Frame_1010_12 extends BaseFrame {

	public Frame_1010_12() {

	}

	public Frame_1010_12(String GPIOConfig) {
		try {
			_CW = new ControlWord();
			this._CW._CW_8_11 = "1010";
			this._CW._CW_MID = 0x12;

			int index = 0;
			// The payload passes through a 256-byte buffer, so a config that decodes to more than
			// 256 bytes overflows; the error is logged and rethrown as IllegalArgumentException.
			ByteBuffer tempBuf = ByteBuffer.allocate(256);

			byte[] GPIOBuf = Helper_String.hexStringToBytes(GPIOConfig);
			// An empty decoded array leaves index at 0, which gives a zero-length payload.
			if (GPIOBuf.length > 0) {
				tempBuf.put(GPIOBuf);
				index = index + GPIOBuf.length;
			}
			byte[] tempData = new byte[index];
			System.arraycopy(tempBuf.array(), 0, tempData, 0, tempData.length);

			this._Data = tempData;
			_Data_Len = _Data.length;
		} catch (Exception ex) {
			MyLog.P("Debug", "Frame_1010_12(),Error！" + ex.getMessage());
			throw new IllegalArgumentException("Frame_1010_12(),Error！" + ex.getMessage(), ex);
		}
	}

	public Frame_1010_12(byte[] frame1010_12) {
		super(frame1010_12);
	}

	@Override
	public String GetReturnData() {
		String dicResult = "";
		// Only codes 0, 1 and 2 are listed; any other value, including sign-extended bytes above
		// 0x7F, returns null.
		dicResult = DIC_RESPONSE_CODE.get((int) _Data[0]);
		return dicResult;
	}

	public static HashMap<Integer, String> DIC_RESPONSE_CODE = new HashMap<Integer, String>() {

		{
			put(0, "0|OK");
			put(1, "1|Error:The data size is exceeded maximum cache size");
			put(2, "2|Error:The data size is exceeded available cache size");
		}

	};

}
