/*
 * Gives typed access to the views of the layout_home_device_show layout, whose root is a
 * FrameLayout. The inflate overloads inflate the layout without attaching it, add it to the parent
 * by hand when asked, and pass the root to bind. bind looks up each of the thirteen required child
 * views by id and builds the binding only when all of them are found. A missing view stops bind
 * with a NullPointerException naming that id, so callers get either a complete binding or an
 * exception, never a binding with null fields.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class LayoutHomeDeviceShowBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind fills it by casting the view
   * it is given to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout deviceShowParent;

  @NonNull
  public final ImageView imageDevice;

  @NonNull
  public final LinearLayout layoutConnect;

  @NonNull
  public final LinearLayout layoutNoConnect;

  @NonNull
  public final LinearLayout llGotoSetWords;

  @NonNull
  public final RelativeLayout textAddDevice;

  @NonNull
  public final TextView textChange;

  @NonNull
  public final TextView textDeviceNum;

  @NonNull
  public final TextView textDisConnect;

  @NonNull
  public final TextView textGoConnect;

  @NonNull
  public final TextView textNoConnect;

  @NonNull
  public final TextView textTheme;

  @NonNull
  public final TextView textUseConnect;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private LayoutHomeDeviceShowBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout deviceShowParent, @NonNull ImageView imageDevice,
      @NonNull LinearLayout layoutConnect, @NonNull LinearLayout layoutNoConnect,
      @NonNull LinearLayout llGotoSetWords, @NonNull RelativeLayout textAddDevice,
      @NonNull TextView textChange, @NonNull TextView textDeviceNum,
      @NonNull TextView textDisConnect, @NonNull TextView textGoConnect,
      @NonNull TextView textNoConnect, @NonNull TextView textTheme,
      @NonNull TextView textUseConnect) {
    this.rootView = rootView;
    this.deviceShowParent = deviceShowParent;
    this.imageDevice = imageDevice;
    this.layoutConnect = layoutConnect;
    this.layoutNoConnect = layoutNoConnect;
    this.llGotoSetWords = llGotoSetWords;
    this.textAddDevice = textAddDevice;
    this.textChange = textChange;
    this.textDeviceNum = textDeviceNum;
    this.textDisConnect = textDisConnect;
    this.textGoConnect = textGoConnect;
    this.textNoConnect = textNoConnect;
    this.textTheme = textTheme;
    this.textUseConnect = textUseConnect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeDeviceShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeDeviceShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the root is added by addView below. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_home_device_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeDeviceShowBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is assigned before each lookup, so after a break
    // out of the labeled block it still names the view that was not found.
    int id;
    // Each failed lookup breaks out of this block to the error path below; reaching its end means
    // all thirteen views were found.
    missingId: {
      id = R.id.device_show_parent;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the id is absent; the declared variable type decides the view type.
      RelativeLayout deviceShowParent = ViewBindings.findChildViewById(rootView, id);
      if (deviceShowParent == null) {
        break missingId;
      }

      id = R.id.image_device;
      ImageView imageDevice = ViewBindings.findChildViewById(rootView, id);
      if (imageDevice == null) {
        break missingId;
      }

      id = R.id.layout_connect;
      LinearLayout layoutConnect = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnect == null) {
        break missingId;
      }

      id = R.id.layout_no_connect;
      LinearLayout layoutNoConnect = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoConnect == null) {
        break missingId;
      }

      id = R.id.ll_goto_set_words;
      LinearLayout llGotoSetWords = ViewBindings.findChildViewById(rootView, id);
      if (llGotoSetWords == null) {
        break missingId;
      }

      id = R.id.text_add_device;
      RelativeLayout textAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (textAddDevice == null) {
        break missingId;
      }

      id = R.id.text_change;
      TextView textChange = ViewBindings.findChildViewById(rootView, id);
      if (textChange == null) {
        break missingId;
      }

      id = R.id.text_device_num;
      TextView textDeviceNum = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceNum == null) {
        break missingId;
      }

      id = R.id.text_dis_connect;
      TextView textDisConnect = ViewBindings.findChildViewById(rootView, id);
      if (textDisConnect == null) {
        break missingId;
      }

      id = R.id.text_go_connect;
      TextView textGoConnect = ViewBindings.findChildViewById(rootView, id);
      if (textGoConnect == null) {
        break missingId;
      }

      id = R.id.text_no_connect;
      TextView textNoConnect = ViewBindings.findChildViewById(rootView, id);
      if (textNoConnect == null) {
        break missingId;
      }

      id = R.id.text_theme;
      TextView textTheme = ViewBindings.findChildViewById(rootView, id);
      if (textTheme == null) {
        break missingId;
      }

      id = R.id.text_use_connect;
      TextView textUseConnect = ViewBindings.findChildViewById(rootView, id);
      if (textUseConnect == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new LayoutHomeDeviceShowBinding((FrameLayout) rootView, deviceShowParent, imageDevice,
          layoutConnect, layoutNoConnect, llGotoSetWords, textAddDevice, textChange, textDeviceNum,
          textDisConnect, textGoConnect, textNoConnect, textTheme, textUseConnect);
    }
    // Example: if every lookup before text_theme succeeds and text_theme is absent, id still
    // equals R.id.text_theme here, and the message ends with its full resource name from
    // getResourceName. Lookups run in field order, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
