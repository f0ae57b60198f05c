/*
 * Shows a salary dashboard as a fixed three-row RecyclerView: row 0 is a header that renders
 * attendance figures from a JSONObject as styled HTML, and rows 1 and 2 are menu entries. Taps all
 * go to one SaHomeListenner: the header title, four bottom areas reported as indexes 0 to 3, and
 * the menu rows reported by their position.
 */
package com.obrinex.data.pages.salary.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.utils.other.YKUtils;

public class SalaryBoardAdapter extends RecyclerView.Adapter {

    /**
     * Attendance summary read in onBindViewHolder; while it is null the header shows zeros.
     */
    JSONObject data;

    /**
     * Returned by getItemViewType and compared in onCreateViewHolder to pick the layout and the
     * holder class.
     */
    int TYPE_SAHEADER_ITEM = 0;
    int TYPE_SAMENU_ITEM = 1;
    LayoutInflater inflater;
    Context context;
    SaHomeListenner saHomeListenner;
    public SalaryBoardAdapter(Context context){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }
    /**
     * Does not notify the RecyclerView, so the header shows the new values only once it is bound
     * again.
     */
    public void setData(JSONObject data){
        this.data = data;
    }
    /**
     * Holders already created keep the listener they got in their constructor, so this must be
     * called before the list first builds its rows.
     */
    public void addListenner(SaHomeListenner listenner){
        this.saHomeListenner = listenner;
    }

