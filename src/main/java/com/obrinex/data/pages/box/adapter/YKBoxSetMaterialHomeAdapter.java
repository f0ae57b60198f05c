/*
 * Feeds a RecyclerView with rows built from a list of box models, and shows one empty-placeholder
 * row when the list is null or empty. getItemCount turns a null list into an empty one, and
 * getItemViewType then picks the placeholder or content type from the list size.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder hands each content holder
 * its model. Content holders forward click and long-click to the listener given in setShListener,
 * which is passed in when a holder is created, so only holders created after it is set receive it.
 */
package com.obrinex.data.pages.box.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.box.bean.BoxModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKBoxSetMaterialHomeAdapter extends RecyclerView.Adapter {

    LayoutInflater inflater;


    List<BoxModel> data;

    /**
     * View type codes: 1 for a model row, 2 for the empty placeholder.
     */
    int ST_CONTENT_ITEM=1;
    int EMPTY_ITEM=2;

    Context context;

    RLListenner shListener;

    public void setData(List<BoxModel> data){
        this.data=data;
    }

    public YKBoxSetMaterialHomeAdapter(Context c){
        this.context=c;
        inflater = LayoutInflater.from(context);
    }

    public void setShListener(RLListenner shListener) {
        this.shListener = shListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType==ST_CONTENT_ITEM){
            View view = inflater.inflate(R.layout.material_home_content_view, parent, false);
            return new STHomeContentViewHolder(view,context,shListener);
        }else if(viewType==EMPTY_ITEM){
            View view = inflater.inflate(R.layout.empty_view, parent, false);
            return new EmptyViewHolder(view,context,null);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Placeholder rows get no binding; only content rows read a model, at the index equal to
        // the adapter position.
        if (holder instanceof STHomeContentViewHolder) {
            ((STHomeContentViewHolder) holder).setBim(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list is replaced by an empty one so later size checks succeed. Null or empty
        // gives one placeholder row, and a list of 3 gives 3 rows.
        if(data==null){
            data=new ArrayList<>();
            return 1;
        }else if(data.size()==0){
            return 1;
        }else{
            return data.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Reads data.size() without a null check, relying on getItemCount having already replaced
        // a null list; the type does not depend on position.
        if(data.size()==0){
            return EMPTY_ITEM;
        }else{
            return ST_CONTENT_ITEM;
        }
    }

    static class STHomeContentViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.titleTv1)
        TextView titleTv1;

        @BindView(R.id.titleTv4)
        TextView titleTv4;

        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        WeakReference<Context> contextWeakReference;

        BoxModel bim;

        public void setBim(BoxModel bim){
            this.bim=bim;
            if(bim!=null){
                Context c=contextWeakReference.get();
                titleTv.setText(bim.getFullname());
                titleTv1.setText(bim.getFeasnumber()+"  "+bim.getFsbin());
                titleTv2.setText(bim.getFqty()+"个");
                // Status 0 shows the first label in red; any other value shows the second label in
                // spring green, so status 1 is green.
                titleTv4.setText(bim.getFstatus()==0?" 已停用":" 已启用");
                titleTv4.setTextColor(c.getResources().getColor(bim.getFstatus()==0?R.color.colorRed:R.color.colorSpringGreen));
            }
        }
        public STHomeContentViewHolder(@NonNull View itemView, Context c, RLListenner stListener) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            contextWeakReference=new WeakReference<>(c);
            // The click listeners read the bim field when they fire, so they report the model most
            // recently passed to setBim, which may be null.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(stListener!=null){
                        stListener.clicked(bim);
                    }
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if(stListener!=null){
                        stListener.longClicked(bim);
                        return true;
                    }
                    // Without a listener, returning false leaves the long press unconsumed.
                    return false;
                }
            });
        }
    }
}
