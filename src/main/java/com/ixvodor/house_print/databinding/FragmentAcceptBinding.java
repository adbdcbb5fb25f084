/*
 * Holds typed handles to the accept screen's container, banner, entry row and "more" view, plus
 * two bindable variables: an AcceptViewModel and an AcceptAdapter. Static inflate and bind
 * overloads build the binding for R.layout.fragment_accept. Those without a component use the
 * default component. A subclass implements both setters and calls the constructor with the views
 * it found.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.company.base_library.widget.banner.XBanner;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.accept.adapter.AcceptAdapter;
import com.ixvodor.house_print.ui.accept.model.AcceptViewModel;

public abstract class FragmentAcceptBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContent;
    @NonNull
    public final XBanner layoutBanner;
    @NonNull
    public final LinearLayout llAcceptEnter;
    @NonNull
    public final RelativeLayout textMore;

    /**
     * Both variables start as null and change only through the abstract setters below; the getters
     * return whatever was last stored.
     */
    @Bindable
    protected AcceptViewModel mAcceptModel;
    @Bindable
    protected AcceptAdapter mAdapter;

    /**
     * The four views are fixed here for the binding's lifetime. _localFieldCount sets how many
     * observable slots the base class keeps.
     */
    protected FragmentAcceptBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout fragmentContent, XBanner layoutBanner, LinearLayout llAcceptEnter,
        RelativeLayout textMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContent = fragmentContent;
        this.layoutBanner = layoutBanner;
        this.llAcceptEnter = llAcceptEnter;
        this.textMore = textMore;
    }

    /**
     * Subclasses decide whether setting the model marks views dirty and triggers a rebind.
     */
    public abstract void setAcceptModel(@Nullable AcceptViewModel acceptModel);

    @Nullable
    public AcceptViewModel getAcceptModel() {
        return mAcceptModel;
    }

    /**
     * Like the model setter, the subclass decides what the new adapter triggers.
     */
    public abstract void setAdapter(@Nullable AcceptAdapter adapter);

    @Nullable
    public AcceptAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static FragmentAcceptBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAcceptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAcceptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates R.layout.fragment_accept and returns its binding. With attachToRoot true, root
        // becomes the views' parent.
        return ViewDataBinding.<FragmentAcceptBinding>inflateInternal(inflater, R.layout.fragment_accept, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAcceptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentAcceptBinding>inflateInternal(inflater, R.layout.fragment_accept, null, false, component);
    }

    /**
     * The view must come from R.layout.fragment_accept; otherwise the cast in the delegate
     * overload fails.
     */
    public static FragmentAcceptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAcceptBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentAcceptBinding)bind(component, view, R.layout.fragment_accept);
    }
}