    /**
     * clickerTopTv fires for the header title, clickedTopBtn with 0 to 3 for the bottom areas, and
     * clickedItem with the menu row's position, 1 or 2.
     */
    public interface SaHomeListenner{
        public void clickerTopTv();
        public void clickedTopBtn(int pos);
        public void clickedItem(int pos);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SAHEADER_ITEM) {
            View view = inflater.inflate(R.layout.salary_board_header_item, parent, false);
            // Inflating with the parent but without attaching gives the view RecyclerView layout
            // params, so this cast holds; the height is then fixed at 265dp converted to pixels,
            // overriding the layout's own.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            params.height = YKUtils.dip2px(265.0f);
            view.setLayoutParams(params);
            return new SaHeaderViewHolder(view, this.saHomeListenner);
        } else if (viewType == TYPE_SAMENU_ITEM) {
            View view = inflater.inflate(R.layout.common_item2, parent, false);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Menu rows are fixed at 50dp the same way.
            params.height = YKUtils.dip2px(50.0f);
            view.setLayoutParams(params);
            return new SaItemViewHolder(view, this.saHomeListenner);
        }
        // getItemViewType yields only the two types above, so this line is not reached.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof SaHeaderViewHolder) {
            if(this.data != null){
                // fvalue_4 adds an absentee suffix only when it is non-empty and not "0"; for
                // example "2" appends (旷工2人), while null, "" or "0" leave it out.
                String val = this.data.getString("fvalue_4");
                if(val == null || val.length() == 0 || val.equals("0")) {
                    val = "";
                } else {
                    val = "<font color=\"#F0F0F0\">(旷工</font>"+val+"<font>人)</font>";
                }
                // Nested small and big tags scale the label, the large present-today count from
                // fvalue_1, and the line with the expected (fvalue_3) and absent (fvalue_2)
                // counts; each number passes through YKUtils.formatToInt.
                String data_str= "<small><small><small><font color=\"#F0F0F0\">本日出勤(人)</font></small></small></small><br>" +
                        "<big><big><big>"+YKUtils.formatToInt(this.data.getString("fvalue_1"))+"</big></big></big>" +
                        "<br><small><small>" +
                        "<font color=\"#F0F0F0\">应到 </font>&nbsp;"+YKUtils.formatToInt(this.data.getString("fvalue_3"))+"<font> 人</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" +
                        "<font color=\"#F0F0F0\">缺勤 </font>&nbsp;"+YKUtils.formatToInt(this.data.getString("fvalue_2"))+"<font> 人</font>"+
                        ""+val+""+
                        "</small></small><br>";
                ((SaHeaderViewHolder) holder).topTitleTv.setText(Html.fromHtml(data_str));
            } else {
                // Without data, the same layout is built with every count set to 0 and no absentee
                // suffix.
                String data_str= "<small><small><small><font color=\"#F0F0F0\">本日出勤(人)</font></small></small></small><br>" +
                        "<big><big><big>"+0+"</big></big></big>" +
                        "<br><small><small>" +
                        "<font color=\"#F0F0F0\">应到 </font>&nbsp;"+0+"<font> 人</font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" +
                        "<font color=\"#F0F0F0\">缺勤 </font>&nbsp;"+0+"<font> 人</font>"+
                        "</small></small><br>";
                ((SaHeaderViewHolder) holder).topTitleTv.setText(Html.fromHtml(data_str));
            }
        } else if (holder instanceof SaItemViewHolder) {
            SaItemViewHolder new_holder = (SaItemViewHolder) holder;
            // The holder stores its position because its click handler, set up in the constructor,
            // has no other way to know which row it serves.
            new_holder.setPos(position);
            // Position 1 is the 工资分析 entry and 2 the 系数调整 entry, each with its own icon; with a
            // count of 3 and position 0 as header, no other position reaches here.
            if(position == 1) {
                ((SaItemViewHolder) holder).leftImgView.setImageDrawable(context.getResources().getDrawable(R.mipmap.ddfh));
                ((SaItemViewHolder) holder).contentTv.setText("工资分析");
            } else if(position == 2) {
                ((SaItemViewHolder) holder).leftImgView.setImageDrawable(context.getResources().getDrawable(R.mipmap.ddfx));
                ((SaItemViewHolder) holder).contentTv.setText("系数调整");
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_SAHEADER_ITEM;
        } else {
            return TYPE_SAMENU_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        // The length does not depend on data: always one header plus two menu rows.
        return 3;
    }

    static class SaHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.gl)
        Guideline gl;
        @BindView(R.id.gl1)
        Guideline gl1;
        @BindView(R.id.gl2)
        Guideline gl2;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        @BindView(R.id.topTitleTv)
        TextView topTitleTv;
        @BindView(R.id.botTitleTv)
        TextView botTitleTv;
        @BindView(R.id.botlayout)
        ConstraintLayout botlayout;
        @BindView(R.id.botlayout1)
        ConstraintLayout botlayout1;
        @BindView(R.id.botlayout2)
        ConstraintLayout botlayout2;
        @BindView(R.id.botlayout3)
        ConstraintLayout botlayout3;
        public SaHeaderViewHolder(View view, SaHomeListenner saHomeListenner) {
            super(view);
            // Fills the annotated fields, so the listeners below can only be set after this call.
            ButterKnife.bind(this, view);
            topTitleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (saHomeListenner != null) {
                        saHomeListenner.clickerTopTv();
                    }
                }
            });
            // The four bottom areas report fixed indexes 0 to 3 in the order botlayout to
            // botlayout3; the listener is checked on each tap, so a holder built without one
            // ignores taps.
            botlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (saHomeListenner != null) {
                        saHomeListenner.clickedTopBtn(0);
                    }
                }
            });
            botlayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (saHomeListenner != null) {
                        saHomeListenner.clickedTopBtn(1);
                    }
                }
            });
            botlayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (saHomeListenner != null) {
                        saHomeListenner.clickedTopBtn(2);
                    }
                }
            });
            botlayout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (saHomeListenner != null) {
                        saHomeListenner.clickedTopBtn(3);
                    }
                }
            });
        }
    }

    static class SaItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.leftImgView)
        ImageView leftImgView;
        @BindView(R.id.rightImgView)
        ImageView rightImgView;
        @BindView(R.id.contentTv)
        TextView contentTv;
        @BindView(R.id.sepLine)
        LinearLayout sepLine;
        /**
         * Set on each bind and read at tap time, so a recycled holder reports the row it currently
         * shows.
         */
        int pos;
        public void setPos(int pos){
            this.pos = pos;
        }
        public SaItemViewHolder(View view, SaHomeListenner saHomeListenner) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(saHomeListenner != null) {
                        saHomeListenner.clickedItem(pos);
                    }
                }
            });
        }
    }
}
