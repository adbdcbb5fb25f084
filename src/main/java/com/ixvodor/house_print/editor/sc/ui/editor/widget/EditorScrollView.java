package com.ixvodor.house_print.editor.sc.ui.editor.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ixvodor.house_print.widget.base_widget.widget.HVScrollView;

/**
 * Scroll view of the gap-label editor; the edited text box scrolls it to keep the cursor in view.
 */
public class EditorScrollView extends HVScrollView {

    public EditorScrollView(Context context) {
        super(context);
    }

    public EditorScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditorScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
