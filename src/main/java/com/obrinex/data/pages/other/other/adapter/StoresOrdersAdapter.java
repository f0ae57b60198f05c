/*
 * Shows a list of InfoModel records in a RecyclerView, one row per record, or a single empty-view
 * row when there is no data. Callers give the list with setData and a click callback with
 * addSoListener. Neither call notifies the adapter, so the caller must refresh it afterwards. Each
 * holder captures the listener when it is created, so it should be set before rows appear. Binding
 * hands each row the record before it, so a date header appears only where the date changes.
 */
package com.obrinex.data.pages.other.other.adapter;

import android.content.Context;
import android.text.Html;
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
import com.obrinex.data.pages.order.bean.InfoModel;

import java.util.ArrayList;
import java.util.List;

public class StoresOrdersAdapter extends RecyclerView.Adapter {
    /**
     * View-type codes that getItemViewType returns and onCreateViewHolder matches.
     */
    int SO_CONTENT_ITEM = 1;
    int EMPTY_ITEM = 2;
    List<InfoModel> data;
    Context context;
    LayoutInflater inflater;
    RLListenner soListener;


    public StoresOrdersAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setData(List<InfoModel> data) {
        this.data = data;

    }

    public void addSoListener(RLListenner soListener) {
        this.soListener = soListener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Content rows pass the current listener into the holder, which keeps it for its lifetime.
        if (i == SO_CONTENT_ITEM) {
            View inflate = inflater.inflate(R.layout.storeso_content_item, viewGroup, false);
            return new StoresOrdersAdapter.StoresContentViewHolder(inflate, soListener);
        }
        if (i == EMPTY_ITEM) {
            View inflate = inflater.inflate(R.layout.empty_view, viewGroup, false);
            return new EmptyViewHolder(inflate, context, null);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof StoresContentViewHolder) {
            // setPreIm must run before setIm, because setIm reads preIm to decide whether to show
            // the header. Position 0 has no predecessor, so it gets null and always shows its
            // date; for i = 3 the record at 2 is passed.
            if (i != 0) {
                ((StoresContentViewHolder) viewHolder).setPreIm(data.get(i - 1));
            }else{
                ((StoresContentViewHolder) viewHolder).setPreIm(null);
            }
            ((StoresContentViewHolder) viewHolder).setIm(data.get(i));
        }
    }

    @Override
    public int getItemCount() {
        // A null list is swapped for an empty one so getItemViewType can call data.size(). Both
        // null and empty report one item, which is the empty-view row.
        if (data == null) {
            data = new ArrayList<>();
            return 1;
        } else if (data.size() == 0) {
            return 1;
        } else {
            return data.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With an empty list the single position is the empty row; otherwise every position is a
        // content row.
        if (data.size() == 0) {
            return EMPTY_ITEM;
        } else {
            return SO_CONTENT_ITEM;
        }
    }

    /**
     * Row holder showing one InfoModel, with an optional date header driven by the previous
     * record.
     */
    static class StoresContentViewHolder extends RecyclerView.ViewHolder {

        InfoModel preIm;
        public void setPreIm(InfoModel preIm) {
            this.preIm =preIm;
        }

        InfoModel im;
        public void setIm(InfoModel im) {
            this.im = im;
            // For dates A, A, B at rows 0 to 2, the header shows at row 0 (no predecessor), is
            // hidden at row 1 (same as A) and shows at row 2 (B differs).
            if (im != null) {
                if (preIm == null) {
                    topTv.setVisibility(View.VISIBLE);
                    topTv.setText(im.getFbizdate());
                }else{
                    if(im.getFbizdate().equals(preIm.getFbizdate())){
                        topTv.setVisibility(View.GONE);
                    }else{
                        topTv.setVisibility(View.VISIBLE);
                        topTv.setText(im.getFbizdate());
                    }
                }

                titleTv2.setText(im.getFtitle());
                titleTv3.setText(im.getFvalue());
                // The remark is parsed as HTML, so any markup in it renders as styled text instead
                // of literal tags.
                titleTv4.setText((Html.fromHtml(im.getFremark())));
                // Cleared on every bind so a recycled row keeps no earlier text.
                titleTv5.setText("");
            }
        }
        public StoresContentViewHolder(@NonNull View itemView, RLListenner soListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The click reads im when it happens, so it reports whichever record is bound at that
            // moment, not the one bound at creation.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (soListener != null) {
                        soListener.clicked(im);
                    }
                }
            });
        }

        @BindView(R.id.topTv)
        TextView topTv;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.titleTv3)
        TextView titleTv3;
        @BindView(R.id.titleTv4)
        TextView titleTv4;
        @BindView(R.id.titleTv5)
        TextView titleTv5;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
    }
}
