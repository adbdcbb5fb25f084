/*
 * Implements an element inside a RelativeLayout print area that can be selected, dragged, rotated
 * and scaled. Touch input drives a small mode machine (none, drag, close, cutter, rotate and zoom)
 * that turns gestures into a new centre point, angle and scale value. Layout is rebuilt in
 * setCPoint: reSetViewRectangle rotates the frame corners about the centre and sizes the view to
 * the rotated bounding box, and the view is then laid out around the requested centre. The public
 * setters, the touch code and onDraw all reach setCPoint. onDraw also lets the subclass draw and
 * strokes the frame with corner buttons, whose positions double as touch hit areas. Taps are
 * classified on release by timing and posted as Handler runnables, which report single, double and
 * long presses to an IEditorListener and hide sibling frames.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.ixvodor.house_print.editor.sc.ui.editor.base.enumC.EditorButtonLocationEnum;
import com.ixvodor.house_print.editor.sc.ui.editor.base.enumC.EditorElementTypeEnum;
import com.ixvodor.house_print.editor.sc.ui.editor.base.listener.IEditorListener;
import com.ixvodor.house_print.editor.sc.ui.editor.polygon.Point;
import com.ixvodor.house_print.editor.sc.ui.editor.polygon.Polygon;
import com.ixvodor.house_print.editor.sc.utils.ProcessEventUtils;
import com.ixvodor.house_print.widget.base_widget.widget.HVScrollView;
import com.ixvodor.utils_lib.ConversionUtils;

import java.util.Date;

/**
 * 操作编辑视图基类
 */
public abstract class BaseOperationEditorView extends BaseEditorView {

    /**
     * Style package name that makes drawDottedLine use the main frame colour instead of the
     * fallback one.
     */
    public static final String PACKAGE_MAIN = "main";

    protected int minGraphicWidth = 100; //最小图片宽高
    protected int minGraphicHeight = 100;
    /**
     * Margin added on each side of the start width and height before the frame is rotated in
     * setCPoint; with 10, a 100 by 50 content gives a 120 by 70 frame.
     */
    protected int defaultSpace = 10;

    protected Paint paint;                                  //画笔

    /**
     * Touch modes are chosen on ACTION_DOWN or when a second pointer goes down. The mode decides
     * on each move whether the view is dragged or rotated and scaled, and on release which event
     * is reported. It is reset to NONE at the end of every ACTION_UP.
     */
    private static final int NONE = 0;                      //操作模式：无
    private static final int DRAG = 1;                      //操作模式：移动
    private static final int CLOSE = 2;                     //操作模式：删除
    private static final int CUTTER = 3;                    //操作模式：裁剪
    private static final int ZOOM_OR_ROTATE = 4;            //操作模式：旋转和缩放
    private static final int ROTATION = 5;                  //操作模式：旋转
    private static final int ZOOM = 6;                      //操作模式：缩放

    private int mode = NONE;                                 //操作模式

    /**
     * Previous touch position in raw screen coordinates. Each ACTION_MOVE measures from it and
     * then copies pB into it, so drags are incremental. The long-press runnable sets it to null,
     * which makes later moves of the same gesture do nothing until the next ACTION_DOWN recreates
     * it.
     */
    private PointF pA = new PointF();                         //移动点
    /**
     * Current touch position in raw screen coordinates; the same object is reused on every move.
     */
    private PointF pB = new PointF();                         //移动点

    private Runnable longTouchRunnable;                     //长按事件线程
    private Runnable touchUpRunnable;                       //按下守护事件线程
    /**
     * Angle and distance between the two pointers at the last step; two-finger moves apply only
     * the change since then and then update these values.
     */
    private float startDegree;
    private float startSpacing;
    private float scaleWH = 1;
    /**
     * Frame corners and edge midpoints after rotation about the frame centre and after shifting by
     * dx, dy and half a button, so they are in this view's own coordinates. reSetViewRectangle
     * replaces them on every layout, and they stay null until it first runs.
     */
    private PointF viewLeftTopPoint;                         //左上角坐标(旋转后的坐标值)
    private PointF viewRightTopPoint;                       //右上角坐标
    private PointF viewRightBottomPoint;                    //右下角坐标
    private PointF viewLeftBottomPoint;                     //左下角坐标
    private PointF viewBottomCenterPoint;                   //下方中心点坐标
    private PointF viewRightCenterPoint;                    //右方中心点坐标
    private PointF viewTopCenterPoint;                      //上方中心点坐标
    private PointF viewLeftCenterPoint;                     //左方中心点坐标
    /**
     * Layout size of the view: the rotated frame's bounding box plus half a button on every side,
     * set by reSetViewRectangle and used by setCPoint.
     */
    private int rotatedLineRectW = 0;                       //表示选中边框的width和height
    private int rotatedLineRectH = 0;
    /**
     * Shift that moves the rotated frame's diagonal intersection to the middle of its bounding
     * box; recomputed by reSetViewRectangle and exposed through getDx and getDy.
     */
    protected float dx = 0;                                 //初始化传递的坐标与控件偏移值
    protected float dy = 0;

    private IEditorListener iEditorListener;                     //操作监听
    /**
     * When true, a plain tap on an already selected element takes the select-and-single-click path
     * instead of onReClickEvent, and the long-press runnable is not re-posted.
     */
    private boolean isEditing = false;                       //是否按下编辑按钮
    /**
     * When false, dragging and handle gestures are blocked, as they are when isLocked() is true;
     * the first move then only reports onDragFailedEvent.
     */
    private boolean isCanMove = true;                        //视图是否可移动

