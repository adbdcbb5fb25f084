/*
 * Binds the dialog_app_update layout, whose root is a FrameLayout, to five typed child views: a
 * top image, version, description and jump texts, and a close text. bind finds each by id in a
 * fixed order and builds the object only when all five exist. inflate wraps bind by creating the
 * view tree first.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

/**
 * Typed references for dialog_app_update. Unlike the dialog_add_area_to_photo binding, imageClose
 * here is a TextView (the close carries its word), even though the id name is the same.
 */
public final class DialogAppUpdateBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so this binding cannot wrap a layout with another root
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView imageClose;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textJump;

  @NonNull
  public final TextView textVersion;

  private DialogAppUpdateBinding(@NonNull FrameLayout rootView, @NonNull TextView imageClose,
      @NonNull ImageView imageTop, @NonNull TextView textDes, @NonNull TextView textJump,
      @NonNull TextView textVersion) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.imageTop = imageTop;
    this.textDes = textDes;
    this.textJump = textJump;
    this.textVersion = textVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation leaves the root detached and without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the new root rather than parent. The
    // manual addView then attaches it when asked.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, carrying its id.
    int id;
    // The first missing id stops the search. For example, if text_des is absent, id holds
    // R.id.text_des and the message names it even when text_jump is also gone.
    missingId: {
      id = R.id.image_close;
      // The cast is to TextView. If the layout puts another widget type under this id, assignment
      // throws ClassCastException rather than reaching the null check.
      TextView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.text_des;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.text_jump;
      TextView textJump = ViewBindings.findChildViewById(rootView, id);
      if (textJump == null) {
        break missingId;
      }

      id = R.id.text_version;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      return new DialogAppUpdateBinding((FrameLayout) rootView, imageClose, imageTop, textDes,
          textJump, textVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
