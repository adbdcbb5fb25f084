package com.company.base_library.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

/**
 * Unit conversions and screen sizes.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static float dip2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float sp2px(Context context, float sp) {
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static float px2sp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * Width of the app's display area in pixels.
     */
    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDpi(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    /**
     * The full physical size of the display in pixels (system bars included), or null.
     */
    public static Point getDisplay(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return null;
        }
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        return point;
    }

    /**
     * A tall display (long side at least 1.97 times the short side, as 18:9 and longer screens).
     */
    public static boolean isAllScreenDevice(Context context) {
        Point point = getDisplay(context);
        if (point == null) {
            return false;
        }
        float longSide = Math.max(point.x, point.y);
        float shortSide = Math.min(point.x, point.y);
        return shortSide > 0 && longSide / shortSide >= 1.97f;
    }
}
