/*
 * Hands each banner image path to Glide unchanged; Glide chooses how to load from the path's type,
 * such as a resource id or a URL string.
 */
package com.obrinex.data.utils.other;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * 首页轮播图用 Glide 加载图片 (资源 id 或 地址)
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
