/*
 * Builds the connect request from an "SSID|password" string and maps the one-byte reply to a
 * "code|text" string. The SSID is written first as a two-byte length and its UTF-8 bytes, then the
 * password in the same form.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 连接WIFI
 * 参数格式：SSID|密码
 * 发送：U16 SSID长度，SSID，U16 密码长度，密码（UTF-8）
 */
public class Frame_0001_33 extends BaseFrame
{
    /// <summary>
    /// 返回码说明
    /// </summary>
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>() {{
        put((byte) 0x00, "0|OK");
        put((byte) 0x01, "1|Connect failure");
        put((byte) 0x02, "2|Password error");
        put((byte) 0x03, "3|Other error");
    }};

    /**
     * Sets no control word and no data.
     */
    public Frame_0001_33()
    {
    }

    public Frame_0001_33(String param)
    {
        try
        {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x33;
            // The -1 limit keeps an empty password as its own field.
            String[] items = param.split("\\|", -1);
            // Lengths count UTF-8 bytes, not characters, so "café" gives 5.
            byte[] ssid = items[0].getBytes("UTF-8");
            // With no '|' in param the password is empty and its length is written as 0.
            byte[] pwd = items.length > 1 ? items[1].getBytes("UTF-8") : new byte[0];
            ArrayList<Byte> arrayList = new ArrayList<Byte>();
            arrayList.addAll(Helper_String.BytesToArraylist(Helper_String.GetReverseU16((short) ssid.length)));
            arrayList.addAll(Helper_String.BytesToArraylist(ssid));
            arrayList.addAll(Helper_String.BytesToArraylist(Helper_String.GetReverseU16((short) pwd.length)));
            arrayList.addAll(Helper_String.BytesToArraylist(pwd));
            _Data = Helper_String.ArraylisttoBytes(arrayList);
            _Data_Len = _Data.length;
        }
        catch (UnsupportedEncodingException ex)
        {
            // Only the encoding exception is caught here; a null param throws its
            // NullPointerException unwrapped.
            throw new RuntimeException("Frame_0001_33(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData()
    {
        // Looks up the first reply byte, so a code outside 0..3 returns null.
        return DIC_RESPONSE_CODE.get(_Data[0]);
    }
}
