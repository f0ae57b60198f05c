/*
 * Shows sales entries as RecyclerView rows, each with the product name and a value. The row
 * background and both texts' backgrounds are taken from a drawable resource chosen by the entry.
 * Data arrives through setData, and rows are filled in onBindViewHolder through each holder's
 * setSalesInfo. Each holder reaches resources through a context that it holds only weakly.
 */
package com.obrinex.data.pages.cpwms.fragment.storeboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.pages.cpwms.bean.SaleListModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKStockBoardAdapter extends RecyclerView.Adapter {

    Context context;
    LayoutInflater inflater;
    public YKStockBoardAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Stays null until setData; getItemCount turns null into an empty list, giving zero rows.
     */
    List<SaleListModel> data;

    public void setData(List<SaleListModel> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses this one layout, and the holder's binding needs the gl, titleTv, titleTv1
        // and bglayout ids in it.
        View view = inflater.inflate(R.layout.stock_detail_board_item,parent,false);
        SDContent1ViewHolder viewHolder = new SDContent1ViewHolder(view,context);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // There is only one holder type, so every bound holder goes through setSalesInfo.
        if (holder instanceof SDContent1ViewHolder){

            ((SDContent1ViewHolder) holder).setSalesInfo(data.get(position));

        }
    }

    @Override
    public int getItemCount() {
        if (data == null){
            data = new ArrayList<>();
        }
        return data.size();
    }
    static class SDContent1ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.titleTv)
        TextView titleTv;

        @BindView(R.id.titleTv1)
        TextView titleTv1;

        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        @BindView(R.id.gl)
        Guideline gl;
        SaleListModel salesInfo;

        /**
         * A weak reference lets the holder reach resources without keeping the context alive
         * itself.
         */
        WeakReference<Context> contextWeakReference;

        public void setSalesInfo(SaleListModel salesInfo) {
            this.salesInfo = salesInfo;
            // A null entry leaves the row's texts and backgrounds as they were.
            if (salesInfo != null){
                titleTv.setText(salesInfo.getFPRODUCTNAME());
                titleTv1.setText(salesInfo.getFVALUE_1());

                Context context = contextWeakReference.get();

                // The entry's getColor result is used as a drawable resource id. Each of the three
                // calls loads its own Drawable instance, so the three views do not share one
                // drawable's bounds.
                bglayout.setBackground(context.getResources().getDrawable(salesInfo.getColor()));
                titleTv.setBackground(context.getResources().getDrawable(salesInfo.getColor()));
                titleTv1.setBackground(context.getResources().getDrawable(salesInfo.getColor()));


            }
        }

        public SDContent1ViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The reference is set after ButterKnife.bind, which only fills the view fields and
            // does not use the context.
            contextWeakReference = new WeakReference<>(context);
        }
    }
}
