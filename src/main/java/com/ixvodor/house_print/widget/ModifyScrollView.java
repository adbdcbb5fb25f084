package com.ixvodor.house_print.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll view for the note-video text panel: it lets the panel content scroll within its height.
 */
public class ModifyScrollView extends NestedScrollView {

    public ModifyScrollView(Context context) {
        super(context);
    }

    public ModifyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ModifyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
