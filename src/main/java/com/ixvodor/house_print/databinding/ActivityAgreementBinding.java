/*
 * Declares the typed holder for the activity_agreement layout, exposing one image view and four
 * text views as final fields. With no bindable variable, callers fill and wire these views
 * themselves. The static factories inflate or wrap R.layout.activity_agreement through
 * ViewDataBinding using the default or a given component.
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

public abstract class ActivityAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final TextView textAgree;

  @NonNull
  public final TextView textAgreeOne;

  @NonNull
  public final TextView textGoBack;

  @NonNull
  public final TextView textGoOn;

  protected ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageTop, TextView textAgree, TextView textAgreeOne, TextView textGoBack,
      TextView textGoOn) {
    // The views are assigned once here and stay fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTop = imageTop;
    this.textAgree = textAgree;
    this.textAgreeOne = textAgreeOne;
    this.textGoBack = textGoBack;
    this.textGoOn = textGoOn;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Like LayoutInflater, this attaches the new tree to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, null, false, component);
  }

  public static ActivityAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists; it must be the root of an activity_agreement inflation for
    // the cast to hold.
    return (ActivityAgreementBinding)bind(component, view, R.layout.activity_agreement);
  }
}
