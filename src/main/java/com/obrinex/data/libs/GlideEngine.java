/*
 * Image loader for the Matisse picker: each request is loaded by Glide at high priority, resized
 * to the requested bounds and fitted without cropping.
 */
package com.obrinex.data.libs;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * 选图 (Matisse) 用 Glide 显示图片
 */
public class GlideEngine implements ImageEngine {

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // override sets the decode size to resizeX by resizeY, and fitCenter keeps the aspect
        // ratio inside those bounds.
        Glide.with(context)
                .load(uri)
                .apply(new RequestOptions()
                        .override(resizeX, resizeY)
                        .priority(Priority.HIGH)
                        .fitCenter())
                .into(imageView);
    }
}
