/*
 * Reports whether an activity is unusable: a null, finishing or destroyed activity all give true.
 */
package com.ixvodor.utils_lib;

import android.app.Activity;

public class ActivityUtils {

  public static boolean isDestroy(Activity activity) {
    if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
      return true;
    } else {
      return false;
    }
  }

}
