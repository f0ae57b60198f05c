/*
 * Builds a frame with _CW_8_11 "0001" and _CW_MID 23 whose payload is one byte parsed from param,
 * and maps the first byte of _Data to a status string.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

public class Frame_0001_17 extends BaseFrame
{
    /// <summary>
    /// 返回码说明
    /// </summary>
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>() {{
        put((byte) 0x00, "0|OK");
        put((byte) 0x01, "1|Error");
    }};

    public Frame_0001_17()
    {
    }

    public Frame_0001_17(String param)
    {
        try
        {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 23;
            ArrayList<Byte> arrayList = new ArrayList<Byte>();
            // param must be a decimal from -128 to 127. Anything else, such as "200", throws
            // NumberFormatException, which is rethrown as RuntimeException.
            arrayList.add(Byte.parseByte(param));
            _Data = Helper_String.ArraylisttoBytes(arrayList);
            _Data_Len = _Data.length;
        }
        catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_17(),Error！" + ex.getMessage());
        }
    }


    @Override
    public String GetReturnData()
    {
        // Codes other than 0 and 1 give null.
        byte code = _Data[0];
        String rev = DIC_RESPONSE_CODE.get(code);// 返回码
        return rev;
    }
}
