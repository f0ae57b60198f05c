/*
 * Collects one line of text in a dialog built from the ykinputdialog layout and reports it through
 * InputDialogListenner. The constructor only stores title, default text, hint and input type;
 * views are looked up and filled in onCreate, which runs when the dialog is first shown. Every way
 * of closing ends in dismiss, which hides the soft keyboard before the window goes. didInput gets
 * the trimmed text and fires only for non-empty input.
 */
package com.obrinex.data.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.obrinex.data.R;

/**
 * 输入框弹框：标题、默认内容、提示和输入类型 (android.text.InputType)，确定后返回输入的文本
 */
public class YKInputDialog extends Dialog implements View.OnClickListener {

    private String title;
    private String content;//默认数据
    private String hint;
    private int inputType;

    private TextView titleTv;
    private EditText inputEt;
    private Button cancelBtn;
    private Button confirmBtn;

    private InputDialogListenner inputDialogListenner;

    public interface InputDialogListenner {
        void didInput(String content);

        void didCancel();
    }

    public YKInputDialog(Context context, String title, String content, String hint, int inputType, InputDialogListenner inputDialogListenner) {
        super(context, R.style.YKXcpInputDialodStyle);
        this.title = title;
        this.content = content;
        this.hint = hint;
        this.inputType = inputType;
        this.inputDialogListenner = inputDialogListenner;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ykinputdialog);

        titleTv = findViewById(R.id.titleTv);
        inputEt = findViewById(R.id.inputEt);
        cancelBtn = findViewById(R.id.cancelBtn);
        confirmBtn = findViewById(R.id.confirmBtn);

        cancelBtn.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);

        titleTv.setText(title);
        inputEt.setHint(hint);
        inputEt.setInputType(inputType);
        inputEt.setText(content);
        // A null default leaves the field empty; otherwise the cursor goes to the end of the
        // prefilled text.
        if (content != null) {
            inputEt.setSelection(inputEt.getText().length());
        }

        inputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The done key takes the same path as the confirm button, including the
                    // empty-input check.
                    confirmed();
                    return true;
                }
                return false;
            }
        });

        // 返回键或点击外部取消
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Reached through cancel(), which then dismisses on its own. The cancel button
                // reports didCancel directly, because a plain dismiss never reaches this listener,
                // so each close reports at most once.
                if (inputDialogListenner != null) {
                    inputDialogListenner.didCancel();
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Asking for the keyboard as always visible opens it together with the dialog, so typing
        // can start at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden through the focused view's window token while the window still
        // exists; with nothing focused the instanceof test fails and only the dialog closes.
        View currentFocus = getCurrentFocus();
        if (currentFocus instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancelBtn) {
            if (inputDialogListenner != null) {
                inputDialogListenner.didCancel();
            }
            dismiss();
        } else if (id == R.id.confirmBtn) {
            confirmed();
        }
    }

    private void confirmed() {
        String text = inputEt.getText().toString().trim();
        // Whitespace-only input counts as empty. The dialog stays open and a toast shows the hint
        // with "!" appended, or a default message when there is no hint. Example: hint "备注" shows
        // "备注!".
        if (text.length() == 0) {
            com.obrinex.data.utils.other.YKUtils.showToast(hint == null || hint.length() == 0 ? "请输入内容!" : hint + "!");
            return;
        }
        if (inputDialogListenner != null) {
            inputDialogListenner.didInput(text);
        }
        dismiss();
    }
}
