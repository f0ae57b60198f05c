/*
 * Binds each NEmployeeEntity to a team score row: attendance from fwtime, a job line with post
 * name, coefficient and the non-zero score parts, and the total of the three score values.
 */
package com.obrinex.data.pages.salary.adapter;

import com.obrinex.data.R;
import com.obrinex.data.bases.BaseAdapter;
import com.obrinex.data.libs.BaseViewHolder;
import com.obrinex.data.pages.salary.bean.NEmployeeEntity;

import java.util.List;

public class TeamScoreAdapter extends BaseAdapter<NEmployeeEntity> {

    public TeamScoreAdapter(List<NEmployeeEntity> data) {
        super(R.layout.item_team_score, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NEmployeeEntity item) {
        // The total counts all three parts, including zeros; for example 1, 0 and 2 give 3, shown
        // as "3.00" by the two-decimal format below.
        double total = item.getFvalue_1() + item.getFvalue_2() + item.getFvalue_3();

        String text = "";
        // Each part is appended only when non-zero, so with 1, 0 and 2 the line lists 其他 and 加班
        // but skips 纪律, and with all three zero it ends after the coefficient.
        if (item.getFvalue_1() != 0) {
            text += "  其他：" + item.getFvalue_1();
        }
        if (item.getFvalue_2() != 0) {
            text += "  纪律：" + item.getFvalue_2();
        }
        if (item.getFvalue_3() != 0) {
            text += "  加班：" + item.getFvalue_3();
        }

        String content = item.getFpname() + "  系数：" + item.getFpratio() + text;
        helper.setText(R.id.rateTv, item.getFseq() == null ? "0" : item.getFseq()).setText(R.id.tv_name, item.getFname())
                .setText(R.id.tv_cq, item.getFwtime() > 0 ? "出勤" : "缺勤").setText(R.id.tv_job, content).setText(R.id.tv_fs, String.format("%.2f", total));

        // Only an fwtime above zero is styled green as present; otherwise the label turns grey and
        // the status red.
        if (item.getFwtime() > 0) {
            helper.setBackgroundRes(R.id.rateTv, R.drawable.shape_label_green).setBackgroundRes(R.id.tv_cq, R.drawable.corners_bg_gz_green).setTextColor(R.id.tv_cq, mContext.getResources().getColor(R.color.colorSpringGreen));
        } else {
            helper.setBackgroundRes(R.id.rateTv, R.drawable.shape_label_gray).setBackgroundRes(R.id.tv_cq, R.drawable.corners_bg_gz_red).setTextColor(R.id.tv_cq, mContext.getResources().getColor(R.color.colorRed));
        }
    }
}
