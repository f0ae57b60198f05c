/*
 * Builds a frame with _CW_8_11 "0001", _CW_MID 17 and an empty payload. It decodes the eight bytes
 * of _Data as two big-endian signed integers joined by a dot, with the second divided by 1000.
 */
package com.cybero.uhf.G3Lib.Protocol;

/**
 读取系统时间
 */
public class Frame_0001_11 extends BaseFrame
{
    public Frame_0001_11()
    {
        try
        {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 17;
            _Data_Len = 0x00;
        }
        catch (RuntimeException ex)
        {
            throw new RuntimeException("Frame_0001_11(),Error！" + ex.getMessage());
        }
    }


    @Override
    public String GetReturnData()
    {
        // Integer division drops remainders and nothing is zero-padded, so 100 and 250000 give
        // "100.250" while 100 and 5000 give "100.5".
        String rev = GetS32ByBytes(_Data, 0) + "." + GetS32ByBytes(_Data, 4)/1000;
        return rev;
    }

    // 大端序字节转有符号整型int32
    public static int GetS32ByBytes(byte[] buf, int offset)
    {
        // Fewer than four bytes after offset make arraycopy fail, which is rethrown with a fixed
        // message.
        int retVal = 0;
        try
        {
            byte[] tmp = new byte[4];
            System.arraycopy(buf, offset, tmp, 0, 4);
            retVal =  ByteArrayToInt(tmp);
        }
        catch (Exception e)
        {
            throw new RuntimeException("网络字节序转换成Int32异常！");
        }
        return retVal;
    }

    /**
     * b[0] is the most significant byte, so {0xFF,0xFF,0xFF,0xFE} gives -2.
     */
    public static int ByteArrayToInt( byte[] b)
    {
        return b[3] & 0xFF |
                (b[2] & 0xFF) << 8 |
                (b[1] & 0xFF) << 16 |
                (b[0] & 0xFF) << 24;
    }
}
