/*
 * Lays out and draws a printable label in which free-form elements (text, time, QR code, barcode,
 * image, sticker, doodle, line) are placed, moved, aligned and stacked. Label length and height
 * are held in pixels, built from millimetre values times PrintThemeChange.dpiConvertPx().
 * onMeasure sizes the view to them, and calcAreaAndLine derives the area and inner line rectangles
 * that drawing, snapping, alignment and length recalculation all read. dispatchTouchEvent routes
 * each ACTION_DOWN by hand to the zoomed, selected or hit element and sends the rest of the
 * gesture to it. An optional three-piece border image is loaded, scaled to the inner height and
 * drawn under the elements, and adding or removing it rescales every element and the label length.
 * Alignment moves are recorded through ActionRecord and ActionSend, and undo and redo are replayed
 * through ActionControl.
 */
package com.ixvodor.house_print.editor.label.ui.free;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.base_room.entity.BaseEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.element.ElementHelper;
import com.ixvodor.house_print.editor.label.element.FreeBarCodeElement;
import com.ixvodor.house_print.editor.label.element.FreeBaseElement;
import com.ixvodor.house_print.editor.label.element.FreeDoodleElement;
import com.ixvodor.house_print.editor.label.element.FreeImageElement;
import com.ixvodor.house_print.editor.label.element.FreeLineElement;
import com.ixvodor.house_print.editor.label.element.FreeQrCodeElement;
import com.ixvodor.house_print.editor.label.element.FreeStickerElement;
import com.ixvodor.house_print.editor.label.element.FreeTextElement;
import com.ixvodor.house_print.editor.label.element.FreeTimeElement;
import com.ixvodor.house_print.editor.label.element.ImageElement;
import com.ixvodor.house_print.editor.label.revoke.ActionBean;
import com.ixvodor.house_print.editor.label.revoke.ActionControl;
import com.ixvodor.house_print.editor.label.revoke.ActionEvent;
import com.ixvodor.house_print.editor.label.revoke.ActionHandle;
import com.ixvodor.house_print.editor.label.revoke.ActionRecord;
import com.ixvodor.house_print.editor.label.revoke.ActionSend;
import com.ixvodor.house_print.editor.label.revoke.ENUM_ACTION_TYPE;
import com.ixvodor.house_print.editor.label.utils.BitmapUtils;
import com.ixvodor.house_print.editor.label.utils.PaintUtils;
import com.ixvodor.house_print.editor.label.utils.ViewUtils;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateBorder;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateLayer;
import com.ixvodor.house_print.widget.base_widget.utils.PrintThemeChange;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Most loops skip children that are not FreeBaseElement, but the Z-order methods cast every child
 * directly, so the layout expects to hold only elements.
 */
public class FreeElementLayout extends RelativeLayout {
    /**
     * Full label size in pixels, including the linePadding margin on each side. onMeasure makes
     * the view exactly this size, so the area rectangle fills the whole view.
     */
    private float mLabelHeight;
    private float mLabelLength;
    /**
     * Label height in millimetres. mLabelHeight is this times dpiConvertPx(); at 8 px per mm the
     * default 16 gives 128 px.
     */
    private float labelHeightInMm = 16.0f;
    /**
     * When true, drawArea outlines the inner line rectangle. When false, it clips all later
     * drawing to that rectangle instead.
     */
    private boolean lineSwitch;
    private final Paint mBorderPaint = PaintUtils.getFreeEffectBorderPaint();
    private final Paint mLinePaint = PaintUtils.getFreeEffectBasePaint();
    private final Paint mAreaPaint = PaintUtils.getFreeAreaPaint();
    private final RectF mAreaRectF = new RectF();
    private final RectF mLineRectF = new RectF();
    /**
     * The Rect is filled with the scaled piece size in drawBorder but is not passed to drawBitmap,
     * which takes its placement from the matrices.
     */
    private final Rect mBorderSrcRectF = new Rect();  //边框原图
    private final RectF mBorderDestRectF = new RectF();//边框处理后的局部图
    /**
     * Guide-line flags. showBaseLine sets them while an element is dragged, clearBaseLine resets
     * them, and drawArea reads them.
     */
    private boolean topLineSwitch;
    private boolean bottomLineSwitch;
    private boolean startLineSwitch;
    private boolean endLineSwitch;
    private boolean centerVerticalLineSwitch;
    private boolean centerHorizontalLineSwitch;
    /**
     * Border pieces. drawBorder draws the left and right pieces once at each end and repeats the
     * center piece between them; every piece is scaled to getRealHeight().
     */
    private Bitmap leftBitmap, centerBitmap, rightBitmap;
    /**
     * Created lazily in drawBorder. rightMatrix and centerMatrix are made in onInit, and
     * drawBorder also recreates them if they are null.
     */
    private Matrix leftMatrix;
    private Matrix rightMatrix, centerMatrix;
    /**
     * Width of the left border piece as set by the history and preview loaders.
     * loadBorderBeanByHistory first shifts children left by the old value before loading a new
     * border.
     */
    private float leftPadding;
    /**
     * Widths of the downloaded pieces and the parsed top and bottom margins from the latest
     * download. They take effect only when addBorder copies them into the border fields below.
     */
    private float downBorderLeft;
    private float downBorderRight;
    private float downBorderCenter;
    private float downBorderTop;
    private float downBorderBottom;
    /**
     * Active border sizes in pixels: the two end pieces, one center tile, and the top and bottom
     * margins. Length recalculation, alignment and element rescaling all add these in.
     */
    private float borderLeft;
    private float borderRight;
    private float borderCenter;
    private float borderTop;
    private float borderBottom;
    /**
     * Edges of mLineRectF, cached by calcAreaAndLine for snapping in showBaseLine and for the
     * align methods.
     */
    private float lineLeft;
    private float lineTop;
    private float lineRight;
    private float lineBottom;
    private float linePadding;
    /**
     * Fraction of the border height left free for content, where 1 means no border. setEmptyBorder
     * divides by the previous value to undo the shrink that addBorder applied.
     */
    private float borderScale;
    private TemplateBorder borderBean;
    /**
     * The element currently selected. mZoomScaleView is the element being zoomed; while it is set,
     * it receives every ACTION_DOWN.
     */
    private FreeBaseElement mLastSelectView;
    private FreeBaseElement mZoomScaleView;
    private OnAllSelectCancelCallBack onAllSelectCancelCallBack;
    /**
     * Undo and redo history. saveRevokePoint fills it, undo and redo replay it, and clear empties
     * it.
     */
    private ActionControl control;
    /**
     * In this mode, recalculateAreaLengthForAdd and setLabelBaseLength cap the length near 200 mm.
     * setArtModify also resets the length.
     */
    private boolean artModify;
    private Bitmap backgroundBitmap;
    private String backgroundBitmapPath;
    /**
     * While true, setLabelLength ignores every change, and calculateEndViewForX clamps the
     * rightmost edge to the locked length.
     */
    private boolean isLock;
    private OnLabelLengthChangeCallBack onLabelLengthChangeCallBack;
    private OnBorderChangeCallBack onBorderChangeCallBack;
    private OnMaxLengthTipsCallback onMaxLengthTipsCallback;

    /**
     * Each constructor calls onInit, so every field starts from the same defaults.
     */
    public FreeElementLayout(Context context) {
        super(context);
        onInit();
    }

