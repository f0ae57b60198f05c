/*
 * Shows a list of FormModel entries as a form of editable rows, where each model's form type picks
 * one of four row kinds: free text, date, selection or remark. Rows write user input straight back
 * into the shared FormModel objects held in data. Text rows report edits through
 * JDDetailListener.didEdit, and selection rows hand their model to didSel. fstatus is given at
 * construction and fixed for all holders: only the value 1 enables input, the date picker and the
 * indicator images. The listener is read when a holder is created, so set it before the list first
 * lays out its rows.
 */
package com.obrinex.data.pages.zqerp.adapter.breedservce;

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

public class YKBreedJDDetailAdapter extends RecyclerView.Adapter {


    /**
     * These values must match what FormModel.getFormType returns, because getItemViewType passes
     * that type through unchanged.
     */
    int JD_DETAIL_CONTENT_ITEM = 1;
    int JD_DETAIL_DATE_ITEM = 2;
    int JD_DETAIL_SEL_ITEM = 3;
    int JD_DETAIL_REMARK_ITEM = 4;

    Context context;
    LayoutInflater inflater;

    List<FormModel> data;

    /**
     * Passed to every holder at creation: 1 makes rows editable, and any other value shows them
     * read-only.
     */
    int fstatus;

    public YKBreedJDDetailAdapter(Context context,int fstatus) {
        this.context = context;
        this.fstatus = fstatus;
        inflater = LayoutInflater.from(context);
    }


    /**
     * Keeps the caller's list itself, so holders change the caller's models in place. No change
     * notification is sent here, so the caller must refresh the adapter itself.
     */
    public void setData(List<FormModel> data) {
        this.data = data;
    }

    /**
     * Holders copy the listener in their constructors, so a listener set after some holders exist
     * reaches only holders created later.
     */
    public void addJdDetailListener(JDDetailListener jdDetailListener) {
        this.jdDetailListener = jdDetailListener;
    }

    JDDetailListener jdDetailListener;

    /**
     * didSel gets the tapped selection row's model so the caller can choose a value. didEdit fires
     * after a content row's text changes.
     */
    public interface JDDetailListener {
        void didSel(FormModel fm);

