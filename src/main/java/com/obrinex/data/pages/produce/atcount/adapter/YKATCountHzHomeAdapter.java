/*
 * Lists store entries in a RecyclerView, or shows a single empty placeholder cell when there are
 * none. Callers set the list and the click listener. getItemCount and getItemViewType choose
 * between store cells and the placeholder, onBindViewHolder hands each store cell its model, and
 * getSpanCount gives 4 for the placeholder case and 1 otherwise. Each store cell shows two texts,
 * two quantities and a background color chosen from the second quantity, and reports taps with its
 * bound model.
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
import com.obrinex.data.pages.produce.atcount.bean.SDStoreModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKATCountHzHomeAdapter extends RecyclerView.Adapter {
    int HZT_CONTENT_ITEM = 0x1;
    int EMPTY_ITEM = 0x2;

    Context context;
    LayoutInflater inflater;
    List<SDStoreModel> data;
    RLListenner hztListener;
    public YKATCountHzHomeAdapter(Context context){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setData(List<SDStoreModel> data) {
        this.data = data;
    }

    public void setHztListener(RLListenner hztListener) {
        this.hztListener = hztListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == HZT_CONTENT_ITEM) {
            View contentItemView = this.inflater.inflate(R.layout.atcount_hzt_content_item, viewGroup, false);
            // The context goes to the holder so it can resolve the background color. The listener
            // is captured at creation, so only cells created after setHztListener use it.
            return new HZTViewHolder(contentItemView, context, hztListener);
        }
        if (viewType == EMPTY_ITEM) {
            View itemView = inflater.inflate(R.layout.empty_view, viewGroup, false);
            EmptyViewHolder emptyViewHolder = new EmptyViewHolder(itemView, context, null);
            return emptyViewHolder;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if(viewHolder instanceof HZTViewHolder){
            HZTViewHolder newViewHolder = (HZTViewHolder)viewHolder;
            newViewHolder.setSm(data.get(i));
        }
    }

    @Override
    public int getItemCount() {
        if(data == null){
            // A null list is swapped for an empty one so that getItemViewType sees a list; the one
            // cell reported is the placeholder.
            data = new ArrayList<SDStoreModel>();
            return 1;
        }else{
            if(data.size() == 0){
                return 1;
            }else{
                return data.size();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(data.size() == 0){
            return EMPTY_ITEM;
        }
        else{
            return HZT_CONTENT_ITEM;
        }
    }

    /**
     * Returns 4 while no store is present (a null or empty list, the placeholder case) and 1 when
     * there are stores. It reads data without replacing a null list.
     */
    public int getSpanCount(){
        if(data == null)
            return 4;
        else{
            if(data.size() == 0){
                return 4;
            }else{
                return 1;
            }
        }
    }

    static class HZTViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.bglayout1)
        ConstraintLayout bglayout1;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.titleTv1)
        TextView titleTv1;

        /**
         * The context is kept only through a weak reference, so the holder does not by itself keep
         * the context alive.
         */
        WeakReference<Context> contextWeakReference;

        SDStoreModel sm;

        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.titleTv3)
        TextView titleTv3;

        public void setSm(SDStoreModel sm) {
            this.sm = sm;
            if(sm != null){
                this.titleTv.setText(sm.getFwhcode());
                this.titleTv1.setText(sm.getFtypename());
                // Both quantities are shown with one decimal digit using the default locale; for
                // example, 12.36 shows as 12.4.
                this.titleTv2.setText("在: " + String.format("%.1f", sm.getFqty_1()));
                this.titleTv3.setText("超: " + String.format("%.1f", sm.getFqty_2()));
                Context context = contextWeakReference.get();
                // A second quantity of zero or less picks the spring green color and any positive
                // value picks red; for example, 0.0 gives green and 0.5 gives red.
                this.bglayout1.setBackground(context.getResources().getDrawable(sm.getFqty_2() <= 0.0 ? R.color.colorSpringGreen : R.color.colorRed));
            }
        }

        public HZTViewHolder(@NonNull View itemView, Context context, RLListenner hztListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<Context>(context);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(hztListener != null){
                        // sm is read when the tap happens, so the model from the latest setSm call
                        // is reported.
                        hztListener.clicked(sm);
                    }
                }
            });
        }


    }
}
