/*
 * Declares the data-binding base for the dialog_agreement layout and exposes its two TextViews as
 * fields. Every static inflate or bind overload ends in a ViewDataBinding call carrying
 * R.layout.dialog_agreement and a binding component. When no component is passed, the default from
 * DataBindingUtil is used, and the result is cast to this type.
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

public abstract class DialogAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogAgreementExit;

  @NonNull
  public final TextView dialogAgreementSee;

  /**
   * _localFieldCount goes straight to ViewDataBinding; DialogAgreementBindingImpl passes 0 because
   * it observes no fields.
   */
  protected DialogAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogAgreementExit, TextView dialogAgreementSee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogAgreementExit = dialogAgreementExit;
    this.dialogAgreementSee = dialogAgreementSee;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to inflateInternal as is, instead of being attached by hand as the
    // ViewBinding classes do.
    return ViewDataBinding.<DialogAgreementBinding>inflateInternal(inflater, R.layout.dialog_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither a parent nor attach, so the root comes back detached for the caller to place.
    return ViewDataBinding.<DialogAgreementBinding>inflateInternal(inflater, R.layout.dialog_agreement, null, false, component);
  }

  public static DialogAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along so the binding is built for a dialog_agreement view tree.
    return (DialogAgreementBinding)bind(component, view, R.layout.dialog_agreement);
  }
}
