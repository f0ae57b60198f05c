/*
 * Feeds a RecyclerView with InfoModel rows grouped under date headers, or a single empty-state row
 * when there is nothing to show. getItemCount decides between the two cases and getItemViewType
 * maps that choice to a layout. onBindViewHolder hands each content holder both its own item and
 * the previous one, so the holder can tell whether a new date starts. Row clicks carry the bound
 * InfoModel to the RLListenner given to the adapter.
 */
package com.obrinex.data.pages.yjs.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public class YKZQHTListsAdapter extends RecyclerView.Adapter {
    int CL_CONTENT_ITEM = 1;
    int EMPTY_ITEM = 2;

    Context context;
    LayoutInflater inflater;
    List<InfoModel> data;
    RLListenner clListener;

    public YKZQHTListsAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<InfoModel> data) {
        this.data = data;
    }

    /**
     * Each holder receives the listener when it is created, so holders built before this call keep
     * the earlier, possibly null, listener.
     */
    public void addClListener(RLListenner clListener) {
        this.clListener = clListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == CL_CONTENT_ITEM) {
            View view = inflater.inflate(R.layout.cl_content_item, parent, false);
            return new CLContentViewHolder(view, clListener);
        }
        if (viewType == EMPTY_ITEM) {
            View view = inflater.inflate(R.layout.empty_view, parent, false);
            return new EmptyViewHolder(view, context, null);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CLContentViewHolder) {
            // setPreIm must run before setIm because setIm reads preIm; row 0 has no predecessor,
            // so null forces its date header to show.
            if (position != 0) {
                ((CLContentViewHolder) holder).setPreIm(data.get(position - 1));
            } else {
                ((CLContentViewHolder) holder).setPreIm(null);
            }
            ((CLContentViewHolder) holder).setIm(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Swapping null for an empty list here matters because getItemViewType reads data.size()
        // with no null check; both null and empty yield one row, the empty view.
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
        if (data.size() == 0) {
            return EMPTY_ITEM;
        }
        return CL_CONTENT_ITEM;
    }

    static class CLContentViewHolder extends RecyclerView.ViewHolder {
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

        @BindView(R.id.disImgView)
        ImageView disImgView;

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
                // The date header shows on the first row and wherever the date differs from the
                // row above. With dates A, A, B, row 0 shows A, row 1 hides its header and row 2
                // shows B.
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
                // %.0f prints no decimals, rounding half up, so 12.6 becomes 13.
                titleTv3.setText(String.format("%.0f", im.getFqty()));
                // The text is parsed as HTML, so the <br> puts the phone number and the remark on
                // separate lines, and any markup inside either value is rendered too.
                titleTv4.setText(Html.fromHtml(im.getFtelno() + "<br>" + im.getFremark()));
                // The field is blank when fnum converts to 0; otherwise it shows the raw fnum text
                // with the 条 suffix.
                titleTv5.setText(YKUtils.formatToInt(im.getFnum()) == 0 ? "" : im.getFnum() + "条");
            }
        }

        public CLContentViewHolder(View view, RLListenner clListener) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != clListener) {
                        // im is read at click time, so the click reports the item most recently
                        // bound to this reused holder.
                        clListener.clicked(im);
                    }
                }
            });
        }
    }
}
