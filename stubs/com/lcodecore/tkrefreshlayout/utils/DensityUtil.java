/*
 * Stand-in for the unserved tkrefreshlayout library (com.lcodecore.tkrefreshlayout.utils):
 * dp to pixel conversion.
 */
package com.lcodecore.tkrefreshlayout.utils;

import android.content.Context;

public class DensityUtil {

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
