/*
 * Shows a dialog that asks for one non-zero number in one of three modes: piece count (type 0),
 * weight (type 1) or weight per piece (type 2). The latest parsed value for each mode is kept in
 * qty, weight and fvalue. onCreate binds the views and sets the labels through configType. It
 * seeds the field from content and attaches a TextWatcher, which stores every edit in the field of
 * the current mode. The swap icon toggles between count and weight and restores that mode's last
 * value. The confirm button and the keyboard's Done key both go through confirmed(), which rejects
 * blank or zero input, rounds to three decimals and reports the value and current type to the
 * listener. The cancel button and a cancel of the dialog both report didCancel.
 */
package com.obrinex.data.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrinex.data.R;
import com.obrinex.data.utils.other.YKUtils;

/**
 * 输入框弹框 输入件数 输入重量 输入件重
 */
public class YKCPWmsXpInputDialog extends Dialog implements View.OnClickListener {

    //输入框类型 0 件数 1 重量  2 件重
    private int type;

    private EditText numEt;
    private String title;
    private TextView titleTv;
    private String content;//默认数据
    private Button cancelBtn;
    private Button confirmBtn;
    private TextView detailTv;
    private ImageView changeImgView;
    /**
     * Holds the last value entered per mode: qty for type 0, weight for type 1, fvalue for type 2.
     * A value of 0 means the field was empty or held zero, and confirmed() refuses it. Keeping
     * separate fields lets the swap icon bring back the other mode's number.
     */
    private double qty;
    private double weight;
    private double fvalue;


    /**
     * May be null; every call on it is null-checked, so the dialog still opens and closes without
     * one.
     */
    private XcpInputDialogListener xcpInputDialogListener;

    /**
     * didInput gets the type in effect at confirm time, which differs from the constructor's type
     * after the user swaps between count and weight.
     */
    public interface XcpInputDialogListener {
        void didCancel();

        void didInput(double value, int type);
    }


    /**
     * Only stores the arguments; the views do not exist until onCreate, which is where content is
     * shown and parsed.
     */
    public YKCPWmsXpInputDialog(Context context, String title, int type, String content, XcpInputDialogListener xcpInputDialogListener) {
        super(context, R.style.YKXcpInputDialodStyle);
        this.type = type;
        this.title = title;
        this.content = content;
        this.xcpInputDialogListener = xcpInputDialogListener;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ykcpwmsxpinputdialog);

        titleTv = findViewById(R.id.titleTv);
        numEt = findViewById(R.id.inputEt);
        changeImgView = findViewById(R.id.changeImgView);
        detailTv = findViewById(R.id.detailTv);
        cancelBtn = findViewById(R.id.cancelBtn);
        confirmBtn = findViewById(R.id.confirmBtn);


