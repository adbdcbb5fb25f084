/*
 * Binding adapters that tie a TwinklingRefreshLayout's pull gestures, its finish state and its
 * enable switches to layout attributes. Pull-down and pull-up each run a BindingCommand from the
 * layout. Binding loadFinish to true then ends both spinners. enableRefresh and enableLoadMore
 * turn each gesture on or off.
 */
package com.company.base_library.binding.viewadapter;

import androidx.databinding.BindingAdapter;

import com.company.base_library.binding.command.BindingCommand;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class TwinklingRefreshLayoutAdapter {

    /**
     * Pull-down runs onRefreshCommand, pull-up runs onLoadMoreCommand.
     */
    @BindingAdapter(value = {"onRefreshCommand", "onLoadMoreCommand"}, requireAll = false)
    public static void onRefreshAndLoadMoreCommand(TwinklingRefreshLayout layout, final BindingCommand onRefreshCommand, final BindingCommand onLoadMoreCommand) {
        // With requireAll false, a missing attribute arrives as null, so each callback checks its
        // command before running it.
        layout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (onLoadMoreCommand != null) {
                    onLoadMoreCommand.execute();
                }
            }
        });
    }

    /**
     * True ends both the refresh and the load-more in progress.
     */
    @BindingAdapter(value = {"loadFinish"}, requireAll = false)
    public static void loadFinish(TwinklingRefreshLayout layout, boolean finish) {
        // False does nothing, so the layout keeps its current state; a later change to true is
        // what ends a pull in progress.
        if (finish) {
            layout.finishRefreshing();
            layout.finishLoadmore();
        }
    }

    /**
     * Boxed Booleans are used so that an attribute left out of the layout arrives as null and
     * leaves that setting as it was.
     */
    @BindingAdapter(value = {"enableRefresh", "enableLoadMore"}, requireAll = false)
    public static void setRefreshEnable(TwinklingRefreshLayout layout, Boolean enableRefresh, Boolean enableLoadMore) {
        if (enableRefresh != null) {
            layout.setEnableRefresh(enableRefresh);
        }
        if (enableLoadMore != null) {
            layout.setEnableLoadmore(enableLoadMore);
        }
    }
}
