/*
 * Shows a list of category models as fixed-size tiles followed by one trailing add tile, and turns
 * taps, long presses and drag gestures into listener callbacks or edits of the shared list. The
 * caller sets the list with setData, edit mode with setEdit and the listener before holders are
 * created, because each holder captures the listener in its constructor; a new edit mode reaches
 * tiles only when they are rebound. Move and dismiss reorder or shrink the caller's list in place
 * and notify the view.
 */
package com.obrinex.data.pages.produce.xcpcount.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.callbacks.ItemTouchHelperInterface;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.produce.xcpcount.bean.XcpCaModel;
import com.obrinex.data.utils.other.YKUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKXcpConfigLeftAdapter extends RecyclerView.Adapter implements ItemTouchHelperInterface {

    /**
     * View type 1 marks a model tile and 2 the add tile; getItemViewType returns 2 only for the
     * last position.
     */
    private int CA_CONTENT_ITEM = 1, CA_ADD_ITEM = 2;
    Context context;
    LayoutInflater inflater;
    /**
     * The list passed to setData, held by reference, so onItemMove and onItemDismiss change the
     * caller's list itself.
     */
    List<XcpCaModel> data;
    RLListenner rlListenner;
    boolean isEdit;

    public YKXcpConfigLeftAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        // Both ends must be real models: position data.size() is the add tile, so a drag from or
        // onto it does nothing and it stays last.
        if (fromPosition >= 0 && fromPosition < data.size() && toPosition >= 0 && toPosition < data.size()) {
            XcpCaModel ca = data.get(fromPosition);
            // remove(Object) drops the first element equal to ca; with [A, B, C], moving 0 to 2
            // gives [B, C] and then [B, C, A].
            data.remove(ca);
            data.add(toPosition, ca);
            notifyItemMoved(fromPosition, toPosition);
        }
    }

    @Override
    public void onItemDismiss(RecyclerView.ViewHolder viewHolder) {
        // Only model tiles are removed; a swipe on the add tile changes nothing.
        if (viewHolder instanceof CaContentViewHolder) {
            int fromPosition = viewHolder.getAdapterPosition();
            data.remove(fromPosition);
            notifyItemRemoved(fromPosition);
        }
    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof CaContentViewHolder) {
            // The dragged tile grows to 120% while selected, and onItemClear sets it back to 100%.
            viewHolder.itemView.setScaleX(1.2f);
            viewHolder.itemView.setScaleY(1.2f);
        }
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof CaContentViewHolder) {
            viewHolder.itemView.setScaleX(1.0f);
            viewHolder.itemView.setScaleY(1.0f);
        }
    }

    public void setData(List<XcpCaModel> data) {
        this.data = data;
    }

    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    public void addXcpConfigLeftListenner(RLListenner rlListenner) {
        this.rlListenner = rlListenner;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == CA_CONTENT_ITEM) {
            View inflate = inflater.inflate(R.layout.ca_content_item, parent, false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) inflate.getLayoutParams();
            // Both tile kinds are a fifth of the screen width by 60 dp; on a 1080 px wide screen
            // that is 216 px wide.
            int weight = (int) (YKUtils.getScreenWidthPx() * 0.2d);
            int higt = YKUtils.dip2px(60);
            layoutParams.width = weight;
            layoutParams.height = higt;
            inflate.setLayoutParams(layoutParams);
            CaContentViewHolder caContentViewHolder = new CaContentViewHolder(inflate, context, rlListenner);
            return caContentViewHolder;
        } else if (viewType == CA_ADD_ITEM) {
            View inflate = inflater.inflate(R.layout.ca_add_item, parent, false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) inflate.getLayoutParams();
            int weight = (int) (YKUtils.getScreenWidthPx() * 0.2d);
            int higt = YKUtils.dip2px(60);
            layoutParams.width = weight;
            layoutParams.height = higt;
            inflate.setLayoutParams(layoutParams);
            CaAddViewHolder caAddViewHolder = new CaAddViewHolder(inflate, rlListenner);
            return caAddViewHolder;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CaContentViewHolder) {
            CaContentViewHolder viewHolder = (CaContentViewHolder) holder;
            // Edit mode is set before the model because setCaModel reads isEdit to show or hide
            // the extra button.
            viewHolder.setEdit(isEdit);
            viewHolder.setCaModel(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list is replaced with an empty one, so the count is at least 1, the add tile, and
        // later data.size() calls find a list.
        if (data == null) {
            data = new ArrayList<>();
        }
        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position data.size() is one past the last model, so it is the add tile: with 3 models,
        // positions 0 to 2 are tiles and 3 is the add tile.
        if (position == data.size()) {
            return CA_ADD_ITEM;
        } else {
            return CA_CONTENT_ITEM;
        }
    }

    static class CaContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.extraBtn)
        ImageButton extraBtn;

        /**
         * Held weakly so the holder does not keep the context alive; setCaModel fetches it for the
         * background drawables.
         */
        WeakReference<Context> contextWeakReference;
        boolean isEdit;
        XcpCaModel caModel;

        public CaContentViewHolder(View itemView, Context context, RLListenner rlListenner) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<Context>(context);
            // A tap reports the bound model whatever the edit mode.
            titleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rlListenner != null) {
                        rlListenner.clicked(caModel);
                    }
                }
            });
            titleTv.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press reports -3 only outside edit mode. Returning false when not
                    // handled lets the event continue to other handlers.
                    if (!isEdit) {
                        if (rlListenner != null) {
                            rlListenner.clicked(-3, caModel);
                            return true;
                        }
                    }
                    return false;
                }
            });

            // The extra button reports -2 with the model; it is shown only in edit mode.
            extraBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rlListenner != null) {
                        rlListenner.clicked(-2, caModel);
                    }
                }
            });
        }

        public void setEdit(boolean edit) {
            this.isEdit = edit;
        }

        /**
         * Stores the model even when null, so callbacks then pass null, while the title,
         * background and button keep their previous state.
         */
        public void setCaModel(XcpCaModel caModel) {
            this.caModel = caModel;
            if (caModel != null) {
                titleTv.setText(caModel.getFtext_1());
                Context context = contextWeakReference.get();
                //选中高亮
                if (caModel.getIsSelected()) {
                    // Orange marks a selected model, the main background colour any other.
                    titleTv.setBackground(context.getResources().getDrawable(R.color.colorOrange));
                } else {
                    titleTv.setBackground(context.getResources().getDrawable(R.color.colorMainBg));
                }
                // INVISIBLE keeps the button's space, so the tile layout does not shift when edit
                // mode changes.
                extraBtn.setVisibility(isEdit ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    /**
     * The add tile has no bound data; a tap on its title reports -1 through clickedFooter.
     */
    static class CaAddViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;

        public CaAddViewHolder(View itemView, RLListenner rlListenner) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            titleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rlListenner != null) {
                        rlListenner.clickedFooter(-1);
                    }
                }
            });

        }
    }
}
