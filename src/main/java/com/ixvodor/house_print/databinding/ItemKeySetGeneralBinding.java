/*
 * Binds the item_key_set_general layout by holding direct references to four of its views and a
 * bindable KeySetGeneralItemViewModel. Callers get an instance either by inflating that layout
 * through one of the static inflate overloads or by wrapping an already inflated view with bind.
 * Every path that takes no component passes DataBindingUtil's default component, and a concrete
 * subclass must supply setViewModel.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.key.general.KeySetGeneralItemViewModel;

public abstract class ItemKeySetGeneralBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemKeySetTimeUnitDeleteLayout;

  @NonNull
  public final LinearLayout itemKeySetTimeUnitEditLayout;

  @NonNull
  public final FrameLayout itemKeySetTimeUnitLayout;

  @NonNull
  public final ImageView ivDeleteModel;

  /**
   * getViewModel returns this field as it stands, so it stays null until a subclass assigns it.
   */
  @Bindable
  protected KeySetGeneralItemViewModel mViewModel;

  /**
   * Protected, so only subclasses create bindings; the superclass receives the root first, then
   * the four view references are stored unchanged.
   */
  protected ItemKeySetGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemKeySetTimeUnitDeleteLayout, LinearLayout itemKeySetTimeUnitEditLayout,
      FrameLayout itemKeySetTimeUnitLayout, ImageView ivDeleteModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemKeySetTimeUnitDeleteLayout = itemKeySetTimeUnitDeleteLayout;
    this.itemKeySetTimeUnitEditLayout = itemKeySetTimeUnitEditLayout;
    this.itemKeySetTimeUnitLayout = itemKeySetTimeUnitLayout;
    this.ivDeleteModel = ivDeleteModel;
  }

  public abstract void setViewModel(@Nullable KeySetGeneralItemViewModel viewModel);

  @Nullable
  public KeySetGeneralItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Hands root and attachToRoot through to the four-argument overload unchanged.
   */
  @NonNull
  public static ItemKeySetGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the two-argument overload, which always inflates with a null parent and
   * attachToRoot false, so the new root is not attached anywhere.
   */
  @NonNull
  public static ItemKeySetGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKeySetGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ItemKeySetGeneralBinding>inflateInternal(inflater, R.layout.item_key_set_general, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemKeySetGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ItemKeySetGeneralBinding>inflateInternal(inflater, R.layout.item_key_set_general, root, attachToRoot, _bindingComponent);
  }

  public static ItemKeySetGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKeySetGeneralBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast assumes the view was inflated from item_key_set_general, because that layout id is
    // passed to the superclass bind.
    return (ItemKeySetGeneralBinding)bind(_bindingComponent, view, R.layout.item_key_set_general);
  }
}
