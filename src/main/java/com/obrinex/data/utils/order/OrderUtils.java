/*
 * Maps null to "" and then uses String.compareTo, so null ties with "" and sorts before
 * everything.
 */
package com.obrinex.data.utils.order;

/**
 * 排序用：字符串比较，null 当作空串
 */
class OrderUtils {

    static int compareStr(String s1, String s2) {
        if (s1 == null) {
            s1 = "";
        }
        if (s2 == null) {
            s2 = "";
        }
        return s1.compareTo(s2);
    }
}
