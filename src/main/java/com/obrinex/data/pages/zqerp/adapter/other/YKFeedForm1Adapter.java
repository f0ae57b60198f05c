/*
 * Shows a form in a RecyclerView as a first block of InfoModel rows followed by a block of
 * FormModel rows, taken from data.get(0) and data.get(1). getItemViewType maps a position to -1
 * for the first block, or to the FormModel's form type for the second. onCreateViewHolder turns
 * that type into one of six holder classes and layouts, and onBindViewHolder recomputes the same
 * offset to hand each holder its model. Edit rows write typed text and picked dates straight back
 * into the bound FormModel, while selection and person rows report clicks through
 * FeedForm1Listenner. The listener and isHideMoney must be set before rows are created or bound
 * for them to take effect.
 */
package com.obrinex.data.pages.zqerp.adapter.other;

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

public class YKFeedForm1Adapter extends RecyclerView.Adapter {

    /**
     * Two inner lists are read: index 0 holds InfoModel items and index 1 holds FormModel items.
     * Positions run through the first list, then through the second.
     */
    List<List> data;
    LayoutInflater inflater;
    Context context;
    boolean isHideMoney;
    /**
     * Passed into holders when they are created, so a holder built before addFeedForm1Listenner is
     * called keeps the earlier value, which may be null.
     */
    FeedForm1Listenner feForm1Listenner;


    /**
     * Only swaps the reference; rows change once the caller notifies the adapter.
     */
    public void setData(List<List> data) {
        this.data = data;
    }

    /**
     * Read in onBindViewHolder, so it affects only info rows bound after this call.
     */
    public void setHideMoney(boolean hideMoney) {
        isHideMoney = hideMoney;
    }

    /**
     * Call this before the list lays out its rows. Holders capture the listener in their
     * constructors and never read this field again.
     */
    public void addFeedForm1Listenner(FeedForm1Listenner feForm1Listenner) {
        this.feForm1Listenner = feForm1Listenner;
    }

