/*
 * Declares the binding surface for the item_words_batch_add_left_type layout: the tvTypeName
 * TextView, a bindable WordsBatchAddLeftViewModel slot with its getter, and static factories that
 * inflate or bind that layout. setModel is left abstract, so the concrete binding decides how a
 * new model marks views for rebinding. The factories without a component argument delegate to the
 * deprecated ones, passing the default DataBindingComponent.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddLeftViewModel;

public abstract class ItemWordsBatchAddLeftTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTypeName;

  /**
   * Holds the last model handed to setModel; getModel returns this same reference, and it is null
   * until a model is set.
   */
  @Bindable
  protected WordsBatchAddLeftViewModel mModel;

  /**
   * _localFieldCount is the number of observable registration slots the concrete binding uses.
   */
  protected ItemWordsBatchAddLeftTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTypeName = tvTypeName;
  }

  public abstract void setModel(@Nullable WordsBatchAddLeftViewModel model);

  @Nullable
  public WordsBatchAddLeftViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemWordsBatchAddLeftTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The overloads without a component fetch the default DataBindingComponent from
    // DataBindingUtil and pass it on.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWordsBatchAddLeftTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWordsBatchAddLeftTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, attaching to the
    // parent only when attachToParent is true.
    return (ItemWordsBatchAddLeftTypeBinding)ViewDataBinding.<ItemWordsBatchAddLeftTypeBinding>inflateInternal(inflater, R.layout.item_words_batch_add_left_type, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemWordsBatchAddLeftTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemWordsBatchAddLeftTypeBinding)ViewDataBinding.<ItemWordsBatchAddLeftTypeBinding>inflateInternal(inflater, R.layout.item_words_batch_add_left_type, null, false, component);
  }

  public static ItemWordsBatchAddLeftTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWordsBatchAddLeftTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout, using the given component.
    return (ItemWordsBatchAddLeftTypeBinding)bind(component, view, R.layout.item_words_batch_add_left_type);
  }
}
