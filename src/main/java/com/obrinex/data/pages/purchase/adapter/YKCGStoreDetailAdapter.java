/*
 * Shows CGInfoModel rows in a RecyclerView using one of two row layouts, picked once for the whole
 * list by the isEdit flag given to the constructor. getItemCount and getItemViewType turn a null
 * or empty list into a single placeholder row, onCreateViewHolder inflates the layout for the
 * type, and onBindViewHolder passes the model at each position to the holder's setCim. Only
 * edit-mode rows report taps, to the listener from addCgDetailListener.
 */
package com.obrinex.data.pages.purchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.obrinex.data.pages.purchase.bean.CGInfoModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKCGStoreDetailAdapter extends RecyclerView.Adapter {
    List<CGInfoModel> data;
    LayoutInflater inflater;
    Context context;
    /**
     * View-type ids shared by getItemViewType and onCreateViewHolder; they must stay distinct.
     */
    int CG_DETAIL_CONTENT_ITEM = 1,CG_DETAIL_CONTENT_ITEM1=2,EMPTY_ITEM =3;
    /**
     * Each edit-mode holder captures this when it is created, so it must be set before rows are
     * first laid out.
     */
    RLListenner cgDetailListener;
    boolean isEdit;

    public YKCGStoreDetailAdapter(Context context,boolean isEdit){
        this.context = context;
        this.isEdit = isEdit;
        inflater = LayoutInflater.from(context);
    }
    /**
     * Keeps the caller's list reference and does not notify the RecyclerView of the change.
     */
    public void setData(List<CGInfoModel> data){
        this.data = data;
    }
    public void addCgDetailListener(RLListenner cgDetailListener){
        this.cgDetailListener = cgDetailListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i==CG_DETAIL_CONTENT_ITEM){
            View view = inflater.inflate(R.layout.cgstore_detail_content_item,viewGroup,false);
            return new CGStoreDetailViewHolder(view,context,cgDetailListener);
        }else if (i==CG_DETAIL_CONTENT_ITEM1){
            View view = inflater.inflate(R.layout.sd_content_item1,viewGroup,false);
            return new CGStoreDetail1ViewHolder(view,context);
        }else if (i==EMPTY_ITEM){
            View view = inflater.inflate(R.layout.empty_view, viewGroup,false);
            // The placeholder gets no listener and no data.
            return new EmptyViewHolder(view,context,null);
        }else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Placeholder rows fail both checks, so an empty list is never indexed.
        if (viewHolder instanceof CGStoreDetailViewHolder)
            ((CGStoreDetailViewHolder)viewHolder).setCim(data.get(i));
        if (viewHolder instanceof CGStoreDetail1ViewHolder)
            ((CGStoreDetail1ViewHolder)viewHolder).setCim(data.get(i));
    }

    @Override
    public int getItemCount() {
        // Replacing null with an empty list lets getItemViewType call data.size() without a null
        // check; e.g. null or 0 models give 1 row, 4 models give 4 rows.
        if (data==null){
            data = new ArrayList<>();
            return 1;
        }else if (data.size()==0){
            return 1;
        }else {
            return data.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on isEdit alone, not on position; an empty list yields the placeholder
        // type for its one row.
        if (data.size()==0)return EMPTY_ITEM;
        if (isEdit){
            return CG_DETAIL_CONTENT_ITEM;
        }else {
            return CG_DETAIL_CONTENT_ITEM1;
        }
    }
    /*** 编辑模式下的item（数量、单价、价税合计）*/
    static class CGStoreDetailViewHolder extends RecyclerView.ViewHolder {
        WeakReference<Context> contextWeakReference;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.titleTv3)
        TextView titleTv3;
        @BindView(R.id.titleTv4)
        TextView titleTv4;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.gl)
        Guideline gl;
        @BindView(R.id.gl1)
        Guideline gl1;
        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;
        /**
         * The model from the latest setCim; the click handler reports it, so it is null before the
         * first bind.
         */
        CGInfoModel cim;

        public void setCim(CGInfoModel cim) {
            this.cim = cim;
            // A null model is stored but leaves the row showing whatever the recycled view held
            // before.
            if (cim==null)return;
            titleTv.setText(cim.getFproductname());
            titleTv1.setText(""+cim.getFquantity_1());
            titleTv2.setText(""+cim.getFquantity_3());
            titleTv3.setText(cim.getFprice_3()+"(元/"+cim.getFsunit()+")");
            // The context is held weakly and read on each bind to resolve colours.
            Context context = contextWeakReference.get();
            if (cim.isCurrent()){
                titleTv3.setTextColor(context.getResources().getColor(R.color.Green));
            }else {
                titleTv3.setTextColor(context.getResources().getColor(R.color.colorDarkGray));
            }
            // Compares quantity_3 with quantity_1: with quantity_1 = 5, a quantity_3 of 7 is red,
            // 5 is green and 3 is black; every branch sets a colour, so recycled rows keep no
            // stale one.
            if (cim.getFquantity_3()>cim.getFquantity_1()){
                titleTv2.setTextColor(context.getResources().getColor(R.color.colorRed));
            } else if (cim.getFquantity_3()==cim.getFquantity_1()){
                titleTv2.setTextColor(context.getResources().getColor(R.color.Green));
            }else {
                titleTv2.setTextColor(context.getResources().getColor(R.color.colorBlack));
            }
            titleTv4.setText("价税合计: "+cim.getFamount_3());
        }

        public CGStoreDetailViewHolder(@NonNull View itemView, Context context, RLListenner cgDetailListener) {
            super(itemView);
            // setCim writes into the fields bound here, so binding must come before any bind call.
            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(context);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cgDetailListener!=null)
                        cgDetailListener.clicked(cim);
                }
            });
        }
    }
    /*** 非编辑模式下的item（数量、金额）*/
    static class CGStoreDetail1ViewHolder extends RecyclerView.ViewHolder {
        WeakReference<Context> contextWeakReference;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.gl)
        Guideline gl;
        @BindView(R.id.gl1)
        Guideline gl1;
        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;
        CGInfoModel cim;

        public void setCim(CGInfoModel cim) {
            this.cim = cim;
            if (cim==null)return;
            titleTv.setText(cim.getFproductname());
            titleTv1.setText(""+cim.getFquantity_3());
            titleTv2.setText(""+cim.getFamount_3());
            Context context = contextWeakReference.get();
            // Same comparison as the edit row but on titleTv1, using the accent colour when
            // quantity_3 exceeds quantity_1, e.g. 8 against 5.
            if (cim.getFquantity_3()>cim.getFquantity_1()){
                titleTv1.setTextColor(context.getResources().getColor(R.color.colorAccent));
            } else if (cim.getFquantity_3()==cim.getFquantity_1()){
                titleTv1.setTextColor(context.getResources().getColor(R.color.Green));
            }else {
                titleTv1.setTextColor(context.getResources().getColor(R.color.colorBlack));
            }
        }

        /**
         * No click listener is attached, so view-mode rows report no taps.
         */
        public CGStoreDetail1ViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(context);
        }
    }
}
