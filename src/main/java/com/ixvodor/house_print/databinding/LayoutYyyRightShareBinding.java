/*
 * Binds the layout_yyy_right_share layout: a RelativeLayout root holding one ShareImageView with
 * id image_share. inflate builds the tree unattached, optionally adds it to parent, then calls
 * bind. bind looks up the image and returns a holder with final fields, or throws when the view is
 * absent.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.ShareImageView;

public final class LayoutYyyRightShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShareImageView imageShare;

  private LayoutYyyRightShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ShareImageView imageShare) {
    this.rootView = rootView;
    this.imageShare = imageShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYyyRightShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYyyRightShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. With attachToParent true it must be non-null,
    // because addView is called on it next.
    View root = inflater.inflate(R.layout.layout_yyy_right_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYyyRightShareBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block so the error path can report the resource name of
    // id, such as image_share.
    missingId: {
      id = R.id.image_share;
      ShareImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new LayoutYyyRightShareBinding((RelativeLayout) rootView, imageShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
