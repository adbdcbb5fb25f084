package com.ixvodor.house_print.editor.label.utils;

import android.animation.ValueAnimator;

public class AnimationUtils {
    /**
     * 创建属性动画
     *
     * @param start    初始大小
     * @param end      结束大小
     * @param duration 动画时长
     * @return 属性动画
     */
    public static ValueAnimator createAnimator(float start, float end, long duration) {
        // The animator is returned unstarted with the default interpolator. The caller adds
        // listeners and calls start.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, end);
        valueAnimator.setDuration(duration);

        return valueAnimator;
    }
}
