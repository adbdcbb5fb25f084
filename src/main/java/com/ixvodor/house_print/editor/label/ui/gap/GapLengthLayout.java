/*
 * Hosts a GapElementLayout as its first child, measuring itself at least one screen wide and
 * routing touches to it. Single-pointer events the element layout claims through isDispatchForView
 * go straight to it. Other single-pointer events clear the selected element's focus and report it
 * through OnCancelSelectCallback, unless they arrive within 600 ms of the last claimed ACTION_UP.
 * Gestures with two or more pointers are intercepted by this layout.
 */
package com.ixvodor.house_print.editor.label.ui.gap;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixvodor.house_print.editor.label.element.FreeBaseElement;
import com.ixvodor.house_print.editor.label.utils.ViewUtils;

public class GapLengthLayout extends RelativeLayout {

    private OnCancelSelectCallback onCancelSelectCallback;
    private final float mScreenWidth;
    private float mLength;
    /**
     * Time of the last ACTION_UP claimed by the element layout, used to hold off deselection for
     * 600 ms afterwards.
     */
    private long lastUpTime = 0;

    public GapLengthLayout(Context context) {
        this(context, null);
    }

    public GapLengthLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public GapLengthLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScreenWidth = ViewUtils.screenWidth(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getPointerCount() >= 2) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (onDispatchTouchListener != null) {
            // The listener is notified for every event, before any routing decision.
            onDispatchTouchListener.onDispatch();
        }
        if (ev.getPointerCount() < 2) {
            View childAt = getChildAt(0);
            if (childAt instanceof GapElementLayout){
                GapElementLayout gapElementLayout = (GapElementLayout) childAt;
                if (gapElementLayout.isDispatchForView(ev)){
                    if (MotionEvent.ACTION_UP == ev.getAction()){
                        lastUpTime = System.currentTimeMillis();
                    }
                    return childAt.dispatchTouchEvent(ev);
                }
                // With an up at t=1000, an unclaimed event at 1400 keeps the selection, while one
                // at 1700 clears it. The callback fires even when nothing was selected, with null.
                if (System.currentTimeMillis() - lastUpTime > 600){
                    FreeBaseElement selectItem = gapElementLayout.getSelectItem();
                    if (selectItem != null)
                        selectItem.setFocus(false);
                    if (onCancelSelectCallback != null){
                        onCancelSelectCallback.onCancelSelect(selectItem);
                    }
                }
                return super.dispatchTouchEvent(ev);
            }
            return super.dispatchTouchEvent(ev);
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    public void setOnCancelSelectCallback(OnCancelSelectCallback selectCallback) {
        this.onCancelSelectCallback = selectCallback;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A length of 0 means setLength was never called, so the screen width is used.
        if (mLength == 0f) {
            mLength = mScreenWidth;
        }
        setMeasuredDimension((int) mLength, heightMeasureSpec);
    }

    public void setLength(float mLength) {
        // Lengths are clamped to at least the screen width; for example, 500 on a 1080 screen
        // becomes 1080.
        if (mLength < mScreenWidth) {
            this.mLength = mScreenWidth;
        } else {
            this.mLength = mLength;
        }
    }

    private OnDispatchTouchListener onDispatchTouchListener;

    public void setOnDispatchTouchListener(OnDispatchTouchListener onDispatchTouchListener) {
        this.onDispatchTouchListener = onDispatchTouchListener;
    }

    public interface OnDispatchTouchListener{
        void onDispatch();
    }

    public interface OnCancelSelectCallback {
        void onCancelSelect(FreeBaseElement element);
    }
}
