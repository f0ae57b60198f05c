/*
 * Shows a list of InfoModel entries as tappable add-task rows, or a single empty-view row when
 * there is nothing to show. The owner passes in a list with setData and a callback with
 * setAddListener. getItemCount and getItemViewType agree on one empty row for a null or empty
 * list, onCreateViewHolder picks the layout by that type, and onBindViewHolder pushes each model
 * into its holder, which reports its current model on tap.
 */
package com.obrinex.data.pages.cpwms.adapter;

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

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKCPWmsAddTaskHomeAdapter extends RecyclerView.Adapter{
    Context context;
    LayoutInflater inflater;
    /**
     * View type codes: getItemViewType returns one of these and onCreateViewHolder inflates the
     * matching layout; any other value makes it return null.
     */
    private int WD_CONTENT_ITEM = 1;
    private int EMPTY_ITEM = 2;
    List<InfoModel> data;
    RLListenner addListener;
    /**
     * Only swaps the reference; the list shows the new data once the owner notifies the adapter.
     */
    public void setData(List<InfoModel> data){
        this.data = data;
    }

    public YKCPWmsAddTaskHomeAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Each holder takes the listener when it is created, so holders built before this call keep
     * the older or null listener and ignore taps.
     */
    public void setAddListener(RLListenner addListener){
        this.addListener = addListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == WD_CONTENT_ITEM){
            View view = inflater.inflate(R.layout.cpwms_addtask_home_item , parent , false);
            return new CPWmsAddTaskViewHolder(view , context , addListener );
        }else if (viewType == EMPTY_ITEM){
            View view = inflater.inflate(R.layout.empty_view , parent , false);
            return new EmptyViewHolder(view , context , null);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Empty rows are skipped, so data.get(position) runs only when the list has entries.
        if(holder instanceof CPWmsAddTaskViewHolder){
            ((CPWmsAddTaskViewHolder)holder).setIm(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list is replaced by an empty one so that getItemViewType, which calls size() with
        // no null check, sees 0; null and an empty list both count as 1 row, and three models
        // count as 3.
        if(this.data == null){
            this.data = new ArrayList<>();
            return 1;
        }else if(this.data.size() == 0){
            return 1;
        }else{
            return this.data.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(this.data.size() == 0){
            return EMPTY_ITEM;
        }else{
            return WD_CONTENT_ITEM;
        }
    }

    static class CPWmsAddTaskViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.typeTv)
        TextView typeTv;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        InfoModel im;
        int type;
        WeakReference<Context> contextWeakReference;

        public void setType(int type){
            this.type = type;
        }

        public  CPWmsAddTaskViewHolder(@NonNull @NotNull View view , Context context , RLListenner addListener) {
            super(view);
            ButterKnife.bind(this , view);
            contextWeakReference = new WeakReference<>(context);
            // The tap reads im at click time, so a recycled holder reports the model it shows now;
            // before the first setIm it passes null.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(addListener != null){
                        addListener.clicked(im);
                    }
                }
            });
        }

        public void setIm(InfoModel im){
            this.im = im;
            if(im != null){
                Context context = contextWeakReference.get();
                typeTv.setVisibility(View.VISIBLE);
                // An empty Ftext_11 gives a blank badge with black text on grey; any other text is
                // shown in white on the main background.
                if(im.getFtext_11().length() == 0){
                    typeTv.setText("");
                    typeTv.setTextColor(context.getResources().getColor(R.color.colorBlack));
                    typeTv.setBackground(context.getResources().getDrawable(R.drawable.corners_task_bg_gray));
                }else{
                    typeTv.setText(im.getFtext_11());
                    typeTv.setTextColor(context.getResources().getColor(R.color.colorWhite));
                    typeTv.setBackground(context.getResources().getDrawable(R.drawable.corners_task_bg_mainbg));
                }
                titleTv.setText(im.getFtitle());
                // Prefixes the value, so a value of 3 shows as "加 3".
                titleTv1.setText(  "加 " +im.getFvalue());
                titleTv2.setText(Html.fromHtml(im.getFremark()));
                // Selected rows use colorSelect for both background and separator; unselected rows
                // get white with a colorWebBg separator.
                bglayout.setBackground(context.getResources().getDrawable(im.isSelect() ? R.color.colorSelect : R.color.colorWhite));
                sepline.setBackground(context.getResources().getDrawable(!im.isSelect() ? R.color.colorWebBg : R.color.colorSelect));
            }
        }
    }
}
