/*
 * Binds each SalaryConfirmModel to an attendance row showing sequence, name, present or absent
 * status, an HTML-formatted remark and a value, and colours the row by attendance.
 */
package com.obrinex.data.pages.salary.adapter;

import android.text.Html;

import com.obrinex.data.R;
import com.obrinex.data.bases.BaseAdapter;
import com.obrinex.data.libs.BaseViewHolder;
import com.obrinex.data.pages.salary.bean.SalaryConfirmModel;

import java.util.List;

public class SalaryConfirmAdapter extends BaseAdapter<SalaryConfirmModel> {

    public SalaryConfirmAdapter(List<SalaryConfirmModel> data) {
        super(R.layout.item_salary_confirm, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalaryConfirmModel item) {
        // A null sequence shows as "0", and fremark is parsed as HTML markup instead of being
        // shown as plain text.
        helper.setText(R.id.rateTv, item.getFseq() == null ? "0" : item.getFseq()).setText(R.id.tv_name, item.getFname())
                .setText(R.id.tv_cq, item.getFwtime() > 0 ? "出勤" : "缺勤").setText(R.id.tv_job, Html.fromHtml(item.getFremark())).setText(R.id.tv_fs, "" + item.getFtvalue());

        // Only an fwtime above zero counts as present and gets the green styling; zero or a
        // negative value gives the grey label and the red 缺勤 status.
        if (item.getFwtime() > 0) {
            helper.setBackgroundRes(R.id.rateTv, R.drawable.shape_label_green).setBackgroundRes(R.id.tv_cq, R.drawable.corners_bg_gz_green).setTextColor(R.id.tv_cq, mContext.getResources().getColor(R.color.colorSpringGreen));
        } else {
            helper.setBackgroundRes(R.id.rateTv, R.drawable.shape_label_gray).setBackgroundRes(R.id.tv_cq, R.drawable.corners_bg_gz_red).setTextColor(R.id.tv_cq, mContext.getResources().getColor(R.color.colorRed));
        }
    }
}
