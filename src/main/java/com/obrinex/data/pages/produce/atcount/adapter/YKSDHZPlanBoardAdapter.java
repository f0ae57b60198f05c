/*
 * Feeds a RecyclerView with plan-board rows built from PlanBoardModel items, or with one
 * placeholder row when there is nothing to show. getItemCount turns a missing list into an empty
 * one and reports one row for it. getItemViewType then picks the placeholder type, and
 * onCreateViewHolder inflates the matching layout. For real items, onBindViewHolder hands each
 * model to the row holder, which writes six text fields and sets a background drawable.
 */
package com.obrinex.data.pages.produce.atcount.adapter;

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
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.produce.atcount.bean.PlanBoardModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKSDHZPlanBoardAdapter extends RecyclerView.Adapter {

    Context context;
    LayoutInflater inflater;
    List<PlanBoardModel> data;
    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder. The two codes
     * must stay distinct.
     */
    int SPB_CONTENT_ITEM = 1;
    int EMPTY_ITEM=2;
    int type;
    public YKSDHZPlanBoardAdapter(Context context,int type) {
        this.context = context;
        this.type=type;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only the reference is stored and nothing is refreshed here, so the caller must notify the
     * adapter after swapping lists.
     */
    public void setData(List<PlanBoardModel> data) {
        this.data=data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType==SPB_CONTENT_ITEM){
            View view = inflater.inflate(R.layout.sdhz_planboard_content_item, parent, false);
            return new SHPBViewHolder(view,context);
        }else if(viewType==EMPTY_ITEM){
            View view = inflater.inflate(R.layout.empty_view, parent, false);
            return new EmptyViewHolder(view,context,null);
        }
        // getItemViewType only ever returns the two codes above, so this return is not reached
        // with the current types.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof SHPBViewHolder){
            SHPBViewHolder vh= (SHPBViewHolder) holder;
            // The position is always a valid index here, because content rows exist only when the
            // list is non-empty, and then the row count equals data.size().
            vh.setPm(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Replacing null with an empty list lets getItemViewType call data.size() without a null
        // check. This works because the row count is asked for before the types. A null or empty
        // list gives exactly one row, and three items give three rows.
        if(data==null){
            data=new ArrayList<>();
            return 1;
        }else if(data.size()==0){
            return 1;
        }else{
            return data.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list only ever has the single placeholder row, at position 0.
        if(data.size()==0)
            return EMPTY_ITEM;
        return SPB_CONTENT_ITEM;
    }

    static class SHPBViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv2)
        TextView tv2;
        @BindView(R.id.tv3)
        TextView tv3;
        @BindView(R.id.tv4)
        TextView tv4;
        @BindView(R.id.tv5)
        TextView tv5;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.guideline33)
        Guideline guideline33;
        @BindView(R.id.guideline34)
        Guideline guideline34;
        @BindView(R.id.guideline32)
        Guideline guideline32;
        @BindView(R.id.guideline35)
        Guideline guideline35;
        @BindView(R.id.guideline36)
        Guideline guideline36;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        PlanBoardModel pm;
        /**
         * The context is held weakly and is used only to resolve the background drawable in setPm.
         */
        WeakReference<Context> contextWeakReference;
        /**
         * Binding must run before setPm, because setPm writes to the bound views.
         */
        public SHPBViewHolder(@NonNull View itemView,Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contextWeakReference=new WeakReference<>(context);
        }

        public void setPm(PlanBoardModel pm) {
            this.pm = pm;
            if(pm!=null){
                tv.setText(pm.getFwhcode());
                tv1.setText(pm.getFtime_2());
                tv2.setText(pm.getFtypename());
                // %.0f prints the quantity rounded to a whole number, so 12.6 shows as 13. It uses
                // the default locale.
                tv3.setText(String.format("%.0f", pm.getFqty_1()));
                tv4.setText(pm.getFtime_1());
                tv5.setText(pm.getFduration());
                Context context=contextWeakReference.get();
                // getBgColor is used as a drawable resource id, not as a colour value.
                bglayout.setBackground(context.getResources().getDrawable(pm.getBgColor()));
            }
        }
    }
}
