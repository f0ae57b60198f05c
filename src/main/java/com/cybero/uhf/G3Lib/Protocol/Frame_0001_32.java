/*
 * Builds the request for one WiFi list entry and decodes its reply. The constructor packs the
 * zero-based index into _Data as a two-byte field. GetReturnData reads _Data as the reply and
 * returns the index, SSID, signal and encryption values joined by '|'.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * 请求WiFi信息
 * 参数：U16 WIFI序号（从 0 开始）
 * 回复：U16 序号，U16 SSID长度，SSID（UTF-8），信号强度（有符号字节），加密方式（字节）
 */
public class Frame_0001_32 extends BaseFrame
{
    public Frame_0001_32()
    {
    }

    public Frame_0001_32(int index)
    {
        try
        {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x32;
            ArrayList<Byte> arrayList = new ArrayList<Byte>();
            // The (short) cast keeps only the low 16 bits, so index 65536 is sent as 0.
            arrayList.addAll(Helper_String.BytesToArraylist(Helper_String.GetReverseU16((short) index)));
            _Data = Helper_String.ArraylisttoBytes(arrayList);
            _Data_Len = _Data.length;
        }
        catch (RuntimeException ex)
        {
            throw new RuntimeException("Frame_0001_32(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData()
    {
        // "index|ssid|rssi|encryption"
        int index = Helper_String.GetU16ByBytes(_Data, 0) & 0xFFFF;
        int len = Helper_String.GetU16ByBytes(_Data, 2) & 0xFFFF;
        byte[] ssid = new byte[len];
        System.arraycopy(_Data, 4, ssid, 0, len);
        String ssidStr;
        try
        {
            ssidStr = new String(ssid, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            ssidStr = "";
        }
        // Both trailing bytes sit right after the SSID, so a 5-byte SSID puts them at offsets 9
        // and 10. The signal byte is printed signed (0xC4 gives -60), while the encryption byte is
        // masked to 0..255.
        return index + "|" + ssidStr + "|" + _Data[4 + len] + "|" + (_Data[5 + len] & 0xFF);
    }
}
