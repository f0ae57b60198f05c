// Stand-in for tkrefreshlayout's RefreshListenerAdapter (library not served by the registry).
package com.lcodecore.tkrefreshlayout;

/**
 * Listener of a TwinklingRefreshLayout: onRefresh when the user pulls down (or startRefresh is
 * called), onLoadMore when the user pulls up at the end of the content (or auto load-more fires).
 * The layout stays busy until finishRefreshing/finishLoadmore is called.
 */
public abstract class RefreshListenerAdapter {

    /**
     * The library's adapter also has callbacks for pulling, releasing and finishing; this stub has
     * only these two.
     */
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
