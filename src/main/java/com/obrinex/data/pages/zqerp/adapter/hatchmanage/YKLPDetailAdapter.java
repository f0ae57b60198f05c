/*
 * Shows SDSFDetailModel rows, each with Fcarnum, a line joining Fbatchno and Feggtypename, the
 * Fhatching1 count and an editable field, and writes each edit back into its model.
 * onBindViewHolder hands a row's model to LPDetailContentViewHolder.setSm, then applies the
 * adapter-wide isInterfaced flag through setInterfaced. The holder's TextWatcher parses the field
 * into Fvalue_4_3, keeping it no greater than Fhatching1, and its editor listener moves focus down
 * on Next. Because the holders change the model objects inside the list given to setData, the
 * caller reads the entered values from that list.
 */
package com.obrinex.data.pages.zqerp.adapter.hatchmanage;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.pages.zqerp.bean.SDSFDetailModel;
import com.obrinex.data.utils.other.YKUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKLPDetailAdapter extends RecyclerView.Adapter {

    Context context;
    LayoutInflater inflater;
    List<SDSFDetailModel> data;
    /**
     * Copied into every holder on bind: true enables inputEt with a framed background, false
     * disables it on white.
     */
    boolean isInterfaced;

    public YKLPDetailAdapter(Context context,boolean isInterfaced) {
        this.context = context;
        this.isInterfaced = isInterfaced;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list itself, so values typed into rows land in the caller's models;
     * nothing here refreshes the list view.
     */
    public void setData(List<SDSFDetailModel> dm){
        data = dm;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentLayoutView = inflater.inflate(R.layout.lp_detail_content_item, parent, false);
        return new YKLPDetailAdapter.LPDetailContentViewHolder(contentLayoutView,context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof LPDetailContentViewHolder){
            LPDetailContentViewHolder kh = (LPDetailContentViewHolder) holder;
            kh.setSm(data.get(position));
            kh.setInterfaced(isInterfaced);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is replaced with an empty one, giving zero rows, so later calls see an empty
        // list instead of null.
        if(data == null){
            data = new ArrayList<>();
        }
        return data.size();
    }

    static class LPDetailContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.cglayout)
        ConstraintLayout cglayout;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.inputEt)
        EditText inputEt;
        @BindView(R.id.llbglayout)
        LinearLayout llbglayout;
        @BindView(R.id.sepview)
        View sepview;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        SDSFDetailModel sm;
        /**
         * Weak hold on the Context passed in by the adapter; setInterfaced reads drawables and
         * colors through it.
         */
        WeakReference<Context> contextWeakReference;
        boolean isInterfaced;

        /**
         * sm is assigned before any text is set because setText on inputEt fires the watcher,
         * which then writes the parsed text into this same model.
         */
        public void setSm(SDSFDetailModel sm){
            this.sm = sm;
            if(sm != null){
                titleTv.setText(sm.getFcarnum());
                titleTv1.setText(sm.getFbatchno() + " " + sm.getFeggtypename());
                titleTv2.setText(sm.getFhatching1() + "");
                inputEt.setText(sm.getFvalue_4_3() + "");
            }
        }

        public void setInterfaced(boolean isInterfaced){
            this.isInterfaced = isInterfaced;
            inputEt.setEnabled(this.isInterfaced);
            // Selecting all on focus lets a newly typed count replace the shown one instead of
            // being added to it.
            inputEt.setSelectAllOnFocus(this.isInterfaced);
            if(this.isInterfaced){
                inputEt.setBackground(contextWeakReference.get().getResources().getDrawable(R.drawable.rectangle_frame));
            } else {
                inputEt.setBackground(contextWeakReference.get().getResources().getDrawable(R.color.colorWhite));
            }
            inputEt.setTextColor(contextWeakReference.get().getResources().getColor(R.color.colorBlack));
        }

        public LPDetailContentViewHolder(View itemView , Context context) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            contextWeakReference = new WeakReference<Context>(context);

            Context con = contextWeakReference.get();
            inputEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    long fv =  YKUtils.formatToLong(s);
                    // Caps the entry at Fhatching1: with Fhatching1 at 50 and 60 typed, a toast is
                    // shown, the model gets 50 and the field is reset to 50; that reset reruns
                    // this method, where 50 is not greater than 50, so the model keeps 50 and the
                    // loop ends.
                    if(fv > sm.getFhatching1()){
                        YKUtils.showToast("\u81ed\u86cb\u6570\u4e0d\u80fd\u5927\u4e8e\u5728\u5b75\u6570!");
                        sm.setFvalue_4_3(sm.getFhatching1());
                        inputEt.setText(sm.getFvalue_4_3() + "");
                    } else {
                        sm.setFvalue_4_3(fv);
                    }
                }
            });
            inputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the Next action is handled: if a view lies below, focus is requested
                    // there and the negated result is returned, so a successful move reports the
                    // action as not consumed; every other case returns false.
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        boolean a = v.focusSearch(View.FOCUS_DOWN) != null;
                        if (a) {
                            boolean b = v.requestFocus(View.FOCUS_DOWN);
                            return !b;
                        }
                    }
                    return false;
                }
            });
        }

    }


}
