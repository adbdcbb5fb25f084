/*
 * Supplies a static header view for a pull-to-refresh layout through IHeaderView: the constructors
 * inflate one layout into this frame, getView returns the frame itself, and the pull, release,
 * animation and reset callbacks do nothing. onFinish reports the end animation as done at once, so
 * the layout never waits on this header.
 */
package com.company.base_library.widget.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.company.base_library.R;
import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;

public class RefreshHeaderPrint extends FrameLayout implements IHeaderView {

    public RefreshHeaderPrint(@NonNull Context context) {
        this(context, null);
    }

    public RefreshHeaderPrint(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here, so init runs exactly once whichever constructor is
     * used.
     */
    public RefreshHeaderPrint(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // With a null root the inflated view's own layout_width and layout_height are dropped, and
        // addView gives it FrameLayout's default match_parent params instead.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.layout_refresh_header, null));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {

    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {

    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {

    }

    @Override
    public void onFinish(OnAnimEndListener animEndListener) {
        // A null listener would throw NullPointerException here.
        animEndListener.onAnimEnd();
    }

    @Override
    public void reset() {

    }
}
