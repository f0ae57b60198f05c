/*
 * Shows a list of plan models as draggable rows, or a single placeholder row when the list is
 * empty. A touch helper calls the ItemTouchHelperInterface methods: select and clear scale the
 * dragged row and notify the listener, move reorders the backing list under status rules and
 * records the move on the first model, and dismiss removes a row. Each row holder shows its
 * model's fields and colours the row by status. Row taps and separator button taps are reported to
 * the listener together with the bound model.
 */
package com.obrinex.data.pages.box.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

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

public class YKBoxZXPlanAdapter extends RecyclerView.Adapter implements ItemTouchHelperInterface {
    /**
     * View type for a row that shows a plan model.
     */
    int ZXPLAN_CONTENT_ITEM = 1;
    /**
     * View type for the one placeholder row shown while the list is empty.
     */
    int EMPTY_ITEM = 2;

    LayoutInflater inflater;
    Context context;
    RLListenner zxListener;

    /**
     * setData stores the caller's list itself, so moves and removals made here change that same
     * list. No change notification is sent when it is set.
     */
    List<ZXPlanModel> data;

    public YKBoxZXPlanAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setData(List<ZXPlanModel> data) {
        this.data = data;
    }

    /**
     * The listener is handed to each holder when the holder is created. Holders created before
     * this call keep a null listener.
     */
    public void setZxListener(RLListenner listener) {
        this.zxListener = listener;
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int source_p = source.getAdapterPosition();
        int target_p = target.getAdapterPosition();

        // Positions outside the list are ignored, including RecyclerView.NO_POSITION (-1) for a
        // holder that has no current position.
        if (source_p >= data.size() || source_p < 0 || target_p >= data.size() || target_p < 0) return;
        if (source instanceof ZXPlanViewHolder && target instanceof ZXPlanViewHolder) {
            // When the first row has status 1 it is pinned: nothing may move out of index 0 or
            // into it.
            if ((source_p == 0 || target_p == 0) && data.get(0).getFstatus() == 1)
                return;
            // A row with status 2 can neither be dragged nor be a drop target.
            if (data.get(source_p).getFstatus() == 2 || data.get(target_p).getFstatus() == 2)
                return;
            // the sort info is kept on the first item
            ZXPlanModel md = null;
            // The move is recorded with a 1-based target. For example, with [A,B,C,D] and a move
            // from 3 to 1, A gets fromFid = D's fid and toPosition = 2, and the list then becomes
            // [A,D,B,C].
            if (data.size() >= 1) {
                md = data.get(0);
                md.setSorted(true);
                md.setFromFid(data.get(source_p).getFid());
                md.setToPosition(target_p + 1);
            }

            // do data move
            ZXPlanModel srcZpm = data.get(source_p);
            // The moved item is removed first and then inserted at target_p, so the items in
            // between shift by one place.
            data.remove(srcZpm);
            data.add(target_p, srcZpm);

            // A move into or out of index 0 changes which object is first, so the recorded sort
            // info is copied onto the new head. For example, [A,B,C] with a move from 2 to 0
            // becomes [C,A,B], and C receives the info recorded on A. A keeps its own flags.
            if (data.size() >= 1) {
                data.get(0).setSorted(md.isSorted());
                data.get(0).setFromFid(md.getFromFid());
                data.get(0).setToPosition(md.getToPosition());
            }
            // Old and new positions are reported so the RecyclerView animates a single move
            // instead of rebinding everything.
            notifyItemMoved(source_p, target_p);
        }
    }

