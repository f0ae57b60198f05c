/*
 * Shows salary items as a single-choice list. The selection lives in a Boolean list parallel to
 * the data and is indexed by adapter position.
 */
package com.obrinex.data.pages.salary.adapter;

import com.obrinex.data.R;
import com.obrinex.data.bases.BaseAdapter;
import com.obrinex.data.libs.BaseViewHolder;
import com.obrinex.data.pages.salary.bean.ItemSalaryModel;

import java.util.ArrayList;
import java.util.List;

public class MyNewChoiceAadpter extends BaseAdapter<ItemSalaryModel> {
    private int lastPosition = -1;
    /**
     * Holds one flag per item. It is sized once from the constructor data, so positions match only
     * while the data keeps that length.
     */
    private List<Boolean> mList;

    public MyNewChoiceAadpter(List<ItemSalaryModel> data) {
        super(R.layout.item_choice, data);
        // 初始化的时候 将所有的都置为未选中状态
        if (mList == null) {
            mList = new ArrayList<>();
        }
        for (int i = 0; i < data.size(); i++) {
            mList.add(false);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemSalaryModel item) {
        helper.setText(R.id.tv_choice, item.getFname());
        // Selected rows get colorMainBg and unselected rows get colorSelect.
        if (mList.get(helper.getAdapterPosition())) {
            helper.setBackgroundRes(R.id.tv_choice, R.color.colorMainBg);
        } else {
            helper.setBackgroundRes(R.id.tv_choice, R.color.colorSelect);
        }
    }

    /**
     * Clears the previous selection and then toggles the tapped one, so the tapped row is
     * selected even when it was selected already.
     */
    public void changeState(int position) {
        //将上一次点击的置为false
        if (lastPosition != -1)
            mList.set(lastPosition, false);

        //取反
        mList.set(position, !mList.get(position));

        // Example: with row 2 selected, tapping row 5 clears flag 2, sets flag 5 and records 5. A
        // value of -1 means nothing has been selected yet.
        lastPosition = position;

        //  刷新数据源
        notifyDataSetChanged();
    }
}
