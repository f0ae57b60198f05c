/*
 * Builds the WiFi scan request and returns the reply's count field as decimal text.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

/**
 * 搜索WIFI
 * 回复：U16 搜索到的WIFI个数，按序号用 Frame_0001_32 取每个WIFI的信息
 */
public class Frame_0001_31 extends BaseFrame
{
    public Frame_0001_31()
    {
        try
        {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x31;
            _Data_Len = 0;
        }
        catch (RuntimeException ex)
        {
            throw new RuntimeException("Frame_0001_31(),Error！" + ex.getMessage());
        }
    }

    /**
     * The count is masked to unsigned: 00 05 gives "5", FF FF gives "65535".
     */
    @Override
    public String GetReturnData()
    {
        return String.valueOf(Helper_String.GetU16ByBytes(_Data, 0) & 0xFFFF);
    }
}
