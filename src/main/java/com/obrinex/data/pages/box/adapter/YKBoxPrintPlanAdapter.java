/*
 * Feeds a RecyclerView with print plan rows backed by a caller-owned list of PrintPlanModel. It
 * shows one placeholder row whenever that list is null or empty. Rows can be dragged to reorder
 * and swiped to remove through the ItemTouchHelperInterface callbacks, which edit the list in
 * place. Each PrintPlanViewHolder fills its text views from one model and styles itself by the
 * model's fstatus. It reports taps on the row, sepBtn and editBtn to the RLListenner with codes 0,
 * 1 and 2. The listener has to be set before holders are created, because each holder captures it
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
import com.obrinex.data.callbacks.ItemTouchHelperInterface;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.box.bean.PrintPlanModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKBoxPrintPlanAdapter extends RecyclerView.Adapter implements ItemTouchHelperInterface {

    LayoutInflater inflater;
    Context context;
    /**
     * This is the caller's own list, not a copy. Drags and swipes change it directly, so the
     * caller sees the new order and any removals.
     */
    List<PrintPlanModel> data;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    int PRPLAN_CONTENT_ITEM=1;
    int EMPTY_ITEM=2;

    /**
     * Stores the list by reference and does not notify the RecyclerView. The display changes only
     * after a later notify call.
     */
    public void setData(List<PrintPlanModel> data) {
        this.data = data;
    }

    /**
     * Only holders created after this call receive the listener. onCreateViewHolder passes the
     * current value into each new holder, and existing holders keep the one they were built with.
     */
    public void setPrListener(RLListenner prListener) {
        this.prListener = prListener;
    }

    RLListenner prListener;
    public YKBoxPrintPlanAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {

        if (target.getAdapterPosition()<0||target.getAdapterPosition()>=data.size()){
            return;
        }

        if (viewHolder.getAdapterPosition()<0||viewHolder.getAdapterPosition()>=data.size()){
            return;
        }

        if (!(viewHolder instanceof PrintPlanViewHolder)||!(target instanceof PrintPlanViewHolder)){
            return;
        }

        // When item 0 has status 1 it stays pinned: nothing may be dragged off position 0 or onto
        // it.
        if ((viewHolder.getAdapterPosition()==0||target.getAdapterPosition()==0)&&data.get(0).getFstatus()==1){
            return;
        }

        if (data.get(viewHolder.getAdapterPosition()).getFstatus()==2||data.get(target.getAdapterPosition()).getFstatus()==2){
            return;
        }

        // Trace with [A,B,C,D], dragging position 2 onto 1. A is marked sorted, with fromFid set
        // to C's fid and toPosition set to 2, which is the target plus one. The list then becomes
        // [A,C,B,D]. Dragging position 1 onto 0 instead marks A with B's fid and toPosition 1. The
        // list becomes [B,A,C,D], and the copy below moves those markers onto B.
        PrintPlanModel firstModel = null;
        if (data.size()>=1){
            //置前的原因,必须要把第0位的元素所带有的状态带到下一个元素上去.
            firstModel = data.get(0);
            firstModel.setSorted(true);
            firstModel.setFromFid(data.get(viewHolder.getAdapterPosition()).getFid());
            firstModel.setToPosition(target.getAdapterPosition()+1);
        }


        PrintPlanModel rm = data.get(viewHolder.getAdapterPosition());
        // remove(Object) deletes the first element equal to rm. The model is then reinserted at
        // the target index, so the items in between shift by one.
        data.remove(rm);
        data.add(target.getAdapterPosition(),rm);
        // After the reorder, whatever item now sits at index 0 receives the markers set on the
        // former first item. That item keeps its own markers as well.
        if (data.size()>=1){
            data.get(0).setSorted(firstModel.isSorted());
            data.get(0).setFromFid(firstModel.getFromFid());
            data.get(0).setToPosition(firstModel.getToPosition());

        }

        notifyItemMoved(viewHolder.getAdapterPosition(),target.getAdapterPosition());
    }

    @Override
    public void onItemDismiss(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof PrintPlanViewHolder){
            int position = viewHolder.getAdapterPosition();
            data.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof PrintPlanViewHolder){
            viewHolder.itemView.setScaleX(1.05f);
            viewHolder.itemView.setScaleY(1.05f);
            if (prListener!=null){
                prListener.itemSelected();
            }
        }
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof PrintPlanViewHolder){
            viewHolder.itemView.setScaleX(1.0f);
            viewHolder.itemView.setScaleY(1.0f);
            if (prListener!=null){
                prListener.itemClear();
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == PRPLAN_CONTENT_ITEM){
            View view = inflater.inflate(R.layout.box_print_plan_item,parent,false);
            return new PrintPlanViewHolder(view,context,prListener);
        }else if(viewType == EMPTY_ITEM){
            View view = inflater.inflate(R.layout.empty_view,parent,false);
            return new EmptyViewHolder(view,context,null);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PrintPlanViewHolder){
            PrintPlanViewHolder tmp = (PrintPlanViewHolder) holder;
            tmp.setPm(data.get(position));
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
        if (data.size()==0){
            return EMPTY_ITEM;
        }else{
            return PRPLAN_CONTENT_ITEM;
        }
    }

    /**
     * Holds one plan row. The view fields are filled by ButterKnife.bind in the constructor, and
     * pm is the model the click handlers report.
     */
    static class PrintPlanViewHolder extends RecyclerView.ViewHolder{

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
         * Read each time setPm picks drawables, so the holder does not keep a strong reference to
         * the Context.
         */
        WeakReference<Context> contextWeakReference;


        PrintPlanModel pm;
        /**
         * A null model leaves the views showing their previous text and style. The click handlers
         * would then report null. Quantities are turned into text by string concatenation, so a
         * quantity of 12 shows as "12".
         */
        public void setPm(PrintPlanModel pm) {
            this.pm = pm;
            if (pm!=null){
                statusTv.setText(pm.getFstatusname());
                brandTv.setText(pm.getFbrandname());
                productTv.setText(pm.getFproductname());
                deliveryDateTv.setText(pm.getFdeliverydate());
                remarkTv.setText(pm.getFremark());
                planTv.setText(""+pm.getFqty_1());
                intTv.setText(""+pm.getFqty_2());
                bfTv.setText(""+pm.getFqty_3());
                beginTv.setText(pm.getFstime());
                endTv.setText(pm.getFetime());

                Context c = contextWeakReference.get();
                // Status 0 uses the gray selector and shows both buttons with the planedit icon.
                // Status 1 uses the pink selector and hides both buttons with GONE, so they take
                // no space. Any other status uses plain colorGray, makes sepBtn INVISIBLE so it
                // still keeps its space, and shows editBtn with the zxintrevoke icon.
                if (pm.getFstatus()==0){
                    bglayout.setBackground(c.getResources().getDrawable(R.drawable.item_selector_gray));
                    sepBtn.setVisibility(View.VISIBLE);
                    editBtn.setVisibility(View.VISIBLE);
                    editBtn.setBackground(c.getResources().getDrawable(R.mipmap.planedit));
                }else if (pm.getFstatus()==1){
                    bglayout.setBackground(c.getResources().getDrawable(R.drawable.item_selector_pink));
                    sepBtn.setVisibility(View.GONE);
                    editBtn.setVisibility(View.GONE);
                }else{
                    bglayout.setBackground(c.getResources().getDrawable(R.color.colorGray));
                    sepBtn.setVisibility(View.INVISIBLE);
                    editBtn.setVisibility(View.VISIBLE);
                    editBtn.setBackground(c.getResources().getDrawable(R.mipmap.zxintrevoke));
                }

            }
        }

        public PrintPlanViewHolder(@NonNull View itemView,Context context,RLListenner prListener) {
            super(itemView);
            // Binding must come before the listeners are attached, because sepBtn and editBtn are
            // null until ButterKnife fills them.
            ButterKnife.bind(this,itemView);

            contextWeakReference = new WeakReference<>(context);
            // Each handler reads pm when the tap happens. It therefore reports the model most
            // recently set on this recycled holder, not the one present when the holder was
            // created.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (prListener!=null){
                        prListener.clicked(0,pm);
                    }
                }
            });

            sepBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (prListener!=null){
                        prListener.clicked(1,pm);
                    }
                }
            });

            editBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (prListener!=null){
                        prListener.clicked(2,pm);
                    }
                }
            });

        }
    }
}
