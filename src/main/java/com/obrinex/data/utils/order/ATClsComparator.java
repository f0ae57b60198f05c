/*
 * Orders strings ascending through OrderUtils.compareStr, so null sorts as an empty string, first.
 */
package com.obrinex.data.utils.order;

import java.util.Comparator;

/**
 * 投料分类名升序，空值在前
 */
public class ATClsComparator implements Comparator<String> {

    @Override
    public int compare(String o1, String o2) {
        return OrderUtils.compareStr(o1, o2);
    }
}
