/*
 * Concatenates printer command arrays in list order, sizing the result in a first pass and copying
 * in a second; null entries are skipped, so [{1,2}, null, {3}] gives {1,2,3}.
 */
package com.obrinex.data.utils.usb;

import java.util.List;

/**
 * 打印指令工具
 */
public class LabelUtils {

    /**
     * 把多段指令按顺序拼成一段
     */
    public static byte[] ByteTo_byte(List<byte[]> commands) {
        int length = 0;
        for (byte[] b : commands) {
            if (b != null) {
                length += b.length;
            }
        }
        byte[] result = new byte[length];
        int pos = 0;
        for (byte[] b : commands) {
            if (b != null) {
                System.arraycopy(b, 0, result, pos, b.length);
                pos += b.length;
            }
        }
        return result;
    }
}
