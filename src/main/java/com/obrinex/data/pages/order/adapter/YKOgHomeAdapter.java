/*
 * Drives a fixed five-row list: row 0 is a summary header filled from a JSON object, and rows 1 to
 * 4 are menu entries with a fixed icon and label. getItemViewType picks the header type only for
 * position 0, onCreateViewHolder inflates and sizes the matching layout, and onBindViewHolder
 * fills it. Both holder types receive the listener stored by addListenner when they are created.
 * They forward taps to it, reporting which column, button or row was tapped. Numbers shown in the
 * header pass through getAvilable, which rounds them and adds a plus sign to positive changes.
 */
package com.obrinex.data.pages.order.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.utils.other.YKUtils;

public class YKOgHomeAdapter extends RecyclerView.Adapter{

    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder: the header is 0
     * and menu rows are 1.
     */
    int TYPE_OGHEADER_ITEM = 0;
    int TYPE_OGMENU_ITEM = 1;
    Context context;
    LayoutInflater inflater;
    /**
     * Header values. This stays null until setData is called, and while it is null the header
     * shows zeros.
     */
    JSONObject data;

    public YKOgHomeAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only stores the reference. The header row shows the new values when it is next bound.
     */
    public void setData(JSONObject data) {
        this.data = data;
    }

    /**
     * Callback for taps. clickedItem gets the menu row position 1 to 4, clickerTop gets 0 for the
     * left figures and 1 for the right ones, and clickedTopBtn gets 0 to 3 for the four button
     * layouts.
     */
    public interface OgHomeListenner{
        void clickedItem(int pos);
        void clickerTop(int pos);
        void clickedTopBtn(int pos);
    }

    /**
     * Passed to each holder when the holder is created and captured there. Holders built before
     * addListenner was called keep the earlier value, which may be null.
     */
    OgHomeListenner ogHomeListenner;

