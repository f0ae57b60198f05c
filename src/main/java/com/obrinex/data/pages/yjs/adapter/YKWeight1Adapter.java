/*
 * Lists WeightInfoModel records as clickable weight rows in a RecyclerView, or one empty-state row
 * when the list is null or empty. The host supplies the list via setData and a click callback via
 * setWeListener. The item count and view type decide between the empty layout and content rows,
 * and onCreateViewHolder inflates the matching layout. Each content holder shows status, title,
 * quantity, customer and address, colors its status badge from a five-way status check, and passes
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

public class YKWeight1Adapter extends RecyclerView.Adapter {
    int EMPTY_ITEM = 1;
    /**
     * Compared in onCreateViewHolder against the value from getItemViewType, so the two codes must
     * differ.
     */
    int WE_CONTENT_ITEM = 2;


    Context context;
    LayoutInflater inflater;
    /**
     * Null until setData runs; getItemCount replaces a null list with an empty one.
     */
    List<WeightInfoModel> data;

    /**
     * Handed to holders when they are created, so changing it later does not affect holders that
     * already exist.
     */
    RLListenner weListener;


    public YKWeight1Adapter(Context context) {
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
        // Only content holders are bound; the empty row has nothing to show, and the position
        // indexes the list directly.
        if(holder instanceof WEContentViewHolder)
            ((WEContentViewHolder) holder).setWm(data.get(position));
    }

    @Override
    public int getItemCount() {

        // Replacing null with an empty list lets getItemViewType call data.size() without its own
        // null check.
        if(data == null){
            data = new ArrayList<>();
            return 1;
        }else if(data.size() == 0){
            // An empty list reports one item so that the empty-state row appears: 0 records gives
            // 1, while 3 records gives 3.
            return 1;
        }else {
            return data.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Emptiness alone decides the type, so with any records present, all positions are content
        // rows.
        if( data.size() == 0)
            return EMPTY_ITEM;
        else
            return WE_CONTENT_ITEM;
    }

    static class WEContentViewHolder extends RecyclerView.ViewHolder{

        /**
         * Read during each bind to fetch the badge drawables.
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
         * Record from the latest bind, read by the click handler when the tap happens, so a
         * recycled holder reports what it currently shows.
         */
        WeightInfoModel wm;

        public void setWm(WeightInfoModel wm) {

            this.wm = wm;

            // With a null record, nothing is updated and the previous content stays on screen.
            if(wm != null ) {

                titleTv.setText(wm.getFstatus());
                cardTv.setText(wm.getFtitle());
                // A quantity of zero shows nothing; any other value is shown as its decimal text,
                // so 3 shows as "3".
                rightTv.setText(wm.getFqty()==0? "":""+wm.getFqty());
                // Customer and address are joined by a newline, so they show on two lines.
                remarkTv.setText(wm.getFcustomer()+"\n"+wm.getFaddress());

                Context context = contextWeakReference.get();
                // Four fixed status strings are checked in turn and map to the accent, orange,
                // green and dark-gray backgrounds. Any other status falls through to the board
                // background.
                if(wm.getFstatus().equals("\u672a\u5165\u5382")){

                    titleTv.setBackground(context.getResources().getDrawable(R.drawable.seq_bg_accent));

                }else if(wm.getFstatus().equals("\u8fdb\u884c\u4e2d")){

                    titleTv.setBackground(context.getResources().getDrawable(R.drawable.seq_bg_orange));

                }else if(wm.getFstatus().equals("\u5df2\u5bb0\u6740")){

                    titleTv.setBackground(context.getResources().getDrawable(R.drawable.seq_bg_spgreen));

                }else if(wm.getFstatus().equals("\u5df2\u7ed3\u7b97")){

                    titleTv.setBackground(context.getResources().getDrawable(R.drawable.seq_bg_darkgray));

                }else{

                    titleTv.setBackground(context.getResources().getDrawable(R.drawable.seq_bg_board));
                }
            }

        }

        public WEContentViewHolder(@NonNull View itemView, Context context, RLListenner weListener) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class; it must run before
            // setWm touches them.
            ButterKnife.bind(this,itemView);

            contextWeakReference = new WeakReference<>(context);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Taps made while no listener is set are dropped.
                    if(weListener != null)
                        weListener.clicked(wm);
                }
            });

        }

    }
}
