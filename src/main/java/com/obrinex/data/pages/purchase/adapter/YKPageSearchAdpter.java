/*
 * Lists search results as one row per PSModel, or a single empty-state row when the list is null
 * or empty. Each row shows a title and a remark rendered from HTML. A tap hands the row's current
 * model to the RLListenner that was set before the holders were created.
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
import com.obrinex.data.pages.purchase.bean.PSModel;

import java.util.ArrayList;
import java.util.List;

public class YKPageSearchAdpter extends RecyclerView.Adapter {

    int PS_CONTENT_ITEM = 1;
    int EMPTY_ITEM=2;
    Context context;
    List<PSModel> data;
    /**
     * Each holder captures this at creation, so it must be set before holders are created to take
     * effect.
     */
    RLListenner psListener;
    LayoutInflater inflater;

    public YKPageSearchAdpter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<PSModel> data) {
        this.data = data;
    }

    public void addPsListener(RLListenner psListener) {
        this.psListener = psListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder result = null;
        if (viewType == PS_CONTENT_ITEM) {
            View view = inflater.inflate(R.layout.ps_content_item, parent, false);
            result = new PSContentViewHolder(view, psListener);
        }
        else if(viewType==EMPTY_ITEM){
            View view = inflater.inflate(R.layout.empty_view, parent, false);
            result=new EmptyViewHolder(view,context,null);
        }
        return result;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Positions map straight onto the list, since there are no header rows.
        if (holder instanceof PSContentViewHolder) {
            ((PSContentViewHolder) holder).setPm(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list becomes empty so that getItemViewType can read its size; both cases show one
        // empty-state row.
        if (data == null) {
            data = new ArrayList<>();
            return 1;
        }
        if (data.size() == 0) return 1;

        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if(data.size()==0)
            return EMPTY_ITEM;
        else
            return PS_CONTENT_ITEM;
    }

    static class PSContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        PSModel pm;

        /**
         * A null model keeps the old text but still replaces pm, so a tap then reports null.
         */
        public void setPm(PSModel pm) {
            this.pm = pm;
            if (pm != null) {
                titleTv.setText(pm.getFtitle());
                // fromHtml turns the remark's markup into styled text.
                titleTv1.setText(Html.fromHtml(pm.getFremark()));
            }
        }

        public PSContentViewHolder(View view, RLListenner listener) {
            super(view);
            ButterKnife.bind(this, view);
            // The click reads pm at tap time, so a recycled holder reports whichever model was
            // bound last.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) listener.clicked(pm);
                }
            });
        }
    }
}
