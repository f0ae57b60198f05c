/*
 * Lists CGInfoModel summaries in a RecyclerView, one row per model, or a single placeholder row
 * when the list is null or empty. getItemCount swaps a null list for an empty one before
 * getItemViewType reads its size, onCreateViewHolder inflates by type, and onBindViewHolder passes
 * the model at each position to the holder's setCim. Taps on content rows go to the listener from
 * setCgListener.
 */
package com.obrinex.data.pages.purchase.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public class YKCGStoreHomeAdapter extends RecyclerView.Adapter {
    List<CGInfoModel> data;
    LayoutInflater inflater;
    Context context;
    int CG_CONTENT_ITEM = 1,EMPTY_ITEM= 2;
    /**
     * Captured by each holder when it is created, so it has to be set before rows are first laid
     * out to reach them.
     */
    RLListenner cgListener;

    public YKCGStoreHomeAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setCgListener(RLListenner cgListener) {
        this.cgListener = cgListener;
    }

    /**
     * Stores the reference without copying it or notifying the RecyclerView.
     */
    public void setData(List<CGInfoModel> data){
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i==CG_CONTENT_ITEM){
            View view = inflater.inflate(R.layout.cgstore_home_content_item,viewGroup,false);
            return new CGStoreHomeViewHolder(view,context,cgListener);
        }else if (i==EMPTY_ITEM){
            View view = inflater.inflate(R.layout.empty_view, viewGroup,false);
            return new EmptyViewHolder(view,context,null);
        }else {
            return null;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The placeholder row is skipped, so an empty list is never indexed.
        if (viewHolder instanceof CGStoreHomeViewHolder)
            ((CGStoreHomeViewHolder)viewHolder).setCim(data.get(i));
    }

    @Override
    public int getItemCount() {
        // For example, null gives 1 row and becomes an empty list, 0 models give 1 row, and 3
        // models give 3 rows.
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
        if (data.size()==0)return EMPTY_ITEM;
        return CG_CONTENT_ITEM;
    }

    static class CGStoreHomeViewHolder extends RecyclerView.ViewHolder {
        WeakReference<Context> contextWeakReference;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.titleTv3)
        TextView titleTv3;
        @BindView(R.id.sepline)
        LinearLayout sepline;
        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;
        CGInfoModel cim;

        public void setCim(CGInfoModel cim) {
            this.cim = cim;
            if (cim==null)return;
            titleTv.setText(cim.getFtitle());
            // Shows the value with two decimals in the default locale, e.g. 12.5 becomes 12.50.
            titleTv1.setText(String.format("%.2f",Double.valueOf(cim.getFvalue())));
            // The creation time text is parsed as HTML, so markup in it is rendered rather than
            // shown literally.
            titleTv2.setText(Html.fromHtml(cim.getFcreatetime()));
            Context context = contextWeakReference.get();
            // Status 7 gets one label on the red background; every other status gets the other
            // label on the green background, so both text and background are reset on each bind.
            if (cim.getFstatus()==7){
                titleTv3.setText("未入库");
                titleTv3.setBackground(context.getResources().getDrawable(R.drawable.seq_bg_red));
            }else {
                titleTv3.setText("已入库");
                titleTv3.setBackground(context.getResources().getDrawable(R.drawable.seq_bg_spgreen));
            }
        }

        public CGStoreHomeViewHolder(@NonNull View itemView, Context context, RLListenner cgListenner) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(context);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the model from the latest setCim, which is null before the first
                    // bind.
                    if (cgListenner!=null)cgListenner.clicked(cim);
                }
            });
        }
    }
}
