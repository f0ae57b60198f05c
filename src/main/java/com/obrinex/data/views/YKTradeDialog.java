/*
 * A dialog that collects a phone number and a plate number, checks both on confirm and passes them
 * to a TradeDialogListenner registered through addTradeListener. The phone field gets focus on
 * creation, and the keyboard is kept visible while the dialog shows. Confirm does not close the
 * dialog, so the owner decides when to dismiss it; cancel closes it without any callback.
 */
package com.obrinex.data.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obrinex.data.R;
import com.obrinex.data.utils.other.YKUtils;

public class YKTradeDialog extends Dialog implements View.OnClickListener {

    private TextView titleTv;
    private ClearableEditText phoneEt;
    private ClearableEditText cardEt;
    private Button cancelBtn;
    private Button confirmBtn;

    private String title;

    /**
     * Optional; when it is null, a valid confirm has no visible effect.
     */
    private TradeDialogListenner tradeDialogListenner;

    public YKTradeDialog(@NonNull Context context, String titleStr) {
        super(context, R.style.YKTradeDialodStyle);

        this.title = titleStr;
    }

    public void addTradeListener(TradeDialogListenner listener) {
        this.tradeDialogListenner = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yktradedialog);

        titleTv = findViewById(R.id.titleTv);
        cancelBtn = findViewById(R.id.cancelBtn);
        confirmBtn = findViewById(R.id.confirmBtn);
        phoneEt = findViewById(R.id.phoneEt);
        cardEt = findViewById(R.id.cardEt);

        titleTv.setText(title);
        phoneEt.requestFocus();
        cancelBtn.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Forces the keyboard up when the dialog starts; dismiss() hides it again.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }

    @Override
    public void dismiss() {
        // Hides the keyboard from whichever field holds focus before closing, because the window
        // asked for it to stay visible.
        View focusView = getCurrentFocus();
        if (focusView instanceof TextView) {
            InputMethodManager manager = (InputMethodManager) this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }

        super.dismiss();

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancelBtn:
                this.dismiss();
                break;
            case R.id.confirmBtn:
                String phoneStr = phoneEt.getText().toString().trim();
                String cardStr = cardEt.getText().toString().trim();
                // The checks run phone first, so a phone that fails YKUtils.isMobile means the
                // plate is never examined, and focus moves to the field that failed. Both values
                // are trimmed, so a plate made only of spaces counts as empty.
                if (YKUtils.isMobile(phoneStr)) {
                    if (cardStr.length() > 0) {
                        if (tradeDialogListenner != null) {
                            // The dialog stays open after this call; the listener's owner must
                            // dismiss it.
                            tradeDialogListenner.didTrade(phoneStr, cardStr);
                        }
                    } else {
                        YKUtils.showToast("车牌号未填写!");
                        cardEt.requestFocus();
                    }
                } else {
                    YKUtils.showToast("手机号格式不正确!");
                    phoneEt.requestFocus();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Receives the trimmed phone and plate text, only after both checks pass.
     */
    public interface TradeDialogListenner {
        void didTrade(String phone, String card);
    }


}
