/*
 * Edits one number in the ykinputdialog layout and returns it through NumDialogListenner. onCreate
 * writes the starting value into the field and forces a decimal keypad. It also limits the length
 * when maxLength is positive. Confirm or the done key hands the trimmed text to
 * YKUtils.formatToDouble and passes the result to didNum. Every exit goes through dismiss, which
 * hides the soft keyboard first.
 */
package com.obrinex.data.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.obrinex.data.R;
import com.obrinex.data.utils.other.YKUtils;

/**
 * 数值输入框：标题、原数值，maxLength 为可输入的最多字符数，确定后返回输入的数值
 */
public class YKNumDialog extends Dialog implements View.OnClickListener {

    private String title;
    private double num;
    private int maxLength;

    private TextView titleTv;
    private EditText inputEt;

    private NumDialogListenner numDialogListenner;

    public interface NumDialogListenner {
        void didNum(double num);
    }

    public YKNumDialog(Context context, String title, double num, int maxLength, NumDialogListenner numDialogListenner) {
        super(context, R.style.YKXcpInputDialodStyle);
        this.title = title;
        this.num = num;
        this.maxLength = maxLength;
        this.numDialogListenner = numDialogListenner;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ykinputdialog);

        titleTv = findViewById(R.id.titleTv);
        inputEt = findViewById(R.id.inputEt);
        Button cancelBtn = findViewById(R.id.cancelBtn);
        Button confirmBtn = findViewById(R.id.confirmBtn);
        cancelBtn.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);

        titleTv.setText(title);
        inputEt.setHint("请输入数值");
        // The decimal flag allows a point but no sign, so a minus cannot be typed.
        inputEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // A maxLength of 0 or below means no length limit.
        if (maxLength > 0) {
            inputEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        // 整数不显示小数位，如 12.0 显示 "12"
        String text = num == (long) num ? String.valueOf((long) num) : String.valueOf(num);
        // The starting text is cut to the same limit: maxLength 4 turns 123.45 into "123.".
        if (maxLength > 0 && text.length() > maxLength) {
            text = text.substring(0, maxLength);
        }
        inputEt.setText(text);
        inputEt.setSelection(inputEt.getText().length());
        // The cursor starts at the end, and select-all-on-focus lets the first keystroke replace
        // the whole value once the field gains focus.
        inputEt.setSelectAllOnFocus(true);

        inputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    confirmed();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void dismiss() {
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
            // Cancel only closes; the listener has no cancel callback, so closing by button or
            // back key reports nothing.
            dismiss();
        } else if (id == R.id.confirmBtn) {
            confirmed();
        }
    }

    private void confirmed() {
        String text = inputEt.getText().toString().trim();
        // Empty input keeps the dialog open with a toast; any other text goes to formatToDouble,
        // and its result is passed on as is.
        if (text.length() == 0) {
            YKUtils.showToast("请输入数值!");
            return;
        }
        if (numDialogListenner != null) {
            numDialogListenner.didNum(YKUtils.formatToDouble(text));
        }
        dismiss();
    }
}
