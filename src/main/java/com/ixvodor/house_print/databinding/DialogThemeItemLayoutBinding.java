/*
 * Binds the dialog_theme_item_layout layout, whose root is a FrameLayout, to four child views: two
 * ImageViews, a RelativeLayout and a TextView. inflate creates the tree, optionally attaches it to
 * a parent, and delegates to bind. bind looks up image_right, iv_left, layout_l1 and text_one in
 * that order and constructs the binding only when all four exist.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class DialogThemeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RelativeLayout layoutL1;

  @NonNull
  public final TextView textOne;

  private DialogThemeItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageRight, @NonNull ImageView ivLeft, @NonNull RelativeLayout layoutL1,
      @NonNull TextView textOne) {
    this.rootView = rootView;
    this.imageRight = imageRight;
    this.ivLeft = ivLeft;
    this.layoutL1 = layoutL1;
    this.textOne = textOne;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThemeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThemeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating with parent but attachToRoot false keeps the returned view as this layout's root
    // while still letting the parent supply layout params.
    View root = inflater.inflate(R.layout.dialog_theme_item_layout, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThemeItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: a root containing only image_right and text_one stops at the second lookup and
    // reports iv_left, even though layout_l1 is missing too.
    missingId: {
      id = R.id.image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.layout_l1;
      RelativeLayout layoutL1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutL1 == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      // The FrameLayout cast matches the root type returned by getRoot. bind called on a root of
      // another type throws ClassCastException here.
      return new DialogThemeItemLayoutBinding((FrameLayout) rootView, imageRight, ivLeft, layoutL1,
          textOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of whichever id the block stopped on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
