/*
 * Lists SDDetailModel rows under a fixed header row in a RecyclerView. Position 0 is always the
 * header and position n shows data item n-1, so getItemCount reports size+1, and a null or empty
 * list still yields the header alone. Header rows are forced to 30 dp tall and content rows to 40
 * dp, converted with YKUtils.dip2px. Content rows show getFmtlname and getFqty to one decimal
 * place.
 */
package com.obrinex.data.pages.produce.atcount.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.pages.produce.sdstock.bean.SDDetailModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.List;

public class YKATCountDetailsAdapter extends RecyclerView.Adapter {

    /**
     * View type codes: getItemViewType returns them and onCreateViewHolder switches on them.
     */
    private int HEAD_ITEM = 1;
    private int CONTENT_ITEM = 2;

    Context context;
    LayoutInflater inflater;

    List<SDDetailModel> data;

    public void setData(List<SDDetailModel> data) {
        this.data = data;
    }

    public YKATCountDetailsAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HEAD_ITEM) {
            View view = inflater.inflate(R.layout.sdcc_detail_head_item, parent, false);
            // Inflating with the parent but without attaching gives RecyclerView.LayoutParams,
            // which this cast needs. The height set here replaces the layout's own height.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            layoutParams.height = YKUtils.dip2px(30);
            view.setLayoutParams(layoutParams);
            return new SDCCHeadViewHolder(view);
        } else if(viewType == CONTENT_ITEM) {
            View view = inflater.inflate(R.layout.sdcc_detail_content_item, parent, false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            layoutParams.height = YKUtils.dip2px(40);
            view.setLayoutParams(layoutParams);
            return new SDCCContentViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Content positions shift by one for the header, so position 1 binds data.get(0) and
        // position 3 binds data.get(2). The header holder is left unbound.
        if (holder instanceof SDCCContentViewHolder) {
            ((SDCCContentViewHolder) holder).setSm(data.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        // A null list becomes empty so the size can be read. For example, 4 models give 5 rows and
        // no models give 1.
        if (data == null) {
            data = new ArrayList<>();
        }
        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, whatever the list holds.
        if (position == 0) {
            return HEAD_ITEM;
        }
        return CONTENT_ITEM;
    }

    /**
     * Header holder binds its views but receives no data, because onBindViewHolder skips it.
     */
    static class SDCCHeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.guideline4)
        Guideline guideline4;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.view2)
        View view2;
        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;

        public SDCCHeadViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class SDCCContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.guideline4)
        Guideline guideline4;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.sepLine)
        View sepLine;
        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;

        SDDetailModel sm;

        public void setSm(SDDetailModel sm) {
            this.sm = sm;
            if (sm != null) {
                titleTv.setText(sm.getFmtlname());
                // %.1f rounds half up to one decimal using the default locale, so 12.35 shows as
                // 12.4 and 7 as 7.0.
                titleTv1.setText(String.format("%.1f", sm.getFqty()));
            }
        }

        public SDCCContentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
