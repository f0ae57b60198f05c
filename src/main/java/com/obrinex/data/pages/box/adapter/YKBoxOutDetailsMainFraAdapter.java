/*
 * Lists box-out detail items in a RecyclerView with one row layout and no empty-state row. The
 * list and callback come in through setData and setOutListener. Each holder captures the listener
 * when it is built, so the listener must be set before rows are created. Each bind passes the row
 * model to the holder, which fills text and colours from it, and a tap reports the last bound
 * model to the listener without any read-only check.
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
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.box.bean.BoxOutDetailModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKBoxOutDetailsMainFraAdapter extends RecyclerView.Adapter {
    Context context;
    LayoutInflater inflater;
    List<BoxOutDetailModel> data;
    RLListenner outListener;//出库作业的数据监听事件

    public YKBoxOutDetailsMainFraAdapter( Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }


    /**
     * Only the reference is stored; nothing here asks the RecyclerView to redraw.
     */
    public void setData(List<BoxOutDetailModel> data) {
        this.data = data;
    }
    public void setOutListener(RLListenner listener){
        this.outListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.wms_outmainfra_content_item,parent,false);
        return new BoxOutMainViewHolder(view,context,outListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof BoxOutMainViewHolder){
            BoxOutMainViewHolder httpAllHolder = (BoxOutMainViewHolder)holder;
            httpAllHolder.setBom(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list becomes an empty ArrayList, so the count is 0 and no rows appear.
        if(data==null) data=new ArrayList<BoxOutDetailModel>();
        return data.size();
    }

    static class BoxOutMainViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.titleTv)
        TextView titleTv;//左侧商品信息
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.gl)
        Guideline gl;
        @BindView(R.id.gl1)
        Guideline gl1;
        @BindView(R.id.titleTv2)
        TextView titleTv2;//已扫数量
        @BindView(R.id.titleTv3)
        TextView titleTv3;//包装名称
        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;

        WeakReference<Context> contextWeakReference;
        BoxOutDetailModel bom;

        public void setBom(BoxOutDetailModel bodm){
            this.bom = bodm;
            if(bom != null){
                // Example: product name "Bolt" with getFpaid value "A1" shows "Bolt" with " - A1"
                // on the next line; titleTv3 shows the second product name in braces.
                titleTv.setText(bom.getFproductname()+"\n - "+bom.getFpaid());
                titleTv3.setText("{"+bom.getFproductname1()+"}");
                titleTv1.setText(""+bom.getFqty_1());
                titleTv2.setText(""+bom.getFqty_2());
                Context context = contextWeakReference.get();
                // Red marks an item flagged by isUnCor; any other item gets the colorJd colour.
                titleTv.setTextColor(context.getResources().getColor(bom.isUnCor()?R.color.colorRed:R.color.colorJd));//设置异常数据状态
                // Compares the second quantity with the first: with qty_1 at 10, a qty_2 of 12
                // turns red, 10 turns green and 7 stays white.
                if(bom.getFqty_2()> bom.getFqty_1()) titleTv2.setTextColor(context.getResources().getColor(R.color.colorRed));
                else if(bom.getFqty_2()== bom.getFqty_1()) titleTv2.setTextColor(context.getResources().getColor(R.color.Green));
                else titleTv2.setTextColor(context.getResources().getColor(R.color.colorWhite));
                // A focused item gets the pink colour, and any other item uses the
                // item_selecor_cpwmsrfid drawable.
                bgLayout.setBackground(context.getResources().getDrawable(bom.isFocus()?R.color.colorPink:R.drawable.item_selecor_cpwmsrfid));
            }
        }
        /**
         *  初始化控件
         * @param view   视图
         * @param listener 回调
         */
        public BoxOutMainViewHolder(View view, Context context, RLListenner listener) {
            super(view);
            ButterKnife.bind(this, view);
            contextWeakReference=new WeakReference<>(context);
            // 注册监听事件
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                   // There is no read-only flag here, so every tap reaches the listener whenever
                   // one was given at construction.
                   if(listener != null) listener.clicked(bom);
                }
            });
        }
    }
}
