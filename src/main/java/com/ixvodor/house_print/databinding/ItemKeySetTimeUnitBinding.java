/*
 * Declares the view references and the inflate and bind entry points for the
 * item_key_set_time_unit row, while the view model binding is left to a subclass. Inflate
 * overloads without a component use DataBindingUtil's default component, and all of them end in
 * inflateInternal with R.layout.item_key_set_time_unit. mViewModel is the @Bindable slot that
 * setViewModel implementations fill and getViewModel returns, null until set.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.key.time.unit.KeySetTimeUnitItemViewModel;

public abstract class ItemKeySetTimeUnitBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemKeySetTimeUnitDeleteLayout;

  @NonNull
  public final RelativeLayout itemKeySetTimeUnitEditLayout;

  @NonNull
  public final ImageView ivDeleteModel;

  @Bindable
  protected KeySetTimeUnitItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register;
   * the three views are kept as public final references.
   */
  protected ItemKeySetTimeUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemKeySetTimeUnitDeleteLayout, RelativeLayout itemKeySetTimeUnitEditLayout,
      ImageView ivDeleteModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemKeySetTimeUnitDeleteLayout = itemKeySetTimeUnitDeleteLayout;
    this.itemKeySetTimeUnitEditLayout = itemKeySetTimeUnitEditLayout;
    this.ivDeleteModel = ivDeleteModel;
  }

  public abstract void setViewModel(@Nullable KeySetTimeUnitItemViewModel viewModel);

  @Nullable
  public KeySetTimeUnitItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemKeySetTimeUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemKeySetTimeUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false for attachToRoot, so the inflated row is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKeySetTimeUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKeySetTimeUnitBinding>inflateInternal(inflater, R.layout.item_key_set_time_unit, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemKeySetTimeUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root as part of inflation.
    return ViewDataBinding.<ItemKeySetTimeUnitBinding>inflateInternal(inflater, R.layout.item_key_set_time_unit, root, attachToRoot, component);
  }

  /**
   * Uses the default component and binds a view already inflated from item_key_set_time_unit.
   */
  public static ItemKeySetTimeUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKeySetTimeUnitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemKeySetTimeUnitBinding)bind(component, view, R.layout.item_key_set_time_unit);
  }
}
