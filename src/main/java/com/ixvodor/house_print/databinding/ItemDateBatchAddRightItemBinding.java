/*
 * Binds a WordsBatchAddRightItemViewModel to the item_date_batch_add_right_item layout, which
 * exposes no named views to callers. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads attach to a view
 * that already exists. The concrete subclass implements setModel and stores the model in mModel,
 * which getModel returns.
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
import com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddRightItemViewModel;

public abstract class ItemDateBatchAddRightItemBinding extends ViewDataBinding {
  /**
   * Holds the model that the subclass's setModel last passed in. It stays null until setModel is
   * called.
   */
  @Bindable
  protected WordsBatchAddRightItemViewModel mModel;

  /**
   * There are no view fields, only the observable-slot count. The concrete binding passes 2.
   */
  protected ItemDateBatchAddRightItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable WordsBatchAddRightItemViewModel model);

  @Nullable
  public WordsBatchAddRightItemViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemDateBatchAddRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers pass only the inflater, the parent and the
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDateBatchAddRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDateBatchAddRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with this layout id. Changing the layout name means changing it
    // here and in bind.
    return ViewDataBinding.<ItemDateBatchAddRightItemBinding>inflateInternal(inflater, R.layout.item_date_batch_add_right_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDateBatchAddRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDateBatchAddRightItemBinding>inflateInternal(inflater, R.layout.item_date_batch_add_right_item, null, false, component);
  }

  public static ItemDateBatchAddRightItemBinding bind(@NonNull View view) {
    // Binds an existing view, for example a recycled row, that was inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDateBatchAddRightItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDateBatchAddRightItemBinding)bind(component, view, R.layout.item_date_batch_add_right_item);
  }
}
