/*
 * Shows SDBoardInfoModel records as board tiles in a RecyclerView, with one empty-view placeholder
 * when the list is null or empty. Row kinds, creation and binding work as in
 * YKATCountOutPadAdapter, but tiles keep their layout size and no stop-animation flag is passed.
 * Each tile holder counts down the minutes left before a change is due, turning red and flashing
 * once none remain, and grays out slots with no quantity. Taps report the bound record and this
 * adapter to sdListener.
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
import com.obrinex.data.pages.produce.atcount.bean.SDBoardInfoModel;
import com.obrinex.data.utils.other.YKUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKATCountSDBoardAdapter extends RecyclerView.Adapter {

    int SD_CONTENT_ITEM = 1;
    int EMPTY_ITEM = 2;

    Context context;
    LayoutInflater inflater;
    List<SDBoardInfoModel> data;
    String fwscode;

    public YKATCountSDBoardAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Captured by each holder at creation, so set it before holders are created.
     */
    RLListenner sdListener;

    public void setSdListener(RLListenner sdListener) {
        this.sdListener = sdListener;
    }

    public void setData(List<SDBoardInfoModel> data) {
        this.data = data;
    }

    /**
     * Unlike getFwscode, a null list is not stored here. The returned empty list is a fresh one on
     * each call, and items added to it never reach the adapter.
     */
    public List<SDBoardInfoModel> getData() {
        if (data == null) {
            return new ArrayList<>();
        }
        return data;
    }

    public void setFwscode(String fwscode) {
        this.fwscode = fwscode;
    }

    public String getFwscode() {
        if (fwscode == null) {
            fwscode = "";
        }
        return fwscode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SD_CONTENT_ITEM) {
            View itemView = inflater.inflate(R.layout.sdboard_content_item, parent, false);

            return new ATSDContentViewHolder(itemView, context, sdListener, this);
        } else if (viewType == EMPTY_ITEM) {
            View itemView = inflater.inflate(R.layout.empty_view, parent, false);

            return new EmptyViewHolder(itemView, context, null);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ATSDContentViewHolder) {
            ATSDContentViewHolder atContentViewHolder = (ATSDContentViewHolder) holder;
            SDBoardInfoModel wm = data.get(position);
            atContentViewHolder.setWm(wm);
        }
    }

    @Override
    public int getItemCount() {
        // Replaces a null list with an empty one, which getItemViewType and onBindViewHolder rely
        // on. An empty list reports one row so the placeholder shows.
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
            return SD_CONTENT_ITEM;
        }
    }

    static class ATSDContentViewHolder extends RecyclerView.ViewHolder {
        SDBoardInfoModel wm;

        @BindView(R.id.bglayout1)
        ConstraintLayout bglayout1;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.nameTv1)
        TextView nameTv1;
        @BindView(R.id.qtyTv)
        TextView qtyTv;

        public ATSDContentViewHolder(View itemView, Context context, RLListenner mListener, YKATCountSDBoardAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(context);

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

        public void setWm(SDBoardInfoModel wm) {
            this.wm = wm;
            if (wm == null) {
                return;
            }

            Context context = contextWeakReference.get();
            // Only a positive current quantity runs the countdown; zero or a negative quantity
            // shows an idle slot.
            if (wm.getFqty_1() > 0) {
                // Treats formatTime's result as milliseconds and converts it to whole seconds.
                long psTime = YKUtils.formatTime(wm.getFtime_1(), "yyyy-MM-dd HH:mm:ss") / 1000;
                // Seconds left = start + 60 + limit in seconds - now. With start 10:00:00, fminute
                // 30 and now 10:20:30, that is 60 + 1800 - 1230 = 630 s. A fractional limit is cut
                // to whole seconds by the long cast.
                psTime = psTime + 60 + (long) (wm.getFminute() * 60) - System.currentTimeMillis() / 1000;
                // Integer division truncates toward zero, so 630 s gives 10, and anything from -59
                // to 59 s gives 0.
                long minute = psTime / 60;
                String ts = "";
                // Zero or less means the due time has passed or is under a minute away, so the
                // fixed warning text replaces the count.
                if (minute <= 0) {
                    ts = "请马上换装";
                } else {
                    ts = minute + "分";
                }

                nameTv.setText(wm.getFsbin() + "档 - " + ts);
                nameTv1.setText(wm.getFremark());
                nameTv1.setTextColor(context.getResources().getColor(R.color.colorOrange));

                qtyTv.setText(wm.getFqty_1() + "");

                // Uses the same minute test as the label, so the warning text and the red flashing
                // always appear together.
                if (minute <= 0) {
                    bglayout1.setBackgroundResource(R.color.colorRed);
                    startFlick(bglayout1);
                } else {
                    bglayout1.setBackgroundResource(R.color.colorSpringGreen);
                    stopFlick(bglayout1);
                }
            } else {
                // Idle slot: the bin label alone, "#" in gray, zero quantity, a dark gray
                // background, and any flashing cleared.
                nameTv.setText(wm.getFsbin() + "档");
                nameTv1.setText("#");
                nameTv1.setTextColor(context.getResources().getColor(R.color.colorGray));

                qtyTv.setText("0");

                bglayout1.setBackgroundResource(R.color.colorDarkGray);
                stopFlick(bglayout1);
            }
        }

        private void startFlick(View view) {
            if (null == view) {
                return;
            }
            // Same blink as the pad tiles: full to 20% opacity in 500 ms and back, repeating until
            // cleared.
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
     * Returns 2 while there are no records and 1 otherwise.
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
