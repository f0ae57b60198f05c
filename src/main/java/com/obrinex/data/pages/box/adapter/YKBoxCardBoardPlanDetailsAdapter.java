/*
 * Lists plan detail records in a RecyclerView, with one placeholder row when the list is null or
 * empty. setData stores the caller's list, and getItemCount and getItemViewType choose between the
 * placeholder and content rows. onBindViewHolder hands each record to its holder, which writes it
 * into the row. The holder reports taps and long presses through the RLListenner the adapter gave
 * it at creation.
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
import com.obrinex.data.pages.box.bean.CardBoardPlanDetailsModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKBoxCardBoardPlanDetailsAdapter extends RecyclerView.Adapter {

    LayoutInflater inflater;
    Context context;

    List<CardBoardPlanDetailsModel> data;

    RLListenner prListener;

    /**
     * Stores the reference only, with no notify call, so the caller refreshes the view after
     * replacing the list.
     */
    public void setData(List<CardBoardPlanDetailsModel> data) {
        this.data = data;
    }

    /**
     * Read when holders are created, so set it before the first rows are laid out.
     */
    public void setPrListener(RLListenner prListener) {
        this.prListener = prListener;
    }

    public YKBoxCardBoardPlanDetailsAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Type codes shared by getItemViewType and onCreateViewHolder. Other codes produce no holder.
     */
    int CBD_CONTENT_ITEM = 1;
    int EMPTY_ITEM = 2;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int t) {
        if (t == CBD_CONTENT_ITEM) {
            View view = inflater.inflate(R.layout.box_cardboard_plan_d_content_item, viewGroup, false);
            return new CardBoardPlanDetailsViewHolder(view, context, prListener);
        } else if (t == EMPTY_ITEM) {
            View view = inflater.inflate(R.layout.empty_view, viewGroup, false);
            return new EmptyViewHolder(view, context, null);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int i) {
        // The placeholder holder receives no data.
        if (vh instanceof CardBoardPlanDetailsViewHolder) {
            ((CardBoardPlanDetailsViewHolder) vh).setCdm(data.get(i));
        }
    }


    /**
     * Returns 1 for a null or empty list to make room for the placeholder. A null list is also
     * swapped for an empty one, so getItemViewType can read its size.
     */
    @Override
    public int getItemCount() {
        if (data == null) {
            data = new ArrayList<>();
            return 1;
        } else {
            if (data.size() == 0) {
                return 1;
            }
            return data.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (data.size() == 0) {
            return EMPTY_ITEM;
        }
        return CBD_CONTENT_ITEM;
    }


    static class CardBoardPlanDetailsViewHolder extends RecyclerView.ViewHolder {

        WeakReference<Context> contextWeakReference;

        /**
         * The record last bound to this holder. Both listeners send it, so they report the row
         * currently shown.
         */
        CardBoardPlanDetailsModel cdm;

        /**
         * productTv gets brand and product name, wcTv the card name, bfTv quantity 2 and czrTv
         * quantity 3. timeTv shows the creator and start time on two lines. A null record leaves
         * the previous text in place.
         */
        public void setCdm(CardBoardPlanDetailsModel cdm) {
            this.cdm = cdm;
            if (cdm != null) {
                productTv.setText(cdm.getFbrandname() + ", " + cdm.getFproductname());
                wcTv.setText(cdm.getFcardname());
                bfTv.setText(cdm.getFqty_2() + "");
                czrTv.setText(cdm.getFqty_3() + "");
                timeTv.setText(cdm.getFcreateusername() + "\n" + cdm.getFstime());
            }
        }

        @BindView(R.id.gl)
        Guideline gl;
        @BindView(R.id.productTv)
        TextView productTv;
        @BindView(R.id.wcTv)
        TextView wcTv;
        @BindView(R.id.guideline40)
        Guideline guideline40;
        @BindView(R.id.czrTv)
        TextView czrTv;
        @BindView(R.id.timeTv)
        TextView timeTv;
        @BindView(R.id.guideline56)
        Guideline guideline56;
        @BindView(R.id.guideline57)
        Guideline guideline57;
        @BindView(R.id.bfTv)
        TextView bfTv;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        /**
         * ButterKnife fills the fields before anything else, and the context is kept only weakly.
         */
        public CardBoardPlanDetailsViewHolder(@NonNull View itemView, Context context, RLListenner prListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(context);


            // Taps use the one-argument clicked form, with no action code.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (prListener != null) {
                        prListener.clicked(cdm);
                    }
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Consuming the long press means no tap is reported when the finger lifts.
                    if (prListener != null) {
                        prListener.longClicked(cdm);
                        return true;
                    }
                    // Without a listener, returning false leaves the long press unconsumed.
                    return false;
                }
            });
        }
    }
}
