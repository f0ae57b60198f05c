/*
 * Feeds a RecyclerView from a list of JDInfoModel records, drawing each record as a fixed-height
 * content row, or a single empty-state row when the list is null or empty. getItemCount decides
 * the row count and, on a null list, swaps in an empty list so getItemViewType can read its size;
 * the view type then picks which holder onCreateViewHolder builds. Each content holder keeps the
 * record it shows and passes it to the listener set through addCcListener when the row is tapped.
 */
package com.obrinex.data.pages.zqerp.adapter.hatchmanage;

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
import com.obrinex.data.pages.zqerp.bean.JDInfoModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.List;

public class YKCCHomeAdapter extends  RecyclerView.Adapter {

    Context context;
    LayoutInflater inflater;
    List<JDInfoModel> data;
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder; they only
     * need to differ from each other.
     */
    int CC_HOME_CONTENT_ITEM = 1;
    int EMPTY_ITEM = 2;
    RLListenner ccListener;
    public YKCCHomeAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Stores the list by reference and makes no notify call, so the caller refreshes the
     * RecyclerView itself after a change.
     */
    public void setData(List<JDInfoModel> data){
        this.data = data;
    }

    /**
     * Replaces any earlier listener; it is read only when a content holder is created, so holders
     * built before this call keep the old one.
     */
    public void addCcListener(RLListenner rlListenner){
        this.ccListener = rlListenner;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == CC_HOME_CONTENT_ITEM){
            View view = inflater.inflate(R.layout.cc_content_item,parent,false);
            // The cast holds because inflating with the RecyclerView as parent gives the row
            // RecyclerView layout params; their height is then set to YKUtils.dip2px(41),
            // overriding whatever the layout file declares.
            RecyclerView.LayoutParams myParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            myParams.height = YKUtils.dip2px(41);
            view.setLayoutParams(myParams);
            return new CCHomeContentViewHolder(view,ccListener);
        }else if (viewType == EMPTY_ITEM){
           View view = inflater.inflate(R.layout.empty_view, parent, false);
            return new EmptyViewHolder(view, context,null);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Empty-state holders get no data; for content rows the position indexes data directly,
        // which lines up because content rows exist one per record only when the list is
        // non-empty.
        if (holder instanceof CCHomeContentViewHolder){
            ((CCHomeContentViewHolder) holder).setJim(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list is replaced by an empty one before returning 1, so getItemViewType, which
        // reads data.size(), sees size 0 and yields the empty row; for example setData(null) gives
        // one EMPTY_ITEM row.
        if (data == null){
            data = new ArrayList<>();
            return 1;
        }else if (data.size()==0){
            return 1;
        }else {
            return data.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (data.size() == 0){
            return EMPTY_ITEM;
        }else {
            return CC_HOME_CONTENT_ITEM;
        }
    }

    static class  CCHomeContentViewHolder extends RecyclerView.ViewHolder{
        JDInfoModel jim;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.titleTv3)
        TextView titleTv3;
        @BindView(R.id.titleTv4)
        TextView titleTv4;
        @BindView(R.id.lineview)
        LinearLayout lineview;
        @BindView(R.id.disImgView)
        ImageView disImgView;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        public CCHomeContentViewHolder(@NonNull View itemView,RLListenner ccListener) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ccListener!=null){
                        ccListener.clicked(jim);
                    }
                }
            });
        }

        public void setJim(JDInfoModel jim) {
            this.jim = jim;
            if (jim!=null){
                titleTv.setText(jim.getFbizdate());

                titleTv1.setText(jim.getFtext_1());
                // An empty ftext_3 is shown as "0"; the other fields are shown as returned.
                titleTv2.setText(jim.getFtext_3().length() == 0 ? "0" : jim.getFtext_3());
                titleTv3.setText(jim.getFtext_4());
                titleTv4.setText(jim.getFstatusname());
            }
        }
    }
}
