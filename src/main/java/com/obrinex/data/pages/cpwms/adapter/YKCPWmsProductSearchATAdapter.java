/*
 * Shows ProductSelInfoATModel search results in a RecyclerView, or a single placeholder row when
 * the list is null or empty. getItemCount and getItemViewType pick between type 1, a
 * wmsproduct_right_content_item row held by WmsProductSearchATViewHolder, and type 2, an
 * empty_view row. onBindViewHolder fills product rows only, and tapping a row hands its bound
 * model to the listener given through addPsListener.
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
import com.obrinex.data.pages.cpwms.bean.ProductSelInfoATModel;

import java.util.ArrayList;
import java.util.List;

public class YKCPWmsProductSearchATAdapter  extends RecyclerView.Adapter
{
    private int WMSPRODUCT_SEARCH_ITEM = 1;
    private int EMPTY_ITEM = 2;
    Context context;
    LayoutInflater inflater;
    List<ProductSelInfoATModel> data;
    RLListenner psListener;
    public YKCPWmsProductSearchATAdapter(@NonNull Context context)
    {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the list by reference and does not notify the RecyclerView, so callers must refresh it
     * after a change.
     */
    public void setData(List<ProductSelInfoATModel> data)
    {
        this.data = data;
    }

    /**
     * Each holder captures the listener when it is created, so this must run before rows are
     * built; later calls never reach existing holders.
     */
    public void addPsListener(RLListenner listener) {
        psListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        if (viewType == WMSPRODUCT_SEARCH_ITEM)
        {
            View view = inflater.inflate(R.layout.wmsproduct_right_content_item, parent, false);
            return new WmsProductSearchATViewHolder(view,psListener);
        }else if (viewType == EMPTY_ITEM)
        {
            View view = inflater.inflate(R.layout.empty_view, parent, false);
            return new EmptyViewHolder(view,context,null);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WmsProductSearchATViewHolder)
        {
            ProductSelInfoATModel pm = data.get(position);
            ((WmsProductSearchATViewHolder)holder).setPm(pm);
        }
    }

    static class WmsProductSearchATViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.nameTv1)
        TextView nameTv1;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        ProductSelInfoATModel pm;

        /**
         * The model is stored before the null check, so binding null also makes a tap report null.
         * Example: brand A, product P and number 7 show (A)P with 7 on the next line; an empty
         * brand omits the parentheses.
         */
        public void setPm(ProductSelInfoATModel pm) {
            this.pm = pm;
            if (pm == null) return;

            String brandName = pm.getFbrandname().length() == 0 ? "" : "(" + pm.getFbrandname() + ")";

            nameTv.setText(brandName + pm.getFproductname() + "\n" + pm.getFproductnumber());
            nameTv1.setText(pm.getFpqty() + "件   " + pm.getFweight() + "kg   " + pm.getFshname());
        }

        public WmsProductSearchATViewHolder(@NonNull View itemView, RLListenner psListener) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // pm is read at tap time, so a recycled holder reports the model it currently
                    // shows.
                    if (psListener != null)psListener.clicked(pm);
                }
            });
        }
    }

    @Override
    public int getItemCount() {

        // A null list is replaced by an empty one here, which getItemViewType depends on because
        // it calls data.size() unchecked; null and empty both give one placeholder row.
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
        if (data.size() == 0)
        {
            return EMPTY_ITEM;
        }
        return WMSPRODUCT_SEARCH_ITEM;
    }
}
