/*
 * Vertical layout of image views in which one selected child (mMyImageView) gets a stroked frame
 * with corner bitmaps and, when enabled, top and bottom drag handles. A down event on a handle is
 * intercepted and records which handle was hit in touchMode. Later move events turn the vertical
 * finger movement into a new height for the selected view, clamped between 100dp and its initial
 * height. Dragging the top handle also shifts the top margin of the view's first child, so content
 * is cropped from the top while its bottom stays put. After each resize this layout's height is
 * reset to the sum of its image views' heights, and the enclosing ScrollView is kept from
 * scrolling during the drag.
 */
package com.ixvodor.house_print.editor.sc.ui.image.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.utils.TwoInchUtils;
import com.ixvodor.utils_lib.ConversionUtils;

/**
 * <desc description="多图界面编辑框"/>
 */
public class ImageMultipleEditor extends LinearLayout {
    /**
     * Values of touchMode: NONE means no handle drag, UP the top handle and DOWN the bottom
     * handle.
     */
    public static final int NONE = 0;

    public static final int UP = 1;

    public static final int DOWN = 2;

    /**
     * Gates both drawing of the handles and interception of touches on them.
     */
    private boolean isShowClipButton = false;

    private int touchMode = NONE;

    private Paint mPaint;

    private Bitmap mHandleBitmap;

    private Bitmap topLeft;

    private Bitmap topRight;

    private Bitmap bottomLeft;

    private Bitmap bottomRight;

    /**
     * Raw screen coordinates of the last processed point and of the current move point; each move
     * measures only the step since the previous one.
     */
    private PointF startMovePoint = new PointF();

    private PointF endMovePoint = new PointF();

    private MyImageView mMyImageView;

    private ScrollView mScrollView;

    public ImageMultipleEditor(Context context) {
        this(context,null);
    }

