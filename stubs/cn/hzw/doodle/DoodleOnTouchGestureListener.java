/*
 * Stand-in for the unserved Doodle library (cn.hzw.doodle, a modified fork with onDrawing):
 * turns a one-finger scroll on a DoodleView into a hand-written stroke (told to the selection
 * listener's onDrawing when it is done) and a pinch into zoom and pan.
 */
package cn.hzw.doodle;

import android.view.MotionEvent;

import cn.forward.androids.ScaleGestureDetectorApi27;
import cn.forward.androids.TouchGestureDetector;
import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleSelectableItem;

public class DoodleOnTouchGestureListener extends TouchGestureDetector.OnTouchGestureListener {

    private final DoodleView doodle;
    private final ISelectionListener selectionListener;
    private float lastFocusX;
    private float lastFocusY;

    public DoodleOnTouchGestureListener(DoodleView doodle, ISelectionListener selectionListener) {
        this.doodle = doodle;
        this.selectionListener = selectionListener;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onScrollBegin(MotionEvent e) {
        doodle.startStroke(doodle.toX(e.getX()), doodle.toY(e.getY()));
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        doodle.extendStroke(doodle.toX(e2.getX()), doodle.toY(e2.getY()));
        return true;
    }

    @Override
    public void onScrollEnd(MotionEvent e) {
        if (doodle.finishStroke()) {
            selectionListener.onDrawing(doodle.isEditMode());
        }
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetectorApi27 detector) {
        lastFocusX = detector.getFocusX();
        lastFocusY = detector.getFocusY();
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetectorApi27 detector) {
        float focusX = detector.getFocusX();
        float focusY = detector.getFocusY();
        doodle.zoomAndPan(detector.getScaleFactor(), focusX, focusY, focusX - lastFocusX, focusY - lastFocusY);
        lastFocusX = focusX;
        lastFocusY = focusY;
        return true;
    }

    public interface ISelectionListener {
        void onSelectedItem(IDoodle doodle, IDoodleSelectableItem selectableItem, boolean selected);

        void onCreateSelectableItem(IDoodle doodle, float x, float y);

        /** A stroke was drawn; isEdit is the view's edit mode. */
        void onDrawing(boolean isEdit);
    }
}
