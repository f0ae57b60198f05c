/*
 * Feeds a RecyclerView with box-store rows from a list of BoxStoreModel, and falls back to one
 * empty-placeholder row when the list is null or empty. getItemCount replaces a null list with an
 * empty one, and getItemViewType chooses the row type from the list size. onCreateViewHolder
 * inflates the layout for that type, and onBindViewHolder passes the model at each position to a
 * content holder. Rows have no click handling.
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

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKBoxStoreBoardLeftAdapter extends RecyclerView.Adapter {

    LayoutInflater inflater;

    List<BoxStoreModel> ldata;

    int BTL_CONTENT_ITEM=1;
    int EMPTY_ITEM=2;

    Context context;

    public void setLdata(List<BoxStoreModel> ldata) {
        this.ldata = ldata;
    }

    public YKBoxStoreBoardLeftAdapter(Context c){
        this.context=c;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType==BTL_CONTENT_ITEM){
            View view = inflater.inflate(R.layout.boxstore_tp_content_item, parent, false);
            return new BTLHomeContentViewHolder(view,context);
        }else if(viewType==EMPTY_ITEM){
            View view = inflater.inflate(R.layout.empty_view, parent, false);
            return new EmptyViewHolder(view,context,null);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only content holders are bound; the placeholder row reads nothing from ldata.
        if (holder instanceof BTLHomeContentViewHolder) {
            ((BTLHomeContentViewHolder) holder).setBsm(ldata.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Null becomes an empty list, which getItemViewType needs. Null or empty yields 1
        // placeholder row, while 4 models yield 4 rows.
        if(ldata==null){
            ldata=new ArrayList<>();
            return 1;
        }else if(ldata.size()==0){
            return 1;
        }else{
            return ldata.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Depends on getItemCount running first so that ldata is not null; every position gets the
        // same type.
        if(ldata.size()==0){
            return EMPTY_ITEM;
        }else{
            return BTL_CONTENT_ITEM;
        }
    }

    static class BTLHomeContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sepline)
         View sepline;
        @BindView(R.id.titleTv)
         TextView titleTv;
        @BindView(R.id.titleTv2)
         TextView titleTv2;
        @BindView(R.id.titleTv1)
         TextView titleTv1;

        @BindView(R.id.typeTv)
         TextView typeTv;

        @BindView(R.id.bglayout)
         ConstraintLayout bglayout;

        WeakReference<Context> contextWeakReference;

        BoxStoreModel bsm;

        public void setBsm(BoxStoreModel bsm){
            this.bsm=bsm;
            if(bsm!=null){
                typeTv.setText(bsm.getFcontainername());
                Context context=contextWeakReference.get();
                // Any container name containing 9999 gets the red background, so A9999 is red and
                // A0001 is orange.
                if(bsm.getFcontainername().contains("9999")){
                    typeTv.setBackground(context.getResources().getDrawable(R.drawable.corners_zc_bg_red));
                }else{
                    typeTv.setBackground(context.getResources().getDrawable(R.drawable.corners_zc_bg_orange));
                }
                titleTv.setText(bsm.getFbrandname()+", "+bsm.getFproductname());
                // Appending an empty string turns the quantity into text, so setText receives a
                // CharSequence whatever the quantity's type.
                titleTv1.setText(bsm.getFqty()+"");
                // The number, the bin name and the batch number are joined with four spaces
                // between each.
                titleTv2.setText(bsm.getFeasnumber()+"    "+bsm.getFsbinname()+"    "+bsm.getFbatchno());
            }
        }
        public BTLHomeContentViewHolder(@NonNull View itemView, Context c) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Only a weak reference to the context is held; setBsm reads it back to load the
            // background drawables.
            contextWeakReference=new WeakReference<>(c);
        }
    }
}
