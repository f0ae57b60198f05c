/*
 * Binds material records into rows that show the title (or the id when the title is null) on top,
 * the remark below, the creation time on the right and a business date. Each row is then adjusted
 * by the list type fixed at construction. Type 9 replaces the right text with a money value, and
 * type 1 sets a status label. Types 0 and 7 set the status label and choose the date flag by
 * comparing the row's business date with the previous row's.
 */
package com.obrinex.data.pages.main.adapter;

import androidx.annotation.Nullable;

import com.obrinex.data.R;
import com.obrinex.data.libs.BaseQuickAdapter;
import com.obrinex.data.libs.BaseViewHolder;
import com.obrinex.data.pages.main.bean.MaterialsModel;
import com.obrinex.data.utils.other.StringUtils;

import java.util.List;

public class MaterialsAdapter extends BaseQuickAdapter<MaterialsModel, BaseViewHolder> {
    private int mType;

    public MaterialsAdapter(int layoutResId, @Nullable List<MaterialsModel> data, int type) {
        super(layoutResId, data);
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialsModel item) {
        helper.setText(R.id.tv_top, item.getFtitle() == null ? item.getFid() : item.getFtitle()).setText(R.id.tv_bottom, item.getFremark())
                .setText(R.id.tv_right, item.getFcreatetime()).setText(R.id.tv_date, item.getFbizdate()).setGone(R.id.tv_date, false)
                .setGone(R.id.view_line, true);
        // Layout position is used below to find the previous record in mData.
        int i = helper.getLayoutPosition();
        if (mType == 9) {
            // An empty value becomes "0" and is written back into the model, so "" displays as "￥
            // 0".
            String fvalue = item.getFvalue().length() == 0 ? "0" : item.getFvalue();
            item.setFvalue(fvalue);
            helper.setText(R.id.tv_right, "￥ " + fvalue);
        }
        if (mType == 1) {
            helper.setGone(R.id.tv_status, true).setText(R.id.tv_status, item.getFstatusname());
        }
        if (mType == 0 || mType == 7) {
            helper.setGone(R.id.tv_date, true).setGone(R.id.tv_status, true).setText(R.id.tv_status, item.getFstatusname());
            if (i > 0) {
                MaterialsModel pre = mData.get(i - 1);
                // For rows after the first, the date flag is true when this row's business date is
                // empty or differs from the previous row's, and false when both dates match. The
                // first row keeps the true set just above.
                if (StringUtils.isEmpty(item.getFbizdate()) || (!item.getFbizdate().equals(pre.getFbizdate()))) {
                    helper.setGone(R.id.tv_date, true);
                } else {
                    helper.setGone(R.id.tv_date, false);
                }
            }
        }

    }
}
