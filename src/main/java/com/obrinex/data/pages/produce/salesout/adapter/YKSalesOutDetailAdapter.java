/*
 * Fills a RecyclerView with SalesInfoModel rows in one of two layouts chosen by the isEdit flag,
 * which applies to every row at once. With isEdit false each row gets an SDContentViewHolder that
 * shows the quantities, the gap between FBASEQTY and FSJQTY and the latest detail entry, and
 * reports taps with its position and model to soListener. With isEdit true each row gets the
 * simpler SDContent1ViewHolder with name and quantities only. setData, setEdit and addSoListener
 * only store values, so the caller refreshes the list afterwards.
 */
package com.obrinex.data.pages.produce.salesout.adapter;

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
import com.obrinex.data.pages.produce.salesout.bean.SalesDetailModel;
import com.obrinex.data.pages.produce.salesout.bean.SalesInfoModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * description 销售详情adapter
 */

public class YKSalesOutDetailAdapter extends RecyclerView.Adapter {
    public YKSalesOutDetailAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    Context context;
    LayoutInflater inflater;
    /**
     * Rows in display order; getItemCount replaces a null list with an empty one, so a null list
     * shows nothing.
     */
    List<SalesInfoModel> data;

    /**
     * Stores the list as given without notifying RecyclerView; the caller must call a notify
     * method for the change to show.
     */
    public void setData(List<SalesInfoModel> data) {
        this.data = data;
    }

    /**
     * Passed into each SDContentViewHolder at creation and captured by its click handler, so a
     * listener set after rows exist only reaches holders created later.
     */
    RLListenner soListener;

    public void addSoListener(RLListenner soListener) {
        this.soListener = soListener;
    }

    boolean isEdit;

    /**
     * Read in getItemViewType, so after switching it a refresh gives each row a holder of the
     * matching kind.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    /**
     * Every position gets the same type, 1 in edit mode and 0 otherwise.
     */
    @Override
    public int getItemViewType(int position) {
        return isEdit ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Each layout has its own view type, so RecyclerView never reuses a holder of the other
        // kind after isEdit changes.
        if (i == 1) {
            View view = inflater.inflate(R.layout.sd_content_item1, viewGroup, false);
            return new SDContent1ViewHolder(view, context);
        } else {
            View view = inflater.inflate(R.layout.sd_content_item, viewGroup, false);
            return new SDContentViewHolder(view, context, soListener);
        }
    }

