/*
 * Feeds a RecyclerView with rows built from BoxYZReceiveModel entries, and falls back to a single
 * empty-view row when the list is null or empty. getItemCount decides the row count and turns a
 * null list into an empty one, getItemViewType picks content or empty rows from the list size,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder hands the model at the
 * position to the row holder. Row clicks and long presses go to the RLListenner set through
 * setYzListener, which has to be set before rows are created because each holder keeps the
 * listener it was given.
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
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.box.bean.BoxYZReceiveModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKBoxYZReceiveAdapter extends RecyclerView.Adapter {
    Context context;
    LayoutInflater inflater;
    /**
     * Stays null until setData; setData only swaps the reference and does not notify the
     * RecyclerView, so the new list shows only after the caller requests a refresh.
     */
    List<BoxYZReceiveModel> data;
    private int YZ_CONTENT_ITEM = 1;
    private int EMPTY_ITEM = 2;
    RLListenner yzListener;

    public YKBoxYZReceiveAdapter(Context ctx) {
        context = ctx;
        inflater = LayoutInflater.from(ctx);
    }

    public void setData(List<BoxYZReceiveModel> data) {
        this.data = data;
    }

    public void setYzListener(RLListenner yzListener) {
        this.yzListener = yzListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == YZ_CONTENT_ITEM) {
            View view = inflater.inflate(R.layout.box_yzreceive_content_item, parent, false);
            // The holder keeps this reference, so a later setYzListener call does not reach
            // holders that already exist.
            return new BoxYZReceiveViewHolder(view, context, yzListener);
        } else if (viewType == EMPTY_ITEM) {
            View view = inflater.inflate(R.layout.empty_view, parent, false);
            return new EmptyViewHolder(view, context, null);
        }
        return null;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Empty rows have no model to show; only content holders receive one.
        if (holder instanceof BoxYZReceiveViewHolder) {
            BoxYZReceiveViewHolder vh = (BoxYZReceiveViewHolder) holder;
            vh.setBm(data.get(position));
        }
    }


    static class BoxYZReceiveViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.titleTv3)
        TextView titleTv3;
        @BindView(R.id.statusTv)
        TextView statusTv;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        WeakReference<Context> contextWeakReference;

        BoxYZReceiveModel bm;

        public BoxYZReceiveViewHolder(View itemView, Context ctx, RLListenner yzListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(ctx);
            // The handler reads the bm field at click time, so after recycling it reports the
            // model most recently bound to this holder, which may be null.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (yzListener != null) {
                        yzListener.clicked(bm);
                    }
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (yzListener != null) {
                        yzListener.longClicked(bm);
                        return true;
                    }
                    // Without a listener, returning false leaves the long press unconsumed.
                    return false;
                }
            });
        }

        public void setBm(BoxYZReceiveModel bm) {
            this.bm = bm;
            if (bm != null) {
                titleTv.setText(bm.getFname());
                // Shows the difference of the two weights with two decimals, e.g. getFnum 12.5 and
                // getFreturnnum 2.25 give 10.25; String.format uses the default locale, so the
                // decimal separator can be a comma.
                titleTv1.setText(String.format("%.2f", bm.getFnum() - bm.getFreturnnum()));
                titleTv2.setText("领用 " + String.format("%.2f", bm.getFnum()) + "kg    剩余 " + String.format("%.2f", bm.getFreturnnum()) + "kg    " + bm.getFremark());
                titleTv3.setText(bm.getFcreateusername() + "    " + bm.getFdate() + " - " + bm.getFreturndate());
                Context ctx = contextWeakReference.get();
                statusTv.setText(bm.getFstatusname());
                // Status 3 gives black text and a colorWebBg row background; every other status
                // gets dark gray text on white.
                statusTv.setTextColor(ctx.getResources().getColor(bm.getFstatus() == 3 ? R.color.colorBlack : R.color.colorDarkGray));
                bglayout.setBackground(ctx.getResources().getDrawable(bm.getFstatus() == 3 ? R.color.colorWebBg : R.color.colorWhite));
            }
        }
    }


    @Override
    public int getItemCount() {
        // Null and empty lists both yield one row, the empty view, while three models give three
        // rows; replacing null with an empty list is what lets getItemViewType read the size.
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
        // Relies on data being non-null, which getItemCount ensures once it has run.
        if (data.size() == 0) {
            return EMPTY_ITEM;
        } else {
            return YZ_CONTENT_ITEM;
        }

    }

}
