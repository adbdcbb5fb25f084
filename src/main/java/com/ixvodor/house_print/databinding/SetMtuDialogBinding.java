/*
 * Declares the typed handle for the set_mtu_dialog layout: a ShowTipsSeekBar and two
 * RelativeLayouts as final fields. It also provides static factories that either inflate that
 * layout or bind an existing view. Every factory ends in ViewDataBinding with
 * R.layout.set_mtu_dialog, and the default component is filled in when none is given.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.widget.ShowTipsSeekBar;

public abstract class SetMtuDialogBinding extends ViewDataBinding {
  @NonNull
  public final ShowTipsSeekBar deviceMtuSeekBar;

  @NonNull
  public final RelativeLayout dialogCommonTipsClose;

  @NonNull
  public final RelativeLayout dialogCommonTipsOk;

  /**
   * Only subclasses call this, after they have located the three views. The local field count goes
   * straight to ViewDataBinding.
   */
  protected SetMtuDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShowTipsSeekBar deviceMtuSeekBar, RelativeLayout dialogCommonTipsClose,
      RelativeLayout dialogCommonTipsOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceMtuSeekBar = deviceMtuSeekBar;
    this.dialogCommonTipsClose = dialogCommonTipsClose;
    this.dialogCommonTipsOk = dialogCommonTipsOk;
  }

  @NonNull
  public static SetMtuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root can still supply
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SetMtuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetMtuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SetMtuDialogBinding>inflateInternal(inflater, R.layout.set_mtu_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SetMtuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SetMtuDialogBinding>inflateInternal(inflater, R.layout.set_mtu_dialog, null, false, component);
  }

  /**
   * Binds a view that was already inflated from set_mtu_dialog. The result is cast to this type.
   */
  public static SetMtuDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetMtuDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (SetMtuDialogBinding)bind(component, view, R.layout.set_mtu_dialog);
  }
}
