/*
 * Tests text for emptiness: both methods return true for null and "", but " " is non-empty for
 * isEmpty and blank for isBlank.
 */
package com.obrinex.data.utils.other;

/**
 * 字符串判断
 */
public class StringUtils {

    /**
     * null 或 长度为 0
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * null、长度为 0 或 只有空白字符
     */
    public static boolean isBlank(CharSequence str) {
        if (str == null) {
            return true;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
