/*
 * Typed binding for the item_words_batch_add_right_custom_item layout. It holds a
 * WordsBatchAddRightItemViewModel variable and the public rlWordsImage view, and leaves setModel
 * to a subclass. Every inflate and bind overload ends in a ViewDataBinding helper with this one
 * layout id, and the overloads without a component fill in DataBindingUtil's default component.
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

public abstract class ItemWordsBatchAddRightCustomItemBinding extends ViewDataBinding {
  /**
   * Returned by getModel and null until setModel stores a model.
   */
  @Bindable
  protected WordsBatchAddRightItemViewModel mModel;

  /**
   * The only view of this layout exposed publicly; the subclass passes it in from slot 1 of its
   * mapped views.
   */
  @NonNull
  public final RelativeLayout rlWordsImage;

  protected ItemWordsBatchAddRightCustomItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlWordsImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlWordsImage = rlWordsImage;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the views change on
   * the next binding pass and not during this call.
   */
  public abstract void setModel(@Nullable WordsBatchAddRightItemViewModel model);

  @Nullable
  public WordsBatchAddRightItemViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemWordsBatchAddRightCustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWordsBatchAddRightCustomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWordsBatchAddRightCustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a parent itself.
    return ViewDataBinding.<ItemWordsBatchAddRightCustomItemBinding>inflateInternal(inflater, R.layout.item_words_batch_add_right_custom_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemWordsBatchAddRightCustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemWordsBatchAddRightCustomItemBinding>inflateInternal(inflater, R.layout.item_words_batch_add_right_custom_item, root, attachToRoot, component);
  }

  public static ItemWordsBatchAddRightCustomItemBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads that take none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWordsBatchAddRightCustomItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this view and this layout id.
    return (ItemWordsBatchAddRightCustomItemBinding)bind(component, view, R.layout.item_words_batch_add_right_custom_item);
  }
}
