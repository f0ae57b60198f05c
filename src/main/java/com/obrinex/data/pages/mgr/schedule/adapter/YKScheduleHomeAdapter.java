/*
 * Shows schedule entries as RecyclerView rows, one per list item, with no separate empty-state
 * row. Each holder fills its title, detail line and type badge from the entry in setSm. It reports
 * taps and long presses on the row to the listener set by addShListener, together with the entry
 * bound at that moment. getData exposes the same list the adapter renders.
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
import com.obrinex.data.pages.mgr.schedule.bean.ScheduleModel;
import com.obrinex.data.utils.other.YKUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKScheduleHomeAdapter extends RecyclerView.Adapter {

    Context context;
    LayoutInflater inflater;
    List<ScheduleModel> data;

    public void setData(List<ScheduleModel> data) {
        this.data = data;
    }
    /**
     * Returns the adapter's own list, so edits made through it change what is shown once the
     * adapter is notified.
     */
    public List<ScheduleModel> getData() {
        return data;
    }

    public YKScheduleHomeAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View item = inflater.inflate(R.layout.schedule_home_item, viewGroup, false);
        // shListener is captured when the holder is built, so calling addShListener after rows
        // exist leaves those holders with the earlier listener.
        return new ScheduleHomeViewHolder(item, context, shListener);
    }

    RLListenner shListener;

    public void addShListener(RLListenner sl) {
        this.shListener = sl;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // onCreateViewHolder only ever builds ScheduleHomeViewHolder, so this check passes for
        // every holder it created.
        if (viewHolder instanceof ScheduleHomeViewHolder) {

            ((ScheduleHomeViewHolder) viewHolder).setSm(data.get(i));
        }
    }

    @Override
    public int getItemCount() {
        // A null list is replaced here by an empty ArrayList, so the count becomes 0 and getData
        // stops returning null once the count has been asked for.
        if (data == null) {
            data = new ArrayList<>();
        }
        return data.size();
    }


    /**
     * Holds one home row; the context is kept weakly so the holder does not by itself keep it
     * alive.
     */
    static class ScheduleHomeViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.typeTv)
        TextView typeTv;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.sepline1)
        View sepline1;
        @BindView(R.id.sepline2)
        View sepline2;
        @BindView(R.id.sepline3)
        View sepline3;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        @BindView(R.id.bglayout1)
        ConstraintLayout bglayout1;
        WeakReference<Context> contextWeakReference;

        ScheduleModel sm;

        public void setSm(ScheduleModel sm) {
            this.sm = sm;

            if (sm != null) {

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
                // The type code chooses the badge: 1 red, 2 orange, 3 the board drawable, and any
                // other value the main background drawable.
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

        public ScheduleHomeViewHolder(@NonNull View view, Context context, RLListenner shListener) {
            super(view);
            ButterKnife.bind(this, view);
            contextWeakReference = new WeakReference<>(context);
            // sm is read at tap time, so after recycling the listener receives the entry the row
            // now shows.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (shListener != null) {
                        shListener.clicked(sm);
                    }
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (shListener != null) {
                        shListener.longClicked(sm);
                    }
                    // Returning true consumes the long press so no click follows it.
                    return true;
                }
            });
        }
    }
}
