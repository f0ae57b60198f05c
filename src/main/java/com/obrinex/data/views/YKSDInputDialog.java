/*
 * A modal dialog that asks for a number and a product from a list, then hands both to a
 * caller-supplied InputDialogListenner. The constructor stores the title, initial text, hint,
 * input type and listener, and setPms must supply the product list before the dialog is first
 * shown, because onCreate selects its first entry. A TextWatcher keeps the typed text in content.
 * The product is chosen in the RecyclerView through YKSDInputDialogAdapter's click callback. The
 * confirm button or the keyboard's Done action runs didInput, which validates and reports, and
 * both cancel paths call didCancel.
 */
package com.obrinex.data.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.data.R;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.produce.sdstock.bean.SDProductModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.List;

public class YKSDInputDialog extends Dialog implements View.OnClickListener {

    YKSDInputDialogAdapter adapter;

    TextView titleTv;
    EditText inputEt;
    TextView pmTv;
    RecyclerView mRv;
    Button cancelBtn;
    Button confirmBtn;

    private InputDialogListenner inputDialogListenner;

    String title;
    /**
     * Starts as the constructor's text, untrimmed; only after the user edits the field does the
     * watcher replace it with the trimmed field text.
     */
    String content;
    String hint;
    /**
     * Passed straight to EditText.setInputType, so it takes android.text.InputType flag values.
     */
    int inputType;

    /**
     * The currently chosen product: the first list entry after onCreate, then replaced on each row
     * click.
     */
    SDProductModel selPm;
    /**
     * Shared by reference with the adapter, which reads each entry's select flag to show or hide
     * the check image.
     */
    List<SDProductModel> pms;

    public YKSDInputDialog(@NonNull Context context, String title, String contentStr, String hintStr, int type, InputDialogListenner listenner) {
        super(context, R.style.YKSDInputDialodStyle);

        this.title = title;
        this.content = contentStr;
        this.hint = hintStr;
        this.inputType = type;
        this.inputDialogListenner = listenner;

    }

    public void setPms(List<SDProductModel> pms) {
        this.pms = pms;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yksdinputdialog);

        titleTv = findViewById(R.id.titleTv);
        inputEt = findViewById(R.id.inputEt);
        pmTv = findViewById(R.id.pmTv);
        mRv = findViewById(R.id.mRv);
        cancelBtn = findViewById(R.id.cancelBtn);
        confirmBtn = findViewById(R.id.confirmBtn);

        titleTv.setText(title);
        inputEt.setText(content);
        if (hint != null && hint.length() > 0) {
            inputEt.setHint(hint);
        }
        inputEt.setInputType(inputType);
        cancelBtn.setOnClickListener(this::onClick);
        confirmBtn.setOnClickListener(this::onClick);

        inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming here means didInput parses the trimmed field text, e.g. " 12 " is
                // stored as "12".
                content = s.toString().trim();
            }
        });

        inputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done key submits; other actions return false so the editor handles them
                // as usual.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    didInput();
                    return true;
                }
                return false;
            }
        });

        // Back press or touching outside calls cancel(), which reaches this listener. The cancel
        // button calls dismiss(), which does not, so didCancel fires once on either path.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (inputDialogListenner != null) {
                    inputDialogListenner.didCancel();
                }
            }
        });

        // Requires a non-empty pms, because the loop flags only index 0 and get(0) below reads it;
        // for three products the flags become true, false, false.
        for (int i = 0; i < pms.size(); i++) {
            pms.get(i).setSelect(i == 0);
        }
        selPm = pms.get(0);
        pmTv.setText(selPm.getFmtlname());

        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new YKSDInputDialogAdapter(getContext());
        mRv.setAdapter(adapter);
        adapter.setPms(pms);

        // Rows pass their bound SDProductModel. Selection is matched by getFid, so every entry
        // sharing the clicked fid is flagged, and then the whole list is rebound.
        adapter.addSiListener(new RLListenner() {
            @Override
            public void clicked(Object object) {
                selPm = (SDProductModel) object;
                pmTv.setText(selPm.getFmtlname());
                for (int i = 0; i < pms.size(); i++) {
                    SDProductModel pm = pms.get(i);
                    pm.setSelect(pm.getFid().equals(selPm.getFid()));
                }
                adapter.setPms(pms);
                adapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Keeps the soft keyboard open while the dialog shows; dismiss() has to hide it again
        // explicitly.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }

    @Override
    public void dismiss() {
        // Hides the keyboard from the focused field before closing, because the window asked for
        // it to stay visible.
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
                if (inputDialogListenner != null) {
                    inputDialogListenner.didCancel();
                }
                this.dismiss();
                break;
            case R.id.confirmBtn:
                didInput();
                break;
            default:
                break;
        }
    }

    private void didInput() {
        // A zero from YKUtils.formatToInt or a missing product shows a toast and leaves the dialog
        // open, and the product check decides which message is shown. Only input that passes
        // reaches the listener, and then the dialog closes.
        int num = YKUtils.formatToInt(content);
        if (num == 0 || selPm == null) {
            if (selPm == null) {
                YKUtils.showToast("产品不能为空!");
            } else {
                YKUtils.showToast("不能为0或空!");
            }
            return;
        }
        if (inputDialogListenner != null) {
            inputDialogListenner.didInput(content, selPm);
        }
        this.dismiss();
    }


    /**
     * Callbacks to the dialog's owner: didInput gets the text as held in content plus the chosen
     * product, and didCancel fires on the cancel button or a system cancel.
     */
    public interface InputDialogListenner {
        void didInput(String content, SDProductModel pm);

        void didCancel();
    }

}
