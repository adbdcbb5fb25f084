/*
 * Typed binding for the item_words_batch_add_right_item layout, holding a
 * WordsBatchAddRightItemViewModel variable and leaving setModel to a subclass. No view is exposed
 * publicly. Every inflate and bind overload ends in a ViewDataBinding helper with this one layout
 * id, and those without a component use DataBindingUtil's default component.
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

public abstract class ItemWordsBatchAddRightItemBinding extends ViewDataBinding {
  /**
   * Returned by getModel and null until setModel stores a model.
   */
  @Bindable
  protected WordsBatchAddRightItemViewModel mModel;

  protected ItemWordsBatchAddRightItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Passes only the observed field count; unlike the custom-item binding, no view is handed up.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind instead of updating views
   * at once.
   */
  public abstract void setModel(@Nullable WordsBatchAddRightItemViewModel model);

  @Nullable
  public WordsBatchAddRightItemViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemWordsBatchAddRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWordsBatchAddRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWordsBatchAddRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ItemWordsBatchAddRightItemBinding>inflateInternal(inflater, R.layout.item_words_batch_add_right_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemWordsBatchAddRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemWordsBatchAddRightItemBinding>inflateInternal(inflater, R.layout.item_words_batch_add_right_item, root, attachToRoot, component);
  }

  public static ItemWordsBatchAddRightItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWordsBatchAddRightItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this view and this layout id.
    return (ItemWordsBatchAddRightItemBinding)bind(component, view, R.layout.item_words_batch_add_right_item);
  }
}
