/*
 * Feeds a RecyclerView one row per HTHomeModel, or a single empty-state row when the list is null
 * or empty. getItemCount and getItemViewType both read the shared data list. A null or empty list
 * counts as one EMPTY_ITEM, which onCreateViewHolder turns into an EmptyViewHolder. A non-empty
 * list yields HH_CONTENT_ITEM rows that onBindViewHolder fills through HHContentViewHolder.setHim.
 * setData only swaps the reference and does not notify the RecyclerView, so the caller must
 * request a refresh.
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
import com.obrinex.data.pages.cpwms.bean.HTHomeModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKCPWmsHTHomeAdapter extends RecyclerView.Adapter{
    LayoutInflater inflater;

    Context context;

    /**
     * Null until setData is called. getItemCount replaces a null list with an empty one, and
     * getItemViewType then relies on that.
     */
    List<HTHomeModel> data;

    /**
     * View-type codes returned by getItemViewType and matched again in onCreateViewHolder.
     */
    private int HH_CONTENT_ITEM = 1;
    private int EMPTY_ITEM = 2;



    public YKCPWmsHTHomeAdapter(Context context) {
        this.context =context;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<HTHomeModel> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        if(viewType == HH_CONTENT_ITEM) {
            View v = inflater.inflate(R.layout.ht_home_content_item, parent, false);
            HHContentViewHolder holder = new HHContentViewHolder(v, context);
            return holder;
        }else if(viewType == EMPTY_ITEM){
            View v = inflater.inflate(R.layout.empty_view, parent, false);
            EmptyViewHolder holder = new EmptyViewHolder(v, context, null);
            return holder;
        }
        // getItemViewType returns only the two codes above, so this adapter does not reach this
        // line.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The empty-state holder is skipped, so the single row of an empty list never reads data.
        if(holder instanceof YKCPWmsHTHomeAdapter.HHContentViewHolder){
            YKCPWmsHTHomeAdapter.HHContentViewHolder d = (YKCPWmsHTHomeAdapter.HHContentViewHolder) holder;
            d.setHim(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Swapping null for an empty list lets getItemViewType call data.size() without a check.
        // For example, null gives a count of 1 and the type EMPTY_ITEM.
        if(data == null){
            data = new ArrayList<>();
            return 1;
        }

        if(data.size() == 0){
            return 1;
        }

        return data.size();
    }

    /**
     * The type depends on the list size, not on the position. Every row is EMPTY_ITEM when the
     * list is empty and HH_CONTENT_ITEM otherwise.
     */
    public int getItemViewType(int position) {

        if (data.size() ==0) {
            return EMPTY_ITEM;
        } else {
            return HH_CONTENT_ITEM;
        }
    }

    static class HHContentViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.typeTv)
        TextView typeTv;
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

        /**
         * A weak reference, so the holder does not keep the Context alive. setHim reads it back
         * through get().
         */
        WeakReference<Context> contextWeakReference;

        HTHomeModel him;

        public void setHim(HTHomeModel him) {
            this.him = him;

            // With a null model, the recycled row keeps the text and backgrounds it showed before.
            if(him != null){
                Context context = contextWeakReference.get();
                typeTv.setText(him.getFcontainerid());

                // The badge is red when fpqty is below ftqty, for example 30 against 40. Equal or
                // larger, for example 40 against 40, uses the main background.
                if(him.getFpqty() < him.getFtqty()){
                    typeTv.setBackground(context.getResources().getDrawable(R.drawable.corners_zc_bg_red));
                }else{
                    typeTv.setBackground(context.getResources().getDrawable(R.drawable.corners_zc_bg_mainbg));
                }

                titleTv.setText(him.getFproductname()+" - "+him.getFbrandname());
                // %.0f rounds to a whole number, so 12.6 shows as 13. Formatting uses the default
                // locale.
                titleTv1.setText(String.format("%.0f",him.getFpqty())+" 件");
                titleTv2.setText("满托: "+String.format("%.0f",him.getFtqty())+" 件    库存重量: "+String.format("%.0f",him.getFwqty())+" kg");
            }

        }

        public HHContentViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through the ViewBinding class. It must
            // run before any of those fields is used.
            ButterKnife.bind(this,itemView);
            contextWeakReference = new WeakReference<>(context);

        }
    }
}
