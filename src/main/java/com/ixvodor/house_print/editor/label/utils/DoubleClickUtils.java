/*
 * Detects a double tap from MotionEvents passed in by the caller, through one shared singleton.
 * Each ACTION_DOWN is counted. The first records the time and position; the second either fires
 * the registered callback and resets, or becomes the new first tap. Other actions are ignored, so
 * callers may pass every event.
 */
package com.ixvodor.house_print.editor.label.utils;

import android.view.MotionEvent;

public class DoubleClickUtils {
    private static final String TAG = "DoubleClickUtils";
    /**
     * Eagerly created single instance; every caller shares the count and the first-tap fields.
     */
    private static DoubleClickUtils instance = new DoubleClickUtils();
    public static DoubleClickUtils get(){
        return instance;
    }

    private int count = 0;//点击次数
    private long firstClick = 0;
    /**
     * Window in milliseconds; the gap must be strictly less than this.
     */
    private final int totalTime = 500;//双击有效时间

    private float firstX = 0;
    private float firstY = 0;
    private DoubleClickUtils(){

    }

    /**
     * 判断是否进行了双击
     * @param event
     */
    public void checkDoubleClick(MotionEvent event) {
        if (MotionEvent.ACTION_DOWN == event.getAction()){
            count++;
            if(1==count){
                firstClick = System.currentTimeMillis();//记录第一次点击事件
                firstX = event.getX();
                firstY = event.getY();
            }else if(2 == count){
                // Example: the first down at t=1000 at (10,10), the second at t=1400 at (25,12).
                // 400 < 500, and the offsets 15 and 2 are under 20, so the callback fires. At
                // t=1600 the second tap would become a new first tap instead.
                long secondClick = System.currentTimeMillis();
                float secondX = event.getX();
                float secondY = event.getY();
                // The second tap needs to be within 20 pixels on both axes.
                if (((secondClick - firstClick) < totalTime) && (Math.abs(secondX - firstX) < 20 && Math.abs(secondY - firstY) < 20)) {
                    //双击事件
                    if(onDoubleEmptyCallback != null){
                        onDoubleEmptyCallback.onDoubleClick();
                    }
                    // The reset happens whether or not a callback is set, so the next tap starts a
                    // new pair.
                    count = 0;
                    firstClick = 0;
                    firstX = 0;
                    firstY = 0;
                } else {
                    //不为双击事件
                    //如果第二次点击距离第一次点击时间过长 或者 滑动距离超过设置值，那么就将第二次点击看成第一次点击(即而记录第二次点击的数值)
                    firstClick = secondClick;
                    firstX = secondX;
                    firstY = secondY;
                    // Setting count back to 1 keeps it from ever exceeding 2.
                    count = 1;
                }
            }
        }
    }

    /**
     * 空白处双击回调
     *
     */
    private OnDoubleEmptyCallback onDoubleEmptyCallback;
    public void setOnDoubleEmptyCallback(OnDoubleEmptyCallback onDoubleEmptyCallback){
        this.onDoubleEmptyCallback = onDoubleEmptyCallback;
    }
    public interface OnDoubleEmptyCallback{
        void onDoubleClick();
    }
}