        void didEdit();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Content, date and selection rows each force the row height to YKUtils.dip2px(41),
        // replacing the height in the layout. The cast works because inflating with parent and
        // attachToRoot false gives RecyclerView.LayoutParams.
        if (viewType == JD_DETAIL_CONTENT_ITEM) {
            View view = inflater.inflate(R.layout.ll_content_item, parent, false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            layoutParams.height = YKUtils.dip2px(41);
            view.setLayoutParams(layoutParams);
            return new JDDetailContentViewHolder(view, context, jdDetailListener,fstatus);
        } else if (viewType == JD_DETAIL_DATE_ITEM) {
            View view = inflater.inflate(R.layout.br_date_item, parent, false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            layoutParams.height = YKUtils.dip2px(41);
            view.setLayoutParams(layoutParams);
            return new JDDetailDateViewHolder(view, context,fstatus);
        } else if (viewType == JD_DETAIL_SEL_ITEM) {
            View view = inflater.inflate(R.layout.br_date_item, parent, false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            layoutParams.height = YKUtils.dip2px(41);
            view.setLayoutParams(layoutParams);
            return new JDDetailSelViewHolder(view, context,jdDetailListener,fstatus);

        } else if (viewType == JD_DETAIL_REMARK_ITEM) {
            // Remark rows keep their layout height, so a longer remark field is not cut to the
            // fixed row height.
            View view = inflater.inflate(R.layout.remark_content_item, parent, false);
            return new JDDetailRemarkViewHolder(view, context,fstatus);
        }

        // A form type outside 1 to 4 reaches this point and yields no holder.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Positions come from getItemCount, which has already replaced a null list with an empty
        // one.
        FormModel fm = data.get(position);

        // The four holder classes are unrelated, so exactly one of these checks matches a holder
        // built by onCreateViewHolder.
        if (holder instanceof JDDetailContentViewHolder) {
            JDDetailContentViewHolder jdDetailContentViewHolder = (JDDetailContentViewHolder) holder;

            jdDetailContentViewHolder.setFm(fm);
        }
        if (holder instanceof JDDetailDateViewHolder) {
            JDDetailDateViewHolder jdDetailDateViewHolder = (JDDetailDateViewHolder) holder;

            jdDetailDateViewHolder.setFm(fm);
        }
        if (holder instanceof JDDetailSelViewHolder) {
            JDDetailSelViewHolder jdDetailSelViewHolder = (JDDetailSelViewHolder) holder;

            jdDetailSelViewHolder.setFm(fm);
        }

        if (holder instanceof JDDetailRemarkViewHolder) {
            JDDetailRemarkViewHolder jdDetailRemarkViewHolder = (JDDetailRemarkViewHolder) holder;

            jdDetailRemarkViewHolder.setFm(fm);
        }


    }

    @Override
    public int getItemCount() {
        // The list is created lazily so the count is 0 rather than failing. That empty list then
        // becomes the adapter's data until setData replaces it.
        if (data == null) {
            data = new ArrayList<>();
        }
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The model's form type is used directly as the view type. For example, a model with form
        // type 2 gets a date row.
        FormModel formModel = data.get(position);
        return formModel.getFormType();
    }


    /************************内容**********************************/
    static class JDDetailContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.inputEt)
        EditText inputEt;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        /**
         * Held weakly so the row does not keep the screen's Context alive. setFm reads it on each
         * bind.
         */
        WeakReference<Context> contextWeakReference;
        FormModel fm;

        /**
         * fm is assigned before setText because setText triggers the text watcher. The watcher
         * then writes the shown value back into this model and calls didEdit, instead of writing
         * into the model of the row this holder showed before.
         */
        public void setFm(FormModel fm) {
            this.fm = fm;

            if (fm != null) {
                Context context = contextWeakReference.get();

                titleTv.setText(fm.getKeyName());
                inputEt.setText(fm.getValue());
                // getTintColor must return a color resource id, because it is resolved through the
                // resources. The title and the input share that color.
                titleTv.setTextColor(context.getResources().getColor(fm.getTintColor()));
                inputEt.setTextColor(context.getResources().getColor(fm.getTintColor()));

            }
        }

        public JDDetailContentViewHolder(@NonNull View itemView, Context context, JDDetailListener jdDetailListener, int fstatus) {
            super(itemView);

            // The bound views are null until this call, so every use of the fields below must come
            // after it.
            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(context);

            Context c = contextWeakReference.get();
            inputEt.setEnabled(fstatus == 1);
            inputEt.setSelectAllOnFocus(fstatus == 1);
            // Editable rows get the framed background, and read-only rows get a plain white one.
            inputEt.setBackground(c.getResources().getDrawable(fstatus == 1 ? R.drawable.rectangle_frame:R.color.colorWhite));
            inputEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                 // Each keystroke stores the text as both value and valueName. This needs setFm to
                 // have run first, because the watcher reads fm.
                 fm.setValue(charSequence.toString());
                 fm.setValueName(charSequence.toString());

                    if (jdDetailListener != null) {
                        jdDetailListener.didEdit();
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // afterTextChanged repeats the same write, so one change calls didEdit from
                    // both callbacks.
                    fm.setValue(editable.toString());
                    fm.setValueName(editable.toString());
                    if (jdDetailListener != null) {
                        jdDetailListener.didEdit();
                    }
                }
            });

            inputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // On the keyboard's Next action, focus only moves on when a view exists below
                    // this one. Any other action falls through and returns false.
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        /*获取焦点*/
                        View nextFocus = v.focusSearch(View.FOCUS_DOWN);
                        if (nextFocus != null) {
                            // The event counts as handled only when the focus request fails. A
                            // successful request returns false so the default action still runs.
                            return !v.requestFocus(View.FOCUS_DOWN);
                        }
                    }
                    return false;
                }
            });
        }
    }


    /****************************日期行**************************************/
    static class JDDetailDateViewHolder extends RecyclerView.ViewHolder {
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
         * Date rows show valueName. The picker below sets it to the same text as value.
         */
        public void setFm(FormModel fm) {
            this.fm = fm;
            if (fm != null) {
                titleTv.setText(fm.getKeyName());
                contentTv.setText(fm.getValueName());
            }
        }

        public JDDetailDateViewHolder(@NonNull View itemView, Context context, int fstatus) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // A disabled item view does not pass taps to the click listener below, so the picker
            // opens only when fstatus is 1. The indicator image is shown only in that case too.
            itemView.setEnabled(fstatus == 1);
            disImgView.setVisibility(fstatus == 1?View.VISIBLE:View.GONE);
            WeakReference<Context> contextWeakReference = new WeakReference<>(context);

            Context c = contextWeakReference.get();

            // Value text is always black here, unlike content rows, which take the model's tint
            // color.
            contentTv.setTextColor(c.getResources().getColor(R.color.colorBlack));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    //调用系统的日期选择框
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);

                    DatePickerDialog datePickerDialog = new DatePickerDialog(contextWeakReference.get(), new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                            // DatePicker months start at 0, so 1 is added, and the month and day
                            // are padded to two digits. For example, month index 0 and day 5
                            // become "01" and "05".
                            String u = String.format("%d", i) + "-" + String.format("%02d", i1 + 1) + "-" + String.format("%02d", i2);

                            // The date holder gets no listener, so picking a date updates the
                            // model and the shown text without calling didEdit.
                            fm.setValue(u);
                            fm.setValueName(u);

                            contentTv.setText(fm.getValueName());
                        }
                    }, year, month, day);
                    datePickerDialog.show();
                }
            });
        }
    }

    /****************选择**************/

    static class JDDetailSelViewHolder extends RecyclerView.ViewHolder {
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
            if (fm != null) {
                titleTv.setText(fm.getKeyName());
                contentTv.setText(fm.getValueName());
            }
        }

        public JDDetailSelViewHolder(@NonNull View itemView, Context context, JDDetailListener jdDetailListener, int fstatus) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // As with date rows, a disabled item view ignores taps, so didSel only fires when
            // fstatus is 1.
            itemView.setEnabled(fstatus == 1);
            disImgView.setVisibility(fstatus == 1?View.VISIBLE:View.GONE);
            WeakReference<Context> contextWeakReference = new WeakReference<>(context);

            Context c = contextWeakReference.get();

            contentTv.setTextColor(c.getResources().getColor(R.color.colorBlack));

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (jdDetailListener != null) {
                        // The holder does not change contentTv itself. The caller updates the
                        // passed model and refreshes the list to show the new valueName.
                        jdDetailListener.didSel(fm);
                    }
                }
            });
        }
    }
    /*********************description remark********************/
    static class JDDetailRemarkViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.inputTv)
        ClearableEditText inputTv;
        @BindView(R.id.sepline)
        LinearLayout sepline;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        FormModel fm;
        int fstatus;

        public void setFm(FormModel fm) {
            this.fm = fm;
            if (fm != null) {
                // The hint comes from the model, so an empty remark still shows the model's
                // prompt.
                inputTv.setHint(fm.getHint());
                inputTv.setText(fm.getValue());
            }
        }

        public JDDetailRemarkViewHolder(@NonNull View itemView, Context context, int fstatus) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            this.fstatus = fstatus;
            WeakReference<Context> contextWeakReference = new WeakReference<>(context);

            Context c = contextWeakReference.get();

            // Only fstatus 1 allows typing a remark. Text color is black either way.
            inputTv.setEnabled(fstatus == 1);
            inputTv.setTextColor(c.getResources().getColor(R.color.colorBlack));
            inputTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Remark edits update value and valueName silently, without calling didEdit,
                    // because this holder gets no listener.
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
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Same Next-action focus handling as the content row: the event counts as
                    // handled only when the focus request fails.
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        /*获取焦点*/
                        View nextFocus = v.focusSearch(View.FOCUS_DOWN);
                        if (nextFocus != null) {
                            return !v.requestFocus(View.FOCUS_DOWN);
                        }
                    }
                    return false;
                }
            });
        }
    }
}
