/*
 * Gives a view's bounds in screen pixels.
 */
package com.ixvodor.house_print.widget.base_widget.utils;

import android.graphics.RectF;
import android.view.View;

public class ViewPositionUtils {

    /**
     * The view's bounds in screen coordinates.
     */
    public static RectF getScreenRect(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Example: a view at screen position (10, 20) that is 100 wide and 50 high gives (10, 20,
        // 110, 70).
        return new RectF(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
