/*
 * Hosts the element layout at a width of at least the screen width and routes its touches. Each
 * dispatched event first notifies the optional listener. Single-finger events go straight to a
 * FreeElementLayout child when it claims them. Events it does not claim clear the selection,
 * except within 600 ms after the last claimed release. Multi-finger events are intercepted so they
 * do not reach the children and can bubble up to the enclosing gesture layout.
 */
package com.ixvodor.house_print.editor.label.ui.free;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixvodor.house_print.editor.label.element.FreeBaseElement;
import com.ixvodor.house_print.editor.label.utils.ViewUtils;

public class FreeLengthLayout extends RelativeLayout {

    private final float mScreenWidth;
    private OnDispatchTouchListener onDispatchTouchListener;
    private float mLength;
    /**
     * Time of the last ACTION_UP handed to the element layout; it suppresses deselection for 600
     * ms afterwards.
     */
    private long lastUpTime = 0;

    public FreeLengthLayout(Context context) {
        super(context);
        mScreenWidth = ViewUtils.screenWidth(context);
    }

    public FreeLengthLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScreenWidth = ViewUtils.screenWidth(context);
    }

    public FreeLengthLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScreenWidth = ViewUtils.screenWidth(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (onDispatchTouchListener != null) {
            // Called for every event, before any routing decision.
            onDispatchTouchListener.onDispatch();
        }
        if (ev.getPointerCount() < 2) {
            View childView = getChildAt(0);
            if (childView instanceof FreeElementLayout) {
                // The element layout decides from the event whether it owns the touch; owned
                // events bypass normal dispatch and interception.
                boolean isDispatchForView = ((FreeElementLayout) childView).isDispatchForView(ev);
                if (isDispatchForView) {
                    if (MotionEvent.ACTION_UP == ev.getAction()) {
                        lastUpTime = System.currentTimeMillis();
                    }
                    return childView.dispatchTouchEvent(ev);
                } else {
                    // Unclaimed touches deselect the last selected element and cancel the element
                    // layout, unless they arrive within 600 ms of a claimed release.
                    if (System.currentTimeMillis() - lastUpTime > 600) {
                        FreeBaseElement lastSelectView = ((FreeElementLayout) childView).getLastSelectView();
                        if (lastSelectView != null) {
                            lastSelectView.setFocus(false);
                        }
                        ((FreeElementLayout) childView).onCancel();
                    }
                    return super.dispatchTouchEvent(ev);
                }
            } else {
                return super.dispatchTouchEvent(ev);
            }
        } else {
            return super.dispatchTouchEvent(ev);
        }

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getPointerCount() >= 2) {
            return true;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    public void setLength(float length) {
        // Widths under the screen width are raised to it. Example: screen 1080 turns 500 into
        // 1080, while 3000 is kept.
        if (length < mScreenWidth) {
            mLength = mScreenWidth;
            return;
        }
        mLength = length;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A length never set (0) defaults to the screen width; the measured width is then replaced
        // by mLength while the measured height is kept.
        if (mLength == 0) {
            mLength = mScreenWidth;
        }
        setMeasuredDimension((int) mLength, getMeasuredHeight());
    }

    public void setOnDispatchTouchListener(OnDispatchTouchListener onDispatchTouchListener) {
        this.onDispatchTouchListener = onDispatchTouchListener;
    }

    public interface OnDispatchTouchListener {
        void onDispatch();
    }
}
