/*
 * Declares the view fields for the area-modify layout (three TextViews and a RelativeLayout) and
 * the static entry points that create or attach a data binding for it. Every inflate and bind
 * overload funnels into ViewDataBinding with the layout_area_modify resource. The default binding
 * component is used unless one is passed. A subclass fills the fields through the protected
 * constructor.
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

public abstract class LayoutAreaModifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteAreaCancel;

  @NonNull
  public final TextView deleteAreaDelete;

  @NonNull
  public final TextView modifyAreaBn;

  @NonNull
  public final RelativeLayout modifyAreaOutSide;

  /**
   * The fields are final and assigned once here. _localFieldCount tells the base class how many
   * observed fields to track.
   */
  protected LayoutAreaModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteAreaCancel, TextView deleteAreaDelete, TextView modifyAreaBn,
      RelativeLayout modifyAreaOutSide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteAreaCancel = deleteAreaCancel;
    this.deleteAreaDelete = deleteAreaDelete;
    this.modifyAreaBn = modifyAreaBn;
    this.modifyAreaOutSide = modifyAreaOutSide;
  }

  @NonNull
  public static LayoutAreaModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this behaves like the deprecated overload called
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAreaModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type only fixes the return type; the object built for layout_area_modify must
    // actually be a LayoutAreaModifyBinding.
    return ViewDataBinding.<LayoutAreaModifyBinding>inflateInternal(inflater, R.layout.layout_area_modify, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAreaModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAreaModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAreaModifyBinding>inflateInternal(inflater, R.layout.layout_area_modify, null, false, component);
  }

  /**
   * For a view already inflated from layout_area_modify. Resolving its binding for that layout id
   * is left to the base class with the default component.
   */
  public static LayoutAreaModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAreaModifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAreaModifyBinding)bind(component, view, R.layout.layout_area_modify);
  }
}
