/*
 * Shows a sectioned list of InfoModel rows in a RecyclerView, with each section headed by its
 * title, and lets the user edit each row's quantity and, optionally, its unit price. getItemCount
 * flattens the SectionModel list into adapter positions and rebuilds indexMap. getItemViewType and
 * onBindViewHolder then read indexMap to map a position back to a section and row. Content rows
 * write edits straight into their InfoModel, recompute the amount and a derived label, and report
 * changes through FeedFormListenner.didEdit. An empty or unset list is shown as a single
 * empty-view row.
 */
package com.obrinex.data.pages.zqerp.adapter.other;

import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.obrinex.data.R;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.main.bean.IndexPathModel;
import com.obrinex.data.pages.main.bean.SectionModel;
import com.obrinex.data.pages.order.bean.InfoModel;
import com.obrinex.data.utils.other.Arith;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YkFeedFormAdapter extends RecyclerView.Adapter {

    /**
     * View type codes: getItemCount stores them in each IndexPathModel, and onCreateViewHolder
     * switches on them.
     */
    private int FEEDFORM_SECTION_ITEM = 0;
    private int FEEDFORM_CONTENT_ITEM = 1;
    private int EMPTY_ITEM = 2;


    LayoutInflater inflater;
    List<SectionModel> data;

    Context context;
    /**
     * Keyed by adapter position as a decimal string; it stays null until getItemCount first runs
     * on a non-empty list.
     */
    Map<String , IndexPathModel> indexMap;
    FeedFormListenner feFormListenner ;
    /**
     * Money starts hidden and price editing starts off. onBindViewHolder pushes both flags to each
     * content row it binds, so the setters only affect rows when they are bound again.
     */
    boolean isHideMoney = true;
    boolean isAllowEditPrice = false;

    public YkFeedFormAdapter(Context context , boolean isHideMoney){
        this.context = context;
        this.isHideMoney = isHideMoney;
        inflater = LayoutInflater.from(context);

    }



    public void addFeedFormListenner(FeedFormListenner feFormListenner){
        this.feFormListenner = feFormListenner;

    }

    /**
     * Only the reference is kept; positions are recomputed from it on the next getItemCount call.
     */
    public void setData(List<SectionModel> list){
        this.data = list;
    }

    public void setHideMoney(boolean b){
        this.isHideMoney = b;
    }
    public void setAllowEditPrice(boolean isAllowEditPrice){
        this.isAllowEditPrice = isAllowEditPrice;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == FEEDFORM_SECTION_ITEM){
            View v = inflater.inflate(R.layout.common_section_item1,parent,false);
            FeedFormSectionHeaderViewHolder viewHolder = new FeedFormSectionHeaderViewHolder(v);
            return viewHolder;
        }
        else if(viewType == FEEDFORM_CONTENT_ITEM){
            View v = inflater.inflate(R.layout.cg_item,parent,false);
            // The listener is captured when the holder is created, so addFeedFormListenner must be
            // called before rows are created for those holders to report edits.
            FeedFormContentViewHolder viewHolder = new FeedFormContentViewHolder(v ,context,feFormListenner);
            return viewHolder;
        }
        else if(viewType == EMPTY_ITEM){
            View view = inflater.inflate(R.layout.empty_view, parent, false);
            RecyclerView.ViewHolder viewHolder = new EmptyViewHolder(view, context, null);
            return viewHolder;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof FeedFormSectionHeaderViewHolder){
            // Relies on the indexMap built by the latest getItemCount; the section index picks the
            // SectionModel whose title is shown.
            IndexPathModel indexPathModel = indexMap.get(String.valueOf(position));
            SectionModel sm = data.get(indexPathModel.getSection());
            FeedFormSectionHeaderViewHolder sectionHolder = (FeedFormSectionHeaderViewHolder)holder;
            sectionHolder.setTitle(sm.getSectionTitle());
        }
        else if(holder instanceof FeedFormContentViewHolder){
            IndexPathModel indexPathModel = indexMap.get(String.valueOf(position));
            FeedFormContentViewHolder contentHolder = (FeedFormContentViewHolder)holder;
            // Holders are reused across positions, so both flags are reapplied on every bind
            // before the model is set.
            contentHolder.setHideMoney(isHideMoney);
            contentHolder.setAllowEditPrice(isAllowEditPrice);
            // Row -1 never reaches this line because header entries carry FEEDFORM_SECTION_ITEM.
            // The menu entry is cast to InfoModel, so each section's menus must hold InfoModel
            // instances.
            contentHolder.setIm((InfoModel) data.get(indexPathModel.getSection()).getMenus().get(indexPathModel.getRow()));

        }
    }

    @Override
    public int getItemCount() {
        // A null list is replaced by an empty one so that getItemViewType can call size() and
        // return EMPTY_ITEM for the single placeholder position.
        if(data == null){
            data = new ArrayList<>();
            return 1;   //空页面
        }
        else if(data.size() == 0){
            return 1;   //空页面
        }
        // Each section takes one position for its header, then one per menu entry. For example,
        // sections with 2 and 1 entries give position 0 header (0,-1), 1 (0,0), 2 (0,1), 3 header
        // (1,-1) and 4 (1,0), for a count of 5.
        indexMap = new HashMap<>();
        int count = 0;
        for (int i=0;i<data.size();i++){
            SectionModel sm = data.get(i);
            indexMap.put(String.valueOf(count),new IndexPathModel(i,-1,count,FEEDFORM_SECTION_ITEM));
            count++;
            for(int j=0;j<sm.getMenus().size();j++){
                indexMap.put(String.valueOf(count),new IndexPathModel(i,j,count,FEEDFORM_CONTENT_ITEM));
                count++;
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // For an empty list indexMap is not consulted, which matters because it may be null or
        // left over from an earlier, longer list.
        if(data.size() == 0){
            return EMPTY_ITEM;
        }
        else{
            IndexPathModel indexPathModel = indexMap.get(String.valueOf(position));
            return indexPathModel.getViewType();
        }

    }

    static class FeedFormSectionHeaderViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;
        String title;

        public void setTitle(String title){
            this.title = title;
            titleTv.setText(title);
        }

        public FeedFormSectionHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    static class FeedFormContentViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.rightTv)
        TextView rightTv;
        @BindView(R.id.rateTv)
        TextView seqTv;

        @BindView(R.id.layout)
        ConstraintLayout layout;
        @BindView(R.id.fqtyEt)
        EditText fqtyEt;
        @BindView(R.id.plusBtn)
        Button plusBtn;
        @BindView(R.id.minusBtn)
        Button minusBtn;
        @BindView(R.id.priceTv)
        TextView priceTv;
        @BindView(R.id.priceBtn)
        TextView priceBtn;
        @BindView(R.id.layout1)
        ConstraintLayout layout1;
        @BindView(R.id.bglayout)
        LinearLayout bglayout;

        InfoModel im;
        boolean isHideMoney;
        boolean isAllowEditPrice;
        /**
         * INVISIBLE rather than GONE keeps the space of the hidden price views, so the row layout
         * does not shift.
         */
        public void setHideMoney(boolean b){
            this.isHideMoney = b;
            priceTv.setVisibility(b ? View.INVISIBLE : View.VISIBLE);
            priceBtn.setVisibility(!isHideMoney ? View.VISIBLE : View.INVISIBLE);

        }
        public void setAllowEditPrice(boolean b){
            this.isAllowEditPrice = b;
            // Only the true case touches the paint. setFlags replaces the paint's flags with the
            // underline flag alone, so antialiasing is turned back on after it.
            if(isAllowEditPrice){
                priceBtn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                priceBtn.getPaint().setAntiAlias(true);
            }
        }

        public void setIm(InfoModel im){
            this.im = im;
            // A null model leaves the views showing whatever the previously bound row set.
            if(im != null){
                titleTv.setText(im.getFname());

                seqTv.setText(String.valueOf(im.getFseq()));
                rightTv.setText(im.getFspec());

                String priceTitle = "单价(元/" + im.getFsunit() + ")";
                priceTv.setText(priceTitle);

                // Setting the quantity text fires the fqtyEt watcher, which parses the text back,
                // stores it and calls didEdit, so binding a row also notifies the listener.
                refreshPriceAndAmt();
            }
        }

        public FeedFormContentViewHolder(@NonNull View itemView, Context mcontext, FeedFormListenner feFormListenner) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            // Listeners are attached once per holder and read the current im field, so they act on
            // whichever model was last bound; they assume setIm has set a non-null model.
            priceBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(isAllowEditPrice){

                        // The input must be non-empty and is prefilled with the current price to
                        // two decimals. autoDismiss is off, so each button dismisses the dialog
                        // itself.
                        MaterialDialog cmd = new MaterialDialog.Builder(mcontext)
                                .title("提示")
                                .autoDismiss(false)
                                .inputType(InputType.TYPE_CLASS_NUMBER + InputType.TYPE_NUMBER_FLAG_DECIMAL)
                                .input("请输入单价(元/" + im.getFsunit() + "), 大于0必填",
                                        String.format("%.2f",im.getFprice_1()),
                                        false, new MaterialDialog.InputCallback() {
                                            @Override
                                            public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {

                                            }
                                        })
                                .negativeText("取消")
                                .onNegative(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        dialog.dismiss();
                                    }
                                })
                                .positiveText("确定")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        dialog.dismiss();
                                        MaterialDialog ll = (MaterialDialog)dialog;
                                        EditText fml = ll.getInputEditText();
                                        // The typed text is parsed with YKUtils.formatToDouble and
                                        // stored. refreshPriceAndAmt then redraws the price and
                                        // quantity and recomputes the amount.
                                        double price = YKUtils.formatToDouble(fml.getText().toString());
                                        im.setFprice_1(price);
                                        refreshPriceAndAmt();
                                    }
                                }).build();
                        // mcontext must be a BaseActivity for this cast, and the dialog is shown
                        // only when its checkDialogCanShow allows it.
                        if(((BaseActivity)mcontext).checkDialogCanShow()){
                            cmd.show();
                        }
                    }
                }
            });

            minusBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Any quantity below 1, including a fraction such as 0.5, is refused with a
                    // toast, so this button never makes the quantity negative. The listener is
                    // notified either way.
                    if(im.getFquantity_1() < 1){
                        YKUtils.showToast("不能小于0!");
                    }
                    else{
                        im.setFquantity_1(im.getFquantity_1() - 1);
                        refreshPriceAndAmt();
                    }
                    if(feFormListenner != null){
                        feFormListenner.didEdit(im);
                    }
                }
            });

            plusBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Compares against the inventory finv. With finv 5, a quantity of 4 goes to 5,
                    // while 4.5 is refused because 5.5 exceeds 5. Unlike the minus button, this
                    // one notifies the listener only when the change succeeds.
                    if(im.getFquantity_1() + 1 > im.getFinv() ){
                        YKUtils.showToast("不能大于库存量" + im.getFinv() + "!");
                    }
                    else{
                        im.setFquantity_1(im.getFquantity_1() + 1);
                        refreshPriceAndAmt();
                        if(feFormListenner != null){
                            feFormListenner.didEdit(im);
                        }
                    }
                }
            });

            fqtyEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    double amt = YKUtils.formatToDouble(s);
                    // A zero finv turns off the cap for typed input, though plusBtn still compares
                    // against it. With finv 10 and 12 typed, a toast shows and the text becomes
                    // 10.00. Rewriting the text re-enters this method with 10.00, which passes the
                    // check, so the clamp runs only once.
                    if((amt > im.getFinv()) && im.getFinv() !=0){
                        YKUtils.showToast("不能大于库存量" + im.getFinv() + "!");
                        amt = im.getFinv();
                        fqtyEt.setText(String.format("%.2f",amt));
                        fqtyEt.setSelection(fqtyEt.getText().length());
                    }
                    // The value is stored even on the clamping pass; the re-entered pass then
                    // stores the clamped value again and notifies the listener.
                    im.setFquantity_1(amt);
                    im.setFamount_1(im.getFprice_1() * im.getFquantity_1());
                    setRightTv();
                    if(feFormListenner != null){
                        feFormListenner.didEdit(im);
                    }
                }
            });

            fqtyEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // On the keyboard's Next action, focus moves to the view below. Because the
                    // method returns the negation of requestFocus, the action is consumed only
                    // when moving focus fails, and is left to the system when it succeeds.
                    if ((actionId == EditorInfo.IME_ACTION_NEXT) ) {

                        //获取下一个焦点
                        View next = v.focusSearch(View.FOCUS_DOWN);
                        if (next != null) {
                            return !v.requestFocus(View.FOCUS_DOWN);
                        }
                    }
                    //返回false 交由系统继续处理


                    return false;
                }
            });

        }

        /**
         * Formats price and quantity to two decimals and moves the cursor to the end. Setting the
         * text re-enters the fqtyEt watcher before setRightTv runs here.
         */
        private void refreshPriceAndAmt(){
            priceBtn.setText(String.format("%.2f",im.getFprice_1()));
            fqtyEt.setText(String.format("%.2f",im.getFquantity_1()));
            fqtyEt.setSelection(fqtyEt.getText().length());
            setRightTv();
        }

        /**
         * Sets the amount to price times quantity, then picks the label. It shows only the spec
         * when the quantity is zero or fryl is empty or parses to zero. Otherwise it shows a
         * count, quantity divided by fryl, followed by a unit suffix and the spec.
         */
        private void setRightTv(){
            im.setFamount_1(im.getFprice_1() * im.getFquantity_1());
            if (im.getFquantity_1() == 0) {
                rightTv.setText(im.getFspec());
            } else if (im.getFryl().length() == 0 || YKUtils.formatToDouble(im.getFryl()) == 0) {
                rightTv.setText(im.getFspec());
            } else {
                double ls = Arith.div(im.getFquantity_1(),YKUtils.formatToDouble(im.getFryl()));
                // ls is truncated to an int, with one added when YKUtils.getDigsCount(ls) is
                // non-zero. For example, quantity 10 and fryl 4 give ls 2.5, shown as 3 if
                // getDigsCount reports digits for 2.5 and as 2 otherwise.
                int ls1 = YKUtils.getDigsCount(ls) != 0 ? (int)(ls + 1) : (int)ls;
                rightTv.setText(ls1 + "天 | " + im.getFspec());
            }
        }
    }


    /**
     * Receives the same InfoModel instance the row mutated. A single edit can fire it more than
     * once, because rewriting the quantity text re-enters the watcher.
     */
    public static interface FeedFormListenner{
        public void didEdit(InfoModel im);
    }

}
