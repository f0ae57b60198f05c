/*
 * Shows InfoModel entries as wmsint_detail_item rows, or a single empty-state row when the list is
 * null or empty, and reports a click on a row to a listener. The type given to the constructor is
 * copied into each holder on every bind and controls the badge. A type of 0 hides the badge; any
 * other value shows it, coloured by status and text. The listener is captured when a holder is
 * created, so addWdListener must run before the rows are first built.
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

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKCPWmsIntDetailsAdapter extends RecyclerView.Adapter{
    LayoutInflater inflater;

    RLListenner wdListener;

    Context context;

    List<InfoModel> data;

    /**
     * The display mode handed to every holder in onBindViewHolder.
     */
    int type;

    private int  WD_CONTENT_ITEM= 1;
    private int EMPTY_ITEM = 2;

    public YKCPWmsIntDetailsAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<InfoModel> data) {
        this.data = data;
    }

    /**
     * Keeps a single listener, replacing any earlier one. Only holders created afterwards receive
     * it.
     */
    public void addWdListener(RLListenner wdListener) {
        this.wdListener = wdListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if(viewType == WD_CONTENT_ITEM) {
            View v = inflater.inflate(R.layout.wmsint_detail_item, parent, false);
            CPWmsIntDetailViewHolder holder = new CPWmsIntDetailViewHolder(v, wdListener,context);
            return holder;
        }else if(viewType == EMPTY_ITEM){
            View v = inflater.inflate(R.layout.empty_view, parent, false);
            EmptyViewHolder holder = new EmptyViewHolder(v, context, null);
            return holder;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof CPWmsIntDetailViewHolder){
            CPWmsIntDetailViewHolder d = (CPWmsIntDetailViewHolder) holder;
            // setType must run before setIm, because setIm reads type to decide on the badge.
            d.setType(type);
            d.setIm(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list becomes an empty one so getItemViewType can read its size. Both null and
        // empty produce one EMPTY_ITEM row.
        if(data == null){
            data = new ArrayList<>();
            return 1;
        }
        if(data.size() == 0){
            return 1;
        }
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on the list size, not the position, so a non-empty list has only
        // content rows.
        if (data.size() ==0) {
            return EMPTY_ITEM;
        } else {
            return WD_CONTENT_ITEM;
        }
    }

    static class CPWmsIntDetailViewHolder extends RecyclerView.ViewHolder{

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

        WeakReference<Context> contextWeakReference;

        InfoModel im;

        int type;

        public void setType(int type) {
            this.type = type;
        }

        public void setIm(InfoModel im) {
            this.im = im;

            if(im != null){

                Context context = contextWeakReference.get();
                // Type 0 hides the badge only; the text and background it had from an earlier bind
                // stay unchanged.
                if(type == 0){
                    typeTv.setVisibility(View.GONE);
                }else{
                    typeTv.setVisibility(View.VISIBLE);
                    typeTv.setText(im.getFtext_1());

                    // Status 3 takes precedence and gives gray whatever the text is. Otherwise,
                    // text equal to "9999" gives red and anything else gives orange. For example,
                    // status 1 with "9999" is red, while status 3 with "9999" is gray.
                    if(im.getFstatus() == 3){
                        typeTv.setBackground(context.getResources().getDrawable(R.drawable.corners_zc_bg_gray));
                    } else {

                        if(im.getFtext_1().equals("9999")) {
                            typeTv.setBackground(context.getResources().getDrawable(R.drawable.corners_zc_bg_red));
                        }else{
                            typeTv.setBackground(context.getResources().getDrawable(R.drawable.corners_zc_bg_orange));
                        }
                    }
                }


                // The shared layout's delete button is hidden in this list. Rows respond to a
                // click on the whole item instead.
                delBtn.setVisibility(View.GONE);
                titleTv.setText(im.getFtitle());
                titleTv1.setText(im.getFvalue());
                // The remark is parsed as HTML, so any markup in it is rendered as styled text
                // instead of being shown literally.
                titleTv2.setText(Html.fromHtml(im.getFremark()));
                titleTv3.setText(im.isFctl()?"不可修改":"可修改");
                // The isFctl flag picks both the label and its colour: true gives the first label
                // in dark gray, false gives the second label in spring green.
                titleTv3.setTextColor(context.getResources().getColor(im.isFctl()?R.color.colorDarkGray:R.color.colorSpringGreen));
            }

        }

        public CPWmsIntDetailViewHolder(@NonNull View itemView, RLListenner wdListener, Context context) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            contextWeakReference = new WeakReference<>(context);

            // The click reports the holder's current im, which changes every time the row is
            // rebound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(wdListener != null){
                        wdListener.clicked(im);
                    }
                }
            });
        }
    }
}
