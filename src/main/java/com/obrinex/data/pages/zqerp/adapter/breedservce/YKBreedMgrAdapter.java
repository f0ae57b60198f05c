/*
 * Lists JDInfoModel entries as fixed-height rows, each showing seven text fields and a status
 * label derived from the model's status code. An empty or unset list gives a single empty-state
 * row instead. getItemCount and getItemViewType choose the row kind from data's size, and
 * onBindViewHolder passes the model at the position to the content holder. A tap on a row sends
 * that row's current model to the listener the holder got at creation.
 */
package com.obrinex.data.pages.zqerp.adapter.breedservce;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public class YKBreedMgrAdapter extends RecyclerView.Adapter
{
    Context context;
    LayoutInflater inflater;
    /**
     * View type ids shared by getItemViewType and onCreateViewHolder.
     */
    int BR_MGR_CONTENT_ITEM = 1;
    int EMPTY_ITEM = 2;
    List<JDInfoModel> data;
    /**
     * Each holder copies this when created, so it must be set before rows are built to reach them.
     */
    RLListenner rlListenner;

    public YKBreedMgrAdapter(Context context)
    {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The list is stored as given, and no notify call is made here.
     */
    public void setData(List<JDInfoModel> data)
    {
        this.data = data;
    }

    public void addBreedMgrRlListenner(RLListenner rlListenner)
    {
        this.rlListenner = rlListenner;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        if(viewType==BR_MGR_CONTENT_ITEM)
        {
            View view = inflater.inflate(R.layout.br_manager_content_item,parent,false);
            // The layout params come from the RecyclerView parent during inflate. Their height is
            // replaced by YKUtils.dip2px(60), so every content row has the same height regardless
            // of the layout file.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)view.getLayoutParams();
            layoutParams.height = YKUtils.dip2px(60);
            view.setLayoutParams(layoutParams);
            // Only the listener is passed; this holder keeps no context.
            return new BrMgrContentViewHolder(view,rlListenner);
        }
        else if(viewType==EMPTY_ITEM)
        {
            View view = inflater.inflate(R.layout.empty_view,parent,false);
            return new EmptyViewHolder(view,context,null);
        }
        // Unreachable for the two types getItemViewType returns.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        if(holder instanceof BrMgrContentViewHolder)
        {
            ((BrMgrContentViewHolder)holder).setJim(data.get(position));
        }
    }

    @Override
    public int getItemCount()
    {
        // Null becomes an empty list, keeping the later data.size() call in getItemViewType from
        // failing. Both cases show one empty row.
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
        // Position 0 of an empty list is the empty row. Any other case is a content row.
        if(data.size()==0)
        {
            return EMPTY_ITEM;
        }
        return BR_MGR_CONTENT_ITEM;
    }

    static class BrMgrContentViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.sepTv)
        TextView sepTv;
        @BindView(R.id.topTitleTv)
        TextView topTitleTv;
        @BindView(R.id.botTitleTv)
        TextView botTitleTv;
        @BindView(R.id.topTitleTv1)
        TextView topTitleTv1;
        @BindView(R.id.botTitleTv1)
        TextView botTitleTv1;
        @BindView(R.id.topTitleTv2)
        TextView topTitleTv2;
        @BindView(R.id.botTitleTv2)
        TextView botTitleTv2;
        @BindView(R.id.statusTv)
        TextView statusTv;

        /**
         * Model last bound to this recycled holder, read by the click listener.
         */
        JDInfoModel jim;

        public void setJim(JDInfoModel jim)
        {
            this.jim = jim;
            // A null model leaves the previous texts on the views.
            if(jim!=null)
            {
                sepTv.setText(jim.getFtext_1());
                topTitleTv.setText(jim.getFtext_2());
                botTitleTv.setText(jim.getFtext_3());
                topTitleTv1.setText(jim.getFtext_4());
                botTitleTv1.setText(jim.getFtext_5());
                topTitleTv2.setText(jim.getFtext_6());
                // The seventh text gets a literal "g" appended, so "350" shows as "350g".
                botTitleTv2.setText(jim.getFtext_7()+"g");
                // Empty status shows "未录入". "1" shows "已保存". Any other non-empty code, such as
                // "2", shows "已提交".
                if(jim.getFstatus().length()==0)
                {
                    statusTv.setText("未录入");
                }
                else
                {
                    statusTv.setText(jim.getFstatus().equals("1")?"已保存":"已提交");
                }
            }
        }

        public BrMgrContentViewHolder(View itemView, RLListenner rlListenner)
        {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // jim is read at click time, so the tap reports whatever model was bound last.
            itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    if(rlListenner!=null)
                    {
                        rlListenner.clicked(jim);
                    }
                }
            });
        }
    }
}
