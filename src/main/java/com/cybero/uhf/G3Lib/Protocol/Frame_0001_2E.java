/*
 * Builds the request that reads the self-check switch and decodes its one-byte reply.
 */
package com.cybero.uhf.G3Lib.Protocol;

/**
 * 读取读写器自检功能开关（0 关 1 开）
 */
public class Frame_0001_2E extends BaseFrame
{
    public Frame_0001_2E()
    {
        try
        {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x2E;
            _Data_Len = 0;
        }
        catch (RuntimeException ex)
        {
            throw new RuntimeException("Frame_0001_2E(),Error！" + ex.getMessage());
        }
    }

    /**
     * Passes a received frame to BaseFrame.
     */
    public Frame_0001_2E(byte[] read)
    {
        super(read);
    }

    /**
     * Masked, so each byte reads 0 to 255; an empty payload throws.
     */
    @Override
    public String GetReturnData()
    {
        // One unsigned status byte.
        return String.valueOf(_Data[0] & 0xFF);
    }
}
