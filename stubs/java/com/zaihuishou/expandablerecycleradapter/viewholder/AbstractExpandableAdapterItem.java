// Stand-in for expandablerecycleradapter's AbstractExpandableAdapterItem (library not served by the registry).
package com.zaihuishou.expandablerecycleradapter.viewholder;

import com.zaihuishou.expandablerecycleradapter.adapter.BaseExpandableAdapter;
import com.zaihuishou.expandablerecycleradapter.model.ExpandableListItem;

/**
 * A row type for a group: it knows its ExpandableListItem and can open or close it in the adapter.
 */
public abstract class AbstractExpandableAdapterItem<T> extends AbstractAdapterItem<T> {

    private ExpandableListItem mExpandableListItem;
    private BaseExpandableAdapter mAdapter;

    public void setAdapter(BaseExpandableAdapter adapter) {
        mAdapter = adapter;
    }

    public ExpandableListItem getExpandableListItem() {
        return mExpandableListItem;
    }

    /**
     * Opens the group if it is closed, else closes it, then reports the new state.
     */
    public void doExpandOrUnexpand() {
        if (mExpandableListItem == null || mAdapter == null) return;
        if (mExpandableListItem.isExpanded()) {
            mAdapter.collapseGroup(mExpandableListItem);
        } else {
            mAdapter.expandGroup(mExpandableListItem);
        }
        onExpansionToggled(mExpandableListItem.isExpanded());
    }

    public abstract void onExpansionToggled(boolean expanded);

    @Override
    public void onUpdateViews(T model, int position) {
        if (model instanceof ExpandableListItem) {
            mExpandableListItem = (ExpandableListItem) model;
        }
    }
}
