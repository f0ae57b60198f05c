/*
 * Shows InfoModel entries in a RecyclerView, one BoxCheckHomeViewHolder row per item, or a single
 * empty-view row when the list is null or empty. setData keeps the caller's list, and getItemCount
 * and getItemViewType pick between the two row types. onBindViewHolder passes each model to setIm,
 * which fills the label and four text lines and chooses colours from the text content. Rows have
 * no click handling.
 */
package com.obrinex.data.pages.box.adapter;

import android.content.Context;
import android.text.Html;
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
import com.obrinex.data.holders.EmptyViewHolder;
import com.obrinex.data.pages.order.bean.InfoModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKBoxCheckHomeAdapter extends RecyclerView.Adapter{

    Context context;
    LayoutInflater inflater;

    List<InfoModel> data;

    /**
     * Row type codes. onCreateViewHolder returns null for any other value.
     */
    private int WD_CONTENT_ITEM = 1;
    private int EMPTY_ITEM = 2;

   public YKBoxCheckHomeAdapter(Context context){
       super();
       this.context = context;
       this.inflater = LayoutInflater.from(context);
   }
   public void setData(List<InfoModel> data) {
       this.data = data;
   }

   @NonNull
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == WD_CONTENT_ITEM) {
            View view = inflater.inflate(R.layout.box_check_home_item,parent,false);
            return new BoxCheckHomeViewHolder(view,context);

        }  else if (viewType == EMPTY_ITEM) {
            View view = inflater.inflate(R.layout.empty_view, parent, false);
            return new EmptyViewHolder(view, context,null);
        } else {
             return null;
        }
   }

   @Override
   public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The empty row is never bound, so data.get is not called when the list has no items.
        if(holder instanceof BoxCheckHomeViewHolder){
            ((BoxCheckHomeViewHolder)holder).setIm(data.get(position));
        }
   }

   @Override
   public int getItemCount() {
       // A null list becomes an empty one so that getItemViewType can read its size. The empty row
       // still counts as 1 item.
       if (data == null) {
           data = new ArrayList<>();
           return 1;
       } else if (data.size() == 0) {
           return 1;
       } else {
           return data.size();
       }
   }

   @Override
   public int getItemViewType(int position){
       if (data.size() == 0) {
           return EMPTY_ITEM;
       } else {
           return WD_CONTENT_ITEM;
       }
   }

   static class BoxCheckHomeViewHolder extends  RecyclerView.ViewHolder{
       WeakReference<Context> contextWeakReference;

       @BindView(R.id.bglayout)
       ConstraintLayout bglayout;

       @BindView(R.id.typeTv)
       TextView typeTv;

       @BindView(R.id.titleTv)
       TextView titleTv;

       @BindView(R.id.titleTv1)
       TextView titleTv1;

       @BindView(R.id.titleTv2)
       TextView titleTv2;

       @BindView(R.id.titleTv3)
       TextView titleTv3;

       @BindView(R.id.sepline)
       View sepline;

       InfoModel im;
       /**
        * A null model is stored, and the views keep whatever the previous bind set.
        */
       public void setIm(InfoModel im){
           this.im = im;
           if(im!=null){
               typeTv.setText(im.getFtext_1());
               Context context = contextWeakReference.get();

               // Red is used when the label text contains "9999" anywhere in it, and orange
               // otherwise. Both branches set a background, so a recycled row loses the previous
               // colour.
               if(im.getFtext_1().contains("9999")){
                   typeTv.setBackground(context.getResources().getDrawable( R.drawable.corners_zc_bg_red));
               }else{
                   typeTv.setBackground(context.getResources().getDrawable( R.drawable.corners_zc_bg_orange));
               }

               titleTv.setText(im.getFtitle());
               titleTv1.setText(im.getFvalue());
               // The remark is parsed as HTML, so markup in it is rendered as styling rather than
               // shown as raw tags.
               titleTv2.setText(Html.fromHtml(im.getFremark()));
               titleTv3.setText(im.getFstatusname());

               // This is an exact string match against the literal. Any other status name,
               // including one with extra spaces, is drawn dark gray.
               if(im.getFstatusname().equals("异常")){
                   titleTv3.setTextColor(context.getResources().getColor(R.color.colorRed));
               }else{
                   titleTv3.setTextColor(context.getResources().getColor(R.color.colorDarkGray));
               }
           }
       }

       public BoxCheckHomeViewHolder(View itemView,Context context){
           super(itemView);
           // Fills the bound fields from itemView. The context is held only through a weak
           // reference and read back in setIm.
           ButterKnife.bind(this,itemView);
           contextWeakReference = new WeakReference(context);
       }
   }
}
