/*
 * Debounces clicks using a last-accepted time and view id kept in static fields that both
 * overloads share, so a click counts as a repeat only on the same id within the given window.
 */
package com.ixvodor.house_print.editor.sc.utils;

import android.view.View;

public class ProcessEventUtils {
    private static long mLastClickTime;
    private static int mLastClickViewId;

    /**
     * 判断是否为快速双击
     *
     * @param mills 毫秒为单位的快速双击频率时间间隔
     * @return 是否为快速双击
     */
    public static boolean isFastDoubleClick(View view, long mills) {
        int viewId = view.getId();
        long time = System.currentTimeMillis();
        // A repeat does not update the stored time, so the window counts from the last accepted
        // click: with 500 ms, clicks at 0, 300 and 600 ms give false, true, false.
        if (Math.abs(time - mLastClickTime) < mills && viewId == mLastClickViewId) {
            return true;
        }
        mLastClickTime = time;
        mLastClickViewId = viewId;
        return false;
    }

    public static boolean isFastDoubleClick(int viewId, long mills) {
        long time = System.currentTimeMillis();
        if (Math.abs(time - mLastClickTime) < mills && viewId == mLastClickViewId) {
            return true;
        }
        mLastClickTime = time;
        mLastClickViewId = viewId;
        return false;
    }
}
