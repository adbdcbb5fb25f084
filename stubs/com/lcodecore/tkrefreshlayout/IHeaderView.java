/*
 * Stand-in for the unserved tkrefreshlayout library (com.lcodecore.tkrefreshlayout, a modified
 * fork): the header a TwinklingRefreshLayout shows while it is pulled down and refreshing.
 */
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IHeaderView {
    View getView();

    /** fraction: pulled distance over the header height (1 = far enough to refresh). */
    void onPullingDown(float fraction, float maxHeadHeight, float headHeight);

    void onPullReleasing(float fraction, float maxHeadHeight, float headHeight);

    void startAnim(float maxHeadHeight, float headHeight);

    /** The layout goes back to rest once the header calls animEndListener.onAnimEnd(). */
    void onFinish(OnAnimEndListener animEndListener);

    void reset();
}
