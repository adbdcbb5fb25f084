/*
 * Typed holder for the four views of the dialog_date_unit_select layout, with static factories
 * that inflate or bind it through the data binding runtime. Factories without a component argument
 * fetch DataBindingUtil's default component and forward to the component overloads. Those
 * overloads pass this layout's resource id to ViewDataBinding's helpers and cast the returned
 * binding. A subclass locates the views and passes them to the constructor, which stores them in
 * final fields.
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

public abstract class DialogDateUnitSelectBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dialogDateUnitClose;

  @NonNull
  public final TextView dialogDateUnitDayTv;

  @NonNull
  public final TextView dialogDateUnitMonthTv;

  @NonNull
  public final TextView dialogDateUnitTitle;

  protected DialogDateUnitSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dialogDateUnitClose, TextView dialogDateUnitDayTv,
      TextView dialogDateUnitMonthTv, TextView dialogDateUnitTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogDateUnitClose = dialogDateUnitClose;
    this.dialogDateUnitDayTv = dialogDateUnitDayTv;
    this.dialogDateUnitMonthTv = dialogDateUnitMonthTv;
    this.dialogDateUnitTitle = dialogDateUnitTitle;
  }

  public static DialogDateUnitSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDateUnitSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDateUnitSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a cast error if the binding registered for the view's layout is not this class.
    return (DialogDateUnitSelectBinding)bind(component, view, R.layout.dialog_date_unit_select);
  }

  @Deprecated
  @NonNull
  public static DialogDateUnitSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogDateUnitSelectBinding)inflateInternal(inflater, R.layout.dialog_date_unit_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDateUnitSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDateUnitSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout params from a container until it
    // is added to one.
    return (DialogDateUnitSelectBinding)inflateInternal(inflater, R.layout.dialog_date_unit_select, null, false, component);
  }
}
