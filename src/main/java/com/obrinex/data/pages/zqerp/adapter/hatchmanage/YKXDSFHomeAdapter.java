/*
 * Lists JDInfoModel summaries in a RecyclerView, or a single empty-state row when there are none.
 * Each content row shows five text values of its model, and a tap anywhere on the row passes that
 * model to the RLListenner set with addXdsfListener. setData keeps the caller's list by reference.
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

public class YKXDSFHomeAdapter extends RecyclerView.Adapter {

    Context context;
    List<JDInfoModel> data;
    LayoutInflater inflater;
    RLListenner xdsfListener;
    int XDSF_HOME_CONTENT_ITEM = 0x0001;
    int EMPTY_ITEM = 0x0002;

    public YKXDSFHomeAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<JDInfoModel> data){
        this.data = data;
    }

    /**
     * Rows capture the listener when created, so it must be set before the list first creates
     * rows.
     */
    public void addXdsfListener(RLListenner xdsfListener){
        this.xdsfListener = xdsfListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        if (i == XDSF_HOME_CONTENT_ITEM) {
            View view = inflater.inflate(R.layout.xdsf_list_content_item, viewGroup, false);
            // Inflating with the parent gives the view RecyclerView layout params, which the cast
            // relies on; the height is then fixed at 41 dp, converted to pixels, whatever the
            // layout file says.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            layoutParams.height = YKUtils.dip2px(41);
            view.setLayoutParams(layoutParams);
            return new XDSFHomeContentViewHolder(view, xdsfListener);
        }
        if (i == EMPTY_ITEM) {
            View view = inflater.inflate(R.layout.empty_view, viewGroup, false);
            return new EmptyViewHolder(view, context, null);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof XDSFHomeContentViewHolder) {
            XDSFHomeContentViewHolder holder = (XDSFHomeContentViewHolder)viewHolder;
            // Positions map one-to-one to list indexes, since the empty row only appears when the
            // list has no models.
            holder.setJim(data.get(i));
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still yields one row for the empty-state view, and null is replaced
        // with an empty list so getItemViewType can call data.size(). Example: zero models give a
        // count of 1, three models give 3.
        if (data == null) {
            data = new ArrayList<>();
            return 0 + 1;
        }else if (data.size() == 0) {
            return 0 + 1;
        }
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position maps to the empty row while the list is empty, which with getItemCount
        // means exactly one such row.
        if (data.size() == 0) {
            return EMPTY_ITEM;
        }
        return XDSF_HOME_CONTENT_ITEM;
    }

    static class XDSFHomeContentViewHolder extends RecyclerView.ViewHolder {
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

        public void setJim(JDInfoModel jim) {
            this.jim = jim;
            if (jim != null) {
                titleTv.setText(jim.getFbizdate());
                titleTv1.setText(jim.getFtext_1());
                // An empty third text shows as "0".
                titleTv2.setText(jim.getFtext_3().length()==0?"0":jim.getFtext_3());
                titleTv3.setText(jim.getFvalue());
                titleTv4.setText(jim.getFstatusname());
            }
        }

        public XDSFHomeContentViewHolder(View view, RLListenner xdsfListener) {
            super(view);
            ButterKnife.bind(this, view);

            // The listener reads jim at tap time, so it reports the model most recently passed to
            // setJim.
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (xdsfListener != null) {
                        xdsfListener.clicked(jim);
                    }
                }
            });
        }
    }
}
