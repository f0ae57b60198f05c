/*
 * Shows a list of form rows in a RecyclerView and writes the user's edits straight back into the
 * FormModel objects of the list it was given. Each model's form type picks one of four holder
 * kinds: an editable text row, a date row that opens a picker, a select row that only reports the
 * tap, and a remark text field. Holders copy the model into their views in setFm and keep that
 * model so their listeners can update it later. The single listener is handed to holders when they
 * are created, so it has to be registered before the list lays out its rows.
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
import java.util.Calendar;
import java.util.List;

/**
 * Uses the raw Adapter type, so binding casts each holder to its own class before calling setFm.
 */
public class YKZDCheckDetailAdapter extends RecyclerView.Adapter{

    /**
     * Row kinds compared against FormModel.getFormType(); these numbers must match what the models
     * carry.
     */
    int ZDCHECK_DETAIL_CONTENT_ITEM = 1;
    int ZDCHECK_DETAIL_DATE_ITEM = 2;
    int ZDCHECK_DETAIL_SEL_ITEM = 3;
    int  ZDCHECK_DETAIL_REMARK_ITEM = 4;
    Context context;

    List<FormModel> data;

    LayoutInflater inflater;

    ZDCheckDetailListener zdCheckDetailListener;

    /**
     * The inflater is created once from the given context, and the same context is passed to every
     * holder for resources and the date dialog.
     */
    public YKZDCheckDetailAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list itself rather than copying it, so edits made in the rows show up in
     * that list. No change notification is sent here; the caller has to trigger a refresh after
     * setting it.
     */
    public void setData(List<FormModel> data) {
        this.data = data;
    }

