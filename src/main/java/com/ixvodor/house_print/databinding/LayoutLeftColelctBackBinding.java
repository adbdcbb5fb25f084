/*
 * Wraps the back-button layout in a typed holder whose one child reference is the back image,
 * found by its id. Both inflate methods inflate without attaching, add the root to the parent when
 * asked, and then go through bind. bind looks up image_back and throws when it is absent.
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

public final class LayoutLeftColelctBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBack;

  private LayoutLeftColelctBackBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBack) {
    this.rootView = rootView;
    this.imageBack = imageBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeftColelctBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeftColelctBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root, which bind needs, rather than the parent;
    // parent still supplies layout parameters. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_left_colelct_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same id lookup as a direct bind call, so a layout missing image_back fails here
    // too.
    return bind(root);
  }

  @NonNull
  public static LayoutLeftColelctBackBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new LayoutLeftColelctBackBinding((RelativeLayout) rootView, imageBack);
    }
    // Turns the failing id into its full resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
