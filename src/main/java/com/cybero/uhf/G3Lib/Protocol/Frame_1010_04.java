/*
 * Builds the 0x04 frame in group "1010" from "|"-separated text: the first field becomes four
 * bytes and each later field becomes one byte. The first reply byte is mapped to a status string.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_Protocol;
import com.cybero.uhf.G3Lib.Helper.MyLog;

import java.nio.ByteBuffer;
import java.util.HashMap;

public class Frame_1010_04 extends BaseFrame {

	public Frame_1010_04() {

	}

	public Frame_1010_04(String IntegrationTime) {
		try {
			_CW = new ControlWord();
			this._CW._CW_8_11 = "1010";
			this._CW._CW_MID = 0x04;

			int index = 0;
			// The 256-byte scratch buffer fits 4 bytes plus at most 252 single-byte fields; more
			// overflows, and the catch below rethrows the error.
			ByteBuffer tempBuf = ByteBuffer.allocate(256);

			// format: U32 value|byte|byte|...
			String[] temp = IntegrationTime.split("\\|");
			// Text with no "|" encodes nothing and leaves an empty payload; "1000|1|2" gives 4 + 2
			// = 6 bytes.
			if (temp.length > 1) {
				byte[] baudrateBuf = Helper_Protocol.ReverseLongToU32Bytes(Long.parseLong(temp[0]));
				tempBuf.put(baudrateBuf);
				index += 4;
				for (int i = 1 ; i < temp.length ; i ++ )
				{
					// Byte.parseByte accepts only -128..127, so a field such as "200" throws and
					// surfaces as IllegalArgumentException.
					byte data = Byte.parseByte(temp[i]);
					tempBuf.put(data);

					index += 1;
				}
				
			} 
			else {
				index =0 ;
			}

			byte[] tempData = new byte[index];
			System.arraycopy(tempBuf.array(), 0, tempData, 0, tempData.length);

			this._Data = tempData;
			_Data_Len = _Data.length;
		} catch (Exception ex) {
			MyLog.P("Debug", "Frame_1010_04(),Error！" + ex.getMessage());
			throw new IllegalArgumentException("Frame_1010_04(),Error！" + ex.getMessage(), ex);
		}
	}

	public Frame_1010_04(byte[] frame1010_04) {
		super(frame1010_04);
	}

	@Override
	public String GetReturnData() {
		String dicResult = "";
		// The byte is sign-extended, so 0x80..0xFF become negative keys and return null.
		dicResult = DIC_RESPONSE_CODE.get((int) _Data[0]);
		return dicResult;
	}

	public static HashMap<Integer, String> DIC_RESPONSE_CODE = new HashMap<Integer, String>() {

		{
			put(0, "0|OK");
			put(1, "1|Failed");
		}

	};

}
