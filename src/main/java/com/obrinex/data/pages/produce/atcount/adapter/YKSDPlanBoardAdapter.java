/*
 * Lists SDPlanModel items as plan-board rows, showing a type name, two quantities and their ratio
 * as a percentage. There is a single row layout and no placeholder row. An empty or missing list
 * simply shows nothing. onBindViewHolder passes each model to the holder, which formats the
 * numbers and computes the rate.
 */
package com.obrinex.data.pages.produce.atcount.adapter;

import android.content.Context;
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
import com.obrinex.data.pages.produce.atcount.bean.SDPlanModel;

import java.util.ArrayList;
import java.util.List;

public class YKSDPlanBoardAdapter extends RecyclerView.Adapter {
    Context context;
    LayoutInflater inflater;
    List<SDPlanModel> data;
    public YKSDPlanBoardAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<SDPlanModel> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, whatever viewType is passed in.
        View view = inflater.inflate(R.layout.sd_plan_board_content_item, parent, false);
        return new SDBoardContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof SDBoardContentViewHolder){
            SDBoardContentViewHolder vh= (SDBoardContentViewHolder) holder;
            // The position stays below data.size(), because the row count is exactly that size.
            vh.setSm(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list is replaced with an empty one, so it gives zero rows rather than an
        // exception.
        if(data==null)
            data=new ArrayList<>();
        return data.size();
    }

    static class SDBoardContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.titleTv3)
        TextView titleTv3;
        @BindView(R.id.bglayout1)
        LinearLayout bglayout1;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        SDPlanModel sm;
        public void setSm(SDPlanModel sm) {
            this.sm = sm;
            if(sm!=null){
                titleTv.setText(sm.getFtypename());
                // %.0f prints both quantities as whole numbers, using the default locale.
                titleTv1.setText(String.format("%.0f",sm.getFqty_1()));
                titleTv2.setText(String.format("%.0f",sm.getFqty_2()));
                // When the first quantity is zero, the rate cell is left blank instead of dividing
                // by zero.
                if(sm.getFqty_1()==0)
                {
                    titleTv3.setText("");
                }else {
                    // The second quantity is multiplied by 100 before dividing, which gives a
                    // percentage. For example, 50 out of 200 gives 5000 / 200 = 25, shown as 25.
                    double rate=sm.getFqty_2()*100/sm.getFqty_1();
                    titleTv3.setText(String.format("%.0f",rate));
                }
            }
        }
        public SDBoardContentViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must come before setSm, which writes to the bound views.
            ButterKnife.bind(this, itemView);
        }
    }
}
