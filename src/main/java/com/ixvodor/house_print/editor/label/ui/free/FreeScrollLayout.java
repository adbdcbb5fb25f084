/*
 * A HorizontalScrollView that never intercepts touches from its children, so it scrolls only from
 * events no child consumes.
 */
package com.ixvodor.house_print.editor.label.ui.free;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class FreeScrollLayout extends HorizontalScrollView {

    public FreeScrollLayout(Context context) {
        super(context);
    }

    public FreeScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FreeScrollLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Always false, so children keep every gesture that starts on them.
        return false;
    }

}
