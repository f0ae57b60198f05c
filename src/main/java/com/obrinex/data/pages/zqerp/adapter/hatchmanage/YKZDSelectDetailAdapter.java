/*
 * Shows a list of FormModel entries as form rows and picks one of four row kinds from each model's
 * form type: a labelled text input, a date field that opens a date picker, a select field that
 * only notifies the listener when tapped, and a remark input. setData stores the list,
 * getItemViewType reads getFormType, onCreateViewHolder inflates the matching row and passes it
 * the listener, and each holder's setFm shows its model. Holders write edits straight back into
 * the bound FormModel, so the caller's list holds the entered values. The listener must be added
 * before rows are created, because each holder keeps the listener it was built with.
 */
package com.obrinex.data.pages.zqerp.adapter.hatchmanage;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.pages.main.bean.FormModel;
import com.obrinex.data.utils.other.YKUtils;
import com.obrinex.data.views.ClearableEditText;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class YKZDSelectDetailAdapter extends RecyclerView.Adapter{
    /**
     * These four values are compared with FormModel.getFormType(), so a model's form type must
     * equal one of them to get a row.
     */
    int SEL_DETAIL_CONTENT_ITEM = 1;
    int SEL_DETAIL_DATE_ITEM = 2;
    int SEL_DETAIL_SEL_ITEM = 3;
    int SEL_DETAIL_REMARK_ITEM = 4;

    /**
     * The list is held by reference, not copied; holders change its FormModel objects in place.
     */
    List<FormModel> data;
    LayoutInflater inflater;
    Context context;


    /**
     * This listener is read only in onCreateViewHolder, so a holder that already exists keeps the
     * listener it was given.
     */
    ZDSelDetailListener zdSelDetailListener;
    public interface ZDSelDetailListener{
        /**
         * Called after each text change in a content row, with that row's model already holding
         * the new value.
         */
        void didEdit(FormModel fm);

        /**
         * Called when a select row is tapped; no model is passed, so the receiver must work out
         * the selection itself.
         */
        void didSel();
    }

    /**
     * Replaces any earlier listener, but only for rows created after this call.
     */
    public void addZdSelDetailListener(ZDSelDetailListener zdSelDetailListener){

        this.zdSelDetailListener = zdSelDetailListener;
    }

    public YKZDSelectDetailAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Nothing is notified here, so the caller must refresh the RecyclerView after swapping the
     * list.
     */
    public void setData(List<FormModel> data) {
        this.data = data;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == SEL_DETAIL_CONTENT_ITEM) {
            View contentView = inflater.inflate(R.layout.ll_content_item, viewGroup, false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) contentView.getLayoutParams();
            layoutParams.height = YKUtils.dip2px(41);
            contentView.setLayoutParams(layoutParams);
            return new ZDSelDetailContentViewHolder(contentView,zdSelDetailListener);
        } else if (i == SEL_DETAIL_DATE_ITEM) {
            View dateView = inflater.inflate(R.layout.br_date_item, viewGroup, false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) dateView.getLayoutParams();
            layoutParams.height = YKUtils.dip2px(41);
            dateView.setLayoutParams(layoutParams);
            return new ZDSelDetailDateViewHolder(dateView,context);
        } else if (i == SEL_DETAIL_SEL_ITEM) {
            View selView = inflater.inflate(R.layout.br_date_item, viewGroup, false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) selView.getLayoutParams();
            layoutParams.height = YKUtils.dip2px(41);
            selView.setLayoutParams(layoutParams);
            return new ZDSelDetailSelViewHolder(selView,context,zdSelDetailListener);
        } else if (i == SEL_DETAIL_REMARK_ITEM) {
            View remarkView = inflater.inflate(R.layout.remark_content_item, viewGroup, false);
            return new ZDSelDetailRemarkViewHolder(remarkView,context);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The model is read before the holder type is checked; each holder matches exactly one
        // instanceof test below.
        FormModel fm = data.get(i);
        if (viewHolder instanceof ZDSelDetailContentViewHolder) {
            ((ZDSelDetailContentViewHolder)viewHolder).setFm(fm);
        }
        if (viewHolder instanceof ZDSelDetailDateViewHolder) {
            ((ZDSelDetailDateViewHolder)viewHolder).setFm(fm);
        }
        if (viewHolder instanceof ZDSelDetailSelViewHolder) {
            ((ZDSelDetailSelViewHolder)viewHolder).setFm(fm);
        }

        if (viewHolder instanceof ZDSelDetailRemarkViewHolder) {
            ((ZDSelDetailRemarkViewHolder)viewHolder).setFm(fm);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is replaced with an empty one, so this returns 0, and later calls to
        // data.get never run on a null list.
        if (data == null) {
            data = new ArrayList<>();
        }
        return data.size();
    }


    @Override
    public int getItemViewType(int position) {
        // The view type is taken straight from the model, so getItemViewType, onCreateViewHolder
        // and onBindViewHolder must all agree on the four constants.
        FormModel fm = data.get(position);
        return fm.getFormType();
    }

    /**
     * Row for a select field: it shows the model's key name and display value, and a tap only
     * notifies the listener.
     */
    static class ZDSelDetailSelViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.disImgView)
        ImageView disImgView;
        @BindView(R.id.contentTv)
        TextView contentTv;
        @BindView(R.id.sepline)
        LinearLayout sepline;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        FormModel fm;

        /**
         * A null model is stored but leaves the previous texts showing.
         */
        public void setFm(FormModel fm) {
            this.fm = fm;
            if (fm != null){
                titleTv.setText(fm.getKeyName());
                contentTv.setText(fm.getValueName());
            }
        }

        /**
         * The listener is captured once here, so a later addZdSelDetailListener call does not
         * reach this row.
         */
        public ZDSelDetailSelViewHolder(@NonNull View itemView, Context context,ZDSelDetailListener zdSelDetailListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            WeakReference<Context> contextWeakReference = new WeakReference<>(context);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (zdSelDetailListener != null){
                        zdSelDetailListener.didSel();
                    }

                }
            });
        }
    }

    /**
     * Row for free remark text: every keystroke is written into the bound model as both value and
     * display value.
     */
    static class ZDSelDetailRemarkViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.inputTv)
        ClearableEditText inputTv;
        @BindView(R.id.sepline)
        LinearLayout sepline;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        FormModel fm;

        /**
         * fm is assigned before setText, so the text watcher fired by setText writes into the new
         * model, not into the one this row showed before.
         */
        public void setFm(FormModel fm) {
            this.fm = fm;
            if (fm != null){
                inputTv.setHint(fm.getHint());
                inputTv.setText(fm.getValue());
            }
        }

        public ZDSelDetailRemarkViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            WeakReference<Context> contextWeakReference = new WeakReference<>(context);
            // The watcher writes the same text in onTextChanged and again in afterTextChanged; it
            // depends on fm being set, since it has no null check.
            inputTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    fm.setValue(s.toString());
                    fm.setValueName(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                    fm.setValue(s.toString());
                    fm.setValueName(s.toString());
                }
            });

            // On a Next action it moves focus to the view below if one exists; the result of
            // requestFocus is inverted, so the action counts as handled only when the move fails.
            // Other actions return false and are left to the default handling.
            inputTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    switch (actionId){
                        case EditorInfo.IME_ACTION_NEXT:
                            if (v.focusSearch(View.FOCUS_DOWN)!=null)
                            {
                                return !v.requestFocus(View.FOCUS_DOWN);
                            }
                            break;
                    }
                    return false;
                }
            });
        }
    }




    /**
     * Row for a date field: a tap opens a date picker that starts on today, and the picked date is
     * saved into the model and shown.
     */
    static class ZDSelDetailDateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.disImgView)
        ImageView disImgView;
        @BindView(R.id.contentTv)
        TextView contentTv;
        @BindView(R.id.sepline)
        LinearLayout sepline;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        FormModel fm;

        public void setFm(FormModel fm) {
            this.fm = fm;
            if (fm != null){
                titleTv.setText(fm.getKeyName());
                contentTv.setText(fm.getValueName());
            }
        }

        /**
         * The context is held weakly, and the dialog is built from get() at click time.
         */
        public ZDSelDetailDateViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            WeakReference<Context> contextWeakReference = new WeakReference<>(context);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Calendar c = Calendar.getInstance();
                    int year = c.get(Calendar.YEAR); //获取年月日
                    int month = c.get(Calendar.MONTH);
                    int day = c.get(Calendar.DAY_OF_MONTH);
                    // The picker takes a zero-based month, which is the same convention
                    // Calendar.MONTH uses, so today's fields are passed through unchanged.
                    DatePickerDialog datePickerDialog =new DatePickerDialog(contextWeakReference.get(), new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                            // The month is shifted from zero-based to one-based and padded to two
                            // digits, as is the day, while the year is not padded; for example,
                            // month index 0 and day 7 give "01" and "07". The same string is
                            // stored as value and display name, then shown.
                            String begin = String.format("%d",year) + "-" + String.format("%02d",(month+1)) + "-" + String.format("%02d",day);
                            fm.setValue(begin);
                            fm.setValueName(begin);
                            contentTv.setText(fm.getValueName());
                        }
                    },year,month,day);
                    datePickerDialog.show();
                }
            });
        }
    }

    /**
     * Row for a labelled single-line input: every edit is written into the bound model as both
     * value and display value, and reported through didEdit.
     */
    static class ZDSelDetailContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.inputEt)
        EditText inputEt;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        FormModel fm;

        /**
         * Because fm is assigned before setText, the watcher fires for the new model during
         * binding, and didEdit is called even though the user typed nothing.
         */
        public void setFm(FormModel fm) {
            this.fm = fm;
            if (fm != null){
                titleTv.setText(fm.getKeyName());
                inputEt.setText(fm.getValue());
            }
        }

        public ZDSelDetailContentViewHolder(@NonNull View itemView,ZDSelDetailListener zdSelDetailListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            inputEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                // Only afterTextChanged writes, so each edit updates the model once, then the
                // listener gets the model that already holds the new value.
                @Override
                public void afterTextChanged(Editable s) {
                    fm.setValue(s.toString());
                    fm.setValueName(s.toString());
                    if (zdSelDetailListener != null){
                        zdSelDetailListener.didEdit(fm);
                    }
                }
            });

            // This uses the same Next-key focus move as the remark row: the action counts as
            // handled only when focus could not move down.
            inputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    switch (actionId){
                        case EditorInfo.IME_ACTION_NEXT:
                            if (v.focusSearch(View.FOCUS_DOWN)!=null)
                            {
                                return !v.requestFocus(View.FOCUS_DOWN);
                            }
                            break;
                    }
                    return false;
                }
            });
        }
    }
}
