/*
 * Stand-in for the unserved tkrefreshlayout library (com.lcodecore.tkrefreshlayout, a modified
 * fork with setCanPull): a layout around one content view (its first child) that refreshes when
 * the content, scrolled to its top, is pulled down past the header height, and loads more when the
 * content, scrolled to its end, is pulled up past the footer height. Each start calls the
 * listener's onRefresh/onLoadMore; finishRefreshing/finishLoadmore let the header/footer finish
 * and bring the content back to rest. There is no over-scroll bounce.
 */
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.lcodecore.tkrefreshlayout.utils.DensityUtil;

public class TwinklingRefreshLayout extends RelativeLayout {

    private static String defaultFooterClassName;

    private final float headHeight;
    private final float maxHeadHeight;
    private final float bottomHeight;
    private final float maxBottomHeight;
    private final int touchSlop;

    private final FrameLayout headContainer;
    private final FrameLayout bottomContainer;
    private IHeaderView headerView;
    private IBottomView bottomView;
    private View contentView;
    private RefreshListenerAdapter refreshListener;

    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean enableOverScroll = true;
    private boolean canPull = true;

    private boolean refreshing;
    private boolean loadingMore;
    private float downY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise */
    private int pullDirection;
    private float pullOffset;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        headHeight = DensityUtil.dp2px(context, 60);
        maxHeadHeight = DensityUtil.dp2px(context, 120);
        bottomHeight = DensityUtil.dp2px(context, 60);
        maxBottomHeight = DensityUtil.dp2px(context, 120);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headContainer = new FrameLayout(context);
        bottomContainer = new FrameLayout(context);
        if (defaultFooterClassName != null) {
            try {
                Object footer = Class.forName(defaultFooterClassName).getConstructor(Context.class).newInstance(context);
                setBottomView((IBottomView) footer);
            } catch (Exception e) {
                throw new IllegalStateException("cannot create footer " + defaultFooterClassName, e);
            }
        }
    }

    /** The footer class (with a Context constructor) that every layout made later starts with. */
    public static void setDefaultFooter(String className) {
        defaultFooterClassName = className;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        attachContainers();
    }

    private void attachContainers() {
        if (headContainer.getParent() != null) {
            return;
        }
        contentView = getChildCount() > 0 ? getChildAt(0) : null;
        LayoutParams headParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        headParams.addRule(ALIGN_PARENT_TOP);
        addView(headContainer, headParams);
        LayoutParams bottomParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        bottomParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(bottomContainer, bottomParams);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachContainers();
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setHeaderView(IHeaderView headerView) {
        this.headerView = headerView;
        headContainer.removeAllViews();
        if (headerView != null) {
            headContainer.addView(headerView.getView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setBottomView(IBottomView bottomView) {
        this.bottomView = bottomView;
        bottomContainer.removeAllViews();
        if (bottomView != null) {
            bottomContainer.addView(bottomView.getView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        this.enableLoadmore = enableLoadmore;
    }

    /** Kept for the callers; this stand-in has no over-scroll bounce to switch. */
    public void setEnableOverScroll(boolean enableOverScroll) {
        this.enableOverScroll = enableOverScroll;
    }

    /** false: pulling by touch starts nothing (startRefresh still works). */
    public void setCanPull(boolean canPull) {
        this.canPull = canPull;
    }

    public void startRefresh() {
        if (refreshing || loadingMore) {
            return;
        }
        refreshing = true;
        showOffset((int) headHeight);
        if (headerView != null) {
            headerView.startAnim(maxHeadHeight, headHeight);
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    public void startLoadMore() {
        if (refreshing || loadingMore) {
            return;
        }
        loadingMore = true;
        showOffset((int) -bottomHeight);
        if (bottomView != null) {
            bottomView.startAnim(maxBottomHeight, bottomHeight);
        }
        if (refreshListener != null) {
            refreshListener.onLoadMore(this);
        }
    }

    public void finishRefreshing() {
        if (!refreshing) {
            return;
        }
        if (headerView != null) {
            headerView.onFinish(this::endRefresh);
        } else {
            endRefresh();
        }
    }

    private void endRefresh() {
        refreshing = false;
        showOffset(0);
        if (headerView != null) {
            headerView.reset();
        }
        if (refreshListener != null) {
            refreshListener.onFinishRefresh();
        }
    }

    public void finishLoadmore() {
        if (!loadingMore) {
            return;
        }
        loadingMore = false;
        if (bottomView != null) {
            bottomView.onFinish();
        }
        showOffset(0);
        if (bottomView != null) {
            bottomView.reset();
        }
        if (refreshListener != null) {
            refreshListener.onFinishLoadMore();
        }
    }

    /** offset > 0 opens the header by that much, offset < 0 the footer. */
    private void showOffset(int offset) {
        // Each offset is applied in one step with no animation, so the content and header or
        // footer jump straight to the new height; the library instead animates the content and
        // header or footer to the new height, for example back to rest when a refresh or load
        // finishes.
        pullOffset = offset;
        if (contentView != null) {
            contentView.setTranslationY(offset);
        }
        setContainerHeight(headContainer, Math.max(offset, 0));
        setContainerHeight(bottomContainer, Math.max(-offset, 0));
    }

    private static void setContainerHeight(View container, int height) {
        ViewGroup.LayoutParams params = container.getLayoutParams();
        if (params != null && params.height != height) {
            params.height = height;
            container.setLayoutParams(params);
        }
    }

    private boolean canPullDown() {
        return canPull && enableRefresh && !refreshing && !loadingMore
                && (contentView == null || !contentView.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        return canPull && enableLoadmore && !refreshing && !loadingMore
                && (contentView == null || !contentView.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pullDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && canPullDown()) {
                    pullDirection = 1;
                    return true;
                }
                if (dy < -touchSlop && canPullUp()) {
                    pullDirection = -1;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (pullDirection == 0) {
            // no child took the gesture: it comes here from its start
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downY = ev.getY();
                return canPullDown() || canPullUp() || super.onTouchEvent(ev);
            }
            if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
                float dy = ev.getY() - downY;
                if (dy > touchSlop && canPullDown()) {
                    pullDirection = 1;
                } else if (dy < -touchSlop && canPullUp()) {
                    pullDirection = -1;
                }
            }
            if (pullDirection == 0) {
                return super.onTouchEvent(ev);
            }
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // the content follows the finger at half speed, up to the maximum height
                float dy = (ev.getY() - downY) / 2;
                if (pullDirection > 0) {
                    float offset = Math.max(0, Math.min(dy, maxHeadHeight));
                    showOffset((int) offset);
                    if (headerView != null) {
                        headerView.onPullingDown(offset / headHeight, maxHeadHeight, headHeight);
                    }
                } else {
                    float offset = Math.max(0, Math.min(-dy, maxBottomHeight));
                    showOffset((int) -offset);
                    if (bottomView != null) {
                        bottomView.onPullingUp(offset / bottomHeight, maxBottomHeight, bottomHeight);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int direction = pullDirection;
                pullDirection = 0;
                float pulled = Math.abs(pullOffset);
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (direction > 0) {
                    if (released && pulled >= headHeight) {
                        startRefresh();
                    } else {
                        if (headerView != null) {
                            headerView.onPullReleasing(pulled / headHeight, maxHeadHeight, headHeight);
                        }
                        showOffset(0);
                    }
                } else {
                    if (released && pulled >= bottomHeight) {
                        startLoadMore();
                    } else {
                        if (bottomView != null) {
                            bottomView.onPullReleasing(pulled / bottomHeight, maxBottomHeight, bottomHeight);
                        }
                        showOffset(0);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
