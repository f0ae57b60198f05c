/*
 * Builds a frame with _CW_8_11 "0001", _CW_MID 10 and an empty payload, and renders _Data as
 * comma-joined signed byte pairs separated by '&'.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

public class Frame_0001_0A extends BaseFrame {

    public Frame_0001_0A() {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 10;
            _Data_Len = 0x00;
        } catch (RuntimeException e) {
            throw new RuntimeException("Frame_0001_0A(),Error！" + e.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        // 格式：key,value&key,value&.....
        String rev = "";
        int i = 0;
        if (_Data.length > 0)
        {
            // Reads two bytes per pass, so {1,5,2,3} builds "1,5&2,3&" before trimEnd is applied
            // with '&', and an empty _Data returns "".
            while (i < _Data.length) {
                rev = rev + Integer.toString(_Data[i++]) + "," + Integer.toString(_Data[i++]) + "&";

            }
            rev = Helper_String.trimEnd(rev, '&');
        }
        return rev;
    }
}
