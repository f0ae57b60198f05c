/*
 * Swaps the arguments to sort SalesDetailModel by ftime text descending, which matches time order
 * for equal-width strings; null times come last.
 */
package com.obrinex.data.utils.order;

import com.obrinex.data.pages.produce.salesout.bean.SalesDetailModel;
import java.util.Comparator;

/**
 * 出库明细按时间(ftime)降序，最新的在前
 */
public class SDTimeDescComparator implements Comparator<SalesDetailModel> {

    @Override
    public int compare(SalesDetailModel o1, SalesDetailModel o2) {
        return OrderUtils.compareStr(o2.getFtime(), o1.getFtime());
    }
}
