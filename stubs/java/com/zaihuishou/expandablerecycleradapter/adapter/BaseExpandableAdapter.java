// Stand-in for expandablerecycleradapter's BaseExpandableAdapter (library not served by the registry).
package com.zaihuishou.expandablerecycleradapter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaihuishou.expandablerecycleradapter.model.ExpandableListItem;
import com.zaihuishou.expandablerecycleradapter.viewholder.AbstractAdapterItem;
import com.zaihuishou.expandablerecycleradapter.viewholder.AbstractExpandableAdapterItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of rows where an ExpandableListItem row is followed by its
 * children while it is open. Subclasses map each model to a type and each type to a row item.
 */
public abstract class BaseExpandableAdapter extends RecyclerView.Adapter<BaseExpandableAdapter.ItemViewHolder> {

    /**
     * The rows as shown: groups, and the children of the open ones right after them.
     */
    private final List<Object> mDataList = new ArrayList<>();
    /**
     * The types seen so far; a type's index here is its RecyclerView view type.
     */
    private final List<Object> mTypes = new ArrayList<>();

    protected BaseExpandableAdapter(List data) {
        if (data != null) {
            for (Object o : data) {
                mDataList.add(o);
                addOpenChildren(o, mDataList);
            }
        }
    }

    @NonNull
    public abstract AbstractAdapterItem<Object> getItemView(Object type);

    public abstract Object getItemViewType(Object t);

    private void addOpenChildren(Object o, List<Object> into) {
        if (!(o instanceof ExpandableListItem)) return;
        ExpandableListItem item = (ExpandableListItem) o;
        if (!item.isExpanded() || item.getChildItemList() == null) return;
        for (Object child : item.getChildItemList()) {
            into.add(child);
            addOpenChildren(child, into);
        }
    }

    private int indexOf(Object o) {
        for (int i = 0; i < mDataList.size(); i++) {
            if (mDataList.get(i) == o) return i;
        }
        return -1;
    }

    public void expandGroup(ExpandableListItem item) {
        int position = indexOf(item);
        if (position < 0 || item.isExpanded()) return;
        item.setExpanded(true);
        List<Object> children = new ArrayList<>();
        addOpenChildren(item, children);
        mDataList.addAll(position + 1, children);
        notifyItemRangeInserted(position + 1, children.size());
    }

    public void collapseGroup(ExpandableListItem item) {
        int position = indexOf(item);
        if (position < 0 || !item.isExpanded()) return;
        List<Object> children = new ArrayList<>();
        addOpenChildren(item, children);
        item.setExpanded(false);
        for (int i = 0; i < children.size(); i++) {
            mDataList.remove(position + 1);
        }
        notifyItemRangeRemoved(position + 1, children.size());
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object type = getItemViewType(mDataList.get(position));
        int index = mTypes.indexOf(type);
        if (index < 0) {
            mTypes.add(type);
            index = mTypes.size() - 1;
        }
        return index;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AbstractAdapterItem<Object> item = getItemView(mTypes.get(viewType));
        View root = LayoutInflater.from(parent.getContext()).inflate(item.getLayoutResId(), parent, false);
        if (item instanceof AbstractExpandableAdapterItem) {
            ((AbstractExpandableAdapterItem<Object>) item).setAdapter(this);
        }
        item.onBindViews(root);
        item.onSetViews();
        return new ItemViewHolder(root, item);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.item.onUpdateViews(mDataList.get(position), position);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        final AbstractAdapterItem<Object> item;

        ItemViewHolder(View itemView, AbstractAdapterItem<Object> item) {
            super(itemView);
            this.item = item;
        }
    }
}
