/*
 * Builds the request that reads the resume-transfer switch and decodes its one-byte reply as a
 * number.
 */
package com.cybero.uhf.G3Lib.Protocol;

/**
 * 读取断点续传开关（与 Frame_0001_17 设置的值相同，0 关 1 开）
 */
public class Frame_0001_18 extends BaseFrame
{
    public Frame_0001_18()
    {
        try
        {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x18;
            _Data_Len = 0;
        }
        catch (RuntimeException ex)
        {
            throw new RuntimeException("Frame_0001_18(),Error！" + ex.getMessage());
        }
    }

    public Frame_0001_18(byte[] read)
    {
        super(read);
    }

    /**
     * Masked, so any byte reads 0 to 255; an empty payload throws.
     */
    @Override
    public String GetReturnData()
    {
        // One unsigned status byte.
        return String.valueOf(_Data[0] & 0xFF);
    }
}
