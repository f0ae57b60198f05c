/*
 * Lists SalesInfoModel records in a RecyclerView, showing one empty-view row when the list is null
 * or empty. Row count and row type come from the list size, onCreateViewHolder inflates the
 * content or empty layout for that type, and onBindViewHolder passes the model at each position to
 * SalesOutContentViewHolder. Each content holder receives the listener from setSoListener when it
 * is created and reports its current model to it on tap.
 */
package com.obrinex.data.pages.produce.salesout.adapter;

import android.content.Context;
import android.text.Html;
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
import com.obrinex.data.pages.produce.salesout.bean.SalesInfoModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKSalesOutAdapter extends RecyclerView.Adapter {
    /**
     * The type codes here are the reverse of the guard adapter's: content is 1 and empty is 2.
     */
    int SO_CONTENT_ITEM = 1;
    int EMPTY_ITEM = 2;
    Context context;
    LayoutInflater inflater;
    List<SalesInfoModel> data;
    RLListenner soListener;

    /**
     * The listener is copied into each holder when it is created, so it must be set before rows
     * are created for every row to report clicks.
     */
    public void setSoListener(RLListenner soListener) {
        this.soListener = soListener;
    }

    public YKSalesOutAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Swaps the list reference only; no change notification is sent from here.
     */
    public void setData(List<SalesInfoModel> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == SO_CONTENT_ITEM) {
            View view = inflater.inflate(R.layout.rfid_so_content_item, parent, false);
            return new SalesOutContentViewHolder(view, context, soListener);
        } else if (viewType == EMPTY_ITEM) {
            View view = inflater.inflate(R.layout.empty_view, parent, false);
            return new EmptyViewHolder(view, context, null);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SalesOutContentViewHolder) {
            SalesOutContentViewHolder rfid = (SalesOutContentViewHolder) holder;
            rfid.setSalesInfoModel(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // null becomes an empty list, and null or empty both give a count of 1 for the empty row;
        // 5 models give 5 rows.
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
        // An empty list makes position 0 the empty view; a non-empty list makes every position a
        // content row.
        if (data.size() == 0) {
            return EMPTY_ITEM;
        } else {
            return SO_CONTENT_ITEM;
        }
    }


    static class SalesOutContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.typeTv)
        TextView typeTv;

        @BindView(R.id.titleTv1)
        TextView titleTv1;

        @BindView(R.id.titleTv)
        TextView titleTv;

        @BindView(R.id.titleTv3)
        TextView titleTv3;

        @BindView(R.id.titleTv2)
        TextView titleTv2;

        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;

        @BindView(R.id.sepline)
        LinearLayout sepline;

        SalesInfoModel salesInfoModel;
        WeakReference<Context> contextWeakReference;

        /**
         * The model is saved before the null check so the click handler always reports what was
         * bound last, even null.
         */
        public void setSalesInfoModel(SalesInfoModel model) {
            this.salesInfoModel = model;
            if (model != null) {
                Context context = contextWeakReference.get();
                typeTv.setText(model.getFBTYPE());
                // Only the exact type text "调拨" selects the red background; every other value gets
                // orange.
                typeTv.setBackground(context.getResources().getDrawable(model.getFBTYPE().equals("调拨") ? R.drawable.corners_zc_bg_red : R.drawable.corners_zc_bg_orange));
                titleTv.setText(model.getFtitle());
                // Status name and remark are rendered as HTML markup, while title and creation
                // time are shown as plain text.
                titleTv1.setText(Html.fromHtml(model.getFstatusname()));
                titleTv2.setText(Html.fromHtml(model.getFremark()));
                titleTv3.setText(model.getFcreatetime());
            }
        }

        public SalesOutContentViewHolder(@NonNull View itemView, Context context, RLListenner soListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Kept weakly so a recycled holder does not pin the context; setSalesInfoModel
            // resolves it when choosing the type background.
            contextWeakReference = new WeakReference<>(context);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (soListener != null) {
                        soListener.clicked(salesInfoModel);
                    }
                }
            });
        }
    }
}
