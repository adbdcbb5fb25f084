package com.ixvodor.house_print.editor.sc.ui.editor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Vertical scroll view of the gap-label editor.
 */
public class EditorScrollView extends ScrollView {

    public EditorScrollView(Context context) {
        super(context);
    }

    public EditorScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditorScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Scrolls to the top (FOCUS_UP) or the bottom (FOCUS_DOWN).
     */
    public boolean fullScrollVertically(int direction) {
        return fullScroll(direction);
    }
}
