/*
 * Exposes the close layout, the OK text and the divider view of the
 * dailog_tips_unavailable_continuous layout as fields of a data binding that has no model
 * variables. Each short inflate or bind overload passes the default binding component to a
 * deprecated overload, which builds the concrete binding through ViewDataBinding and casts it
 * back.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public abstract class DailogTipsUnavailableContinuousBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dialogCloseLayout;

  @NonNull
  public final TextView dialogOkTv;

  /**
   * viewLine is typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only stores the three views after the base class is set up; they arrive in field order.
   */
  protected DailogTipsUnavailableContinuousBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout dialogCloseLayout, TextView dialogOkTv, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCloseLayout = dialogCloseLayout;
    this.dialogOkTv = dialogOkTv;
    this.viewLine = viewLine;
  }

  @NonNull
  public static DailogTipsUnavailableContinuousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DailogTipsUnavailableContinuousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DailogTipsUnavailableContinuousBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailogTipsUnavailableContinuousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DailogTipsUnavailableContinuousBinding>inflateInternal(inflater, R.layout.dailog_tips_unavailable_continuous, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DailogTipsUnavailableContinuousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DailogTipsUnavailableContinuousBinding>inflateInternal(inflater, R.layout.dailog_tips_unavailable_continuous, null, false, component);
  }

  @Deprecated
  public static DailogTipsUnavailableContinuousBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding builds for view, and the result is
    // cast to this type.
    return (DailogTipsUnavailableContinuousBinding)bind(component, view, R.layout.dailog_tips_unavailable_continuous);
  }
}
