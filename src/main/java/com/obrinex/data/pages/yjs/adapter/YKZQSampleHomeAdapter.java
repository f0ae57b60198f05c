/*
 * Lists InfoModel records in a RecyclerView under date headers, falling back to one empty-state
 * row when the list is null or empty. getItemCount and getItemViewType choose between content rows
 * and the empty row. onBindViewHolder passes each content holder its item plus the one before it,
 * so the holder can decide whether to show the date. Clicking a row sends its bound InfoModel to
 * the listener set with addSaHomeListener.
 */
package com.obrinex.data.pages.yjs.adapter;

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
import com.obrinex.data.pages.order.bean.InfoModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.List;

public class YKZQSampleHomeAdapter extends RecyclerView.Adapter {
    int SAHOME_CONTENT_ITEM = 1;
    int EMPTY_ITEM = 2;

    Context context;
    LayoutInflater inflater;
    List<InfoModel> data;
    RLListenner saHomeListener;

    public YKZQSampleHomeAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<InfoModel> data) {
        this.data = data;
    }

    /**
     * Each holder's constructor captures the listener, so only holders created after this call
     * receive it.
     */
    public void addSaHomeListener(RLListenner saHomeListener) {
        this.saHomeListener = saHomeListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SAHOME_CONTENT_ITEM) {
            View view = inflater.inflate(R.layout.sampleassay_home_content_item, parent, false);
            return new SAHomeContentViewHolder(view, saHomeListener);
        }
        if (viewType == EMPTY_ITEM) {
            View view = inflater.inflate(R.layout.empty_view, parent, false);
            return new EmptyViewHolder(view, context, null);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SAHomeContentViewHolder) {
            // The previous item is set first because setIm compares against it; position 0 gets
            // null, so the top row always shows its date.
            if (position != 0) {
                ((SAHomeContentViewHolder) holder).setPreIm(data.get(position - 1));
            } else {
                ((SAHomeContentViewHolder) holder).setPreIm(null);
            }
            ((SAHomeContentViewHolder) holder).setIm(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Replacing null with an empty list keeps null away from getItemViewType, which calls
        // data.size() directly; an empty list still reports one row, the empty view.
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
        // For an empty list the only row is the empty view, and onBindViewHolder skips its holder,
        // so data.get is never called.
        if (data.size() == 0) {
            return EMPTY_ITEM;
        }
        return SAHOME_CONTENT_ITEM;
    }

    static class SAHomeContentViewHolder extends RecyclerView.ViewHolder {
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

        InfoModel im;
        InfoModel preIm;


        public void setPreIm(InfoModel preIm) {
            this.preIm = preIm;
        }

        public void setIm(InfoModel im) {
            this.im = im;
            if (im != null) {
                // With dates X, X, Y the headers read X, hidden, Y, so a row never repeats a date
                // already shown by the row above.
                if (preIm == null) {
                    topTv.setVisibility(View.VISIBLE);
                    topTv.setText(im.getFbizdate());
                } else {
                    if (im.getFbizdate().equals(preIm.getFbizdate())) {
                        topTv.setVisibility(View.GONE);
                    } else {
                        topTv.setVisibility(View.VISIBLE);
                        topTv.setText(im.getFbizdate());
                    }
                }

                titleTv2.setText(im.getFtitle());
                // The int cast drops the fraction toward zero, so 7.9 shows as 7 and -7.9 as -7.
                titleTv3.setText("" + (int) YKUtils.formatToDouble(im.getFvalue()));
                titleTv4.setText(im.getFnumber() + ", " + im.getFremark1());
                titleTv5.setText(im.getFstatusname());
            }
        }

        public SAHomeContentViewHolder(View view, RLListenner saHomeListener) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // im is read at the moment of the click, so it is whatever item was last bound
                    // to this reused holder.
                    if (null != saHomeListener) {
                        saHomeListener.clicked(im);
                    }
                }
            });
        }
    }
}
