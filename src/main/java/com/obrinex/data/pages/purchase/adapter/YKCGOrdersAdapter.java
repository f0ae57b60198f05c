/*
 * Lists CGInfoModel entries in a RecyclerView, putting a date header over the first row of each
 * run of equal fbizdate values, and shows one placeholder row when the list is null or empty.
 * onBindViewHolder gives each holder the entry one position above before the current entry, and
 * setCim compares the two dates to show or hide dateTv. getItemCount swaps a null list for an
 * empty one, which getItemViewType then measures. A click passes the bound model to the listener
 * set by addCgListener.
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

public class YKCGOrdersAdapter extends RecyclerView.Adapter{
    Context context;
    LayoutInflater inflater;
    List<CGInfoModel> data;
    RLListenner cgListener;

    /**
     * getItemViewType returns only these two values, and onCreateViewHolder turns each into its
     * own layout.
     */
    int CG_CONTENT_ITEM = 1, EMPTY_ITEM=2;

    public YKCGOrdersAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<CGInfoModel> data){
        this.data = data;
    }

    /**
     * Holders capture the listener when they are created, so it must be set before the first rows
     * are built.
     */
    public void addCgListener(RLListenner rlListenner){
        cgListener = rlListenner;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType ==CG_CONTENT_ITEM){
            View view = inflater.inflate(R.layout.cg_orders_content_item,parent,false);
            return new CGOrdersContentViewHolder(view,context,cgListener);
        }else if(viewType ==EMPTY_ITEM){
            View view = inflater.inflate(R.layout.empty_view,parent,false);
            return  new EmptyViewHolder(view,context,null);
        }

        // Reached only for a view type that getItemViewType never returns.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof CGOrdersContentViewHolder){
            // setPreCim must run before setCim, which reads preCim. Position 0 gets null
            // explicitly because a reused holder still carries the preCim from its earlier row,
            // which could otherwise hide the top header.
            if(position>0){
                ((CGOrdersContentViewHolder) holder).setPreCim(data.get(position-1));
            }else {
                ((CGOrdersContentViewHolder) holder).setPreCim(null);
            }
            ((CGOrdersContentViewHolder) holder).setCim(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // an empty list still shows one row: the empty placeholder
        if(data==null){
            // Swapping null for an empty list lets getItemViewType call size afterwards. The next
            // setData call replaces it.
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

        // Position is ignored because the rows are either a single placeholder (size 0) or all
        // content.
        if(data.size()==0){
            return EMPTY_ITEM;
        }else {
            return CG_CONTENT_ITEM;
        }
    }

    /**
     * Holder for one order row. It needs both its own entry and the entry above it, because the
     * date header depends on the pair.
     */
    static class CGOrdersContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView  titleTv;
        @BindView(R.id.titleTv1)
        TextView  titleTv1;
        @BindView(R.id.titleTv2)
        TextView  titleTv2;
        @BindView(R.id.titleTv3)
        TextView  titleTv3;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.dateTv)
        TextView  dateTv;
        @BindView(R.id.typeTv)
        TextView  typeTv;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;



        /**
         * preCim is the entry one position above, or null for the first row. cim is this row's
         * entry and is what a click reports.
         */
        CGInfoModel preCim,cim;
        /**
         * The context is held only weakly and is read back in setCim to load the label background.
         */
        WeakReference<Context> contextWeakReference;

        public void setPreCim(CGInfoModel preCim) {
            this.preCim = preCim;
        }

        public void setCim(CGInfoModel cim) {
            this.cim = cim;
            if(cim!=null){
                // the date header is shown only on the first item of each date
                if(preCim==null){
                    dateTv.setText(cim.getFbizdate());
                    dateTv.setVisibility(View.VISIBLE);
                }else {
                    // Exact string equality on fbizdate. For example, dates "A","A","B" show the
                    // header at rows 0 and 2 and hide it at row 1.
                    if(cim.getFbizdate().equals(preCim.getFbizdate())){
                        // GONE also removes the header's space, so rows under the same date follow
                        // each other without a gap.
                        dateTv.setVisibility(View.GONE);
                    }else {
                        dateTv.setText(cim.getFbizdate());
                        dateTv.setVisibility(View.VISIBLE);
                    }
                }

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

        public CGOrdersContentViewHolder(@NonNull View itemView, Context context, RLListenner rlListenner) {
            super(itemView);
            // Fills the bound fields. Until this runs, dateTv and the other views are null.
            ButterKnife.bind(this,itemView);
            contextWeakReference = new WeakReference<>(context);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(rlListenner!=null){
                        // cim is read at click time, so the listener receives this holder's most
                        // recently bound entry.
                        rlListenner.clicked(cim);
                    }
                }
            });
        }
    }
}
