/*
 * RecyclerView adapter that lists print plans, one row per PrintPlanModel, or a single placeholder
 * row when the list is null or empty. getItemCount and getItemViewType decide between the two row
 * kinds; onCreateViewHolder inflates the matching layout and onBindViewHolder hands the plan at
 * that position to the content holder. The holder fills its text views from the plan and picks
 * status colour, background and button visibility from the plan's status. Taps on its two buttons
 * are passed to the shared listener with action codes 1 and 2, together with the bound plan.
 * setPrListener must be called before rows are created, because each holder captures the listener
 * when it is built.
 */
package com.obrinex.data.pages.box.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import com.obrinex.data.pages.box.bean.PrintPlanModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKBoxPrintManageAdapter extends RecyclerView.Adapter {
    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder.
     */
    int PRPLAN_CONTENT_ITEM = 1;
    int EMPTY_ITEM = 2;

    Context context;
    LayoutInflater inflater;
    List<PrintPlanModel> data;
    /**
     * Passed into each content holder's constructor, so a listener set later only reaches holders
     * created after that.
     */
    RLListenner prListener;

    /**
     * Stores the caller's list reference as given; the adapter does not request a refresh here.
     */
    public void setData(List<PrintPlanModel> data) {
        this.data = data;
    }

    public void setPrListener(RLListenner prListener) {
        this.prListener = prListener;
    }

    public YKBoxPrintManageAdapter(Context context) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == PRPLAN_CONTENT_ITEM) {
            View view = inflater.inflate(R.layout.box_print_manage_item, parent, false);
            return new PPManageViewHolder(view, context, prListener);
        }

        else if (viewType == EMPTY_ITEM) {
            View view = inflater.inflate(R.layout.empty_view, parent, false);
            // The placeholder row is given no listener.
            return new EmptyViewHolder(view, context, null);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only content holders are filled; the placeholder row shows its layout unchanged.
        if (holder instanceof PPManageViewHolder) {
            ((PPManageViewHolder) holder).setPm(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list is swapped for an empty one so getItemViewType can call size() on it, and
        // one row is reported for the placeholder; for example, null data gives a count of 1 and
        // type EMPTY_ITEM.
        if (data == null) {
            data = new ArrayList<>();
            return 1;
        }

        if (data.size() == 0) {
            return 1;
        }

        // With three plans, three content rows are shown and positions 0 to 2 index directly into
        // data.
        return data.size();

    }

    @Override
    public int getItemViewType(int position) {
        // An empty list means the only row is the placeholder, whatever the position.
        if (this.data.size() == 0) return EMPTY_ITEM;
        return PRPLAN_CONTENT_ITEM;
    }

    /**
     * Holds one plan row's views; setPm fills them and the constructor wires the two buttons.
     */
    static class PPManageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        @BindView(R.id.guideline17)
        Guideline guideline17;
        @BindView(R.id.statusTv)
        TextView statusTv;
        @BindView(R.id.guideline37)
        Guideline guideline37;
        @BindView(R.id.brandTv)
        TextView brandTv;
        @BindView(R.id.guideline38)
        Guideline guideline38;
        @BindView(R.id.productTv)
        TextView productTv;
        @BindView(R.id.deliveryDateTv)
        TextView deliveryDateTv;
        @BindView(R.id.remarkTv)
        TextView remarkTv;
        @BindView(R.id.guideline40)
        Guideline guideline40;
        @BindView(R.id.planTv)
        TextView planTv;
        @BindView(R.id.guideline41)
        Guideline guideline41;
        @BindView(R.id.intTv)
        TextView intTv;
        @BindView(R.id.bfTv)
        TextView bfTv;
        @BindView(R.id.guideline49)
        Guideline guideline49;
        @BindView(R.id.guideline54)
        Guideline guideline54;
        @BindView(R.id.beginTv)
        TextView beginTv;
        @BindView(R.id.endTv)
        TextView endTv;
        @BindView(R.id.guideline55)
        Guideline guideline55;
        @BindView(R.id.guideline56)
        Guideline guideline56;
        @BindView(R.id.guideline57)
        Guideline guideline57;
        @BindView(R.id.sepBtn)
        ImageButton sepBtn;
        @BindView(R.id.editBtn)
        ImageButton editBtn;
        @BindView(R.id.sepline)
        View sepline;

        /**
         * The context is only needed to look up colours and drawables, so it is held weakly rather
         * than kept alive by the holder.
         */
        WeakReference<Context> contextWeakReference;
        PrintPlanModel pm;

        /**
         * Also records the plan so the click handlers report the row's current plan; a null plan
         * is stored, but the views keep whatever an earlier plan put there.
         */
        public void setPm(PrintPlanModel pm) {
            this.pm = pm;
            if (pm != null) {
                statusTv.setText(pm.getFstatusname());
                brandTv.setText(pm.getFmachinename());
                productTv.setText(pm.getFbrandname() + ", " + pm.getFproductname());
                deliveryDateTv.setText(pm.getFdeliverydate());
                remarkTv.setText(pm.getFremark());

                // Joining with "" turns each quantity into text, so the CharSequence overload of
                // setText is used rather than one that takes a number.
                planTv.setText("" + pm.getFqty_1());
                intTv.setText("" + pm.getFqty_2());
                bfTv.setText("" + pm.getFqty_3());

                beginTv.setText(pm.getFstime());
                endTv.setText(pm.getFetime());

                // Assumes the context has not yet been collected; the colour and drawable lookups
                // below need it.
                Context context = contextWeakReference.get();

                if (pm.getFstatus() == -1) {
                    // Status -1: red status text on a light gray background, with both buttons
                    // shown and the plan-edit icon on the edit button.
                    statusTv.setTextColor(context.getResources().getColor(R.color.colorRed));
                    bglayout.setBackground(context.getResources().getDrawable(R.color.colorLightgray));

                    sepBtn.setVisibility(View.VISIBLE);
                    editBtn.setVisibility(View.VISIBLE);
                    editBtn.setBackground(context.getResources().getDrawable(R.mipmap.planedit));
                }

                else if(pm.getFstatus() == 0) {
                    // Status 0: dark gray text on the gray selector background, with both buttons
                    // shown and the same plan-edit icon.
                    statusTv.setTextColor(context.getResources().getColor(R.color.colorDarkGray));
                    bglayout.setBackground(context.getResources().getDrawable(R.drawable.item_selector_gray));

                    sepBtn.setVisibility(View.VISIBLE);
                    editBtn.setVisibility(View.VISIBLE);

                    editBtn.setBackground(context.getResources().getDrawable(R.mipmap.planedit));
                }

                else if (pm.getFstatus() == 1) {
                    // Status 1 uses the pink selector; both buttons are GONE, so they take no
                    // space in the row.
                    statusTv.setTextColor(context.getResources().getColor(R.color.colorDarkGray));
                    bglayout.setBackground(context.getResources().getDrawable(R.drawable.item_selector_pink));
                    sepBtn.setVisibility(View.GONE);
                    editBtn.setVisibility(View.GONE);
                }

                else {
                    // Any other status, for example 2, uses a plain gray background.
                    statusTv.setTextColor(context.getResources().getColor(R.color.colorDarkGray));
                    bglayout.setBackground(context.getResources().getDrawable(R.color.colorGray));
                    // INVISIBLE keeps the separator button's space in the layout, while the edit
                    // button stays visible with a different icon.
                    sepBtn.setVisibility(View.INVISIBLE);
                    editBtn.setVisibility(View.VISIBLE);

                    editBtn.setBackground(context.getResources().getDrawable(R.mipmap.zxintrevoke));
                }

            }
        }

        public PPManageViewHolder(@NonNull View itemView, Context context, RLListenner prListener) {
            super(itemView);
            // The views must be bound first, because sepBtn and editBtn are used just below.
            ButterKnife.bind(this, itemView);
            this.contextWeakReference = new WeakReference<>(context);

            // The handler reads pm when the button is tapped, so it reports the plan most recently
            // bound to this reused holder, or null if none has been bound yet.
            sepBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (prListener != null) {
                        // Action code 1 marks the separator button; the edit button below sends 2.
                        prListener.clicked(1, pm);
                    }
                }
            });

            editBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (prListener != null) {
                        prListener.clicked(2, pm);
                    }
                }
            });
        }
    }
}
