/*
 * Second step of the reset flow. It reads the expected code and a phone number from the JSON in
 * the "content" extra, shows the shortened phone number, and waits for the code. When the typed
 * code matches, it opens YKPwdModifyOrResetActivity in reset mode (type 1) with the user name from
 * the "user_name" extra, then finishes, so going back skips this screen.
 */
package com.obrinex.data.pages.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

/**
 * 短信验证码
 */
public class YKSmsCodeActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_verify_message)
    EditText etVerifyMessage;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * mVerifyCode holds the "fvcode" field; it stays null when "content" is empty, and then no
     * typed code can match.
     */
    String mVerifyCode, mUserName;

    @OnClick({R.id.ll_left, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.btn_confirm:
                toCheck();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yk_sms_code;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initParams();
        initView();
    }

    private void initParams() {
        mUserName = getIntent().getStringExtra("user_name");
        String content = getIntent().getStringExtra("content");
        // Empty content skips parsing, so the phone text keeps its layout value.
        if (!StringUtils.isEmpty(content)) {
            JSONObject jsonObject = JSON.parseObject(content);
            mVerifyCode = jsonObject.getString("fvcode");
            tvPhone.setText(YKUtils.getShortPhone(jsonObject.getString("fphone")));
        }
    }

    private void initView() {
        tvTitle.setText("重置密码");
        // Opens the keyboard on the code field, the only input on this screen.
        showKeyBoard(etVerifyMessage);
    }

    private void toCheck() {
        String vCode = etVerifyMessage.getText().toString().trim();
        // The input is trimmed first. Blank input asks for a code, a wrong code shows an error,
        // and in both cases the screen stays open.
        if (StringUtils.isEmpty(vCode)) {
            showToast("请先输入验证码!");
        } else if (!vCode.equals(mVerifyCode)) {
            showToast("验证码错误, 请重新输入!");
        } else {
            Intent intent = new Intent();
            intent.setClass(context, YKPwdModifyOrResetActivity.class);
            intent.putExtra("type", 1);
            // The user name goes under "content", the key the reset screen reads it from.
            intent.putExtra("content", mUserName);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
