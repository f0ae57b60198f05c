/*
 * Lists a supplier's products in a RecyclerView, showing a single empty-view row when the list is
 * null or empty. Each product row shows name, price, spec or number, and unit. Tapping a row
 * passes its bound CGProductModel to the RLListenner given before the rows were created.
 */
package com.obrinex.data.pages.purchase.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.purchase.bean.CGProductModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.List;

public class YKSupplierProductsAdapter extends RecyclerView.Adapter {
    Context context;
    LayoutInflater inflater;
    List<CGProductModel> data;
    /**
     * Captured by each holder at creation, so it must be set before rows are built.
     */
    RLListenner spListener;
    int SP_CONTENT_ITEM = 1;
    int EMPTY_ITEM = 2;

    public void setData(List<CGProductModel> data) {
        this.data = data;
    }

    public void addSpListener(RLListenner spListener) {
        this.spListener = spListener;
    }

    public YKSupplierProductsAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SP_CONTENT_ITEM) {
            View view = inflater.inflate(R.layout.supplier_product_content_item, parent, false);
            // The cast relies on the row being inflated against the RecyclerView parent. Each
            // row's height is then forced to 60dp whatever the layout file declares.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            params.height = YKUtils.dip2px(60);
            view.setLayoutParams(params);
            return new SPContentViewHolder(view, spListener);
        }
        else if (viewType == EMPTY_ITEM) {
            View view = inflater.inflate(R.layout.empty_view, parent, false);
            return new EmptyViewHolder(view, context, null);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SPContentViewHolder) {
            ((SPContentViewHolder) holder).setCim(data.get(position));
        }

    }

    @Override
    public int getItemCount() {
        // Null is replaced by an empty list so that getItemViewType can read data.size() safely.
        // Both null and empty lists count as one placeholder row.
        if (data == null) {
            data = new ArrayList<>();
            return 1;
        }
        else if (data.size() == 0) {
            return 1;
        }
        else {
            return data.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With no items, the only position is the placeholder, which is shown by EmptyViewHolder
        // and never indexes data.
        if (data.size()==0) {
            return EMPTY_ITEM;
        }
        return SP_CONTENT_ITEM;
    }

    static class SPContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.midgl)
        Guideline midgl;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.titleTv3)
        TextView titleTv3;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.sepline)
        LinearLayout sepline;
        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;

        /**
         * Updated on every bind, so the row click reports the model bound most recently to this
         * recycled holder.
         */
        CGProductModel cim;
        public void setCim(CGProductModel cim) {
            this.cim = cim;
            if (cim != null) {
                titleTv.setText(cim.getFname());
                // The price follows a small red currency sign rendered through HTML markup, with
                // the price value appended as plain text.
                titleTv1.setText(Html.fromHtml("<small><small><font color=\"#ff0000\">￥</font></small></small>"+cim.getFprice_1()));
                // Shows the spec when it is non-empty and falls back to the product number
                // otherwise.
                titleTv2.setText(cim.getFspec().length()==0? cim.getFnumber():cim.getFspec());
                titleTv3.setText("单位:"+cim.getFsunit());
            }

        }

        public SPContentViewHolder(View itemView, RLListenner spListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is the click target, and nothing happens when no listener was set.
            itemView.setOnClickListener(v -> {
                if (spListener!=null) {
                    spListener.clicked(cim);
                }
            });
        }
    }

}
