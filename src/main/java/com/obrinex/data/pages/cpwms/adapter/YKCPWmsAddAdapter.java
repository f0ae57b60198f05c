/*
 * Lists StoreInfo records, or shows one empty-state row when the list is null or empty, and passes
 * a tapped row's record to a single RLListenner. getItemCount and getItemViewType choose between
 * the empty layout and the item layout, onCreateViewHolder inflates it, and onBindViewHolder hands
 * each item holder its record. The holder colors a badge and prints the gap of ftqty minus fpqty
 * whenever that gap is positive.
 */
package com.obrinex.data.pages.cpwms.adapter;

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
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.cpwms.bean.StoreInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKCPWmsAddAdapter extends RecyclerView.Adapter {
    List<StoreInfo> data;

    Context context;
    LayoutInflater inflater;

    RLListenner addListener;

    /**
     * Type codes shared by getItemViewType and onCreateViewHolder; they only need to differ.
     */
    int EMPTY_ITEM = 1;
    int CPWMS_ADD_ITEM = 2;
    public YKCPWmsAddAdapter(Context cxt){
        this.context = cxt;
        inflater = LayoutInflater.from(cxt);
    }

    public void setData(List<StoreInfo> data) {
        this.data = data;
    }

    /**
     * Each holder captures this in its constructor, so set it before rows are built.
     */
    public void setAddListener(RLListenner addListener) {
        this.addListener = addListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == CPWMS_ADD_ITEM) {
            View view = inflater.inflate(R.layout.cpwms_add_content_item,parent,false);
            return new CPWmsAddViewHolder(view,context,addListener);
        } else if (viewType == EMPTY_ITEM){
            View view = inflater.inflate(R.layout.empty_view,parent,false);
            return new EmptyViewHolder(view,context,null);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CPWmsAddViewHolder) {
            ((CPWmsAddViewHolder) holder).setSm(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Null or empty lists give one empty-state row. Replacing null with an empty list here
        // lets getItemViewType call data.size() without a null check.
        if (null == data) {
            data = new ArrayList<>();
            return 1;
        }
        if (data.size() == 0) {
            return 1;
        }
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (data.size() == 0) {
            return EMPTY_ITEM;
        }
        return CPWMS_ADD_ITEM;
    }

    static class CPWmsAddViewHolder extends RecyclerView.ViewHolder {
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
        StoreInfo sm;
        WeakReference<Context> contextWeakReference;
        public void setSm(StoreInfo sm){
            this.sm = sm;
            if (null != sm){
                Context context = contextWeakReference.get();
                // The badge is red when fpqty is below ftqty and uses the main background
                // otherwise; this matches the positive-gap test below.
                if (sm.getFpqty() < sm.getFtqty()) {
                    typeTv.setBackground(context.getResources().getDrawable(R.drawable.corners_zc_bg_red));
                } else {
                    typeTv.setBackground(context.getResources().getDrawable(R.drawable.corners_zc_bg_mainbg));
                }

                titleTv.setText(sm.getFcontainerid() + "-" + sm.getFshname());
                // For example, ftqty 10 and fpqty 7 give c = 3 and the shortfall text with 3. An
                // fpqty of 12 gives c = -2 and an empty label, which also clears text left from a
                // reused row.
                double c = sm.getFtqty() - sm.getFpqty();
                if (c <= 0) {
                    titleTv1.setText("");
                } else {
                    titleTv1.setText("应加 " + String.format("%.0f",c) + "件");
                }
                titleTv2.setText(sm.getFbrandname() + " 库存 " + String.format("%.0f",sm.getFpqty()) + "件");
            }
        }
        public CPWmsAddViewHolder(@NonNull View itemView,Context cxt,RLListenner addListener) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            contextWeakReference = new WeakReference<>(cxt);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != addListener) {
                        // The whole row is the tap target, and the record passed is the one from
                        // the latest setSm call.
                        addListener.clicked(sm);
                    }
                }
            });
        }
    }
}
