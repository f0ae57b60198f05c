/*
 * Shows a single-choice list of CodeModel items with a remark row under them and reports the
 * chosen item's value plus the remark. onCreate marks the first item checked and all others
 * unchecked, then hands the same list to YKCheckDialogAdapter. The adapter changes the checked
 * flags in place and calls back with the list and current remark, which are stored in codes and
 * remark. Cancel calls didCancel and closes. Confirm reads the first checked item and calls
 * didChecked but leaves the dialog open.
 */
package com.obrinex.data.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.data.R;
import com.obrinex.data.pages.main.bean.CodeModel;

import java.util.List;

public class YKCheckDialog extends Dialog implements View.OnClickListener {
    private RecyclerView mRv;
    private String title;
    private YKCheckDialogAdapter adapter;
    private List<CodeModel> codes;
    private TextView titleTv;
    private Button cancelBtn;
    private Button confirmBtn;
    /**
     * Starts empty and is replaced through the adapter callback whenever the remark text changes
     * or a check row is tapped.
     */
    private String remark = "";

    public interface CheckDialogListener {
        void didCancel();

        void didChecked(String remark, String value);
    }

    /**
     * Set through addCheckDialogListener at any time before a button tap. While it is null,
     * confirm does nothing and cancel only closes the dialog.
     */
    private CheckDialogListener checkDialogListener;

    public void addCheckDialogListener(CheckDialogListener listener) {
        this.checkDialogListener = listener;
    }

    /**
     * The list is kept as given, so the checked flags that onCreate and the adapter write land on
     * the caller's own CodeModel objects.
     */
    public YKCheckDialog(Context context, String title, List<CodeModel> codes) {
        super(context, R.style.YKCheckDialodStyle);
        this.title = title;
        this.codes = codes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ykcheckdialog);

        titleTv = findViewById(R.id.titleTv);
        mRv = findViewById(R.id.mRv);
        cancelBtn = findViewById(R.id.cancelBtn);
        confirmBtn = findViewById(R.id.confirmBtn);

        cancelBtn.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);

        titleTv.setText(title);

        // Resets the selection on each onCreate: index 0 is checked and the rest are unchecked, so
        // a non-empty list always starts with one choice. With an empty list nothing is checked,
        // and confirm reports an empty value.
        for (int i = 0; i < codes.size(); i++) {
            CodeModel code = codes.get(i);
            if (i == 0) {
                code.setChecked(true);
            } else {
                code.setChecked(false);
            }
        }

        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new YKCheckDialogAdapter(getContext(), codes);
        mRv.setAdapter(adapter);

        // The adapter passes back the list it was given, so codes keeps pointing at the same
        // objects; the remark is stored so confirm sends the latest text.
        adapter.addCheckDialogAdapterListener(new YKCheckDialogAdapter.CheckDialogAdapterListener() {
            @Override
            public void checking(List<CodeModel> codeModels, String remark) {
                codes = codeModels;
                YKCheckDialog.this.remark = remark;
            }
        });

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
        if (v.getId() == R.id.cancelBtn) {
            if (checkDialogListener != null) {
                checkDialogListener.didCancel();
            }
            dismiss();
        } else if (v.getId() == R.id.confirmBtn) {

            // Takes the first checked item, or an empty string if none is checked. For example,
            // with items X and Y and Y checked, didChecked receives the remark and Y's value.
            // Nothing here dismisses the dialog.
            if (checkDialogListener != null) {
                String value = "";
                for (int i = 0; i < codes.size(); i++) {
                    CodeModel code = codes.get(i);
                    if (code.isChecked()) {
                        value = code.getValue();
                        break;
                    }
                }

                // Guards against a null remark from the callback by sending an empty string
                // instead.
                checkDialogListener.didChecked(remark != null ? remark : "", value);
            }
        }
    }
}