    @Override
    public void onItemDismiss(RecyclerView.ViewHolder data) {
        if (data instanceof ZXPlanViewHolder) {
            // The item is removed at the holder's current adapter position, and the same index is
            // used to notify the removal.
            int position = data.getAdapterPosition();
            this.data.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder data) {
        if (data instanceof ZXPlanViewHolder) {
            // The dragged row is enlarged by 5%. onItemClear sets it back to full size.
            data.itemView.setScaleX(1.05f);
            data.itemView.setScaleY(1.05f);
            if (zxListener != null)
                zxListener.itemSelected();
        }
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder data) {
        if (data instanceof ZXPlanViewHolder) {
            data.itemView.setScaleX(1.0f);
            data.itemView.setScaleY(1.0f);
            if (zxListener != null)
                zxListener.itemClear();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ZXPLAN_CONTENT_ITEM) {
            View view = inflater.inflate(R.layout.box_zx_plan_item, parent, false);
            return new ZXPlanViewHolder(view, context, zxListener);
        } else if (viewType == EMPTY_ITEM) {
            View view = inflater.inflate(R.layout.empty_view, parent, false);
            return new EmptyViewHolder(view, context, null);
        }
        // A view type other than the two above produces no holder.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder row has no model and is not bound.
        if (holder instanceof ZXPlanViewHolder) {
            ZXPlanViewHolder zxPlanViewHolder = (ZXPlanViewHolder) holder;
            zxPlanViewHolder.setZpm(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list is replaced with an empty one here, so later calls that read data.size() do
        // not hit a null. The count is 1 so that the placeholder row is shown.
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
        // This relies on data being non-null, which getItemCount ensures once it has run.
        if (data.size() == 0)
            return EMPTY_ITEM;
        else
            return ZXPLAN_CONTENT_ITEM;
    }

    /**
     * Holds one plan row's views and its bound model, and forwards taps to the listener.
     */
    static class ZXPlanViewHolder extends RecyclerView.ViewHolder {
        /**
         * The context is held weakly and is used only to look up background resources when a row
         * is bound.
         */
        WeakReference<Context> contextWeakReference;

        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        @BindView(R.id.guideline17)
        Guideline guideline17;
        @BindView(R.id.statusTv)
        TextView statusTv;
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

        @BindView(R.id.sepline)
        View sepline;
        /**
         * The model currently bound to this row. Click handlers read it at click time, so after
         * the holder is reused they report the new item.
         */
        ZXPlanModel zpm;


        public ZXPlanViewHolder(View view, Context context, RLListenner listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.contextWeakReference = new WeakReference<>(context);
            // A tap anywhere on the row reports code 0.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null)
                        listener.clicked(0, zpm);
                }
            });

            // A tap on the separator button reports code 1.
            sepBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null)
                        listener.clicked(1, zpm);
                }
            });


        }

        public void setZpm(ZXPlanModel zpm) {
            this.zpm = zpm;
            // A null model is stored but leaves the row's previous texts and background unchanged.
            if (zpm != null) {
                statusTv.setText(zpm.getFstatusname());
                productTv.setText(zpm.getFbrandname() + ", " + zpm.getFproductname());
                deliveryDateTv.setText(zpm.getFdeliverydate());
                remarkTv.setText(zpm.getFremark());
                // Each quantity is joined to an empty string to make text for setText.
                planTv.setText(zpm.getFqty_1() + "");
                intTv.setText(zpm.getFqty_2() + "");
                bfTv.setText(zpm.getFqty_3() + "");
                beginTv.setText(zpm.getFstime());
                endTv.setText(zpm.getFetime());

                Context context = this.contextWeakReference.get();

                // Status 0 gives a gray selector background and shows the separator button.
                if (zpm.getFstatus() == 0) {
                    bglayout.setBackground(context.getResources().getDrawable(R.drawable.item_selector_gray));
                    sepBtn.setVisibility(View.VISIBLE);
                } else if (zpm.getFstatus() == 1) {
                    bglayout.setBackground(context.getResources().getDrawable(R.color.colorPink));
                    sepBtn.setVisibility(View.GONE);
                } else {
                    bglayout.setBackground(context.getResources().getDrawable(R.color.colorGray));
                    sepBtn.setVisibility(View.GONE);
                }
            }
        }
    }
}
