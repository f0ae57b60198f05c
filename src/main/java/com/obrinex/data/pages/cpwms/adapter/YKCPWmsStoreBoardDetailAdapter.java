/*
 * Expandable list adapter that shows ExStoreBoardModel entries as product group rows and
 * StoreBoardModel entries as child rows. getItemViewType turns a model into a type code, and
 * getItemView turns that code into a new row item.
 */
package com.obrinex.data.pages.cpwms.adapter;

import androidx.annotation.NonNull;

import com.obrinex.data.pages.cpwms.bean.ExStoreBoardModel;
import com.obrinex.data.pages.cpwms.bean.StoreBoardModel;
import com.zaihuishou.expandablerecycleradapter.adapter.BaseExpandableAdapter;
import com.zaihuishou.expandablerecycleradapter.viewholder.AbstractAdapterItem;

import java.util.List;

public class YKCPWmsStoreBoardDetailAdapter extends BaseExpandableAdapter
{
    private final int PRODUCT_ITEM = 1;
    private final int TP_ITEM = 2;
    public YKCPWmsStoreBoardDetailAdapter(List list) {
        super(list);
    }

    @NonNull
    @Override
    public AbstractAdapterItem<Object> getItemView(Object type) {
        // The type arrives as a boxed Integer from getItemViewType; the code -1 for an unknown
        // model matches no case and yields null.
        int vtype = (int)type;

        switch (vtype)
        {
            case PRODUCT_ITEM: return new YKCPWmsStoreBoardProductItem();
            case TP_ITEM: return new YKCPWmsStoreBoardTPItem();
        }

        return null;
    }

    @Override
    public Object getItemViewType(Object t) {
        if(t instanceof ExStoreBoardModel){
            return PRODUCT_ITEM;
        }else if(t instanceof  StoreBoardModel){
            return TP_ITEM;
        }

        return -1;
    }
}
