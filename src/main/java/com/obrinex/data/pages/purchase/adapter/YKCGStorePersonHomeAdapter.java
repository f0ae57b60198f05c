/*
 * Lists CGInfoModel summaries in a RecyclerView, with one shared row type plus a single empty
 * placeholder row when there is no data. Each content row shows a title, a value with two
 * decimals, a creation time rendered as HTML, and a status badge. Tapping a row passes its current
 * item to the listener. getItemCount turns a null list into an empty one, and getItemViewType
 * relies on that before it reads data.size().
 */
package com.obrinex.data.pages.purchase.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.purchase.bean.CGInfoModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKCGStorePersonHomeAdapter extends RecyclerView.Adapter {

    /**
     * Type codes shared by getItemViewType and onCreateViewHolder. Both must use the same values.
     */
    int CG_CONTENT_ITEM = 1;
    int EMPTY_ITEM = 2;

    Context context;
    LayoutInflater inflater;

    RLListenner cgListener;
    List<CGInfoModel> data;

    public YKCGStorePersonHomeAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Read only when holders are created, so it must be set before the list first builds rows.
     */
    public void setCgListener(RLListenner cgListener) {
        this.cgListener = cgListener;
    }

    public void setData(List<CGInfoModel> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == CG_CONTENT_ITEM) {
            View view = inflater.inflate(R.layout.cgstore_home_content_item, parent, false);
            return new CGStorePersonHomeViewHolder(view, context, cgListener);
        } else if (viewType == EMPTY_ITEM) {
            View view = inflater.inflate(R.layout.empty_view, parent, false);
            return new EmptyViewHolder(view, context, null);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only content holders are bound, and the position maps one to one onto data. The empty
        // row is left as inflated.
        if (holder instanceof CGStorePersonHomeViewHolder) {
            ((CGStorePersonHomeViewHolder) holder).setCim(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Replaces a null list with an empty one and reports a single row, which becomes the
        // placeholder. For example, null or empty gives 1 row, and 5 items give 5 rows.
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
        // Every row of a non-empty list gets the same content type, whatever its position.
        if (data.size() == 0) {
            return EMPTY_ITEM;
        } else {
            return CG_CONTENT_ITEM;
        }
    }

    static class CGStorePersonHomeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.titleTv3)
        TextView titleTv3;

        @BindView(R.id.sepline)
        LinearLayout sepline;

        WeakReference<Context> contextWeakReference;
        CGInfoModel cim;


        public CGStorePersonHomeViewHolder(@NonNull View itemView, Context context, RLListenner cgListenner) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(context);

            // The click passes the cim field, so after rebinding it reports the item now shown
            // rather than the one present at creation.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(cgListenner!=null){
                        cgListenner.clicked(cim);
                    }
                }
            });
        }

        /**
         * The item is stored even when it is null. For a null item the views keep their previous
         * contents.
         */
        public void setCim(CGInfoModel cim) {
            this.cim = cim;
            if (cim != null) {
                titleTv.setText(cim.getFtitle());
                // Formats the value with two decimals in the default locale, so 12.5 shows as
                // "12.50". The decimal separator follows the device's locale.
                titleTv1.setText(String.format("%.2f", cim.getFvalue()));
                // The creation time string is parsed as HTML, so any markup in it is rendered
                // rather than shown as text.
                titleTv2.setText(Html.fromHtml(cim.getFcreatetime()));

                Context context = contextWeakReference.get();
                // A status of exactly 7 selects the first label with the red background. Every
                // other status value, including unexpected ones, gets the second label with the
                // green background.
                if (cim.getFstatus() == 7) {
                    titleTv3.setText("未入库");
                    titleTv3.setBackground(context.getResources().getDrawable(R.drawable.seq_bg_red));
                } else  {
                    titleTv3.setText("已入库");
                    titleTv3.setBackground(context.getResources().getDrawable(R.drawable.seq_bg_spgreen));
                }

            }
        }
    }
}
