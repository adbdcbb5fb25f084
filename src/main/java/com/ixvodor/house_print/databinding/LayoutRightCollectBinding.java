/*
 * Binds a LinearLayout holding an ImageView and a ShareImageView. inflate builds the tree from the
 * layout resource and passes the root to bind, which fetches both children and either returns a
 * binding or throws a NullPointerException naming the missing id.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.ShareImageView;

public final class LayoutRightCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCollect;

  /**
   * ShareImageView is a widget class of this app; the layout must declare it under image_share, or
   * the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShareImageView imageShare;

  private LayoutRightCollectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCollect, @NonNull ShareImageView imageShare) {
    this.rootView = rootView;
    this.imageCollect = imageCollect;
    this.imageShare = imageShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRightCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRightCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root, not the parent, is returned; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_right_collect, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRightCollectBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      // image_collect is checked first, so with both children absent the message names
      // image_collect.
      id = R.id.image_collect;
      ImageView imageCollect = ViewBindings.findChildViewById(rootView, id);
      if (imageCollect == null) {
        break missingId;
      }

      id = R.id.image_share;
      ShareImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutRightCollectBinding((LinearLayout) rootView, imageCollect, imageShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
