/*
 * Shows box outbound summary rows, one layout per item with no placeholder row, so an empty or
 * null list shows nothing. Each bound row shows the product, its two quantities and colours that
 * compare them. The row is highlighted when it is marked as focused. A tap sends the row's model
 * to the RLListenner given to the adapter.
 */
package com.obrinex.data.pages.box.adapter;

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
import com.obrinex.data.pages.box.bean.BoxOutDetailModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKBoxBHDetailsMainFraAdapter extends RecyclerView.Adapter {
    List<BoxOutDetailModel> data;
    Context context;
    LayoutInflater inflater;
    RLListenner outListener;

    public YKBoxBHDetailsMainFraAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only the reference is stored and no change is signalled, so the caller refreshes the list
     * afterwards.
     */
    public void setData(List<BoxOutDetailModel> data) {
        this.data = data;
    }

    /**
     * The listener is captured by each holder when it is created, so set it before the list first
     * lays out.
     */
    public void setOutListener(RLListenner outListener) {
        this.outListener = outListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.wms_outmainfra_content_item, parent, false);
        return new BoxBHMainViewHolder(view, context, outListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BoxBHMainViewHolder) {
            BoxBHMainViewHolder holder1 = (BoxBHMainViewHolder) holder;
            holder1.setBom(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list becomes empty, so the count is 0 and onBindViewHolder never reads from null.
        if (data == null) {
            data = new ArrayList<>();
        }
        return data.size();
    }

    static class BoxBHMainViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.titleTv3)
        TextView titleTv3;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.gl)
        Guideline gl;
        @BindView(R.id.gl1)
        Guideline gl1;
        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;

        BoxOutDetailModel bom;
        WeakReference<Context> contextWeakReference;

        public void setBom(BoxOutDetailModel bom) {
            this.bom = bom;
            if (bom != null) {
                // The product name and the paid field share one cell, on two lines.
                titleTv.setText(bom.getFproductname() + "\n - " + bom.getFpaid());
                titleTv3.setText("{" + bom.getFproductname1() + "}");
                titleTv1.setText("" + bom.getFqty_1());
                titleTv2.setText("" + bom.getFqty_2());
                Context context = contextWeakReference.get();
                // The product text is red when the model is flagged with isUnCor and uses colorJd
                // otherwise.
                titleTv.setTextColor(context.getResources().getColor(bom.isUnCor() ? R.color.colorRed : R.color.colorJd));
                // The second quantity is coloured against the first: qty1 5 and qty2 7 gives red,
                // 5 and 5 gives green, and 5 and 3 gives white.
                if (bom.getFqty_2() > bom.getFqty_1()) {
                    titleTv2.setTextColor(context.getResources().getColor(R.color.colorRed));
                } else if (bom.getFqty_2() == bom.getFqty_1()) {
                    titleTv2.setTextColor(context.getResources().getColor(R.color.Green));
                } else {
                    titleTv2.setTextColor(context.getResources().getColor(R.color.colorWhite));
                }
                // A focused row gets a pink background; other rows use the selector drawable.
                bgLayout.setBackground(context.getResources().getDrawable(bom.isFocus() ? R.color.colorPink : R.drawable.item_selecor_cpwmsrfid));
            }
        }

        public BoxBHMainViewHolder(@NonNull View itemView, Context context, RLListenner outListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(context);
            // The handler reads bom when the tap happens, so after rebinding it sends the current
            // row's model.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (outListener != null) {
                        outListener.clicked(bom);
                    }
                }
            });
        }
    }
}
