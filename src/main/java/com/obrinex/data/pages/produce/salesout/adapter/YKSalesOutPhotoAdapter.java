/*
 * Drives a photo grid for choosing images. getItemCount, getItemViewType and getSpanCount derive
 * the same layout from the size of data: one tile per Uri, then an add tile while fewer than
 * MAX_PHOTO_COUNT images exist, then a take-photo button last. Image tiles load their Uri through
 * Glide and hand each bitmap back through putBm, which rebuilds bms in data order. Taps go to the
 * RLListenner as clickedFooter(-1) for the add tile, clickedFooter(-2) for the button and
 * clicked(uri) for an image.
 */
package com.obrinex.data.pages.produce.salesout.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obrinex.data.R;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.utils.other.YKUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//图片选择适配器
public class YKSalesOutPhotoAdapter extends RecyclerView.Adapter {

    /**
     * Passed to each image holder, which starts its Glide loads with it; the inflater built from
     * it creates every item view.
     */
    Context context;
    LayoutInflater inflater;
    //数据源
    List<Uri> data;
    //监听器
    RLListenner opListenner;

    /**
     * View-type codes shared by getItemViewType and onCreateViewHolder; the two must agree for
     * each position to get a holder.
     */
    int SD_PHOTO_ADD_ITEM = 1;//添加照片项
    int SD_PHOTO_IMG_ITEM = 2;//图片展示项
    int SD_PHOTO_BTN_ITEM = 3;//拍摄照片

    /**
     * Below this count the add tile is shown; from this count on only the images and the button
     * appear.
     */
    int MAX_PHOTO_COUNT = 4;//支持的最大图片数量

    public YKSalesOutPhotoAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list object rather than a copy and triggers no refresh, so the caller
     * notifies the adapter after calling this or changing the list.
     */
    public void setData(List<Uri> data){
        this.data = data;
    }

    /**
     * Holders receive the listener when they are created, so holders built before this call keep
     * the earlier value, possibly null, and their taps go nowhere.
     */
    public void addOpListenner(RLListenner opListenner) {
        this.opListenner = opListenner;
    }

    /**
     * Bitmaps collected as Glide finishes loading each image, kept in the order of data; rebinding
     * the same image replaces its bitmap and removed images drop theirs.
     */
    List<Bitmap> bms;

    /**
     * Last bitmap Glide delivered for each Uri; keying by Uri lets a rebind of the same image
     * overwrite its entry instead of adding another.
     */
    private final Map<Uri, Bitmap> loadedBms = new HashMap<>();

    /**
     * Records the bitmap, then rebuilds bms through getBms so it reflects every finished load at
     * once.
     */
    private void putBm(Uri img, Bitmap bm) {
        loadedBms.put(img, bm);
        getBms();
    }

    /**
     * Drops map entries whose Uri is no longer in data, then refills bms in data order, skipping
     * Uris not yet loaded. Example: data [a, b, c] with bitmaps for c and a gives [bmA, bmC]; a
     * Uri listed twice adds its bitmap twice.
     */
    private void syncBms() {
        loadedBms.keySet().retainAll(data);
        bms.clear();
        for (Uri uri : data) {
            Bitmap bm = loadedBms.get(uri);
            if (bm != null) {
                bms.add(bm);
            }
        }
    }

    /**
     * Creates bms on first use; it is resynced only when data is set and at least one bitmap has
     * arrived, otherwise the current list comes back unchanged.
     */
    public List<Bitmap> getBms() {
        if(bms==null){
            bms = new ArrayList<>();
        }
        if(data!=null && !loadedBms.isEmpty()){
            syncBms();
        }
        return bms;
    }

