/*
 * Feeds a RecyclerView with box-out records, showing one row per BoxOutInfoModel or a single
 * placeholder row when there are none. getItemCount and getItemViewType choose between the content
 * row and the empty row from the size of the shared data list. onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder hands the record at that position to the content holder.
 * Clicks and long clicks on a row go to the listener the holder got when it was created, and carry
 * the record last bound to that holder.
 */
package com.obrinex.data.pages.box.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.obrinex.data.pages.box.bean.BoxOutInfoModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKBoxOutHomeAdapter extends RecyclerView.Adapter{
    /**
     * View type codes: getItemViewType returns one of them and onCreateViewHolder branches on it.
     */
    int SO_CONTENT_ITEM = 1;
    int EMPTY_ITEM = 2;
    List<BoxOutInfoModel> data;
    Context context;
    LayoutInflater inflater;

    RLListenner soListener;

    public YKBoxOutHomeAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setSoListener(RLListenner soListener) {
        this.soListener = soListener;
    }

    /**
     * Stores the list as given and does not notify the adapter, so the caller must trigger a
     * redraw.
     */
    public void setData(List<BoxOutInfoModel> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == SO_CONTENT_ITEM){
            View view = inflater.inflate(R.layout.box_out_home_item, parent, false);
            // The listener is passed in at this point, so each holder keeps the one set when it
            // was created, and a later setSoListener call does not reach it.
            BoxOutContentViewHolder viewHolder = new BoxOutContentViewHolder(view, context, soListener);
            return viewHolder;
        } else if (viewType == EMPTY_ITEM){
            View view = inflater.inflate(R.layout.empty_view, parent, false);
            EmptyViewHolder vh = new EmptyViewHolder(view, context, null);
            return vh;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only content holders are bound. The placeholder row needs no data, which also keeps
        // data.get from running on an empty list.
        if (holder instanceof BoxOutContentViewHolder){
            ((BoxOutContentViewHolder) holder).setOutInfo(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list is replaced by an empty one so that getItemViewType, which reads data.size()
        // without a null check, still works. One row is reported for the placeholder.
        if (data == null) {
            data = new ArrayList<>();
            return 1;
        }
        // Example: zero records give a count of 1 (the placeholder), and three records give 3.
        if (data.size() == 0) {
            return 1;
        }
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, not on the position, so at any
        // moment all rows share one type.
        if (data.size() == 0) {
            return EMPTY_ITEM;
        }
        return SO_CONTENT_ITEM;
    }

    /**
     * Holds the views of one record row plus that record, which the click handlers read when a
     * click happens.
     */
    static class BoxOutContentViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.typeTv)
        TextView typeTv;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.titleTv3)
        TextView titleTv3;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;
        @BindView(R.id.sepline)
        LinearLayout sepline;

        /**
         * The context is held weakly so the holder does not keep it alive. It is read only to
         * fetch status colours.
         */
        WeakReference<Context> contextWeakReference;

        BoxOutInfoModel outInfo;
        public void setOutInfo(BoxOutInfoModel outInfo) {
            this.outInfo = outInfo;
            if (outInfo != null){
                Context context = contextWeakReference.get();
                // Joins the customer name and number; for example, name A and number 17 show as "A
                // - 17".
                titleTv.setText(outInfo.getFcustomername() + " - " + outInfo.getFnumber());
                titleTv1.setText(outInfo.getFstatusname());
                // status colour
                if (outInfo.getFstatus() == 1){
                    titleTv1.setTextColor(context.getResources().getColor(R.color.colorRed));
                }
                if (outInfo.getFstatus() == 2){
                    titleTv1.setTextColor(context.getResources().getColor(R.color.colorOrange));
                }
                if (outInfo.getFstatus() == 3){
                    titleTv1.setTextColor(context.getResources().getColor(R.color.colorSpringGreen));
                }
                if (outInfo.getFstatus() == 4){
                    titleTv1.setTextColor(context.getResources().getColor(R.color.colorDarkGray));
                }
                // Description on the first line, then phone and remark separated by a space.
                titleTv2.setText(outInfo.getFdescription() + "\n" + outInfo.getFcustomertel() + " " + outInfo.getFremark());
                titleTv3.setText(outInfo.getFcarno());
            }
        }

        public BoxOutContentViewHolder(@NonNull View itemView, Context context, final RLListenner rlListenner) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.contextWeakReference = new WeakReference<>(context);
            // outInfo is read when the click happens, so it reflects the latest setOutInfo call
            // and is null if nothing has been bound yet.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rlListenner != null){
                        rlListenner.clicked(outInfo);
                    }
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (rlListenner != null){
                        rlListenner.longClicked(outInfo);
                        return true;
                    }
                    // Without a listener, returning false leaves the long click unconsumed, so
                    // other handlers may still act on it.
                    return false;
                }
            });
        }
    }
}
