/*
 * Shows an RFID outbound list in a RecyclerView. Row 0 sums up the pallets, pieces and weight
 * already shipped, row 1 is a column header, and each later row shows one CPSalesDetailInfo.
 * getItemViewType picks the row kind from the position, and onCreateViewHolder inflates the
 * matching layout. onBindViewHolder then fills the summary row from the totals passed to the
 * constructor and the detail rows from the list passed to setData; the header is inflated but gets
 * no data. setData must supply a non-null list before the adapter is asked for its count.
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
import com.obrinex.data.pages.cpwms.bean.CPSalesDetailInfo;
import com.obrinex.data.utils.other.YKUtils;

import java.lang.ref.WeakReference;
import java.util.List;

//RFID关联产品的tp--content
public class YKCPWmsOutRfidProductTpAdapter extends RecyclerView.Adapter{

    /**
     * Holds the detail rows only. An adapter position equals the list index plus 2, because of the
     * two fixed rows above.
     */
    List<CPSalesDetailInfo> data;
    LayoutInflater inflater;
    Context context;
    /**
     * Passed to every detail holder. When true, the detail row's background is left as it is.
     */
    boolean isEdit;

    /**
     * View type codes returned by getItemViewType. The type named FOOT is used for position 0,
     * which is the top of the list.
     */
    int DETAIL_FOOT_ITEM = 1;
    int DETAIL_HEAD_ITEM = 2;
    int DETAIL_CONTENT_ITEM = 3;


    /**
     * Totals shown in the summary row. They are fixed at construction and have no setter.
     */
    int tp;
    int qty;
    double weight;

    public YKCPWmsOutRfidProductTpAdapter(Context context,boolean edit,int tp,int qty,double weight) {
        this.context = context;
        this.isEdit = edit;
        this.tp = tp;
        this.qty = qty;
        this.weight = weight;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Only swaps the reference, with no change notification, so the RecyclerView needs a separate
     * refresh call to show the new list.
     */
    public void setData(List<CPSalesDetailInfo> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == DETAIL_FOOT_ITEM) {
            View view = inflater.inflate(R.layout.rfidout_foot_item,parent,false);
            return new FootViewHolder(view);
        }else if (viewType == DETAIL_HEAD_ITEM) {
            View view = inflater.inflate(R.layout.rfid_out_detail_head_view,parent,false);
            return new HeadViewHolder(view);
        }else if (viewType == DETAIL_CONTENT_ITEM) {
            View view = inflater.inflate(R.layout.rfid_out_detail_content_item,parent,false);
            return new DetailViewHolder(view,context);
        }else {
            // Not reached, because getItemViewType returns only the three codes above.
            return null;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof DetailViewHolder){
            DetailViewHolder viewHolder = (DetailViewHolder)holder;
            viewHolder.setEdit(isEdit);
            // Subtracts the two fixed rows, e.g. position 2 binds data.get(0).
            viewHolder.setCm(data.get(position - 2));
        }

        if (holder instanceof FootViewHolder) {
            FootViewHolder viewHolder = (FootViewHolder)holder;
            // The order matters: setWeight builds the summary text from tp and qty, so both must
            // already be set.
            viewHolder.setTp(tp);
            viewHolder.setQty(qty);
            viewHolder.setWeight(weight);
        }

    }

    @Override
    public int getItemCount() {
        // Two fixed rows plus one per detail, so an empty list still gives 2 rows, the summary and
        // the header.
        return data.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {

        if (position == 0) {
            return DETAIL_FOOT_ITEM;
        }else if (position == 1) {
            return DETAIL_HEAD_ITEM;
        }else {
            return DETAIL_CONTENT_ITEM;
        }

    }

    /**
     * Shows one detail row. setEdit must be called before setCm, because setCm reads isEdit to
     * decide the background.
     */
    static class DetailViewHolder extends RecyclerView.ViewHolder {

        //容器名称
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        //品牌-产品
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        //应托数
        @BindView(R.id.titleTv3)
        TextView titleTv3;
        //理货托数
        @BindView(R.id.titleTv4)
        TextView titleTv4;
        //配车时间
        @BindView(R.id.titleTv6)
        TextView titleTv6;

        @BindView(R.id.gl1)
        Guideline gl1;
        @BindView(R.id.gl2)
        Guideline gl2;
        @BindView(R.id.gl4)
        Guideline gl4;
        @BindView(R.id.gl5)
        Guideline gl5;
        @BindView(R.id.sepline)
        View sepline;

        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        /**
         * Held weakly so the holder does not keep the context alive. setCm reads it on every bind.
         */
        WeakReference<Context> contextWeakReference;
        boolean isEdit;
        CPSalesDetailInfo salesDetail;

        public void setEdit(boolean edit) {
            isEdit = edit;
        }

        public void setCm(CPSalesDetailInfo cm) {
            salesDetail = cm;
            // A null item is stored, but the row's views keep their earlier contents.
            if (cm == null) {
                return;
            }

            Context context = contextWeakReference.get();
            // An empty container name is shown as 9999. It turns the text red, as does a name that
            // is 9999 itself; any other name is green.
            titleTv1.setText((cm.getFcontainername().length() == 0 ? "9999" :  cm.getFcontainername()));
            titleTv1.setTextColor(context.getResources().getColor((cm.getFcontainername().equals("9999") || cm.getFcontainername().length() == 0) ? R.color.colorRed : R.color.colorSpringGreen));
            titleTv2.setText(cm.getFbrandname() + "-" + cm.getFproductname());
            // Rounds to a whole number, e.g. 12.6 is shown as 13.
            titleTv3.setText(String.format("%.0f",cm.getFqty_1()));
            titleTv4.setText(String.format("%.0f",cm.getFqty_2()));
            titleTv6.setText(cm.getFtime());

            if (!isEdit) {
                // The background is red when extravalue3 converts to 0. Otherwise it is the
                // web-background colour for items flagged isUnEdit, and white for the rest.
                if (YKUtils.formatToInt(cm.getExtravalue3()) == 0) {
                    bglayout.setBackground(context.getResources().getDrawable(R.color.colorRed));
                }else {
                    bglayout.setBackground(context.getResources().getDrawable(cm.isUnEdit() ? R.color.colorWebBg : R.color.colorWhite));
                }
            }
        }

        public DetailViewHolder(@NonNull View view,Context context) {
            super(view);
            ButterKnife.bind(this,view);
            this.contextWeakReference = new WeakReference<>(context);
        }

    }

    static class HeadViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.gl1)
        Guideline gl1;
        @BindView(R.id.gl2)
        Guideline gl2;
        @BindView(R.id.gl4)
        Guideline gl4;
        @BindView(R.id.gl5)
        Guideline gl5;

        @BindView(R.id.textView68)
        TextView textView68;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.titleTv3)
        TextView titleTv3;
        @BindView(R.id.titleTv4)
        TextView titleTv4;
        @BindView(R.id.textView77)
        TextView textView77;
        @BindView(R.id.view66)
        View view66;

        public HeadViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Shows the shipped totals. The label text is rebuilt only when setWeight is called.
     */
    static class FootViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.titleTv)
        TextView titleTv;

        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        int tp;
        int qty;
        double weight;

        public void setTp(int tp) {
            this.tp = tp;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }

        /**
         * Also rewrites the label, e.g. tp 3, qty 120 and weight 1234.5 give 已出库: 3托   120件
         * 1234.500kg.
         */
        public void setWeight(double weight) {
            this.weight = weight;
            titleTv.setText("已出库: " + this.tp + "托   " + this.qty + "件  " + String.format("%.3f", weight) + "kg");
        }

        public FootViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

    }

}