    /**
     * Only the normal row records its position, which its click handler reports; the edit row
     * shows data only.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof SDContentViewHolder) {
            SDContentViewHolder sdContentViewHolder = (SDContentViewHolder) holder;
            sdContentViewHolder.setPos(i);
            sdContentViewHolder.setSalesInfoModel(data.get(i));
        }
        if (holder instanceof SDContent1ViewHolder) {
            SDContent1ViewHolder sdContentViewHolder1 = (SDContent1ViewHolder) holder;
            sdContentViewHolder1.setSalesInfoModel(data.get(i));
        }
    }

    @Override
    public int getItemCount() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data.size();
    }

    /**
     * Normal-mode row: shows one SalesInfoModel and sends taps to the listener with the position
     * and model last bound.
     */
    static class SDContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.gl)
        Guideline gl;
        @BindView(R.id.gl1)
        Guideline gl1;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;
        @BindView(R.id.titleTv3)
        TextView titleTv3;
        @BindView(R.id.titleTv4)
        TextView titleTv4;

        /**
         * Held weakly; the setter reads colors through it and expects it still to be reachable
         * while rows bind.
         */
        WeakReference<Context> contextWeakReference;
        int pos;
        SalesInfoModel salesInfoModel;

        public void setPos(int pos) {
            this.pos = pos;
        }

        public void setSalesInfoModel(SalesInfoModel salesInfoModel) {
            this.salesInfoModel = salesInfoModel;
            if (salesInfoModel != null) {
                titleTv.setText(salesInfoModel.getFMATERIAL());
                titleTv1.setText(String.valueOf(salesInfoModel.getFBASEQTY()));
                titleTv2.setText(String.valueOf(salesInfoModel.getFSJQTY()));
                // Example: FBASEQTY 100 and FSJQTY 120 take the first branch and color titleTv2
                // with colorAccent; 100 and 100 take Green.
                Context context = contextWeakReference.get();
                if (salesInfoModel.getFSJQTY() > salesInfoModel.getFBASEQTY()) {
                    titleTv2.setTextColor(context.getResources().getColor(R.color.colorAccent));
                } else if (salesInfoModel.getFSJQTY() == salesInfoModel.getFBASEQTY()) {
                    titleTv2.setTextColor(context.getResources().getColor(R.color.Green));
                } else {
                    titleTv2.setTextColor(context.getResources().getColor(R.color.colorBlack));
                }

                // With no unit weight the remainder is shown in kg with two decimals; otherwise it
                // is divided by FWEIGHT and shown as whole pieces with no decimals. Example:
                // FBASEQTY 100, FSJQTY 40, FWEIGHT 20 gives jian 3.0 and the text 未: 3 件; with
                // FWEIGHT 0 it would be 未: 60.00 kg.
                if (salesInfoModel.getFWEIGHT() == 0) {
                    titleTv4.setText("未: " + String.format("%.2f", salesInfoModel.getFBASEQTY() - salesInfoModel.getFSJQTY()) + " kg ");
                } else {
                    double jian = (salesInfoModel.getFBASEQTY() - salesInfoModel.getFSJQTY()) / salesInfoModel.getFWEIGHT();

                    titleTv4.setText("未: " + String.format("%.0f", jian) + " 件 ");
                }

                // detail must not be null; an empty list shows 未出, otherwise the last entry is
                // shown as the latest, numbered by the list size.
                List<SalesDetailModel> detail = salesInfoModel.getDetail();

                if (detail.size() == 0) {
                    titleTv3.setText("未出");
                } else {
                    SalesDetailModel salesDetailModel = detail.get(detail.size() - 1);
                    // substring(11, 19) takes characters 11 to 18 of Ftime, which must be at least
                    // 19 characters long; for a yyyy-MM-dd HH:mm:ss value that is the HH:mm:ss
                    // part.
                    titleTv3.setText("第" + detail.size() + "车, " + salesDetailModel.getFtime().substring(11, 19) + ", "
                            + String.format("%.0f", salesDetailModel.getFLQTY()) + " 件, " + String.format("%.2f", salesDetailModel.getFTOTAL()) + " kg");

                    if (salesInfoModel.isCurrent()) {
                        titleTv3.setTextColor(context.getResources().getColor(R.color.Green));
                    } else {
                        titleTv3.setTextColor(context.getResources().getColor(R.color.colorDarkGray));
                    }
                }
            }
        }

        /**
         * Binds the views, keeps the context weakly and installs one click handler for the
         * holder's lifetime; it reads pos and salesInfoModel at click time, so it reports whatever
         * row was bound last.
         */
        public SDContentViewHolder(@NonNull View itemView, Context context, RLListenner soListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(context);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (soListener != null) {
                        soListener.clicked(pos, salesInfoModel);
                    }
                }
            });
        }
    }

    /**
     * Edit-mode row: shows name and the two quantities colored as in the normal row, with no click
     * handling and no position.
     */
    static class SDContent1ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.gl)
        Guideline gl;
        @BindView(R.id.gl1)
        Guideline gl1;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;

        WeakReference<Context> contextWeakReference;
        SalesInfoModel salesInfoModel;

        public void setSalesInfoModel(SalesInfoModel salesInfoModel) {
            this.salesInfoModel = salesInfoModel;
            if (salesInfoModel != null) {
                titleTv.setText(salesInfoModel.getFMATERIAL());
                titleTv1.setText(String.valueOf(salesInfoModel.getFBASEQTY()));
                titleTv2.setText(String.valueOf(salesInfoModel.getFSJQTY()));


                Context context = contextWeakReference.get();
                if (salesInfoModel.getFSJQTY() > salesInfoModel.getFBASEQTY()) {
                    titleTv2.setTextColor(context.getResources().getColor(R.color.colorAccent));
                } else if (salesInfoModel.getFSJQTY() == salesInfoModel.getFBASEQTY()) {
                    titleTv2.setTextColor(context.getResources().getColor(R.color.Green));
                } else {
                    titleTv2.setTextColor(context.getResources().getColor(R.color.colorBlack));
                }
            }
        }

        public SDContent1ViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(context);
        }
    }
}
