/*
 * Builds the one-byte request that sets the RF band code and maps the reply byte to a "code|text"
 * string through DIC_RESPONSE_CODE.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 设置读写器射频频段（频段代码，与 Frame_0010_04 读出的值相同）
 */
public class Frame_0010_03 extends BaseFrame
{
    /// <summary>
    /// 返回码说明
    /// </summary>
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>() {{
        put((byte) 0x00, "0|OK");
        put((byte) 0x01, "1|The reader hardware does not support this frequency band");
        put((byte) 0x02, "2|Save failure");
    }};

    public Frame_0010_03()
    {
    }

    public Frame_0010_03(String param)
    {
        try
        {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0010";
            _CW._CW_MID = 0x03;
            ArrayList<Byte> arrayList = new ArrayList<Byte>();
            // param is trimmed and parsed as decimal, so " 3 " sends 3. Only the low byte is kept,
            // so 259 also sends 3. A non-number throws NumberFormatException, which is rewrapped
            // below.
            arrayList.add((byte) Integer.parseInt(param.trim()));
            _Data = Helper_String.ArraylisttoBytes(arrayList);
            _Data_Len = _Data.length;
        }
        catch (RuntimeException ex)
        {
            // The new exception carries only the message text, not the cause.
            throw new RuntimeException("Frame_0010_03(),Error！" + ex.getMessage());
        }
    }

    /**
     * The signed reply byte is the key, so only 0, 1 and 2 match.
     */
    @Override
    public String GetReturnData()
    {
        // Codes not in the map return null.
        return DIC_RESPONSE_CODE.get(_Data[0]);
    }
}
