/*
 * Declares the typed binding for the item_words_batch_add_right_list layout, holding a
 * WordsBatchAddAdapter and a WordsBatchAddRightViewModel as its two bindable variables. The
 * setters are abstract so the subclass can record which variable changed and request a rebind,
 * while the getters return the stored fields. Static inflate and bind factories create or attach
 * an instance for this layout through ViewDataBinding.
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
import com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddAdapter;
import com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddRightViewModel;

public abstract class ItemWordsBatchAddRightListBinding extends ViewDataBinding {
  @Bindable
  protected WordsBatchAddAdapter mAdapter;

  @Bindable
  protected WordsBatchAddRightViewModel mModel;

  protected ItemWordsBatchAddRightListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the adapter and schedules a rebind; null is accepted and is then passed on
   * to the list as the adapter object.
   */
  public abstract void setAdapter(@Nullable WordsBatchAddAdapter adapter);

  @Nullable
  public WordsBatchAddAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setModel(@Nullable WordsBatchAddRightViewModel model);

  @Nullable
  public WordsBatchAddRightViewModel getModel() {
    return mModel;
  }

  /**
   * Short overloads fill in the default binding component from DataBindingUtil and delegate to the
   * overloads that take it explicitly.
   */
  public static ItemWordsBatchAddRightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWordsBatchAddRightListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWordsBatchAddRightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path loads the same layout resource, so the returned binding always matches
    // item_words_batch_add_right_list.
    return ViewDataBinding.<ItemWordsBatchAddRightListBinding>inflateInternal(inflater, R.layout.item_words_batch_add_right_list, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemWordsBatchAddRightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWordsBatchAddRightListBinding>inflateInternal(inflater, R.layout.item_words_batch_add_right_list, null, false, component);
  }

  public static ItemWordsBatchAddRightListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWordsBatchAddRightListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on the view coming from this layout.
    return (ItemWordsBatchAddRightListBinding)bind(component, view, R.layout.item_words_batch_add_right_list);
  }
}
