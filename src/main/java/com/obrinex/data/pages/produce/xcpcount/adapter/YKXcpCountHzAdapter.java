/*
 * Feeds a RecyclerView a summary table made of one header row, one row per XcpInfoModel, and a
 * footer with a total weight. The caller must pass a non-null list to setData before the list is
 * shown, because the item count and view types read data.size(). setTotal supplies the footer
 * figure, which is not computed from the list. Each content row receives its own model and the
 * previous one, so the holder prints a group label only where extraValue changes.
 */
package com.obrinex.data.pages.produce.xcpcount.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.pages.produce.xcpcount.bean.XcpInfoModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.List;

public class YKXcpCountHzAdapter extends RecyclerView.Adapter {

    Context context;
    LayoutInflater inflater;
    List<XcpInfoModel> data;

    /**
     * View-type codes returned by getItemViewType and matched again in onCreateViewHolder. They
     * only need to differ from one another.
     */
    private int HZ_HEAD_ITEM = 1;
    private int HZ_CONTENT_ITEM = 2;
    private int HZ_FOOT_ITEM = 3;
    /**
     * Footer value, stored as given by setTotal and printed with three decimals.
     */
    double total;

    public YKXcpCountHzAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<XcpInfoModel> data) {
        this.data = data;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == HZ_HEAD_ITEM) {
            View view = inflater.inflate(R.layout.hz_head_item, viewGroup, false);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Header and footer rows are forced to 30dp tall in code, while content rows keep the
            // height set in their layout.
            params.height = YKUtils.dip2px(30);
            view.setLayoutParams(params);
            return new HzHeadItemViewHolder(view);
        }

        if (i == HZ_CONTENT_ITEM) {
            View view = inflater.inflate(R.layout.hz_content_item, viewGroup, false);
            return new HzContentItemViewHolder(view);
        }

        if (i == HZ_FOOT_ITEM) {
            View view = inflater.inflate(R.layout.hz_foot_item, viewGroup, false);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            params.height = YKUtils.dip2px(30);
            view.setLayoutParams(params);
            return new HzFootItemViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Row 0 is the header, so content rows map to data index i - 1
        if (viewHolder instanceof HzContentItemViewHolder) {
            // The first content row (i == 1) has no predecessor, so preXim is null and its label
            // shows whenever extraValue is non-empty. setPreXim must come before setXim, because
            // setXim reads preXim.
            if (i != 1) {
                ((HzContentItemViewHolder) viewHolder).setPreXim(data.get(i - 2));
            } else {
                ((HzContentItemViewHolder) viewHolder).setPreXim(null);
            }
            ((HzContentItemViewHolder) viewHolder).setXim(data.get(i - 1));
        }
        if (viewHolder instanceof HzFootItemViewHolder) {
            ((HzFootItemViewHolder) viewHolder).setTitle("总重量:  " + String.format("%.3f", total) + " kg");
        }
    }


    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HZ_HEAD_ITEM;
        }
        // With three models, position 0 is the header, positions 1 to 3 are content rows and
        // position 4 is the footer, which matches a getItemCount of 5.
        if (position == (data.size() + 1)) {
            return HZ_FOOT_ITEM;
        }
        return HZ_CONTENT_ITEM;
    }

    @Override
    public int getItemCount() {
        return data.size() + 2;
    }

    static class HzHeadItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        public HzHeadItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class HzContentItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        XcpInfoModel xim;
        XcpInfoModel preXim;

        public void setPreXim(XcpInfoModel preXim) {
            this.preXim = preXim;
        }

        public void setXim(XcpInfoModel xim) {
            this.xim = xim;
            // A null model leaves the previous texts and label visibility of this recycled row
            // untouched.
            if (xim != null) {
                if (preXim == null) {
                    // An empty extraValue never shows a label.
                    if (xim.getExtraValue().length() == 0) {
                        nameTv.setVisibility(View.GONE);
                    } else {
                        nameTv.setVisibility(View.VISIBLE);
                        nameTv.setText(xim.getExtraValue() + " (" + xim.getExtraValue1() + "盘  " + xim.getExtraValue2() + "kg)");
                    }
                } else {
                    // A row whose extraValue equals the previous row's hides its label, so for
                    // extraValues A, A, B the label appears on the first and third rows only. The
                    // label text is extraValue followed by extraValue1 and extraValue2 with their
                    // unit suffixes.
                    if (xim.getExtraValue().equals(preXim.getExtraValue())) {
                        nameTv.setVisibility(View.GONE);
                    } else {
                        if (xim.getExtraValue().length() == 0) {
                            nameTv.setVisibility(View.GONE);
                        } else {
                            nameTv.setVisibility(View.VISIBLE);
                            nameTv.setText(xim.getExtraValue() + " (" + xim.getExtraValue1() + "盘  " + xim.getExtraValue2() + "kg)");

                        }
                    }
                }
                titleTv.setText(xim.getFtitle());
                // Quantity and weight are rendered with three decimal places, so 2.5 becomes
                // 2.500.
                titleTv1.setText(String.format("%.3f", xim.getFpqty()));
                titleTv2.setText(String.format("%.3f", xim.getFweight()));
            }
        }

        public HzContentItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class HzFootItemViewHolder extends RecyclerView.ViewHolder {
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

        public HzFootItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
