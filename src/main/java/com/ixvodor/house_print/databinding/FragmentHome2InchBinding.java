/*
 * Declares the view handles and bindable variables for the 2-inch home layout, and leaves the
 * binding logic to a subclass that implements the two setters. Every static inflate and bind
 * method resolves to the layout fragment_home2_inch. Inflate builds a new view tree through
 * ViewDataBinding.inflateInternal, bind wraps a tree already inflated from that layout, and the
 * overloads without a component argument use DataBindingUtil's default component. Callers then set
 * the adapter and home model, and the getters return whatever was last stored in mAdapter and
 * mHomeModel.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.company.base_library.widget.banner.XBanner;
import com.ixvodor.house_print.widget.HomeDeviceInfoView;

/**
 * 2寸首页
 *
 */
public abstract class FragmentHome2InchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final XBanner layoutBanner;
    @NonNull
    public final FrameLayout layoutContentFragment;
    @NonNull
    public final RecyclerView layoutHisRecyclerView;
    @NonNull
    public final RelativeLayout layoutHistory;
    @NonNull
    public final HomeDeviceInfoView layoutHomeDeviceInfo;
    @NonNull
    public final FrameLayout layoutJumpHistory;
    @NonNull
    public final RelativeLayout layoutLastHistory;
    @NonNull
    public final NestedScrollView layoutScroll;
    @NonNull
    public final View layoutViewShow;
    @NonNull
    public final TextView textSearchLabel;
    /**
     * Held here and read by the subclass when it rebinds the history RecyclerView; it is null
     * until setAdapter is called.
     */
    @Bindable
    protected com.ixvodor.house_print.ui.home.adapter.HomeHistoryAdapter mAdapter;
    @Bindable
    protected com.ixvodor.house_print.ui.home.model.Home2InchViewModel mHomeModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     * Each view argument is stored once in a final field, so the handles never change after
     * construction.
     */
    protected FragmentHome2InchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageLeft, XBanner layoutBanner, FrameLayout layoutContentFragment, RecyclerView layoutHisRecyclerView
        , RelativeLayout layoutHistory, HomeDeviceInfoView layoutHomeDeviceInfo, FrameLayout layoutJumpHistory
        , RelativeLayout layoutLastHistory, NestedScrollView layoutScroll, View layoutViewShow
        , TextView textSearchLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeft = imageLeft;
        this.layoutBanner = layoutBanner;
        this.layoutContentFragment = layoutContentFragment;
        this.layoutHisRecyclerView = layoutHisRecyclerView;
        this.layoutHistory = layoutHistory;
        this.layoutHomeDeviceInfo = layoutHomeDeviceInfo;
        this.layoutJumpHistory = layoutJumpHistory;
        this.layoutLastHistory = layoutLastHistory;
        this.layoutScroll = layoutScroll;
        this.layoutViewShow = layoutViewShow;
        this.textSearchLabel = textSearchLabel;
    }

    /**
     * The implementation stores the adapter, marks it dirty and schedules a rebind.
     */
    public abstract void setAdapter(@Nullable com.ixvodor.house_print.ui.home.adapter.HomeHistoryAdapter Adapter);

    @Nullable
    public com.ixvodor.house_print.ui.home.adapter.HomeHistoryAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setHomeModel(@Nullable com.ixvodor.house_print.ui.home.model.Home2InchViewModel HomeModel);

    @Nullable
    public com.ixvodor.house_print.ui.home.model.Home2InchViewModel getHomeModel() {
        return mHomeModel;
    }

    @NonNull
    public static FragmentHome2InchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHome2InchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentHome2InchBinding) ViewDataBinding.inflateInternal(inflater, com.ixvodor.house_print.R.layout.fragment_home2_inch, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHome2InchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHome2InchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentHome2InchBinding) ViewDataBinding.inflateInternal(inflater, com.ixvodor.house_print.R.layout.fragment_home2_inch, null, false, component);
    }

    /**
     * Does not inflate; view must be the root of a tree built from fragment_home2_inch.
     */
    public static FragmentHome2InchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHome2InchBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHome2InchBinding)bind(component, view, com.ixvodor.house_print.R.layout.fragment_home2_inch);
    }
}
