/*
 * Shows SDSFDetailModel items in a RecyclerView, one row per model, each with three count inputs,
 * a remark and computed rates. Rows hold the very model objects from the list passed to setData.
 * Their text watchers write user edits straight back into those objects, so the caller reads
 * results from its own list. Each count edit is capped so the three counts together do not exceed
 * getFvalue_1. calculateFsjl then recomputes the fertile count and the four rates and redraws
 * their texts.
 */
package com.obrinex.data.pages.zqerp.adapter.hatchmanage;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.pages.zqerp.bean.SDSFDetailModel;
import com.obrinex.data.utils.other.YKUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKZDDetailAdapter extends RecyclerView.Adapter {

    Context context;
    LayoutInflater inflater;
    /**
     * Null until setData or the first getItemCount call, which swaps null for an empty list.
     */
    List<SDSFDetailModel> data;
    /**
     * Applied to every bound row. The adapter has no setter for it.
     */
    boolean isInterfaced;

    public YKZDDetailAdapter(@NonNull Context context,boolean isInterfaced) {
        super();
        this.context = context;
        this.isInterfaced = isInterfaced;
        inflater = LayoutInflater.from(context);
    }


    /**
     * Stores the reference only and sends no change notification, so the caller must refresh the
     * adapter itself.
     */
    public void setData(List<SDSFDetailModel> data) {
        this.data = data;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.zd_detail_content_item, parent, false);
        return new ZDDetailContentViewHolder(view, context);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The order matters. setInterfaced reads the bound model's remark, so setSm must run
        // first. setFirst reads isInterfaced and overrides the select-all choice setInterfaced
        // made, so it must run last.
        if (holder instanceof ZDDetailContentViewHolder) {
            ((ZDDetailContentViewHolder) holder).setSm(data.get(position));
            ((ZDDetailContentViewHolder) holder).setInterfaced(isInterfaced);
            ((ZDDetailContentViewHolder) holder).setFirst(position == 0);
        }
    }


    @Override
    public int getItemCount() {
        // A null list becomes empty here, so the count is 0 rather than a NullPointerException.
        if (data == null)
            data = new ArrayList<>();
        return data.size();
    }


    static class ZDDetailContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.remarkEt)
        EditText remarkEt;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.typeNameTv1)
        TextView typeNameTv1;
        @BindView(R.id.inputEt1)
        EditText inputEt1;
        @BindView(R.id.typeNameTv2)
        TextView typeNameTv2;
        @BindView(R.id.inputEt2)
        EditText inputEt2;
        @BindView(R.id.typeNameTv3)
        TextView typeNameTv3;
        @BindView(R.id.inputEt3)
        EditText inputEt3;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        @BindView(R.id.titleTv11)
        TextView titleTv11;
        @BindView(R.id.titleTv22)
        TextView titleTv22;
        @BindView(R.id.titleTv33)
        TextView titleTv33;

        SDSFDetailModel sm;
        WeakReference<Context> contextWeakReference;
        boolean isInterfaced; // 是否可输入

        /**
         * sm is assigned before any setText because setText fires the constructor's text watchers,
         * which read and update sm. Each loaded count is therefore checked against the total as it
         * is shown. A null model leaves the previous row's texts on screen.
         */
        public void setSm(SDSFDetailModel sm) {
            this.sm = sm;
            if (sm != null) {
                titleTv.setText(sm.getFcarnum());
                inputEt1.setText("" + sm.getFvalue_2_1());
                inputEt2.setText("" + sm.getFvalue_3_1());
                inputEt3.setText("" + sm.getFvalue_4_1());
                remarkEt.setText(sm.getFremark());
                calculateFsjl();
            }
        }


        public void setInterfaced(boolean interfaced) {
            isInterfaced = interfaced;
            inputEt1.setEnabled(isInterfaced);
            inputEt2.setEnabled(isInterfaced);
            inputEt3.setEnabled(isInterfaced);
            remarkEt.setEnabled(isInterfaced);
            remarkEt.setSelectAllOnFocus(isInterfaced);

            // Editable rows get a framed background and read-only rows a white one. The black text
            // color set below holds in every state, so disabled fields keep black text.
            if (isInterfaced) {
                inputEt1.setBackground(contextWeakReference.get().getResources().getDrawable(R.drawable.rectangle_frame));
                inputEt2.setBackground(contextWeakReference.get().getResources().getDrawable(R.drawable.rectangle_frame));
                inputEt3.setBackground(contextWeakReference.get().getResources().getDrawable(R.drawable.rectangle_frame));

            } else {
                if (sm.getFremark().length() == 0){
                    remarkEt.setText("暂无备注");
                }
                inputEt1.setBackground(contextWeakReference.get().getResources().getDrawable(R.color.colorWhite));
                inputEt2.setBackground(contextWeakReference.get().getResources().getDrawable(R.color.colorWhite));
                inputEt3.setBackground(contextWeakReference.get().getResources().getDrawable(R.color.colorWhite));
            }

            inputEt1.setTextColor(contextWeakReference.get().getResources().getColor(R.color.colorBlack));
            inputEt2.setTextColor(contextWeakReference.get().getResources().getColor(R.color.colorBlack));
            inputEt3.setTextColor(contextWeakReference.get().getResources().getColor(R.color.colorBlack));
            remarkEt.setTextColor(contextWeakReference.get().getResources().getColor(R.color.colorBlack));
        }

        boolean isFirst;

        /**
         * On editable rows, only the first row's remark skips select-all on focus. On read-only
         * rows, the false value from setInterfaced stays.
         */
        public void setFirst(boolean first) {
            isFirst = first;
            if (isInterfaced)
                remarkEt.setSelectAllOnFocus(!isFirst);
        }

        /**
         * The watchers are attached once per holder and survive rebinding. They act on whichever
         * model sm points to when the edit happens.
         */
        public ZDDetailContentViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<Context>(context);

            inputEt1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Worked case: Fvalue_1 100, Fvalue_3_1 30, Fvalue_4_1 20, and 60 typed. Since
                    // 60+30+20=110 > 100, a toast shows and Fvalue_2_1 becomes 100-30-20=50.
                    // Writing "50" back fires this watcher again. This time 50+30+20=100 is not
                    // above the total, so the else branch stores 50.
                    long num1 = YKUtils.formatToLong(s);
                    if (num1 + sm.getFvalue_3_1() + sm.getFvalue_4_1() > sm.getFvalue_1()) {
                        YKUtils.showToast("无精蛋数超出范围!");
                        sm.setFvalue_2_1(sm.getFvalue_1() - sm.getFvalue_3_1() - sm.getFvalue_4_1());
                        inputEt1.setText(sm.getFvalue_2_1() + "");
                        // Puts the cursor after the last digit of the replaced text, so typing
                        // continues at the end.
                        inputEt1.setSelection(inputEt1.getText().toString().length());
                    } else {
                        sm.setFvalue_2_1(num1);
                    }
                    calculateFsjl();

                }
            });
            inputEt2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Same capping as inputEt1, applied to Fvalue_3_1 with the other two counts
                    // held fixed.
                    long num2 = YKUtils.formatToLong(s);
                    if (num2 + sm.getFvalue_2_1() + sm.getFvalue_4_1() > sm.getFvalue_1()) {
                        YKUtils.showToast("死胚蛋数超出范围!");
                        sm.setFvalue_3_1(sm.getFvalue_1() - sm.getFvalue_2_1() - sm.getFvalue_4_1());
                        inputEt2.setText(sm.getFvalue_3_1() + "");
                        inputEt2.setSelection(inputEt2.getText().toString().length());
                    } else {
                        sm.setFvalue_3_1(num2);
                    }
                    calculateFsjl();

                }
            });
            inputEt3.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Same capping again, for Fvalue_4_1.
                    long num3 = YKUtils.formatToLong(s);
                    if (num3 + sm.getFvalue_2_1() + sm.getFvalue_3_1() > sm.getFvalue_1()) {
                        YKUtils.showToast("臭蛋数超出范围!");
                        sm.setFvalue_4_1(sm.getFvalue_1() - sm.getFvalue_3_1() - sm.getFvalue_2_1());
                        inputEt3.setText(sm.getFvalue_4_1() + "");
                        inputEt3.setSelection(inputEt3.getText().toString().length());
                    } else {
                        sm.setFvalue_4_1(num3);
                    }
                    calculateFsjl();

                }
            });
            remarkEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The model's remark follows every keystroke.
                    sm.setFremark(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                    sm.setFremark(s.toString());

                }
            });
            remarkEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                    // Only the IME next action is handled. It is consumed (true) when a view lies
                    // below and v.requestFocus(FOCUS_DOWN) returns false. In every other case,
                    // false leaves the editor's default handling in place.
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        View next = v.focusSearch(View.FOCUS_DOWN);
                        if (next != null && !v.requestFocus(View.FOCUS_DOWN)) {
                            return true;
                        }
                    }
                    return false;
                }
            });

        }

        /**
         * Derives all rates from the four counts on sm and writes them back into it before showing
         * them. Worked case: Fvalue_1 100 with counts 5, 3 and 2 gives fertile 90, Fsjl 0.9 shown
         * as 90.00%, and then 5.00%, 3.00% and 2.00%.
         */
        void calculateFsjl() {

            // 受精蛋数 = 总数 - 无精 - 死胚 - 臭蛋
            long fertile = sm.getFvalue_1() - sm.getFvalue_2_1() - sm.getFvalue_3_1() - sm.getFvalue_4_1();

            // Adding 0.0 forces floating-point division. A total of 0 yields NaN or infinity
            // instead of an exception, and those values carry into every rate below.
            sm.setFsjl((fertile + 0.0) / sm.getFvalue_1());

            double hb = sm.getFsjl() - sm.getFlast_sjl();

            // hb is a fraction, so 0.02 means more than two percentage points. For example, Fsjl
            // 0.95 against 0.92 gives 0.03, and the line is rendered as HTML with the change in
            // red. At or below the threshold, including drops, plain text with a newline is used.
            if (hb > 0.02) {

                String text = "<font>" + sm.getFbatchno() + "  " + sm.getFeggtypename() + "    " + sm.getFvalue_1() + " ---- 受精蛋 " + fertile + "<br>受精率 " + String.format("%.2f", sm.getFsjl() * 100) + "%</font>" +
                        "<font color=\"#ff0000\">    环比受精率 " + String.format("%.2f", hb * 100) + "%</font>";
                titleTv1.setText(Html.fromHtml(text));

            } else {
                String text = sm.getFbatchno() + "  " + sm.getFeggtypename() + "  " + sm.getFvalue_1() + " ---- 受精蛋 " + fertile + "\n受精率 " + String.format("%.2f", sm.getFsjl() * 100) + "%" +
                        "    环比受精率 " + String.format("%.2f", hb * 100) + "%";
                titleTv1.setText(text);
            }


            // Each remaining rate is its count divided by Fvalue_1, shown as a percentage with two
            // decimals.
            sm.setFwjl((sm.getFvalue_2_1() + 0.0) / sm.getFvalue_1());
            titleTv11.setText(String.format("%.2f", sm.getFwjl() * 100) + "%");

            sm.setFspl((sm.getFvalue_3_1() + 0.0) / sm.getFvalue_1());
            titleTv22.setText(String.format("%.2f", sm.getFspl() * 100) + "%");


            sm.setFcdl((sm.getFvalue_4_1() + 0.0) / sm.getFvalue_1());

            titleTv33.setText(String.format("%.2f", sm.getFcdl() * 100) + "%");
        }
    }
}
