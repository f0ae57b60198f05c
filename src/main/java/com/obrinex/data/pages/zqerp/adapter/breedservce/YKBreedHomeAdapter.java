/*
 * Feeds a RecyclerView with one header row built from a BatchModel, followed by a fixed menu list,
 * and gives each row kind its own layout and fixed height. The batch is set through setBm and
 * drawn on every bind of row 0, so a new batch shows only after that row is rebound. The click
 * listener is handed to each menu holder when the holder is created, and each bind tells the
 * holder which menu index it now stands for.
 */
package com.obrinex.data.pages.zqerp.adapter.breedservce;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.pages.zqerp.bean.BatchModel;
import com.obrinex.data.utils.other.YKUtils;

/**
 * Breeding home: row 0 shows the current batch, rows 1 to 7 are the menu entries. A tap on a menu
 * row reports its menu index (row - 1, so 0 to 6) through BreedHomeListener.
 */
public class YKBreedHomeAdapter extends RecyclerView.Adapter {

    /**
     * The two view type values; getItemViewType and onCreateViewHolder must agree on them.
     */
    int TYPE_BRHEAD_ITEM = 1;
    int TYPE_BRMENU_ITEM = 2;

    // Menu order matches YKBreedHomeActivity.clickedBrMenu.
    String[] menus = {"我要订料", "我要订药", "种蛋检收", "我要交蛋", "养殖录入", "产蛋快报", "育成快报"};

    Context context;
    LayoutInflater inflater;
    BreedHomeListener breedHomeListener;
    BatchModel bm;

    public YKBreedHomeAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void addBreedHomeListener(BreedHomeListener breedHomeListener) {
        this.breedHomeListener = breedHomeListener;
    }

    /**
     * Only stores the batch; the caller notifies item 0.
     */
    public void setBm(BatchModel bm) {
        this.bm = bm;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_BRHEAD_ITEM) {
            View view = inflater.inflate(R.layout.yjs_breed_home_head_item, parent, false);
            // The cast holds because the view was inflated with the RecyclerView as parent, which
            // gives it RecyclerView layout params.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            // The header height is forced to 150 dp, whatever the layout file says.
            layoutParams.height = YKUtils.dip2px(150);
            view.setLayoutParams(layoutParams);
            return new BrHomeHeadViewHolder(view);
        }
        // Every non-header row uses the shared common_item2 layout at 50 dp.
        View view = inflater.inflate(R.layout.common_item2, parent, false);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        layoutParams.height = YKUtils.dip2px(50);
        view.setLayoutParams(layoutParams);
        // The listener is captured now, so addBreedHomeListener must run before rows are created;
        // holders made earlier keep a null listener and ignore taps.
        return new BrHomeMenuViewHolder(view, breedHomeListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BrHomeHeadViewHolder) {
            ((BrHomeHeadViewHolder) holder).setBm(bm);
        } else if (holder instanceof BrHomeMenuViewHolder) {
            BrHomeMenuViewHolder menuViewHolder = (BrHomeMenuViewHolder) holder;
            // Holders are reused across rows, so the index is reset on every bind; row 3, for
            // example, gets index 2 and the label 种蛋检收.
            menuViewHolder.setIndex(position - 1);
            menuViewHolder.contentTv.setText(menus[position - 1]);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_BRHEAD_ITEM;
        }
        return TYPE_BRMENU_ITEM;
    }

    @Override
    public int getItemCount() {
        // The header and the menu rows are always shown, with or without a batch.
        return menus.length + 1;
    }

    static class BrHomeHeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.titleTv3)
        TextView titleTv3;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        public BrHomeHeadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Without a batch the header shows a hint to pick one from the title.
         */
        public void setBm(BatchModel bm) {
            if (bm == null) {
                // Zero placeholders keep the header laid out the same when no batch is set.
                titleTv.setText("暂无批次");
                titleTv1.setText("");
                titleTv2.setText("平均日龄 0");
                titleTv3.setText("公母比 0");
            } else {
                titleTv.setText(bm.getFvalue());
                titleTv1.setText(bm.getFtitle());
                // Average age and ratio are the raw ftext_1 and ftext_2 strings placed after fixed
                // labels.
                titleTv2.setText("平均日龄 " + bm.getFtext_1());
                titleTv3.setText("公母比 " + bm.getFtext_2());
            }
        }
    }

    static class BrHomeMenuViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.leftImgView)
        ImageView leftImgView;
        @BindView(R.id.rightImgView)
        ImageView rightImgView;
        @BindView(R.id.contentTv)
        TextView contentTv;
        @BindView(R.id.sepLine)
        LinearLayout sepLine;

        /**
         * Read at click time, so it always matches the row this holder was last bound to.
         */
        int index;

        public void setIndex(int index) {
            this.index = index;
        }

        public BrHomeMenuViewHolder(View itemView, BreedHomeListener breedHomeListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, taps do nothing.
                    if (breedHomeListener != null) {
                        breedHomeListener.clickedMenu(index);
                    }
                }
            });
        }
    }

    /**
     * Receives the menu index 0 to 6 of a tapped menu row.
     */
    public interface BreedHomeListener {
        void clickedMenu(int position);
    }
}
