/*
 * Shows a list of strings as choice cells and keeps one Boolean flag per item, built from the data
 * size at construction, so changeState can pick an item and convert paints each cell from its
 * flag.
 */
package com.obrinex.data.pages.main.adapter;

import com.obrinex.data.R;
import com.obrinex.data.bases.BaseAdapter;
import com.obrinex.data.libs.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChoiceViewAadpter extends BaseAdapter<String> {
    /**
     * Index of the most recently toggled item, or -1 before the first changeState call.
     */
    private int lastPosition = -1;
    private List<Boolean> mList;

    public ChoiceViewAadpter(List<String> data) {
        super(R.layout.item_choice, data);
        if (mList == null) {
            mList = new ArrayList<>();
        }
        for (int i = 0; i < data.size(); i++)
            mList.add(false);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_choice, item);
        if (mList.get(helper.getAdapterPosition())) {
            helper.setBackgroundRes(R.id.tv_choice, R.color.colorMainBg);
        } else {
            helper.setBackgroundRes(R.id.tv_choice, R.color.colorSelect);
        }
    }

    public void changeState(int position) {
        // Clearing the previous pick first keeps at most one flag true; tapping the same item
        // twice clears it and then flips it back, so it stays chosen.
        if (lastPosition != -1) mList.set(lastPosition, false);
        boolean isSelect = mList.get(position);
        mList.set(position, !isSelect);
        lastPosition = position;
        notifyDataSetChanged();
    }
}
