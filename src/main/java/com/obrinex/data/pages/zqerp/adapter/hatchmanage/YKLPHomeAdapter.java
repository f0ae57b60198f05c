/*
 * Lists JDInfoModel records as fixed-height rows of five text fields and reports taps on a row
 * through an RLListenner; with no records it shows one placeholder row. getItemCount turns a null
 * or empty list into a count of one, getItemViewType then gives that row EMPTY_ITEM, and
 * onCreateViewHolder inflates the empty layout for it, while record rows get
 * LPHomeContentViewHolder. Each holder keeps the listener it was created with, so addLpListener
 * must be called before rows are created for their taps to be reported.
 */
package com.obrinex.data.pages.zqerp.adapter.hatchmanage;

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

import com.obrinex.data.R;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.zqerp.bean.JDInfoModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.List;

public class YKLPHomeAdapter extends RecyclerView.Adapter {

    List<JDInfoModel> data;
    /**
     * View types for a record row and the placeholder row; getItemViewType returns only these two
     * and onCreateViewHolder matches on them, returning null for any other value.
     */
    int LP_HOME_CONTENT_ITEM = 0x1;
    int EMPTY_ITEM = 0x2;
    Context context;
    LayoutInflater inflater;

    RLListenner lpListener;

    public YKLPHomeAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<JDInfoModel> dm) {
        data = dm;
    }

    public void addLpListener(RLListenner ul) {
        lpListener = ul;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == LP_HOME_CONTENT_ITEM) {
            View contentLayoutView = inflater.inflate(R.layout.lp_content_item, parent, false);
            // The inflated row's height is overwritten with 41dp converted to pixels, whatever
            // height the layout file sets.
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) contentLayoutView.getLayoutParams();
            lp.height = YKUtils.dip2px(41.0F);
            contentLayoutView.setLayoutParams(lp);
            return new YKLPHomeAdapter.LPHomeContentViewHolder(contentLayoutView,lpListener);
        } else if (viewType == EMPTY_ITEM) {
            View emLayoutView = inflater.inflate(R.layout.empty_view, parent, false);
            return new EmptyViewHolder(emLayoutView, context, null);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LPHomeContentViewHolder) {
            LPHomeContentViewHolder kh = (LPHomeContentViewHolder) holder;
            kh.setJim(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both count as one row, the placeholder; null is also swapped for an
        // empty list so getItemViewType can read its size.
        if(data == null){
            data = new ArrayList<>();
            return 1;
        }
        if (data.size() == 0) {
            return 1;
        }
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position maps to EMPTY_ITEM while the list is empty, which with a count of one
        // means the single placeholder row.
        if (data.size() == 0) {
            return EMPTY_ITEM;
        }
        return LP_HOME_CONTENT_ITEM;
    }

    static class LPHomeContentViewHolder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.titleTv4)
        TextView titleTv4;
        @BindView(R.id.lineview)
        LinearLayout lineview;
        @BindView(R.id.disImgView)
        ImageView disImgView;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        JDInfoModel jim;

        public void setJim(JDInfoModel jim){
            this.jim = jim;
            if(jim != null){
                titleTv.setText(jim.getFbizdate());
                titleTv1.setText(jim.getFtext_1());
                // An empty Ftext_3 is shown as 0 instead of a blank cell.
                titleTv2.setText((jim.getFtext_3().length() == 0) ? "0" : jim.getFtext_3());
                titleTv3.setText(jim.getFtext_4());
                titleTv4.setText(jim.getFstatusname());
            }
        }

        public LPHomeContentViewHolder(View itemView ,RLListenner lpListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The click reports whatever model setJim last bound, so a recycled holder sends its
            // current row; the listener is the one captured when the holder was created.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(lpListener != null){
                        lpListener.clicked(jim);
                    }
                }
            });
        }
    }

}
