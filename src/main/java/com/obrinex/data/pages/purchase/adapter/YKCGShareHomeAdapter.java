/*
 * Shows a fixed four-row screen: a header at position 0 that displays one value from a JSON
 * object, then three menu rows with fixed icons and labels. The row count and the menu labels
 * never depend on the data. setData only feeds the header, and null data shows "0". Both row kinds
 * send taps to the listener from addShareListener: the header through clickedHeader, and each menu
 * row through clicked with its bound position.
 */
package com.obrinex.data.pages.purchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.utils.other.YKUtils;

import java.lang.ref.WeakReference;

public class YKCGShareHomeAdapter extends RecyclerView.Adapter {
    Context context;
    LayoutInflater inflater;
    JSONObject data;
    RLListenner rlListenner;

    /**
     * getItemViewType returns type 1 only for position 0 and type 2 for positions 1 to 3.
     */
    int TYPE_SHAREHEAD_ITEM=1,TYPE_SHAREMNU_ITEM=2;

    public YKCGShareHomeAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only the header reads this object. The RecyclerView is not notified here.
     */
    public void setData(JSONObject data) {
        this.data = data;

    }

    public void addShareListener(RLListenner rlListenner) {
        // Holders capture the listener in their constructors, so it must be set before the rows
        // are created.
        this.rlListenner = rlListenner;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if(viewType==TYPE_SHAREHEAD_ITEM){

            View view = inflater.inflate(R.layout.feed_head_view, parent, false);

            // The cast holds because inflating with the parent RecyclerView and attachToRoot false
            // gives the view that parent's layout params. The height from YKUtils.dip2px(170)
            // replaces the one in the layout file.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            layoutParams.height = YKUtils.dip2px(170);
            view.setLayoutParams(layoutParams);

            return new ShareHeadViewHolder(view,context,rlListenner);
        }else if(viewType==TYPE_SHAREMNU_ITEM){
            View view = inflater.inflate(R.layout.common_item2, parent, false);

            // Same cast as above. Every menu row gets the height from YKUtils.dip2px(50), whatever
            // common_item2 declares.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            layoutParams.height = YKUtils.dip2px(50);
            view.setLayoutParams(layoutParams);

            return new ShareMenuViewHolder(view,rlListenner);
        }


        // Reached only for a view type that getItemViewType does not return.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if(holder instanceof ShareHeadViewHolder){
            ((ShareHeadViewHolder) holder).setJsonObject(data);
        }else if(holder instanceof ShareMenuViewHolder){
            ShareMenuViewHolder smv = (ShareMenuViewHolder) holder;
            // Stored because holders are reused across positions, and the click handler must
            // report the row this holder was last bound to.
            smv.setPos(position);

            // Positions 1 to 3 each get a fixed icon and label. No other menu positions exist,
            // since getItemCount returns 4.
            if(position==1){
                smv.leftImgView.setImageDrawable(context.getResources().getDrawable(R.mipmap.wannaly));
                smv.contentTv.setText("我要采购");
            }else if(position==2){
                smv.leftImgView.setImageDrawable(context.getResources().getDrawable(R.mipmap.lydetails));
                smv.contentTv.setText("采购列表");
            }else if(position==3){
                smv.leftImgView.setImageDrawable(context.getResources().getDrawable(R.mipmap.addressicon));
                smv.contentTv.setText("收货地址");

            }
        }
    }

    @Override
    public int getItemViewType(int position) {

        if(position==0){
            return TYPE_SHAREHEAD_ITEM;
        }else {
            return TYPE_SHAREMNU_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        // one header plus three menu rows
        return 4;
    }

    static class ShareHeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.totalTv)
        TextView totalTv;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        /**
         * The context is kept weakly and is not read again after the constructor uses it directly.
         */
        WeakReference<Context> contextWeakReference;
        JSONObject jsonObject;

        /**
         * The title is fixed. The total is the text stored under the key "fvalue", or "0" when no
         * object was set.
         */
        public void setJsonObject(JSONObject jsonObject) {
            this.jsonObject = jsonObject;

            titleTv.setText("本月汇总(元)");

            if(jsonObject==null){
                totalTv.setText("0");
            }else {
                totalTv.setText(jsonObject.getString("fvalue"));
            }
        }

        public ShareHeadViewHolder(@NonNull View itemView, Context context,RLListenner rlListenner) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            contextWeakReference = new WeakReference<>(context);
            // Applied once at creation, so binding new data never changes the header background.
            bglayout.setBackground(context.getResources().getDrawable(R.color.colorBoard));

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(rlListenner!=null){
                        // The header always sends 0 as its second value, while menu rows send
                        // their position, 1 to 3, through clicked.
                        rlListenner.clickedHeader(6,0);
                    }
                }
            });
        }
    }

    static class ShareMenuViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.leftImgView)
        ImageView leftImgView;
        @BindView(R.id.rightImgView)
        ImageView rightImgView;
        @BindView(R.id.contentTv)
        TextView contentTv;
        @BindView(R.id.sepLine)
        LinearLayout sepLine;

        /**
         * Position last given by setPos during binding: 1 to 3 once bound, 0 before the first
         * bind.
         */
        int pos;

        public void setPos(int pos) {
            this.pos = pos;
        }


        public ShareMenuViewHolder(@NonNull View itemView, RLListenner rlListenner) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(rlListenner!=null){
                        // pos is read when the tap happens, not when the listener is attached, so
                        // it follows the holder's latest bind.
                        rlListenner.clicked(6,pos);
                    }
                }
            });
        }
    }


}
