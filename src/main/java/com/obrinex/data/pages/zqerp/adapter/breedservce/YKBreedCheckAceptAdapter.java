/*
 * Shows JDInfoModel records in a RecyclerView, one text row per record, or a single empty-state
 * row when the list is null or empty. Each content row fills five text views from its record. A
 * tapped row hands its record to the RLListenner given through addCaListener. getItemCount and
 * getItemViewType together decide the empty case: the count becomes 1 and every position maps to
 * EMPTY_ITEM.
 */
package com.obrinex.data.pages.zqerp.adapter.breedservce;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.zqerp.bean.JDInfoModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.List;

public class YKBreedCheckAceptAdapter extends RecyclerView.Adapter{
    Context context;
    int CA_CONTENT_ITEM = 1;
    int EMPTY_ITEM = 2;
    /**
     * Read when a content holder is created, so it must be set before rows are first laid out.
     */
    RLListenner caListener;
    LayoutInflater inflater;
    List<JDInfoModel> data;
    public YKBreedCheckAceptAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }
    /**
     * Stored by reference without a refresh; the caller notifies the adapter after replacing or
     * changing the list.
     */
    public void setData(List<JDInfoModel> data){
        this.data = data;
    }
    public void addCaListener(RLListenner rlListenner){
        this.caListener = rlListenner;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        if(type == CA_CONTENT_ITEM){
            View view = inflater.inflate(R.layout.checkacept_content_item, parent, false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            layoutParams.height = YKUtils.dip2px(41);
            view.setLayoutParams(layoutParams);
            return new CAHomeContentViewHolder(view,caListener);
        }
        else if(type == EMPTY_ITEM){
            View view = inflater.inflate(R.layout.empty_view, parent, false);
            // The empty row gets this adapter's context and null as its third argument.
            return new EmptyViewHolder(view,context,null);

        }
        return null;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Empty rows need no binding. For content rows, position i indexes data directly, which
        // holds because content rows appear only when data is non-empty.
        if(viewHolder instanceof CAHomeContentViewHolder){
            CAHomeContentViewHolder holder = (CAHomeContentViewHolder)viewHolder;
            holder.setJim(data.get(i));
        }


    }
    @Override
    public int getItemCount(){
        // A null list becomes empty here, and one row is still reported so the empty view appears.
        // For example, 0 records give a count of 1 and 3 records give 3.
        if(data == null){
            data = new ArrayList<JDInfoModel>();
            return 1;
        }else{
            if(data.size() == 0)return 1;
            else return data.size();
        }
    }
    @Override
    public int getItemViewType(int position) {
        // Relies on getItemCount having already replaced a null list.
        if(data.size() == 0)return EMPTY_ITEM;
        else return CA_CONTENT_ITEM;
    }
    static class CAHomeContentViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.sepline)View sepline;
        @BindView(R.id.titleTv)TextView titleTv;
        @BindView(R.id.titleTv1)TextView titleTv1;
        @BindView(R.id.titleTv2)TextView titleTv2;
        @BindView(R.id.titleTv3)TextView titleTv3;
        @BindView(R.id.titleTv4)TextView titleTv4;
        @BindView(R.id.lineview)LinearLayout lineview;
        @BindView(R.id.disImgView)ImageView disImgView;
        @BindView(R.id.bglayout)ConstraintLayout bglayout;

        JDInfoModel jim;
        public void setJim(JDInfoModel jim) {
            this.jim = jim;
            if(this.jim != null){
                titleTv.setText(jim.getFtext_1());
                titleTv1.setText(jim.getFvalue());
                titleTv2.setText(jim.getFtext_2());
                titleTv3.setText(jim.getFtext_3());
                // An empty status code shows fixed text instead of the status name.
                if(jim.getFstatus().length() == 0)titleTv4.setText("未检收");
                else titleTv4.setText(jim.getFstatusname());
            }
        }

        public CAHomeContentViewHolder(@NonNull View itemView,RLListenner rlListenner) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The listener reads jim at click time, so after rebinding it sends the record bound
            // last. If rlListenner is null, taps do nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(rlListenner != null){
                        rlListenner.clicked(jim);
                    }
                }
            });


        }
    }
}
