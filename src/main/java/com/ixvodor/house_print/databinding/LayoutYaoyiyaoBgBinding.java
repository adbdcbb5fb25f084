/*
 * Data-binding entry point for the layout_yaoyiyao_bg layout, which exposes no child views and no
 * variables. Each inflate or bind overload that takes no component fills in DataBindingUtil's
 * default component. It then forwards to the deprecated overload that takes the component as
 * Object. That overload calls ViewDataBinding's inflateInternal or bind with this layout's id, and
 * the library returns the concrete binding it maps to that layout.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public abstract class LayoutYaoyiyaoBgBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes zero.
   */
  protected LayoutYaoyiyaoBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutYaoyiyaoBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutYaoyiyaoBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding inflateInternal builds. root and attachToRoot behave as
    // in LayoutInflater.inflate: root supplies layout params and becomes the parent when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutYaoyiyaoBgBinding>inflateInternal(inflater, R.layout.layout_yaoyiyao_bg, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutYaoyiyaoBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutYaoyiyaoBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the result is never attached, so the caller must add getRoot to a view
    // hierarchy itself.
    return ViewDataBinding.<LayoutYaoyiyaoBgBinding>inflateInternal(inflater, R.layout.layout_yaoyiyao_bg, null, false, component);
  }

  public static LayoutYaoyiyaoBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutYaoyiyaoBgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for this layout id.
    return (LayoutYaoyiyaoBgBinding)bind(component, view, R.layout.layout_yaoyiyao_bg);
  }
}