    public YKFeedForm1Adapter(Context context, List<List> data, boolean isHideMoney) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.data = data;
        this.isHideMoney = isHideMoney;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // -1 never comes from a FormModel here; getItemViewType returns it for every position
        // inside the InfoModel block.
        if (viewType == -1) {
            View view = inflater.inflate(R.layout.ogform1top_item, parent, false);
            FeedForm1InfoViewHolder holder = new FeedForm1InfoViewHolder(view);
            return holder;
        }
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.address_form_item1, parent, false);
            // Overrides the layout height so the row is YKUtils.dip2px(50) pixels high. Inflating
            // with parent and false gives the view the RecyclerView.LayoutParams that the next
            // line casts to.
            int height = YKUtils.dip2px(50);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
            FeedForm1Person1ViewHolder holder = new FeedForm1Person1ViewHolder(view, feForm1Listenner);
            return holder;
        }

        if (viewType == 1) {
            // Type 1 keeps the height set in address_form_item, unlike the other form rows.
            View view = inflater.inflate(R.layout.address_form_item, parent, false);
            FeedForm1PersonViewHolder holder = new FeedForm1PersonViewHolder(view, feForm1Listenner);
            return holder;
        }
        if (viewType == 2) {
            View view = inflater.inflate(R.layout.form_item3, parent, false);
            int height = YKUtils.dip2px(50);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
            // The date row needs the adapter's context to open its DatePickerDialog.
            FeedForm1DateViewHolder holder = new FeedForm1DateViewHolder(view, context);
            return holder;
        }
        if (viewType == 3) {
            View view = inflater.inflate(R.layout.form_item, parent, false);
            int height = YKUtils.dip2px(50);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
            FeedForm1FillViewHolder holder = new FeedForm1FillViewHolder(view);
            return holder;
        }
        if (viewType == 4) {
            // Types 2 and 4 share form_item3; only the holder class, and with it the click
            // behaviour, differs.
            View view = inflater.inflate(R.layout.form_item3, parent, false);
            int height = YKUtils.dip2px(50);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
            FeedForm1SelViewHolder holder = new FeedForm1SelViewHolder(view, feForm1Listenner);
            return holder;
        }
        if (viewType == 5) {
            View view = inflater.inflate(R.layout.form_item2, parent, false);
            int height = YKUtils.dip2px(50);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
            FeedForm1AllFillViewHolder holder = new FeedForm1AllFillViewHolder(view);
            return holder;
        }
        // Types outside -1 to 5 reach this line and get null.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FeedForm1InfoViewHolder) {
            FeedForm1InfoViewHolder feedForm1InfoViewHolder = (FeedForm1InfoViewHolder) holder;
            // setHideMoney and setData come first because setIm reads isHideMoney and setPos reads
            // data.
            feedForm1InfoViewHolder.setHideMoney(isHideMoney);
            feedForm1InfoViewHolder.setData(data);
            InfoModel infoModel = (InfoModel) data.get(0).get(position);
            feedForm1InfoViewHolder.setIm(infoModel);
            // Inside the first block the position is also the InfoModel index, which setPos
            // compares with the block's last index.
            feedForm1InfoViewHolder.setPos(position);
        } else {
            // Shifts the position past the InfoModel block. With 3 info items, position 5 gives
            // index 2, the third FormModel.
            int infodataPos = data.get(0).size();
            int curDataPos = position - infodataPos;
            FormModel fm = (FormModel) data.get(1).get(curDataPos);
            // The six holder classes are unrelated, so exactly one of the checks below matches a
            // form row.
            if (holder instanceof FeedForm1SelViewHolder) {
                FeedForm1SelViewHolder feedForm1SelViewHolder = (FeedForm1SelViewHolder) holder;
                feedForm1SelViewHolder.setFm(fm);
                // The selection row gets the full adapter position, not the index within
                // data.get(1), and passes it on to clickedItem.
                feedForm1SelViewHolder.setPos(position);
            }
            if (holder instanceof FeedForm1FillViewHolder) {
                FeedForm1FillViewHolder feedForm1FillViewHolder = (FeedForm1FillViewHolder) holder;
                feedForm1FillViewHolder.setFm(fm);
            }
            if (holder instanceof FeedForm1AllFillViewHolder) {
                FeedForm1AllFillViewHolder feedForm1FillViewHolder = (FeedForm1AllFillViewHolder) holder;
                feedForm1FillViewHolder.setFm(fm);
            }
            if (holder instanceof FeedForm1DateViewHolder) {
                FeedForm1DateViewHolder dateViewHolder = (FeedForm1DateViewHolder) holder;
                dateViewHolder.setFm(fm);
            }
            if (holder instanceof FeedForm1PersonViewHolder) {
                FeedForm1PersonViewHolder personViewHolder = (FeedForm1PersonViewHolder) holder;
                personViewHolder.setFm(fm);
            }
            if (holder instanceof FeedForm1Person1ViewHolder) {
                FeedForm1Person1ViewHolder personViewHolder = (FeedForm1Person1ViewHolder) holder;
                personViewHolder.setFm(fm);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Sums the sizes of every inner list, and null or empty data gives no rows. For 3 info
        // items and 4 form items this returns 7.
        if (data == null) {
            return 0;
        }
        if (data.size() == 0) return 0;
        int num = 0;
        for (int i = 0; i < data.size(); i++) {
            num = num + data.get(i).size();
        }
        return num;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions below the first list's size are info rows and get type -1.
        int infodataPos = data.get(0).size();//第一块
        if (position < infodataPos) {
            return -1;
        }
        int curDataPos = position - infodataPos;
        // From here on, data must have a second list with at least curDataPos + 1 items, or get
        // throws.
        FormModel fm = (FormModel) data.get(1).get(curDataPos);
        // The FormModel's own form type is used as the view type, so it must be between 0 and 5 to
        // get a holder.
        return fm.getFormType();
    }

    /**
     * Row for one InfoModel: the name, the quantity and, unless money is hidden, the unit price.
     * The separator marks the end of the block.
     */
    static class FeedForm1InfoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.seoline)
        LinearLayout seoline;
        @BindView(R.id.topTitleTv)
        TextView topTitleTv;
        @BindView(R.id.leftTitleBtn)
        TextView leftTitleTv;
        @BindView(R.id.rightTitleBtn)
        TextView rightTitleTv;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        boolean isHideMoney;
        InfoModel im;

        List<List> data;
        int pos;

        public FeedForm1InfoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setData(List<List> data) {
            this.data = data;
        }

        public void setHideMoney(boolean hideMoney) {
            isHideMoney = hideMoney;
        }

        /**
         * Fills the texts according to isHideMoney. When money is hidden, the name goes in the
         * left text and the top title is dropped; when it is shown, the name goes on top and the
         * price per unit on the left. Both cases show the quantity with two decimals. A null model
         * leaves the previous texts in place.
         */
        public void setIm(InfoModel im) {
            this.im = im;
            if (im == null) return;
            if (isHideMoney) {
                topTitleTv.setVisibility(View.GONE);
                leftTitleTv.setText(im.getFname());
                // A quantity of 3 shows as "× 3.00".
                rightTitleTv.setText("× " + String.format("%.2f", Double.valueOf(im.getFquantity_1())));
            } else {
                topTitleTv.setVisibility(View.VISIBLE);
                topTitleTv.setText(im.getFname());
                // A price of 12.5 with unit u shows as "12.50(元/u)".
                leftTitleTv.setText(String.format("%.2f", Double.valueOf(im.getFprice_1())) + "(元/" + im.getFsunit() + ")");
                rightTitleTv.setText("× " + String.format("%.2f", Double.valueOf(im.getFquantity_1())));
            }
        }


        public void setPos(int pos) {
            this.pos = pos;
            // Only the last info row shows seoline. With 3 info items, position 2 shows it, while
            // positions 0 and 1 hide it but keep its space, since INVISIBLE still takes layout
            // room.
            if (pos == data.get(0).size() - 1) {
                seoline.setVisibility(View.VISIBLE);
            } else {
                seoline.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Row showing a key and its chosen value; tapping it hands the model and position to the
     * listener's clickedItem.
     */
    static class FeedForm1SelViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.disImgView)
        ImageView disImgView;
        @BindView(R.id.contentTv)
        TextView contentTv;
        FormModel fm;
        int pos;

        /**
         * Stored for the click handler, which sends it to clickedItem.
         */
        public void setPos(int pos) {
            this.pos = pos;
        }

        public void setFm(FormModel fm) {
            this.fm = fm;
            if (fm == null) return;
            titleTv.setText(fm.getKeyName());
            contentTv.setText(fm.getValueName());
        }

        public FeedForm1SelViewHolder(View view, FeedForm1Listenner feForm1Listenner) {
            super(view);
            ButterKnife.bind(this, view);
            // The click handler reads fm and pos at click time, so it reports the model last bound
            // to this holder.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (feForm1Listenner != null)
                        feForm1Listenner.clickedItem(fm, pos);
                }
            });
        }
    }

    /**
     * Labelled text field. Typing updates the bound FormModel in place, so the model list itself
     * holds what the user entered.
     */
    static class FeedForm1FillViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.inputTv)
        EditText inputTv;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        FormModel fm;

        /**
         * The setText call below fires the text watcher, so binding also copies valueName into the
         * model's value.
         */
        public void setFm(FormModel fm) {
            this.fm = fm;
            if (fm == null) return;
            titleTv.setText(fm.getKeyName());
            inputTv.setHint(fm.getHint());
            inputTv.setText(fm.getValueName());
            // The input type comes from the model, so each field can set its own kind of input.
            inputTv.setInputType(fm.getInputType());
        }

        public FeedForm1FillViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Both onTextChanged and afterTextChanged write the current text to value and
            // valueName. The watcher reads the fm field, so after recycling it writes into the
            // newly bound model.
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
                    // On the Next action, if focusSearch finds a view below, requestFocus is
                    // called on v with FOCUS_DOWN. A false result returns true and consumes the
                    // action; a true result returns false and leaves it to the default handling.
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        if (v.focusSearch(View.FOCUS_DOWN) != null) {
                            if (!v.requestFocus(View.FOCUS_DOWN)) {
                                return true;//焦点移动失败
                            } else {
                                return false;//焦点移动成功
                            }
                        }
                    }
                    // Other actions, or a Next with no view below, are not consumed.
                    return false;
                }
            });
        }
    }

    /**
     * Same editing as FeedForm1FillViewHolder, but with no title text and with the layout's own
     * input type instead of one from the model.
     */
    static class FeedForm1AllFillViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.inputTv)
        EditText inputTv;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        FormModel fm;

        public void setFm(FormModel fm) {
            this.fm = fm;
            if (fm == null) return;
            inputTv.setHint(fm.getHint());
            // As in the fill row, setText runs the watcher and copies valueName into value.
            inputTv.setText(fm.getValueName());
        }

        public FeedForm1AllFillViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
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
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        if (v.focusSearch(View.FOCUS_DOWN) != null) {
                            if (!v.requestFocus(View.FOCUS_DOWN)) {
                                return true;//焦点移动失败
                            } else {
                                return false;//焦点移动成功
                            }
                        }
                    }
                    return false;
                }
            });
        }
    }


    /**
     * Row showing a date field. Tapping it opens a date picker and stores the picked date in the
     * model.
     */
    static class FeedForm1DateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.disImgView)
        ImageView disImgView;
        @BindView(R.id.contentTv)
        TextView contentTv;
        FormModel fm;

        public void setFm(FormModel fm) {
            this.fm = fm;
            if (fm == null) return;
            titleTv.setText(fm.getKeyName());
            contentTv.setText(fm.getValueName());
        }

        public FeedForm1DateViewHolder(View view, Context context1) {
            super(view);
            ButterKnife.bind(this, view);
            // The context is read from the weak reference at once and held in a local that the
            // click handler captures.
            WeakReference<Context> contextWeakReference = new WeakReference<>(context1);
            Context context = contextWeakReference.get();
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog opens on today's date, not on the model's current value.
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            // DatePicker months start at 0, hence month + 1. Month 2 and day 5
                            // give "-03-05" after the year, each padded to two digits.
                            String dateText = String.format("%d", year) + "-" + String.format("%02d", month + 1) + "-" + String.format("%02d", dayOfMonth);
                            fm.setValue(dateText);
                            fm.setValueName(dateText);
                            // The view is updated directly, so no adapter notify is needed for the
                            // new date to show.
                            contentTv.setText(fm.getValueName());
                        }
                    }, year, month, day);
                    datePickerDialog.show();
                }
            });
        }
    }


    /**
     * Row showing a person's two value names on one line and a third value as the address. Tapping
     * it reports the model through clickedShrItem.
     */
    static class FeedForm1PersonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.namePhoneTv)
        TextView namePhoneTv;
        @BindView(R.id.addressTv)
        TextView addressTv;
        @BindView(R.id.disImgView)
        ImageView disImgView;
        @BindView(R.id.sepline)
        LinearLayout sepline;

        FormModel fm;

        public void setFm(FormModel fm) {
            this.fm = fm;
            if (fm == null) return;
            // valueName and valueName1 are joined with one space; a null from either shows as
            // "null".
            namePhoneTv.setText(fm.getValueName() + " " + fm.getValueName1());
            addressTv.setText(fm.getValueName2());
        }

        public FeedForm1PersonViewHolder(View view, FeedForm1Listenner feForm1Listenner) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (feForm1Listenner != null)
                        feForm1Listenner.clickedShrItem(fm);
                }
            });
        }
    }

    /**
     * Person row at a height of YKUtils.dip2px(50) pixels. setFm only stores the model, so the
     * texts stay as the layout sets them, and a tap reports the model through clickedShrItem.
     */
    static class FeedForm1Person1ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;

        @BindView(R.id.disImgView)
        ImageView disImgView;
        @BindView(R.id.sepline)
        LinearLayout sepline;

        FormModel fm;

        public void setFm(FormModel fm) {
            this.fm = fm;
        }

        public FeedForm1Person1ViewHolder(View view, FeedForm1Listenner feForm1Listenner) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (feForm1Listenner != null)
                        feForm1Listenner.clickedShrItem(fm);
                }
            });
        }
    }


    /**
     * Callbacks for row taps: clickedItem comes from selection rows with their adapter position,
     * and clickedShrItem comes from both person row types.
     */
    public interface FeedForm1Listenner {
        public void clickedItem(FormModel data, int pos);

        public void clickedShrItem(FormModel data);
    }

}
