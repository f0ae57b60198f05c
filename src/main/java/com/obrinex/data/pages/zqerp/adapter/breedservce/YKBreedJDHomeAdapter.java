/*
 * Feeds a RecyclerView with one fixed-height row per JDInfoModel, or with a single empty-state row
 * when the list is empty or was never set. getItemCount and getItemViewType pick between the two
 * row kinds from the size of data. onCreateViewHolder inflates the layout for that kind, and
 * onBindViewHolder hands the model at the position to the content holder. A tap on a row passes
 * that row's current model to the listener, which each holder receives when it is created.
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
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.zqerp.bean.JDInfoModel;
import com.obrinex.data.utils.other.YKUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKBreedJDHomeAdapter extends RecyclerView.Adapter
{
    Context context;
    LayoutInflater inflater;
    /**
     * View type ids. getItemViewType returns one of these, and onCreateViewHolder branches on the
     * same values.
     */
    int JD_HOME_CONTENT_ITEM = 1;
    int EMPTY_ITEM = 2;
    List<JDInfoModel> data;
    /**
     * Each content holder copies this at creation, so setting it after rows exist leaves those
     * rows with the earlier value.
     */
    RLListenner jdListener;

    public YKBreedJDHomeAdapter(Context context)
    {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Stores the list reference as given and makes no notify call, so the rows change only when
     * the RecyclerView is told to refresh.
     */
    public void setData(List<JDInfoModel> data)
    {
        this.data = data;
    }

    public void addJdListener(RLListenner jdListener)
    {
        this.jdListener = jdListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        if(viewType==JD_HOME_CONTENT_ITEM)
        {
            View view = inflater.inflate(R.layout.br_jdlist_content_item,parent,false);
            // Inflating with parent and attachToRoot false still gives the view layout params
            // generated by the RecyclerView, so this cast holds. The height is then fixed to what
            // YKUtils.dip2px returns for 41.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)view.getLayoutParams();
            layoutParams.height = YKUtils.dip2px(41);
            view.setLayoutParams(layoutParams);
            return new JDHomeContentViewHolder(view,context,jdListener);
        }
        else if(viewType==EMPTY_ITEM)
        {
            View view = inflater.inflate(R.layout.empty_view,parent,false);
            return new EmptyViewHolder(view,context,null);
        }
        // Reached only for a view type other than the two above, and getItemViewType never
        // produces one.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // The empty row is skipped because data has no element at its position.
        if(holder instanceof JDHomeContentViewHolder)
        {
            ((JDHomeContentViewHolder)holder).setJm(data.get(position));
        }
    }

    @Override
    public int getItemCount()
    {
        // A null list is swapped for an empty one so that the later data.size() call in
        // getItemViewType, which has no null check, does not fail. Null and empty both count as 1
        // row. For example, 0 items gives 1 empty row, and 3 items give 3 content rows.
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
        // With no items, the only position (0) is the empty row. Otherwise every position is a
        // content row.
        if(data.size()==0)
        {
            return EMPTY_ITEM;
        }
        return JD_HOME_CONTENT_ITEM;
    }

    /**
     * Holds one home row. It keeps the bound model so a click reports the model shown now, not the
     * one bound when the holder was created.
     */
    static class JDHomeContentViewHolder extends RecyclerView.ViewHolder
    {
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
        @BindView(R.id.disImgView)
        ImageView disImgView;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        /**
         * Replaced on every bind as the holder is recycled, and null until the first bind.
         */
        JDInfoModel jm;

        WeakReference<Context> contextWeakReference;

        public void setJm(JDInfoModel jm)
        {
            this.jm = jm;
            // A null model leaves whatever text an earlier bind put on the recycled views.
            if(jm!=null)
            {
                titleTv.setText(jm.getFbizdate());
                titleTv1.setText(jm.getFtext_1());
                titleTv2.setText(jm.getFtext_2());
                titleTv3.setText(jm.getFstatusname());
            }
        }

        public JDHomeContentViewHolder(View itemView,Context context,RLListenner jdListener)
        {
            super(itemView);
            // Fills the annotated fields. It must run before setJm or anything else touches them.
            ButterKnife.bind(this,itemView);
            contextWeakReference = new WeakReference<>(context);
            itemView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view)
                {
                    // jdListener is the constructor argument captured here, fixed for this
                    // holder's lifetime. jm is read at click time.
                    if(jdListener!=null)
                    {
                        jdListener.clicked(jm);
                    }
                }
            });
        }
    }
}
