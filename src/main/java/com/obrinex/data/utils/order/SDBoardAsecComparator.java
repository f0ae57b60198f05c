/*
 * Sorts SDBoardInfoModel by fsbin in character order, so "B10" sorts before "B2", and null bins
 * come first.
 */
package com.obrinex.data.utils.order;

import com.obrinex.data.pages.produce.atcount.bean.SDBoardInfoModel;
import java.util.Comparator;

/**
 * 看板按仓位(fsbin)升序
 */
public class SDBoardAsecComparator implements Comparator<SDBoardInfoModel> {

    @Override
    public int compare(SDBoardInfoModel o1, SDBoardInfoModel o2) {
        return OrderUtils.compareStr(o1.getFsbin(), o2.getFsbin());
    }
}
