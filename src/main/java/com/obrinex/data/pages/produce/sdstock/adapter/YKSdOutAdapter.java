/*
 * Shows out-side stock records as quarter-width RecyclerView cells, or one empty placeholder when
 * the list is null or empty. Each bound holder shows a record's name, elapsed minutes and
 * quantity, and colours its cell by timeout and capacity. A tap passes the record and this adapter
 * to the listener. Unlike the in-side adapter, it has no flicker, no stop flag and no detail line,
 * and it posts no EventBus messages.
 */
package com.obrinex.data.pages.produce.sdstock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.produce.sdstock.bean.SDInfoModel;
import com.obrinex.data.utils.other.YKUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKSdOutAdapter extends RecyclerView.Adapter {
    /**
     * These are the view type codes that getItemViewType returns. onCreateViewHolder returns null
     * for any other value.
     */
    int WMS_OUT_CONTENT_ITEM = 1;
    int EMPTY_ITEM = 2;

    List<SDInfoModel> data;     //Recycler item list
    Context context;
    RLListenner wmsOutListener;

    String fwscode;

    LayoutInflater inflater;

    public YKSdOutAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<SDInfoModel> data) {
        this.data = data;
    }

    public void setFwscode(String fwscode) {
        this.fwscode = fwscode;
    }

    /**
     * Creates and keeps an empty list when none was set, so callers never get null.
     */
    public List<SDInfoModel> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    /**
     * Replaces a null code with an empty string and keeps it.
     */
    public String getFwscode() {
        if (fwscode == null) {
            fwscode = "";
        }
        return fwscode;
    }

    public void setWmsOutListener(RLListenner wmsOutListener) {
        this.wmsOutListener = wmsOutListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == WMS_OUT_CONTENT_ITEM) {
            View view = inflater.inflate(R.layout.sd_out_content_item, parent, false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Four cells share the screen width less 20dp. For example, if dip2px(20) gives 60 px
            // on a 1080 px screen, each cell is (1080 - 60) * 0.25 = 255 px wide. The height is
            // fixed at 115dp.
            layoutParams.width = (int) ((YKUtils.getScreenWidthPx() - YKUtils.dip2px(20)) * 0.25);
            layoutParams.height = YKUtils.dip2px(115);
            view.setLayoutParams(layoutParams);
            return new WmsOutContentViewHolder(view, context, wmsOutListener, this);
        } else if (viewType == EMPTY_ITEM) {
            View view = inflater.inflate(R.layout.empty_view, parent, false);
            return new EmptyViewHolder(view, context, null);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder gets no data; a content holder only receives its record.
        if (holder instanceof WmsOutContentViewHolder) {
            ((WmsOutContentViewHolder) holder).setWm(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list becomes an empty one, and both null and empty count as one placeholder row.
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
        if (data.size() == 0) {
            return EMPTY_ITEM;
        } else {
            return WMS_OUT_CONTENT_ITEM;
        }
    }

    /**
     * Returns 2 when there are no records and 1 when there are, so the placeholder can take two
     * grid spans.
     */
    public int getSpanCount() {
        if (data == null) {
            return 2;
        }

        if (data.size() == 0) {
            return 2;
        }

        return 1;
    }

    static class WmsOutContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bglayout1)
        ConstraintLayout bglayout1;

        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        @BindView(R.id.nameTv)
        TextView nameTv;

        @BindView(R.id.qtyTv)
        TextView qtyTv;

        WeakReference<Context> contextWeakReference;

        SDInfoModel wm;

        /**
         * The cell is red when elapsed minutes pass a nonzero FMINUTE, such as 31 against 30.
         * Otherwise it is yellow when quantity exceeds capacity, and the main background colour
         * when it does not. The record's timeOut flag is not set here.
         */
        public void setWm(SDInfoModel wm) {
            this.wm = wm;

            if (wm != null) {
                long time = 0;
                // A zero timestamp leaves elapsed minutes at 0.
                if (wm.getFtimestamp() != 0) {
                    // Seconds are divided by 60, e.g. 600 s shows as 10 min.
                    time = (System.currentTimeMillis() / 1000 - wm.getFtimestamp()) / 60;
                }
                nameTv.setText(wm.getFname() + " - " + time + " min");
                qtyTv.setText(String.format("%.0f", wm.getFqty()));
                if (time > wm.getFMINUTE() && wm.getFMINUTE() != 0) {
                    bglayout1.setBackgroundResource(R.color.colorRed);
                } else {
                    double res = wm.getFqty() - wm.getFCAPACITY();
                    bglayout1.setBackgroundResource(res > 0 ? R.color.colorYellow : R.color.colorMainBg);
                }
            }
        }

        public WmsOutContentViewHolder(View view, Context context, RLListenner mListener, YKSdOutAdapter adapter) {
            super(view);
            ButterKnife.bind(this, view);
            contextWeakReference = new WeakReference<>(context);
            // A tap only forwards the record and adapter; unlike the in-side cell, it does not
            // refresh the elapsed time or colour.
            bglayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.clicked(wm, adapter);
                    }
                }
            });
        }

    }

}
