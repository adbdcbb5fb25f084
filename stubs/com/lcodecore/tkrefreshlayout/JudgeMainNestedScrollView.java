/*
 * Stand-in for the unserved tkrefreshlayout library's fork (com.lcodecore.tkrefreshlayout): a
 * NestedScrollView that scrolls itself first while its head (the part above the nested list) is
 * still on screen, and only then lets a nested scrolling child take upward scrolls.
 */
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

public class JudgeMainNestedScrollView extends NestedScrollView {

    private int headHeight;

    public JudgeMainNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public JudgeMainNestedScrollView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JudgeMainNestedScrollView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHeadHeight(int headHeight) {
        this.headHeight = headHeight;
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        int scrollY = getScrollY();
        if (dy > 0 && scrollY < headHeight && canScrollVertically(1)) {
            int step = Math.min(dy, headHeight - scrollY);
            scrollBy(0, step);
            consumed[1] += getScrollY() - scrollY;
            return;
        }
        super.onNestedPreScroll(target, dx, dy, consumed, type);
    }
}
