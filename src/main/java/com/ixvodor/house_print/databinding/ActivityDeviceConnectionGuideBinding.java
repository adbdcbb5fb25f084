/*
 * Abstract binding for the device connection guide layout. It exposes four non-null views and
 * static factories. Each inflate overload funnels into inflateInternal with
 * R.layout.activity_device_connection_guide, and each bind overload attaches to an existing view
 * of that layout. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public abstract class ActivityDeviceConnectionGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deviceGuideBg;

  @NonNull
  public final TextView tvConnectDevice;

  @NonNull
  public final TextView tvConnectDeviceTitle;

  @NonNull
  public final LinearLayout tvSkip;

  protected ActivityDeviceConnectionGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deviceGuideBg, TextView tvConnectDevice,
      TextView tvConnectDeviceTitle, LinearLayout tvSkip) {
    // The subclass supplies the local field count and the views it found. This class only stores
    // the views in its final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceGuideBg = deviceGuideBg;
    this.tvConnectDevice = tvConnectDevice;
    this.tvConnectDeviceTitle = tvConnectDeviceTitle;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static ActivityDeviceConnectionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking overload below, which inflates with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceConnectionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceConnectionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceConnectionGuideBinding>inflateInternal(inflater, R.layout.activity_device_connection_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceConnectionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached view tree with no parent layout parameters.
    return ViewDataBinding.<ActivityDeviceConnectionGuideBinding>inflateInternal(inflater, R.layout.activity_device_connection_guide, null, false, component);
  }

  public static ActivityDeviceConnectionGuideBinding bind(@NonNull View view) {
    // Uses the default component, then casts the result of the library bind for this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceConnectionGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_device_connection_guide, because the layout id decides
    // which binding is created.
    return (ActivityDeviceConnectionGuideBinding)bind(component, view, R.layout.activity_device_connection_guide);
  }
}
