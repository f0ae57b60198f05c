/*
 * Sorts ATInputModel by fseq ascending with Integer.compare, which cannot overflow as subtracting
 * the two values could.
 */
package com.obrinex.data.utils.order;

import com.obrinex.data.pages.produce.atcount.bean.ATInputModel;
import java.util.Comparator;

/**
 * 投料记录按批次号(fseq)升序
 */
public class ATInputComparator implements Comparator<ATInputModel> {

    @Override
    public int compare(ATInputModel o1, ATInputModel o2) {
        return Integer.compare(o1.getFseq(), o2.getFseq());
    }
}
