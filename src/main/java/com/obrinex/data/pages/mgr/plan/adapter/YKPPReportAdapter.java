/*
 * Shows a form as a RecyclerView list of 45dp rows, choosing a selection, date or text-input row
 * for each item from the model's form type. The caller sets the list and an RLListenner before the
 * rows are created, because the listener is handed to holders only in onCreateViewHolder.
 * Selection rows report taps to the listener. Date rows open a picker, write the chosen date into
 * the model and then report it. Input rows copy every edit straight into their bound FormModel, so
 * the caller reads results from the same list it passed in.
 */
package com.obrinex.data.pages.mgr.plan.adapter;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.main.bean.FormModel;
import com.obrinex.data.utils.other.YKUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class YKPPReportAdapter extends RecyclerView.Adapter {

    /**
     * These values must match FormModel.getFormType, which getItemViewType returns unchanged as
     * the view type.
     */
    int PP_SEL_ITEM=1;//选择项
    int PP_DATE_ITEM=2;//选择时间
    int PP_FILL_ITEM=3;//填充数据

    /**
     * This is the list that is shown, and also the model store that input and date rows write
     * into.
     */
    List<FormModel> data;
    Context context;
    LayoutInflater inflater;
    RLListenner ppListener;

    public YKPPReportAdapter(Context context){
        this.context=context;
        inflater=LayoutInflater.from(context);
    }


    public void setData(List<FormModel> data){
        this.data=data;
    }

    public void setPpListener(RLListenner ppListener){
        this.ppListener=ppListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Selection and date rows share one layout and differ only in their holder, and so in what
        // a tap does. Each row's height is forced to 45dp after inflation.
        if(viewType==PP_SEL_ITEM){
            View view=inflater.inflate(R.layout.form_item3,parent,false);
            RecyclerView.LayoutParams params=(RecyclerView.LayoutParams)view.getLayoutParams();
            params.height= YKUtils.dip2px(45);
            view.setLayoutParams(params);

            PPSelViewHolder holder=new PPSelViewHolder(view,context,ppListener);
            return holder;
        }

        if(viewType==PP_DATE_ITEM){
            View view=inflater.inflate(R.layout.form_item3,parent,false);
            RecyclerView.LayoutParams params=(RecyclerView.LayoutParams)view.getLayoutParams();
            params.height=YKUtils.dip2px(45);
            view.setLayoutParams(params);

            PPDateViewHolder holder=new PPDateViewHolder(view,context,ppListener);
            return holder;
        }

        if(viewType==PP_FILL_ITEM){
            View view=inflater.inflate(R.layout.form_item,parent,false);
            RecyclerView.LayoutParams params=(RecyclerView.LayoutParams)view.getLayoutParams();
            params.height=YKUtils.dip2px(45);
            view.setLayoutParams(params);

            PPInputViewHolder holder=new PPInputViewHolder(view,context);
            return holder;
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // One holder type is bound per position, and the instanceof checks pick the holder that
        // was created for this item's form type.
        FormModel fm=this.data.get(position);

        if(holder instanceof PPSelViewHolder){
            ((PPSelViewHolder)holder).setFm(fm);
        }

        if(holder instanceof PPInputViewHolder){
            ((PPInputViewHolder)holder).setFm(fm);
        }

        if(holder instanceof PPDateViewHolder){
            ((PPDateViewHolder)holder).setFm(fm);
        }

    }

    @Override
    public int getItemCount() {
        // With no list set, an empty list is installed, so the count is 0 and neither binding nor
        // getItemViewType reads a missing list.
        if(this.data==null){
            this.data=new ArrayList<>();
        }

        return this.data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getFormType();
    }


    static class PPSelViewHolder extends  RecyclerView.ViewHolder{
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.disImgView)
        ImageView disImgView;
        @BindView(R.id.contentTv)
        TextView contentTv;

        public void setFm(FormModel fm) {
            this.fm = fm;

            // A null model leaves the previously shown texts unchanged.
            if(this.fm!=null){
                titleTv.setText(fm.getKeyName());
                contentTv.setText(fm.getValueName());
            }
        }

        FormModel fm;
        WeakReference<Context> contextWeakReference;

        public PPSelViewHolder(@NonNull View itemView,Context context, RLListenner mrListener) {
            super(itemView);

            ButterKnife.bind(this,itemView);
            contextWeakReference=new WeakReference<>(context);

            // The click handler reads the fm field at tap time, so after a recycled holder is
            // rebound it reports the newly bound model.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mrListener!=null){
                        mrListener.clicked(fm);
                    }
                }
            });
        }


    }


    static class PPDateViewHolder extends  RecyclerView.ViewHolder{
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.disImgView)
        ImageView disImgView;
        @BindView(R.id.contentTv)
        TextView contentTv;

        public void setFm(FormModel fm) {
            this.fm = fm;

            if(this.fm!=null){
                titleTv.setText(fm.getKeyName());
                contentTv.setText(fm.getValueName());
            }
        }

        FormModel fm;
        WeakReference<Context> contextWeakReference;

        public PPDateViewHolder(@NonNull View itemView, Context context, RLListenner mrListener) {
            super(itemView);

            ButterKnife.bind(this,itemView);
            contextWeakReference=new WeakReference<>(context);

            // The context is read once here, and the dialog built on each tap uses this value.
            Context mcontext=contextWeakReference.get();

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker opens on the current device date each time, not on the value
                    // already stored in the model.
                    Calendar calendar=Calendar.getInstance();
                    int year=calendar.get(Calendar.YEAR);
                    int month=calendar.get(Calendar.MONTH);
                    int day=calendar.get(Calendar.DAY_OF_MONTH);

                    DatePickerDialog datePickerDialog=new DatePickerDialog(mcontext, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            // DatePicker months are zero-based, hence month+1. For example, month
                            // index 0 with day 5 gives a string ending in -01-05.
                            String dateStr=String.format("%d",year)+"-"+String.format("%02d",month+1)+"-"+String.format("%02d",dayOfMonth);
                            fm.setValue(dateStr);
                            fm.setValueName(dateStr);
                            // The content text is set directly because no adapter notify happens.
                            // The listener is called only after the model holds the new date.
                            contentTv.setText(fm.getValueName());
                            if(mrListener!=null){
                                mrListener.clicked(fm);
                            }

                        }
                    },year,month,day);
                    datePickerDialog.show();
                }
            });
        }
    }


    static class PPInputViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.inputTv)
        EditText inputTv;

        FormModel fm;

        WeakReference<Context> contextWeakReference;

        public void setFm(FormModel fm) {
            // fm is assigned before setText below. The text watcher that fires on setText
            // therefore writes the shown value back into the new model rather than the previous
            // one.
            this.fm = fm;

            if(this.fm!=null){
                Context context=contextWeakReference.get();

                titleTv.setText(fm.getKeyName());
                inputTv.setHint(fm.getHint());
                inputTv.setText(fm.getValueName());
                inputTv.setInputType(fm.getInputType());
                // A disabled model blocks editing, and select-all on focus is tied to the same
                // flag.
                inputTv.setEnabled(fm.isEnabled());

                inputTv.setTextColor(context.getResources().getColor(R.color.colorBlack));

                inputTv.setSelectAllOnFocus(fm.isEnabled());

                // A content color of 0 means none was set and gives black, normal text. Any other
                // value is used as a color resource id, and the text is drawn fake-bold.
                if(fm.getContentColor()==0){
                    inputTv.setTextColor(context.getResources().getColor(R.color.colorBlack));
                    inputTv.getPaint().setFakeBoldText(false);
                }else{
                    inputTv.setTextColor(context.getResources().getColor(fm.getContentColor()));
                    inputTv.getPaint().setFakeBoldText(true);
                }
            }
        }

        public PPInputViewHolder(@NonNull View itemView, Context context) {
            super(itemView);

            ButterKnife.bind(this,itemView);
            contextWeakReference=new WeakReference<Context>(context);

            inputTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Both callbacks copy the full text into value and valueName, so after each
                    // edit the model holds exactly what the field shows.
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

                    // Only the Next action is handled here, and other actions fall through to
                    // return false.
                    if(actionId== EditorInfo.IME_ACTION_NEXT){
                        View next=v.focusSearch(View.FOCUS_DOWN);
                        if(next!=null){
                            boolean f=v.requestFocus(View.FOCUS_DOWN);
                            // When the focus request fails, the action is consumed by returning
                            // true.
                            if(!f){
                                return true;
                            }
                        }
                    }

                    // Returning false leaves the action to the default editor handling.
                    return false;
                }
            });
        }
    }
}
