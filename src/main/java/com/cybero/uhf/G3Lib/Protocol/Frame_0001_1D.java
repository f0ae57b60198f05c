/*
 * Wraps caller-supplied serial bytes as the payload of the acknowledgement frame.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;

/**
 * 断点续传确认：收到带累计数（参数 0x08）的标签上传后，把这 4 字节累计数回给读写器，
 * 读写器据此把该标签从缓存中移除。读写器不回复。
 */
public class Frame_0001_1D extends BaseFrame
{
    /**
     * Leaves the control word and payload unset.
     */
    public Frame_0001_1D()
    {
    }

    public Frame_0001_1D(byte[] serialNo)
    {
        try
        {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x1D;
            ArrayList<Byte> arrayList = new ArrayList<Byte>();
            // Copied into a new array, so later changes to serialNo do not affect the frame; null
            // gives an empty payload and _Data_Len 0.
            arrayList.addAll(Helper_String.BytesToArraylist(serialNo));
            _Data = Helper_String.ArraylisttoBytes(arrayList);
            _Data_Len = _Data.length;
        }
        catch (RuntimeException ex)
        {
            throw new RuntimeException("Frame_0001_1D(),Error！" + ex.getMessage());
        }
    }
}