    /**
     * Set on the canvas in onDraw so that bitmaps and paths drawn there are anti-aliased and
     * filtered.
     */
    private PaintFlagsDrawFilter paintFlagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
            | Paint.FILTER_BITMAP_FLAG);

	/**
	 * Left and top hold fractions of the frame's width and height, not pixels. reSetViewRectangle
	 * multiplies them by the frame size to place drawTextStartPoint; for example, left 0.1 on a
	 * 120-wide frame starts 12 pixels in.
	 */
	private RectF drawTextPaddingRect = new RectF(0, 0, 0, 0);//记录主文本C区数据
    /**
     * Top-left of the content area, rotated and shifted exactly like the frame corners, so it is
     * also in view coordinates.
     */
    private PointF drawTextStartPoint;                  //绘制起始点(坐标)

    private boolean isShowDelete = true;               //是否显示删除按钮
    private boolean isShowClip = true;              //是否显示裁剪按钮
    /**
     * True while the angle being applied is snapped to a multiple of 90. It limits the vibration
     * to one pulse per snap and makes the frame line thick.
     */
    private boolean isRotateStop = false;              //旋转已经停止
    /**
     * Set on this view by doDispatchTouch when a touch is handed to another element; RotationView
     * children that have this flag set are skipped by that check.
     */
    private boolean isDispatchTouch = false;

    /**
     * Releases counted for tap classification. ACTION_UP resets the count to 1 when the gap since
     * the previous release is too long, and the touch-up runnable reads it to choose between a
     * single and a double click.
     */
    private int touchCount = 0;                             //按下计数
    /**
     * hasMovingView marks that a drag moved the view, hasTouchMoving that the finger moved at all,
     * hasTouched that a finger is down, hasSelected that the frame was showing at ACTION_DOWN, and
     * hasLongTouched that the long press fired. The posted runnables read these flags after the
     * event has returned.
     */
    private boolean hasMovingView = false;                  //移动过View
    private boolean hasTouchMoving = false;                 //移动操作
    private boolean hasTouched = false;                     //已经按下
    private boolean hasSelected = false;                    //已经选中
    private boolean hasLongTouched = false;                 //长按
    /**
     * Time of the previous ACTION_UP, used to measure the gap between taps; it is null until the
     * first release.
     */
    private Date touchUpTime = null;                  //按住最近时间
    /**
     * Parent that holds every editor element. Its children are scanned to hide sibling frames and
     * to decide touch hand-off, and its size bounds the clamping in setViewLayout.
     */
    protected RelativeLayout printArea;                           //操作守护面板
    /**
     * Nearest HVScrollView ancestor, or null. It is told to stop intercepting while a selected
     * element or a two-finger gesture is being handled.
     */
    private HVScrollView scrollView;                              //扩展 ScrollView 类
    /**
     * Set when a second pointer goes down, which switches ACTION_MOVE to two-finger rotate and
     * scale; cleared on ACTION_UP.
     */
    private boolean isTowPointer = false;                   //双指


    // 构造函数
    public BaseOperationEditorView(RelativeLayout relativeLayout) {
        // This constructor only records the print area and the scroll parent. Paint, size and
        // frame geometry are not set here, so the corner fields stay null until setCPoint first
        // runs.
        super(relativeLayout.getContext());
        printArea = relativeLayout;
        try {
            // getScrollView throws if the hierarchy ends before an HVScrollView or FrameLayout is
            // found, because it then calls getParent on null. The catch leaves scrollView null,
            // and the element then works without a scroll parent.
            scrollView = getScrollView(relativeLayout.getParent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops move events while the frame is hidden, so an unselected element cannot be dragged;
     * returning false reports them as unhandled. Other actions pass through normally, so a tap can
     * still select the element.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            if (!isShowLine()) {
                return false;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 事件分发处理
     *
     * @param event
     * @return
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // A press that doDispatchTouch hands to another element is declined by returning false on
        // ACTION_DOWN, so this view receives no more events of that gesture. doDispatchTouch runs
        // for every action, not only ACTION_DOWN.
        if (doDispatchTouch(event) && event.getAction() == MotionEvent.ACTION_DOWN) {
            return false;
        }

        int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            // Second finger down: start a two-finger gesture in the mode that the rotation button
            // type selects, stop the scroll parent from intercepting, and record the starting
            // angle and spacing so the first move applies only the change.
            case MotionEvent.ACTION_POINTER_DOWN:
                isTowPointer = true;
                switch (getmRotationButtonType()) {
                    case Rotation:
                        mode = ROTATION;
                        break;
                    case Zoom:
                        mode = ZOOM;
                        break;
                    default:
                        mode = ZOOM_OR_ROTATE;
                        break;
                }
                //禁止父控件获取Touch事件
                if (scrollView != null) {
                    scrollView.requestDisallowInterceptTouchEvent(true);
                }
                startDegree = getDoublePointerDegree(event);
                startSpacing = getDoublePointerSpacing(event);
                break;
            // First finger down: remember the press point, choose the mode from the handle that
            // was hit, and schedule the long press.
            case MotionEvent.ACTION_DOWN:
                hasTouched = true;
                hasLongTouched = false;

                // Whether the element was already selected at press time decides later between
                // onReClickEvent and selecting it, and also whether the scroll parent may take
                // over the gesture.
                hasSelected = isShowLine();
                if (hasSelected && scrollView != null) {
                    scrollView.requestDisallowInterceptTouchEvent(true);
                }

                // pA may have been cleared by a previous long press.
                if (pA == null) {
                    pA = new PointF();
                }
                pA.set(event.getRawX(), event.getRawY());
                // Handle hits: 1 is the top-left close button, honoured only while it is shown; 2
                // is the bottom-right rotate handle; 3 is the bottom-left cutter, only for image
                // and doodle elements. Anything else, including the frame body, leaves mode NONE,
                // which a later move turns into a drag.
                if (isShowDelete && isActionDownIcon((int) event.getX(), (int) event.getY()) == 1) {
                    mode = CLOSE;
                } else if (isActionDownIcon((int) event.getX(), (int) event.getY()) == 2) {
                    switch (getmRotationButtonType()) {
                        case Rotation:
                            mode = ROTATION;
                            break;
                        case Zoom:
                            mode = ZOOM;
                            break;
                        default:
                            mode = ZOOM_OR_ROTATE;
                            break;
                    }
                } else if (isActionDownIcon((int) event.getX(), (int) event.getY()) == 3 && (getCurrentElementType() == EditorElementTypeEnum.image || getCurrentElementType() == EditorElementTypeEnum.doodle)) {
                    mode = CUTTER;
                } else {
                    mode = NONE;
                }

                // Replace any pending long press with a new one that fires 500 ms later unless a
                // move or a release cancels it first.
                if (getHandler() != null && longTouchRunnable != null) {
                    getHandler().removeCallbacks(longTouchRunnable);
                }
                longTouchRunnable = new MyRunnableClass().getLongTouchRunnable(this);
                if (getHandler() != null) {
                    getHandler().postDelayed(longTouchRunnable, 500);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // pA is null after a long press, so the rest of that gesture is ignored.
                if (pA != null) {
                    //禁止Image移动
                    if (!isCanMove || isLocked()) {
                        if (mode == NONE) {
                            mode = DRAG;
                            if (iEditorListener != null) {
                                iEditorListener.onDragFailedEvent(this);
                            }
                        }
                        break;
                    }

                    pB.set(event.getRawX(), event.getRawY());
                    float dragX = pB.x - pA.x;
                    float dragY = pB.y - pA.y;
                    // Any non-zero movement counts as moving and cancels the long press; there is
                    // no movement threshold.
                    if (Math.abs(dragX) > 0 || Math.abs(dragY) > 0) {
                        hasTouchMoving = true;
                        if (getHandler() != null) {
                            if (longTouchRunnable != null) {
                                getHandler().removeCallbacks(longTouchRunnable);
                            }
                        }
                    }
                    // Handle or two-finger gesture: compute an angle change and a scale value,
                    // snap the angle when it comes near a right angle, then apply both around the
                    // unchanged centre.
                    if ((mode == ZOOM_OR_ROTATE || mode == ZOOM || mode == ROTATION) && hasTouchMoving) {
                        float degree = getViewDegree();
                        float wh = 1.0f;
                        // With two fingers, both values are relative to the previous step. For
                        // example, spacing from 200 to 220 gives wh 1.1 and startSpacing becomes
                        // 220, and an angle from 30 to 35 gives a change of 5. A reading of
                        // exactly 0, which a single pointer also returns, counts as no rotation
                        // and leaves startDegree unchanged.
                        if (isTowPointer) {
                            //得到两个手指旋转的角度增量
                            degree = getDoublePointerDegree(event);
                            if (degree != 0) {
                                float rotate = degree - startDegree;
                                startDegree = startDegree + rotate;
                                degree = rotate;
                            }

                            //得到两个手指间距的缩放比例
                            wh = getDoublePointerSpacing(event);
                            // -1 means fewer than two pointers; the scale then stays 1.
                            if (wh > 0) {
                                float resizeW = wh / startSpacing;
                                startSpacing = startSpacing * resizeW;
                                wh = resizeW;
                            } else
                                wh = 1.0f;
                        } else {
                            // With one finger on a handle, the angle at the element's centre
                            // between the previous and the current touch comes from the law of
                            // cosines. The centre is moved to screen coordinates by printArea's
                            // screen position. These local dx and dy hide the fields of the same
                            // name.
                            int[] location = new int[2];
                            printArea.getLocationOnScreen(location);
                            float dx = location[0];
                            float dy = location[1];
                            double a = spacing(pA.x, pA.y, getViewCenterPoint()[0] + dx, getViewCenterPoint()[1] + dy);
                            double b = spacing(pB.x, pB.y, pA.x, pA.y);
                            double c = spacing(pB.x, pB.y, getViewCenterPoint()[0] + dx, getViewCenterPoint()[1] + dy);
                            // Angle B lies opposite side b. Example: centre at the origin,
                            // previous touch (100, 0), current touch (100, 10): a = 100, b = 10, c
                            // is about 100.5 and cosB about 0.995, giving about 5.7 degrees.
                            // Floating-point error can push cosB just over 1, where Math.acos
                            // returns NaN, so it is capped.
                            double cosB = (a * a + c * c - b * b) / (2 * a * c);
                            if (cosB > 1) {
                                cosB = 1;
                            }
                            double angleB = Math.acos(cosB);

                            // Touch positions relative to the centre, also offset by half a
                            // button. Their quadrants, and the slopes compared below, decide
                            // whether the unsigned angle is made negative, which sets the
                            // direction of rotation.
                            float PCy = pB.y - dy - (float) getViewCenterPoint()[1] - getViewButtonHalfHeight();
                            float PCx = pB.x - dx - (float) getViewCenterPoint()[0] - getViewButtonHalfWidth();
                            float PAy = pA.y - dy - (float) getViewCenterPoint()[1] - getViewButtonHalfHeight();
                            float PAx = pA.x - dx - (float) getViewCenterPoint()[0] - getViewButtonHalfWidth();

                            angleB = angleB / Math.PI * 180;
                            float dig;
                            if (PAx == 0) {
                                if (PCx > 0 && PAy >= 0 && PCy >= 0) {
                                    angleB = -angleB;
                                } else if (PCx < 0 && PAy < 0 && PCy < 0) {
                                    angleB = -angleB;
                                }
                            } else if (PCx == 0) {
                                if (PAx < 0 && PAy >= 0 && PCy >= 0) {
                                    angleB = -angleB;
                                } else if (PAx > 0 && PAy < 0 && PCy < 0) {
                                    angleB = -angleB;
                                }
                            } else {
                                dig = PAy / PAx;
                                float dig2 = PCy / PCx;
                                if (dig < dig2) {
                                    if (PAx < 0 && PCx > 0 && PAy >= 0 && PCy >= 0) {
                                        angleB = -angleB;
                                    }
                                    if (PCx < 0 && PAx > 0 && PAy < 0 && PCy < 0) {
                                        angleB = -angleB;
                                    }
                                } else {
                                    if (!(PCx < 0 && PAx > 0 && PAy >= 0 && PCy >= 0)) {
                                        if (!(PCx > 0 && PAx < 0 && PAy < 0 && PCy < 0)) {
                                            angleB = -angleB;
                                        }
                                    }
                                }
                            }
                            degree = (float) angleB;

                            // Scale is the finger's distance to the centre divided by half the
                            // diagonal of the start size, so unlike the two-finger case it is not
                            // relative to the previous step. Example: a start size of 100 by 50
                            // gives a half diagonal of about 55.9, and a finger 111.8 away gives
                            // wh 2.
                            float px = pB.x - getViewCenterPoint()[0] - dx - (float) getViewButtonHalfWidth();
                            float py = pB.y - getViewCenterPoint()[1] - dy - (float) getViewButtonHalfHeight();
                            dig = (float) Math.sqrt(Math.pow(px, 2) + Math.pow(py, 2));
                            float startDig = getViewStartWidth();
                            float startHigh = getViewStartHeight();
                            float startCrossLine = (float) Math.sqrt(Math.pow(startDig, 2) + Math.pow(startHigh, 2)) / 2;
                            wh = dig / startCrossLine;
                        }

                        // In ROTATION mode a handle drag applies no angle, only scale; rotation
                        // then comes from tapping the handle, handled on release. In ZOOM mode the
                        // angle is reset to the current one below.
                        if (mode == ROTATION) {
                            degree = 0;
                        }
                        float result = getViewDegree() + degree;

                        //旋转角度计算
                        if (ConversionUtils.MathFloat(result) % 90 == 0 || (ConversionUtils.MathFloat(result) - 1) % 90 == 0 || (ConversionUtils.MathFloat(result) + 1) % 90 == 0) {
                            //重置旋转角度
                            if (getViewDegree() % 90 != 0) {
                                int negative;
                                if ((ConversionUtils.MathFloat(result) - 1) % 90 == 0) {
                                    negative = -1;
                                } else {
                                    negative = 0;
                                }

                                int positive;
                                if ((ConversionUtils.MathFloat(result) + 1) % 90 == 0) {
                                    positive = 1;
                                } else {
                                    positive = 0;
                                }
                                result = ConversionUtils.MathFloat(result) + negative + positive;

                                if (!isRotateStop) {
                                    initBeepSound();
                                }
                            }
                            isRotateStop = true;
                        } else {
                            isRotateStop = false;
                        }

                        if (mode == ZOOM) result = getViewDegree();


                        // The centre stays where it is; only the angle and the scale change before
                        // the view is laid out again.
                        setSettingParam(new android.graphics.Point(getViewCenterPoint()[0], getViewCenterPoint()[1]), result, wh);

                        if (iEditorListener != null) {
                            iEditorListener.onDraggingEvent(this);
                        }
                        // Move the reference point so that the next move measures from here.
                        pA.x = pB.x;
                        pA.y = pB.y;
                    } else {
                        // Frame body drag: move the centre by the raw screen delta; hasMovingView
                        // tells ACTION_UP to report a location change.
                        if ((mode == DRAG || mode == NONE) && hasTouchMoving) {
                            mode = DRAG;
                            hasMovingView = true;
                            moveViewByCenterOffset(dragX, dragY);
                            if (iEditorListener != null) {
                                iEditorListener.onDraggingEvent(this);
                            }
                        }
                        pA.x = pB.x;
                        pA.y = pB.y;
                    }
                }
                break;

            // Release: restore scroll interception, cancel the long press, classify the tap,
            // report the result and reset the per-gesture state.
            case MotionEvent.ACTION_UP:

                //允许父控件获取Touch事件
                if (scrollView != null) {

                    scrollView.requestDisallowInterceptTouchEvent(false);
                }

                if (getHandler() != null) {
                    if (longTouchRunnable != null) {
                        getHandler().removeCallbacks(longTouchRunnable);
                    }
                }

                touchCount++;

                long touchUpInterval;
                if (touchUpTime != null) {
                    touchUpInterval = new Date().getTime() - touchUpTime.getTime();
                } else {
                    touchUpInterval = 0;
                }

                //判断是否为连续点击
                if (touchUpInterval == 0 || touchUpInterval > (!hasSelected ? 450 : 300)) {
                    touchCount = 1;
                } else
                    hasTouchMoving = false;

                // 最近时间
                touchUpTime = new Date();


                //有移动
                if (hasTouchMoving) {
                    touchCount = 0;
                    if (hasMovingView) {
                        //改变移动坐标
                        if (iEditorListener != null) {
                            iEditorListener.onLocationChangedEvent(this);
                        }
                    } else {
                        //旋转or缩放
                        if ((mode != DRAG && mode != NONE) && iEditorListener != null) {
                            iEditorListener.onViewHandleMovedEvent(this);
                        }
                    }

                } else {
                    // No movement: a tap on a handle is a button click; anything else is a tap to
                    // classify.
                    switch (mode) {
                        case CLOSE:
                        case CUTTER:
                            //裁剪 + 删除
                            EditorButtonLocationEnum type = EditorButtonLocationEnum.none;
                            switch (mode) {
                                case CLOSE:
                                    type = EditorButtonLocationEnum.leftTop;
                                    break;
                                case CUTTER:
                                    type = EditorButtonLocationEnum.leftBottom;
                                    break;
                            }

                            if (iEditorListener != null) {
                                if (!ProcessEventUtils.isFastDoubleClick(mode, 1000)) {
                                    iEditorListener.onViewButtonClickEvent(this, type);
                                }

                            }
                            break;
                        case ZOOM_OR_ROTATE:
                            break;
                        // In ROTATION mode a tap released on the rotate handle turns the element
                        // by 90 degrees with a vibration, and the redraw posted below lays out the
                        // new angle. A release elsewhere falls through to the tap handling below.
                        case ROTATION:
                            if (isActionDownIcon((int) event.getX(), (int) event.getY()) == 2) {
                                initBeepSound();
                                setViewDegree(getViewDegree() + 90);
                                break;
                            }
                        default:
                            //单击、双击、长按
                            Handler handler = getHandler();
                            if (handler != null) {
                                if (touchUpRunnable != null) {
                                    handler.removeCallbacks(touchUpRunnable);
                                }
                            }
                            touchUpRunnable = new MyRunnableClass().getTouchUpRunnable(this);
                            if (handler != null) {
                                handler.post(touchUpRunnable);
                            }
                            break;
                    }
                }

                // Per-gesture state is cleared for the next press; touchCount and touchUpTime
                // carry over to the next tap.
                this.postInvalidate();
                hasMovingView = false;
                hasTouched = false;
                hasTouchMoving = false;
                mode = NONE;
                isTowPointer = false;
                isRotateStop = false;
                break;

        }
        // The value returned by View.onTouchEvent decides whether this view keeps receiving the
        // gesture.
        return super.onTouchEvent(event);
    }

    /**
     * Builds the two runnables that run on the view's Handler after touch events; they read and
     * change the outer view's touch state directly.
     */
    private class MyRunnableClass {

        /**
         * 按下守护事件线程 - 单击、双击、长按
         *
         * @param currentRotationView
         */
        private Runnable getTouchUpRunnable(final BaseOperationEditorView currentRotationView) {
            // Classifies a finished tap. A long press that already fired wins, and this runnable
            // only clears the count. A count above 1 is a double click: select, bring to front and
            // report onDoubleClickEvent. Otherwise, an element already selected at press time, not
            // editing and without hasTouchMoving set gets onReClickEvent. Any other element is
            // selected, raised, has its sibling frames hidden and gets onSingleClickEvent.
            Runnable touchUpRunnable = new Runnable() {
                @Override
                public void run() {
                    //打断Touch
                    if (hasLongTouched) {
                        touchCount = 0;
                        return;
                    }

                    //EventType.onDoubleClickEvent - 双击事件监听
                    if (touchCount > 1) {
                        touchCount = 0;
                        //设置最上层 + 是否显示控制菜单
                        setShowLine(true);
                        bringToFront();
                        postInvalidate();
                        if (iEditorListener != null) {
                            iEditorListener.onDoubleClickEvent(currentRotationView);
                        }
                    }
                    //EventType.onSingleClickEvent 单击事件监听
                    else {
                        if (hasSelected && !isEditing() && !hasTouchMoving) {
                            if (iEditorListener != null) {
                                iEditorListener.onReClickEvent(currentRotationView);
                            }
                        } else {
                            //设置最上层 + 是否显示控制菜单
                            setShowLine(true);
                            bringToFront();
                            postInvalidate();
                            //取消其他View显示控制菜单
                            for (int i = 0; i < printArea.getChildCount(); i++) {
                                View view = printArea.getChildAt(i);
                                if (view instanceof BaseOperationEditorView && view.getId() != getId()) {
                                    BaseOperationEditorView sibling = (BaseOperationEditorView) view;
                                    sibling.setShowLine(false);
                                    sibling.postInvalidate();
                                }
                            }

                            if (iEditorListener != null) {
                                iEditorListener.onSingleClickEvent(currentRotationView);
                            }
                        }
                    }
                }
            };
            return touchUpRunnable;
        }

        /**
         * 长按事件线程
         *
         * @param currentRotationView
         */
        private Runnable getLongTouchRunnable(final BaseOperationEditorView currentRotationView) {
            // Fires 500 ms after a press that is still down, has not moved and has not yet been
            // long-pressed. It cancels a pending tap runnable and marks the long press. When a
            // listener is set, it also selects and raises this element, hides sibling frames,
            // reports onLongPressEvent and clears pA, so the rest of the drag is ignored.
            Runnable longTouchRunnable = new Runnable() {
                @Override
                public void run() {
                    if (hasTouched && !hasTouchMoving && !hasMovingView && !hasLongTouched) {
                        Handler handler = getHandler();
                        if (handler != null) {
                            if (touchUpRunnable != null) {
                                handler.removeCallbacks(touchUpRunnable);
                            }
                        }
                        if (!isEditing()) {
                            // The re-post runs this runnable again after 200 ms, and it then
                            // returns at once because hasLongTouched is now set.
                            postDelayed(this, 200);
                        }
                        hasLongTouched = true;
                        if (iEditorListener != null) {
                            //设置最上层并隐藏其他View的控制菜单
                            setShowLine(true);
                            bringToFront();
                            postInvalidate();
                            for (int i = 0; i < printArea.getChildCount(); i++) {
                                View view = printArea.getChildAt(i);
                                if (view instanceof BaseOperationEditorView && view.getId() != BaseOperationEditorView.this.getId()) {
                                    BaseOperationEditorView sibling = (BaseOperationEditorView) view;
                                    sibling.setShowLine(false);
                                    sibling.postInvalidate();
                                }
                            }
                            //EventType.onLongPress
                            iEditorListener.onLongPressEvent(currentRotationView);
                            pA = null;
                        }
                    }
                }
            };
            return longTouchRunnable;
        }
    }

    /**
     * 双点手势
     *
     * @param event
     * @return
     */
    private float getDoublePointerDegree(MotionEvent event) {
        // Angle in degrees, from -180 to 180, of the line from pointer 1 to pointer 0; 0 when only
        // one pointer is down.
        if (event.getPointerCount() > 1) {
            double delta_x = (event.getX(0) - event.getX(1));
            double delta_y = (event.getY(0) - event.getY(1));
            return (float) Math.toDegrees(Math.atan2(delta_y, delta_x));
        }
        return 0;
    }

    /**
     * 得到双点之间的距离
     *
     * @param event
     * @return
     */
    private float getDoublePointerSpacing(MotionEvent event) {
        // -1 marks fewer than two pointers, which callers treat as no scale change.
        if (event.getPointerCount() > 1) {
            float px = event.getX(0) - event.getX(1);
            float py = event.getY(0) - event.getY(1);
            return (float) Math.sqrt(px * px + py * py);
        }
        return -1;
    }

    /**
     * 向上查找外层的 HVScrollView，遇到 FrameLayout 时返回 null
     *
     * @param parent
     * @return
     */
    private HVScrollView getScrollView(ViewParent parent) {
        // Walks up the parents recursively; a FrameLayout ends the search with null.
        if (parent instanceof HVScrollView) {
            return (HVScrollView) parent;
        } else if (parent instanceof FrameLayout) {
            return null;
        } else {
            return getScrollView(parent.getParent());
        }
    }


    /**
     * 初始化画笔
     *
     * @param scale 缩放倍数
     */
    protected void initPaint(float scale, String stylePackage) {
        // Opaque stroke paint, plus the shared scale and style package; setWillNotDraw(false)
        // makes sure onDraw is called.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setARGB(255, 138, 43, 226);
        paint.setStrokeWidth(2);
        paint.setFilterBitmap(true);
        paint.setDither(true);

        setWillNotDraw(false);
        setViewScaleMultiple(scale);
        setStylePackage(stylePackage);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Order matters here. The frame is laid out, the subclass draws and checks its size, and
        // the frame is laid out again so that the outline and buttons follow any size change
        // before they are drawn. The content position is saved last.
        super.onDraw(canvas);
        canvas.setDrawFilter(paintFlagsDrawFilter);
        reSetViewCenterPoint();
        onChildDraw(canvas);
        checkViewWidthHeight(getViewStartWidth(), getViewStartHeight());
        reSetViewCenterPoint();
        drawDottedLine(canvas);
        //保存坐标
        saveContentStartPoint();
    }


    /**
     * 构造函数子类初始化
     * 计算textView以初始的Width和Height
     * 计算imageView的初始Width和Height
     *
     * @param viewStartWidth  初始Width
     * @param viewStartHeight 初始Height
     */
    public abstract void initConstructor(int viewStartWidth, int viewStartHeight);

    /**
     * 绘制子类对象
     *
     * @param canvas Canvas对象
     */
    public abstract void onChildDraw(Canvas canvas);

    /**
     * 验证是否超出边界
     */
    public abstract void checkViewWidthHeight(float viewStartWidth, float viewStartHeight);

    /**
     * 获得当前视图最小宽度
     */
    public abstract int getSelectedViewMinWidth();

    /**
     * 获得当前视图最大宽度
     */
    public abstract int getSelectedViewMaxWidth();

    /**
     * 变化View参数
     */
    public abstract void changeTextParams(float aScaleMult);

    /**
     * 变化Image参数
     */
    public abstract void changeImageParams(float aScaleMult);

    /**
     * 重置显示Image
     */
    public abstract void resetImagePoint();

    /**
     * 画虚线
     *
     * @param canvas
     */
    private void drawDottedLine(Canvas canvas) {
        // Nothing is drawn for an unselected or unclickable element.
        if (!isShowLine() || !isClickable()) {
            return;
        }
        Paint linePaint = new Paint();
        // Locked elements, the main style package and all other cases each get their own line
        // colour.
        if (isLocked()) {
            linePaint.setARGB(255, 245, 0, 29);
        } else if (getStylePackage().equals(PACKAGE_MAIN)) {
            linePaint.setARGB(255, 254, 152, 106);
        } else {
            linePaint.setARGB(255, 126, 126, 126);
        }

        // A thick line marks an angle that is a multiple of 90 or is currently snapped; any other
        // angle gets a thin line.
        if (isRotateStop || getViewDegree() % 90 == 0) {
            linePaint.setStrokeWidth(6);
        } else {
            linePaint.setStrokeWidth(1.5f);
        }

        linePaint.setStyle(Paint.Style.STROKE);
        // The four rotated edges are drawn as separate segments. No dash effect is set, so the
        // line is solid.
        Path path = new Path();
        path.moveTo(viewLeftTopPoint.x, viewLeftTopPoint.y);
        path.lineTo(viewRightTopPoint.x, viewRightTopPoint.y);
        path.moveTo(viewRightTopPoint.x, viewRightTopPoint.y);
        path.lineTo(viewRightBottomPoint.x, viewRightBottomPoint.y);

        path.moveTo(viewRightBottomPoint.x, viewRightBottomPoint.y);
        path.lineTo(viewLeftBottomPoint.x, viewLeftBottomPoint.y);

        path.moveTo(viewLeftBottomPoint.x, viewLeftBottomPoint.y);
        path.lineTo(viewLeftTopPoint.x, viewLeftTopPoint.y);
        canvas.drawPath(path, linePaint);
        path.close();
        // Corner buttons sit on the rotated corners, matching the hit areas in isActionDownIcon:
        // close at top-left when enabled, rotate at bottom-right, and cutter at bottom-left for
        // image and doodle elements when clipping is shown.
        if (isShowLine()) {
            if (isShowDelete) {
                drawButtonBitmap(canvas, closeButtonBitmap, viewLeftTopPoint);
            }
            drawButtonBitmap(canvas, rotationButtonBitmap, viewRightBottomPoint);
            if ((getCurrentElementType() == EditorElementTypeEnum.image || getCurrentElementType() == EditorElementTypeEnum.doodle) && isShowClip) {
                drawButtonBitmap(canvas, cutterButtonBitmap, viewLeftBottomPoint);
            }
        }
    }

    /**
     * 画出按钮Bitmap
     *
     * @param canvas
     * @param drawable    绘制Bitmap
     * @param drawPointf  绘制点
     */
    private void drawButtonBitmap(Canvas canvas, Bitmap drawable, PointF drawPointf) {
        if (drawable == null) {
            return;
        }

        Paint drawPaint = new Paint();
        drawPaint.setAntiAlias(true);
        drawPaint.setFilterBitmap(true);
        // The canvas is turned about the corner so the icon tilts with the frame, then turned back
        // so later drawing is unaffected; subtracting half a button centres the bitmap on the
        // point.
        if (getViewDegree() != 0) {
            canvas.rotate(getViewDegree(), drawPointf.x, drawPointf.y);
        }
        canvas.drawBitmap(drawable, drawPointf.x - getViewButtonHalfWidth(), drawPointf.y - getViewButtonHalfHeight(), drawPaint);
        if (getViewDegree() != 0) {
            canvas.rotate(-getViewDegree(), drawPointf.x, drawPointf.y);
        }
    }

    /**
     * 获得按下事件类型
     *
     * @param downX
     * @param downY
     * @return
     */
    private int isActionDownIcon(int downX, int downY) {
        // Returns 1 for the close corner, 2 for the rotate corner, 3 for the cutter corner and 0
        // otherwise, tested in that order using view coordinates. A hit is anything within twice
        // the larger half button size; for example, half sizes of 20 and 15 give a radius of 40.
        // The close corner returns 1 even when it is hidden, and the caller checks isShowDelete.
        if (!isShowLine()) {
            return 0;
        }
        //左上角、右下角、左下角是否响应按下位置
        double close = Math.sqrt(Math.pow(downX - viewLeftTopPoint.x, 2) + Math.pow(downY - viewLeftTopPoint.y, 2));
        double rotate = Math.sqrt(Math.pow(downX - viewRightBottomPoint.x, 2) + Math.pow(downY - viewRightBottomPoint.y, 2));
        double cutter = Math.sqrt(Math.pow(downX - viewLeftBottomPoint.x, 2) + Math.pow(downY - viewLeftBottomPoint.y, 2));
        double standard = Math.max(getViewButtonHalfWidth(), getViewButtonHalfHeight()) * 2;
        if (close <= standard) {
            return 1;
        } else if (rotate <= standard) {
            return 2;
        } else if (cutter <= standard) {
            return 3;
        } else {
            return 0;
        }
    }

    /**
     * 判断坐标是否在旋转后的选中框内，角度为90的倍数时视为在框内
     *
     * @param x
     * @param y
     * @return
     */
    private boolean isCoordinatePoint(float x, float y) {
        // At a multiple of 90 the frame is axis-aligned inside the view's bounds, so every point
        // of the view counts as inside; other angles test the rotated four-corner polygon.
        if (getViewDegree() % 90 == 0) {
            return true;
        }
        return Polygon.Builder()
                .addVertex(new Point(viewLeftTopPoint.x, viewLeftTopPoint.y))
                .addVertex(new Point(viewRightTopPoint.x, viewRightTopPoint.y))
                .addVertex(new Point(viewRightBottomPoint.x, viewRightBottomPoint.y))
                .addVertex(new Point(viewLeftBottomPoint.x, viewLeftBottomPoint.y))
                .build()
                .contains(new Point(x, y));
    }

    /**
     * 重设旋转后的宽高、坐标
     *
     * @param left          初始左点
     * @param top           初始上点
     * @param right         初始右点
     * @param bottom        初始下点
     * @param rotationDegre 旋转角度
     */
    private void reSetViewRectangle(int left, int top, int right, int bottom, float rotationDegre) {
        //初始化实际文框
        PointF pointNW = new PointF((float) left, (float) top);
        PointF pointNE = new PointF((float) right, (float) top);
        PointF pointSE = new PointF((float) right, (float) bottom);
        PointF pointSW = new PointF((float) left, (float) bottom);

        //根据实际文框初始化对应中心点
        PointF pointCenter = new PointF(((float) left + (float) right) / 2, ((float) top + (float) bottom) / 2);
        PointF pointCenterS = new PointF(((float) left + (float) right) / 2, (float) bottom);
        PointF pointCenterE = new PointF((float) right, ((float) top + (float) bottom) / 2);
        PointF pointCenterN = new PointF(((float) left + (float) right) / 2, (float) top);
        PointF pointCenterW = new PointF((float) left, ((float) top + (float) bottom) / 2);
        //主文本C区起始点
        PointF pointTextCenterTopLeft = new PointF((float) left + drawTextPaddingRect.left * ((float) right - (float) left), (float) top + drawTextPaddingRect.top * ((float) bottom - (float) top));

        //顺序计算对应的中心旋转点
        viewLeftTopPoint = rotationPoint(pointCenter, pointNW, rotationDegre);
        viewRightTopPoint = rotationPoint(pointCenter, pointNE, rotationDegre);
        viewRightBottomPoint = rotationPoint(pointCenter, pointSE, rotationDegre);
        viewLeftBottomPoint = rotationPoint(pointCenter, pointSW, rotationDegre);

        viewBottomCenterPoint = rotationPoint(pointCenter, pointCenterS, rotationDegre);
        viewRightCenterPoint = rotationPoint(pointCenter, pointCenterE, rotationDegre);
        viewTopCenterPoint = rotationPoint(pointCenter, pointCenterN, rotationDegre);
        viewLeftCenterPoint = rotationPoint(pointCenter, pointCenterW, rotationDegre);

        drawTextStartPoint = rotationPoint(pointCenter, pointTextCenterTopLeft, rotationDegre);

        //根据坐标计算宽度
        float dwidth;
        float dheight;
        // Bounding box of the rotated points: left_t ends as the largest y, bottom_t as the
        // smallest y, top_t as the smallest x and right_t as the largest x.
        float left_t = viewLeftTopPoint.y;
        float top_t = viewLeftTopPoint.x;
        float right_t = viewLeftTopPoint.x;
        float bottom_t = viewLeftTopPoint.y;

        if (viewRightTopPoint.x > right_t) {
            right_t = viewRightTopPoint.x;
        }
        if (viewRightBottomPoint.x > right_t) {
            right_t = viewRightBottomPoint.x;
        }
        if (viewLeftBottomPoint.x > right_t) {
            right_t = viewLeftBottomPoint.x;
        }
        if (viewBottomCenterPoint.x > right_t) {
            right_t = viewBottomCenterPoint.x;
        }
        if (viewRightCenterPoint.x > right_t) {
            right_t = viewRightCenterPoint.x;
        }

        if (viewRightTopPoint.x < top_t) {
            top_t = viewRightTopPoint.x;
        }
        if (viewRightBottomPoint.x < top_t) {
            top_t = viewRightBottomPoint.x;
        }
        if (viewLeftBottomPoint.x < top_t) {
            top_t = viewLeftBottomPoint.x;
        }
        if (viewBottomCenterPoint.x < top_t) {
            top_t = viewBottomCenterPoint.x;
        }
        if (viewRightCenterPoint.x < top_t) {
            top_t = viewRightCenterPoint.x;
        }

        // Bounding-box width: the largest x minus the smallest x.
        dwidth = right_t - top_t;
        //根据坐标计算高度
        if (viewRightTopPoint.y > left_t) {
            left_t = viewRightTopPoint.y;
        }
        if (viewRightBottomPoint.y > left_t) {
            left_t = viewRightBottomPoint.y;
        }
        if (viewLeftBottomPoint.y > left_t) {
            left_t = viewLeftBottomPoint.y;
        }
        if (viewBottomCenterPoint.y > left_t) {
            left_t = viewBottomCenterPoint.y;
        }
        if (viewRightCenterPoint.y > left_t) {
            left_t = viewRightCenterPoint.y;
        }

        if (viewRightTopPoint.y < bottom_t) {
            bottom_t = viewRightTopPoint.y;
        }
        if (viewRightBottomPoint.y < bottom_t) {
            bottom_t = viewRightBottomPoint.y;
        }
        if (viewLeftBottomPoint.y < bottom_t) {
            bottom_t = viewLeftBottomPoint.y;
        }
        if (viewBottomCenterPoint.y < bottom_t) {
            bottom_t = viewBottomCenterPoint.y;
        }
        if (viewRightCenterPoint.y < bottom_t) {
            bottom_t = viewRightCenterPoint.y;
        }
        // Bounding-box height: the largest y minus the smallest y.
        dheight = left_t - bottom_t;

        dwidth = ConversionUtils.MathFloat(dwidth);
        dheight = ConversionUtils.MathFloat(dheight);


        // The diagonals cross at the rotated frame centre. dx and dy move that point to the middle
        // of the bounding box, and the extra half button added below leaves room for the corner
        // icons. Example: the 120 by 70 frame at 90 degrees has a 70 by 120 box and centre (60,
        // 35), so dx = -25 and dy = 25, and the top-left corner ends at (70 + half width, half
        // height).
        PointF curcenterPoint = intersects(viewLeftBottomPoint, viewRightTopPoint, viewLeftTopPoint, viewRightBottomPoint);
        dx = (dwidth / 2) - curcenterPoint.x;
        dy = (dheight / 2) - curcenterPoint.y;

        //计算真实可操作按钮显示坐标
        viewLeftTopPoint.x = viewLeftTopPoint.x + dx + getViewButtonHalfWidth();
        viewRightTopPoint.x = viewRightTopPoint.x + dx + getViewButtonHalfWidth();
        viewRightBottomPoint.x = viewRightBottomPoint.x + dx + getViewButtonHalfWidth();
        viewLeftBottomPoint.x = viewLeftBottomPoint.x + dx + getViewButtonHalfWidth();

        viewBottomCenterPoint.x = viewBottomCenterPoint.x + dx + getViewButtonHalfWidth();
        viewRightCenterPoint.x = viewRightCenterPoint.x + dx + getViewButtonHalfWidth();
        viewTopCenterPoint.x = viewTopCenterPoint.x + dx + getViewButtonHalfWidth();
        viewLeftCenterPoint.x = viewLeftCenterPoint.x + dx + getViewButtonHalfWidth();

        drawTextStartPoint.x = drawTextStartPoint.x + dx + getViewButtonHalfWidth();


        viewLeftTopPoint.y = viewLeftTopPoint.y + dy + getViewButtonHalfHeight();
        viewRightTopPoint.y = viewRightTopPoint.y + dy + getViewButtonHalfHeight();
        viewRightBottomPoint.y = viewRightBottomPoint.y + dy + getViewButtonHalfHeight();
        viewLeftBottomPoint.y = viewLeftBottomPoint.y + dy + getViewButtonHalfHeight();

        viewBottomCenterPoint.y = viewBottomCenterPoint.y + dy + getViewButtonHalfHeight();
        viewRightCenterPoint.y = viewRightCenterPoint.y + dy + getViewButtonHalfHeight();
        viewTopCenterPoint.y = viewTopCenterPoint.y + dy + getViewButtonHalfHeight();
        viewLeftCenterPoint.y = viewLeftCenterPoint.y + dy + getViewButtonHalfHeight();

        drawTextStartPoint.y = drawTextStartPoint.y + dy + getViewButtonHalfHeight();

        // The view is the box plus half a button on every side; for example, a 70 by 120 box with
        // half sizes of 20 and 15 gives 110 by 150.
        rotatedLineRectW = (int) dwidth + getViewButtonHalfWidth() * 2;
        rotatedLineRectH = (int) dheight + getViewButtonHalfHeight() * 2;
    }

    /**
     * @param p1 直线1的点1
     * @param p2 直线1的点2
     * @param p3 直线2的点1
     * @param p4 直线2的点2
     * @return 交点
     */
    private PointF intersects(PointF p1, PointF p2, PointF p3, PointF p4) {
        // Intersection of line p1-p2 with line p3-p4: part1 / part2 is how far along p3-p4 the
        // crossing lies, and the result is cut to whole pixels.
        PointF res = new PointF(0, 0);
        double part1, part2;
        part1 = (p2.y - p1.y) * (p1.x - p3.x) - (p2.x - p1.x) * (p1.y - p3.y);
        part2 = (p2.y - p1.y) * (p4.x - p3.x) - (p2.x - p1.x) * (p4.y - p3.y);
        res.x = (int) (p3.x + (p4.x - p3.x) * part1 / part2);
        res.y = (int) (p3.y + (p4.y - p3.y) * part1 / part2);
        return res;
    }

    /**
     * 计算点位置
     *
     * @param pCenter  中心坐标
     * @param pStart   被旋转的坐标
     * @param degree   旋转角度
     * @return
     */
    private PointF rotationPoint(PointF pCenter, PointF pStart, float degree) {
        // Moves pStart relative to the centre in place, which changes the caller's point. A point
        // at the centre returns the centre object itself.
        pStart.x = pStart.x - pCenter.x;
        pStart.y = pStart.y - pCenter.y;
        PointF result = new PointF();

        //计算圆半径
        double y = (pStart.x * pStart.x) + (pStart.y * pStart.y);
        y = Math.sqrt(y);

        //计算原点坐标针对中心点转换
        double originDegree;
        // Angle of the offset from 0 to 360 degrees, measured with screen y growing downward and
        // built from asin in each quadrant. Adding degree then turns the point clockwise on
        // screen. Example: an offset of (50, 0) turned by 90 degrees lands at (0, 50), straight
        // below the centre.
        if (pStart.x == 0 && pStart.y == 0) {
            return pCenter;
        } else if (pStart.x >= 0 && pStart.y >= 0) {
            originDegree = Math.asin(pStart.y / y);
        } else if (pStart.x < 0 && pStart.y >= 0) {
            originDegree = Math.asin(Math.abs(pStart.x) / y) + 90 * (Math.PI / 180);
        } else if (pStart.x < 0 && pStart.y < 0) {
            originDegree = Math.asin(Math.abs(pStart.y) / y) + 180 * (Math.PI / 180);
        } else if (pStart.x >= 0 && pStart.y < 0) {
            originDegree = Math.asin(pStart.x / y) + 270 * (Math.PI / 180);
        } else
            originDegree = 0 * (Math.PI / 180);

        originDegree = radianToDegree(originDegree);
        double d = (originDegree + (double) (degree));

        // 进行计算
        d = degreeToRadian(d);
        // Coordinates are rounded to whole pixels before the centre is added back.
        result.x = (int) Math.round(y * Math.cos(d));
        result.y = (int) Math.round(y * Math.sin(d));

        //坐标转换
        result.x = result.x + pCenter.x;
        result.y = result.y + pCenter.y;

        return result;
    }

    /**
     * 将角度转换成弧度
     *
     * @param degree
     * @return
     */
    private double degreeToRadian(double degree) {
        return (degree * Math.PI) / 180;
    }

    /**
     * 将弧度转换成角度
     *
     * @param radian
     * @return
     */
    private double radianToDegree(double radian) {
        return (radian * 180) / Math.PI;
    }

    /**
     * 调整控件布局
     *
     * @param l
     * @param t
     * @param w
     * @param h
     */
    private void setViewLayout(int l, int t, int w, int h) {
        //边界验证
        if (mode == DRAG || mode == ZOOM_OR_ROTATE) {
            //验证控件边缘
            if (l + w <= getViewButtonHalfWidth() * 4) {
                // Clamping runs only in DRAG and ZOOM_OR_ROTATE modes and keeps at least four half
                // buttons of the view inside printArea on each side. Example: with half width 20
                // and w 200, l = -150 leaves 50 visible, so l becomes 80 - 200 = -120.
                l = getViewButtonHalfWidth() * 4 - w;
            }

            if (l >= printArea.getWidth() - getViewButtonHalfWidth() * 4) {
                l = printArea.getWidth() - getViewButtonHalfWidth() * 4;
            }

            if (t + h <= getViewButtonHalfHeight() * 4) {
                t = getViewButtonHalfHeight() * 4 - h;
            }

            if (t >= printArea.getHeight() - getViewButtonHalfHeight() * 4) {
                t = printArea.getHeight() - getViewButtonHalfHeight() * 4;
            }
        }

        int r = l + w;
        int b = t + h;
        // Unchanged bounds return early; onDraw reaches this method through setCPoint on every
        // frame.
        if (getLeft() == l && getTop() == t && getRight() == r && getBottom() == b) {
            return;
        }
        layout(l, t, r, b);
    }

    /**
     * 设置中心点坐标
     *
     * @param aPoint
     */
    private void setCPoint(android.graphics.Point aPoint) {
        //重设最小框体位置、宽度、高度
        reSetViewRectangle(0, 0, getViewStartWidth() + defaultSpace * 2, getViewStartHeight() + defaultSpace * 2, getViewDegree());
        // Centres the rotated box on aPoint, then stores the centre from the bounds actually
        // applied, so clamping in setViewLayout moves the centre too. Integer halves drop odd
        // pixels; for example, width 111 puts the left edge 55 before the centre.
        setViewLayout(aPoint.x - rotatedLineRectW / 2, aPoint.y - rotatedLineRectH / 2, rotatedLineRectW, rotatedLineRectH);
        setViewCenterPoint(new int[]{getLeft() + rotatedLineRectW / 2, getTop() + rotatedLineRectH / 2});
        resetImagePoint();
    }

    /**
     * 获得表格移动前坐标
     *
     * @return
     */
    public PointF getStartMovingPoint() {
        // Returns the live field, which is null after a long press and overwritten on each move.
        return pA;
    }

    /**
     * 获得表格移动后坐标
     *
     * @return
     */
    public PointF getEndMovingPoint() {
        // Returns the live object, which is overwritten on each move.
        return pB;
    }

    /**
     * 计算两点之间的距离
     */
    private float spacing(float x1, float y1, float x2, float y2) {
        float px = x1 - x2;
        float py = y1 - y2;
        return (float) Math.sqrt(px * px + py * py);
    }

    /**
     * 设置监听事件
     *
     * @param iEditorListener
     */
    public void setiEditorListener(IEditorListener iEditorListener) {
        this.iEditorListener = iEditorListener;
    }

    /**
     * 按指定偏移值移动中心点
     *
     * @param aOffsetX
     * @param aOffsetY
     */
    public void moveViewByCenterOffset(float aOffsetX, float aOffsetY) {
        // Converted to int by ConversionUtils.MathFloat; drags call this with raw screen deltas.
        int px = ConversionUtils.MathFloat(getViewCenterPoint()[0] + aOffsetX);
        int py = ConversionUtils.MathFloat(getViewCenterPoint()[1] + aOffsetY);
        moveViewByCenterPoint(new android.graphics.Point(px, py));
    }

    /**
     * 移动视图到中心指定坐标
     *
     * @param aPoint
     */
    public void moveViewByCenterPoint(android.graphics.Point aPoint) {
        // Besides the layout, the content's position in parent coordinates is stored again.
        setCPoint(aPoint);
        saveContentStartPoint();
    }

    /**
     * 设置视图是否可移动
     *
     * @param aCanMove
     */
    public void setCanMove(boolean aCanMove) {
        this.isCanMove = aCanMove;
    }

    /**
     * 刷新中心点坐标
     */
    public void reSetViewCenterPoint() {
        // Re-runs the frame layout around the stored centre, for instance after a change of angle
        // or start size.
        setCPoint(new android.graphics.Point(getViewCenterPoint()[0], getViewCenterPoint()[1]));
    }

    /**
     * 恢复本视图默认参数
     */
    protected void setDefaultParam() {
        // Angle 0 and centre at half the start size, so that, when the layout is not clamped, the
        // content inside the defaultSpace margin starts at the print area's origin.
        scaleWH = 1;
        setViewDegree(0);
        android.graphics.Point aPoint = new android.graphics.Point(getViewStartWidth() / 2, getViewStartHeight() / 2);
        setCPoint(aPoint);
    }

    /**
     * 调整本视图至指定位置，宽高，旋转角度
     *
     * @param aPoint
     * @param wh     同时缩放宽度与高度比例
     */
    protected void setSettingParam(android.graphics.Point aPoint, float degree, float wh) {
        // Order matters: the angle is set first, then the subclass hooks receive the scale, then
        // setCPoint runs, so the frame is rebuilt from the new angle and whatever start size the
        // hooks leave.
        scaleWH = 1;
        setViewDegree(degree);
        changeTextParams(wh);
        changeImageParams(wh);
        setCPoint(aPoint);

    }

    /**
     * 是否拦截事件
     *
     * @param event
     * @return
     */
    private boolean doDispatchTouch(MotionEvent event) {

        //1.得到事件类型
        switch (isActionDownIcon((int) event.getX(), (int) event.getY())) {
            // Touches on any corner handle always stay with this element.
            case 1://点击删除按钮
                return false;
            case 2://点击改变缩放按钮
                return false;
            case 3://点击编辑按钮
                return false;
        }

        //2.isCoordinatePoint(event.getX(), event.getY())如果在范围内
        if (isCoordinatePoint(event.getX(), event.getY())) {
            return false;
        }

        //循环判断是否超过边界
        int childCount = printArea.getChildCount();
        // When other elements are present, the touch is handed on if another child is an EditText.
        // It is also handed on if a RotationView child not already flagged covers the raw touch
        // point without fully containing this element's visible rectangle. The flag is set on this
        // view.
        if (childCount > 1) {
            float screenX = event.getRawX();
            float screenY = event.getRawY();
            boolean isDispatchTouch = false;

            for (int i = 0; i < childCount; i++) {
                View aOperationEditorView = printArea.getChildAt(i);
                if (!aOperationEditorView.equals(this)) {
                    if (aOperationEditorView instanceof EditText) {
                        setDispatchTouch(true);
                        isDispatchTouch = true;
                        break;
                    } else {
                        RotationView rotationView = null;
                        if (aOperationEditorView instanceof RotationView) {
                            rotationView = (RotationView) aOperationEditorView;
                        }
                        if (rotationView != null && !rotationView.isDispatchTouch()) {
                            Rect rTop = new Rect();
                            rotationView.getGlobalVisibleRect(rTop);
                            if (rTop.contains(ConversionUtils.MathFloat(screenX), ConversionUtils.MathFloat(screenY))) {
                                Rect rectComp = new Rect();
                                getGlobalVisibleRect(rectComp);
                                if (!rTop.contains(rectComp)) {
                                    setDispatchTouch(true);
                                    isDispatchTouch = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            // Afterwards the flag is cleared on every other RotationView child; this view keeps
            // its own flag.
            for (int i = 0; i < childCount; i++) {
                View aOperationEditorView = printArea.getChildAt(i);
                if (!aOperationEditorView.equals(this)) {
                    RotationView rotationView = null;
                    if (aOperationEditorView instanceof RotationView) {
                        rotationView = (RotationView) aOperationEditorView;
                    }
                    if (rotationView != null) {
                        rotationView.setDispatchTouch(false);
                    }
                }
            }
            return isDispatchTouch;
        }
        return false;
    }

    /**
     * 保存当前坐标
     */
    private void saveContentStartPoint() {
        // Content left and top in parent coordinates: the view's position plus the local top-left
        // corner, which already includes the half-button margin.
        float viewContentLeft = getLeft() + viewLeftTopPoint.x;
        float viewContentTop = getTop() + viewLeftTopPoint.y;

        setViewContentLeft(viewContentLeft);
        setViewContentTop(viewContentTop);
    }

    /**
     * 设置是否删除按钮
     *
     * @param isShow
     */
    public void setShowDelete(boolean isShow) {
        this.isShowDelete = isShow;
    }

    /**
     * 设置是否显示裁剪按钮
     *
     * @param isShow
     */
    public void setShowClip(boolean isShow) {
        this.isShowClip = isShow;
    }

    /**
     * 设置触摸拦截
     *
     * @param isDispatchTouch
     */
    public void setDispatchTouch(boolean isDispatchTouch) {
        this.isDispatchTouch = isDispatchTouch;
    }

    /**
     * 获得触摸拦截
     *
     * @return
     */
    public boolean isDispatchTouch() {
        return isDispatchTouch;
    }

    /**
     * 设置基础编码、宽度、高度参数
     *
     * @param aPoint 中心点
     *               初始化自身宽度、高度 = 基本模板宽度、高度
     * @param degree  旋转角度
     * @param width   宽度
     * @param height  高度
     */
    public BaseOperationEditorView(RelativeLayout printArea, android.graphics.Point aPoint, float degree, int width, int height, float aScaleMult, String aStylePackage) {
        super(printArea.getContext());
        // Order matters here. Paint, scale and style come first, then the subclass setup and the
        // start size. setSettingParam then lays out the shown frame around aPoint at the given
        // angle with scale 1, and initButtonBitmap runs last.
        initPaint(aScaleMult, aStylePackage);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setClickable(true);
        setShowLine(true);
        initConstructor(width, height);
        setViewStartWidth(width);
        setViewStartHeight(height);
        setSettingParam(aPoint, degree, 1);
        initButtonBitmap();
    }

    /**
     * 设置持续编辑状态
     * 设置持续编辑状态下是否可触发Clicked事件
     *
     * @param aEditing
     */
    public void setEditing(boolean aEditing) {
        this.isEditing = aEditing;
    }

    /**
     * 获取持续编辑状态
     *
     * @return
     */
    public boolean isEditing() {
        return isEditing;
    }

    /**
     * 振动提示
     */
    private void initBeepSound() {
        // Short 15 ms vibration used for angle snaps and for 90-degree handle taps; Android
        // requires the VIBRATE permission for it.
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(15);
    }

    /**
     * 获取内容内边距比例
     *
     * @return
     */
    public RectF getDrawTextPaddingRect() {
        return drawTextPaddingRect;
    }

    /**
     * 设置内容内边距比例
     */
    public void setDrawTextPaddingRect(RectF aRectF) {
        // Stores the given rectangle; its left and top are read as fractions on the next frame
        // layout.
        this.drawTextPaddingRect = aRectF;
    }

    /**
     * 获取绘制起始点(坐标)
     *
     * @return
     */
    public PointF getDrawTextStartPoint() {
        // View coordinates of the rotated content start, refreshed by each frame layout; null
        // before the first layout.
        return drawTextStartPoint;
    }

    @Override
    public int getDefaultSpace() {
        return defaultSpace;
    }

    /**
     * Offsets from the latest reSetViewRectangle run.
     */
    public float getDx() {
        return dx;
    }

    public float getDy() {
        return dy;
    }
}