    /**
     * The given list becomes bms itself; the next sync clears and refills it in place, so the
     * caller's list object changes too.
     */
    public void setBms(List<Bitmap> bms) {
        this.bms = bms;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Image and add tiles are made square at a third of the screen width; the button keeps the
        // size from its own layout.
        if (viewType == SD_PHOTO_IMG_ITEM) {
            View view = inflater.inflate(R.layout.sd_photo_img_item, parent, false);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Example: a 1080 px wide screen gives 0.33 * 1080 = 356.4, cast to 356, so each tile
            // is 356 by 356 px.
            params.width = (int) (0.33 * YKUtils.getScreenWidthPx());
            params.height = params.width;
            view.setLayoutParams(params);
            return new SDPhotoImgViewHolder(view, context,this,opListenner);
        } else if (viewType == SD_PHOTO_ADD_ITEM) {
            View view = inflater.inflate(R.layout.sd_photo_add_item, parent, false);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            params.width = (int) (0.33 * YKUtils.getScreenWidthPx());
            params.height = params.width;
            view.setLayoutParams(params);
            return new SDPhotoAddViewHolder(view, opListenner);
        } else if (viewType == SD_PHOTO_BTN_ITEM) {
            View view = inflater.inflate(R.layout.sd_photo_btn_item, parent, false);
            return new SDPhotoBtnViewHolder(view, opListenner);

        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Only image tiles carry per-position content. position indexes data directly, which holds
        // because images occupy positions 0 to data.size() - 1.
        if (holder instanceof SDPhotoImgViewHolder) {

            ((SDPhotoImgViewHolder) holder).setImg(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null data is replaced by an empty list here, which the size reads in getItemViewType
        // and getSpanCount rely on. Two extra items follow the images under the cap, one at or
        // over it.
        if (data==null) {
            data = new ArrayList<>();
            return 2;
        }else{
            if (data.size()==0) {
                return 2;
            }else if(data.size()<MAX_PHOTO_COUNT) {
                // Example: 2 images give 4 items, images at 0 and 1, the add tile at 2 and the
                // button at 3.
                return data.size() + 2;
            }else{
                // Example: 4 images give 5 items, images at 0 to 3 and the button at 4.
                return data.size() + 1;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With no images, position 0 is the add tile and position 1 the button.
        if(data.size()==0){ //没有图片
            if (position == 0) {
                return SD_PHOTO_ADD_ITEM;
            }else{
                return SD_PHOTO_BTN_ITEM;
            }
        }else{  //有图片
            if(data.size()<MAX_PHOTO_COUNT){    //图片未满上限(显示添加)
                if (position < data.size()) {
                    return SD_PHOTO_IMG_ITEM;
                }else if(position == data.size()){
                    return SD_PHOTO_ADD_ITEM;
                }else{
                    return SD_PHOTO_BTN_ITEM;
                }
            }else{  //图片已满上限
                // At or past the cap, the position equal to the image count is the button and
                // every lower one is an image.
                if(position == data.size()){    //按钮项
                    return SD_PHOTO_BTN_ITEM;
                }else{
                    return SD_PHOTO_IMG_ITEM;
                }
            }
        }
    }

    /**
     * Uses the same case split as getItemViewType, returning 3 for the button position and 1 for
     * image and add tiles.
     */
    public int getSpanCount(int position){

        if(data.size()==0){ //没有图片
            if (position == 0) {
                return 1;
            }else{
                return 3;
            }
        }else{  //有图片
            if(data.size()<MAX_PHOTO_COUNT){    //图片未满上限(显示添加)
                if (position < data.size()) {
                    return 1;
                }else if(position == data.size()){
                    return 1;
                }else{
                    return 3;
                }
            }else{  //图片已满上限
                if(position == data.size()){    //按钮项
                    return 3;
                }else{
                    return 1;
                }
            }
        }

    }



    /**
     * Forwards a button tap as clickedFooter(-2) to the listener fixed at construction.
     */
    static
    class SDPhotoBtnViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn)
        Button btn;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        public SDPhotoBtnViewHolder(@NonNull View itemView, final RLListenner mListenner) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //拍照点击
                    if(mListenner!=null){
                        mListenner.clickedFooter(-2);
                    }
                }
            });
        }
    }

    static
    class SDPhotoAddViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iconimgView)
        ImageView iconimgView;
        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;

        /**
         * The whole add tile is clickable, not just its icon, and a tap is reported as
         * clickedFooter(-1).
         */
        public SDPhotoAddViewHolder(@NonNull View itemView, final RLListenner mListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //添加入口
                    if(mListener!=null){
                        mListener.clickedFooter(-1);
                    }
                }
            });
        }
    }

    static
    class SDPhotoImgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgView)
        ImageView imgView;
        /**
         * Uri bound most recently; the click handler reads it at tap time, so it is null until
         * setImg has run.
         */
        Uri img;
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        /**
         * Context and adapter are held through weak references, so the holder alone does not keep
         * them reachable.
         */
        WeakReference<Context> contextWeakReference;
        WeakReference<YKSalesOutPhotoAdapter> adapterWeakReference;

        /**
         * Saves the Uri for clicks and, when it is non-null, requests a bitmap from Glide; a null
         * Uri starts no load.
         */
        public void setImg(Uri img) {
            this.img = img;
            Context context = contextWeakReference.get();
            if(img!=null) {
                YKSalesOutPhotoAdapter adapter = adapterWeakReference.get();
                // The callback uses the img parameter rather than the field, so a finished load is
                // stored under the Uri it was started for even if the holder was rebound since.
                Glide.with(context).asBitmap().load(img).into(new SimpleTarget<Bitmap>(){
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        imgView.setImageBitmap(resource);
                        // Shows the bitmap, then passes it to the adapter, which rebuilds bms in
                        // data order.
                        adapter.putBm(img, resource);
                    }
                });
            }
        }

        public SDPhotoImgViewHolder(@NonNull View itemView, Context context, YKSalesOutPhotoAdapter adapter, final RLListenner opListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            contextWeakReference = new WeakReference<>(context);

            adapterWeakReference = new WeakReference<>(adapter);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //图片点击
                    if(opListener!=null){
                        opListener.clicked(img);
                    }
                }
            });

        }
    }
}
