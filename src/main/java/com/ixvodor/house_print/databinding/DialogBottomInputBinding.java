/*
 * Declares the typed data-binding handle for the dialog_bottom_input layout, exposing its text
 * entry field and its title text. The non-deprecated factories supply DataBindingUtil's default
 * component and forward to deprecated overloads. Those overloads hand the layout id to
 * ViewDataBinding and cast the binding it creates.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public abstract class DialogBottomInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddCustom;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Each view is handed in already resolved by a subclass, so the final fields need no lookup
   * here.
   */
  protected DialogBottomInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddCustom, TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddCustom = etAddCustom;
    this.tvTitleName = tvTitleName;
  }

  public static DialogBottomInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If the binding built for view is of another type, the cast throws ClassCastException.
   */
  @Deprecated
  public static DialogBottomInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomInputBinding)bind(component, view, R.layout.dialog_bottom_input);
  }

  @Deprecated
  @NonNull
  public static DialogBottomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogBottomInputBinding)inflateInternal(inflater, R.layout.dialog_bottom_input, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attach, so the caller must add the returned root to a
   * container itself.
   */
  @Deprecated
  @NonNull
  public static DialogBottomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogBottomInputBinding)inflateInternal(inflater, R.layout.dialog_bottom_input, null, false, component);
  }
}
