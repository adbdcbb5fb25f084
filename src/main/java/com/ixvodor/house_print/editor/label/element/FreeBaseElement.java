/*
 * Base Android view for a label element in the free and gap label editors. It draws the subclass
 * content, then a dashed focus frame with handle icons. On each touch-down, checkMotionType maps
 * the finger to one action code by which handle square it hits. During the gesture,
 * actionForTouchEvent moves, rotates or snaps the view, or reports zoom, stretch and line deltas
 * to the EventElementCallBack. On release it records undo/redo snapshots in ActionRecord and posts
 * an ActionEvent. The padded size of the rotated frame is recomputed after measure, draw and move,
 * and the drag limits read it.
 */
package com.ixvodor.house_print.editor.label.element;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.revoke.ActionBean;
import com.ixvodor.house_print.editor.label.revoke.ActionEvent;
import com.ixvodor.house_print.editor.label.revoke.ActionRecord;
import com.ixvodor.house_print.editor.label.revoke.ActionSend;
import com.ixvodor.house_print.editor.label.revoke.ENUM_ACTION_TYPE;
import com.ixvodor.house_print.editor.label.ui.free.DoubleClickHelper;
import com.ixvodor.house_print.editor.label.ui.free.EditElementHelper;
import com.ixvodor.house_print.editor.label.ui.free.FreeEditorActivity;
import com.ixvodor.house_print.editor.label.ui.free.FreeElementLayout;
import com.ixvodor.house_print.editor.label.ui.free.FreeGestureLayout;
import com.ixvodor.house_print.editor.label.ui.free.FreeLengthLayout;
import com.ixvodor.house_print.editor.label.ui.gap.GapEditorActivity;
import com.ixvodor.house_print.editor.label.ui.gap.GapElementLayout;
import com.ixvodor.house_print.editor.label.ui.gap.GapLengthLayout;
import com.ixvodor.house_print.editor.label.utils.PaintUtils;
import com.ixvodor.house_print.editor.label.utils.ViewUtils;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateLayer;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.utils.PrintThemeChange;

/**
 * Subclasses draw their content in onDrawBeforeParent, supply the layer to snapshot through
 * getTemplateLayer, and report a kind through getType. This class tests kinds 3, 4, 7 and 10. Kind
 * 10 gets only a delete and a line handle. Kinds 3 and 4 get the left-right stretch handle.
 */
public abstract class FreeBaseElement extends View {
    /**
     * Margin in unscaled units that the free-editor drag limits multiply by the gesture scale.
     * With scale 1.5 the top, bottom and left bounds keep 150 px of the element on screen.
     */
    private final float maxTopLimit = 100;
    private float mBitmapAngle;
    /**
     * Half the side of a handle square. The frame is inset by this on every side, so each handle
     * is centred on a frame corner.
     */
    private float mBitmapPadding = 0;
    private boolean mFocus = false;
    protected Paint mDashedPaint = PaintUtils.getFocusPaint();

    /**
     * Full measured size of the view, padding included. onMeasure always returns these, and init
     * seeds both with the same value.
     */
    private float mMaxWidth;
    private float mMaxHeight;
    /**
     * Axis-aligned width and height of the view after rotation, each plus twice the padding. Only
     * resetViewRectForRotation writes them, so they lag until the next measure, draw or move.
     */
    private float mRotatedLineRectW;
    private float mRotatedLineRectH;
    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Bitmap mDeleteBitmap;
    private Bitmap mZoomBitmap;
    private Bitmap mLeftRightBitmap;
    private Bitmap mCopyBitmap;
    private Bitmap mRotateBitmap;
    private Bitmap mLineBitmap;
    /**
     * Side of each handle's hit square, equal to twice the padding. It matches the drawn icons of
     * the delete, copy, rotate and zoom handles.
     */
    private float mTouchArea;


    /**
     * Action codes. Each down stores one in ACTION_TYPE, and the following move and up events
     * branch on it until the next down.
     */
    private static final int COPY = 1, ZOOM = 2, MOVE = 3, LEFT_RIGHT = 4, DELETE = 5, ROTATE = 6, LINE = 7;
    private int ACTION_TYPE;

    private DoubleClickHelper mDoubleClickHelper;

    private EventElementCallBack elementCallBack;


    /**
     * Angle the rotate gesture builds on. getViewDegree folds it into 0 to 360, and each rotate
     * step stores the angle it applied. It must start equal to the view's rotation, or the first
     * rotate step jumps.
     */
    private float mOriginRotation;
    /**
     * True while the rotate angle sits within one degree of a multiple of 90. The vibration and
     * colour change happen only on entering that zone, and each up clears the flag.
     */
    private boolean isRotateStop = false;
    /**
     * Down point in raw screen units divided by the editor scale. MOVE computes the total
     * displacement from here, not a per-event delta.
     */
    private float mDownRawX;
    private float mDownRawY;
    /**
     * View position at down. MOVE adds the displacement to it, and the free-editor limits and the
     * undo check compare against it.
     */
    private float mDownSelfX;
    private float mDownSelfY;
    private final int[] ViewCenterPoint = new int[]{0, 0};
    private float leftOffset;
    private float topOffset;

    /**
     * Last touch point in view coordinates. LEFT_RIGHT and LINE overwrite it on every move, so
     * their deltas are per event.
     */
    private float mDownEventX;
    private float mDownEventY;

    /**
     * Rotation centre and previous finger point for rotate and zoom. checkMotionType fills both
     * when the rotate or zoom square is hit, and the rotate step advances the finger point.
     */
    private PointF mRotationCenterPoint;
    private PointF mDownRotationPoint;
    /**
     * Distance from the view origin to the down point. It is the fixed denominator of the stretch
     * ratio for the whole LEFT_RIGHT gesture.
     */
    private float mLeftRightDownDistance;
    /**
     * Each Rect is the source area of a handle bitmap and each RectF is its destination. Both are
     * reused on every draw, and the RectFs also hold where the icons were last drawn.
     */
    private Rect mDeleteRect;
    private RectF mDeleteLocal;
    private Rect mCopyRect;
    private RectF mCopyLocal;
    private Rect mRotateRect;
    private RectF mRotateLocal;
    private Rect mZoomRect;
    private RectF mZoomLocal;
    private Rect mLeftRightRect;
    private RectF mLeftRightLocal;
    private Rect mLineRect;
    private RectF mLineLocal;

    private String mData;

    public FreeBaseElement(Context context) {
        super(context);
        init(context);
    }

