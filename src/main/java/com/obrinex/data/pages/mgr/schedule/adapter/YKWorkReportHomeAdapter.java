/*
 * Shows work reports as a plain list, one row per report, with no empty-state row and no date
 * grouping. The caller supplies the list through setData, and onBindViewHolder hands each report
 * to its row. The row builds a status line with colored HTML and a body text from the report's two
 * text fields.
 */
package com.obrinex.data.pages.mgr.schedule.adapter;

import android.content.Context;
import android.text.Html;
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
import com.obrinex.data.pages.mgr.schedule.bean.WorkReportModel;

import java.util.ArrayList;
import java.util.List;

public class YKWorkReportHomeAdapter extends RecyclerView.Adapter{

    Context context;
    List<WorkReportModel> data;
    LayoutInflater inflater;



    public YKWorkReportHomeAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    public void setData(List<WorkReportModel> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Every position uses the same row layout, so viewType is ignored.
        View view =inflater.inflate(R.layout.workreport_home_item,parent,false);
        WorkReportHomeViewHolder subholder = new WorkReportHomeViewHolder(view);
        holder=subholder;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This reads data without a null check, relying on getItemCount having replaced a null
        // list with an empty one.
        if (holder instanceof WorkReportHomeViewHolder){
            ((WorkReportHomeViewHolder)holder).setWm(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list becomes an empty one, so a missing or empty list shows zero rows.
        if (data == null) {
            data = new ArrayList<>();
        }
        return data.size();
    }

    static class WorkReportHomeViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;



        WorkReportModel wm;

        public void setWm(WorkReportModel wm) {
            this.wm = wm;
            if (wm != null) {
                // Status 0 renders 休班 in red, and any other value renders 上班 in green. The font
                // tags only take effect because the string goes through Html.fromHtml.
                String wmText1 = wm.getFlastupdatetime() + " " + (wm.getFstatus() == 0 ? "<font color=\"#ff0000\">休班</font>":"<font color=\"#3cb371\">上班</font>");
                titleTv1.setText(Html.fromHtml(wmText1));


                // Built the same way as the board row: a placeholder when the first text is empty,
                // and the second text appended after a blank line when present.
                String text = (wm.getFtext_1().length() == 0 ?"暂无休班原因":wm.getFtext_1()) +
                        (wm.getFtext_2().length() == 0 ? "" : "\n\n明日计划: "+wm.getFtext_2());
                titleTv.setText(text);
            }
        }

        public WorkReportHomeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
