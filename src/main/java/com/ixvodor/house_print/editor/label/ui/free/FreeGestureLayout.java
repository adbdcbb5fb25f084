/*
 * Turns pinch and drag gestures into scale and horizontal translation of the layout's first child,
 * keeping the content inside the screen. Pinches are intercepted from children in
 * onInterceptTouchEvent and handled in onTouchEvent. There, the press records start positions, the
 * move scales the child (clamped to 1–10) or drags it, and the release calls rollBack. rollBack
 * animates the translation back inside bounds computed from the current scale, the child's
 * measured width and the nested element width from getElementLayoutWidth. The scale lives in
 * mCurrentScale, shared by the gesture code, rollBack, autoScrollRight and setCurrentScale.
 */
package com.ixvodor.house_print.editor.label.ui.free;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixvodor.house_print.editor.label.utils.AnimationUtils;
import com.ixvodor.house_print.editor.label.utils.DoubleClickUtils;
import com.ixvodor.house_print.editor.label.utils.ViewUtils;

public class FreeGestureLayout extends RelativeLayout {


    /**
     * Raw screen coordinates of the last press; single-finger drags measure their delta from here
     * and add it to mChildDownTranslateX.
     */
    private float mDownRawX = 0;
    private float mDownRawY = 0;
    /**
     * The child's scale when the pinch began; each pinch move multiplies it by the ratio of
     * current to starting finger distance.
     */
    private float currentScaleX = 1.0f;
    /**
     * Finger distance the pinch ratio divides by; it is reset to the current distance on the first
     * move after a press, so scaling starts without a jump.
     */
    private float mDownScaleDistance = 0f;
    private float mChildDownTranslateX = 0; //按下时的translateX
    private boolean isAbleScale = true; //是否允许计算缩放
    private boolean isIntercept = false; //是否拦截触摸，让ChildrenView不消费事件

    /**
     * Both pinching and setCurrentScale clamp the scale into this range.
     */
    private static final float MIN_SCALE = 1;
    private static final float MAX_SCALE = 10;
    private float mCurrentScale = MIN_SCALE;
    private float mScreenWidth; //屏幕宽度
    private View mChildLayout; //缩放对谁生效
    private float mElasticLimitMax; //滑动的最大距离


    private OnUpdatePreviewCallback onUpdatePreviewCallback;

    private void initData(Context context) {
        // Screen width serves as the visible viewport width in every bound computation below.
        mScreenWidth = ViewUtils.screenWidth(context);
    }


    private void resetToBoundary(float startX, float endX) {
        // Animates only the child's translationX from startX to endX; scale is left untouched.
        ValueAnimator animator = AnimationUtils.createAnimator(startX, endX, 100);
        animator.addUpdateListener(animation -> {
            float x = (float) animation.getAnimatedValue();
            mChildLayout.setTranslationX(x);
        });
        animator.start();
    }

    public float getElementLayoutWidth() {
        // Expects the hierarchy this → FreeLengthLayout → FreeElementLayout; any other shape
        // yields 0, so drags are ignored and rollBack snaps back to 0.
        View childAt = getChildAt(0);
        if (childAt instanceof FreeLengthLayout) {
            View child = ((FreeLengthLayout) childAt).getChildAt(0);
            if (child instanceof FreeElementLayout) {
                return child.getMeasuredWidth();
            }
        }
        return 0;
    }

