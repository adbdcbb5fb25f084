/*
 * Typed view-binding handle for the dialog_change_rotation layout, exposing two image views and
 * three text views. Both inflate overloads route through bind. bind resolves every required view
 * by id and either builds the binding or throws NullPointerException naming the first view it
 * could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class DialogChangeRotationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageOk;

  @NonNull
  public final TextView textLeftRight;

  @NonNull
  public final TextView textRotation;

  @NonNull
  public final TextView textTopBottom;

  private DialogChangeRotationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageClose, @NonNull ImageView imageOk, @NonNull TextView textLeftRight,
      @NonNull TextView textRotation, @NonNull TextView textTopBottom) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.imageOk = imageOk;
    this.textLeftRight = textLeftRight;
    this.textRotation = textRotation;
    this.textTopBottom = textTopBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeRotationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: with a null parent, attachToParent is false, so addView is
    // never called.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeRotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params. Attaching is done separately, so
    // bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_change_rotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeRotationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, image_close first and text_top_bottom last, and each one
    // writes id before it searches. So only the first missing view is reported, even if several
    // are absent.
    missingId: {
      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_ok;
      ImageView imageOk = ViewBindings.findChildViewById(rootView, id);
      if (imageOk == null) {
        break missingId;
      }

      id = R.id.text_left_right;
      TextView textLeftRight = ViewBindings.findChildViewById(rootView, id);
      if (textLeftRight == null) {
        break missingId;
      }

      id = R.id.text_rotation;
      TextView textRotation = ViewBindings.findChildViewById(rootView, id);
      if (textRotation == null) {
        break missingId;
      }

      id = R.id.text_top_bottom;
      TextView textTopBottom = ViewBindings.findChildViewById(rootView, id);
      if (textTopBottom == null) {
        break missingId;
      }

      return new DialogChangeRotationBinding((LinearLayout) rootView, imageClose, imageOk,
          textLeftRight, textRotation, textTopBottom);
    }
    // Reached only through a break; getResourceName converts the saved id into its name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
