/*
 * Feeds a RecyclerView with produce-plan rows from a list of ProducePlanModel. When that list is
 * null or empty, it shows a single placeholder row instead. getItemCount and getItemViewType
 * decide between the two row kinds, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder passes each model to its holder, which fills the text fields, picks a
 * background from the status and reports clicks and long presses on the row to the listener.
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
import com.obrinex.data.pages.box.bean.ProducePlanModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKBoxProducePlanAdapter extends RecyclerView.Adapter {

    /**
     * Kept so holders can resolve resources when they set backgrounds.
     */
    Context context;
    LayoutInflater inflater;
    /**
     * May stay null until setData is called. getItemCount replaces a null list with an empty one.
     */
    List<ProducePlanModel> data;

    RLListenner prListener;

    /**
     * View type ids returned by getItemViewType and tested in onCreateViewHolder. Both methods
     * must keep using the same two values.
     */
    int PPPLAN_CONTENT_ITEM = 1;
    int EMPTY_ITEM = 2;

    public YKBoxProducePlanAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Only stores the reference. The caller must notify the adapter for rows already on screen to
     * change.
     */
    public void setData(List<ProducePlanModel> data) {
        this.data = data;
    }

    /**
     * Holders capture the listener when they are created. Rows built before this call keep the
     * earlier listener, which may be null.
     */
    public void setPrListener(RLListenner prListener) {

        this.prListener = prListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns only 1 or 2, so one of these two branches handles every request.
        if (viewType == PPPLAN_CONTENT_ITEM) {
            View v = inflater.inflate(R.layout.produce_plan_content_item, parent, false);

            return new ProducePlanViewHolder(v, context, prListener);
        }

        if (viewType == EMPTY_ITEM) {
            View v = inflater.inflate(R.layout.empty_view, parent, false);
            // The placeholder row gets no listener, so tapping it reports nothing.
            return new EmptyViewHolder(v, context, null);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProducePlanViewHolder) {
            // Only content rows reach this line, and content rows exist only when data is
            // non-empty, so position indexes data directly. For example, with three models,
            // positions 0 to 2 bind models 0 to 2.
            ProducePlanModel pm = data.get(position);
            ((ProducePlanViewHolder) holder).setPm(pm);
        }
    }

    @Override
    public int getItemCount() {
        // A null list becomes an empty one here, so that getItemViewType can call size. The count
        // of 1 makes room for the placeholder row.
        if(data ==  null){
            data = new ArrayList<>();
            return 1;
        }
        if(data.size() == 0){
            // An empty list still yields one row, the placeholder.
            return 1;
        }
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Any position gets the same type, based only on whether the list is empty. A list with 4
        // models gives type 1 for all four rows, and an empty list gives type 2 for its single
        // row.
        if(data.size() == 0){
            return EMPTY_ITEM;
        }

        return PPPLAN_CONTENT_ITEM;
    }

    /**
     * One content row. The bound model stays in pm so that the click listeners, set once in the
     * constructor, report the model currently shown.
     */
    static
    class ProducePlanViewHolder extends RecyclerView.ViewHolder {
        /**
         * Held weakly so that a recycled holder does not keep the context alive.
         */
        WeakReference<Context> contextWeakReference;

        ProducePlanModel pm;


        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        @BindView(R.id.textView62)
        TextView textView62;
        @BindView(R.id.guideline58)
        Guideline guideline58;
        @BindView(R.id.textView75)
        TextView textView75;
        @BindView(R.id.guideline61)
        Guideline guideline61;
        @BindView(R.id.textView85)
        TextView textView85;
        @BindView(R.id.guideline62)
        Guideline guideline62;
        @BindView(R.id.guideline63)
        Guideline guideline63;
        @BindView(R.id.guideline65)
        Guideline guideline65;
        @BindView(R.id.textView89)
        TextView textView89;
        @BindView(R.id.textView90)
        TextView textView90;

        @BindView(R.id.guideline66)
        Guideline guideline66;
        @BindView(R.id.guideline68)
        Guideline guideline68;
        @BindView(R.id.textView91)
        TextView textView91;
        @BindView(R.id.textView92)
        TextView textView92;

        @BindView(R.id.textView93)
        TextView textView93;

        @BindView(R.id.textView94)
        TextView textView94;

        @BindView(R.id.guideline43)
        Guideline guideline43;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.guideline59)
        Guideline guideline59;
        @BindView(R.id.textView49)
        TextView textView49;


        /**
         * Stores the model and fills every text field from it. When pm is null, the texts and
         * background keep whatever the recycled row showed before.
         */
        public void setPm(ProducePlanModel pm) {

            this.pm = pm;

            if (pm != null) {
                textView49.setText(pm.getFstatusname());
                // Java string concatenation prints a null part as "null", for example "null, Box".
                textView62.setText(pm.getFbrandname() + ", " + pm.getFproductname());
                textView75.setText(pm.getFdeliverydate() + "\n"+ pm.getFremark());
                // Appending the empty string turns the quantity into text. setText with a bare int
                // would be read as a resource id.
                textView85.setText(pm.getFqty_1() + "");

                // Each of these lines joins two values with " | ", for example 120 and 80 become
                // "120 | 80".
                textView89.setText(pm.getFcqty_1()  + " | " + pm.getFcqty_3());
                textView90.setText(pm.getFcstime()  + " | " + pm.getFcetime());

                textView91.setText(pm.getFpqty_1()  + " | " + pm.getFpqty_3());
                textView92.setText(pm.getFpstime()  + " | " + pm.getFpetime());

                textView93.setText(pm.getFzqty_1()  + " | " + pm.getFzqty_3());
                textView94.setText(pm.getFzstime()  + " | " + pm.getFzetime());

                Context context = contextWeakReference.get();

                // Status 2 gives a gray background and status 1 a pink one. Any other status gets
                // the selector drawable.
                if (pm.getFstatus() == 2) {
                    bglayout.setBackground(context.getResources().getDrawable(R.color.colorGray));
                }else if (pm.getFstatus() == 1) {
                    bglayout.setBackground(context.getResources().getDrawable(R.color.colorPink));
                }
                else {
                    bglayout.setBackground(context.getResources().getDrawable(R.drawable.item_selector_gray));
                }

            }
        }

        /**
         * The views are bound before the listeners are attached. Both listeners read pm when the
         * event fires, not when they are created.
         */
        public ProducePlanViewHolder(final View itemView, final Context context, final RLListenner prListener) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(context);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (prListener != null) {
                        // Passes whatever model was last bound, which is null if setPm has not run
                        // yet.
                        prListener.clicked(pm);
                    }
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (prListener != null) {
                        prListener.longClicked(pm);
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
