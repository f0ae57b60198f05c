/*
 * Builds a frame with _CW_8_11 "0001", _CW_MID 8 and an empty payload, and turns the bytes in
 * _Data into a pipe-separated string. GetReturnData reads a byte, a two-byte number, four address
 * bytes and a second two-byte number. Each two-byte number goes through GetU16ByBytes, which
 * copies the pair and combines it via byteConvert and ByteArrayToInt.
 */
package com.cybero.uhf.G3Lib.Protocol;

public class Frame_0001_08 extends BaseFrame {
    public Frame_0001_08() {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 8;
            _Data_Len = 0x00;
        } catch (RuntimeException e) {
            throw new RuntimeException("Frame_0001_08(),Error！" + e.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        String rev = "";
        rev = rev + _Data[0] + "|";
        rev = rev + GetU16ByBytes(_Data, 1) + "|";
        // IP地址
        rev = rev + String.valueOf(_Data[3] & 0xff) + "."
                + String.valueOf(_Data[4] & 0xff) + "."
                + String.valueOf(_Data[5] & 0xff) + "."
                + String.valueOf(_Data[6] & 0xff) + "|";
        // 端口
        rev = rev + GetU16ByBytes(_Data, 7);
        return rev;
    }

    public int GetU16ByBytes(byte[] buf, int offset) {
        int retVal = 0;
        try {
            byte[] tmp = new byte[2];
            // Any copy failure, such as fewer than two bytes after offset, is rethrown as a
            // RuntimeException with a fixed message.
            System.arraycopy(buf, offset, tmp, 0, 2);
            retVal = ByteArrayToInt(byteConvert(tmp));// 大端序两字节转为无符号int
        } catch (Exception e) {
            throw new RuntimeException("网络字节序转换成U16异常！");
        }
        return retVal;
    }

    public byte[] ArrayReverse(byte[] buf) {
        // Writes into a new array, so buf keeps its order.
        byte[] tmp = new byte[buf.length];
        for (int i = 0; i < buf.length; i++) {
            tmp[i] = buf[buf.length - i - 1];
        }
        return tmp;
    }

    public int ByteArrayToInt(byte[] b) {
        // b[0] is the high byte, and masking with 0xFF keeps each byte unsigned, so {0xFF,0xFF}
        // gives 65535 rather than -1.
        return (b[1] & 0xFF) | (b[0] & 0xFF) << 8;
    }

    public byte[] byteConvert(byte[] buf) {
        // Casting the masked value back to byte restores the same bit pattern, so the bytes keep
        // their values; the unsigned reading comes from the masks in ByteArrayToInt.
        for (int i = 0; i < buf.length; i++) {
            if (buf[i] < 0) {
                buf[i] = (byte) (buf[i] & 0x00FF);
            } else {
                buf[i] = (byte) buf[i];
            }
        }
        return buf;
    }

}
