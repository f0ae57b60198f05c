/*
 * Lists ATCountInfoModel records grouped under section headers, or one placeholder row when the
 * list is null or empty. onBindViewHolder gives each holder the previous record before the current
 * one. The holder shows a header only where Fcarry combined with the time part of Fdetailtime
 * differs from the previous record. The delete button reports the bound record through the
 * listener set with setListenner.
 */
package com.obrinex.data.pages.produce.atcount.adapter;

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
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.produce.atcount.bean.ATCountInfoModel;

import java.util.ArrayList;
import java.util.List;

public class YKATCountOfflineAdapter extends RecyclerView.Adapter {


    private int OFF_CONTENT_ITEM = 1;
    private int EMPTY_ITEM = 2;

    private List<ATCountInfoModel> data;

    private Context context;
    private LayoutInflater inflater;

    /**
     * Passed to each holder when it is created, so holders made before setListenner keep the value
     * that was current then.
     */
    private RLListenner listenner;

    public YKATCountOfflineAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Creates and stores an empty list on first use, so callers can add to the returned list
     * directly.
     */
    public List<ATCountInfoModel> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    public void setData(List<ATCountInfoModel> data) {
        this.data = data;
    }

    public void setListenner(RLListenner listenner) {
        this.listenner = listenner;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == OFF_CONTENT_ITEM) {
            View view = inflater.inflate(R.layout.atcount_offline_content_item,viewGroup,false);
            return new OffContentViewHolder(view,listenner);
        } else if (i == EMPTY_ITEM) {
            View view = inflater.inflate(R.layout.empty_view,viewGroup,false);
            return new EmptyViewHolder(view,context,null);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof OffContentViewHolder) {
            // The previous record must be set before setCim, because setCim reads preCim to decide
            // on the header. The first row has no previous record, so it always shows its header.
            if (i > 0) {
                ((OffContentViewHolder)viewHolder).setPreCim(data.get(i-1));
            } else {
                ((OffContentViewHolder)viewHolder).setPreCim(null);
            }
            ((OffContentViewHolder) viewHolder).setCim(data.get(i));
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports one row for the placeholder, and a null list is replaced by
        // an empty one so getItemViewType can read its size.
        if (data == null) {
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
        if (data.size() == 0) {
            return EMPTY_ITEM;
        } else {
           return OFF_CONTENT_ITEM;
        }
    }

    static class OffContentViewHolder extends RecyclerView.ViewHolder{

        ATCountInfoModel cim;
        ATCountInfoModel preCim;
        @BindView(R.id.sectionTv)
        TextView sectionTv;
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

        void setPreCim(ATCountInfoModel preCim) {
            this.preCim = preCim;
        }

        /**
         * Fdetailtime needs at least 19 characters; characters 11 through 18 are both compared and
         * shown in the header. For example, two consecutive rows with the same Fcarry and the same
         * time part show the header only above the first.
         */
        public void setCim(ATCountInfoModel cim) {
            this.cim = cim;
            if (cim != null) {

                if (preCim == null) {
                    sectionTv.setText(cim.getFcarry() + "  " + cim.getFdetailtime().substring(11,19));
                    sectionTv.setVisibility(View.VISIBLE);
                } else {
                    // Joins carry and time without a separator, and the two rows are compared on
                    // that joined string.
                    String td = cim.getFcarry() + cim.getFdetailtime().substring(11,19);
                    String td1 = preCim.getFcarry() + preCim.getFdetailtime().substring(11,19);
                    if (td.equals(td1)) {
                        sectionTv.setVisibility(View.GONE);
                    } else {
                        sectionTv.setText(cim.getFcarry() + "  " + cim.getFdetailtime().substring(11,19));
                        sectionTv.setVisibility(View.VISIBLE);
                    }

                }
                titleTv.setText(cim.getFmtlname());
                // Quantity is followed by the unit 盘, and weight by kg.
                titleTv1.setText( cim.getFqty() + " 盘");
                titleTv2.setText(cim.getFpno());
                titleTv3.setText(cim.getFweight() + " kg");


            }
        }

        public OffContentViewHolder(@NonNull View itemView, RLListenner listenner) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Sends the record last bound by setCim, which is null until setCim has run.
            delBtn.setOnClickListener(v -> {
                if (listenner != null) {
                    listenner.clicked(cim);
                }
            });
        }
    }
}
