/*
 * Settings menu screen that shows its title from mTitle and opens one of three sub-screens when
 * tapped. Each sub-screen is started on top and this screen stays below it; only the back row
 * finishes it.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrinex.data.R;
import com.obrinex.data.bases.BaseActivity;

/**
 * 主设置页
 */
public class YKCPWmsSetCompanyActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * 点击处理：返回、物料设置、二维码设置、托盘设置
     *
     * @param view
     */
    @OnClick({R.id.ll_left, R.id.setTv1, R.id.setTv4, R.id.setTv5})
    public void onViewClicked(View view) {
        // Only the four ids registered in the annotation reach this switch, and each maps to
        // exactly one action.
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.setTv1:
                toMaterialSet();
                break;
            case R.id.setTv4:
                toQRSet();
                break;
            case R.id.setTv5:
                toTPSet();
                break;
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Shows the title the screen received, then sets the immersive bar to the red colour.
        tvTitle.setText(mTitle);
        setImmersiveBar(R.color.colorRed);
    }

    public void toMaterialSet() {
        Intent intent = new Intent();
        // The started screen reads its title from the mTitle extra.
        intent.putExtra("mTitle", "物料设置");
        intent.setClass(this, YKCPWmsPrSetActivity.class);
        startActivity(intent);
    }

    public void toQRSet() {
        Intent intent = new Intent();
        // Unlike the other two targets, this intent carries no mTitle extra.
        intent.setClass(this, YKCPWmsQRSetActivity.class);
        startActivity(intent);
    }

    public void toTPSet() {
        Intent intent = new Intent();
        intent.putExtra("mTitle", "托盘设置");
        intent.setClass(this, YKCPWmsRfidSetActivity.class);
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykcpwms_set_company;
    }

}
