/*
 * Builds a frame with _CW_8_11 "0001" and _CW_MID 13 carrying three bytes parsed from
 * "byte|byte|byte", and maps the first byte of _Data through DIC_RESPONSE_CODE to a status string
 * for codes 0 to 3.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

public class Frame_0001_0D extends BaseFrame
{
    /// <summary>
    /// 返回码说明
    /// </summary>
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>() {{
        put((byte) 0x00, "0|OK");
        put((byte) 0x01, "1|hardware of reader does not support Wiegand access");
        put((byte) 0x02, "2|The Wiegand communication format does not support in the reader");
        put((byte) 0x03, "3|The data content does not support in the reader");
    }};

    public Frame_0001_0D()
    {
    }

    /**
     * @param param 格式：字节|字节|字节
     */
    public Frame_0001_0D(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x000D;
            ArrayList<Byte> arrayList = new ArrayList<Byte>();

            // The -1 limit keeps trailing empty items, so "1|2|" gives three items and fails in
            // Byte.parseByte instead of counting as two.
            String[] items = param.split("[|]", -1);

            // Any other item count sends an empty payload with _Data_Len 0 rather than throwing.
            if (items.length == 3) {
                arrayList.add(Byte.parseByte(items[0]));
                arrayList.add(Byte.parseByte(items[1]));
                arrayList.add(Byte.parseByte(items[2]));
            }

            _Data = Helper_String.ArraylisttoBytes(arrayList);
            _Data_Len = (int) _Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_0D(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData()
    {
        // Codes outside 0 to 3 give null.
        byte code = _Data[0];
        return DIC_RESPONSE_CODE.get(code);//返回码
    }
}
