/*
 * Stateless byte helpers for building and parsing frames: a CRC-16 over a prefix of a buffer,
 * array comparison, and big-endian packing and unpacking of 16- and 32-bit values.
 */
package com.cybero.uhf.G3Lib.Helper;

/**
 * Protocol helpers: CRC and network-order (high byte first) integer fields.
 */
public class Helper_Protocol {

    //CRC16，多项式 0x8005，初值 0，高位在前；结果两字节高字节在前
    public static byte[] CRC16_8005(byte[] data, int len) {
        int crc = 0x0000;
        for (int i = 0; i < len; i++) {
            // Each byte enters the top of the 16-bit register, and only the first len bytes count;
            // e.g. {0x01} starts as 0x0100, shifts up to 0x8000, and the last shift overflows and
            // XORs in 0x8005, giving {0x80, 0x05}.
            crc ^= (data[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                if ((crc & 0x8000) != 0) {
                    crc = ((crc << 1) ^ 0x8005) & 0xFFFF;
                } else {
                    crc = (crc << 1) & 0xFFFF;
                }
            }
        }
        return new byte[]{(byte) ((crc >> 8) & 0xFF), (byte) (crc & 0xFF)};
    }

    public static boolean EqualsByteArray(byte[] a, byte[] b) {
        // A null array never compares equal, not even to another null.
        if (a == null || b == null || a.length != b.length) {
            return false;
        }
        for (int i = 0; i < a.length; i++) {
            if (a[i] != b[i]) {
                return false;
            }
        }
        return true;
    }

    //U16 转 4 位十六进制字符串，例如 32 得到 "0020"
    public static String GetHexStringByUInt16(int val) {
        // Masked to 16 bits, so 70000 gives "1170" and -1 gives "FFFF".
        return String.format("%04X", val & 0xFFFF);
    }

    //返回逆序后的新数组，原数组不变
    public static byte[] Reverse(byte[] buf) {
        byte[] tmp = new byte[buf.length];
        for (int i = 0; i < buf.length; i++) {
            tmp[i] = buf[buf.length - i - 1];
        }
        return tmp;
    }

    //int 转大端序 U16 两字节
    public static byte[] ReverseIntToU16Bytes(int val) {
        return new byte[]{(byte) ((val >> 8) & 0xFF), (byte) (val & 0xFF)};
    }

    //long 转大端序 U32 四字节
    public static byte[] ReverseLongToU32Bytes(long val) {
        return new byte[]{(byte) ((val >> 24) & 0xFF), (byte) ((val >> 16) & 0xFF),
                (byte) ((val >> 8) & 0xFF), (byte) (val & 0xFF)};
    }

    //大端序四字节转 int
    public static int ReverseU32BytesToInt(byte[] buf, int offset) {
        // Reads offset to offset+3; a first byte of 0x80 or more makes the result negative.
        return (buf[offset] & 0xFF) << 24 | (buf[offset + 1] & 0xFF) << 16
                | (buf[offset + 2] & 0xFF) << 8 | (buf[offset + 3] & 0xFF);
    }

    //大端序两字节转无符号 int
    public static int U16BytesToInt(byte[] buf, int offset) {
        return (buf[offset] & 0xFF) << 8 | (buf[offset + 1] & 0xFF);
    }
}
