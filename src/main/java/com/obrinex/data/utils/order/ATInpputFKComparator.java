/*
 * Sorts ATInputModel by extra as text with null treated as empty and first, then by fseq
 * ascending; Integer.compare cannot overflow.
 */
package com.obrinex.data.utils.order;

import com.obrinex.data.pages.produce.atcount.bean.ATInputModel;
import java.util.Comparator;

/**
 * 投料记录先按分类(extra)升序，同类按批次号(fseq)升序
 */
public class ATInpputFKComparator implements Comparator<ATInputModel> {

    @Override
    public int compare(ATInputModel o1, ATInputModel o2) {
        int c = OrderUtils.compareStr(o1.getExtra(), o2.getExtra());
        if (c != 0) {
            return c;
        }
        return Integer.compare(o1.getFseq(), o2.getFseq());
    }
}
