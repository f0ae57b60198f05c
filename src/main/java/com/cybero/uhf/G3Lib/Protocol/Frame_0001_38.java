/*
 * Builds the data-less request for the WiFi switch state. The byte[] constructor hands a received
 * frame to BaseFrame, and GetReturnData prints the first reply byte as 0..255.
 */
package com.cybero.uhf.G3Lib.Protocol;

/**
 * 读取当前WIFI开关状态（0 关 1 开）
 */
public class Frame_0001_38 extends BaseFrame
{
    public Frame_0001_38()
    {
        try
        {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x38;
            // There is no payload; _Data is not assigned here, and the length is zero.
            _Data_Len = 0;
        }
        catch (RuntimeException ex)
        {
            throw new RuntimeException("Frame_0001_38(),Error！" + ex.getMessage());
        }
    }

    public Frame_0001_38(byte[] read)
    {
        super(read);
    }

    @Override
    public String GetReturnData()
    {
        // One unsigned status byte.
        return String.valueOf(_Data[0] & 0xFF);
    }
}
