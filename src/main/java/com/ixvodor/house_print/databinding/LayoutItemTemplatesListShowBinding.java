/*
 * Ties the list-item layout to one TemplatesListShowItemModel variable and provides the standard
 * ways to inflate that layout or attach to a view already built from it. Every inflate and bind
 * overload ends in the ViewDataBinding helpers with the same layout resource. The concrete
 * subclass that the data binding runtime builds decides how the model reaches the views.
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
import com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesListShowItemModel;

public abstract class LayoutItemTemplatesListShowBinding extends ViewDataBinding {
  /**
   * Holds the last model passed to setListShow; getListShow reads it back without triggering any
   * rebind.
   */
  @Bindable
  protected TemplatesListShowItemModel mListShow;

  protected LayoutItemTemplatesListShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses store the model and schedule a rebind; null is accepted, and the views are then
   * bound from null values.
   */
  public abstract void setListShow(@Nullable TemplatesListShowItemModel listShow);

  @Nullable
  public TemplatesListShowItemModel getListShow() {
    return mListShow;
  }

  @NonNull
  public static LayoutItemTemplatesListShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so adapters supplied through DataBindingUtil
    // apply here as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemTemplatesListShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root stays detached, the same as the overload below that passes
    // null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemTemplatesListShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemTemplatesListShowBinding>inflateInternal(inflater, R.layout.layout_item_templates_list_show, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemTemplatesListShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemTemplatesListShowBinding>inflateInternal(inflater, R.layout.layout_item_templates_list_show, null, false, component);
  }

  /**
   * Expects a view whose tree was inflated from this same layout resource.
   */
  public static LayoutItemTemplatesListShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemTemplatesListShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutItemTemplatesListShowBinding)bind(component, view, R.layout.layout_item_templates_list_show);
  }
}
