/*
 * Shows InfoModel check entries as tappable detail rows, or one empty-view row when the list is
 * null or empty. getItemCount and getItemViewType decide between the two row kinds,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder hands each model to
 * WmsIntDetailViewHolder. The holder colours its badge and status by the model's values and
 * reports the model it shows when tapped.
 */
package com.obrinex.data.pages.cpwms.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.order.bean.InfoModel;

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKCPWmsCheckAdapter extends RecyclerView.Adapter{
    /**
     * View type codes shared by getItemViewType and onCreateViewHolder; any other value yields a
     * null holder.
     */
    private int WD_CONTENT_ITEM = 1;
    private int EMPTY_ITEM = 2;
    Context context;
    LayoutInflater inflater;
    List<InfoModel>data;
    RLListenner wdListener;

    /**
     * Swaps the reference only; the owner must notify the adapter to redraw.
     */
    public void setData(List<InfoModel> data){
        this.data = data;
    }

    public YKCPWmsCheckAdapter(Context context){
        this.context = context;
        inflater  = LayoutInflater.from(context);
    }

    /**
     * Keeps one listener, so a later call replaces the earlier one. Holders read it when created,
     * so it has to be set before rows are built.
     */
    public void addWdListener(RLListenner wdListener){
        this.wdListener =wdListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == WD_CONTENT_ITEM){
            View view = inflater.inflate(R.layout.wmsint_detail_item , parent , false);
            return new WmsIntDetailViewHolder(view , wdListener , context);
        }else if (viewType == EMPTY_ITEM){
            View view = inflater.inflate(R.layout.empty_view , parent , false);
            return new EmptyViewHolder(view , context , null);
        }
        return null;
    }

    static class WmsIntDetailViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.typeTv)
        TextView typeTv;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.titleTv3)
        TextView titleTv3;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.delBtn)
        ImageButton delBtn;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        InfoModel im;
        WeakReference<Context> contextWeakReference;

        public WmsIntDetailViewHolder(@NonNull @NotNull View view , RLListenner wdListener , Context context) {
            super(view);
            ButterKnife.bind(this , view);
            contextWeakReference = new WeakReference<>(context);
            // im is read when the tap happens, so the callback gets the model this holder
            // currently shows, or null before its first bind.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(wdListener != null){
                        wdListener.clicked(im);
                    }
                }
            });
        }

        public void setIm(InfoModel im){
            this.im = im;
            if(im != null){
                typeTv.setText(im.getFtext_1());
                Context context = contextWeakReference.get();
                // Only an exact "9999" gets the red badge, and every other value gets orange.
                // getFtext_1 must not be null, since equals is called on it.
                if(im.getFtext_1().equals("9999")){
                    typeTv.setBackground(context.getResources().getDrawable(R.drawable.corners_zc_bg_red));
                }else{
                    typeTv.setBackground(context.getResources().getDrawable(R.drawable.corners_zc_bg_orange));
                }
                // Set on every bind, so the delete button is never shown in this list but still
                // keeps its space in the layout.
                delBtn.setVisibility(View.INVISIBLE);
                titleTv.setText(im.getFtitle());
                titleTv1.setText(im.getFvalue());
                titleTv2.setText(Html.fromHtml(im.getFremark()));
                titleTv3.setText(im.getFstatusname());
                // Only the exact status text 异常 turns red; any other status is dark grey.
                if(im.getFstatusname().equals("异常")){
                    titleTv3.setTextColor(context.getResources().getColor(R.color.colorRed));
                }else{
                    titleTv3.setTextColor(context.getResources().getColor(R.color.colorDarkGray));
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The empty row is skipped, so get(position) runs only on a non-empty list.
        if(holder instanceof  WmsIntDetailViewHolder){
            ((WmsIntDetailViewHolder)holder).setIm(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list becomes an empty one so getItemViewType can call size(); null or empty gives
        // one row, and five models give five.
        if(this.data == null){
            this.data = new ArrayList<>();
            return 1;
        }else if(this.data.size() == 0) {
            return 1;
        }else{
            return this.data.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(this.data.size() == 0){
            return EMPTY_ITEM;
        }else{
            return WD_CONTENT_ITEM;
        }
    }
}
