// Stand-in for flowlayout's TagFlowLayout (library not served by the registry).
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A FlowLayout filled from a TagAdapter. The selected tags are shown in the selected state
 * (their layout's selector draws it), and a tap on a tag is reported to the click listener.
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter mTagAdapter;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        if (mTagAdapter != null) mTagAdapter.setOnDataChangedListener(null);
        mTagAdapter = adapter;
        if (adapter != null) {
            adapter.setOnDataChangedListener(new Runnable() {
                @Override
                public void run() {
                    changeAdapter();
                }
            });
        }
        changeAdapter();
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        if (mTagAdapter == null) return;
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            final View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            final int position = i;
            tagView.setSelected(mTagAdapter.isSelected(i));
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap here only reaches the listener and leaves the selection as it is; the
                    // library's TagFlowLayout also toggles the tapped tag's selected state, within
                    // its max_select limit.
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tagView);
        }
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
