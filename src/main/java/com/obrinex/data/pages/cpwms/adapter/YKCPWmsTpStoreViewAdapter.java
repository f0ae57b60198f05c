/*
 * Lists StoreInfo stock records in a RecyclerView, one row per record, or one placeholder row when
 * the list is null or empty. getItemCount and getItemViewType decide between type 1, which
 * inflates tsv_content_item into TSVContentViewHolder, and type 2, which inflates empty_view.
 * onBindViewHolder passes each record to setSim, which formats the text and picks a badge
 * background.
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
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.cpwms.bean.StoreInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKCPWmsTpStoreViewAdapter extends RecyclerView.Adapter
{
    private Context context;
    private int TSV_CONTENT_ITEM = 1;
    private int EMPTY_ITEM = 2;
    private LayoutInflater inflater;
    private List<StoreInfo> data;

    public YKCPWmsTpStoreViewAdapter(@NonNull Context context)
    {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Stores the list by reference without notifying the RecyclerView; callers refresh it
     * themselves.
     */
    public void setData(List<StoreInfo> data)
    {
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == TSV_CONTENT_ITEM)
        {
            View view = inflater.inflate(R.layout.tsv_content_item, parent, false);
            return new TSVContentViewHolder(view, context);
        }else if (viewType == EMPTY_ITEM)
        {
            View view = inflater.inflate(R.layout.empty_view, parent, false);
            return new EmptyViewHolder(view,context,null);
        }


        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof TSVContentViewHolder)
        {
            ((TSVContentViewHolder)holder).setSim(data.get(position));
        }
    }

    @Override
    public int getItemCount() {

        // A null list becomes an empty one here, and getItemViewType depends on that because it
        // reads data.size() unchecked; null and empty both yield one placeholder row.
        if (data == null)
        {
            data = new ArrayList<>();
            return 1;
        }else if (data.size() == 0)
        {
            return 1;
        }else{
            return data.size();
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Example: three records give a count of 3 and type 1 at every position; an empty list
        // gives a count of 1 and type 2 at position 0.
        if (data.size() == 0)
        {
            return EMPTY_ITEM;
        }
        return TSV_CONTENT_ITEM;
    }

    static class TSVContentViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.typeTv)
        TextView typeTv;

        @BindView(R.id.titleTv)
        TextView titleTv;

        @BindView(R.id.titleTv1)
        TextView titleTv1;

        @BindView(R.id.titleTv2)
        TextView titleTv2;

        @BindView(R.id.titleTv3)
        TextView titleTv3;

        @BindView(R.id.sepline)
        View sepline;

        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        /**
         * Holding the context weakly stops the holder from keeping it alive; setSim reads it back
         * to load drawables.
         */
        WeakReference<Context> contextWeakReference;
        StoreInfo sim;

        public void setSim(StoreInfo sim) {
            this.sim = sim;
            if (sim == null) return;

            typeTv.setText(sim.getFcontainername());

            Context c = contextWeakReference.get();
            // The badge is red only when the container name is exactly the string 9999, and orange
            // for anything else.
            if (sim.getFcontainername().equals("9999"))
            {
                typeTv.setBackground(c.getResources().getDrawable(R.drawable.corners_zc_bg_red));
            }else{
                typeTv.setBackground(c.getResources().getDrawable(R.drawable.corners_zc_bg_orange));
            }

            titleTv.setText(sim.getFbrandname() + " - " + sim.getFproductname());
            titleTv1.setText(String.format("%.0f", sim.getFpqty()) + " 件");
            // An empty batch number shows only shname; otherwise batch B1 and shname S show as B1,
            // S.
            titleTv2.setText(sim.getFbatchno().length() == 0 ? sim.getFshname() : sim.getFbatchno() + ", " + sim.getFshname());
            // Weight is multiplied by the unrounded quantity: weight 2 and quantity 3.6 show 4 件
            // above but 7.20 kg here.
            titleTv3.setText(String.format("%.2f", sim.getFweight() * sim.getFpqty()) + " kg");
        }

        public TSVContentViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            contextWeakReference = new WeakReference<>(context);
        }
    }
}
