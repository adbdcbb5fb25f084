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

/**
 * Binding for item_key_set_kitchen, one row of the kitchen key list: a swipe row with the check
 * mark, the word (shown or edited), the date entry, the delete mark and the swipe delete button.
 */
public abstract class ItemKeySetKitchenBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout itemKeySetTimeUnitDeleteLayout;

  @NonNull
  public final android.widget.LinearLayout itemKeySetTimeUnitEditLayout;

  @NonNull
  public final android.widget.FrameLayout itemKeySetTimeUnitLayout;

  @NonNull
  public final android.widget.ImageView ivDeleteModel;

  @Bindable
  protected com.ixvodor.house_print.ui.key.kitchen.KeySetKitchenItemViewModel mViewModel;

  protected ItemKeySetKitchenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout itemKeySetTimeUnitDeleteLayout,
      android.widget.LinearLayout itemKeySetTimeUnitEditLayout,
      android.widget.FrameLayout itemKeySetTimeUnitLayout,
      android.widget.ImageView ivDeleteModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemKeySetTimeUnitDeleteLayout = itemKeySetTimeUnitDeleteLayout;
    this.itemKeySetTimeUnitEditLayout = itemKeySetTimeUnitEditLayout;
    this.itemKeySetTimeUnitLayout = itemKeySetTimeUnitLayout;
    this.ivDeleteModel = ivDeleteModel;
  }

  public abstract void setViewModel(@Nullable com.ixvodor.house_print.ui.key.kitchen.KeySetKitchenItemViewModel viewModel);

  @Nullable
  public com.ixvodor.house_print.ui.key.kitchen.KeySetKitchenItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemKeySetKitchenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemKeySetKitchenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKeySetKitchenBinding>inflateInternal(inflater, R.layout.item_key_set_kitchen, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKeySetKitchenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemKeySetKitchenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKeySetKitchenBinding>inflateInternal(inflater, R.layout.item_key_set_kitchen, null, false, component);
  }

  public static ItemKeySetKitchenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemKeySetKitchenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemKeySetKitchenBinding)bind(component, view, R.layout.item_key_set_kitchen);
  }
}
