/*
 * Declares the data-bound view wrapper for item_borders_editor_child, holding the loading progress
 * bar and the bindable BorderEditorChildItemViewModel. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout id, either with DataBindingUtil's
 * default component or one passed in. The concrete subclass ItemBordersEditorChildBindingImpl
 * supplies setBorderModel and the code that pushes model values into the views.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.border.BorderEditorChildItemViewModel;

public abstract class ItemBordersEditorChildBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loading;

  /**
   * Current model; the subclass's setBorderModel writes it and its executeBindings reads it, and
   * getBorderModel returns it unchanged, possibly null.
   */
  @Bindable
  protected BorderEditorChildItemViewModel mBorderModel;

  protected ItemBordersEditorChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
  }

  /**
   * Implemented by the subclass, which stores the model, marks the binding dirty and schedules a
   * rebind rather than updating views at once.
   */
  public abstract void setBorderModel(@Nullable BorderEditorChildItemViewModel borderModel);

  @Nullable
  public BorderEditorChildItemViewModel getBorderModel() {
    return mBorderModel;
  }

  @NonNull
  public static ItemBordersEditorChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBordersEditorChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands inflation to ViewDataBinding, which inflates the layout and returns the binding
    // created for it, cast to this type.
    return ViewDataBinding.<ItemBordersEditorChildBinding>inflateInternal(inflater, R.layout.item_borders_editor_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBordersEditorChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBordersEditorChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but never attaches to a parent, since root is null and
    // attachToRoot false.
    return ViewDataBinding.<ItemBordersEditorChildBinding>inflateInternal(inflater, R.layout.item_borders_editor_child, null, false, component);
  }

  public static ItemBordersEditorChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBordersEditorChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding; the cast assumes the view was inflated from
    // item_borders_editor_child.
    return (ItemBordersEditorChildBinding)bind(component, view, R.layout.item_borders_editor_child);
  }
}