    /**
     * 自动滚动到右边
     */
    public void autoScrollRight() {
        float x = mChildLayout.getTranslationX();
        // Computes the same right-hand bound rollBack uses. Example: child width 1000, scale 2,
        // screen 1080 and element width 1000 give scaleTrans 500 and limit 420; fillTrans is 0, so
        // the target is -420.
        float scaleTrans = (mChildLayout.getMeasuredWidth() * (mCurrentScale - 1)) / 2f;
        //滚动到右边最大距离
        float elasticLimitMax = (mChildLayout.getMeasuredWidth() * mCurrentScale - mScreenWidth) - scaleTrans;
        float nowWidth = getElementLayoutWidth() * mCurrentScale;
        float fillTrans = (mChildLayout.getMeasuredWidth() * mCurrentScale - nowWidth) / 2f;
        resetToBoundary(x, -elasticLimitMax + fillTrans);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child is captured only after inflation, so the touch and scale paths rely on this
        // layout being inflated with at least one child.
        mChildLayout = getChildAt(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Two or more pointers are taken from the children so the pinch reaches onTouchEvent; the
        // child's current scale becomes the pinch base.
        if (ev.getPointerCount() >= 2) {
            isAbleScale = true;
            currentScaleX = mChildLayout.getScaleX();
            return true;
        } else {
            //如果设置为true，让childview不消费事件
            if (isIntercept()) {
                return true;
            } else {
                return false;
            }
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Keeps ancestors from taking over the gesture once this layout handles it.
        requestDisallowInterceptTouchEvent(true);
        int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only single-finger presses feed the double-click check, so adding a second
                // finger does not count as a click.
                if (event.getPointerCount() < 2) {
                    DoubleClickUtils.get().checkDoubleClick(event);
                }
                isAbleScale = true;
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                // Snapshot of the translation the drag adds its delta to.
                mChildDownTranslateX = mChildLayout.getTranslationX();
                mElasticLimitMax = (mChildLayout.getMeasuredWidth() * mCurrentScale - mScreenWidth) / 2f;
                if (event.getPointerCount() >= 2) {
                    mDownScaleDistance = (float) Math.sqrt(Math.pow(event.getX(0) - event.getX(1), 2) + Math.pow(event.getY(0) - event.getY(1), 2));
                    currentScaleX = mChildLayout.getScaleX();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float rawX = event.getRawX();
                float rawY = event.getRawY();
                float deltaX = rawX - mDownRawX;
                float deltaY = rawY - mDownRawY;
                // Single-finger moves within 10 px of the press point on both axes are ignored as jitter.
                if (event.getPointerCount() < 2 && Math.abs(deltaX) < 10 && Math.abs(deltaY) < 10) {
                    return false;
                }
                if (event.getPointerCount() >= 2) {
                    float currentDistance = (float) Math.sqrt(Math.pow(event.getX(0) - event.getX(1), 2) + Math.pow(event.getY(0) - event.getY(1), 2));
                    // On the first move after any press isAbleScale is still true, so the base
                    // distance becomes the current distance and the ratio starts at 1.
                    if (mDownScaleDistance == 0f || isAbleScale) {
                        isAbleScale = false;
                        mDownScaleDistance = currentDistance;
                    }
                    // Example: base distance 200, current distance 300 and starting scale 2 give
                    // 3.0, which falls within 1–10.
                    mCurrentScale = currentDistance / mDownScaleDistance * currentScaleX;
                    if (mCurrentScale < MIN_SCALE) {
                        mCurrentScale = MIN_SCALE;
                    } else if (mCurrentScale > MAX_SCALE) {
                        mCurrentScale = MAX_SCALE;
                    }
                    mChildLayout.setScaleX(mCurrentScale);
                    mChildLayout.setScaleY(mCurrentScale);
                    if (onUpdatePreviewCallback != null) {
                        // Reports true whenever the child is zoomed in beyond 1.
                        onUpdatePreviewCallback.onUpdate(mCurrentScale > 1);
                    }
                } else {
                    // Dragging only moves the child when the scaled element is wider than the
                    // screen; otherwise translation stays put.
                    float nowWidth = getElementLayoutWidth() * mCurrentScale;
                    float transX = deltaX + mChildDownTranslateX;
                    if (nowWidth > mScreenWidth) {
                        mChildLayout.setTranslationX(transX);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_UP:
                // Any finger lifting or a cancel re-arms the base distance and pulls the content
                // back within bounds.
                isAbleScale = true;
                rollBack();
                break;
        }
        return true;
    }


    /**
     * 回弹
     */
    public void rollBack() {
        //当前平移距离
        float nowX = mChildLayout.getTranslationX();
        //当前元素放大的宽度
        float nowWidth = getElementLayoutWidth() * mCurrentScale;
        //填充物平移距离
        float fillTrans = (mChildLayout.getMeasuredWidth() * mCurrentScale - nowWidth) / 2f;
        //最大平移距离
        mElasticLimitMax = mChildLayout.getMeasuredWidth() * mCurrentScale - mScreenWidth;
        //view的宽度
        float viewWidth = mChildLayout.getMeasuredWidth();
        //放大产生的宽度差
        float currentTrans = (viewWidth * (mCurrentScale - 1)) / 2f;
        // Content no wider than the screen is returned to translation 0, or shifted by half the
        // width difference when the scale is below 1.
        if (nowWidth <= mScreenWidth) {
            if (mCurrentScale < 1) {
                float needMove = (mChildLayout.getMeasuredWidth() - mScreenWidth) / 2f;
                resetToBoundary(nowX, -needMove);
            } else {
                resetToBoundary(nowX, 0);
            }
        } else {
            // The allowed range is [-maxTranslateX + fillTrans, maxScaleLength]. Example: child
            // width 1000, scale 2, screen 1080 and element width 1000 give 500 and 420, so
            // translation ends within [-420, 500].
            float maxTranslateX = mElasticLimitMax - currentTrans;
            float maxScaleLength = currentTrans - fillTrans;
            if (nowX > maxScaleLength) {
                resetToBoundary(nowX, maxScaleLength);
            } else if (nowX < -maxTranslateX + fillTrans) {
                resetToBoundary(nowX, -maxTranslateX + fillTrans);
            }
        }
    }

    public FreeGestureLayout(Context context) {
        this(context, null);
    }

    public FreeGestureLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FreeGestureLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(context);
    }

    public boolean isIntercept() {
        return isIntercept;
    }

    public void setIntercept(boolean intercept) {
        isIntercept = intercept;
    }

    public float getCurrentScale() {
        return mCurrentScale;
    }

    public void setCurrentScale(float currentScale) {
        // An equal value returns before clamping; setting a scale neither moves the translation
        // nor fires the preview callback.
        if (this.mCurrentScale == currentScale) {
            return;
        }
        if (currentScale > MAX_SCALE) {
            currentScale = MAX_SCALE;
        }
        if (currentScale < MIN_SCALE) {
            currentScale = MIN_SCALE;
        }
        this.mCurrentScale = currentScale;
        if (mChildLayout != null) {
            mChildLayout.setScaleX(currentScale);
            mChildLayout.setScaleY(currentScale);
        }
    }

    public void setOnUpdatePreviewCallback(OnUpdatePreviewCallback onUpdatePreviewCallback) {
        this.onUpdatePreviewCallback = onUpdatePreviewCallback;
    }

    /**
     * Receives whether the scale is above 1 after each pinch move.
     */
    public interface OnUpdatePreviewCallback {
        void onUpdate(boolean hasChanged);
    }
}
