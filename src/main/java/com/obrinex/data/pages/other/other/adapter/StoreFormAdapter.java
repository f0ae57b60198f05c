/*
 * Adapter for a store form, fed by setData with two lists: list 0 holds StoresModel rows, and list
 * 1 holds FormModel entries, the first for a date row and the second for a remark row. Positions
 * map onto them in order: with 3 stores and 2 form entries the count is 5, positions 0 to 2 are
 * store rows, 3 is the date row and 4 is the remark row. Each holder writes user input straight
 * back into the model it was last bound to, through text watchers or a date picker, so the lists
 * passed in end up holding the edited form. A registered StoreFormListenner receives a store's
 * phone when its call button is tapped.
 */
package com.obrinex.data.pages.other.other.adapter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.pages.main.bean.FormModel;
import com.obrinex.data.pages.other.other.bean.StoresModel;
import com.obrinex.data.utils.other.YKUtils;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.List;

public class StoreFormAdapter extends RecyclerView.Adapter {

    /**
     * Raw list of two lists; setData only stores it and does not notify, so the caller must
     * refresh the adapter after replacing it.
     */
    private List<List> data;

    private Context context;

    private LayoutInflater inflater;

    /**
     * View types returned by getItemViewType and matched in onCreateViewHolder; the values only
     * need to differ from each other.
     */
    private int TYPE_CUSTOMER_INFO = 0;
    private int TYPE_CUSTOMER_DATE = 1;
    private int TYPE_CUSTOMER_REMARK = 2;

    /**
     * Handed to each CustomerInfoViewHolder when it is created, so addStoreFormListenner must be
     * called before the first layout; holders created earlier keep null.
     */
    private StoreFormListenner listenner;

    public StoreFormAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void addStoreFormListenner(StoreFormListenner listenner){
        this.listenner = listenner;
    }

