/*
 * Sorts SDInfoModel by fwhname as text with nulls first, then by dn within the same name, e.g.
 * ("A",2) before ("B",1) before ("B",3).
 */
package com.obrinex.data.utils.order;

import com.obrinex.data.pages.produce.sdstock.bean.SDInfoModel;
import java.util.Comparator;

/**
 * 调度按仓位名(fwhname)升序, 同一仓位按档位(dn)升序
 */
public class SDAescComparator implements Comparator<SDInfoModel> {

    @Override
    public int compare(SDInfoModel o1, SDInfoModel o2) {
        int byName = OrderUtils.compareStr(o1.getFwhname(), o2.getFwhname());
        return byName != 0 ? byName : Integer.compare(o1.getDn(), o2.getDn());
    }
}
