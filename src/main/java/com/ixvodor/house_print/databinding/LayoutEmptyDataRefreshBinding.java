/*
 * Declares the data-binding holder for layout_empty_data_refresh and exposes its textRefresh
 * TextView; a concrete subclass does the actual view mapping. Every factory funnels into
 * ViewDataBinding: inflate calls go through inflateInternal with this layout's ID, and bind goes
 * through the base bind with the same ID. The returned object is therefore whatever binding the
 * library maps that layout to. Overloads without a component supply DataBindingUtil's default
 * component.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public abstract class LayoutEmptyDataRefreshBinding extends ViewDataBinding {
  @NonNull
  public final TextView textRefresh;

  protected LayoutEmptyDataRefreshBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textRefresh = textRefresh;
  }

  @NonNull
  public static LayoutEmptyDataRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutEmptyDataRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the library adds the view to root during inflation. The result is
    // typed as this class, so the layout ID must map to a subclass of it.
    return ViewDataBinding.<LayoutEmptyDataRefreshBinding>inflateInternal(inflater, R.layout.layout_empty_data_refresh, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyDataRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutEmptyDataRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyDataRefreshBinding>inflateInternal(inflater, R.layout.layout_empty_data_refresh, null, false, component);
  }

  public static LayoutEmptyDataRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutEmptyDataRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit cast relies on the library returning a binding for layout_empty_data_refresh,
    // which matches the layout ID passed in.
    return (LayoutEmptyDataRefreshBinding)bind(component, view, R.layout.layout_empty_data_refresh);
  }
}
