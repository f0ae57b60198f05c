/*
 * Binds each employee entity into a read-only row of the adjust-business list. Each row shows the
 * sequence, name, team name and remark, and registers no listeners.
 */
package com.obrinex.data.pages.salary.adapter;

import com.obrinex.data.R;
import com.obrinex.data.bases.BaseAdapter;
import com.obrinex.data.libs.BaseViewHolder;
import com.obrinex.data.pages.salary.bean.NEmployeeEntity;

import java.util.List;

public class AdjustBusinessAdapter extends BaseAdapter<NEmployeeEntity> {

    public AdjustBusinessAdapter(List<NEmployeeEntity> datas) {
        super(R.layout.item_adjust_business, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, NEmployeeEntity item) {
        // A null sequence is shown as 0 rather than being passed to setText.
        helper.setText(R.id.rateTv, item.getFseq() == null ? "0" : item.getFseq())
                .setText(R.id.tv_name, item.getFname())
                .setText(R.id.tv_gw, item.getFteamname())
                .setText(R.id.tv_bz, item.getFremark());
    }
}
