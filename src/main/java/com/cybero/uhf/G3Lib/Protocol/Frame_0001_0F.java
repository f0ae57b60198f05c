/*
 * Builds the header-only restart request: _CW_MID 0x0F, no payload, and no reply decoding of its
 * own.
 */
package com.cybero.uhf.G3Lib.Protocol;

/**
 * 重启读写器，读写器不回复
 */
public class Frame_0001_0F extends BaseFrame
{
    public Frame_0001_0F()
    {
        try
        {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x0F;
            _Data_Len = 0;
        }
        catch (RuntimeException ex)
        {
            throw new RuntimeException("Frame_0001_0F(),Error！" + ex.getMessage());
        }
    }
}
