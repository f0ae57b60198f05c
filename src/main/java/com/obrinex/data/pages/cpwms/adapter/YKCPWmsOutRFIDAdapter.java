/*
 * Shows CPSalesModel records as rows in a RecyclerView with a single row layout, and reports taps
 * and long presses on a row to an RLListenner. The caller passes the context and edit flag to the
 * constructor, then calls setData and setOutListener. Each holder captures the listener when it is
 * created, so the listener has to be set before rows are first built. onBindViewHolder hands the
 * item at a position to the holder. The holder keeps that item for its click handlers and fills in
 * the title, the two quantities and the colours.
 */
package com.obrinex.data.pages.cpwms.adapter;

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
import com.obrinex.data.pages.cpwms.bean.CPSalesModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKCPWmsOutRFIDAdapter extends RecyclerView.Adapter {
    List<CPSalesModel> data;

    RLListenner outListener;
    Context context;
    LayoutInflater inflater;
    /**
     * When true, rows get no tap listener and only long presses are reported.
     */
    boolean isEdit;

    public YKCPWmsOutRFIDAdapter(Context context, boolean isEdit){
        this.context = context;
        this.isEdit = isEdit;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Stores the list reference without notifying the adapter, so the caller must trigger a
     * refresh for changes to appear.
     */
    public void setData(List<CPSalesModel> data) {
        this.data = data;
    }

    public void setOutListener(RLListenner outListener) {
        this.outListener = outListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.out_rfid_content_item1,parent,false);
        // The listener and edit flag are passed by value, so holders built before setOutListener
        // keep a null listener and ignore taps and long presses.
        return new SDContent1ViewHolder(view,context,outListener,isEdit);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof SDContent1ViewHolder){
            SDContent1ViewHolder vh = (SDContent1ViewHolder)holder;
            vh.setSalesInfo(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list is replaced with an empty one, so a missing list shows zero rows.
        if(data == null){
            data = new ArrayList<>();
        }
        return data.size();
    }

    /**
     * Holds one row's views, the item bound last and a weak context reference; the handlers are
     * attached once in the constructor and read the current item when they fire.
     */
    static class SDContent1ViewHolder extends RecyclerView.ViewHolder{

        WeakReference<Context> contextWeakReference;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.gl)
        Guideline gl;
        @BindView(R.id.gl1)
        Guideline gl1;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;

        /**
         * Both handlers read this field at event time, so after recycling they report the row's
         * current item, not the first one bound.
         */
        CPSalesModel salesInfo;
        public SDContent1ViewHolder(View view,Context context, RLListenner outListener,boolean isEdit) {
            super(view);
            ButterKnife.bind(this,view);
            contextWeakReference = new WeakReference<>(context);

            // In edit mode taps do nothing, while long presses below are still reported.
            if(!isEdit) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (outListener != null) {
                            outListener.clicked(salesInfo);
                        }
                    }
                });
            }

            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (outListener != null){
                        outListener.longClicked(salesInfo);
                    }
                    // Returning true consumes the long press, so no click is delivered when the
                    // finger is released.
                    return true;
                }
            });


        }

        public void setSalesInfo(CPSalesModel salesInfo){
            this.salesInfo = salesInfo;
            if(salesInfo != null){
                // The context is read through a weak reference, which does not stop it from being
                // collected.
                Context context = contextWeakReference.get();
                String brandName = "";
                // A non-empty brand is appended in parentheses, so product "Bolt" with brand
                // "Steel" shows "Bolt(Steel)"; an empty brand adds nothing.
                if (salesInfo.getFbrandname().length() != 0){
                    brandName = "(" + salesInfo.getFbrandname() + ")";
                }
                titleTv.setText(salesInfo.getFproductname() + brandName);
                // %.0f rounds to a whole number, so 12.6 shows as "13" and 12.4 as "12".
                titleTv1.setText(String.format("%.0f",salesInfo.getFqty_1()));
                titleTv2.setText(String.format("%.0f",salesInfo.getFqty_2()));

                // The second quantity is red when it exceeds the first, green when the two are
                // equal and white when it is lower; for example, 5 against 4 is red and 4 against
                // 4 is green.
                if (salesInfo.getFqty_2() > salesInfo.getFqty_1()){
                    titleTv2.setTextColor(context.getResources().getColor(R.color.colorRed));
                }else if (salesInfo.getFqty_2() == salesInfo.getFqty_1()){
                    titleTv2.setTextColor(context.getResources().getColor(R.color.Green));
                }else {
                    titleTv2.setTextColor(context.getResources().getColor(R.color.colorWhite));
                }

                // The title is orange for an item flagged current and white otherwise, so a
                // recycled row never keeps a stale orange title.
                titleTv.setTextColor(context.getResources().getColor(salesInfo.isCurrent() ?
                        R.color.colorOrange : R.color.colorWhite));
            }
        }
    }
}
