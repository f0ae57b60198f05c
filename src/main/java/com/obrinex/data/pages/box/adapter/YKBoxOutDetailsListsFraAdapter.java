/*
 * Shows box-out list rows in a RecyclerView, with one empty-state row in their place when there is
 * no data. The read-only flag is fixed at construction, and the list and callback come in through
 * setData and setDeListener. Each holder keeps the listener it was built with, so the listener
 * must be set before rows are created. Every bind copies the flag into the holder and hands it the
 * row model, and the holder's click handlers read both at click time.
 */
package com.obrinex.data.pages.box.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.box.bean.BoxOutListsModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKBoxOutDetailsListsFraAdapter extends RecyclerView.Adapter {
    Context context;
    LayoutInflater inflater;
    RLListenner deListener;
    /**
     * When true, rows still display, but the click, long-click and vehicle callbacks are
     * suppressed in every holder.
     */
    boolean isUnEdit; //是否可编辑（只读）
    List<BoxOutListsModel> data;
    /**
     * Both view types are per-instance values, and getItemViewType only ever returns these two.
     */
    int EMPTY_ITEM=1, DETAIL_CONTENT_ITEM=2;

    public YKBoxOutDetailsListsFraAdapter(Context context, boolean isUnEdit) {
        this.context = context;
        this.isUnEdit = isUnEdit;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the list reference as given; the adapter requests no refresh itself, so a redraw has
     * to be triggered separately.
     */
    public void setData(List<BoxOutListsModel> data) {
        this.data = data;
    }
    public void setDeListener(RLListenner listener){
        this.deListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == EMPTY_ITEM){
            View view = inflater.inflate(R.layout.empty_view,parent,false);
            // The empty row gets no listener and no data, and onBindViewHolder skips it because it
            // is not a list holder.
            return new EmptyViewHolder(view,context,null);
        }
        if(viewType == DETAIL_CONTENT_ITEM){
            View view = inflater.inflate(R.layout.box_out_details_lists_item,parent,false);
            // deListener is read now, so a listener set after this holder exists never reaches it.
            return new BoxOutListsViewHolder(view,context,deListener);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof BoxOutListsViewHolder){
            BoxOutListsViewHolder httpAllHolder = (BoxOutListsViewHolder)holder;
            // Holders are reused across positions, so the flag is reset on every bind rather than
            // once at creation.
            httpAllHolder.setUnEdit(isUnEdit);
            httpAllHolder.setBlm(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Example: a null list is replaced by an empty ArrayList and counts as 1, the empty row;
        // size 0 also gives 1, and size 5 gives 5.
        if(data==null) {data=new ArrayList<>();return 1;}
        if(data.size()==0) return 1;//空数据
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Relies on data being non-null, which getItemCount guarantees once it has run; with any
        // non-empty list, every position is a content row.
        if(data.size()==0) return EMPTY_ITEM;
        return DETAIL_CONTENT_ITEM;
    }

    static class BoxOutListsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv1)
        TextView titleTv1;//容器号
        @BindView(R.id.titleTv2)
        TextView titleTv2;//名称
        @BindView(R.id.titleTv3)
        TextView titleTv3;//应发
        @BindView(R.id.titleTv4)
        TextView titleTv4;//已发
        @BindView(R.id.titleTv6)
        TextView  titleTv6;//创建人和时间
        @BindView(R.id.carTv)
        TextView carTv;//车辆信息
        @BindView(R.id.carBtn)
        ImageButton carBtn;//车辆信息
        @BindView(R.id.gl1)
        Guideline gl1;
        @BindView(R.id.gl2)
        Guideline gl2;
        @BindView(R.id.gl4)
        Guideline gl4;
        @BindView(R.id.gl5)
        Guideline gl5;
        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.sepline1)
        View sepline1;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        WeakReference<Context> contextWeakReference;
        BoxOutListsModel blm;
        boolean isUnEdit;//true 不可编辑状态，只做查看

        void setUnEdit(boolean unEdit){
            this.isUnEdit=unEdit;
        }
        void setBlm(BoxOutListsModel blm){
            this.blm = blm;
            if(blm != null){
                Context context = contextWeakReference.get();
                titleTv1.setText(blm.getFcontainername());
                // Red when the container name contains "9999", otherwise spring green;
                // getFcontainername and getFname are used without null checks, so the model must
                // supply non-null strings.
                titleTv1.setTextColor(context.getResources().getColor(blm.getFcontainername().contains("9999")?R.color.colorRed:R.color.colorSpringGreen));
                if(blm.getFname().length() == 0) titleTv2.setText("");
                else titleTv2.setText(blm.getFname()+"\n"+blm.getFproductid());
                titleTv3.setText(""+blm.getFqty_1());
                titleTv4.setText(""+blm.getFqty_2());
                titleTv6.setText(blm.getFcreateusername()+"\n"+blm.getFtime());
                carTv.setText("车辆:   "+blm.getFdrivername()+"  "+blm.getFcarno());
                // An empty name forces the light gray background and skips the unmatched check;
                // otherwise an unmatched row overwrites titleTv1 with the container name and a
                // second line saying it is not in the outbound order, on a light red background.
                if(blm.getFname().length() == 0){
                    bglayout.setBackground(context.getResources().getDrawable(R.color.colorLightgray));
                }else{
                    if(blm.isUnMatch()){//不存在该出库单里面
                        titleTv1.setText(blm.getFcontainername()+"\n"+"不在出库单");
                        bglayout.setBackground(context.getResources().getDrawable(R.color.colorLightRed));
                    }else{
                        bglayout.setBackground(context.getResources().getDrawable(R.color.colorWhite));
                    }
                }

            }
        }
        BoxOutListsViewHolder(View view, Context context,RLListenner listener) {
            super(view);
            // Binding must come before the listener setup, since carTv and carBtn are only
            // assigned by it.
            ButterKnife.bind(this, view);
            contextWeakReference=new WeakReference<>(context);
            // 单击

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener !=null){
                        // blm is read when the tap happens, so the callback gets the row this
                        // holder was last bound to.
                        if(!isUnEdit) listener.clicked(blm);
                    }
                }
            });
            // 长按
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null && !isUnEdit){
                        listener.longClicked(blm);
                        return true;
                    }
                    // Returning false when not handled leaves the long press unconsumed.
                    return false;
                }
            });
            // 车辆单击
            carTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener !=null){
                        // The vehicle text passes 1 and the vehicle button passes 2 along with the
                        // row, so the first argument tells the two taps apart.
                        if(!isUnEdit) listener.clicked(1,blm);
                    }
                }
            });
            carBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener !=null){
                        if(!isUnEdit) listener.clicked(2,blm);
                    }
                }
            });

        }
    }
}
