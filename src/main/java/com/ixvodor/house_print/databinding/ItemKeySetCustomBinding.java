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
 * Binding for item_key_set_custom, one row of the custom key list: a swipe row with the check mark,
 * the word (shown or edited), the date entry, the delete mark and the swipe delete button.
 */
public abstract class ItemKeySetCustomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout itemKeySetTimeUnitDeleteLayout;

  @NonNull
  public final android.widget.LinearLayout itemKeySetTimeUnitEditLayout;

  @NonNull
  public final android.widget.FrameLayout itemKeySetTimeUnitLayout;

  @NonNull
  public final android.widget.ImageView ivDeleteModel;

  @Bindable
  protected com.ixvodor.house_print.ui.key.custom.KeySetCustomItemViewModel mViewModel;

  protected ItemKeySetCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setViewModel(@Nullable com.ixvodor.house_print.ui.key.custom.KeySetCustomItemViewModel viewModel);

  @Nullable
  public com.ixvodor.house_print.ui.key.custom.KeySetCustomItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemKeySetCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemKeySetCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKeySetCustomBinding>inflateInternal(inflater, R.layout.item_key_set_custom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKeySetCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemKeySetCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKeySetCustomBinding>inflateInternal(inflater, R.layout.item_key_set_custom, null, false, component);
  }

  public static ItemKeySetCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemKeySetCustomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemKeySetCustomBinding)bind(component, view, R.layout.item_key_set_custom);
  }
}
