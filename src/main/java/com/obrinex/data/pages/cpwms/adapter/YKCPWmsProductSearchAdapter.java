/*
 * Lists ProductSelInfoModel search results in a RecyclerView, falling back to one placeholder row
 * when the list is null or empty. getItemCount and getItemViewType choose type 1, a
 * wmsproduct_right_content_item row in WmsProductSearchViewHolder, or type 2, an empty_view row.
 * Only product rows are filled in onBindViewHolder, and a tap passes the row's bound model to the
 * listener set by addPsListener.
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
import com.obrinex.data.pages.cpwms.bean.ProductSelInfoModel;

import java.util.ArrayList;
import java.util.List;

public class YKCPWmsProductSearchAdapter extends RecyclerView.Adapter
{
    private int WMSPRODUCT_SEARCH_ITEM = 1;
    private int EMPTY_ITEM = 2;
    Context context;
    LayoutInflater inflater;
    List<ProductSelInfoModel> data;
    RLListenner psListener;
    public YKCPWmsProductSearchAdapter(@NonNull Context context)
    {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The list is kept by reference and the RecyclerView is not notified; the caller refreshes it
     * after changing data.
     */
    public void setData(List<ProductSelInfoModel> data)
    {
        this.data = data;
    }

    /**
     * Holders copy the listener in their constructor, so set it before rows are created; holders
     * built earlier keep the old value.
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
            return new WmsProductSearchViewHolder(view,psListener);
        }else if (viewType == EMPTY_ITEM)
        {
            View view = inflater.inflate(R.layout.empty_view, parent, false);
            return new EmptyViewHolder(view,context,null);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WmsProductSearchViewHolder)
        {
            ProductSelInfoModel pm = data.get(position);
            ((WmsProductSearchViewHolder)holder).setPm(pm);
        }
    }

    static class WmsProductSearchViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.nameTv1)
        TextView nameTv1;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        ProductSelInfoModel pm;

        /**
         * pm is assigned before the null check, so a null model also makes a later tap report
         * null. Example: brand A, product P, number 7 shows (A)P and 7 below it; with an empty
         * brand no parentheses appear.
         */
        public void setPm(ProductSelInfoModel pm) {
            this.pm = pm;
            if (pm == null) return;

            String brandName = pm.getFbrandname().length() == 0 ? "" : "(" + pm.getFbrandname() + ")";

            nameTv.setText(brandName + pm.getFproductname() + "\n" + pm.getFproductnumber());
            nameTv1.setText(pm.getFpqty() + "件   " + pm.getFweight() + "kg   " + pm.getFshname());
        }

        public WmsProductSearchViewHolder(@NonNull View itemView, RLListenner psListener) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // pm is read when the tap happens, so a recycled holder reports its current
                    // model.
                    if (psListener != null)psListener.clicked(pm);
                }
            });
        }
    }

    @Override
    public int getItemCount() {

        // Swapping null for an empty list here lets getItemViewType call data.size() without a
        // check; both null and empty count as one placeholder row.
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
