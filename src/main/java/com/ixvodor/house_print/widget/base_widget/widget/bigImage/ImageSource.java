package com.ixvodor.house_print.widget.base_widget.widget.bigImage;

import android.graphics.Bitmap;

/**
 * What a {@link SubsamplingScaleImageView} shows: here always a bitmap already in memory.
 */
public final class ImageSource {

    private final Bitmap bitmap;

    private ImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static ImageSource bitmap(Bitmap bitmap) {
        if (bitmap == null) {
            throw new NullPointerException("Bitmap must not be null");
        }
        return new ImageSource(bitmap);
    }

    Bitmap getBitmap() {
        return bitmap;
    }
}
