/*
 * Shows a list of InfoModel records in a RecyclerView, or a single empty-state row when there are
 * none. getItemCount and getItemViewType choose between one empty row and one content row per
 * record. onCreateViewHolder inflates the matching layout, and onBindViewHolder gives each content
 * holder its record along with the record before it. The listener set with addFdListener is passed
 * into each content holder when that holder is built, and a row tap reports the holder's current
 * record.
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
import com.obrinex.data.pages.order.bean.InfoModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKFeedDailyAdapter extends RecyclerView.Adapter {

    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder. The two values
     * must differ.
     */
    int FD_CONTENT_ITEM = 1;
    int EMPTY_ITEM = 2;

    List<InfoModel> data;
    Context context;
    LayoutInflater inflater;
    RLListenner fdListener;

    public YKFeedDailyAdapter(Context c) {
        this.context = c;
        inflater = LayoutInflater.from(c);
    }

    /**
     * Keeps a reference to the caller's list and does not notify the RecyclerView, so the caller
     * must trigger a refresh afterwards.
     */
    public void setData(List<InfoModel> data) {
        this.data = data;
    }

    /**
     * Replaces any earlier listener. Only holders created after this call receive it, because each
     * holder takes the listener in its constructor.
     */
    public void addFdListener(RLListenner fdListener) {
        this.fdListener = fdListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == FD_CONTENT_ITEM) {
            View view = inflater.inflate(R.layout.fd_content_item, parent, false);
            return new FDContentViewHolder(view, context, fdListener);
        } else if (viewType == EMPTY_ITEM) {
            View view = inflater.inflate(R.layout.empty_view, parent, false);
            return new EmptyViewHolder(view, context, null);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FDContentViewHolder) {
            // Position 0 has no predecessor, so the previous record is cleared. Otherwise, at
            // position 3 for example, the record at index 2 is passed. The previous record is
            // stored before setIm runs.
            if (position != 0)
                ((FDContentViewHolder) holder).setPreIm(data.get(position - 1));
            else
                ((FDContentViewHolder) holder).setPreIm(null);

            ((FDContentViewHolder) holder).setIm(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list is swapped for an empty one here, so later calls such as getItemViewType see
        // size 0. Both null and empty report one row, which is the empty view.
        if (data == null) {
            data = new ArrayList<>();
            return 1;
        }

        if (data.size() == 0) {
            return 1;
        }

        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list makes the single row an empty row. With data present, every row is a
        // content row: 5 records give positions 0 to 4, all FD_CONTENT_ITEM.
        if (data.size() == 0)
            return EMPTY_ITEM;

        return FD_CONTENT_ITEM;
    }

    /**
     * Row holder that renders one InfoModel and reports taps on the whole row.
     */
    static class FDContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.topTv)
        TextView topTv;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.titleTv3)
        TextView titleTv3;
        @BindView(R.id.titleTv4)
        TextView titleTv4;
        @BindView(R.id.titleTv5)
        TextView titleTv5;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        /**
         * Held weakly so that the holder does not keep the context alive. setIm reads it to
         * resolve colors.
         */
        WeakReference<Context> contextWeakReference;
        InfoModel im;
        InfoModel preIm;

        public void setPreIm(InfoModel preIm) {
            this.preIm = preIm;
        }

        public void setIm(InfoModel im) {
            this.im = im;

            if (im != null) {
                // The date header is always hidden in this list.
                topTv.setVisibility(View.GONE);
                // A null record skips all of these updates, so a recycled holder keeps the
                // previous row's text.
                titleTv2.setText(im.getFtitle());
                titleTv3.setText(im.getFvalue());
                titleTv4.setText(im.getFremark());

                titleTv5.setText(im.getFstatusname());
                Context context = contextWeakReference.get();
                // Only this exact text is red; every other value gets the board color.
                if (im.getFstatusname().equals("未上报"))
                    titleTv5.setTextColor(context.getResources().getColor(R.color.colorRed));
                else
                    titleTv5.setTextColor(context.getResources().getColor(R.color.colorBoard));
            }
        }

        public FDContentViewHolder(@NonNull View itemView,
                                   Context context,
                                   RLListenner fdListener) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(context);
            // im is read at tap time, so the listener receives whichever record was bound last.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (fdListener != null) {
                        fdListener.clicked(im);
                    }
                }
            });
        }
    }
}
