/*
 * Shows VehicleCardModel records in a RecyclerView, or a single empty-view row when the list is
 * null or empty. getItemCount sets the row count, getItemViewType picks the empty or content type
 * from the list size, onCreateViewHolder inflates the matching layout, and onBindViewHolder hands
 * each model to GUContentViewHolder.setVm. Each content holder receives the guard listener when it
 * is created and reports its bound model to it when the row is tapped.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.produce.salesout.bean.VehicleCardModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKGuardAdapter extends RecyclerView.Adapter {
    Context context;
    LayoutInflater inflater;
    List<VehicleCardModel> data;
    RLListenner guListener;

    public YKGuardAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only replaces the list reference; nothing here notifies the RecyclerView, and getItemCount
     * later turns a null list into an empty one.
     */
    public void setData(List<VehicleCardModel> data) {
        this.data = data;
    }

    /**
     * Holders copy the listener when they are created, so a listener set after rows exist only
     * reaches rows created afterwards.
     */
    public void setGuListener(RLListenner guListener) {
        this.guListener = guListener;
    }

    int EMPTY_ITEM = 1;
    int GU_CONTENT_ITEM = 2;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == GU_CONTENT_ITEM) {
            View view = inflater.inflate(R.layout.gu_content_item, parent, false);
            return new GUContentViewHolder(view, context, guListener);
        } else if (viewType == EMPTY_ITEM) {
            View view = inflater.inflate(R.layout.empty_view, parent, false);
            return new EmptyViewHolder(view, context, null);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GUContentViewHolder) {
            GUContentViewHolder viewHolder = (GUContentViewHolder) holder;
            viewHolder.setVm(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list is replaced with an empty one so later size checks can run; both null and
        // empty yield one row for the empty view, e.g. 0 items give 1 row and 3 items give 3 rows.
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
        // With an empty list the only row, position 0, is the empty view; otherwise every position
        // is a content row.
        if (data.size() == 0) {
            return EMPTY_ITEM;
        } else {
            return GU_CONTENT_ITEM;
        }
    }

    static class GUContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;

        @BindView(R.id.cardTv)
        TextView cardTv;

        @BindView(R.id.sepline)
        View sepline;

        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        @BindView(R.id.remarkTv)
        TextView remarkTv;

        VehicleCardModel vm;
        WeakReference<Context> contextWeakReference;

        /**
         * The model is stored before the null check, so tapping a row that was bound with null
         * reports null.
         */
        public void setVm(VehicleCardModel vm) {
            this.vm = vm;
            if (vm != null) {
                titleTv.setText(vm.getFtitle());
                cardTv.setText(vm.getFcarno());
                remarkTv.setText(Html.fromHtml(vm.getFdescription()));
                Context context = contextWeakReference.get();
                // Fctl picks the title background: 0 blue, 1 red, 2 green, 9 dark gray; any other
                // value leaves the background as it was, which on a recycled holder is the
                // previous item's.
                if (vm.getFctl() == 0) {
                    titleTv.setBackground(context.getResources().getDrawable(R.drawable.seq_bg_blue));
                } else if (vm.getFctl() == 1) {
                    titleTv.setBackground(context.getResources().getDrawable(R.drawable.seq_bg_red));
                } else if (vm.getFctl() == 2) {
                    titleTv.setBackground(context.getResources().getDrawable(R.drawable.seq_bg_spgreen));
                } else if (vm.getFctl() == 9) {
                    titleTv.setBackground(context.getResources().getDrawable(R.drawable.seq_bg_darkgray));
                }
            }

        }

        public GUContentViewHolder(@NonNull View itemView, Context context, RLListenner guListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Held weakly so the holder does not keep the context alive; setVm reads it back to
            // load drawables.
            contextWeakReference = new WeakReference<>(context);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (guListener != null) {
                        guListener.clicked(vm);
                    }
                }
            });
        }
    }

}
