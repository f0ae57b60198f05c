/*
 * Shows cardboard plan rows in a RecyclerView, with a single placeholder row when the list is
 * empty, and lets rows be dragged, swiped away and tapped. The list is held by reference from
 * setData and is changed in place by the drag and swipe callbacks, so the caller's list sees the
 * same reordering and removals. Row status drives both what CBPlanViewHolder draws and which moves
 * are allowed: a status-1 first row stays in place and status-2 rows never move. Taps, selection
 * and clearing are reported through one RLListenner that the adapter shares with every holder it
 * creates.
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
import com.obrinex.data.pages.box.bean.CardBoardPlanModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKBoxCardBoardPlanAdapter extends RecyclerView.Adapter implements ItemTouchHelperInterface {

    LayoutInflater inflater;
    Context context;

    /**
     * Backing rows. This may be null until set, in which case getItemCount swaps in an empty list.
     */
    List<CardBoardPlanModel> data;

    /**
     * Handed to each holder at creation, so set it before rows are created. Holders made earlier
     * keep the listener they were given.
     */
    RLListenner prListener;

    /**
     * Stores the reference only and does not notify the view, so the caller must request a refresh
     * after replacing the list.
     */
    public void setData(List<CardBoardPlanModel> data) {
        this.data = data;
    }

    public void setPrListener(RLListenner prListener) {
        this.prListener = prListener;
    }

    public YKBoxCardBoardPlanAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Reorders one step of a drag. It refuses moves out of range, moves involving the placeholder
     * holder, any move touching position 0 while the first row has status 1, and any move where
     * either row has status 2. Sort info lives on the first row: a sorted flag, the fid of the
     * dragged row and a 1-based target. For example, dragging index 3 to index 1 records
     * toPosition 2.
     */
    @Override
    public void onItemMove(RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        int fromPosition = from.getAdapterPosition();
        int toPosition = to.getAdapterPosition();
        if (fromPosition < 0 || fromPosition >= data.size() || toPosition < 0 || toPosition >= data.size()) {
            return;
        }
        if (!(from instanceof CBPlanViewHolder) || !(to instanceof CBPlanViewHolder)) {
            return;
        }

        if ((fromPosition == 0 || toPosition == 0) && data.get(0).getFstatus() == 1) {
            return;
        }

        if (data.get(fromPosition).getFstatus() == 2
                || data.get(toPosition).getFstatus() == 2) {
            return;
        }

        // Captured before the move because the move may put a different row at index 0.
        CardBoardPlanModel topPlanModel = null;
        if (data.size() >= 1) {
            topPlanModel = data.get(0);
            topPlanModel.setSorted(true);
            topPlanModel.setFromFid(data.get(fromPosition).getFid());
            topPlanModel.setToPosition(toPosition + 1);
        }

        CardBoardPlanModel pm = data.get(fromPosition);
        data.remove(pm);
        data.add(toPosition, pm);

        // For example, moving C from index 2 to 0 in A,B,C gives C,A,B. C then carries sorted
        // true, C's own fid and toPosition 1, while A keeps the values set on it above.
        if (data.size() >= 1) {
            //把排序信息复制到移动后的第一项
            data.get(0).setSorted(topPlanModel.isSorted());
            data.get(0).setFromFid(topPlanModel.getFromFid());
            data.get(0).setToPosition(topPlanModel.getToPosition());
        }
        // A single moved notice matches the one remove and insert just done on the list.
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Removes the swiped row at its adapter position with no status check. A placeholder holder is
     * ignored.
     */
    @Override
    public void onItemDismiss(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof  CBPlanViewHolder) {
            int foundPosition = viewHolder.getAdapterPosition();
            data.remove(foundPosition);
            notifyItemRemoved(foundPosition);
        }
    }

    /**
     * Enlarges the picked-up row by 5 percent as drag feedback, and onItemClear puts the scale
     * back to 1.
     */
    @Override
    public void onItemSelect(RecyclerView.ViewHolder from) {
        if (from instanceof CBPlanViewHolder) {
            from.itemView.setScaleX(1.05f);
            from.itemView.setScaleY(1.05f);
            if (prListener != null) {
                prListener.itemSelected();
            }
        }
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder from) {
        if (from instanceof CBPlanViewHolder) {
            from.itemView.setScaleX(1f);
            from.itemView.setScaleY(1f);
            if (prListener != null) {
                prListener.itemClear();
            }
        }
    }

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder. Any other
     * code yields no holder.
     */
    int CBPLAN_CONTENT_ITEM = 1;
    int EMPTY_ITEM = 2;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int t) {
        if (t == CBPLAN_CONTENT_ITEM) {
            View view = inflater.inflate(R.layout.box_cardboard_plan_item, viewGroup, false);
            return new CBPlanViewHolder(view, context, prListener);
        } else if (t == EMPTY_ITEM) {
            View view = inflater.inflate(R.layout.empty_view, viewGroup, false);
            return new EmptyViewHolder(view, context, null);
        } else {
            return null;
        }
    }

    /**
     * Only content holders are filled. The placeholder row is left as inflated.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int i) {
        if (vh instanceof CBPlanViewHolder) {
            ((CBPlanViewHolder) vh).setPm(data.get(i));
        }
    }


    /**
     * Reports at least one row so the placeholder shows for a null or empty list. A null list is
     * replaced here by an empty one, which getItemViewType relies on.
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

    /**
     * Reads data.size() with no null check, so data must already be set or replaced by
     * getItemCount. When the list has rows, every position gets the content type.
     */
    @Override
    public int getItemViewType(int position) {
        if (data.size() == 0) {
            return EMPTY_ITEM;
        }
        return CBPLAN_CONTENT_ITEM;
    }


    static class CBPlanViewHolder extends RecyclerView.ViewHolder {

        /**
         * Held weakly so the holder does not pin the context. setPm reads it on each bind.
         */
        WeakReference<Context> contextWeakReference;

        /**
         * The item last bound to this holder. The click listeners send this object, so a click
         * reports whatever row the holder currently shows.
         */
        CardBoardPlanModel pm;

        /**
         * Fills the row from pm. A null pm is stored, but the views keep showing the previous row.
         */
        public void setPm(CardBoardPlanModel pm) {
            this.pm = pm;
            if (pm != null) {
                statusTv.setText(pm.getFstatusname());
                brandTv.setText(pm.getFbrandname() + ", " + pm.getFproductname());
                productTv.setText(pm.getFcardname());
                deliveryDateTv.setText(pm.getFdeliverydate());
                remarkTv.setText(pm.getFremark());

                // Quantities become text by concatenation with an empty string, so they show in
                // their default string form.
                planTv.setText(pm.getFqty_1() + "");
                intTv.setText(pm.getFqty_2() + "");
                bfTv.setText(pm.getFqty_3() + "");

                beginTv.setText(pm.getFstime());
                endTv.setText(pm.getFetime());
                Context context = contextWeakReference.get();
                // Status 0 draws a gray row with both buttons and the planedit icon. Status 1
                // draws a pink row with both buttons gone. Any other value draws a gray colour
                // with sepBtn hidden but still taking space, and editBtn showing the zxintrevoke
                // icon.
                if (pm.getFstatus() == 0) {
                    bglayout.setBackground(context.getResources().getDrawable(R.drawable.item_selector_gray));
                    sepBtn.setVisibility(View.VISIBLE);
                    editBtn.setVisibility(View.VISIBLE);
                    editBtn.setBackground(context.getResources().getDrawable(R.mipmap.planedit));
                } else if (pm.getFstatus() == 1) {
                    bglayout.setBackground(context.getResources().getDrawable(R.drawable.item_selector_pink));
                    sepBtn.setVisibility(View.GONE);
                    editBtn.setVisibility(View.GONE);
                } else {
                    bglayout.setBackground(context.getResources().getDrawable(R.color.colorGray));
                    sepBtn.setVisibility(View.INVISIBLE);
                    editBtn.setVisibility(View.VISIBLE);
                    editBtn.setBackground(context.getResources().getDrawable(R.mipmap.zxintrevoke));
                }
            }
        }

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
        @BindView(R.id.intTv)
        TextView intTv;
        @BindView(R.id.guideline49)
        Guideline guideline49;
        @BindView(R.id.guideline54)
        Guideline guideline54;
        @BindView(R.id.beginTv)
        TextView beginTv;
        @BindView(R.id.endTv)
        TextView endTv;
        @BindView(R.id.bfTv)
        TextView bfTv;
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
         * Binding must come before the listeners are attached, because sepBtn and editBtn stay
         * null until ButterKnife fills them. Each listener reports a code with the bound item: 0
         * for the row, 1 for sepBtn and 2 for editBtn.
         */
        public CBPlanViewHolder(@NonNull View itemView, Context context, RLListenner prListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(context);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (prListener != null) {
                        prListener.clicked(0, pm);
                    }
                }
            });

            sepBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (prListener != null) {
                        prListener.clicked(1, pm);
                    }
                }
            });

            editBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (prListener != null) {
                        prListener.clicked(2, pm);
                    }
                }
            });
        }
    }
}
