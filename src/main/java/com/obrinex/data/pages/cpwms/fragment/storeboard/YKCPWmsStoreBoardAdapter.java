/*
 * Shows a list of store-board entries in a RecyclerView. Each row shows an entry's name and its
 * second value divided by 1000 as tonnes, and a tap passes that row's entry to a listener.
 * setSbListener must be called before rows are created, because each holder copies the listener
 * when it is built. setData only stores the list; the RecyclerView sees new data only through the
 * adapter's notify methods.
 */
package com.obrinex.data.pages.cpwms.fragment.storeboard;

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
import com.obrinex.data.pages.cpwms.bean.StoreBoardModel;

import java.util.ArrayList;
import java.util.List;

public class YKCPWmsStoreBoardAdapter extends RecyclerView.Adapter {

    Context context;
    LayoutInflater inflater;
    RLListenner sbListener;
    public YKCPWmsStoreBoardAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
    }
    /**
     * Null until setData is called; getItemCount swaps null for an empty list, so a view with no
     * data shows no rows.
     */
    List<StoreBoardModel> data;

    public void setData(List<StoreBoardModel> data) {
        this.data = data;
    }

    public void setSbListener(RLListenner sbListener) {
        this.sbListener = sbListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.cpwms_storeboard_content_item,parent,false);
        // The listener is handed over at creation, so holders made before setSbListener keep the
        // old value (possibly null) and ignore taps.
        StoreBoardContentViewHolder viewHolder = new StoreBoardContentViewHolder(view,context,sbListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only one row type is created, so this check always matches for holders from this
        // adapter.
        if (holder instanceof StoreBoardContentViewHolder){

            ((StoreBoardContentViewHolder) holder).setSm(data.get(position));

        }
    }

    @Override
    public int getItemCount() {
        if (data == null){
            data = new ArrayList<>();
        }
        return data.size();
    }
    static class StoreBoardContentViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.titleTv)
        TextView titleTv;

        @BindView(R.id.titleTv1)
        TextView titleTv1;

        @BindView(R.id.bglayout1)
        ConstraintLayout bglayout1;

        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        /**
         * The entry last bound to this row. The click handler reads it when the tap happens, so a
         * recycled row reports its current entry.
         */
        StoreBoardModel sm;

        public StoreBoardContentViewHolder(@NonNull View itemView, Context context, RLListenner sbListener) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sbListener!= null){
                        // If the row was bound with a null entry, the listener receives null.
                        sbListener.clicked(sm);
                    }
                }
            });
        }

        public void setSm(StoreBoardModel sm) {
            this.sm = sm;
            // A null entry leaves the TextViews unchanged, so a recycled row keeps showing its
            // previous entry's text.
            if (sm != null){

                titleTv.setText(sm.getFname());

                // The value is divided by 1000.0 and formatted to three decimals in the default
                // locale, with the tonne unit appended; e.g. 12345 becomes "12.345 吨".
                titleTv1.setText(String.format("%.3f",sm.getFvalue_2() / 1000.0)+" 吨");



            }
        }
    }
}
