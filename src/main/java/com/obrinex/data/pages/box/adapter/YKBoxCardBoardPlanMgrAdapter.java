/*
 * Shows cardboard plan records in a RecyclerView, one row per CardBoardPlanModel, or a single
 * empty-view row when the list is null or empty. The caller supplies the list through setData and
 * a click listener through setPrListener. getItemCount and getItemViewType choose between the two
 * row types. onCreateViewHolder inflates the matching layout, and onBindViewHolder hands each
 * model to CBPlanMgrViewHolder.setPm. setPm fills the texts, shows or hides the action buttons
 * from the sync flag and status, and picks the row background. The row buttons report back through
 * the listener with codes 1 to 3.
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
import com.obrinex.data.pages.box.bean.CardBoardPlanModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKBoxCardBoardPlanMgrAdapter extends RecyclerView.Adapter{
    Context context;
    LayoutInflater inflater;
    /**
     * Passed to each holder only when it is created, so the listener must be set before rows are
     * created. Changing it later does not reach holders that already exist.
     */
    RLListenner prListener;

    /**
     * View type codes. onCreateViewHolder returns null for any other value.
     */
    int CBPLAN_CONTENT_ITEM = 1;
    int EMPTY_ITEM = 2;

    List<CardBoardPlanModel> data;

    public YKBoxCardBoardPlanMgrAdapter(Context context){
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list itself and calls no notify method, so the caller must notify the
     * adapter after changing it.
     */
    public void setData(List<CardBoardPlanModel> data) {
        this.data = data;
    }

    public void setPrListener(RLListenner prListener) {
        this.prListener = prListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == CBPLAN_CONTENT_ITEM) {
            View view = inflater.inflate(R.layout.box_cardboard_plan_mgr_item, parent, false);
            return new CBPlanMgrViewHolder(view, context,prListener);

        }  else if (viewType == EMPTY_ITEM) {
            View view = inflater.inflate(R.layout.empty_view, parent, false);
            // The empty row gets no listener.
            return new EmptyViewHolder(view, context,null);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only content holders are bound, so data.get is never called for the empty row's position
        // 0 when the list has no items.
        if (holder instanceof CBPlanMgrViewHolder) {
            ((CBPlanMgrViewHolder) holder).setPm(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list is swapped for an empty one, so getItemViewType can call data.size().
        // Example: null or empty gives 1 row of EMPTY_ITEM, and 3 models give 3 content rows.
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
    public int getItemViewType(int position){
        // The type depends only on whether the list is empty, never on position.
        if (data.size() == 0) {
            return EMPTY_ITEM;
        } else {
            return CBPLAN_CONTENT_ITEM;
        }
    }

    /**
     * Row view for one plan. Texts, button visibility and background are all set in setPm.
     */
    static class CBPlanMgrViewHolder extends RecyclerView.ViewHolder {
        WeakReference<Context> contextWeakReference;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        @BindView(R.id.statusTv)
        TextView statusTv;

        @BindView(R.id.syncTv)
        TextView syncTv;

        @BindView(R.id.brandTv)
        TextView brandTv;

        @BindView(R.id.checkBtn)
        ImageButton checkBtn;

        @BindView(R.id.deliveryDateTv)
        TextView deliveryDateTv;

        @BindView(R.id.remarkTv)
        TextView remarkTv;

        @BindView(R.id.planTv)
        TextView planTv;

        @BindView(R.id.intTv)
        TextView intTv;

        @BindView(R.id.beginTv)
        TextView beginTv;

        @BindView(R.id.endTv)
        TextView endTv;

        @BindView(R.id.bfTv)
        TextView bfTv;

        @BindView(R.id.editBtn)
        ImageButton editBtn;

        @BindView(R.id.sepBtn)
        ImageButton sepBtn;

        @BindView(R.id.sepline)
        View sepline;

        @BindView(R.id.guideline49)
        Guideline guideline49;

        @BindView(R.id.guideline54)
        Guideline guideline54;

        @BindView(R.id.guideline55)
        Guideline guideline55;

        @BindView(R.id.guideline56)
        Guideline guideline56;

        @BindView(R.id.guideline57)
        Guideline guideline57;

        @BindView(R.id.guideline37)
        Guideline guideline37;

        @BindView(R.id.guideline38)
        Guideline guideline38;

        @BindView(R.id.guideline40)
        Guideline guideline40;

        @BindView(R.id.guideline17)
        Guideline guideline17;

        /**
         * Last bound model. The click listeners read it at click time, so a recycled holder
         * reports the model it currently shows.
         */
        CardBoardPlanModel pm;
        /**
         * A null model is stored but leaves every view as the previous binding set it.
         */
        public void setPm(CardBoardPlanModel pm){
           this.pm = pm;
            if(pm!=null){
                statusTv.setText(pm.getFstatusname());
                // Example: brand "A", product "B" and card "C" display as "A, B" on one line and
                // "C" on the next.
                brandTv.setText(pm.getFbrandname()+", "+pm.getFproductname()+"\n"+pm.getFcardname());
                deliveryDateTv.setText(pm.getFdeliverydate());
                remarkTv.setText(pm.getFremark());
                // Each quantity is joined with an empty string so the view receives text.
                planTv.setText(pm.getFqty_1()+"");
                intTv.setText(pm.getFqty_2()+"");
                bfTv.setText(pm.getFqty_3()+"");
                beginTv.setText(pm.getFstime());
                endTv.setText(pm.getFetime());

                Context context = contextWeakReference.get();
                // A sync flag of 0 shows the check button, with the other buttons depending on
                // status. Any other value shows syncTv and hides all three buttons. Every branch
                // sets each button's visibility, which keeps a recycled row from keeping the
                // previous row's buttons.
                if(pm.getFisync() == 0){
                    syncTv.setVisibility(View.GONE);

                    checkBtn.setVisibility(View.VISIBLE);
                    // The check button image follows the model's checked state on each bind.
                    checkBtn.setBackground(context.getResources().getDrawable( pm.isChecked() ? R.mipmap.grchecked:R.mipmap.grunchecked));

                    if(pm.getFstatus() == 0){

                        sepBtn.setVisibility(View.VISIBLE);
                        editBtn.setVisibility(View.VISIBLE);

                        editBtn.setBackground(context.getResources().getDrawable(R.mipmap.planedit));

                    }else if(pm.getFstatus() == 1){

                        // Status 1 hides the check button that was just made visible. Status 0
                        // keeps it, together with sepBtn and editBtn.
                        checkBtn.setVisibility(View.GONE);
                        sepBtn.setVisibility(View.GONE);
                        editBtn.setVisibility(View.GONE);

                    }else  {

                        checkBtn.setVisibility(View.GONE);
                        sepBtn.setVisibility(View.GONE);
                        editBtn.setVisibility(View.GONE);
                    }
                }else{
                    syncTv.setVisibility(View.VISIBLE);

                    checkBtn.setVisibility(View.GONE);
                    sepBtn.setVisibility(View.GONE);
                    editBtn.setVisibility(View.GONE);

                }

                // The background depends on status alone, whatever the sync flag. Example: a
                // synced row with status 1 shows syncTv, no buttons and the pink selector.
                if(pm.getFstatus() == 0){

                    bglayout.setBackground(context.getResources().getDrawable(R.drawable.item_selector_gray));

                }else if(pm.getFstatus() == 1){

                    bglayout.setBackground(context.getResources().getDrawable(R.drawable.item_selector_pink));

                }else {
                    bglayout.setBackground(context.getResources().getDrawable(R.color.colorGray));

                }

            }
        }

        /**
         * bind must run first, because the listener setup below calls methods on the bound button
         * fields.
         */
        CBPlanMgrViewHolder(View itemView, Context context,RLListenner prListener){
            super(itemView);
            ButterKnife.bind(this,itemView);
            contextWeakReference = new WeakReference(context);

             // Click codes are 1 for editBtn, 2 for sepBtn and 3 for checkBtn. Clicks are ignored
             // when no listener was given.
             this.editBtn.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     if(prListener!=null){
                         prListener.clicked(1,CBPlanMgrViewHolder.this.pm);
                     }
                 }
             });

             this.sepBtn.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     if(prListener!=null){
                         prListener.clicked(2,CBPlanMgrViewHolder.this.pm);
                     }
                 }
             });

            this.checkBtn.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     if(prListener!=null){
                         prListener.clicked(3,CBPlanMgrViewHolder.this.pm);
                     }
                 }
             });
        }
    }



}
