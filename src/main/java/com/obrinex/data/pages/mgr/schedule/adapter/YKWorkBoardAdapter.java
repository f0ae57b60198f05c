/*
 * Lists work reports as rows on a board, or shows a single empty-state row when there are none.
 * The caller hands over a list through setData. The adapter then chooses a row type from the list
 * size, creates the matching holder and, when binding, passes each row both its report and the
 * report before it. A row uses that previous report to decide whether to show a date header, so
 * rows with the same date are grouped under one header. After layout, each row collapses long text
 * to three lines and shows an arrow that toggles between the collapsed and full text.
 */
package com.obrinex.data.pages.mgr.schedule.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.mgr.schedule.bean.WorkReportModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKWorkBoardAdapter extends RecyclerView.Adapter{

    Context context;
    List<WorkReportModel> data;
    LayoutInflater inflater;
    /**
     * These view-type codes are returned by getItemViewType and matched in onCreateViewHolder, so
     * the two must stay in step.
     */
    int WB_CONTENT_ITEM=1;
    int EMPTY_ITEM=2;


    public YKWorkBoardAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    /**
     * The list is stored by reference and nothing here calls a notify method.
     */
    public void setData(List<WorkReportModel> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Any other viewType leaves the holder null.
        if (viewType==WB_CONTENT_ITEM){
            View view =inflater.inflate(R.layout.workboard_content_item,parent,false);
            WBContentViewHolder subholder = new WBContentViewHolder(view,context);
            holder=subholder;
        }else if (viewType == EMPTY_ITEM){
            View view=inflater.inflate(R.layout.empty_view,parent,false);
            EmptyViewHolder subholder=new EmptyViewHolder(view,context,null);
            holder = subholder;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WBContentViewHolder){
            // The first row gets a null previous report, so it always shows its date header.
            if (position!=0){
                ((WBContentViewHolder) holder).setPreWm(data.get(position-1));
            }else{
                ((WBContentViewHolder) holder).setPreWm(null);
            }
            ((WBContentViewHolder)holder).setWm(data.get(position));

        }
    }

    @Override
    public int getItemCount() {
        // A null list is replaced with an empty one so getItemViewType can read its size. Both
        // null and empty give one row, which is the empty-state placeholder.
        if (data == null) {
            data = new ArrayList<>();
            return 1;
        }
        if (data.size()==0){
            return 1;
        }
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // This reads data without a null check, so data must already be non-null. getItemCount
        // replaces a null list.
        if (data.size()==0){
            return EMPTY_ITEM;
        }else{
            return WB_CONTENT_ITEM;
        }
    }

    static class WBContentViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.topTv)
        TextView topTv;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.statusTv)
        TextView statusTv;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.arrowImgView)
        ImageView arrowImgView;

        WeakReference<Context> contextWeakReference;

        WorkReportModel wm;
        WorkReportModel preWm;
        public void setPreWm(WorkReportModel preWm) {
            this.preWm = preWm;
        }

        public void setWm(WorkReportModel wm) {
            this.wm = wm;

            if (wm != null) {

                // For dates A, A, B, headers show on rows 0 and 2 only. The equals call needs a
                // non-null date on the current report.
                if (preWm == null){
                    topTv.setVisibility(View.VISIBLE);
                    topTv.setText(wm.getFbizdate());
                }else if (wm.getFbizdate().equals(preWm.getFbizdate())){
                    topTv.setVisibility(View.GONE);

                }else{
                    topTv.setVisibility(View.VISIBLE);
                    topTv.setText(wm.getFbizdate());
                }

                Context context=contextWeakReference.get();

                // Status 0 gives the red 休 label. Every other status value gives the green 班
                // label.
                if (wm.getFstatus() == 0){
                    statusTv.setText("休");
                    statusTv.setBackground(context.getResources().getDrawable(R.drawable.shape_label_red));
                }else {
                    statusTv.setText("班");
                    statusTv.setBackground(context.getResources().getDrawable(R.drawable.shape_label_green));
                }

                titleTv1.setText(wm.getFcreatetime() + " " + wm.getFstatusname());
                // An empty first text is replaced by a placeholder. A non-empty second text is
                // appended after a blank line, so first text "" and second text "X" give
                // "暂无休班原因\n\n明日计划: X".
                String text = (wm.getFtext_1().length() == 0 ?"暂无休班原因":wm.getFtext_1()) +
                        (wm.getFtext_2().length() == 0 ? "" : "\n\n明日计划: "+wm.getFtext_2());

                titleTv.setText(text);

                // The check runs 200 ms later so the view has a chance to be laid out. At width 0
                // the limit is negative, and any text would count as too long.
                titleTv.postDelayed(new Runnable() {
                    @Override public void run() {
                        if(isTextView()){
                            titleTv.setMaxLines(3);
                            arrowImgView.setVisibility(View.VISIBLE);
                            arrowImgView.setImageDrawable(contextWeakReference.get().getResources().getDrawable(R.mipmap.exbotarrow));

                        }
                        else
                        {
                            // 1000 lines works as no limit. It also tells the click handler the
                            // text is expanded.
                            titleTv.setMaxLines(1000);
                            arrowImgView.setVisibility(View.GONE);

                        }
                    }
                },200);


            }
        }

        //判断文本是否超过三行
        private boolean isTextView() {
            // Measures the whole text as one line and compares it with three times the content
            // width. Width 300 with 10 px padding on each side gives a limit of 840, so text
            // measuring 900 px is treated as longer than three lines. Explicit line breaks are not
            // counted.
            TextPaint paint = titleTv.getPaint();
            float textLength = paint.measureText(titleTv.getText().toString());
            return textLength > (titleTv.getWidth() - titleTv.getPaddingRight() - titleTv.getPaddingLeft() ) * 3;
        }

        public WBContentViewHolder(@NonNull View itemView,Context context) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The context is held weakly, and each later use reads it back through get.
            this.contextWeakReference=new WeakReference<Context>(context);

            // Toggles between three lines with a down arrow and the full text with an up arrow.
            // Any max-lines value other than 3 is treated as expanded.
            arrowImgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int maxLine = titleTv.getMaxLines();
                    if (maxLine ==3) {
                        titleTv.setMaxLines(1000);
                        arrowImgView.setImageDrawable(contextWeakReference.get().getResources().getDrawable(R.mipmap.extoparrow));
                    }else{
                        titleTv.setMaxLines(3);
                        arrowImgView.setImageDrawable(contextWeakReference.get().getResources().getDrawable(R.mipmap.exbotarrow));
                    }
                }
            });
        }
    }
}
