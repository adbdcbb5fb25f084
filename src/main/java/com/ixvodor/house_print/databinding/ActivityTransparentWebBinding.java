/*
 * Declares the transparent web screen's binding: final fields for its eleven id-bearing views,
 * among them a DeviceConnectInfoTextView and a ShareImageView, plus the bindable
 * WebShareViewModel. Instances come from the static inflate or bind methods, all resolving to
 * ViewDataBinding's inflateInternal or bind with activity_transparent_web. The overloads without a
 * component pass DataBindingUtil's default component. A subclass fills the views through the
 * protected constructor and implements setWebViewModel.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.web.WebShareViewModel;
import com.ixvodor.house_print.widget.ShareImageView;
import com.ixvodor.house_print.widget.base_widget.widget.DeviceConnectInfoTextView;

public abstract class ActivityTransparentWebBinding extends ViewDataBinding {
    @NonNull
    public final DeviceConnectInfoTextView deviceInfo;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imageCollect;
    @NonNull
    public final ImageView imageEmpty;
    @NonNull
    public final ShareImageView imageShare;
    @NonNull
    public final RelativeLayout layoutEmpty;
    @NonNull
    public final RelativeLayout layoutTop;
    @NonNull
    public final RelativeLayout layoutWeb;
    @NonNull
    public final TextView textEmpty;
    @NonNull
    public final TextView textRefresh;
    @NonNull
    public final TextView textTitle;
    /**
     * Holds the model last passed to setWebViewModel; getWebViewModel returns it and may return
     * null.
     */
    @Bindable
    protected WebShareViewModel mWebViewModel;

    /**
     * The view arguments are assigned in declaration order, so callers must pass them in exactly
     * this order; _localFieldCount goes straight to ViewDataBinding.
     */
    protected ActivityTransparentWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DeviceConnectInfoTextView deviceInfo
        , ImageView imageBack
        , ImageView imageCollect
        , ImageView imageEmpty
        , ShareImageView imageShare
        , RelativeLayout layoutEmpty
        , RelativeLayout layoutTop
        , RelativeLayout layoutWeb
        , TextView textEmpty
        , TextView textRefresh
        , TextView textTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceInfo = deviceInfo;
        this.imageBack = imageBack;
        this.imageCollect = imageCollect;
        this.imageEmpty = imageEmpty;
        this.imageShare = imageShare;
        this.layoutEmpty = layoutEmpty;
        this.layoutTop = layoutTop;
        this.layoutWeb = layoutWeb;
        this.textEmpty = textEmpty;
        this.textRefresh = textRefresh;
        this.textTitle = textTitle;
    }

    public abstract void setWebViewModel(@Nullable WebShareViewModel WebViewModel);

    @Nullable
    public WebShareViewModel getWebViewModel() {
        return mWebViewModel;
    }

    @NonNull
    public static ActivityTransparentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component-taking overloads are marked deprecated; the plain overloads reach them with
     * the default component.
     */
    @Deprecated
    @NonNull
    public static ActivityTransparentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTransparentWebBinding>inflateInternal(inflater, R.layout.activity_transparent_web, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTransparentWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTransparentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment: the returned view gets no parent layout parameters.
        return ViewDataBinding.<ActivityTransparentWebBinding>inflateInternal(inflater, R.layout.activity_transparent_web, null, false, component);
    }
    public static ActivityTransparentWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTransparentWebBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTransparentWebBinding)bind(component, view, R.layout.activity_transparent_web);
    }
}
