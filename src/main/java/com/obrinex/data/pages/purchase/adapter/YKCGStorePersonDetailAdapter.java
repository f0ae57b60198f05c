/*
 * Shows a list of CGInfoModel rows in a RecyclerView, with one placeholder row when the list is
 * empty or unset. The isEdit flag, fixed at construction, picks one of two row layouts for every
 * row. The editable row reports clicks to the registered listener, while the read-only row has no
 * click handling. getItemCount swaps a null list for an empty one, and getItemViewType relies on
 * that having happened before it reads data.size().
 */
package com.obrinex.data.pages.purchase.adapter;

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
import com.obrinex.data.pages.purchase.bean.CGInfoModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKCGStorePersonDetailAdapter extends RecyclerView.Adapter {

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder. The two sets
     * must stay in step, or no holder is built for a type.
     */
    int CG_DETAIL_CONTENT_ITEM = 1;
    int CG_DETAIL_CONTENT_ITEM1 = 2;
    int EMPTY_ITEM = 3;

    /**
     * The listener is read only when a holder is created, so it must be set before the list first
     * lays out. Holders that already exist keep the listener they were built with.
     */
    RLListenner cgDetailListener;
    Context context;
    LayoutInflater inflater;

    boolean isEdit;

    /**
     * The list is held by reference, not copied. setData does not notify the RecyclerView, so the
     * caller must refresh it after changing the data.
     */
    List<CGInfoModel> data;

    public YKCGStorePersonDetailAdapter(Context context, boolean isEdit) {
        this.context = context;
        this.isEdit = isEdit;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<CGInfoModel> data) {
        this.data = data;
    }

    public void addCgDetailListener(RLListenner cgDetailListener) {
        this.cgDetailListener = cgDetailListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view-type code maps to one layout and one holder class. The empty row gets an
        // EmptyViewHolder with a null third argument.
        if (viewType == CG_DETAIL_CONTENT_ITEM) {
            View view = inflater.inflate(R.layout.cgstore_detail_content_item, parent, false);
            return new CGStorePersonDetailViewHolder(view, context, cgDetailListener);
        } else if (viewType == CG_DETAIL_CONTENT_ITEM1) {
            View view = inflater.inflate(R.layout.sd_content_item1, parent, false);
            return new CGStorePersonDetail1ViewHolder(view, context);
        } else if (viewType == EMPTY_ITEM) {
            View view = inflater.inflate(R.layout.empty_view, parent, false);
            return new EmptyViewHolder(view, context, null);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only content holders are bound, and the position indexes data directly. The empty row is
        // never bound, so data.get is not reached when the list is empty.
        if (holder instanceof CGStorePersonDetailViewHolder) {
            ((CGStorePersonDetailViewHolder) holder).setCim(data.get(position));
        }
        if (holder instanceof CGStorePersonDetail1ViewHolder) {
            ((CGStorePersonDetail1ViewHolder) holder).setCim(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list is replaced by an empty one, so later calls see size 0 and return the empty
        // type. Either way one row is shown. For example, null or an empty list gives 1 row, and 3
        // items give 3 rows.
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
        // The type does not depend on position. With items present, every row uses the type chosen
        // by isEdit: content item when editing, content item 1 otherwise.
        if (data.size() == 0) {
            return EMPTY_ITEM;
        } else {
            if(isEdit)
                return CG_DETAIL_CONTENT_ITEM;
            else
                return CG_DETAIL_CONTENT_ITEM1;
        }
    }

    static class CGStorePersonDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.gl)
        Guideline gl;
        @BindView(R.id.gl1)
        Guideline gl1;
        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.titleTv3)
        TextView titleTv3;
        @BindView(R.id.titleTv4)
        TextView titleTv4;
        @BindView(R.id.sepline)
        View sepline;

        /**
         * Holds the context weakly, so a recycled holder does not keep an Activity alive. setCim
         * reads it back each time it binds.
         */
        WeakReference<Context> contextWeakReference;
        CGInfoModel cim;

        public CGStorePersonDetailViewHolder(@NonNull View itemView, Context context, RLListenner cgDetailListener) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            this.contextWeakReference = new WeakReference<>(context);


            // The click reports the cim field rather than a value captured at creation. After the
            // holder is recycled and rebound, a click therefore reports the item currently shown.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (cgDetailListener != null) {
                        cgDetailListener.clicked(cim);
                    }
                }
            });
        }

        /**
         * Stores the item even when it is null, so a click can pass null on. The views are only
         * updated for a non-null item, so a null item leaves the previous row's text in place.
         */
        public void setCim(CGInfoModel cim) {
            this.cim = cim;

            if (cim != null) {
                titleTv.setText(cim.getFproductname());
                titleTv1.setText(cim.getFquantity_1() + "");
                titleTv2.setText(cim.getFquantity_3() + "");

                // Shows the price followed by the unit in parentheses. The colour is green when
                // isCurrent() is true, otherwise dark grey.
                titleTv3.setText(cim.getFprice_3() + "(元/" + cim.getFsunit() + ")");
                Context context = contextWeakReference.get();
                if (cim.isCurrent()) {
                    titleTv3.setTextColor(context.getResources().getColor(R.color.Green));
                } else {
                    titleTv3.setTextColor(context.getResources().getColor(R.color.colorDarkGray));
                }

                // Compares the two quantities to colour titleTv2. For example, quantity_3 = 5
                // against quantity_1 = 4 gives red, 4 against 4 gives green, and 3 against 4 gives
                // black.
                if (cim.getFquantity_3() > cim.getFquantity_1()) {
                    titleTv2.setTextColor(context.getResources().getColor(R.color.colorRed));
                } else if (cim.getFquantity_3() == cim.getFquantity_1()) {
                    titleTv2.setTextColor(context.getResources().getColor(R.color.Green));
                } else {
                    titleTv2.setTextColor(context.getResources().getColor(R.color.colorBlack));
                }

                // A fixed label followed by the amount, using the default string form of
                // getFamount_3().
                titleTv4.setText("价税合计: " + cim.getFamount_3());

            }
        }
    }

    /**
     * The read-only row shows fewer fields and sets no click listener, so the cgDetailListener has
     * no effect when isEdit is false.
     */
    static class CGStorePersonDetail1ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.gl)
        Guideline gl;
        @BindView(R.id.gl1)
        Guideline gl1;
        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.sepline)
        View sepline;

        WeakReference<Context> contextWeakReference;
        CGInfoModel cim;

        public CGStorePersonDetail1ViewHolder(@NonNull View itemView, Context context) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(context);
        }

        public void setCim(CGInfoModel cim) {
            this.cim = cim;

            if (cim != null) {
                titleTv.setText(cim.getFproductname());
                // Here titleTv1 shows quantity_3 and titleTv2 shows the amount, unlike the
                // editable row's field order.
                titleTv1.setText(cim.getFquantity_3() + "");
                titleTv2.setText(cim.getFamount_3() + "");

                Context context = contextWeakReference.get();

                // Uses the same three-way comparison as the editable row, but with colorAccent
                // instead of red when quantity_3 exceeds quantity_1. For example, 6 against 2
                // gives colorAccent.
                if (cim.getFquantity_3() > cim.getFquantity_1()) {
                    titleTv1.setTextColor(context.getResources().getColor(R.color.colorAccent));
                } else if (cim.getFquantity_3() == cim.getFquantity_1()) {
                    titleTv1.setTextColor(context.getResources().getColor(R.color.Green));
                } else {
                    titleTv1.setTextColor(context.getResources().getColor(R.color.colorBlack));
                }

            }
        }
    }
    
}
