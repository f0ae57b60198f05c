/*
 * Replaces the account's phone number in three steps. Asking for a code sends an SMS request and
 * stores the returned fvcode; the typed code is then compared with fvcode on the device; if they
 * match, modifyUserInfo is sent with the user name and the new number. The confirm button is
 * enabled only while the number is a valid mobile and the code has six characters. After a
 * successful code request, a Timer counts down on codeBtn, and when it ends fvcode is cleared so
 * the old code no longer works. On success, the cached phone is updated, RESULT_OK is set and the
 * screen closes.
 */
package com.obrinex.data.pages.main.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;
import com.obrinex.data.views.ClearableEditText;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 修改手机号
 */

public class YKPhoneModifyActivity extends BaseActivity {

    private static final String TAG = YKPhoneModifyActivity.class.getSimpleName();

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.phoneEt)
    ClearableEditText phoneEt;
    @BindView(R.id.codeEt)
    ClearableEditText codeEt;
    @BindView(R.id.codeBtn)
    Button codeBtn;
    @BindView(R.id.confirmBtn)
    Button confirmBtn;

    /**
     * The code returned by the server; an empty value means there is no valid code, so modifyPhone
     * rejects any input.
     */
    String fvcode = "";
    /**
     * Seconds left on the countdown; reset to 60 on each successful request and again when it runs
     * out.
     */
    int time = 60;
    /**
     * A new timer and task are made for each successful request; both are cancelled when the
     * countdown ends and in onDestroy.
     */
    Timer timer;
    TimerTask timerTask;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yk_phone_modify;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initViews();
        initListener();
        initBusiness();
    }

    public void initViews() {
        tvTitle.setText("修改手机号");
    }

    public void initListener() {
        // One watcher is shared by both fields, so an edit in either one re-checks the confirm
        // button.
        TextWatcher textWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, a valid mobile number with "123456" enables the button, while
                // "12345" disables it.
                if (YKUtils.isMobile(phoneEt.getText().toString().trim()) && codeEt.getText().toString().trim().length() == 6) {
                    confirmBtn.setEnabled(true);
                    confirmBtn.setBackgroundColor(getResources().getColor(R.color.colorMainBg));
                } else {
                    confirmBtn.setEnabled(false);
                    confirmBtn.setBackgroundColor(getResources().getColor(R.color.colorGray));
                }
            }
        };
        phoneEt.addTextChangedListener(textWatcher);
        codeEt.addTextChangedListener(textWatcher);
    }

    public void initBusiness() {
        showKeyBoard(phoneEt);
    }


    @OnClick({R.id.ll_left, R.id.codeBtn, R.id.confirmBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.codeBtn:
                getSmsCode();
                break;
            case R.id.confirmBtn:
                modifyPhone();
                break;
        }
    }

    /**
     * 获取验证码
     */
    public void getSmsCode() {
        final String originalPhone = cacheApi.getPhone();
        final String phone = phoneEt.getText().toString().trim();
        // Rebinding the current number is refused, but only when a number is cached; an account
        // with no number may bind any valid one.
        if (originalPhone.equals(phone) && originalPhone.length() > 0) {
            showToast("要绑定的手机号不能和当前的一样!");
            return;
        }
        if (YKUtils.isMobile(phone)) {
            //可以获取,锁定button
            codeBtn.setEnabled(false);
            codeBtn.setText("获取中...");
            appAction.getSmsCode(this, TAG, phone, new NetworkCallback() {
                @Override
                public void onSuccess(final String t) {
                    if (!StringUtils.isBlank(t)) {
                        JSONObject object = JSONObject.parseObject(t);
                        if (object != null) {
                            showKeyBoard(codeEt);
                            fvcode = object.getString("fvcode");
                            time = 60;
                            timer = new Timer();
                            timerTask = new TimerTask() {
                                @Override
                                public void run() {
                                    countTime();
                                }
                            };
                            // The first tick comes after 1 ms and the rest every 1000 ms, so the
                            // button shows 59 almost at once.
                            timer.schedule(timerTask, 1, 1000);
                        } else {
                            showToast("没有获取到验证码,请稍后重试");
                            // A null parse result releases the button so the user can try again.
                            codeBtn.setEnabled(true);
                            codeBtn.setText("点击获取验证码");
                        }
                    } else {
                        showToast("没有获取到验证码,请稍后重试");
                        codeBtn.setEnabled(true);
                        codeBtn.setText("点击获取验证码");
                    }
                }

                @Override
                public void onFail(Context context, String message) {
                    showInnerToast(message);
                    super.onFail(context, message);
                    // Releasing the button on failure lets the user request a code again without
                    // waiting.
                    codeBtn.setEnabled(true);
                    codeBtn.setText("点击获取验证码");
                }

            });
        } else {
            showToast("手机号格式不正确!");
        }
    }

    /**
     * Runs on the timer thread and posts to the UI thread to change the button; time goes 60→59 on
     * the first tick and down to 1, and the tick that finds 1 restores the button, so the wait
     * lasts about 60 seconds.
     */
    public void countTime() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (time == 1) {
                    codeBtn.setEnabled(true);
                    codeBtn.setText("点击获取验证码");
                    timer.cancel();
                    timerTask.cancel();
                    // Clearing fvcode makes modifyPhone reject the old code once the countdown
                    // expires.
                    fvcode = "";
                    time = 60;
                } else {
                    time--;
                    codeBtn.setText("剩余" + String.valueOf(time) + "秒");
                }
            }
        });
    }

    /**
     * 确定修改手机号
     */
    public void modifyPhone() {
        final String finalFphone = phoneEt.getText().toString().trim();
        String code = codeEt.getText().toString().trim();
        if (fvcode == null) fvcode = "";
        // The code is checked here against the stored fvcode; the request below carries only
        // fnumber and fphone.
        if (fvcode.length() > 0 && code.equals(fvcode)) {
            //修改
            closeKeyBoard();
            Map<String, String> params = new HashMap<>();
            // fnumber is the cached user name, which identifies whose number changes.
            params.put("fnumber", cacheApi.getUserName());
            params.put("fphone", finalFphone);
            showDialog();
            appAction.modifyUserInfo(this, TAG, params, new NetworkCallback() {
                @Override
                public void onSuccess(String t) {
                    dismissDialog();
                    // The cached phone changes only after the server reports success.
                    cacheApi.setPhone(finalFphone);
                    showToast("修改手机号成功!");
                    // RESULT_OK tells the calling screen that the number changed.
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onFail(Context context, String message) {
                    dismissDialog();
                    showInnerToast(message);
                    super.onFail(context, message);
                }
            });
        } else {
            showToast("验证码输入错误或已过期!");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelRequest(TAG);
        // Cancelling here stops countTime from running after the views are gone.
        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
    }
}
