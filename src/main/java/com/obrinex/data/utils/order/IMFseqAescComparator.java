/*
 * Sorts InfoModel by fseq ascending; equal fseq values compare as 0, leaving their relative order
 * to the sort algorithm.
 */
package com.obrinex.data.utils.order;

import com.obrinex.data.pages.order.bean.InfoModel;
import java.util.Comparator;

/**
 * 商品按序号(fseq)升序
 */
public class IMFseqAescComparator implements Comparator<InfoModel> {

    @Override
    public int compare(InfoModel o1, InfoModel o2) {
        return Integer.compare(o1.getFseq(), o2.getFseq());
    }
}
