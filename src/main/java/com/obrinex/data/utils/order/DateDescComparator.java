/*
 * Swaps the arguments to compareStr for descending order, so null dates, treated as empty, sort
 * last.
 */
package com.obrinex.data.utils.order;

import java.util.Comparator;

/**
 * 日期字符串(yyyy-MM-dd)降序，最近的在前
 */
public class DateDescComparator implements Comparator<String> {

    @Override
    public int compare(String o1, String o2) {
        return OrderUtils.compareStr(o2, o1);
    }
}
