/*
 * Fills a RecyclerView with weighing records, one row per PGScrapCBModel, or a single placeholder
 * row when the list is empty or null. The count and view type come from the data list.
 * onCreateViewHolder inflates either the record layout or the shared empty layout, and
 * onBindViewHolder passes the record at each position to the record holder. Each holder shows net,
 * gross and pallet weights, the user and time range, and the status name. It forwards clicks and
 * long clicks, with its current record, to the listener given when it was created.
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
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.box.bean.PGScrapCBModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKBoxPGScrapCBAdapter extends RecyclerView.Adapter {
    /**
     * Type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private int PG_CONTENT_ITEM = 1;
    private int EMPTY_ITEM = 2;
    List<PGScrapCBModel> data;
    Context context;
    LayoutInflater inflater;

    RLListenner scListener;

    public YKBoxPGScrapCBAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setData(List<PGScrapCBModel> data) {
        this.data = data;
    }

    /**
     * Only holders created after this call receive the listener, because each holder captures it
     * in its constructor.
     */
    public void setScListener(RLListenner scListener) {
        this.scListener = scListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == PG_CONTENT_ITEM){
            View view = inflater.inflate(R.layout.box_pg_cb_scrap_item, parent, false);
            PGCBScrapViewHolder vh = new PGCBScrapViewHolder(view, context, scListener);
            return vh;
        } else if (viewType == EMPTY_ITEM){
            View view = inflater.inflate(R.layout.empty_view, parent, false);
            EmptyViewHolder vh = new EmptyViewHolder(view, context, null);
            return vh;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder holder gets no data, so data.get is never called on an empty list.
        if (holder instanceof PGCBScrapViewHolder){
            ((PGCBScrapViewHolder) holder).setPm(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Turning null into an empty list lets getItemViewType call data.size() without a null
        // check. One row is still counted for the placeholder.
        if (data == null) {
            data = new ArrayList<>();
            return 1;
        }
        // An empty list still yields one row, the placeholder.
        if (data.size() == 0) {
            return 1;
        }
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one type: the empty type only when there are no records.
        if (data.size() == 0) {
            return EMPTY_ITEM;
        }
        return PG_CONTENT_ITEM;
    }

    static class PGCBScrapViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.titleTv3)
        TextView titleTv3;
        @BindView(R.id.statusTv)
        TextView statusTv;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        WeakReference<Context> contextWeakReference;

        /**
         * Last bound record, read by the click handlers when a click happens.
         */
        PGScrapCBModel pm;
        public void setPm(PGScrapCBModel pm) {
            this.pm = pm;
            // 净重
            if (pm != null){
                titleTv.setText(pm.getFname());
                // Net weight is the first value minus the pallet value, to two decimals; for
                // example, 125.5 and 20.25 give "105.25".
                titleTv1.setText(String.format("%.2f", pm.getFvalue() - pm.getFvalue1()));
                // The remark goes on a second line only when it is non-empty, so an empty remark
                // adds no trailing newline.
                if (pm.getFremark().length() > 0){
                    titleTv2.setText("带托盘重量 " + String.format("%.2f", pm.getFvalue()) + "kg" + "    托盘重量 "
                            + String.format("%.2f", pm.getFvalue1()) + "kg" + "\n" + pm.getFremark());
                } else {
                    titleTv2.setText("带托盘重量 " + String.format("%.2f", pm.getFvalue()) + "kg" + "    托盘重量 "
                            + String.format("%.2f", pm.getFvalue1()) + "kg");
                }
                // Creator name, then the start and end times joined by a dash.
                titleTv3.setText(pm.getFcreateusername() + "    " + pm.getFstime()
                        + " - " + pm.getFetime());
                statusTv.setText(pm.getFstatusname());
            }
        }

        public PGCBScrapViewHolder(@NonNull View itemView, Context context, RLListenner scListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.contextWeakReference = new WeakReference<>(context);
            // pm is read at click time, so it is the latest bound record and is null before any
            // binding.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (scListener != null){
                        scListener.clicked(pm);
                    }
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (scListener != null){
                        scListener.longClicked(pm);
                        return true;
                    }
                    // Without a listener the long click is not consumed.
                    return false;
                }
            });
        }
    }
}
