/*
 * Feeds a list widget with string choices. getView inflates a row or reuses one, sets its text and
 * paints its background from a per-item Boolean flag. changeState flips a flag and asks the list
 * to redraw. The flags list is built once in the constructor, with one false value per item.
 */
package com.obrinex.data.pages.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;

import java.util.ArrayList;
import java.util.List;

public class MyChoiceAadpter extends BaseAdapter {


    private List<Boolean> mList;
    private Context context;
    private List<String> mData;
    private LayoutInflater mInflater;
    private int lastPosition;

    public MyChoiceAadpter(Context context, List<String> data) {
        // With null data every field stays unset: getCount then reports 0, and changeState returns
        // at once because mList is null.
        if (data == null) return;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        if (mList == null) {
            mList = new ArrayList<>();
            for (int i = 0; i < mData.size(); i++) {
                mList.add(false);
            }
        }
    }

    @Override
    public int getCount() {
        if (mData == null) {
            return 0;
        }
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled: a new view stores its holder as a tag, so later calls that pass the
        // same convertView skip inflation and view lookup.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.choice_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        holder.tvChoice.setText(mData.get(position));
        boolean isSelect = mList.get(position);
        // A true flag gets colorMainBg and a false flag gets colorSelect.
        if (isSelect) {
            holder.tvChoice.setBackgroundColor(context.getResources().getColor(R.color.colorMainBg));
        } else {
            holder.tvChoice.setBackgroundColor(context.getResources().getColor(R.color.colorSelect));
        }
        return convertView;
    }

    /**
     * lastPosition starts at 0, so the first call clears entry 0 (already false) before flipping
     * the chosen entry. Clearing the previous pick keeps at most one flag true. Picking the same
     * entry again clears it and then flips it back to true.
     */
    public void changeState(int position) {
        if (mList == null) return;
        // Returns without change when lastPosition lies outside the flags list; for example, empty
        // data gives size 0 <= 0.
        if (mList.size() <= lastPosition) return;
        if (lastPosition != -1) mList.set(lastPosition, false);
        mList.set(position, !mList.get(position));
        lastPosition = position;
        notifyDataSetChanged();
    }


    static class ViewHolder {
        @BindView(R.id.tv_choice)
        TextView tvChoice;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }
}
