/*
 * Shows a list of FormModel rows in a RecyclerView, choosing one of eight holder classes from each
 * model's form type. setData marks which rows of the zb block hide their separator and keeps the
 * list itself, so edits made through the holders land directly in the caller's models. Text fields
 * copy every change into the model's value and valueName, and the radio row writes its selection
 * and the mapped value. Taps on the select, add, delete and image rows go to the RLListenner given
 * to setHydListener. That listener must be set before rows are created, because each holder
 * captures it in its constructor.
 */
package com.obrinex.data.pages.yjs.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.obrinex.data.R;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.main.bean.FormModel;
import com.obrinex.data.utils.other.YKUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends the raw Adapter type, so the create and bind methods work with the base ViewHolder, and
 * onBindViewHolder casts to the concrete holder itself.
 */
public class YKHYDetailsAdapter extends RecyclerView.Adapter {

    Context context;
    LayoutInflater inflater;
    /**
     * This is the same list object that setData received; holders change its models in place, and
     * getItemCount replaces a null list with an empty one.
     */
    List<FormModel> data;

    /**
     * View-type codes. Each must equal a value returned by FormModel.getFormType(), because
     * getItemViewType passes that value straight through. Codes 1 and 4 both build the plain show
     * row, and a form type not listed here gets no holder from onCreateViewHolder.
     */
    int HYD_SHOW_ITEM = 1;
    int HYD_LOC_ITEM = 4;
    int HYD_IMG_SHOW_ITEM = 6;
    int HYD_FILL_SHOW_ITEM = 7;
    int HYD_SEL_ITEM = 8;
    int HYD_RADIO_ITEM = 10;
    int HYD_ALL_FILL_ITEM = 11;
    int HYD_ZB_ADD_ITEM = 12;
    int HYD_ZB_EDIT_ITEM = 13;

    /**
     * Sets the separator flags of the rows from the zb row up to the row before ftestinfo, then
     * keeps the list. Example: with zb at 2 and ftestinfo at 5, rows 2 and 3 get hiddenLine true
     * and row 4 gets false; with zb at 2 and ftestinfo at 3, only row 2 is set, to false. No
     * notify call is made, so the caller must refresh the RecyclerView after calling this.
     */
    public void setData(List<FormModel> formModels) {
        // A null argument becomes an empty list, so indexOfKey can iterate it and data is never
        // null after this call.
        if (formModels == null) formModels = new ArrayList<>();

        // rows between "zb" and "ftestinfo" hide their separator, except the last one
        int zbIndex = indexOfKey("zb",formModels);
        int ftIndex = indexOfKey("ftestinfo",formModels);
        // Only rows inside the block are written; every other row keeps whatever hiddenLine it
        // already carried, because nothing resets it.
        if(zbIndex < 0){
            // Without a zb row no separator is changed.
        }else if(ftIndex - zbIndex == 1){
            // When ftestinfo directly follows zb, the zb row is the last row of the block, so its
            // line stays visible.
            formModels.get(zbIndex).setHiddenLine(false);
        }else{
            // If ftestinfo is missing its index is -1, so no row is touched.
            for(int i=zbIndex;i<ftIndex;i++){
                FormModel fm = formModels.get(i);
                // The zb row and every middle row take true, and only i == ftIndex - 1 takes
                // false. If ftestinfo sits before zb, the loop body never runs.
                if(i == zbIndex){
                    fm.setHiddenLine(true);
                }else if(i < ftIndex - 1){
                    fm.setHiddenLine(true);
                }else{
                    fm.setHiddenLine(false);
                }
            }
        }

        // The list is kept by reference rather than copied, so later changes to it by the caller
        // or by holders show up on the next bind.
        this.data = formModels;
    }

    /**
     * Returns the first position whose key equals the given one, or -1.
     */
    public int indexOfKey(String key,List<FormModel> formModels){
        int result = -1;
        for(int i=0;i<formModels.size();i++){
            // equals is called on each model's key, so every model scanned before a match needs a
            // non-null key; a null search key simply never matches.
            if(formModels.get(i).getKey().equals(key))
                return i;
        }

        return result;
    }

