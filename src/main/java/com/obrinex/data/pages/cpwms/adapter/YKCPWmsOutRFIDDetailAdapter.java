/*
 * Lists CPSalesDetailInfo records in a RecyclerView and shows a single empty-state row when the
 * list is null or empty. For an empty list getItemCount reports one item, and getItemViewType then
 * picks the empty layout. Otherwise every position gets a detail row whose holder shows the
 * container, the product, two quantities and the time, and tints the background. Taps reach the
 * RLListenner only outside edit mode and only for items not flagged unEdit. Holders capture the
 * listener when they are built, so setDeListener belongs before the first layout.
 */
package com.obrinex.data.pages.cpwms.adapter;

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
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.cpwms.bean.CPSalesDetailInfo;
import com.obrinex.data.utils.other.YKUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKCPWmsOutRFIDDetailAdapter extends RecyclerView.Adapter {
    List<CPSalesDetailInfo> data;

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder; the two
     * values must stay distinct.
     */
    int EMPTY_ITEM = 1;
    int DETAIL_CONTENT_ITEM = 2;
    RLListenner deListener;
    Context context;
    LayoutInflater inflater;
    boolean isEdit;
    public YKCPWmsOutRFIDDetailAdapter(Context context, boolean isEdit){
        this.context = context;
        this.isEdit = isEdit;
        this.inflater = LayoutInflater.from(context);
    }

    public void setData(List<CPSalesDetailInfo> data) {
        this.data = data;
    }

    public void setDeListener(RLListenner deListener) {
        this.deListener = deListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == EMPTY_ITEM){
            View view = inflater.inflate(R.layout.empty_view,parent,false);
            // The empty row is never filled with data, because onBindViewHolder acts only on
            // DetailViewHolder instances.
            return new EmptyViewHolder(view,context,null);
        }
        else if (viewType == DETAIL_CONTENT_ITEM){
            View view = inflater.inflate(R.layout.rfid_out_detail_content_item,parent,false);
            return new DetailViewHolder(view,context,deListener,isEdit);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof DetailViewHolder){
            DetailViewHolder vh = (DetailViewHolder)holder;
            vh.setCm(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list becomes an empty one, so once this has run getItemViewType can read
        // data.size(). The count is then 1, for the empty row.
        if(data == null){
            data = new ArrayList<>();
            return 1;
        }else {
            // An empty list still yields one position: 0 items gives a count of 1 (the empty row),
            // and 3 items give 3.
            if (data.size() == 0){
                return 1;
            }else {
                return data.size();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, chosen by whether the whole list is empty rather than
        // by the position.
        if(data.size() == 0){
            return EMPTY_ITEM;
        } else {
            return DETAIL_CONTENT_ITEM;
        }
    }

    static class DetailViewHolder extends RecyclerView.ViewHolder{

        WeakReference<Context> contextWeakReference;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.gl1)
        Guideline gl1;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.gl2)
        Guideline gl2;
        @BindView(R.id.titleTv3)
        TextView titleTv3;
        @BindView(R.id.gl4)
        Guideline gl4;
        @BindView(R.id.titleTv4)
        TextView titleTv4;
        @BindView(R.id.gl5)
        Guideline gl5;
        @BindView(R.id.titleTv6)
        TextView titleTv6;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        CPSalesDetailInfo cm;
        /**
         * Kept so that setCm changes the background only outside edit mode.
         */
        boolean isEdit;
        public DetailViewHolder(View view, Context context, RLListenner deListener,boolean isEdit) {
            super(view);
            ButterKnife.bind(this,view);
            contextWeakReference = new WeakReference<>(context);
            this.isEdit = isEdit;

            if(!isEdit) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Items flagged unEdit ignore taps even outside edit mode.
                        if (deListener != null && !cm.isUnEdit()) {
                            deListener.clicked(cm);
                        }
                    }
                });
            }
        }

        public void setCm(CPSalesDetailInfo cm){
            this.cm = cm;
            if(cm!= null){
                Context context = contextWeakReference.get();
                // An empty container name is shown as "9999". Either an empty name or an actual
                // "9999" is drawn red, and any other name spring green.
                titleTv1.setText(cm.getFcontainername().length() == 0 ? "9999" : cm.getFcontainername());
                titleTv1.setTextColor(context.getResources().getColor(cm.getFcontainername().equals("9999") ||
                        cm.getFcontainername().length() == 0? R.color.colorRed : R.color.colorSpringGreen));
                // Brand and product are joined with a hyphen, so brand "B" and product "P" show
                // "B-P".
                titleTv2.setText(cm.getFbrandname() + "-" + cm.getFproductname());
                titleTv3.setText(String.format("%.0f",cm.getFqty_1()));
                titleTv4.setText(String.format("%.0f",cm.getFqty_2()));
                titleTv6.setText(cm.getFtime());

                // In edit mode the background is never set here, so rows keep the background from
                // their layout.
                if(!isEdit) {
                    // extravalue3 is converted with YKUtils.formatToInt. A result of 0 makes the
                    // whole row red; otherwise unEdit rows get the web background colour and all
                    // others white.
                    if (YKUtils.formatToInt(cm.getExtravalue3()) == 0){
                        bglayout.setBackground(context.getResources().getDrawable(R.color.colorRed));
                    }else {
                        bglayout.setBackground(context.getResources().getDrawable(cm.isUnEdit() ? R.color.colorWebBg : R.color.colorWhite));
                    }
                }

            }
        }
    }
}
