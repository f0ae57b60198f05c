/*
 * Lists XPHZModel summary rows, each showing a product name and a quantity with two decimals, or a
 * single empty-view row when the list is null or empty. setData and setHzListener only store their
 * values and do not notify the adapter. The listener is captured by each holder when it is
 * created, so it must be set before rows are built. Taps and long presses on a row pass the row's
 * current record to that listener.
 */
package com.obrinex.data.pages.other.other.adapter;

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
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.other.other.bean.XPHZModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKXPCountTabHzAdapter extends RecyclerView.Adapter {
    /**
     * Type codes produced by getItemViewType and checked in onCreateViewHolder.
     */
    private int HZ_CONTENT_ITEM = 1;
    private int EMPTY_ITEM = 2;
    Context context;
    List<XPHZModel> data;
    LayoutInflater inflater;

    public YKXPCountTabHzAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setData(List<XPHZModel> data) {
        this.data = data;
    }

    RLListenner hzListener;

    public void setHzListener(RLListenner hzListener) {
        this.hzListener = hzListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == HZ_CONTENT_ITEM) {
            View view = inflater.inflate(R.layout.xpcount_hz_tab_content_item, viewGroup, false);
            // The holder keeps the listener passed at creation; a later setHzListener does not
            // reach holders that already exist.
            return new XPCountHzViewHolder(view, context, hzListener);
        } else if (i == EMPTY_ITEM) {
            View view = inflater.inflate(R.layout.empty_view, viewGroup, false);
            return new EmptyViewHolder(view, context, null);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        if (viewHolder instanceof XPCountHzViewHolder) {
            XPCountHzViewHolder xpCountHzViewHolder = (XPCountHzViewHolder) viewHolder;
            xpCountHzViewHolder.setXm(data.get(i));
        }
    }

    @Override
    public int getItemCount() {
        // A null list becomes an empty one here so getItemViewType can call data.size(). Null or
        // empty both yield one position for the empty row.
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
        // An empty list means the only position is the empty row; otherwise every position is a
        // content row.
        if (data.size() == 0) {
            return EMPTY_ITEM;
        } else {
            return HZ_CONTENT_ITEM;
        }
    }

    static class XPCountHzViewHolder extends RecyclerView.ViewHolder {
        XPHZModel xm;
        /**
         * Held weakly so the holder alone does not keep the Context from being collected.
         */
        WeakReference<Context> contextWeakReference;

        public void setXm(XPHZModel xm) {
            this.xm = xm;
            if (xm != null) {
                titleTv.setText(xm.getFproductname());
                // %.2f rounds to two decimals, so 3.456 shows as 3.46. With no locale given, the
                // device's default locale picks the decimal separator.
                titleTv1.setText(String.format("%.2f", Double.valueOf(xm.getFqty())));
            }

        }

        public XPCountHzViewHolder(@NonNull View itemView, Context context, RLListenner hzListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(context);
            // Both listeners read xm when the event fires, so they report the record currently
            // bound to this recycled row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (hzListener != null) {
                        hzListener.clicked(xm);
                    }
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (hzListener != null) {
                        hzListener.longClicked(xm);
                    }
                    // Returning true consumes the long press so no click follows it.
                    return true;
                }
            });

        }

        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
    }
}
