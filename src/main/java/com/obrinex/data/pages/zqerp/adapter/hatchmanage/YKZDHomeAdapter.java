/*
 * Shows JDInfoModel records in a RecyclerView, one fixed-height row each, or a single placeholder
 * row when the list is null or empty. In that case getItemCount returns 1 and getItemViewType
 * returns EMPTY_ITEM, so onBindViewHolder never indexes the empty list. Tapping a row passes its
 * model to the listener given to addZdListener.
 */
package com.obrinex.data.pages.zqerp.adapter.hatchmanage;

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

import com.obrinex.data.R;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.zqerp.bean.JDInfoModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.List;

public class YKZDHomeAdapter extends RecyclerView.Adapter {

    int ZD_HOME_CONTENT_ITEM = 1;

    Context context;
    LayoutInflater inflater;
    List<JDInfoModel> data;
    /**
     * Each holder captures this when it is created, so a listener set later reaches only rows
     * created afterwards.
     */
    RLListenner zdListener;

    int EMPTY_ITEM = 2;


    public YKZDHomeAdapter(@NonNull Context context) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<JDInfoModel> data) {
        this.data = data;
    }

    public void addZdListener(RLListenner listener) {
        this.zdListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ZD_HOME_CONTENT_ITEM) {
            View view = inflater.inflate(R.layout.zd_home_content_item, parent, false);

            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Replaces the layout's own height with YKUtils.dip2px(41) for every content row.
            lp.height = YKUtils.dip2px(41);
            view.setLayoutParams(lp);


            return new ZDHomeContentViewHolder(view, zdListener);
        } else if (viewType == EMPTY_ITEM) {
            View view = inflater.inflate(R.layout.empty_view, parent, false);
            return new EmptyViewHolder(view, context, null);
        }
        // Not reached with the two types getItemViewType returns.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The placeholder row needs no binding.
        if (holder instanceof ZDHomeContentViewHolder) {
            ((ZDHomeContentViewHolder) holder).setJim(data.get(position));
        }
    }


    @Override
    public int getItemCount() {
        // A null list becomes empty here, which also keeps getItemViewType from failing on
        // data.size(). Both null and empty give one placeholder row.
        if (data == null) {
            data = new ArrayList<>();
            return 1;
        } else if (data.size() == 0) {
            return 1;
        } else
            return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (data.size() == 0) {
            return EMPTY_ITEM;
        } else
            return ZD_HOME_CONTENT_ITEM;
    }

    static class ZDHomeContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.titleTv3)
        TextView titleTv3;
        @BindView(R.id.lineview)
        LinearLayout lineview;
        @BindView(R.id.disImgView)
        ImageView disImgView;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        JDInfoModel jim;

        public void setJim(JDInfoModel jim) {
            this.jim = jim;
            if (jim != null) {

                titleTv.setText(jim.getFbizdate());
                // 什么时候出的

                titleTv1.setText(jim.getFtext_1());
                // 什么蛋 多少枚

                titleTv2.setText(jim.getFtext_3().length() == 0 ? "0" : jim.getFtext_3());
                // 受精率

                titleTv3.setText(jim.getFstatusname());
                // 状态
            }
        }

        public ZDHomeContentViewHolder(@NonNull View itemView, RLListenner zdListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // jim is read at click time, so the listener receives the model most recently bound to
            // this holder, which may be null.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (zdListener != null)
                        zdListener.clicked(jim);
                }
            });
        }
    }

}
