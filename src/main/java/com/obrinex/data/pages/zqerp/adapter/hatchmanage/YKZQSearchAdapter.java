/*
 * Lists search results that may be HatchBoxModel or BatchModel entries, and shows a single
 * empty-state row when there are none. getItemCount and getItemViewType both switch on an empty
 * list, giving one EMPTY_ITEM row, and otherwise make every position a content row.
 * onBindViewHolder picks setHm or setBm from each item's class, and a tap passes the bound model
 * to the search listener. The listener, like the one in the detail adapter, must be added before
 * rows are created.
 */
package com.obrinex.data.pages.zqerp.adapter.hatchmanage;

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
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.zqerp.bean.BatchModel;
import com.obrinex.data.pages.zqerp.bean.HatchBoxModel;

import java.util.ArrayList;
import java.util.List;

public class YKZQSearchAdapter extends RecyclerView.Adapter{
    int ZQSEARCH_CONTENT_ITEM = 1;
    int EMPTY_ITEM = 2;

    /**
     * The list is untyped; each item must be a HatchBoxModel or a BatchModel, because any other
     * class fails the BatchModel cast in onBindViewHolder.
     */
    List data;
    LayoutInflater inflater;
    Context context;

    RLListenner searchListener;

    public YKZQSearchAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setData(List data) {
        this.data = data;
    }

    public void addSearchListener(RLListenner searchListener){

        this.searchListener = searchListener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == ZQSEARCH_CONTENT_ITEM) {
            View view = inflater.inflate(R.layout.zqsearch_content_item, viewGroup, false);
            return new ZQSearchViewHolder(view,searchListener);
        } else if (i == EMPTY_ITEM) {
            View view  = inflater.inflate(R.layout.empty_view, viewGroup, false);
            // The empty row is given no listener.
            return new EmptyViewHolder(view, context, null);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ZQSearchViewHolder) {
            // Anything that is not a HatchBoxModel is cast to BatchModel.
            if (data.get(i) instanceof HatchBoxModel) {
                ((ZQSearchViewHolder)viewHolder).setHm((HatchBoxModel) data.get(i));
            } else {
                ((ZQSearchViewHolder)viewHolder).setBm((BatchModel) data.get(i));
            }

        }
    }

    @Override
    public int getItemCount() {
        // A null list is replaced with an empty one, and both null and empty give a count of 1, so
        // the single empty-state row shows.
        if (data == null) {
            data = new ArrayList<>();
            return 1;
        } else if (data.size() == 0) {
            return 1;
        }
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // When the list is empty, the one position reported by getItemCount is the empty row;
        // otherwise every position is a content row.
        if (data.size() == 0) {
            return EMPTY_ITEM;
        }
        return ZQSEARCH_CONTENT_ITEM;
    }

    static class ZQSearchViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        /**
         * Binding a BatchModel clears the HatchBoxModel, so a click reports the entry currently
         * shown.
         */
        HatchBoxModel hm;
        /**
         * This leaves any earlier bm in place, but a tap still reports hm first, so the model
         * shown is the one reported.
         */
        public void setHm(HatchBoxModel hm) {
            this.hm = hm;
            if (hm != null){
                titleTv.setText(hm.getFtitle());
            }
        }

        BatchModel bm;
        public void setBm(BatchModel bm) {
            this.bm = bm;
            this.hm = null;
            if (bm != null){
                titleTv.setText(bm.getFvalue());
            }
        }

        public ZQSearchViewHolder(@NonNull View itemView, RLListenner searchListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (searchListener != null){
                        // hm is non-null only when the last bind was a HatchBoxModel, so a tap
                        // reports that model, and otherwise the bound BatchModel.
                        searchListener.clicked(hm == null ? bm: hm);
                    }
                }
            });
        }
    }
}
