/*
 * Shows one card per StockModel plus a trailing add card in a RecyclerView, and handles item-touch
 * callbacks that move, remove or scale the cards. Card width is a share of the screen width chosen
 * by the constructor's type. Title clicks, long presses and the extra button report the card's
 * model to the RLListenner, the last two with codes -3 and -2, and the add card reports
 * clickedFooter(-1).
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
import com.obrinex.data.pages.produce.sdstock.bean.StockModel;
import com.obrinex.data.utils.other.YKUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKSdConfigLeftAdapter extends RecyclerView.Adapter implements ItemTouchHelperInterface {
    /**
     * View type ids: 1 for a stock card, 2 for the add card that always sits after the last model.
     */
    private int SD_LEFT_CONTENT_ITEM = 1;
    private int SD_LEFT_ADD_ITEM = 2;
    Context context;
    LayoutInflater inflater;
    /**
     * Shared by reference with the caller of setData, so moves and removals here change that same
     * list; it is null until setData or getItemCount sets it.
     */
    List<StockModel> data;
    RLListenner rlListenner;
    /**
     * 0 gives fifth-width cards with three-line text; any other value gives quarter-width cards
     * showing number and name.
     */
    int type;
    boolean isEdit;

    public YKSdConfigLeftAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder vho, RecyclerView.ViewHolder vht) {
        int ofpos = vho.getAdapterPosition();
        int topos = vht.getAdapterPosition();

        // Both positions must index a model, so a drag onto the add card, at index data.size(), is
        // ignored and the add card stays last.
        if(ofpos >= 0 && ofpos < data.size() && topos >= 0 && topos < data.size()){
            StockModel sm = data.get(ofpos);
            // Remove, then insert: moving 0 to 2 in [A, B, C] gives [B, C] and then [B, C, A].
            data.remove(sm);
            data.add(topos, sm);
            notifyItemMoved(ofpos,topos);
        }
    }

    @Override
    public void onItemDismiss(RecyclerView.ViewHolder vh) {
        // Only stock cards can be removed, because the add card has no list entry.
        if(vh instanceof SDLeftContentViewHolder){
            int position = vh.getAdapterPosition();
            data.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder vh) {
        if(vh instanceof SDLeftContentViewHolder){
            vh.itemView.setScaleX(1.2f);
            vh.itemView.setScaleY(1.2f);
        }
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder vh) {
        if(vh instanceof SDLeftContentViewHolder){
            vh.itemView.setScaleX(1f);
            vh.itemView.setScaleY(1f);
        }
    }

    /**
     * No change notification is sent here; the caller must refresh the view.
     */
    public void setData(List<StockModel> data) {
        this.data = data;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    /**
     * Holders copy the listener when they are created, so set it before the first layout; holders
     * built earlier keep the old value.
     */
    public void addSdConfigLeftListenner(RLListenner rlListenner) {
        this.rlListenner = rlListenner;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A fifth of the screen width when type is 0, otherwise a quarter: on a 1080 px screen
        // that is 216 or 270 px. Both card kinds also get a 100 dp height.
        double w = 0.25;
        if(type == 0){
            w = 0.2;//货位
        }
        if(viewType == SD_LEFT_CONTENT_ITEM){
            View view = inflater.inflate(R.layout.sd_stock_content_item, parent, false);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            lp.width = (int) (w * YKUtils.getScreenWidthPx());
            lp.height = YKUtils.dip2px(100);
            view.setLayoutParams(lp);
            return new SDLeftContentViewHolder(view, context, rlListenner);
        }
        else if(viewType == SD_LEFT_ADD_ITEM){
            View view = inflater.inflate(R.layout.sd_stock_add_item, parent, false);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            lp.width = (int) (w * YKUtils.getScreenWidthPx());
            lp.height = YKUtils.dip2px(100);
            view.setLayoutParams(lp);
            return new SDLeftAddViewHolder(view, rlListenner);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Type and edit flag go in before setSm, which reads both to pick the text and the button
        // visibility.
        if(holder instanceof SDLeftContentViewHolder){
            ((SDLeftContentViewHolder) holder).setType(type);
            ((SDLeftContentViewHolder) holder).setEdit(isEdit);
            ((SDLeftContentViewHolder) holder).setSm(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // getItemViewType and onItemMove read data.size() without a null check and rely on this
        // list being non-null.
        if(data == null){
            data = new ArrayList<>();
        }
        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The add card is at the position equal to the list size: with 3 models the count is 4 and
        // the add card is at position 3.
        if(position == data.size()){
            return SD_LEFT_ADD_ITEM;
        }
        return SD_LEFT_CONTENT_ITEM;
    }

    static class SDLeftContentViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.titleTv)
        TextView titleTv;

        @BindView(R.id.extraBtn)
        ImageButton extraBtn;

        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        StockModel sm;
        WeakReference<Context> contextWeakReference;
        boolean isEdit;
        int type;

        public void setType(int type) {
            this.type = type;
        }

        public void setEdit(boolean edit) {
            isEdit = edit;
        }

        public SDLeftContentViewHolder(@NonNull View itemView, Context context, RLListenner rlListenner) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(context);

            titleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(rlListenner != null){
                        rlListenner.clicked(sm);
                    }
                }
            });
            titleTv.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if(!isEdit){
                        if(rlListenner != null){
                            // -3 reports a long press, which is sent only outside edit mode.
                            rlListenner.clicked(-3, sm);
                            return true;
                        }
                    }
                    // Returning false when not handled lets the long press continue to other
                    // handlers, such as a drag helper.
                    return false;
                }
            });

            extraBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(rlListenner != null){
                        rlListenner.clicked(-2, sm);
                    }
                }
            });
        }

        public void setSm(StockModel sm) {
            this.sm = sm;
            if(sm != null){
                if(type == 0){
                    // Type 0 shows name, slot count and full capacity on three lines; other types
                    // show number over name.
                    titleTv.setText(sm.getFwname() + "\n档位数 " + sm.getFsbnum() + "\n满档(盘) " + sm.getFcapacity());
                }
                else{
                    titleTv.setText(sm.getFnumber() + "\n" + sm.getFwname());
                }

                Context context = contextWeakReference.get();
                // Both branches set a background because holders are reused: selected models get
                // orange, and all others get the main background.
                if(sm.isSelected()){
                    titleTv.setBackground(context.getResources().getDrawable(R.color.colorOrange));
                }
                else{
                    titleTv.setBackground(context.getResources().getDrawable(R.color.colorMainBg));
                }

                // INVISIBLE keeps the button's space in the layout while it is hidden.
                extraBtn.setVisibility(isEdit ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    static class SDLeftAddViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.titleTv)
        TextView titleTv;

        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;

        public SDLeftAddViewHolder(@NonNull View itemView, RLListenner rlListenner) {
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
