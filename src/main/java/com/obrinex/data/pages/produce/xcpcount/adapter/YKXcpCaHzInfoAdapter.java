/*
 * Shows a summary table in a RecyclerView: one header row, one row per XcpInfoModel, then a footer
 * with two totals. getItemCount adds two to the list size, getItemViewType maps the first position
 * to the header and the last to the footer, and onBindViewHolder shifts content positions back by
 * one into the list. setData, setTotal and setPsTotal only store values and notify nothing, so
 * callers set them and then refresh the list. The footer reads psTotal and total when it is bound,
 * and data must be non-null before the list is laid out.
 */
package com.obrinex.data.pages.produce.xcpcount.adapter;

import android.content.Context;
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
import com.obrinex.data.pages.produce.xcpcount.bean.XcpInfoModel;
import com.obrinex.data.utils.other.YKUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class YKXcpCaHzInfoAdapter extends RecyclerView.Adapter {
    Context context;
    LayoutInflater inflater;
    List<XcpInfoModel> data;
    /**
     * Total weight, shown in the footer with three decimals and a kg suffix.
     */
    double total;
    /**
     * The three view type codes produced by getItemViewType and matched again in
     * onCreateViewHolder.
     */
    private int INFO_HEAD_ITEM = 1;
    private int INFO_CONTENT_ITEM = 2;
    private int INFO_FOOT_ITEM = 3;

    public void setData(List<XcpInfoModel> data) {
        this.data = data;
    }

    /**
     * The first figure shown in the footer, also with three decimals.
     */
    double psTotal;

    public void setTotal(double total) {
        this.total = total;
    }

    public void setPsTotal(double psTotal) {
        this.psTotal = psTotal;
    }

    public YKXcpCaHzInfoAdapter(Context context) {
        this.context = context;
        // Created once from the constructor's context and reused for every row this adapter
        // inflates.
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == INFO_HEAD_ITEM) {
            View inflate = inflater.inflate(R.layout.xcpinfo_head_item, parent, false);
            // Inflating with the parent and attachToRoot false gives the view layout params
            // generated by the RecyclerView, which makes this cast hold. The fixed height then
            // replaces the layout's own height.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) inflate.getLayoutParams();
            layoutParams.height = YKUtils.dip2px(30);
            inflate.setLayoutParams(layoutParams);
            return new InfoHzHeadViewHolder(inflate);
        }
        if (viewType == INFO_CONTENT_ITEM) {
            View inflate = inflater.inflate(R.layout.xcpinfo_item, parent, false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) inflate.getLayoutParams();
            layoutParams.height = YKUtils.dip2px(35);
            inflate.setLayoutParams(layoutParams);
            // Only content rows receive the context, because they pick their background color from
            // resources.
            return new InfoHzItemViewHolder(inflate, context);
        }
        if (viewType == INFO_FOOT_ITEM) {
            View inflate = inflater.inflate(R.layout.hz_foot_item, parent, false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) inflate.getLayoutParams();
            layoutParams.height = YKUtils.dip2px(30);
            inflate.setLayoutParams(layoutParams);
            return new InfoHzFootViewHolder(inflate);
        }
        // Reached only for a view type other than the three codes above.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header gets no data here, so its texts are whatever its layout declares.
        if (holder instanceof InfoHzItemViewHolder) {
            ((InfoHzItemViewHolder) holder).setXim(data.get(position - 1));
        }
        if (holder instanceof InfoHzFootViewHolder) {
            ((InfoHzFootViewHolder) holder).setTitle("总盘数:  " + String.format("%.3f", psTotal) + "      总重量:  " + String.format("%.3f", total) + " kg");
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return INFO_HEAD_ITEM;
        }
        // Example: with three items the count is 5, position 4 is the footer and positions 1 to 3
        // are content; with an empty list the footer sits at position 1.
        if (position == data.size() + 1) {
            return INFO_FOOT_ITEM;
        }
        return INFO_CONTENT_ITEM;
    }

    @Override
    public int getItemCount() {
        // The two extra rows are the header and the footer.
        return data.size() + 2;
    }

    static class InfoHzItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.titleTv3)
        TextView titleTv3;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.sepLine)
        View sepLine;
        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;
        /**
         * The context is held weakly and resolved on each setXim call to load the background
         * color.
         */
        WeakReference<Context> contextWeakReference;
        XcpInfoModel xim;

        public void setXim(XcpInfoModel xim) {
            this.xim = xim;
            // A null entry leaves the row's views as they were.
            if (xim != null) {
                titleTv.setText(xim.getFtitle());
                titleTv1.setText(String.format("%.3f", xim.getFpqty()));
                titleTv2.setText(String.format("%.3f", xim.getFweight()));
                titleTv3.setText(xim.getFtime());
                Context context = contextWeakReference.get();
                // The separator is shown on every content row.
                sepLine.setVisibility(View.VISIBLE);
                // A row is gray if either flag is set and white otherwise. Setting a color in both
                // branches keeps a recycled row from carrying over the previous row's background.
                if (xim.getIsEas() || xim.getIsSubmit()) {
                    bgLayout.setBackground(context.getResources().getDrawable(R.color.colorGray));
                } else {
                    bgLayout.setBackground(context.getResources().getDrawable(R.color.colorWhite));
                }
            }
        }

        public InfoHzItemViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            // The binding fills the @BindView fields, so it must run before anything below touches
            // them.
            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(context);
        }
    }


    static class InfoHzHeadViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.guideline4)
        Guideline guideline4;
        @BindView(R.id.guideline5)
        Guideline guideline5;
        @BindView(R.id.guideline7)
        Guideline guideline7;
        @BindView(R.id.titleTv3)
        TextView titleTv3;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.view2)
        View view2;
        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;

        public InfoHzHeadViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The header row's view2 is hidden on every header, once at creation.
            view2.setVisibility(View.GONE);
        }
    }

    static class InfoHzFootViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;
        String title;

        public void setTitle(String title) {
            this.title = title;
            titleTv.setText(title);
        }

        public InfoHzFootViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The footer hides its separator at creation; setTitle never shows it again.
            sepline.setVisibility(View.GONE);
        }
    }
}
