/*
 * Shows a purchase order form as one RecyclerView list: first one summary row per product, then
 * one row per form field. data is a list of lists whose first entry holds CGProductModel items and
 * whose second holds FormModel items. getItemViewType maps each position into these lists,
 * returning -1 for products and each field's own form type otherwise, and onCreateViewHolder picks
 * a layout and holder per type. Editable rows write typed or picked values straight back into
 * their FormModel, while choice rows hand their model to an SPForm1Listener. The listener has to
 * be registered before rows are created, because each holder captures it when built.
 */
package com.obrinex.data.pages.purchase.adapter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.pages.main.bean.FormModel;
import com.obrinex.data.pages.purchase.bean.CGProductModel;
import com.obrinex.data.utils.other.YKUtils;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.List;

/**
 * The raw Adapter type means onCreateViewHolder and onBindViewHolder deal in plain
 * RecyclerView.ViewHolder and sort holders by instanceof.
 */
public class YKSPOrderForm1Adapter extends RecyclerView.Adapter {
    LayoutInflater inflater;
    Context context;
    /**
     * Index 0 must be the product list and index 1 the field list; the row order follows their
     * concatenation, and product holders receive this same list.
     */
    List<List> data;
    /**
     * Shown through the product holders, which keep it visible only on the first product row.
     */
    String fsuppliername;
    /**
     * Null until addSpForm1Listenner is called; holders copy the value when created, so a later
     * change reaches only holders built afterwards.
     */
    SPForm1Listener spForm1Listener;

    /**
     * Swaps the reference only; the RecyclerView is not notified, so the caller has to request a
     * refresh for rows to change.
     */
    public void setData(List<List> data) {
        this.data = data;
    }

    /**
     * clickedItem comes from selection rows along with the absolute adapter position.
     * clickedShrItem comes from the type 0 and 1 rows, and clickedAccountItem from the type 7 and
     * 8 rows.
     */
    public interface SPForm1Listener{
        void clickedItem(FormModel fm, int pos);
        void clickedShrItem(FormModel fm);
        void clickedAccountItem(FormModel fm);
    }

    public void addSpForm1Listenner(SPForm1Listener spForm1Listener) {
        this.spForm1Listener = spForm1Listener;
    }

