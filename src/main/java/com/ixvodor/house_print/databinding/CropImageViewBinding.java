/*
 * Binds the crop_image_view layout into a parent supplied by the caller and exposes its overlay
 * view and image view as fields. inflate adds the layout into that parent and then calls bind with
 * the parent itself as the root, so the two lookups search the parent's children by id; the first
 * missing one ends the lookup with an exception naming its resource.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.utils.crop.CropOverlayView;

public final class CropImageViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CropOverlayView CropOverlayView;

  @NonNull
  public final ImageView ImageViewImage;

  private CropImageViewBinding(@NonNull View rootView,
      @NonNull CropOverlayView cropOverlayView, @NonNull ImageView imageViewImage) {
    this.rootView = rootView;
    this.CropOverlayView = cropOverlayView;
    this.ImageViewImage = imageViewImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When the binding comes from inflate, this is the parent that was passed in, because the
    // layout is added into it rather than returned as a separate root.
    return rootView;
  }

  @NonNull
  public static CropImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, with an exception whose message is "parent"; the
    // layout must go into a real parent for bind to find its views there.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.crop_image_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CropImageViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break reports the view that was missing; e.g.
    // if CropOverlayView is found but ImageView_image is not, the exception names the
    // ImageView_image resource.
    missingId: {
      id = R.id.CropOverlayView;
      CropOverlayView cropOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (cropOverlayView == null) {
        break missingId;
      }

      id = R.id.ImageView_image;
      ImageView imageViewImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewImage == null) {
        break missingId;
      }

      return new CropImageViewBinding(rootView, cropOverlayView, imageViewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
