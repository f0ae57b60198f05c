// Stand-in for indexablerecyclerview's IndexableAdapter (library not served by the registry).
package me.yokeyword.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the rows of an IndexableLayout: a title row for each index letter and a content row for
 * each entry. setDatas or notifyDataSetChanged makes the layout regroup the entries.
 */
public abstract class IndexableAdapter<T extends IndexableEntity> {

    private List<T> datas = new ArrayList<>();
    private OnItemContentClickListener<T> contentClickListener;
    private IndexableLayout layout;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setDatas(List<T> datas) {
        this.datas = datas == null ? new ArrayList<T>() : datas;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return datas;
    }

    public void notifyDataSetChanged() {
        if (layout != null) {
            layout.rebuild();
        }
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        this.contentClickListener = listener;
    }

    OnItemContentClickListener<T> getOnItemContentClickListener() {
        return contentClickListener;
    }

    void attach(IndexableLayout layout) {
        this.layout = layout;
    }

    /**
     * originalPosition: index in the data given to setDatas; currentPosition: row in the list.
     */
    public interface OnItemContentClickListener<T> {
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }
}
