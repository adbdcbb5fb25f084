/*
 * Binds the same two children, an ImageView and a ShareImageView under a LinearLayout root, but
 * inflated from layout_right_collect_new. inflate builds the tree and calls bind, which returns a
 * binding only when both children are found and otherwise throws a NullPointerException naming the
 * missing id.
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

/**
 * Shares field names and types with LayoutRightCollectBinding, but is a separate class, so an
 * instance of one cannot be passed where the other is expected.
 */
public final class LayoutRightCollectNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCollect;

  @NonNull
  public final ShareImageView imageShare;

  private LayoutRightCollectNewBinding(@NonNull LinearLayout rootView,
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
  public static LayoutRightCollectNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRightCollectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root is returned; the parent only provides layout params.
    View root = inflater.inflate(R.layout.layout_right_collect_new, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRightCollectNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      // image_collect is looked up first, so with both children absent the message names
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
      return new LayoutRightCollectNewBinding((LinearLayout) rootView, imageCollect, imageShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
