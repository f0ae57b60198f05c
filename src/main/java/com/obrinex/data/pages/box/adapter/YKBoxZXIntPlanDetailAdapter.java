/*
 * Shows a RecyclerView of ZXIntDetailModel rows, or a single empty-view row when the list is null
 * or empty. Callers supply the list with setData and the callback with setZpdListener, and the
 * listener is passed to holders at creation. onBindViewHolder first marks a holder enabled when
 * its position is below 100, then binds the model. That order matters because setZim reads the
 * enabled flag to choose the background. Enabled rows show a print button and report taps and long
 * presses through RLListenner; rows at position 100 or beyond get a gray colour background and
 * ignore input.
 */
package com.obrinex.data.pages.box.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import com.obrinex.data.pages.box.bean.ZXIntDetailModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKBoxZXIntPlanDetailAdapter extends RecyclerView.Adapter {

    /**
     * The list is held by reference, not copied; getItemCount may swap a null one for an empty
     * list.
     */
    List<ZXIntDetailModel> data;

    /**
     * View-type codes shared by getItemViewType and onCreateViewHolder; they must stay distinct.
     */
    int ZXINTPLAN_DETAIL_ITEM = 1;                  //显示为工单目录
    int EMPTY_ITEM = 2;                     //显示为空页面

    RLListenner zpdListener;

    LayoutInflater inflater;
    Context context;

    public YKBoxZXIntPlanDetailAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<ZXIntDetailModel> data) {
        this.data = data;
    }

    public void setZpdListener(RLListenner zpdListener) {
        this.zpdListener = zpdListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        if (viewType == ZXINTPLAN_DETAIL_ITEM) {
            View v = inflater.inflate(R.layout.zxintplan_detail_item, parent, false);
            vh = new ZXIntPlanDetailViewHolder(v, context, zpdListener);
        }else if (viewType == EMPTY_ITEM){
            View v = inflater.inflate(R.layout.empty_view, parent, false);
            vh = new EmptyViewHolder(v, context, null);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof ZXIntPlanDetailViewHolder){
            ((ZXIntPlanDetailViewHolder) holder).setEnabled(position < 100);
            ((ZXIntPlanDetailViewHolder) holder).setZim(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Replacing a null list lets getItemViewType call data.size() without its own check. Null
        // and empty both count as one empty-view row.
        if (data == null){
            data = new ArrayList<>();
            return 1;    //empty情况
        }
        else if (data.size() == 0){
            return 1;    //empty情况
        }else {
            return data.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // All positions share one type when the list has items; the position is not consulted.
        if (data.size() == 0){
            return EMPTY_ITEM;
        }else {
            return ZXINTPLAN_DETAIL_ITEM;
        }
    }

    static class ZXIntPlanDetailViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.boxintheadbg1)
        ConstraintLayout boxintheadbg1;

        @BindView(R.id.guideline48)
        Guideline guideline48;

        @BindView(R.id.titleTv)
        TextView titleTv;

        @BindView(R.id.guideline50)
        Guideline guideline50;

        @BindView(R.id.titleTv1)
        TextView titleTv1;

        @BindView(R.id.guideline51)
        Guideline guideline51;

        @BindView(R.id.titleTv2)
        TextView titleTv2;

        @BindView(R.id.titleTv3)
        TextView titleTv3;

        @BindView(R.id.guideline53)
        Guideline guideline53;

        @BindView(R.id.titleTv5)
        TextView titleTv5;

        @BindView(R.id.titleTv6)
        TextView titleTv6;

        @BindView(R.id.guideline47)
        Guideline guideline47;

        @BindView(R.id.sepline)
        View sepline;

        @BindView(R.id.printBtn)
        ImageButton printBtn;

        ZXIntDetailModel zim;

        /**
         * INVISIBLE keeps the print button's space in the layout. The same flag gates all three
         * click handlers.
         */
        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
            printBtn.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
        }

        boolean isEnabled;

        public void setZim(ZXIntDetailModel zim) {
            this.zim = zim;

            if (zim != null){
                titleTv.setText(zim.getFcontainername());
                titleTv1.setText(zim.getFbrandname() + ", " + zim.getFproductname());
                titleTv2.setText(zim.getFqty_2() + "");
                titleTv3.setText(zim.getFqty_1() + "");
                titleTv5.setText(zim.getFqty_3() + "");
                // substring(11, 19) takes the eight characters at indices 11 through 18 of the
                // time string. A string shorter than 19 characters throws
                // StringIndexOutOfBoundsException and aborts the bind.
                titleTv6.setText(zim.getFcreateusername() + "\n" + zim.getFstime().substring(11, 19) + "\n" + zim.getFsbinname());

                Context context = contextWeakReference.get();
                // Disabled rows get a plain colour resource as their background instead of the
                // selector drawable.
                boxintheadbg1.setBackground(context.getResources().getDrawable(isEnabled ? R.drawable.item_selector_gray : R.color.colorGray));
                // Container names containing 9999 show in red, and all others in spring green.
                titleTv.setTextColor(context.getResources()
                        .getColor(zim.getFcontainername()
                                .contains("9999") ? R.color.colorRed : R.color.colorSpringGreen));
            }
        }

        /**
         * Held weakly so that a recycled holder does not keep the context alive by itself.
         */
        WeakReference<Context> contextWeakReference;

        public ZXIntPlanDetailViewHolder(@NonNull View itemView, Context context, RLListenner zpdListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            contextWeakReference = new WeakReference<>(context);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isEnabled is read at tap time, so a recycled holder follows the position it
                    // was last bound to.
                    if (zpdListener != null && isEnabled){
                        zpdListener.clicked(zim);
                    }
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    // The long press is consumed only when it was forwarded.
                    if (zpdListener != null && isEnabled){
                        zpdListener.longClicked(zim);
                        return true;
                    }

                    // Returning false when not handled leaves the long press unconsumed.
                    return false;
                }
            });

            // Print taps use the two-argument clicked with code 0, while row taps use the
            // one-argument form.
            printBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (zpdListener != null && isEnabled){
                        zpdListener.clicked(0, zim);
                    }
                }
            });
        }
    }
}