    /**
     * Replaces any previous listener. Holders capture the listener when they are created, so rows
     * built before this call keep the old one, or none.
     */
    public void addZdCheckDetailListener(ZDCheckDetailListener zdCheckDetailListener) {
        this.zdCheckDetailListener = zdCheckDetailListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Content, date and select rows are forced to 41dp, converted to pixels by YKUtils.dip2px;
        // the remark row keeps the height from its layout.
        if (viewType == ZDCHECK_DETAIL_CONTENT_ITEM) {
            View inflate = inflater.inflate(R.layout.ll_content_item, parent, false);
            // The cast holds because inflating against the parent with attachToRoot false gives
            // the view layout params generated by the RecyclerView.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) inflate.getLayoutParams();
            layoutParams.height = YKUtils.dip2px(41f);
            inflate.setLayoutParams(layoutParams);
            return new ZDCheckDetailContentViewHolder(inflate, context, zdCheckDetailListener);
        }
        if (viewType == ZDCHECK_DETAIL_DATE_ITEM) {
            View inflate = inflater.inflate(R.layout.br_date_item, parent, false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) inflate.getLayoutParams();
            layoutParams.height = YKUtils.dip2px(41f);
            inflate.setLayoutParams(layoutParams);
            return new ZDCheckDetailDateViewHolder(inflate, context);
        }
        if (viewType == ZDCHECK_DETAIL_SEL_ITEM) {
            // Select rows reuse the date row layout; only the holder and its click behaviour
            // differ.
            View inflate = inflater.inflate(R.layout.br_date_item, parent, false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) inflate.getLayoutParams();
            layoutParams.height = YKUtils.dip2px(41f);
            inflate.setLayoutParams(layoutParams);
            return new ZDCheckDetailSelViewHolder(inflate, context, zdCheckDetailListener);
        }
        if (viewType == ZDCHECK_DETAIL_REMARK_ITEM) {
            View inflate = inflater.inflate(R.layout.remark_content_item, parent, false);
            return new ZDCheckDetailRemarkViewHolder(inflate, context);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder class, chosen earlier from the same model's form type, decides which setFm
        // runs.
        FormModel fm = data.get(position);
        if (holder instanceof ZDCheckDetailContentViewHolder) {
            ((ZDCheckDetailContentViewHolder)holder).setFm(fm);
        }
        if (holder instanceof ZDCheckDetailDateViewHolder) {
            ((ZDCheckDetailDateViewHolder)holder).setFm(fm);
        }

        if (holder instanceof ZDCheckDetailSelViewHolder) {
            ((ZDCheckDetailSelViewHolder)holder).setFm(fm);
        }

        if (holder instanceof ZDCheckDetailRemarkViewHolder) {
            ((ZDCheckDetailRemarkViewHolder)holder).setFm(fm);
        }
    }

    @Override
    public int getItemCount() {
        // A missing list counts as empty, so nothing is bound before setData is called.
        if (data == null)
            return 0;
        if (data.size() == 0)
            return 0;
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The returned type is what onCreateViewHolder compares against the four row constants.
        return data.get(position).getFormType();
    }

    /**
     * Date row: shows the model's key name and value name and, on a tap, opens a date picker whose
     * result is written into the model.
     */
    static class ZDCheckDetailDateViewHolder extends RecyclerView.ViewHolder {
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
         * Holds the context weakly; color lookups and the dialog dereference it each time they
         * run.
         */
        WeakReference<Context> contextWeakReference;

        public void setFm(FormModel fm) {
            // The model is stored before any view update, and the click handler reads this field
            // when the date is set, so it writes into the row's current model even after the
            // holder is recycled.
            this.fm = fm;
            if (fm != null) {
                titleTv.setText(fm.getKeyName());
                contentTv.setText(fm.getValueName());
                bglayout.setEnabled(fm.isEnabled());
                contentTv.setTextColor(fm.isEnabled()?contextWeakReference.get().getResources().getColor(R.color.colorBlack):contextWeakReference.get().getResources().getColor(R.color.colorDarkGray));
            }
        }

        public ZDCheckDetailDateViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(context);
            // itemView is bglayout, which bind disables for a disabled row, so only enabled rows
            // open the picker.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The picker always starts at today's date, not at the value already in the
                    // model.
                    Calendar c = Calendar.getInstance();
                    int year = c.get(Calendar.YEAR);
                    int month = c.get(Calendar.MONTH);
                    int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog dpd = new DatePickerDialog(contextWeakReference.get(), new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                            // The picker's month is zero-based, so it is increased by one; month
                            // and day are padded to two digits and the year is not, so month index
                            // 2 and day 5 give the suffix -03-05.
                            String year = String.format("%d", i);
                            String month =  String.format("%02d", (i1+1));
                            String day =  String.format("%02d", i2);
                            String date = year+"-"+month+"-"+day;

                            // Value and display name get the same text, and the label is set
                            // directly since nothing here rebinds the row.
                            fm.setValue(date);
                            fm.setValueName(date);
                            contentTv.setText(fm.getValueName());
                        }
                    }, year, month, dayOfMonth);
                    dpd.show();
                }
            });
        }
    }

    /**
     * Select row: displays like the date row, but a tap only calls didSel with no position or
     * model, so the listener has to work out which row it concerns.
     */
    static class ZDCheckDetailSelViewHolder extends RecyclerView.ViewHolder {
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

        WeakReference<Context> contextWeakReference;

        public void setFm(FormModel fm) {
            this.fm = fm;
            if (fm != null) {
                titleTv.setText(fm.getKeyName());
                contentTv.setText(fm.getValueName());
                bglayout.setEnabled(fm.isEnabled());
                contentTv.setTextColor(fm.isEnabled()?contextWeakReference.get().getResources().getColor(R.color.colorBlack):contextWeakReference.get().getResources().getColor(R.color.colorDarkGray));
            }
        }

        public ZDCheckDetailSelViewHolder(@NonNull View itemView, Context context, ZDCheckDetailListener zdCheckDetailListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(context);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // If no listener was registered when the holder was created, taps on this row
                    // do nothing.
                    if (zdCheckDetailListener != null)
                        zdCheckDetailListener.didSel();
                }
            });
        }
    }

    /**
     * Remark row: a free text field whose every change is copied into the model's value and value
     * name, without notifying the listener.
     */
    static class ZDCheckDetailRemarkViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.inputTv)
        ClearableEditText inputTv;
        @BindView(R.id.sepline)
        LinearLayout sepline;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        FormModel fm;

        WeakReference<Context> contextWeakReference;

        public void setFm(FormModel fm) {
            this.fm = fm;
            if (fm != null) {
                // The hint comes from the model, and the text from its value rather than its value
                // name.
                inputTv.setHint(fm.getHint());
                // setText fires the watcher below, which writes the same text back into the model
                // just assigned above; the assignment must stay first so the previous model is not
                // overwritten.
                inputTv.setText(fm.getValue());
                inputTv.setEnabled(fm.isEnabled());
                inputTv.setTextColor(fm.isEnabled()?contextWeakReference.get().getResources().getColor(R.color.colorBlack):contextWeakReference.get().getResources().getColor(R.color.colorDarkGray));
            }
        }

        public ZDCheckDetailRemarkViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(context);
            inputTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Both onTextChanged and afterTextChanged store the full text, so each edit
                    // writes the model twice with the same result.
                    fm.setValue(charSequence.toString());
                    fm.setValueName(charSequence.toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    fm.setValue(editable.toString());
                    fm.setValueName(editable.toString());
                }
            });
            inputTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    boolean handled = false;
                    // Only the Next action is considered; returning false leaves the action to
                    // TextView's default handling.
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        //找到焦点的方法.
                        View next = textView.focusSearch(View.FOCUS_DOWN);
                        if (next != null) {
                            // The result is true only when a view lies below and the field's own
                            // downward focus request fails.
                            if (!textView.requestFocus(View.FOCUS_DOWN)) {
                                handled = true;
                            }
                        }
                    }
                    return handled;
                }
            });
        }
    }

    /**
     * Editable text row: shows key name and value, styles the field by the model's enabled flag
     * and tint color, and reports every text change through didEdit.
     */
    static class ZDCheckDetailContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.inputEt)
        EditText inputEt;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        FormModel fm;

        WeakReference<Context> contextWeakReference;

        public void setFm(FormModel fm) {
            this.fm = fm;
            if (fm != null) {
                titleTv.setText(fm.getKeyName());
                // As in the other rows the model is stored before this setText, because setText
                // triggers the watcher, which writes into fm and calls didEdit during binding as
                // well.
                inputEt.setText(fm.getValue());
                inputEt.setEnabled(fm.isEnabled());
                // Select-all on focus applies only to editable fields, so typing into a freshly
                // focused enabled field replaces its whole text.
                inputEt.setSelectAllOnFocus(fm.isEnabled());
                Context context = contextWeakReference.get();
                // Enabled fields get the framed background and disabled ones a plain white one.
                inputEt.setBackground(fm.isEnabled()?context.getResources().getDrawable(R.drawable.rectangle_frame):context.getResources().getDrawable(R.color.colorWhite));
                // getTintColor returns a color resource id, resolved here for both the title and
                // the field text.
                titleTv.setTextColor(context.getResources().getColor(fm.getTintColor()));
                inputEt.setTextColor(context.getResources().getColor(fm.getTintColor()));
            }
        }

        public ZDCheckDetailContentViewHolder(@NonNull View itemView, Context context, ZDCheckDetailListener zdCheckDetailListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(context);
            inputEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Each keystroke stores the text and calls didEdit from both callbacks, so the
                    // listener hears of one change twice.
                    fm.setValue(charSequence.toString());
                    fm.setValueName(charSequence.toString());
                    if (zdCheckDetailListener != null) {
                        zdCheckDetailListener.didEdit();
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    fm.setValue(editable.toString());
                    fm.setValueName(editable.toString());
                    if (zdCheckDetailListener != null) {
                        zdCheckDetailListener.didEdit();
                    }
                }
            });
            inputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    boolean handled = false;
                    // Same Next handling as the remark row: false hands the action back to the
                    // framework.
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        //找到焦点的方法.
                        View next = textView.focusSearch(View.FOCUS_DOWN);
                        if (next != null) {
                            if (!textView.requestFocus(View.FOCUS_DOWN)) {
                                handled = true;
                            }
                        }
                    }
                    return handled;
                }
            });
        }
    }


    /**
     * Callbacks from the rows: didSel on a select row tap, didEdit on each text change in a
     * content row, including the change setText causes while binding.
     */
    public interface ZDCheckDetailListener {
        void didSel();
        void didEdit();
    }
}
