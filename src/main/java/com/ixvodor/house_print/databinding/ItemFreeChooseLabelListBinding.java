/*
 * Declares the binding type for the free-label list item: it exposes the checkbox view and the
 * FreeLabelItemViewModel field, leaves setModel to a subclass, and offers static inflate and bind
 * helpers. Each helper without a component argument uses DataBindingUtil's default component, and
 * every path ends in inflateInternal or bind with the item_free_choose_label_list layout.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.label.model.FreeLabelItemViewModel;

public abstract class ItemFreeChooseLabelListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox radioGap;

  /**
   * The Impl subclass assigns it in setModel and reads it in executeBindings.
   */
  @Bindable
  protected FreeLabelItemViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass listens to; the subclass finds
   * the checkbox and passes it in.
   */
  protected ItemFreeChooseLabelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox radioGap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGap = radioGap;
  }

  public abstract void setModel(@Nullable FreeLabelItemViewModel model);

  @Nullable
  public FreeLabelItemViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemFreeChooseLabelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFreeChooseLabelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFreeChooseLabelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFreeChooseLabelListBinding>inflateInternal(inflater, R.layout.item_free_choose_label_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFreeChooseLabelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFreeChooseLabelListBinding>inflateInternal(inflater, R.layout.item_free_choose_label_list, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from item_free_choose_label_list.
   */
  public static ItemFreeChooseLabelListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFreeChooseLabelListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFreeChooseLabelListBinding)bind(component, view, R.layout.item_free_choose_label_list);
  }
}
