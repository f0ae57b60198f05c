/*
 * Feeds a RecyclerView with print plan detail rows from a caller-owned list of
 * PrintPlanDetailsModel. It shows one placeholder row when the list is null or empty. Rows are
 * display-only: there is no drag or swipe handling. Each PrintPlanDetailsViewHolder fills its text
 * views from one model. It forwards taps and long presses to the RLListenner's single-argument
 * clicked and longClicked, passing the row's current model.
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
import com.obrinex.data.pages.box.bean.PrintPlanDetailsModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKBoxPrintPlanDetailsAdapter extends RecyclerView.Adapter{

    LayoutInflater inflater;
    Context context;
    List<PrintPlanDetailsModel> data;
    int PRD_CONTENT_ITEM = 1;
    int EMPTY_ITEM = 2;
    /**
     * Keeps the caller's list by reference and does not notify the RecyclerView, so a change shows
     * only after a later notify call.
     */
    public void setData(List<PrintPlanDetailsModel> data) {
        this.data = data;
    }

    /**
     * Holders capture the listener when they are created in onCreateViewHolder. Holders built
     * before this call keep the earlier value.
     */
    public void setPrListener(RLListenner prListener) {
        this.prListener = prListener;
    }

    RLListenner prListener;

    public YKBoxPrintPlanDetailsAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Codes come from getItemViewType. The placeholder holder is given no listener.
        if (viewType==PRD_CONTENT_ITEM){
            View view = inflater.inflate(R.layout.box_print_plan_d_content_item,parent,false);
            return new PrintPlanDetailsViewHolder(view,context,prListener);
        }else if(viewType==EMPTY_ITEM){
            View view = inflater.inflate(R.layout.empty_view,parent,false);
            return new EmptyViewHolder(view,context,null);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position indexes data directly. Content holders exist only for a non-empty list, and
        // then the count equals the list size.
        if (holder instanceof PrintPlanDetailsViewHolder){
            ((PrintPlanDetailsViewHolder) holder).setPdm(data.get(position));
        }
    }


    @Override
    public int getItemCount() {
        if (data==null){
            data = new ArrayList<>();
            return 1;
        }else if (data.size()==0){
            return 1;
        }else{
            return data.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only emptiness decides the type. When any model exists, every position is a content row.
        if (data.size()==0){
            return EMPTY_ITEM;
        }else{
            return PRD_CONTENT_ITEM;
        }
    }

    static class PrintPlanDetailsViewHolder extends RecyclerView.ViewHolder{

        WeakReference<Context> contextWeakReference;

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

        PrintPlanDetailsModel pdm;
        /**
         * A null model leaves the previous texts in place. The brand and product names are joined
         * with a comma, so brand "X" and product "Y" show "X, Y". Quantities become text through
         * string concatenation.
         */
        public void setPdm(PrintPlanDetailsModel pdm) {
            this.pdm = pdm;
            if (pdm!=null){
                productTv.setText(pdm.getFbrandname()+", "+pdm.getFproductname());
                wcTv.setText(""+pdm.getFqty_2());
                bfTv.setText(""+pdm.getFqty_3());
                czrTv.setText(pdm.getFcreateusername());
                timeTv.setText(pdm.getFstime());
            }
        }
        public PrintPlanDetailsViewHolder(@NonNull View itemView,Context context,RLListenner rlListenner) {
            super(itemView);
            // Views are bound before the listeners are attached, and each handler reads pdm when
            // the event fires. A recycled holder therefore reports the model most recently set on
            // it.
            ButterKnife.bind(this,itemView);
            this.contextWeakReference = new WeakReference<>(context);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rlListenner!=null){
                        rlListenner.clicked(pdm);
                    }
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (rlListenner!=null){
                        rlListenner.longClicked(pdm);
                        // Returning true consumes the long press, so the row's click handler does
                        // not also fire when the finger lifts.
                        return true;
                    }
                    // Without a listener, returning false leaves the long press unconsumed.
                    return false;
                }
            });
        }
    }
}
