/*
 * Builds the self-check switch request from decimal text and maps the reader's one-byte result
 * through DIC_RESPONSE_CODE.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 设置读写器自检功能，参数为一个字节（0 关 1 开）
 */
public class Frame_0001_2D extends BaseFrame
{
    /// <summary>
    /// 返回码说明
    /// </summary>
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>() {{
        put((byte) 0x00, "0|OK");
        put((byte) 0x01, "1|Error");
    }};

    /**
     * Leaves _CW and _Data unset.
     */
    public Frame_0001_2D()
    {
    }

    public Frame_0001_2D(String param)
    {
        try
        {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x2D;
            ArrayList<Byte> arrayList = new ArrayList<Byte>();
            // Byte.parseByte accepts -128 to 127: "1" gives 0x01, while "128", "" or non-digits
            // throw NumberFormatException and a null param throws NullPointerException, both
            // rethrown below with the class name.
            arrayList.add(Byte.parseByte(param.trim()));
            _Data = Helper_String.ArraylisttoBytes(arrayList);
            _Data_Len = _Data.length;
        }
        catch (RuntimeException ex)
        {
            throw new RuntimeException("Frame_0001_2D(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData()
    {
        // Codes not in the map return null.
        return DIC_RESPONSE_CODE.get(_Data[0]);
    }
}
