/*
 * Keeps the parent's home screen and replaces only three parts: the list adapter, the header
 * totals and the screen a row opens. initBusiness installs YKBoxBHHomeAdapter in place of the
 * parent's adapter. setTitles pushes the current data into it and rebuilds the header. toMobileOut
 * starts YKBoxBHDetailActivity.
 */
package com.obrinex.data.pages.box.ui;

import android.content.Intent;
import android.text.Html;

import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.box.adapter.YKBoxBHHomeAdapter;
import com.obrinex.data.pages.box.bean.BoxOutInfoModel;

/**
 * 备货 home: the box orders of one business date to prepare; tapping a row opens its detail.
 * Works as YKBoxOutHomeActivity (same layout, requests and timer) with its own adapter, header
 * words and detail screen.
 */
public class YKBoxBHHomeActivity extends YKBoxOutHomeActivity {

    /**
     * Package-private, and null until initBusiness runs.
     */
    YKBoxBHHomeAdapter bhAdapter;

    @Override
    public void initBusiness() {
        // The parent runs first, so its setup is finished before this adapter takes its place in
        // mRv.
        super.initBusiness();
        // The 备货 adapter replaces the parent's one in the list; its rows have no long press.
        bhAdapter = new YKBoxBHHomeAdapter(this);
        bhAdapter.setSoListener(new RLListenner() {
            @Override
            public void clicked(Object object) {
                // The listener gets the row's model as an Object and casts it, so the adapter must
                // pass a BoxOutInfoModel.
                toMobileOut((BoxOutInfoModel) object);
            }
        });
        mRv.setAdapter(bhAdapter);
    }

    /**
     * fetchData gives the new rows to the parent's adapter and then calls this, so the shown
     * adapter gets them here.
     */
    @Override
    protected void setTitles() {
        // Skipped while bhAdapter is still null, so setTitles can run before initBusiness has
        // created it.
        if (bhAdapter != null) {
            bhAdapter.setData(data);
            bhAdapter.notifyDataSetChanged();
        }
        int totalQty = 0;    //总数
        int finishQty = 0;   //完成数
        if (data != null) {
            for (BoxOutInfoModel bim : data) {
                // Sums over all rows. For rows with quantities 5/3 and 4/4, totalQty is 9,
                // finishQty is 7, and the header shows 2 outstanding.
                totalQty += bim.getFqty_1();
                finishQty += bim.getFqty_2();
            }
        }
        // Outstanding below 0 (more prepared than due) is shown as 0.
        int unFinishQty = Math.max(totalQty - finishQty, 0);
        // Nested small and big tags change the font size in steps. The header shows the day's
        // total in large type, then the prepared and outstanding counts, with the outstanding part
        // in its own colour.
        String text = "<small><small><small><font color=\"#F0F0F0\">本日应备(个)</font></small></small></small>" +
                "<br><big><big><big>" + totalQty + "</big></big></big><br>" + "<small><small>" + "<font color=\"#F0F0F0\">已备 " + "</font>&nbsp;" + finishQty + "<font> 个</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" +
                "<font color=\"#FF0066\">未备 " + "</font>&nbsp;<font color=\"#FF0066\">" + unFinishQty + "</font><font color=\"#FF0066\"> 个</font></small></small>" + "<br>";
        topTitleTv.setText(Html.fromHtml(text));
    }

    @Override
    public void toMobileOut(BoxOutInfoModel outInfo) {
        Intent intent = new Intent();
        intent.setClass(this, YKBoxBHDetailActivity.class);
        // BoxOutInfoModel has to be Serializable or Parcelable for this putExtra overload to
        // accept it. The detail screen receives it under the key bim.
        intent.putExtra("bim", outInfo);
        intent.putExtra("mTitle", mTitle); //原标题
        startActivity(intent);
    }
}
