/*
 * Builds a frame with _CW_8_11 "0001", _CW_MID 22 and an empty payload, and renders the first two
 * bytes of _Data as signed numbers joined by '|'.
 */
package com.cybero.uhf.G3Lib.Protocol;

public class Frame_0001_16 extends BaseFrame
{
    public Frame_0001_16()
    {
        try
        {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 22;
            _Data_Len = 0x00;
        }
        catch (RuntimeException ex)
        {
            throw new RuntimeException("Frame_0001_16(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData()
    {
        // Needs two bytes in _Data; for example, {1,-1} gives "1|-1".
        String rev = Byte.toString(_Data[0])+ "|" + Byte.toString(_Data[1]);
        return rev;
    }
}
