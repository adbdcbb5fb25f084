/*
 * Declares the data-binding base for item_action_left, holding its back ImageView and cancel
 * TextView and routing each inflate and bind call through ViewDataBinding with this layout id.
 * Overloads without a component fill in DataBindingUtil's default component, so every path reaches
 * one of the deprecated variants that do the actual work.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public abstract class ItemActionLeftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionLeftBack;

  @NonNull
  public final TextView actionLeftCancel;

  /**
   * The root view and local field count pass straight to ViewDataBinding; the two views arrive
   * already located by the implementing subclass.
   */
  protected ItemActionLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionLeftBack, TextView actionLeftCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLeftBack = actionLeftBack;
    this.actionLeftCancel = actionLeftCancel;
  }

  @NonNull
  public static ItemActionLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<ItemActionLeftBinding>inflateInternal(inflater, R.layout.item_action_left, null, false, component);
  }

  @NonNull
  public static ItemActionLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemActionLeftBinding>inflateInternal(inflater, R.layout.item_action_left, parent, attachToParent, component);
  }

  public static ItemActionLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding select the matching generated implementation; the cast
    // assumes the view was inflated from item_action_left.
    return (ItemActionLeftBinding)bind(component, view, R.layout.item_action_left);
  }
}
