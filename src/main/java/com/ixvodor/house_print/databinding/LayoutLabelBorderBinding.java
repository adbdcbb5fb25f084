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
 * Binding for layout_label_border, the border panel of the two-inch editor: close and confirm
 * buttons over the container for the border list.
 */
public abstract class LayoutLabelBorderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageClose;

  @NonNull
  public final android.widget.ImageView imageOk;

  @NonNull
  public final android.widget.FrameLayout layoutContainer;

  protected LayoutLabelBorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageClose,
      android.widget.ImageView imageOk,
      android.widget.FrameLayout layoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClose = imageClose;
    this.imageOk = imageOk;
    this.layoutContainer = layoutContainer;
  }

  @NonNull
  public static LayoutLabelBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutLabelBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLabelBorderBinding>inflateInternal(inflater, R.layout.layout_label_border, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLabelBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutLabelBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLabelBorderBinding>inflateInternal(inflater, R.layout.layout_label_border, null, false, component);
  }

  public static LayoutLabelBorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutLabelBorderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLabelBorderBinding)bind(component, view, R.layout.layout_label_border);
  }
}
