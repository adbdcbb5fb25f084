/*
 * Binds layout_date_wheel, a LinearLayout holding two TextViews and a WheelView from the app's
 * wheelview package, to typed fields. inflate builds the tree, and bind resolves dialog_cancel,
 * text_ok and view_wheel in that order. bind throws on the first one it cannot find, so callers
 * receive either a complete binding or an exception.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.lib.wheelview.view.WheelView;

public final class LayoutDateWheelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView textOk;

  @NonNull
  public final WheelView viewWheel;

  private LayoutDateWheelBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogCancel,
      @NonNull TextView textOk, @NonNull WheelView viewWheel) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.textOk = textOk;
    this.viewWheel = viewWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. When it is true, the root is added to the
    // parent as a separate step, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_date_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateWheelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.text_ok;
      TextView textOk = ViewBindings.findChildViewById(rootView, id);
      if (textOk == null) {
        break missingId;
      }

      id = R.id.view_wheel;
      // findChildViewById is generic, so its result takes the WheelView type from this assignment.
      // A view with this ID but of another class fails with ClassCastException.
      WheelView viewWheel = ViewBindings.findChildViewById(rootView, id);
      if (viewWheel == null) {
        break missingId;
      }

      return new LayoutDateWheelBinding((LinearLayout) rootView, dialogCancel, textOk, viewWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
