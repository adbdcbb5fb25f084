/*
 * Stand-in for the unserved tkrefreshlayout library (com.lcodecore.tkrefreshlayout.utils):
 * screen size helper.
 */
package com.lcodecore.tkrefreshlayout.utils;

import android.content.Context;

public class ScrollingUtil {

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
