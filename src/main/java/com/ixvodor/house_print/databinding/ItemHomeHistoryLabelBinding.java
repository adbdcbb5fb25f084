/*
 * Declares the binding for the item_home_history_label layout, which exposes no view fields and
 * only a HomeHistoryListItemModel variable named itemModel. The static inflate and bind factories
 * pass the layout id to ViewDataBinding, which returns the concrete subclass. That subclass
 * implements setItemModel and reads the protected mItemModel when it binds.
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
import com.ixvodor.house_print.ui.home.model.HomeHistoryListItemModel;

public abstract class ItemHomeHistoryLabelBinding extends ViewDataBinding {

  @Bindable
  protected HomeHistoryListItemModel mItemModel;

  /**
   * The subclass supplies how many observable fields it watches; the implementation passes three,
   * for the model's path, length and name.
   */
  protected ItemHomeHistoryLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  public abstract void setItemModel(@Nullable HomeHistoryListItemModel itemModel);

  @Nullable
  public HomeHistoryListItemModel getItemModel() {
    return mItemModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the caller must add the
   * returned root to the parent.
   */
  @NonNull
  public static ItemHomeHistoryLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeHistoryLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHistoryLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHomeHistoryLabelBinding)ViewDataBinding.<ItemHomeHistoryLabelBinding>inflateInternal(inflater, R.layout.item_home_history_label, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the hierarchy is detached and no parent layout parameters are
   * applied.
   */
  @NonNull
  @Deprecated
  public static ItemHomeHistoryLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHomeHistoryLabelBinding)ViewDataBinding.<ItemHomeHistoryLabelBinding>inflateInternal(inflater, R.layout.item_home_history_label, null, false, component);
  }

  /**
   * Binds a view already inflated from item_home_history_label instead of inflating a new one.
   */
  public static ItemHomeHistoryLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeHistoryLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeHistoryLabelBinding)bind(component, view, R.layout.item_home_history_label);
  }
}
