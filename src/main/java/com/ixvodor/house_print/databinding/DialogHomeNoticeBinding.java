/*
 * Binds the dialog_home_notice layout to typed fields: the LinearLayout root, one ImageView and
 * five TextViews. Both inflate overloads inflate the layout without attaching it, add it to the
 * parent only on request, and then call bind. bind looks up each required view under the root in a
 * fixed order. If any lookup fails, bind throws instead of returning a partial binding, so every
 * field of a returned instance is non-null.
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

public final class DialogHomeNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView textCenter;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textJump;

  @NonNull
  public final TextView textTop;

  @NonNull
  public final TextView textVersion;

  private DialogHomeNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageClose,
      @NonNull TextView textCenter, @NonNull TextView textDes, @NonNull TextView textJump,
      @NonNull TextView textTop, @NonNull TextView textVersion) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.textCenter = textCenter;
    this.textDes = textDes;
    this.textJump = textJump;
    this.textTop = textTop;
    this.textVersion = textVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, which bind has already enforced through its cast.
    return rootView;
  }

  @NonNull
  public static DialogHomeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the layout's own top view rather than the parent.
    // Attaching, when asked for, is done by hand below. A non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.dialog_home_notice, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeNoticeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // Each step sets id before it searches, so when a break leaves the block, id names the view
    // that was not found. Views after that one are never looked up.
    missingId: {
      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.text_center;
      TextView textCenter = ViewBindings.findChildViewById(rootView, id);
      if (textCenter == null) {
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

      id = R.id.text_top;
      TextView textTop = ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
        break missingId;
      }

      id = R.id.text_version;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new DialogHomeNoticeBinding((LinearLayout) rootView, imageClose, textCenter, textDes,
          textJump, textTop, textVersion);
    }
    // getResourceName turns the numeric id into its package-qualified name; for example, when the
    // text_des lookup fails, the message ends in id/text_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
