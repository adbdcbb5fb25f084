/*
 * Ties a fragment's TwinklingRefreshLayout to the refresh events of its BaseRefreshModel.
 * onViewCreated caches the layout the subclass supplies, and initViewObservable subscribes to the
 * model's three events to finish refreshing, finish loading more, or start a refresh. Each handler
 * skips its action while no layout is cached.
 */
package com.company.base_library.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.company.base_library.base.model.BaseRefreshModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * 带有刷新与加载更多功能的Fragment，配合BaseRefreshModel使用可自动完成下拉刷新、上拉加载更多功能
 */
public abstract class BaseRefreshFragment<V extends ViewDataBinding, VM extends BaseRefreshModel> extends BaseBindingFragment<V, VM> {

    /**
     * Stays null until onViewCreated runs, or if the subclass returns null.
     */
    private TwinklingRefreshLayout twinklingRefreshLayout;

    @Override
    public void initViewObservable() {
        // Observing with the fragment as lifecycle owner removes these observers when the fragment
        // is destroyed.
        viewModel.getUiChangeObserver().getmRefresh().observe(this, aVoid -> {
            if (twinklingRefreshLayout == null) return;
            twinklingRefreshLayout.finishRefreshing();
        });

        viewModel.getUiChangeObserver().getmLoadMore().observe(this, aVoid -> {
            if (twinklingRefreshLayout == null) return;
            twinklingRefreshLayout.finishLoadmore();
        });
        viewModel.getUiChangeObserver().getmAutoRefresh().observe(this, aVoid -> {
            if (twinklingRefreshLayout == null) return;
            twinklingRefreshLayout.startRefresh();
        });
    }

    /**
     * Called once from onViewCreated, after the super call, so it can look up views from the
     * inflated layout.
     */
    protected abstract TwinklingRefreshLayout getTwinklingRefreshLayout();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        twinklingRefreshLayout = getTwinklingRefreshLayout();
    }
}
