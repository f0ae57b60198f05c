/*
 * Lists ATHZInfoModel summary rows, using one holder type at every position, each showing a name
 * and a quantity/weight line. The adapter-wide type and isFk settings are copied into each holder
 * just before it is bound, so a change takes effect at that row's next bind. data must be set
 * before the list lays out, because getItemCount reads its size directly.
 */
package com.obrinex.data.pages.produce.atcount.adapter;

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
import com.obrinex.data.pages.produce.atcount.bean.ATHZInfoModel;

import java.util.List;

public class YKATCountHomePadHzAdapter extends RecyclerView.Adapter{

    List<ATHZInfoModel> data;
    Context context;
    LayoutInflater inflater;

    /**
     * Unit selector: 1 labels quantities "盘", and any other value labels them "袋".
     */
    int type;
    /**
     * When true, rows show a single weight; when false, they show both getFweight and getFtweight.
     */
    boolean isFk;

    public void setData(List<ATHZInfoModel> data) {
        this.data = data;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setFk(boolean fk) {
        isFk = fk;
    }

    public YKATCountHomePadHzAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.atcountpad_hz_item,parent,false);
        ATHzViewHolder vh = new ATHzViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The order matters: setAzm builds its text from isFk and type, so both are copied to the
        // holder before it runs.
        if(holder instanceof ATHzViewHolder){
            ((ATHzViewHolder) holder).setFk(isFk);
            ((ATHzViewHolder) holder).setType(type);
            ((ATHzViewHolder) holder).setAzm(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ATHzViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.bglayout)
	ConstraintLayout bglayout;
        @BindView(R.id.gl)
	Guideline gl;
        ATHZInfoModel azm;
        boolean isFk;
        int type;
        @BindView(R.id.titleTv1)
	TextView titleTv1;
        @BindView(R.id.titleTv)
	TextView titleTv;

        public void setFk(boolean fk) {
            isFk = fk;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setAzm(ATHZInfoModel azm) {
            this.azm = azm;
            if(azm != null){
                titleTv.setText(azm.getFmtlname());
                if(isFk){
                    // Example with isFk and type 1: quantity 12 and weight 3.5 give "12.0盘/
                    // 3.50".
                    titleTv1.setText(String.format(String.format("%.1f",azm.getFqty()) + (type == 1?"盘":"袋") + "/  " + String.format("%.2f",azm.getFweight())));
                }else {
                    // Otherwise the line carries two weights to two decimals, labelled "产: " for
                    // getFweight and "目: " for getFtweight.
                    titleTv1.setText(String.format(String.format("%.1f",azm.getFqty()) + (type == 1?"盘":"袋")+"/  " + "产: " + String.format("%.2f",azm.getFweight()) + "   目: " + String.format("%.2f",azm.getFtweight())));
                }

            }
        }

        public ATHzViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
