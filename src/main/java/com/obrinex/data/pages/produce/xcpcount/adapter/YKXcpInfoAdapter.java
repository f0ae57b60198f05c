/*
 * Lists XcpInfoModel records in a RecyclerView with one row each, and falls back to a single
 * empty-view row when the list is empty or unset. Binding sets the model first and the position
 * second, because the position step reads the model's flags to choose the row's background. Taps
 * go to the RLListenner given through addInfoListener, with the position and model, except on rows
 * the click handler treats as read-only.
 */
package com.obrinex.data.pages.produce.xcpcount.adapter;

import android.content.Context;
import android.text.Html;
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
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.produce.xcpcount.bean.XcpInfoModel;
import com.obrinex.data.utils.other.YKUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKXcpInfoAdapter extends RecyclerView.Adapter {

    Context context;
    LayoutInflater inflater;
    List<XcpInfoModel> data;
    private int INFO_CONTENT_ITEM = 1;
    /**
     * View-type codes for getItemViewType and onCreateViewHolder. EMPTY_ITEM is used only while
     * the list is empty.
     */
    private int EMPTY_ITEM = 2;

    RLListenner infoListener;

    public YKXcpInfoAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<XcpInfoModel> data) {
        this.data = data;
    }

    /**
     * The listener is passed into each holder when the holder is created, so it must be set before
     * rows are first laid out. Later calls do not reach holders that already exist.
     */
    public void addInfoListener(RLListenner infoListener) {
        this.infoListener = infoListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == INFO_CONTENT_ITEM) {
            View view = inflater.inflate(R.layout.xcpinfo_item, viewGroup, false);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Info rows are fixed at 35dp in code, whatever height their layout declares.
            params.height = YKUtils.dip2px(35);
            view.setLayoutParams(params);
            return new InfoItemViewHolder(view, context, infoListener);
        }
        if (i == EMPTY_ITEM) {
            View view = inflater.inflate(R.layout.empty_view, viewGroup, false);
            return new EmptyViewHolder(view, context, null);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof InfoItemViewHolder) {
            InfoItemViewHolder ivh = (InfoItemViewHolder) viewHolder;
            // setXim has to come before setPos, because setPos reads xim's flags for every row
            // except the first.
            ivh.setXim(data.get(i));
            ivh.setPos(i);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list maps its single row to the empty view, and a non-empty list uses the info
        // layout for all rows.
        if (data.size() == 0) {
            return EMPTY_ITEM;
        }
        return INFO_CONTENT_ITEM;
    }

    @Override
    public int getItemCount() {
        // An empty list still shows one row for the empty view
        if (data == null) {
            // Replacing null with an empty list lets later reads of data.size(), as in
            // getItemViewType, succeed.
            data = new ArrayList<>();
            return 1;
        }
        if (data.size() == 0) {
            return 1;
        }
        return data.size();
    }

    static class InfoItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.titleTv3)
        TextView titleTv3;

        @BindView(R.id.sepLine)
        View sepLine;
        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;


        XcpInfoModel xim;
        WeakReference<Context> contextWeakReference;

        int pos;

        public void setPos(int pos) {
            this.pos = pos;
            Context context = contextWeakReference.get();
            // The first row gets an orange background and no separator. Other rows are gray when
            // getIsEas or getIsSubmit is true, and white otherwise.
            if (pos == 0) {
                bgLayout.setBackground(context.getResources().getDrawable(R.color.colorOrange));
                sepLine.setVisibility(View.INVISIBLE);
            } else {
                sepLine.setVisibility(View.VISIBLE);
                if (xim.getIsEas() || xim.getIsSubmit()) {
                    bgLayout.setBackground(context.getResources().getDrawable(R.color.colorGray));
                } else
                    bgLayout.setBackground(context.getResources().getDrawable(R.color.colorWhite));
            }
        }

        public void setXim(XcpInfoModel xim) {
            this.xim = xim;
            if (xim != null) {
                // The line reads seq-title ( extraValue ), with seq in its own color and the rest
                // in black, rendered through Html.fromHtml.
                String text = "<font color=\"#ff4081\">" + xim.getSeq() + "</font>" + "-<font color=\"#000000\">" + xim.getFtitle() + " ( " + xim.getExtraValue() + " )" + "</font>";
                titleTv.setText(Html.fromHtml(text));
                titleTv1.setText(String.format("%.3f", xim.getFpqty()));
                titleTv2.setText(String.format("%.3f", xim.getFweight()));
                titleTv3.setText(xim.getFtime());
            }
        }

        public InfoItemViewHolder(@NonNull View itemView, Context context, RLListenner infoListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only a weak reference to the context is kept, and setPos retrieves it on each call.
            contextWeakReference = new WeakReference<>(context);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Submitted or synced rows are read-only
                    if (xim.getIsSubmit() || xim.getIsEas()) {
                        return;
                    }
                    if (infoListener != null) {
                        infoListener.clicked(pos, xim);
                    }
                }
            });

        }
    }
}
