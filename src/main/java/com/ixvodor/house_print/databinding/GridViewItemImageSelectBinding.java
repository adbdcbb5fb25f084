/*
 * Binds one selectable image cell from grid_view_item_image_select: a FrameLayout root holding a
 * check box, the image, a RelativeLayout and an overlay view. inflate only builds the tree and
 * delegates to bind. bind looks up the four children in a fixed order and stops at the first one
 * that is absent.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class GridViewItemImageSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox imageChoose;

  @NonNull
  public final ImageView imageViewImageSelect;

  @NonNull
  public final RelativeLayout layoutFirst;

  @NonNull
  public final View viewAlpha;

  private GridViewItemImageSelectBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox imageChoose, @NonNull ImageView imageViewImageSelect,
      @NonNull RelativeLayout layoutFirst, @NonNull View viewAlpha) {
    this.rootView = rootView;
    this.imageChoose = imageChoose;
    this.imageViewImageSelect = imageViewImageSelect;
    this.layoutFirst = layoutFirst;
    this.viewAlpha = viewAlpha;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridViewItemImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridViewItemImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so bind receives the layout's own root. parent is then used directly,
    // so it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.grid_view_item_image_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridViewItemImageSelectBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, for the error message
    int id;
    missingId: {
      // The order of lookups matters only for the error: image_choose is checked first, so when
      // several views are missing the message names the earliest one in this sequence.
      id = R.id.image_choose;
      CheckBox imageChoose = ViewBindings.findChildViewById(rootView, id);
      if (imageChoose == null) {
        break missingId;
      }

      id = R.id.image_view_image_select;
      ImageView imageViewImageSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageViewImageSelect == null) {
        break missingId;
      }

      id = R.id.layout_first;
      RelativeLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.view_alpha;
      // viewAlpha is typed as a plain View, so a view of any type carrying this id satisfies the
      // lookup.
      View viewAlpha = ViewBindings.findChildViewById(rootView, id);
      if (viewAlpha == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed. Otherwise ClassCastException is
      // thrown even when all four children were found.
      return new GridViewItemImageSelectBinding((FrameLayout) rootView, imageChoose,
          imageViewImageSelect, layoutFirst, viewAlpha);
    }
    // id still holds the lookup that returned null, giving a name such as
    // "com.ixvodor.house_print:id/view_alpha".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
