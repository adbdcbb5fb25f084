/*
 * Binds the dialog_theme_item_image layout, a RelativeLayout root with a single ImageView named
 * image_item. With only one required child, bind checks it directly instead of using a labeled
 * block, and the inflate overloads end in that same check.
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

public final class DialogThemeItemImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageItem;

  private DialogThemeItemImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageItem) {
    this.rootView = rootView;
    this.imageItem = imageItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThemeItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThemeItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.dialog_theme_item_image, parent, false);
    // attachToRoot true requires a non-null parent, as addView is called on it directly.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThemeItemImageBinding bind(@NonNull View rootView) {
    // If image_item is not found under the root, the exception below is thrown and no binding is
    // created.
    int id = R.id.image_item;
    ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
    if (imageItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout for this cast to succeed.
    return new DialogThemeItemImageBinding((RelativeLayout) rootView, imageItem);
  }
}
