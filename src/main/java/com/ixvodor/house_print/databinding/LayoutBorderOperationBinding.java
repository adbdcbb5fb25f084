/*
 * Declares the typed binding for layout_border_operation. A subclass constructor passes in four
 * views, which become public final fields that callers use directly. One bindable variable, a
 * BorderViewModel, is stored in a protected field whose setter the subclass supplies. Each inflate
 * and bind overload without a component argument calls its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). The twins resolve the layout id through ViewDataBinding,
 * which picks the concrete binding.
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
 * Binding for layout_border_operation, the border panel of the label editors. BorderLayout puts the
 * border list fragment into borderOperation.
 */
public abstract class LayoutBorderOperationBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so each of these fields refers to the same view for the
   * binding's whole life.
   */
  @NonNull
  public final android.widget.FrameLayout borderOperation;

  @NonNull
  public final android.widget.ImageView borderOperationExit;

  @NonNull
  public final android.widget.RelativeLayout borderOperationHead;

  @NonNull
  public final android.widget.ImageView borderOperationOk;

  /**
   * Null until the subclass's setLayoutBorderModel assigns it; getLayoutBorderModel returns it
   * unchanged.
   */
  @Bindable
  protected com.ixvodor.house_print.editor.label.view.border.BorderViewModel mLayoutBorderModel;

  /**
   * The four views arrive in the order container, exit button, header, OK button, matching the
   * field assignments below.
   */
  protected LayoutBorderOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout borderOperation,
      android.widget.ImageView borderOperationExit,
      android.widget.RelativeLayout borderOperationHead,
      android.widget.ImageView borderOperationOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderOperation = borderOperation;
    this.borderOperationExit = borderOperationExit;
    this.borderOperationHead = borderOperationHead;
    this.borderOperationOk = borderOperationOk;
  }

  public abstract void setLayoutBorderModel(@Nullable com.ixvodor.house_print.editor.label.view.border.BorderViewModel layoutBorderModel);

  @Nullable
  public com.ixvodor.house_print.editor.label.view.border.BorderViewModel getLayoutBorderModel() {
    return mLayoutBorderModel;
  }

  @NonNull
  public static LayoutBorderOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need no DataBindingComponent of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutBorderOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only given root's layout
    // parameters.
    return ViewDataBinding.<LayoutBorderOperationBinding>inflateInternal(inflater, R.layout.layout_border_operation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBorderOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutBorderOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view comes back detached, without parent layout parameters.
    return ViewDataBinding.<LayoutBorderOperationBinding>inflateInternal(inflater, R.layout.layout_border_operation, null, false, component);
  }

  public static LayoutBorderOperationBinding bind(@NonNull View view) {
    // Binds an existing view against layout_border_operation using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutBorderOperationBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBorderOperationBinding)bind(component, view, R.layout.layout_border_operation);
  }
}
