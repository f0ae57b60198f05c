/*
 * Renders a fixed four-row feed screen: a header row at position 0 showing this month's total from
 * a JSON object, then three menu rows. The icon and label of each menu row depend on its position
 * and on fbiztype. The business type is given to the constructor and copied into every holder at
 * bind time, while setData and setNeedBatch change what the header shows on its next bind. Header
 * taps call clickedHeader and menu taps call clicked on the shared RLListenner, passing the
 * business type and, for menu rows, the position.
 */
package com.obrinex.data.pages.zqerp.adapter.other;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.utils.other.YKUtils;

import java.lang.ref.WeakReference;

public class YKFeedAdapter extends RecyclerView.Adapter {

    int TYPE_FEEDHEAD_ITEM = 1;
    int TYPE_FEEDMNU_ITEM = 2;

    JSONObject data;
    RLListenner rlListenner;
    Context context;
    LayoutInflater inflater;
    /**
     * This is the business type. The code gives values 1 and 2 their own header colours, and value
     * 1 its own menu labels; any other value falls into the non-1 label branches.
     */
    int fbiztype;

    /**
     * When this is true and fbiztype is 1, the header shows the ftext_1 value under a kilogram
     * title instead of fvalue under a currency title.
     */
    boolean isNeedBatch;

    public void setData(JSONObject data) {
        this.data = data;
    }

    public void setNeedBatch(boolean needBatch) {
        isNeedBatch = needBatch;
    }

    static class FeedHeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.totalTv)
        TextView totalTv;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        JSONObject jsonObject;
        int fbiztype;
        boolean isNeedBatch;
        /**
         * The context is held weakly so that the holder itself does not keep it reachable.
         */
        WeakReference<Context> contextWeakReference;

        public void setFbiztype(int fbiztype) {
            this.fbiztype = fbiztype;
            Context context = contextWeakReference.get();
            // Types other than 1 and 2 leave the background untouched, so a recycled header keeps
            // its earlier colour.
            if (fbiztype == 1) {
                bglayout.setBackground(context.getResources().getDrawable(R.color.colorGold));
            } else if (fbiztype == 2) {
                bglayout.setBackground(context.getResources().getDrawable(R.color.colorSpringGreen));
            }
        }

        public void setNeedBatch(boolean needBatch) {
            isNeedBatch = needBatch;
        }

        public void setJsonObject(JSONObject jsonObject) {
            this.jsonObject = jsonObject;
            // This reads isNeedBatch and fbiztype, so both setters must run first, as
            // onBindViewHolder does. For example, batch on with type 1 and an empty ftext_1 gives
            // a total of 0, and type 2 with an fvalue of 3200 shows 3200.
            if (isNeedBatch && fbiztype == 1) {
                titleTv.setText("本月汇总(kg)");
                String content = "0";
                if (jsonObject != null) {
                    String temp = jsonObject.getString("ftext_1");
                    if (temp != null && temp.length() > 0) {
                        content = temp;
                    }
                }
                totalTv.setText(content);
            } else {
                titleTv.setText("本月汇总(元)");
                if (jsonObject == null) {
                    totalTv.setText("0");
                } else {
                    totalTv.setText(jsonObject.getString("fvalue"));
                }
            }
        }

        public FeedHeadViewHolder(View itemView, Context context, RLListenner rlListenner) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(context);
            // fbiztype is read at click time, so the header reports the type from its latest bind;
            // the second argument is always 0.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rlListenner != null) {
                        rlListenner.clickedHeader(fbiztype, 0);
                    }
                }
            });
        }
    }

    static class FeedMenuViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.leftImgView)
        ImageView leftImgView;
        @BindView(R.id.rightImgView)
        ImageView rightImgView;
        @BindView(R.id.contentTv)
        TextView contentTv;
        @BindView(R.id.sepLine)
        LinearLayout sepLine;

        int pos;
        int fbiztype;

        public void setPos(int pos) {
            this.pos = pos;
        }

        public void setFbiztype(int fbiztype) {
            this.fbiztype = fbiztype;
        }

        public FeedMenuViewHolder(View itemView, RLListenner rlListenner) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // pos and fbiztype are read when the row is clicked, so the listener gets the values
            // set by the latest bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rlListenner != null) {
                        rlListenner.clicked(fbiztype, pos);
                    }
                }
            });
        }
    }

    /**
     * No data is required here: the header shows 0 in either branch until setData supplies an
     * object.
     */
    public YKFeedAdapter(Context context, int fbiztype) {
        this.fbiztype = fbiztype;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void addFeedListener(RLListenner rlListenner) {
        this.rlListenner = rlListenner;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FEEDHEAD_ITEM) {
            View rootvew = inflater.inflate(R.layout.feed_head_view, parent, false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)rootvew.getLayoutParams();
            // Header rows are forced to 170 dp, and menu rows below to 50 dp, converted to pixels.
            layoutParams.height = YKUtils.dip2px(170);
            rootvew.setLayoutParams(layoutParams);
            return new FeedHeadViewHolder(rootvew, context, rlListenner);
        } else if (viewType == TYPE_FEEDMNU_ITEM) {
            View rootvew = inflater.inflate(R.layout.common_item2, parent, false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)rootvew.getLayoutParams();
            layoutParams.height = YKUtils.dip2px(50);
            rootvew.setLayoutParams(layoutParams);
            return new FeedMenuViewHolder(rootvew, rlListenner);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FeedHeadViewHolder) {
            FeedHeadViewHolder feedHeadViewHolder = (FeedHeadViewHolder)holder;
            feedHeadViewHolder.setFbiztype(fbiztype);
            feedHeadViewHolder.setNeedBatch(isNeedBatch);
            feedHeadViewHolder.setJsonObject(data);
        } else if (holder instanceof FeedMenuViewHolder) {
            FeedMenuViewHolder feedMenuViewHolder = (FeedMenuViewHolder)holder;
            feedMenuViewHolder.setPos(position);
            feedMenuViewHolder.setFbiztype(fbiztype);
            // Row 1 is the ordering entry, row 2 is the order list and row 3 is the delivery
            // address. The first two labels switch between two wordings on fbiztype == 1. For
            // example, fbiztype 2 at position 2 shows the list icon with the non-1 list label.
            if (position == 1) {
                feedMenuViewHolder.leftImgView.setImageDrawable(context.getResources().getDrawable(R.mipmap.wannaly));
                feedMenuViewHolder.contentTv.setText(fbiztype == 1 ? "我要订料" : "我要订药");
            } else if (position == 2) {
                feedMenuViewHolder.leftImgView.setImageDrawable(context.getResources().getDrawable(R.mipmap.lydetails));
                feedMenuViewHolder.contentTv.setText(fbiztype == 1 ? "订料列表" : "订药列表");
            } else if (position == 3) {
                feedMenuViewHolder.leftImgView.setImageDrawable(context.getResources().getDrawable(R.mipmap.addressicon));
                feedMenuViewHolder.contentTv.setText("收货地址");
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_FEEDHEAD_ITEM;
        } else {
            return TYPE_FEEDMNU_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        // There are always four rows regardless of data: index 0 is the header and indexes 1 to 3
        // are menu rows, matching the branches in onBindViewHolder.
        return 4;
    }
}
