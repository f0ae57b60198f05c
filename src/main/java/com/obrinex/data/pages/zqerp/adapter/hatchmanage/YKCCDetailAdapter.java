/*
 * Shows a list of SDSFDetailModel rows in a RecyclerView, where each row has six numeric EditText
 * fields whose values are written back into the model as the user types. The adapter creates one
 * CCDetailContentViewHolder per row. On bind it hands the holder that row's model and the
 * adapter-wide isInterfaced flag, which makes the fields editable or read-only. Inside the holder,
 * each edit to the first five fields is capped at getFhatching1 minus the other four tracked
 * counts. calculateRjlAndSjl then derives the sixth count as the remainder and recomputes two
 * ratios that appear in titleTv1. setData only swaps the list reference, so any refresh is left to
 * the caller.
 */
package com.obrinex.data.pages.zqerp.adapter.hatchmanage;

import android.content.Context;
import android.text.Editable;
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

public class YKCCDetailAdapter extends RecyclerView.Adapter {

    /**
     * Used to build the inflater and passed to each holder, which keeps it only through a weak
     * reference.
     */
    Context context;
    LayoutInflater inflater;
    /**
     * Rows to show. It stays null until setData is called, and getItemCount replaces null with an
     * empty list.
     */
    List<SDSFDetailModel> data;

    /**
     * Applied to every bound row: true enables the six input fields on a framed background, false
     * disables them on white.
     */
    boolean isInterfaced ;


    public YKCCDetailAdapter(Context context,boolean isInterfaced ){
        this.context= context;
        this.isInterfaced = isInterfaced;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list appear on the next
     * count or bind.
     */
    public void setData( List<SDSFDetailModel> data){
        this.data = data;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; parent is passed so the
        // item's layout params are resolved.
        View view = inflater.inflate(R.layout.cc_detail_content_item,parent,false);
        return new CCDetailContentViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This adapter only creates CCDetailContentViewHolder, so the check passes for every
        // holder it produced.
        if (holder instanceof CCDetailContentViewHolder) {
            CCDetailContentViewHolder holder1 = ((CCDetailContentViewHolder) holder);
            // The model is set first, because setSm writes every field and those text changes run
            // the watchers against this same model.
            holder1.setSm(data.get(position));

            // Reapplied on every bind because a recycled holder still carries the previous row's
            // enabled state and backgrounds.
            holder1.setInterfaced(isInterfaced);
        }
    }

    @Override
    public int getItemCount() {
        // Replacing null with an empty list makes the count 0 instead of throwing when setData has
        // not been called.
        if (data == null) {
            data = new ArrayList<>();
        }
        return data.size();
    }

    /**
     * Holds one row's views and its model sm. The watchers added in the constructor dereference
     * sm, so sm must be set before setSm or the user changes any field text.
     */
    static class CCDetailContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.titleTv)
        TextView titleTv;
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
        @BindView(R.id.typeNameTv4)
        TextView typeNameTv4;
        @BindView(R.id.inputEt4)
        EditText inputEt4;
        @BindView(R.id.typeNameTv5)
        TextView typeNameTv5;
        @BindView(R.id.inputEt5)
        EditText inputEt5;
        @BindView(R.id.typeNameTv6)
        TextView typeNameTv6;
        @BindView(R.id.inputEt6)
        EditText inputEt6;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;


        /**
         * Row model shared by all six watchers. Each edit updates one of its counts and then its
         * two ratios.
         */
        SDSFDetailModel sm;

        /**
         * The context is held weakly. setInterfaced reads resources through it, so the context
         * must still be reachable when that method runs.
         */
        WeakReference<Context> contextWeakReference;

        boolean isInterfaced;

