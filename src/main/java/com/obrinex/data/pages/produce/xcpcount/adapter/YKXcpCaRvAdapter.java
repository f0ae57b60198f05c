/*
 * Shows a list of XcpCaModel as tappable cells, highlighting the selected ones, and passes taps
 * and long presses to an RLListenner. onCreateViewHolder hands the current listener to each new
 * holder, whose click handlers capture it. onBindViewHolder gives the holder its model, so the
 * handlers report the model currently shown. The listener has to be set before holders are
 * created, because holders made earlier keep the value they were given. setData only replaces the
 * list and refreshes nothing.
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
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.produce.xcpcount.bean.XcpCaModel;
import com.obrinex.data.utils.other.YKUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKXcpCaRvAdapter extends RecyclerView.Adapter {
    List<XcpCaModel> data;
    Context context;
    LayoutInflater inflater;
    RLListenner rlListenner;

    public void addXcpCaListenner(RLListenner rlListenner) {
        this.rlListenner = rlListenner;
    }

    /**
     * The raw List is stored unchecked; its elements are read as XcpCaModel only when rows are
     * bound.
     */
    public YKXcpCaRvAdapter(Context context, List data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<XcpCaModel> ymrwModels) {
        this.data = ymrwModels;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.xcpca_item, parent, false);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) inflate.getLayoutParams();
        // Each cell is a tenth of the screen width, for example 108 px on a 1080 px screen, and 50
        // dp high.
        layoutParams.width = (int) (YKUtils.getScreenWidthPx() * 0.1);
        layoutParams.height = YKUtils.dip2px(50);

        inflate.setLayoutParams(layoutParams);
        return new CaViewHolder(inflate, context,rlListenner);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((CaViewHolder) holder).setCm(data.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list is replaced with an empty one, so the count is 0; this also covers a later
        // setData(null).
        if (data == null) {
            data = new ArrayList<>();
        }
        return data.size();
    }

    static class CaViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        XcpCaModel cm;
        WeakReference<Context> contextWeakReference;

        public void setCm(XcpCaModel cm) {
            this.cm = cm;
            if (cm != null) {
                titleTv.setText(cm.getFtext_1());
                Context context = contextWeakReference.get();
                // A selected model gets an orange text background and any other model the main
                // background color. Both branches set it, so recycled cells do not keep the
                // previous state.
                if (cm.getIsSelected()) {
                    titleTv.setBackground(context.getResources().getDrawable(R.color.colorOrange));
                } else {
                    titleTv.setBackground(context.getResources().getDrawable(R.color.colorMainBg));
                }
            }
        }

        public CaViewHolder(@NonNull View itemView, Context context, RLListenner rlListenner) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(context);

            titleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // cm is read when the click happens, so the listener gets the model most
                    // recently bound to this holder, or null if none has been bound yet.
                    if (rlListenner != null) {
                        rlListenner.clicked(cm);
                    }
                }
            });
            titleTv.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (rlListenner != null) {
                        rlListenner.longClicked(cm);
                        // Returning true consumes the long press, so no ordinary click follows it.
                        return true;
                    }
                    // Without a listener, returning false leaves the long press unconsumed.
                    return false;
                }
            });
        }
    }
}
