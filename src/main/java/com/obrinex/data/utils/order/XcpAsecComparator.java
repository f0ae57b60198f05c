/*
 * Sorts XcpInfoModel by extraValue as text with nulls first, so equal values stay adjacent, then
 * by seq ascending, e.g. ("a",3) before ("b",1) before ("b",2).
 */
package com.obrinex.data.utils.order;

import com.obrinex.data.pages.produce.xcpcount.bean.XcpInfoModel;
import java.util.Comparator;

/**
 * 先按分类(extraValue)升序，让同类的行相邻，同类按 seq 升序
 */
public class XcpAsecComparator implements Comparator<XcpInfoModel> {

    @Override
    public int compare(XcpInfoModel o1, XcpInfoModel o2) {
        int c = OrderUtils.compareStr(o1.getExtraValue(), o2.getExtraValue());
        if (c != 0) {
            return c;
        }
        return Integer.compare(o1.getSeq(), o2.getSeq());
    }
}
