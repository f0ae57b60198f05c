/*
 * Builds the data-less request for the current WiFi connection and decodes the reply into
 * "state|ssid". The state byte is printed unsigned, and the SSID is read only when at least three
 * bytes arrived.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.io.UnsupportedEncodingException;

/**
 * 获取WIFI连接信息
 * 回复：连接状态（0 未连接 1 已连接），U16 SSID长度，SSID（UTF-8）
 */
public class Frame_0001_34 extends BaseFrame
{
    public Frame_0001_34()
    {
        try
        {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x34;
            _Data_Len = 0;
        }
        catch (RuntimeException ex)
        {
            throw new RuntimeException("Frame_0001_34(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData()
    {
        // "state|ssid"
        String ssidStr = "";
        // A one- or two-byte reply holds only the state, so ssid stays empty: reply [1] gives
        // "1|".
        if (_Data.length >= 3)
        {
            // The length sits at offsets 1-2 and the SSID bytes start at offset 3.
            int len = Helper_String.GetU16ByBytes(_Data, 1) & 0xFFFF;
            byte[] ssid = new byte[len];
            System.arraycopy(_Data, 3, ssid, 0, len);
            try
            {
                ssidStr = new String(ssid, "UTF-8");
            }
            catch (UnsupportedEncodingException e)
            {
                ssidStr = "";
            }
        }
        return (_Data[0] & 0xFF) + "|" + ssidStr;
    }
}
