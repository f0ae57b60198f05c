/*
 * Shows a list of category models in which rows are styled by each model's selected flag. The
 * owner supplies the list with setData, a mode with setType and a click callback with
 * addPlListener. onCreateViewHolder hands that callback to each new holder, and onBindViewHolder
 * pushes the mode and the row's model into the holder, which then restyles itself. Tapping a name
 * reports only unselected rows, while the check button reports only selected ones, through a
 * second callback overload.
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
import com.obrinex.data.pages.cpwms.bean.ProductSelClassModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKCPWmsProductLeftAdapter extends RecyclerView.Adapter {
    //RecyclerView的item
    static class WmsProductLeftViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.iconView)
        View iconView;
        @BindView(R.id.checkBtn)
        ImageButton checkBtn;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        /**
         * Model of the row currently bound. Both click handlers read it, so it changes whenever
         * the holder is rebound to another position.
         */
        ProductSelClassModel cb;

        /**
         * Held weakly so the holder does not keep the context alive; setCb dereferences it for
         * every colour lookup.
         */
        WeakReference<Context> contextWeakReference;

        int type;

        public WmsProductLeftViewHolder(View itemView,Context context, RLListenner plListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contextWeakReference =new WeakReference<Context>(context);

            // Tapping the name of an already selected row does nothing, so this callback fires
            // only for rows that are not selected.
            nameTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(plListener!=null&&cb.isSelected()==false){
                        plListener.clicked(cb);
                    }
                }
            });

            // Reports through the two-argument overload, passing 1 before the model.
            checkBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(plListener!=null&&cb!=null&&cb.isSelected()==true){
                        plListener.clicked(1,cb);
                    }
                }
            });
        }

        /**
         * Type 0 hides the check button with GONE, so it takes no space; any other value, for
         * example 1, shows it.
         */
        public void setType(int _type){
            this.type =_type;
            checkBtn.setVisibility(_type==0?View.GONE:View.VISIBLE);
        }

        public void setCb(ProductSelClassModel cb){
            this.cb = cb;
            if(cb!=null){
                nameTv.setText(cb.getFname());
                Context context =contextWeakReference.get();
                // Selected rows show the marker icon and 16sp black text on white. Other rows hide
                // the icon with INVISIBLE, which keeps its space so the text does not shift, and
                // use 14sp dark gray text on the web background colour.
                if(cb.isSelected()){
                    iconView.setVisibility(View.VISIBLE);
                    nameTv.setTextSize(16);
                    nameTv.setTextColor(context.getResources().getColor(R.color.colorBlack));
                    nameTv.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
                    bglayout.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
                }else {
                    iconView.setVisibility(View.INVISIBLE);
                    nameTv.setTextSize(14);
                    nameTv.setTextColor(context.getResources().getColor(R.color.colorDarkGray));
                    nameTv.setBackgroundColor(context.getResources().getColor(R.color.colorWebBg));
                    bglayout.setBackgroundColor(context.getResources().getColor(R.color.colorWebBg));
                }
            }
        }
    }

    //关联数据  列表
    List<ProductSelClassModel> data;

    //上下文
    Context context;

    LayoutInflater inflater;

    int type;

    /**
     * The inflater is built once from this context and reused for every row.
     */
    public YKCPWmsProductLeftAdapter(Context _context){
        this.context= _context;
        inflater =LayoutInflater.from(this.context);
    }

    /**
     * Only stores the list; the caller must notify the adapter for the change to appear.
     */
    public void setData(List<ProductSelClassModel> data) {
        this.data = data;
    }

    public void setType(int _type) {
        this.type =_type;
    }

    RLListenner plListener;
    /**
     * Each holder copies the listener when it is created, so a listener set after rows exist
     * reaches only holders created afterwards.
     */
    public void addPlListener(RLListenner plListener) {
        this.plListener =plListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.wmsproduct_left_content_item, parent, false);
        return new WmsProductLeftViewHolder(view,context,plListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // setType runs before setCb so the check button's visibility follows the mode for this
        // row.
        if(holder instanceof WmsProductLeftViewHolder){
            ((WmsProductLeftViewHolder) holder).setType(type);
            ((WmsProductLeftViewHolder) holder).setCb(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list is replaced with an empty one and gives 0 rows; unlike the right-hand
        // adapters, no placeholder row is counted.
        if(data==null){
            data =new ArrayList<>();
        }

        return data.size();
    }
}
