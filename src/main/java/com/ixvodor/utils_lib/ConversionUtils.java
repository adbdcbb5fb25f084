package com.ixvodor.utils_lib;

import android.content.Context;
import android.util.TypedValue;

/**
 * Rounding and unit conversions used by the editors.
 */
public class ConversionUtils {

    /**
     * Rounds to the nearest int (halves go up).
     */
    public static int MathFloat(float value) {
        return Math.round(value);
    }

    /**
     * Rounds half up to the given number of decimals, e.g. (1.25f, 1) gives 1.3f.
     */
    public static float MathFloat(float value, int scale) {
        return new java.math.BigDecimal(Float.toString(value))
                .setScale(scale, java.math.RoundingMode.HALF_UP).floatValue();
    }

    public static float getRawSize(Context context, int unit, float value) {
        return TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics());
    }

    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float px2sp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }
}
