/*
 * Binds layout_dialog_type_code_bar, a LinearLayout with two RelativeLayouts and a WheelView, to
 * public final fields. Either inflate overload builds the tree and calls bind. bind resolves
 * bar_code_type_exit, bar_code_type_ok and bar_code_type_wheel in that order and throws on the
 * first one it does not find, so a returned binding holds all four views.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.lib.wheelview.view.WheelView;

public final class LayoutDialogTypeCodeBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout barCodeTypeExit;

  @NonNull
  public final RelativeLayout barCodeTypeOk;

  @NonNull
  public final WheelView barCodeTypeWheel;

  private LayoutDialogTypeCodeBarBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout barCodeTypeExit, @NonNull RelativeLayout barCodeTypeOk,
      @NonNull WheelView barCodeTypeWheel) {
    this.rootView = rootView;
    this.barCodeTypeExit = barCodeTypeExit;
    this.barCodeTypeOk = barCodeTypeOk;
    this.barCodeTypeWheel = barCodeTypeWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTypeCodeBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTypeCodeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_type_code_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTypeCodeBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its ID in id first, so a break leaves the absent view's ID behind. If
      // the layout lacks bar_code_type_ok, the message names it, and bar_code_type_wheel is never
      // searched.
      id = R.id.bar_code_type_exit;
      RelativeLayout barCodeTypeExit = ViewBindings.findChildViewById(rootView, id);
      if (barCodeTypeExit == null) {
        break missingId;
      }

      id = R.id.bar_code_type_ok;
      RelativeLayout barCodeTypeOk = ViewBindings.findChildViewById(rootView, id);
      if (barCodeTypeOk == null) {
        break missingId;
      }

      id = R.id.bar_code_type_wheel;
      WheelView barCodeTypeWheel = ViewBindings.findChildViewById(rootView, id);
      if (barCodeTypeWheel == null) {
        break missingId;
      }

      return new LayoutDialogTypeCodeBarBinding((LinearLayout) rootView, barCodeTypeExit,
          barCodeTypeOk, barCodeTypeWheel);
    }
    // getResourceName converts the numeric ID back to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
