/*
 * Stand-in for the unserved androids library (cn.forward.androids): one detector for taps,
 * scrolls (with a begin and an end), flings and pinches, built on the platform GestureDetector
 * and ScaleGestureDetector. While a pinch is in progress no scroll is reported.
 */
package cn.forward.androids;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public class TouchGestureDetector {

    private final OnTouchGestureListener listener;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleGestureDetector;
    private final ScaleGestureDetectorApi27 scaleState;
    private boolean scrolling;

    public TouchGestureDetector(Context context, OnTouchGestureListener listener) {
        this.listener = listener;
        // Only down, scroll, fling and single tap up are passed on here; the library's detector
        // also passes long presses, show presses, double taps and confirmed single taps to its
        // listener, which this stub drops.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return TouchGestureDetector.this.listener.onDown(e);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!scrolling) {
                    scrolling = true;
                    TouchGestureDetector.this.listener.onScrollBegin(e2);
                }
                return TouchGestureDetector.this.listener.onScroll(e1, e2, distanceX, distanceY);
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return TouchGestureDetector.this.listener.onFling(e1, e2, velocityX, velocityY);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return TouchGestureDetector.this.listener.onSingleTapUp(e);
            }
        });
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return TouchGestureDetector.this.listener.onScaleBegin(scaleState);
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                return TouchGestureDetector.this.listener.onScale(scaleState);
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                TouchGestureDetector.this.listener.onScaleEnd(scaleState);
            }
        });
        scaleState = new ScaleGestureDetectorApi27(scaleGestureDetector);
    }

    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = scaleGestureDetector.onTouchEvent(event);
        if (!scaleGestureDetector.isInProgress()) {
            handled |= gestureDetector.onTouchEvent(event);
        } else if (scrolling) {
            scrolling = false;
            listener.onScrollEnd(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (scrolling) {
                scrolling = false;
                listener.onScrollEnd(event);
            }
            listener.onUpOrCancel(event);
        }
        return handled;
    }

    /** Every callback does nothing by default. */
    public abstract static class OnTouchGestureListener {

        public boolean onDown(MotionEvent e) {
            return false;
        }

        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        public void onScrollBegin(MotionEvent e) {
        }

        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        public void onScrollEnd(MotionEvent e) {
        }

        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        public boolean onScaleBegin(ScaleGestureDetectorApi27 detector) {
            return false;
        }

        public boolean onScale(ScaleGestureDetectorApi27 detector) {
            return false;
        }

        public void onScaleEnd(ScaleGestureDetectorApi27 detector) {
        }

        public void onUpOrCancel(MotionEvent e) {
        }
    }
}
