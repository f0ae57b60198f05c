/*
 * Shows a list of ATInputModel rows on a RecyclerView, either the whole list or only the rows
 * whose getExtra() equals the current cls filter. When cls is non-blank, getItemCount and
 * getItemViewType each rebuild the filtered list selData through findClsData. onBindViewHolder
 * then reads from data or selData by the same blank test, so all three must agree on which list is
 * active. An empty list yields a single empty-view row, and rows that meet isNeedHidden get a
 * blank null_view layout. Taps on a row and on its edit button reach an RLListenner with codes 0
 * and 1.
 */
package com.obrinex.data.pages.produce.atcount.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.holders.NullViewHolder;
import com.obrinex.data.pages.produce.atcount.bean.ATInputModel;
import com.obrinex.data.utils.other.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKATCountHomePadAdapter extends RecyclerView.Adapter{

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; any other
     * value makes onCreateViewHolder return null.
     */
    private int CONTENT_ITEM = 0x01;
    private int EMPTY_ITEM = 0x02;
    private int HIDDEN_ITEM = 0x03;
    List<ATInputModel> data;//所有数据
    List<ATInputModel> selData;//分类筛选出的数据
    /**
     * Filter value compared against ATInputModel.getExtra(). A blank value, as judged by
     * StringUtils.isBlank, means no filter, and the full data list is shown.
     */
    String cls;
    Context context;
    RLListenner infoListener;
    LayoutInflater inflater;

    public void setCls(String cls) {

        // null is stored as an empty string, so the later blank checks see an empty value instead
        // of null.
        if(cls == null){
            cls = "";
        }
        this.cls = cls;
    }

    public String getCls() {

        if(cls == null){
            cls = "";
        }

        return this.cls;
    }

    /**
     * The list is kept by reference and not copied, and nothing here notifies the RecyclerView, so
     * the caller must do that after changing it.
     */
    public void setData(List<ATInputModel> data) {

        this.data = data;
    }

    /**
     * Holders capture the listener when onCreateViewHolder builds them, so it must be set before
     * rows are first created. Holders built before this call keep the listener they were given.
     */
    public void addInfoListener(RLListenner infoListener) {
        this.infoListener = infoListener;
    }

    public YKATCountHomePadAdapter(Context context) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Hidden rows still take a position but use null_view, so adapter positions stay aligned
        // with the backing list.
        if(viewType == CONTENT_ITEM) {
            View view = inflater.inflate(R.layout.atcount_home_pad_item, parent, false);
            ATCountItemViewHolder vh = new ATCountItemViewHolder(view,context,infoListener);
            return vh;
        }else if(viewType == EMPTY_ITEM){
            View view = inflater.inflate(R.layout.empty_view,parent,false);
            EmptyViewHolder vh = new EmptyViewHolder(view,context,null);
            return vh;
        }else if(viewType == HIDDEN_ITEM){
            View view = inflater.inflate(R.layout.null_view,parent,false);
            NullViewHolder vh = new NullViewHolder(view);
            return vh;
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Only content holders are bound; empty and hidden holders stay as inflated. The list read
        // here must be the one getItemViewType used for this position.
        if(holder instanceof ATCountItemViewHolder && StringUtils.isBlank(cls)){
            ((ATCountItemViewHolder) holder).setXim(data.get(position));
        }
        if(holder instanceof ATCountItemViewHolder && !StringUtils.isBlank(cls)){
            ((ATCountItemViewHolder) holder).setXim(selData.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {

        // With no filter, an empty data list maps position 0 to EMPTY_ITEM. data must already be
        // non-null here, and getItemCount makes sure of that when it runs first.
        if(StringUtils.isBlank(cls)){

            if(data.size() == 0){
                return EMPTY_ITEM;
            }

            return isNeedHidden(data.get(position))?HIDDEN_ITEM:CONTENT_ITEM;

        }else {

            // selData is rebuilt on every call, so the selection fix-up in findClsData also runs
            // once per position.
            findClsData();
            if(selData.size() == 0){
                return EMPTY_ITEM;
            }else{
                return isNeedHidden(selData.get(position))?HIDDEN_ITEM:CONTENT_ITEM;
            }
        }
    }

    //订单数量已满足时隐藏该条
    private boolean isNeedHidden(ATInputModel xim){

        // A row is hidden only when all four tests hold.
        // Example: Fwqty 3 + Fweight 2 = 5 >= Fqty 5, so it is hidden.
        return xim.getFaliasname().equals("订") &&
                xim.getExtra3().length() != 0 &&
                (xim.getFwqty() + xim.getFweight()) >= xim.getFqty() &&
                xim.getFpno().length() > 0;
    }

    /**
     * Returns 1 for an empty or missing list so the single empty-view row can appear. Example: cls
     * is blank and data has 3 rows, giving 3; cls is set and no row's extra matches it, so selData
     * is empty, giving 1.
     */
    @Override
    public int getItemCount() {

        if(StringUtils.isBlank(cls)){
            // A null list is replaced with an empty one so that later calls can read its size.
            if(data == null){
                data = new ArrayList<>();
                return 1;
            }else if(data.size() == 0){
                return 1;
            }else {
                return data.size();
            }

        }else {
            // Refreshes selData from the current data and cls before it is counted.
            findClsData();
            if(selData == null){
                selData = new ArrayList<>();
                return 1;
            }else if(selData.size() == 0){
                return 1;
            }else {
                return selData.size();
            }
        }
    }

    //通过classify筛选出某类的所有数据
    private void findClsData(){

        // A missing data list is treated as empty, which yields an empty selData.
        if(data == null){
            data = new ArrayList<>();
        }

        // A fresh list on each call, so rows that matched an earlier filter do not linger.
        selData = new ArrayList<>();
        for(int i = 0; i < data.size(); i++){
            ATInputModel xim = data.get(i);
            // The comparison is exact and case-sensitive.
            if(xim.getExtra().equals(cls)){
                selData.add(xim);
            }
        }

        // Unless exactly one filtered row is selected, the selection is reset to the first
        // filtered row. The flags are set on the same model objects held in data. Example: two
        // rows are selected, so both are cleared and row 0 becomes the only selection.
        if(!isContainSelect()){
            for(ATInputModel m : selData){
                m.setIsSelect(false);
            }
            if(selData.size() > 0){
                selData.get(0).setIsSelect(true);
            }
        }
    }

    //是否包含选择项
    private boolean isContainSelect(){
        // Collects the selected rows and returns true only when there is exactly one, so zero or
        // several both give false.
        List<ATInputModel> s = new ArrayList<>();
        for(int i = 0; i < selData.size(); i++){
            ATInputModel xim = selData.get(i);
            if(xim.isSelect()){
                s.add(xim);
            }
        }
        if(s.size() == 1){
            return true;
        }
        return false;
    }

    /**
     * Holder for content rows. It keeps the bound model so that its click listeners report
     * whichever row it currently shows.
     */
    static class ATCountItemViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.editBtn)
	ImageButton editBtn;
        @BindView(R.id.gl)
	Guideline gl;
        @BindView(R.id.titleTv1)
	TextView titleTv1;
        @BindView(R.id.titleTv)
	TextView titleTv;
        @BindView(R.id.sepLine)
	View sepLine;
        @BindView(R.id.gl2)
	Guideline gl2;
        @BindView(R.id.gl1)
	Guideline gl1;
        @BindView(R.id.titleTv3)
	TextView titleTv3;
        @BindView(R.id.titleTv2)
	TextView titleTv2;
        @BindView(R.id.titleTv5)
	TextView titleTv5;
        @BindView(R.id.titleTv4)
	TextView titleTv4;
        @BindView(R.id.gl3)
	Guideline gl3;
        @BindView(R.id.gl4)
	Guideline gl4;
        @BindView(R.id.bgLayout)
	ConstraintLayout bgLayout;
        ATInputModel xim;
        /**
         * Held weakly so the holder does not keep the Context alive; setXim reads it without a
         * null check.
         */
        WeakReference<Context> contextWeakReference;

        public void setXim(ATInputModel xim) {
            this.xim = xim;
            // With a null model only the stored reference changes, and the views keep what they
            // last showed.
            if(xim != null){
                titleTv4.setText(xim.getFaliasname());
                titleTv.setText(xim.getFseq() + " - " + xim.getFtitle());
                // A zero getFpqty shows as empty; any other value shows with one decimal, so 12
                // shows as 12.0.
                titleTv1.setText(xim.getFpqty() == 0?"":(String.format("%.1f",xim.getFpqty())));

                Context context = contextWeakReference.get();
                // A non-empty getFpno turns the count columns on. titleTv3 shows the target
                // getFqty, and titleTv5 shows done = getFwqty + getFweight followed by a slash,
                // green once done reaches the target and red otherwise. Example: 4 + 0 = 4 against
                // 6 gives "6" and a red "4/".
                if(xim.getFpno().length() > 0){
                    titleTv3.setTextSize(18);
                    titleTv5.setTextSize(18);
                    titleTv3.setText(String.format("%.0f",xim.getFqty()));
                    titleTv5.setText(String.format("%.0f",(xim.getFwqty() + xim.getFweight())) + "/");
                    titleTv5.setTextColor(context.getResources().getColor((xim.getFwqty() + xim.getFweight()) >= xim.getFqty() ? R.color.colorSpringGreen : R.color.colorRed));
                }else {
                    // Both branches set text, size and color so that a recycled holder does not
                    // keep the other branch's styling.
                    titleTv3.setText("");
                    titleTv5.setText("");
                    titleTv3.setTextSize(14);
                    titleTv5.setTextSize(14);
                    titleTv5.setTextColor(context.getResources().getColor(R.color.colorDarkGray));
                }

                // The background follows the model's selection flag, which findClsData may have
                // just reset.
                bgLayout.setBackground(context.getResources().getDrawable(xim.isSelect() ? R.color.colorSelect : R.color.colorWhite));

                // The alias picks the badge drawable for "订", "计" or "自"; any other alias gets the
                // board style.
                if(xim.getFaliasname().equals("订")){
                    titleTv4.setBackground(context.getResources().getDrawable(R.drawable.corners_zc_bg_mainbg));
                }else if(xim.getFaliasname().equals("计")){
                    titleTv4.setBackground(context.getResources().getDrawable(R.drawable.corners_zc_bg_red));
                }else if(xim.getFaliasname().equals("自")){
                    titleTv4.setBackground(context.getResources().getDrawable(R.drawable.corners_zc_bg_orange));
                }else {
                    titleTv4.setBackground(context.getResources().getDrawable(R.drawable.corners_zc_bg_board));
                }

                // Rows with a non-empty getExtra hide the alias badge and set guideline gl3 to 0
                // percent instead of 10 percent.
                titleTv4.setVisibility(xim.getExtra().length() > 0 ? View.GONE : View.VISIBLE);
                gl3.setGuidelinePercent(xim.getExtra().length() > 0 ? 0.0f : 0.1f);
            }
        }

        public ATCountItemViewHolder(@NonNull View itemView, Context context, RLListenner infoListener) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            contextWeakReference = new WeakReference<>(context);
            // A tap on the row reports code 0 and the edit button reports code 1, each with the
            // model bound at tap time rather than at creation.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(infoListener != null){
                        infoListener.clicked(0,xim);
                    }
                }
            });
            editBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(infoListener != null){
                        infoListener.clicked(1,xim);
                    }
                }
            });
        }
    }


}
