/*
 * Lists ATTaskModel records grouped under a header, or shows a single empty-state row when there
 * are none. getItemCount and getItemViewType choose between one EMPTY_ITEM row and one ATTASK_ITEM
 * row per record, and onCreateViewHolder inflates the matching layout. onBindViewHolder gives each
 * task holder both its record and the one before it, so the holder can decide whether to show the
 * group header. Each task row reports left and right button taps, tagged 1 and 2, and long presses
 * to the listener given to it at construction.
 */
package com.obrinex.data.pages.cpwms.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.obrinex.data.pages.cpwms.bean.ATTaskModel;
import com.obrinex.data.utils.other.YKUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKCPWmsATTaskAdapter extends RecyclerView.Adapter {
    List<ATTaskModel> data;
    Context context;
    LayoutInflater inflater;
    RLListenner taListener;

    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder; they only need
     * to differ from each other.
     */
    int EMPTY_ITEM = 1;
    int ATTASK_ITEM = 2;

    public YKCPWmsATTaskAdapter(Context cxt){
        this.context = cxt;
        inflater = LayoutInflater.from(cxt);
    }

    /**
     * Keeps the caller's list, not a copy, without notifying the RecyclerView. The header logic
     * expects rows that share an fwtable value to sit next to each other in it.
     */
    public void setData(List<ATTaskModel> data) {
        this.data = data;
    }

    /**
     * Set this before the first rows are created, because each holder captures the listener in its
     * constructor.
     */
    public void setTaListener(RLListenner taListener) {
        this.taListener = taListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ATTASK_ITEM) {
            View view = inflater.inflate(R.layout.cpwms_attask_content_item,parent,false);
            return new ATTaskContentViewHolder(view,context,taListener);
        } else if (viewType == EMPTY_ITEM) {
            View view = inflater.inflate(R.layout.empty_view,parent,false);
            return new EmptyViewHolder(view,context,null);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ATTaskContentViewHolder) {
            // The previous record is set first because setAm reads preAm; position 0 gets null,
            // which always shows the header.
            if (position != 0) {
                ((ATTaskContentViewHolder) holder).setPreAm(data.get(position - 1));
            } else {
                ((ATTaskContentViewHolder) holder).setPreAm(null);
            }
            ((ATTaskContentViewHolder) holder).setAm(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still yields one row, the empty-state view. A null list is also
        // replaced by an empty one here, and getItemViewType relies on that when it reads
        // data.size().
        if (null == data) {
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
        // With an empty list every position maps to EMPTY_ITEM, which together with the count of 1
        // gives exactly one empty row. onBindViewHolder skips the EmptyViewHolder.
        if (data.size() == 0) {
            return EMPTY_ITEM;
        }
        return ATTASK_ITEM;
    }

    static class ATTaskContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.topTv)
        TextView topTv;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.titleTv3)
        TextView titleTv3;
        @BindView(R.id.titleTv4)
        TextView titleTv4;
        @BindView(R.id.guideline12)
        Guideline guideline12;
        @BindView(R.id.leftBtn)
        Button leftBtn;
        @BindView(R.id.rightBtn)
        Button rightBtn;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        ATTaskModel am;
        /**
         * The record bound to the row above, or null for the first row; it must be set before
         * setAm.
         */
        ATTaskModel preAm;
        WeakReference<Context> contextWeakReference;

        void setPreAm(ATTaskModel preAm) {
            this.preAm = preAm;
        }

        public void setAm(ATTaskModel am) {
            this.am = am;
            if (null != am) {
                // The header shows only when fwtable changes from the row above. For example,
                // fwtable values A, A, B give headers at rows 0 and 2 and a hidden header at row
                // 1. Both branches set visibility because holders are reused across rows.
                if (preAm == null) {
                    topTv.setVisibility(View.VISIBLE);
                    topTv.setText(am.getFwtablename());
                } else {
                    if (am.getFwtable().equals(preAm.getFwtable())) {
                        topTv.setVisibility(View.GONE);
                    } else {
                        topTv.setVisibility(View.VISIBLE);
                        topTv.setText(am.getFwtablename());
                    }
                }
                titleTv1.setText("(" + am.getFbrandname() + ")  " + am.getFproductname());
                titleTv2.setText(am.getFstatusname());
                titleTv4.setText(am.getFctime());
                Context cxt = contextWeakReference.get();
                // The prefix and color of the third label depend on fbatchno. A match with
                // YKUtils.getDate(0) gives a green fixed label, a match with getDate(1) gives a
                // red one, and any other value shows the batch number itself in dark gray. The
                // quantity is printed with no decimals, so an fsqty of 12.5 shows as 13.
                if (am.getFbatchno().equals(YKUtils.getDate(0))) {
                    titleTv3.setText("昨天 " + " " + am.getFwhousename() + "  " + String.format("%.0f", am.getFsqty()) + "件");
                    titleTv3.setTextColor(cxt.getResources().getColor(R.color.colorSpringGreen));
                } else if (am.getFbatchno().equals(YKUtils.getDate(1))) {
                    titleTv3.setText("循环  " + am.getFwhousename() + "  " + String.format("%.0f", am.getFsqty()) + "件");
                    titleTv3.setTextColor(cxt.getResources().getColor(R.color.colorRed));
                } else {
                    titleTv3.setText(am.getFbatchno() + "  " + am.getFwhousename() + "  " + String.format("%.0f", am.getFsqty()) + "件");
                    titleTv3.setTextColor(cxt.getResources().getColor(R.color.colorDarkGray));
                }
                // Status colors are dark gray for "0", red for "1", orange for "2" and spring
                // green for any other value.
                if (am.getFstatus().equals("0")) {
                    titleTv2.setTextColor(cxt.getResources().getColor(R.color.colorDarkGray));
                } else if (am.getFstatus().equals("1")) {
                    titleTv2.setTextColor(cxt.getResources().getColor(R.color.colorRed));
                } else if (am.getFstatus().equals("2")) {
                    titleTv2.setTextColor(cxt.getResources().getColor(R.color.colorOrange));
                } else {
                    titleTv2.setTextColor(cxt.getResources().getColor(R.color.colorSpringGreen));
                }
            }
        }

        ATTaskContentViewHolder(@NonNull View itemView, Context cxt, RLListenner taListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(cxt);
            leftBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != taListener) {
                        if (null != am) {
                            // The left button reports code 1 and the right button code 2 with the
                            // same record, so the listener tells the two actions apart by that
                            // number.
                            taListener.clicked(1, am);
                        }
                    }
                }
            });
            rightBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != taListener) {
                        if (null != am) {
                            taListener.clicked(2, am);
                        }
                    }
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (null != taListener) {
                        if (null != am) {
                            taListener.longClicked(am);
                        }
                    }
                    // Returning false leaves the long press unconsumed, so the view's default
                    // handling continues.
                    return false;
                }
            });
        }
    }
}
