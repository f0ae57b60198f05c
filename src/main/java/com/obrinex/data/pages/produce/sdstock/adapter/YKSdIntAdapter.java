/*
 * Feeds in-side stock records into a RecyclerView as fixed-size cells, or shows a single empty
 * placeholder when there are none. The owner sets the list, the click listener and the
 * stop-animate flag. onBindViewHolder hands each record and then the flag to a
 * WmsIntContentViewHolder. The holder shows the name, elapsed minutes, quantity and first detail,
 * colours the cell by timeout and capacity, and makes it flicker when timed out. Each bind of a
 * non-null record and each cell tap posts "intTimeOut" on the default EventBus, and a true stop
 * flag posts "intStopTimeOut".
 */
package com.obrinex.data.pages.produce.sdstock.adapter;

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
import com.obrinex.data.pages.produce.sdstock.bean.SDDetailModel;
import com.obrinex.data.pages.produce.sdstock.bean.SDInfoModel;
import com.obrinex.data.utils.other.YKUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class YKSdIntAdapter extends RecyclerView.Adapter {
    /**
     * These are the view type codes that getItemViewType returns. onCreateViewHolder returns null
     * for any other value.
     */
    int WMS_INT_CONTENT_ITEM = 1;
    int EMPTY_ITEM = 2;

    List<SDInfoModel> data;     //Recycler item list

    Context context;

    RLListenner wmsIntListener;

    String fwscode;

    /**
     * Copied into every content holder on bind, after its record, so a true value cancels any
     * flicker that setWm has just started.
     */
    boolean isStopAnimate;

    LayoutInflater inflater;

    public YKSdIntAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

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
     * Creates and keeps an empty list when none was set, so callers never get null. The list
     * returned is the same one the adapter reads.
     */
    public List<SDInfoModel> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    /**
     * Replaces a null code with an empty string and keeps it, so the result is never null.
     */
    public String getFwscode() {
        if (fwscode == null) {
            fwscode = "";
        }
        return fwscode;
    }

    public void setWmsIntListener(RLListenner wmsIntListener) {
        this.wmsIntListener = wmsIntListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == WMS_INT_CONTENT_ITEM) {
            View view = inflater.inflate(R.layout.sd_int_content_item, parent, false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Three cells share the screen width less 60dp. For example, if dip2px(60) gives 180
            // px on a 1080 px screen, the width is (1080 - 180) * 0.333 = 299.7, cast down to 299
            // px. The height is fixed at 170dp.
            layoutParams.width = (int) ((YKUtils.getScreenWidthPx() - YKUtils.dip2px(60)) * 0.333);
            layoutParams.height = YKUtils.dip2px(170);
            view.setLayoutParams(layoutParams);
            return new WmsIntContentViewHolder(view, context, wmsIntListener, this);
        } else if (viewType == EMPTY_ITEM) {
            View view = inflater.inflate(R.layout.empty_view, parent, false);
            return new EmptyViewHolder(view, context, null);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The empty placeholder gets no data. A content holder gets its record and then the stop
        // flag; in that order, a true flag can cancel the flicker that setWm just started.
        if (holder instanceof WmsIntContentViewHolder) {
            ((WmsIntContentViewHolder) holder).setWm(data.get(position));
            ((WmsIntContentViewHolder) holder).setStopAnimate(isStopAnimate);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is replaced by an empty one and, like an empty list, counts as one row: the
        // placeholder. Storing the new list means later data.size() calls in getItemViewType find
        // a list instead of null.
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
        // With no records, every position is the placeholder; otherwise every position is a record
        // cell.
        if (data.size() == 0) {
            return EMPTY_ITEM;
        } else {
            return WMS_INT_CONTENT_ITEM;
        }
    }

    /**
     * Returns 2 when there are no records and 1 when there are, so a grid can give the placeholder
     * two spans and each record cell one.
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

    /**
     * Holds one record in wm and recomputes its display state both on bind and on tap.
     */
    static class WmsIntContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bglayout1)
        ConstraintLayout bglayout1;

        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        @BindView(R.id.nameTv)
        TextView nameTv;

        @BindView(R.id.qtyTv)
        TextView qtyTv;

        @BindView(R.id.detailTv)
        TextView detailTv;

        WeakReference<Context> contextWeakReference;

        SDInfoModel wm;

        boolean isStopAnimate;

        public void setWm(SDInfoModel wm) {
            this.wm = wm;

            if (wm != null) {
                long time = 0;
                // A zero timestamp leaves elapsed minutes at 0.
                if (wm.getFtimestamp() != 0) {
                    // Elapsed time uses seconds divided by 60, e.g. 600 s shows as 10 min. The same
                    // divisor is used in the click handler and in the out adapter.
                    time = (System.currentTimeMillis() / 1000 - wm.getFtimestamp()) / 60;
                }

                nameTv.setText(wm.getFname() + " - " + time + " min");
                qtyTv.setText(String.format("%.0f", wm.getFqty()));

                // Only the first detail is shown. Its time text is cut to indices 11 through 18,
                // so that text must be at least 19 characters long.
                if (wm.getDetails().size() == 0) {
                    detailTv.setText("");
                } else {
                    SDDetailModel sdDetailModel = wm.getDetails().get(0);

                    detailTv.setText(sdDetailModel.getFmtlname() + ": " + String.format("%.0f", sdDetailModel.getFcqty()) + "盘"
                            + "    " + sdDetailModel.getFdetailTime().substring(11, 19)
                    );
                }

                // An FMINUTE of 0 turns the timeout off. Otherwise the cell times out only past
                // the limit: with FMINUTE 30, 31 minutes is red and flickers, but 30 is not. A
                // cell that has not timed out is yellow when quantity exceeds capacity (12 against
                // 10, for example) and spring green otherwise. The timeOut flag is written into
                // the record itself.
                if (time > wm.getFMINUTE() && wm.getFMINUTE() != 0) {
                    wm.setTimeOut(true);
                    bglayout1.setBackgroundResource(R.color.colorRed);
                    startFlick(bglayout1);
                } else {
                    wm.setTimeOut(false);
                    double res = wm.getFqty() - wm.getFCAPACITY();
                    bglayout1.setBackgroundResource(res > 0 ? R.color.colorYellow : R.color.colorSpringGreen);
                    stopFlick(bglayout1);
                }

                // Posted on every bind of a non-null record, timed out or not, so a subscriber
                // learns only that a bind happened, not whether this record timed out.
                postTimeOutMsg();
            }
        }
        /**
         * A false flag changes nothing on screen. A true flag stops the flicker and posts
         * "intStopTimeOut".
         */
        public void setStopAnimate(boolean stopAnimate) {
            isStopAnimate = stopAnimate;

            if (isStopAnimate) {
                stopFlick(bglayout1);
                postStopTimeOutMsg();
            }
        }

        public WmsIntContentViewHolder(View view, Context context, RLListenner mListener, YKSdIntAdapter adapter) {
            super(view);
            ButterKnife.bind(this, view);
            contextWeakReference = new WeakReference<>(context);
            // A tap repeats the elapsed-time, colour and flicker logic from setWm using the
            // current time, so the cell refreshes when tapped; it leaves quantity and detail
            // unchanged. It then passes the record and the adapter to the listener.
            bglayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    long time = 0;
                    if (wm.getFtimestamp() != 0) {
                        time = (System.currentTimeMillis() / 1000 - wm.getFtimestamp()) / 60;
                    }

                    nameTv.setText(wm.getFname() + " - " + time + " min");

                    if (time > wm.getFMINUTE() && wm.getFMINUTE() != 0) {
                        wm.setTimeOut(true);
                        bglayout1.setBackgroundResource(R.color.colorRed);
                        startFlick(bglayout1);
                    } else {
                        wm.setTimeOut(false);
                        double res = wm.getFqty() - wm.getFCAPACITY();
                        bglayout1.setBackgroundResource(res > 0 ? R.color.colorYellow : R.color.colorSpringGreen);
                        stopFlick(bglayout1);
                    }

                    postTimeOutMsg();

                    if (mListener != null) {
                        mListener.clicked(wm, adapter);
                    }
                }
            });
        }

        /*开始闪烁的动画*/
        private void startFlick(View view) {
            if (null == view) {
                return;
            }
            // Fades from full to 20% opacity in 500 ms and reverses without end, so one
            // dim-and-back cycle lasts 1000 ms until clearAnimation stops it.
            Animation animation = new AlphaAnimation(1, 0.2f);
            animation.setDuration(500);//闪烁时间间隔
            animation.setInterpolator(new LinearInterpolator());
            animation.setRepeatCount(Animation.INFINITE);//无线循环
            animation.setRepeatMode(Animation.REVERSE);
            view.startAnimation(animation);
        }

        /*停止闪烁的动画*/
        private void stopFlick(View view) {
            if (null == view) {
                return;
            }
            view.clearAnimation();
        }

        /**
         * Both messages are plain strings on the default EventBus, so they reach subscribers whose
         * event type is String.
         */
        private void postTimeOutMsg() {
            EventBus.getDefault().post("intTimeOut");
        }

        private void postStopTimeOutMsg() {
            EventBus.getDefault().post("intStopTimeOut");
        }

    }

}
