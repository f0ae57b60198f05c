/*
 * Shows SDInfoModel records as fixed-size tiles in a RecyclerView, or one empty-view placeholder
 * when the list is null or empty. getItemCount and getItemViewType choose between the two row
 * kinds, and onCreateViewHolder inflates and sizes them. onBindViewHolder hands each record and
 * the shared stop-animation flag to the tile holder. The holder colors its tile from elapsed
 * minutes against a limit and quantity against capacity, flashes timed-out tiles, and reports taps
 * to wmsOutListener.
 */
package com.obrinex.data.pages.produce.atcount.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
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

public class YKATCountOutPadAdapter extends RecyclerView.Adapter {

    int WMS_OUT_CONTENT_ITEM = 1;
    int EMPTY_ITEM = 2;

    Context context;
    LayoutInflater inflater;
    List<SDInfoModel> data;
    String fwscode;
    /**
     * Copied into each tile holder on bind, so a change reaches only tiles bound afterwards; this
     * class sends no change notification itself.
     */
    boolean isStopAnimate;

    public YKATCountOutPadAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Stores the caller's list itself, so later edits to that list are what the adapter reads on
     * its next bind; no change notification is sent here.
     */
    public void setData(List<SDInfoModel> data) {
        this.data = data;
    }

    public void setFwscode(String fwscode) {
        this.fwscode = fwscode;
    }

    public void setStopAnimate(boolean stopAnimate) {
        isStopAnimate = stopAnimate;
    }

    /**
     * Creates and keeps an empty list when none is set, so items added to the returned list become
     * the adapter's data.
     */
    public List<SDInfoModel> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    public String getFwscode() {
        if (fwscode == null) {
            fwscode = "";
        }
        return fwscode;
    }

    /**
     * Captured by each tile holder when it is created, so it must be set before holders exist;
     * holders made earlier keep the listener that was current then.
     */
    RLListenner wmsOutListener;

    public void setWmsOutListener(RLListenner wmsOutListener) {
        this.wmsOutListener = wmsOutListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == WMS_OUT_CONTENT_ITEM) {
            View itemView = inflater.inflate(R.layout.sd_out_content_item, parent, false);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            // Each tile is a quarter of the screen width less 20 dp, and 115 dp tall. On a 1080 px
            // screen where dip2px(20) returns 60, the width is (1080 - 60) * 0.25 = 255 px.
            lp.width = (int) ((YKUtils.getScreenWidthPx() - YKUtils.dip2px(20)) * 0.25);
            lp.height = YKUtils.dip2px(115);
            itemView.setLayoutParams(lp);

            return new ATWmsOutContentViewHolder(itemView, context, wmsOutListener, this);
        } else if (viewType == EMPTY_ITEM) {
            View itemView = inflater.inflate(R.layout.empty_view, parent, false);

            return new EmptyViewHolder(itemView, context, null);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ATWmsOutContentViewHolder) {
            ATWmsOutContentViewHolder atWmsOutContentViewHolder = (ATWmsOutContentViewHolder) holder;
            SDInfoModel wm = data.get(position);
            atWmsOutContentViewHolder.setWm(wm);
            // Called after setWm so that a true flag clears any flashing setWm has just started.
            atWmsOutContentViewHolder.setStopAnimate(isStopAnimate);
        }
    }

    @Override
    public int getItemCount() {
        if (data == null) {
            data = new ArrayList<>();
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

    static class ATWmsOutContentViewHolder extends RecyclerView.ViewHolder {
        SDInfoModel wm;

        @BindView(R.id.bglayout1)
        ConstraintLayout bglayout1;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.qtyTv)
        TextView qtyTv;

        boolean isStopAnimate;

        public ATWmsOutContentViewHolder(View itemView, Context context, RLListenner mListener, YKATCountOutPadAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(context);

            // Reads wm at tap time, so a recycled holder reports the record it was last bound to,
            // which is null if setWm received null.
            bglayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.clicked(wm, adapter);
                    }
                }
            });
        }

        WeakReference<Context> contextWeakReference;

        public void setStopAnimate(boolean stopAnimate) {
            isStopAnimate = stopAnimate;
            if (isStopAnimate) {
                stopFlick(bglayout1);
            }
        }

        public void setWm(SDInfoModel wm) {
            this.wm = wm;
            if (wm == null) {
                return;
            }

            // Elapsed time is the timestamp in seconds, divided by 60. For example,
            // 600 s gives 10 min. A timestamp of 0 means no time is shown and gives 0.
            long minute = wm.getFtimestamp() != 0 ? ((System.currentTimeMillis() / 1000 - (wm.getFtimestamp()))) / 60 : 0;
            nameTv.setText(wm.getFname() + " - " + minute + " min");
            // Formats quantity with no decimals, rounding half up: 12.5 shows as 13.
            qtyTv.setText(String.format("%.0f", wm.getFqty()));

            // A tile times out only when the limit is non-zero and the elapsed minutes strictly
            // exceed it. With a 30-minute limit, 31 turns it red and flashing while 30 does not.
            // The result is written back to the record's timeOut flag.
            if (minute > wm.getFMINUTE() && wm.getFMINUTE() != 0) {//判断超时
                wm.setTimeOut(true);
                bglayout1.setBackgroundResource(R.color.colorRed);
                startFlick(bglayout1);
            } else { // 判断是否数量大于容量
                wm.setTimeOut(false);
                // Quantity over capacity paints yellow and anything at or below it paints green:
                // qty 50 against capacity 40 gives dlt 10, so the tile is yellow.
                double dlt = wm.getFqty() - wm.getFCAPACITY();
                if (dlt > 0) {
                    bglayout1.setBackgroundResource(R.color.colorYellow);
                } else {
                    bglayout1.setBackgroundResource(R.color.colorSpringGreen);
                }
                stopFlick(bglayout1);
            }
        }

        private void startFlick(View view) {
            if (null == view) {
                return;
            }
            // Fades from full opacity to 20% over 500 ms and back, repeating until stopFlick
            // clears it, so one blink lasts one second.
            Animation alphaAnimation = new AlphaAnimation(1, 0.2f);
            alphaAnimation.setDuration(500);
            alphaAnimation.setInterpolator(new LinearInterpolator());
            alphaAnimation.setRepeatCount(Animation.INFINITE);
            alphaAnimation.setRepeatMode(Animation.REVERSE);
            view.startAnimation(alphaAnimation);
        }

        private void stopFlick(View view) {
            if (null == view) {
                return;
            }
            view.clearAnimation();
        }
    }

    /**
     * Returns 2 while the list is null or empty, when only the placeholder row exists, and 1 once
     * records are present.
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
}
