/*
 * Holds bindable switches for pull-to-refresh, load more and grid layout, and raises one-shot
 * events that tell BaseRefreshFragment to stop or start refreshing. The constructor reads the
 * overridable hooks once and stores their results in ObservableFields, so later changes must go
 * through the fields. Subclass overrides run before the subclass's own field initializers, so they
 * must not rely on those fields. The binding commands call onRefresh and onLoadMore; a subclass
 * loads its data and then calls postStopRefreshEvent or postStopLoadMoreEvent.
 */
package com.company.base_library.base.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.bus.event.SingleLiveEvent;

/**
 * 带有刷新与加载更多功能的ViewModel，配合BaseRefreshFragment使用可自动完成下拉刷新、上拉加载更多功能
 */
public abstract class BaseRefreshModel<M extends BaseModel> extends BaseViewModel<M> {


    /**
     * 每页的数量
     */
    public static final int PAGE_SIZE = 15;

    /**
     * Created as the instance is initialised, before the constructor body, so the hooks and post
     * methods can reach it.
     */
    private BaseRefreshModel<M>.UIChangeObserver uiChangeObserver = new UIChangeObserver();

    //下拉刷新与上拉加载更多是否启用
    public ObservableField<Boolean> enableRefresh = new ObservableField<>();
    public ObservableField<Boolean> enableLoadMore = new ObservableField<>();

    /**
     * GridView 属性设置
     */
    public ObservableField<Boolean> isGridView = new ObservableField<>();
    /**
     * Number of grid columns, 4 by default through getGridItem; only relevant when isGridView is
     * true.
     */
    public ObservableField<Integer> mGridViewItem = new ObservableField<>();
    public ObservableField<Integer> mVerticalSpace = new ObservableField<>();
    public ObservableField<Integer> mHorizontalSpace = new ObservableField<>();
    //下拉刷新与上拉加载更多的命令
    public BindingCommand mRefreshCommand = new BindingCommand<>(() -> onRefresh());
    /**
     * The lambdas defer the abstract calls until the command runs, so subclass state is ready by
     * then.
     */
    public BindingCommand mLoadMoreCommand = new BindingCommand<>(() -> onLoadMore());
    private M mRefreshModel;

    /**
     * Returns the given event, or a fresh one only when it is null. The UIChangeObserver events
     * are final and always set, so every getter call returns the same instance, and a post method
     * reaches the observers the fragment registered.
     */
    @Override
    protected <T> SingleLiveEvent<T> createLiveData(SingleLiveEvent<T> singleLiveEvent) {
        return singleLiveEvent == null ? new SingleLiveEvent<>() : singleLiveEvent;
    }

    /**
     * Hooks are read in this order after super returns; a subclass changes defaults by overriding
     * them, for example isSetGridView returning true with getGridItem returning 3.
     */
    public BaseRefreshModel(@NonNull Application application, M model) {
        super(application, model);
        mRefreshModel = model;
        //下拉刷新与上拉加载更多默认启用
        enableLoadMore.set(isLoadMore());
        enableRefresh.set(isRefresh());
        mGridViewItem.set(getGridItem());
        isGridView.set(isSetGridView());
        mVerticalSpace.set(getVerticalSpace());
        mHorizontalSpace.set(getHorizontalSpace());
    }

    public boolean isLoadMore() {
        return true;
    }

    public boolean isRefresh() {
        return true;
    }

    protected boolean isSetGridView() {
        return false;
    }

    protected int getGridItem() {
        return 4;
    }

    protected int getVerticalSpace() {
        return 0;
    }

    protected int getHorizontalSpace() {
        return 0;
    }

    public BaseRefreshModel<M>.UIChangeObserver getUiChangeObserver() {
        return uiChangeObserver;
    }

    /**
     * An inner class, so its getters go through the enclosing model's createLiveData.
     */
    public final class UIChangeObserver {
        //结束下拉刷新
        private final SingleLiveEvent<Void> mRefresh = new SingleLiveEvent<>();

        //自动刷新
        private final SingleLiveEvent<Void> mAutoRefresh = new SingleLiveEvent<>();

        //结束上拉刷新
        private final SingleLiveEvent<Void> mLoadMore = new SingleLiveEvent<>();

        public SingleLiveEvent<Void> getmAutoRefresh() {
            return createLiveData(mAutoRefresh);
        }

        public SingleLiveEvent<Void> getmLoadMore() {
            return createLiveData(mLoadMore);
        }

        public SingleLiveEvent<Void> getmRefresh() {
            return createLiveData(mRefresh);
        }
    }

    //下拉刷新
    public abstract void onRefresh();
    //加载更多
    public abstract void onLoadMore();

    /**
     * Raises the event that BaseRefreshFragment turns into startRefresh on its layout.
     */
    public void postAutoRefreshEvent() {
        if (uiChangeObserver != null) {
            uiChangeObserver.getmAutoRefresh().call();
        }
    }

    /**
     * Call after a page has loaded so the layout stops its load-more indicator.
     */
    public void postStopLoadMoreEvent() {
        if (uiChangeObserver != null) {
            uiChangeObserver.getmLoadMore().call();
        }
    }

    /**
     * Call after a refresh finishes, successful or not, or the layout keeps showing its refresh
     * header.
     */
    public void postStopRefreshEvent() {
        if (uiChangeObserver != null) {
            uiChangeObserver.getmRefresh().call();
        }
    }
}
