/*
 * Tracks scrolling on an MRecyclerView's list to drive its pull-to-refresh and load-more states.
 * On each scroll event it finds the first and last visible positions for grid, linear or staggered
 * layouts. Swipe refresh is turned on only while the list sits at its top and pull refresh is
 * allowed. Loading of the next page starts once, when the last item shows during a forward scroll
 * and no refresh or load is already running.
 */
package com.obrinex.data.libs.mrecyclerview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class MRecyclerViewOnScroll extends RecyclerView.OnScrollListener {
    private MRecyclerView mMRecyclerView;

    public MRecyclerViewOnScroll(MRecyclerView mMRecyclerView) {
        this.mMRecyclerView = mMRecyclerView;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int firstVisibleItem, lastVisibleItem;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The total counts every adapter item, so the last position is totalItemCount - 1, and
        // that is what the load-more check compares against.
        int totalItemCount = manager.getItemCount();
        //获取当前展示的第一个view 最后一个view 位置
        if (manager instanceof GridLayoutManager) {
            // Grid is tested before linear because GridLayoutManager is a subclass of
            // LinearLayoutManager, so the linear branch would otherwise catch it too.
            final GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
            lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
            // When no item is fully visible, for example a row taller than the screen, the
            // completely-visible lookup gives -1, so the partly visible last item is used instead.
            if (lastVisibleItem == (-1)) {
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        } else if (manager instanceof LinearLayoutManager) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
            lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
            if (lastVisibleItem == (-1)) {
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        } else if (manager instanceof StaggeredGridLayoutManager) {
            final StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
            // Staggered layouts report one position per span, so the last item is the largest
            // across spans, while the first item is taken from span 0 alone.
            int[] lastPositions = new int[layoutManager.getSpanCount()];
            layoutManager.findLastCompletelyVisibleItemPositions(lastPositions);
            lastVisibleItem = findMax(lastPositions);
            int[] firstPositions = new int[layoutManager.getSpanCount()];
            layoutManager.findFirstVisibleItemPositions(firstPositions);
            firstVisibleItem = firstPositions[0];
        } else {
            // Other layout managers count as being at the top; load-more can then fire only when
            // the list holds exactly one item, because only then does 0 equal totalItemCount - 1.
            firstVisibleItem = 0;
            lastVisibleItem = 0;
        }
        //是否需要下拉刷新
        if (firstVisibleItem != 0 && firstVisibleItem != -1) {
            // Any real position other than 0 means the top is off screen; -1 (nothing fully
            // visible) is treated like the top.
            mMRecyclerView.setSwipeRefreshEnable(false);
        } else {
            if (mMRecyclerView.getPullRefreshEnable()) {
                mMRecyclerView.setSwipeRefreshEnable(true);
            }
        }
        //是否需要加载下一页
        if (mMRecyclerView.getPushRefreshEnable() && !mMRecyclerView.isRefresh() && mMRecyclerView.isHasMore() && lastVisibleItem == (totalItemCount - 1) && !mMRecyclerView.isLoadMore()) {
            // Only a forward scroll starts loading, for example 20 items with last visible 19 and
            // dy 12. The flag is set before loadMore so later scroll events fail the isLoadMore
            // check.
            if (dx > 0 || dy > 0) {
                mMRecyclerView.setIsLoadMore(true);
                mMRecyclerView.loadMore();
            }
        }
    }

    //取最后一组数据最大值
    private int findMax(int[] nums) {
        // Spans with no fully visible item report -1 and lose to any real position, so {-1, 7, 6}
        // gives 7. The array needs at least one entry.
        int max = nums[0];
        for (int a : nums) {
            if (a > max) {
                max = a;
            }
        }
        return max;
    }
}
