/*
 * Stand-in for the unserved androids library (cn.forward.androids.utils): dp to pixel
 * conversion.
 */
package cn.forward.androids.utils;

import android.content.Context;

public class Util {

    public static int dp2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
