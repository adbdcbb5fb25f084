/*
 * init takes a context and image URI and returns a Point; decodeRegion then returns a bitmap for a
 * source rectangle at a given sample size.
 */
package com.ixvodor.house_print.widget.base_widget.widget.bigImage.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * Decodes regions of an image from a URI into bitmaps.
 */
public interface ImageRegionDecoder {

    @NonNull
    Point init(Context context, @NonNull Uri uri) throws Exception;

    @NonNull
    Bitmap decodeRegion(@NonNull Rect sRect, int sampleSize);

    boolean isReady();

    void recycle();

}
