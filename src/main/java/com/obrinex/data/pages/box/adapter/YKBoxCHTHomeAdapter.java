/*
 * Lists HTHomeModel records as cards, or a single empty_view row when the list is null or empty.
 * It uses the same count and view-type scheme as the other home adapters: getItemCount turns a
 * null list into an empty one and reports one row, and getItemViewType then returns EMPTY_ITEM.
 * Rows have no click handling, and the holders use no Context.
 */
package com.obrinex.data.pages.box.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.cpwms.bean.HTHomeModel;

import java.util.ArrayList;
import java.util.List;

public class YKBoxCHTHomeAdapter extends RecyclerView.Adapter{

    private int HH_CONTENT_ITEM = 1;
    private int EMPTY_ITEM = 2;

    Context context;
    LayoutInflater inflater;
    List<HTHomeModel> data;

    public YKBoxCHTHomeAdapter(Context _context) {
        this.context = _context;
        inflater = LayoutInflater.from(_context);
    }

    /**
     * The list is kept by reference without a notify call, so the caller must refresh the
     * RecyclerView after changing it.
     */
    public void setData(List<HTHomeModel> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HH_CONTENT_ITEM) {
            View view = inflater.inflate(R.layout.box_ht_home_content_item,parent,false);
            return new CHTContentViewHolder(view);
        } else if (viewType == EMPTY_ITEM) {
            View view = inflater.inflate(R.layout.empty_view,parent,false);
            return new EmptyViewHolder(view,context,null);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CHTContentViewHolder) {
            CHTContentViewHolder contentViewHolder = (CHTContentViewHolder) holder;
            // Only content holders index into data, so the empty placeholder row never reads from
            // an empty list.
            contentViewHolder.setHim(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // an empty list still shows one row: the empty view
        if (data == null) {
            // Swapping null for an empty list keeps the data.size() call in getItemViewType
            // working afterwards.
            data = new ArrayList<>();
            return 1;
        } else if (data.size() == 0) {
            return 1;
        } else {
            return data.size();
        }
    }

    /**
     * Any position gets the same type: EMPTY_ITEM when the list is empty, and HH_CONTENT_ITEM
     * otherwise.
     */
    public int getItemViewType(int position) {
        if (data.size() == 0) {
            return EMPTY_ITEM;
        } else {
            return HH_CONTENT_ITEM;
        }
    }



    static class CHTContentViewHolder extends RecyclerView.ViewHolder {

        HTHomeModel him;

        @BindView(R.id.typeTv)
        TextView typeTv;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        /**
         * A null record leaves the recycled views unchanged.
         */
        public void setHim(HTHomeModel _him) {
            this.him = _him;
            if (him != null) {
                typeTv.setText(him.getFcontainername());
                // The brand and product name are shown as one line, e.g. "BrandA, Widget".
                titleTv.setText(him.getFbrandname() + ", " + him.getFproductname());
                // Concatenating with "" makes setText receive text whatever type getFqty returns,
                // rather than an int taken as a resource id.
                titleTv1.setText("" + him.getFqty());
                // The bin name, a fixed label and getFmqty are joined, so bin "B1" with a value of
                // 40 shows "B1    满托40个".
                titleTv2.setText(him.getFsbinname() + "    满托" + him.getFmqty() + "个");
            }
        }

        public CHTContentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
