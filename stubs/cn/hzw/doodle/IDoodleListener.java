/*
 * Stand-in for the unserved Doodle library (cn.hzw.doodle, a modified fork): told when the
 * doodle is ready and when it was saved, with the blank base bitmap and the bitmap with the
 * strokes drawn on it.
 */
package cn.hzw.doodle;

import android.graphics.Bitmap;

import cn.hzw.doodle.core.IDoodle;

public interface IDoodleListener {
    void onSaved(IDoodle doodle, Bitmap bitmap, Bitmap drawBitmap, Runnable callback);

    void onReady(IDoodle doodle);
}