    public FreeBaseElement(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FreeBaseElement(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public int getType() {
        return 0;
    }

    public abstract TemplateLayer getTemplateLayer();


    abstract void onDrawBeforeParent(Canvas canvas);


    public abstract void refreshSelf(TemplateLayer layer);


    /**
     * Gives every element a square default size. It decodes the handle icons and sets the padding,
     * the touch square and the minimum size at which the full handle set is shown.
     */
    public void init(Context context) {
        // Default paper height. The theme border for it is subtracted, and the remainder is
        // converted to pixels for both default width and height.
        float defaultPaperHeight = 16;

        float freeTopAndBottomBorderForThemeInHeight = PrintThemeChange.calcFreeTopAndBottomBorderForThemeInHeight(defaultPaperHeight);
        mMaxWidth = (defaultPaperHeight - freeTopAndBottomBorderForThemeInHeight) * PrintThemeChange.dpiConvertPx();
        mMaxHeight = (defaultPaperHeight - freeTopAndBottomBorderForThemeInHeight) * PrintThemeChange.dpiConvertPx();

        mDeleteBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.free_base_delete);
        mZoomBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.free_base_scale);
        mLeftRightBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.free_text_scale);
        mCopyBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.free_base_copy);
        mRotateBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.free_base_rotation);
        mLineBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.free_text_scale);

        mBitmapPadding = ElementHelper.getBitmapPadding(context);
        // A hit square is two paddings wide, matching the drawn icons. With padding 10 the delete
        // square covers view coordinates 0 to 20 on both axes.
        mTouchArea = mBitmapPadding * 2;

        mDeleteLocal = new RectF();
        mZoomLocal = new RectF();
        mRotateLocal = new RectF();
        mCopyLocal = new RectF();
        mLeftRightLocal = new RectF();
        mLineLocal = new RectF();

        mDeleteRect = new Rect();
        mZoomRect = new Rect();
        mRotateRect = new Rect();
        mCopyRect = new Rect();
        mLeftRightRect = new Rect();
        mLineRect = new Rect();

        mDoubleClickHelper = new DoubleClickHelper();

        // Keeps onDraw running, so the frame and handles are drawn over the subclass content.
        setWillNotDraw(false);
        // Threshold for isZoomMin. With padding 10, a view narrower or shorter than 50 px hides
        // copy, rotate and stretch and stops hit-testing them.
        showMinHeight = getBitmapPadding() * 5;
    }

    /**
     * Scratch values shared across calls. The free rotate and zoom hit tests fill them, the free
     * MOVE step reads the visible rect, and isLimitFreeBottom reads the stored screen y.
     */
    private final int[] parentLocal = new int[2];
    private final Rect parentVisible = new Rect();

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The incoming measure specs are ignored, and the view is always sized to the stored
        // maximum width and height.
        setMeasuredDimension((int) getMaxWidth(), (int) getMaxHeight());
        try {
            // Refreshes the padded rotated size right after measuring. An exception from the
            // geometry helpers is only printed, and the previous size stays.
            resetViewRectForRotation(getMaxWidth(), getMaxHeight(), getRotation());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Subclass content is painted first, so the frame and handle icons overlay it.
        onDrawBeforeParent(canvas);

        if (isFocus()) {
            // The dashed frame is inset by one padding, and the handle squares stick out by one
            // padding past each corner.
            canvas.drawRect(mBitmapPadding, mBitmapPadding, getMaxWidth() - mBitmapPadding, getMaxHeight() - mBitmapPadding, mDashedPaint);
            // Origin of the right-hand and bottom handle squares, two paddings in from the far
            // edges.
            float arrowLeft = getMaxWidth() - mBitmapPadding * 2;
            float arrowTop = getMaxHeight() - mBitmapPadding * 2;

            // Kind 10 shows only the line handle and delete, then returns early. That also skips
            // the rotated-size refresh at the end of this method.
            if (getType() == 10) {
                // The line handle is one padding wide and two tall, centred on the right frame
                // edge. For a 200 by 100 view with padding 10 it spans 185 to 195 by 40 to 60.
                mLineLocal.set(getMaxWidth() - mBitmapPadding - mBitmapPadding / 2, getMaxHeight() / 2 - mBitmapPadding, getMaxWidth() - mBitmapPadding + mBitmapPadding / 2, getMaxHeight() / 2 + mBitmapPadding);
                mLineRect.set(0, 0, mLineBitmap.getWidth(), mLineBitmap.getHeight());
                canvas.drawBitmap(mLineBitmap, mLineRect, mLineLocal, mBitmapPaint);

                mDeleteLocal.set(0, 0, mBitmapPadding * 2, mBitmapPadding * 2);
                mDeleteRect.set(0, 0, mDeleteBitmap.getWidth(), mDeleteBitmap.getHeight());
                canvas.drawBitmap(mDeleteBitmap, mDeleteRect, mDeleteLocal, mBitmapPaint);
                return;
            }

            // Recomputed on every focused draw. checkMotionType reads it, so hit testing follows
            // the last drawn handle set.
            isZoomMin = getMaxWidth() < showMinHeight || getMaxHeight() < showMinHeight;
            mDeleteLocal.set(0, 0, mBitmapPadding * 2, mBitmapPadding * 2);
            mDeleteRect.set(0, 0, mDeleteBitmap.getWidth(), mDeleteBitmap.getHeight());
            canvas.drawBitmap(mDeleteBitmap, mDeleteRect, mDeleteLocal, mBitmapPaint);

            if (!isZoomMin) {
                mCopyLocal.set(0, arrowTop, mBitmapPadding * 2, getMaxHeight());
                mCopyRect.set(0, 0, mCopyBitmap.getWidth(), mCopyBitmap.getHeight());
                canvas.drawBitmap(mCopyBitmap, mCopyRect, mCopyLocal, mBitmapPaint);
            }

            if (!isZoomMin) {
                mRotateLocal.set(arrowLeft, 0, getMaxWidth(), mBitmapPadding * 2);
                mRotateRect.set(0, 0, mRotateBitmap.getWidth(), mRotateBitmap.getHeight());
                canvas.drawBitmap(mRotateBitmap, mRotateRect, mRotateLocal, mBitmapPaint);
            }

            if (!isZoomMin && (getType() == 4 || getType() == 3) && !isLockText()) {
                // Height of the stretch icon, about 2.7 paddings. With padding 10 it is about
                // 27.03 px, and it is centred vertically on the right edge with one padding of
                // width.
                float v = mBitmapPadding * 100 / 37;
                mLeftRightLocal.set(getMaxWidth() - mBitmapPadding - mBitmapPadding / 2, getMaxHeight() / 2 - v / 2, getMaxWidth() - mBitmapPadding + mBitmapPadding / 2, getMaxHeight() / 2 + v / 2);
                mLeftRightRect.set(0, 0, mLeftRightBitmap.getWidth(), mLeftRightBitmap.getHeight());
                canvas.drawBitmap(mLeftRightBitmap, mLeftRightRect, mLeftRightLocal, mBitmapPaint);
            }

            // The zoom icon is shown unless the element is a locked kind 3 or 4. Its hit square
            // still answers, but the ZOOM step in actionForTouchEvent ignores locked elements.
            if (!isLockText() || (getType() != 4 && getType() != 3)) {
                mZoomLocal.set(arrowLeft, arrowTop, getMaxWidth(), getMaxHeight());
                mZoomRect.set(0, 0, mZoomBitmap.getWidth(), mZoomBitmap.getHeight());
                canvas.drawBitmap(mZoomBitmap, mZoomRect, mZoomLocal, mBitmapPaint);
            }
        }

        try {
            // Runs on every draw, focused or not, so the rotated size follows rotation changes.
            resetViewRectForRotation(getMaxWidth(), getMaxHeight(), getRotation());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Time of the last up. A down less than 500 ms later arms no long-press timer, so quick repeat
     * taps go to double-click handling.
     */
    private long upClickTime = 0;
    /**
     * Set once a move passes 10 px on an axis. At up it separates a drag from a tap and decides
     * whether move-end and undo bookkeeping run.
     */
    private boolean isMove = false;

    private boolean isLockText = false;
    /**
     * Set from outside to stop delete on down and copy on up. It is cleared at each up that does
     * not take the copy exit.
     */
    private boolean isCheckDeleteAndCopyByFocus = false;
    /**
     * Set when the long-press runnable fires. It stops up from treating the gesture as a tap and
     * from sending a long-cancel callback.
     */
    private boolean isLongPress = false;
    private float showMinHeight;
    private boolean isZoomMin = false;


    /**
     * Asks the callback to recompute the area, only in the free editor and only when a callback is
     * bound.
     */
    public void calcArea() {
        if ((getContext() instanceof FreeEditorActivity) && elementCallBack != null) {
            elementCallBack.onArea();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The mask merges secondary-finger downs with the first down, so a second finger restarts
        // classification. Pointer-up is ignored.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {

                long currentTimeMillis = System.currentTimeMillis();

                if (elementCallBack != null) {
                    // Binds the operation panel to this element before the touch is classified, so
                    // delete and the other handles already report to this element.
                    elementCallBack.bindingOperationByElement(this);
                }
                // Stops the gap editor's scroll view from stealing the drag. The up branch gives
                // interception back.
                if (getContext() instanceof GapEditorActivity) {
                    ((GapEditorActivity) getContext()).scrollView.requestDisallowInterceptTouchEvent(true);
                }
                mDownEventX = event.getX();
                mDownEventY = event.getY();

                // Editor zoom used to turn raw pixels into element units. It stays 1 in any other
                // context.
                float editorScale = 1.0f;
                if (getContext() instanceof FreeEditorActivity) {
                    editorScale = EditElementHelper.get().getCurrentScale();
                } else if (getContext() instanceof GapEditorActivity) {
                    editorScale = ((GapEditorActivity) getContext()).getCurrentScale();
                }

                // Example: raw x 300 at scale 1.5 is stored as 200, so a later raw 360 (240) gives
                // a displacement of 40 element units.
                mDownRawX = event.getRawX() / editorScale;
                mDownRawY = event.getRawY() / editorScale;
                mDownSelfX = getX();
                mDownSelfY = getY();
                // Provisional centre in parent coordinates. A rotate or zoom hit, or the free MOVE
                // step, replaces it with screen-based values.
                mRotationCenterPoint = new PointF((getX() + getMaxWidth() / 2), (getY() + getMaxHeight() / 2));

                ACTION_TYPE = checkMotionType(event.getX(), event.getY(), event.getRawX(), event.getRawY());
                // Only a body touch (MOVE) can start a long press, and only if the last up was
                // more than 500 ms ago.
                if (ACTION_TYPE != DELETE && ACTION_TYPE != COPY && ACTION_TYPE != ZOOM && ACTION_TYPE != ROTATE && ACTION_TYPE != LEFT_RIGHT && ACTION_TYPE != LINE) {
                    if (getHandler() != null) {
                        isLongPress = false;
                        if (currentTimeMillis - upClickTime > 500) {
                            getHandler().postDelayed(mLongPressRun, 500);
                        }
                    }
                }

                // Delete fires right on down, before any move or up. It is skipped while the
                // focus-check flag is set.
                if (ACTION_TYPE == DELETE && !isCheckDeleteAndCopyByFocus) {
                    if (elementCallBack != null) {
                        elementCallBack.onDelete(this);
                    }
                } else if (ACTION_TYPE == LINE) {
                    if (elementCallBack != null) {
                        elementCallBack.onLineChangeStart(this);
                    }
                    if (elementCallBack != null) {
                        elementCallBack.onModify();
                    }
                } else if (ACTION_TYPE == ZOOM) {
                    if (elementCallBack != null) {
                        elementCallBack.onZoomStart(this);
                    }
                    if (elementCallBack != null) {
                        elementCallBack.onModify();
                    }
                } else if (ACTION_TYPE == LEFT_RIGHT) {
                    if (elementCallBack != null) {
                        // Denominator for the stretch ratio. It is taken only when a callback
                        // exists, and stays from the previous gesture otherwise.
                        mLeftRightDownDistance = (float) Math.sqrt(Math.pow(event.getX(), 2) + Math.pow(event.getY(), 2));
                        elementCallBack.leftRightStart(this);
                    }
                    if (elementCallBack != null) {
                        elementCallBack.onModify();
                    }
                } else if (ACTION_TYPE != COPY) {
                    mDoubleClickHelper.checkDoubleClick(event, this);
                }

                // Saves the layer before a drag, rotate or zoom changes it. The up branch saves
                // the matching redo point. Stretch and line gestures save neither here.
                if (ACTION_TYPE == MOVE || ACTION_TYPE == ROTATE || ACTION_TYPE == ZOOM) {
                    TemplateLayer layer = getTemplateLayer();
                    ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, layer));
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {

                // Current positions in view coordinates. The values below are distances from the
                // stored down point, which LEFT_RIGHT and LINE advance on every move.
                float moveDeltaX = event.getX();
                float moveDeltaY = event.getY();
                float xMove = Math.abs(moveDeltaX - mDownEventX);
                float yMove = Math.abs(moveDeltaY - mDownEventY);

                // Precedence reads as (ZOOM and both axes under 1 px) or both axes exactly 0.
                // So a move event is dropped only when neither x nor y has left the down position.
                if ((ACTION_TYPE == ZOOM) && (xMove < 1 && yMove < 1) || xMove == 0 && yMove == 0) {
                    break;
                }

                // Past 10 px on either axis the gesture becomes a drag. An unfocused element takes
                // the selection, and the pending long press is cancelled.
                if (xMove > 10 || yMove > 10) {
                    if (!isFocus()) {
                        setFocus(true);
                        // Swaps this element into the parent's selection slot and keeps the
                        // previous holder, so it can be unfocused and the panel adjusted.
                        FreeBaseElement selectView = null;
                        if (getParent() instanceof FreeElementLayout) {
                            FreeElementLayout layout = (FreeElementLayout) getParent();
                            selectView = layout.getLastSelectView();
                            layout.setLastSelectView(this);
                        } else if (getParent() instanceof GapElementLayout) {
                            GapElementLayout layout = (GapElementLayout) getParent();
                            selectView = layout.getSelectItem();
                            layout.setSelectItem(this);
                        }

                        if (selectView != null) {
                            if (selectView.isFocus()) {
                                selectView.setFocus(false);
                            }
                            // Selecting a different kind closes the operation panel. The same kind
                            // rebinds it to this element.
                            if (selectView.getType() != getType()) {
                                if (elementCallBack != null) {
                                    elementCallBack.closeOperationByElement(this);
                                }
                            } else {
                                if (elementCallBack != null) {
                                    elementCallBack.bindingOperationByElement(this);
                                }
                            }
                        }
                    }

                    isMove = true;
                    isLongPress = false;

                    if (getHandler() != null) {
                        getHandler().removeCallbacks(mLongPressRun);
                        if (elementCallBack != null) {
                            elementCallBack.onLongCancel();
                        }
                    }
                }
                // Applies the current action on every move that got past the zero check, including
                // moves under the 10 px drag threshold.
                actionForTouchEvent(event.getRawX(), event.getRawY(), event.getX(), event.getY());

                // Bounds of the rotated frame in parent coordinates. While dragging a focused
                // element they feed the guide lines. The left and top offsets are passed twice,
                // once for each guide side.
                float rotationLeft = calcRotationLeft();
                float rotationRight = calcRotationRight();
                float rotationTop = calcRotationTop();
                float rotationBottom = calcRotationBottom();
                if (getParent() instanceof FreeElementLayout && ACTION_TYPE == MOVE && isFocus()) {
                    leftOffset = rotationLeft - getX();
                    topOffset = rotationTop - getY();
                    ((FreeElementLayout) getParent()).showBaseLine(rotationLeft, rotationRight, rotationTop, rotationBottom, leftOffset, leftOffset, topOffset, topOffset, this);
                } else if (getParent() instanceof GapElementLayout && ACTION_TYPE == MOVE && isFocus()) {
                    GapElementLayout layout = (GapElementLayout) getParent();
                    leftOffset = rotationLeft - getX();
                    topOffset = rotationTop - getY();
                    layout.showBaseLine(rotationLeft, rotationRight, rotationTop, rotationBottom, leftOffset, leftOffset, topOffset, topOffset, this);
                }

                try {
                    // Refreshes the rotated size, which the rotate step may have changed.
                    resetViewRectForRotation(getMaxWidth(), getMaxHeight(), getRotation());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Fires on every move event of a focused drag, not once. Listeners get onMoveStart
                // repeatedly until the up.
                if (isFocus() && isMove) {
                    if (elementCallBack != null) {
                        elementCallBack.onMoveStart(this);
                        elementCallBack.onModify();
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                // Recorded for the next down's 500 ms long-press gate.
                upClickTime = System.currentTimeMillis();
                // If the long press already fired, the listener is not told it was cancelled.
                if (getHandler() != null && !isLongPress) {
                    getHandler().removeCallbacks(mLongPressRun);
                    if (elementCallBack != null) {
                        elementCallBack.onLongCancel();
                    }
                }

                // A body gesture without a long press. An unfocused element takes the selection.
                // An already focused element that was tapped without dragging opens its operation
                // panel.
                if (!isLongPress && ACTION_TYPE == MOVE) {
                    if (!isFocus()) {
                        FreeBaseElement selectView = null;
                        if (getParent() instanceof FreeElementLayout) {
                            FreeElementLayout layout = (FreeElementLayout) getParent();
                            selectView = layout.getLastSelectView();
                            layout.setLastSelectView(this);
                        } else if (getParent() instanceof GapElementLayout) {
                            GapElementLayout layout = (GapElementLayout) getParent();
                            selectView = layout.getSelectItem();
                            layout.setSelectItem(this);
                        }

                        // The previous selection is unfocused only when its x differs from this
                        // element's. The panel closes only when the kinds also differ.
                        if (selectView != null && selectView.getX() != getX()) {
                            if (selectView.isFocus()) {
                                selectView.setFocus(false);
                            }
                            if (selectView.getType() != getType()) {
                                if (elementCallBack != null) {
                                    elementCallBack.closeOperationByElement(this);
                                }
                            }
                        }

                        if (!isFocus()) {
                            setFocus(true);
                        }
                    } else {
                        if (!isMove) {
                            if (elementCallBack != null) {
                                elementCallBack.openOperationByElement(this);
                            }
                        }
                    }
                }

                // Ends the gesture's dispatch target in the free editor and the moving element in
                // the gap editor, before any callbacks below.
                if (getContext() instanceof FreeEditorActivity) {
                    EditElementHelper.get().notificationElementLayoutDispatchView(null);
                }

                if (getParent() instanceof GapElementLayout) {
                    GapElementLayout layout = (GapElementLayout) getParent();
                    layout.setMoveElement(null);
                }

                // Resets the frame colour changed by the rotate snap. It recolours whatever paint
                // is current, including a batch paint set by replaceBatchPaintStyle.
                mDashedPaint.setColor(Color.parseColor("#fffe986a"));
                invalidate();

                if (getContext() instanceof GapEditorActivity) {
                    ((GapEditorActivity) getContext()).scrollView.requestDisallowInterceptTouchEvent(false);
                }
                isLongPress = false;
                // Copy clears the guide lines and isMove, then leaves the case here, so
                // isRotateStop and isCheckDeleteAndCopyByFocus keep their values.
                if (ACTION_TYPE == COPY && !isCheckDeleteAndCopyByFocus) {
                    if (elementCallBack != null) {
                        elementCallBack.onCopy(this);
                        elementCallBack.onModify();
                    }
                    isMove = false;
                    if (getParent() instanceof FreeElementLayout) {
                        ((FreeElementLayout) getParent()).clearBaseLine();
                    } else if (getParent() instanceof GapElementLayout) {
                        ((GapElementLayout) getParent()).clearBaseLine();
                    }
                    break;
                } else {
                    // Ends a drag of a focused element. A tap that never passed 10 px sends no
                    // move-end.
                    if (isFocus() && isMove) {
                        if (elementCallBack != null) {
                            elementCallBack.onMoveEnd(this);
                            elementCallBack.onModify();
                        }
                    }
                }

                // Guide lines shown during the drag are removed on every other exit path.
                if (getParent() instanceof FreeElementLayout) {
                    ((FreeElementLayout) getParent()).clearBaseLine();
                } else if (getParent() instanceof GapElementLayout) {
                    ((GapElementLayout) getParent()).clearBaseLine();
                }

                // Only a real drag is recorded. An element released where it started saves no redo
                // point and posts no event.
                if (ACTION_TYPE == MOVE && isMove) {

                    // An undo event is considered when x or y differs from the down
                    // position.
                    if (mDownSelfX != getX() || mDownSelfY != getY()) {

                        FreeBaseElement selectView = null;
                        if (getParent() instanceof FreeElementLayout) {
                            selectView = ((FreeElementLayout) getParent()).getLastSelectView();
                        } else if (getParent() instanceof GapElementLayout) {
                            selectView = ((GapElementLayout) getParent()).getSelectItem();
                        }
                        if (ACTION_TYPE == MOVE) {
                            ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, getTemplateLayer()));

                            // Posts the change only when an undo snapshot with at least one layer
                            // exists. The down branch saved one for every MOVE gesture.
                            if (ActionRecord.get().getUndoPoint() != null && ActionRecord.get().getUndoPoint().getInfo() != null
                                    && ActionRecord.get().getUndoPoint().getInfo().getLayers() != null && !ActionRecord.get().getUndoPoint().getInfo().getLayers().isEmpty()) {

                                // A change in the first layer's x between the undo and redo
                                // snapshots, or in the element's y since down, sends an event.
                                if (ActionRecord.get().getUndoPoint().getInfo().getLayers().get(0).getX() != ActionRecord.get().getRedoPoint().getInfo().getLayers().get(0).getX() || mDownSelfY != getY()) {

                                    // The event carries the record, the previous selection and
                                    // this element.
                                    ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), selectView, this));
                                }
                            }
                        }
                    }

                    // Area is recomputed after every drag in the free editor, even one that ended
                    // where it began.
                    if (getContext() instanceof FreeEditorActivity) {
                        calcArea();
                    }

                }
                // Rotate and zoom always save a redo point and post an event, even when nothing
                // changed. Both element arguments are this view.
                if (ACTION_TYPE == ROTATE || ACTION_TYPE == ZOOM) {
                    ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, getTemplateLayer()));
                    ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), this, this));
                }

                // Line, zoom and stretch gestures each report their end, then recompute the area.
                // calcArea itself skips the gap editor.
                if (ACTION_TYPE == LINE) {
                    if (elementCallBack != null) {
                        elementCallBack.onLineChangeEnd(this);
                        calcArea();
                    }
                }
                if (ACTION_TYPE == ZOOM) {
                    if (elementCallBack != null) {
                        elementCallBack.onZoomEnd(this);
                        calcArea();
                    }
                }
                if (ACTION_TYPE == LEFT_RIGHT) {
                    if (elementCallBack != null) {
                        elementCallBack.leftRightEnd(this);
                        calcArea();
                    }
                }
                // Clears the per-gesture flags, so the next down starts from a clean state.
                isMove = false;
                isRotateStop = false;
                isCheckDeleteAndCopyByFocus = false;

                mDoubleClickHelper.setTriggerDoubleClick(false);

                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {

                break;
            }
            default:
                break;
        }
        return true;
    }

    /**
     * Applies one move event according to the action chosen at down. Rotate, zoom, stretch and
     * line run only while the element is focused.
     */
    private void actionForTouchEvent(float rawX, float rawY, float xFromSelf, float yFromSelf) {
        float currentScale = 1;
        if ((getContext() instanceof FreeEditorActivity)) {
            currentScale = EditElementHelper.get().getCurrentScale();
        } else if (getContext() instanceof GapEditorActivity) {
            currentScale = ((GapEditorActivity) getContext()).getCurrentScale();
        }

        // Total displacement since down in element units. Divide by the current scale before
        // subtracting, because the down point was scaled the same way.
        float xDiff = rawX / currentScale - mDownRawX;
        float ymove = rawY / currentScale - mDownRawY;
        if (ACTION_TYPE == MOVE) {

            if (getContext() instanceof FreeEditorActivity) {
                // New position is down position plus displacement, so rounding errors do not build
                // up across events.
                float x = mDownSelfX + xDiff;
                float y = mDownSelfY + ymove;

                int[] currentLocation = new int[2];
                getLocationOnScreen(currentLocation);

                int[] parentScreen = new int[2];

                View elementLayout = EditElementHelper.get().getElementLayout();
                if (elementLayout != null) {
                    elementLayout.getLocationOnScreen(parentScreen);
                }

                FreeLengthLayout lengthLayout = EditElementHelper.get().getLengthLayout();
                FreeGestureLayout gestureLayout = EditElementHelper.get().getGestureLayout();
                // Re-derives the rotation centre from the gesture layer's translation and scale,
                // so getCenterPointF and the free limits follow the dragged element.
                if (gestureLayout != null) {
                    gestureLayout.getLocationOnScreen(parentLocal);

                    float translationY = gestureLayout.getTranslationY();
                    // Uses the visible-rect top stored by the last rotate or zoom hit test in the
                    // free editor.
                    float centerY = translationY + getY() * gestureLayout.getCurrentScale() + parentVisible.top + (getHeight() * gestureLayout.getCurrentScale()) / 2;

                    float translationX = gestureLayout.getTranslationX();
                    float centerX = (getX() - translationX) * gestureLayout.getCurrentScale() + (getWidth() * gestureLayout.getCurrentScale()) / 2;
                    mRotationCenterPoint = new PointF(centerX, centerY);
                }

                // Registers this view as the element being dispatched. The up branch clears the
                // registration.
                EditElementHelper.get().notificationElementLayoutDispatchView(this);

                // Horizontal position in the free editor is applied without a bound. Only vertical
                // movement is limited here.
                setX(x);

                if (gestureLayout != null && lengthLayout != null && elementLayout != null) {
                    // How far the rotated box sticks out above the unrotated frame. It is 0 at 0
                    // degrees. For a 200 by 100 view at 90 degrees it is 50.
                    float dispatchMinTop = (getRotationHeight() - getBitmapPadding() - getMaxHeight());
                    float currentScale3 = gestureLayout.getCurrentScale();
                    float yZoom = y * currentScale3;
                    // Scaled top of the rotated box inside the gesture layer, less the margin. A
                    // negative value means the element would leave the top.
                    float rotationTop = yZoom + dispatchMinTop * currentScale3 + getMaxHeight() * currentScale3 + elementLayout.getY() - currentScale3 * maxTopLimit;
                    boolean topTemp = rotationTop < 0;

                    float dispatchMinBottom = (getRotationHeight() - getBitmapPadding() - getMaxHeight()) * currentScale3;
                    float measuredHeight = gestureLayout.getMeasuredHeight();
                    float y1 = elementLayout.getY();
                    // Room below the element: layer height minus its scaled bottom and the margin.
                    // Note the margin is divided by the scale here.
                    float rotationBottom = measuredHeight - (y1 + y * currentScale3 - dispatchMinBottom + maxTopLimit / currentScale3);
                    boolean bottomTemp = rotationBottom < 0;
                    // If either bound fails, y stays put and x still moves, so the element slides
                    // along the edge.
                    if (!topTemp && !bottomTemp) {
                        setY(y);
                    }
                }

            } else if (getContext() instanceof GapEditorActivity) {
                // The gap editor bounds each axis separately against the label and line limits,
                // and registers this as the moving element.
                float x = mDownSelfX + xDiff;
                float y = mDownSelfY + ymove;
                if (getParent() instanceof GapElementLayout) {
                    GapElementLayout layout = (GapElementLayout) getParent();
                    moveToLimitGapLeftAndRight(layout, x);
                    moveToLimitGapTopAndBottom(layout, y);
                    ((GapElementLayout) getParent()).setMoveElement(this);
                }
            }
        } else if (ACTION_TYPE == ROTATE && isFocus()) {


            if (isFocus()) {

                EditElementHelper.get().notificationElementLayoutDispatchView(this);
                if (getParent() instanceof GapElementLayout) {
                    ((GapElementLayout) getParent()).setMoveElement(this);
                }
                // Both points exist only after a down on the rotate or zoom square. A gesture that
                // reaches here without them does nothing.
                if (mRotationCenterPoint == null || mDownRotationPoint == null) {
                    return;
                }
                PointF currentPoint = new PointF();
                currentPoint.x = rawX;
                currentPoint.y = rawY;
                float dx = rawX - mDownRotationPoint.x;
                float dy = rawY - mDownRotationPoint.y;
                // Ignores events where the raw finger position has not changed since the last
                // applied step.
                if (Math.abs(dx) > 0 || Math.abs(dy) > 0) {
                    int[] location = new int[2];
                    ((View) getParent()).getLocationOnScreen(location);

                    float x = location[0];
                    float y = location[1];

                    // In the free editor the centre is made absolute by adding the parent's screen
                    // position. The gap centre already includes the parent's screen y and is used
                    // as is.
                    PointF centerPoint = new PointF(mRotationCenterPoint.x + x, mRotationCenterPoint.y + y);
                    if (getContext() instanceof GapEditorActivity) {
                        centerPoint = new PointF(mRotationCenterPoint.x, mRotationCenterPoint.y);
                    }
                    // Angle swept from the previous finger point to the current one around the
                    // centre. It is added to the normalised stored degree.
                    float rotateAngle = ViewUtils.calcRotationAngle(centerPoint, mDownRotationPoint, currentPoint);

                    mOriginRotation = getViewDegree() + rotateAngle;
                    float rotation = mOriginRotation;

                    // Snap to the nearest multiple of 90 degrees within one degree
                    int roundTemp = (Math.round(mOriginRotation)) % 90;
                    // Example: 89.4 rounds to 89; 89, 88 and 90 mod 90 give 89, 88 and 0, so the
                    // bias is +1 and the angle snaps to 90. For 90.6 the rounded 91 gives bias -1.
                    int roundTemp0 = (Math.round(mOriginRotation) - 1) % 90;
                    int roundTemp1 = (Math.round(mOriginRotation) + 1) % 90;
                    if (roundTemp == 0 || roundTemp0 == 0 || roundTemp1 == 0) {
                        // When the view already sits exactly on a multiple of 90, no bias is
                        // applied, and the unsnapped angle is used this step.
                        if (getRotation() % 90 != 0) {
                            // Vibration and the frame colour change happen once per entry into the
                            // snap zone, not on every event inside it.
                            if (!isRotateStop) {
                                initBeepSound();
                                mDashedPaint.setColor(Color.parseColor("#FFFF00"));
                            }
                            int bias = 0;
                            if (roundTemp0 == 0) {
                                bias = -1;
                            }
                            if (roundTemp1 == 0) {
                                bias = 1;
                            }
                            rotation = Math.round(mOriginRotation) + bias;

                        }
                        isRotateStop = true;
                    } else {
                        mDashedPaint.setColor(Color.parseColor("#fffe986a"));
                        isRotateStop = false;
                    }

                    // One analytics event per rotate step, tagged by editor. The label string is
                    // passed through unchanged.
                    if (getContext() instanceof FreeEditorActivity) {
                        AnalyticsUtils.onEvent("2.0_continuityedit_function_click", "\u65cb\u8f6c");
                    } else if (getContext() instanceof GapEditorActivity) {
                        AnalyticsUtils.onEvent("2.0_gapedit_function_click", "\u65cb\u8f6c");
                    }

                    setRotation(rotation);
                    invalidate();
                    // Advancing the finger point makes the next angle incremental. Storing the
                    // applied angle keeps snapping from drifting.
                    mDownRotationPoint.set(currentPoint.x, currentPoint.y);
                    mOriginRotation = rotation;
                }
            }
        } else if (ACTION_TYPE == ZOOM && isFocus() && !isLockText) {
            if (getParent() instanceof GapElementLayout) {
                ((GapElementLayout) getParent()).setMoveElement(this);
            }
            if (mRotationCenterPoint == null || mDownRotationPoint == null) {
                return;
            }

            PointF currentPoint = new PointF();
            currentPoint.x = rawX;
            currentPoint.y = rawY;
            float dx = rawX - mDownRotationPoint.x;
            float dy = rawY - mDownRotationPoint.y;
            if (Math.abs(dx) > 0 || Math.abs(dy) > 0) {
                int[] location = new int[2];
                ((View) getParent()).getLocationOnScreen(location);
                float x = location[0];
                float y = location[1];
                PointF centerPoint = new PointF(mRotationCenterPoint.x + x, mRotationCenterPoint.y + y);
                if (getContext() instanceof GapEditorActivity) {
                    centerPoint = new PointF(mRotationCenterPoint.x, mRotationCenterPoint.y);
                }
                // Vector from centre to finger. The gap editor also subtracts the parent's screen
                // x, because its centre leaves that out.
                currentPoint.x = currentPoint.x - centerPoint.x;
                currentPoint.y = currentPoint.y - centerPoint.y;
                if (getContext() instanceof GapEditorActivity) {
                    currentPoint.x = currentPoint.x - x;
                }
                float distance = (float) Math.sqrt(Math.pow(currentPoint.x, 2) + Math.pow(currentPoint.y, 2));

                float editorScale = 1;
                if (getContext() instanceof GapEditorActivity) {
                    // The gap scale is used only while the parent is a gap element layout, and
                    // stays 1 otherwise. Other contexts use the free editor's scale.
                    if (getGapElementLayout() != null) {
                        editorScale = ((GapEditorActivity) getContext()).getCurrentScale();
                    }
                } else {
                    editorScale = EditElementHelper.get().getCurrentScale();
                }
                float maxWidth = getMaxWidth() * editorScale;
                float maxHeight = getMaxHeight() * editorScale;
                float diagonal = (float) Math.sqrt(Math.pow(maxWidth, 2) + Math.pow(maxHeight, 2)) / 2;
                // Finger distance over half the scaled diagonal. Example: a 200 by 100 view at
                // scale 1 has a half-diagonal of about 111.8, so a finger 223.6 from the centre
                // gives 2.0. Resizing is up to the callback.
                float result = distance / diagonal;

                if (elementCallBack != null) {
                    elementCallBack.onZoom(this, result);
                }
            }
        } else if (ACTION_TYPE == LEFT_RIGHT && isFocus() && !isLockText) {
            if (getParent() instanceof GapElementLayout) {
                ((GapElementLayout) getParent()).setMoveElement(this);
            }
            float distance = (float) Math.sqrt(Math.pow(xFromSelf, 2) + Math.pow(yFromSelf, 2));
            // Ratio of the current finger distance from the view origin to the distance at down.
            // Example: down at 100, now at 150, gives 1.5.
            float result = distance / mLeftRightDownDistance;
            float currentXDiff = xFromSelf - mDownEventX;
            float compute = currentXDiff;

            // Picks the per-event delta along the element's own width axis by rotation quadrant.
            // At 120 degrees the y delta is used. A negative rotation matches no branch and keeps
            // the x delta.
            if (getRotation() % 360 >= 0 && (getRotation() % 360f < 90)) {
                compute = currentXDiff;
            } else if (getRotation() % 360 >= 90 && (getRotation() % 360f < 180)) {
                compute = yFromSelf - mDownEventY;
            } else if (getRotation() % 360 >= 180 && (getRotation() % 360f < 270)) {
                float remainder = xFromSelf - mDownEventX;
                compute = -remainder;
            } else if (getRotation() % 360 >= 270) {
                compute = -(yFromSelf - mDownEventY);
            }

            if (elementCallBack != null) {
                elementCallBack.leftRight(this, result, compute);
            }
            // Advancing the stored point makes the next compute value a per-event delta, while the
            // ratio still uses the fixed down distance.
            mDownEventX = xFromSelf;
            mDownEventY = yFromSelf;
        } else if (ACTION_TYPE == LINE && isFocus()) {
            if (getParent() instanceof GapElementLayout) {
                ((GapElementLayout) getParent()).setMoveElement(this);
            }

            float offset = 0;
            float currentXDiff = xFromSelf - mDownEventX;
            float currentYDiff = yFromSelf - mDownEventY;
            // Line offset follows the element's axis only at exactly 0, 90, 180 or 270 degrees.
            // Any other angle, negative ones included, reports 0.
            if (getRotation() % 360 == 0) {
                offset = currentXDiff;
            } else if (getRotation() % 360 == 90) {
                offset = currentYDiff;
            } else if (getRotation() % 360 == 180) {
                offset = -currentXDiff;
            } else if (getRotation() % 360 == 270) {
                offset = -currentYDiff;
            }

            if (elementCallBack != null) {
                elementCallBack.onLineChange(this, offset);
            }

            mDownEventY = yFromSelf;
            mDownEventX = xFromSelf;
        }

    }

    public DoubleClickHelper getDoubleClickHelper() {
        return mDoubleClickHelper;
    }


    public void setElementCallBack(EventElementCallBack elementCallBack) {
        this.elementCallBack = elementCallBack;
    }

    public EventElementCallBack getElementCallBack() {
        return elementCallBack;
    }


    /**
     * While set, a down on the delete square and an up on the copy square do nothing. Each up that
     * does not take the copy exit clears it.
     */
    public void setCheckDeleteAndCopyByFocus(boolean checkDeleteAndCopyByFocus) {
        isCheckDeleteAndCopyByFocus = checkDeleteAndCopyByFocus;
    }

    public boolean isFocus() {
        return mFocus;
    }

    public float getLeftOffset() {
        return leftOffset;
    }

    public float getTopOffset() {
        return topOffset;
    }

    /**
     * Stores focus, and on focus raises this view in the parent's stacking. postInvalidate redraws
     * from any thread, and the callback learns both gains and losses.
     */
    public void setFocus(boolean focus) {
        mFocus = focus;

        if (mFocus) {
            if (getParent() instanceof FreeElementLayout) {
                ((FreeElementLayout) getParent()).resetZIndexBySelect(this);
            } else if (getParent() instanceof GapElementLayout) {
                ((GapElementLayout) getParent()).resetZIndexBySelect(this);
            }
        }
        postInvalidate();

        if (elementCallBack != null) {
            elementCallBack.updateSingleOperate(focus, this);
        }
    }

    public void setBitmapAngle(float angle) {
        mBitmapAngle = angle;
    }

    public void setOnDoubleClickListener(DoubleClickHelper.OnDoubleClickListener onDoubleClickListener) {
        mDoubleClickHelper.setOnDoubleClickListener(onDoubleClickListener);
    }

    public float getBitmapPadding() {
        return mBitmapPadding;
    }

    public String getData() {
        return mData;
    }

    public void setData(String data) {
        mData = data;
    }

    /**
     * Returns the internal array itself, so a caller writing into it changes what later callers
     * read.
     */
    public int[] getViewCenterPoint() {
        return ViewCenterPoint;
    }

    /**
     * Seeds the angle the rotate gesture builds on. Callers set it to the element's current
     * rotation so the first rotate step does not jump.
     */
    public void setOriginRotationByFix(float originRotation) {
        mOriginRotation = originRotation;
    }

    /**
     * Swaps in a separate border paint for batch selection. replaceSinglePaintStyle goes back to
     * the focus paint.
     */
    public void replaceBatchPaintStyle() {
        mDashedPaint = PaintUtils.getEffectBorderPaint(-2450866);
    }

    public void replaceSinglePaintStyle() {
        mDashedPaint = PaintUtils.getFocusPaint();
    }

    /**
     * Hit test for a touch in free-layout parent coordinates. The point is rotated back by the
     * view's rotation around its centre, then tested against the unrotated measured box offset by
     * the layout position.
     */
    public boolean checkDispatchByMotionEventFromFree(FreeElementLayout layout, MotionEvent event) {
        float left = getX() + layout.getX();
        float top = getY() + layout.getY();
        float rotation = getRotation();
        RectF rectF = new RectF(left, top, getMeasuredWidth() + left, getMeasuredHeight() + top);
        float centerX = left + getMeasuredWidth() / 2f;
        float centerY = top + getMeasuredHeight() / 2f;
        PointF pointF = ViewUtils.rotationPoint(new PointF(centerX, centerY), new PointF(event.getX(), event.getY()), -rotation);
        return rectF.contains(pointF.x, pointF.y);
    }

    /**
     * Same test for a touch already in the gap element layout's own coordinates, so no layout
     * offset is added.
     */
    public boolean checkDispatchByMotionEventFromGap(MotionEvent event) {
        float left = getX();
        float top = getY();
        RectF rectF = new RectF(left, top, getMeasuredWidth() + left, getMeasuredHeight() + top);
        float centerX = left + getMeasuredWidth() / 2f;
        float centerY = top + getMeasuredHeight() / 2f;
        PointF pointF = ViewUtils.rotationPoint(new PointF(centerX, centerY), new PointF(event.getX(), event.getY()), -getRotation());
        return rectF.contains(pointF.x, pointF.y);
    }

    /**
     * Gap variant for a touch in the gap layout's parent coordinates, offsetting the box by the
     * layout position.
     */
    public boolean checkDispatchByMotionEventFromGap(GapElementLayout layout, MotionEvent event) {
        float left = getX() + layout.getX();
        float top = getY() + layout.getY();
        RectF rectF = new RectF(left, top, getMeasuredWidth() + left, getMeasuredHeight() + top);
        float centerX = left + getMeasuredWidth() / 2f;
        float centerY = top + getMeasuredHeight() / 2f;
        PointF pointF = ViewUtils.rotationPoint(new PointF(centerX, centerY), new PointF(event.getX(), event.getY()), -getRotation());
        return rectF.contains(pointF.x, pointF.y);
    }


    /**
     * The inner frame spans x plus padding to x plus width minus padding. The helpers return its
     * extent after rotation about its centre.
     */
    public float calcRotationLeft() {
        RectF rectF = new RectF();
        rectF.left = getX() + mBitmapPadding;
        rectF.top = getY() + mBitmapPadding;
        rectF.right = getX() + mBitmapPadding + getMaxWidth() - mBitmapPadding * 2;
        rectF.bottom = getY() + mBitmapPadding + getMaxHeight() - mBitmapPadding * 2;
        return ViewUtils.getRotationMinX(rectF, getRotation());
    }

    public float calcRotationRight() {
        return ViewUtils.getRotationMaxX(getX() + mBitmapPadding, getY() + mBitmapPadding,
                getX() + mBitmapPadding + getMaxWidth() - mBitmapPadding * 2, getY() + mBitmapPadding + getMaxHeight() - mBitmapPadding * 2, getRotation());
    }

    public float calcRotationTop() {
        return ViewUtils.getRotationMinY(getX() + mBitmapPadding, getY() + mBitmapPadding,
                getX() + mBitmapPadding + getMaxWidth() - mBitmapPadding * 2, getY() + mBitmapPadding + getMaxHeight() - mBitmapPadding * 2, getRotation());
    }

    public float calcRotationBottom() {
        return ViewUtils.getRotationMaxY(getX() + mBitmapPadding, getY() + mBitmapPadding,
                getX() + mBitmapPadding + getMaxWidth() - mBitmapPadding * 2, getY() + mBitmapPadding + getMaxHeight() - mBitmapPadding * 2, getRotation());
    }

    /**
     * Nudges left by one pixel. In the free editor the move is refused past the left margin. In
     * the gap editor's multi-label model, limitGapLeft returning true means the element is still
     * inside, so the move happens only then.
     */
    public void setMoveLeft() {
        if (getContext() instanceof FreeEditorActivity) {
            float x = getX() - 1;
            if (!isLimitFreeLeft(x)) {
                setX(x);
            }
        } else if (getContext() instanceof GapEditorActivity) {
            float left = getX() - 1;
            if (getParent() instanceof GapElementLayout) {
                GapElementLayout layout = (GapElementLayout) getParent();

                boolean limitLeft = limitGapLeft(layout, left);
                if (layout.isSingleLabelModel()) {
                    if (!limitLeft) {
                        setX(left);
                    }
                } else {
                    if (limitLeft) {
                        setX(left);
                    }
                }


            }
        }
    }

    /**
     * Nudges right by one pixel. The free editor has no right bound, and the gap editor stops at
     * limitGapRight.
     */
    public void setMoveRight() {
        if (getContext() instanceof FreeEditorActivity) {
            float moveRightX = getX() + 1;
            setX(moveRightX);
        } else if (getContext() instanceof GapEditorActivity) {
            if (getParent() instanceof GapElementLayout) {
                GapElementLayout layout = (GapElementLayout) getParent();
                float x = getX() + 1;
                boolean limitRight = limitGapRight(layout, x);
                if (!limitRight) {
                    setX(x);
                }
            }
        }
    }

    public void setMoveTop() {
        if (getContext() instanceof FreeEditorActivity) {
            int[] location = new int[2];
            getLocationOnScreen(location);
            // The free editor moves up only while the view's screen top stays below 48 dp plus 30
            // px.
            int i = ViewUtils.dip2px(getContext(), 48) + 30;
            if (location[1] - i > 0) {
                setY(getY() - 1);
            }
        } else if (getContext() instanceof GapEditorActivity) {
            if (getParent() instanceof GapElementLayout) {
                GapElementLayout layout = (GapElementLayout) getParent();
                float top = getY() - 1;
                boolean limitTop = limitGapTop(layout, top);

                // As with left, the single-label model moves unless limited, while the multi-label
                // check returns true while the element is still inside.
                if (layout.isSingleLabelModel()) {
                    if (!limitTop) {
                        setY(top);
                    }
                } else {
                    if (limitTop) {
                        setY(top);
                    }
                }
            }
        }
    }

    /**
     * Nudges down by one pixel. The gap editor checks limitGapBottom, and any other context checks
     * isLimitFreeBottom.
     */
    public void setMoveBottom() {
        if (getContext() instanceof GapEditorActivity) {
            if (getParent() instanceof GapElementLayout) {
                GapElementLayout layout = (GapElementLayout) getParent();
                float top = getY() + 1;
                boolean limitBottom = limitGapBottom(layout, top);
                if (!limitBottom) {
                    setY(top);
                }
            }
        } else {
            float top = getY() + 1;
            boolean limitBottom = isLimitFreeBottom(top);
            if (!limitBottom) {
                setY(top);
            }
        }
    }


    /**
     * Order decides overlaps: delete, then copy, rotate, zoom, the right-edge stretch strip, the
     * line strip, else move. The rotate and zoom branches also store the centre and finger points
     * the move step needs.
     */
    private int checkMotionType(float xWithoutRotation, float yWithoutRotation, float rawX, float rawY) {

        ViewParent parent = getParent();
        float parentY = 0;
        float parentX = 0;

        // The gap layout's offset is added only in the single-label model. Otherwise the touch is
        // taken relative to the element alone.
        if (parent instanceof FreeElementLayout) {
            FreeElementLayout layout = (FreeElementLayout) parent;
            parentX = layout.getX();
            parentY = layout.getY();
        } else if (parent instanceof GapElementLayout) {
            GapElementLayout layout = (GapElementLayout) parent;
            if (layout.isSingleLabelModel()) {
                parentX = layout.getX();
                parentY = layout.getY();
            }
        }

        float currentX = xWithoutRotation;
        float currentY = yWithoutRotation;

        // Map the touch point into the element's unrotated coordinates
        if (getContext() instanceof FreeEditorActivity) {
            // The centre is in the layout's parent coordinates. After rotating the touch back,
            // subtracting the offsets gives coordinates within the unrotated view.
            PointF pointF = ViewUtils.rotationPoint(new PointF(getX() + parentX + getMeasuredWidth() / 2f, getY() + parentY + getMeasuredHeight() / 2f), new PointF(currentX, currentY), -getRotation());
            currentX = pointF.x - parentX - getX();
            currentY = pointF.y - parentY - getY();
        } else if (getContext() instanceof GapEditorActivity) {
            PointF pointF = ViewUtils.rotationPoint(new PointF(getX() + parentX + getMeasuredWidth() / 2f, getY() + parentY + getMeasuredHeight() / 2f), new PointF(currentX, currentY), -getRotation());
            currentX = pointF.x - parentX - getX();
            currentY = pointF.y - parentY - getY();
        }

        // Delete needs focus, and works even when the view is below the minimum size. With padding
        // 10 it is the square from 0 to 20 on both axes.
        if (currentX >= 0 && currentX <= mTouchArea && currentY >= 0 && currentY <= mTouchArea && isFocus()) {
            return DELETE;
        }
        // Bottom-left copy square, skipped for kind 10 and for views below the minimum size.
        if (!isZoomMin && currentX >= 0 && currentX <= mTouchArea && currentY >= getMeasuredHeight() - mTouchArea && currentY <= getMeasuredHeight() && isFocus() && getType() != 10) {
            return COPY;
        }
        // Like delete, copy and zoom, the rotate square requires focus here.
        // actionForTouchEvent still ignores ROTATE unless the element is focused.
        if (!isZoomMin && currentX >= getMeasuredWidth() - mTouchArea && currentX <= getMeasuredWidth() && currentY >= 0 && currentY <= mTouchArea && isFocus() && getType() != 10) {

            if (getContext() instanceof FreeEditorActivity) {
                FreeGestureLayout gestureLayout = EditElementHelper.get().getGestureLayout();
                if (gestureLayout != null) {
                    float currentScale = gestureLayout.getCurrentScale();
                    gestureLayout.getLocationOnScreen(parentLocal);
                    gestureLayout.getLocalVisibleRect(parentVisible);
                    float translationY = gestureLayout.getTranslationY();
                    float translationX = gestureLayout.getTranslationX();
                    // Centre of the view in the gesture layer's scaled space, shifted by its
                    // translation and visible top. The raw down point becomes the first reference
                    // for angle or distance.
                    float centerY = translationY + getY() * currentScale + parentVisible.top + (getHeight() * currentScale) / 2;
                    float centerX = (getX() - translationX) * currentScale + (getWidth() * currentScale) / 2;
                    mRotationCenterPoint = new PointF(centerX, centerY);
                    mDownRotationPoint = new PointF(rawX, rawY);
                }
            } else if (getContext() instanceof GapEditorActivity) {
                float currentScale = ((GapEditorActivity) getContext()).getCurrentScale();
                if (getParent() instanceof GapElementLayout) {
                    GapElementLayout layout = (GapElementLayout) getParent();
                    int[] parentLocal = new int[2];
                    layout.getLocationOnScreen(parentLocal);
                    Rect parentVisible = new Rect();
                    layout.getLocalVisibleRect(parentVisible);
                    float translationY = layout.getTranslationY();
                    float translationX = 0;
                    // The gap version adds the layout's screen y and the visible top, and treats
                    // horizontal translation as 0.
                    float centerY = translationY + getY() * currentScale + parentVisible.top + parentLocal[1] + (getHeight() * currentScale) / 2;
                    float centerX = (getX() - translationX) * currentScale + (getWidth() * currentScale) / 2;
                    mRotationCenterPoint = new PointF(centerX, centerY);
                    mDownRotationPoint = new PointF(rawX, rawY);
                }
            }
            return ROTATE;
        } else if (currentX >= getMeasuredWidth() - mTouchArea && currentX <= getMeasuredWidth() && currentY >= getMeasuredHeight() - mTouchArea && currentY <= getMeasuredHeight() && isFocus() && getType() != 10) {
            if (getContext() instanceof FreeEditorActivity) {
                FreeGestureLayout gestureLayout = EditElementHelper.get().getGestureLayout();
                if (gestureLayout != null) {
                    float currentScale = gestureLayout.getCurrentScale();

                    gestureLayout.getLocationOnScreen(parentLocal);
                    gestureLayout.getLocalVisibleRect(parentVisible);
                    float translationY = gestureLayout.getTranslationY();
                    float translationX = gestureLayout.getTranslationX();
                    float centerY = translationY + getY() * currentScale + parentVisible.top + (getHeight() * currentScale) / 2;
                    float centerX = (getX() - translationX) * currentScale + (getWidth() * currentScale) / 2;
                    mRotationCenterPoint = new PointF(centerX, centerY);
                    mDownRotationPoint = new PointF(rawX, rawY);
                }
            } else if (getContext() instanceof GapEditorActivity) {
                float currentScale = ((GapEditorActivity) getContext()).getCurrentScale();
                if (getParent() instanceof GapElementLayout) {
                    GapElementLayout layout = (GapElementLayout) getParent();
                    int[] parentLocal = new int[2];
                    layout.getLocationOnScreen(parentLocal);
                    Rect parentVisible = new Rect();
                    layout.getLocalVisibleRect(parentVisible);
                    float translationY = layout.getTranslationY();
                    float translationX = 0;
                    float centerY = translationY + getY() * currentScale + parentVisible.top + parentLocal[1] + (getHeight() * currentScale) / 2;
                    float centerX = (getX() - translationX) * currentScale + (getWidth() * currentScale) / 2;
                    mRotationCenterPoint = new PointF(centerX, centerY);
                    mDownRotationPoint = new PointF(rawX, rawY);
                }
            }
            return ZOOM;
        } else if (currentX >= getMeasuredWidth() - mTouchArea && currentX <= getMeasuredWidth() && currentY >= 0 && currentY <= getMeasuredHeight() / 2f + mLeftRightBitmap.getHeight() / 2f && isFocus() && getType() != 10) {
            // Type 3 and type 4 get LEFT_RIGHT only when isZoomMin is not set. Every other type
            // treats this strip as a plain move.
            return !isZoomMin && (getType() == 4 || getType() == 3) ? LEFT_RIGHT : MOVE;
        } else if (getType() == 10 && isFocus() && currentX >= getMeasuredWidth() - mTouchArea && currentX <= getMeasuredWidth() && currentY >= 0 && currentY <= getMeasuredHeight()) {
            return LINE;
        } else {
            return MOVE;
        }
    }

    /**
     * Blocks a leftward nudge once the rotated box's right edge, in screen coordinates, is at or
     * left of the scaled margin. It blocks only while the target x is left of the last down x.
     */
    public boolean isLimitFreeLeft(float left) {
        float currentScale = EditElementHelper.get().getCurrentScale();
        PointF centerPointF = getCenterPointF();

        if (centerPointF == null) {
            return false;
        }
        float width = mRotatedLineRectW / 2 * currentScale;
        // Example: scale 1, centre x 60 and padded rotated width 80 give a right edge of 100,
        // which equals the margin of 100, so the move is blocked.
        float x = centerPointF.x + width;
        float rightLimit = currentScale * maxTopLimit;
        return x <= rightLimit && left < mDownSelfX;
    }

    /**
     * Blocks a downward nudge once the box's bottom comes within the scaled margin of the gesture
     * layer's bottom. It blocks only while the target y is below the last down y.
     */
    public boolean isLimitFreeBottom(float top) {
        View gestureLayout = EditElementHelper.get().getGestureLayout();
        float currentScale = EditElementHelper.get().getCurrentScale();
        PointF centerPointF = getCenterPointF();

        if (centerPointF == null) {
            return false;
        }
        float perHeight = mRotatedLineRectH / 2 * currentScale;
        // Screen centre y minus the gesture layer's stored screen top, its height and half the
        // rotated height. Adding the margin and getting zero or more means too low.
        float x = centerPointF.y - parentLocal[1] - gestureLayout.getHeight() - perHeight;
        float bottomLimit = currentScale * maxTopLimit;
        return x + bottomLimit >= 0 && top > mDownSelfY;
    }

    /**
     * Screen position of the rotation centre, made by adding the element layout's screen location.
     * It is null until a down or drag has set the centre.
     */
    public PointF getCenterPointF() {

        if (mRotationCenterPoint == null) {
            return null;
        }

        int[] parentScreen = new int[2];

        View elementLayout = EditElementHelper.get().getElementLayout();
        if (elementLayout != null) {
            elementLayout.getLocationOnScreen(parentScreen);
        }
        return new PointF(mRotationCenterPoint.x + parentScreen[0], mRotationCenterPoint.y + parentScreen[1]);
    }

    /**
     * Posted 500 ms after a body down, and removed by a drag past 10 px or by an up. It selects
     * this element if needed, then reports the long press.
     */
    private final Runnable mLongPressRun = new Runnable() {
        @Override
        public void run() {

            isLongPress = true;
            if (!isFocus()) {
                if (getContext() instanceof FreeEditorActivity) {
                    if (EditElementHelper.get().getElementLayout().getLastSelectView() != null) {
                        FreeBaseElement selectView = EditElementHelper.get().getElementLayout().getLastSelectView();
                        // In the free editor the previous selection is cleared when it has a
                        // different x, and the panel is closed only for a different type.
                        if (selectView.getX() != getX()) {
                            if (selectView.isFocus()) {
                                selectView.setFocus(false);
                            }
                            if (elementCallBack != null && selectView.getType() != getType()) {
                                elementCallBack.closeOperationByElement(FreeBaseElement.this);
                            }
                        }
                    }

                } else if (getContext() instanceof GapEditorActivity) {
                    // The gap editor hands selection switching to its layout.
                    checkGapSelectAndUnSelect();
                }

                if (!isFocus()) {
                    setFocus(true);
                }

                if (getParent() instanceof GapElementLayout) {
                    GapElementLayout layout = (GapElementLayout) getParent();
                    layout.setSelectItem(FreeBaseElement.this);
                } else {
                    // Any parent that is not a gap layout records the selection on the free
                    // editor's element layout.
                    EditElementHelper.get().getElementLayout().setLastSelectView(FreeBaseElement.this);
                }
                if (elementCallBack != null) {
                    elementCallBack.onLong(FreeBaseElement.this);
                }
            } else {
                if (elementCallBack != null) {
                    elementCallBack.onLong(FreeBaseElement.this);
                }
            }
            // Drops any further queued run of this runnable, so one press fires at most once.
            removeCallbacks(mLongPressRun);
        }
    };

    /**
     * Lets the gap layout unfocus its previous selection and select this element.
     */
    public void checkGapSelectAndUnSelect() {
        if (getParent() instanceof GapElementLayout) {
            ((GapElementLayout) getParent()).unSelectLastAndSelectCurrent(this);
        }
    }

    public GapElementLayout getGapElementLayout() {
        if (getParent() instanceof GapElementLayout) {
            return (GapElementLayout) getParent();
        }
        return null;
    }

    public void setMaxWidth(float mMaxWidth) {
        this.mMaxWidth = mMaxWidth;
    }

    public void setMaxHeight(float mMaxHeight) {
        this.mMaxHeight = mMaxHeight;
    }

    public float getRotationLineRectW() {
        return mRotatedLineRectW;
    }

    public float getRotationLineRectH() {
        return mRotatedLineRectH;
    }

    public float getMaxWidth() {
        return mMaxWidth;
    }

    public float getMaxHeight() {
        return mMaxHeight;
    }

    /**
     * Half the view width plus half the padded rotated width. At 0 degrees it is width plus
     * padding. The drag limits subtract padding and width from it to get the rotated overhang.
     */
    public float getRotationWidth() {
        return getMaxWidth() / 2 + mRotatedLineRectW / 2;
    }

    public float getRotationHeight() {
        return getMaxHeight() / 2 + mRotatedLineRectH / 2;
    }

    /**
     * Folds the stored angle into 0 to 360 and writes it back. Example: -30 becomes 330 and 370
     * becomes 10.
     */
    public float getViewDegree() {
        mOriginRotation = mOriginRotation % 360;
        if (mOriginRotation < 0) {
            mOriginRotation += 360;
        }
        return mOriginRotation;
    }


    // Computes the padded bounding box size of the element rotated by the given angle
    private void resetViewRectForRotation(float rawImageWidth, float rawImageHeight, float angle) {
        // A zero-sized view keeps the previous rotated size, which avoids degenerate geometry
        // before the first real size is set.
        if (rawImageWidth == 0 || rawImageHeight == 0) {
            return;
        }

        PointF aPoint = new PointF(0 - 0, 0 - 0);
        PointF bPoint = new PointF(rawImageWidth - 0, 0 - 0);
        PointF cPoint = new PointF(rawImageWidth - 0, rawImageHeight - 0);
        PointF dPoint = new PointF(0 - 0, rawImageHeight - 0);

        PointF oPoint = new PointF(rawImageWidth / 2f, rawImageHeight / 2f);
        PointF efPoint = new PointF(rawImageWidth / 2f, rawImageHeight);
        PointF gfPoint = new PointF(rawImageWidth, rawImageHeight / 2f);
        PointF hfPoint = new PointF(rawImageWidth / 2f, 0);
        PointF ifPoint = new PointF(0, rawImageHeight / 2f);

        PointF aRotationPoint = ViewUtils.rotationPoint(oPoint, aPoint, angle);
        PointF bRotationPoint = ViewUtils.rotationPoint(oPoint, bPoint, angle);
        PointF cRotationPoint = ViewUtils.rotationPoint(oPoint, cPoint, angle);
        PointF dRotationPoint = ViewUtils.rotationPoint(oPoint, dPoint, angle);

        PointF eRotationPoint = ViewUtils.rotationPoint(oPoint, efPoint, angle);
        PointF gRotationPoint = ViewUtils.rotationPoint(oPoint, gfPoint, angle);
        PointF hRotationPoint = ViewUtils.rotationPoint(oPoint, hfPoint, angle);
        PointF iRotationPoint = ViewUtils.rotationPoint(oPoint, ifPoint, angle);

        float rotationRectLeft;
        // Extents of the rotated corners about the view centre. Example: 200 by 100 at 90 degrees
        // gives x 50 to 150 and y -50 to 150, so 100 by 200. At 45 degrees both are about 212.1.
        float rotationRectRight = aRotationPoint.x;
        if (bRotationPoint.x > rotationRectRight) rotationRectRight = bRotationPoint.x;
        if (cRotationPoint.x > rotationRectRight) rotationRectRight = cRotationPoint.x;
        if (dRotationPoint.x > rotationRectRight) rotationRectRight = dRotationPoint.x;
        if (eRotationPoint.x > rotationRectRight) rotationRectRight = eRotationPoint.x;
        if (gRotationPoint.x > rotationRectRight) rotationRectRight = gRotationPoint.x;

        rotationRectLeft = aRotationPoint.x;
        if (bRotationPoint.x < rotationRectLeft) rotationRectLeft = bRotationPoint.x;
        if (cRotationPoint.x < rotationRectLeft) rotationRectLeft = cRotationPoint.x;
        if (dRotationPoint.x < rotationRectLeft) rotationRectLeft = dRotationPoint.x;
        if (eRotationPoint.x < rotationRectLeft) rotationRectLeft = eRotationPoint.x;
        if (gRotationPoint.x < rotationRectLeft) rotationRectLeft = gRotationPoint.x;

        float rotatedW = rotationRectRight - rotationRectLeft;

        float rotationRectBottom = aRotationPoint.y;
        if (bRotationPoint.y > rotationRectBottom) rotationRectBottom = bRotationPoint.y;
        if (cRotationPoint.y > rotationRectBottom) rotationRectBottom = cRotationPoint.y;
        if (dRotationPoint.y > rotationRectBottom) rotationRectBottom = dRotationPoint.y;
        if (eRotationPoint.y > rotationRectBottom) rotationRectBottom = eRotationPoint.y;
        if (gRotationPoint.y > rotationRectBottom) rotationRectBottom = gRotationPoint.y;

        float rotationRectTop = aRotationPoint.y;
        if (bRotationPoint.y < rotationRectTop) rotationRectTop = bRotationPoint.y;
        if (cRotationPoint.y < rotationRectTop) rotationRectTop = cRotationPoint.y;
        if (dRotationPoint.y < rotationRectTop) rotationRectTop = dRotationPoint.y;
        if (eRotationPoint.y < rotationRectTop) rotationRectTop = eRotationPoint.y;
        if (gRotationPoint.y < rotationRectTop) rotationRectTop = gRotationPoint.y;

        float rotatedH = rotationRectBottom - rotationRectTop;

        // Crossing of the rotated diagonals, which is the view centre. The offsets place the
        // rotated shape in a box starting one padding in.
        PointF rectCross = ViewUtils.intersects(dRotationPoint, bRotationPoint, aRotationPoint, cRotationPoint);

        float xDiff = rotatedW / 2 - rectCross.x;
        float yDiff = rotatedH / 2 - rectCross.y;

        aRotationPoint.x = aRotationPoint.x + xDiff + mBitmapPadding;
        bRotationPoint.x = bRotationPoint.x + xDiff + mBitmapPadding;
        cRotationPoint.x = cRotationPoint.x + xDiff + mBitmapPadding;
        dRotationPoint.x = dRotationPoint.x + xDiff + mBitmapPadding;

        eRotationPoint.x = eRotationPoint.x + xDiff + mBitmapPadding;
        gRotationPoint.x = gRotationPoint.x + xDiff + mBitmapPadding;
        hRotationPoint.x = hRotationPoint.x + xDiff + mBitmapPadding;
        iRotationPoint.x = iRotationPoint.x + xDiff + mBitmapPadding;

        aRotationPoint.y = aRotationPoint.y + yDiff + mBitmapPadding;
        bRotationPoint.y = bRotationPoint.y + yDiff + mBitmapPadding;
        cRotationPoint.y = cRotationPoint.y + yDiff + mBitmapPadding;
        dRotationPoint.y = dRotationPoint.y + yDiff + mBitmapPadding;

        eRotationPoint.y = eRotationPoint.y + yDiff + mBitmapPadding;
        gRotationPoint.y = gRotationPoint.y + yDiff + mBitmapPadding;
        hRotationPoint.y = hRotationPoint.y + yDiff + mBitmapPadding;
        iRotationPoint.y = iRotationPoint.y + yDiff + mBitmapPadding;

        // Only these padded sizes leave the method. For the 90 degree example with padding 10 they
        // are 120 by 220.
        mRotatedLineRectW = rotatedW + mBitmapPadding * 2;
        mRotatedLineRectH = rotatedH + mBitmapPadding * 2;

    }


    /**
     * Redraws so the stretch and zoom handles are shown or hidden to match the lock.
     */
    public void setLockText(boolean lockText) {
        isLockText = lockText;
        invalidate();
    }


    public boolean isLockText() {
        return isLockText;
    }

    /**
     * In the single-label model x is applied only if neither side is limited. In the multi-label
     * model limitGapLeft returning true means the element still overlaps past the left line, so x
     * is applied when that holds and the right side is not past.
     */
    public void moveToLimitGapLeftAndRight(GapElementLayout layout, float x) {
        boolean limitRight = limitGapRight(layout, x);
        boolean limitLeft = limitGapLeft(layout, x);
        if (layout.isSingleLabelModel()) {
            if (!limitLeft && !limitRight) {
                setX(x);
            }
        } else {
            if (!limitRight && limitLeft) {
                setX(x);
            }
        }
    }


    private boolean limitGapLeft(GapElementLayout layout, float x) {
        float rotationLineRectW = getRotationLineRectW();
        float maxWidth = getMaxWidth();
        // Extra width the rotation adds beyond the frame, 0 at 0 degrees. Half of it sticks out on
        // each side.
        float xOff3 = rotationLineRectW - getBitmapPadding() * 2 - maxWidth;

        if (layout.isSingleLabelModel()) {
            float dispatchMinLeft;
            float currentScale2 = 1;

            if (layout.getParent() instanceof GapLengthLayout && layout.getParent().getParent() instanceof FreeGestureLayout) {
                currentScale2 = ((FreeGestureLayout) layout.getParent().getParent()).getCurrentScale();
            }
            dispatchMinLeft = getRotationWidth() - getBitmapPadding() - getMaxWidth();

            // Single-label: limited once the scaled right edge of the rotated box, plus the layout
            // x, comes within 60 scaled units of the left edge.
            return x * currentScale2 + (dispatchMinLeft + getMaxWidth()) * currentScale2 + layout.getX() - currentScale2 * 60 < 0;
        } else {
            // Multi-label: true while the rotated frame's right edge is more than 30 px right of
            // the line's left. Callers treat true as allowed.
            return x + getMaxWidth() - getBitmapPadding() + xOff3 / 2 > layout.getLineLeft() + 30;
        }
    }

    private boolean limitGapRight(GapElementLayout layout, float x) {
        float rotationLineRectW = getRotationLineRectW();
        float maxWidth = getMaxWidth();
        float xOff3 = rotationLineRectW - getBitmapPadding() * 2 - maxWidth;

        if (layout.isSingleLabelModel()) {
            float measuredWidth;
            float currentScale1 = 1;

            if (layout.getParent() instanceof GapLengthLayout) {
                measuredWidth = ((GapLengthLayout) layout.getParent()).getWidth();
                if (layout.getParent().getParent() instanceof FreeGestureLayout) {
                    currentScale1 = ((FreeGestureLayout) layout.getParent().getParent()).getCurrentScale();
                }
            } else {
                // Without a gap length parent the width is 0, so the right check fails for any
                // position at or right of the margin.
                measuredWidth = 0;
            }

            float dispatchMinRight = getRotationWidth() - getBitmapPadding() - getMaxWidth();
            getGlobalVisibleRect(new Rect());
            // Single-label: limited once the available width minus the scaled left of the rotated
            // box and a 60 px margin goes negative.
            return measuredWidth - (layout.getX() / currentScale1 + x * currentScale1 - dispatchMinRight * currentScale1 + 60) < 0;
        } else {
            // Multi-label: limited once the rotated frame's left edge is more than 30 px past the
            // line's right minus 30.
            return x + getBitmapPadding() - xOff3 / 2 > layout.getLineRight() - 30;
        }
    }


    /**
     * Vertical counterpart of the horizontal bound. Single-label needs both checks clear.
     * Multi-label needs the element still below the top line and not past the bottom.
     */
    public void moveToLimitGapTopAndBottom(GapElementLayout layout, float y) {
        boolean limitTop = limitGapTop(layout, y);
        boolean limitBottom = limitGapBottom(layout, y);
        if (layout.isSingleLabelModel()) {
            if (!limitTop && !limitBottom) {
                setY(y);
            }
        } else {
            if (!limitBottom && limitTop) {
                setY(y);
            }
        }
    }

    private boolean limitGapTop(GapElementLayout layout, float y) {
        if (layout.isSingleLabelModel()) {

            float dispatchMinTop;
            float currentScale3 = 1;

            if (layout.getParent() instanceof GapLengthLayout && layout.getParent().getParent() instanceof FreeGestureLayout) {
                currentScale3 = ((FreeGestureLayout) layout.getParent().getParent()).getCurrentScale();
            }
            dispatchMinTop = getRotationHeight() - getBitmapPadding() - getMaxHeight();

            // Kind 7 keeps a 30-unit top margin and other kinds keep 60, both scaled. Limited when
            // the box's scaled bottom plus the layout y falls under it.
            return y * currentScale3 + (dispatchMinTop + getMaxHeight()) * currentScale3 + layout.getY()
                    - currentScale3 * ((getType() == 7 ? 15 : 30)) * 2 < 0;
        } else {


            // Multi-label: true while the rotated frame's bottom is more than 30 px below the
            // line's top. Callers treat true as allowed.
            return y + getMaxHeight() - getBitmapPadding() + (getRotationLineRectH() - getBitmapPadding() * 2 - getMaxHeight()) / 2 > layout.getLineTop() + 30;

        }
    }

    private boolean limitGapBottom(GapElementLayout layout, float y) {
        if (layout.isSingleLabelModel()) {
            float measuredHeight = 0;
            float currentScale3 = 1;

            if (layout.getParent() instanceof GapLengthLayout) {
                measuredHeight = ((GapLengthLayout) layout.getParent()).getHeight();
                if (layout.getParent().getParent() instanceof FreeGestureLayout) {
                    currentScale3 = ((FreeGestureLayout) layout.getParent().getParent()).getCurrentScale();
                }
            }
            float dispatchMinTop = (getRotationHeight() - getBitmapPadding() - getMaxHeight());
            // Room under the element in the gap length layout's height. The kind-dependent margin
            // is divided by the scale here, not multiplied.
            float measuredHeight1 = measuredHeight - (layout.getY() + y * currentScale3 - dispatchMinTop * currentScale3 + (getType() == 7 ? 15 : 30) * 2 / currentScale3);
            return measuredHeight1 < 0;
        } else {

            // Multi-label: limited once the rotated frame's top is more than 30 px past the line's
            // bottom minus 30.
            return y + getBitmapPadding() - (getRotationLineRectH() - getBitmapPadding() * 2 - getMaxHeight()) / 2 > layout.getLineBottom() - 30;
        }
    }



    public float getBitmapAngle() {
        return mBitmapAngle;
    }

    /**
     * A 15 ms vibration marks entry into the 90-degree snap zone. Vibrator needs the VIBRATE
     * permission to run.
     */
    private void initBeepSound() {
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(15);
    }

}
