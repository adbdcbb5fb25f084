/*
 * Exposes five views of the dialog_guan_change_layout layout as public final fields of an abstract
 * data-binding class, and offers static factories that build it. Each non-deprecated bind or
 * inflate overload forwards to a deprecated overload and supplies
 * DataBindingUtil.getDefaultComponent(). Those overloads call ViewDataBinding's bind or
 * inflateInternal with R.layout.dialog_guan_change_layout, which selects the concrete subclass for
 * that layout, and cast the result to this type. A subclass constructor sets the fields once, and
 * they stay fixed for the binding's life.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public abstract class DialogGuanChangeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView DialogGuanCancel;

  @NonNull
  public final LinearLayout DialogGuanLayout;

  @NonNull
  public final RelativeLayout DialogGuanLayoutOut;

  @NonNull
  public final TextView DialogGuanLength;

  @NonNull
  public final TextView DialogGuanName;

  /**
   * Subclasses pass in views already located in the inflated tree; _localFieldCount is how many
   * observable fields the base class tracks for change notifications.
   */
  protected DialogGuanChangeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView DialogGuanCancel, LinearLayout DialogGuanLayout,
      RelativeLayout DialogGuanLayoutOut, TextView DialogGuanLength, TextView DialogGuanName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DialogGuanCancel = DialogGuanCancel;
    this.DialogGuanLayout = DialogGuanLayout;
    this.DialogGuanLayoutOut = DialogGuanLayoutOut;
    this.DialogGuanLength = DialogGuanLength;
    this.DialogGuanName = DialogGuanName;
  }

  @NonNull
  public static DialogGuanChangeLayoutBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_guan_change_layout, because the layout id
    // passed on the deprecated path decides which binding class is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGuanChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGuanChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGuanChangeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component is handed to the base class and reaches the binding constructor, so a null
    // component is accepted here.
    return (DialogGuanChangeLayoutBinding)bind(component, view, R.layout.dialog_guan_change_layout);
  }

  @Deprecated
  @NonNull
  public static DialogGuanChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogGuanChangeLayoutBinding)inflateInternal(inflater, R.layout.dialog_guan_change_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogGuanChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated view detached, without layout
    // params from any parent.
    return (DialogGuanChangeLayoutBinding)inflateInternal(inflater, R.layout.dialog_guan_change_layout, null, false, component);
  }
}
