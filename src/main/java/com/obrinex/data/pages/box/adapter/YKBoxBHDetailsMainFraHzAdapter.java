/*
 * Renders a list of BoxOutListsModel records in a RecyclerView, one wms_intout_good_list_item row
 * per record, with no empty-state row. The caller passes a list through setData, and getItemCount
 * and onBindViewHolder then read it by position. setData does not notify the adapter, so the
 * caller has to trigger the refresh. Each holder keeps only a weak reference to the Context and
 * resolves it while binding to pick a text colour.
 */
package com.obrinex.data.pages.box.adapter;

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
import com.obrinex.data.pages.box.bean.BoxOutListsModel;

import java.lang.ref.WeakReference;
import java.util.List;

public class YKBoxBHDetailsMainFraHzAdapter extends RecyclerView.Adapter{

    Context context;
    LayoutInflater inflater;
    List<BoxOutListsModel> data;

    public YKBoxBHDetailsMainFraHzAdapter(Context _context) {
        this.context = _context;
        inflater = LayoutInflater.from(_context);
    }

    /**
     * The list is stored as given, not copied. getItemCount calls data.size() with no null check,
     * so this must run before the RecyclerView asks for a count.
     */
    public void setData(List<BoxOutListsModel> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.wms_intout_good_list_item,parent,false);
        return new BoxBHMainHzViewHolder(view,context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BoxBHMainHzViewHolder) {
            BoxBHMainHzViewHolder contentViewHolder = (BoxBHMainHzViewHolder) holder;
            // Position indexes straight into data, which relies on getItemCount having returned
            // data.size().
            contentViewHolder.setBom(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class BoxBHMainHzViewHolder extends RecyclerView.ViewHolder {
        BoxOutListsModel bom;
        WeakReference<Context> contextWeakReference;

        @BindView(R.id.gl1)
        Guideline gl1;
        @BindView(R.id.gl2)
        Guideline gl2;
        @BindView(R.id.gl4)
        Guideline gl4;

        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.titleTv3)
        TextView titleTv3;
        @BindView(R.id.titleTv6)
        TextView titleTv6;

        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        /**
         * A null record skips all updates, so a recycled holder keeps showing the previous row's
         * text.
         */
        public void setBom(BoxOutListsModel _bom) {
            this.bom = _bom;
            if (bom != null) {

                Context context = contextWeakReference.get();

                titleTv1.setText(bom.getFcontainername());
                // The colour is chosen by substring: a name such as "A9999B" turns red, and any
                // other name turns spring green. getFcontainername() must be non-null here, and
                // the weakly held Context must still be reachable.
                titleTv1.setTextColor(context.getResources().getColor(bom.getFcontainername().contains("9999")?R.color.colorRed:R.color.colorSpringGreen));

                titleTv2.setText(bom.getFname());
                // Concatenating with "" makes setText receive text whatever type getFqty_1
                // returns; an int passed directly would be read as a string resource id.
                titleTv3.setText("" +bom.getFqty_1());
                titleTv6.setText(bom.getFcreatetime());
            }
        }

        public BoxBHMainHzViewHolder(@NonNull View itemView, Context _context) {
            super(itemView);
            ButterKnife.bind(this,itemView);

             contextWeakReference = new WeakReference<>(_context);

        }
    }
}
