/*
 * Builds a frame with _CW_8_11 "0001" and _CW_MID 18 whose payload is the given integer as four
 * big-endian bytes, and reads the first four bytes of _Data back as a signed integer. Encoding
 * runs IntToBytes (little-endian) and then ArrayReverse. Decoding copies four bytes through
 * GetS32ByBytes into ByteArrayToInt. The two directions are inverses: 0x12345678 becomes 12 34 56
 * 78 and back.
 */
package com.cybero.uhf.G3Lib.Protocol;

import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.util.ArrayList;

/**
 同步系统时间
 */
public class Frame_0001_12 extends BaseFrame
{
    public Frame_0001_12()
    {
    }

    public Frame_0001_12(int utc)
    {
        try
        {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 18;
            ArrayList<Byte> arrayList = new ArrayList<Byte>();

            // The list round trip yields the same four bytes as buffer, so _Data_Len is always 4.
            byte[] buffer = Frame_0001_12.GetReverseS32(utc);
            arrayList.addAll(Helper_String.BytesToArraylist(buffer));
            _Data = Helper_String.ArraylisttoBytes(arrayList);
            _Data_Len = _Data.length;
        }
        catch (RuntimeException ex)
        {
            throw new RuntimeException("Frame_0001_12(),Error！" + ex.getMessage());
        }
    }


    @Override
    public String GetReturnData()
    {
        // Needs at least four bytes in _Data, or GetS32ByBytes throws.
        String rev = "" + GetS32ByBytes(_Data, 0);
        return rev;
    }

    // 大端序字节转有符号整型int32
    public static int GetS32ByBytes(byte[] buf, int offset)
    {
        // Any copy failure, such as an offset too near the end, becomes a RuntimeException with a
        // fixed message.
        int retVal = 0;
        try
        {
            byte[] tmp = new byte[4];
            System.arraycopy(buf, offset, tmp, 0, 4);
            retVal = ByteArrayToInt(tmp);
        }
        catch (Exception e)
        {
            throw new RuntimeException("网络字节序转换成Int32异常！");
        }
        return retVal;
    }

    // 逆转数组字节序
    public static byte[] ArrayReverse(byte[] buf)
    {
        // Writes into a new array, leaving buf as it was.
        byte[] tmp = new byte[buf.length];
        for (int i = 0; i < buf.length; i++)
        {
            tmp[i] = buf[buf.length - i - 1];
        }
        return tmp;
    }

    public static int ByteArrayToInt(byte[] b)
    {
        // Masking each byte with 0xFF stops sign extension from spilling into the higher bits.
        return b[3] & 0xFF |
                (b[2] & 0xFF) << 8 |
                (b[1] & 0xFF) << 16 |
                (b[0] & 0xFF) << 24;
    }

    // 有符号整型int转大端序字节
    public static byte[] GetReverseS32(int val)
    {
        return ArrayReverse(IntToBytes(val));
    }

    // 有符号整型int转小端序字节
    public static byte[] IntToBytes(int x)
    {
        // Least significant byte first, so 258 gives {0x02,0x01,0x00,0x00}.
        byte[] buffer = new byte[4];
        buffer[0] = (byte) (x & 0xFF);
        buffer[1] = (byte) ((0XFF00 & x) >> 8);
        buffer[2] = (byte) ((0XFF0000 & x) >> 16);
        buffer[3] = (byte) ((0XFF000000 & x) >> 24);
        return buffer;
    }
}
