/*
 * Declares the data binding for the layout_home_hot_item layout, which holds one
 * HomeHotItemViewModel as its model. The short inflate and bind overloads pass DataBindingUtil's
 * default component on to the deprecated overloads. Those call ViewDataBinding's inflateInternal
 * or bind with this layout's resource id and cast the result. A subclass supplies setModel and the
 * actual view updates.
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
import com.ixvodor.house_print.ui.hot.HomeHotItemViewModel;

public abstract class LayoutHomeHotItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setModel and returned by getModel; null until a model is set.
   */
  @Bindable
  protected HomeHotItemViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass can register for change
   * tracking.
   */
  protected LayoutHomeHotItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable HomeHotItemViewModel model);

  @Nullable
  public HomeHotItemViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutHomeHotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHomeHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutHomeHotItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeHotItemBinding>inflateInternal(inflater, R.layout.layout_home_hot_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutHomeHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeHotItemBinding>inflateInternal(inflater, R.layout.layout_home_hot_item, null, false, component);
  }

  @Deprecated
  public static LayoutHomeHotItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding for the given view and layout id, and the cast
    // assumes the binding is of this type.
    return (LayoutHomeHotItemBinding)bind(component, view, R.layout.layout_home_hot_item);
  }
}
