/*
 * Lists JDInfoModel records in a RecyclerView, with one 41dp row per record showing its date,
 * value, text and status name. When the list is null or empty, the adapter reports a single row
 * and shows a placeholder layout in its place. getItemCount and getItemViewType pick between the
 * two row kinds, and onCreateViewHolder inflates the matching layout. Each content holder keeps
 * the last model bound to it and passes that model to the listener when its row is tapped. The
 * listener is captured when a holder is created, so it must be set before rows are built.
 */
package com.obrinex.data.pages.zqerp.adapter.hatchmanage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.zqerp.bean.JDInfoModel;
import com.obrinex.data.utils.other.YKUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKZDCheckAdapter extends RecyclerView.Adapter {

    Context context;
    List<JDInfoModel> data;
    LayoutInflater inflater;
    RLListenner zdcheckListener;

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    int CHECK_CONTENT_ITEM = 1;
    int EMPTY_ITEM    = 2;

    public YKZDCheckAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Stores the given list without copying it or notifying the adapter, so the caller must
     * trigger a refresh itself.
     */
    public void setData(List<JDInfoModel> dats){
        this.data = dats;
    }

    /**
     * Holders that already exist keep the listener they were built with.
     */
    public void addZdcheckListener(RLListenner listener){
        this.zdcheckListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == CHECK_CONTENT_ITEM) {
            View view = inflater.inflate(R.layout.zdcheck_list_content_item, parent, false);
            // The cast relies on the view being inflated with the RecyclerView as its parent.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            // The fixed height overrides whatever height the layout file declares.
            params.height = YKUtils.dip2px(41.0F);
            view.setLayoutParams(params);
            ZDCheckContentViewHolder vh = new ZDCheckContentViewHolder(view, this.context,
                    zdcheckListener);
            return vh;
        } else if (viewType == EMPTY_ITEM) {
            View view = inflater.inflate(R.layout.empty_view, parent, false);
            EmptyViewHolder vh = new EmptyViewHolder(view, this.context,null);
            return vh;
        }
        // Any view type other than the two codes yields null.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ZDCheckContentViewHolder) {
            ZDCheckContentViewHolder vh = (ZDCheckContentViewHolder) holder;
            // position indexes the list directly. Content rows only exist when the list is
            // non-empty, so the index stays in range.
            vh.setJm(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list is replaced with an empty one because getItemViewType calls data.size()
        // without a null check. For example, a null or empty list gives 1 row (the placeholder),
        // and 3 models give 3 rows.
        if (data == null) {
            data = new ArrayList<>();
            return 1;
        }
        if (data.size() == 0) {
            return 1;
        }
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (data.size() == 0) {
            return EMPTY_ITEM;
        }
        return CHECK_CONTENT_ITEM;
    }




    static class ZDCheckContentViewHolder extends RecyclerView.ViewHolder {
        WeakReference<Context> contextWeakReference;

        @BindView(R.id.sepline)
        View sepline;

        @BindView(R.id.titleTv)
        TextView titleTv;

        @BindView(R.id.titleTv1)
        TextView titleTv1;

        @BindView(R.id.titleTv2)
                TextView titleTv2;

        @BindView(R.id.titleTv3)
                TextView titleTv3;

        @BindView(R.id.lineview)
                LinearLayout lineview;

        @BindView(R.id.disImgView)
                ImageView disImgView;

        @BindView(R.id.bglayout)
                ConstraintLayout bglayout;

        public void setJm(JDInfoModel jm) {
            // jm is stored even when it is null, so a click reports exactly what was last bound.
            this.jm = jm;
            if (jm != null){
                titleTv.setText(jm.getFbizdate());
                titleTv1.setText(jm.getFvalue());
                titleTv2.setText(jm.getFtext_1());
                titleTv3.setText(jm.getFstatusname());
            }
        }

        JDInfoModel jm;

        public ZDCheckContentViewHolder(View view, Context context,RLListenner zdcheckListener) {
            super(view);
            ButterKnife.bind(this, view);
            this.contextWeakReference = new WeakReference<>(context);
            // The handler reads jm at click time, so a recycled holder reports its current model
            // rather than the one it had when it was created.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (zdcheckListener != null) {
                        zdcheckListener.clicked(jm);
                    }
                }
            });
        }
    }
}
