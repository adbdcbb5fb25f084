/*
 * Makes a ViewPager ignore touch while the single swipeEnabled flag is false, which is its
 * starting value, so both touch overrides return false and the pager never starts a drag.
 * setCurrentItem reads the same flag to choose between a sliding and an instant page change. A
 * change to the flag applies from the next touch event.
 */
package com.ixvodor.house_print.widget.base_widget.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose pages change only through setCurrentItem unless swiping is enabled.
 */
public class NoScrollViewPager extends ViewPager {

    private boolean swipeEnabled = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, the short circuit skips the pager's own handling, so touches go on to the
        // page's children.
        return swipeEnabled && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return swipeEnabled && super.onTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item) {
        // without swiping, page changes jump instead of sliding
        super.setCurrentItem(item, swipeEnabled);
    }
}
