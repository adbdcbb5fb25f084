/*
 * Gives typed access to the views of the fragment_hot_list_s2 layout and holds its two bound
 * values: a HotWordsListS2ViewModel and the HotListAdapter type used by HotWordsListFragment.
 * Unlike the fragment_hot_list binding, it has no select-all row handle. Instances come from the
 * static inflate or bind factories, which pass fragment_hot_list_s2 to ViewDataBinding. The
 * abstract setters let the subclass mark itself dirty and schedule a rebind, while the getters
 * only return the stored fields.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ixvodor.house_print.ui.hot.HotWordsListS2ViewModel;

public abstract class FragmentHotListS2Binding extends ViewDataBinding {

    @NonNull
    public final LayoutSearchWordEmptyBinding layoutEmpty;
    @NonNull
    public final TwinklingRefreshLayout layoutRefresh;
    @NonNull
    public final RecyclerView layoutView;
    @NonNull
    public final TextView textDes;

    /**
     * Assigned only through the subclass's setModel, and null until a model is supplied.
     */
    @Bindable
    protected HotWordsListS2ViewModel mModel;

    @Bindable
    protected HotWordsListFragment.HotListAdapter mAdapter;

    /**
     * Receives views that were already resolved from the inflated tree. _localFieldCount is the
     * number of observable slots the base class tracks.
     */
    protected FragmentHotListS2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutSearchWordEmptyBinding layoutEmpty, TwinklingRefreshLayout layoutRefresh,
        RecyclerView layoutView, TextView textDes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.layoutRefresh = layoutRefresh;
        this.layoutView = layoutView;
        this.textDes = textDes;
    }

    public abstract void setModel(@Nullable HotWordsListS2ViewModel model);

    @Nullable
    public HotWordsListS2ViewModel getModel() {
        return mModel;
    }

    public abstract void setAdapter(@Nullable HotWordsListFragment.HotListAdapter adapter);

    @Nullable
    public HotWordsListFragment.HotListAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static FragmentHotListS2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component and then delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHotListS2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHotListS2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Always inflates with no parent and without attaching.
        return ViewDataBinding.<FragmentHotListS2Binding>inflateInternal(inflater, R.layout.fragment_hot_list_s2, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentHotListS2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHotListS2Binding>inflateInternal(inflater, R.layout.fragment_hot_list_s2, root, attachToRoot, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one, using the default
     * component.
     */
    public static FragmentHotListS2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHotListS2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view's tree coming from fragment_hot_list_s2, not from
        // fragment_hot_list.
        return (FragmentHotListS2Binding)bind(component, view, R.layout.fragment_hot_list_s2);
    }
}
