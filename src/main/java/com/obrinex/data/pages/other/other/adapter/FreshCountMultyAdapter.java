/*
 * Binds CommonLineModel rows with two view types: type 1 uses item_fresh_count, and type 2 uses
 * item_view and is left untouched by convert. Type 1 rows show the title, get an imgLayout width
 * of 0, and show mUploadNum only at adapter position 3. setUploadNum stores a new count, which
 * appears the next time that row is bound.
 */
package com.obrinex.data.pages.other.other.adapter;

import android.widget.LinearLayout;

import com.obrinex.data.R;
import com.obrinex.data.libs.BaseMultiItemQuickAdapter;
import com.obrinex.data.libs.BaseViewHolder;
import com.obrinex.data.pages.main.bean.CommonLineModel;

import java.util.List;

public class FreshCountMultyAdapter extends BaseMultiItemQuickAdapter<CommonLineModel,BaseViewHolder> {
    private int mUploadNum;

    public FreshCountMultyAdapter(List<CommonLineModel> data,int uploadNum) {
        super(data);
        mUploadNum=uploadNum;
        addItemType(1, R.layout.item_fresh_count);
        addItemType(2, R.layout.item_view);
    }

    public void setUploadNum(int mUploadNum) {
        this.mUploadNum = mUploadNum;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonLineModel item) {
        if (helper.getItemViewType() == 1) {
            helper.setText(R.id.tv_title, item.getTitle())
                    .setGone(R.id.tv_upload_num, false);
            LinearLayout view = helper.getView(R.id.imgLayout);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
            lp.width = 0;
            view.setLayoutParams(lp);
            // Every type 1 row first hides tv_upload_num, so a recycled holder never keeps the
            // count; only the fourth row (position 3) turns it back on.
            if (helper.getAdapterPosition()==3){
                helper.setGone(R.id.tv_upload_num,true).setText(R.id.tv_upload_num,mUploadNum+"");
            }
        }
    }

}
