/*
 * Shows a sectioned form as one flat RecyclerView list. Each SectionModel yields a header row
 * followed by one row per FormModel in its menus. getItemCount rebuilds indexMap, which maps a
 * flat position to its section, row and view type. getItemViewType and onBindViewHolder read that
 * map back, so the count must be taken before either runs. Content holders write edits straight
 * into the bound FormModel through TextWatchers, and they report deletes, header button clicks and
 * some edits to the RLListenner. When fstatus is 2, inputs are disabled, header and delete buttons
 * are hidden, and several rows show "0" or a fixed message for empty values.
 */
package com.obrinex.data.pages.zqerp.adapter.breedservce;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.holders.NullViewHolder;
import com.obrinex.data.pages.main.bean.FormModel;
import com.obrinex.data.pages.main.bean.IndexPathModel;
import com.obrinex.data.pages.main.bean.SectionModel;
import com.obrinex.data.utils.other.YKUtils;
import com.obrinex.data.views.ClearableEditText;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKBreedMgrDetailAdapter extends RecyclerView.Adapter {

    /**
     * The type codes 1-10 are compared with the SectionModel.getSectionType and
     * FormModel.getFormType values stored in indexMap. The data must only carry these codes, since
     * any other type makes onCreateViewHolder return null.
     */
    int DETAIL_SECTION_ITEM = 1;
    int DETAIL_ADD_SECTION_ITEM = 2;
    int DETAIL_HIDE_SECTION_ITEM = 3;
    int DETAIL_ST_ITEM = 4; //死淘
    int DETAIL_LL_ITEM = 5; //领料
    int DETAIL_LY_ITEM = 6; //领药
    int DETAIL_TEMP_ITEM = 7; //温度
    int DETAIL_WEA_ITEM = 8;//天气
    int DETAIL_REMARK_ITEM = 9;//备注
    int DETAIL_HIDE_ITEM = 10;


    /**
     * Sections in display order. Each section's getMenus list must hold FormModel objects, because
     * they are cast without a check.
     */
    List<SectionModel> data;
    /**
     * Key is the flat position as a decimal string, for example "3". Only getItemCount fills it.
     */
    Map<String,IndexPathModel> indexMap;
    /**
     * Passed to holders when they are created. The value 2 switches them to read-only display.
     */
    int fstatus;

    /**
     * Captured by holders in their constructors, not read again at bind time.
     */
    RLListenner mgrListener;
    Context context;
    LayoutInflater inflater;

    public YKBreedMgrDetailAdapter(Context context,int fstatus){
        this.context = context;
        this.fstatus = fstatus;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list itself and does not notify the RecyclerView. New data appears only
     * after the adapter is notified, and that also makes getItemCount rebuild indexMap.
     */
    public void setData(List<SectionModel> data){
        this.data = data;

    }

    /**
     * Holders receive the listener when they are created. It therefore has to be set before the
     * first layout, and holders built earlier keep whatever listener existed then, possibly null.
     */
    public void addMgrListener(RLListenner listener){
        mgrListener = listener;
    }

    /**
     * Chooses the layout and holder class from the type stored in indexMap. Both header types get
     * a fixed height of 37 dp, which replaces the height from their layout files.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if(viewType == DETAIL_SECTION_ITEM){
            View view = inflater.inflate(R.layout.br_mgr_detail_section_item,parent,false);
            // The cast holds because inflating with the parent and attachToRoot false gives the
            // view layout params generated by the RecyclerView.
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            lp.height = YKUtils.dip2px(37);
            view.setLayoutParams(lp);
            return new MgrSectionViewHolder(view);
        }else if(viewType == DETAIL_ADD_SECTION_ITEM){
            View view = inflater.inflate(R.layout.br_mgr_detail_section_item1,parent,false);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            lp.height = YKUtils.dip2px(37);
            view.setLayoutParams(lp);
            // This header holder also gets the listener and fstatus, which decide its button's
            // visibility and what a click reports.
            return new MgrSection1ViewHolder(view,mgrListener,fstatus);
        }else if(viewType == DETAIL_HIDE_SECTION_ITEM){
            // Types 3 and 10 both inflate null_view into a NullViewHolder. onBindViewHolder leaves
            // it untouched, so a header or row can be hidden by type alone.
            View view = inflater.inflate(R.layout.null_view,parent,false);
            return new NullViewHolder(view);
        }else if(viewType == DETAIL_ST_ITEM){
            View view = inflater.inflate(R.layout.st_content_item,parent,false);
            // Content holders get the context only to read drawables and colours while they are
            // constructed.
            return new MgrStContentViewHolder(view,context,fstatus,mgrListener);
        }else if (viewType == DETAIL_LL_ITEM){
            View view = inflater.inflate(R.layout.lr_ll_content_item,parent,false);
            return new MgrLLContentViewHolder(view,context,fstatus,mgrListener);
        }else if (viewType == DETAIL_LY_ITEM){
            View view = inflater.inflate(R.layout.lr_ly_content_item,parent,false);
            return new MgrLYContentViewHolder(view,context,fstatus,mgrListener);
        }else if (viewType == DETAIL_TEMP_ITEM){
            View view = inflater.inflate(R.layout.tempture_content_item,parent,false);
            // Temperature, weather and remark rows get no listener, so their edits only change the
            // FormModel.
            return new MgrTempContentViewHolder(view,context,fstatus);
        }else if(viewType == DETAIL_WEA_ITEM){
            View view = inflater.inflate(R.layout.weather_content_item,parent,false);
            return new MgrWeatherContentViewHolder(view,context,fstatus);
        }else if(viewType == DETAIL_REMARK_ITEM){
            View view = inflater.inflate(R.layout.remark_content_item,parent,false);
            return new MgrRemarkContentViewHolder(view,context,fstatus);
        }else if (viewType == DETAIL_HIDE_ITEM){
            View view = inflater.inflate(R.layout.null_view,parent,false);
            return new NullViewHolder(view);
        }

        // Reached for any type outside 1-10.
        return null;
    }

    /**
     * Looks the position up in indexMap, then feeds the holder according to its class. Header
     * holders get the whole SectionModel, and content holders get the FormModel at the stored row.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // ip is null if getItemCount has not built an entry for this position, and the getSection
        // calls below would then fail.
        IndexPathModel ip = indexMap.get(String.valueOf(position));
        // Header rows carry row -1, so only the section index is used for them.
        if(holder instanceof MgrSectionViewHolder){
            ((MgrSectionViewHolder)holder).setSm(data.get(ip.getSection()));
        }
        if(holder instanceof MgrSection1ViewHolder){
            ((MgrSection1ViewHolder)holder).setSm(data.get(ip.getSection()));
        }

        // Each content branch casts menus.get(row) to FormModel. The row comes from the same map
        // that chose the holder type, so it indexes a real menu entry.
        if(holder instanceof MgrStContentViewHolder){
            ((MgrStContentViewHolder) holder).setFm((FormModel) data.get(ip.getSection()).getMenus().get(ip.getRow()));
        }

        // Delete rows also keep their data indexes for the delete button. For example, with two
        // menus in section 0, position 2 binds section 0, row 1.
        if(holder instanceof MgrLLContentViewHolder){
            ((MgrLLContentViewHolder) holder).setFm((FormModel) data.get(ip.getSection()).getMenus().get(ip.getRow()));
            ((MgrLLContentViewHolder) holder).setSection(ip.getSection());
            ((MgrLLContentViewHolder) holder).setRow(ip.getRow());
        }

        // Same as the branch above, for the single-input delete row.
        if(holder instanceof MgrLYContentViewHolder){
            ((MgrLYContentViewHolder) holder).setFm((FormModel) data.get(ip.getSection()).getMenus().get(ip.getRow()));
            ((MgrLYContentViewHolder) holder).setSection(ip.getSection());
            ((MgrLYContentViewHolder) holder).setRow(ip.getRow());
        }

        if(holder instanceof MgrTempContentViewHolder){
            ((MgrTempContentViewHolder) holder).setFm((FormModel) data.get(ip.getSection()).getMenus().get(ip.getRow()));
        }

        if(holder instanceof MgrWeatherContentViewHolder){
            ((MgrWeatherContentViewHolder) holder).setFm((FormModel) data.get(ip.getSection()).getMenus().get(ip.getRow()));
        }

        // The branches are independent ifs, but each holder class matches only one of them.
        if(holder instanceof MgrRemarkContentViewHolder){
            ((MgrRemarkContentViewHolder) holder).setFm((FormModel) data.get(ip.getSection()).getMenus().get(ip.getRow()));
        }

    }

    /**
     * Rebuilds indexMap on every call by walking the sections in order. Each section adds a header
     * entry with row -1 and the section's type, then one entry per menu with that form's type.
     * Example: two sections with 2 and 1 menus give position 0 for the header of section 0,
     * positions 1 and 2 for its rows 0 and 1, position 3 for the header of section 1, position 4
     * for its row 0, and a count of 5.
     */
    @Override
    public int getItemCount() {
        // With null or empty data the count is 0 and indexMap is left as it was. Nothing looks it
        // up while the count is 0.
        if(data == null) return 0;
        if(data.size() == 0) return 0;
        indexMap = new HashMap<>();
        int total = 0;
        for(int i = 0;i < data.size();i++){
            SectionModel sm = data.get(i);
            // total is the flat position of this header before it is advanced.
            indexMap.put(String.valueOf(total),new IndexPathModel(i,-1,total,sm.getSectionType()));
            total += 1;
            for(int k = 0;k < sm.getMenus().size();k++){
                // A menu entry of any class other than FormModel fails at this cast.
                FormModel fm = (FormModel)sm.getMenus().get(k);
                indexMap.put(String.valueOf(total),new IndexPathModel(i,k,total,fm.getFormType()));
                total += 1;
            }
        }
        return total;
    }

    /**
     * Depends on getItemCount having filled indexMap. A position missing from the map fails on the
     * null lookup result.
     */
    @Override
    public int getItemViewType(int position) {
        return indexMap.get(String.valueOf(position)).getViewType();
    }

    /**
     * Plain section header showing the section title and its extra title, with no click handling.
     */
    static class MgrSectionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lineView)
        LinearLayout lineView;
        @BindView(R.id.contentTv)
        TextView contentTv;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;
        @BindView(R.id.bgLayout1)
        ConstraintLayout bgLayout1;

        SectionModel sm;

        /**
         * A null section keeps the texts from the previous binding, because nothing is cleared.
         */
        public void setSm(SectionModel sm) {
            this.sm = sm;
            if(this.sm != null){
                titleTv.setText(sm.getSectionTitle());
                contentTv.setText(sm.getExtraTitle());
            }
        }

        public MgrSectionViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);

        }
    }

    /**
     * Section header with a button that reports which header was pressed to the listener.
     */
    static class MgrSection1ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lineView)
        LinearLayout lineView;
        @BindView(R.id.extraBtn)
        Button extraBtn;
        @BindView(R.id.titleTv)
        TextView titleTv;

        @BindView(R.id.bgLayout1)
        ConstraintLayout bgLayout1;
        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;
        SectionModel sm;

        /**
         * Only the title is set. The code reported by the button click depends on this text.
         */
        public void setSm(SectionModel sm) {
            this.sm = sm;
            if(this.sm != null){
                titleTv.setText(sm.getSectionTitle());
            }
        }

        public MgrSection1ViewHolder(@NonNull View itemView,RLListenner listener,int fstatus) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Set once per holder, since fstatus does not change after construction.
            extraBtn.setVisibility(fstatus == 2?View.GONE:View.VISIBLE);
            extraBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null){
                        // The header is identified by its displayed title: "领料" sends 1, and any
                        // other title, including an empty one, sends 2. The listener is the one
                        // captured at construction, so a null listener makes the click do nothing.
                        listener.clickedSectionHeader(titleTv.getText().toString().equals("领料")?1:2);
                    }
                }
            });
        }
    }

    /**
     * Row with two numeric inputs for one FormModel: inputEt edits value and inputEt1 edits
     * value1. The hints are chosen from the key name.
     */
    static class MgrStContentViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.imgView)
        ImageView imgView;
        @BindView(R.id.inputEt)
        EditText inputEt;

        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.imgView1)
        ImageView imgView1;
        @BindView(R.id.inputEt1)
        EditText inputEt1;

        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        FormModel fm;
        /**
         * Set in the constructor before any setFm call, which reads it.
         */
        int fstatus;

        /**
         * fm is stored before any setText because the watchers write to this field. Setting it
         * afterwards would push the new row's text into the previous row's model.
         */
        public void setFm(FormModel fm) {
            this.fm = fm;
            if(this.fm != null){
                titleTv.setText(fm.getKeyName());
                // In read-only mode empty values show as "0". The watchers fire on this setText,
                // so "0" is also written back into the model.
                if(fstatus == 2){
                    inputEt.setText(fm.getValue().length() == 0?"0":fm.getValue());
                    inputEt1.setText(fm.getValue1().length() == 0?"0":fm.getValue1());
                }else{
                    // In editable mode these setText calls also fire the watchers. Binding a row
                    // can therefore report its model to the listener even without typing.
                    inputEt.setText(fm.getValue());
                    inputEt1.setText(fm.getValue1());

                    // The input type comes from the model and is only applied while the row is
                    // editable.
                    inputEt.setInputType(fm.getInputType());
                    inputEt1.setInputType(fm.getInputType());

                    // The hints stay null for any key name other than the four below. That clears
                    // a hint left from an earlier binding of a recycled holder.
                    String hint1 = null;
                    String hint2 = null;
                    if(fm.getKeyName().equals("死亡")){
                        hint1 = "母死亡数";
                        hint2 = "公死亡数";
                    }
                    if(fm.getKeyName().equals("淘汰")){
                        hint1 = "母淘汰数";
                        hint2 = "公淘汰数";
                    }
                    if(fm.getKeyName().equals("只重")){
                        hint1 = "母只重";
                        hint2 = "公只重";
                    }
                    if(fm.getKeyName().equals("均匀度(%)")){
                        hint1 = "母均匀度";
                        hint2 = "公均匀度";
                    }
                    inputEt.setHint(hint1);
                    inputEt1.setHint(hint2);
                }
            }
        }

        /**
         * Configures looks and behaviour once per holder. With fstatus 2 both fields are disabled,
         * lose the rectangle_frame background and do not select all on focus.
         */
        public MgrStContentViewHolder(@NonNull View itemView,Context context,int fstatus,RLListenner listener) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            this.fstatus = fstatus;
            // The context is read once through a local weak reference and used straight away for
            // the drawable and colour lookups below.
            WeakReference<Context> weakContext = new WeakReference<>(context);
            Context resContext = weakContext.get();
            inputEt.setSelectAllOnFocus(!(fstatus == 2));
            inputEt1.setSelectAllOnFocus(!(fstatus == 2));

            inputEt.setEnabled(!(fstatus == 2));
            inputEt1.setEnabled(!(fstatus == 2));
            inputEt.setBackground(fstatus == 2?null:resContext.getResources().getDrawable(R.drawable.rectangle_frame));
            inputEt1.setBackground((fstatus == 2)?null:resContext.getResources().getDrawable(R.drawable.rectangle_frame));

            // Colour is set in both modes, so disabled fields keep black text instead of the
            // disabled colour.
            inputEt.setTextColor(resContext.getResources().getColor(R.color.colorBlack));
            inputEt1.setTextColor(resContext.getResources().getColor(R.color.colorBlack));

            inputEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Stores the trimmed text in value and valueName. It then reports the whole
                    // model to the listener, except for the "只重" and "均匀度(%)" rows, whose edits
                    // only reach the model.
                    fm.setValue(editable.toString().trim());
                    fm.setValueName(fm.getValue());
                    if(listener != null){
                        if(!fm.getKeyName().equals("只重") && !fm.getKeyName().equals("均匀度(%)")){
                            listener.clicked(fm);
                        }
                    }
                }
            });

            inputEt1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Same as the first field, but for value1 and valueName1. Both fields report
                    // the same model object.
                    fm.setValue1(editable.toString().trim());
                    fm.setValueName1(fm.getValue1());

                    if(listener != null){
                        if(!fm.getKeyName().equals("只重") && !fm.getKeyName().equals("均匀度(%)")){
                            listener.clicked(fm);
                        }
                    }
                }
            });

            inputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    // On the Next action, when a view exists below, the field asks for focus for
                    // itself with direction down. The action counts as handled only if that
                    // request fails; returning false lets the default Next handling run. Other
                    // actions are not handled here.
                    if (i == EditorInfo.IME_ACTION_NEXT) {
                        View view = textView.focusSearch(View.FOCUS_DOWN);
                        if (view != null) {
                            boolean didIt = textView.requestFocus(View.FOCUS_DOWN);
                            return (!didIt);
                        } else {
                            return false;
                        }
                    }
                    return false;
                }
            });

            inputEt1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    // Same Next-key handling as inputEt.
                    if (i == EditorInfo.IME_ACTION_NEXT) {
                        View view = textView.focusSearch(View.FOCUS_DOWN);
                        if (view != null) {
                            boolean didIt = textView.requestFocus(View.FOCUS_DOWN);
                            return (!didIt);
                        } else {
                            return false;
                        }
                    }
                    return false;
                }
            });


        }
    }

    /**
     * Row for one entry of type DETAIL_LL_ITEM. The title comes from value7, inputEt edits value1,
     * inputEt1 edits value2, and a delete button reports the row's data position.
     */
    static class MgrLLContentViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.imgView)
        ImageView imgView;
        @BindView(R.id.inputEt)
        EditText inputEt;

        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.imgView1)
        ImageView imgView1;
        @BindView(R.id.inputEt1)
        EditText inputEt1;
        @BindView(R.id.delBtn)
        ImageButton delBtn;

        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        FormModel fm;

        /**
         * Set on every bind, so a delete click reports the current position and not the one from
         * an earlier binding.
         */
        public void setSection(int section) {
            this.section = section;
        }

        public void setRow(int row) {
            this.row = row;
        }

        int section;

        int row;

        /**
         * Unlike most content rows, empty values are shown as they are even when fstatus is 2. fm
         * is stored first so the watchers write into this model.
         */
        public void setFm(FormModel fm) {
            this.fm = fm;
            if(this.fm != null){
                titleTv.setText(fm.getValue7());
                inputEt.setText(fm.getValue1());
                inputEt1.setText(fm.getValue2());
            }
        }

        public MgrLLContentViewHolder(@NonNull View itemView, Context context,int fstatus,RLListenner mgrListener) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Reads section and row at click time, so it sends the indexes from the latest bind.
            // These are data indexes, for example section 1, row 0, not the flat list position.
            delBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mgrListener != null){
                        mgrListener.clicked(section,row);
                    }
                }
            });
            // The delete button is hidden in read-only mode, so no delete can be reported there.
            delBtn.setVisibility(fstatus == 2?View.GONE:View.VISIBLE);
            WeakReference<Context> weakContext = new WeakReference<>(context);
            Context resContext = weakContext.get();
            // No select-all-on-focus is set here, unlike in MgrStContentViewHolder.
            inputEt.setEnabled(!(fstatus == 2));
            inputEt1.setEnabled(!(fstatus == 2));

            inputEt.setBackground(fstatus == 2?null:resContext.getResources().getDrawable(R.drawable.rectangle_frame));
            inputEt1.setBackground((fstatus == 2)?null:resContext.getResources().getDrawable(R.drawable.rectangle_frame));

            inputEt.setTextColor(resContext.getResources().getColor(R.color.colorBlack));
            inputEt1.setTextColor(resContext.getResources().getColor(R.color.colorBlack));

            inputEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Only the model is updated. Edits in this row never call the listener.
                    fm.setValue1(editable.toString().trim());
                    fm.setValueName1(fm.getValue1());
                }
            });

            inputEt1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    fm.setValue2(editable.toString().trim());
                    fm.setValueName2(fm.getValue2());
                }
            });

            // Same Next-key focus handling as the other rows.
            inputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    if (i == EditorInfo.IME_ACTION_NEXT) {
                        View view = textView.focusSearch(View.FOCUS_DOWN);
                        if (view != null) {
                            boolean didIt = textView.requestFocus(View.FOCUS_DOWN);
                            return (!didIt);
                        } else {
                            return false;
                        }
                    }
                    return false;
                }
            });

            inputEt1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    if (i == EditorInfo.IME_ACTION_NEXT) {
                        View view = textView.focusSearch(View.FOCUS_DOWN);
                        if (view != null) {
                            boolean didIt = textView.requestFocus(View.FOCUS_DOWN);
                            return (!didIt);
                        } else {
                            return false;
                        }
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Row with a single input bound to value3, a title from value7, and a delete button that
     * reports the row's data position.
     */
    static class MgrLYContentViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.titleTv)
        TextView titleTv;

        @BindView(R.id.inputEt)
        EditText inputEt;

        @BindView(R.id.sepline)
        View sepline;

        @BindView(R.id.delBtn)
        ImageButton delBtn;

        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        FormModel fm;



        /**
         * Refreshed on each bind for the delete click, as in MgrLLContentViewHolder.
         */
        public void setSection(int section) {
            this.section = section;
        }

        public void setRow(int row) {
            this.row = row;
        }

        int section;

        int row;

        /**
         * Relies on the constructor having set fstatus. With fstatus 2 an empty value3 shows as
         * "0", and the watcher writes that back to the model.
         */
        public void setFm(FormModel fm) {
            this.fm = fm;
            if(this.fm != null){
                titleTv.setText(fm.getValue7());

                if(fstatus == 2){
                    inputEt.setText(fm.getValue3().length() == 0?"0":fm.getValue3());
                }else{
                    inputEt.setText(fm.getValue3());
                }
            }
        }

        /**
         * Assigned in the constructor before any bind.
         */
        int fstatus;

        public MgrLYContentViewHolder(@NonNull View itemView, Context context,int fstatus,RLListenner mgrListener) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            this.fstatus = fstatus;
            // The delete button is visible only while the row is editable.
            delBtn.setVisibility(fstatus == 2?View.GONE:View.VISIBLE);
            delBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mgrListener != null){
                        mgrListener.clicked(section,row);
                    }
                }
            });

            WeakReference<Context> weakContext = new WeakReference<>(context);
            Context resContext = weakContext.get();

            inputEt.setEnabled(!(fstatus == 2));

            inputEt.setBackground(fstatus == 2?null:resContext.getResources().getDrawable(R.drawable.rectangle_frame));

            inputEt.setTextColor(resContext.getResources().getColor(R.color.colorBlack));

            inputEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Writes value3 and valueName3 only, with no listener call.
                    fm.setValue3(editable.toString().trim());
                    fm.setValueName3(fm.getValue3());
                }
            });

            inputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    if (i == EditorInfo.IME_ACTION_NEXT) {
                        View view = textView.focusSearch(View.FOCUS_DOWN);
                        if (view != null) {
                            boolean didIt = textView.requestFocus(View.FOCUS_DOWN);
                            return (!didIt);
                        } else {
                            return false;
                        }
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Row with a minimum and a maximum field: minEt edits value and maxEt edits value1.
     */
    static class MgrTempContentViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.titleTv)
        TextView titleTv;

        @BindView(R.id.maxEt)
        EditText maxEt;

        @BindView(R.id.sepline)
        View sepline;

        @BindView(R.id.desTitleTv)
        TextView desTitleTv;

        @BindView(R.id.minEt)
        EditText minEt;

        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;




        FormModel fm;
        int fstatus;

        public void setFm(FormModel fm) {
            this.fm = fm;
            if (fm != null) {
                titleTv.setText(fm.getKeyName());
                // In read-only mode empty values show as "0". For example, value "" and value1
                // "38" appear as 0 and 38, and the watchers store the "0".
                if(fstatus == 2){
                    minEt.setText(fm.getValue().length() == 0?"0":fm.getValue());
                    maxEt.setText(fm.getValue1().length() == 0?"0":fm.getValue1());
                }else{
                    minEt.setText(fm.getValue());
                    maxEt.setText(fm.getValue1());
                }
            }
        }

        public MgrTempContentViewHolder(@NonNull View itemView, Context context,int fstatus) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Stored before setFm can run, because setFm branches on it.
            this.fstatus = fstatus;

            WeakReference<Context> weakContext = new WeakReference<>(context);
            Context resContext = weakContext.get();
            // Both fields are disabled together in read-only mode. Their frame background is kept
            // only while they are editable.
            minEt.setEnabled(!(fstatus == 2));
            maxEt.setEnabled(!(fstatus == 2));
            minEt.setBackground(fstatus == 2?null:resContext.getResources().getDrawable(R.drawable.rectangle_frame));
            maxEt.setBackground((fstatus == 2)?null:resContext.getResources().getDrawable(R.drawable.rectangle_frame));

            minEt.setTextColor(resContext.getResources().getColor(R.color.colorBlack));
            maxEt.setTextColor(resContext.getResources().getColor(R.color.colorBlack));

            minEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The minimum field writes value and valueName.
                    fm.setValue(editable.toString().trim());
                    fm.setValueName(fm.getValue());
                }
            });
            maxEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The maximum field writes value1 and valueName1.
                    fm.setValue1(editable.toString().trim());
                    fm.setValueName1(fm.getValue1());
                }
            });
            // Next-key handling as in the other rows: the action is handled only when the focus
            // request fails.
            minEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    if (i == EditorInfo.IME_ACTION_NEXT) {
                        View view = textView.focusSearch(View.FOCUS_DOWN);
                        if (view != null) {
                            boolean didIt = textView.requestFocus(View.FOCUS_DOWN);
                            return (!didIt);
                        } else {
                            return false;
                        }
                    }
                    return false;
                }
            });

            maxEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    if (i == EditorInfo.IME_ACTION_NEXT) {
                        View view = textView.focusSearch(View.FOCUS_DOWN);
                        if (view != null) {
                            boolean didIt = textView.requestFocus(View.FOCUS_DOWN);
                            return (!didIt);
                        } else {
                            return false;
                        }
                    }
                    return false;
                }
            });

        }
    }

    /**
     * Single free-text row bound to value. In read-only mode it shows a fixed message when the
     * value is empty.
     */
    static class MgrWeatherContentViewHolder extends RecyclerView.ViewHolder{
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
                if(fstatus == 2){
                    // In read-only mode an empty value shows "暂无天气情况". The watcher attached in the
                    // constructor then stores that text as the model's value.
                    inputTv.setText(fm.getValue().length() == 0?"暂无天气情况":fm.getValue());
                }else{
                    inputTv.setText(fm.getValue());
                }
            }
        }

        public MgrWeatherContentViewHolder(@NonNull View itemView, Context context,int fstatus) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            this.fstatus = fstatus;

            WeakReference<Context> weakContext = new WeakReference<>(context);
            Context resContext = weakContext.get();

            // Only enabling is switched. Unlike the numeric rows, the background is left to the
            // layout.
            inputTv.setEnabled(!(fstatus == 2));
            inputTv.setTextColor(resContext.getResources().getColor(R.color.colorBlack));

            inputTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Trimmed text goes to value and valueName, with no listener call.
                    fm.setValue(editable.toString().trim());
                    fm.setValueName(fm.getValue());
                }
            });

            inputTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    // Same Next-key handling as the other rows.
                    if (i == EditorInfo.IME_ACTION_NEXT) {
                        View view = textView.focusSearch(View.FOCUS_DOWN);
                        if (view != null) {
                            boolean didIt = textView.requestFocus(View.FOCUS_DOWN);
                            return (!didIt);
                        } else {
                            return false;
                        }
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Single free-text row for the remark, bound to value. In read-only mode it shows a fixed
     * message when the value is empty.
     */
    static class MgrRemarkContentViewHolder extends RecyclerView.ViewHolder{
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
                if(fstatus == 2){
                    // In read-only mode an empty value shows "暂无备注信息". The watcher then stores
                    // that text as the model's value.
                    inputTv.setText(fm.getValue().length() == 0?"暂无备注信息":fm.getValue());
                }else{
                    inputTv.setText(fm.getValue());
                }

            }
        }

        public MgrRemarkContentViewHolder(@NonNull View itemView, Context context,int fstatus) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            this.fstatus = fstatus;
            WeakReference<Context> weakContext = new WeakReference<>(context);
            Context resContext = weakContext.get();
            // The text colour stays black whether the field is enabled or not.
            inputTv.setEnabled(!(fstatus == 2));
            inputTv.setTextColor(resContext.getResources().getColor(R.color.colorBlack));

            inputTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Trimmed text goes to value and valueName. Leading and trailing spaces are
                    // not kept in the model.
                    fm.setValue(editable.toString().trim());
                    fm.setValueName(fm.getValue());
                }
            });

            inputTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    // Next-key handling matches the other rows.
                    if (i == EditorInfo.IME_ACTION_NEXT) {
                        View view = textView.focusSearch(View.FOCUS_DOWN);
                        if (view != null) {
                            boolean didIt = textView.requestFocus(View.FOCUS_DOWN);
                            return (!didIt);
                        } else {
                            return false;
                        }
                    }
                    return false;
                }
            });

        }
    }

}
