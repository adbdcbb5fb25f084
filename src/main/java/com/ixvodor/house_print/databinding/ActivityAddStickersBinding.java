/*
 * Declares the typed holder for the activity_add_stickers layout. It has no named views and no
 * variables, only static factories that inflate or wrap that layout through ViewDataBinding.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public abstract class ActivityAddStickersBinding extends ViewDataBinding {
  /**
   * Carries nothing beyond the base class state; the subclass passes 0 observable slots.
   */
  protected ActivityAddStickersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAddStickersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddStickersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_add_stickers under root, attaching it when attachToRoot is true.
    return ViewDataBinding.<ActivityAddStickersBinding>inflateInternal(inflater, R.layout.activity_add_stickers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddStickersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to add the root view.
    return ViewDataBinding.<ActivityAddStickersBinding>inflateInternal(inflater, R.layout.activity_add_stickers, null, false, component);
  }

  public static ActivityAddStickersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddStickersBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists; it must be the root of this layout for the cast to
    // succeed.
    return (ActivityAddStickersBinding)bind(component, view, R.layout.activity_add_stickers);
  }
}