        changeImgView.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);

        // Must run after the findViewById calls above, because it writes to titleTv, numEt and
        // detailTv.
        configType();

        // This setText runs before the watcher below is attached, so it stores nothing; the branch
        // that follows seeds the matching field from content directly.
        numEt.setText(content);

        if (type == 0) {
            qty = YKUtils.formatToDouble(content);
        } else if (type == 1) {
            weight = YKUtils.formatToDouble(content);
        } else if (type == 2) {
            fvalue = YKUtils.formatToDouble(content);
        }

        // Keeps the current mode's field in step with the text on every edit, so confirmed() and
        // the swap icon read stored numbers instead of parsing the text again.
        numEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // A zero entry warns and is stored like any other, so confirmed() refuses it
                // instead of passing on an older non-zero value while 0 is on screen.
                if (s.toString().trim().length() > 0) {
                    // For example, typing 12.5 while type is 1 stores 12.5 in weight and leaves
                    // qty and fvalue untouched.
                    double value = YKUtils.formatToDouble(s);

                    if (value == 0) {
                        YKUtils.showToast("不能为0!");

                    }
                    if (type == 0) {
                        qty = value;
                    } else if (type == 1) {
                        weight = value;
                    } else if (type == 2) {
                        fvalue = value;
                    }

                } else {
                    // A blank or whitespace-only field resets only the current mode's value to 0.
                    if (type == 0) {
                        qty = 0;
                    } else if (type == 1) {
                        weight = 0;
                    } else if (type == 2) {
                        fvalue = 0;
                    }
                }

            }
        });

        // The Done key takes the same path as the confirm button; returning true consumes that
        // action, and any other action falls through to default handling.
        numEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    confirmed();
                    return true;
                }
                return false;
            }
        });

        // Runs when the dialog is cancelled, for example by the back key. A plain dismiss() does
        // not call this listener, so the cancel button's own didCancel call is not repeated.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (xcpInputDialogListener != null) {
                    xcpInputDialogListener.didCancel();
                }
            }
        });

    }


    @Override
    protected void onStart() {
        super.onStart();
        // Forces the soft keyboard open each time the dialog starts, so typing can begin at once;
        // dismiss() hides it again.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void dismiss() {
        // Hides the keyboard that onStart forced open, using the focused view's window token,
        // before the dialog closes.
        View currentFocus = getCurrentFocus();
        if (currentFocus instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        super.dismiss();
    }

    /**
     * Sets the title suffix, hint, unit label and colours for the type passed in. It must match
     * the labels that onClick sets when swapping between types 0 and 1.
     */
    private void configType() {
        if (type == 0) {
            titleTv.setText(title + "─输入件数");
            numEt.setHint("请输入件数");
            detailTv.setText("件");
            titleTv.setTextColor(getContext().getResources().getColor(R.color.colorBlack));
            detailTv.setTextColor(getContext().getResources().getColor(R.color.colorBlack));
            numEt.setTextColor(getContext().getResources().getColor(R.color.colorBlack));

        } else if (type == 1) {
            titleTv.setText(title + "─输入重量");
            numEt.setHint("请输入重量");
            detailTv.setText("kg");
            titleTv.setTextColor(getContext().getResources().getColor(R.color.colorMainBg));
            detailTv.setTextColor(getContext().getResources().getColor(R.color.colorMainBg));
            numEt.setTextColor(getContext().getResources().getColor(R.color.colorMainBg));

        } else if (type == 2) {
            // Hiding the swap icon keeps type 2 from being toggled; onClick only handles types 0
            // and 1.
            changeImgView.setVisibility(View.INVISIBLE);
            titleTv.setText(title + "─输入件重");
            numEt.setHint("请输入件重");
            detailTv.setText("kg/件");
            // Only type 2 sets decimal numeric input here; types 0 and 1 keep the input type the
            // field was inflated with.
            numEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // type changes before setText, so the watcher writes the restored text into the new
            // mode's field and the mode being left keeps its value. For example, with qty 3 and
            // weight 0, swapping from count clears the field and weight stays 0; swapping back
            // shows 3.000 and qty is still 3.
            case R.id.changeImgView: {
                if (type == 0) {
                    type = 1;
                    titleTv.setText(title + "─输入重量");
                    numEt.setHint("请输入重量");
                    detailTv.setText("kg");
                    titleTv.setTextColor(getContext().getResources().getColor(R.color.colorMainBg));
                    detailTv.setTextColor(getContext().getResources().getColor(R.color.colorMainBg));
                    numEt.setTextColor(getContext().getResources().getColor(R.color.colorMainBg));


                    // A zero weight clears the field instead of showing 0.000, which leaves the
                    // hint visible.
                    if (weight != 0) {
                        numEt.setText(String.format("%.3f", weight));
                    } else {
                        numEt.setText(null);
                    }

                } else if (type == 1) {
                    type = 0;
                    titleTv.setText(title + "─输入件数");
                    numEt.setHint("请输入件数");
                    detailTv.setText("件");
                    titleTv.setTextColor(getContext().getResources().getColor(R.color.colorBlack));
                    detailTv.setTextColor(getContext().getResources().getColor(R.color.colorBlack));
                    numEt.setTextColor(getContext().getResources().getColor(R.color.colorBlack));


                    if (qty != 0) {
                        numEt.setText(String.format("%.3f", qty));
                    } else {
                        numEt.setText(null);
                    }

                }
                break;
            }
            // Reports didCancel and then closes. dismiss() does not trigger the OnCancelListener,
            // so the listener hears this only once.
            case R.id.cancelBtn: {
                if (xcpInputDialogListener != null) {
                    xcpInputDialogListener.didCancel();
                }

                dismiss();
                break;
            }
            case R.id.confirmBtn: {

                confirmed();
                break;
            }
            default: {
                break;
            }
        }
    }


    /**
     * Shared by the confirm button and the Done key. The blank-text check comes first so an empty
     * field gets the enter-a-value message and not the zero message. A zero value shows a toast
     * and returns without closing, so the user can correct it.
     */
    private void confirmed() {
        if (numEt.getText().toString().trim().length() == 0) {
            YKUtils.showToast("请输入数值!");
            return;
        }

        double selectedVal = 0;
        if (type == 0) {
            selectedVal = qty;
        } else if (type == 1) {
            selectedVal = weight;
        } else if (type == 2) {
            selectedVal = fvalue;
        }

        if (selectedVal == 0) {
            YKUtils.showToast("不能为0!");
            return;
        }

        if (xcpInputDialogListener != null) {
            // Rounds through a three-decimal string, so 1.23456 becomes 1.235 before reaching
            // didInput. Without a listener the value is dropped, but the dialog still closes
            // below.
            String valStr = String.format("%.3f", selectedVal);
            xcpInputDialogListener.didInput(YKUtils.formatToDouble(valStr), type);
        }

        dismiss();
    }

}
