/*
 * Shows plan entries in a RecyclerView, or a single empty placeholder row when there are none.
 * setData only swaps the list reference, so the caller has to tell the RecyclerView to refresh.
 * getItemCount turns a null list into an empty one and reports one row for it. getItemViewType
 * maps that case to the empty type, and onCreateViewHolder inflates either a plan row or the
 * shared empty view. Each plan row shows two titles, start and end times and in/out quantities. It
 * passes its bound model to the listener from setSpListener on click and on long press.
 */
package com.obrinex.data.pages.produce.atcount.adapter;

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
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.produce.atcount.bean.SDPlanModel;

import java.util.ArrayList;
import java.util.List;

public class YKSDPlanHomeAdapter extends RecyclerView.Adapter {

    List<SDPlanModel> data ;
    LayoutInflater inflater;
    Context context;
    public YKSDPlanHomeAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * View type codes. getItemViewType returns them and onCreateViewHolder branches on the same
     * values, so the two must stay distinct.
     */
    int SP_CONTENT_ITEM = 1;
    int EMPTY_ITEM = 2;
    public void setData(List<SDPlanModel> data) {
        this.data = data;

    }

    /**
     * Passed to each holder when the holder is created. A listener set after rows already exist
     * does not reach those rows.
     */
    RLListenner spListener;
    public void setSpListener(RLListenner spListener) {
        this.spListener = spListener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType==SP_CONTENT_ITEM){
            View view = inflater.inflate(R.layout.sd_plan_content_item,parent,false);
            return new SDContentViewHolder(view,spListener);
        }else if(viewType==EMPTY_ITEM){
            View view = inflater.inflate(R.layout.empty_view,parent,false);
            return new EmptyViewHolder(view,context,null);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof SDContentViewHolder){
            SDContentViewHolder holder1 = (SDContentViewHolder) holder;
            // Only content rows get here, and they exist only when data is non-empty, so position
            // is a direct index into data.
            holder1.setSm(data.get(position));
        }
    }


    @Override
    public int getItemCount() {
        // Replacing null with an empty list here lets getItemViewType call data.size() afterwards.
        // Null and empty both count as 1 so the placeholder row appears; three plans count as 3.
        if(data==null){
            data = new ArrayList<>();
            return 1;
        }else if(data!=null&&data.size()==0){
            return 1;
        }else{
            return data.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list means the single row is the placeholder; otherwise every position is a
        // content row.
        if(data.size()==0){
            return EMPTY_ITEM;
        }else{
            return SP_CONTENT_ITEM;
        }
    }


    static class SDContentViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvTitle1)
        TextView tvTitle1;

        @BindView(R.id.stopTv)
        TextView stopTv;
        @BindView(R.id.stopTv1)
        TextView stopTv1;

        @BindView(R.id.sbotTv)
        TextView sbotTv;
        @BindView(R.id.sbotTv1)
        TextView sbotTv1;

        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.gl)
        Guideline gl;

        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        /**
         * Last model bound. The click handlers read this field when the event fires, so a recycled
         * row reports the model it currently shows.
         */
        SDPlanModel sm;

        public void setSm(SDPlanModel sm) {
            this.sm = sm;
            if(sm!=null){
                tvTitle.setText(sm.getFwhcode());
                tvTitle1.setText(sm.getFtypename());
                // Times longer than 18 characters are assumed to be full timestamps and cut to
                // characters 11 to 18, e.g. "2000-01-01 08:30:00" gives "08:30:00". Shorter
                // strings are shown as they are.
                stopTv.setText("开始:  " + (sm.getFstime().length()>18?   sm.getFstime().substring(11,19): sm.getFstime()));
                sbotTv.setText("结束:  " + (sm.getFetime().length()>18? sm.getFetime().substring(11,19): sm.getFetime()));
                // A zero quantity leaves the label blank instead of printing 0.0. A non-zero
                // quantity shows one decimal, e.g. 12.36 becomes "12.4".
                if(sm.getFqty_1()!=0.0){
                    stopTv1.setText("入:  " +   (String.format("%.1f",sm.getFqty_1())));
                }else{
                    stopTv1.setText("");
                }
                if(sm.getFqty_2()!=0.0){
                    sbotTv1.setText("出:  " + (String.format("%.1f",sm.getFqty_2())));
                }else{
                    sbotTv1.setText("");
                }

            }
        }
        public SDContentViewHolder(@NonNull View itemView, RLListenner spListener) {
            super(itemView);
            // Fills the BindView fields through the matching _ViewBinding class. The fields are
            // usable only after this call.
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(spListener!=null){
                        spListener.clicked(sm);
                    }
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if(spListener!=null){
                        spListener.longClicked(sm);
                        // Returning true consumes the long press, so no ordinary click follows it.
                        return true;
                    }
                    // Without a listener, returning false leaves the long press unconsumed.
                    return false;
                }
            });
        }
    }

}
