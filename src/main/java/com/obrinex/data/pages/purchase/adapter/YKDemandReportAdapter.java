/*
 * Shows purchase demand lines as read-only report rows in a RecyclerView, falling back to one
 * empty-view row when the list is null or empty. Binding passes each row the previous model, so
 * the date header appears only on the first row of each run of equal business dates. A tap on a
 * row hands its current model to the listener, which is captured when the holder is created.
 */
package com.obrinex.data.pages.purchase.adapter;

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
import com.obrinex.data.pages.purchase.bean.CGInfoModel;

import java.util.ArrayList;
import java.util.List;

public class YKDemandReportAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * Type codes shared by getItemViewType and onCreateViewHolder.
     */
    int DR_CONTENT_ITEM = 1;
    int EMPTY_ITEM = 2;
    LayoutInflater inflater;
    List<CGInfoModel> data;

    /**
     * Read only in onCreateViewHolder, so set it before rows are created for the listener to reach
     * them.
     */
    RLListenner drListener;
    public YKDemandReportAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list without notifying the adapter.
     */
    public void setData(List<CGInfoModel> data) {
        this.data = data;
    }

    public void addDrListener(RLListenner listener){
        this.drListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == DR_CONTENT_ITEM) {
            View contentView = inflater.inflate(R.layout.dr_home_content_item, parent, false);
            return new DRContentViewHolder(contentView, drListener);
        } else if (viewType == EMPTY_ITEM) {
            View view = inflater.inflate(R.layout.empty_view, parent, false);
            return new EmptyViewHolder(view, context, null);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DRContentViewHolder) {
            // Position 0 gets null as its predecessor, which always shows its date header.
            if (position != 0) {
                ((DRContentViewHolder) holder).setPreCim(data.get(position-1));
            } else {
                ((DRContentViewHolder) holder).setPreCim(null);
            }
            ((DRContentViewHolder) holder).setCim(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list is swapped for an empty one, so one empty-view row is reported and
        // getItemViewType still has a list to size.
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
        // The type depends only on whether the list is empty, never on the position.
        if (data.size() == 0) {
            return EMPTY_ITEM;
        } else {
            return DR_CONTENT_ITEM;
        }

    }
    static class DRContentViewHolder extends RecyclerView.ViewHolder {

        /**
         * Current row model and the model of the row above, used for the date header.
         */
        CGInfoModel cim;
        CGInfoModel preCim;

        @BindView(R.id.topTv)
        TextView topTv;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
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

        public void setPreCim(CGInfoModel preCim) {
            this.preCim = preCim;
        }

        /**
         * Unlike the confirm adapter, the remark is not checked for emptiness, so an empty remark
         * shows a blank line.
         */
        public void setCim(CGInfoModel cim) {
            this.cim = cim;
            if (cim != null) {
                // Both title views are hidden on every bind, so this row layout never shows them.
                titleTv.setVisibility(View.GONE);
                titleTv1.setVisibility(View.GONE);
                if (preCim == null) {
                    topTv.setVisibility(View.VISIBLE);
                    topTv.setText(cim.getFbizdate());
                } else {
                    // Example: dates A, B, B show headers at positions 0 and 1 only.
                    if (cim.getFbizdate().equals(preCim.getFbizdate())) {
                        topTv.setVisibility(View.GONE);
                    } else {
                        topTv.setVisibility(View.VISIBLE);
                        topTv.setText(cim.getFbizdate());
                    }
                }
                titleTv2.setText(cim.getFproductname());
                titleTv3.setText(""+cim.getFqty_1());
                titleTv4.setText(Html.fromHtml(cim.getFremark()));
                // Status name is shown as given, with no fallback text.
                titleTv5.setText(cim.getFstatusname());
            }
        }

        public DRContentViewHolder(@NonNull View itemView, RLListenner drListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Reports the model bound when the tap happens, using the single-argument clicked
            // overload with no action code.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (drListener != null) {
                        drListener.clicked(cim);
                    }
                }
            });
        }
    }
}
