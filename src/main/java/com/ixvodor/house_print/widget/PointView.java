/*
 * Displays a picture through one transform matrix, fits it to the view on first layout, and lets
 * the user pinch-zoom, drag and tap it. Every transform path (first layout, pinch, the auto-scale
 * animation, dragging and moveAndClearOtherMarker) posts changes into mScaleMatrix, corrects gaps
 * with checkBorderAndCenter, applies the matrix and sends the mapped picture rectangle to the
 * OnMapStateChangedListener. Touch events pass through the scale detector, then the tap detector,
 * then dragging, which is skipped while an auto-scale runs. Taps inside the picture are reported
 * as fractions of its displayed width and height. onGlobalLayout calls the change listener
 * directly, so it expects one to be set before the picture first lays out.
 */
package com.ixvodor.house_print.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.ixvodor.house_print.bean.PointBean;

/**
 * 描述： 展示图片和对应的坐标点的wigit
 */
public class PointView
        extends
        AppCompatImageView implements ViewTreeObserver.OnGlobalLayoutListener, ScaleGestureDetector.OnScaleGestureListener {
    /**
     * 图片是否已经加载完成了
     */
    private boolean isPicLoaded = false;
    /**
     * 最小缩放比例
     */
    float SCALE_MIN = 0.2f;
    /**
     * 初始缩放比例
     */
    float SCALE_ADAPTIVE = 1.0f;
    /**
     * 中等缩放比例
     */
    float SCALE_MID = 2.0f;
    /**
     * 最大放大比例
     */
    float SCALE_MAX = 5.0f;

    /**
     * 是否正在自动缩放
     */
    private boolean isAutoScaling = false;

    /**
     * 是否由选中点位触发了移动
     */
    private boolean isMoveBySelect;
    /**
     * The single source of the displayed transform: only uniform scales and translations are ever
     * posted to it, so its x scale is the zoom level.
     */
    private final Matrix mScaleMatrix;
    private final ScaleGestureDetector mScaleGestureDetector;
    private final GestureDetector mGestureDetector;
    /**
     * 检测拖动的滑动距离
     */
    private final int mTouchSlop;
    /**
     * 上一次手指的坐标
     */
    private int mLastX;
    private int mLastY;
    /**
     * 上一次手指的个数
     */
    private int mLastPointCount;
    /**
     * Built once on first use and then shared by every marker that is animated.
     */
    private AnimationSet animationSet;

    public PointView(@NonNull Context context) {
        this(context, null);
    }

    public PointView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public PointView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // MATRIX scale type makes the view draw with whatever setImageMatrix receives, which every
        // transform path relies on.
        setScaleType(ScaleType.MATRIX);
        mScaleMatrix = new Matrix();
        mScaleGestureDetector = new ScaleGestureDetector(context, this);
        mGestureDetector = initGestureDetector(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered on attach and removed on detach, so the fit in onGlobalLayout only runs while
        // the view is in a window.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * 移除页面的时候要移除监听事件
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        // Layout callbacks fire repeatedly, so this flag limits the initial fit to one run; until
        // a drawable exists it returns early and retries on the next layout.
        if (!isPicLoaded) {
            Drawable drawable = getDrawable();
            if (drawable == null) {
                return;
            }
            isPicLoaded = true;
            // 图片宽度
            int dw = drawable.getIntrinsicWidth();
            // 图片高度
            int dh = drawable.getIntrinsicHeight();
            // 控件宽度
            int width = getWidth();
            // 控件高度
            int height = getHeight();

            // 优化后的缩放比例
            if (dw >= width && dh <= height) {
                // Example: a 2000x500 picture in a 1000x800 view overflows the width but not the
                // height, so the scale is 800/500 = 1.6 and the height fills the view.
                SCALE_ADAPTIVE = height * 1.0f / dh;
            } else if (dw <= width && dh >= height) {
                SCALE_ADAPTIVE = width * 1.0f / dw;
            } else {
                // Taking the larger ratio makes the picture cover the view: 1200x1000 in 1000x800
                // gives max(0.833, 0.8) = 0.833, so the width fits exactly and the height
                // overflows.
                SCALE_ADAPTIVE = Math.max(width * 1.0f / dw, height * 1.0f / dh);
            }

            // Translating first puts the picture's centre on the view's centre, and scaling about
            // that centre keeps it there.
            mScaleMatrix.postTranslate((width - dw) * 1.0f / 2, (height - dh) * 1.0f / 2);
            mScaleMatrix.postScale(SCALE_ADAPTIVE, SCALE_ADAPTIVE, width * 1.0f / 2, height * 1.0f / 2);
            setImageMatrix(mScaleMatrix);

            onChangedListener.onChanged(getMatrixRect());

            // 动态调整放大缩小级别
            SCALE_MAX *= SCALE_ADAPTIVE;
            // The zoom limits become relative to the fitted size: with a fit of 1.6 the minimum is
            // 0.32 and the maximum is 8.
            SCALE_MID *= SCALE_ADAPTIVE;
            SCALE_MIN *= SCALE_ADAPTIVE;
        }
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return true;
        }
        float scaleFactor = detector.getScaleFactor();
        float scale = getDrawableScale();
        // Shrinking is accepted while the scale is at most SCALE_MAX, and growing while it is at
        // least SCALE_MIN. The two clamps below stop the step exactly at a limit: from scale 0.4
        // with a minimum of 0.32, a factor of 0.7 becomes 0.32/0.4 = 0.8.
        if (scale <= SCALE_MAX && scaleFactor < 1.0f || scale >= SCALE_MIN && scaleFactor > 1.0f) {
            if (scale * scaleFactor < SCALE_MIN && scaleFactor < 1.0f) {
                scaleFactor = SCALE_MIN / scale;
            }
            if (scale * scaleFactor > SCALE_MAX && scaleFactor > 1.0f) {
                scaleFactor = SCALE_MAX / scale;
            }
            mScaleMatrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
            // Scaling about the finger focus can open a gap at an edge or leave a small picture
            // off centre, so this is corrected before the matrix is applied.
            checkBorderAndCenter();
            setImageMatrix(mScaleMatrix);
            onChangedListener.onChanged(getMatrixRect());
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true lets the detector go on delivering onScale for this gesture.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        float scale = getDrawableScale();
        // The fallback size is based on the longer side: a 2000x1000 picture in a 1000-wide view
        // gives 0.5. When the picture is no larger than the view (ratio of 1 or more), it may
        // shrink to 75% of that ratio.
        float min = 1f;
        // 宽边为基准
        if (drawable.getIntrinsicWidth() > drawable.getIntrinsicHeight()) {
            min = getWidth() * 1.0f / drawable.getIntrinsicWidth();
        } else {
            min = getHeight() * 1.0f / drawable.getIntrinsicHeight();
        }

        if (min >= 1.0f) {
            min *= .75f;
        }

        // 判断是否小于最小自动缩放的值
        if (scale < min) {
            // Blocks dragging until AutoScaleTask finishes, so a drag cannot move the matrix
            // halfway through the animation.
            isAutoScaling = true;
            post(new AutoScaleTask(min, getWidth() * 1.0f / 2, getHeight() * 1.0f / 2));
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The event goes to the scale detector first so that a pinch in the same event is applied
        // before any drag. Returning true consumes the whole gesture, so later move and up events
        // keep arriving.
        if (mScaleGestureDetector != null) {
            mScaleGestureDetector.onTouchEvent(event);
        }
        if (mGestureDetector != null) {
            mGestureDetector.onTouchEvent(event);
        }
        if (!isAutoScaling) {
            moveByTouchEvent(event);
        }
        return true;
    }

    /**
     * 获取图片当前在控件中的矩形区域
     */
    public RectF getMatrixRect() {
        // With no drawable the empty rectangle is still mapped, which yields a zero-size rectangle
        // at the current translation.
        RectF rectF = new RectF();
        Drawable drawable = getDrawable();
        if (drawable != null) {
            rectF.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        mScaleMatrix.mapRect(rectF);
        return rectF;
    }

    /**
     * 获取当前水平方向的缩放比例
     */
    private float getDrawableScale() {
        float[] values = new float[9];
        mScaleMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * 检查图片的边界，超出边界时通过平移进行修正，不能显示空白；图片小于控件时居中显示
     */
    private void checkBorderAndCenter() {
        RectF matrixRect = getMatrixRect();
        // 确定在父布局范围内
        float deltaX = 0, deltaY = 0;
        int parentWidth = getWidth();
        int parentHeight = getHeight();
        // This applies only when the picture is at least as wide as the view. It pulls in an edge
        // that has left a gap, so a left edge at 30 gives deltaX = -30.
        if (matrixRect.width() >= parentWidth) {
            if (matrixRect.left > 0) {
                deltaX = -matrixRect.left;
            }
            if (matrixRect.right < parentWidth) {
                deltaX = parentWidth - matrixRect.right;
            }
        }
        if (matrixRect.height() >= parentHeight) {
            if (matrixRect.top > 0) {
                deltaY = -matrixRect.top;
            }
            if (matrixRect.bottom < parentHeight) {
                deltaY = parentHeight - matrixRect.bottom;
            }
        }

        // 要一直居中调整
        if (matrixRect.width() < parentWidth) {
            // This equals half the view width minus the picture's centre x. In a 1000 view, a
            // picture spanning 100–700 gives 500 - 700 + 300 = 100 and moves to 200–800.
            deltaX = parentWidth * 1.0f / 2 - matrixRect.right + matrixRect.width() * 1.0f / 2;

        }
        if (matrixRect.height() < parentHeight) {
            deltaY = parentHeight * 1.0f / 2 - matrixRect.bottom + matrixRect.height() * 1.0f / 2;
        }
        mScaleMatrix.postTranslate(deltaX, deltaY);
    }

    private final class AutoScaleTask implements Runnable {
        /**
         * Each frame scales by 6% toward the target, up or down as chosen in the constructor from
         * the current scale.
         */
        final static float TMP_AMPLIFY = 1.06f;
        final static float TMP_SHRINK = 0.94f;
        float tmpScale;
        float targetScale;
        float x;
        float y;

        public AutoScaleTask(float target, float x, float y) {
            this.targetScale = target;
            this.x = x;
            this.y = y;
            float scale = getDrawableScale();
            if (scale < target) {
                tmpScale = TMP_AMPLIFY;
            } else {
                tmpScale = TMP_SHRINK;
            }
        }

        @Override
        public void run() {
            mScaleMatrix.postScale(tmpScale, tmpScale, x, y);
            checkBorderAndCenter();
            setImageMatrix(mScaleMatrix);
            onChangedListener.onChanged(getMatrixRect());
            float scale = getDrawableScale();
            // Re-posts itself until the scale passes the target, then applies one corrective
            // factor so it lands exactly on it. From 0.4 to 0.5, four steps give 0.505, and a
            // factor of 0.5/0.505 brings it back to 0.5.
            if (tmpScale > 1f && scale < targetScale || tmpScale < 1f && scale > targetScale) {
                PointView.this.post(this);
            } else {
                tmpScale = targetScale / scale;
                mScaleMatrix.postScale(tmpScale, tmpScale, x, y);
                checkBorderAndCenter();
                setImageMatrix(mScaleMatrix);
                onChangedListener.onChanged(getMatrixRect());
                // Re-enables dragging in onTouchEvent.
                isAutoScaling = false;
            }
        }
    }

    private GestureDetector initGestureDetector(Context context) {
        GestureDetector.OnGestureListener gesListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap is handled exactly like a confirmed single tap.
                return onSingleTapConfirmed(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                RectF matrixRect = getMatrixRect();
                float x = e.getX();
                float y = e.getY();
                if (matrixRect.contains(x, y)) {
                    // The position is a fraction of the displayed picture. With the left edge at
                    // 100 and a width of 800, a tap at x = 500 gives 0.5 whatever the zoom.
                    float xPos = (x - matrixRect.left) / matrixRect.width();
                    float yPos = (y - matrixRect.top) / matrixRect.height();
                    if (onSingleTapListener != null) {
                        onSingleTapListener.onSingleTap(xPos, yPos);
                    }
                    // 坐标转换是相对于当前图片而言的，所以得到的坐标也是针对当前图片而言
                    return true;
                }
                // Taps outside the picture fall back to the default handling and are not reported.
                return super.onSingleTapConfirmed(e);
            }
        };
        return new GestureDetector(context, gesListener);
    }

    /**
     * 滑动的时候是否达到了滑动效果
     */
    private boolean isCanDrag(int dx, int dy) {
        // Uses straight-line distance, so a diagonal move counts toward the slop in both axes
        // together.
        return Math.sqrt(dx * dx + dy * dy) >= mTouchSlop;
    }

    /**
     * 触摸事件控制的拖动
     */
    private void moveByTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;

            case MotionEvent.ACTION_MOVE:
                RectF matrixRect = getMatrixRect();
                // 如果图片的边界已经是到了最大的边界则不管
                if (matrixRect.width() <= getWidth() && matrixRect.height() <= getHeight()) {
                    break;
                }

                int pointCount = event.getPointerCount();
                // The drag follows the centroid of all pointers, summed and averaged in ints, so
                // fractional pixels are dropped.
                int x = 0, y = 0;
                for (int i = 0; i < pointCount; i++) {
                    x += event.getX(i);
                    y += event.getY(i);
                }

                x /= pointCount;
                y /= pointCount;

                // 点的个数变化了就需要重新设置
                if (mLastPointCount != pointCount) {
                    mLastX = x;
                    mLastY = y;
                    mLastPointCount = pointCount;
                }

                int deltaX = x - mLastX;
                int deltaY = y - mLastY;
                if (isCanDrag(deltaX, deltaY)) {
                    // 图片在某个方向上没有超出控件大小时，该方向不能拖动，不然会出现空白
                    if (matrixRect.width() <= getWidth()) {
                        deltaX = 0;
                    }
                    if (matrixRect.height() <= getHeight()) {
                        deltaY = 0;
                    }
                    System.out.println("deltaY=" + deltaY);
                    mScaleMatrix.postTranslate(deltaX, deltaY);
                    checkBorderAndCenter();
                    setImageMatrix(mScaleMatrix);
                    onChangedListener.onChanged(getMatrixRect());
                    // The baseline advances only after a drag step, so small moves accumulate.
                    mLastX = x;
                    mLastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Zeroing the count makes the next gesture's first move reset the baseline,
                // because any pointer count differs from 0.
                mLastPointCount = 0;
                break;
        }
    }

    private OnMapStateChangedListener onChangedListener;

    public interface OnMapStateChangedListener {

        void onChanged(RectF rect);
    }

    /**
     * 设置图片矩阵变化的监听，变化时会把当前图片区域传过去
     */
    public void setOnMapStateChangedListener(OnMapStateChangedListener onChangedListener) {
        this.onChangedListener = onChangedListener;
    }


    private OnSingleTapListener onSingleTapListener;

    public void setOnSingleTapListener(OnSingleTapListener onSingleTapListener) {
        this.onSingleTapListener = onSingleTapListener;
    }

    /**
     * 单击监听
     */
    public interface OnSingleTapListener {

        /**
         * 这个x轴y轴是x轴y轴所在边长的百分比,不是均衡分配的
         */
        void onSingleTap(float x, float y);
    }

    private int roundValue(float f) {
        return Math.round(f);
    }

    /**
     * 将图片平移到指定点位附近，并在延迟后为该点位的标记播放动画
     */
    public void moveAndClearOtherMarker(PointBean bean) {
        if (!isMoveBySelect) {
            isMoveBySelect = true;
        }
        RectF matrixRect = getMatrixRect();
        float values[] = new float[9];
        getImageMatrix().getValues(values);
        // 图片当前显示的宽高
        float ratioWidth = matrixRect.width();
        float ratioHeight = matrixRect.height();

        float translateX = matrixRect.left;
        float translateY = matrixRect.top;
        int draggableX = getMeasuredWidth();
        int draggableY = getMeasuredHeight();
        // The bean's axis values are parsed as fractions of the picture, and parseFloat throws on
        // text that is not a number. Example: view 1000, displayed width 2000, left -500, x 0.5
        // gives 1000 - 1000 + 500 - 100 = 400 before checkBorderAndCenter clamps it.
        float Sx = draggableX - ratioWidth * Float.parseFloat(bean.getXaxis()) - translateX - 100;
        float Sy = draggableY - ratioHeight * Float.parseFloat(bean.getYaxis()) - translateY - 100;
        // 如果图片的边界已经是到了最大的边界则不管
        if (matrixRect.width() <= getWidth()) {
            Sx = 0;
        }
        if (matrixRect.height() <= getHeight()) {
            Sy = 0;
        }

        mScaleMatrix.postTranslate(Sx, Sy);
        checkBorderAndCenter();
        setImageMatrix(mScaleMatrix);
        onChangedListener.onChanged(getMatrixRect());
        // The marker animation starts 500 ms later, after the new matrix has been applied and
        // reported.
        postDelayed(() -> {
            scaleAlpha(bean.getMarkerView());
        }, 500);
    }

    private void scaleAlpha(ImageView markerView) {
        // AnimationSet(true) shares one interpolator, and its 800 ms duration applies to both
        // child animations. The scale grows to 1.5x about the marker's centre while the alpha
        // fades to half, and both repeat indefinitely.
        if (animationSet == null) {
            animationSet = new AnimationSet(true);

            ScaleAnimation Scanimation = new ScaleAnimation(
                    1, 1.5f, 1, 1.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            AlphaAnimation Alanimation = new AlphaAnimation(1, 0.5f);

            Scanimation.setDuration(800);
            Scanimation.setRepeatCount(Animation.INFINITE);

            Alanimation.setRepeatCount(Animation.INFINITE);

            animationSet.setDuration(800);
            animationSet.addAnimation(Scanimation);
            animationSet.addAnimation(Alanimation);
        }
        markerView.startAnimation(animationSet);
    }

    //重置
    public void resetMatrix() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        // Resetting first discards all pinch and drag history so the fit starts from the identity.
        // Unlike onGlobalLayout, this leaves the zoom limits unchanged and sends no change event.
        this.mScaleMatrix.reset();
        int dw = drawable.getIntrinsicWidth();
        int dh = drawable.getIntrinsicHeight();
        int width = getWidth();
        int height = getHeight();
        if (dw >= width && dh <= height) {
            SCALE_ADAPTIVE = height * 1.0f / dh;
        } else if (dw <= width && dh >= height) {
            SCALE_ADAPTIVE = width * 1.0f / dw;

        } else {
            SCALE_ADAPTIVE = Math.max(width * 1.0f / dw, height * 1.0f / dh);
        }
        this.mScaleMatrix.postTranslate((width - dw) * 1.0f / 2, (height - dh) * 1.0f / 2);
        this.mScaleMatrix.postScale(SCALE_ADAPTIVE, SCALE_ADAPTIVE, width * 1.0f / 2, height * 1.0f / 2);
        setImageMatrix(this.mScaleMatrix);
    }

    public void refreshMarker() {
        // Only this path checks for a missing listener before reporting the current picture
        // rectangle.
        if (onChangedListener != null) {
            onChangedListener.onChanged(getMatrixRect());
        }
    }
}
