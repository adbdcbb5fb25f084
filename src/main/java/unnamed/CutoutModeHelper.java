package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.WindowManager;

/**
 * Sets how a window lays out around a display cutout (API 28+). The callers check the API level
 * first and write the params back to the window themselves.
 */
public class CutoutModeHelper {

    @TargetApi(Build.VERSION_CODES.P)
    public static void setCutoutMode(WindowManager.LayoutParams layoutParams, int mode) {
        layoutParams.layoutInDisplayCutoutMode = mode;
    }
}