    public FreeElementLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        onInit();
    }

    public FreeElementLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onInit();
    }

    /**
     * Resets all sizes, switches and selection state. The starting length is the theme minimum
     * plus linePadding mm on both sides; at 8 px per mm and linePadding 2, that margin adds 32 px.
     */
    private void onInit() {
        mLabelHeight = 0;
        mLabelLength = 0;
        labelHeightInMm = 16.0f;
        lineSwitch = true;
        topLineSwitch = false;
        bottomLineSwitch = false;
        startLineSwitch = false;
        endLineSwitch = false;
        centerVerticalLineSwitch = false;
        centerHorizontalLineSwitch = false;

        leftPadding = 0f;
        downBorderLeft = 0f;
        downBorderRight = 0f;
        downBorderCenter = 0f;
        downBorderTop = 0f;
        downBorderBottom = 0f;
        // 边线内偏移
        linePadding = 2;
        // 边框的压缩
        borderScale = 1f;
        mLastSelectView = null;
        mZoomScaleView = null;
        // Runs after labelHeightInMm is reset, so the height always starts from 16 mm.
        mLabelHeight = PrintThemeChange.dpiConvertPx() * labelHeightInMm;
        mLabelLength = PrintThemeChange.calcLabelMinLengthForThemeInPx();
        artModify = false;
        // Must follow the linePadding assignment above; the margin is counted in millimetres and
        // converted here.
        mLabelLength += 2 * linePadding * PrintThemeChange.dpiConvertPx();
        rightMatrix = new Matrix();
        centerMatrix = new Matrix();
        control = new ActionControl();
    }

    /**
     * The element that received the last ACTION_DOWN. Later move and up events of the same gesture
     * go to it directly, so one element keeps the whole gesture.
     */
    private FreeBaseElement dispatchElement = null;

    /**
     * For ACTION_DOWN, the zoomed element wins first. Next, the selected element wins if it claims
     * the point. Otherwise the touch goes to the elements under the finger, topmost first. All
     * other actions go to dispatchElement, then to the selected element, then to the default
     * RelativeLayout dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The zoom view handles the down event directly without updating dispatchElement.
            // Later events of this gesture go to whatever dispatchElement already holds, or else
            // to the selected element.
            if (getZoomScaleView() != null) {
                return getZoomScaleView().dispatchTouchEvent(event);
            } else if (getLastSelectView() != null) {
                // A claimed touch stays with a selected non-sticker. For a selected sticker, the
                // elements under the point decide: none falls back to the layout, one keeps the
                // sticker, and several go to dispatchTouchByElement so items under the sticker can
                // be picked.
                if (getLastSelectView().checkDispatchByMotionEventFromFree(this, event)) {
                    if (!(getLastSelectView() instanceof FreeStickerElement)) {
                        dispatchElement = getLastSelectView();
                        return getLastSelectView().dispatchTouchEvent(event);
                    }
                    ArrayList<FreeBaseElement> views = getContainViewsByEvent(event);
                    if (views.isEmpty()) {
                        dispatchElement = null;
                        return super.dispatchTouchEvent(event);
                    } else if (views.size() == 1) {
                        dispatchElement = getLastSelectView();
                        return getLastSelectView().dispatchTouchEvent(event);
                    } else {
                        return dispatchTouchByElement(views, event);
                    }
                } else {
                    // A touch outside the selected element clears its focus before a new element
                    // is hit-tested.
                    getLastSelectView().setFocus(false);
                }
            }
            ArrayList<FreeBaseElement> views = getContainViewsByEvent(event);

            if (views.isEmpty()) {
                dispatchElement = null;
                return super.dispatchTouchEvent(event);
            } else if (views.size() == 1) {
                FreeBaseElement element = views.get(0);
                // Only an element that is not yet focused is told to check delete and copy on
                // focus. The flag is set before dispatch so that element's own handler can read
                // it.
                if (!element.isFocus()) {
                    element.setCheckDeleteAndCopyByFocus(true);
                }
                dispatchElement = element;
                return element.dispatchTouchEvent(event);
            } else {
                return dispatchTouchByElement(views, event);
            }
        } else {
            // Move, up and cancel events carry no hit test of their own. They follow the element
            // chosen on ACTION_DOWN.
            if (dispatchElement != null) {
                return dispatchElement.dispatchTouchEvent(event);
            }
            if (getLastSelectView() != null) {
                return getLastSelectView().dispatchTouchEvent(event);
            }
            return super.dispatchTouchEvent(event);
        }
    }

    /**
     * views is sorted highest Z first. If the topmost is not a sticker, it takes the touch. A
     * sticker keeps the touch unless checkIsTranslateFromFree reports a move. In that case, the
     * first text, time, QR or barcode element beneath it wins, then the first other element, then
     * the layout. Example: sticker over image over text gives the text the touch.
     */
    private boolean dispatchTouchByElement(ArrayList<FreeBaseElement> views, MotionEvent event) {
        FreeBaseElement element = views.get(0);
        if (!(element instanceof FreeStickerElement)) {
            if (!element.isFocus()) {
                element.setCheckDeleteAndCopyByFocus(true);
            }
            dispatchElement = element;
            return element.dispatchTouchEvent(event);
        } else {
            FreeStickerElement stickerElement = (FreeStickerElement) element;
            if (!stickerElement.checkIsTranslateFromFree(event, this)) {
                if (!stickerElement.isFocus()) {
                    stickerElement.setCheckDeleteAndCopyByFocus(true);
                }
                dispatchElement = stickerElement;
                return stickerElement.dispatchTouchEvent(event);
            }
            ArrayList<FreeBaseElement> normalList = new ArrayList<>();
            // Starts at 1 to skip the sticker itself. The Z order of views is kept, so the highest
            // matching element below the sticker is found first.
            for (int i = 1; i < views.size(); i++) {
                FreeBaseElement childElement = views.get(i);
                if (childElement instanceof FreeTextElement
                        || childElement instanceof FreeTimeElement
                        || childElement instanceof FreeQrCodeElement
                        || childElement instanceof FreeBarCodeElement) {
                    if (!childElement.isFocus()) {
                        childElement.setCheckDeleteAndCopyByFocus(true);
                    }
                    dispatchElement = childElement;
                    return childElement.dispatchTouchEvent(event);
                } else {
                    normalList.add(childElement);
                }
            }
            if (!normalList.isEmpty()) {
                FreeBaseElement childElement = normalList.get(0);
                if (!childElement.isFocus()) {
                    childElement.setCheckDeleteAndCopyByFocus(true);
                }
                dispatchElement = childElement;
                return childElement.dispatchTouchEvent(event);
            }
            dispatchElement = null;
            return super.dispatchTouchEvent(event);
        }
    }

    /**
     * Answers whether an event would land on any element, without dispatching it. The layout's own
     * getX()/getY() are added to child positions, so the event must be in the parent's
     * coordinates.
     */
    public boolean isDispatchForView(MotionEvent event) {
        if (getZoomScaleView() != null) {
            return true;
        }
        if (getLastSelectView() != null) {
            FreeBaseElement childElement = getLastSelectView();
            float cX = getX() + childElement.getX();
            float cY = getY() + childElement.getY();
            float cR = childElement.getRotation();
            RectF childRF = new RectF(cX, cY, cX + childElement.getMeasuredWidth(),
                    cY + childElement.getMeasuredHeight());
            float px = cX + childElement.getMeasuredWidth() / 2f;
            float py = cY + childElement.getMeasuredHeight() / 2f;
            PointF source1 = new PointF(px, py);
            PointF touchPoint = new PointF(event.getX(), event.getY());
            // Rotating the touch point by the negative rotation around the element's center moves
            // it into the element's unrotated frame. An axis-aligned rectangle test then matches
            // the rotated shape.
            PointF curP = ViewUtils.rotationPoint(source1, touchPoint, (-cR));

            DoubleClickHelper doubleHelper = childElement.getDoubleClickHelper();
            // While a double click is in progress, the first tap's position is tested instead of
            // the current event, so the second tap counts wherever the first one landed.
            if (doubleHelper != null && doubleHelper.isTriggerDoubleClick()) {
                curP = ViewUtils.rotationPoint(new PointF(px, py),
                        new PointF(doubleHelper.getmFirstX(), doubleHelper.getmFirstY()), -cR);
            }
            if (childRF.contains(curP.x, curP.y)) {
                return true;
            }
        }
        // Every element is tested, including the selected one again. Any single hit returns true.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof FreeBaseElement)) {
                continue;
            }
            float cX = getX() + child.getX();
            float cY = getY() + child.getY();
            float cR = child.getRotation();
            RectF childRF = new RectF(cX, cY, cX + child.getMeasuredWidth(), cY + child.getMeasuredHeight());
            float px = cX + child.getMeasuredWidth() / 2f;
            float py = cY + child.getMeasuredHeight() / 2f;
            PointF source = new PointF(px, py);
            PointF touchPoint = new PointF(event.getX(), event.getY());
            PointF curP = ViewUtils.rotationPoint(source, touchPoint, (-cR));
            if (childRF.contains(curP.x, curP.y)) {
                return true;
            }
        }
        return false;

    }

    /**
     * Uses the same rotated-point test as isDispatchForView and collects every element under the
     * event, so overlapping elements all appear.
     */
    public ArrayList<FreeBaseElement> getContainViewsByEvent(MotionEvent event) {
        ArrayList<FreeBaseElement> views = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof FreeBaseElement)) {
                continue;
            }
            float cX = getX() + child.getX();
            float cY = getY() + child.getY();
            RectF rectF = new RectF(cX, cY, cX + child.getMeasuredWidth(), cY + child.getMeasuredHeight());
            float px = cX + child.getMeasuredWidth() / 2f;
            float py = cY + child.getMeasuredHeight() / 2f;
            float cR = child.getRotation();
            PointF source = new PointF(px, py);
            PointF touchPoint = new PointF(event.getX(), event.getY());
            PointF curP = ViewUtils.rotationPoint(source, touchPoint, -cR);
            if (rectF.contains(curP.x, curP.y)) {
                views.add((FreeBaseElement) child);
            }
        }
        // Highest Z first, so index 0 is the element drawn on top; the dispatch methods depend on
        // this order.
        Collections.sort(views, (p0, p1) -> (int) (p1.getZ() - p0.getZ()));
        return views;
    }

    /**
     * Shrinks the label after a delete. With elements left, it ends at the rightmost element plus
     * the right border piece and both line margins. With none, it is rebuilt from the border
     * pieces alone and padded with whole center tiles up to the theme minimum.
     */
    public void recalculateAreaLengthForDelete() {
        float newLabelLength;
        if (getChildCount() > 0) {
            newLabelLength = calculateEndViewForX() + borderRight +
                    linePadding * 2 * PrintThemeChange.dpiConvertPx();
        } else {
            newLabelLength = borderLeft + borderRight +
                    linePadding * 2 * PrintThemeChange.dpiConvertPx();
            float themeLength = PrintThemeChange.calcLabelMinLengthForThemeInPx() + linePadding * 2 * PrintThemeChange.dpiConvertPx();
            if (newLabelLength < themeLength) {
                // Example: end pieces 30+30 and margins 32 give 92; a theme length of 232 leaves
                // 140; a 50 px tile gives ceil(2.8)=3 tiles, so 242. With borderCenter 0, count
                // becomes Integer.MAX_VALUE and adds 0, and setLabelBaseLength then raises the
                // length to its minimum.
                int count = (int) Math.ceil((themeLength - newLabelLength) / borderCenter);
                newLabelLength += borderCenter * count;
            } else {
                // If the end pieces and margins already reach the theme length, one center tile is
                // still added.
                newLabelLength += borderCenter;
            }
        }
        // Goes through setLabelLength, so a locked label keeps its length and the 3000 mm,
        // art-mode and minimum clamps apply.
        setLabelLength(newLabelLength);
        EditElementHelper.get().getLengthLayout().setLength(newLabelLength);
        EditElementHelper.get().getLengthLayout().requestLayout();
        EditElementHelper.get().getGestureLayout().requestLayout();
        requestLayout();
        // rollBack is posted so it runs after this call returns and the layout requests above are
        // queued.
        post(() -> EditElementHelper.get().getGestureLayout().rollBack());
    }

    /**
     * Grows the label to cover the rightmost element. calculateEndViewForX gives a layout x, so
     * the line rectangle's left is removed and both margins added. Example: end 400, right piece
     * 30, line left 16, margins 32 give 446.
     */
    public void recalculateAreaLengthForAdd() {
        float newLabelLength = calculateEndViewForX() + borderRight - getLineRectF().left +
                linePadding * 2 * PrintThemeChange.dpiConvertPx();
        // Capped at 3000 mm with the callback told false. The art-mode 200 mm cap is checked after
        // it, so in art mode 200 mm wins and the callback is told true.
        if (newLabelLength > PrintThemeChange.dpiConvertPx() * 3000) {
            newLabelLength = PrintThemeChange.dpiConvertPx() * 3000;
            if (getOnMaxLengthTipsCallback() != null) {
                getOnMaxLengthTipsCallback().onMaxLengthTips(false);
            }
        }
        if (artModify && newLabelLength >= PrintThemeChange.dpiConvertPx() * 200) {
            newLabelLength = PrintThemeChange.dpiConvertPx() * 200;
            if (getOnMaxLengthTipsCallback() != null) {
                getOnMaxLengthTipsCallback().onMaxLengthTips(true);
            }
        }

        setLabelLength(newLabelLength);
        EditElementHelper.get().getLengthLayout().setLength(newLabelLength);
        requestLayout();
        post(() -> EditElementHelper.get().getGestureLayout().rollBack());
    }

    /**
     * Sets the length to the copied element's content right edge (x + maxWidth - bitmapPadding)
     * plus the line rectangle's left. Only the clamps in setLabelBaseLength limit it, and a locked
     * label ignores it.
     */
    public void recalculateAreaLengthForCopy(FreeBaseElement element) {
        float newLabelLength = element.getX() + element.getMaxWidth() - element.getBitmapPadding() +
                getLineRectF().left;
        setLabelLength(newLabelLength);
        EditElementHelper.get().getLengthLayout().setLength(newLabelLength);
        requestLayout();
    }

    /**
     * Sets mAreaRectF, mLineRectF and lineLeft..lineBottom from the measured size; run when
     * measured as well as when drawn, so elements placed before the first draw land in the label.
     */
    private void calcAreaAndLine() {
        // onMeasure sets the width to (int) mLabelLength, so areaLeft is 0 apart from the lost
        // fraction. For example, a length of 272.6 measured as 272 gives areaLeft -0.3.
        float areaLeft = (getMeasuredWidth() - mLabelLength) / 2f;
        float areaTop = (getMeasuredHeight() - mLabelHeight) / 2f;
        float areaRight = areaLeft + mLabelLength;
        float areaBottom = areaTop + mLabelHeight;
        mAreaRectF.set(areaLeft, areaTop, areaRight, areaBottom);
        lineLeft = areaLeft + linePadding * PrintThemeChange.dpiConvertPx();
        lineTop = areaTop + linePadding * PrintThemeChange.dpiConvertPx();
        lineRight = areaRight - linePadding * PrintThemeChange.dpiConvertPx();
        lineBottom = areaBottom - linePadding * PrintThemeChange.dpiConvertPx();
        mLineRectF.set(lineLeft, lineTop, lineRight, lineBottom);
    }

    /**
     * Recomputes the rectangles, then paints, in order, the area fill, the tiled background, the
     * line outline or clip, and the active guide lines.
     */
    private void drawArea(Canvas canvas) {
        calcAreaAndLine();
        float areaLeft = mAreaRectF.left;
        float areaTop = mAreaRectF.top;
        canvas.drawRect(mAreaRectF, mAreaPaint);

        //背景
        if (backgroundBitmap != null) {
            canvas.save();
            canvas.clipRect(mAreaRectF);
            // Matching the canvas density stops drawBitmap from rescaling the tiles, so they keep
            // the size computed in loadBackground.
            backgroundBitmap.setDensity(canvas.getDensity());
            // Enough copies to cover the width, with the last one clipped. Example: area 500 px
            // and a 120 px tile give 4+1=5 copies.
            int count = (int) (mAreaRectF.width() / backgroundBitmap.getWidth()) + 1;
            for (int i = 0; i < count; i++) {
                canvas.drawBitmap(backgroundBitmap, areaLeft + i * backgroundBitmap.getWidth(),
                        areaTop, mAreaPaint);
            }
            canvas.restore();
        }

        if (lineSwitch) {
            canvas.drawRect(mLineRectF, mBorderPaint);
        } else {
            // The clip is not wrapped in save/restore, so it also limits drawBorder and the
            // elements drawn by super.dispatchDraw.
            canvas.clipRect(mLineRectF);
        }
        if (startLineSwitch) {
            canvas.drawLine(lineLeft, 0, lineLeft, getMeasuredHeight(), mLinePaint);
        }
        if (topLineSwitch) {
            canvas.drawLine(0, lineTop, getMeasuredWidth(), lineTop, mLinePaint);
        }
        if (endLineSwitch) {
            canvas.drawLine(lineRight, 0, lineRight, getMeasuredHeight(), mLinePaint);
        }
        if (bottomLineSwitch) {
            canvas.drawLine(0, lineBottom, getMeasuredWidth(), lineBottom, mLinePaint);
        }
        // Draws the vertical line through the horizontal center. showBaseLine sets this flag when
        // the element's horizontal center matches; centerVerticalLineSwitch draws the horizontal
        // line.
        if (centerHorizontalLineSwitch) {
            canvas.drawLine(getMeasuredWidth() / 2f, 0, getMeasuredWidth() / 2f, getMeasuredHeight(),
                    mLinePaint);
        }
        if (centerVerticalLineSwitch) {
            canvas.drawLine(0, getMeasuredHeight() / 2f, getMeasuredWidth(), getMeasuredHeight() / 2f,
                    mLinePaint);
        }
    }

    /**
     * Draws the left and right pieces at the ends of the line rectangle, then fills the gap
     * between them with center tiles squeezed to fit exactly. Afterwards it notifies
     * onBorderChangeCallBack, unless the early return below is taken.
     */
    private void drawBorder(Canvas canvas) {
        float leftBorderRight = 0, rightBorderLeft = 0;
        if (leftBitmap != null) {
            if (leftMatrix == null) {
                leftMatrix = new Matrix();
            }
            float borderSrcWidth = leftBitmap.getWidth();
            float borderSrcHeight = leftBitmap.getHeight();
            // Uniform scale to the inner height. Example: a 40x200 piece with a real height of 96
            // gives scale 0.48 and a width of 19.2 px.
            float scale = getRealHeight() / borderSrcHeight;
            float borderDestWidth = borderSrcWidth * scale;
            mBorderSrcRectF.set(0, 0, (int) borderDestWidth, (int) (borderSrcHeight * scale));
            leftBorderRight = mLineRectF.left + borderDestWidth;
            leftMatrix.setScale(scale, scale);
            leftMatrix.postTranslate(mLineRectF.left, mLineRectF.top);
            canvas.drawBitmap(leftBitmap, leftMatrix, mBorderPaint);
        }

        if (rightBitmap != null) {
            if (rightMatrix == null) {
                rightMatrix = new Matrix();
            }
            float borderSrcWidth = rightBitmap.getWidth();
            float borderSrcHeight = rightBitmap.getHeight();
            float scale = (getRealHeight()) / borderSrcHeight;
            float borderDestWidth = borderSrcWidth * scale;
            mBorderSrcRectF.set(0, 0, (int) borderDestWidth, (int) (borderSrcHeight * scale));
            rightBorderLeft = mLineRectF.right - borderDestWidth;
            rightMatrix.setScale(scale, scale);
            rightMatrix.postTranslate(rightBorderLeft, mLineRectF.top);
            canvas.drawBitmap(rightBitmap, rightMatrix, mBorderPaint);
        }

        if (centerBitmap != null) {
            if (centerMatrix == null) {
                centerMatrix = new Matrix();
            }
            // Without a right piece, rightBorderLeft stays 0, so the gap is not positive. The
            // method then returns and onBorderChangeCallBack is not called on that draw.
            float centerDisplacement = rightBorderLeft - leftBorderRight;
            if (centerDisplacement <= 0) {
                return;
            }

            float borderSrcWidth = centerBitmap.getWidth();
            float borderSrcHeight = centerBitmap.getHeight();
            float scale = getRealHeight() / borderSrcHeight;
            float borderDestWidth = borderSrcWidth * scale;
            mBorderSrcRectF.set(0, 0, (int) borderDestWidth, (int) (borderSrcHeight * scale));


            // Rounds the tile count up and gives each tile a negative or zero extra space.
            // Example: gap 250, tile 60 gives 5 tiles, space (250-300)/5=-10, so each tile is 50
            // px wide and the last ends at the gap's end.
            int count = (int) Math.ceil(centerDisplacement / borderDestWidth);
            float space = (centerDisplacement - count * borderDestWidth) / count;
            float transX = leftBorderRight;
            // Horizontal scale for the squeezed width. The vertical scale stays at scale, so tiles
            // shrink only in width.
            float newScale = (borderDestWidth + space) / borderSrcWidth;
            mBorderDestRectF.top = mLineRectF.top;
            mBorderDestRectF.bottom = mLineRectF.bottom;
            for (int i = 0; i < count; i++) {
                mBorderDestRectF.left = transX + i * borderDestWidth + i * space;
                mBorderDestRectF.right = mBorderDestRectF.left + borderDestWidth + space;
                if (mBorderDestRectF.right > rightBorderLeft) {
                    mBorderDestRectF.right = rightBorderLeft;
                }
                centerMatrix.setScale(newScale, scale);
                centerMatrix.postTranslate(mBorderDestRectF.left, mBorderDestRectF.top);
                canvas.drawBitmap(centerBitmap, centerMatrix, mBorderPaint);
            }
        }
        // Called on each draw that gets this far, not only when the border changes.
        if (onBorderChangeCallBack != null) {
            onBorderChangeCallBack.onBack();
        }

    }

    /**
     * drawArea must run first because it sets mLineRectF and lineLeft..lineBottom (also set when
     * measured), which drawBorder and the align methods read. Both run before super, so the elements appear above
     * them.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        drawArea(canvas);
        drawBorder(canvas);
        super.dispatchDraw(canvas);
    }

    /**
     * super measures the children first. The view's own size is then forced to the label size
     * whatever the specs ask, and the rectangles are refreshed so code running before the next
     * draw sees current edges.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension((int) mLabelLength, (int) getLabelHeight());
        calcAreaAndLine();
    }


    /**
     * Finds the element whose unrotated x plus rotated width reaches furthest right among those
     * whose rotated bounds overlap the area. It returns null when none overlap or none reaches
     * past 0.
     */
    public FreeBaseElement calculateEndView() {
        float maxLength = 0;
        FreeBaseElement endView = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof FreeBaseElement) {
                FreeBaseElement childElement = (FreeBaseElement) child;
                RectF cRectF = ViewUtils.getRectFromViewForRotation(childElement);
                // RectF.intersect shrinks cRectF to the overlap. That is harmless here because
                // cRectF is only used for this test.
                if (cRectF.intersect(mAreaRectF)) {
                    if (maxLength < child.getX() + childElement.getRotationWidth()) {
                        maxLength = child.getX() + childElement.getRotationWidth();
                        endView = childElement;
                    }
                }
            }
        }
        return endView;
    }

    /**
     * Returns the largest rotated right edge of elements overlapping a band from x 0 to
     * mLabelLength at the area's height. With no children it returns the content start: line left
     * plus left piece minus the default element padding. If children exist but none overlap, it
     * returns 0.
     */
    public float calculateEndViewForX() {
        float maxLength = 0;
        RectF areaRectF = new RectF(0, mAreaRectF.top, getAreaLength(), mAreaRectF.bottom);
        if (getChildCount() == 0) {
            return mLineRectF.left + borderLeft - (ElementHelper.getBitmapPadding(BaseApplication.get()));
        } else {
            float bitmapPadding = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child instanceof FreeBaseElement) {
                    FreeBaseElement childElement = (FreeBaseElement) child;
                    RectF cRectF = ViewUtils.getRectFromViewForRotation(childElement);
                    if (cRectF.intersect(areaRectF)) {
                        // Holds the padding of the last overlapping child scanned, which is the
                        // one used in the lock clamp below.
                        bitmapPadding = childElement.getBitmapPadding();
                        float rotationRight = childElement.calcRotationRight();
                        maxLength = Math.max(rotationRight, maxLength);
                    }
                }
            }
            if (maxLength > mLabelLength) {
                //限制
                if (isLock()) {
                    // Only a locked label is clamped. An unlocked one returns an edge past the
                    // label so the add path can grow to it.
                    maxLength = mLabelLength - bitmapPadding;
                }

            }

            return maxLength;
        }
    }


    /**
     * Stores the event and a runnable in control for later undo.
     */
    public void saveRevokePoint(ActionEvent actionEvent, Runnable runnable) {
        control.addUndo(actionEvent, runnable);
    }

    /**
     * Overlap test between an element's rotated bounds and the label area.
     */
    public boolean intersect(FreeBaseElement source) {
        RectF childRect = ViewUtils.getRectFromViewForRotation(source);
        return childRect.intersect(mAreaRectF);
    }

    /**
     * Exact float comparison: true only when the element's content left edge equals
     * mLineRectF.left to the last bit.
     */
    public boolean isLeftView(FreeBaseElement source) {
        return intersect(source) && source.getX() + source.getBitmapPadding() ==
                mLineRectF.left;
    }

    /**
     * True when the element overlaps the area and its right edge (x + maxWidth) equals that of
     * calculateEndView, the rightmost element.
     */
    public boolean isRightView(FreeBaseElement source) {
        if (source == null) {
            return false;
        }
        if (intersect(source)) {
            FreeBaseElement view = calculateEndView();
            if (view == null) {
                return false;
            }
            return source.getX() + source.getMaxWidth() == view.getX() + view.getMaxWidth();
        }
        return false;
    }

    /**
     * Locks the length to lock mm. Example: lock 30 at 8 px per mm gives 240 px; if the theme
     * minimum is 256, the length becomes 256 + 32 margin = 288. isLock is set, so later
     * setLabelLength calls are ignored.
     */
    public void setLabelLengthForLock(int lock) {
        float baseLockLabelLength = PrintThemeChange.calcLabelMinLengthForThemeInPx();
        mLabelLength = lock * PrintThemeChange.dpiConvertPx();
        if (mLabelLength < baseLockLabelLength) {
            mLabelLength = baseLockLabelLength + 2 * linePadding * PrintThemeChange.dpiConvertPx();
        }
        isLock = true;
        requestLayout();
    }

    /**
     * Ignored while locked. Otherwise the length is clamped and stored, and the listener gets the
     * length without margins, in whole millimetres, never below the theme minimum.
     */
    public void setLabelLength(float labelLength) {
        if (isLock) {
            return;
        }
        setLabelBaseLength(labelLength);
        if (onLabelLengthChangeCallBack != null) {
            //控除边线
            int len = (int) ((mLabelLength - 2 * linePadding * PrintThemeChange.dpiConvertPx()) / PrintThemeChange.dpiConvertPx());
            if (len < PrintThemeChange.calcLabelMinLengthForThemeInMM()) {
                len = (int) PrintThemeChange.calcLabelMinLengthForThemeInMM();
            }
            onLabelLengthChangeCallBack.onChange(len);
        }
    }

    /**
     * Skips the lock check and the length callback, and applies only the clamps.
     */
    public void setLabelLengthByHistory(float labelLength) {
        setLabelBaseLength(labelLength);
    }

    /**
     * Same as setLabelLengthByHistory, but the theme minimum is scaled by
     * DeviceUtils.scaleCurrentDpiTo300Dpi() before the floor is applied.
     */
    public void setLabelLengthBy300Dpi(float labelLength) {
        setLabelBaseLength(labelLength, true);
    }

    private void setLabelBaseLength(float labelLength) {
        setLabelBaseLength(labelLength, false);
    }

    /**
     * Applies, in order, the 3000 mm cap, the art-mode cap, and the minimum floor (theme minimum
     * plus both margins). The floor comes last, so it wins over both caps.
     */
    private void setLabelBaseLength(float labelLength, boolean is300Dpi) {
        float densityCalculator = 1;
        if (is300Dpi) {
            densityCalculator = DeviceUtils.scaleCurrentDpiTo300Dpi();
        }
        float theme = PrintThemeChange.calcLabelMinLengthForThemeInPx();
        float minLength = theme * densityCalculator + 2 * linePadding * PrintThemeChange.dpiConvertPx();
        if (labelLength > PrintThemeChange.dpiConvertPx() * 3000) {
            labelLength = PrintThemeChange.dpiConvertPx() * 3000;
        }
        // The limit counts calcSpaceFromTheme() mm of extra space. Example at 8 px per mm with 4
        // mm of space: any length of at least 1568 px becomes 1600 - 32 + 32 = 1600 px.
        if (artModify && (labelLength + PrintThemeChange.calcSpaceFromTheme() * PrintThemeChange.dpiConvertPx()) >= PrintThemeChange.dpiConvertPx() * 200) {
            labelLength = (PrintThemeChange.dpiConvertPx() * 200) - PrintThemeChange.calcSpaceFromTheme() * PrintThemeChange.dpiConvertPx() + 2 * linePadding * PrintThemeChange.dpiConvertPx();
            if (getOnMaxLengthTipsCallback() != null) {
                getOnMaxLengthTipsCallback().onMaxLengthTips(true);
            }
        }
        if (labelLength < minLength) {
            labelLength = minLength;
        }
        mLabelLength = labelLength;
    }

    /**
     * Top of the region inside the border, where elements may start.
     */
    public float getBorderY() {
        return mLineRectF.top + borderTop;
    }

    /**
     * Inner height left after both border margins.
     */
    public float getLineHeightByBorder() {
        return mLineRectF.height() - sumBorderTopAndBottom();
    }

    public boolean isLock() {
        return isLock;
    }

    public float getBorderRight() {
        return borderRight;
    }

    public float getAreaLength() {
        return mLabelLength;
    }

    public RectF getLineRectF() {
        return mLineRectF;
    }

    public float getLabelHeight() {
        return mLabelHeight;
    }

    public float getAreaLeftForX() {
        return mAreaRectF.left;
    }

    public float getAreaRightForX() {
        return mAreaRectF.right;
    }

    public RectF getmAreaRectF() {
        return mAreaRectF;
    }

    public void setLabelHeight(float height) {
        mLabelHeight = height;
    }

    /**
     * control hands the stored event to ActionHandle with its undo bean, so the layout is restored
     * to the before-state. The callback lets chained actions continue.
     */
    public void undo(ActionHandle.OnContinueHandleCallback callback) {
        control.undo(actionEvent -> ActionHandle.handleActionBeanInContinue(this, control, actionEvent.getUndoBean(), actionEvent.getPreElement(), actionEvent.getElement(), callback));
    }

    /**
     * Same as undo, but replays the redo bean recorded after the change.
     */
    public void redo(ActionHandle.OnContinueHandleCallback callback) {
        control.redo(actionEvent -> ActionHandle.handleActionBeanInContinue(this, control, actionEvent.getRedoBean(), actionEvent.getPreElement(), actionEvent.getElement(), callback));
    }

    public void clear() {
        control.clear();
    }

    /**
     * X for a new element: the current end edge minus the element padding, so the new content
     * starts at that edge. With no children the padding is 0, because calculateEndViewForX has
     * already removed it.
     */
    public float addElementLocalForX() {
        float padding = ElementHelper.getBitmapPadding(getContext());
        if (getChildCount() == 0) {
            padding = 0;
        }
        return calculateEndViewForX() - padding;
    }

    public float sumBorderTopAndBottom() {
        return borderTop + borderBottom;
    }

    /**
     * Moves the element so its content starts just after the left border piece. repairIcon removes
     * the gap between maxWidth and the rotated width, so rotated elements line up by their visible
     * edge.
     */
    public void setAlignLeft(FreeBaseElement source, Runnable runnable) {
        float repairIcon = source.getMaxWidth() - (source.getRotationWidth() -
                source.getBitmapPadding());
        float borderLeftWidth = calcBroderLeftWidth();
        float moveX = lineLeft + borderLeftWidth - source.getBitmapPadding() - repairIcon;
        // Nothing is recorded or run if the element is already in place. The undo snapshot is
        // taken before setX and the redo snapshot after, so each holds the correct layer state.
        if (moveX != source.getX()) {
            ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, source.getTemplateLayer()));
            source.setX(moveX);
            ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, source.getTemplateLayer()));
            ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), getLastSelectView(), source));
            runnable.run();
        }
    }


    /**
     * Places the element's rotated right edge against the inside of the right border piece; twice
     * the padding is added back for the transparent margin on both sides.
     */
    public void setAlignRight(FreeBaseElement source) {
        float borderRightWidth = calcBorderRightWidth();
        float moveX = lineRight - borderRightWidth - source.getRotationWidth() +
                source.getBitmapPadding() * 2;
        if (moveX != source.getX()) {
            ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, source.getTemplateLayer()));
            source.setX(moveX);
            ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, source.getTemplateLayer()));
            ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), getLastSelectView(), source));
        }
    }

    /**
     * Centers the element in the view, shifted by half the difference of the end pieces. Example:
     * left 40 and right 20 move the center 10 px right.
     */
    public void setAlignLeftRight(FreeBaseElement source) {
        float borderLeftWidth = calcBroderLeftWidth();
        float borderRightWidth = calcBorderRightWidth();
        float centerForX = getMeasuredWidth() / 2f;
        if (!(borderLeftWidth == 0 && borderRightWidth == 0)) {
            centerForX = centerForX + (borderLeftWidth - borderRightWidth) / 2f;
        }
        float moveX = centerForX - source.getMaxWidth() / 2f;
        if (moveX != source.getX()) {
            ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, source.getTemplateLayer()));
            source.setX(moveX);
            ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, source.getTemplateLayer()));
            ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), getLastSelectView(), source));
        }
    }


    /**
     * Moves the element to the top edge, offset by half of the top plus bottom border margins,
     * with the same visible-edge correction as setAlignLeft.
     */
    public void setAlignTop(FreeBaseElement source, Runnable runnable) {
        float repairIcon = source.getMaxHeight() - (source.getRotationHeight() -
                source.getBitmapPadding());
        float moveY = lineTop + sumBorderTopAndBottom() / 2f - source.getBitmapPadding() -
                repairIcon;
        if (moveY != source.getY()) {
            ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, source.getTemplateLayer()));
            source.setY(moveY);
            ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, source.getTemplateLayer()));
            ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), getLastSelectView(), source));
            runnable.run();
        }
    }

    /**
     * Mirror of setAlignTop. The area fills the view's height, so the bottom margin equals
     * lineTop.
     */
    public void setAlignBottom(FreeBaseElement source) {
        float moveY = getMeasuredHeight() - lineTop - sumBorderTopAndBottom() / 2f -
                (source.getRotationHeight() - source.getBitmapPadding() * 2);

        if (moveY != source.getY()) {
            ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, source.getTemplateLayer()));
            source.setY(moveY);
            ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, source.getTemplateLayer()));
            ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), getLastSelectView(), source));
        }
    }

    /**
     * Vertical centering uses maxHeight and ignores border margins.
     */
    public void setAlignTopBottom(FreeBaseElement source) {
        float moveY = getMeasuredHeight() / 2f - source.getMaxHeight() / 2f;

        if (moveY != source.getY()) {
            ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, source.getTemplateLayer()));
            source.setY(moveY);
            ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, source.getTemplateLayer()));
            ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), getLastSelectView(), source));
        }
    }

    /**
     * Sets the length straight to 24 mm (20 + 4). This skips setLabelLength, so the lock, clamps
     * and length callback do not apply.
     */
    public void setArtModify(boolean artModify) {
        this.artModify = artModify;
        this.mLabelLength = 20 * PrintThemeChange.dpiConvertPx();
        mLabelLength += 4 * PrintThemeChange.dpiConvertPx();
        requestLayout();
        invalidate();
    }

    /**
     * Turns guide lines on for each edge or center of the element within 5 px of the matching line
     * or view center. Unless the element already matches opposite edges, it snaps the element onto
     * those lines. The trans values correct from visible edges to the view's x and y.
     */
    public void showBaseLine(float curLeft, float curRight, float curTop, float curBottom,
                             float transLeft, float transRight, float transTop, float transBottom,
                             FreeBaseElement showView) {
        RectF childRF = ViewUtils.getRectFromViewForRotation(showView);
        // An element outside the label shows no guides and is not snapped.
        if (!childRF.intersect(mAreaRectF)) {
            clearBaseLine();
            return;
        }

        // Pixel distance, not millimetres, so the snap zone is the same on screen at any label
        // size.
        float threshold = 5f;
        startLineSwitch = Math.abs(lineLeft - curLeft) <= threshold;
        topLineSwitch = Math.abs(lineTop - curTop) <= threshold;
        endLineSwitch = Math.abs(lineRight - curRight) <= threshold;
        bottomLineSwitch = Math.abs(lineBottom - curBottom) <= threshold;
        float containerCY = getMeasuredHeight() / 2f;
        float containerCX = getMeasuredWidth() / 2f;
        float halfL = (curRight - curLeft) / 2f;
        float halfT = (curBottom - curTop) / 2f;

        centerVerticalLineSwitch = Math.abs(containerCY - (curTop + halfT)) <= threshold;
        centerHorizontalLineSwitch = Math.abs(containerCX - (curLeft + halfL)) <= threshold;
        invalidate();
        // When opposite edges both match, the element already spans the line rectangle. Guides are
        // drawn but the position is left alone.
        if (startLineSwitch && topLineSwitch && endLineSwitch && bottomLineSwitch
                && centerHorizontalLineSwitch && centerVerticalLineSwitch) {
            return;
        }
        if (startLineSwitch && endLineSwitch) {
            return;
        }
        if (topLineSwitch && bottomLineSwitch) {
            return;
        }
        // Applied in order, so a later match overrides an earlier one on the same axis; a center
        // snap, done last, wins over an edge snap.
        if (startLineSwitch) {
            showView.setX(lineLeft - transLeft);
        }
        if (topLineSwitch) {
            showView.setY(lineTop - transTop);
        }
        if (endLineSwitch) {
            showView.setX(lineRight - (curRight - curLeft) - transRight);
        }
        if (bottomLineSwitch) {
            showView.setY(lineBottom - (curBottom - curTop) - transBottom);
        }

        if (centerVerticalLineSwitch) {
            showView.setY(containerCY - halfT - transBottom);
        }
        if (centerHorizontalLineSwitch) {
            showView.setX(containerCX - halfL - transLeft);
        }
    }

    /**
     * Turns off every guide and redraws. Called when a drag ends or the element leaves the label.
     */
    public void clearBaseLine() {
        startLineSwitch = false;
        topLineSwitch = false;
        endLineSwitch = false;
        bottomLineSwitch = false;
        centerVerticalLineSwitch = false;
        centerHorizontalLineSwitch = false;
        invalidate();
    }

    /**
     * Width of the right piece once scaled to the inner height, or 0 without one; same math as
     * drawBorder.
     */
    private float calcBorderRightWidth() {
        if (rightBitmap != null) {
            float bitmapWidth = rightBitmap.getWidth();
            float bitmapHeight = rightBitmap.getHeight();
            return bitmapWidth * (getRealHeight() / bitmapHeight);
        }
        return 0;
    }

    private float calcBroderLeftWidth() {
        if (leftBitmap != null) {
            float bitmapWidth = leftBitmap.getWidth();
            float bitmapHeight = leftBitmap.getHeight();
            return bitmapWidth * (getRealHeight() / bitmapHeight);
        }
        return 0;
    }

    public float getLabelHeightInMm() {
        return labelHeightInMm;
    }

    /**
     * Brings the element to the top. Every element above it moves down one, and it takes
     * childCount - 1. Example: Z 0..3, selecting Z 1 moves 2→1 and 3→2, and the selection gets 3.
     */
    public void resetZIndexBySelect(FreeBaseElement lastSelect) {
        for (int i = 0; i < getChildCount(); i++) {
            FreeBaseElement child = (FreeBaseElement) getChildAt(i);
            if (child.getZ() > lastSelect.getZ()) {
                child.setZ(child.getZ() - 1);
            }
        }
        lastSelect.setZ(getChildCount() - 1);
    }

    /**
     * Swaps the element with the one directly above it. There is no upper bound, so at the top the
     * element moves past every other Z.
     */
    public void resetChildZIndexToUp(FreeBaseElement zoomView) {
        for (int j = 0; j < getChildCount(); j++) {
            FreeBaseElement view = (FreeBaseElement) getChildAt(j);
            if (zoomView.getZ() + 1 == view.getZ()) {
                view.setZ(view.getZ() - 1);
                view.postInvalidate();
            }
        }
        zoomView.setZ(zoomView.getZ() + 1);
        zoomView.postInvalidate();
    }

    /**
     * Swaps the element with the one directly below it. The element's own Z does not go below 0,
     * but a neighbour at Z-1 is still raised.
     */
    public void resetChildZIndexToDown(FreeBaseElement zoomView) {
        for (int j = 0; j < getChildCount(); j++) {
            FreeBaseElement view = (FreeBaseElement) getChildAt(j);
            if (zoomView.getZ() - 1 == view.getZ()) {
                view.setZ(view.getZ() + 1);
                view.postInvalidate();
            }
        }
        float z = zoomView.getZ() - 1;
        if (z < 0) {
            z = 0;
        }
        zoomView.setZ(z);
        zoomView.postInvalidate();
    }

    /**
     * Builds the saved template: one layer per known element type in child order, plus the border,
     * the width of the line rectangle, the height, the height in mm and the lock state. Children
     * of other types are left out.
     */
    public TemplateInfo getTemplateInfo() {
        TemplateInfo info = new TemplateInfo();
        int count = getChildCount();
        ArrayList<TemplateLayer> layers = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            if (view instanceof FreeTextElement) {
                layers.add(((FreeTextElement) view).getTemplate(this));
            } else if (view instanceof FreeStickerElement) {
                layers.add(((FreeStickerElement) view).getTemplate(this));
            } else if (view instanceof FreeImageElement) {
                layers.add(((FreeImageElement) view).getTemplate(this));
            } else if (view instanceof FreeDoodleElement) {
                layers.add(((FreeDoodleElement) view).getTemplate(this));
            } else if (view instanceof FreeTimeElement) {
                layers.add(((FreeTimeElement) view).getTemplate(this));
            } else if (view instanceof FreeQrCodeElement) {
                layers.add(((FreeQrCodeElement) view).getTemplate(this));
            } else if (view instanceof FreeBarCodeElement) {
                layers.add(((FreeBarCodeElement) view).getTemplate(this));
            } else if (view instanceof FreeLineElement) {
                layers.add(((FreeLineElement) view).getTemplate(this));
            }
        }
        if (borderBean != null) {
            info.setBorder(borderBean);
        }
        info.setEditorType("1");
        info.setType(1);
        info.setWidth(getRealWidth());
        // Height is the real height in mm from DeviceUtils times px per mm, not mLabelHeight.
        info.setHeight(DeviceUtils.calcFreeRealHeightInMm(getLabelHeightInMm())*PrintThemeChange.dpiConvertPx());
        info.setTempleHeight(getLabelHeightInMm());
        info.setLayers(layers);
        info.setIfLock(isLock());

        return info;
    }

    public void setLineSwitch(boolean lineSwitch) {
        this.lineSwitch = lineSwitch;
    }

    /**
     * Label height without the two margins. Example: 128 - 2×2×8 = 96 px, the height every border
     * piece is scaled to.
     */
    public float getRealHeight() {
        return mLabelHeight - 2 * linePadding * PrintThemeChange.dpiConvertPx();
    }

    /**
     * Label length without the two margins; addBorder and setEmptyBorder scale this part.
     */
    public float getRealLength() {
        return mLabelLength - 2 * linePadding * PrintThemeChange.dpiConvertPx();
    }

    public float getRealWidth() {
        return getLineRectF().width();
    }

    public float getLinePadding() {
        return linePadding;
    }

    public void setLinePadding(float linePadding) {
        this.linePadding = linePadding;
    }

    /**
     * Unfocuses the previous selection, then focuses and records the new one. Passing null only
     * unfocuses; mLastSelectView keeps pointing at the old element.
     */
    public void selectAndUnSelect(FreeBaseElement view) {
        if (getLastSelectView() != null) {
            unSelectLastView();
        }
        if (view != null) {
            view.setFocus(true);
            setLastSelectView(view);
        }
    }

    public void unSelectLastView() {
        if (getLastSelectView() != null) {
            getLastSelectView().setFocus(false);
        }
    }

    /**
     * Does nothing when checkCuteOrBlackThemeForDevice is true. An empty path, or a destroyed
     * activity, clears the background. Otherwise the image loads and is scaled to the measured
     * height, so the result depends on the view having been measured.
     */
    public void loadBackground(String path) {
        if (DeviceUtils.checkCuteOrBlackThemeForDevice(BaseApplication.get())) {
            return;
        }

        this.backgroundBitmapPath = path;
        if (!TextUtils.isEmpty(path)) {
            Context context = getContext();
            // A destroyed activity is not passed to the loader; the background is cleared instead.
            if (getContext() instanceof Activity && ((Activity) context).isDestroyed()) {
                backgroundBitmap = null;
                postInvalidate();
                return;
            }
            BitmapUtils.loadPngAndSvgBitmapColor(context, path, bitmap -> {
                if (bitmap != null) {
                    float bitmapWidth = bitmap.getWidth();
                    float bitmapHeight = bitmap.getHeight();
                    // Keeps the aspect ratio. Example: a 200x100 image on a 128 px tall view
                    // becomes 256x128.
                    float transformation = bitmapWidth / bitmapHeight;
                    bitmapWidth = transformation * getMeasuredHeight();
                    backgroundBitmap = Bitmap.createScaledBitmap(bitmap, (int) bitmapWidth,
                            getMeasuredHeight(), true);
                } else {
                    backgroundBitmap = null;
                }

                // postInvalidate is used because this callback may arrive off the UI thread.
                postInvalidate();
            });
        } else {
            backgroundBitmap = null;
            postInvalidate();
        }
    }


    /**
     * Same as the one-argument version, but runnable runs on every exit path, including the
     * skipped theme, after the bitmap state is set.
     */
    public void loadBackground(String path, Runnable runnable) {
        if (DeviceUtils.checkCuteOrBlackThemeForDevice(BaseApplication.get())) {
            if (runnable != null) {
                runnable.run();
            }
            return;
        }

        this.backgroundBitmapPath = path;
        if (!TextUtils.isEmpty(path)) {
            Context context = getContext();
            if (getContext() instanceof Activity && ((Activity) context).isDestroyed()) {
                backgroundBitmap = null;
                postInvalidate();
                if (runnable != null) {
                    runnable.run();
                }
                return;
            }
            BitmapUtils.loadPngAndSvgBitmapColor(context, path, bitmap -> {
                if (bitmap != null) {
                    float bitmapWidth = bitmap.getWidth();
                    float bitmapHeight = bitmap.getHeight();
                    float transformation = bitmapWidth / bitmapHeight;
                    bitmapWidth = transformation * getMeasuredHeight();
                    backgroundBitmap = Bitmap.createScaledBitmap(bitmap, (int) bitmapWidth,
                            getMeasuredHeight(), true);
                } else {
                    backgroundBitmap = null;
                }
                postInvalidate();
                if (runnable != null) {
                    runnable.run();
                }
            });
        } else {
            backgroundBitmap = null;
            postInvalidate();
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    public String getBackgroundBitmapPath() {
        return backgroundBitmapPath;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }

    public void setOnAllSelectCancelCallBack(OnAllSelectCancelCallBack onAllSelectCancelCallBack) {
        this.onAllSelectCancelCallBack = onAllSelectCancelCallBack;
    }

    public void onCancel() {
        if (onAllSelectCancelCallBack != null) {
            onAllSelectCancelCallBack.onCancel();
        }
    }

    public void setOnLabelLengthChangeCallBack(OnLabelLengthChangeCallBack onLabelLengthChangeCallBack) {
        this.onLabelLengthChangeCallBack = onLabelLengthChangeCallBack;
    }

    /**
     * Sets the height from millimetres times space. Only the field changes; the caller must
     * request layout.
     */
    public void resetLabelHeightForLabelHeightInMM(float labelHeightInMm, float space) {
        this.labelHeightInMm = labelHeightInMm;
        mLabelHeight = labelHeightInMm * PrintThemeChange.dpiConvertPx() * space;
    }

    /**
     * The result stays in millimetres times space; every user converts it with dpiConvertPx().
     */
    public void resetLinePaddingForLabelHeightInMM(float labelHeightInMm, float space) {
        linePadding = PrintThemeChange.calcFreeTopAndBottomBorderForThemeInHeight(labelHeightInMm) * space;
    }

    public void resetLabelHeightForLabelHeightInMM(float labelHeightInMm) {
        resetLabelHeightForLabelHeightInMM(labelHeightInMm, 1);
    }

    public void resetLinePaddingForLabelHeightInMM(float labelHeightInMm) {
        resetLinePaddingForLabelHeightInMM(labelHeightInMm, 1);
    }

    /**
     * Applies, replaces or removes the border. The current sizes are copied first, because
     * setEmptyBorder needs them to scale elements back. With no images, an existing border is
     * stripped; otherwise the pieces load and are added or swapped in.
     */
    public void setBorderBean(FreeGestureLayout gestureLayout, FreeLengthLayout lengthLayout,
                              TemplateBorder borderBean, OnBorderChangeCallBack onBorderChangeCallBack) {
        this.borderBean = borderBean;

        final float tempLeft = borderLeft;
        final float tempRight = borderRight;
        final float tempTop = borderTop;
        final float tempScale = borderScale;

        if (borderBean == null || borderBean.getImages() == null || borderBean.getImages().isEmpty()) {
            // A border counts as present only when both end pieces have width.
            if (this.borderLeft == 0 || this.borderRight == 0) {
                onBorderChangeCallBack.onBack();
            } else {
                setEmptyBorder(tempLeft, tempRight, tempTop, tempScale, gestureLayout, lengthLayout, onBorderChangeCallBack);
                requestLayout();
                post(onBorderChangeCallBack::onBack);
            }

            return;
        }

        // On failure a toast is shown and the callback is not called. On success the downloaded
        // pieces sit in leftBitmap, centerBitmap, rightBitmap and the downBorder fields.
        downBorderImage(borderBean, success -> {
            if (!success) {
                Toast.makeText(getContext(), R.string.custom_load_border_failed, Toast.LENGTH_SHORT).show();
                return;
            }
            if (borderLeft == 0 || borderRight == 0) {
                addBorder(this.borderBean.getImages(), gestureLayout, lengthLayout, onBorderChangeCallBack);
            } else {
                // The fields already hold the new pieces. They are passed as arguments because
                // setEmptyBorder nulls them before the new border is added.
                replaceBorder(gestureLayout, lengthLayout, leftBitmap, centerBitmap, rightBitmap, tempLeft, tempRight, tempTop, tempScale, onBorderChangeCallBack);
            }
        });

    }

    /**
     * Strips the old border by scaling elements back with the saved sizes, restores the new
     * pieces, and after a layout post adds the new border. Removing first keeps both scalings
     * relative to a borderless label.
     */
    private void replaceBorder(FreeGestureLayout gestureLayout, FreeLengthLayout lengthLayout,
                               Bitmap tempLeftBitmap, Bitmap tempCenterBitmap, Bitmap tempRightBitmap,
                               float tempLeft, float tempRight, float tempTop, float tempScale,
                               OnBorderChangeCallBack onBorderChangeCallBack) {
        setEmptyBorder(tempLeft, tempRight, tempTop, tempScale, gestureLayout, lengthLayout, () -> {
            this.leftBitmap = tempLeftBitmap;
            this.centerBitmap = tempCenterBitmap;
            this.rightBitmap = tempRightBitmap;
            requestLayout();
            post(() -> {
                if (borderBean != null && borderBean.getImages() != null &&
                        !borderBean.getImages().isEmpty()) {
                    addBorder(borderBean.getImages(), gestureLayout, lengthLayout, onBorderChangeCallBack);
                }
            });
        });
    }

    /**
     * Makes the downloaded sizes active, works out how much the border shrinks the content height,
     * and scales the length and every element by it. tempLeft and tempTop are 0 because the label
     * has no border at this point.
     */
    private void addBorder(ArrayList<TemplateBorder.BorderImage> list,
                           FreeGestureLayout gestureLayout, FreeLengthLayout lengthLayout,
                           OnBorderChangeCallBack onBorderChangeCallBack) {
        borderLeft = downBorderLeft;
        borderRight = downBorderRight;
        borderCenter = downBorderCenter;
        borderTop = downBorderTop;
        borderBottom = downBorderBottom;

        float borderHeight = list.get(0).getHeight();

        // 黑色主题机型按 7/8 的边框高度计算
        if(DeviceUtils.checkCuteOrBlackThemeForDevice(getContext())){
            // Example: a 96 px border height becomes 84 px.
            borderHeight = (borderHeight / 8 ) * 7;
        }

        // Example: height 96 with margins 8 and 8 gives 80/96 ≈ 0.833.
        borderScale = (borderHeight - borderTop - borderBottom) / borderHeight;
        // Content length shrinks by the scale, then the margins and both end pieces are added
        // back.
        float newLength = (getRealLength() * borderScale + 2 * linePadding * PrintThemeChange.dpiConvertPx()) + (borderLeft + borderRight);
        resetElementByBorder(newLength, borderScale, 0, 0, gestureLayout, lengthLayout, onBorderChangeCallBack);
    }

    /**
     * Loads one border piece, preferring localPath over data, and stores it by posType: "0" as
     * left, "2" as right, anything else as center. Its width is scaled to the inner height.
     */
    public void downBorder(TemplateBorder.BorderImage border, OnBorderDownCallBack onBorderDownCallBack) {
        String posType = border.getPosType();
        String filePath = border.getData();
        if (!TextUtils.isEmpty(border.getLocalPath())) {
            filePath = border.getLocalPath();
        }

        downBorderImage(filePath, bitmap -> {
            if (bitmap == null) {
                onBorderDownCallBack.onComplete(false);
                return;
            }
            float borderSrcWidth = bitmap.getWidth();
            float borderSrcHeight = bitmap.getHeight();

            float scale = getRealHeight() / borderSrcHeight;
            float borderDestWidth = borderSrcWidth * scale;

            if ("0".equals(posType)) {
                leftBitmap = bitmap;
                downBorderLeft = borderDestWidth;
            } else if ("2".equals(posType)) {
                rightBitmap = bitmap;
                downBorderRight = borderDestWidth;
            } else {
                centerBitmap = bitmap;
                downBorderCenter = borderDestWidth;
            }
            onBorderDownCallBack.onComplete(true);
        });
    }

    /**
     * 加载边框
     */
    public void downBorderImage(String path, ImageElement.OnLoadBitmapCallback onLoadBitmapCallback) {
        BitmapUtils.loadPngAndSvgBitmap(getContext(), path, onLoadBitmapCallback);
    }

    /**
     * 加载边框
     */
    private void downBorderImage(TemplateBorder border, OnBorderDownCallBack onBorderDownCallBack) {
        if (border.getMargin() != null && border.getMargin().size() == 2) {
            String top = border.getMargin().get(0);
            String bottom = border.getMargin().get(1);
            // Non-digit characters are removed before parsing, so "8px" becomes 8.
            if (!top.matches("\\d+")) {
                top = top.replaceAll("[^\\d]", "");
            }
            if (!bottom.matches("\\d+")) {
                bottom = bottom.replaceAll("[^\\d]", "");
            }
            downBorderTop = Integer.parseInt(top);
            downBorderBottom = Integer.parseInt(bottom);
        }
        if (border.getImages() != null && border.getImages().size() == 3) {
            downBorder(border.getImages().get(0), success -> {
                if (!success) {
                    onBorderDownCallBack.onComplete(false);
                } else {
                    downBorder(border.getImages().get(1), success1 -> {
                        if (!success1) {
                            onBorderDownCallBack.onComplete(false);
                        } else {
                            downBorder(border.getImages().get(2), onBorderDownCallBack);
                        }
                    });
                }
            });
        } else {
            onBorderDownCallBack.onComplete(false);
        }
    }

    /**
     * Restores a saved border without rescaling elements. It removes the current pieces from the
     * length, shifts children back by the old left padding, clears the pieces, then loads each
     * image and shifts children again when the last listed one arrives.
     */
    public void loadBorderBeanByHistory(TemplateBorder border, Runnable runnable) {
        mLabelLength = mLabelLength - (borderLeft + borderRight);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setX(child.getX() - leftPadding);
        }
        leftPadding = 0f;
        leftBitmap = null;
        rightBitmap = null;
        centerBitmap = null;
        borderLeft = 0f;
        borderCenter = 0f;
        borderRight = 0f;
        borderBean = border;
        TemplateBorder.BorderImage borderImage = border.getImages().get(0);

        if (border.getMargin() != null && border.getMargin().size() == 2) {
            String top = border.getMargin().get(0);
            String bottom = border.getMargin().get(1);
            if (!top.matches("\\d+")) {
                top = top.replaceAll("[^\\d]", "");
            }
            if (!bottom.matches("\\d+")) {
                bottom = bottom.replaceAll("[^\\d]", "");
            }
            downBorderTop = Integer.parseInt(top);
            downBorderBottom = Integer.parseInt(bottom);
        }

        // Dividing and multiplying by the same factor leaves the stored image height.
        float resetHeight = borderImage.getHeight() / PrintThemeChange.dpiConvertPx() *
                PrintThemeChange.dpiConvertPx();
        // Uses the current borderTop and borderBottom fields; the margins just parsed are stored
        // in downBorderTop and downBorderBottom.
        borderScale = (resetHeight - borderTop - borderBottom) / resetHeight;
        for (int i = 0; i < borderBean.getImages().size(); i++) {
            TemplateBorder.BorderImage border1 = borderBean.getImages().get(i);
            String posType = border1.getPosType();
            String data = border1.getData();
            boolean isLast = (i == borderBean.getImages().size() - 1);
            // Each image is loaded at the inner height. The scale below still maps the returned
            // bitmap to exactly that height.
            BitmapUtils.loadPngAndSvgBitmap(getContext(), data, (int) getRealHeight(), bitmap -> {
                if (bitmap == null) {
                    return;
                }
                float borderSrcWidth = bitmap.getWidth();
                float borderSrcHeight = bitmap.getHeight();

                float scale = (mLabelHeight - 2 * linePadding * PrintThemeChange.dpiConvertPx()) / borderSrcHeight;
                float borderDestWidth = borderSrcWidth * scale;

                if ("0".equals(posType)) {
                    leftBitmap = bitmap;
                    borderLeft = borderDestWidth;
                    leftPadding = borderDestWidth;
                } else if ("2".equals(posType)) {
                    rightBitmap = bitmap;
                    borderRight = borderDestWidth;
                } else {
                    centerBitmap = bitmap;
                    borderCenter = borderDestWidth;
                }
                // Fires in the callback of the last listed image. A null bitmap returns early, so
                // the children are not shifted and runnable does not run.
                if (isLast) {
                    for (int j = 0; j < getChildCount(); j++) {
                        View child = getChildAt(j);
                        // leftPadding and borderLeft are both set from the left piece, so once it
                        // has loaded this shift is zero.
                        child.setX(child.getX() + leftPadding - borderLeft);
                    }
                    requestLayout();
                    invalidate();
                    if (runnable != null) {
                        post(runnable);
                    }
                }
            });
        }
    }

    /**
     * Shows a border for preview only. The bitmaps and leftPadding are set, but borderLeft,
     * borderRight and borderCenter stay 0, so length, alignment and element placement ignore the
     * border.
     */
    public void loadBorderBeanByPreview(TemplateBorder border, Runnable runnable) {
        leftPadding = 0f;
        leftBitmap = null;
        rightBitmap = null;
        centerBitmap = null;
        borderLeft = 0f;
        borderRight = 0f;
        borderCenter = 0f;
        borderBean = border;

        for (int i = 0; i < borderBean.getImages().size(); i++) {
            TemplateBorder.BorderImage border1 = borderBean.getImages().get(i);
            String posType = border1.getPosType();
            String data = border1.getData();
            boolean isLast = (i == borderBean.getImages().size() - 1);
            BitmapUtils.loadPngAndSvgBitmap(getContext(), data, (int) getRealHeight(), bitmap -> {
                if (bitmap == null) {
                    return;
                }
                float borderSrcWidth = bitmap.getWidth();
                float borderSrcHeight = bitmap.getHeight();

                float scale = (mLabelHeight - 2 * linePadding * PrintThemeChange.dpiConvertPx()) / borderSrcHeight;
                float borderDestWidth = borderSrcWidth * scale;

                if ("0".equals(posType)) {
                    leftBitmap = bitmap;
                    leftPadding = borderDestWidth;
                } else if ("2".equals(posType)) {
                    rightBitmap = bitmap;
                } else {
                    centerBitmap = bitmap;
                }
                if (isLast) {
                    if (runnable != null) {
                        post(runnable);
                    }
                    requestLayout();
                    invalidate();
                }
            });
        }
    }

    /**
     * Clears the border and scales elements back by the inverse of the old scale. The length
     * becomes the old content length without the old end pieces, enlarged by that inverse, plus
     * the margins.
     */
    private void setEmptyBorder(float tempLeft, float tempRight, float tempTop, float tempScale,
                                FreeGestureLayout gestureLayout,
                                FreeLengthLayout lengthLayout, OnBorderChangeCallBack onBorderChangeCallBack) {
        leftBitmap = null;
        rightBitmap = null;
        centerBitmap = null;
        borderLeft = 0f;
        borderTop = 0f;
        borderCenter = 0f;
        borderRight = 0f;
        borderBottom = 0f;

        // Example: an old scale of 0.8 gives 1.25, so 200 px of content becomes 250 px.
        float tempShowScale = 1 / tempScale;
        borderScale = 1;

        float newLength = borderLeft + borderRight + ((getRealLength() - tempLeft - tempRight) * tempShowScale);
        newLength += 2 * linePadding * PrintThemeChange.dpiConvertPx();
        resetElementByBorder(newLength, tempShowScale, tempLeft, tempTop, gestureLayout,
                lengthLayout, onBorderChangeCallBack);
    }


    /**
     * Sets the new length, then on the next loop pass moves and resizes every element. Each
     * content position is taken relative to the old content start (line left plus tempLeft),
     * scaled, and placed from the new start (line left plus borderLeft). Text and time fonts scale
     * by the same factor.
     */
    private void resetElementByBorder(float newLength, float scale,
                                      float tempLeft, float tempTop,
                                      FreeGestureLayout gestureLayout,
                                      FreeLengthLayout lengthLayout, OnBorderChangeCallBack onBorderChangeCallBack) {
        setLabelLength(newLength);
        lengthLayout.setLength(newLength);
        lengthLayout.requestLayout();
        gestureLayout.requestLayout();
        requestLayout();
        postInvalidate();
        post(() -> {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (!(child instanceof FreeBaseElement)) {
                    continue;
                }
                FreeBaseElement element = (FreeBaseElement) child;
                float cX = element.getX() + element.getBitmapPadding();
                float cY = element.getY() + element.getBitmapPadding();
                // Example: line left 16, tempLeft 0, borderLeft 40, scale 0.8 and a content x of
                // 116 give 16+40+100×0.8 = 136, minus the padding.
                float moveX = lineLeft + borderLeft + (cX - lineLeft - tempLeft) * scale -
                        element.getBitmapPadding();
                float moveY = lineTop + borderTop + (cY - lineTop - tempTop) * scale -
                        element.getBitmapPadding();
                // Only the content part is scaled; the transparent padding keeps its size.
                float width = (element.getMaxWidth() - 2 * element.getBitmapPadding()) * scale;
                float height = (element.getMaxHeight() - 2 * element.getBitmapPadding()) * scale;
                if (element instanceof FreeTimeElement) {
                    FreeTimeElement timeElement = (FreeTimeElement) element;
                    timeElement.modifyFontSize(timeElement.getFontSize() * scale);
                } else if (element instanceof FreeTextElement) {
                    FreeTextElement textElement = (FreeTextElement) element;
                    textElement.modifyFontSize(textElement.getFontSize() * scale);
                }
                element.setMaxWidth(width + 2 * element.getBitmapPadding());
                element.setMaxHeight(height + 2 * element.getBitmapPadding());
                element.setX(moveX);
                element.setY(moveY);
                element.requestLayout();
                requestLayout();
            }

            // Called once, after every element has been repositioned.
            onBorderChangeCallBack.onBack();
        });
    }

    public TemplateBorder getBorderBean() {
        return borderBean;
    }

    /**
     * Drops the border and resets its sizes and scale, but leaves the length and element positions
     * as they are.
     */
    public void clearBorderBean() {
        borderScale = 1f;
        leftBitmap = null;
        rightBitmap = null;
        centerBitmap = null;
        borderLeft = 0f;
        borderTop = 0f;
        borderCenter = 0f;
        borderRight = 0f;
        borderBottom = 0f;
        borderBean = null;
    }

    /**
     * Calls updateFontByDelete on each text or time element whose font entity has the given id;
     * other elements are not touched.
     */
    public void updateFontByDeleteId(int id) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (!(child instanceof FreeBaseElement)) {
                continue;
            }
            FreeBaseElement element = (FreeBaseElement) child;
            if (element instanceof FreeTextElement) {
                FreeTextElement textElement = (FreeTextElement) element;
                BaseEntity entity = textElement.getTemplateAttribution();
                if (entity != null && entity.getId() == id) {
                    textElement.updateFontByDelete();
                }
            } else if (element instanceof FreeTimeElement) {
                FreeTimeElement textElement = (FreeTimeElement) element;
                BaseEntity entity = textElement.getTemplateAttribution();
                if (entity != null && entity.getId() == id) {
                    textElement.updateFontByDelete();
                }
            }
        }
    }

    public OnMaxLengthTipsCallback getOnMaxLengthTipsCallback() {
        return onMaxLengthTipsCallback;
    }

    public void setOnMaxLengthTipsCallback(OnMaxLengthTipsCallback onMaxLengthTipsCallback) {
        this.onMaxLengthTipsCallback = onMaxLengthTipsCallback;
    }

    public FreeBaseElement getLastSelectView() {
        return mLastSelectView;
    }

    public void setLastSelectView(FreeBaseElement lastSelectView) {
        mLastSelectView = lastSelectView;
    }

    public FreeBaseElement getZoomScaleView() {
        return mZoomScaleView;
    }

    public void setZoomScaleView(FreeBaseElement zoomScaleView) {
        mZoomScaleView = zoomScaleView;
    }

    public float getBorderScale() {
        return borderScale;
    }

    public void setOnBorderChangeCallBack(OnBorderChangeCallBack onBorderChangeCallBack) {
        this.onBorderChangeCallBack = onBorderChangeCallBack;
    }

    /**
     * isArtModify is true when the 200 mm art-mode cap was hit and false for the 3000 mm cap.
     */
    public interface OnMaxLengthTipsCallback {
        void onMaxLengthTips(boolean isArtModify);
    }

    public interface OnAllSelectCancelCallBack {
        void onCancel();
    }

    /**
     * Receives the length without margins in whole millimetres, never below the theme minimum.
     */
    public interface OnLabelLengthChangeCallBack {
        void onChange(int mm);
    }

    /**
     * Reports whether a border piece, or the whole three-piece set, loaded.
     */
    public interface OnBorderDownCallBack {
        void onComplete(boolean isSuccess);
    }

    /**
     * Called after a border change finishes, and also after each drawBorder pass that reaches its
     * end.
     */
    public interface OnBorderChangeCallBack {
        void onBack();
    }
}
