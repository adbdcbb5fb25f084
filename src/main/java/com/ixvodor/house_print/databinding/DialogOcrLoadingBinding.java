/*
 * Binds the dialog_ocr_loading layout, a RelativeLayout root, to a GifImageView from the
 * android-gif-drawable library and a TextView. Both inflate overloads funnel into bind, after an
 * optional addView when attachToParent is true. bind looks up image_load and then text_load, and
 * it throws a NullPointerException with the resource name of the first missing one.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

import pl.droidsonroids.gif.GifImageView;

public final class DialogOcrLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifImageView imageLoad;

  @NonNull
  public final TextView textLoad;

  private DialogOcrLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull GifImageView imageLoad, @NonNull TextView textLoad) {
    this.rootView = rootView;
    this.imageLoad = imageLoad;
    this.textLoad = textLoad;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOcrLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOcrLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the returned view is the RelativeLayout
    // root, which bind casts.
    View root = inflater.inflate(R.layout.dialog_ocr_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOcrLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_load;
      // GifImageView is found like any other view. The generic return type of findChildViewById
      // takes the type of the local variable.
      GifImageView imageLoad = ViewBindings.findChildViewById(rootView, id);
      if (imageLoad == null) {
        break missingId;
      }

      id = R.id.text_load;
      TextView textLoad = ViewBindings.findChildViewById(rootView, id);
      if (textLoad == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so neither field of the binding can be null.
      return new DialogOcrLoadingBinding((RelativeLayout) rootView, imageLoad, textLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
