/*
 * Binds the printing dialog layout, a RelativeLayout root with a GifImageView and a plain
 * ImageView, so callers reach both children through final fields. inflate builds the tree from the
 * layout resource and passes the root to bind, which looks up each child and throws a
 * NullPointerException naming the first one absent. A returned binding therefore never holds null.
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

import pl.droidsonroids.gif.GifImageView;

public final class LayoutPrintingDiallogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * GifImageView comes from the pl.droidsonroids.gif library; the layout must declare that class
   * under image_gif, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GifImageView imageGif;

  @NonNull
  public final ImageView imageMache;

  private LayoutPrintingDiallogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull GifImageView imageGif, @NonNull ImageView imageMache) {
    this.rootView = rootView;
    this.imageGif = imageGif;
    this.imageMache = imageMache;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrintingDiallogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrintingDiallogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the call returns the layout's own root; the parent only supplies
    // layout params, and attaching happens below through addView.
    View root = inflater.inflate(R.layout.layout_printing_diallog_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrintingDiallogLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.image_gif;
      GifImageView imageGif = ViewBindings.findChildViewById(rootView, id);
      if (imageGif == null) {
        break missingId;
      }

      id = R.id.image_mache;
      ImageView imageMache = ViewBindings.findChildViewById(rootView, id);
      if (imageMache == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new LayoutPrintingDiallogLayoutBinding((RelativeLayout) rootView, imageGif,
          imageMache);
    }
    // If the GIF view is absent, for example, this yields "com.ixvodor.house_print:id/image_gif".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
