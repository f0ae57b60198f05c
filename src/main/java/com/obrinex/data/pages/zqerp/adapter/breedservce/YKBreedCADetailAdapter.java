/*
 * Feeds a RecyclerView with an editable form built from FormModel entries, picking each row's
 * layout from the entry's form type: 1 gives a titled input row, 2 a remark input and 3 a row that
 * shows nothing. Each input's TextWatcher writes typed text straight back into the bound
 * FormModel, so the list given to setData ends up holding the edited values. Content rows also
 * report edits through CADetailListener.didEdit. fstatus is fixed at construction and handed to
 * every holder; the value 2 disables editing. The listener is captured when holders are created,
 * so set it before rows are laid out.
 */
package com.obrinex.data.pages.zqerp.adapter.breedservce;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.holders.NullViewHolder;
import com.obrinex.data.pages.main.bean.FormModel;
import com.obrinex.data.utils.other.YKUtils;
import com.obrinex.data.views.ClearableEditText;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKBreedCADetailAdapter extends RecyclerView.Adapter{
    /**
     * Compared against FormModel.getFormType() in getItemViewType, so these must match the form
     * types the models carry.
     */
    int CA_DETAIL_CONTENT_ITEM = 1;
    int CA_DETAIL_REMARK_ITEM = 2;
    int CA_DETAIL_HIDE_ITEM = 3;

    Context context;
    List<FormModel> data;
    CADetailListener caDetailListener;
    LayoutInflater inflater;
    /**
     * Passed unchanged to each holder at creation.
     */
    int fstatus;

    /**
     * Content rows call didEdit on their text changes; remark rows never call the listener.
     */
    public interface CADetailListener{
        void didEdit();
        void didSel(FormModel fm);
    }
    public YKBreedCADetailAdapter(Context context,int fstatus){
        this.context = context;
        this.fstatus = fstatus;
        inflater = LayoutInflater.from(this.context);
    }
    /**
     * Keeps the caller's list by reference and issues no notify, so the caller refreshes the view
     * after changing it.
     */
    public void setData(List<FormModel> data){
        this.data = data;
    }
    public void addCADetailListener(CADetailListener caDetailListener){
        this.caDetailListener = caDetailListener;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        if(type == CA_DETAIL_CONTENT_ITEM){
            View view = inflater.inflate(R.layout.ll_content_item, parent, false);
            // The cast holds because inflating with the parent builds RecyclerView layout params.
            // The row height is then fixed from YKUtils.dip2px(41).
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            layoutParams.height = YKUtils.dip2px(41);
            view.setLayoutParams(layoutParams);
            // caDetailListener is read now, so a listener set after this holder exists never
            // reaches it.
            return new CADetailContentViewHolder(view,context,caDetailListener,fstatus);
        }
        else if(type == CA_DETAIL_REMARK_ITEM){
            View view = inflater.inflate(R.layout.remark_content_item, parent, false);
            return new CADetailRemarkViewHolder(view,context,fstatus);
        }
        else if(type == CA_DETAIL_HIDE_ITEM){
            View view = inflater.inflate(R.layout.null_view, parent, false);
            // Hidden rows inflate null_view, and onBindViewHolder binds nothing to them.
            return new NullViewHolder(view);

        }
        return null;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The model is read before the holder type is checked, so data needs an entry for every
        // position, hidden rows included.
        FormModel fm = data.get(i);
        if(viewHolder instanceof CADetailContentViewHolder){
            CADetailContentViewHolder holder = (CADetailContentViewHolder)viewHolder;
            holder.setFm(fm);
        }
        if(viewHolder instanceof CADetailRemarkViewHolder){
            CADetailRemarkViewHolder holder = (CADetailRemarkViewHolder)viewHolder;
            holder.setFm(fm);
        }
    }
    @Override
    public int getItemCount(){
        // A null list is swapped for an empty one here. getItemViewType and onBindViewHolder rely
        // on this because RecyclerView asks for the count first.
        if(data == null)data = new ArrayList<FormModel>();
        return data.size();
    }
    @Override
    public int getItemViewType(int position) {
        // The form type is used directly as view type; for example, a model with form type 2
        // yields a remark row.
        return data.get(position).getFormType();
    }
    static class CADetailContentViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.titleTv)TextView titleTv;
        @BindView(R.id.inputEt)EditText inputEt;
        @BindView(R.id.sepline)View sepline;
        @BindView(R.id.bglayout)ConstraintLayout bglayout;

        FormModel fm;

        /**
         * Only a weak reference is kept; setFm reads the context from it on each bind for color
         * lookups.
         */
        WeakReference<Context> contextWeakReference;
        public void setFm(FormModel fm) {
            // fm is assigned before setText below because setText fires the TextWatcher, which
            // writes into fm and calls didEdit. With the old model still set, the new text would
            // land in the previously bound row's model.
            this.fm = fm;
            if(this.fm != null){
                Context context = contextWeakReference.get();
                titleTv.setText(fm.getKeyName());
                inputEt.setText(fm.getValue());

                // getTintColor() is used as a color resource id for both the title and the input
                // text.
                titleTv.setTextColor( context.getResources().getColor(fm.getTintColor()));
                inputEt.setTextColor( context.getResources().getColor(fm.getTintColor()));

                // An empty hint falls back to the fixed default hint text.
                inputEt.setHint(fm.getHint().length() == 0 ? "输入数量":fm.getHint());
                // An input type of 0 is replaced by TYPE_CLASS_NUMBER; any other value is passed
                // through as the InputType flags.
                if(fm.getInputType() == 0)inputEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                else inputEt.setInputType(fm.getInputType());
            }
        }

        public CADetailContentViewHolder(@NonNull View itemView, Context context,CADetailListener caDetailListener,int fstatus) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            contextWeakReference = new WeakReference<>(context);
            Context con = contextWeakReference.get();
            // With fstatus 2 the field is disabled, does not select all on focus and gets a white
            // background. Otherwise it is enabled, selects all on focus and uses the
            // rectangle_frame drawable.
            inputEt.setEnabled((fstatus != 2));
            inputEt.setSelectAllOnFocus(fstatus != 2);
            inputEt.setBackground(con.getResources().getDrawable(fstatus == 2 ? R.color.colorWhite:R.drawable.rectangle_frame));
            // The watcher reads the holder's fm field at each change, so after rebinding it edits
            // whichever model setFm last assigned.
            inputEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Both value and valueName take the raw text. onTextChanged and
                    // afterTextChanged each repeat this and each call didEdit, so one change
                    // reaches the listener twice.
                    fm.setValue( s.toString() );
                    fm.setValueName( s.toString() );
                    if(caDetailListener != null){
                        caDetailListener.didEdit();
                    }
                }
                @Override
                public void afterTextChanged(Editable s) {
                    fm.setValue( s.toString() );
                    fm.setValueName( s.toString() );
                    if(caDetailListener != null){
                        caDetailListener.didEdit();
                    }
                }
            });
            inputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // On the Next action, when a focusable view lies below, requestFocus is called
                    // on this field with the downward direction. true is returned only if that
                    // request fails; otherwise false leaves the default handling in place.
                    if(actionId == EditorInfo.IME_ACTION_NEXT)
                        if(v.focusSearch(View.FOCUS_DOWN) != null)
                            if(!v.requestFocus(View.FOCUS_DOWN))return true;
                    return false;
                }
            });
        }
    }
    static class CADetailRemarkViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.inputTv)
        ClearableEditText inputTv;
        @BindView(R.id.sepline)LinearLayout sepline;
        @BindView(R.id.bglayout)ConstraintLayout bglayout;

        FormModel fm;

        /**
         * Kept so setFm can choose the display text for fstatus 2.
         */
        int fstatus;
        public void setFm(FormModel fm) {
            this.fm = fm;
            if(this.fm != null){
                inputTv.setHint(fm.getHint());
                // With fstatus 2 an empty value shows a fixed placeholder. Because setText fires
                // the watcher, that placeholder is also written into the model's value and
                // valueName.
                if(fstatus == 2)inputTv.setText(fm.getValue().length() == 0 ? "暂无备注" : fm.getValue());
                else inputTv.setText(fm.getValue());
            }
        }
        public CADetailRemarkViewHolder(@NonNull View itemView, Context context,int fstatus) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.fstatus = fstatus;
            // The context is only used here for the text color and is not kept.
            WeakReference<Context> contextWeakReference = new WeakReference<>(context);
            Context con = contextWeakReference.get();
            inputTv.setEnabled(fstatus != 2);
            // Text is always black, unlike content rows, which take the model's tint color.
            inputTv.setTextColor(con.getResources().getColor(R.color.colorBlack));
            inputTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }
                @Override
                public void onTextChanged(CharSequence sValue, int start, int before, int count) {
                    // Same write-back as in content rows, but no listener is told about remark
                    // edits.
                    fm.setValue( sValue.toString());
                    fm.setValueName( sValue.toString());
                }
                @Override
                public void afterTextChanged(Editable sValue) {
                    fm.setValue( sValue.toString() );
                    fm.setValueName( sValue.toString() );
                }
            });
            inputTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Same Next-key handling as in the content row.
                    if(actionId == EditorInfo.IME_ACTION_NEXT)
                        if(v.focusSearch(View.FOCUS_DOWN) != null)
                            if(!v.requestFocus(View.FOCUS_DOWN))return true;
                    return false;
                }
            });
        }
    }
}
