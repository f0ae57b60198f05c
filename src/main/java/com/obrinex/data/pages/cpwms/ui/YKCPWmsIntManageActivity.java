/*
 * Menu page for inbound management in product WMS. It shows the title it was opened with and sends
 * each of four buttons to its own page through toPage, passing the button's label on as that
 * page's title. The left header area closes the page.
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
 * 产品WMS-入库管理: 入库、通用入库、入库清单、入库加货四个入口
 */
public class YKCPWmsIntManageActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykcpwms_int_manage;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        tvTitle.setText(mTitle);
    }

    /**
     * Butter Knife binds all five ids to this one method, so the switch tells them apart by view
     * id. An id not listed in the switch is silently ignored.
     */
    @OnClick({R.id.ll_left, R.id.btn, R.id.btn1, R.id.btn2, R.id.btn3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.btn://入库
                toPage("入库", YKCPWmsIntAddActivity.class);
                break;
            case R.id.btn1://通用入库
                toPage("通用入库", YKCPWmsCommonAddIntActivity.class);
                break;
            case R.id.btn2://入库清单
                toPage("入库清单", YKCPWmsIntDetailsActivity.class);
                break;
            case R.id.btn3://入库加货
                toPage("入库加货", YKCPWmsAddHomeActivity.class);
                break;
        }
    }

    /**
     * Starts cls with the given title under the extra key "mTitle". Nothing is expected back,
     * because startActivity is used rather than startActivityForResult.
     */
    public void toPage(String title, Class<?> cls) {
        Intent intent = new Intent();
        intent.putExtra("mTitle", title);
        intent.setClass(this, cls);
        startActivity(intent);
    }
}
