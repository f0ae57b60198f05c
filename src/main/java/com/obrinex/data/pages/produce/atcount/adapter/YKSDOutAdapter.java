/*
 * Feeds a grid of outbound cells built from SDOutModel items, each cell a quarter of the usable
 * screen width. When the list is null or empty, it shows one placeholder row instead. getSpanCount
 * tells the grid's layout how many columns each row takes. The click listener set before holders
 * are created is passed into each cell, and the cell reports its current model when tapped.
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
import com.obrinex.data.pages.produce.atcount.bean.SDOutModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.List;

public class YKSDOutAdapter extends RecyclerView.Adapter {

    Context context;
    LayoutInflater inflater;
    List<SDOutModel> data;
    /**
     * View-type codes shared by getItemViewType and onCreateViewHolder.
     */
    int SDOUT_CONTENT_ITEM = 1;
    int EMPTY_ITEM = 2;
    /**
     * The listener is captured when each holder is created. Setting it after rows have been
     * created does not reach those existing holders.
     */
    RLListenner sdListener;

    public YKSDOutAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only the reference is stored, so the caller must notify the adapter afterwards.
     */
    public void setData(List<SDOutModel> data) {
        this.data = data;
    }

    public void setSdListener(RLListenner sdListener) {
        this.sdListener = sdListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == SDOUT_CONTENT_ITEM) {
            View view = inflater.inflate(R.layout.sdout_new_content_item, parent, false);
            // The cast holds because the row is inflated against its RecyclerView parent, which
            // gives RecyclerView layout params.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Takes the screen width minus 20dp of margin and splits it into four. On a 1080 px
            // screen where dip2px(20) returns 60, each cell is (1080 - 60) × 0.25 = 255 px wide.
            layoutParams.width = (int) ((YKUtils.getScreenWidthPx() - YKUtils.dip2px(20)) * 0.25);
            view.setLayoutParams(layoutParams);
            return new SDViewHolder(view, sdListener);
        } else if (viewType == EMPTY_ITEM) {
            View view = inflater.inflate(R.layout.empty_view, parent, false);
            return new EmptyViewHolder(view, context, null);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SDViewHolder) {
            SDViewHolder vh = (SDViewHolder) holder;
            // The position is a valid index, because content rows exist only for a non-empty list.
            vh.setSom(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Turning null into an empty list means getItemViewType can call data.size() safely. Both
        // null and empty give one placeholder row.
        if (data == null) {
            data = new ArrayList<>();
            return 1;
        } else if (data.size() == 0) {
            return 1;
        } else {
            return data.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (data.size() == 0)
            return EMPTY_ITEM;
        return SDOUT_CONTENT_ITEM;
    }

    // The empty view spans the whole row; content items take one column each.
    public int getSpanCount() {
        // A null list is treated like an empty one. The placeholder takes all four columns,
        // matching the quarter-width cells.
        if (data == null) {
            return 4;
        } else if (data.size() == 0) {
            return 4;
        } else {
            return 1;
        }
    }

    static class SDViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.bglayout1)
        ConstraintLayout bglayout1;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        SDOutModel som;

        public void setSom(SDOutModel som) {
            this.som = som;
            if (som != null) {
                titleTv.setText(som.getFwhcode());
                titleTv1.setText(som.getFtypename());
                // %.1f keeps one decimal place, so 7.46 shows as 7.5.
                titleTv2.setText(String.format("%.1f", som.getFqty_1()));
            }
        }

        public SDViewHolder(@NonNull View itemView, RLListenner sdListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // som is read when the tap happens, not when the listener is attached. The listener
            // therefore reports whatever model was bound most recently, which is null if setSom
            // has not run yet.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sdListener != null) {
                        sdListener.clicked(som);
                    }
                }
            });
        }
    }
}
