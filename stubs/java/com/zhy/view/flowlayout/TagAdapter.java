// Stand-in for flowlayout's TagAdapter (library not served by the registry).
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Gives a TagFlowLayout its tag views, one for each item, and remembers which positions are
 * selected. Changing the selection redraws the layout that shows this adapter.
 */
public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;
    private final Set<Integer> mCheckedPosList = new HashSet<>();
    private Runnable mOnDataChanged;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void setSelectedList(int... poses) {
        mCheckedPosList.clear();
        if (poses != null) {
            for (int pos : poses) {
                mCheckedPosList.add(pos);
            }
        }
        notifyDataChanged();
    }

    /**
     * getCount and getItem are package-private in this stub; in the library's TagAdapter both are
     * public.
     */
    int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    T getItem(int position) {
        return mTagDatas.get(position);
    }

    boolean isSelected(int position) {
        return mCheckedPosList.contains(position);
    }

    void setOnDataChangedListener(Runnable onDataChanged) {
        mOnDataChanged = onDataChanged;
    }

    void notifyDataChanged() {
        if (mOnDataChanged != null) mOnDataChanged.run();
    }
}
