/*
 * Builds the request that reads the DHCP switch and decodes its one-byte reply.
 */
package com.cybero.uhf.G3Lib.Protocol;

/**
 * 读取是否自动获取IP（DHCP，0 关 1 开）
 */
public class Frame_0001_30 extends BaseFrame
{
    public Frame_0001_30()
    {
        try
        {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x30;
            _Data_Len = 0;
        }
        catch (RuntimeException ex)
        {
            throw new RuntimeException("Frame_0001_30(),Error！" + ex.getMessage());
        }
    }

    /**
     * Passes a received frame to BaseFrame.
     */
    public Frame_0001_30(byte[] read)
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