    public ImageMultipleEditor(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ImageMultipleEditor(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes();
    }

    /**
     * Last computed child index of the selected view, or -1 when none is selected.
     */
    private int mPosition = -1;

    private void drawViewButton(Canvas canvas) {
        // Handles are drawn only when enabled and a view is selected.
        if (canvas == null || getMyImageView() == null|| !isShowClipButton) return;
        // Each handle is horizontally centered over the selected view's width, with its vertical
        // center on the view's top or bottom edge.
        canvas.drawBitmap(mHandleBitmap,(getMyImageView().getWidth() - mHandleBitmap.getWidth()) / 2f,(getMyImageView().getTop() - mHandleBitmap.getHeight() / 2f),mPaint);
        canvas.drawBitmap(mHandleBitmap,(getMyImageView().getWidth() - mHandleBitmap.getWidth()) / 2f,(getMyImageView().getBottom() - mHandleBitmap.getHeight() / 2f),mPaint);
    }

    private void drawViewLine(Canvas canvas) {
        if (canvas == null || getMyImageView() == null) return;
        // The rectangle is inset 2px on every side, half the 4px stroke width, so the stroke's
        // outer edge lies on the view bounds instead of half outside them.
        Rect viewRect = new Rect(getMyImageView().getLeft(),getMyImageView().getTop(),getMyImageView().getRight(),getMyImageView().getBottom());
        viewRect.bottom -= 2;
        viewRect.right -= 2;
        viewRect.left += 2;
        viewRect.top +=2;
        canvas.drawRect(viewRect,mPaint);
        // Corner bitmaps are aligned inside the inset rectangle's four corners.
        canvas.drawBitmap(topLeft,viewRect.left,viewRect.top,mPaint);
        canvas.drawBitmap(topRight,viewRect.right - topRight.getWidth(),viewRect.top,mPaint);
        canvas.drawBitmap(bottomLeft,viewRect.left,viewRect.bottom - bottomLeft.getHeight(),mPaint);
        canvas.drawBitmap(bottomRight,viewRect.right-bottomRight.getWidth(),viewRect.bottom - bottomRight.getHeight(),mPaint);
    }

    private Bitmap drawableToBitamp(Drawable drawable){
        int h = drawable.getIntrinsicHeight();
        int w = drawable.getIntrinsicWidth();
        System.out.println("Drawable转Bitmap");
        // Non-opaque drawables need an alpha channel (ARGB_8888); opaque ones use RGB_565, which
        // has no alpha and half the bytes per pixel.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        // Needs a positive intrinsic width and height, because Bitmap.createBitmap rejects zero or
        // negative sizes.
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0,w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    private void initAttributes() {
        setWillNotDraw(false);
        setClickable(true);
        setFocusable(true);
        // A single 4px stroke paint is used for the frame rectangle and for drawing every handle
        // and corner bitmap.
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(4f);
        mPaint.setColor(getContext().getColor(R.color.color_8e6be1));
        mPaint.setStyle(Paint.Style.STROKE);
        mHandleBitmap = drawableToBitamp(getContext().getDrawable(R.drawable.shape_puzzle_button));
        topLeft = drawableToBitamp(getContext().getDrawable(R.mipmap.ic_top_left));
        topRight = drawableToBitamp(getContext().getDrawable(R.mipmap.ic_top_right));
        bottomLeft = drawableToBitamp(getContext().getDrawable(R.mipmap.ic_bottom_left));
        bottomRight = drawableToBitamp(getContext().getDrawable(R.mipmap._ic_bottom_right));
    }

    /**
     * 判断是否点击的是编辑按钮
     */
    private boolean isTouchedViewButton(PointF point){
        if (getMyImageView() == null) return false;
        // The hit area is the handle's drawn bounds widened by half a handle width on each side
        // and a full handle height above and below. Example: handle 20x20, view width 300, top 100
        // gives bounds 140..160 by 90..110, widened to 130..170 by 70..130. The top handle is
        // tested first, so it wins where the two areas overlap. A miss leaves touchMode unchanged.
        float fLeft = (getMyImageView().getWidth() - mHandleBitmap.getWidth()) / 2f;
        float fTop = (getMyImageView().getTop() - mHandleBitmap.getHeight() / 2f);
        RectF fRectF = new RectF(fLeft, fTop, fLeft + mHandleBitmap.getWidth(), fTop + mHandleBitmap.getHeight());
        fRectF.left -= mHandleBitmap.getWidth() / 2f;
        fRectF.top -= mHandleBitmap.getHeight();
        fRectF.right += mHandleBitmap.getWidth() / 2f;
        fRectF.bottom +=  mHandleBitmap.getHeight();
        boolean isHasTouchFtopRect = fRectF.contains(point.x, point.y);
        if(!isHasTouchFtopRect){
            float fLLeft = (getMyImageView().getWidth() - mHandleBitmap.getWidth()) / 2f;
            float fLTop = (getMyImageView().getBottom() - mHandleBitmap.getHeight() / 2f);
            RectF fLRectF = new RectF(fLLeft, fLTop, fLLeft + mHandleBitmap.getWidth(), fLTop + mHandleBitmap.getHeight());
            fLRectF.left -= mHandleBitmap.getWidth() / 2f;
            fLRectF.top -= mHandleBitmap.getHeight();
            fLRectF.right += mHandleBitmap.getWidth() / 2f;
            fLRectF.bottom +=  mHandleBitmap.getHeight();
            boolean isHasTouchFbottomRet = fLRectF.contains(point.x, point.y);
            if(isHasTouchFbottomRet){
                touchMode = DOWN;
                return true;
            }
            return false;
        }
        touchMode = UP;
        return true;
    }

    /**
     * 更新布局
     */
    private void requestLayout(int deltaY,int startHeight){
        // The cast requires the selected view's first child to carry LinearLayout params.
        LinearLayout.LayoutParams scrollViewChildLayout = (LinearLayout.LayoutParams) getMyImageView().getChildAt(0).getLayoutParams();
        if(touchMode == UP){
            // The margin changes by the same amount as the view height. Example: initial height
            // 600, minimum 300px (100dp at density 3), current height 600 with margin 0: shrinking
            // to 550 gives a margin of 0 + (550 - 600) = -50. The result is clamped between -300
            // and 0.
            int newTopMargin = scrollViewChildLayout.topMargin + (startHeight - getMyImageView().getHeight());
            //设置100dp的最小高度值
            int minY = ConversionUtils.MathFloat(ConversionUtils.dp2px(getContext(),100f));
            // The margin moves by the same amount as the view height.
            if(startHeight != getMyImageView().getHeight()){
                scrollViewChildLayout.topMargin = Math.min(0, Math.max(-(getMyImageView().getInitViewHeight() - minY), newTopMargin));
                getMyImageView().getChildAt(0).setLayoutParams(scrollViewChildLayout);
            }
        }
        // The inner child keeps its initial full height, so resizing crops the content instead of
        // squashing it.
        scrollViewChildLayout.height = getMyImageView().getInitViewHeight();
        LinearLayout.LayoutParams myImageViewLayout = (LinearLayout.LayoutParams) getMyImageView().getLayoutParams();
        if(touchMode == DOWN){
            // The bottom edge may not extend past the content left visible by the top margin.
            // Example: initial 600 with margin -50 caps the height at 550.
            int newHeight = Math.min(getMyImageView().getInitViewHeight() - Math.abs(scrollViewChildLayout.topMargin) , startHeight);
            myImageViewLayout.height = newHeight;
        }else{
            myImageViewLayout.height = startHeight;
        }
        getMyImageView().setLayoutParams(myImageViewLayout);
        ViewGroup.LayoutParams parentLayout = getLayoutParams();
        int fHeight = startHeight;
        // Other image views are pinned to their current heights. The layout's new height is the
        // selected view's new height plus theirs; children that are not image views are not
        // counted.
        for(int i = 0; i < getChildCount(); i++){
            View fView = getChildAt(i);
            if(fView instanceof MyImageView && fView != getMyImageView()){
                fView.getLayoutParams().height = fView.getHeight();
                fHeight += fView.getHeight();
            }
        }
        parentLayout.height = fHeight;
        setLayoutParams(parentLayout);
        // Calls the framework's no-argument requestLayout, not this method.
        requestLayout();
    }

    private void setSettingParam(PointF[] points) {
        PointF start = points[0];
        PointF end = points[1];
        Point startPoint = TwoInchUtils.rotationPoint(new Point(0, 0), new Point(ConversionUtils.MathFloat(start.x), ConversionUtils.MathFloat(start.y)), 0);
        Point endPoint = TwoInchUtils.rotationPoint(new Point(0, 0), new Point(ConversionUtils.MathFloat(end.x), ConversionUtils.MathFloat(end.y)), 0);
        // The sign makes dragging a handle toward the view's middle shrink it and dragging it
        // outward grow it. Example: with the top handle, a finger moving down 12px gives -12, so
        // 500 becomes 488.
        float deltaY = Math.abs(startPoint.y - endPoint.y);
        if(startPoint.y > endPoint.y){
            if(touchMode == DOWN){
                deltaY *= -1;
            }
        }else{
            if(touchMode == UP){
                deltaY *= -1;
            }
        }
        // Clamps the new height to at least 100dp and then to at most the view's initial height;
        // if the initial height is under 100dp, the initial height wins.
        int maxHeight = Math.max(ConversionUtils.MathFloat(ConversionUtils.dp2px(getContext(),100f)),getMyImageView().getHeight() + ConversionUtils.MathFloat(deltaY));
        int myImageViewNewHeight =  Math.min(getMyImageView().getInitViewHeight(), maxHeight);
        requestLayout(ConversionUtils.MathFloat(deltaY),myImageViewNewHeight);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawing after the children makes the frame and handles overlay the images.
        super.dispatchDraw(canvas);
        drawViewLine(canvas);
        drawViewButton(canvas);
    }

    public MyImageView getMyImageView(){
        return mMyImageView;
    }

    public int getMyImageViewPosition() {
        // If the selected view is not found among the children, the previously cached index is
        // returned.
        if(mMyImageView == null){
            mPosition = -1;
            return mPosition;
        }
        for(int i = 0; i < getChildCount(); i++){
            if(getChildAt(i) == mMyImageView){
                mPosition = i;
                break;
            }
        }
        return mPosition;
    }

    public ScrollView getScrollView(){
        return mScrollView;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        //查找上层的ScrollView
        ViewParent fParent = getParent();
        // Walks up the ancestors to the nearest ScrollView; mScrollView stays null when there is
        // none.
        while(fParent != null){
            if(fParent instanceof ScrollView){
                mScrollView = (ScrollView)fParent;
               break;
            }
            fParent = fParent.getParent();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepts only a down event that lands on a visible handle. That check also records
        // which handle was hit.
        if(ev.getActionMasked() != MotionEvent.ACTION_DOWN || !isShowClipButton) return false;
        boolean isControlButton = isTouchedViewButton(new PointF(ev.getX(),ev.getY()));
        // Returning true sends this down event and the rest of the gesture to onTouchEvent.
        if(isControlButton){
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a handle hit, events are not consumed here.
        if(touchMode == NONE) return false;
        int action = event.getAction();
        switch (action){
            case MotionEvent.ACTION_DOWN:
                if(mScrollView != null){
                    // Stops the ScrollView from taking the vertical drag so it resizes the view
                    // instead of scrolling.
                    mScrollView.requestDisallowInterceptTouchEvent(true);
                }
                // Raw screen coordinates are used because they are not shifted when this layout
                // resizes or scrolls mid-drag.
                startMovePoint.set(event.getRawX(),event.getRawY());
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
                endMovePoint.set(event.getRawX(),event.getRawY());
                float xDiff = endMovePoint.x - startMovePoint.x;
                float yDiff = endMovePoint.y - startMovePoint.y;
                // Movements of 1px or less on both axes are ignored, and only the vertical part is
                // applied.
                if(Math.abs(xDiff) > 1 || Math.abs(yDiff) > 1){
                    if (isShowClipButton) {
                        setSettingParam(new PointF[]{startMovePoint,endMovePoint});
                    }
                }
                // Resetting the start point makes each move apply only its own step, not the total
                // since the down event.
                startMovePoint.set(endMovePoint.x,endMovePoint.y);
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_UP:
                // Resetting touchMode means the next gesture must hit a handle again before it can
                // resize.
                touchMode = NONE;
                if(mScrollView != null){
                    mScrollView.requestDisallowInterceptTouchEvent(false);
                }
                performClick();
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_CANCEL:
                touchMode = NONE;
                if(mScrollView != null){
                    mScrollView.requestDisallowInterceptTouchEvent(false);
                }
                return super.onTouchEvent(event);
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void setMyImageView(MyImageView myImageView) {
        this.mMyImageView = myImageView;
    }

    /**
     * Controls whether handles are drawn and whether touches on them are intercepted.
     */
    public void setShowClipButton(boolean isShowClipButton) {
        this.isShowClipButton = isShowClipButton;
    }
}
