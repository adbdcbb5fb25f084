/*
 * Declares the data-binding type for the dialog_tip_confirm layout: five public view fields set
 * through the constructor, plus static inflate and bind factories that all delegate to
 * ViewDataBinding. The object returned for this layout ID is a concrete subclass such as
 * DialogTipConfirmBindingImpl, cast to this type. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the overloads that take a component are deprecated.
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

public abstract class DialogTipConfirmBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dialogCloseLayout;

  @NonNull
  public final TextView dialogOkTv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * The binding component, root and local field count go to the ViewDataBinding constructor; the
   * view arguments are stored as given, with no null checks.
   */
  protected DialogTipConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dialogCloseLayout, TextView dialogOkTv, TextView tvContent, TextView tvTitle,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCloseLayout = dialogCloseLayout;
    this.dialogOkTv = dialogOkTv;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static DialogTipConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_tip_confirm under the given root and binds it,
    // returning the subclass instance.
    return ViewDataBinding.<DialogTipConfirmBinding>inflateInternal(inflater, R.layout.dialog_tip_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTipConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, like the three-argument overload called with
    // null and false.
    return ViewDataBinding.<DialogTipConfirmBinding>inflateInternal(inflater, R.layout.dialog_tip_confirm, null, false, component);
  }

  public static DialogTipConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind(component, view, layoutId) creates the binding for this layout ID; the
    // cast assumes the view was inflated from dialog_tip_confirm.
    return (DialogTipConfirmBinding)bind(component, view, R.layout.dialog_tip_confirm);
  }
}
