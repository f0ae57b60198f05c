/*
 * Puts a RecyclerView inside a SwipeRefreshLayout inside this vertical LinearLayout, and keeps the
 * paging state: whether more items exist and whether a refresh or a load is in progress. The swipe
 * gesture and scrolling go to MSwipeRefreshLayoutOnRefresh and MRecyclerViewOnScroll, which both
 * receive this view. refresh and loadMore forward to the registered PullLoadMoreListener.
 * setPullLoadMoreCompleted resets the flags and hides the spinner. A layout manager, for example
 * from setLinearLayout, and an adapter must be set before any rows can appear.
 */
package com.obrinex.data.libs.mrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新(SwipeRefreshLayout) + 上拉加载更多的 RecyclerView。
 * 下拉调用 PullLoadMoreListener.onRefresh，滑到最后一项调用 onLoadMore，
 * 数据回来后调用 setPullLoadMoreCompleted 结束。
 */
public class MRecyclerView extends LinearLayout {

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private PullLoadMoreListener mPullLoadMoreListener;

    /**
     * hasMore starts true, so the first loadMore reaches the listener. Once it is set to false,
     * loadMore does nothing.
     */
    private boolean hasMore = true;
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    /**
     * pullRefreshEnable controls both the gesture and whether setRefreshing may show the spinner.
     * pushRefreshEnable is only stored here and read through its getter.
     */
    private boolean pullRefreshEnable = true;
    private boolean pushRefreshEnable = true;

    public MRecyclerView(Context context) {
        super(context);
        initView(context);
    }

    public MRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        mSwipeRefreshLayout = new SwipeRefreshLayout(context);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setVerticalScrollBarEnabled(true);
        // With a fixed size, adapter changes do not make the RecyclerView measure itself again; it
        // always fills its parent.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mSwipeRefreshLayout.addView(mRecyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mSwipeRefreshLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mSwipeRefreshLayout.setOnRefreshListener(new MSwipeRefreshLayoutOnRefresh(this));
        mRecyclerView.addOnScrollListener(new MRecyclerViewOnScroll(this));
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setLinearLayout() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        // A null adapter is ignored, so this method cannot clear the current adapter.
        if (adapter != null) {
            mRecyclerView.setAdapter(adapter);
        }
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decor) {
        mRecyclerView.addItemDecoration(decor);
    }

    public void setColorSchemeResources(int... colorResIds) {
        mSwipeRefreshLayout.setColorSchemeResources(colorResIds);
    }

    public void setRefreshing(final boolean isRefreshing) {
        // Posting runs the change on the UI thread after the current layout pass. This lets it
        // work when called before the view is laid out, or from another thread.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                // The flag is read when the Runnable runs, not at the time setRefreshing was
                // called.
                if (pullRefreshEnable) {
                    mSwipeRefreshLayout.setRefreshing(isRefreshing);
                }
            }
        });
    }

    /******************************  状态  ******************************/

    public void setSwipeRefreshEnable(boolean enable) {
        // This changes only the widget, not pullRefreshEnable, so setRefreshing can still show the
        // spinner while the gesture is off.
        mSwipeRefreshLayout.setEnabled(enable);
    }

    public boolean getSwipeRefreshEnable() {
        return mSwipeRefreshLayout.isEnabled();
    }

    // 是否允许下拉刷新
    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
        // Unlike setSwipeRefreshEnable, this keeps the flag and the widget in step.
        setSwipeRefreshEnable(enable);
    }

    public boolean getPullRefreshEnable() {
        return pullRefreshEnable;
    }

    // 是否允许上拉加载
    public void setPushRefreshEnable(boolean enable) {
        pushRefreshEnable = enable;
    }

    public boolean getPushRefreshEnable() {
        return pushRefreshEnable;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setIsRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isLoadMore() {
        return isLoadMore;
    }

    public void setIsLoadMore(boolean isLoadMore) {
        this.isLoadMore = isLoadMore;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /******************************  刷新/加载  ******************************/

    public void refresh() {
        // refresh does not check hasMore, so it still works after the last page.
        if (mPullLoadMoreListener != null) {
            mPullLoadMoreListener.onRefresh();
        }
    }

    public void loadMore() {
        // Does nothing when there is no listener or hasMore is false. isLoadMore is not checked
        // here, so repeated calls each reach the listener.
        if (mPullLoadMoreListener != null && hasMore) {
            mPullLoadMoreListener.onLoadMore();
        }
    }

    // 刷新或加载结束
    public void setPullLoadMoreCompleted() {
        // Clears both flags whichever one was set, so one call ends either a refresh or a load.
        isRefresh = false;
        isLoadMore = false;
        setRefreshing(false);
    }

    public void setOnPullLoadMoreListener(PullLoadMoreListener listener) {
        mPullLoadMoreListener = listener;
    }

    public interface PullLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }
}
