/*
 * Shows SDInfoModel records as colored cards in a grid, or one placeholder row when the list is
 * null or empty. setData supplies the list. getItemCount, getItemViewType and getSpanCount work
 * together so the placeholder is a single item spanning 6 columns, while each record takes one
 * column. Binding writes a time-out flag back into each record and picks the card color from the
 * elapsed minutes and from the quantity compared with capacity.
 */
package com.obrinex.data.pages.produce.atcount.adapter;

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
import com.obrinex.data.pages.produce.sdstock.bean.SDInfoModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKATCountIntPadAdapter extends RecyclerView.Adapter {

    List<SDInfoModel> data;
    int WMS_INT_CONTENT_ITEM = 1;
    int EMPTY_ITEM = 2;
    Context context;
    LayoutInflater inflater;
    String fwscode;

    public YKATCountIntPadAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Stores the caller's list reference; nothing here notifies the RecyclerView.
     */
    public void setData(List<SDInfoModel> data) {
        this.data = data;
    }

    public void setFwscode(String fwscode) {
        this.fwscode = fwscode;
    }

    /**
     * Creates and stores an empty list on first use, so callers can add to the returned list
     * directly.
     */
    public List<SDInfoModel> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    public String getFwscode() {
        if (fwscode == null) {
            fwscode = "";
        }
        return fwscode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == WMS_INT_CONTENT_ITEM) {
            View view = inflater.inflate(R.layout.at_sd_int_content_item,viewGroup,false);
            return new ATWmsIntContentViewHolder(view,context,this);
        }else if (viewType == EMPTY_ITEM) {
            View view = inflater.inflate(R.layout.empty_view,viewGroup,false);
            return new EmptyViewHolder(view,context,null);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ATWmsIntContentViewHolder) {
            ((ATWmsIntContentViewHolder)holder).setWm(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as one placeholder row and is replaced by an empty list, so the size
        // check in getItemViewType has a list to read.
        if (data == null) {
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
        if (data.size() == 0 ) {
            return EMPTY_ITEM;
        }
        return WMS_INT_CONTENT_ITEM;
    }

    /**
     * The placeholder spans 6 columns and each record spans 1.
     */
    public int getSpanCount() {
        if (data == null) {
            return 6;
        }
        if (data.size() == 0) {
            return 6;
        }
        return 1;
    }

    static class ATWmsIntContentViewHolder extends RecyclerView.ViewHolder {

        SDInfoModel wm;
        @BindView(R.id.bglayout1)
        ConstraintLayout bglayout1;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.qtyTv)
        TextView qtyTv;

        /**
         * The name is followed by the elapsed minutes, so name A at 10 minutes shows "A - 10m".
         * The time stays 0 when Ftimestamp is 0. Quantity is shown with one decimal.
         */
        public void setWm(SDInfoModel wm) {
            this.wm = wm;
            if (wm != null) {

                long now = 0;
                if (wm.getFtimestamp() != 0) {
                    // Seconds elapsed divided by 60; for example 600 seconds shows as 10m.
                    now = (System.currentTimeMillis()/1000 - wm.getFtimestamp())/60;
                }
                nameTv.setText(wm.getFname() + " - " + now + "m");
                qtyTv.setText(String.format("%.1f",wm.getFqty()));

                // A card is red when the elapsed minutes exceed a non-zero FMINUTE. Otherwise it
                // is orange once the quantity reaches capacity and spring green below it. For
                // example, Fqty 50 with FCAPACITY 50 gives a = 0 and orange, while 49.5 gives -0.5
                // and green.
                if (now > wm.getFMINUTE() && wm.getFMINUTE() != 0) {
                    wm.setTimeOut(true);
                    bglayout1.setBackgroundResource(R.color.colorRed);

                }else {
                    wm.setTimeOut(false);
                    double a = wm.getFqty() - wm.getFCAPACITY();
                    bglayout1.setBackgroundResource(a >= 0 ? R.color.colorOrange : R.color.colorSpringGreen);
                }

            }
        }

        /**
         * Holds the context through a WeakReference, so the holder does not keep it reachable by
         * itself.
         */
        WeakReference<Context> contextWeakReference;
        public ATWmsIntContentViewHolder(@NonNull View itemView, Context context,YKATCountIntPadAdapter adapter) {
            super(itemView);

            ButterKnife.bind(this,itemView);

            contextWeakReference = new WeakReference<>(context);
        }

    }
}
