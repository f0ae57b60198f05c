/*
 * Shows a list of FormModel entries as editable rows, each with the key name as its label and the
 * value in an EditText. Typing writes the new text straight back into the bound model as both
 * value and value name, so getData returns the edited list without a separate save step. Pressing
 * the keyboard's next action moves focus down to the following field.
 */
package com.obrinex.data.pages.produce.atcount.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.pages.main.bean.FormModel;

import java.util.ArrayList;
import java.util.List;

public class YKATCountHomePadModifyAdapter extends RecyclerView.Adapter{

    Context context;
    LayoutInflater inflater;
    List<FormModel> data;

    public YKATCountHomePadModifyAdapter(Context context) {

        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    /**
     * Never returns null: a missing list is replaced with an empty one that is kept, so later
     * getItemCount calls see it too.
     */
    public List<FormModel> getData() {
        if(data == null){
            data = new ArrayList<>();
        }
        return data;
    }

    /**
     * Kept by reference, so edits typed into the rows change the models in this same list.
     */
    public void setData(List<FormModel> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.at_counthome_modify_item,parent,false);
        ATCountHomeModifyViewHolder vh = new ATCountHomeModifyViewHolder(view);

        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if(holder instanceof ATCountHomeModifyViewHolder){
            ((ATCountHomeModifyViewHolder) holder).setFm(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // data must have been set, or created through getData, before layout, because its size is
        // read without a null check.
        return data.size();
    }


    static class ATCountHomeModifyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.inputEt)
	EditText inputEt;
        @BindView(R.id.gl)
	Guideline gl;
        FormModel fm;
        @BindView(R.id.titleTv)
	TextView titleTv;
        @BindView(R.id.sepLine)
	View sepLine;
        @BindView(R.id.bgLayout)
	ConstraintLayout bgLayout;

        /**
         * setText fires the text watcher, so binding also writes the shown value back into fm and
         * sets its value name equal to its value. fm is assigned first so that this write lands on
         * the new model.
         */
        public void setFm(FormModel fm) {
            this.fm = fm;

            if(fm != null){
                titleTv.setText(fm.getKeyName());
                inputEt.setText(fm.getValue());
            }
        }

        public ATCountHomeModifyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The watcher reads the holder's current fm, so after recycling it updates whichever
            // model was bound last. Both change callbacks store the same text.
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
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the next action is handled. If a view exists below and focus cannot
                    // move down, it returns true and consumes the action. It returns false after a
                    // successful move, when nothing is below, or for any other action.
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        View view = v.focusSearch(View.FOCUS_DOWN);
                        if (view != null) {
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
}
