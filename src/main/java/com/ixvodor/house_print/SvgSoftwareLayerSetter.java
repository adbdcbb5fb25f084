/*
 * Glide listener that sets the target ImageView to a software layer when a PictureDrawable is
 * ready, and back to no layer when loading fails.
 */
package com.ixvodor.house_print;

import android.graphics.drawable.PictureDrawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

public class SvgSoftwareLayerSetter implements RequestListener<PictureDrawable> {

    public boolean onLoadFailed(GlideException e, Object model, Target<PictureDrawable> target,
                                boolean isFirstResource) {
        // The cast requires the request to target an ImageView; any other Target type throws
        // ClassCastException.
        ImageView imageView = ((ImageViewTarget<?>) target).getView();
        imageView.setLayerType(ImageView.LAYER_TYPE_NONE, null);
        return false;
    }

    public boolean onResourceReady(PictureDrawable resource, Object model, Target<PictureDrawable> target,
                                   DataSource dataSource, boolean isFirstResource) {
        ImageView imageView = ((ImageViewTarget<?>) target).getView();
        // A software layer lets the recorded Picture draw through the software canvas.
        imageView.setLayerType(ImageView.LAYER_TYPE_SOFTWARE, null);
        // Returning false lets Glide go on to set the drawable on the target as usual.
        return false;
    }
}
