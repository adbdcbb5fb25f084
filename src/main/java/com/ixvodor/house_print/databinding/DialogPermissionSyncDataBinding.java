/*
 * Declares the abstract data-binding type for the dialog_permission_sync_data layout, exposing its
 * sync_ok TextView. The inflate and bind overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking overloads. Those hand
 * the layout ID to ViewDataBinding, which creates the concrete subclass. Unlike plain view
 * bindings, this type keeps state for deferred rebinding in the ViewDataBinding base.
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

public abstract class DialogPermissionSyncDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView syncOk;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the generated
   * subclass passes 0.
   */
  protected DialogPermissionSyncDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView syncOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.syncOk = syncOk;
  }

  @NonNull
  public static DialogPermissionSyncDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPermissionSyncDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionSyncDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The framework inflates R.layout.dialog_permission_sync_data and returns the concrete binding
    // registered for that layout ID.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permission_sync_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPermissionSyncDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates without a parent and never attaches, which matches the one-argument
    // inflate above.
    return ViewDataBinding.<DialogPermissionSyncDataBinding>inflateInternal(inflater, R.layout.dialog_permission_sync_data, null, false, component);
  }

  public static DialogPermissionSyncDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionSyncDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static bind inherited from ViewDataBinding with the layout ID, and the result is
    // cast to this type.
    return (DialogPermissionSyncDataBinding)bind(component, view, R.layout.dialog_permission_sync_data);
  }
}
