/*
 * View binding for the device error dialog layout, whose root is a RelativeLayout. inflate
 * inflates detached, attaches to the parent on request and passes the root to bind. bind looks up
 * six child views by id in a fixed order and builds the instance only when all are found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class DialogDeviceErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final View viewCenter;

  private DialogDeviceErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutBack, @NonNull LinearLayout layoutBottom,
      @NonNull TextView textContent, @NonNull TextView textLeft, @NonNull TextView textRight,
      @NonNull View viewCenter) {
    this.rootView = rootView;
    this.layoutBack = layoutBack;
    this.layoutBottom = layoutBottom;
    this.textContent = textContent;
    this.textLeft = textLeft;
    this.textRight = textRight;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params here and
    // the inflated view, not the parent, becomes the root. Passing attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_device_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceErrorBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a lookup returns null and the block is left, id
    // still holds that view's id for the error below.
    missingId: {
      id = R.id.layout_back;
      RelativeLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_left;
      TextView textLeft = ViewBindings.findChildViewById(rootView, id);
      if (textLeft == null) {
        break missingId;
      }

      id = R.id.text_right;
      TextView textRight = ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      id = R.id.view_center;
      // view_center is typed as a plain View, so any widget with that id satisfies the lookup.
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException if bind is given a root of another
      // type.
      return new DialogDeviceErrorBinding((RelativeLayout) rootView, layoutBack, layoutBottom,
          textContent, textLeft, textRight, viewCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
