/*
 * Binds menu entries into grid cells: the title goes into the text view and an icon is loaded into
 * the image view with Glide, using a zoom-in transition.
 */
package com.obrinex.data.pages.main.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.obrinex.data.R;
import com.obrinex.data.constants.Constants;
import com.obrinex.data.libs.BaseQuickAdapter;
import com.obrinex.data.libs.BaseViewHolder;
import com.obrinex.data.pages.main.bean.MenuModel;

import java.util.List;

public class GridCommonAdapter extends BaseQuickAdapter<MenuModel, BaseViewHolder> {

    public GridCommonAdapter(int layoutId, @Nullable List<MenuModel> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuModel item) {
        helper.setText(R.id.tv_down, item.getFtitle());
        // The entry titled 更多 takes its icon from a mipmap resource whose name is the image path,
        // looked up in the app package; every other entry loads Constants.WEB_URL followed by the
        // image path.
        if ("更多".equals(item.getFtitle())) {
            // getIdentifier returns 0 when no mipmap has that name.
            int id = mContext.getResources().getIdentifier(item.getFimagePath(), "mipmap", mContext.getPackageName());
            Glide.with(mContext).load(id).transition(GenericTransitionOptions.with(R.anim.zoom_in)).into((ImageView) helper.getView(R.id.iv_up));
        } else {
            Glide.with(mContext).load(Constants.WEB_URL + item.getFimagePath()).transition(GenericTransitionOptions.with(R.anim.zoom_in)).into((ImageView) helper.getView(R.id.iv_up));
        }

    }
}
