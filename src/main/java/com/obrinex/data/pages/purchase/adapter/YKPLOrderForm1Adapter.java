/*
 * Shows an order form as one RecyclerView list built from a two-part data list. Part 0 holds
 * InfoModel rows drawn as info cards at the top, and part 1 holds FormModel rows that follow. Each
 * row's view type is -1 for info rows or the model's form type, and onCreateViewHolder maps that
 * type to one of seven holder classes. The holders write user edits and picked dates straight back
 * into their FormModel. They report taps on selection and recipient rows to a PLForm1Listener that
 * the adapter passes in when it creates them.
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
import com.obrinex.data.pages.order.bean.InfoModel;
import com.obrinex.data.utils.other.YKUtils;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.List;

public class YKPLOrderForm1Adapter extends RecyclerView.Adapter{

    /**
     * Callback for row taps: clickedShrItem for both recipient row kinds (types 0 and 1),
     * clickedItem for selection rows (type 4) together with the tapped adapter position.
     */
    public interface PLForm1Listener {
        void clickedShrItem(FormModel fm);
        void clickedItem(FormModel fm, int pos);
    }

    Context context;
    LayoutInflater inflater;
    /**
     * Outer list indexes: 0 holds InfoModel rows, 1 holds FormModel rows. getItemCount sums every
     * inner list, but only these two are ever read by position.
     */
    List<List> data;
    PLForm1Listener plForm1Listener;
    /**
     * Only replaces the reference; the RecyclerView is not notified, so the caller must trigger a
     * refresh for the new rows to appear.
     */
    public void setData(List<List> data) {
        this.data = data;
    }
    /**
     * Holders take the listener when they are created, so it must be set before the list first
     * lays out; changing it later does not reach holders that already exist.
     */
    public void addPlForm1Listenner(PLForm1Listener plForm1Listener) {
        this.plForm1Listener = plForm1Listener;
    }
    public YKPLOrderForm1Adapter(Context context, List<List> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // View types map to layouts as follows: -1 info card, 0 compact recipient, 1 full
        // recipient, 2 date picker, 3 single-line input, 4 selection, 5 multi-line input. Fixed
        // heights of 50 dp, or 115 dp for type 5, override the layout's own height.
        if (viewType == -1) {
            View view = inflater.inflate(R.layout.cgform1top_item, viewGroup, false);
            return new PLForm1InfoViewHolder(view, context);
        }
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.address_form_item1, viewGroup, false);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            // dip2px converts the 50 dp row height to pixels for this screen before it is written
            // into the inflated view's layout params.
            params.height = YKUtils.dip2px(50);
            view.setLayoutParams(params);
            return new PLForm1Person1ViewHolder(view, plForm1Listener);
        }
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.address_form_item, viewGroup, false);
            return new PLForm1PersonViewHolder(view, context, plForm1Listener);
        }
        // Types 2 and 4 inflate the same form_item3 layout; only the holder class decides whether
        // a tap opens a date picker or calls the listener.
        if (viewType == 2) {
            View view = inflater.inflate(R.layout.form_item3, viewGroup, false);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            params.height = YKUtils.dip2px(50);
            view.setLayoutParams(params);
            return new PLForm1DateViewHolder(view, context);
        }
        if (viewType == 3) {
            View view = inflater.inflate(R.layout.form_item2, viewGroup, false);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            params.height = YKUtils.dip2px(50);
            view.setLayoutParams(params);
            return new PLForm1FillViewHolder(view);
        }
        if (viewType == 4) {
            View view = inflater.inflate(R.layout.form_item3, viewGroup, false);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            params.height = YKUtils.dip2px(50);
            view.setLayoutParams(params);
            return new PLForm1SelViewHolder(view, context, plForm1Listener);
        }
        if (viewType == 5) {
            View view = inflater.inflate(R.layout.form_item9, viewGroup, false);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            params.height = YKUtils.dip2px(115);
            view.setLayoutParams(params);
            return new PLForm1AllFillViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The info holder gets the whole data list first because setPos compares the position with
        // the size of part 0; setData must therefore come before setPos.
        if (viewHolder instanceof PLForm1InfoViewHolder) {
            PLForm1InfoViewHolder holder = (PLForm1InfoViewHolder)viewHolder;
            holder.setData(data);
            InfoModel im = (InfoModel) data.get(0).get(i);
            holder.setIm(im);
            holder.setPos(i);
            return;
        }
        // Form rows follow the info rows. With 2 info rows, adapter position 4 reads part 1 index
        // 4 - 2 = 2.
        int n0 = data.get(0).size();
        FormModel fm = (FormModel) data.get(1).get(i - n0);
        if (viewHolder instanceof PLForm1SelViewHolder) {
            PLForm1SelViewHolder holder = (PLForm1SelViewHolder)viewHolder;
            holder.setFm(fm);
            // The selection holder keeps the adapter position, not the index into part 1, so
            // clickedItem receives a value that counts the info rows too.
            holder.setPos(i);
        }
        if (viewHolder instanceof PLForm1FillViewHolder) {
            PLForm1FillViewHolder holder = (PLForm1FillViewHolder)viewHolder;
            holder.setFm(fm);
        }
        if (viewHolder instanceof PLForm1AllFillViewHolder) {
            PLForm1AllFillViewHolder holder = (PLForm1AllFillViewHolder)viewHolder;
            holder.setFm(fm);
        }
        if (viewHolder instanceof PLForm1DateViewHolder) {
            PLForm1DateViewHolder holder = (PLForm1DateViewHolder)viewHolder;
            holder.setFm(fm);
        }
        if (viewHolder instanceof PLForm1PersonViewHolder) {
            PLForm1PersonViewHolder  holder = (PLForm1PersonViewHolder)viewHolder;
            holder.setFm(fm);
        }
        if (viewHolder instanceof PLForm1Person1ViewHolder) {
            PLForm1Person1ViewHolder holder = (PLForm1Person1ViewHolder)viewHolder;
            holder.setFm(fm);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty outer list gives 0 rows, so the accessors below that index data.get(0)
        // are never reached for it.
        if (null == data) return 0;
        if (0 == data.size()) return 0;
        int sz = 0;
        // Total rows are the sum of all inner list sizes; for 3 info rows and 5 form rows that
        // gives 8.
        for (int i = 0; i < data.size(); i++) {
            List l = data.get(i);
            sz += l.size();
        }
        return sz;
    }

    @Override
    public int getItemViewType(int position) {
        // Info rows come first, followed by the form rows
        int n = data.get(0).size();
        if (position < n) return  -1;

        int n0 = position - n;
        // Position minus the info count indexes part 1. With 3 info rows, position 3 is form row 0
        // and returns its form type.
        FormModel fm = (FormModel)data.get(1).get(n0);
        return fm.getFormType();
    }

    /**
     * Info card holder: shows one InfoModel's name, unit price and quantity. The top separator and
     * detail text appear only on the first card, and the bottom line only on the last.
     */
    static class PLForm1InfoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.topTitleTv)
        TextView topTitleTv;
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
        @BindView(R.id.seoline)
        LinearLayout seoline;

        List<List> data;
        InfoModel im;
        /**
         * Held weakly and dereferenced again on each setIm to fetch colors.
         */
        WeakReference<Context> contextWeakReference;
        public void setData(List<List> data) {
            this.data = data;
        }
        public void setIm(InfoModel im) {
            this.im = im;
            if (null != im) {
                Context ctx = contextWeakReference.get();
                detailTv.setTextColor(ctx.getResources().getColor(R.color.colorRed));
                topTitleTv.setVisibility(View.VISIBLE);
                topTitleTv.setText(im.getFname());
                // Price and quantity are printed with three decimals: a price of 12.5 with unit kg
                // gives "12.500(元/kg)", and a quantity of 2 gives "× 2.000".
                String leftTt = String.format("%.3f", im.getFprice_1()) + "(元/" + im.getFsunit() + ")";
                leftTitleTv.setText(leftTt);
                String rightTt = "× " + String.format("%.3f", im.getFquantity_1());
                rightTitleTv.setText(rightTt);
            }
        }
        int pos;
        public void setPos(int pos) {
            this.pos = pos;
            // The bottom line shows only on the last info row; other rows use INVISIBLE, so each
            // card keeps the same height. With 3 info rows only position 2 shows it, and with 1
            // row position 0 shows both this line and the header parts.
            if (pos == this.data.get(0).size() -1) {
                seoline.setVisibility(View.VISIBLE);
            } else {
                seoline.setVisibility(View.INVISIBLE);
            }

            // The detail text and the top separator belong to the first card only; GONE removes
            // their space from the later cards.
            if (pos == 0) {
                detailTv.setVisibility(View.VISIBLE);
                sepline.setVisibility(View.VISIBLE);
            } else {
                detailTv.setVisibility(View.GONE);
                sepline.setVisibility(View.GONE);
            }
        }

        public PLForm1InfoViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(context);
        }
    }

    /**
     * Selection row holder: shows the key and value names, and on tap reports its current model
     * and adapter position to the listener.
     */
    static class PLForm1SelViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.disImgView)
        ImageView disImgView;
        @BindView(R.id.contentTv)
        TextView contentTv;

        FormModel fm;
        public void setFm(FormModel fm) {
            this.fm = fm;
            if (null != fm) {
                titleTv.setText(fm.getKeyName());
                contentTv.setText(fm.getValueName());
            }
        }

        int pos;
        /**
         * Stores the adapter position given by onBindViewHolder; the click handler reads this
         * field, so a recycled holder reports its latest row.
         */
        public void setPos(int pos) {
            this.pos = pos;
        }

        public PLForm1SelViewHolder(@NonNull View itemView, Context context, PLForm1Listener plForm1Listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            WeakReference<Context> contextWeakReference = new WeakReference<>(context);
            Context eContext = contextWeakReference.get();
            // The title color is set once per holder here instead of on every bind, since it never
            // depends on the row.
            titleTv.setTextColor(eContext.getResources().getColor(R.color.colorDarkGray));

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != plForm1Listener) {
                        // fm and pos are read at click time, not captured at creation, so the tap
                        // reflects whatever row this holder was last bound to.
                        plForm1Listener.clickedItem(fm, pos);
                    }
                }
            });
        }
    }

    /**
     * Single-line input holder: every keystroke is copied into both value and valueName of the
     * bound FormModel.
     */
    static class PLForm1FillViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.inputTv)
        EditText inputTv;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        FormModel fm;
        public void setFm(FormModel fm) {
            // fm is assigned before setText because setText fires the text watcher, which writes
            // into this.fm; in this order the new row's own text is written back to the new model,
            // not to the previous one.
            this.fm = fm;
            if (null != fm) {
                inputTv.setHint(fm.getHint());
                inputTv.setText(fm.getValueName());
                // The input type comes from the model, so each form row can choose its keyboard,
                // for example a numeric one.
                inputTv.setInputType(fm.getInputType());
            }
        }

        public PLForm1FillViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            inputTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Both fields get the same raw text; afterTextChanged repeats the write with
                    // the final content.
                    fm.setValue(s.toString());
                    fm.setValueName(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                    fm.setValue(s.toString());
                    fm.setValueName(s.toString());
                }
            });

            // "Next" on the keyboard moves focus to the field below
            inputTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if(actionId == EditorInfo.IME_ACTION_NEXT)
                    {
                        // Acts only when a focusable view exists below. It then calls requestFocus
                        // on this field with a downward hint and returns the negated result, so
                        // when the call succeeds the action is reported as not consumed.
                        View focuedView = v.focusSearch(View.FOCUS_DOWN);
                        if (null != focuedView) {
                            return !v.requestFocus(View.FOCUS_DOWN);
                        }
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Multi-line input holder for type 5; it works like the single-line one, but never sets an
     * input type, so the layout's own input type stays in effect.
     */
    static class PLForm1AllFillViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.inputTv)
        EditText inputTv;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        FormModel fm;
        public void setFm(FormModel fm) {
            // Assigned before setText for the same reason as in the single-line holder: the
            // watcher fired by setText must update this row's model.
            this.fm = fm;
            if (null != fm) {
                inputTv.setHint(fm.getHint());
                inputTv.setText(fm.getValueName());
            }
        }

        public PLForm1AllFillViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            inputTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each change stores the full current text in both value and valueName, so the
                    // model always matches what is on screen.
                    fm.setValue(s.toString());
                    fm.setValueName(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                    fm.setValue(s.toString());
                    fm.setValueName(s.toString());
                }
            });

            // "Next" on the keyboard moves focus to the field below
            inputTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if(actionId == EditorInfo.IME_ACTION_NEXT)
                    {
                        // Only handles the Next action and only when a view lies below; any other
                        // action returns false.
                        View focuedView = v.focusSearch(View.FOCUS_DOWN);
                        if (null != focuedView) {
                            return !v.requestFocus(View.FOCUS_DOWN);
                        }
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Date row holder: a tap opens a date picker set to today, and the chosen date is written into
     * the model and shown at once.
     */
    static class PLForm1DateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.disImgView)
        ImageView disImgView;
        @BindView(R.id.contentTv)
        TextView contentTv;

        FormModel fm;
        public void setFm(FormModel fm) {
            this.fm = fm;
            if (null != fm) {
                titleTv.setText(fm.getKeyName());
                contentTv.setText(fm.getValueName());
            }
        }

        public PLForm1DateViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            WeakReference<Context> ctxRef  = new WeakReference<>(context);
            // ctx is dereferenced once and kept as a strong final local, because the click
            // listener needs it later to build the dialog.
            final Context ctx = ctxRef.get();
            titleTv.setTextColor(ctx.getResources().getColor(R.color.colorDarkGray));

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker always opens on the current date, not on a date already stored in
                    // the model.
                    Calendar today = Calendar.getInstance();
                    int year = today.get(Calendar.YEAR);
                    int month = today.get(Calendar.MONTH);
                    int day = today.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog dig = new DatePickerDialog(ctx, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            // DatePicker months start at 0, so one is added: month index 2 and day
                            // 5 format as "-03-05" after the four-digit year.
                            String m0 = String.format("%d", year) + "-" + String.format("%02d", month + 1) + "-" + String.format("%02d", dayOfMonth);
                            fm.setValue(m0);
                            fm.setValueName(m0);
                            // The text view is updated directly because the adapter is not
                            // notified of the model change.
                            contentTv.setText(fm.getValueName());
                        }
                    }, year, month, day);
                    dig.show();
                }
            });
        }
    }

    /**
     * Full recipient row holder: shows the name and phone from valueName and valueName1 and the
     * address from valueName2, in an orange style, and reports taps through clickedShrItem.
     */
    static class PLForm1PersonViewHolder extends RecyclerView.ViewHolder {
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

        WeakReference<Context> contextWeakReference;
        FormModel fm;
        public void setFm(FormModel fm) {
            this.fm = fm;
            if (null != fm) {
                // The separator is hidden on every bind; INVISIBLE keeps its space in the layout.
                sepline.setVisibility(View.INVISIBLE);
                // A fixed label prefix, then valueName and valueName1 joined by a single space.
                String np = "收货人: " + fm.getValueName() + " " + fm.getValueName1();
                namePhoneTv.setText(np);
                addressTv.setText(fm.getValueName2());

                Context ctx = contextWeakReference.get();
                // Colors and the arrow icon are reset on every bind that has a model, so a
                // recycled holder always ends up in the same orange-and-white style.
                bglayout.setBackground(ctx.getResources().getDrawable(R.color.colorOrange));
                namePhoneTv.setTextColor(ctx.getResources().getColor(R.color.colorWhite));
                addressTv.setTextColor(ctx.getResources().getColor(R.color.colorWhite));
                disImgView.setImageDrawable(ctx.getResources().getDrawable(R.mipmap.rightwhitearrow));
            }
        }

        public PLForm1PersonViewHolder(@NonNull View itemView, Context context, PLForm1Listener plForm1Listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(context);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != plForm1Listener) {
                        // Reads the current fm at click time, so the callback gets the model this
                        // holder last displayed.
                        plForm1Listener.clickedShrItem(fm);
                    }
                }
            });
        }
    }

    /**
     * Compact recipient row holder (type 0): stores its model but writes nothing into its views,
     * which keep the layout's own content; a tap calls the same clickedShrItem callback as the
     * full recipient row.
     */
    static class PLForm1Person1ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.disImgView)
        ImageView disImgView;
        @BindView(R.id.sepline)
        LinearLayout sepline;

        FormModel fm;
        public void setFm(FormModel fm) {
            // Only stored for the click handler; unlike the other holders, binding changes no
            // view.
            this.fm = fm;
        }

        public PLForm1Person1ViewHolder(@NonNull View itemView, PLForm1Listener plForm1Listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != plForm1Listener) {
                        // Passes the stored model, which onBindViewHolder sets from part 1 of the
                        // data.
                        plForm1Listener.clickedShrItem(fm);
                    }
                }
            });
        }
    }
}
