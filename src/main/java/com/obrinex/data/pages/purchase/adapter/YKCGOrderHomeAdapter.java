/*
 * Feeds a RecyclerView with one row per CGInfoModel, or a single placeholder row when the list is
 * null or empty. setData only stores the list reference and does not notify the RecyclerView.
 * getItemCount decides the row count and also swaps a null list for an empty one, which
 * getItemViewType relies on when it checks size to choose between a content row and the
 * placeholder. Content rows hand their bound model to the listener given to addCgListener.
 */
package com.obrinex.data.pages.purchase.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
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

public class YKCGOrderHomeAdapter extends RecyclerView.Adapter {

    Context context;
    LayoutInflater inflater;
    List<CGInfoModel> data;
    RLListenner cgListener;

    /**
     * getItemViewType returns only these two values, and onCreateViewHolder maps each one to its
     * own layout.
     */
    int CG_CONTENT_ITEM = 1, EMPTY_ITEM=2;

    public YKCGOrderHomeAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<CGInfoModel> data){
        this.data = data;
    }

    /**
     * Only one listener is kept. Holders capture the value in their constructors, so setting it
     * after rows exist does not reach those rows.
     */
    public void addCgListener(RLListenner rlListenner){
        cgListener = rlListenner;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if(viewType ==CG_CONTENT_ITEM){
            View view = inflater.inflate(R.layout.cg_home_content_item,parent,false);
            return new CGContentViewHolder(view,context,cgListener);
        }else if(viewType ==EMPTY_ITEM){
            View view = inflater.inflate(R.layout.empty_view,parent,false);
            return  new EmptyViewHolder(view,context,null);
        }
        // Reached only for a view type other than the two that getItemViewType returns.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The placeholder holder is skipped, so data.get only runs on content rows. For an empty
        // list the single row at position 0 never reads data.
        if(holder instanceof  CGContentViewHolder){
            ((CGContentViewHolder) holder).setCim(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // an empty list still shows one row: the empty placeholder
        if(data==null){
            // Replacing null with an empty list lets the size check in getItemViewType run
            // afterwards. A later setData call replaces this list again.
            data = new ArrayList<>();
            return 1;
        }else if(data.size()==0){
            return 1;
        }else {
            return  data.size();
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Position is ignored because the list is either one placeholder row (size 0) or all
        // content rows.
        if(data.size()==0){
            return EMPTY_ITEM;
        }else {
            return CG_CONTENT_ITEM;
        }
    }

    /**
     * Holder that shows one CGInfoModel and reports it on click. ButterKnife fills the annotated
     * fields in the constructor, before setCim can run.
     */
    static class CGContentViewHolder extends RecyclerView.ViewHolder{


        @BindView(R.id.titleTv)
        TextView  titleTv;
        @BindView(R.id.titleTv1)
        TextView  titleTv1;
        @BindView(R.id.titleTv2)
        TextView  titleTv2;
        @BindView(R.id.titleTv3)
        TextView  titleTv3;
        @BindView(R.id.typeTv)
        TextView  typeTv;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;


        /**
         * The context is held only weakly and is read back in setCim to load the label background.
         */
        WeakReference<Context> contextWeakReference;
        /**
         * Last model passed to setCim. The click handler reads it at click time, so a click
         * reports the most recent bind, possibly null.
         */
        CGInfoModel cim;

        public void setCim(CGInfoModel cim) {
            this.cim = cim;
            if(cim!=null){

                titleTv.setText(cim.getFtitle());
                // fvalue must parse as a double and is shown with two decimals in the default
                // locale. For example, "3.456" is shown as "3.46".
                titleTv1.setText(String.format("%.2f",Double.valueOf(cim.getFvalue())));
                titleTv2.setText(Html.fromHtml(cim.getFremark()));
                titleTv3.setText(cim.getFstatusname());
                typeTv.setText(cim.getFtext_1());
                Context context = contextWeakReference.get();
                // The label background depends only on whether ftext_1 equals this fixed
                // character: shape_label_orange if it does, shape_label_orderblue otherwise.
                if(cim.getFtext_1().equals("计")){
                    typeTv.setBackground(context.getResources().getDrawable(R.drawable.shape_label_orange));
                }else {
                    typeTv.setBackground(context.getResources().getDrawable(R.drawable.shape_label_orderblue));
                }

            }
        }

        public CGContentViewHolder(@NonNull View itemView, Context context, RLListenner rlListenner) {
            super(itemView);
            // Must run before anything touches the bound fields, which stay null until the
            // matching _ViewBinding constructor fills them.
            ButterKnife.bind(this,itemView);
            contextWeakReference = new WeakReference<>(context);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(rlListenner!=null){
                        rlListenner.clicked(cim);
                    }
                }
            });
        }

    }
}
