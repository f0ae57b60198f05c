/*
 * Shows product classes as a RecyclerView list that always ends with one add cell. After setCdata
 * and setcListener, getItemCount reports the classes plus that trailing cell, getItemViewType
 * marks every position past the last class as the add cell, and onBindViewHolder fills only the
 * class cells. Class cells report a tap with their bound model through clicked, while the add cell
 * reports through clickedFooter; both use the same listener.
 */
package com.obrinex.data.pages.produce.atcount.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.produce.atcount.bean.ProductClassModel;

import java.util.ArrayList;
import java.util.List;

public class YKATCountHzClassAdapter extends RecyclerView.Adapter {

    /**
     * View type codes shared by getItemViewType and onCreateViewHolder.
     */
    int CLS_CONTENT_ITEM = 0x1;
    int CLS_ADD_ITEM = 0x2;

    Context context;
    LayoutInflater inflater;
    List<ProductClassModel> cdata;
    RLListenner cListener;
    public YKATCountHzClassAdapter(Context context){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setCdata(List<ProductClassModel> cdata) {
        this.cdata = cdata;
    }

    public void setcListener(RLListenner cListener) {
        this.cListener = cListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == CLS_CONTENT_ITEM) {
            View contentItemView = this.inflater.inflate(R.layout.atcount_cls_content_item, viewGroup, false);
            // Both holder kinds capture cListener when created, so a listener set later reaches
            // only cells created afterwards.
            return new CLSContentViewHolder(contentItemView, cListener);
        }
        if (viewType == CLS_ADD_ITEM) {
            View addItemView = this.inflater.inflate(R.layout.atcount_cls_add_item, viewGroup, false);
            return new CLSAddViewHolder(addItemView, cListener);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The add cell has no model, so it is skipped. Position i of a class cell is always below
        // cdata.size() here.
        if(viewHolder instanceof CLSContentViewHolder){
            CLSContentViewHolder newViewHolder = (CLSContentViewHolder)viewHolder;
            newViewHolder.setPm(cdata.get(i));
        }
    }

    @Override
    public int getItemCount() {
        if(cdata == null){
            // A null list becomes empty here so that getItemViewType can read its size; the single
            // cell reported is the add cell.
            cdata = new ArrayList<ProductClassModel>();
            return 1;
        }else{
            if(cdata.size() == 0){
                return 1;
            }else{
                // Example: three classes give four cells, with positions 0 to 2 for classes and 3
                // for the add cell.
                return cdata.size() + 1;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With an empty list the only position, 0, is the add cell. Otherwise every position at or
        // past the list size also maps to the add cell.
        if(cdata.size() == 0){
            return CLS_ADD_ITEM;
        }else{
            if(position < cdata.size()){
                return CLS_CONTENT_ITEM;
            }else if(position == cdata.size()){
                return CLS_ADD_ITEM;
            }else{
                return CLS_ADD_ITEM;
            }
        }
    }

    static class CLSContentViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        @BindView(R.id.bglayout1)
        ConstraintLayout bglayout1;
        @BindView(R.id.delImgView)
        ImageView delImgView;
        @BindView(R.id.titleTv)
        TextView titleTv;

        ProductClassModel pm;
        public void setPm(ProductClassModel pm) {
            this.pm = pm;
            if(pm != null){
                this.titleTv.setText(pm.getFname());
            }
        }

        public CLSContentViewHolder(@NonNull View itemView, RLListenner clistener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(clistener != null){
                        // pm is read at click time, so the tap reports the model from the latest
                        // setPm call on this reused holder.
                        clistener.clicked(pm);
                    }
                }
            });

        }
    }

    static class CLSAddViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.bglayout1)
        ConstraintLayout bglayout1;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        @BindView(R.id.imgView)
        ImageView imgView;

        public CLSAddViewHolder(@NonNull View itemView, RLListenner clistener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the bglayout1 area reacts to taps, and it always reports -1 through
            // clickedFooter since the add cell carries no model.
            bglayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(clistener != null){
                        clistener.clickedFooter(-1);
                    }
                }
            });

        }
    }


}
