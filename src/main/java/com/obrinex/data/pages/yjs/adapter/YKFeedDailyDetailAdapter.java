/*
 * Shows a list of FeedInfoModel detail rows in a RecyclerView, or one empty-state row when the
 * list is null or empty. The item count and view type are based on the list size, and content rows
 * are inflated with a fixed height. onBindViewHolder passes each holder only its own record, and
 * the holder writes a title, three values and a flag-driven marker into its views.
 */
package com.obrinex.data.pages.yjs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.obrinex.data.pages.yjs.bean.FeedInfoModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.List;

public class YKFeedDailyDetailAdapter extends RecyclerView.Adapter {

    /**
     * View-type codes shared by getItemViewType and onCreateViewHolder.
     */
    int FD_CONTENT_ITEM = 1;
    int EMPTY_ITEM = 2;

    List<FeedInfoModel> data;
    Context context;
    LayoutInflater inflater;
    RLListenner fdListener;

    public YKFeedDailyDetailAdapter(Context c) {
        this.context = c;
        inflater = LayoutInflater.from(c);
    }

    /**
     * Stores the list reference as given. No notify call is made here.
     */
    public void setData(List<FeedInfoModel> data) {
        this.data = data;
    }

    public void addFdListener(RLListenner fdListener) {
        this.fdListener = fdListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == FD_CONTENT_ITEM) {
            View view = inflater.inflate(R.layout.fd_detail_content_item, parent, false);
            // Because the parent is passed to inflate, the root gets RecyclerView.LayoutParams,
            // which this cast relies on. The height is then replaced with YKUtils.dip2px(45),
            // overriding the layout's own height.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            params.height = YKUtils.dip2px(45);
            view.setLayoutParams(params);

            return new FDDetailViewHolder(view,fdListener);
        } else if (viewType == EMPTY_ITEM) {
            View view = inflater.inflate(R.layout.empty_view, parent, false);
            return new EmptyViewHolder(view, context, null);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only the record at this position is needed. No neighbour is compared.
        if (holder instanceof FDDetailViewHolder) {
            ((FDDetailViewHolder) holder).setFm(data.get(position));

        }
    }

    @Override
    public int getItemCount() {
        // A null list is replaced by an empty one so that getItemViewType can read its size. Null
        // and empty both yield a single empty row.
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
        // Position is not consulted: an empty list gives EMPTY_ITEM, and otherwise every row, for
        // example all 4 of 4 records, is FD_CONTENT_ITEM.
        if (data.size() == 0)
            return EMPTY_ITEM;

        return FD_CONTENT_ITEM;
    }

    /**
     * Row holder for one FeedInfoModel, with its views bound in the constructor.
     */
    static class FDDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.view0)
        View view0;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.titleTv3)
        TextView titleTv3;
        @BindView(R.id.lineview)
        LinearLayout lineview;
        @BindView(R.id.disImgView)
        ImageView disImgView;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        /**
         * Last record bound. A null record is stored but leaves the views unchanged.
         */
        FeedInfoModel fm;

        public void setFm(FeedInfoModel fm) {
            this.fm = fm;

            if (fm != null) {
                titleTv.setText(fm.getFtitle());
                titleTv1.setText(fm.getFvalue_1());
                titleTv2.setText(fm.getFvalue_2());
                titleTv3.setText(fm.getFvalue_3());

                // The marker is shown only when sflag is 0. Any other value, such as 1, hides it.
                // Both outcomes set visibility, so a recycled row never keeps the old state.
                view0.setVisibility(fm.getSflag() == 0 ? View.VISIBLE : View.GONE);
            }
        }

        public FDDetailViewHolder(@NonNull View itemView, RLListenner fdListener) {
            super(itemView);

            // Must run before setFm, which writes into these bound fields.
            ButterKnife.bind(this, itemView);
        }
    }
}
