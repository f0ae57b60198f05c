/*
 * Shows a summary list of SalesDetailModel entries under one fixed header row. Position 0 is
 * always the header and positions 1 to data.size() map to data entries 0 to size-1, each labeled
 * with a number counting down from data.size() and its time. setData only stores the list, so the
 * caller refreshes the view afterwards.
 */
package com.obrinex.data.pages.produce.salesout.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.pages.produce.salesout.bean.SalesDetailModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * description 销售详情汇总adapter
 */

public class YKSalesOutDetailHzAdapter extends RecyclerView.Adapter {
    public YKSalesOutDetailHzAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    Context context;
    LayoutInflater inflater;

    /**
     * View types: the header at position 0 and one content type for every other position.
     */
    private int SDHZ_HEAD_ITEM = 1;
    private int SDHZ_CONTENT_ITEM = 2;

    List<SalesDetailModel> data;

    public void setData(List<SalesDetailModel> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The header's layout height is overridden with YKUtils.dip2px(30) after inflation; the
        // header holder is never bound, so its text comes from the layout.
        if (i == SDHZ_HEAD_ITEM) {
            View view = inflater.inflate(R.layout.sdhz_head_item, viewGroup, false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            layoutParams.height = YKUtils.dip2px(30);
            view.setLayoutParams(layoutParams);
            return new SDHzHeadItemViewHolder(view);
        }
        if (i == SDHZ_CONTENT_ITEM) {
            View view = inflater.inflate(R.layout.sdhz_content_item, viewGroup, false);
            return new SDHzContentItemViewHolder(view);
        }

        return null;
    }

    /**
     * Position i shows data.get(i - 1) with label number data.size() + 1 - i; setPos must come
     * first because the label is built from pos. Example: with 3 entries, position 1 shows entry 0
     * as 3 and position 3 shows entry 2 as 1.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof SDHzContentItemViewHolder) {
            SDHzContentItemViewHolder sdHzContentItemViewHolder = (SDHzContentItemViewHolder) holder;
            sdHzContentItemViewHolder.setPos(data.size() + 1 - (i));
            sdHzContentItemViewHolder.setSalesDetailModel(data.get(i - 1));
        }
    }

    /**
     * Always one more than the list size for the header, so an empty or null list still shows the
     * header; a null list is replaced with an empty one.
     */
    @Override
    public int getItemCount() {
        if (data == null) {
            data = new ArrayList<>();
            return 1;
        } else {
            if (data.size() == 0) {
                return 1;
            }
            return data.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return SDHZ_HEAD_ITEM;
        } else {
            return SDHZ_CONTENT_ITEM;
        }
    }


    static class SDHzHeadItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.gl)
        Guideline gl;
        @BindView(R.id.gl1)
        Guideline gl1;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.gl2)
        Guideline gl2;
        @BindView(R.id.titleTv3)
        TextView titleTv3;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        public SDHzHeadItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class SDHzContentItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.gl)
        Guideline gl;
        @BindView(R.id.gl1)
        Guideline gl1;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.gl2)
        Guideline gl2;
        @BindView(R.id.titleTv3)
        TextView titleTv3;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        /**
         * Label number set by the adapter before each bind.
         */
        int pos;

        public void setPos(int pos) {
            this.pos = pos;
        }
        SalesDetailModel salesDetailModel;

        public void setSalesDetailModel(SalesDetailModel salesDetailModel) {
            this.salesDetailModel = salesDetailModel;
            if (salesDetailModel != null) {
                titleTv1.setText(salesDetailModel.getFMATERIAL());

                // Only a 19-character time, such as yyyy-MM-dd HH:mm:ss, is cut to its last eight
                // characters; other lengths are shown whole.
                String timeStr = salesDetailModel.getFtime();
                if (salesDetailModel.getFtime().length() == 19) {
                    timeStr = salesDetailModel.getFtime().substring(11, 19);
                }

                // Html.fromHtml renders pos and the time in two different font colors separated by
                // a dash.
                String posStr = "<font color=\"#ff4081\">" + pos + "" + "</font>-<font color=\"#000000\">" + timeStr + "" + "</font>";


                // An FLQTY of 0 switches the two value columns from FLQTY and FTOTAL to FVALUE_1
                // and FVALUE_2; the label is the same either way.
                if (salesDetailModel.getFLQTY() == 0) {
                    titleTv.setText(Html.fromHtml(posStr));
                    titleTv2.setText(salesDetailModel.getFVALUE_1() + "");
                    titleTv3.setText(salesDetailModel.getFVALUE_2() + "");
                } else {
                    titleTv.setText(Html.fromHtml(posStr));
                    titleTv2.setText(salesDetailModel.getFLQTY() + "");
                    titleTv3.setText(salesDetailModel.getFTOTAL() + "");
                }
            }
        }

        public SDHzContentItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
