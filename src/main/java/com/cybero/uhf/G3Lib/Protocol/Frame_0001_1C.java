/*
 * Builds the request that clears the resume cache and maps its one-byte result to text.
 */
package com.cybero.uhf.G3Lib.Protocol;

import java.util.HashMap;

/**
 * 清空断点缓存标签
 */
public class Frame_0001_1C extends BaseFrame
{
    /// <summary>
    /// 返回码说明
    /// </summary>
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>() {{
        put((byte) 0x00, "0|OK");
        put((byte) 0x01, "1|Error");
    }};

    public Frame_0001_1C()
    {
        try
        {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x1C;
            _Data_Len = 0;
        }
        catch (RuntimeException ex)
        {
            throw new RuntimeException("Frame_0001_1C(),Error！" + ex.getMessage());
        }
    }

    /**
     * The status byte is boxed as a Byte key; any code other than 0x00 or 0x01 returns null, which
     * CLReader.GetReturnData turns into -1.
     */
    @Override
    public String GetReturnData()
    {
        return DIC_RESPONSE_CODE.get(_Data[0]);
    }
}
