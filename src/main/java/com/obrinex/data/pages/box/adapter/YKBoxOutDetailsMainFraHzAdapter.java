/*
 * Shows box-out list models as plain display rows in a RecyclerView, with no empty-state row, no
 * listener and no click handling. setData must receive a non-null list before the RecyclerView
 * asks for the count, since getItemCount reads its size directly. Each bind passes the row model
 * to the holder, which writes the container name, name, first quantity and creation time into the
 * row.
 */
package com.obrinex.data.pages.box.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.pages.box.bean.BoxOutListsModel;

import java.lang.ref.WeakReference;
import java.util.List;

public class YKBoxOutDetailsMainFraHzAdapter extends RecyclerView.Adapter {
    Context context;
    LayoutInflater inflater;
    List<BoxOutListsModel> data;

    public YKBoxOutDetailsMainFraHzAdapter( Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Stores the reference only; a refresh must be requested separately.
     */
    public void setData(List<BoxOutListsModel> data) {
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.wms_intout_good_list_item,parent,false);
        return new BoxOutMainHzViewHolder(view,context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof BoxOutMainHzViewHolder){
            BoxOutMainHzViewHolder httpAllHolder = (BoxOutMainHzViewHolder)holder;
            httpAllHolder.setBom(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Returns the list size as it is, so an empty list yields no rows at all.
        return data.size();
    }

    static class BoxOutMainHzViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv1)
        TextView titleTv1;//容器号
        @BindView(R.id.titleTv2)
        TextView titleTv2;//名称
        @BindView(R.id.titleTv3)
        TextView titleTv3;//应发
        @BindView(R.id.titleTv6)
        TextView  titleTv6;//创建时间
        @BindView(R.id.gl1)
        Guideline gl1;
        @BindView(R.id.gl2)
        Guideline gl2;
        @BindView(R.id.gl4)
        Guideline gl4;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        WeakReference<Context> contextWeakReference;
        BoxOutListsModel bom;

        public void setBom(BoxOutListsModel bom) {
            this.bom = bom;
            if(bom != null){
                Context context = contextWeakReference.get();
                titleTv1.setText(bom.getFcontainername());
                // Same rule as the list adapter's holder: red when the container name contains
                // "9999", otherwise spring green, and the name must be non-null.
                titleTv1.setTextColor(context.getResources().getColor(bom.getFcontainername().contains("9999")?R.color.colorRed:R.color.colorSpringGreen));
                // The name is shown alone, even when empty, with no product id line and no
                // background change.
                titleTv2.setText(bom.getFname());
                titleTv3.setText(""+bom.getFqty_1());
                // Uses getFcreatetime instead of the creator-and-time text that
                // YKBoxOutDetailsListsFraAdapter shows.
                titleTv6.setText(bom.getFcreatetime());
            }
        }
        public BoxOutMainHzViewHolder(View view, Context context) {
            super(view);
            ButterKnife.bind(this, view);

            contextWeakReference=new WeakReference<>(context);

        }
    }
}
