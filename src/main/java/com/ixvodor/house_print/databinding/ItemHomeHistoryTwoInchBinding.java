/*
 * Declares the binding for the item_home_history_two_inch layout. It carries the same
 * HomeHistoryListItemModel variable as the history label binding but exposes no view fields. The
 * static factories use this layout's id to get the concrete subclass through ViewDataBinding. That
 * subclass implements setItemModel and decides which views the model drives.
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

public abstract class ItemHomeHistoryTwoInchBinding extends ViewDataBinding {

  /**
   * Holds the current row model; it stays null until a model is set through the subclass setter or
   * setVariable.
   */
  @Bindable
  protected HomeHistoryListItemModel mItemModel;

  /**
   * The local field count comes from the subclass, which sizes its observable listener slots with
   * it.
   */
  protected ItemHomeHistoryTwoInchBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  public abstract void setItemModel(@Nullable HomeHistoryListItemModel itemModel);

  @Nullable
  public HomeHistoryListItemModel getItemModel() {
    return mItemModel;
  }

  /**
   * Inflates with the default component under an optional parent; with attachToRoot false the
   * parent only contributes layout parameters.
   */
  @NonNull
  public static ItemHomeHistoryTwoInchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeHistoryTwoInchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHistoryTwoInchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHomeHistoryTwoInchBinding)ViewDataBinding.<ItemHomeHistoryTwoInchBinding>inflateInternal(inflater, R.layout.item_home_history_two_inch, root, attachToRoot, component);
  }

  /**
   * Overload with no parent, so the root is returned unattached.
   */
  @NonNull
  @Deprecated
  public static ItemHomeHistoryTwoInchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHomeHistoryTwoInchBinding)ViewDataBinding.<ItemHomeHistoryTwoInchBinding>inflateInternal(inflater, R.layout.item_home_history_two_inch, null, false, component);
  }

  public static ItemHomeHistoryTwoInchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeHistoryTwoInchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_home_history_two_inch, using the given component, or
    // the default one when reached through the overload above.
    return (ItemHomeHistoryTwoInchBinding)bind(component, view, R.layout.item_home_history_two_inch);
  }
}
