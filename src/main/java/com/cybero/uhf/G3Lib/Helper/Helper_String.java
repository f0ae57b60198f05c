/*
 * Stateless conversions between bytes, hex text, byte lists and big-endian integers, plus padding
 * and trimming, which the frames use to build payloads and render replies. The offset-based
 * readers index straight into the caller's array, so an offset too close to the end throws.
 */
package com.cybero.uhf.G3Lib.Helper;

import java.util.ArrayList;
import java.util.List;

/**
 * Byte, hex and padding helpers shared by the frames. Multi-byte values go out in network order
 * (high byte first), which the frames call "Reverse".
 */
public class Helper_String {

    /**
     * Indexed by a 4-bit nibble, 0 to 15, to give its uppercase hex digit.
     */
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    //字节数组转十六进制字符串，例如 {0x12,0xAB} 得到 "12AB"
    public static String ByteToString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The shift sign-extends, so the mask keeps only the high nibble: 0xAB gives index 10,
            // 'A'.
            sb.append(HEX[(b >> 4) & 0x0F]);
            sb.append(HEX[b & 0x0F]);
        }
        return sb.toString();
    }

    //单个字节转两位十六进制字符串
    public static String ByteToString(byte b) {
        return ByteToString(new byte[]{b});
    }

    //十六进制显示字节数组，与 ByteToString 相同，调试输出时使用
    public static String PrintHexString(byte[] bytes) {
        return ByteToString(bytes);
    }

    //单个字节的两位十六进制字符串，例如 32 得到 "20"
    public static String PrintHexString(byte b) {
        return ByteToString(b);
    }

    //十六进制字符串转字节数组，空白和 0x 前缀被忽略，奇数长度时左补0
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null) {
            return new byte[0];
        }
        // Whitespace is removed before the prefix check, so " 0x1f " becomes "1F" and gives
        // {0x1F}.
        String hex = hexString.replaceAll("\\s", "").toUpperCase();
        if (hex.startsWith("0X")) {
            hex = hex.substring(2);
        }
        if (hex.length() == 0) {
            return new byte[0];
        }
        // Odd length gets a leading zero: "ABC" becomes "0ABC" and gives {0x0A, 0xBC}.
        if (hex.length() % 2 != 0) {
            hex = "0" + hex;
        }
        byte[] result = new byte[hex.length() / 2];
        for (int i = 0; i < result.length; i++) {
            int hi = Character.digit(hex.charAt(i * 2), 16);
            int lo = Character.digit(hex.charAt(i * 2 + 1), 16);
            // Character.digit returns -1 for a non-hex character, which ends the conversion with
            // NumberFormatException.
            if (hi < 0 || lo < 0) {
                throw new NumberFormatException("Not a hex string: " + hexString);
            }
            result[i] = (byte) ((hi << 4) | lo);
        }
        return result;
    }

    public static ArrayList<Byte> BytesToArraylist(byte[] bytes) {
        ArrayList<Byte> list = new ArrayList<Byte>();
        // null gives an empty list rather than an exception.
        if (bytes != null) {
            for (byte b : bytes) {
                list.add(b);
            }
        }
        return list;
    }

    public static byte[] ArraylisttoBytes(List<Byte> list) {
        // A null element in the list throws when it is unboxed.
        byte[] result = new byte[list.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = list.get(i);
        }
        return result;
    }

    //大端序4字节转有符号int
    public static int ByteArrayToInt(byte[] b) {
        // Signed result: {0xFF, 0xFF, 0xFF, 0xFE} gives -2.
        return (b[0] & 0xFF) << 24 | (b[1] & 0xFF) << 16 | (b[2] & 0xFF) << 8 | (b[3] & 0xFF);
    }

    //大端序2字节转无符号int
    public static int ByteArrayToInt1(byte[] b) {
        return (b[0] & 0xFF) << 8 | (b[1] & 0xFF);
    }

    //U16 长度转两字节，低字节在前（与主机字节序相同），发送前由 ArrayReverse 转为网络字节序
    public static byte[] IntToBytes(int x) {
        // For 300 (0x012C) this gives {0x2C, 0x01}; ArrayReverse turns that into {0x01, 0x2C}.
        byte[] buffer = new byte[2];
        buffer[0] = (byte) (x & 0xFF);
        buffer[1] = (byte) ((x >> 8) & 0xFF);
        return buffer;
    }

    //原地逆转数组字节序
    public static byte[] ArrayReverse(byte[] buf) {
        // Swaps from both ends inward, so the caller's array itself is changed and returned; an
        // empty or one-byte array is left as is.
        for (int i = 0, j = buf.length - 1; i < j; i++, j--) {
            byte tmp = buf[i];
            buf[i] = buf[j];
            buf[j] = tmp;
        }
        return buf;
    }

    //无符号16位转大端序两字节
    public static byte[] GetReverseU16(short val) {
        return new byte[]{(byte) ((val >> 8) & 0xFF), (byte) (val & 0xFF)};
    }

    //十进制字符串转大端序两字节，例如 "9090" 得到 0x23 0x82
    public static byte[] GetReverseU16(String val) {
        // The short cast keeps the low 16 bits, so "40000" still yields {0x9C, 0x40}; non-numeric
        // text throws NumberFormatException.
        return GetReverseU16((short) Integer.parseInt(val.trim()));
    }

    //大端序两字节转 U16
    public static short GetU16ByBytes(byte[] buf, int offset) {
        try {
            return (short) ((buf[offset] & 0xFF) << 8 | (buf[offset + 1] & 0xFF));
        } catch (Exception e) {
            // Any failure, such as an offset at the last byte, surfaces as this RuntimeException.
            throw new RuntimeException("网络字节序转换成U16异常！");
        }
    }

    //大端序四字节转 U32（超出 int 范围时为负数）
    public static int GetU32ByBytes(byte[] buf, int offset) {
        try {
            return (buf[offset] & 0xFF) << 24 | (buf[offset + 1] & 0xFF) << 16
                    | (buf[offset + 2] & 0xFF) << 8 | (buf[offset + 3] & 0xFF);
        } catch (Exception e) {
            throw new RuntimeException("网络字节序转换成U32异常！");
        }
    }

    //大端序两字节转有符号 short
    public static short bytesToShort(byte[] buf, int offset) {
        return (short) ((buf[offset] & 0xFF) << 8 | (buf[offset + 1] & 0xFF));
    }

    public static String PadLeft(String str, int totalWidth, char paddingChar) {
        StringBuilder sb = new StringBuilder();
        // Prepends totalWidth minus length characters: ("7", 3, '0') gives "007"; a string already
        // that long is returned unchanged.
        for (int i = str.length(); i < totalWidth; i++) {
            sb.append(paddingChar);
        }
        return sb.append(str).toString();
    }

    public static String PadRight(String str, int totalWidth, char paddingChar) {
        StringBuilder sb = new StringBuilder(str);
        while (sb.length() < totalWidth) {
            sb.append(paddingChar);
        }
        return sb.toString();
    }

    //去掉末尾所有的 trimChar
    public static String trimEnd(String str, char trimChar) {
        int end = str.length();
        // trimEnd("AB||", '|') gives "AB"; a string made only of trimChar becomes empty.
        while (end > 0 && str.charAt(end - 1) == trimChar) {
            end--;
        }
        return str.substring(0, end);
    }

    //去掉开头所有的 trimChar
    public static String trimStart(String str, char trimChar) {
        int start = 0;
        while (start < str.length() && str.charAt(start) == trimChar) {
            start++;
        }
        return str.substring(start);
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
