/*
 * Builds a frame with _CW_8_11 "0001" and _CW_MID 21 from "byte" or "byte|1,byte" text, and maps
 * the first byte of _Data to a status string.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

public class Frame_0001_15 extends BaseFrame
{
    /// <summary>
    /// 返回码说明
    /// </summary>
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>() {{
        put((byte) 0x00, "0|OK");
        put((byte) 0x01, "1|Other error");
    }};

    public Frame_0001_15()
    {
    }

    /**
     * @param param 格式：字节|1,字节（可选）
     */
    public Frame_0001_15(String param)
    {
        try
        {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 21;
            ArrayList<Byte> arrayList = new ArrayList<Byte>();
            String[] items = param.split("[|]", -1);
            // The first item is always required; an empty param fails here in Byte.parseByte and
            // is rethrown.
            arrayList.add(Byte.parseByte(items[0]));

            // Only a second item with key "1" adds bytes, tag 1 and then the value. So "5|1,3"
            // gives {5,1,3} and "5|2,3" gives just {5}. With three or more items, everything after
            // the first is ignored.
            if (items.length == 2)
            {

                String[] vale = items[1].split("[,]", -1);

                if (vale[0].equals("1"))
                {
                    arrayList.add((byte) 1);
                    arrayList.add(Byte.parseByte(vale[1]));
                }

            }

            _Data = Helper_String.ArraylisttoBytes(arrayList);
            _Data_Len = _Data.length;
        }
        catch (RuntimeException ex)
        {
            throw new RuntimeException("Frame_0001_15(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData()
    {
        byte code = _Data[0];
        // Codes other than 0 and 1 give null.
        String rev = DIC_RESPONSE_CODE.get(code);// 返回码
        return rev;
    }
}
