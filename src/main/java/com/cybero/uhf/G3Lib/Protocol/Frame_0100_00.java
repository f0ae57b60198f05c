/*
 * Builds the application upgrade request: a four-byte length from ReverseLongToU32Bytes followed
 * by the whole file, so a 1000-byte file gives a 1004-byte payload. GetReturnData maps the first
 * reply byte through DIC_RESPONSE_CODE and returns "" when no reply bytes are present.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_Protocol;
import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 读写器应用软件升级
 * 发送：U32 升级文件总长度，然后升级文件数据
 */
public class Frame_0100_00 extends BaseFrame
{
    /// <summary>
    /// 返回码说明
    /// </summary>
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>() {{
        put((byte) 0x00, "0|OK");
        put((byte) 0x01, "1|Upgrade file error");
        put((byte) 0x02, "2|Upgrade failure");
    }};

    public Frame_0100_00()
    {
    }

    public Frame_0100_00(long uBinLength, byte[] bufDataBin)
    {
        try
        {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0100";
            _CW._CW_MID = 0x00;
            ArrayList<Byte> arrayList = new ArrayList<Byte>();
            // The length field is taken from uBinLength as passed, independent of how many bytes
            // bufDataBin holds.
            arrayList.addAll(Helper_String.BytesToArraylist(Helper_Protocol.ReverseLongToU32Bytes(uBinLength)));
            arrayList.addAll(Helper_String.BytesToArraylist(bufDataBin));
            _Data = Helper_String.ArraylisttoBytes(arrayList);
            _Data_Len = _Data.length;
        }
        catch (RuntimeException ex)
        {
            // Any runtime error is rewrapped with its message but without its cause.
            throw new RuntimeException("Frame_0100_00(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData()
    {
        // An empty reply gives "", which the caller treats as no answer and sends again.
        if (_Data == null || _Data.length == 0)
        {
            return "";
        }
        // Codes other than 0..2 return null, so null and "" are distinct outcomes.
        return DIC_RESPONSE_CODE.get(_Data[0]);
    }
}
