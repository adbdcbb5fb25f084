/*
 * Wraps the list header bottom layout in a typed holder for its centre image and its layout image.
 * The inflate overloads inflate without attaching, add the root to the parent on request, and then
 * call bind. bind looks up both views in a fixed order and throws on the first one it cannot find.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class LayoutListHeaderBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageCenter;

  @NonNull
  public final ImageView layoutImage;

  private LayoutListHeaderBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageCenter, @NonNull ImageView layoutImage) {
    this.rootView = rootView;
    this.imageCenter = imageCenter;
    this.layoutImage = layoutImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListHeaderBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListHeaderBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the layout root that bind expects; the parent gives layout
    // parameters only. It must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_list_header_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListHeaderBottomBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first view that was not found.
    int id;
    missingId: {
      // image_center is checked first, so when both views are missing the exception names
      // image_center.
      id = R.id.image_center;
      ImageView imageCenter = ViewBindings.findChildViewById(rootView, id);
      if (imageCenter == null) {
        break missingId;
      }

      // id is reassigned before the second lookup, so a failure here reports layout_image.
      id = R.id.layout_image;
      ImageView layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      // Both views were found; the root must be a RelativeLayout for the cast.
      return new LayoutListHeaderBottomBinding((RelativeLayout) rootView, imageCenter, layoutImage);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
