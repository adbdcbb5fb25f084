/*
 * Abstract data-binding holder for the dialog_key_set_update_progress layout, exposing its
 * ArcProgressView as a field so callers need no view lookup. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in the base
 * bind. The short forms fill in DataBindingUtil's default component, so callers can avoid the
 * deprecated overloads that take a component. The subclass in this package supplies the progress
 * view through the protected constructor.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.widget.ArcProgressView;

public abstract class DialogKeySetUpdateProgressBinding extends ViewDataBinding {
  /**
   * Set once by the constructor. The subclass takes it from slot 1 of the mapped view array, which
   * is where the layout's KeySetUpdateProgress id is placed.
   */
  @NonNull
  public final ArcProgressView KeySetUpdateProgress;

  protected DialogKeySetUpdateProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ArcProgressView KeySetUpdateProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.KeySetUpdateProgress = KeySetUpdateProgress;
  }

  @NonNull
  public static DialogKeySetUpdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload, which does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogKeySetUpdateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogKeySetUpdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogKeySetUpdateProgressBinding>inflateInternal(inflater, R.layout.dialog_key_set_update_progress, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogKeySetUpdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated detached and the caller has to add
    // the root to a hierarchy itself.
    return ViewDataBinding.<DialogKeySetUpdateProgressBinding>inflateInternal(inflater, R.layout.dialog_key_set_update_progress, null, false, component);
  }

  public static DialogKeySetUpdateProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogKeySetUpdateProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a generic ViewDataBinding, so the cast only holds for a view inflated
    // from this same layout.
    return (DialogKeySetUpdateProgressBinding)bind(component, view, R.layout.dialog_key_set_update_progress);
  }
}
