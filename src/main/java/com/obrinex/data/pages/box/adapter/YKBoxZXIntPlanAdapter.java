/*
 * Drives a RecyclerView of plan rows, handling row moves and removals reported through
 * ItemTouchHelperInterface, and reports taps to a callback. Callers set the list with setData and
 * the callback with setpListener. The listener is handed to each content holder when it is
 * created, so setting it later reaches only holders made afterwards. A null or empty list shows a
 * single empty-view row instead of plan rows. The move and dismiss methods change the shared list
 * in place and then notify the adapter. Each holder colours its row by the model's status and
 * reports taps through RLListenner.clicked, with code 0 for the row and 1 for the revoke button.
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
import com.obrinex.data.pages.box.bean.ZXPlanModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

//总览类Adapter

public class YKBoxZXIntPlanAdapter extends RecyclerView.Adapter implements ItemTouchHelperInterface {

    /**
     * The list is shared by reference with the caller, so the in-place moves and removals below
     * are visible in the caller's list too.
     */
    List<ZXPlanModel> data;

    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder; the two must
     * stay distinct.
     */
    int ZXINTPLAN_CONTENT_ITEM = 1;               //显示为工单目录
    int EMPTY_ITEM = 2;                     //显示为空页面

    /**
     * Callback passed to each content holder at creation; it may be null, and every use here
     * checks for that.
     */
    RLListenner pListener;

    LayoutInflater inflater;
    Context context;

    public YKBoxZXIntPlanAdapter(Context context) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * No notify call is made here, so a list already on screen redraws only when the caller
     * notifies the adapter.
     */
    public void setData(List<ZXPlanModel> data) {
        this.data = data;
    }

    public void setpListener(RLListenner pListener) {
        this.pListener = pListener;
    }


    @Override
    public void onItemMove(RecyclerView.ViewHolder fromViewHolder, RecyclerView.ViewHolder toViewHolder) {
        // Adapter positions are NO_POSITION (-1) while a layout is pending; the bounds check below
        // rejects that as well as any index past the end of the list.
        int from = fromViewHolder.getAdapterPosition();
        int to = toViewHolder.getAdapterPosition();
        if(from >= 0 && from < data.size() && to >= 0 && to < data.size()){
            // Moves involving the empty-view holder are ignored.
            if (fromViewHolder instanceof ZXIntPlanViewHolder &&
                    toViewHolder instanceof ZXIntPlanViewHolder) {

                // 如果包括第一个，且第一个状态等于1就不用动了
                if ((from == 0 || to == 0) && data.get(0).getFstatus() == 1){
                    return;
                }

                //如果状态不为2
                if (data.get(from).getFstatus() != 2 && data.get(to).getFstatus() != 2){
                    // The sort metadata is written on whichever model is at index 0 before the
                    // move, then copied onto whichever is at index 0 after it, so it always ends
                    // on the first row. Example: a move from 3 to 0, with the first row's status
                    // not 1: the old first model gets sorted true, the fid of the model at 3, and
                    // toPosition 1. After the move the moved model is first and receives the same
                    // three values.
                    ZXPlanModel zpm = null;

                    if (data.size() >= 1){  // 先把0号位置的数据取出来
                        zpm = data.get(0);
                        zpm.setSorted(true);   // 设置排序标记
                        zpm.setFromFid(data.get(from).getFid());  //来源Fid
                        // toPosition is one-based: a drop at index 2 stores 3.
                        zpm.setToPosition(to + 1);                //目标位置
                    }

                    //按照正常的方法移动数据
                    ZXPlanModel mm = data.get(from);
                    // Removing and then inserting at to shifts the items between from and to by
                    // one place, which matches the single notifyItemMoved below.
                    data.remove(mm);
                    data.add(to, mm);

                    if (data.size() >= 1){  //再把0号位置的数据返回回去
                        data.get(0).setSorted(zpm.isSorted());   // 排序标记
                        data.get(0).setFromFid(zpm.getFromFid());  //来源Fid
                        data.get(0).setToPosition(zpm.getToPosition());                //目标位置
                    }

                    // Only the moved row is announced; the metadata changed on index 0 does not by
                    // itself redraw that row.
                    notifyItemMoved(from, to);
                }
            }
        }
    }

    @Override
    public void onItemDismiss(RecyclerView.ViewHolder viewHolder) {
        // The holder's current adapter position selects the model to drop; the empty-view holder
        // is never removed.
        if (viewHolder instanceof ZXIntPlanViewHolder) {
            int position = viewHolder.getAdapterPosition();
            data.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof ZXIntPlanViewHolder) {
            // Enlarges the picked-up row to 105 percent; onItemClear sets it back to 1.0.
            viewHolder.itemView.setScaleX(1.05f);
            viewHolder.itemView.setScaleY(1.05f);

            //external listener
            if (pListener != null){
                pListener.itemSelected();
            }
        }
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof ZXIntPlanViewHolder) {
            viewHolder.itemView.setScaleX(1.0f);
            viewHolder.itemView.setScaleY(1.0f);
            //external listener
            if (pListener != null){
                pListener.itemClear();
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Returns null for an unknown viewType, though getItemViewType only ever produces the two
        // codes handled here.
        RecyclerView.ViewHolder vh = null;
        if (viewType == ZXINTPLAN_CONTENT_ITEM) {
            View v = inflater.inflate(R.layout.zxintplan_content_item, parent, false);
            vh = new ZXIntPlanViewHolder(v, context, pListener);
        }else if (viewType == EMPTY_ITEM){
            View v = inflater.inflate(R.layout.empty_view, parent, false);
            // The empty row is built with a null listener.
            vh = new EmptyViewHolder(v, context, null);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The empty-view holder needs no binding, and position can index data directly because
        // content rows exist only when the list is non-empty.
        if(holder instanceof ZXIntPlanViewHolder){
            ((ZXIntPlanViewHolder) holder).setZpm(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list is replaced by an empty one here. getItemViewType reads data.size() without
        // its own null check and depends on this replacement. Null and empty both give a count of
        // 1, for the empty-view row.
        if (data == null){
            data = new ArrayList<>();
            return 1;    //empty情况
        }
        else if (data.size() == 0){
            return 1;    //empty情况
        }else {
            return data.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // When the list has items every position gets the same type, so the position argument is
        // never consulted.
        if (data.size() == 0){
            return EMPTY_ITEM;
        }else {
            return ZXINTPLAN_CONTENT_ITEM;
        }
    }


    /**
     * Row holder for one plan: it keeps the bound model for the click callbacks and holds the
     * context weakly.
     */
    static class ZXIntPlanViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.boxintheadbg)
        ConstraintLayout boxintheadbg;

        @BindView(R.id.guideline42)
        Guideline guideline42;

        @BindView(R.id.titleTv)
        TextView titleTv;

        @BindView(R.id.guideline44)
        Guideline guideline44;

        @BindView(R.id.titleTv2)
        TextView titleTv2;

        @BindView(R.id.titleTv3)
        TextView titleTv3;

        @BindView(R.id.guideline45)
        Guideline guideline45;

        @BindView(R.id.guideline46)
        Guideline guideline46;

        @BindView(R.id.titleTv4)
        TextView titleTv4;

        @BindView(R.id.titleTv5)
        TextView titleTv5;

        @BindView(R.id.guideline39)
        Guideline guideline39;

        @BindView(R.id.titleTv6)
        TextView titleTv6;

        @BindView(R.id.revokeBtn)
        ImageButton revokeBtn;

        @BindView(R.id.sepline)
        View sepline;

        /**
         * The last model bound. The click listeners read it at tap time, so they report whatever
         * model this recycled holder currently shows.
         */
        ZXPlanModel zpm;

        /**
         * Fills the texts, then picks the background and controls by status. Status 0 gives a gray
         * background with the separator. Status 1 gives pink with neither the separator nor the
         * revoke button. Any other value gives white with the revoke button shown. A null model
         * clears the stored model but leaves the previous texts on screen.
         */
        public void setZpm(ZXPlanModel zpm) {
            this.zpm = zpm;

            if (zpm != null){
                titleTv.setText(zpm.getFstatusname());
                titleTv2.setText(zpm.getFbrandname() + ", " + zpm.getFproductname());
                titleTv3.setText(zpm.getFdeliverydate() + "\n" + zpm.getFremark());
                // Concatenating with an empty string turns each quantity into text.
                titleTv4.setText(zpm.getFqty_1() + "");
                titleTv5.setText(zpm.getFqty_2() + "");
                titleTv6.setText(zpm.getFqty_3() + "");

                // The context comes from the weak reference kept by the constructor and is used
                // only to load the drawables.
                Context context = contextWeakReference.get();
                if (zpm.getFstatus() == 0){
                    boxintheadbg.setBackground(context.getResources().getDrawable(R.drawable.item_selector_gray));
                    sepline.setVisibility(View.VISIBLE);
                    revokeBtn.setVisibility(View.GONE);
                }else if (zpm.getFstatus() == 1){
                    boxintheadbg.setBackground(context.getResources().getDrawable(R.drawable.item_selector_pink));
                    sepline.setVisibility(View.GONE);
                    revokeBtn.setVisibility(View.GONE);
                }else {
                    boxintheadbg.setBackground(context.getResources().getDrawable(R.drawable.item_selector_white));
                    sepline.setVisibility(View.GONE);
                    revokeBtn.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * Held weakly so that this holder does not on its own keep the context alive.
         */
        WeakReference<Context> contextWeakReference;

        public ZXIntPlanViewHolder(@NonNull View itemView, Context context, RLListenner pListener) {
            super(itemView);
            // Binding must happen before revokeBtn is used below; bind fills every annotated field
            // or throws if one is missing.
            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(context);
            // A row tap reports code 0 with the current model.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pListener != null){
                        pListener.clicked(0, zpm);
                    }
                }
            });

            // A revoke tap reports code 1; the button is visible only for statuses other than 0
            // and 1.
            revokeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pListener != null){
                        pListener.clicked(1, zpm);
                    }
                }
            });
        }
    }
}
