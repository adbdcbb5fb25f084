package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

/**
 * Binding for activity_app_adactivity, the start-up advert: a full-screen banner and the skip
 * countdown. It declares no variables.
 */
public abstract class ActivityAppAdactivityBinding extends ViewDataBinding {
  @NonNull
  public final com.company.base_library.widget.banner.XBanner layoutBanner;

  @NonNull
  public final android.widget.TextView layoutText;

  protected ActivityAppAdactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.company.base_library.widget.banner.XBanner layoutBanner,
      android.widget.TextView layoutText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBanner = layoutBanner;
    this.layoutText = layoutText;
  }

  @NonNull
  public static ActivityAppAdactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAppAdactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppAdactivityBinding>inflateInternal(inflater, R.layout.activity_app_adactivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppAdactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAppAdactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppAdactivityBinding>inflateInternal(inflater, R.layout.activity_app_adactivity, null, false, component);
  }

  public static ActivityAppAdactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAppAdactivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppAdactivityBinding)bind(component, view, R.layout.activity_app_adactivity);
  }
}
