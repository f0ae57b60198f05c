/*
 * Shows XcpItemModel entries as fixed-size tiles and reports which one was tapped. Each tile shows
 * the title and, on a second line, fvalue followed by its kg unit label. The listener from
 * addXcpItemListenner is handed to holders as they are created, so it must be registered before
 * the tiles are first built.
 */
package com.obrinex.data.pages.produce.xcpcount.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.produce.xcpcount.bean.XcpItemModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.List;

public class YKXcpItemRvAdapter extends RecyclerView.Adapter {

    Context context;
    LayoutInflater inflater;
    List<XcpItemModel> data;
    RLListenner rlListenner;

    /**
     * The list is stored as a raw List without a type check, and getItemCount turns a null list
     * into an empty one.
     */
    public YKXcpItemRvAdapter(Context context, List data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    public void addXcpItemListenner(RLListenner rlListenner) {
        this.rlListenner = rlListenner;
    }

    public void setData(List<XcpItemModel> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.xcpitem_item, viewGroup, false);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Each tile is one eighth of the screen width, so on a 1080px screen it is 135px wide and
        // 75dp tall.
        params.width = (int) (YKUtils.getScreenWidthPx() * 0.125);
        params.height = YKUtils.dip2px(75);
        view.setLayoutParams(params);
        return new ItemViewHolder(view, rlListenner);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ((ItemViewHolder) viewHolder).setIm(data.get(i));
    }

    @Override
    public int getItemCount() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        XcpItemModel im;

        public void setIm(XcpItemModel im) {
            this.im = im;
            // A null model leaves the recycled tile's previous text in place.
            if (im != null) {
                titleTv.setText(im.getFtitle() + "\n(" + im.getFvalue() + "kg/盘)");
            }
        }

        public ItemViewHolder(@NonNull View itemView, RLListenner rlListenner) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the title text reacts to taps, not the whole tile, and it reports the model
            // most recently bound to this holder.
            titleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rlListenner != null) {
                        rlListenner.clicked(im);
                    }
                }
            });
        }
    }
}
