/*
 * Shows WeightInfoModel records as clickable weight rows in a RecyclerView, falling back to one
 * empty-state row when there is nothing to show. The host supplies the list via setData and the
 * click callback via setWeListener. Count and view type pick the empty layout or content rows, and
 * onCreateViewHolder inflates the matching layout. Each content holder shows status, title,
 * quantity, customer and address, uses a two-way status check for its badge background, and sends
 * the bound record to the callback on tap.
 */
package com.obrinex.data.pages.yjs.adapter;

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
import com.obrinex.data.pages.yjs.bean.WeightInfoModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKWeightAdapter extends RecyclerView.Adapter {
    int EMPTY_ITEM = 1;
    /**
     * Matched in onCreateViewHolder against the type from getItemViewType, so it must differ from
     * EMPTY_ITEM.
     */
    int WE_CONTENT_ITEM = 2;


    Context context;
    LayoutInflater inflater;
    /**
     * Null until setData is called; getItemCount then swaps in an empty list.
     */
    List<WeightInfoModel> data;

    /**
     * Captured by each holder at creation, so a later change does not reach holders that already
     * exist.
     */
    RLListenner weListener;


    public YKWeightAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<WeightInfoModel> data){
        this.data = data;
    }

    public void setWeListener(RLListenner weListener) {
        this.weListener = weListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == WE_CONTENT_ITEM){
            View view = inflater.inflate(R.layout.weight_content_item,parent,false);
            return new WEContentViewHolder(view,context,weListener);
        }else if(viewType == EMPTY_ITEM){
            View view = inflater.inflate(R.layout.empty_view,parent,false);
            return new EmptyViewHolder(view,context,null);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The empty row is left unbound; for content rows the position is the list index.
        if(holder instanceof WEContentViewHolder)
            ((WEContentViewHolder) holder).setWm(data.get(position));
    }

    @Override
    public int getItemCount() {

        // Replacing null with an empty list here gives the data.size() call in getItemViewType a
        // list to read.
        if(data == null){
            data = new ArrayList<>();
            return 1;
        }else if(data.size() == 0){
            // An empty list still yields one item for the empty-state row: 0 records gives 1,
            // while 4 records gives 4.
            return 1;
        }else {
            return data.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any non-empty list makes every position a content row.
        if( data.size() == 0)
            return EMPTY_ITEM;
        else
            return WE_CONTENT_ITEM;
    }

    static class WEContentViewHolder extends RecyclerView.ViewHolder{

        /**
         * Read during each bind to load the badge drawables.
         */
        WeakReference<Context> contextWeakReference;

        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.cardTv)
        TextView cardTv;
        @BindView(R.id.rightTv)
        TextView rightTv;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        @BindView(R.id.remarkTv)
        TextView remarkTv;

        /**
         * Record from the most recent bind; the click handler reads it at tap time, so recycling
         * does not report stale data.
         */
        WeightInfoModel wm;

        public void setWm(WeightInfoModel wm) {

            this.wm = wm;


            // A null record skips all updates and leaves the earlier content visible.
            if(wm != null ) {

                titleTv.setText(wm.getFstatus());
                cardTv.setText(wm.getFtitle());
                // Zero quantity shows as blank; otherwise the number's text is shown, so 7 shows
                // as "7".
                rightTv.setText(wm.getFqty()==0? "":""+wm.getFqty());
                // Customer and address are placed on separate lines.
                remarkTv.setText(wm.getFcustomer()+"\n"+wm.getFaddress());

                Context context = contextWeakReference.get();
                // One fixed status string gives the accent background; any other status, including
                // an unknown one, gets green.
                if(wm.getFstatus().equals("\u672a\u8fc7\u78c5")){

                    titleTv.setBackground(context.getResources().getDrawable(R.drawable.seq_bg_accent));

                }else{

                    titleTv.setBackground(context.getResources().getDrawable(R.drawable.seq_bg_spgreen));
                }
            }

        }

        public WEContentViewHolder(@NonNull View itemView, Context context, RLListenner weListener) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class before setWm can use
            // them.
            ButterKnife.bind(this,itemView);

            contextWeakReference = new WeakReference<>(context);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Taps with no listener set are ignored.
                    if(weListener != null)
                        weListener.clicked(wm);
                }
            });

        }

    }
}
