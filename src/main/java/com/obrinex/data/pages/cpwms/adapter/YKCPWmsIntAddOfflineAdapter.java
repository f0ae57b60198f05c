/*
 * Lists IntAddOfflineModel entries in a RecyclerView, one wmsint_detail_item row each, with a
 * delete button per row that reports that row's model to a listener. There is no empty-state row:
 * a null or empty list shows nothing. Each holder receives the listener when it is created.
 * setAdListener must therefore be called before the rows are first built for the listener to reach
 * them.
 */
package com.obrinex.data.pages.cpwms.adapter;

import android.content.Context;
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
import com.obrinex.data.pages.cpwms.bean.IntAddOfflineModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKCPWmsIntAddOfflineAdapter extends RecyclerView.Adapter{
    LayoutInflater inflater;
    /**
     * Read only in onCreateViewHolder. Holders created earlier keep the listener they were given.
     */
    RLListenner adListener;
    Context context;
    List<IntAddOfflineModel> data;

    public YKCPWmsIntAddOfflineAdapter(Context context) {
        this.context =context;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<IntAddOfflineModel> data) {
        this.data = data;
    }

    public void setAdListener(RLListenner adListener) {
        this.adListener = adListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        // Every row uses one layout and one holder type, because getItemViewType is not
        // overridden.
        View v = inflater.inflate(R.layout.wmsint_detail_item, parent, false);
        CPWmsIntAddOfflinelViewHolder holder = new CPWmsIntAddOfflinelViewHolder(v, context, adListener);
        return holder;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof YKCPWmsIntAddOfflineAdapter.CPWmsIntAddOfflinelViewHolder){
            YKCPWmsIntAddOfflineAdapter.CPWmsIntAddOfflinelViewHolder d = (YKCPWmsIntAddOfflineAdapter.CPWmsIntAddOfflinelViewHolder) holder;
            d.setIm(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        if(data == null){
            // A null list is replaced by an empty one, so the count becomes 0.
            data = new ArrayList<>();
        }
        return data.size();
    }

    static class CPWmsIntAddOfflinelViewHolder extends RecyclerView.ViewHolder{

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

        IntAddOfflineModel im;

        public void setIm(IntAddOfflineModel im) {
            this.im = im;

            if(im != null){
                typeTv.setText(im.getFcontainerid());
                Context context = contextWeakReference.get();
                // The container id must be non-null here, because equals is called on it. An exact
                // match on the string "9999" gives the red badge; any other id gives orange.
                if(im.getFcontainerid().equals("9999")) {
                    typeTv.setBackground(context.getResources().getDrawable(R.drawable.corners_zc_bg_red));
                }else{
                    typeTv.setBackground(context.getResources().getDrawable(R.drawable.corners_zc_bg_orange));
                }
                titleTv.setText(im.getFbrandname()+"-"+im.getFproductname());
                titleTv1.setText(im.getFpqty());
                titleTv2.setText(im.getFshname()+"  "+im.getFwqty()+"kg");
                // Shows characters 10 through 18 of the time string, so the string needs at least
                // 19 characters. For a 19-character value, this is its last nine characters.
                titleTv3.setText(im.getFtime().substring(10,19));
            }

        }

        public CPWmsIntAddOfflinelViewHolder(@NonNull View itemView, Context context,
                                             RLListenner adListener) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            contextWeakReference = new WeakReference<>(context);

            // The click reads im when it happens, so it reports the model the holder was last
            // bound to.
            delBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(adListener != null){
                        adListener.clicked(im);
                    }
                }
            });
        }
    }
}
