/*
 * Lists product classes for selection in a RecyclerView, one row per ProductSelClassATModel. The
 * selected class is drawn highlighted. In favourite mode each row also shows a check button that
 * reflects the item's favourite flag. Taps go to an RLListenner in two cases: on the name of an
 * unselected class, and on the check button of the selected one. Each holder receives the listener
 * when it is created, so addPlListener has to come before any rows are created.
 */
package com.obrinex.data.pages.cpwms.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.cpwms.bean.ProductSelClassATModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKCPWmsProductLeftATAdapter extends RecyclerView.Adapter {

    Context context;
    List<ProductSelClassATModel> data;
    LayoutInflater inflater;
    /**
     * Applied to every row at bind time, so a change takes effect only when the rows are bound
     * again.
     */
    int type = 0; //0 普通 1 收藏

    RLListenner plListener;

    public YKCPWmsProductLeftATAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setData(List<ProductSelClassATModel> datas) {
        this.data = datas;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Only holders created after this call receive the listener, because each holder's constructor
     * captures it.
     */
    public void addPlListener(RLListenner plListener) {
        this.plListener = plListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.wmsproduct_left_content_item,parent,false);
        return new WmsProductLeftATViewHolder(view,context,plListener);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof WmsProductLeftATViewHolder) {
            WmsProductLeftATViewHolder viewHolder = (WmsProductLeftATViewHolder)holder;
            viewHolder.setType(type);
            // setType runs first, so the button's visibility is set before setCb decides whether
            // to draw its favourite icon.
            viewHolder.setCb(data.get(position));
        }

    }

    @Override
    public int getItemCount() {

        // A null list is replaced with an empty one, so there are no rows until setData is called.
        if (data == null) {
            data = new ArrayList<>();
        }

        return data.size();
    }

    static class WmsProductLeftATViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.iconView)
        View iconView;
        @BindView(R.id.checkBtn)
        ImageButton checkBtn;

        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        WeakReference<Context> contextWeakReference;
        int type;

        ProductSelClassATModel productModel;

        public void setType(int type) {
            this.type = type;
            // Type 0 hides the button and frees its space. Any other value shows it.
            checkBtn.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        }

        public void setCb(ProductSelClassATModel model) {
            productModel = model;
            if (model == null) {
                return;
            }
            nameTv.setText(model.getFname());

            Context context = contextWeakReference.get();
            // A selected row gets a visible marker and 16sp black text on white. Any other row
            // hides the marker but keeps its space, with 14sp dark gray text on the web-background
            // colour.
            if (model.isSelected()) {
                iconView.setVisibility(View.VISIBLE);
                nameTv.setTextSize(16);
                nameTv.setTextColor(context.getResources().getColor(R.color.colorBlack));
                nameTv.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
                bglayout.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
            }else {
                iconView.setVisibility(View.INVISIBLE);
                nameTv.setTextSize(14);
                nameTv.setTextColor(context.getResources().getColor(R.color.colorDarkGray));
                nameTv.setBackgroundColor(context.getResources().getColor(R.color.colorWebBg));
                bglayout.setBackgroundColor(context.getResources().getColor(R.color.colorWebBg));
            }

            // The favourite icon is refreshed only in favourite mode; in type 0 the button is
            // hidden anyway.
            if (type == 1) {
                checkBtn.setBackground(context.getResources().getDrawable(model.isFavourite() ? R.mipmap.grchecked : R.mipmap.grunchecked));
            }

        }

        WmsProductLeftATViewHolder(@NonNull View view,Context context,RLListenner plListener) {
            super(view);
            ButterKnife.bind(this,view);
            contextWeakReference = new WeakReference<>(context);

            // Only unselected classes report a click, so tapping the current selection does
            // nothing.
            nameTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (plListener != null) {
                        if (!productModel.isSelected()) {
                            plListener.clicked(productModel);
                        }
                    }
                }
            });

            // Calls clicked(1, model) only when a model is bound and selected. Taps on the buttons
            // of other rows are ignored.
            checkBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (plListener != null) {
                        if (productModel != null && productModel.isSelected()) {
                            plListener.clicked(1,productModel);
                        }
                    }

                }
            });

        }

    }

}
