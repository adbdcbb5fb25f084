/*
 * Base data binding for dialog_agreement_first, holding three TextViews: the same exit and see ids
 * as dialog_agreement, plus textAgree. Its inflate and bind overloads all end in ViewDataBinding
 * with R.layout.dialog_agreement_first. The overloads without a component argument fill in
 * DataBindingUtil's default component.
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

public abstract class DialogAgreementFirstBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogAgreementExit;

  @NonNull
  public final TextView dialogAgreementSee;

  @NonNull
  public final TextView textAgree;

  /**
   * Fields are taken in the order exit, see, agree, so a subclass must pass its mapped views in
   * exactly that order.
   */
  protected DialogAgreementFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogAgreementExit, TextView dialogAgreementSee, TextView textAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogAgreementExit = dialogAgreementExit;
    this.dialogAgreementSee = dialogAgreementSee;
    this.textAgree = textAgree;
  }

  @NonNull
  public static DialogAgreementFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAgreementFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal honours attachToRoot itself and returns the binding for the inflated layout.
    return ViewDataBinding.<DialogAgreementFirstBinding>inflateInternal(inflater, R.layout.dialog_agreement_first, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAgreementFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAgreementFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is left detached for the caller to place, for example
    // as dialog content.
    return ViewDataBinding.<DialogAgreementFirstBinding>inflateInternal(inflater, R.layout.dialog_agreement_first, null, false, component);
  }

  public static DialogAgreementFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAgreementFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind producing the binding registered for
    // R.layout.dialog_agreement_first.
    return (DialogAgreementFirstBinding)bind(component, view, R.layout.dialog_agreement_first);
  }
}
