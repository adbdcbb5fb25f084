/*
 * Stand-in for the unserved androids library (cn.forward.androids): the pinch state handed to a
 * TouchGestureDetector's listener; it reads the platform ScaleGestureDetector.
 */
package cn.forward.androids;

import android.view.ScaleGestureDetector;

public class ScaleGestureDetectorApi27 {

    private final ScaleGestureDetector detector;

    ScaleGestureDetectorApi27(ScaleGestureDetector detector) {
        this.detector = detector;
    }

    public float getFocusX() {
        return detector.getFocusX();
    }

    public float getFocusY() {
        return detector.getFocusY();
    }

    public float getScaleFactor() {
        return detector.getScaleFactor();
    }
}
