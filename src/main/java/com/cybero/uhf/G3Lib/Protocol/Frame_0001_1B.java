/*
 * Builds the request for the TIDs cached during resume transfer and turns the length-prefixed
 * reply into hex text.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

/**
 * 获取断点缓存标签的TID
 * 回复：U16 标签数，然后每个标签 U16 长度 + TID 字节
 */
public class Frame_0001_1B extends BaseFrame
{
    public Frame_0001_1B()
    {
        try
        {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x1B;
            _Data_Len = 0;
        }
        catch (RuntimeException ex)
        {
            throw new RuntimeException("Frame_0001_1B(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData()
    {
        // TIDs in hex joined by "|"; an empty cache gives "".
        String rev = "";
        // Masked because GetU16ByBytes returns a signed short.
        int count = Helper_String.GetU16ByBytes(_Data, 0) & 0xFFFF;
        int j = 2;
        // Stops at the stated count or when no length field fits; e.g. 00 02 | 00 02 E2 00 | 00 01
        // AB gives "E200|AB".
        for (int i = 0; i < count && j + 2 <= _Data.length; i++)
        {
            int len = Helper_String.GetU16ByBytes(_Data, j) & 0xFFFF;
            j = j + 2;
            byte[] tid = new byte[len];
            System.arraycopy(_Data, j, tid, 0, len);
            j = j + len;
            rev += Helper_String.ByteToString(tid) + "|";
        }
        return Helper_String.trimEnd(rev, '|');
    }
}
