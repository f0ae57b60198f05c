/*
 * Builds the menu at run time. init picks a pair of business types from the "ftype" extra and, for
 * each type, appends four full-width buttons to homeLayout: two that start a screen with that
 * fbiztype, and two that pick a warehouse or a cost center. A pick goes through
 * YKMaterialsActivity for a result. onActivityResult decodes the request code back into type and
 * fbiztype, finds the matching button by its tag, stores the parsed MaterialsModel in the ACache
 * and refreshes the label. Labels are read from the cache whenever a choice button is created, so
 * earlier picks appear on the next visit.
 */
package com.obrinex.data.pages.produce.xcpcount.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obrinex.data.R;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.pages.main.bean.MaterialsModel;
import com.obrinex.data.pages.main.ui.YKMaterialsActivity;
import com.obrinex.data.utils.other.StringUtils;

/**
 * 盘点首页 (menu 601): for the menu's ftype it offers the count and the config screens of each
 * fbiztype that maps to it (ftype 1: fbiztype 1 and 2, ftype 2: fbiztype 3 and 4, the same
 * mapping YKXcpPlateCountActivity uses when it submits), and the warehouse and cost center that
 * its submit reads (ACache "xcpCk"/"xcpCc" + fbiztype).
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
        // A missing extra is treated as ftype 1.
        ftype = getIntent().getIntExtra("ftype", 1);
        tvTitle.setText(StringUtils.isBlank(mTitle) ? "盘点" : mTitle);
        // Only ftype 2 yields types 3 and 4; any other value, such as 0 or 5, falls back to 1 and
        // 2.
        int first = ftype == 2 ? 3 : 1;
        // Buttons appear in loop order. For ftype 1 that is count 1, config 1, warehouse 1, cost
        // center 1, then the same four for fbiztype 2.
        for (int fbiztype = first; fbiztype <= first + 1; fbiztype++) {
            addEntry("盘点计数" + fbiztype, YKXcpPlateCountActivity.class, fbiztype);
            addEntry("盘点配置" + fbiztype, YKXcpConfigActivity.class, fbiztype);
            addChoice("xcpCk", 3, fbiztype);
            addChoice("xcpCc", 4, fbiztype);
        }
    }

    /*仓库 (type 3) 或成本中心 (type 4) 选择, request code = type * 10 + fbiztype*/
    public void addChoice(final String key, final int type, final int fbiztype) {
        final Button btn = new Button(this);
        // The tag must be set before showChoice, which builds the cache key from it. It is also
        // how onActivityResult finds this button again; for example, key "xcpCc" with fbiztype 2
        // gives the tag "xcpCc2".
        btn.setTag(key + fbiztype);
        showChoice(btn, type, fbiztype);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(YKXcpPlateHomeActivity.this, YKMaterialsActivity.class);
                intent.putExtra("type", type);
                // Example: type 4 with fbiztype 3 gives request code 43, which onActivityResult
                // splits into 43/10 = 4 and 43%10 = 3. The split is unambiguous only while
                // fbiztype is a single digit.
                startActivityForResult(intent, type * 10 + fbiztype);
            }
        });
        homeLayout.addView(btn, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    private void showChoice(Button btn, int type, int fbiztype) {
        // The cached object is cast to MaterialsModel. A null result means nothing has been chosen
        // yet, and the label shows the not-set text.
        MaterialsModel chosen = (MaterialsModel) getACache().getAsObject(finalKey1(btn.getTag().toString()));
        btn.setText((type == 3 ? "仓库" : "成本中心") + fbiztype + ": " + (chosen == null ? "未设置" : chosen.getFtitle()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is ignored unless the picker returned OK with a non-null "content" string.
        if (resultCode == RESULT_OK && data != null && data.getStringExtra("content") != null) {
            int type = requestCode / 10;
            int fbiztype = requestCode % 10;
            // Any type other than 3 maps to the cost-center key. A code whose tag matches no
            // button leaves btn null, so unrelated results are skipped.
            Button btn = homeLayout.findViewWithTag((type == 3 ? "xcpCk" : "xcpCc") + fbiztype);
            if (btn != null) {
                // The JSON is parsed into a MaterialsModel before it is stored, so showChoice can
                // read it back with a plain cast.
                getACache().put(finalKey1(btn.getTag().toString()), JSON.parseObject(data.getStringExtra("content"), MaterialsModel.class));
                showChoice(btn, type, fbiztype);
            }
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
                // The started screen receives its fbiztype and the button text as the "mTitle"
                // extra.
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
