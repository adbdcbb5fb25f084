/*
 * Binds a WordsBatchAddRightItemViewModel to the item_date_batch_add_right_custom_item layout and
 * exposes that layout's RelativeLayout rlWordsImage to callers. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads attach to a view
 * that has already been inflated. The concrete subclass implements setModel, and it must store the
 * model in mModel so that getModel returns it.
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
import com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddRightItemViewModel;

public abstract class ItemDateBatchAddRightCustomItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlWordsImage;

  /**
   * Holds the model that the subclass's setModel last passed in. It stays null until setModel is
   * called.
   */
  @Bindable
  protected WordsBatchAddRightItemViewModel mModel;

  /**
   * The base class uses _localFieldCount to size its table of observable-field registrations. The
   * concrete binding passes 3.
   */
  protected ItemDateBatchAddRightCustomItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlWordsImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlWordsImage = rlWordsImage;
  }

  public abstract void setModel(@Nullable WordsBatchAddRightItemViewModel model);

  @Nullable
  public WordsBatchAddRightItemViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemDateBatchAddRightCustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers don't need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDateBatchAddRightCustomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDateBatchAddRightCustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, with this layout id hard-wired. Renaming the layout file means
    // changing the id here and in the bind overload below.
    return ViewDataBinding.<ItemDateBatchAddRightCustomItemBinding>inflateInternal(inflater, R.layout.item_date_batch_add_right_custom_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDateBatchAddRightCustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDateBatchAddRightCustomItemBinding>inflateInternal(inflater, R.layout.item_date_batch_add_right_custom_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, for example a recycled list row,
   * instead of inflating a new one.
   */
  public static ItemDateBatchAddRightCustomItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDateBatchAddRightCustomItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDateBatchAddRightCustomItemBinding)bind(component, view, R.layout.item_date_batch_add_right_custom_item);
  }
}
