/*
 * RecyclerView view holder base that keeps the row view, a context and an RLListenner. It also has
 * public slots for the bound position, item object and IndexPathModel, which an adapter fills
 * through the setters while binding.
 */
package com.obrinex.data.bases;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.main.bean.IndexPathModel;

import java.lang.ref.WeakReference;

public class BaseRvViewHolder extends RecyclerView.ViewHolder {

    public RLListenner rvListenner;
    public int pos;
    public Object obj;
    public IndexPathModel im;
    public Context context;
    public View view;

    public BaseRvViewHolder(View itemView, Context ctx, RLListenner listenner) {
        super(itemView);
        view = itemView;
        context = new WeakReference<>(ctx).get();
        // Both WeakReferences are dereferenced immediately, so the fields hold the objects
        // themselves.
        rvListenner = new WeakReference<>(listenner).get();
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    public void setIm(IndexPathModel im) {
        this.im = im;
    }

}
