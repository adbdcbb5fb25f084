/*
 * Wraps the list bottom layout in a typed holder that exposes its single image by id. The inflate
 * overloads inflate without attaching, add the root to the parent only when requested, then call
 * bind. bind looks up layout_image and raises NullPointerException naming the view when it is
 * missing.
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

public final class LayoutListBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView layoutImage;

  private LayoutListBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView layoutImage) {
    this.rootView = rootView;
    this.layoutImage = layoutImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false yields the layout root itself for bind; parent only provides
    // layout parameters here. It must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_list_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated and pre-existing views share one lookup path through bind.
    return bind(root);
  }

  @NonNull
  public static LayoutListBottomBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.layout_image;
      ImageView layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout must keep that root type.
      return new LayoutListBottomBinding((RelativeLayout) rootView, layoutImage);
    }
    // getResourceName gives the package, type and entry name for the failing id, for a readable
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
