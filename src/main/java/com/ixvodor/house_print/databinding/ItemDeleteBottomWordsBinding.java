/*
 * Abstract binding for the item_delete_bottom_words layout, exposing four views (the outer
 * RelativeLayout, a LinearLayout holding the date setting, and its ImageView and TextView) plus a
 * bindable WordsBatchAddRightItemViewModel. Every static inflate and bind helper ends in the base
 * class with that layout resource; the short overloads pass DataBindingUtil's default component to
 * the deprecated overloads that take one. The concrete subclass supplies setModel and drives these
 * views from the model's observable fields.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddRightItemViewModel;

public abstract class ItemDeleteBottomWordsBinding extends ViewDataBinding {
  /**
   * The four view fields are final and assigned once in the constructor from slots the subclass
   * maps.
   */
  @NonNull
  public final RelativeLayout itemDeleteBottomWordsRl;

  /**
   * Container whose visibility the subclass ties to the model's print-date flag and whose clicks
   * it routes to the model.
   */
  @NonNull
  public final LinearLayout itemWordsListSetDate;

  @NonNull
  public final ImageView itemWordsListSetDateIv;

  @NonNull
  public final TextView itemWordsListSetDateTv;

  /**
   * Null until setModel is called; getModel returns it directly, and the subclass's click handlers
   * read it at click time.
   */
  @Bindable
  protected WordsBatchAddRightItemViewModel mModel;

  /**
   * The four views arrive in a fixed order that the subclass must match when casting its bindings
   * array.
   */
  protected ItemDeleteBottomWordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout itemDeleteBottomWordsRl, LinearLayout itemWordsListSetDate,
      ImageView itemWordsListSetDateIv, TextView itemWordsListSetDateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDeleteBottomWordsRl = itemDeleteBottomWordsRl;
    this.itemWordsListSetDate = itemWordsListSetDate;
    this.itemWordsListSetDateIv = itemWordsListSetDateIv;
    this.itemWordsListSetDateTv = itemWordsListSetDateTv;
  }

  public abstract void setModel(@Nullable WordsBatchAddRightItemViewModel model);

  @Nullable
  public WordsBatchAddRightItemViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemDeleteBottomWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeleteBottomWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDeleteBottomWordsBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated item_delete_bottom_words layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeleteBottomWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout through DataBindingUtil and returns the binding typed
    // as this class.
    return ViewDataBinding.<ItemDeleteBottomWordsBinding>inflateInternal(inflater, R.layout.item_delete_bottom_words, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDeleteBottomWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeleteBottomWordsBinding>inflateInternal(inflater, R.layout.item_delete_bottom_words, null, false, component);
  }

  @Deprecated
  public static ItemDeleteBottomWordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_delete_bottom_words.
    return (ItemDeleteBottomWordsBinding)bind(component, view, R.layout.item_delete_bottom_words);
  }
}