    public void setData(List<List> data) {
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch inflates without attaching, then forces a fixed row height in dp: 85 for
        // stores, 60 for the date and 140 for the remark. An unknown type falls through and
        // returns null.
        if (viewType == TYPE_CUSTOMER_INFO){
            View view = inflater.inflate(R.layout.store_item, parent, false);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            params.height = YKUtils.dip2px(85);
            view.setLayoutParams(params);
            return new CustomerInfoViewHolder(view,listenner);
        } else if (viewType == TYPE_CUSTOMER_DATE){
            View view = inflater.inflate(R.layout.date_item, parent, false);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            params.height = YKUtils.dip2px(60);
            view.setLayoutParams(params);
            return new CustomerDateViewHolder(view, context);
        } else if (viewType == TYPE_CUSTOMER_REMARK){
            View view = inflater.inflate(R.layout.remark_item, parent, false);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            params.height = YKUtils.dip2px(140);
            view.setLayoutParams(params);
            return new CustomerRemarkViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With n the size of list 0, position n binds list 1's first entry and every position
        // after n binds its second entry, so a remark row needs list 1 to hold two entries.
        if(this.data != null){
            if (position < this.data.get(0).size()){
                ((CustomerInfoViewHolder)holder).setSm((StoresModel) this.data.get(0).get(position));
            } else if (position == this.data.get(0).size()){
                ((CustomerDateViewHolder)holder).setFm((FormModel) this.data.get(1).get(0));
            } else {
                ((CustomerRemarkViewHolder)holder).setFm((FormModel) this.data.get(1).get(1));
            }
        }
    }

    @Override
    public int getItemCount() {
        if(this.data == null){
            return 0;
        } else {
            // Sum of both list sizes, which requires data to hold at least two lists.
            return this.data.get(0).size() + this.data.get(1).size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Same boundaries as onBindViewHolder, so each position's holder type matches the cast
        // made there; it is only reached for positions below getItemCount, which is 0 while data
        // is null.
        if(position < this.data.get(0).size()){
            return TYPE_CUSTOMER_INFO;
        } else if(position == this.data.get(0).size()){
            return TYPE_CUSTOMER_DATE;
        } else {
            return TYPE_CUSTOMER_REMARK;
        }
    }

    static class CustomerInfoViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.amountTv)
        TextView amountTv;
        @BindView(R.id.amountEt)
        EditText amountEt;
        @BindView(R.id.remarkTv)
        TextView remarkTv;
        @BindView(R.id.remarkEt)
        EditText remarkEt;
        @BindView(R.id.cellBtn)
        ImageButton cellBtn;
        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;


        /**
         * Model last bound to this holder; the watchers and the call button set up once in the
         * constructor act on whichever model this field currently holds.
         */
        StoresModel sm;

        public void setSm(StoresModel sm) {
            this.sm = sm;
            // sm is assigned before the setText calls, so the watchers fire during binding and
            // write the shown texts back into the same model; a stored value of "0" is shown as
            // empty and so becomes "" in the model.
            if(sm != null){
                amountEt.setHint(sm.getFvalue_2()+",选填");
                titleTv.setText(sm.getFcustomername());
                amountEt.setText("0".equals(sm.getFvalue()) ? "" : sm.getFvalue());
                remarkEt.setText(sm.getFremark());

                // INVISIBLE rather than GONE keeps the button's space, so rows with and without a
                // phone line up the same way.
                if (sm.getFphone() != null && sm.getFphone().length() != 0){
                    cellBtn.setVisibility(View.VISIBLE);
                } else {
                    cellBtn.setVisibility(View.INVISIBLE);
                }
            }
        }

        public CustomerInfoViewHolder(View view, StoreFormListenner listenner) {
            super(view);
            ButterKnife.bind(this, view);
            cellBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listenner != null){
                        listenner.clicked(sm.getFphone());
                    }
                }
            });

            remarkEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                    // Reacts only to the Next action, and only when a view lies below; the result
                    // is the negation of requestFocus on this field, and returning false leaves
                    // the action to the default handling.
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        View nextFocus = v.focusSearch(View.FOCUS_DOWN);
                        if (null != nextFocus) {
                            return !v.requestFocus(View.FOCUS_DOWN);
                        }
                    }
                    return false;
                }
            });

            amountEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // A lone "0" is stored as empty, matching how setSm displays it; both
                    // callbacks store the same text, so the model is current after every edit.
                    if(s.toString().equals("0")){
                        sm.setFvalue("");
                    } else{
                        sm.setFvalue(s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if(s.toString().equals("0")){
                        sm.setFvalue("");
                    } else{
                        sm.setFvalue(s.toString());
                    }
                }
            });

            remarkEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Remark text is copied as typed, with no trimming.
                    sm.setFremark(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                    sm.setFremark(s.toString());
                }
            });
        }
    }

    static class CustomerDateViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.disImgView)
        ImageView disImgView;
        @BindView(R.id.contentTv)
        TextView contentTv;

        FormModel fm;

        public void setFm(FormModel fm) {
            this.fm = fm;
            if(fm != null){
                titleTv.setText(fm.getKeyName());
                contentTv.setText(fm.getValueName());
            }
        }

        public CustomerDateViewHolder(View view, Context context) {
            super(view);
            ButterKnife.bind(this, view);
            WeakReference activity = new WeakReference<Context>(context);
            Context target = (Context) activity.get();

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker always opens on today's date, not on the value already held in
                    // fm.
                    Calendar c = Calendar.getInstance();
                    int year = c.get(Calendar.YEAR);
                    int month = c.get(Calendar.MONTH);
                    int day = c.get(Calendar.DAY_OF_MONTH);


                    DatePickerDialog datePickerDialog = new DatePickerDialog(target, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            // DatePicker months are 0-based, hence month + 1; month 0 and day 5
                            // give "-01-05" after the year. The same string goes into value and
                            // valueName, and contentTv is updated directly because the row is not
                            // rebound.
                            String dateString = String.format("%d",year) + "-"
                                    + String.format("%02d",(month + 1)) + "-"
                                    + String.format("%02d",dayOfMonth);
                            fm.setValue(dateString);
                            fm.setValueName(dateString);

                            contentTv.setText(fm.getValueName());

                        }
                    }, year, month, day);
                    datePickerDialog.show();
                }
            });

        }

    }

    static class CustomerRemarkViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.inputTv)
        EditText inputTv;

        FormModel fm;

        /**
         * fm is set before setText, so the watcher below copies the shown valueName into value as
         * well, leaving both equal after binding.
         */
        public void setFm(FormModel fm) {
            this.fm = fm;
            if(fm != null){
                inputTv.setHint(fm.getHint());
                inputTv.setText(fm.getValueName());
            }
        }

        public CustomerRemarkViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            inputTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // value and valueName always receive the same text, so the remark has no
                    // separate display form.
                    fm.setValue(s.toString());
                    fm.setValueName(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                    fm.setValue(s.toString());
                    fm.setValueName(s.toString());
                }
            });
            inputTv.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Stops the immediate parent from taking the touch so the 140 dp field can
                    // scroll its own text inside the list; returning false still lets the EditText
                    // handle the event.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                }
            });


        }
    }

    /**
     * Callback for a store row's call button; it receives the phone of that row's current model,
     * and setSm shows the button only when that phone is non-empty.
     */
    public interface StoreFormListenner{
        void clicked(String phone);
    }


}
