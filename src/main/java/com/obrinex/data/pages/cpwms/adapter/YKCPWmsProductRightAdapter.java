/*
 * Lists product entries as text rows and shows a single placeholder row when there is nothing to
 * show. getItemCount and getItemViewType decide between the placeholder and product rows,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder gives the product holder
 * the mode and its model. The mode only controls whether the check button is visible. Row taps and
 * check-button taps go to one shared callback through its one- and two-argument overloads.
 */
package com.obrinex.data.pages.cpwms.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.cpwms.bean.ProductSelInfoModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKCPWmsProductRightAdapter extends RecyclerView.Adapter {
    /**
     * View type codes. getItemViewType returns only these two, and onCreateViewHolder inflates by
     * them.
     */
    private int WMSPRODUCT_RIGHT_ITEM=1;
    private int EMPTY_ITEM =2;
    //RecyclerView的item
    static class WmsProductRightViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.nameTv1)
        TextView nameTv1;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.checkBtn)
        ImageButton checkBtn;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        /**
         * Model of the bound row, read by both click handlers.
         */
        ProductSelInfoModel pm;

        int type;

        WeakReference<Context> contextWeakReference;

        public WmsProductRightViewHolder(View itemView,Context context, RLListenner prListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contextWeakReference =new WeakReference<Context>(context);

            // The whole row reports taps with the model currently bound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(prListener!=null){
                        prListener.clicked(pm);
                    }
                }
            });

            checkBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Check-button taps report only once a model is bound, passing 1 before it.
                    if(prListener!=null&&pm!=null){
                        prListener.clicked(1,pm);
                    }
                }
            });
        }

        /**
         * Type 0 removes the check button with GONE; any other value shows it.
         */
        public void setType(int _type){
            this.type =_type;
            checkBtn.setVisibility(_type==0?View.GONE:View.VISIBLE);
        }

        public void setPm(ProductSelInfoModel pm){
            this.pm = pm;
            if(pm!=null){
                // An empty brand adds nothing. Brand "A", name "B" and number "7" produce "(A)B"
                // followed by "7" on a new line.
                String fbrandname =pm.getFbrandname().length()==0?"":"("+pm.getFbrandname()+")";
                nameTv.setText(fbrandname +pm.getFproductname()+"\n"+pm.getFproductnumber());
                // Quantity, weight with its kg unit and the last name are joined with three spaces
                // each.
                nameTv1.setText(pm.getFpqty()+"件   "+pm.getFweight()+"kg   "+pm.getFshname());
            }
        }
    }

    //关联数据  列表
    List<ProductSelInfoModel> data;

    //上下文
    Context context;

    LayoutInflater inflater;

    int type;

    public YKCPWmsProductRightAdapter(Context _context){
        this.context= _context;
        inflater =LayoutInflater.from(this.context);
    }

    /**
     * Only stores the list; the caller must notify the adapter.
     */
    public void setData(List<ProductSelInfoModel> data) {
        this.data = data;
    }

    public void setType(int _type) {
        this.type =_type;
    }

    RLListenner prListener;
    /**
     * Each holder copies the listener when it is created, so it must be set before rows are built
     * for them to receive it.
     */
    public void addPrListener(RLListenner prListener){
        this.prListener =prListener;
    }


    //根据条目加载不同的布局
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType==WMSPRODUCT_RIGHT_ITEM){
            View view = inflater.inflate(R.layout.wmsproduct_right_content_item, parent, false);
            return new WmsProductRightViewHolder(view,context,prListener);
        }else if(viewType == EMPTY_ITEM){
            View view = inflater.inflate(R.layout.empty_view, parent, false);
            // The placeholder holder receives null as its third argument and is never bound,
            // because onBindViewHolder ignores it.
            return new EmptyViewHolder(view, context,null);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof WmsProductRightViewHolder){
            ((WmsProductRightViewHolder) holder).setType(type);
            ((WmsProductRightViewHolder) holder).setPm(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both count as 1, the placeholder row; a null list is first replaced
        // with an empty one. Five items count as 5.
        if(data==null){
            data =new ArrayList<>();
            return 1;
        }else if(data.size()==0){
            return 1;
        }else {
            return data.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // data is read without a null check; getItemCount is the method that replaces a null list.
        // An empty list makes the single counted position the placeholder.
        if(data.size()==0){
            return EMPTY_ITEM;
        }else {
            return WMSPRODUCT_RIGHT_ITEM;
        }
    }
}
