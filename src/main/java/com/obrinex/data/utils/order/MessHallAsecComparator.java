/*
 * Sorts FoodModel by ffoodid as text, not as numbers, so "10" comes before "9"; null ids sort
 * first.
 */
package com.obrinex.data.utils.order;

import com.obrinex.data.pages.mgr.messhall.bean.FoodModel;
import java.util.Comparator;

/**
 * 菜品按商品id(ffoodid)升序
 */
public class MessHallAsecComparator implements Comparator<FoodModel> {

    @Override
    public int compare(FoodModel o1, FoodModel o2) {
        return OrderUtils.compareStr(o1.getFfoodid(), o2.getFfoodid());
    }
}
