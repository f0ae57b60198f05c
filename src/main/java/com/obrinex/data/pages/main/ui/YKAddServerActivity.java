/*
 * Collects a server name and address and returns them to the calling screen as a JSON string in
 * the result extra "newsb". Opening shows the keyboard on the name field. Saving validates both
 * fields, closes the keyboard and finishes with RESULT_OK, while the back row finishes without
 * setting a result.
 */
package com.obrinex.data.pages.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.views.ClearableEditText;

public class YKAddServerActivity extends BaseActivity {

    @BindView(R.id.nameEt)
    ClearableEditText nameEt;
    @BindView(R.id.addressEt)
    ClearableEditText addressEt;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykadd_server;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initViews();
        initBusiness();
    }

    public void initViews() {
        tvTitle.setText("新建服务器地址");
    }

    public void initBusiness() {
        showKeyBoard(nameEt);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.ll_left, R.id.saveBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.saveBtn:
                toAdd();
                break;
        }
    }


    public void toAdd() {
        String nameStr = nameEt.getText().toString().trim();
        String adrStr = addressEt.getText().toString().trim();


        if (nameStr.length() > 0 && adrStr.length() > 0 && !adrStr.equals("http://")) {
            closeKeyBoard();

            JSONObject jo = new JSONObject();
            jo.put("name", nameStr);
            jo.put("address", adrStr);
            // Every entry built here gets candel true and isSel false, whatever was typed.
            jo.put("candel", true);
            jo.put("isSel", false);

            Intent intent = new Intent();
            intent.putExtra("newsb", jo.toJSONString());
            setResult(RESULT_OK, intent);
            finish();
        } else {
            showToast("服务器名称或地址未填写!");
        }
    }



}
