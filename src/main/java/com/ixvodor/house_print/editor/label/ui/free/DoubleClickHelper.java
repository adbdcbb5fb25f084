/*
 * Detects double taps from MotionEvents passed to checkDoubleClick, counting only ACTION_DOWN. The
 * first press records a time and position, and the second press is compared against them. A
 * matching second press fires the OnDoubleClickListener with the element; a non-matching one
 * becomes the new first press. isTriggerDoubleClick latches true when a double tap fires and is
 * cleared only through setTriggerDoubleClick, so callers must reset it themselves.
 */
package com.ixvodor.house_print.editor.label.ui.free;

import android.view.MotionEvent;

import com.ixvodor.house_print.editor.label.element.FreeBaseElement;

public class DoubleClickHelper {

    /**
     * Holds 0 before any press and 1 while a first press waits for a partner. It never stays at 2,
     * because the second press always resets it to 0 or 1.
     */
    private int mCount = 0;
    private long mFirstClick = 0;
    private float mFirstX = 0;
    private float mFirstY = 0;
    private boolean isTriggerDoubleClick = false;

    public void checkDoubleClick(MotionEvent event, FreeBaseElement freeBaseElement) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mCount++;
            if (1 == mCount) {
                mFirstClick = System.currentTimeMillis();
                mFirstX = event.getX();
                mFirstY = event.getY();
            } else if (2 == mCount) {
                long mSecondClick = System.currentTimeMillis();
                float mSecondX = event.getX();
                float mSecondY = event.getY();
                // A second press within 500 ms that is within 20 px on both axes counts as a
                // double tap.
                if (mSecondClick - mFirstClick < 500
                        && (Math.abs(mSecondX - mFirstX) < 20 && Math.abs(mSecondY - mFirstY) < 20)) {
                    // For example, presses at 0 ms at (100,100) and at 300 ms at (110,105) give
                    // 300 < 500, dx 10 and dy 5, so the listener fires. If no listener is set, the
                    // pair is still consumed but the flag stays false.
                    if (null != onDoubleClickListener) {
                        isTriggerDoubleClick = true;
                        onDoubleClickListener.onDouble(freeBaseElement);
                    }
                    // Resetting to 0 makes a third quick press start a new pair instead of pairing
                    // with the second press.
                    mCount = 0;
                    mFirstClick = 0;
                } else {
                    // A rejected second press becomes the new anchor, so presses 2 and 3 can still
                    // form a double tap.
                    mFirstClick = mSecondClick;
                    mFirstX = mSecondX;
                    mFirstY = mSecondY;
                    mCount = 1;
                }
            }
        }
    }

    private OnDoubleClickListener onDoubleClickListener;

    public float getmFirstX() {
        return mFirstX;
    }

    public float getmFirstY() {
        return mFirstY;
    }

    public boolean isTriggerDoubleClick() {
        return isTriggerDoubleClick;
    }

    public void setOnDoubleClickListener(OnDoubleClickListener onDoubleClickListener) {
        this.onDoubleClickListener = onDoubleClickListener;
    }

    public void setTriggerDoubleClick(boolean triggerDoubleClick) {
        isTriggerDoubleClick = triggerDoubleClick;
    }

    public void setmFirstX(float mFirstX) {
        this.mFirstX = mFirstX;
    }

    public void setmFirstY(float mFirstY) {
        this.mFirstY = mFirstY;
    }

    public interface OnDoubleClickListener {
        void onDouble(FreeBaseElement freeBaseElement);
    }
}
