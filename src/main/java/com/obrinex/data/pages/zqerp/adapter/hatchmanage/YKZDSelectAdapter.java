/*
 * Shows a list of JDInfoModel records in a RecyclerView, each row giving a date, a value and a
 * text, with a single placeholder row when the list is null or empty. The adapter-wide type,
 * copied into each holder on bind, picks the row mode. In type 0, rows with status "3" toggle a
 * selection flag on the model and recolour themselves. In type 1, rows with status "4" report a
 * plain click. Selection changes and clicks go to the ZDSelectListener held when the holder was
 * created, together with the position at bind time.
 */
package com.obrinex.data.pages.zqerp.adapter.hatchmanage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.zqerp.bean.JDInfoModel;
import com.obrinex.data.utils.other.YKUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKZDSelectAdapter extends RecyclerView.Adapter {
    List<JDInfoModel> data;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    int SELECT_CONTENT_ITEM = 1;
    int EMPTY_ITEM = 2;

    LayoutInflater inflater;
    Context context;

    /**
     * Handed to each holder at creation and kept there, so a listener added later reaches only
     * holders created afterwards.
     */
    ZDSelectListener zdSelectListener;

    public void setType(int type) {
        // Affects only rows bound after the change; rows already on screen keep their old mode
        // until they are rebound.
        this.type = type;
    }
    int type;//0,1
    public YKZDSelectAdapter(Context context,int type  ){
        this.context = context;
        this.type = type;
        inflater  = LayoutInflater.from(context);

    }
    public void setData(List<JDInfoModel> datas){
        // The list is held by reference, and row clicks change the models' select flags in place.
        // Nothing is refreshed here, so callers must notify the adapter themselves.
        this.data = datas;


    }
    public void addZdSelectListener(ZDSelectListener listener){
        this.zdSelectListener = listener;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType==SELECT_CONTENT_ITEM){
            View view = inflater.inflate(R.layout.zdselect_list_content_item,parent,false);
            RecyclerView.LayoutParams params =(RecyclerView.LayoutParams) view.getLayoutParams();
            // Fixes each content row to 40 dp, converted to pixels by YKUtils, overriding the
            // height from the inflated layout.
            params.height = YKUtils.dip2px(40);
            view.setLayoutParams(params);
           return new SelectContentViewHolder(view,context,zdSelectListener);

        }


        if(viewType==EMPTY_ITEM){
            View view = inflater.inflate(R.layout.empty_view,parent,false);

            // The placeholder row gets no listener.
            return new EmptyViewHolder(view,context,null);
        }
        return null;
    }

    static class  SelectContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sepline)
        View sepline;
        @BindView(R.id.imgview)
        ImageView imgview;

        @BindView(R.id.imgbg)
        ConstraintLayout imgbg;
        @BindView(R.id.titleTv)
        TextView titleTv;

        @BindView(R.id.titleTv1)
        TextView titleTv1;
        @BindView(R.id.titleTv2)
        TextView titleTv2;
        @BindView(R.id.lineview)
        LinearLayout lineview;
        @BindView(R.id.disImgView)
        ImageView disImgView;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        /**
         * Held weakly so the holder does not keep the context alive. The result of get() is used
         * without a null check, so the context must outlive the bound rows.
         */
        WeakReference<Context> contextWeakReference;
        /**
         * Model shown by this row. The click handler reads and changes it, so setJim must run
         * before the first click.
         */
        JDInfoModel jim;
        public void setJim(JDInfoModel jim) {
            this.jim = jim;
            if(jim!=null){
                titleTv.setText(jim.getFbizdate());
                titleTv1.setText(jim.getFvalue());
                titleTv2.setText(jim.getFtext_1());
                Context context = contextWeakReference.get();
                // Type 0 shows the check box and colours the row from the model's select flag, so
                // recycled rows show the saved state. Type 1 hides the check box and uses a gray
                // selector background. Any other type only sets the texts.
                if(type==0){
                    imgbg.setVisibility(View.VISIBLE);
                    imgview.setVisibility(View.VISIBLE);
                    bglayout.setBackground(null);
                    if(jim.isSelect()){
                       // 选中
                        bglayout.setBackgroundColor(context.getResources().getColor(R.color.colorSelect));
                        imgview.setImageResource(R.mipmap.multicheck);
                    }else{

                        //未选中
                        bglayout.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));

                        imgview.setImageResource(R.mipmap.unmultichecked);
                    }
                }else if(type==1){
                    imgbg.setVisibility(View.GONE);
                    imgview.setVisibility(View.GONE);
                    bglayout.setBackground( context.getResources().getDrawable(R.drawable.item_selector_gray));
                }
            }
        }

        /**
         * Both are written by onBindViewHolder before setJim, because setJim reads type. pos is
         * the adapter position at bind time, and it is what the listener receives.
         */
        int pos ;
        int type;

        public void setType(int type) {
            this.type = type;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }

        public SelectContentViewHolder(View view,Context context,ZDSelectListener zdSelectListener){
            super(view);
            ButterKnife.bind(this,view);
            contextWeakReference = new WeakReference<>(context);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                      // Only status "3" rows can be toggled in type 0. For example, an unselected
                      // status "3" row becomes selected, turns colorSelect, and calls
                      // selected(jim, pos). Rows with other statuses ignore the tap.
                      if(type==0) {
                          if("3".equals(jim.getFstatus())) {

                              Context context1 = contextWeakReference.get();
                              if (jim.isSelect()) {
                                  //取消选中

                                  jim.setSelect(false);
                                  bglayout.setBackgroundColor(context1.getResources().getColor(R.color.colorWhite));
                                  imgview.setImageResource(R.mipmap.unmultichecked);
                                  if (zdSelectListener != null) {
                                      zdSelectListener.unSelected(jim,pos);
                                  }

                              } else {
                                  jim.setSelect(true);
                                  //选中
                                  bglayout.setBackgroundColor(context1.getResources().getColor(R.color.colorSelect));
                                  imgview.setImageResource(R.mipmap.multicheck);
                                  if (zdSelectListener != null) {
                                      zdSelectListener.selected(jim,pos);
                                  }
                              }
                          }
                      }else if(type==1){

                          // In type 1 only status "4" rows react, and they leave the select flag
                          // unchanged.
                          if("4".equals(jim.getFstatus())){
                              if(zdSelectListener!=null){
                                  zdSelectListener.clicked(jim,pos);
                              }
                          }


                      }
                }
            });

        }

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if(holder instanceof  SelectContentViewHolder){
            SelectContentViewHolder contentViewHolder = (SelectContentViewHolder) holder;
            // Order matters: type and position are stored before setJim, which uses type to pick
            // the row's look.
            contentViewHolder.setType(type);
            contentViewHolder.setPos(position);
            contentViewHolder.setJim(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list is replaced here by an empty one. getItemViewType relies on this because it
        // calls data.size() without a null check. A null or empty list yields a count of 1, the
        // placeholder.
        if(data==null){
            data = new ArrayList<>();
            return 1;
        }else {
            if(data!=null&&data.size()==0){
                return 1;
            }

            return data.size();
        }
    }

    @Override
    public int getItemViewType(int i) {

        // With an empty list, the single position 0 is the placeholder; otherwise every position
        // is a content row.
        if(data.size()==0){
            return EMPTY_ITEM;
        }else {
            return SELECT_CONTENT_ITEM;
        }

    }
    /**
     * Callbacks from content rows: selected and unSelected come only from type 0 toggles, and
     * clicked only from type 1 taps.
     */
    public interface ZDSelectListener{

        void selected(JDInfoModel jim,int pos);
        void unSelected(JDInfoModel jim,int pos);

        void clicked(JDInfoModel jim,int pos);
    }
}
