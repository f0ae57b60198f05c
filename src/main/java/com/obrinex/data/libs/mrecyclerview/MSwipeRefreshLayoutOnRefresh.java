/*
 * Handles the swipe-refresh pull gesture by starting MRecyclerView's refresh, but only if none is
 * already running.
 */
package com.obrinex.data.libs.mrecyclerview;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MSwipeRefreshLayoutOnRefresh implements SwipeRefreshLayout.OnRefreshListener {

    private MRecyclerView mMRecyclerView;

    public MSwipeRefreshLayoutOnRefresh(MRecyclerView mRecyclerView) {
        this.mMRecyclerView = mRecyclerView;
    }

    @Override
    public void onRefresh() {
        if (!mMRecyclerView.isRefresh()) {
            // The refresh flag is set before refresh() so that a second pull during the same
            // refresh is ignored here.
            mMRecyclerView.setIsRefresh(true);
            mMRecyclerView.refresh();
        }
    }
}
