/*
 * A dialog that verifies a user with a code sent by SMS. Tapping the SMS button with a non-empty
 * user name sends request "10003" through the app's AppAction. The reply supplies the phone number
 * and the expected code, and it starts a one-second Timer that counts the button down from 60. A
 * TextWatcher on both fields compares the typed code with the expected one and, on a match,
 * reports didVerifyed and closes. When the countdown ends the expected code is wiped, so an older
 * code stops matching. The context must be a BaseActivity, which is used to reach the application
 * and to run UI updates.
 */
package com.obrinex.data.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.actions.AppAction;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.app.YKApp;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class YKVerifyDialog extends Dialog implements View.OnClickListener {

    private static final String TAG = YKVerifyDialog.class.getSimpleName();

    private TextView titleTv;
    private ClearableEditText userNameEt;
    private ClearableEditText verifyCodeEt;
    private Button smsBtn;
    private TextView phoneTv;
    private Button cancelBtn;

    private String userName;
    private String fphone = "";
    /**
     * Empty until a request succeeds and wiped again when the countdown ends; an empty value never
     * matches, because the watcher checks its length first.
     */
    private String fvcode = "";
    /**
     * Seconds left on the SMS button; reset to 60 before each countdown and again after it ends.
     */
    private int time = 60;

    /**
     * A new Timer is created for each successful request and cancelled at the end of the countdown
     * or on dismiss, so no further ticks are scheduled after either.
     */
    private Timer timer;
    private TimerTask timerTask;

    private VerifyDialogListener verifyDialogListener;

    /**
     * countTime returns without doing anything once this reference has been cleared.
     */
    private WeakReference<Context> contextWeakReference;

    public YKVerifyDialog(@NonNull Context context, String userNameStr, VerifyDialogListener listener) {
        super(context, R.style.YKVerifyDialodStyle);

        contextWeakReference = new WeakReference<>(context);

        this.userName = userNameStr;
        this.verifyDialogListener = listener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ykverifydialog);

        titleTv = findViewById(R.id.titleTv);
        userNameEt = findViewById(R.id.userNameEt);
        verifyCodeEt = findViewById(R.id.verifyCodeEt);
        smsBtn = findViewById(R.id.smsBtn);
        phoneTv = findViewById(R.id.phoneTv);
        cancelBtn = findViewById(R.id.cancelBtn);

        userNameEt.setText(userName);
        verifyCodeEt.requestFocus();
        smsBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit of either field and needs a non-empty user name plus a
                // non-empty received code equal to the trimmed typed code. For example, after a
                // reply carrying code 4821, typing the fourth digit triggers didVerifyed and
                // dismiss.
                if (userNameEt.getText().toString().trim().length() > 0) {
                    if (fvcode.length() > 0 && verifyCodeEt.getText().toString().trim().equals(fvcode)) {
                        if (verifyDialogListener != null) {
                            verifyDialogListener.didVerifyed();
                        }
                        YKVerifyDialog.this.dismiss();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        userNameEt.addTextChangedListener(textWatcher);
        verifyCodeEt.addTextChangedListener(textWatcher);


    }


    @Override
    protected void onStart() {
        super.onStart();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }

    @Override
    public void dismiss() {
        View focusView = getCurrentFocus();
        if (focusView instanceof TextView) {
            InputMethodManager manager = (InputMethodManager) this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }

        // Stops further countdown ticks once the dialog closes.
        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancelBtn) {
            if (verifyDialogListener != null) {
                verifyDialogListener.didCancel();
            }
            this.dismiss();
        } else if (v.getId() == R.id.smsBtn) {
            // The request needs a user name, so an empty field only shows a toast and the button
            // stays enabled.
            if (userNameEt.getText().toString().trim().length() > 0) {
                getVerifyCode();
            } else {
                YKUtils.showToast("请先输入用户名!");
            }
        }
    }

    public void getVerifyCode() {
        // The button stays disabled until the request fails or the countdown ends, so taps cannot
        // start overlapping requests or timers.
        smsBtn.setText("获取中...");
        smsBtn.setEnabled(false);
        // Requires the context to be a BaseActivity whose application is YKApp; otherwise the cast
        // throws.
        AppAction action = ((YKApp) ((BaseActivity) contextWeakReference.get()).getApplication()).getAppAction();

        Map map = new HashMap<>();
        map.put("userName", userNameEt.getText().toString().trim());

        action.requestData(contextWeakReference.get(), TAG, "10003", map, new NetworkCallback() {
            @Override
            public void onSuccess(String responseStr) {
                // A blank reply, or a parse that yields null, restores the button so the user can
                // retry.
                if (!StringUtils.isBlank(responseStr)) {
                    JSONObject jsonObject = JSONObject.parseObject(responseStr);
                    if (jsonObject != null) {
                        fphone = jsonObject.getString("fphone");
                        fvcode = jsonObject.getString("fvcode");
                        // Resetting time before scheduling makes each countdown start from 60; the
                        // first tick fires after 1 ms, so the button shows 59 almost at once.
                        time = 60;
                        phoneTv.setText("已向" + fphone + "发送验证码,请注意查收!");
                        timer = new Timer();
                        timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                countTime();
                            }
                        };
                        timer.schedule(timerTask, 1, 1000);

                    } else {
                        YKUtils.showToast("无法获取验证码,请稍后重试");
                        smsBtn.setEnabled(true);
                        smsBtn.setText("点击获取验证码");
                    }

                } else {
                    YKUtils.showToast("无法获取验证码,请稍后重试");
                    smsBtn.setEnabled(true);
                    smsBtn.setText("点击获取验证码");
                }

            }

            @Override
            public void onFail(Context context, String message) {
                YKUtils.showToast(message);
                // Shows the message as a toast, then also runs the base NetworkCallback handling,
                // before re-enabling the button.
                super.onFail(context, message);
                smsBtn.setEnabled(true);
                smsBtn.setText("点击获取验证码");
            }
        });
    }

    /**
     * Called on the Timer's thread once per second; all view changes are posted to the activity's
     * UI thread.
     */
    public void countTime() {
        BaseActivity activity = (BaseActivity) contextWeakReference.get();
        if (activity == null) {
            return;
        }
        // Trace from 60: the first tick shows 59, the 59th tick shows 1, and the 60th tick sees 1
        // and resets, so the button stays blocked for about 60 seconds. The reset also clears the
        // typed code and the expected code.
        if (time == 1) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    smsBtn.setEnabled(true);
                    smsBtn.setText("点击获取验证码");
                    phoneTv.setText("");
                    verifyCodeEt.setText("");
                    fphone = "";
                    fvcode = "";
                    time = 60;
                }
            });
            // Cancelled here on the timer thread so no further ticks are queued; the UI reset
            // posted above still runs.
            timer.cancel();
            timerTask.cancel();

        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    time--;
                    smsBtn.setText("剩余" + String.valueOf(time) + "秒");
                }
            });
        }

    }

    /**
     * didVerifyed fires when the typed code matches. didCancel fires only from the cancel button,
     * not from back press or touching outside.
     */
    public interface VerifyDialogListener {
        void didVerifyed();

        void didCancel();
    }

}
