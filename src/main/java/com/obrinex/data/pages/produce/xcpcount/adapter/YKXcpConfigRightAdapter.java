/*
 * Shows a list of item models as fixed-size tiles, each giving a title and a value with a kg/盘
 * unit, followed by one add tile, and passes taps and drag gestures to a listener or into the
 * list. The caller sets the list, edit mode and listener; holders capture the listener when
 * created, so it must be set first. Drag moves and swipes edit the caller's list in place and
 * notify the view.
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
import com.obrinex.data.pages.produce.xcpcount.bean.XcpItemModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.List;

public class YKXcpConfigRightAdapter extends RecyclerView.Adapter implements ItemTouchHelperInterface {
    /**
     * Type 1 is an item tile, 2 the add tile at position data.size().
     */
    private int GOODS_CONTENT_ITEM = 1, GOODS_ADD_ITEM = 2;
    Context context;
    LayoutInflater inflater;
    List<XcpItemModel> data;
    RLListenner rlListenner;
    boolean isEdit;

    public YKXcpConfigRightAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        // Keeps the add tile at data.size() out of both ends of a drag so it stays last; with [A,
        // B], a move from 1 to 0 gives [B, A].
        if (fromPosition >= 0 && fromPosition < data.size() && toPosition >= 0 && toPosition < data.size()) {
            XcpItemModel ca = data.get(fromPosition);
            data.remove(ca);
            data.add(toPosition, ca);
            notifyItemMoved(fromPosition, toPosition);
        }
    }

    @Override
    public void onItemDismiss(RecyclerView.ViewHolder viewHolder) {
        // Removes by index; the add tile is skipped by the type check.
        if (viewHolder instanceof GoodsContentViewHolder) {
            int fromPosition = viewHolder.getAdapterPosition();
            data.remove(fromPosition);
            notifyItemRemoved(fromPosition);
        }
    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof GoodsContentViewHolder) {
            viewHolder.itemView.setScaleX(1.2f);
            viewHolder.itemView.setScaleY(1.2f);
        }
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof GoodsContentViewHolder) {
            viewHolder.itemView.setScaleX(1.0f);
            viewHolder.itemView.setScaleY(1.0f);
        }
    }

    /**
     * Takes a raw List held by reference; each element is read as an XcpItemModel when bound or
     * moved.
     */
    public void setData(List data) {
        this.data = data;
    }

    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    public void addXcpConfigRightListenner(RLListenner rlListenner) {
        this.rlListenner = rlListenner;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Width is a third of 60% of the screen width minus 10 dp, height 100 dp, for both tile
        // kinds; at 1080 px and 3 px per dp that is (648 - 30) x 0.3333 = 205.98, truncated to 205
        // px.
        int weight = (int) ((YKUtils.getScreenWidthPx() * 0.6d - YKUtils.dip2px(10)) * 0.3333);
        int higt = YKUtils.dip2px(100);
        if (viewType == GOODS_CONTENT_ITEM) {
            View inflate = inflater.inflate(R.layout.goods_content_item, parent, false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) inflate.getLayoutParams();
            layoutParams.width = weight;
            layoutParams.height = higt;
            inflate.setLayoutParams(layoutParams);
            GoodsContentViewHolder goodsContentViewHolder = new GoodsContentViewHolder(inflate, rlListenner);
            return goodsContentViewHolder;
        } else if (viewType == GOODS_ADD_ITEM) {
            View inflate = inflater.inflate(R.layout.goods_add_item, parent, false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) inflate.getLayoutParams();
            layoutParams.width = weight;
            layoutParams.height = higt;
            inflate.setLayoutParams(layoutParams);
            GoodsAddViewHolder goodsAddViewHolder = new GoodsAddViewHolder(inflate, rlListenner);
            return goodsAddViewHolder;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GoodsContentViewHolder) {
            GoodsContentViewHolder viewHolder = (GoodsContentViewHolder) holder;
            // setEdit comes first because setXim reads isEdit for the button's visibility.
            viewHolder.setEdit(isEdit);
            viewHolder.setXim(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list becomes empty, so the count is the models plus one add tile.
        if (data == null) {
            data = new ArrayList<>();
        }
        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == data.size()) {
            return GOODS_ADD_ITEM;
        } else {
            return GOODS_CONTENT_ITEM;
        }
    }

    static class GoodsContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.extraBtn)
        ImageButton extraBtn;
        boolean isEdit;
        XcpItemModel xim;

        public GoodsContentViewHolder(View itemView, RLListenner rlListenner) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            titleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the category tiles, a tap reports the item only outside edit mode.
                    if (!isEdit) {
                        if (rlListenner != null) {
                            rlListenner.clicked(xim);
                        }
                    }
                }
            });
            extraBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The extra button, shown only in edit mode, reports -2 with the item.
                    if (rlListenner != null) {
                        rlListenner.clicked(-2, xim);
                    }
                }
            });
        }

        public void setEdit(boolean edit) {
            this.isEdit = edit;
        }

        public void setXim(XcpItemModel xim) {
            this.xim = xim;
            if (xim != null) {
                // A title A with value 12 shows A, then (12kg/盘) on a second line.
                titleTv.setText(xim.getFtitle() + "\n(" + xim.getFvalue() + ""+"kg/盘)");
                // INVISIBLE keeps the button's space, so the tile layout is the same in both
                // modes.
                extraBtn.setVisibility(isEdit ? View.VISIBLE : View.INVISIBLE);
            }
        }


    }

    static class GoodsAddViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;
        @BindView(R.id.titleTv)
        TextView titleTv;

        public GoodsAddViewHolder(View itemView, RLListenner rlListenner) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The add tile reports -1 through clickedFooter, in or out of edit mode.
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
