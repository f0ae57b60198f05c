/*
 * Shows SDStockInfoModel records in a RecyclerView as cards with an elapsed-minutes counter, or
 * one empty placeholder row when there are no records. The caller supplies the list with setData
 * and a listener with setIntOutListener; each content holder gets the listener when it is created
 * and reports click and long press on its card with the bound record. getSpanCount tells a grid
 * how many columns one item takes, so the placeholder can fill a whole row. Binding also writes
 * back into each record: the displayed minutes text and a time-out flag.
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

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.produce.sdstock.bean.SDStockInfoModel;

import java.util.ArrayList;
import java.util.List;

public class YKATCountIntOutPadAdapter extends RecyclerView.Adapter{

    List<SDStockInfoModel> data;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    int WMS_INT_CONTENT_ITEM = 1;
    int EMPTY_ITEM = 2;
    Context context;
    LayoutInflater inflater;
    String fwscode;
    /**
     * Used only by getSpanCount: when it is 1 the placeholder spans 3 columns, and for any other
     * value it spans 4.
     */
    int type;
    /**
     * Handed to each content holder at creation, so holders created before setIntOutListener keep
     * the value that was current then.
     */
    RLListenner intOutListener;

    public YKATCountIntOutPadAdapter(Context context, int type) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.type = type;
    }


    public void setData(List<SDStockInfoModel> data) {
        this.data = data;
    }

    public void setFwscode(String fwscode) {
        this.fwscode = fwscode;
    }

    public void setIntOutListener(RLListenner intOutListener) {
        this.intOutListener = intOutListener;
    }

    /**
     * Creates and stores an empty list on first use, so callers can add to the returned list
     * directly.
     */
    public List<SDStockInfoModel> getData() {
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

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewtype) {
        if (viewtype == WMS_INT_CONTENT_ITEM) {
            View view = inflater.inflate(R.layout.at_intout_content_item,viewGroup,false);
            return new ATIntOutContentViewHolder(view,intOutListener);

        } else if (viewtype == EMPTY_ITEM) {
            View view = inflater.inflate(R.layout.empty_view,viewGroup,false);
            return new EmptyViewHolder(view,context,null);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only content holders take data, and the position is used directly as the list index.
        if (holder instanceof ATIntOutContentViewHolder) {
            ((ATIntOutContentViewHolder)holder).setWm(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A missing or empty list still reports one row so the placeholder is shown. A null list
        // is replaced by an empty one here, and getItemViewType relies on that.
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
        // When the list is empty getItemCount reports exactly one row, so that row is the
        // placeholder.
        if (data.size() == 0) {
            return EMPTY_ITEM;
        }
        return WMS_INT_CONTENT_ITEM;
    }

    public int getSpanCount() {
        if (data == null) {
            return type != 1 ? 4 : 3;
        }
        if (data.size() == 0) {
            return type != 1 ? 4 : 3;
        }
        // Each record takes a single column.
        return 1;
    }

    static class ATIntOutContentViewHolder extends RecyclerView.ViewHolder{

        /**
         * The record last bound. The click handlers read it and do nothing until setWm has stored
         * a non-null record.
         */
        SDStockInfoModel wm;

        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.titleTv3)
        TextView titleTv3;
        @BindView(R.id.midline)
        Guideline midline;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.bglayout1)
        ConstraintLayout bglayout1;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        @BindView(R.id.palnTv)
        TextView planTv;

        public void setWm(SDStockInfoModel wm) {
            this.wm = wm;
            if (wm != null) {
                // Stays 0 when Ftimestamp is 0, so such a record shows "0m" and never times out.
                long now = 0;
                if (wm.getFtimestamp() != 0) {
                    // Timestamp is in seconds; for example 600 seconds elapsed divided by 60 gives
                    // 10.
                    now = (System.currentTimeMillis()/1000 - wm.getFtimestamp())/60;
                }

                titleTv.setText(now + "m");
                // Ftime_1 needs at least 19 characters; characters 10 through 18 are shown.
                titleTv1.setText(wm.getFtime_1().substring(10,19));
                titleTv2.setText(wm.getFremark());
                // Formats to one decimal, so 12.34 shows as "12.3".
                titleTv3.setText(String.format("%.1f",wm.getFqty_1()));

                planTv.setVisibility(wm.getFisplan() == 0 ? View.VISIBLE : View.GONE);

                // Copies the shown text, such as "10m", back into the record.
                wm.setFcontent(titleTv.getText().toString());


                // A record times out only when the elapsed minutes exceed a non-zero Fminute. With
                // Fminute 5, 10 minutes gives a red flashing card and exactly 5 minutes stays
                // green. Holders are recycled, so the else branch must also clear any flashing
                // left over from the previous record.
                if (now > wm.getFminute() && wm.getFminute() != 0) {
                    wm.setTimeOut(true);
                    bglayout1.setBackgroundResource(R.color.colorRed);
                    
                    startFlick(bglayout1);
                }else {
                    wm.setTimeOut(false);
                    bglayout1.setBackgroundResource(R.color.colorSpringGreen);

                    stopFlick(bglayout1);
                }

            }
        }


        public ATIntOutContentViewHolder(@NonNull View itemView, RLListenner intOutListener) {
            super(itemView);
            // Must run before the listeners are attached, because bglayout1 is null until the
            // views are bound.
            ButterKnife.bind(this,itemView);
            // A handled long press is consumed, so the click listener does not also fire after it.
            bglayout1.setOnLongClickListener(v -> {
                if (wm != null) {
                    intOutListener.longClicked(wm);
                    return true;
                }
                return false;
            });

            bglayout1.setOnClickListener(v -> {
                if (wm != null) {
                    intOutListener.clicked(wm);
                }
            });
        }


        //开启闪烁
        private void startFlick(View view) {
            if (null == view) {
                return;
            }
            // Fades from full opacity to 20 percent over 500 ms and back again. Each full pulse
            // therefore lasts one second, and it repeats until stopFlick clears it.
            Animation alphaAnimation = new AlphaAnimation(1, 0.2F);
            alphaAnimation.setDuration(500);
            alphaAnimation.setInterpolator(new LinearInterpolator());
            alphaAnimation.setRepeatCount(Animation.INFINITE);
            alphaAnimation.setRepeatMode(Animation.REVERSE);
            view.startAnimation(alphaAnimation);
        }
        //关闭闪烁
        private void stopFlick(View view) {
            if (null == view) {
                return;
            }
            view.clearAnimation();
        }
    }
}
