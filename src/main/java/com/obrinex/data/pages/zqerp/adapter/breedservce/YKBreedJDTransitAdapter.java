/*
 * Shows JCDetailModel rows grouped under date headers, each row toggled selected by a tap, or a
 * single empty-state row when there are no items. For each content row, onBindViewHolder gives the
 * holder the previous item first and then the current one. setJm shows the top date text only when
 * the date differs from the previous row's, so a run of same-date rows shares one header.
 * Selection lives in each model's select flag: a tap flips it, redraws the check image and
 * background, and reports the change to the listener given to holders when they are created.
 */
package com.obrinex.data.pages.zqerp.adapter.breedservce;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.zqerp.bean.JCDetailModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKBreedJDTransitAdapter extends RecyclerView.Adapter
{
    Context context;
    LayoutInflater inflater;
    int JT_CONTENT_ITEM = 1;
    int EMPTY_ITEM = 2;
    List<JCDetailModel> data;
    /**
     * Copied into each holder at creation, so it must be set before rows exist to reach them.
     */
    JDTransitListener jtListener;

    public YKBreedJDTransitAdapter(Context context)
    {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The reference is kept as given. Taps change the select flags of these same model objects, so
     * the caller's list sees the selection.
     */
    public void setData(List<JCDetailModel> data)
    {
        this.data = data;
    }

    public void addJtListener(JDTransitListener jtListener)
    {
        this.jtListener = jtListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        if(viewType==JT_CONTENT_ITEM)
        {
            View view = inflater.inflate(R.layout.jt_content_item,parent,false);
            return new JTContentViewHolder(view,context,jtListener);
        }
        else if(viewType==EMPTY_ITEM)
        {
            View view = inflater.inflate(R.layout.empty_view,parent,false);
            return new EmptyViewHolder(view,context,null);
        }
        // Only reached for an unknown view type, which getItemViewType never returns.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        if(holder instanceof JTContentViewHolder)
        {
            // setPreJm must run before setJm, because setJm reads preJm to decide the header.
            // Position 0 gets null, so its header always shows. Example: dates A, A, B put a
            // header on rows 0 and 2 and hide it on row 1.
            if (position != 0)
            {
                ((JTContentViewHolder) holder).setPreJm(data.get(position -1));
            }
            else
            {
                ((JTContentViewHolder) holder).setPreJm(null);
            }
            ((JTContentViewHolder)holder).setJm(data.get(position));

        }
    }

    @Override
    public int getItemCount()
    {
        // Null is replaced by an empty list so that getItemViewType can call data.size() safely.
        // Null and empty both yield one row, the empty row.
        if(data==null)
        {
            data = new ArrayList<>();
            return 1;
        }
        if(data.size()==0)
        {
            return 1;
        }
        return data.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // No items means the single row is the empty row. Otherwise every position is a content
        // row.
        if(data.size()==0)
        {
            return EMPTY_ITEM;
        }
        return JT_CONTENT_ITEM;
    }

    /**
     * Holds one transit row. It keeps both the current and the previous model so the header and
     * selection state can be redrawn on each bind.
     */
    static class JTContentViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.topTv)
        TextView topTv;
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
        @BindView(R.id.lineview)
        LinearLayout lineview;
        @BindView(R.id.selImg)
        ImageView selImg;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        JCDetailModel jm;
        /**
         * The item just above this one, or null for the first row. setJm compares dates against
         * it.
         */
        JCDetailModel preJm;

        WeakReference<Context> contextWeakReference;

        public void setPreJm(JCDetailModel preJm)
        {
            this.preJm = preJm;
        }

        public void setJm(JCDetailModel jm)
        {
            this.jm = jm;
            if(jm!=null)
            {
                // The first row always shows its date. Later rows show it only when it changes
                // from the row above.
                if (preJm == null)
                {
                    topTv.setVisibility(View.VISIBLE);
                    topTv.setText(jm.getFbizdate());
                }
                else if (jm.getFbizdate().equals(preJm.getFbizdate()))
                {
                    topTv.setVisibility(View.GONE);
                } else
                {
                    topTv.setVisibility(View.VISIBLE);
                    topTv.setText(jm.getFbizdate());
                }

                titleTv.setText(jm.getFname());
                titleTv1.setText(jm.getFtvalue1());
                titleTv2.setText(jm.getFtvalue2());
                titleTv3.setText(jm.getFstatusname());

                // The context is read through the weak reference set at construction. Background
                // and image are chosen from isSelect, so a recycled holder shows the model's
                // stored state rather than its last tap.
                Context context = contextWeakReference.get();
                if(jm.isSelect())
                {
                    selImg.setImageResource(R.mipmap.checkjd);
                    // A color resource passed to getDrawable yields a plain color drawable used as
                    // the selected background.
                    bglayout.setBackground(context.getResources().getDrawable(R.color.colorSelect));
                }
                else
                {
                    selImg.setImageResource(R.mipmap.uncheckjd);
                    bglayout.setBackground(context.getResources().getDrawable(R.drawable.item_selector_gray));
                }
            }
        }

        public JTContentViewHolder(View itemView,Context context,JDTransitListener jtListener)
        {
            super(itemView);
            ButterKnife.bind(this,itemView);
            contextWeakReference = new WeakReference<>(context);
            // The listener sits on bglayout rather than itemView, so only taps on that layout
            // toggle selection. It uses the constructor's context argument directly, not the weak
            // reference.
            bglayout.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view)
                {
                    // Flips the flag on the model itself, so after scrolling, setJm redraws the
                    // row from the stored state.
                    if(jm.isSelect())
                    {
                        jm.setSelect(false);
                        selImg.setImageResource(R.mipmap.uncheckjd);
                        bglayout.setBackground(context.getResources().getDrawable(R.drawable.item_selector_gray));
                        // The listener is told only after the flag and views are updated, and it
                        // receives the model with its new state.
                        if(jtListener!=null)
                            jtListener.unSelected(jm);
                    }
                    else
                    {
                        jm.setSelect(true);
                        selImg.setImageResource(R.mipmap.checkjd);
                        bglayout.setBackground(context.getResources().getDrawable(R.color.colorSelect));
                        if(jtListener!=null)
                            jtListener.selected(jm);
                    }
                }
            });
        }
    }

    /**
     * Reports selection changes. selected follows a tap that sets the flag, and unSelected follows
     * one that clears it.
     */
    public interface JDTransitListener
    {
        void selected(JCDetailModel jm);
        void unSelected(JCDetailModel jm);
    }
}
