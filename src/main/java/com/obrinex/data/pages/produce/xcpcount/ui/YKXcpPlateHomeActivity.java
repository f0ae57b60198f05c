package com.obrinex.data.pages.produce.xcpcount.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrinex.data.R;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.utils.other.StringUtils;

/**
 * 盘点首页 (menu 601): for the menu's ftype it offers the count and the config screens of each
 * fbiztype that maps to it (ftype 1: fbiztype 1 and 2, ftype 2: fbiztype 3 and 4, the same
 * mapping YKXcpPlateCountActivity uses when it submits).
 */
public class YKXcpPlateHomeActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.homeLayout)
    LinearLayout homeLayout;

    int ftype;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykxcp_plate_home;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ftype = getIntent().getIntExtra("ftype", 1);
        tvTitle.setText(StringUtils.isBlank(mTitle) ? "盘点" : mTitle);
        int first = ftype == 2 ? 3 : 1;
        for (int fbiztype = first; fbiztype <= first + 1; fbiztype++) {
            addEntry("盘点计数" + fbiztype, YKXcpPlateCountActivity.class, fbiztype);
            addEntry("盘点配置" + fbiztype, YKXcpConfigActivity.class, fbiztype);
        }
    }

    /*增加一个入口*/
    public void addEntry(final String title, final Class<?> cls, final int fbiztype) {
        Button btn = new Button(this);
        btn.setText(title);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(YKXcpPlateHomeActivity.this, cls);
                intent.putExtra("fbiztype", fbiztype);
                intent.putExtra("mTitle", title);
                startActivity(intent);
            }
        });
        homeLayout.addView(btn, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    @OnClick(R.id.ll_left)
    public void onViewClicked(View view) {
        finish();
    }
}
