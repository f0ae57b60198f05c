/*
 * Lists box outbound detail rows, with a single placeholder row while there is no data.
 * getItemCount turns a null list into an empty one and reports one row for it, so getItemViewType
 * picks the empty type and the placeholder holder gets no binding. Content rows are coloured from
 * the model's fields. Click and long-press go to the RLListenner with the bound model, unless the
 * adapter was built with isUnEdit set.
 */
package com.obrinex.data.pages.box.adapter;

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
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.box.bean.BoxOutListsModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKBoxBHDetailsListsFraAdapter extends RecyclerView.Adapter {
    /**
     * View type codes: the only values getItemViewType returns and onCreateViewHolder checks.
     */
    int EMPTY_ITEM = 1;
    int DETAIL_CONTENT_ITEM = 2;
    List<BoxOutListsModel> data;
    LayoutInflater inflater;
    Context context;
    RLListenner deListener;
    boolean isUnEdit;

    /**
     * isUnEdit is fixed for the adapter's lifetime and is copied into each content holder on every
     * bind.
     */
    public YKBoxBHDetailsListsFraAdapter(Context context,boolean isUnEdit) {
        this.context = context;
        this.isUnEdit = isUnEdit;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only the reference is stored and the RecyclerView is not notified here, so the caller
     * refreshes the list after changing data.
     */
    public void setData(List<BoxOutListsModel> data) {
        this.data = data;
    }

    /**
     * Holders capture the listener when they are created, so holders made before this call keep
     * whatever listener was set earlier.
     */
    public void setDeListener(RLListenner deListener) {
        this.deListener = deListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY_ITEM) {
            View view = inflater.inflate(R.layout.empty_view, parent, false);
            return new EmptyViewHolder(view, context, null);
        } else if (viewType == DETAIL_CONTENT_ITEM) {
            View view = inflater.inflate(R.layout.bh_out_details_lists_item, parent, false);
            return new BoxBHListsViewHolder(view, context, deListener);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder holder fails this check and gets no binding.
        if (holder instanceof BoxBHListsViewHolder) {
            BoxBHListsViewHolder holder1 = (BoxBHListsViewHolder) holder;
            holder1.setUnEdit(isUnEdit);
            holder1.setBlm(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Replacing null with an empty list here keeps getItemViewType's data.size() call working.
        // For example, 0 items shows 1 placeholder row, and 3 items shows 3 content rows.
        if (data == null) {
            data = new ArrayList<>();
            return 1;
        } else {
            if (data.size() == 0) {
                return 1;
            } else {
                return data.size();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list means the only row is the placeholder; otherwise every position is a
        // content row.
        if (data.size() == 0) {
            return EMPTY_ITEM;
        } else {
            return DETAIL_CONTENT_ITEM;
        }

    }

    static class BoxBHListsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.titleTv3)
        TextView titleTv3;
        @BindView(R.id.titleTv4)
        TextView titleTv4;
        @BindView(R.id.titleTv6)
        TextView titleTv6;
        @BindView(R.id.gl1)
        Guideline gl1;
        @BindView(R.id.gl2)
        Guideline gl2;
        @BindView(R.id.gl4)
        Guideline gl4;
        @BindView(R.id.gl5)
        Guideline gl5;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        /**
         * The last bound model; the click handlers read it when the tap happens, so they always
         * use the current row.
         */
        BoxOutListsModel blm;
        WeakReference<Context> contextWeakReference;
        boolean isUnEdit;

        public void setUnEdit(boolean unEdit) {
            isUnEdit = unEdit;
        }

        public void setBlm(BoxOutListsModel blm) {
            this.blm = blm;
            if (blm != null) {
                Context context = contextWeakReference.get();
                titleTv1.setText(blm.getFcontainername());
                // The container name turns red when it contains "9999" and is spring green
                // otherwise.
                titleTv1.setTextColor(context.getResources().getColor(blm.getFcontainername().contains("9999") ? R.color.colorRed : R.color.colorSpringGreen));
                // An empty name blanks the product cell, and a grey background is applied further
                // down for the same case.
                if (blm.getFname().length() == 0) {
                    titleTv2.setText("");
                } else {
                    titleTv2.setText(blm.getFname()
                            + "\n"
                            + blm.getFproductid());
                }
                titleTv3.setText("" + blm.getFqty_1());
                titleTv4.setText("" + blm.getFqty_2());
                titleTv6.setText(blm.getFcreateusername()
                        + "\n"
                        + blm.getFtime());
                if (blm.getFname().length() == 0) {
                    bglayout.setBackground(context.getResources().getDrawable(R.color.colorLightgray));
                } else {
                    // A row with a name but flagged unmatched gets a second text line under the
                    // container name and a light red background; matched rows are white.
                    if (blm.isUnMatch()) {
                        titleTv1.setText(blm.getFcontainername()
                                + "\n不在出库单");
                        bglayout.setBackground(context.getResources().getDrawable(R.color.colorLightRed));
                    } else {
                        bglayout.setBackground(context.getResources().getDrawable(R.color.colorWhite));

                    }
                }
            }
        }

        /**
         * The listeners are attached once per holder and read blm and isUnEdit at click time, so
         * they stay correct when the holder is rebound.
         */
        public BoxBHListsViewHolder(@NonNull View itemView, Context context, RLListenner deListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(context);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (deListener != null && !isUnEdit) {
                        deListener.clicked(blm);
                    }
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Nothing is sent while isUnEdit is set or no listener exists.
                    if (deListener != null && !isUnEdit) {
                        deListener.longClicked(blm);
                        // The handled long press is consumed so no normal click follows it.
                        return true;
                    }
                    // Returns false when not handled, so the long press is not consumed.
                    return false;
                }
            });
        }
    }
}
