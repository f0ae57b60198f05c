/*
 * Feeds a RecyclerView a fixed list of three rows. Row 0 is a header whose top text is built as
 * HTML from the data JSON, and rows 1 and 2 are menu entries with an icon and a label.
 * getItemViewType maps each position to one of two layouts, onCreateViewHolder inflates that
 * layout at a fixed height, and onBindViewHolder fills it. Clicks go from the holders to the
 * single SaHomeListenner, which each holder captures when it is created. So addListenner must come
 * before the list first creates holders, and setData only stores the JSON, leaving any refresh to
 * the caller.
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

public class YKSaHomeAdapter extends RecyclerView.Adapter {


    /**
     * Receives all taps from the list: the header's top text, its eight bottom areas (index 0 to
     * 7), and the menu rows by adapter position.
     */
    public interface  SaHomeListenner{
        void clickerTopTv();
        void clickedItem(int position);
        void clickedTopBtn(int pos);
    }

    /**
     * The header is always type 0 and every other position is type 1, as chosen in
     * getItemViewType.
     */
    int TYPE_SAHEADER_ITEM = 0;
    int TYPE_SAMENU_ITEM = 1;

    Context context;
    LayoutInflater inflater;

    /**
     * Read only when the header is bound. It may be null, in which case the header shows zeros.
     */
    JSONObject data;
    /**
     * Handed to each holder when it is created, so replacing it later does not reach holders that
     * already exist.
     */
    SaHomeListenner saHomeListenner;

    public YKSaHomeAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setData(JSONObject data){
        this.data = data;
    }

    /**
     * Only stores the listener. Holders created before this call keep whatever listener was set
     * when they were built, possibly null.
     */
    public void addListenner(SaHomeListenner listenner){
        saHomeListenner = listenner;
    }

    /**
     * Inflates without attaching to the parent so the parent's LayoutParams are still set. It then
     * overrides their height to a fixed size converted from dp: 330 for the header and 50 for a
     * menu row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        if(viewType == TYPE_SAHEADER_ITEM){
            View v = inflater.inflate(R.layout.sa_home_header_item,parent,false);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
            lp.height = YKUtils.dip2px(330.f);
            v.setLayoutParams(lp);
            return new SaHeaderViewHolder(v,saHomeListenner);
        }else if(viewType == TYPE_SAMENU_ITEM){
            View v = inflater.inflate(R.layout.common_item2,parent,false);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
            lp.height = YKUtils.dip2px(50);
            v.setLayoutParams(lp);
            return new  SaItemViewHolder(v, saHomeListenner);
        }

        return null;
    }

    /**
     * The header text is rebuilt on every bind from the current data. Menu rows get their icon and
     * label from the position alone.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof SaHeaderViewHolder){
            //修改header内容

           if(data!= null){
               // A missing, empty or "0" value leaves str4 empty, so the bracketed absentee part
               // is left out entirely.
               String valueLVStr = data.getString("fvalue_4");
               String str4 = "";
               if(valueLVStr == null || valueLVStr.length() == 0 || valueLVStr.equals("0")){

               }else{
                   str4 = "<font color=\"#F0F0F0\">(旷工</font>"+valueLVStr+"<font>人)</font>";
               }

               // Small light grey caption on its own line above the big number.
               String staticTitleStr0 = "<small><small><small><font color=\"#F0F0F0\">本日出勤(人)</font></small></small></small><br>";

               // Each count comes from data and goes through YKUtils.formatToInt before being
               // placed in the markup. fvalue_1 is the large middle figure, fvalue_3 follows the
               // first label, and fvalue_2 follows the second.
               String str1 = "<big><big><big>"+ YKUtils.formatToInt(data.getString("fvalue_1"))+"</big></big></big><br>";
               String staticStr2 = "<small><small><font color=\"#F0F0F0\">应到 </font>";
               String str3 = "&nbsp;"+ YKUtils.formatToInt(data.getString("fvalue_3"))+"";
               String str5 = "<font color=\"#F0F0F0\">缺勤 </font>";
               String str6 = "&nbsp;" + YKUtils.formatToInt(data.getString("fvalue_2"))+"";

               // Closes the first count with a unit, adds six non-breaking spaces as a gap,
               // appends the second label and count, and then adds str4. For fvalue_3 "15",
               // fvalue_2 "3" and fvalue_4 "2", the line reads 15 人, a gap, then 缺勤 3 人(旷工2人).
               String endStr = "<font> 人</font>"
                                   +"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"
                                    +str5+str6
                                      +"<font> 人</font>"+str4+"</small></small><br>";

               String html = staticTitleStr0 + str1+staticStr2+str3+
                                  endStr;
               ((SaHeaderViewHolder) holder).topTitleTv.setText(Html.fromHtml(html));
           }else{
               // Same layout as above with every figure fixed at 0 and no bracketed part, used
               // until setData supplies a non-null object.
               String staticTitleStr0 = "<small><small><small><font color=\"#F0F0F0\">本日出勤(人)</font></small></small></small><br>";

               String str1 = "<big><big><big>0</big></big></big><br>";
               String staticStr2 = "<small><small><font color=\"#F0F0F0\">应到 </font>";
               String str3 = "&nbsp;0";
               String str5 = "<font color=\"#F0F0F0\">缺勤 </font>";
               String str6 = "&nbsp;0";

               String endStr = "<font> 人</font>"
                                    +"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"
                                   +str5+str6
                                   +"<font> 人</font></small></small><br>";

               String html = staticTitleStr0 + str1+staticStr2+str3+
                       endStr;
               ((SaHeaderViewHolder) holder).topTitleTv.setText(Html.fromHtml(html));

           }


        }else if(holder instanceof SaItemViewHolder){
            SaItemViewHolder vHolder = (SaItemViewHolder) holder;
            // Stores the adapter position so the row's click listener can report it to
            // clickedItem.
            vHolder.setPos(position);

            //修改itemview内容
            if(position == 1){
                vHolder.leftImgView.setImageDrawable(context.getResources().getDrawable(R.mipmap.ddfh));
                vHolder.contentTv.setText("工资分析");
            }else if(position == 2){
                vHolder.leftImgView.setImageDrawable(context.getResources().getDrawable(R.mipmap.ddfx));
                vHolder.contentTv.setText("系数调整");
            }
        }


    }

    /**
     * Only position 0 is the header; every other position is a menu row.
     */
    @Override
    public int getItemViewType(int position) {
        if(position == 0){
            return TYPE_SAHEADER_ITEM;
        }else{
            return TYPE_SAMENU_ITEM;
        }
    }

    /**
     * The row count is fixed and does not depend on data, so the header and both menu rows show
     * even before any data arrives.
     */
    @Override
    public int getItemCount() {
        return 3;
    }

    /**
     * Holds the header views. Only topTitleTv is filled during binding; the other views are used
     * for their click handlers or kept as bound references.
     */
    static class SaHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.botTitleTv)
        TextView botTitleTv;
        @BindView(R.id.gl)
        Guideline gl;
        @BindView(R.id.gl1)
        Guideline gl1;
        @BindView(R.id.gl2)
        Guideline gl2;

        @BindView(R.id.topTitleTv)
        TextView topTitleTv;


        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        @BindView(R.id.botlayout)
        ConstraintLayout botlayout;
        @BindView(R.id.botlayout1)
        ConstraintLayout botlayout1;
        @BindView(R.id.botlayout2)
        ConstraintLayout botlayout2;
        @BindView(R.id.botlayout3)
        ConstraintLayout botlayout3;
        @BindView(R.id.botlayout4)
        ConstraintLayout botlayout4;
        @BindView(R.id.botlayout5)
        ConstraintLayout botlayout5;
        @BindView(R.id.botlayout6)
        ConstraintLayout botlayout6;
        @BindView(R.id.botlayout7)
        ConstraintLayout botlayout7;



        /**
         * Binds the fields first, because the click listeners below are attached to those fields.
         * The listener is final so the anonymous handlers can capture it.
         */
        public SaHeaderViewHolder(View itemView,final SaHomeListenner saHomeListenner) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            topTitleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(saHomeListenner!=null){
                        saHomeListenner.clickerTopTv();
                    }
                }
            });

            // botlayout through botlayout7 report indices 0 to 7 to clickedTopBtn, in the same
            // order as their numbering. Each tap is ignored if no listener was set.
            botlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(saHomeListenner!=null){
                        saHomeListenner.clickedTopBtn(0);
                    }
                }
            });

            botlayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(saHomeListenner!=null){
                        saHomeListenner.clickedTopBtn(1);
                    }
                }
            });

            botlayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(saHomeListenner!=null){
                        saHomeListenner.clickedTopBtn(2);
                    }
                }
            });

            botlayout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(saHomeListenner!=null){
                        saHomeListenner.clickedTopBtn(3);
                    }
                }
            });

            botlayout4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(saHomeListenner!=null){
                        saHomeListenner.clickedTopBtn(4);
                    }
                }
            });

            botlayout5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(saHomeListenner!=null){
                        saHomeListenner.clickedTopBtn(5);
                    }
                }
            });

            botlayout6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(saHomeListenner!=null){
                        saHomeListenner.clickedTopBtn(6);
                    }
                }
            });

            botlayout7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(saHomeListenner!=null){
                        saHomeListenner.clickedTopBtn(7);
                    }
                }
            });



        }
    }



    /**
     * Menu row holder. It remembers its latest bound position so a tap can report which row was
     * pressed.
     */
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
         * Called from onBindViewHolder on every bind, so pos follows the row even when the holder
         * is reused.
         */
        public void setPos(int pos) {
            this.pos = pos;
        }

        int pos;

        public SaItemViewHolder(View itemView,final SaHomeListenner saHomeListenner) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            // Reads pos when the tap happens, not when the holder is created, so it reports the
            // position from the most recent bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(saHomeListenner!=null){
                        saHomeListenner.clickedItem(pos);
                    }
                }
            });
        }

    }


}
