/*
 * Stand-in for the unserved tkrefreshlayout library (com.lcodecore.tkrefreshlayout, a modified
 * fork): the footer a TwinklingRefreshLayout shows while it is pulled up and loading more.
 */
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IBottomView {
    View getView();

    /** fraction: pulled distance over the footer height (1 = far enough to load more). */
    void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight);

    void startAnim(float maxBottomHeight, float bottomHeight);

    void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight);

    void onFinish();

    void reset();
}
