/*
 * Lists stock entries as rows that show only a name, with one empty placeholder row when the list
 * is null or empty. getItemCount replaces a null list and reports one row for it. getItemViewType
 * picks the empty type for that case, and onCreateViewHolder inflates the matching holder. Tapping
 * a row's title passes its bound StockModel to the listener from setSdListener. getSpanCount
 * returns 4 for the placeholder case and 1 when there are entries.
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
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.produce.sdstock.bean.StockModel;

import java.util.ArrayList;
import java.util.List;

public class YKSDWhousesAdapter extends RecyclerView.Adapter {

    List<StockModel> data ;
    LayoutInflater inflater;
    Context context;
    public YKSDWhousesAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    int WMS_INT_CONTENT_ITEM = 1;
    int EMPTY_ITEM = 2;
    public void setData(List<StockModel> data) {
        this.data = data;

    }
    /**
     * Each holder captures this when it is created, so replacing it later does not reach rows that
     * already exist.
     */
    RLListenner sdListener;

    public void setSdListener(RLListenner sdListener) {
        this.sdListener = sdListener;
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType==WMS_INT_CONTENT_ITEM){
            View view = inflater.inflate(R.layout.atsd_whouse_item,parent,false);
            return new ATWhouseContentViewHolder(view,sdListener);
        }else if(viewType==EMPTY_ITEM){
            View view = inflater.inflate(R.layout.empty_view,parent,false);
            return new EmptyViewHolder(view,context,null);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ATWhouseContentViewHolder){
            ATWhouseContentViewHolder holder1 = (ATWhouseContentViewHolder) holder;
            // Content rows exist only when data is non-empty, so position is a valid index.
            holder1.setSm(data.get(position));
        }
    }


    @Override
    public int getItemCount() {
        // Null becomes an empty list so that getItemViewType can read its size. Null and empty
        // both count as one placeholder row; five entries count as 5.
        if(data==null){
            data = new ArrayList<>();
            return 1;
        }else if(data!=null&&data.size()==0){
            return 1;
        }else{
            return data.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(data.size()==0){
            return EMPTY_ITEM;
        }else{
            return WMS_INT_CONTENT_ITEM;
        }
    }

    /**
     * Unlike getItemCount, this leaves a null list as it is. Null or empty gives 4, and any
     * entries give 1.
     */
    public int getSpanCount(){
        if(data==null){
            return 4;
        }else if(data!=null&&data.size()==0){
            return 4;
        }else{
            return 1;
        }
    }

    static  class ATWhouseContentViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        /**
         * Read at click time, so a recycled row reports the model it currently shows.
         */
        StockModel sm;


        public void setSm(StockModel sm) {
            this.sm = sm;
            if(sm!=null){
                titleTv.setText(sm.getFname());

            }
        }
        public ATWhouseContentViewHolder(@NonNull View itemView, RLListenner sdListener) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Only the title text view takes clicks, not the whole row, and there is no long-press
            // handler.
            titleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(sdListener!=null){
                        sdListener.clicked(sm);
                    }
                }
            });
        }
    }




}
