/*
 * Declares the data-binding type for the layout_date_format_spinner_bg layout, which exposes one
 * TextView. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * Inflation goes through ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind,
 * both keyed by the layout id, so the concrete implementation is chosen there and not in this
 * class.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public abstract class LayoutDateFormatSpinnerBgBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemDateFormat;

  /**
   * The implementation passes the TextView it found, which is this layout's root.
   */
  protected LayoutDateFormatSpinnerBgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvItemDateFormat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemDateFormat = tvItemDateFormat;
  }

  @NonNull
  public static LayoutDateFormatSpinnerBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component for the app.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDateFormatSpinnerBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means no parent layout params and no attaching.
    return ViewDataBinding.<LayoutDateFormatSpinnerBgBinding>inflateInternal(inflater, R.layout.layout_date_format_spinner_bg, null, false, component);
  }

  @NonNull
  public static LayoutDateFormatSpinnerBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDateFormatSpinnerBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDateFormatSpinnerBgBinding>inflateInternal(inflater, R.layout.layout_date_format_spinner_bg, root, attachToRoot, component);
  }

  public static LayoutDateFormatSpinnerBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDateFormatSpinnerBgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_date_format_spinner_bg.
    return (LayoutDateFormatSpinnerBgBinding) bind(component, view, R.layout.layout_date_format_spinner_bg);
  }
}
