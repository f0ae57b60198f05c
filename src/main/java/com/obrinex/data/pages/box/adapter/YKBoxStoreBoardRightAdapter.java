/*
 * Feeds a RecyclerView with product rows from a list of BoxStoreModel, or one empty-placeholder
 * row when that list is null or empty. getItemCount swaps a null list for an empty one, and
 * getItemViewType picks the type from the list size. onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills each content holder from the model at its position.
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
import com.obrinex.data.pages.box.bean.BoxStoreModel;

import java.util.ArrayList;
import java.util.List;

public class YKBoxStoreBoardRightAdapter extends RecyclerView.Adapter {

    LayoutInflater inflater;

    List<BoxStoreModel> rdata;

    int BTR_CONTENT_ITEM=1;
    int EMPTY_ITEM=2;

    Context context;

    public void setRdata(List<BoxStoreModel> rdata) {
        this.rdata = rdata;
    }

    public YKBoxStoreBoardRightAdapter(Context c){
        this.context=c;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType==BTR_CONTENT_ITEM){
            View view = inflater.inflate(R.layout.box_storeboard_product_item, parent, false);
            return new BTRHomeContentViewHolder(view);
        }else if(viewType==EMPTY_ITEM){
            View view = inflater.inflate(R.layout.empty_view, parent, false);
            return new EmptyViewHolder(view,context,null);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Placeholder holders are left unbound; content rows read rdata at the adapter position.
        if (holder instanceof BTRHomeContentViewHolder) {
            ((BTRHomeContentViewHolder) holder).setBsm(rdata.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Null becomes an empty list that getItemViewType can size. Null or empty gives 1
        // placeholder row, and 2 models give 2 rows.
        if(rdata==null){
            rdata=new ArrayList<>();
            return 1;
        }else if(rdata.size()==0){
            return 1;
        }else{
            return rdata.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Relies on getItemCount having run first so that rdata is not null.
        if(rdata.size()==0){
            return EMPTY_ITEM;
        }else{
            return BTR_CONTENT_ITEM;
        }
    }

    static class BTRHomeContentViewHolder extends RecyclerView.ViewHolder {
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

        BoxStoreModel bsm;

        /**
         * A null model leaves the views showing whatever they held before. Otherwise brand and
         * product name fill titleTv, the number fills titleTv1, and the quantity, made into text
         * by appending an empty string, fills titleTv2.
         */
        public void setBsm(BoxStoreModel bsm){
            this.bsm=bsm;
            if(bsm!=null){
                titleTv.setText(bsm.getFbrandname()+", "+bsm.getFproductname());
                titleTv1.setText(bsm.getFeasnumber());
                titleTv2.setText(bsm.getFqty()+"");
            }
        }

        /**
         * Keeps no context or listener, so these rows only display data.
         */
        public BTRHomeContentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
