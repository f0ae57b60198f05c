/*
 * Shows a list of WeightInfoModel records as clickable rows in a RecyclerView, or a single
 * empty-state row when there are none. The host supplies the list through setData and a click
 * callback through setQlListener. getItemCount and getItemViewType choose between the empty row
 * and content rows, and onCreateViewHolder inflates the matching layout. onBindViewHolder then
 * hands each record to its holder, which fills its text views, picks a badge background by status
 * and reports the bound record to the callback on tap.
 */
package com.obrinex.data.pages.yjs.adapter;

import android.content.Context;
import android.text.Html;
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

public class YKQuanlityHomeAdapter extends RecyclerView.Adapter {
    /**
     * Both codes are compared in onCreateViewHolder against what getItemViewType returns, so they
     * must stay distinct.
     */
    int EMPTY_ITEM = 1;
    int QL_CONTENT_ITEM = 2;


    Context context;
    LayoutInflater inflater;
    /**
     * May be null until setData runs; getItemCount then replaces it with an empty list.
     */
    List<WeightInfoModel> data;

    /**
     * Passed to each content holder when it is created, so setting it after holders exist does not
     * reach them.
     */
    RLListenner qlListener;


    public YKQuanlityHomeAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<WeightInfoModel> data){
        this.data = data;
    }

    public void setQlListener(RLListenner qlListener) {
        this.qlListener = qlListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == QL_CONTENT_ITEM){
            View view = inflater.inflate(R.layout.ql_content_item,parent,false);
            return new QLContentViewHolder(view,context,qlListener);
        }else if(viewType == EMPTY_ITEM){
            View view = inflater.inflate(R.layout.empty_view,parent,false);
            return new EmptyViewHolder(view,context,null);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The empty row needs no binding, so only content holders receive data; the adapter
        // position is used directly as the list index.
        if(holder instanceof QLContentViewHolder)
            ((QLContentViewHolder) holder).setWm(data.get(position));
    }

    @Override
    public int getItemCount() {

        // Swapping null for an empty list here gives the later data.size() call in getItemViewType
        // a list to read.
        if(data == null){
            data = new ArrayList<>();
            return 1;
        }else if(data.size() == 0){
            // An empty list still reports one item, which becomes the empty-state row: 0 records
            // gives a count of 1, while 5 records gives 5.
            return 1;
        }else {
            return data.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, so once any record exists, every
        // position is a content row.
        if( data.size() == 0)
            return EMPTY_ITEM;
        else
            return QL_CONTENT_ITEM;
    }

    static class QLContentViewHolder extends RecyclerView.ViewHolder{

        /**
         * Read on each bind to load the badge drawables.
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
         * Last record bound. The click handler reads it at tap time, so a recycled holder reports
         * its current record.
         */
        WeightInfoModel wm;

        public void setWm(WeightInfoModel wm) {

            this.wm = wm;

            // A null record leaves the views showing whatever was bound before.
            if(wm != null ) {

                titleTv.setText(wm.getFstatus());
                cardTv.setText(wm.getFtitle());
                // An empty value blanks the right text. Otherwise a fixed prefix character is
                // joined in front of it, so "12.5" shows as that prefix followed by 12.5.
                rightTv.setText(wm.getFvalue().length() == 0 ? "":"\uffe5"+wm.getFvalue());

                // The remark is parsed as HTML, so markup in it shows as styling rather than as
                // raw tags.
                remarkTv.setText(Html.fromHtml(wm.getFremark2()));

                Context context = contextWeakReference.get();
                // One fixed status string selects the accent background; every other status,
                // including unknown ones, gets the green one.
                if(wm.getFstatus().equals("\u672a\u8d28\u68c0")){

                    titleTv.setBackground(context.getResources().getDrawable(R.drawable.seq_bg_accent));

                }else{

                    titleTv.setBackground(context.getResources().getDrawable(R.drawable.seq_bg_spgreen));
                }
            }

        }

        public QLContentViewHolder(@NonNull View itemView, Context context, RLListenner qlListener) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class before anything reads
            // them.
            ButterKnife.bind(this,itemView);

            contextWeakReference = new WeakReference<>(context);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Taps made while no listener is set are ignored.
                    if(qlListener != null)
                        qlListener.clicked(wm);
                }
            });

        }

    }
}
