/*
 * Lists InfoModel entries in a RecyclerView, with a single empty-view row when there is no data.
 * getItemCount sizes the list and replaces a null list with an empty one, getItemViewType chooses
 * content or empty rows by list size, onCreateViewHolder inflates box_int_details_item or
 * empty_view, and onBindViewHolder passes the model at the position to
 * BZZXIntDetailViewHolder.setIm. Rows get no click or long-press handling.
 */
package com.obrinex.data.pages.box.adapter;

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
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.order.bean.InfoModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKBoxZXIntDetailsAdapter extends RecyclerView.Adapter {
    Context context;
    LayoutInflater inflater;
    /**
     * Stays null until setData, which replaces the reference without notifying the RecyclerView.
     */
    List<InfoModel> data;
    private int WD_CONTENT_ITEM = 1;
    private int EMPTY_ITEM = 2;

    public YKBoxZXIntDetailsAdapter(Context ctx) {
        context = ctx;
        inflater = LayoutInflater.from(ctx);
    }

    public void setData(List<InfoModel> data) {
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == WD_CONTENT_ITEM) {
            View view = inflater.inflate(R.layout.box_int_details_item, parent, false);
            return new BZZXIntDetailViewHolder(view, context);
        } else if (viewType == EMPTY_ITEM) {
            View view = inflater.inflate(R.layout.empty_view, parent, false);
            return new EmptyViewHolder(view, context, null);
        }
        return null;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The empty row has no model to show, so it is skipped.
        if (holder instanceof BZZXIntDetailViewHolder) {
            BZZXIntDetailViewHolder vh = (BZZXIntDetailViewHolder) holder;
            vh.setIm(data.get(position));
        }
    }


    static class BZZXIntDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.typeTv)
        TextView typeTv;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.titleTv3)
        TextView titleTv3;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        WeakReference<Context> contextWeakReference;

        InfoModel im;

        public BZZXIntDetailViewHolder(View itemView, Context ctx) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(ctx);
        }

        public void setIm(InfoModel im) {
            this.im = im;
            if (im != null) {
                Context ctx = contextWeakReference.get();
                typeTv.setVisibility(View.VISIBLE);
                typeTv.setText(im.getFtext_1());
                // Badge background is chosen in order: status 3 gives gray; otherwise a getFtext_1
                // value containing 9999 gives red; anything else gives orange. So status 3 with
                // text containing 9999 is still gray.
                if (im.getFstatus() == 3) {
                    typeTv.setBackground(ctx.getResources().getDrawable(R.drawable.corners_zc_bg_gray));
                } else if (im.getFtext_1().contains("9999")) {
                    typeTv.setBackground(ctx.getResources().getDrawable(R.drawable.corners_zc_bg_red));
                } else {
                    typeTv.setBackground(ctx.getResources().getDrawable(R.drawable.corners_zc_bg_orange));
                }

                // Joins getFtext_4 and getFtitle with a comma and a space, e.g. A and B give "A,
                // B".
                titleTv.setText(im.getFtext_4() + ", " + im.getFtitle());
                titleTv1.setText(im.getFvalue());
                titleTv2.setText(im.getFremark());
                titleTv3.setText(im.getFstatusname());
                // isFctl true gives dark gray status text, false gives spring green.
                titleTv3.setTextColor(ctx.getResources().getColor(im.isFctl() ? R.color.colorDarkGray : R.color.colorSpringGreen));
            }
        }
    }


    @Override
    public int getItemCount() {
        // Null and empty lists both count as one row so the empty view appears; replacing null
        // with an empty list lets getItemViewType read its size.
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
        // Every position maps to the empty row when the list is empty, and to a content row
        // otherwise.
        if (data.size() == 0) {
            return EMPTY_ITEM;
        } else {
            return WD_CONTENT_ITEM;
        }

    }

}
