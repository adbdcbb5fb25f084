/*
 * Holds the six views of the web layout as public final fields, plus a bindable WebShareViewModel
 * slot. A subclass hands the found views to the protected constructor and implements
 * setWebViewModel, and getWebViewModel returns whatever was last stored in mWebViewModel. The
 * static inflate and bind methods obtain an instance from ViewDataBinding for
 * R.layout.activity_web and cast it to this type.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

/**
 * Binding for activity_web, shared by WebActivity and HitAndShakeActivity: the printer connection
 * bar, the web view and the load-failure block with its refresh button.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final com.ixvodor.house_print.widget.base_widget.widget.DeviceConnectInfoTextView deviceInfo;

  @NonNull
  public final android.widget.ImageView imageEmpty;

  @NonNull
  public final android.widget.RelativeLayout layoutEmpty;

  @NonNull
  public final android.webkit.WebView layoutWeb;

  @NonNull
  public final android.widget.TextView textEmpty;

  @NonNull
  public final android.widget.TextView textRefresh;

  /**
   * Null until a model is stored. It is protected so a subclass setter can write it, as
   * ActivityWebBindingImpl.setWebViewModel does.
   */
  @Bindable
  protected com.ixvodor.house_print.ui.web.WebShareViewModel mWebViewModel;

  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixvodor.house_print.widget.base_widget.widget.DeviceConnectInfoTextView deviceInfo,
      android.widget.ImageView imageEmpty,
      android.widget.RelativeLayout layoutEmpty,
      android.webkit.WebView layoutWeb,
      android.widget.TextView textEmpty,
      android.widget.TextView textRefresh) {
    // _localFieldCount sizes the superclass's table of observed fields. The view fields can only
    // be assigned after this call.
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceInfo = deviceInfo;
    this.imageEmpty = imageEmpty;
    this.layoutEmpty = layoutEmpty;
    this.layoutWeb = layoutWeb;
    this.textEmpty = textEmpty;
    this.textRefresh = textRefresh;
  }

  public abstract void setWebViewModel(@Nullable com.ixvodor.house_print.ui.web.WebShareViewModel webViewModel);

  @Nullable
  public com.ixvodor.house_print.ui.web.WebShareViewModel getWebViewModel() {
    return mWebViewModel;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless the app registered
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params, and the caller adds the view
    // itself.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned view is detached and its root layout_ attributes are
    // not resolved against one.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_web. The library finds or creates the binding for it,
    // and the cast narrows it to this type.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
