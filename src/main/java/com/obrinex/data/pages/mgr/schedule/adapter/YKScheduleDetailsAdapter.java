/*
 * Shows schedule entries in a RecyclerView, or a single empty-state row when there are none.
 * getItemCount and getItemViewType agree on that case: a null or empty list yields one EMPTY_ITEM
 * row, and otherwise there is one content row per entry. For each content row, onBindViewHolder
 * hands the holder the entry above as well as the current one, and the holder shows a date header
 * only where the date changes. Taps and long presses go to the listener from addSdListener,
 * together with the entry bound at that moment.
 */
package com.obrinex.data.pages.mgr.schedule.adapter;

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
import com.obrinex.data.pages.mgr.schedule.bean.ScheduleModel;
import com.obrinex.data.utils.other.YKUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class YKScheduleDetailsAdapter extends RecyclerView.Adapter {

    Context context;
    LayoutInflater inflater;
    List<ScheduleModel> data;

    private int SD_CONTENT_ITEM = 1;
    private int EMPTY_ITEM = 2;

    public void setData(List<ScheduleModel> data) {
        this.data = data;
    }

    public YKScheduleDetailsAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == SD_CONTENT_ITEM) {
            View item = inflater.inflate(R.layout.schedule_details_content_item, viewGroup, false);
            // sdListener is read when the holder is created, so addSdListener must be called
            // before rows are first laid out; holders built earlier keep the listener that was set
            // then.
            return new ScheduleDetailsViewHolder(item, context, sdListener);
        }
        if(i==EMPTY_ITEM){
            View item = inflater.inflate(R.layout.empty_view, viewGroup, false);
            return new EmptyViewHolder(item, context, null);
        }
        return null;
    }

    RLListenner sdListener;

    public void addSdListener(RLListenner sl) {
        this.sdListener = sl;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The empty-state row is an EmptyViewHolder, so it fails this check and nothing is read
        // from data for it.
        if (viewHolder instanceof ScheduleDetailsViewHolder) {

            // setPresm must run before setSm because setSm decides the date header from presm; at
            // position 0 there is no entry above, so the header is always shown. Example: dates
            // d1, d1, d2 show headers at positions 0 and 2 only.
            if (i != 0) {
                ((ScheduleDetailsViewHolder) viewHolder).setPresm(data.get(i - 1));
            } else {
                ((ScheduleDetailsViewHolder) viewHolder).setPresm(null);
            }
            ((ScheduleDetailsViewHolder) viewHolder).setSm(data.get(i));
        }
    }

    @Override
    public int getItemCount() {
        if (data == null) {
            return 1;
        }
        if (data.size() == 0) {
            return 1;
        }
        return data.size();
    }


    @Override
    public int getItemViewType(int position) {
        if (data == null || data.size() == 0) {
            return EMPTY_ITEM;
        }
        return SD_CONTENT_ITEM;
    }

    /**
     * Holds one schedule row and renders it in setSm; the context is kept through a weak reference
     * so the holder does not by itself keep it alive.
     */
    static class ScheduleDetailsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.topTv)
        TextView topTv;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.typeTv)
        TextView typeTv;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        WeakReference<Context> contextWeakReference;

        ScheduleModel presm; // 前一项
        ScheduleModel sm;

        public void setPresm(ScheduleModel presm) {
            this.presm = presm;
        }

        public void setSm(ScheduleModel sm) {
            this.sm = sm;

            if (sm != null) {

                if (presm == null) {
                    topTv.setVisibility(View.VISIBLE);
                    topTv.setText(sm.getFbizdate());
                } else {
                    // 比较日期
                    if (sm.getFbizdate().equals(presm.getFbizdate())) {
                        topTv.setVisibility(View.GONE);
                    } else {
                        topTv.setVisibility(View.VISIBLE);
                        topTv.setText(sm.getFbizdate());
                    }
                }

                // Joins fgradename, two spaces, fstime-fetime, then fapplyname and faddress, each
                // separated by " | "; a null field appears as the text null.
                titleTv1.setText(
                        sm.getFgradename() + "  " +
                                sm.getFstime() + "-" + sm.getFetime() + " | "
                                + sm.getFapplyname() + " | " + sm.getFaddress()
                );
                titleTv.setText(sm.getFtitle());
                typeTv.setText(sm.getFstypename());
                Context context = contextWeakReference.get();
                // The type code picks the badge background: 1 red, 2 orange, 3 the board drawable,
                // and anything else the main background drawable. formatToInt is called again for
                // each branch that is tested.
                if (YKUtils.formatToInt(sm.getFstype()) == 1) {
                    typeTv.setBackground(context.getResources().getDrawable(R.drawable.corners_zc_bg_red));
                } else if (YKUtils.formatToInt(sm.getFstype()) == 2) {
                    typeTv.setBackground(context.getResources().getDrawable(R.drawable.corners_zc_bg_orange));
                } else if (YKUtils.formatToInt(sm.getFstype()) == 3) {
                    typeTv.setBackground(context.getResources().getDrawable(R.drawable.corners_zc_bg_board));
                } else {
                    typeTv.setBackground(context.getResources().getDrawable(R.drawable.corners_zc_bg_mainbg));
                }
            }
        }

        public ScheduleDetailsViewHolder(@NonNull View view, Context context, RLListenner sdListener) {
            super(view);
            ButterKnife.bind(this, view);
            contextWeakReference = new WeakReference<>(context);
            // The listener reads sm when tapped, not when created, so a recycled holder reports
            // the entry it currently shows.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sdListener != null) {
                        sdListener.clicked(sm);
                    }
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (sdListener != null) {
                        sdListener.longClicked(sm);
                    }
                    // Returning true consumes the long press so no click follows it.
                    return true;
                }
            });
        }
    }
}
