/*
 * Acts as a RelativeLayout that can take every touch away from its child views while
 * setIntercept(true) is in effect. Each touch event that reaches this layout's own onTouchEvent is
 * reported to the registered callback with two null arguments.
 */
package com.ixvodor.house_print.editor.label.ui.gap;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class GapItemContainerLayout extends RelativeLayout {

    private boolean isIntercept = false;
    private OnTouchSelectCallback onTouchSelectCallback;

    public GapItemContainerLayout(Context context) {
        super(context);
    }

    public GapItemContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GapItemContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While the flag is set, every event is routed to this layout's onTouchEvent and child
        // views receive none.
        if(isIntercept) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Called for every event that reaches this layout, including moves and ups, not only the
        // first touch.
        if(onTouchSelectCallback != null) {
            onTouchSelectCallback.onGapElementTouch(null, null);
        }
        return super.onTouchEvent(event);
    }

    /**
     * 告知拦截与否
     * @param intercept true为拦截
     */
    public void setIntercept(boolean intercept) {
        isIntercept = intercept;
    }

    public void setOnTouchSelectCallback(OnTouchSelectCallback onTouchSelectCallback) {
        this.onTouchSelectCallback = onTouchSelectCallback;
    }
}
