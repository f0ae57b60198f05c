/*
 * Shows a list of CodeModel entries as rows with a name-and-phone label and a checked or unchecked
 * image button, and reports button taps and row long presses to one RLListenner. The adapter holds
 * the list and the listener. onCreateViewHolder hands the listener to each new holder, and
 * onBindViewHolder pushes the entry at the row's position into that holder, which redraws itself
 * and keeps the entry for its callbacks.
 */
package com.obrinex.data.pages.cpwms.adapter;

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
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.main.bean.CodeModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKCPWmsATPersonRightAdapter extends RecyclerView.Adapter {
    List<CodeModel> data;
    Context context;
    LayoutInflater inflater;
    RLListenner brListener;

    public YKCPWmsATPersonRightAdapter(Context cxt){
        this.context = cxt;
        inflater = LayoutInflater.from(cxt);
    }

    /**
     * Keeps the caller's list itself, not a copy, and does not notify the RecyclerView, so callers
     * trigger a refresh after changing it.
     */
    public void setData(List<CodeModel> data) {
        this.data = data;
    }

    /**
     * Each holder captures the listener in its constructor, so set it before the RecyclerView
     * creates its first rows; holders made earlier keep the old value.
     */
    public void addBrListener(RLListenner brListener) {
        this.brListener = brListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.wmsatconfig_brand_content_item,parent,false);
        return new ATIntPersonRightViewHolder(view,context,brListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
         if (holder instanceof ATIntPersonRightViewHolder) {
              ((ATIntPersonRightViewHolder)holder).setCm(data.get(position));
         }
    }

    @Override
    public int getItemCount() {
        // Replacing a null list with an empty one gives zero rows and lets later reads of data
        // skip a null check.
        if (data == null) {
            data = new ArrayList<>();
        }
        return data.size();
    }

    static class ATIntPersonRightViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.checkBtn)
        ImageButton checkBtn;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        WeakReference<Context> contextWeakReference;
        /**
         * The entry last bound to this holder; the click listeners read it at tap time, so after
         * reuse they act on the row now shown.
         */
        CodeModel cm;
        public void setCm(CodeModel cm){
            this.cm = cm;
            if (null != cm){
                nameTv.setText(cm.getFname() + "  " + cm.getFphone());
                Context cxt = contextWeakReference.get();
                // The image is chosen from isFavourite on every bind, so a recycled holder does
                // not keep the previous row's checked state.
                checkBtn.setBackground(cxt.getResources().getDrawable(cm.isFavourite()?R.mipmap.grchecked:R.mipmap.grunchecked));
            }
        }
        public ATIntPersonRightViewHolder(@NonNull View itemView,Context cxt,RLListenner brListener) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            contextWeakReference = new WeakReference<>(cxt);
            checkBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != brListener) {
                        if (null != cm) {
                            brListener.clicked(cm);
                        }
                    }
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (null != brListener) {
                        if (null != cm) {
                            brListener.longClicked(cm);
                        }
                    }
                    // Returning false leaves the long press unconsumed, so the view's default
                    // handling continues after the callback.
                    return false;
                }
            });
        }
    }
}
