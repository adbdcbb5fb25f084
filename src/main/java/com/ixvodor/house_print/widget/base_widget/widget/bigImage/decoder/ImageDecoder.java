package com.ixvodor.house_print.widget.base_widget.widget.bigImage.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * Decodes a whole image from a URI into a bitmap.
 */
public interface ImageDecoder {

    /**
     * Must return a non-null bitmap. Failure is reported by throwing.
     */
    @NonNull
    Bitmap decode(Context context, @NonNull Uri uri) throws Exception;

}