    /**
     * Only holders created after this call receive the listener, since onCreateViewHolder hands
     * the current value to each new holder; holders that already exist keep the one they captured.
     */
    public void setHydListener(RLListenner hydListener) {
        this.hydListener = hydListener;
    }

    RLListenner hydListener;

    /**
     * Builds the inflater once from the given context. The same context is later handed to the
     * image and radio holders for Glide loads and colour lookups.
     */
    public YKHYDetailsAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }


    /**
     * Inflates the layout for the view-type code and wraps it in the matching holder. Inflating
     * with the parent and attachToRoot false makes the RecyclerView supply its own LayoutParams,
     * which is why the cast to RecyclerView.LayoutParams holds before the height is fixed.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == HYD_SHOW_ITEM){
            View v = inflater.inflate(R.layout.form_item7,parent,false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) v.getLayoutParams();
            // The row height is forced to YKUtils.dip2px(45), overriding whatever height the
            // inflated layout asked for.
            layoutParams.height = YKUtils.dip2px(45);
            v.setLayoutParams(layoutParams);
            return new HYDShowViewHolder(v);
        } else if(viewType == HYD_LOC_ITEM){
            // Type 4 builds exactly the same row as type 1: the same layout, height and holder.
            View v = inflater.inflate(R.layout.form_item7,parent,false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) v.getLayoutParams();
            layoutParams.height = YKUtils.dip2px(45);
            v.setLayoutParams(layoutParams);
            return new HYDShowViewHolder(v);
        } else if(viewType == HYD_IMG_SHOW_ITEM){
            // The image and radio rows keep the inflated layout's own height. The image row also
            // receives the listener, for taps on either picture.
            View v = inflater.inflate(R.layout.dt_two_photo_show_item,parent,false);
            return new HYDImgShowViewHolder(v,context,hydListener);
        } else if(viewType == HYD_FILL_SHOW_ITEM){
            View v = inflater.inflate(R.layout.form_item8,parent,false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) v.getLayoutParams();
            layoutParams.height = YKUtils.dip2px(45);
            v.setLayoutParams(layoutParams);
            return new HYDAllFillShowViewHolder(v);
        }else if(viewType == HYD_SEL_ITEM) {
            View v = inflater.inflate(R.layout.form_item3,parent,false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) v.getLayoutParams();
            layoutParams.height = YKUtils.dip2px(45);
            v.setLayoutParams(layoutParams);
            return new HYDSelViewHolder(v, hydListener);
        } else if(viewType == HYD_RADIO_ITEM) {
            View v = inflater.inflate(R.layout.form_item10,parent,false);
            // The radio holder gets no listener, so a selection is reported only by what it writes
            // into the model.
            return new HYDRadioViewHolder(v, context);
        } else if(viewType == HYD_ALL_FILL_ITEM) {
            View v = inflater.inflate(R.layout.form_item2,parent,false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) v.getLayoutParams();
            layoutParams.height = YKUtils.dip2px(45);
            v.setLayoutParams(layoutParams);
            return new HYDAllFillViewHolder(v);
        }else if(viewType == HYD_ZB_ADD_ITEM) {
            View v = inflater.inflate(R.layout.form_item_right_add,parent,false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) v.getLayoutParams();
            layoutParams.height = YKUtils.dip2px(45);
            v.setLayoutParams(layoutParams);
            // Both zb rows get the listener, and their taps (disImgView on the add row, delBtn on
            // the input row) call the same clicked method with the row's model.
            return new HYDZbAddViewHolder(v, hydListener);
        } else if(viewType == HYD_ZB_EDIT_ITEM) {
            View v = inflater.inflate(R.layout.zb_input_item,parent,false);
            return new HYDZbInputViewHolder(v, hydListener);
        }


        return null;
    }

    /**
     * Looks up the model at the position and hands it to whichever holder class this is. The
     * holder classes are unrelated ViewHolder subclasses, so at most one branch matches. Each
     * setFm stores the model before touching any views, which matters because text and radio
     * callbacks fired during binding write into that stored model.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FormModel formModel = data.get(position);
        if(holder instanceof HYDShowViewHolder){
            ((HYDShowViewHolder) holder).setFm(formModel);
        }

        if(holder instanceof HYDImgShowViewHolder){
            ((HYDImgShowViewHolder) holder).setFm(formModel);
        }

        if(holder instanceof HYDAllFillShowViewHolder){
            ((HYDAllFillShowViewHolder) holder).setFm(formModel);
        }

        if(holder instanceof HYDSelViewHolder){
            ((HYDSelViewHolder) holder).setFm(formModel);
        }

        if(holder instanceof HYDRadioViewHolder){
            ((HYDRadioViewHolder) holder).setFm(formModel);
        }

        if(holder instanceof HYDAllFillViewHolder){
            ((HYDAllFillViewHolder) holder).setFm(formModel);
        }

        if(holder instanceof HYDZbAddViewHolder){
            ((HYDZbAddViewHolder) holder).setFm(formModel);
        }

        if(holder instanceof HYDZbInputViewHolder){
            ((HYDZbInputViewHolder) holder).setFm(formModel);
        }
    }

    @Override
    public int getItemCount() {
        // Replaces a null list with an empty one so a count can be given before setData runs;
        // getItemViewType and onBindViewHolder rely on data being set by then.
        if(data==null) data = new ArrayList<>();
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The model's form type is the view-type code, so it must be one of the constants above.
        // Example: a model with form type 8 produces a HYDSelViewHolder.
        return data.get(position).getFormType();
    }

    /**
     * Read-only row with the title from keyName and the content from valueName; the separator and
     * background views are bound but never changed here.
     */
    static class HYDShowViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.titleTv)
        TextView titleTv;

        @BindView(R.id.contentTv)
        TextView contentTv;

        @BindView(R.id.sepline)
        LinearLayout sepline;

        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        FormModel fm;
        public void setFm(FormModel fm) {
            this.fm = fm;
            // A null model leaves the texts from the holder's previous row in place, since the
            // holder is reused.
            if(fm!=null){
                titleTv.setText(fm.getKeyName());
                contentTv.setText(fm.getValueName());
            }
        }

        public HYDShowViewHolder(@NonNull View v){
            super(v);
            ButterKnife.bind(this,v);
        }
    }

    /**
     * Shows the model's value, not its keyName, as its only text; the adapter uses this holder for
     * form type 7.
     */
    static class HYDAllFillShowViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.titleTv)
        TextView titleTv;

        @BindView(R.id.sepline)
        LinearLayout sepline;

        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        FormModel fm;
        public void setFm(FormModel fm) {
            this.fm = fm;
            if(fm!=null){
                titleTv.setText(fm.getValue());
            }
        }

        public HYDAllFillShowViewHolder(@NonNull View v){
            super(v);
            ButterKnife.bind(this,v);
        }
    }

    /**
     * Shows up to two pictures from value and value1, each passed through YKUtils.formatImgPath
     * before Glide loads it, and reports a tap on a shown picture through clickedFooter.
     */
    static class HYDImgShowViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.imgView)
        ImageView imgView;

        @BindView(R.id.imgView1)
        ImageView imgView1;

        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;

        FormModel fm;
        /**
         * The context is held weakly, and setFm reads it back for each Glide call.
         */
        WeakReference<Context> contextWeakReference;
        public void setFm(FormModel fm) {
            this.fm = fm;
            if(fm!=null){
                // Both value and value1 must be non-null, because length() is read on each of
                // them.
                Context context = this.contextWeakReference.get();
                // An empty value hides the image, and a non-empty one shows it again.
                if(fm.getValue().length()>0) {
                    imgView.setVisibility(View.VISIBLE);
                    String source = YKUtils.formatImgPath(fm.getValue());

                    // The zoom_in animation plays as each image appears; a new load into the same
                    // ImageView replaces any earlier request left from a previous binding.
                    Glide.with(context)
                            .load(source)
                            .transition(GenericTransitionOptions.with(R.anim.zoom_in))
                            .into(imgView);
                }else {
                    imgView.setVisibility(View.GONE);
                }

                if(fm.getValue1().length()>0) {
                    imgView1.setVisibility(View.VISIBLE);
                    String source = YKUtils.formatImgPath(fm.getValue1());

                    Glide.with(context)
                            .load(source)
                            .transition(GenericTransitionOptions.with(R.anim.zoom_in))
                            .into(imgView1);
                }else {
                    imgView1.setVisibility(View.GONE);
                }

            }
        }

        public HYDImgShowViewHolder(@NonNull View v, Context context, RLListenner cadListener){
            super(v);
            ButterKnife.bind(this,v);
            this.contextWeakReference = new WeakReference<>(context);

            // The listeners read fm at tap time, so they follow the model last passed to setFm. An
            // empty value makes the tap do nothing, which matches the hidden image.
            imgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(cadListener!=null && fm.getValue().length()>0){
                        cadListener.clickedFooter(YKUtils.formatImgPath(fm.getValue()));
                    }
                }
            });

            imgView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(cadListener!=null && fm.getValue1().length()>0){
                        cadListener.clickedFooter(YKUtils.formatImgPath(fm.getValue1()));
                    }
                }
            });
        }
    }

    /**
     * Selection row that shows keyName and valueName and sends the whole model to clicked when
     * tapped. setFm only reads valueName, so a new choice appears only after the row is bound
     * again.
     */
    static class HYDSelViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.titleTv)
        TextView titleTv;

        @BindView(R.id.contentTv)
        TextView contentTv;

        @BindView(R.id.sepline)
        LinearLayout sepline;

        @BindView(R.id.disImgView)
        ImageView disImgView;

        FormModel fm;
        public void setFm(FormModel fm) {
            this.fm = fm;
            if(fm!=null){
                titleTv.setText(fm.getKeyName());
                contentTv.setText(fm.getValueName());
            }
        }

        public HYDSelViewHolder(@NonNull View v, RLListenner caListener){
            super(v);
            ButterKnife.bind(this,v);

            // The click is set on the root view, so a tap anywhere on the row counts; disImgView
            // has no listener of its own here.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(caListener!=null){
                        caListener.clicked(fm);
                    }
                }
            });
        }
    }

    /**
     * Two-option row: rbtn stands for selIndex 0 and rbtn1 for selIndex 1. The chosen button is
     * coloured colorRed and the other colorBlack, and each change writes selIndex and the mapped
     * value into the model.
     */
    static class HYDRadioViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.titleTv)
        TextView titleTv;

        @BindView(R.id.rbtn)
        RadioButton rbtn;

        @BindView(R.id.rbtn1)
        RadioButton rbtn1;


        @BindView(R.id.sepline)
        View sepline;

        @BindView(R.id.rdgroup)
        RadioGroup rdgroup;


        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        FormModel fm;
        WeakReference<Context> contextWeakReference;
        public void setFm(FormModel fm) {
            this.fm = fm;
            if(fm!=null){
                titleTv.setText(fm.getKeyName());
                rbtn.setText(fm.getKeyName1());
                rbtn1.setText(fm.getKeyName2());

                // Any selIndex other than 0 or 1 leaves the group's checked state and colours as
                // the reused row last had them.
                Context context = this.contextWeakReference.get();
                if(fm.getSelIndex()==0){
                    // Checking a button inside the group can fire the group's change listener,
                    // which then writes selIndex and value into this same model. fm is assigned
                    // above first, so those writes go to the new model.
                    rbtn.setChecked(true);
                    rbtn.setTextColor(context.getResources().getColor(R.color.colorRed));
                    rbtn1.setTextColor(context.getResources().getColor(R.color.colorBlack));
                }
                if(fm.getSelIndex()==1) {
                    rbtn1.setChecked(true);
                    rbtn1.setTextColor(context.getResources().getColor(R.color.colorRed));
                    rbtn.setTextColor(context.getResources().getColor(R.color.colorBlack));
                }
            }
        }

        public HYDRadioViewHolder(@NonNull View v, Context context){
            super(v);
            ButterKnife.bind(this,v);
            contextWeakReference = new WeakReference<>(context);
            rdgroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // A checkedId that matches neither button leaves selIndex unchanged, but the
                    // value below is still rewritten from it.
                    if(checkedId == R.id.rbtn){
                        fm.setSelIndex(0);
                        rbtn.setTextColor(context.getResources().getColor(R.color.colorRed));
                        rbtn1.setTextColor(context.getResources().getColor(R.color.colorBlack));
                    }

                    if(checkedId == R.id.rbtn1){
                        fm.setSelIndex(1);
                        rbtn1.setTextColor(context.getResources().getColor(R.color.colorRed));
                        rbtn.setTextColor(context.getResources().getColor(R.color.colorBlack));
                    }

                    // Example: tapping rbtn1 sets selIndex to 1, colours rbtn1 red, and then
                    // stores selRelation.get("1") as the value. The map key is the index as a
                    // string, and its entry is cast to String, so the entry must be a String or
                    // null.
                    fm.setValue((String) fm.getSelRelation().get(""+fm.getSelIndex()));
                }
            });
        }
    }

    /**
     * Free-text row: the EditText shows the hint and valueName, and every edit is copied into both
     * value and valueName of the bound model.
     */
    static class HYDAllFillViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.inputTv)
        EditText inputTv;

        FormModel fm;
        public void setFm(FormModel fm) {
            this.fm = fm;
            if(fm!=null){
                inputTv.setHint(fm.getHint());
                // setText fires the text watcher, so binding overwrites value with valueName. For
                // example, valueName "12" with value "x" leaves value as "12", and a null
                // valueName shows empty text and sets both fields to an empty string.
                inputTv.setText(fm.getValueName());
            }
        }

        public HYDAllFillViewHolder(@NonNull View v){
            super(v);
            ButterKnife.bind(this,v);

            // onTextChanged and afterTextChanged both write the same two fields, so each edit
            // stores the full current text twice. The watcher reads fm at call time, so setFm must
            // have run before any text change.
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
            // For the Next action it uses focusSearch to check for a focusable view below, then
            // calls requestFocus with the downward direction and returns the negation of that
            // result. Every other action returns false, so the editor's default handling runs.
            inputTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        View view = tv.focusSearch(View.FOCUS_DOWN);
                        if (view != null) {
                            return !tv.requestFocus(View.FOCUS_DOWN);
                        }
                    }
                    return false;
                }
            });
        }
    }


    /**
     * Add row of the zb block: the title comes from keyName, the separator is shown or hidden from
     * the hiddenLine flag set in setData, and a tap on disImgView passes the model to clicked.
     */
    static class HYDZbAddViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.titleTv)
        TextView titleTv;

        @BindView(R.id.disImgView)
        ImageView disImgView;

        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        FormModel fm;
        public void setFm(FormModel fm) {
            this.fm = fm;
            if(fm!=null){
                titleTv.setText(fm.getKeyName());
                // This holder and the zb input holder are the only ones that read isHiddenLine, so
                // the flags from setData show only on these two row types.
                sepline.setVisibility(fm.isHiddenLine()?View.GONE:View.VISIBLE);
            }
        }

        public HYDZbAddViewHolder(@NonNull View v, RLListenner hydListener){
            super(v);
            ButterKnife.bind(this,v);
            disImgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(hydListener!=null){
                        hydListener.clicked(fm);
                    }
                }
            });
        }
    }


    /**
     * Editable entry row of the zb block with a delete button. Like HYDAllFillViewHolder, it
     * mirrors each edit into value and valueName, and it sends the model to clicked when delBtn is
     * tapped.
     */
    static class HYDZbInputViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.inputEt)
        EditText inputEt;

        @BindView(R.id.delBtn)
        ImageButton delBtn;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        FormModel fm;
        public void setFm(FormModel fm) {
            this.fm = fm;
            if(fm!=null){
                titleTv.setText(fm.getKeyName());
                inputEt.setHint(fm.getHint());
                // Setting this text fires the watcher below, which copies valueName into value for
                // this model.
                inputEt.setText(fm.getValueName());
                sepline.setVisibility(fm.isHiddenLine()?View.GONE:View.VISIBLE);
            }
        }

        public HYDZbInputViewHolder(@NonNull View v, RLListenner hydListener){
            super(v);
            ButterKnife.bind(this,v);

            inputEt.addTextChangedListener(new TextWatcher() {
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

            inputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        View view = tv.focusSearch(View.FOCUS_DOWN);
                        if (view != null) {
                            return !tv.requestFocus(View.FOCUS_DOWN);
                        }
                    }
                    return false;
                }
            });


            // Add and delete taps both reach clicked with only the model, so the listener must
            // tell them apart from the model itself, for example by its form type, which is 12 on
            // add rows and 13 on input rows.
            delBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(hydListener!=null){
                        hydListener.clicked(fm);
                    }
                }
            });
        }
    }
}
