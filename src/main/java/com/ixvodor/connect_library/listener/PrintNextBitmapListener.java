/*
 * Supplies the bitmap for a given page index when asked.
 */
package com.ixvodor.connect_library.listener;

import android.graphics.Bitmap;

public interface PrintNextBitmapListener {
    Bitmap getNextBitmap(int pageIndex);
}
