/*
 * Shows a list of form rows in a RecyclerView and picks one of four row layouts and holders from
 * each FormModel's form type. The caller supplies the list with setData, and must supply the
 * optional listener with addBoReportListener before rows are created, because holders receive it
 * only in their constructors. onBindViewHolder gives each holder its model, and the holders write
 * user edits straight back into that same model object. Select rows pass taps to the listener.
 * Date rows open a picker limited to the last ten days and store the chosen day. The two input row
 * kinds copy typed text into the model as it changes.
 */
package com.obrinex.data.pages.mgr.boiler.adapter;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.main.bean.FormModel;
import com.obrinex.data.utils.other.YKUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class YKBoilerReportAdapter extends RecyclerView.Adapter{
    /**
     * Shared with the caller: rows read from these models and write edits into them, so results
     * appear in the list passed to setData.
     */
    List<FormModel> data;
    /**
     * These are compared with FormModel.getFormType(). The leading zeros make them octal literals
     * in Java, which for 1 to 4 equal their decimal values.
     */
    int BR_SEL_ITEM = 001;
    int BR_DATE_ITEM = 002;
    int BR_FILL_ITEM = 003;
    int BR_ALLFILL_ITEM = 004;
    Context context;
    LayoutInflater inflater;
    /**
     * Passed only to select and date holders when they are created; setting it later does not
     * reach holders that already exist.
     */
    RLListenner boReportListener;

    public YKBoilerReportAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only stores the reference and sends no change notification, so a list already on screen is
     * not refreshed by this call alone.
     */
    public void setData(List<FormModel> data) {
        this.data = data;
    }

    public void addBoReportListener(RLListenner boReportListener) {
        this.boReportListener = boReportListener;
    }

    /**
     * Each branch inflates its layout without attaching it, fixes the row height at 45 dp
     * converted by YKUtils.dip2px, and wraps the view in the matching holder. Select and date rows
     * share form_item3, and only those two get the listener. A type outside the four constants
     * returns null.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == BR_SEL_ITEM) {
            View view = inflater.inflate(R.layout.form_item3, parent, false);
            // The cast holds because inflating with the RecyclerView as parent and attach set to
            // false gives the view layout params built by that parent.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            layoutParams.height = YKUtils.dip2px(45);
            view.setLayoutParams(layoutParams);
            return new BRSelViewHolder(view,context,boReportListener);
        }else if (viewType == BR_DATE_ITEM) {
            View view = inflater.inflate(R.layout.form_item3, parent, false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            layoutParams.height = YKUtils.dip2px(45);
            view.setLayoutParams(layoutParams);
            return new BRDateViewHolder(view,context,boReportListener);
        }else if (viewType == BR_FILL_ITEM) {
            View view = inflater.inflate(R.layout.form_item, parent, false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            layoutParams.height = YKUtils.dip2px(45);
            view.setLayoutParams(layoutParams);
            return new BRInputViewHolder(view,context);
        }else if (viewType == BR_ALLFILL_ITEM) {
            View view = inflater.inflate(R.layout.form_item2, parent, false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            layoutParams.height = YKUtils.dip2px(45);
            view.setLayoutParams(layoutParams);
            return new BRAllFillViewHolder(view,context);
        }
        return null;
    }

    /**
     * The holder's class, not the item's form type, chooses the cast; each holder class comes from
     * exactly one view type, so at most one of these checks matches.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FormModel fm = this.data.get(position);
        if (holder instanceof BRSelViewHolder) {
            ((BRSelViewHolder) holder).setFm(fm);
        }
        if (holder instanceof BRInputViewHolder) {
            ((BRInputViewHolder) holder).setFm(fm);
        }
        if (holder instanceof BRDateViewHolder) {
            ((BRDateViewHolder) holder).setFm(fm);
        }
        if (holder instanceof BRAllFillViewHolder) {
            ((BRAllFillViewHolder) holder).setFm(fm);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is replaced by an empty one, so the adapter reports zero rows until setData
        // supplies a list.
        if (this.data==null){
            data = new ArrayList<>();
        }
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The model's form type is used unchanged as the view type, so it must equal one of the
        // BR_ constants for onCreateViewHolder to build a holder.
        return data.get(position).getFormType();
    }

    /**
     * Shows a key name and value name and reports taps; it never changes the model itself.
     */
    static class BRSelViewHolder extends RecyclerView.ViewHolder {
        FormModel fm;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.disImgView)
        ImageView disImgView;
        @BindView(R.id.contentTv)
        TextView contentTv;
        WeakReference<Context> contextWeakReference;

        /**
         * fm is stored even when null, but the texts are only replaced for a non-null model, so a
         * null model leaves the previous row's texts on screen.
         */
        public void setFm(FormModel fm) {
            this.fm = fm;
            if (fm != null) {
                titleTv.setText(fm.getKeyName());
                contentTv.setText(fm.getValueName());
            }
        }

        public BRSelViewHolder(@NonNull View itemView, Context context, RLListenner listener) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            contextWeakReference = new WeakReference<Context>(context);
            // Installed once per holder; it reads fm when clicked, so after rebinding it sends the
            // row's current model without being reinstalled. A null listener makes taps do
            // nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null){
                        listener.clicked(fm);
                    }
                }
            });
        }
    }

    /**
     * Lets the user pick a date, writes it into the model, then notifies the listener.
     */
    static class BRDateViewHolder extends RecyclerView.ViewHolder {
        FormModel fm;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.disImgView)
        ImageView disImgView;
        @BindView(R.id.contentTv)
        TextView contentTv;
        WeakReference<Context> contextWeakReference;



        public void setFm(FormModel fm) {
            this.fm = fm;
            if (fm != null) {
                titleTv.setText(fm.getKeyName());
                contentTv.setText(fm.getValueName());
            }
        }

        public BRDateViewHolder(@NonNull View itemView,Context context, RLListenner mrListener) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            contextWeakReference = new WeakReference<Context>(context);
            // The context is read from the weak reference once, here, and the click listener below
            // keeps this value as the dialog's owner.
            Context mcontext = contextWeakReference.get();
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker always opens on today's date, not on a date already stored in the
                    // model.
                    Calendar calendar = Calendar.getInstance();
                    int mYear = calendar.get(Calendar.YEAR);
                    int mMonth = calendar.get(Calendar.MONTH);
                    int mDay = calendar.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog datePickerDialog = new DatePickerDialog(mcontext, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month,int dayOfMonth) {
                            // DatePicker months start at 0, hence the +1; month and day are
                            // zero-padded, so month 0 and day 5 give a value ending in -01-05 in
                            // year-month-day form.
                            String tMonth = String.format("%02d",month+1);
                            String tDay = String.format("%02d",dayOfMonth);
                            String sDept = String.format("%d",year) + "-" + tMonth + "-" + tDay;
                            // Value and display name get the same string and the row text is
                            // updated before the listener is called, so the listener sees the
                            // stored date.
                            fm.setValue(sDept);
                            fm.setValueName(sDept);
                            contentTv.setText(fm.getValueName());

                            if (mrListener!=null){
                                mrListener.clicked(fm);
                            }
                        }
                    }, mYear, mMonth, mDay);
                    long time = new Date().getTime();
                    // 10*24*3600*1000 = 864,000,000 ms before now is the earliest choice and now
                    // is the latest, so future days cannot be picked.
                    datePickerDialog.getDatePicker().setMinDate(time-10*24*3600*1000L); //最早可选十天前
                    datePickerDialog.getDatePicker().setMaxDate(time);
                    datePickerDialog.show();
                }
            });

        }
    }

    /**
     * A titled text row whose typed text is copied into the model on every change.
     */
    static class BRInputViewHolder extends RecyclerView.ViewHolder {
        FormModel fm;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.inputTv)
        EditText inputTv;
        WeakReference<Context> contextWeakReference;

        /**
         * fm is assigned before setText because setText fires the text watcher, which writes the
         * shown text into whichever model fm holds at that moment. In the opposite order the
         * previous row's model would receive this row's text.
         */
        public void setFm(FormModel fm) {
            this.fm = fm;
            if (fm != null) {
                titleTv.setText(fm.getKeyName());
                inputTv.setHint(fm.getHint());
                inputTv.setText(fm.getValueName());
                inputTv.setInputType(fm.getInputType());
                inputTv.setEnabled(fm.isEnabled());
                // setTextColor with a single color applies to every state, so disabled fields are
                // shown in black too.
                inputTv.setTextColor(contextWeakReference.get().getResources().getColor(R.color.colorBlack));
                inputTv.setSelectAllOnFocus(fm.isEnabled());
            }
        }

        public BRInputViewHolder(@NonNull View itemView,Context context) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            contextWeakReference = new WeakReference<Context>(context);
            inputTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Both this and afterTextChanged store the whole text as value and valueName;
                    // the second call writes the same string again.
                    fm.setValue(charSequence.toString());
                    fm.setValueName(charSequence.toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    fm.setValue(editable.toString());
                    fm.setValueName(editable.toString());
                }
            });
            //设置 回车事件
            inputTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // For the next action this returns true (handled) only when a view lies below
                    // and the requestFocus call on this field returns false; every other case
                    // returns false and leaves the action to default handling.
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        View next = v.focusSearch(View.FOCUS_DOWN);
                        if (next != null) {
                            return !v.requestFocus(View.FOCUS_DOWN);
                        }
                    }
                    return false;
                }
            });
        }
    }

    /**
     * An untitled single-field row. It binds and records text like the input row, but keeps the
     * layout's own input type.
     */
    static class BRAllFillViewHolder extends RecyclerView.ViewHolder {
        FormModel fm;
        @BindView(R.id.inputTv)
        EditText inputTv;
        WeakReference<Context> contextWeakReference;

        public void setFm(FormModel fm) {
            this.fm = fm;
            if (fm != null){
                inputTv.setHint(fm.getHint());
                inputTv.setText(fm.getValueName());
                inputTv.setEnabled(fm.isEnabled());
                // A single color covers every state, so the text stays black even when the field
                // is disabled.
                inputTv.setTextColor(contextWeakReference.get().getResources().getColor(R.color.colorBlack));
                inputTv.setSelectAllOnFocus(fm.isEnabled());
            }
        }

        public BRAllFillViewHolder(@NonNull View itemView,Context context) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            contextWeakReference = new WeakReference<Context>(context);
            inputTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // The same write-back as the input row: the full text becomes both value and
                    // valueName, into the model bound last.
                    fm.setValue(charSequence.toString());
                    fm.setValueName(charSequence.toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    fm.setValue(editable.toString());
                    fm.setValueName(editable.toString());
                }
            });
            //设置 回车事件
            inputTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // It returns true only when a view lies below and this field's requestFocus
                    // call fails; otherwise the action goes to default handling.
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        View next = v.focusSearch(View.FOCUS_DOWN);
                        if (next != null) {
                            return !v.requestFocus(View.FOCUS_DOWN);
                        }
                    }
                    return false;
                }
            });
        }
    }
}
