/*
 * Declares the data-binding contract for the item_gap_choose_layout layout: one public
 * NoScrollListView and one bindable GapChooseChildItemModel variable, whose setter is left to an
 * implementing subclass. The static inflate and bind overloads resolve the layout's resource ID
 * through ViewDataBinding. They use the default binding component from DataBindingUtil whenever
 * the caller does not pass one.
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
import com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseChildItemModel;
import com.ixvodor.house_print.widget.base_widget.widget.NoScrollListView;

public abstract class ItemGapChooseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollListView layoutList;

  /**
   * Backing field for getGapItem. Only the subclass's setGapItem writes it.
   */
  @Bindable
  protected GapChooseChildItemModel mGapItem;

  protected ItemGapChooseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollListView layoutList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutList = layoutList;
  }

  public abstract void setGapItem(@Nullable GapChooseChildItemModel gapItem);

  @Nullable
  public GapChooseChildItemModel getGapItem() {
    return mGapItem;
  }

  @NonNull
  public static ItemGapChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGapChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGapChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding in one step. With attachToRoot true, the
    // inflated view is added to root.
    return ViewDataBinding.<ItemGapChooseLayoutBinding>inflateInternal(inflater, R.layout.item_gap_choose_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGapChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGapChooseLayoutBinding>inflateInternal(inflater, R.layout.item_gap_choose_layout, null, false, component);
  }

  public static ItemGapChooseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGapChooseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_gap_choose_layout, so that the registered binding is this type
    // and the cast succeeds.
    return (ItemGapChooseLayoutBinding)bind(component, view, R.layout.item_gap_choose_layout);
  }
}
