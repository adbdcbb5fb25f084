/*
 * Connects a BaseRefreshModel's refresh events to a TwinklingRefreshLayout supplied by the
 * subclass. initData caches the layout once, and initViewObservable observes three events that
 * finish a refresh, finish a load-more or start a refresh on it. Subclasses overriding either
 * method must call super to keep this wiring.
 */
package com.company.base_library.base.activity;

import androidx.databinding.ViewDataBinding;

import com.company.base_library.base.model.BaseRefreshModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.Objects;

public abstract class BaseRefreshActivity<V extends ViewDataBinding, VM extends BaseRefreshModel> extends BaseBindingActivity<V, VM> {


    private TwinklingRefreshLayout twinklingRefreshLayout;

    @Override
    public void initData() {
        twinklingRefreshLayout  = getTwinklingRefreshLayout();
    }

    protected abstract TwinklingRefreshLayout getTwinklingRefreshLayout();


    @Override
    public void initViewObservable() {
        viewModel.getUiChangeObserver().getmRefresh().observe(this, s -> {
            // Events are dropped if no layout has been cached yet or the subclass returned null.
            if(Objects.isNull(twinklingRefreshLayout)){
                return;
            }
            twinklingRefreshLayout.finishRefreshing();
        });

        viewModel.getUiChangeObserver().getmLoadMore().observe(this, s -> {
            if(Objects.isNull(twinklingRefreshLayout)){
                return;
            }
            twinklingRefreshLayout.finishLoadmore();
        });

        viewModel.getUiChangeObserver().getmAutoRefresh().observe(this, s -> {
            if(Objects.isNull(twinklingRefreshLayout)){
                return;
            }
            twinklingRefreshLayout.startRefresh();
        });
    }
}
