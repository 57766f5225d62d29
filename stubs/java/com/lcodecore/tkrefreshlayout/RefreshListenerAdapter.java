package com.lcodecore.tkrefreshlayout;

/**
 * Stand-in for tkrefreshlayout's RefreshListenerAdapter (library not served): the callbacks a
 * TwinklingRefreshLayout makes when it is pulled down past the top or up past the bottom.
 */
public abstract class RefreshListenerAdapter {

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
