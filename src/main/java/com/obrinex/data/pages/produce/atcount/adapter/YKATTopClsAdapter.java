/*
 * Lists class names as tappable tabs in a RecyclerView and highlights the one equal to the
 * selected name. The adapter copies selCls into each holder before setting its title, and the
 * holder paints gold on a match and dark gray otherwise. Taps pass the tab's title to tlListener.
 * There is no placeholder row, so an empty or null list shows nothing.
 */
package com.obrinex.data.pages.produce.atcount.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.callbacks.RLListenner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKATTopClsAdapter extends RecyclerView.Adapter {

    Context context;
    LayoutInflater inflater;
    List<String> clss;
    String selCls;

    public YKATTopClsAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setClss(List<String> clss) {
        this.clss = clss;
    }

    public void setSelCls(String selCls) {
        // Null is stored as "", which matches only a tab whose title is itself empty.
        this.selCls = selCls == null ? "" : selCls;
    }

    RLListenner tlListener;

    public void setTlListener(RLListenner tlListener) {
        this.tlListener = tlListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = inflater.inflate(R.layout.attop_cls_content_item, parent, false);

        // Every position uses the same layout. The listener is captured per holder at creation, so
        // set tlListener before holders are created.
        return new ATTopViewHolder(itemView, context, tlListener);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ATTopViewHolder) {
            ATTopViewHolder atTopViewHolder = (ATTopViewHolder) holder;
            // Must come before setTitle, which compares against selCls; in the other order a
            // recycled holder would compare against the selection from its previous bind.
            atTopViewHolder.setSelCls(selCls);
            String cls = clss.get(position);
            atTopViewHolder.setTitle(cls);
        }
    }

    @Override
    public int getItemCount() {
        // Replaces null with an empty list, which onBindViewHolder's clss.get relies on.
        if (clss == null) {
            clss = new ArrayList<>();
        }
        return clss.size();
    }

    static class ATTopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        String selCls;

        WeakReference<Context> contextWeakReference;

        public ATTopViewHolder(View itemView, Context context, RLListenner tlListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(context);

            // The listener fires once per completed tap; scroll gestures do not trigger it.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (tlListener != null) {
                        // Sends the title stored by the latest setTitle, so a recycled holder
                        // reports its current tab.
                        tlListener.clicked(title);
                    }
                }
            });
        }

        public void setSelCls(String selCls) {
            this.selCls = selCls;
        }

        String title;

        public void setTitle(String title) {
            this.title = title;
            titleTv.setText(title);

            Context context = contextWeakReference.get();
            // Calls equals on the title, so every element of clss must be non-null.
            if (title.equals(selCls)) {
                titleTv.setBackground(context.getResources().getDrawable(R.color.colorGold));
            } else {
                titleTv.setBackground(context.getResources().getDrawable(R.color.colorDarkGray));
            }
        }
    }
}
