/*
 * Lists CPSalesModel products as tappable rows, each showing the product and brand name with a
 * background that follows the model's selection flag. The list comes in through the constructor
 * and the callback through setTpListener. Every position uses one layout, and onBindViewHolder
 * passes each model to its holder. The list must be non-null, since getItemCount calls size() on
 * it directly.
 */
package com.obrinex.data.pages.cpwms.adapter;

import android.content.Context;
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
import com.obrinex.data.pages.cpwms.bean.CPSalesModel;

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;
import java.util.List;

public class YKCPWmsEditTPProductAdapter extends RecyclerView.Adapter{
    Context context;
    LayoutInflater inflater;
    List<CPSalesModel> data;
    RLListenner tpListener;

    public YKCPWmsEditTPProductAdapter(Context context , List<CPSalesModel> data){
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Each holder takes the listener when created, so rows built before this call never report
     * taps.
     */
    public void setTpListener(RLListenner tpListener){
        this.tpListener = tpListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.rfid_out_edit_yt_product_item , parent , false);
        return new TPProductViewHolder(view , context , tpListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof TPProductViewHolder){
            ((TPProductViewHolder)holder).setSalesInfo(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class TPProductViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.sepline)
                View sepline;
        @BindView(R.id.bglayout)
                ConstraintLayout bglayout;
        CPSalesModel salesInfo;
        WeakReference<Context> contextWeakReference;

        public void setSalesInfo(CPSalesModel salesInfo){
            this.salesInfo = salesInfo;
            if(salesInfo != null){
                // The brand is wrapped in parentheses only when non-empty: product "Tea" with
                // brand "Leaf" shows "Tea(Leaf)", and with an empty brand just "Tea".
                String brandName = salesInfo.getFbrandname().length() == 0 ? "" : "(" + salesInfo.getFbrandname() +")";
                titleTv.setText(salesInfo.getFproductname() + brandName);
                Context context = contextWeakReference.get();
                // Selected products get colorSelect as the row background, others white.
                bglayout.setBackground(context.getResources().getDrawable(salesInfo.isSelect() ? R.color.colorSelect : R.color.colorWhite));
            }
        }

        public TPProductViewHolder(@NonNull @NotNull View view , Context context, RLListenner tpListener) {
            super(view);
            ButterKnife.bind(this , view);
            contextWeakReference = new WeakReference<>(context);
            // The tap sends the salesInfo held at click time, which is the model this holder last
            // showed, or null if it has not been bound yet.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(tpListener != null){
                        tpListener.clicked(salesInfo);
                    }
                }
            });
        }
    }
}
