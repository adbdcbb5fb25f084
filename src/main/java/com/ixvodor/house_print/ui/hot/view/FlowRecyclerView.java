/*
 * A RelativeLayout that only forwards the three standard view constructors, adding no layout or
 * behaviour of its own.
 */
package com.ixvodor.house_print.ui.hot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class FlowRecyclerView extends RelativeLayout {


    public FlowRecyclerView(Context context) {
        super(context);
    }


    public FlowRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public FlowRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
