/*
 * Binds layout_device_status_right, whose LinearLayout root holds a single
 * DeviceConnectInfoTextView, to a typed field. inflate creates the tree, and bind checks for that
 * one child. bind returns a binding holding it, or throws if it is absent.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.widget.DeviceConnectInfoTextView;

public final class LayoutDeviceStatusRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DeviceConnectInfoTextView textConnectInfo;

  private LayoutDeviceStatusRightBinding(@NonNull LinearLayout rootView,
      @NonNull DeviceConnectInfoTextView textConnectInfo) {
    this.rootView = rootView;
    this.textConnectInfo = textConnectInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceStatusRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceStatusRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the parent supply layout params without
    // attaching. The addView below attaches only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_device_status_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceStatusRightBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, the labeled block has one exit, so id can only be
    // text_connect_info when the exception is built.
    missingId: {
      id = R.id.text_connect_info;
      DeviceConnectInfoTextView textConnectInfo = ViewBindings.findChildViewById(rootView, id);
      if (textConnectInfo == null) {
        break missingId;
      }

      return new LayoutDeviceStatusRightBinding((LinearLayout) rootView, textConnectInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
