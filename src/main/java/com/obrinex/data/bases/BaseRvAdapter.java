/*
 * Abstract RecyclerView adapter base that hands subclasses a context, an inflater built from it,
 * an empty map from string keys to IndexPathModel and an optional RLListenner. View holder
 * creation, binding and item count are left to subclasses.
 */
package com.obrinex.data.bases;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.main.bean.IndexPathModel;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseRvAdapter extends RecyclerView.Adapter {

    public Map<String, IndexPathModel> indexMap;
    public LayoutInflater inflater;
    public Context context;
    public RLListenner rlListenner;

    /**
     * Replaces any listener given to the constructor.
     */
    public void addRLListenner(RLListenner rlListenner) {
        this.rlListenner = rlListenner;
    }

    public BaseRvAdapter(Context ctx){
        // The WeakReference is dereferenced at once, so context holds the passed object directly.
        context = new WeakReference<Context>(ctx).get();
        inflater = LayoutInflater.from(context);
        indexMap = new HashMap<>();
    }

    public BaseRvAdapter(Context ctx,RLListenner listenner){
        context = new WeakReference<Context>(ctx).get();
        inflater = LayoutInflater.from(context);
        rlListenner = listenner;
        indexMap = new HashMap<>();
    }


    @Override
    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType);

    @Override
    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public abstract int getItemCount();
}
