/*
 * Shows SalesInfoModel records as cards in a RecyclerView, with a single empty-state row when
 * there are none, and passes a tap on a card to an RLListenner. getItemCount returns 1 for a null
 * or empty list, and getItemViewType then selects the empty layout. Otherwise each position is a
 * content row. The content holder shows the record's type as a coloured badge, its title, its
 * status and remark rendered from HTML, and its creation time. The listener is captured when a
 * holder is built, so setSoListener should be called before the first layout.
 */
package com.obrinex.data.pages.cpwms.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import com.obrinex.data.pages.produce.salesout.bean.SalesInfoModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKCPWmsOutRFIDHomeAdapter extends RecyclerView.Adapter {
    List<SalesInfoModel> data;
    RLListenner soListener;
    /**
     * These codes are shared only between getItemViewType and onCreateViewHolder of this class,
     * and their values differ from the detail adapter's.
     */
    int SO_CONTENT_ITEM = 1;
    int EMPTY_ITEM = 2;

    Context context;
    LayoutInflater inflater;
    public YKCPWmsOutRFIDHomeAdapter(Context context){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setSoListener(RLListenner soListener) {
        this.soListener = soListener;
    }

    /**
     * Replaces the list reference without notifying the adapter, so the caller must refresh the
     * view.
     */
    public void setData(List<SalesInfoModel> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == SO_CONTENT_ITEM){
            View view = inflater.inflate(R.layout.rfid_so_content_item1,parent,false);
            // The listener is passed by value, so a later setSoListener does not reach holders
            // that already exist.
            return new SalesOutContentViewHolder(view,context,soListener);
        }else if(viewType == EMPTY_ITEM){
            View view = inflater.inflate(R.layout.empty_view,parent,false);
            return new EmptyViewHolder(view,context,null);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof SalesOutContentViewHolder){
            SalesOutContentViewHolder vh = (SalesOutContentViewHolder) holder;
            vh.setSalesInfoModel(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list is replaced by an empty one and counted as the single empty row; null gives
        // 1, and two items give 2.
        if(data == null){
            data = new ArrayList<>();
            return 1;
        }else {
            if (data.size() == 0){
                return 1;
            }else {
                return data.size();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether data is empty, so all positions share one type.
        if(data.size() == 0){
            return EMPTY_ITEM;
        }else {
            return SO_CONTENT_ITEM;
        }
    }

    static class SalesOutContentViewHolder extends RecyclerView.ViewHolder {

        WeakReference<Context> contextWeakReference;
        @BindView(R.id.typeTv)
        TextView typeTv;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.titleTv3)
        TextView titleTv3;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;
        @BindView(R.id.sepline)
        LinearLayout sepline;
        @BindView(R.id.printBtn)
        ImageButton printBtn;

        SalesInfoModel salesInfoModel;
        public SalesOutContentViewHolder(View view, Context context, RLListenner rlListenner) {
            super(view);
            ButterKnife.bind(this,view);
            contextWeakReference = new WeakReference<>(context);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The handler reads salesInfoModel at tap time, so it reports whichever record
                    // was bound last.
                    if(rlListenner != null){
                        rlListenner.clicked(salesInfoModel);
                    }
                }
            });
        }

        public void setSalesInfoModel(SalesInfoModel salesInfoModel){
            this.salesInfoModel = salesInfoModel;
            if (salesInfoModel!= null){
                Context context = contextWeakReference.get();
                typeTv.setText(salesInfoModel.getFBTYPE());
                // The comparison uses the text "调拨". Any other value gets the orange background.
                typeTv.setBackground(context.getResources().getDrawable(salesInfoModel.getFBTYPE().equals("调拨") ? R.drawable.corners_zc_bg_red : R.drawable.corners_zc_bg_orange));
                titleTv.setText(salesInfoModel.getFtitle());
                // Status and remark are parsed as HTML, so tags in them are rendered as formatting
                // rather than shown as text.
                titleTv1.setText(Html.fromHtml(salesInfoModel.getFstatusname()));
                titleTv2.setText(Html.fromHtml(salesInfoModel.getFremark()));
                // The creation time is shown exactly as the model supplies it, with no formatting.
                titleTv3.setText(salesInfoModel.getFcreatetime());
            }
        }
    }
}
