/*
 * Renders MaterialsModel items through BaseQuickAdapter, each row showing a title, a remark and a
 * delete icon. Through RecycleItemTouchHelper it also applies drag reordering and item removal to
 * its backing list mData. Taps on the icon are routed to the owner as child clicks.
 */
package com.obrinex.data.pages.other.other.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.obrinex.data.R;
import com.obrinex.data.libs.BaseQuickAdapter;
import com.obrinex.data.libs.BaseViewHolder;
import com.obrinex.data.libs.recylerItem.RecycleItemTouchHelper;
import com.obrinex.data.pages.main.bean.MaterialsModel;

import java.util.Collections;
import java.util.List;

/**
 * template adapter
 */
public class TemplateAdapter extends BaseQuickAdapter<MaterialsModel, BaseViewHolder> implements RecycleItemTouchHelper.ItemTouchHelperCallback {

    public TemplateAdapter(int layoutResId, @Nullable List<MaterialsModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialsModel item) {
        helper.setText(R.id.tv_top, item.getFtitle())
                .setText(R.id.tv_bottom, item.getFremark())
                .setGone(R.id.iv_right, true)
                .addOnClickListener(R.id.iv_right);
        // Glide loads the delete drawable into the right-hand icon on every bind.
        Glide.with(mContext).load(R.mipmap.delete).into((ImageView) helper.getView(R.id.iv_right));
    }

    /**
     * 数据交换
     */
    @Override
    public void onMove(int fromPosition, int toPosition) {
        // The two list entries are swapped before notifying, so the data and the moved views stay
        // in the same order; dragging from 1 to 2 exchanges the entries at 1 and 2.
        Collections.swap(mData, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDelete(int position) {
        // Removing shifts later items down by one; notifyItemRemoved keeps the views in step with
        // those new positions.
        mData.remove(position);
        notifyItemRemoved(position);
    }
}
