/*
 * Changes or resets a user's password, depending on the "type" extra: 0 (the default) asks for the
 * current password and checks it against the cached one, and 1 hides that field and takes the user
 * name from the "content" extra instead. init reads the extra first, then sets the title and
 * visible rows, then focuses an input, so mType must be set before the view methods run. Confirm
 * sends the new password with request code "10002" under TAG. Success after a change logs out,
 * success after a reset closes the screen, and onDestroy cancels pending requests by the same TAG.
 */
package com.obrinex.data.pages.main.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.utils.other.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改密码/重置密码
 */
public class YKPwdModifyOrResetActivity extends BaseActivity {

    private static final String TAG = YKPwdModifyOrResetActivity.class.getSimpleName();
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_cur_passwd)
    EditText editCurPasswd;
    @BindView(R.id.edit_psw)
    EditText editPsw;
    @BindView(R.id.ll_cur_passwd)
    LinearLayout llCurPasswd;
    @BindView(R.id.view_line)
    View viewLine;

    /**
     * Read once in initParams from the "type" extra; it stays 0 when the extra is absent.
     */
    int mType;// 0 修改密码  1 重置密码

    @OnClick({R.id.ll_left, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.btn_confirm:
                toModify();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yk_pwd_modifyorreset;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initParams();
        initViews();
        initBusiness();
    }

    private void initParams() {
        mType = getIntent().getIntExtra("type", 0);
    }

    private void initViews() {
        tvTitle.setText(mType == 1 ? "重置密码" : "修改密码");
        if (mType == 1) {
            // Hiding both the row and its divider leaves only the new-password field; curPwd is
            // still read in toModify but is not used on the reset path.
            llCurPasswd.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }
    }

    public void initBusiness() {
        // Focus goes to the first visible input: the new-password box in reset mode, the
        // current-password box otherwise.
        showKeyBoard(mType == 1 ? editPsw : editCurPasswd);
    }

    private void toModify() {
        // For a change, userName comes from the cache. For a reset, it is replaced by the
        // "content" extra, which YKSmsCodeActivity fills with the user name.
        String userName = cacheApi.getUserName();
        String curPwd = editCurPasswd.getText().toString().trim();
        // Both inputs are trimmed, so text made only of spaces counts as blank, and edge spaces
        // are never part of the password sent.
        String newPwd = editPsw.getText().toString().trim();

        if (mType == 0) {
            if (StringUtils.isBlank(curPwd)) {
                showToast("当前密码不能为空!");
                return;
            }
            if (StringUtils.isBlank(newPwd)) {
                showToast("新密码不能为空!");
                return;
            }
            // Compared with the password held by cacheApi after both blank checks; a mismatch
            // stops before any request is built.
            if (!curPwd.equals(cacheApi.getPasswd())) {
                showToast("当前密码与原密码不匹配!");
                return;
            }
        } else {
            Intent intent = getIntent();
            userName = intent.getStringExtra("content");
            if (StringUtils.isBlank(newPwd)) {
                showToast("新密码不能为空!");
                return;
            }
        }

        // The keyboard closes and the progress dialog opens only after validation passes, so a
        // failed check leaves the user still typing.
        closeKeyBoard();
        showDialog();

        Map<String, Object> params = new HashMap<>();
        params.put("userName", userName);
        params.put("userPass", newPwd);

        // TAG here is the same tag that onDestroy passes to cancelRequest.
        appAction.requestData(this, TAG, "10002", params, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                if (mType == 0) {
                    showToast("修改密码成功");
                    // A change ends with loginOutAndClearPwd from the base class, while a reset
                    // only closes this screen.
                    loginOutAndClearPwd();
                } else {
                    showToast("重置密码成功");
                    finish();
                }
            }

            @Override
            public void onFail(Context context, String msg) {
                // The base handling runs first, and then the dialog is dismissed, so every failure
                // clears the progress dialog before the message is shown.
                super.onFail(context, msg);
                dismissDialog();
                showInnerToast(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelRequest(TAG);
    }
}
