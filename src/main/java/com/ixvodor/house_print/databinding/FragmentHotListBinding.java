/*
 * Gives typed access to the views of the fragment_hot_list layout and holds the two values that
 * layout binds to: a HotWordsListViewModel and a HotListAdapter. Callers get an instance from the
 * static inflate or bind factories, which pass the layout id to ViewDataBinding and return the
 * concrete subclass. The setters are abstract so the subclass can record its own dirty state and
 * schedule a rebind. The getters here only return the stored fields.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.hot.HotWordsListFragment;
import com.ixvodor.house_print.ui.hot.HotWordsListViewModel;

public abstract class FragmentHotListBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout hotListAllSelectLayout;
    @NonNull
    public final LayoutSearchWordEmptyBinding layoutEmpty;
    @NonNull
    public final TwinklingRefreshLayout layoutRefresh;
    @NonNull
    public final RecyclerView layoutView;
    @NonNull
    public final TextView textDes;

    /**
     * Assigned only through the subclass's setModel, which also marks the binding dirty; it may be
     * null until a model is supplied.
     */
    @Bindable
    protected HotWordsListViewModel mModel;

    @Bindable
    protected HotWordsListFragment.HotListAdapter mAdapter;

    /**
     * Receives views that were already resolved from the inflated tree. _localFieldCount is the
     * number of observable slots the base class keeps change listeners for.
     */
    protected FragmentHotListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout hotListAllSelectLayout, LayoutSearchWordEmptyBinding layoutEmpty,
        TwinklingRefreshLayout layoutRefresh, RecyclerView layoutView, TextView textDes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hotListAllSelectLayout = hotListAllSelectLayout;
        this.layoutEmpty = layoutEmpty;
        this.layoutRefresh = layoutRefresh;
        this.layoutView = layoutView;
        this.textDes = textDes;
    }

    public abstract void setModel(@Nullable HotWordsListViewModel model);

    @Nullable
    public HotWordsListViewModel getModel() {
        return mModel;
    }

    public abstract void setAdapter(@Nullable HotWordsListFragment.HotListAdapter adapter);

    @Nullable
    public HotWordsListFragment.HotListAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static FragmentHotListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default binding component and then delegates to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHotListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHotListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Always inflates with no parent and without attaching, so no container supplies layout
        // params.
        return ViewDataBinding.<FragmentHotListBinding>inflateInternal(inflater, R.layout.fragment_hot_list, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentHotListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHotListBinding>inflateInternal(inflater, R.layout.fragment_hot_list, root, attachToRoot, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one, using the default
     * component.
     */
    public static FragmentHotListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHotListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view's tree coming from fragment_hot_list.
        return (FragmentHotListBinding)bind(component, view, R.layout.fragment_hot_list);
    }
}
