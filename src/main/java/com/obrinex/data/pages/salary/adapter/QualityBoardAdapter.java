/*
 * Binds team quality summaries into read-only rows showing sequence, team name, two numbers and a
 * remark.
 */
package com.obrinex.data.pages.salary.adapter;

import android.text.Html;

import com.obrinex.data.R;
import com.obrinex.data.bases.BaseAdapter;
import com.obrinex.data.libs.BaseViewHolder;
import com.obrinex.data.pages.salary.bean.QualityBoardModel;

import java.util.List;

public class QualityBoardAdapter extends BaseAdapter<QualityBoardModel> {
    public QualityBoardAdapter(List<QualityBoardModel> datas) {
        super(R.layout.item_quality_board, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, QualityBoardModel item) {
        // The remark is parsed with Html.fromHtml, so any markup in it is rendered rather than
        // shown as text.
        helper.setText(R.id.rateTv, item.getFseq()+"")
                .setText(R.id.tv_name, item.getFteamname())
                .setText(R.id.tv_fs, item.getFtvalue()+"")
                .setText(R.id.tv_cq, item.getFnum()+"")
                .setText(R.id.tv_job, Html.fromHtml(item.getFremark()));
    }
}
