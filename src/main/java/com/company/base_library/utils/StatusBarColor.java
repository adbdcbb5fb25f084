package com.company.base_library.utils;

import android.app.Activity;
import android.view.View;

public final class StatusBarColor {

    private StatusBarColor() {
    }

    /**
     * dark true draws the status bar's text and icons dark (for a light background), false light.
     */
    public static void setStatusTextColor(boolean dark, Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