    /**
     * data may be null here; getItemCount then reports no rows. The inflater is taken from this
     * context and reused for every row.
     */
    public YKSPOrderForm1Adapter(Context context, List<List> data, String fsuppliername) {
        this.context = context;
        this.data = data;
        this.fsuppliername = fsuppliername;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Each type picks a layout and holder; most override the row height with YKUtils.dip2px of a
     * constant after inflating. Type 5 uses 115 instead of 50, type 9 uses 0, and any type not
     * listed gets null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewtype) {
        // Product rows keep their layout's own height.
        if(viewtype == -1){
            View v = inflater.inflate(R.layout.spcgform1top_item, viewGroup, false);
            SPForm1InfoViewHolder rvh = new SPForm1InfoViewHolder(v, context);
            return rvh;
        }
        else if(viewtype == 0){
            // Types 0 and 7 share address_form_item1, and types 1 and 8 share address_form_item;
            // the holder class decides which listener method a click reaches.
            View v = inflater.inflate(R.layout.address_form_item1, viewGroup, false);
            // Inflating with a parent and attachToRoot false gives the root layout params
            // generated by the RecyclerView, which is why this cast holds.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) v.getLayoutParams();
            layoutParams.height = (int) YKUtils.dip2px( 50);
            v.setLayoutParams(layoutParams);
            SPForm1Person1ViewHolder rvh = new SPForm1Person1ViewHolder(v, spForm1Listener);
            return rvh;
        }
        else if(viewtype == 1){
            // No height override here, so the layout's own sizing applies, as it does for type 8.
            View v = inflater.inflate(R.layout.address_form_item, viewGroup, false);
            SPForm1PersonViewHolder rvh = new SPForm1PersonViewHolder(v, context, spForm1Listener);
            return rvh;
        }
        else if(viewtype == 2){
            // Date rows (type 2) and selection rows (type 4) both inflate form_item3 but attach
            // different click behaviour.
            View v = inflater.inflate(R.layout.form_item3, viewGroup, false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) v.getLayoutParams();
            layoutParams.height = (int) YKUtils.dip2px( 50);
            v.setLayoutParams(layoutParams);
            SPForm1DateViewHolder rvh = new SPForm1DateViewHolder(v, context);
            return rvh;
        }
        else if(viewtype == 3){
            View v = inflater.inflate(R.layout.form_item2, viewGroup, false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) v.getLayoutParams();
            layoutParams.height = (int) YKUtils.dip2px( 50);
            v.setLayoutParams(layoutParams);
            SPForm1FillViewHolder rvh = new SPForm1FillViewHolder(v);
            return rvh;
        }
        else if(viewtype == 4){
            View v = inflater.inflate(R.layout.form_item3, viewGroup, false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) v.getLayoutParams();
            layoutParams.height = (int) YKUtils.dip2px( 50);
            v.setLayoutParams(layoutParams);
            SPForm1SelViewHolder rvh = new SPForm1SelViewHolder(v, context, spForm1Listener);
            return rvh;
        }
        else if(viewtype == 5){
            // The tall fill area gets 115 instead of the 50 used by the other fixed rows.
            View v = inflater.inflate(R.layout.form_item9, viewGroup, false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) v.getLayoutParams();
            layoutParams.height = (int) YKUtils.dip2px( 115);
            v.setLayoutParams(layoutParams);
            SPForm1AllFillViewHolder rvh = new SPForm1AllFillViewHolder(v);
            return rvh;
        }
        else if(viewtype == 6){
            View v = inflater.inflate(R.layout.form_item, viewGroup, false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) v.getLayoutParams();
            layoutParams.height = (int) YKUtils.dip2px( 50);
            v.setLayoutParams(layoutParams);
            SPForm1TitleFillViewHolder rvh = new SPForm1TitleFillViewHolder(v, context);
            return rvh;
        }
        else if(viewtype == 7){
            View v = inflater.inflate(R.layout.address_form_item1, viewGroup, false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) v.getLayoutParams();
            layoutParams.height = (int) YKUtils.dip2px( 50);
            v.setLayoutParams(layoutParams);
            SPForm1Account1ViewHolder rvh = new SPForm1Account1ViewHolder(v, spForm1Listener);
            return rvh;
        }
        else if(viewtype == 8){
            View v = inflater.inflate(R.layout.address_form_item, viewGroup, false);
            SPForm1AccountViewHolder rvh = new SPForm1AccountViewHolder(v, context, spForm1Listener);
            return rvh;
        }
        else if(viewtype == 9){
            // Same holder as type 3, but with a height of dip2px(0): the field is bound to its
            // FormModel yet occupies no height.
            View v = inflater.inflate(R.layout.form_item2, viewGroup, false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) v.getLayoutParams();
            layoutParams.height = (int) YKUtils.dip2px( 0);
            v.setLayoutParams(layoutParams);
            SPForm1FillViewHolder rvh = new SPForm1FillViewHolder(v);
            return rvh;
        }

        // Reached for any type outside -1 to 9.
        return null;
    }

