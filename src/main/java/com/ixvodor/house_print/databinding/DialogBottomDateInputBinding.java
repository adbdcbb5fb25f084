/*
 * Declares the typed data-binding handle for the dialog_bottom_date_input layout: six view fields,
 * plus static factories that either wrap an already inflated view or inflate the layout. The short
 * factories fill in DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads pass the layout id to ViewDataBinding and cast the binding it returns to this
 * type.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public abstract class DialogBottomDateInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddCustom;

  @NonNull
  public final LinearLayout llSetUnit;

  @NonNull
  public final TextView tvChangeDay;

  @NonNull
  public final TextView tvChangeMonth;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvUnit;

  /**
   * Only subclasses construct this. The views arrive already resolved, so each final field is set
   * once and never reassigned.
   */
  protected DialogBottomDateInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddCustom, LinearLayout llSetUnit, TextView tvChangeDay, TextView tvChangeMonth,
      TextView tvTitleName, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddCustom = etAddCustom;
    this.llSetUnit = llSetUnit;
    this.tvChangeDay = tvChangeDay;
    this.tvChangeMonth = tvChangeMonth;
    this.tvTitleName = tvTitleName;
    this.tvUnit = tvUnit;
  }

  public static DialogBottomDateInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomDateInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomDateInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so ViewDataBinding can build the binding for view. The cast throws
   * ClassCastException if the returned binding is not of this type.
   */
  @Deprecated
  public static DialogBottomDateInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogBottomDateInputBinding)bind(component, view, R.layout.dialog_bottom_date_input);
  }

  @Deprecated
  @NonNull
  public static DialogBottomDateInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogBottomDateInputBinding)inflateInternal(inflater, R.layout.dialog_bottom_date_input, root, attachToRoot, component);
  }

  /**
   * A null parent and a false attach flag mean the inflated view is returned detached, with no
   * layout params generated from a parent.
   */
  @Deprecated
  @NonNull
  public static DialogBottomDateInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogBottomDateInputBinding)inflateInternal(inflater, R.layout.dialog_bottom_date_input, null, false, component);
  }
}
