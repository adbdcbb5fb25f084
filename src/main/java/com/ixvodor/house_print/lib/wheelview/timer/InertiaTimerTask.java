/*
 * Drives a fling on a WheelView, one step per run: it caps the starting speed, moves the wheel's
 * total scroll by a share of the current speed, clamps at the ends when the wheel does not loop,
 * slows the speed by a fixed step and asks the view's handler to redraw. Once the speed is small,
 * it calls the view's cancelFuture and posts the smooth-scroll message instead.
 */
package com.ixvodor.house_print.lib.wheelview.timer;

import com.ixvodor.house_print.lib.wheelview.view.WheelView;

import java.util.TimerTask;

/**
 * Timer for smoothly scroll
 */
public final class InertiaTimerTask extends TimerTask {
    
    private final WheelView mWheelView;
    private float mCurrentVelocityY;
    private final float mFirstVelocityY;

    public InertiaTimerTask(WheelView mWheelView, float velocityY) {
        this.mWheelView = mWheelView;
        this.mFirstVelocityY = velocityY;
        // Integer.MAX_VALUE marks that no run has taken the starting speed yet, so the first run
        // caps it.
        this.mCurrentVelocityY = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        // low-pass filter. 使速度平稳
        if (mCurrentVelocityY == Integer.MAX_VALUE) {
            if (Math.abs(mFirstVelocityY) > 2000F) {
                mCurrentVelocityY = mFirstVelocityY > 0 ? 2000F : -2000F;
            } else {
                mCurrentVelocityY = mFirstVelocityY;
            }
        }
        // 速度足够小时停止惯性滚动，交由平滑滚动处理
        if (Math.abs(mCurrentVelocityY) >= 0F && Math.abs(mCurrentVelocityY) <= 20F) {
            mWheelView.cancelFuture();
            mWheelView.getHandler().sendEmptyMessage(WheelView.WHAT_SMOOTH_SCROLL);
            return;
        }
        // At the 2000 cap this moves 20 per run; below 100 the cast truncates to 0, so the wheel
        // holds still while the speed keeps dropping.
        int dy = (int) (mCurrentVelocityY / 100F);

        //移动总距离 num
        mWheelView.setTotalScrollY(mWheelView.getTotalScrollY() - dy);

        if (!mWheelView.isLoop()) {
            float itemHeight = mWheelView.getItemHeight();
            float top = -mWheelView.getInitPosition() * itemHeight;
            float bottom = (mWheelView.getItemsCount() - 1 - mWheelView.getInitPosition()) * itemHeight;

            double itemHeightOffset = itemHeight * 0.25;
            // Within a quarter item of an end, that end is reset to the scroll position from
            // before this step, so the bounce below starts from there rather than from the exact
            // boundary.
            if (mWheelView.getTotalScrollY() - itemHeightOffset < top) {
                top = mWheelView.getTotalScrollY() + dy;
            } else if (mWheelView.getTotalScrollY() + itemHeightOffset > bottom) {
                bottom = mWheelView.getTotalScrollY() + dy;
            }

            // Hitting an end sets a reverse speed of 40, which the decay below cuts to 20, so the
            // next run ends the fling.
            if (mWheelView.getTotalScrollY() <= top) {
                mCurrentVelocityY = 40F;
                mWheelView.setTotalScrollY((int) top);
            } else if (mWheelView.getTotalScrollY() >= bottom) {
                mWheelView.setTotalScrollY((int) bottom);
                mCurrentVelocityY = -40F;
            }
        }
        if (mCurrentVelocityY < 0.0f) {
            mCurrentVelocityY = mCurrentVelocityY + 20F;
        } else {
            mCurrentVelocityY = mCurrentVelocityY - 20F;
        }
        mWheelView.getHandler().sendEmptyMessage(WheelView.WHAT_INVALIDATE);
    }
}
