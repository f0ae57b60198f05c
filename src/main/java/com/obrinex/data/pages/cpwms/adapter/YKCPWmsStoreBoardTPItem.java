/*
 * Child row for a StoreBoardModel showing its container name, product name and a line with a
 * quantity and a weight in kg.
 */
package com.obrinex.data.pages.cpwms.adapter;

import android.view.View;
import android.widget.TextView;

import com.obrinex.data.R;
import com.obrinex.data.pages.cpwms.bean.StoreBoardModel;
import com.zaihuishou.expandablerecycleradapter.viewholder.AbstractAdapterItem;

public class YKCPWmsStoreBoardTPItem extends AbstractAdapterItem
{
    private TextView typeTv;
    private TextView titleTv;
    private TextView titleTv2;


    @Override
    public void onBindViews(View root) {
        typeTv = root.findViewById(R.id.typeTv);
        titleTv = root.findViewById(R.id.titleTv);
        titleTv2 = root.findViewById(R.id.titleTv2);
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(Object model, int position) {
        // Other model types leave the views unchanged, so a recycled row keeps its previous text.
        if (model instanceof StoreBoardModel)
        {
            StoreBoardModel sbm = (StoreBoardModel) model;
            typeTv.setText(sbm.getFcontainername());
            titleTv.setText(sbm.getFproductname());
            // Example: value_1 of 12.6 and value_2 of 2.5 give 13件  2.500kg; String.format uses
            // the default locale, so the decimal mark may differ.
            titleTv2.setText(String.format("%.0f", sbm.getFvalue_1()) + "件  " + String.format("%.3f",sbm.getFvalue_2()) + "kg");
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.cpwms_sb_tp_item;
    }
}
