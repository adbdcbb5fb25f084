/*
 * Declares the data-bound view wrapper for item_child_border_layout, exposing the layoutImage
 * container and a bindable BorderEditorChildItemModel. Each inflate and bind overload routes to
 * ViewDataBinding's inflateInternal or bind with this layout id, using either DataBindingUtil's
 * default component or one supplied by the caller, and casts the result to this type. Subclasses
 * must implement setBorderModel; getBorderModel only returns the stored field.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.BorderEditorChildItemModel;

public abstract class ItemChildBorderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutImage;

  /**
   * Written by the subclass's setBorderModel; getBorderModel returns it as stored and it may be
   * null.
   */
  @Bindable
  protected BorderEditorChildItemModel mBorderModel;

  /**
   * The field count goes straight to ViewDataBinding, which uses it to size its table of observed
   * fields.
   */
  protected ItemChildBorderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layoutImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutImage = layoutImage;
  }

  public abstract void setBorderModel(@Nullable BorderEditorChildItemModel borderModel);

  @Nullable
  public BorderEditorChildItemModel getBorderModel() {
    return mBorderModel;
  }

  @NonNull
  public static ItemChildBorderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which stays null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChildBorderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout and creates the matching binding, attaching the view
    // only if attachToRoot is true.
    return ViewDataBinding.<ItemChildBorderLayoutBinding>inflateInternal(inflater, R.layout.item_child_border_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildBorderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChildBorderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view is never attached to a parent here.
    return ViewDataBinding.<ItemChildBorderLayoutBinding>inflateInternal(inflater, R.layout.item_child_border_layout, null, false, component);
  }

  public static ItemChildBorderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildBorderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_child_border_layout, since the base
    // bind picks the binding by that layout id.
    return (ItemChildBorderLayoutBinding)bind(component, view, R.layout.item_child_border_layout);
  }
}