        public CCDetailContentViewHolder(View view, Context context) {
            super(view);
            ButterKnife.bind(this,view);
            contextWeakReference = new WeakReference<>(context);
            Context context_ = contextWeakReference.get();


            inputEt6.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        View nextView = v.focusSearch(View.FOCUS_DOWN);
                        if (nextView != null)
                            return !v.requestFocus(View.FOCUS_DOWN);
                    }
                    return false;
                }
            });


            inputEt1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    // Worked cap: with getFhatching1 at 100 and the other counts at 5, 3, 2 and
                    // 60, m is 30, so typing 40 stores 30 and rewrites the field.
                    long v = YKUtils.formatToLong(editable);
                    // The cap leaves out getFyoung_1, which calculateRjlAndSjl then sets to
                    // whatever remains.
                    long m = sm.getFhatching1() - sm.getFvalue_4_4()- sm.getFyoung_3()- sm.getFyoung_2()- sm.getFyoung_1_1() ;
                    if (v > m) {
                        YKUtils.showToast( "总数不能大于在孵数" + sm.getFhatching1() + "!");
                        sm.setFvalue_5(m);
                        // This setText re-enters afterTextChanged. On that pass the field holds m,
                        // which is not above the cap, so the else branch stores it and the
                        // re-entry ends.
                        inputEt1.setText(""+sm.getFvalue_5());
                        // Moves the cursor to the end of the rewritten number.
                        inputEt1.setSelection(inputEt1.getText().toString().length());
                    } else {
                        sm.setFvalue_5(v);
                    }
                    // Runs after every edit, clamped or not, so getFyoung_1 and both rates follow
                    // the new value.
                    calculateRjlAndSjl();
                }
            });

            inputEt2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    long v = YKUtils.formatToLong(editable);
                    // Same rule as inputEt1, with getFvalue_4_4 as the edited count. Each of the
                    // first five watchers subtracts every count except its own and getFyoung_1.
                    long m = sm.getFhatching1() - sm.getFvalue_5()- sm.getFyoung_3()- sm.getFyoung_2()- sm.getFyoung_1_1();
                    if (v > m) {
                        YKUtils.showToast( "总数不能大于在孵数" + sm.getFhatching1() + "!");
                        sm.setFvalue_4_4(m);
                        inputEt2.setText(""+sm.getFvalue_4_4());
                        inputEt2.setSelection(inputEt2.getText().toString().length());
                    } else {
                        sm.setFvalue_4_4(v);
                    }
                    calculateRjlAndSjl();

                }
            });


            inputEt3.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    long v = YKUtils.formatToLong(editable);

                    long m = sm.getFhatching1() - sm.getFvalue_5()- sm.getFvalue_4_4()- sm.getFyoung_2()- sm.getFyoung_1_1();
                    if (v > m) {
                        YKUtils.showToast( "总数不能大于在孵数" + sm.getFhatching1() + "!");

                        // The clamped value reaches the model before the field is rewritten, so
                        // the re-entered watcher compares against counts that are already stored.
                        sm.setFyoung_3(m);
                        inputEt3.setText(""+sm.getFyoung_3());
                        inputEt3.setSelection(inputEt3.getText().toString().length());
                    } else {
                        sm.setFyoung_3(v);
                    }

                    calculateRjlAndSjl();

                }
            });


            inputEt4.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    long v = YKUtils.formatToLong(editable);
                    // inputEt4 edits getFyoung_2, capped by the other four counts in the same way.
                    long m = sm.getFhatching1() - sm.getFvalue_5()- sm.getFvalue_4_4()- sm.getFyoung_3()- sm.getFyoung_1_1();
                    if (v > m) {
                        YKUtils.showToast( "总数不能大于在孵数" + sm.getFhatching1() + "!");
                        sm.setFyoung_2(m);
                        inputEt4.setText(""+sm.getFyoung_2());
                        inputEt4.setSelection(inputEt4.getText().toString().length());
                    } else {
                        sm.setFyoung_2(v);
                    }

                    calculateRjlAndSjl();


                }
            });

            inputEt5.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    long v = YKUtils.formatToLong(editable);

                    // inputEt5 edits getFyoung_1_1, which also appears in the numerator of both
                    // ratios.
                    long m = sm.getFhatching1() - sm.getFvalue_5()- sm.getFvalue_4_4()- sm.getFyoung_3()- sm.getFyoung_2();
                    if (v > m) {
                        YKUtils.showToast( "总数不能大于在孵数" + sm.getFhatching1() + "!");
                        sm.setFyoung_1_1(m);
                        inputEt5.setText(""+sm.getFyoung_1_1());
                        inputEt5.setSelection(inputEt5.getText().toString().length());
                    } else {
                        sm.setFyoung_1_1(v);
                    }

                    calculateRjlAndSjl();


                }
            });

            inputEt6.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    long v = YKUtils.formatToLong(editable);
                    // Unlike the other five, this cap subtracts all five other counts, so m equals
                    // the remainder calculateRjlAndSjl assigns. The text that method writes here
                    // is therefore never above the cap.
                    long m = sm.getFhatching1() - sm.getFvalue_5()- sm.getFvalue_4_4()- sm.getFyoung_3()- sm.getFyoung_2()- sm.getFyoung_1_1();
                    if (v > m) {
                        YKUtils.showToast( "总数不能大于在孵数"+ sm.getFhatching1() + "!");
                        sm.setFyoung_1(m);
                        inputEt6.setText(""+sm.getFyoung_1());
                        inputEt6.setSelection(inputEt6.getText().toString().length());
                    } else {
                        sm.setFyoung_1(v);
                    }

                    // Adding 0.0 makes the division floating point, so a zero divisor yields
                    // Infinity or NaN instead of throwing.
                    sm.setFrjl((sm.getFyoung_1_1()+sm.getFyoung_1()+0.0)/sm.getFvalue_1());
                    sm.setFsjil((sm.getFyoung_1_1()+sm.getFyoung_1()+0.0)/sm.getFhatching1());

                    // Each ratio is multiplied by 100 and shown to two decimals. For example, 60
                    // over a getFvalue_1 of 80 gives 0.75, shown as 75.00. String.format uses the
                    // default locale's decimal mark.
                    String s = "入健率 "+String.format("%.2f",sm.getFrjl()*100.0)+"%    受健率 "+String.format("%.2f",sm.getFsjil()*100.0)+"%\n"
                            +sm.getFbatchno()+"  "+sm.getFeggtypename()+"    "+sm.getFvalue_1();


                    // This watcher refreshes the ratios and header itself rather than calling
                    // calculateRjlAndSjl, which would set this field's text again.
                    titleTv1.setText(s);

                }
            });

            // On the IME next action, when some view lies below, the result is the negation of
            // requestFocus on this field. The action is consumed only if that request fails, and
            // otherwise false leaves default handling in place.
            inputEt6.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        View nextView = v.focusSearch(View.FOCUS_DOWN);
                        if (nextView != null)
                            return !v.requestFocus(View.FOCUS_DOWN);
                    }
                    return false;
                }
            });





        }


        /**
         * Needs the context to still be alive. It toggles both the enabled state and
         * select-all-on-focus, so disabled fields take no edits and editable ones select their
         * whole value when focused.
         */
        public void setInterfaced(boolean Interfaced) {
        isInterfaced = Interfaced;



            inputEt1.setEnabled(isInterfaced);
            inputEt1.setSelectAllOnFocus(isInterfaced);


            inputEt2.setEnabled(isInterfaced);
            inputEt2.setSelectAllOnFocus(isInterfaced);

            inputEt3.setEnabled(isInterfaced);
            inputEt3.setSelectAllOnFocus(isInterfaced);

            inputEt4.setEnabled(isInterfaced);
            inputEt4.setSelectAllOnFocus(isInterfaced);

            inputEt5.setEnabled(isInterfaced);
            inputEt5.setSelectAllOnFocus(isInterfaced);

            inputEt6.setEnabled(isInterfaced);
            inputEt6.setSelectAllOnFocus(isInterfaced);


            // Editable fields get a framed background and read-only fields a white one.
            if (isInterfaced) {
                inputEt1.setBackground(contextWeakReference.get().getResources().getDrawable(R.drawable.rectangle_frame));

                inputEt2.setBackground(contextWeakReference.get().getResources().getDrawable(R.drawable.rectangle_frame));

                inputEt3.setBackground(contextWeakReference.get().getResources().getDrawable(R.drawable.rectangle_frame));

                inputEt4.setBackground(contextWeakReference.get().getResources().getDrawable(R.drawable.rectangle_frame));

                inputEt5.setBackground(contextWeakReference.get().getResources().getDrawable(R.drawable.rectangle_frame));

                inputEt6.setBackground(contextWeakReference.get().getResources().getDrawable(R.drawable.rectangle_frame));

            }else{
                inputEt1.setBackground(contextWeakReference.get().getResources().getDrawable(R.color.colorWhite));

                inputEt2.setBackground(contextWeakReference.get().getResources().getDrawable(R.color.colorWhite));

                inputEt3.setBackground(contextWeakReference.get().getResources().getDrawable(R.color.colorWhite));

                inputEt4.setBackground(contextWeakReference.get().getResources().getDrawable(R.color.colorWhite));

                inputEt5.setBackground(contextWeakReference.get().getResources().getDrawable(R.color.colorWhite));

                inputEt6.setBackground(contextWeakReference.get().getResources().getDrawable(R.color.colorWhite));
            }

            // Text color is set to black in both modes, so disabled fields show the same text
            // color as enabled ones.
            inputEt1.setTextColor(contextWeakReference.get().getResources().getColor(R.color.colorBlack));
            inputEt2.setTextColor(contextWeakReference.get().getResources().getColor(R.color.colorBlack));
            inputEt3.setTextColor(contextWeakReference.get().getResources().getColor(R.color.colorBlack));
            inputEt4.setTextColor(contextWeakReference.get().getResources().getColor(R.color.colorBlack));
            inputEt5.setTextColor(contextWeakReference.get().getResources().getColor(R.color.colorBlack));
            inputEt6.setTextColor(contextWeakReference.get().getResources().getColor(R.color.colorBlack));

        }

        /**
         * sm is assigned before the setText calls because each setText fires that field's watcher,
         * which reads sm. A null model leaves the views showing whatever text they held before.
         */
        public void setSm(SDSFDetailModel sm) {
            this.sm = sm;

            if (sm != null) {


                titleTv.setText(sm.getFcarnum());

                // Each setText passes the model's own value through its watcher, so a stored count
                // above its cap is clamped and saved back into the model here.
                inputEt1.setText(""+sm.getFvalue_5());
                inputEt2.setText(""+sm.getFvalue_4_4());
                inputEt3.setText(""+sm.getFyoung_3());
                inputEt4.setText(""+sm.getFyoung_2());
                inputEt5.setText(""+sm.getFyoung_1_1());
                inputEt6.setText(""+sm.getFyoung_1());


                // A final pass recomputes getFyoung_1 from all five stored counts and refreshes
                // the header.
                calculateRjlAndSjl();

            }


        }

        /**
         * Derives getFyoung_1 as getFhatching1 minus the five other counts, for example 100 - 30 -
         * 5 - 3 - 2 - 60 = 0. It then sets Frjl to (getFyoung_1_1 + getFyoung_1) / getFvalue_1 and
         * Fsjil to the same sum / getFhatching1, and shows both as percentages in titleTv1
         * together with the batch number, egg type name and getFvalue_1.
         */
        void calculateRjlAndSjl(){

            sm.setFyoung_1(sm.getFhatching1() - sm.getFvalue_5()- sm.getFvalue_4_4()- sm.getFyoung_3()- sm.getFyoung_2()- sm.getFyoung_1_1());
            // Setting inputEt6 fires its watcher, which stores the same remainder and already
            // refreshes the ratios and header. The lines below repeat that work with the same
            // inputs.
            inputEt6.setText("" + sm.getFyoung_1());

            sm.setFrjl((sm.getFyoung_1_1()+sm.getFyoung_1()+0.0)/sm.getFvalue_1());
            sm.setFsjil((sm.getFyoung_1_1()+sm.getFyoung_1()+0.0)/sm.getFhatching1());

            String s = "入健率 "+String.format("%.2f",sm.getFrjl()*100.0)+"%    受健率 "+String.format("%.2f",sm.getFsjil()*100.0)+"%\n"
                    +sm.getFbatchno()+"  "+sm.getFeggtypename()+"    "+sm.getFvalue_1();


            titleTv1.setText(s);
        }
    }
}