    /**
     * Product rows use position i directly, and field rows subtract the product count. Example:
     * with 3 products, position 5 binds data.get(1).get(2).
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if(viewHolder instanceof SPForm1InfoViewHolder){
            SPForm1InfoViewHolder holder = (SPForm1InfoViewHolder)viewHolder;
            // The order matters: setPos reads the shared data, so setData must run before it.
            holder.setFsuppliername(fsuppliername);
            holder.setData(data);
            // Products occupy positions 0 to size-1 of data.get(0), so i indexes that list
            // directly.
            holder.setCpm((CGProductModel) data.get(0).get(i));
            holder.setPos(i);
        }
        else {
            int ofs = data.get(0).size();
            // Fetched once and handed to whichever holder type matches; the holder classes are
            // unrelated, so at most one branch below runs.
            FormModel fm = (FormModel) data.get(1).get(i - ofs);
            if (viewHolder instanceof SPForm1SelViewHolder) {
                SPForm1SelViewHolder holder = (SPForm1SelViewHolder) viewHolder;
                holder.setFm(fm);
                // The absolute position, product rows included, is kept rather than the field
                // index, and this is what clickedItem later receives.
                holder.setPos(i);
            }
            if (viewHolder instanceof SPForm1FillViewHolder) {
                SPForm1FillViewHolder holder = (SPForm1FillViewHolder) viewHolder;
                holder.setFm(fm);
            }
            if (viewHolder instanceof SPForm1TitleFillViewHolder) {
                SPForm1TitleFillViewHolder holder = (SPForm1TitleFillViewHolder) viewHolder;
                holder.setFm(fm);
            }
            if (viewHolder instanceof SPForm1AllFillViewHolder) {
                SPForm1AllFillViewHolder holder = (SPForm1AllFillViewHolder) viewHolder;
                holder.setFm(fm);
            }
            if (viewHolder instanceof SPForm1DateViewHolder) {
                SPForm1DateViewHolder holder = (SPForm1DateViewHolder) viewHolder;
                holder.setFm(fm);
            }
            if (viewHolder instanceof SPForm1PersonViewHolder) {
                SPForm1PersonViewHolder holder = (SPForm1PersonViewHolder) viewHolder;
                holder.setFm(fm);
            }
            if (viewHolder instanceof SPForm1Person1ViewHolder) {
                SPForm1Person1ViewHolder holder = (SPForm1Person1ViewHolder) viewHolder;
                holder.setFm(fm);
            }
            if (viewHolder instanceof SPForm1AccountViewHolder) {
                SPForm1AccountViewHolder holder = (SPForm1AccountViewHolder) viewHolder;
                holder.setFm(fm);
            }
            if (viewHolder instanceof SPForm1Account1ViewHolder) {
                SPForm1Account1ViewHolder holder = (SPForm1Account1ViewHolder) viewHolder;
                holder.setFm(fm);
            }
        }
    }

    /**
     * Sums the sizes of all inner lists; null or empty data yields 0, so no position is then bound
     * or typed. Example: lists of 2 and 6 give 8 rows.
     */
    @Override
    public int getItemCount() {
        int itemSize = 0;
        if (data == null) {
            return itemSize;
        }
        if(data.size() == 0){
            return itemSize;
        }
        for (int i = 0; i < data.size(); i++) {
            itemSize += data.get(i).size();
        }
        return itemSize;
    }

    /**
     * Positions below the product count are product rows (-1); later ones take their FormModel's
     * form type, which must be a value onCreateViewHolder handles. Example: with 2 products,
     * position 2 reads the first field's type.
     */
    @Override
    public int getItemViewType(int position) {
        int ofs = data.get(0).size();
        if(position < ofs){
            return -1;
        }
        FormModel fm = (FormModel) data.get(1).get(position - ofs);
        return fm.getFormType();
    }

