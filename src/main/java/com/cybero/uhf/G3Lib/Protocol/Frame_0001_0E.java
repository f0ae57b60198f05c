/*
 * Builds a frame with _CW_8_11 "0001", _CW_MID 14 and an empty payload, and renders the first
 * three bytes of _Data as signed numbers joined by '|'.
 */
package com.cybero.uhf.G3Lib.Protocol;

public class Frame_0001_0E extends BaseFrame
{
    public Frame_0001_0E()
    {
        try
        {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 14;
            _Data_Len = 0x00;
        }
        catch (RuntimeException ex)
        {
            throw new RuntimeException("Frame_0001_0E(),Error！" + ex.getMessage());
        }
    }


    @Override
    public String GetReturnData()
    {
        String rev = "";
        // An empty _Data yields "", while a non-empty one must hold at least three bytes; for
        // example, {1,2,3} gives "1|2|3".
        if (_Data.length > 0)
        {
            rev += _Data[0] + "|" + _Data[1] + "|" + _Data[2];
        }
        return rev;
    }
}
