/*
 * Declares the abstract binding for the device search layout, holding ten final view references
 * that a subclass passes through the protected constructor. Every inflate overload ends in
 * inflateInternal with the activity_device_search layout. The bind overloads cast the binding
 * created for an existing view. The shorter overloads supply the default component from
 * DataBindingUtil.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.widget.CircleProgress;

public abstract class ActivityDeviceSearchBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout buttonRefresh;

  @NonNull
  public final RelativeLayout buttonSearch;

  @NonNull
  public final ListView deviceList;

  @NonNull
  public final RelativeLayout deviceSearchLayout;

  @NonNull
  public final LinearLayout imageNoDevice;

  @NonNull
  public final RelativeLayout layoutDevice;

  @NonNull
  public final LinearLayout llPermissionInfo;

  @NonNull
  public final CircleProgress searchProgress;

  @NonNull
  public final LinearLayout textEmpty;

  @NonNull
  public final TextView tvPermissionInfoDes;

  /**
   * Fields are assigned by position, so a subclass must pass views in exactly this order; swapping
   * two views of the same type would still compile but point the fields at the wrong views.
   */
  protected ActivityDeviceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout buttonRefresh, RelativeLayout buttonSearch, ListView deviceList,
      RelativeLayout deviceSearchLayout, LinearLayout imageNoDevice, RelativeLayout layoutDevice,
      LinearLayout llPermissionInfo, CircleProgress searchProgress, LinearLayout textEmpty,
      TextView tvPermissionInfoDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRefresh = buttonRefresh;
    this.buttonSearch = buttonSearch;
    this.deviceList = deviceList;
    this.deviceSearchLayout = deviceSearchLayout;
    this.imageNoDevice = imageNoDevice;
    this.layoutDevice = layoutDevice;
    this.llPermissionInfo = llPermissionInfo;
    this.searchProgress = searchProgress;
    this.textEmpty = textEmpty;
    this.tvPermissionInfoDes = tvPermissionInfoDes;
  }

  @NonNull
  public static ActivityDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID is fixed here, so the returned binding always belongs to
    // activity_device_search whatever inflater is given.
    return ViewDataBinding.<ActivityDeviceSearchBinding>inflateInternal(inflater, R.layout.activity_device_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the inflated tree is returned detached, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ActivityDeviceSearchBinding>inflateInternal(inflater, R.layout.activity_device_search, null, false, component);
  }

  public static ActivityDeviceSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding made for this layout ID being an ActivityDeviceSearchBinding.
    return (ActivityDeviceSearchBinding)bind(component, view, R.layout.activity_device_search);
  }
}
