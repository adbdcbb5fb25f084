/*
 * Holds typed references to the views of the item_paster_type layout, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind. bind looks up each required child
 * by id and builds the holder, or throws naming the first id it could not find. getRoot hands back
 * the top LinearLayout.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class ItemPasterTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ProgressBar imageProgress;

  @NonNull
  public final ImageView imageType;

  /**
   * This is the same object as the root view: bind assigns it by casting the root rather than by
   * searching the children.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final LinearLayout layoutType;

  private ItemPasterTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageLeft,
      @NonNull ProgressBar imageProgress, @NonNull ImageView imageType,
      @NonNull LinearLayout layoutItem, @NonNull LinearLayout layoutType) {
    this.rootView = rootView;
    this.imageLeft = imageLeft;
    this.imageProgress = imageProgress;
    this.imageType = imageType;
    this.layoutItem = layoutItem;
    this.layoutType = layoutType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPasterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPasterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand below. When attachToParent is
    // true, parent must therefore be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_paster_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPasterTypeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one error path. id always holds the id
    // being looked up at that moment, so the message names the view that was missing.
    missingId: {
      id = R.id.image_left;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.image_progress;
      ProgressBar imageProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress == null) {
        break missingId;
      }

      id = R.id.image_type;
      ImageView imageType = ViewBindings.findChildViewById(rootView, id);
      if (imageType == null) {
        break missingId;
      }

      // The root itself serves as layoutItem; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.layout_type;
      LinearLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      return new ItemPasterTypeBinding((LinearLayout) rootView, imageLeft, imageProgress, imageType,
          layoutItem, layoutType);
    }
    // Turns the numeric id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
