/*
 * Feeds a RecyclerView with ATBoardModel cards, or with a single empty-state cell when the list is
 * null or empty. getItemCount turns a null list into an empty one and reports 1 for it, and
 * getItemViewType maps that case to EMPTY_ITEM. Otherwise each position is a content card. Its
 * holder shows the model's time and name; a nonzero status makes the card blink with a red inner
 * layout, and a zero status gives a steady green one. getSpanCount lets a grid stretch the empty
 * cell over 3 columns and give each card 1.
 */
package com.obrinex.data.pages.produce.atcount.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.produce.atcount.bean.ATBoardModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKATCountBoardAdapter extends RecyclerView.Adapter {


    Context context;
    List<ATBoardModel> data;

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    int BOARD_CONTENT_ITEM = 1;
    int EMPTY_ITEM = 2;


    LayoutInflater inflater;

    public YKATCountBoardAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<ATBoardModel> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == BOARD_CONTENT_ITEM) {
            View view = inflater.inflate(R.layout.atcount_board_content_item, parent, false);
            // The context is passed on so the holder can resolve color drawables when binding.
            return new ATBoardViewHolder(view, context);
        } else if(viewType == EMPTY_ITEM) {
            View view = inflater.inflate(R.layout.empty_view, parent, false);
            return new EmptyViewHolder(view, context, null);
        }
        return null;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The empty cell gets no binding. Only content holders read the list at this position.
        if (holder instanceof ATBoardViewHolder) {
            ((ATBoardViewHolder) holder).setBm(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // The null list is replaced here, and getItemViewType relies on that because it calls
        // data.size() directly. Both null and empty report one row for the empty cell.
        if (data == null) {
            data = new ArrayList<>();
            return 1;
        } else {
            if (data.size() == 0){
                return 1;
            } else {
                return data.size();
            }
        }
    }


    @Override
    public int getItemViewType(int position) {
        if (data.size() == 0) {
            return EMPTY_ITEM;
        }
        return BOARD_CONTENT_ITEM;
    }

    /**
     * A span of 3 makes the empty cell fill a 3-column row, and 1 puts each card in its own
     * column. For example, 6 models give six spans of 1, which is two rows in a 3-column grid.
     */
    public int getSpanCount(){
        if (data == null) {
            return 3;
        } else {
            if (data.size() == 0) {
                return 3;
            }
            return 1;
        }
    }


    static class ATBoardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.topTv)
        TextView topTv;
        @BindView(R.id.topTv1)
        TextView topTv1;
        @BindView(R.id.bglayout1)
        ConstraintLayout bglayout1;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        ATBoardModel bm;
        /**
         * Held weakly, so the holder alone does not keep the context from being collected. setBm
         * reads it back with get().
         */
        WeakReference<Context> contextWeakReference;

        public void setBm(ATBoardModel bm) {
            this.bm = bm;

            if (bm != null) {

                topTv.setText(bm.getFtime());
                topTv1.setText(bm.getFname());

                Context context = contextWeakReference.get();
                // A nonzero status starts the blink on the outer layout and paints the inner one
                // red. Zero clears any running blink, so a recycled holder does not keep flashing
                // from its previous model.
                if (bm.getFstatus() != 0) {
                    startFlick(bglayout);
                    bglayout1.setBackground(context.getResources().getDrawable(R.color.colorRed));
                } else {

                    stopFlick(bglayout);
                    bglayout1.setBackground(context.getResources().getDrawable(R.color.colorSpringGreen));
                }
            }
        }

        public ATBoardViewHolder(View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            contextWeakReference = new WeakReference<>(context);

        }

        private void startFlick(View view) {
            if (null == view) {
                return;
            }
            // Alpha fades from 1 to 0.2 in 500 ms and then reverses, repeating without end, so
            // each dim-and-brighten cycle takes 1 second.
            Animation alphaAnimation = new AlphaAnimation(1, 0.2f);
            alphaAnimation.setDuration(500);
            alphaAnimation.setInterpolator(new LinearInterpolator());
            alphaAnimation.setRepeatCount(Animation.INFINITE);
            alphaAnimation.setRepeatMode(Animation.REVERSE);
            view.startAnimation(alphaAnimation);
        }

        private void stopFlick(View view) {
            if (null == view) {
                return;
            }
            // clearAnimation stops the endless blink that startFlick set on this view.
            view.clearAnimation();
        }
    }
}
