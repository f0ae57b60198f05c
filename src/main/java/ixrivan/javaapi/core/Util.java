/*
 * Converts between byte arrays and uppercase hex text, two digits per byte.
 */
package ixrivan.javaapi.core;

/**
 * 工具方法
 */
public class Util {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /**
     * 字节数组转十六进制字符串（大写，无分隔），null 得到 ""
     */
    public static String convertByteArrayToHexString(byte[] bytes) {
        if (bytes == null)
            return "";
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking after the shift keeps negative bytes to one digit per nibble: (byte) 0xF3
            // becomes "F3".
            sb.append(HEX[(b >> 4) & 0x0F]).append(HEX[b & 0x0F]);
        }
        return sb.toString();
    }

    /**
     * 十六进制字符串转字节数组，空白被忽略
     */
    public static byte[] convertHexStringToByteArray(String hex) {
        String s = hex == null ? "" : hex.replaceAll("\\s", "");
        if (s.length() % 2 != 0)
            s = "0" + s;
        byte[] result = new byte[s.length() / 2];
        for (int i = 0; i < result.length; i++) {
            // A pair that is not hex makes Integer.parseInt throw NumberFormatException.
            result[i] = (byte) Integer.parseInt(s.substring(i * 2, i * 2 + 2), 16);
        }
        return result;
    }
}