    public void addListenner(OgHomeListenner ogHomeListenner){
        this.ogHomeListenner = ogHomeListenner;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header row: its height is fixed at 250 dp, converted to pixels, overriding the layout's
        // own height.
        if(viewType == TYPE_OGHEADER_ITEM){
            View view = inflater.inflate(R.layout.og_home_header_item,parent,false);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            params.height = YKUtils.dip2px(250);
            view.setLayoutParams(params);
            return new OgHeaderViewHolder(view,ogHomeListenner);
        }
        else if(viewType == TYPE_OGMENU_ITEM){
            // Menu rows use a shared item layout at a fixed height of 50 dp.
            View view = inflater.inflate(R.layout.common_item2,parent,false);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            params.height = YKUtils.dip2px(50);
            view.setLayoutParams(params);
            return new OgItemViewHolder(view,ogHomeListenner);
        }
        // getItemViewType yields only 0 or 1, so this line is not reached.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof OgHeaderViewHolder){
            // Keys are read exactly as written, including the mixed-case FVALUE3 and FVALUE4. A
            // missing or non-numeric value makes getAvilable throw.
            if(data != null){
                ((OgHeaderViewHolder) holder).midleftTv.setText(getAvilable(data.getString("fvalue1"),1));
                // A grey label meaning "than yesterday" is followed by the change in red. The
                // change is formatted with include 0, so a positive change gets a plus sign; for
                // example "5" becomes "+5".
                String sThanDay = "<font color=\""+"#d9d9d9"+"\">"+"比昨日 "+"</font>"+"<font color=\""+"#ff0000"+"\">"+getAvilable(data.getString("fvalue2"),0)+"</font>";
                ((OgHeaderViewHolder) holder).botleftTv.setText(Html.fromHtml(sThanDay));

                ((OgHeaderViewHolder) holder).midrightTv.setText(getAvilable(data.getString("FVALUE3"),1));
                // Same pattern for the right column, comparing with last month.
                String sThanMonth = "<font color=\""+"#d9d9d9"+"\">"+"比上月 "+"</font>"+"<font color=\""+"#ff0000"+"\">"+getAvilable(data.getString("FVALUE4"),0)+"</font>";
                ((OgHeaderViewHolder) holder).botrightTv.setText(Html.fromHtml(sThanMonth));
            }
            else{
                ((OgHeaderViewHolder) holder).midleftTv.setText("0");
                ((OgHeaderViewHolder) holder).botleftTv.setText(Html.fromHtml("<font color=\""+"#d9d9d9"+"\">"+"比昨日 "+"</font>"+"<font color=\""+"#ff0000"+"\">"+"0"+"</font>"));

                ((OgHeaderViewHolder) holder).midrightTv.setText("0");
                ((OgHeaderViewHolder) holder).botrightTv.setText(Html.fromHtml("<font color=\""+"#d9d9d9"+"\">"+"比上月 "+"</font>"+"<font color=\""+"#ff0000"+"\">"+"0"+"</font>"));
            }
        }
        else if(holder instanceof OgItemViewHolder){
            OgItemViewHolder ogItemViewHolder = (OgItemViewHolder) holder;
            // The holder is reused across positions, so the position is stored on each bind for
            // its click handler to report.
            ogItemViewHolder.setPos(position);
            // Each menu position has a fixed icon and label: order shipping, order analysis,
            // customer bills and sales outbound.
            if(position == 1){
                ogItemViewHolder.leftImgView.setImageDrawable(context.getResources().getDrawable(R.mipmap.ddfh));
                ogItemViewHolder.contentTv.setText("订单发货");
            }else if(position == 2){
                ogItemViewHolder.leftImgView.setImageDrawable(context.getResources().getDrawable(R.mipmap.ddfx));
                ogItemViewHolder.contentTv.setText("订单分析");
            }else if(position == 3){
                ogItemViewHolder.leftImgView.setImageDrawable(context.getResources().getDrawable(R.mipmap.zdcx));
                ogItemViewHolder.contentTv.setText("客户账单");
            }else if(position == 4){
                ogItemViewHolder.leftImgView.setImageDrawable(context.getResources().getDrawable(R.mipmap.xsck));
                ogItemViewHolder.contentTv.setText("销售出库");
            }
        }
    }

    /**
     * Parses the string as a double, so null or non-numeric input throws. Values are rounded to
     * whole numbers with %.0f, and include 0 adds a plus sign only when the value is above zero.
     * For example, "12.6" gives "+13" with include 0 and "13" with include 1, "-3.2" gives "-3",
     * and "0.4" gives "+0" with include 0.
     */
    public String getAvilable(String avilable,int include){

        Double a = new Double(avilable);

        if (a > 0) {

            if(include == 0){
                return "+" + String.format("%.0f", a);
            }
            else{
                return String.format("%.0f", a);
            }

        }
        else{
            return String.format("%.0f", a);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the header; every other position is a menu row.
        if(position == 0){
            return TYPE_OGHEADER_ITEM;
        }
        else{
            return TYPE_OGMENU_ITEM;
        }
    }


    @Override
    public int getItemCount() {
        // One header plus four menu rows. onBindViewHolder sets content only for positions 1 to 4
        // among the menu rows.
        return 5;
    }


    /**
     * Holds the header row's views. Only the four figure text views get content from
     * onBindViewHolder; the rest keep what the layout defines.
     */
    static class OgHeaderViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.botTitleTv)
        TextView botTitleTv;
        @BindView(R.id.gl)
        Guideline gl;
        @BindView(R.id.gl1)
        Guideline gl1;
        @BindView(R.id.gl2)
        Guideline gl2;
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.textView2)
        TextView textView2;
        @BindView(R.id.botlayout)
        ConstraintLayout botlayout;
        @BindView(R.id.textView3)
        TextView textView3;
        @BindView(R.id.imageView1)
        ImageView imageView1;
        @BindView(R.id.botlayout1)
        ConstraintLayout botlayout1;
        @BindView(R.id.imageView2)
        ImageView imageView2;
        @BindView(R.id.textView4)
        TextView textView4;
        @BindView(R.id.botlayout2)
        ConstraintLayout botlayout2;
        @BindView(R.id.textView5)
        TextView textView5;
        /**
         * The field imageView4 is bound to the view id imageView3.
         */
        @BindView(R.id.imageView3)
        ImageView imageView4;
        @BindView(R.id.botlayout3)
        ConstraintLayout botlayout3;
        @BindView(R.id.midline)
        LinearLayout midline;
        @BindView(R.id.botrightTv)
        TextView botrightTv;
        @BindView(R.id.botleftTv)
        TextView botleftTv;
        @BindView(R.id.centergl)
        Guideline centergl;
        @BindView(R.id.topleftTv)
        TextView topleftTv;
        @BindView(R.id.toprightTv)
        TextView toprightTv;
        @BindView(R.id.midleftTv)
        TextView midleftTv;
        @BindView(R.id.midrightTv)
        TextView midrightTv;
        @BindView(R.id.sepLine)
        LinearLayout sepLine;
        @BindView(R.id.toplayout)
        ConstraintLayout toplayout;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        /**
         * The listener is captured once here. Each handler checks it for null at tap time, so a
         * holder made with no listener ignores taps.
         */
        public OgHeaderViewHolder(@NonNull View itemView, final OgHomeListenner ogHomeListenner) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            // The three left-column text views all report clickerTop(0).
            topleftTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(ogHomeListenner != null){
                        ogHomeListenner.clickerTop(0);
                    }
                }
            });
            midleftTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(ogHomeListenner != null){
                        ogHomeListenner.clickerTop(0);
                    }
                }
            });
            botleftTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(ogHomeListenner != null){
                        ogHomeListenner.clickerTop(0);
                    }
                }
            });
            // The three right-column text views all report clickerTop(1).
            toprightTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(ogHomeListenner != null){
                        ogHomeListenner.clickerTop(1);
                    }
                }
            });
            midrightTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(ogHomeListenner != null){
                        ogHomeListenner.clickerTop(1);
                    }
                }
            });
            botrightTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(ogHomeListenner != null){
                        ogHomeListenner.clickerTop(1);
                    }
                }
            });

            // Each of the four bottom layouts reports its own index, 0 to 3, through
            // clickedTopBtn.
            botlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(ogHomeListenner != null){
                        ogHomeListenner.clickedTopBtn(0);
                    }
                }
            });

            botlayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(ogHomeListenner != null){
                        ogHomeListenner.clickedTopBtn(1);
                    }
                }
            });
            botlayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(ogHomeListenner != null){
                        ogHomeListenner.clickedTopBtn(2);
                    }
                }
            });
            botlayout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(ogHomeListenner != null){
                        ogHomeListenner.clickedTopBtn(3);
                    }
                }
            });
        }
    }

    /**
     * Holds one menu row's views and the position last bound to it.
     */
    static class OgItemViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.leftImgView)
        ImageView leftImgView;
        @BindView(R.id.rightImgView)
        ImageView rightImgView;
        @BindView(R.id.contentTv)
        TextView contentTv;
        @BindView(R.id.sepLine)
        LinearLayout sepLine;
        int pos;

        public void setPos(int pos) {
            this.pos = pos;
        }

        public OgItemViewHolder(@NonNull View itemView, final OgHomeListenner ogHomeListenner) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            // The whole row is the tap target. It reports pos as set by the last onBindViewHolder
            // call, so the value matches the row's label.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(ogHomeListenner != null){
                        ogHomeListenner.clickedItem(pos);
                    }
                }
            });

        }
    }
}
