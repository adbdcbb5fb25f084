/*
 * Gives typed access to six views of the layout_key_set_right layout through the androidx data
 * binding base class: two ImageViews, the two RelativeLayouts around them, a TextView and a
 * LinearLayout. Every bind and inflate overload uses layout_key_set_right and forwards to
 * ViewDataBinding.bind or inflateInternal. Overloads without a component supply DataBindingUtil's
 * default. The protected constructor only stores view references that LayoutKeySetRightBindingImpl
 * resolves from the view tree.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

/**
 * Callers work with this abstract type, and the subclass does the view lookup and rebind
 * bookkeeping.
 */
public abstract class LayoutKeySetRightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView IvKeySetRightFormat;

  @NonNull
  public final ImageView IvKeySetRightHelp;

  @NonNull
  public final RelativeLayout keySetRightFormat;

  @NonNull
  public final RelativeLayout keySetRightHelp;

  @NonNull
  public final TextView keySetTimeRightComplete;

  @NonNull
  public final LinearLayout keySetTimeRightLayout;

  protected LayoutKeySetRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView IvKeySetRightFormat, ImageView IvKeySetRightHelp, RelativeLayout keySetRightFormat,
      RelativeLayout keySetRightHelp, TextView keySetTimeRightComplete,
      LinearLayout keySetTimeRightLayout) {
    // The local field count goes to ViewDataBinding unchanged; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.IvKeySetRightFormat = IvKeySetRightFormat;
    this.IvKeySetRightHelp = IvKeySetRightHelp;
    this.keySetRightFormat = keySetRightFormat;
    this.keySetRightHelp = keySetRightHelp;
    this.keySetTimeRightComplete = keySetTimeRightComplete;
    this.keySetTimeRightLayout = keySetTimeRightLayout;
  }

  public static LayoutKeySetRightBinding bind(@NonNull View view) {
    // Routes through the deprecated overload with the default component, so both bind paths cast
    // the same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutKeySetRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKeySetRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from layout_key_set_right, since that id selects
    // the binding in ViewDataBinding.bind.
    return (LayoutKeySetRightBinding)bind(component, view, R.layout.layout_key_set_right);
  }

  @Deprecated
  @NonNull
  public static LayoutKeySetRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate's meaning.
    return (LayoutKeySetRightBinding)inflateInternal(inflater, R.layout.layout_key_set_right, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKeySetRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and ends in the no-parent overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutKeySetRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false mean the inflated tree is returned unattached.
    return (LayoutKeySetRightBinding)inflateInternal(inflater, R.layout.layout_key_set_right, null, false, component);
  }
}
