/*
 * Binds employee entities into read-only roll-call rows, where Fstatus decides the attendance
 * label and styling.
 */
package com.obrinex.data.pages.salary.adapter;

import android.graphics.Color;
import android.text.Html;

import com.obrinex.data.R;
import com.obrinex.data.bases.BaseAdapter;
import com.obrinex.data.libs.BaseViewHolder;
import com.obrinex.data.pages.salary.bean.NEmployeeEntity;
import com.obrinex.data.utils.other.YKUtils;

import java.util.List;

public class CallNameAdapter extends BaseAdapter<NEmployeeEntity> {

    public CallNameAdapter(List<NEmployeeEntity> datas) {
        super(R.layout.item_dian_ming, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, NEmployeeEntity item) {
        // The sequence passes through YKUtils.formatToInt before display. The remark is parsed as
        // HTML, so any markup in it is rendered rather than shown as text.
        helper.setText(R.id.rateTv, String.valueOf(YKUtils.formatToInt(item.getFseq())))
                .setText(R.id.tv_name, item.getFname())
                .setText(R.id.tv_cq, item.getFstatus() == 1 ? "出勤" : "缺勤")
                .setText(R.id.tv_job, Html.fromHtml(item.getFremark()));
        // Only Fstatus 1 counts as present and gets the green badge, green label and filled
        // fingerprint icon. Every other value, including 0, gets the gray badge, red label and
        // no-fingerprint icon.
        if (item.getFstatus() == 1) {
            helper.setBackgroundRes(R.id.rateTv, R.drawable.shape_label_green)
                    .setTextColor(R.id.tv_cq, mContext.getResources().getColor(R.color.colorQls))
                    .setBackgroundRes(R.id.tv_cq, R.drawable.corners_bg_gz_green)
                    .setImageResource(R.id.iv_fingerprint, R.mipmap.fingerprint);
        } else {
            helper.setBackgroundRes(R.id.rateTv, R.drawable.shape_label_gray)
                    .setTextColor(R.id.tv_cq, Color.RED)
                    .setBackgroundRes(R.id.tv_cq, R.drawable.corners_bg_gz_red)
                    .setImageResource(R.id.iv_fingerprint, R.mipmap.fingerprint_no);
        }
    }
}
