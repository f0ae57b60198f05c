/*
 * Binds CommonLineModel rows of view type 1 with the item_fresh_count layout: each row shows its
 * title and the image resource returned by getImage, and the upload count view is hidden on every
 * bind.
 */
package com.obrinex.data.pages.other.other.adapter;

import com.obrinex.data.R;
import com.obrinex.data.libs.BaseMultiItemQuickAdapter;
import com.obrinex.data.libs.BaseViewHolder;
import com.obrinex.data.pages.main.bean.CommonLineModel;

import java.util.List;

public class StoresMaAdapter extends BaseMultiItemQuickAdapter<CommonLineModel,BaseViewHolder> {

    public StoresMaAdapter(List<CommonLineModel> data) {
        super(data);
        addItemType(1, R.layout.item_fresh_count);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonLineModel item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setGone(R.id.tv_upload_num, false);
        helper.setImageResource(R.id.imgView, item.getImage());
    }
}
