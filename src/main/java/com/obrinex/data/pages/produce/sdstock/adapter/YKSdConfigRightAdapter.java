/*
 * Shows one card per SDProductModel plus a trailing add card in a RecyclerView, sized so three
 * cards span a padded share of the screen width. It also handles item-touch callbacks that move,
 * remove or scale the cards. A title click reports the model only outside edit mode, the extra
 * button reports it with code -2, and the add card reports clickedFooter(-1).
 */
package com.obrinex.data.pages.produce.sdstock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.callbacks.ItemTouchHelperInterface;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.produce.sdstock.bean.SDProductModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.List;

public class YKSdConfigRightAdapter extends RecyclerView.Adapter implements ItemTouchHelperInterface {
    /**
     * View type ids: 1 for a product card, 2 for the add card after the last model.
     */
    private int SD_RIGHT_CONTENT_ITEM = 1;
    private int SD_RIGHT_ADD_ITEM = 2;
    Context context;
    LayoutInflater inflater;
    /**
     * Shared by reference with the caller of setData; it is null until setData runs or
     * getItemCount creates an empty list.
     */
    List<SDProductModel> data;
    RLListenner rlListenner;
    boolean isEdit;

    public YKSdConfigRightAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder vho, RecyclerView.ViewHolder vht) {
        int ofpos = vho.getAdapterPosition();
        int topos = vht.getAdapterPosition();

        // A drag onto the add card, at index data.size(), fails this check and is ignored, so the
        // add card stays last.
        if(ofpos >= 0 && ofpos < data.size() && topos >= 0 && topos < data.size()){
            SDProductModel sm = data.get(ofpos);
            // Remove, then insert: moving 2 to 0 in [A, B, C] gives [A, B] and then [C, A, B].
            data.remove(sm);
            data.add(topos, sm);
            notifyItemMoved(ofpos,topos);
        }
    }

    @Override
    public void onItemDismiss(RecyclerView.ViewHolder vh) {
        // Only product cards are removed, because the add card has no list entry.
        if(vh instanceof SDRightContentViewHolder){
            int position = vh.getAdapterPosition();
            data.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder vh) {
        if(vh instanceof SDRightContentViewHolder){
            vh.itemView.setScaleX(1.2f);
            vh.itemView.setScaleY(1.2f);
        }
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder vh) {
        if(vh instanceof SDRightContentViewHolder){
            vh.itemView.setScaleX(1f);
            vh.itemView.setScaleY(1f);
        }
    }

    /**
     * The list must hold SDProductModel items, because binding passes each one to setSm; no change
     * notification is sent here.
     */
    public void setData(List data) {
        this.data = data;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    /**
     * Holders copy the listener when they are created, so it must be set before the first layout
     * to reach every card.
     */
    public void addSdConfigRightListenner(RLListenner rlListenner) {
        this.rlListenner = rlListenner;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Three cards share 60% of the screen minus 10 dp of padding. On a 1080 px screen where 10
        // dp is 30 px, (648 - 30) × 0.3333 = 205.98, which is cast down to 205 px. Both card kinds
        // use this width and a 100 dp height.
        double w = 0.6;
        int padding = YKUtils.dip2px(10);
        int width = (int) ((w * YKUtils.getScreenWidthPx() - padding) * 0.3333);
        if(viewType == SD_RIGHT_CONTENT_ITEM){
            View view = inflater.inflate(R.layout.goods_content_item, parent, false);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            lp.width = width;
            lp.height = YKUtils.dip2px(100);
            view.setLayoutParams(lp);
            return new SDRightContentViewHolder(view, rlListenner);
        }
        else if(viewType == SD_RIGHT_ADD_ITEM){
            View view = inflater.inflate(R.layout.sd_right_add_item, parent, false);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            lp.width = width;
            lp.height = YKUtils.dip2px(100);
            view.setLayoutParams(lp);
            return new SDRightAddViewHolder(view, rlListenner);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // setEdit comes before setSm, which reads the flag to show or hide the extra button.
        if(holder instanceof SDRightContentViewHolder){
            ((SDRightContentViewHolder) holder).setEdit(isEdit);
            ((SDRightContentViewHolder) holder).setSm(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // getItemViewType and onItemMove rely on data being non-null, which this guarantees after
        // the first count.
        if(data == null){
            data = new ArrayList<>();
        }
        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The add card sits at the position equal to the list size, after every model.
        if(position == data.size()){
            return SD_RIGHT_ADD_ITEM;
        }
        return SD_RIGHT_CONTENT_ITEM;
    }

    static class SDRightContentViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.titleTv)
        TextView titleTv;

        @BindView(R.id.extraBtn)
        ImageButton extraBtn;

        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        SDProductModel sm;
        boolean isEdit;

        public void setEdit(boolean edit) {
            isEdit = edit;
        }

        public SDRightContentViewHolder(@NonNull View itemView, RLListenner rlListenner) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            titleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In edit mode a title click does nothing, which leaves the extra button as
                    // the only action.
                    if(!isEdit){
                        if(rlListenner != null){
                            rlListenner.clicked(sm);
                        }
                    }
                }
            });

            extraBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(rlListenner != null){
                        // -2 marks the extra button, which is visible only in edit mode.
                        rlListenner.clicked(-2, sm);
                    }
                }
            });
        }

        public void setSm(SDProductModel sm) {
            this.sm = sm;
            if(sm != null){
                // Three lines built from the getFmtlname, getFminute and getFweight values, the
                // last two followed by their units.
                titleTv.setText(sm.getFmtlname() + "\n" + sm.getFminute() + " minute\n" + sm.getFweight() + " kg/盘");
                extraBtn.setVisibility(isEdit ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    static class SDRightAddViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.titleTv)
        TextView titleTv;

        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;

        public SDRightAddViewHolder(@NonNull View itemView, RLListenner rlListenner) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            titleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(rlListenner != null){
                        // The add card sends -1 through clickedFooter, without a model.
                        rlListenner.clickedFooter(-1);
                    }
                }
            });
        }
    }
}
