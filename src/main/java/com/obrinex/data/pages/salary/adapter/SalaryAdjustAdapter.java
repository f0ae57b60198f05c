/*
 * Binds each SalaryAdjustModel to an item_salary_adjust row, copying five of its fields into text
 * views.
 */
package com.obrinex.data.pages.salary.adapter;

import com.obrinex.data.R;
import com.obrinex.data.bases.BaseAdapter;
import com.obrinex.data.libs.BaseViewHolder;
import com.obrinex.data.pages.salary.bean.SalaryAdjustModel;

import java.util.List;

public class SalaryAdjustAdapter extends BaseAdapter<SalaryAdjustModel> {

    public SalaryAdjustAdapter(List<SalaryAdjustModel> data) {
        super(R.layout.item_salary_adjust, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalaryAdjustModel item) {
        // The sequence becomes text by concatenation and the title is trimmed, so getFtitle needs
        // a non-null value here.
        helper.setText(R.id.rateTv, ""+item.getFseq()).setText(R.id.tv_name, item.getFname())
                .setText(R.id.tv_title, item.getFpname()).setText(R.id.tv_gw, item.getFtitle().trim()).setText(R.id.tv_bz, item.getFtitle2());
    }
}
