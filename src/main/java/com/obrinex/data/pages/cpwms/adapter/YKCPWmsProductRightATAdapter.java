/*
 * Lists product entries, each showing brand, name, number, quantity, weight and a further name,
 * and shows one placeholder row when the list is empty. getItemCount and getItemViewType together
 * choose between the placeholder and real rows. onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder hands the mode and the model to the product holder. In mode 1 each row's
 * check button also reflects the model's favourite flag. Taps on a row and on its check button go
 * to one shared callback through two overloads.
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
import com.obrinex.data.pages.cpwms.bean.ProductSelInfoATModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKCPWmsProductRightATAdapter extends RecyclerView.Adapter {
    /**
     * View type codes. getItemViewType returns only these two, and onCreateViewHolder picks a
     * layout by them.
     */
    private int WMSPRODUCT_RIGHT_ITEM=1;
    private int EMPTY_ITEM =2;
    //RecyclerView的item
    static class WmsProductRightATViewHolder extends RecyclerView.ViewHolder {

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
        ProductSelInfoATModel pm;

        int type;

        WeakReference<Context> contextWeakReference;

        public WmsProductRightATViewHolder(View itemView, Context context, RLListenner prListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contextWeakReference =new WeakReference<Context>(context);

            // The whole row reports taps, passing whatever model is currently bound.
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
                    if(prListener!=null&&pm!=null){
                        prListener.clicked(1,pm);
                    }
                }
            });
        }

        /**
         * Type 0 removes the check button from the layout; any other value shows it.
         */
        public void setType(int _type){
            this.type =_type;
            checkBtn.setVisibility(_type==0?View.GONE:View.VISIBLE);
        }

        public void setPm(ProductSelInfoATModel pm){
            this.pm = pm;
            if(pm!=null){
                // An empty brand gives no prefix. Brand "A", name "B" and number "7" give "(A)B",
                // with "7" on a second line.
                String fbrandname =pm.getFbrandname().length()==0?"":"("+pm.getFbrandname()+")";
                nameTv.setText(fbrandname +pm.getFproductname()+"\n"+pm.getFproductnumber());
                // Quantity with its unit, weight with kg, and the last name are separated by three
                // spaces each.
                nameTv1.setText(pm.getFpqty()+"件   "+pm.getFweight()+"kg   "+pm.getFshname());
                Context context =contextWeakReference.get();
                // Reads the type stored by setType, so setType must run first, as onBindViewHolder
                // does. In any other mode the button background is left unchanged.
                if(type==1){
                    checkBtn.setBackground(context.getResources().getDrawable(pm.isFavourite()?R.mipmap.grchecked:R.mipmap.grunchecked));
                }
            }
        }
    }

    //关联数据  列表
    List<ProductSelInfoATModel> data;

    //上下文
    Context context;

    LayoutInflater inflater;

    int type;

    public YKCPWmsProductRightATAdapter(Context _context){
        this.context= _context;
        inflater =LayoutInflater.from(this.context);
    }

    /**
     * Stored without notifying; the caller must refresh the list.
     */
    public void setData(List<ProductSelInfoATModel> data) {
        this.data = data;
    }

    public void setType(int _type) {
        this.type =_type;
    }

    RLListenner prListener;
    /**
     * Holders copy the listener at creation, so it must be set before the first rows are built for
     * them to receive it.
     */
    public void addPrListener(RLListenner prListener){
        this.prListener =prListener;
    }


    //根据条目加载不同的布局
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType==WMSPRODUCT_RIGHT_ITEM){
            View view = inflater.inflate(R.layout.wmsproduct_right_content_item, parent, false);
            return new WmsProductRightATViewHolder(view,context,prListener);
        }else if(viewType == EMPTY_ITEM){
            // The placeholder holder gets null as its third argument and is never bound, because
            // onBindViewHolder skips holders that are not product holders.
            View view = inflater.inflate(R.layout.empty_view, parent, false);
            return new EmptyViewHolder(view, context,null);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof WmsProductRightATViewHolder){
            ((WmsProductRightATViewHolder) holder).setType(type);
            ((WmsProductRightATViewHolder) holder).setPm(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give a count of 1, the placeholder row, and a null list is
        // first replaced with an empty one. A list of 4 items gives 4.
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
        // Reads data without a null check; getItemCount is the method here that turns a null list
        // into an empty one. An empty list makes the single counted position the placeholder.
        if(data.size()==0){
            return EMPTY_ITEM;
        }else {
            return WMSPRODUCT_RIGHT_ITEM;
        }
    }
}