    /**
     * Row showing a key name and its current value name. A tap sends fm and pos to clickedItem;
     * the shown value changes only when the row is bound again.
     */
    static class SPForm1SelViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.disImgView)
        ImageView disImgView;
        @BindView(R.id.contentTv)
        TextView contentTv;
        /**
         * fm and pos are replaced on each bind and read only when a click happens, so a recycled
         * holder reports the row it currently shows.
         */
        FormModel fm;
        int pos;

        public void setPos(int pos) {
            this.pos = pos;
        }

        public SPForm1SelViewHolder(View itemView, Context context, SPForm1Listener spForm1Listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            WeakReference<Context> contextWeakReference = new WeakReference<Context>(context);
            // The title colour is set once, when the holder is built, not on each bind.
            titleTv.setTextColor(contextWeakReference.get().getResources().getColor(R.color.colorDarkGray));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(spForm1Listener != null){
                        spForm1Listener.clickedItem(fm, pos);
                    }
                }
            });
        }

        /**
         * A null fm leaves the previous texts in place, and a later click then passes null to the
         * listener.
         */
        public void setFm(FormModel fm){
            this.fm = fm;
            if(fm != null){
                titleTv.setText(fm.getKeyName());
                contentTv.setText(fm.getValueName());
            }
        }
    }

    /**
     * Single-line input row for types 3 and 9 that copies every edit into fm's value and value
     * name.
     */
    static class SPForm1FillViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.inputTv)
        EditText inputTv;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        FormModel fm;

        /**
         * fm is assigned before setText because setText fires the TextWatcher; in the other order,
         * the previously bound model would receive this row's text. The input type is applied
         * after the text.
         */
        public void setFm(FormModel fm){
            this.fm = fm;
            if(fm != null){
                inputTv.setHint(fm.getHint());

                inputTv.setText(fm.getValueName());
                inputTv.setInputType(fm.getInputType());
            }
        }

        public SPForm1FillViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The watcher writes to whichever fm is bound when text changes, so it is added once
            // here rather than on each bind.
            inputTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Both this callback and afterTextChanged store the same string, so value and
                    // value name both end up as the visible text.
                    fm.setValue(s.toString());
                    fm.setValueName(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                    fm.setValue(s.toString());
                    fm.setValueName(s.toString());
                }
            });
            inputTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only IME_ACTION_NEXT is handled. The action is consumed (true) only when a
                    // view lies below and requestFocus(FOCUS_DOWN) on this field returns false;
                    // otherwise false leaves the editor's default handling in place.
                    switch (actionId) {
                        case EditorInfo.IME_ACTION_NEXT:
                            View nextView = v.focusSearch(View.FOCUS_DOWN);
                            if (nextView != null) {
                                if (!v.requestFocus(View.FOCUS_DOWN)) {
                                    return true;
                                }
                            }
                    }
                    return false;
                }
            });
        }
    }
    /**
     * Tall input row for type 5 that works like the single-line fill row but keeps the layout's
     * input type instead of the model's.
     */
    static class SPForm1AllFillViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.inputTv)
        EditText inputTv;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        FormModel fm;

        /**
         * fm is set before setText, since the watcher below writes the new text into whatever fm
         * holds.
         */
        public void setFm(FormModel fm){
            this.fm = fm;
            if(fm != null){
                inputTv.setHint(fm.getHint());
                inputTv.setText(fm.getValueName());
            }
        }

        public SPForm1AllFillViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Same watcher as the single-line row: each change is stored as both value and value
            // name.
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
            inputTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    switch (actionId) {
                        case EditorInfo.IME_ACTION_NEXT:
                            View nextView = v.focusSearch(View.FOCUS_DOWN);
                            if (nextView != null) {
                                if (!v.requestFocus(View.FOCUS_DOWN)) {
                                    return true;
                                }
                            }
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Input row with a caption for type 6: the key name becomes the caption, and edits go into fm
     * as in the other fill rows.
     */
    static class SPForm1TitleFillViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.inputTv)
        EditText inputTv;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        FormModel fm;

        /**
         * Assigning fm before setText makes the watcher write the shown text into this model, not
         * into the one bound before.
         */
        public void setFm(FormModel fm){
            this.fm = fm;
            if(fm != null){
                titleTv.setText(fm.getKeyName());
                inputTv.setHint(fm.getHint());

                inputTv.setText(fm.getValueName());
                inputTv.setInputType(fm.getInputType());
            }
        }

        public SPForm1TitleFillViewHolder(View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            WeakReference<Context> contextWeakReference = new WeakReference<Context>(context);
            // The weak reference is read straight away, while the constructor's context argument
            // still holds the context.
            titleTv.setTextColor(contextWeakReference.get().getResources().getColor(R.color.colorDarkGray));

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
            inputTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    switch (actionId) {
                        case EditorInfo.IME_ACTION_NEXT:
                            View nextView = v.focusSearch(View.FOCUS_DOWN);
                            if (nextView != null) {
                                if (!v.requestFocus(View.FOCUS_DOWN)) {
                                    return true;
                                }
                            }
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Row showing a key name and a date value; a tap opens a date dialog and writes the picked
     * date into fm and onto the row.
     */
    static class SPForm1DateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.disImgView)
        ImageView disImgView;
        @BindView(R.id.contentTv)
        TextView contentTv;
        FormModel fm;

        public void setFm(FormModel fm){
            this.fm = fm;
            if(fm != null){
                titleTv.setText(fm.getKeyName());
                contentTv.setText(fm.getValueName());
            }
        }

        public SPForm1DateViewHolder(View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // resolved is kept as a strong local and captured by the click handler, which needs it
            // to build the dialog.
            WeakReference<Context> contextWeakReference = new WeakReference<>(context);
            Context resolved = contextWeakReference.get();
            titleTv.setTextColor(resolved.getResources().getColor(R.color.colorDarkGray));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog opens on the current date; Calendar months count from 0, which is
                    // what DatePickerDialog takes.
                    Calendar c = Calendar.getInstance();
                    int year = c.get(Calendar.YEAR);
                    int month = c.get(Calendar.MONTH);
                    int day = c.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog dialog = new DatePickerDialog(resolved, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                            // Joins year, month and day with dashes, shifting the 0-based month up
                            // by one and padding month and day to two digits. A picked month index
                            // 0 and day 7 give -01-07 after the year.
                            String dates = String.format("%d", year) + "-" + String.format("%02d", month + 1) + "-" + String.format("%02d", day);
                            // Value and value name get the same string, and the row text is
                            // refreshed directly because the adapter is not notified.
                            fm.setValue(dates);
                            fm.setValueName(dates);
                            contentTv.setText(fm.getValueName());
                        }
                    }, year, month, day);
                    dialog.show();
                }
            });
        }
    }

    /**
     * Type 1 row that shows two of fm's value names on one line and a third below it; a tap sends
     * fm to clickedShrItem.
     */
    static class SPForm1PersonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.namePhoneTv)
        TextView namePhoneTv;
        @BindView(R.id.addressTv)
        TextView addressTv;
        @BindView(R.id.disImgView)
        ImageView disImgView;
        @BindView(R.id.sepline)
        LinearLayout sepline;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        FormModel fm;
        WeakReference<Context> contextWeakReference;

        public void setFm(FormModel fm){
            this.fm = fm;
            if(fm != null){
                // A fixed label is followed by value name and value name 1 joined by a space;
                // value name 2 goes to the second text.
                namePhoneTv.setText("收货人: " + fm.getValueName() + " " + fm.getValueName1());
                addressTv.setText(fm.getValueName2());
            }
        }

        public SPForm1PersonViewHolder(View itemView, Context context, SPForm1Listener spForm1Listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(context);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(spForm1Listener != null){
                        spForm1Listener.clickedShrItem(fm);
                    }
                }
            });
        }
    }

    /**
     * Type 0 row: it only stores fm, keeps the layout's own title, and forwards a tap to
     * clickedShrItem.
     */
    static class SPForm1Person1ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.disImgView)
        ImageView disImgView;
        @BindView(R.id.sepline)
        LinearLayout sepline;
        FormModel fm;

        public void setFm(FormModel fm){
            this.fm = fm;
        }

        public SPForm1Person1ViewHolder(View itemView, SPForm1Listener spForm1Listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(spForm1Listener != null){
                        spForm1Listener.clickedShrItem(fm);
                    }
                }
            });
        }
    }

    /**
     * Type 8 row laid out like the type 1 row but with a different label; taps go to
     * clickedAccountItem.
     */
    static class SPForm1AccountViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.namePhoneTv)
        TextView namePhoneTv;
        @BindView(R.id.addressTv)
        TextView addressTv;
        @BindView(R.id.disImgView)
        ImageView disImgView;
        @BindView(R.id.sepline)
        LinearLayout sepline;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        FormModel fm;
        WeakReference<Context> contextWeakReference;

        public void setFm(FormModel fm){
            this.fm = fm;
            if(fm != null){
                // The same three value names fill the row as in the type 1 row, under this row's
                // own label.
                namePhoneTv.setText("收款人: " + fm.getValueName() + " " + fm.getValueName1());
                addressTv.setText(fm.getValueName2());
            }
        }

        public SPForm1AccountViewHolder(View itemView, Context context, SPForm1Listener spForm1Listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(context);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(spForm1Listener != null){
                        spForm1Listener.clickedAccountItem(fm);
                    }
                }
            });
        }
    }

    /**
     * Type 7 row showing a fixed prompt title whatever fm holds; taps go to clickedAccountItem
     * with the bound fm, even when it is null.
     */
    static class SPForm1Account1ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.disImgView)
        ImageView disImgView;
        @BindView(R.id.sepline)
        LinearLayout sepline;
        FormModel fm;

        public void setFm(FormModel fm){
            this.fm = fm;
            // Set on every bind, even when fm is null.
            titleTv.setText("请选择银行账户");
        }

        public SPForm1Account1ViewHolder(View itemView, SPForm1Listener spForm1Listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(spForm1Listener != null){
                        spForm1Listener.clickedAccountItem(fm);
                    }
                }
            });
        }
    }

    /**
     * Product summary row (type -1) showing the name, tax rate, unit price and quantity of one
     * CGProductModel. Position decides whether the supplier line and separators appear.
     */
    static class SPForm1InfoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.seoline)
        LinearLayout seoline;
        @BindView(R.id.topTitleTv)
        TextView topTitleTv;
        @BindView(R.id.topRightTv)
        TextView topRightTv;
        @BindView(R.id.leftTitleBtn)
        TextView leftTitleTv;
        @BindView(R.id.rightTitleBtn)
        TextView rightTitleTv;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.detailTv)
        TextView detailTv;
        WeakReference<Context> contextWeakReference;

        /**
         * The same list the adapter holds, used only to find the last product index in setPos.
         */
        List<List> data;
        CGProductModel cpm;
        String fsuppliername;
        int pos;

        /**
         * The supplier text is set on every product row, but setPos keeps it visible only on the
         * first.
         */
        public void setFsuppliername(String fsuppliername) {
            this.fsuppliername = fsuppliername;
            detailTv.setText("供应商: " + fsuppliername);
        }

        public void setData(List<List> data) {
            this.data = data;
        }

        /**
         * A null cpm leaves the texts of whatever row this holder showed before.
         */
        public void setCpm(CGProductModel cpm) {
            this.cpm = cpm;
            if(cpm != null){
                topTitleTv.setVisibility(View.VISIBLE);
                topTitleTv.setText(cpm.getFname());
                topRightTv.setText(cpm.getFtaxrate() + "%");
                // Price gets two decimals and quantity three, formatted with the default locale. A
                // price of 12.5 with unit kg shows 12.50(元/kg), and a quantity of 2 shows × 2.000.
                leftTitleTv.setText(String.format("%.2f", cpm.getFprice_1()) + "(元/" + cpm.getFsunit() + ")");
                rightTitleTv.setText("× " + String.format("%.3f", cpm.getFquantity_1()));
            }
        }

        /**
         * Needs data set first. seoline shows on the last product row and is INVISIBLE elsewhere,
         * so its space stays; detailTv and sepline show only on row 0 and are GONE elsewhere. With
         * 3 products, row 0 shows the supplier line and row 2 the bottom line; with 1 product, row
         * 0 shows both.
         */
        public void setPos(int pos) {
            this.pos = pos;
            if(pos == data.get(0).size() - 1){
                seoline.setVisibility(View.VISIBLE);
            }
            else{
                seoline.setVisibility(View.INVISIBLE);
            }

            if(pos == 0){
                detailTv.setVisibility(View.VISIBLE);
                sepline.setVisibility(View.VISIBLE);
            }
            else{
                detailTv.setVisibility(View.GONE);
                sepline.setVisibility(View.GONE);
            }
        }

        public SPForm1InfoViewHolder(View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(context);
        }
    }
}
