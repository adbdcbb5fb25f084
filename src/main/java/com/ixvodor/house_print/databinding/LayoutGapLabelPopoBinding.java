/*
 * Binds the layout_gap_label_popo tree: copy and delete images and a RelativeLayout found by the
 * layout_base id under a LinearLayout root. inflate builds the tree and passes it to bind. bind
 * finds the three children in order and throws on the first absent one, naming its id. Here
 * layoutBase is a child found by lookup, not the root, so it and getRoot are separate views.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class LayoutGapLabelPopoBinding implements ViewBinding {
  /**
   * Returned by getRoot; distinct from layoutBase.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCopy;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final RelativeLayout layoutBase;

  private LayoutGapLabelPopoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCopy,
      @NonNull ImageView imageDelete, @NonNull RelativeLayout layoutBase) {
    this.rootView = rootView;
    this.imageCopy = imageCopy;
    this.imageDelete = imageDelete;
    this.layoutBase = layoutBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGapLabelPopoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGapLabelPopoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below. parent only shapes layout params, and a true flag with
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_gap_label_popo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGapLabelPopoBinding bind(@NonNull View rootView) {
    int id;
    // Order is image_copy, image_delete, layout_base; id keeps the last attempted value, so a tree
    // missing image_delete fails naming image_delete even if layout_base is also absent.
    missingId: {
      id = R.id.image_copy;
      ImageView imageCopy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCopy == null) {
        break missingId;
      }

      id = R.id.image_delete;
      ImageView imageDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.layout_base;
      RelativeLayout layoutBase = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBase == null) {
        break missingId;
      }

      // Every lookup succeeded, so all NonNull fields get real views.
      return new LayoutGapLabelPopoBinding((LinearLayout) rootView, imageCopy, imageDelete,
          layoutBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
