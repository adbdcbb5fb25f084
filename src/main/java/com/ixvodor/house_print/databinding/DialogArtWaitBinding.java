/*
 * Wraps the dialog_art_wait layout, a RelativeLayout holding one required ImageView, so callers
 * get that image without a lookup. bind finds the single child by id and throws a
 * NullPointerException naming the id if it is absent. inflate builds the view tree and passes it
 * to bind.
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

public final class DialogArtWaitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageWait;

  private DialogArtWaitBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageWait) {
    this.rootView = rootView;
    this.imageWait = imageWait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogArtWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogArtWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then attached by hand, so bind receives the new root
    // rather than parent.
    View root = inflater.inflate(R.layout.dialog_art_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogArtWaitBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block; the error is raised inline.
    int id = R.id.image_wait;
    ImageView imageWait = ViewBindings.findChildViewById(rootView, id);
    if (imageWait == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting the root to RelativeLayout fails with ClassCastException if the layout's root is
    // anything else.
    return new DialogArtWaitBinding((RelativeLayout) rootView, imageWait);
  }
}
