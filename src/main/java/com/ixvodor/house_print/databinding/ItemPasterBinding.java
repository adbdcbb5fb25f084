/*
 * Holds the ImageView, the ProgressBar and the LinearLayout root of the item_paster layout.
 * inflate builds the layout and passes its root to bind. bind finds the two children by id and
 * fails with a NullPointerException naming the first one missing. The root itself is stored twice,
 * once as the root and once as layoutItem, because in this layout the root view is that item.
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

public final class ItemPasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePaster;

  @NonNull
  public final ProgressBar imageProgress;

  /**
   * layoutItem is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutItem;

  private ItemPasterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagePaster,
      @NonNull ProgressBar imageProgress, @NonNull LinearLayout layoutItem) {
    this.rootView = rootView;
    this.imagePaster = imagePaster;
    this.imageProgress = imageProgress;
    this.layoutItem = layoutItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added below only when attachToParent is true, and a
    // null parent then throws.
    View root = inflater.inflate(R.layout.item_paster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPasterBinding bind(@NonNull View rootView) {
    int id;
    // image_paster is looked up before image_progress, so when both are absent the message names
    // image_paster.
    missingId: {
      id = R.id.image_paster;
      ImageView imagePaster = ViewBindings.findChildViewById(rootView, id);
      if (imagePaster == null) {
        break missingId;
      }

      id = R.id.image_progress;
      ProgressBar imageProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress == null) {
        break missingId;
      }

      // layoutItem is taken from the root rather than looked up, so it can never be the missing
      // view, and a root of another type throws a ClassCastException here.
      LinearLayout layoutItem = (LinearLayout) rootView;

      return new ItemPasterBinding((LinearLayout) rootView, imagePaster, imageProgress, layoutItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
