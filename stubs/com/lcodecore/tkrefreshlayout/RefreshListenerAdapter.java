/*
 * Stand-in for the unserved tkrefreshlayout library (com.lcodecore.tkrefreshlayout): the
 * listener a TwinklingRefreshLayout calls when a refresh or a load-more starts and ends.
 */
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }

    public void onFinishRefresh() {
    }

    public void onFinishLoadMore() {
    }
}
