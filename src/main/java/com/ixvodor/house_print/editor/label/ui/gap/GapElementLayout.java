/*
 * Presents one gap label as a RelativeLayout and hosts the elements placed on it. The load methods
 * decode the label's base64 JSON into a GapLabelInfo, size the view from it and fetch a scaled
 * background bitmap. They also set the printable rectangle (lineLeft/Top/Right/Bottom), and every
 * element position is offset by that rectangle. Elements are FreeBaseElement children built from
 * TemplateLayer data, and getTemplateInfo turns them back into layers. onDraw paints the
 * background, the dotted printable rectangle, the snap guide lines and an optional three-piece
 * border. An ACTION_DOWN picks one child by rotated hit test and z-order, and the rest of the
 * gesture goes to that child. Alignment and template insertion record undo/redo points through
 * ActionRecord, and undo and redo are replayed through this view's ActionControl.
 */
package com.ixvodor.house_print.editor.label.ui.gap;

import android.annotation.SuppressLint;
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
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.editor.label.element.ElementHelper;
import com.ixvodor.house_print.editor.label.element.EventElementCallBack;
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
import com.ixvodor.house_print.editor.label.ui.free.DoubleClickHelper;
import com.ixvodor.house_print.editor.label.ui.free.FreeElementLayout;
import com.ixvodor.house_print.editor.label.utils.PaintUtils;
import com.ixvodor.house_print.editor.label.utils.ViewUtils;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapLabelInfo;
import com.ixvodor.house_print.widget.base_widget.bean.GapTemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateBorder;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateLayer;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.ABaseEditorChildItemViewModel;
import com.ixvodor.house_print.widget.base_widget.utils.CreateCodeHelper;
import com.ixvodor.house_print.widget.base_widget.utils.PrintThemeChange;
import com.ixvodor.house_print.widget.base_widget.widget.line.LineWideType;
import com.ixvodor.utils_lib.BitmapUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.opencv.utils.ImageOpencvChangeUtils;

/**
 * Its size comes from maxWidth/maxHeight rather than from its children or its layout params, so a
 * load method must set those before layout gives a useful size.
 */
public class GapElementLayout extends RelativeLayout {
    public GapElementLayout(Context context) {
        this(context, null);
    }

    public GapElementLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Both shorter constructors funnel here. A ViewGroup skips onDraw by default, so
     * setWillNotDraw(false) is what lets the background, dotted rectangle, guides and border
     * appear at all. Each layout gets its own ActionControl, so undo history is kept per label
     * view and is emptied only through clear().
     */
    public GapElementLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        control = new ActionControl();
    }

    /**
     * Background image, already scaled to exactly maxWidth x maxHeight when it loads, so drawLine
     * can blit it 1:1 at the origin.
     */
    private Bitmap labelBitmap;
    /**
     * Printable rectangle in pixels, set only by setGapLabelInfo. Element x/y are derived as layer
     * position plus lineLeft/lineTop, so changing these without re-adding children shifts their
     * reference frame.
     */
    private float lineLeft;
    private float lineTop;
    private float lineRight;
    private float lineBottom;
    /**
     * Target size of the whole view, forced in onMeasure. It is zero until a load method runs, and
     * loadLabelBitmap skips fetching while either dimension is zero.
     */
    private float maxWidth;
    private float maxHeight;
    /**
     * Rebuilt from the line fields on every drawLine call. drawBorder and getLineCenterX read it,
     * so they see the rectangle as of the last draw.
     */
    private final RectF dottedRect = new RectF();
    /**
     * Hide the background bitmap and the dotted rectangle respectively, mainly while snapshots of
     * the view are taken.
     */
    private boolean isClearBackground = false;
    private boolean isClearLine = false;
    private final Rect srcBitmapRect = new Rect();
    private final Rect dstBitmapRect = new Rect();
    /**
     * Paint for snap guide lines. The border bitmaps use mBorderPaint.
     */
    private final Paint mLinePaint = PaintUtils.getFreeEffectBasePaint();
    private final Paint mBorderPaint = PaintUtils.getFreeEffectBorderPaint();
    /**
     * Currently focused element. It gets first chance at each ACTION_DOWN and is the fallback
     * target for the later events of a gesture.
     */
    private FreeBaseElement selectItem;
    private final ActionControl control;
    /**
     * Guide flags set by showBaseLine when an element edge or centre comes within 5 px of a line
     * edge or the view centre. clearBaseLine resets them all.
     */
    private boolean startLineSwitch = false;//左边中轴线
    private boolean topLineSwitch = false;//上边中轴线
    private boolean endLineSwitch = false;//右边中轴线
    private boolean bottomLineSwitch = false;//下边中轴线
    private boolean centerVerticalLineSwitch = false;//垂直居中中轴线
    private boolean centerHorizontalLineSwitch = false;//水平居中中轴线

    /**
     * When true, drawLine clips the canvas to the dotted rectangle before drawing the rectangle
     * and the guides, and drawBorder then draws under that clip.
     */
    private boolean isOnlyShowPreviewContent = false;
    /**
     * Single-label mode adds this layout's own position in hit tests and is the only mode in which
     * setMoveElement stores a value.
     */
    private boolean isSingleLabelModel = false;
    /**
     * When true, dispatchTouchEvent swallows every event without routing it to any child.
     */
    private boolean isInterceptByPreview = false;
    /**
     * Element being dragged in single-label mode. While it is set, isDispatchForView claims every
     * event for this layout.
     */
    private FreeBaseElement moveElement;

    public FreeBaseElement getMoveElement() {
        return moveElement;
    }

    /**
     * Ignored outside single-label mode, so moveElement stays null there.
     */
    public void setMoveElement(FreeBaseElement moveElement) {
        if (!isSingleLabelModel()) {
            return;
        }
        this.moveElement = moveElement;
    }

    public void setOnlyShowPreviewContent(boolean onlyShowPreviewContent) {
        isOnlyShowPreviewContent = onlyShowPreviewContent;
    }

    public boolean isSingleLabelModel() {
        return isSingleLabelModel;
    }

    public void setSingleLabelModel(boolean singleLabelModel) {
        isSingleLabelModel = singleLabelModel;
    }

    public void setInterceptByPreview(boolean interceptByPreview) {
        isInterceptByPreview = interceptByPreview;
    }

    public FreeBaseElement getSelectItem() {
        return selectItem;
    }

    public void setSelectItem(FreeBaseElement selectItem) {
        this.selectItem = selectItem;
    }

    /**
     * super measures the children first, then the view's own size is replaced by
     * maxWidth/maxHeight truncated to int, whatever the parent offers.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension((int) getMaxWidth(), (int) getMaxHeight());
    }

    /**
     * Order matters: drawLine refreshes dottedRect, which drawBorder then uses to place the border
     * pieces. The ViewGroup draws the children afterwards, on top of both.
     */
    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        drawLine(canvas);
        drawBorder(canvas);
    }

    /**
     * Midpoint of lineTop..lineBottom. For example, top 40 and bottom 240 give 140.
     */
    public float getLineCenterY() {
        return lineTop + (lineBottom - lineTop) / 2;
    }

    /**
     * Computed from dottedRect, not lineLeft/lineRight, so the value follows the last drawn
     * rectangle.
     */
    public float getLineCenterX() {
        return dottedRect.left + dottedRect.width() / 2;
    }

    /**
     * Three-piece border. The left and right bitmaps are each scaled to the line height and pinned
     * to the rectangle's ends, and the centre bitmap is tiled between them. Matrices are reused
     * across draws to avoid allocations.
     */
    private Matrix leftMatrix;
    private Bitmap leftBitmap;
    private Bitmap rightBitmap;
    private Matrix rightMatrix = new Matrix();
    private Bitmap centerBitmap;
    private Matrix centerMatrix = new Matrix();
    /**
     * Share of the border image height left after the top and bottom margins. addBorder sets it,
     * and the reset methods put it back to 1.
     */
    private float borderScale = 1f;
    private final Rect mBorderSrcRectF = new Rect();
    private final RectF mBorderDestRectF = new RectF();

    public boolean isClearLine() {
        return isClearLine;
    }

    /**
     * Horizontal offset that loadBorderBeanByHistory applied to the children. It is subtracted
     * again on the next call, so repeated loads do not accumulate shifts.
     */
    private float leftPadding = 0f;

    /**
     * Widths and margins measured while border images download. They take effect only when
     * addBorder copies them into the border* fields.
     */
    private float downBorderLeft = 0f;
    private float downBorderRight = 0f;
    private float downBorderCenter = 0f;
    private float downBorderTop = 0f;
    private float downBorderBottom = 0f;

    /**
     * Widths of the border currently applied. setBorderBean treats borderLeft or borderRight being
     * 0 as having no border at all.
     */
    private float borderLeft;
    private float borderRight;
    private float borderCenter;
    private float borderTop;
    private float borderBottom;

    private TemplateBorder borderBean;

    public TemplateBorder getBorderBean() {
        return borderBean;
    }

    /**
     * Same value as getRealHeight. Both are measured from the line rectangle.
     */
    public float getLineHeight() {
        return lineBottom - lineTop;
    }

    public float getLineWidth() {
        return lineRight - lineLeft;
    }

    public float getRealHeight() {
        return lineBottom - lineTop;
    }

    public float getRealLength() {
        return lineRight - lineLeft;
    }

    /**
     * Draws the left piece at the rectangle's left edge and the right piece ending at its right
     * edge, each scaled uniformly to the line height. The centre piece is then stretched to fill
     * the gap exactly. Example: a 40x100 left bitmap on a 200 px tall line gets scale 2 and is
     * drawn 80 px wide.
     */
    private void drawBorder(Canvas canvas) {
        float leftRight = 0f;
        if (leftBitmap != null) {
            if (leftMatrix == null) {
                leftMatrix = new Matrix();
            }
            float w = leftBitmap.getWidth();
            float h = leftBitmap.getHeight();
            float scale = getRealHeight() / h;
            float getLeftWidth = w * scale;

            mBorderSrcRectF.set(0, 0, (int) getLeftWidth, (int) (h * scale));
            // leftRight is where centre tiling starts. It stays 0 when there is no left bitmap.
            leftRight = getLeftWidth + dottedRect.left;
            leftMatrix.setScale(scale, scale);
            leftMatrix.postTranslate(dottedRect.left, dottedRect.top);
            canvas.drawBitmap(leftBitmap, leftMatrix, mBorderPaint);
        }
        // rightLeft stays 0 without a right bitmap, which makes centerWidth zero or negative, so
        // the centre piece is only drawn when a right piece exists.
        float rightLeft = 0f;
        if (rightBitmap != null) {
            if (rightMatrix == null) {
                rightMatrix = new Matrix();
            }
            float w = rightBitmap.getWidth();
            float h = rightBitmap.getHeight();
            float scale = getRealHeight() / h;
            float getRightWidth = w * scale;

            mBorderSrcRectF.set(0, 0, (int) getRightWidth, (int) (h * scale));
            // The right piece is placed so that its scaled width ends exactly at dottedRect.right.
            rightLeft = dottedRect.right - getRightWidth;
            rightMatrix.setScale(scale, scale);
            rightMatrix.postTranslate(rightLeft, dottedRect.top);
            canvas.drawBitmap(rightBitmap, rightMatrix, mBorderPaint);
        }
        if (centerBitmap != null) {
            if (centerMatrix == null) {
                centerMatrix = new Matrix();
            }
            float centerWidth = rightLeft - leftRight;
            // Returning here also skips the onBorderChangeCallBack notification at the end of the
            // method.
            if (centerWidth <= 0) {
                return;
            }
            Bitmap center = centerBitmap;
            float w = center.getWidth();
            float h = center.getHeight();
            float centerScale = getRealHeight() / h;
            float getCenterWidth = w * centerScale;

            // Each centre tile keeps the aspect ratio set by the line height before the gap is
            // spread across the tiles.
            mBorderSrcRectF.set(0, 0, (int) getCenterWidth, (int) (h * centerScale));

            //优化中间补间不重叠
            int repeat = (int) Math.ceil(centerWidth / getCenterWidth);
            // fillGap is zero or negative and shrinks each tile so a whole number of tiles covers
            // the gap. Example: gap 250, tile 60 gives repeat 5, fillGap -10, five tiles 50 wide.
            // With a 30 px wide source, scaleX is 50/30.
            float fillGap = (centerWidth - repeat * getCenterWidth) / repeat;
            float scaleX = (getCenterWidth + fillGap) / w;
            mBorderDestRectF.top = dottedRect.top;
            mBorderDestRectF.bottom = dottedRect.bottom;
            // Tile i starts at leftRight + i*(tile + fillGap), so the tiles touch without
            // overlapping and the last one ends at rightLeft.
            for (int i = 0; i < repeat; i++) {
                mBorderDestRectF.left = leftRight + i * getCenterWidth + i * fillGap;
                mBorderDestRectF.right = mBorderDestRectF.left + getCenterWidth + fillGap;
                if (mBorderDestRectF.right > rightLeft) {
                    mBorderDestRectF.right = rightLeft;
                }
                // The X scale uses the adjusted tile width while Y keeps centerScale, so only the
                // centre pieces are stretched horizontally.
                centerMatrix.setScale(scaleX, centerScale);
                centerMatrix.postTranslate(mBorderDestRectF.left, mBorderDestRectF.top);
                canvas.drawBitmap(center, centerMatrix, mBorderPaint);
            }
        }
        // Fires on every draw pass that gets this far, not only when the border changes.
        if (onBorderChangeCallBack != null) {
            onBorderChangeCallBack.onBack();
        }
    }

    /**
     * Background first, then the rectangle and the guides. The guides span the whole measured
     * view, not just the printable area.
     */
    private void drawLine(Canvas canvas) {
        if (labelBitmap != null && !isClearBackground) {
            srcBitmapRect.set(0, 0, labelBitmap.getWidth(), labelBitmap.getHeight());
            dstBitmapRect.set(0, 0, labelBitmap.getWidth(), labelBitmap.getHeight());
            canvas.drawBitmap(labelBitmap, srcBitmapRect, dstBitmapRect, null);
        }
        // Refreshed on every draw, so line field changes show up after the next invalidate.
        dottedRect.set(lineLeft, lineTop, lineRight, lineBottom);
        if (isOnlyShowPreviewContent) {
            canvas.clipRect(dottedRect);
        }
        if (!isClearLine) {
            canvas.drawRect(dottedRect, dottedPaint);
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
        // Vertical line at x = width/2, shown when an element's horizontal centre was within 5 px
        // of the view centre.
        if (centerHorizontalLineSwitch) {
            canvas.drawLine(getMeasuredWidth() / 2F, 0, getMeasuredWidth() / 2F, getMeasuredHeight(), mLinePaint);
        }
        // Horizontal line at y = height/2, shown when an element's vertical centre was within 5 px
        // of the view centre.
        if (centerVerticalLineSwitch) {
            canvas.drawLine(0, getMeasuredHeight() / 2F, getMeasuredWidth(), getMeasuredHeight() / 2F, mLinePaint);
        }
    }

    /**
     * Clears all guides, for example when a drag ends, and redraws without them.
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
     * Reached only when no child consumed the event. It reports a touch on empty label space with
     * a null element so the listener can treat it as deselection.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onTouchSelectCallback != null) {
            onTouchSelectCallback.onGapElementTouch(this, null);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Child that received the last ACTION_DOWN. MOVE, UP and CANCEL go to it so a gesture is never
     * split between elements.
     */
    private FreeBaseElement dispatchElement = null;
    /**
     * Unit-to-pixel factor applied to every size and offset read from the bean and from
     * GapLabelInfo.
     */
    private final float dpi = PrintThemeChange.dpiConvertPx();

    /**
     * On ACTION_DOWN the focused element is asked first whether it claims the event. In
     * single-label mode this layout is passed in too, so the element can account for the offset.
     * If the element declines, it loses focus and a hit test picks the target. Other actions go to
     * dispatchElement, then selectItem, then the default ViewGroup path.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (isInterceptByPreview) {
            return true;
        }
        if ((event.getAction() == MotionEvent.ACTION_DOWN)) {
            if (getSelectItem() != null && (isSingleLabelModel ? getSelectItem().checkDispatchByMotionEventFromGap(GapElementLayout.this, event) : getSelectItem().checkDispatchByMotionEventFromGap(event))) {
                // A selected sticker can lie over other elements, so the touch is hit-tested
                // again. No hit falls through to the ViewGroup, a single hit keeps the sticker as
                // the target, and several hits go through the sticker-aware choice.
                if (getSelectItem() instanceof FreeStickerElement) {
                    ArrayList<FreeBaseElement> views = getContainViewsByEvent(event);
                    if (views.isEmpty()) {
                        dispatchElement = null;
                        if (onTouchSelectCallback != null) {
                            onTouchSelectCallback.onGapElementTouch(this, null);
                        }
                        return super.dispatchTouchEvent(event);
                    } else {
                        if (views.size() == 1) {
                            dispatchElement = getSelectItem();
                            if (onTouchSelectCallback != null) {
                                onTouchSelectCallback.onGapElementTouch(GapElementLayout.this, getSelectItem());

                            }
                            return getSelectItem().dispatchTouchEvent(event);
                        } else {
                            return dispatchTouchByElement(views, event);
                        }
                    }
                } else {
                    dispatchElement = getSelectItem();
                    if (onTouchSelectCallback != null) {
                        onTouchSelectCallback.onGapElementTouch(GapElementLayout.this, getSelectItem());
                    }
                    return getSelectItem().dispatchTouchEvent(event);
                }
            } else {
                // The selection only loses focus here. selectItem itself is kept, so later
                // non-DOWN events can still reach it through the fallback below.
                if (getSelectItem() != null) {
                    getSelectItem().setFocus(false);
                }
            }

            // Hits come back topmost first, so with one hit that element wins and with several
            // dispatchTouchByElement chooses.
            ArrayList<FreeBaseElement> views = getContainViewsByEvent(event);
            if (views.isEmpty()) {
                dispatchElement = null;
                if (onTouchSelectCallback != null) {
                    onTouchSelectCallback.onGapElementTouch(this, null);
                }
                return super.dispatchTouchEvent(event);
            } else {
                if (views.size() == 1) {
                    FreeBaseElement element = views.get(0);
                    // Only an element that was not already focused is flagged through
                    // setCheckDeleteAndCopyByFocus(true), so a second tap on a focused element is
                    // not flagged again.
                    if (!element.isFocus()) {
                        element.setCheckDeleteAndCopyByFocus(true);
                    }
                    dispatchElement = element;
                    if (onTouchSelectCallback != null) {
                        onTouchSelectCallback.onGapElementTouch(GapElementLayout.this, element);
                    }
                    return element.dispatchTouchEvent(event);
                } else {
                    return dispatchTouchByElement(views, event);
                }


            }
        } else {
            // Continues the gesture on whichever element took the DOWN. Without this, a drag that
            // leaves the element's bounds would be lost.
            if (dispatchElement != null) {
                return dispatchElement.dispatchTouchEvent(event);
            } else {
                if (getSelectItem() != null) {
                    return getSelectItem().dispatchTouchEvent(event);
                } else {
                    return super.dispatchTouchEvent(event);
                }
            }
        }


    }

    /**
     * views holds at least two hits, sorted topmost first. A topmost non-sticker always wins. For
     * a topmost sticker, checkIsTranslateFromGap decides: false keeps the sticker, and true passes
     * the touch down to the elements beneath it.
     */
    private boolean dispatchTouchByElement(ArrayList<FreeBaseElement> views, MotionEvent event) {
        FreeBaseElement viewGroup = views.get(0);
        if (viewGroup instanceof FreeStickerElement) {
            boolean isClick = ((FreeStickerElement) viewGroup).checkIsTranslateFromGap(event, GapElementLayout.this);
            if (!isClick) {
                if (!viewGroup.isFocus()) {
                    viewGroup.setCheckDeleteAndCopyByFocus(true);
                }
                dispatchElement = viewGroup;
                if (onTouchSelectCallback != null) {
                    onTouchSelectCallback.onGapElementTouch(GapElementLayout.this, viewGroup);
                }
                return viewGroup.dispatchTouchEvent(event);
            } else {
                // Below a sticker, the first text, time, QR or barcode hit in z order takes the
                // event at once. Otherwise the highest remaining element, kept first in childs, is
                // used.
                ArrayList<FreeBaseElement> childs = new ArrayList<>();
                for (int i = 1; i < views.size(); i++) {
                    FreeBaseElement element = views.get(i);
                    if (element instanceof FreeTextElement || element instanceof FreeTimeElement || element instanceof FreeQrCodeElement || element instanceof FreeBarCodeElement) {
                        if (!element.isFocus()) {
                            element.setCheckDeleteAndCopyByFocus(true);
                        }
                        dispatchElement = element;
                        if (onTouchSelectCallback != null) {
                            onTouchSelectCallback.onGapElementTouch(GapElementLayout.this, element);
                        }
                        return element.dispatchTouchEvent(event);

                    } else {
                        childs.add(element);
                    }
                }
                if (!childs.isEmpty()) {
                    FreeBaseElement baseElement = childs.get(0);
                    if (!baseElement.isFocus()) {
                        baseElement.setCheckDeleteAndCopyByFocus(true);
                    }
                    dispatchElement = baseElement;
                    if (onTouchSelectCallback != null) {
                        onTouchSelectCallback.onGapElementTouch(GapElementLayout.this, baseElement);
                    }
                    return baseElement.dispatchTouchEvent(event);
                } else {
                    dispatchElement = null;
                    if (onTouchSelectCallback != null) {
                        onTouchSelectCallback.onGapElementTouch(GapElementLayout.this, null);
                    }
                    return super.dispatchTouchEvent(event);
                }
            }

        } else {
            if (!viewGroup.isFocus()) {
                viewGroup.setCheckDeleteAndCopyByFocus(true);
            }
            dispatchElement = viewGroup;
            if (onTouchSelectCallback != null) {
                onTouchSelectCallback.onGapElementTouch(GapElementLayout.this, viewGroup);
            }
            return viewGroup.dispatchTouchEvent(event);
        }
    }

    /**
     * Builds each element's unrotated bounds from x/y and measured size, then rotates the touch
     * point by the negative of the child's rotation about the child's centre before testing
     * containment. Example: for a child rotated 90 degrees, a touch is turned back 90 degrees
     * around its centre, then tested against the axis-aligned box.
     */
    public ArrayList<FreeBaseElement> getContainViewsByEvent(MotionEvent event) {
        ArrayList<FreeBaseElement> views = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            if (childAt instanceof FreeBaseElement) {
                float left = childAt.getX();
                float top = childAt.getY();
                // Single-label mode adds this layout's own position, so the test is made in the
                // coordinate space of this layout's parent.
                if (isSingleLabelModel()) {
                    left += getX();
                    top += getY();
                }
                RectF currentRect = new RectF(left, top, left + childAt.getMeasuredWidth(), top + childAt.getMeasuredHeight());
                float centerX = left + childAt.getMeasuredWidth() / 2f;
                float centerY = top + childAt.getMeasuredHeight() / 2f;
                PointF convertPoint = ViewUtils.rotationPoint(new PointF(centerX, centerY), new PointF(event.getX(), event.getY()), -childAt.getRotation());
                if (currentRect.contains(convertPoint.x, convertPoint.y)) {
                    views.add((FreeBaseElement) childAt);
                }
            }
        }
        //按层级从高到低排序
        Collections.sort(views, (first, second) -> (int) (second.getZ() - first.getZ()));
        return views;
    }

    /**
     * Empties this label's undo/redo history held in control.
     */
    public void clear() {
        control.clear();
    }


    /**
     * Only the first comma-separated background URL is used. An existing bean path takes its
     * place, and otherwise that URL is written back as the path. Size is dpi times bean
     * width/height, or for S1-series devices dpi times labelInfo length/height, multiplied by the
     * 300-dpi factor when isLoadBig is set. getLayoutParams() must already be non-null.
     */
    public void loadLabelBean(GapChooseContentBean bean, boolean isLoadBig, Runnable runnable) {
        gapChooseContentBean = bean;

        String[] split = bean.getBackgroundUrl().split(",");
        if (!TextUtils.isEmpty(gapChooseContentBean.getPath())) {
            split[0] = gapChooseContentBean.getPath();
        } else {
            gapChooseContentBean.setPath(split[0]);
        }
        String url = split[0];
        byte[] jsonBytes = Base64.decode(bean.getJson(), Base64.NO_WRAP);
        // new String uses the platform charset, which is UTF-8 on Android, to turn the decoded
        // base64 bytes into the JSON text.
        String jsonData = new String(jsonBytes);

        GapLabelInfo labelInfo = new Gson().fromJson(jsonData, GapLabelInfo.class);


        float setMaxWidth = dpi * bean.getWidth();
        float setMaxHeight = dpi * bean.getHeight();
        if (DeviceUtils.checkS1SeriesThemeForDevice(getContext())) {
            setMaxWidth = dpi * labelInfo.getTotalLength();
            setMaxHeight = dpi * labelInfo.getHeight();
        }
        if (isLoadBig) {
            setMaxWidth = setMaxWidth * DeviceUtils.scaleCurrentDpiTo300Dpi();
            setMaxHeight = setMaxHeight * DeviceUtils.scaleCurrentDpiTo300Dpi();
        }
        setMaxWidth(setMaxWidth);
        setMaxHeight(setMaxHeight);
        // The layout params are written directly without requestLayout. The layout request comes
        // from loadLabelBitmap once the bitmap arrives.
        getLayoutParams().width = (int) getMaxWidth();
        getLayoutParams().height = (int) getMaxHeight();
        // The line rectangle must be set before any element is added, because every element's x/y
        // is offset by lineLeft/lineTop.
        setGapLabelInfo(labelInfo, isLoadBig);
        loadLabelBitmap(url, runnable);
    }
    /**
     * Does nothing, and never runs runnable, when the URL is empty or either max dimension is 0.
     * The Glide target handles only success, so a failed load also leaves runnable unrun.
     */
    public void loadLabelBitmap(String url, Runnable runnable) {
        if (!TextUtils.isEmpty(url)) {

            if (getMaxWidth() != 0f && getMaxHeight() != 0f) {
                Glide.with(getContext()).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Scaled to exactly the view size, ignoring the source aspect ratio, so
                        // drawLine can draw it 1:1.
                        labelBitmap = Bitmap.createScaledBitmap(resource, (int) getMaxWidth(), (int) getMaxHeight(), true);
                        GapElementLayout.this.requestLayout();
                        // runnable is posted after requestLayout so it runs on a later main-thread
                        // turn. The delayed postInvalidate repaints once more 200 ms later.
                        GapElementLayout.this.post(runnable);
                        GapElementLayout.this.postDelayed(() -> GapElementLayout.this.postInvalidate(), 200);
                    }
                });
            }
        }
    }

    /**
     * Same sizing as loadLabelBean without the 300-dpi enlargement. The bitmap loader then runs
     * runnable directly, with no relayout or redraw.
     */
    public void loadLabelBeanByScreenShot(GapChooseContentBean gapChooseContentBean, Runnable runnable) {
        this.gapChooseContentBean = gapChooseContentBean;

        String[] split = gapChooseContentBean.getBackgroundUrl().split(",");
        if (!TextUtils.isEmpty(this.gapChooseContentBean.getPath())) {
            split[0] = this.gapChooseContentBean.getPath();
        } else {
            this.gapChooseContentBean.setPath(split[0]);
        }
        String url = split[0];
        byte[] jsonBytes = Base64.decode(gapChooseContentBean.getJson(), Base64.NO_WRAP);
        String jsonData = new String(jsonBytes);

        GapLabelInfo labelInfo = new Gson().fromJson(jsonData, GapLabelInfo.class);

        float setMaxWidth = dpi * gapChooseContentBean.getWidth();
        float setMaxHeight = dpi * gapChooseContentBean.getHeight();
        if (DeviceUtils.checkS1SeriesThemeForDevice(getContext())) {
            setMaxWidth = dpi * labelInfo.getTotalLength();
            setMaxHeight = dpi * labelInfo.getHeight();
        }
        setMaxWidth(setMaxWidth);
        setMaxHeight(setMaxHeight);
        getLayoutParams().width = (int) getMaxWidth();
        getLayoutParams().height = (int) getMaxHeight();
        setGapLabelInfo(labelInfo, false);
        loadLabelBitmapByScreenShot(url, runnable);
    }

    public void loadLabelBitmapByScreenShot(String url, Runnable runnable) {
        if (!TextUtils.isEmpty(url)) {

            if (getMaxWidth() != 0f && getMaxHeight() != 0f) {
                Glide.with(getContext()).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        labelBitmap = Bitmap.createScaledBitmap(resource, (int) getMaxWidth(), (int) getMaxHeight(), true);
                        // Called synchronously inside the Glide callback, right after the bitmap
                        // is assigned.
                        runnable.run();
                    }
                });
            }
        }
    }

    /**
     * Centres the note's layers in the line rectangle, mutating the template, then rebuilds the
     * elements with preview mode off.
     */
    public void loadDataByNote(Context context, boolean isLoadBig, TemplateInfo template, DoubleClickHelper.OnDoubleClickListener doubleClickListener, EventElementCallBack elementCallBack) {
        TemplateInfo centerTemplate = centerLabel(template);
        recoverTemplateInfo(context, isLoadBig, false, centerTemplate, doubleClickListener, elementCallBack);


    }

    public TemplateInfo centerLabel(TemplateInfo templateInfo) {
        float setMaxWidth = getLineWidth();
        float setMaxHeight = getLineHeight();
        float maxW = 0;
        float maxH = 0;
        for (TemplateLayer layer : templateInfo.getLayers()) {
            maxW = Math.max(maxW, layer.getX() + layer.getWidth());
            maxH = Math.max(maxH, layer.getY() + layer.getHeight());
        }
        float transX = setMaxWidth / 2 - maxW / 2;
        float transY = setMaxHeight / 2 - maxH / 2;
        for (TemplateLayer templateLayer : templateInfo.getLayers()) {
            templateLayer.setX(templateLayer.getX() + transX);
            templateLayer.setY(templateLayer.getY() + transY);
        }
        return templateInfo;
    }

    public float getLineLeft() {
        return lineLeft;
    }

    public float getLineTop() {
        return lineTop;
    }

    public float getLineRight() {
        return lineRight;
    }

    public float getLineBottom() {
        return lineBottom;
    }


    /**
     * Same as loadLabelBean, except an arbitrary scale factor multiplies the size and the line
     * rectangle instead of the fixed 300-dpi factor.
     */
    public void loadLabelBean(GapChooseContentBean gapChooseContentBean, float scale, Runnable runnable) {
        this.gapChooseContentBean = gapChooseContentBean;

        String[] split = gapChooseContentBean.getBackgroundUrl().split(",");
        if (!TextUtils.isEmpty(this.gapChooseContentBean.getPath())) {
            split[0] = this.gapChooseContentBean.getPath();
        } else {
            this.gapChooseContentBean.setPath(split[0]);
        }
        String url = split[0];
        byte[] jsonBytes = Base64.decode(gapChooseContentBean.getJson(), Base64.NO_WRAP);
        String jsonData = new String(jsonBytes);

        GapLabelInfo labelInfo = new Gson().fromJson(jsonData, GapLabelInfo.class);


        float setMaxWidth = dpi * gapChooseContentBean.getWidth();
        float setMaxHeight = dpi * gapChooseContentBean.getHeight();
        if (DeviceUtils.checkS1SeriesThemeForDevice(getContext())) {
            setMaxWidth = dpi * labelInfo.getTotalLength();
            setMaxHeight = dpi * labelInfo.getHeight();
        }
        setMaxWidth *= scale;
        setMaxHeight *= scale;
        setMaxWidth(setMaxWidth);
        setMaxHeight(setMaxHeight);
        getLayoutParams().width = (int) getMaxWidth();
        getLayoutParams().height = (int) getMaxHeight();
        setGapLabelInfo(labelInfo, scale);
        loadLabelBitmap(url, runnable);
    }

    /**
     * Maps the boolean to the 300-dpi factor or 1 and defers to the float overload.
     */
    public void setGapLabelInfo(GapLabelInfo labelInfo, boolean isBigBig) {
        setGapLabelInfo(labelInfo, isBigBig ? DeviceUtils.scaleCurrentDpiTo300Dpi() : 1f);
    }

    /**
     * In GapLabelInfo, right and bottom are margins from the far edges, so they are subtracted
     * from the total length and height. Example: dpi 8, scale 1, length 50, left 2, right 3,
     * height 30, top 1, bottom 1 give left 16, right 376, top 8, bottom 232.
     */
    public void setGapLabelInfo(GapLabelInfo labelInfo, float scale) {
        lineLeft = labelInfo.getLeft() * dpi * scale;
        lineTop = labelInfo.getTop() * dpi  * scale;
        lineRight = (labelInfo.getTotalLength() - labelInfo.getRight()) * scale * dpi;
        lineBottom = labelInfo.getHeight() * scale * dpi - labelInfo.getBottom() * scale * dpi;
    }

    /**
     * Builds one element per layer in list order, so list order becomes child order. The layer
     * type picks the builder, and types with no branch are silently skipped.
     */
    public void recoverTemplateInfo(Context context, boolean isLoadBigBig, boolean isPreview, TemplateInfo templateInfo, DoubleClickHelper.OnDoubleClickListener doubleClickListener, EventElementCallBack elementCallBack) {
        if (templateInfo.getLayers() == null || templateInfo.getLayers().isEmpty()) {
            //无obj 不处理
            return;
        }
        for (TemplateLayer layer : templateInfo.getLayers()) {
            if (layer.getType() == 4) {
                addGapTextMatrixViewByJSON(context, isLoadBigBig, layer, doubleClickListener, elementCallBack);
            } else if (layer.getType() == 2) {
                addGapStickerViewByJson(context, isLoadBigBig, layer, doubleClickListener, elementCallBack);
            } else if (layer.getType() == 0) {
                addGapImageViewByJson(context, isLoadBigBig, layer, doubleClickListener, elementCallBack);
            } else if (layer.getType() == 1) {
                addDoodleMatrixViewByJson(context, isLoadBigBig, layer, doubleClickListener, elementCallBack);
            } else if (layer.getType() == 3) {
                addGapTimeMatrixViewByJson(context, isLoadBigBig, isPreview, layer, doubleClickListener, elementCallBack);
            } else if (layer.getType() == 5) {
                addGapQrCodeMatrixViewByJson(context, isLoadBigBig, layer, doubleClickListener, elementCallBack);
            } else if (layer.getType() == 9) {
                addGapBarCodeMatrixViewByJson(isLoadBigBig, layer, doubleClickListener, elementCallBack);
            } else if (layer.getType() == 10) {
                addGapLineMatrixViewByJson(isLoadBigBig, layer, doubleClickListener, elementCallBack);
            }
        }
    }

    /**
     * Converts isLoadBig to a scale factor, after its own empty check, and defers to the float
     * overload.
     */
    public void recoverBatchTemplateInfo(Context context, boolean isLoadBig, TemplateInfo templateInfo, DoubleClickHelper.OnDoubleClickListener doubleClickListener, EventElementCallBack elementCallBack) {

        if (templateInfo.getLayers() == null || templateInfo.getLayers().isEmpty()) {
            //无obj 不处理
            return;
        }
        recoverBatchTemplateInfo(context, (isLoadBig ? DeviceUtils.scaleCurrentDpiTo300Dpi() : 1f), templateInfo, doubleClickListener, elementCallBack);
    }

    /**
     * Batch counterpart of recoverTemplateInfo. Type 4 goes through the batch text builder, which
     * places the text itself from lineLeft/lineTop and scale.
     */
    public void recoverBatchTemplateInfo(Context context, float scale, TemplateInfo templateInfo, DoubleClickHelper.OnDoubleClickListener doubleClickListener, EventElementCallBack elementCallBack) {
        if (templateInfo.getLayers() == null || templateInfo.getLayers().isEmpty()) {
            //无obj 不处理
            return;
        }
        for (TemplateLayer layer : templateInfo.getLayers()) {
            if (layer.getType() == 4) {
                addGapBatchTextMatrixViewByJson(context, scale, layer, doubleClickListener, elementCallBack);
            } else if (layer.getType() == 2) {
                addGapStickerViewByJson(context, scale, layer, doubleClickListener, elementCallBack);
            } else if (layer.getType() == 0) {
                addGapImageViewByJson(context, scale, layer, doubleClickListener, elementCallBack);
            } else if (layer.getType() == 1) {
                addDoodleMatrixViewByJson(context, scale, layer, doubleClickListener, elementCallBack);
            } else if (layer.getType() == 3) {
                addGapTimeMatrixViewByJson(context, scale, false, layer, doubleClickListener, elementCallBack);
            } else if (layer.getType() == 5) {
                addGapQrCodeMatrixViewByJson(context, scale, layer, doubleClickListener, elementCallBack);
            } else if (layer.getType() == 9) {
                addGapBarCodeMatrixViewByJson(scale, layer, doubleClickListener, elementCallBack);
            } else if (layer.getType() == 10) {
                addGapLineMatrixViewByJson(scale, layer, doubleClickListener, elementCallBack);
            }
        }
    }

    private void addGapLineMatrixViewByJson(boolean isLoadBigBig, TemplateLayer layer, DoubleClickHelper.OnDoubleClickListener doubleClickListener, EventElementCallBack elementCallBack) {
        addGapLineMatrixViewByJson(isLoadBigBig ? DeviceUtils.scaleCurrentDpiTo300Dpi() : 1f, layer, doubleClickListener, elementCallBack);
    }

    /**
     * Heights under 2 are raised to 2 in the layer itself. The stroke is the layer height times
     * scale. The view gets padding on both sides, and its height switches to 4 paddings times
     * scale when the line is no thicker than two paddings.
     */
    private void addGapLineMatrixViewByJson(float scale, TemplateLayer layer, DoubleClickHelper.OnDoubleClickListener doubleClickListener, EventElementCallBack elementCallBack) {
        if (layer.getHeight() < 2) {
            layer.setHeight(2);
        }
        FreeLineElement lineElement = new FreeLineElement(getContext());
        float paddingPx = lineElement.getBitmapPadding();
        lineElement.setStrokeWidth(layer.getHeight() * scale);
        lineElement.setMaxWidth(layer.getWidth() * scale + (paddingPx * 2));//原线条长度+边框宽度
        if (layer.getHeight() > (paddingPx * 2)) {
            lineElement.setMaxHeight(layer.getHeight() + (paddingPx * 2));//原线条宽度+边框宽度
        } else {
            lineElement.setMaxHeight(paddingPx * 4 * scale);
        }
        lineElement.setStrokeType(LineWideType.coverType(layer.getPattern()), scale);

        lineElement.setRotation(layer.getRotationAngle());
        // The padding is subtracted so the drawn content, not the padded view, begins at layer x/y
        // inside the line rectangle. The same rule holds for the other builders below.
        lineElement.setX(layer.getX() * scale + lineLeft - 1 * paddingPx);
        lineElement.setY(layer.getY() * scale + lineTop - 1 * paddingPx);
        lineElement.setOnDoubleClickListener(doubleClickListener);
        lineElement.setElementCallBack(elementCallBack);
        lineElement.setZ(layer.getzIndex());
        addView(lineElement);
    }

    private void addGapBarCodeMatrixViewByJson(boolean isLoadBigBig, TemplateLayer layer, DoubleClickHelper.OnDoubleClickListener doubleClickListener, EventElementCallBack elementCallBack) {
        addGapBarCodeMatrixViewByJson(isLoadBigBig ? DeviceUtils.scaleCurrentDpiTo300Dpi() : 1f, layer, doubleClickListener, elementCallBack);
    }

    private void addGapBarCodeMatrixViewByJson(float scale, TemplateLayer layer, DoubleClickHelper.OnDoubleClickListener doubleClickListener, EventElementCallBack elementCallBack) {
        FreeBarCodeElement codeElement = new FreeBarCodeElement(getContext());
        codeElement.setData(layer.getData());
        // The barcode format is chosen by matching the layer's codes string against each enum
        // name. With no match the element keeps its default format.
        for (CreateCodeHelper.ShowBarCodeFormatType type : CreateCodeHelper.ShowBarCodeFormatType.values()) {
            if (type.getName().equals(layer.getCodes())) {
                codeElement.setBarCodeType(type.getValue());
            }
        }
        // Tiled text forces left_right alignment, and otherwise the stored alignment is used.
        // Without text attributes the alignment is left as is.
        if (layer.getTextAttribution() != null) {
            if (layer.getTextAttribution().isTile()) {
                codeElement.setBarCodeAlign(CreateCodeHelper.ShowBarCodeAlignType.left_right.getValue());
            } else {
                codeElement.setBarCodeAlign(layer.getTextAttribution().getAlignment());
            }
        }

        // The human-readable text is shown only when the layer's layout value is "0".
        codeElement.setShowText("0".equals(layer.getLayout()));
        codeElement.setRotation(layer.getRotationAngle());
        codeElement.setReverse(layer.isFlip());
        codeElement.setOnDoubleClickListener(doubleClickListener);
        codeElement.setElementCallBack(elementCallBack);
        float paddingPx = codeElement.getBitmapPadding();
        codeElement.setMaxWidth(layer.getWidth() * scale + (paddingPx * 2));
        codeElement.setMaxHeight(layer.getHeight() * scale + (paddingPx * 2));
        codeElement.setX(layer.getX() * scale + lineLeft - 1 * paddingPx);
        codeElement.setY(layer.getY() * scale + lineTop - 1 * paddingPx);
        codeElement.setZ(layer.getzIndex());
        // Called after the size and position are set, so the barcode bitmap is built for the final
        // dimensions.
        codeElement.createBitmapByCopy();
        addView(codeElement);
    }

    /**
     * covertTemplateLayer runs first, then size and position are overwritten with scaled, padded
     * values. The QR text is then rendered at the final max size.
     */
    public void addGapQrCodeMatrixViewByJson(Context context, float scale, TemplateLayer layer, DoubleClickHelper.OnDoubleClickListener doubleClickListener, EventElementCallBack elementCallBack) {
        FreeQrCodeElement qrCodeElement = new FreeQrCodeElement(context);
        qrCodeElement.setOnDoubleClickListener(doubleClickListener);
        qrCodeElement.setElementCallBack(elementCallBack);
        qrCodeElement.covertTemplateLayer(layer);

        float paddingPx = qrCodeElement.getBitmapPadding();
        qrCodeElement.setMaxWidth(layer.getWidth() * scale + (paddingPx * 2));
        qrCodeElement.setMaxHeight(layer.getHeight() * scale + (paddingPx * 2));
        qrCodeElement.setX(layer.getX() * scale + lineLeft - 1 * paddingPx);
        qrCodeElement.setY(layer.getY() * scale + lineTop - 1 * paddingPx);

        qrCodeElement.copyQrCodeText(layer.getData(), qrCodeElement.getMaxWidth(), qrCodeElement.getMaxHeight());
        addView(qrCodeElement);
    }

    public void addGapTimeMatrixViewByJson(Context context, boolean isLoadBigBig, boolean isPreview, TemplateLayer layer, DoubleClickHelper.OnDoubleClickListener doubleClickListener, EventElementCallBack elementCallBack) {
        addGapTimeMatrixViewByJson(context, isLoadBigBig ? DeviceUtils.scaleCurrentDpiTo300Dpi() : 1f, isPreview, layer, doubleClickListener, elementCallBack);
    }

    /**
     * The font size is scaled along with the box, and the layer must carry text attributes or the
     * font lookup throws.
     */
    public void addGapTimeMatrixViewByJson(Context context, float scale, boolean isPreview, TemplateLayer layer, DoubleClickHelper.OnDoubleClickListener doubleClickListener, EventElementCallBack elementCallBack) {
        FreeTimeElement freeTimeElement = new FreeTimeElement(context);
        float paddingPx = freeTimeElement.getBitmapPadding();
        freeTimeElement.covertTemplateLayer(isPreview, layer, 0);

        freeTimeElement.setMaxWidth(layer.getWidth() * scale + (paddingPx * 2));
        freeTimeElement.setMaxHeight(layer.getHeight() * scale + (paddingPx * 2));
        freeTimeElement.modifyFontSize(layer.getTextAttribution().getFontSize() * scale);

        freeTimeElement.setX(layer.getX() * scale + lineLeft - 1 * paddingPx);
        freeTimeElement.setY(layer.getY() * scale + lineTop - 1 * paddingPx);


        freeTimeElement.setOnDoubleClickListener(doubleClickListener);
        freeTimeElement.setElementCallBack(elementCallBack);
        addView(freeTimeElement);
    }

    /**
     * The padding stays unscaled while the content area scales. Example: maxWidth 120 with padding
     * 10 at scale 2 becomes 10*2 + 100*2 = 220.
     */
    public void addGapTextMatrixViewByJSON(Context context, boolean isLoadBigBig, TemplateLayer layer, DoubleClickHelper.OnDoubleClickListener doubleClickListener, EventElementCallBack elementCallBack) {
        FreeTextElement freeTextElement = new FreeTextElement(context);
        freeTextElement.setFixWidth(true);
        freeTextElement.setLeftRight(true);
        float paddingPx = freeTextElement.getBitmapPadding();
        float scale = isLoadBigBig ? DeviceUtils.scaleCurrentDpiTo300Dpi() : 1f;
        freeTextElement.covertTemplateLayerByPreview(layer);
        freeTextElement.modifyFontSize(freeTextElement.getFontSize() * scale);
        freeTextElement.setMaxWidth(paddingPx * 2 + (freeTextElement.getMaxWidth() - paddingPx * 2) * scale);
        freeTextElement.setMaxHeight(paddingPx * 2 + (freeTextElement.getMaxHeight() - paddingPx * 2) * scale);

        // The element's own x/y, taken from the layer by covertTemplateLayerByPreview, is scaled
        // and moved into the line rectangle.
        freeTextElement.setX(freeTextElement.getX() * scale + lineLeft - 1 * paddingPx);
        freeTextElement.setY(freeTextElement.getY() * scale + lineTop - 1 * paddingPx);

        freeTextElement.setOnDoubleClickListener(doubleClickListener);
        freeTextElement.setElementCallBack(elementCallBack);
        addView(freeTextElement);
    }

    public void addGapBatchTextMatrixViewByJson(Context context, boolean isLoadBigBig, TemplateLayer layer, DoubleClickHelper.OnDoubleClickListener doubleClickListener, EventElementCallBack elementCallBack) {
        addGapBatchTextMatrixViewByJson(context, isLoadBigBig ? DeviceUtils.scaleCurrentDpiTo300Dpi() : 1f, layer, doubleClickListener, elementCallBack);
    }

    /**
     * Placement, padding and scaling are all done inside covertTemplateLayerByBatchPreview from
     * the line origin and scale.
     */
    public void addGapBatchTextMatrixViewByJson(Context context, float scale, TemplateLayer layer, DoubleClickHelper.OnDoubleClickListener doubleClickListener, EventElementCallBack elementCallBack) {
        FreeTextElement freeTextElement = new FreeTextElement(context);

        freeTextElement.covertTemplateLayerByBatchPreview(layer, lineLeft, lineTop, scale);

        freeTextElement.setOnDoubleClickListener(doubleClickListener);
        freeTextElement.setElementCallBack(elementCallBack);
        addView(freeTextElement);
    }

    public void addGapQrCodeMatrixViewByJson(Context context, boolean isLoadBigBig, TemplateLayer layer, DoubleClickHelper.OnDoubleClickListener doubleClickListener, EventElementCallBack elementCallBack) {
        addGapQrCodeMatrixViewByJson(context, isLoadBigBig ? DeviceUtils.scaleCurrentDpiTo300Dpi() : 1f, layer, doubleClickListener, elementCallBack);
    }

    public void addDoodleMatrixViewByJson(Context context, boolean isLoadBigBig, TemplateLayer layer, DoubleClickHelper.OnDoubleClickListener doubleClickListener, EventElementCallBack elementCallBack) {
        FreeDoodleElement.ElementHelper.addGapDoodleMatrixViewByJson(context, isLoadBigBig, layer, this, doubleClickListener, elementCallBack);
    }


    public void addGapStickerViewByJson(Context context, boolean isLoadBigBig, TemplateLayer layer, DoubleClickHelper.OnDoubleClickListener doubleClickListener, EventElementCallBack elementCallBack) {
        FreeStickerElement.ElementHelper.addGapStickerMatrixViewByJson(context, isLoadBigBig, layer, this, doubleClickListener, elementCallBack);
    }

    public void addGapStickerViewByJson(Context context, float scale, TemplateLayer layer, DoubleClickHelper.OnDoubleClickListener doubleClickListener, EventElementCallBack elementCallBack) {
        FreeStickerElement.ElementHelper.addGapStickerMatrixViewByJson(context, scale, layer, this, doubleClickListener, elementCallBack);
    }


    public void addDoodleMatrixViewByJson(Context context, float scale, TemplateLayer layer, DoubleClickHelper.OnDoubleClickListener doubleClickListener, EventElementCallBack elementCallBack) {
        FreeDoodleElement.ElementHelper.addGapDoodleMatrixViewByJson(context, scale, layer, this, doubleClickListener, elementCallBack);
    }

    /**
     * Places a text element from template coordinates using the given content origin and scale,
     * and returns it so callers can record it for undo.
     */
    public FreeTextElement addGapTextMatrixViewByModel(Context context, TemplateLayer layer, float left, float top, float scale, DoubleClickHelper.OnDoubleClickListener doubleClickListener, EventElementCallBack elementCallBack) {
        FreeTextElement freeTextElement = new FreeTextElement(context);
        freeTextElement.setOnDoubleClickListener(doubleClickListener);
        freeTextElement.setElementCallBack(elementCallBack);
        freeTextElement.loadAttrByTemplateModel(left, top, scale, layer);
        addView(freeTextElement);
        return freeTextElement;
    }

    /**
     * Scales the template so its height fills the line height and centres its content
     * horizontally. It then replaces every existing element and records one multi-element
     * undo/redo step. Example: line height 100 and template height 50 give scale 2, and content
     * 300 wide on a 400 wide line starting at 20 gives left = 20 + 50 = 70.
     */
    public void addGapTemplateByMenuItem(Context context, TemplateInfo templateInfo, DoubleClickHelper.OnDoubleClickListener doubleClickListener, EventElementCallBack elementCallBack) {
        float paddingPx = ElementHelper.getBitmapPadding(context);
        float templateHeight = templateInfo.getHeight();
        float scale = (lineBottom - lineTop) / templateHeight;
        float contentWidth = 0f;
        for (TemplateLayer layer : templateInfo.getLayers()) {
            contentWidth = Math.max(contentWidth, layer.getX() * scale + layer.getWidth() * scale);
        }
        //模板内容水平居中
        float left = lineLeft + (lineRight - lineLeft - contentWidth) / 2f;
        float top = lineTop + 0f;
        // The previous selection and elements are captured before removeAllViews so the undo step
        // can restore them.
        FreeBaseElement preSelect = getSelectItem();
        List<FreeBaseElement> beforeElements = getElements();
        List<FreeBaseElement> addElements = new ArrayList<>();
        removeAllViews();
        unSelectLastElement();
        for (TemplateLayer layer : templateInfo.getLayers()) {
            FreeBaseElement element = null;
            float width = layer.getWidth() * scale + paddingPx * 2;
            float height = layer.getHeight() * scale + paddingPx * 2;
            float x = layer.getX() * scale + left - paddingPx;
            float y = layer.getY() * scale + top - paddingPx;
            // Only types 4, 2, 0, 1, 3 and 5 are built here. Other layers add no element and are
            // left out of the undo record.
            if (layer.getType() == 4) {
                element = addGapTextMatrixViewByModel(context, layer, left, top, scale, doubleClickListener, elementCallBack);
            } else if (layer.getType() == 2) {
                element = addGapStickerViewByModel(context, layer, width, height, x, y, doubleClickListener, elementCallBack);
            } else if (layer.getType() == 0) {
                element = FreeImageElement.ElementHelper.addGapImageViewByModel(context, this, layer, width, height, x, y, doubleClickListener, elementCallBack);
            } else if (layer.getType() == 1) {
                element = FreeDoodleElement.ElementHelper.addDoodleMatrixViewByModel(context, layer, width, height, x, y, this, doubleClickListener, elementCallBack);
            } else if (layer.getType() == 3) {
                if (layer.getTextAttribution() != null) {
                    // The time font size is scaled in the layer itself before the element is built
                    // from it.
                    layer.getTextAttribution().setFontSize(layer.getTextAttribution().getFontSize() * scale);
                }
                element = addGapTimeMatrixViewByModel(context, layer, x, y, doubleClickListener, elementCallBack);
            } else if (layer.getType() == 5) {
                element = addGapQrCodeMatrixViewByModel(context, layer, width, height, x, y, doubleClickListener, elementCallBack);
            }
            if (element != null) {
                addElements.add(element);
            }
        }
        // Undo deletes the added elements and brings the old ones back, and redo adds them again.
        // The event then reports the old selection with no new one.
        ActionRecord.get().saveUndoPoint(ActionBean.createGapMulti(ENUM_ACTION_TYPE.DELETE, beforeElements, addElements));
        ActionRecord.get().saveRedoPoint(ActionBean.createGapMulti(ENUM_ACTION_TYPE.ADD, beforeElements, addElements));
        ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), preSelect, null));
    }

    /**
     * Creation and placement are done by FreeImageElement.ElementHelper, which receives this
     * layout.
     */
    public FreeImageElement addGapImageMatrixViewByMenuItem(Context context, int type, float textHeight, float measureWidth, String item, DoubleClickHelper.OnDoubleClickListener doubleClickListener, EventElementCallBack elementCall) {
        return FreeImageElement.ElementHelper.createGapImageByMenuItem(context, this, item, type, textHeight, measureWidth, doubleClickListener, elementCall);
    }

    public FreeQrCodeElement addGapQrCodeMatrixViewByModel(Context context, TemplateLayer layer, float width, float height, float x, float y, DoubleClickHelper.OnDoubleClickListener doubleClickListener, EventElementCallBack elementCallBack) {
        FreeQrCodeElement qrCodeElement = new FreeQrCodeElement(context);
        qrCodeElement.setOnDoubleClickListener(doubleClickListener);
        qrCodeElement.setElementCallBack(elementCallBack);
        // getChildCount() serves as a provisional z, and the layer's own zIndex replaces it below.
        qrCodeElement.setZ(getChildCount());

        qrCodeElement.covertTemplateLayer(layer);

        qrCodeElement.setMaxWidth(width);
        qrCodeElement.setMaxHeight(height);
        qrCodeElement.setX(x);
        qrCodeElement.setY(y);
        qrCodeElement.setZ(layer.getzIndex());
        qrCodeElement.copyQrCodeText(layer.getData(), qrCodeElement.getMaxWidth(), qrCodeElement.getMaxHeight());
        addView(qrCodeElement);
        return qrCodeElement;
    }

    public FreeStickerElement addGapStickerViewByModel(Context context, TemplateLayer layer, float width, float height, float x, float y, DoubleClickHelper.OnDoubleClickListener doubleClickListener, EventElementCallBack elementCallBack) {
        return FreeStickerElement.ElementHelper.addStickerMatrixViewByModel(context, layer, width, height, x, y, this, doubleClickListener, elementCallBack);
    }

    public FreeTimeElement addGapTimeMatrixViewByModel(Context context, TemplateLayer layer, float x, float y, DoubleClickHelper.OnDoubleClickListener doubleClickListener, EventElementCallBack elementCallBack) {
        FreeTimeElement freeTimeElement = new FreeTimeElement(context);
        freeTimeElement.setFixWidth(true);
        freeTimeElement.covertTemplateLayer(false, layer, 0);
        freeTimeElement.modifyFontSize(layer.getTextAttribution().getFontSize());

        freeTimeElement.setX(x);
        freeTimeElement.setY(y);

        freeTimeElement.setZ(layer.getzIndex());
        freeTimeElement.setOnDoubleClickListener(doubleClickListener);
        freeTimeElement.setElementCallBack(elementCallBack);
        addView(freeTimeElement);
        return freeTimeElement;
    }

    /**
     * Adds an empty square QR element whose side equals the line height. Selection happens only
     * once the element reports its bitmap size, through the listener.
     */
    public FreeQrCodeElement addQrcodeMatrixViewByMenuItem(Context context, DoubleClickHelper.OnDoubleClickListener doubleClickListener, EventElementCallBack elementCallBack) {
        FreeQrCodeElement qrCodeElement = new FreeQrCodeElement(context);
        qrCodeElement.setOnDoubleClickListener(doubleClickListener);
        qrCodeElement.setElementCallBack(elementCallBack);
        qrCodeElement.setOnCalculateBitmapSizeListener((w, h) -> {
            this.unSelectLastAndSelectCurrent(qrCodeElement);
        });
        qrCodeElement.setZ(getChildCount());
        float wh = getLineBottom() - getLineTop();
        qrCodeElement.setMaxWidth(wh);
        qrCodeElement.setMaxHeight(wh);
        // Centred horizontally on the dotted rectangle as of the last draw.
        qrCodeElement.setX(getLineCenterX() - qrCodeElement.getMaxWidth() / 2f);
        // Centres the content (max height minus both paddings) vertically. Example: top 50, height
        // 100, padding 10, max 100 give content 80 and y = 50 - 10 + 10 = 50.
        qrCodeElement.setY(getLineTop() - qrCodeElement.getBitmapPadding() + (getLineHeight() - (qrCodeElement.getMaxHeight() - qrCodeElement.getBitmapPadding() * 2)) / 2f);
        // Each existing child shifts the new element 5 px right and down, so repeated adds fan
        // out. With 3 children the shift is 15 px.
        qrCodeElement.setX(qrCodeElement.getX() + getChildCount() * 5);
        qrCodeElement.setY(qrCodeElement.getY() + getChildCount() * 5);
        qrCodeElement.setQrCodeText("");
        addView(qrCodeElement);
        return qrCodeElement;
    }

    public FreeDoodleElement addGapDoodleMatrixViewByMenuItem(Context context, String menuItem, DoubleClickHelper.OnDoubleClickListener doubleClickListener, EventElementCallBack elementCallBack) {
        return FreeDoodleElement.ElementHelper.addGapDoodleMatrixViewByMenuItem(context, menuItem, this, doubleClickListener, elementCallBack);
    }

    public FreeStickerElement addGapStickerMatrixViewByMenuItem(ABaseEditorChildItemViewModel model, Context context, String menuItem, DoubleClickHelper.OnDoubleClickListener doubleClickListener, EventElementCallBack elementCallBack) {
        return FreeStickerElement.ElementHelper.addGapStickerMatrixViewByMenuItem(model, context, menuItem, this, doubleClickListener, elementCallBack);
    }

    public FreeStickerElement copyGapStickerView(Context context, FreeStickerElement stickerElement, DoubleClickHelper.OnDoubleClickListener doubleClickListener, EventElementCallBack elementCallBack) {
        return FreeStickerElement.ElementHelper.copyGapStickerMatrixView(context, stickerElement, this, doubleClickListener, elementCallBack);
    }

    /**
     * The copy is built from the original's template, with padding subtracted, the line origin
     * added and an extra 20 px on each axis so it does not cover the original. It is selected
     * immediately, before being added.
     */
    public FreeTimeElement copyGapTimeMatrixView(Context context, FreeTimeElement freeTimeElement, DoubleClickHelper.OnDoubleClickListener doubleClickListener, EventElementCallBack elementCallBack) {
        FreeTimeElement timeElement = new FreeTimeElement(context);
        TemplateLayer layer = freeTimeElement.getTemplate(this);
        timeElement.modifyFontSize(layer.getTextAttribution().getFontSize());
        layer.setX(layer.getX() - timeElement.getBitmapPadding() + getLineLeft() + 20);
        layer.setY(layer.getY() - timeElement.getBitmapPadding() + getLineTop() + 20);

        timeElement.covertTemplateLayer(false, layer, 0);

        unSelectLastElement();
        timeElement.setFocus(true);
        selectItem = timeElement;

        timeElement.setOnDoubleClickListener(doubleClickListener);
        timeElement.setElementCallBack(elementCallBack);
        addView(timeElement);
        return timeElement;
    }

    public FreeBarCodeElement copyGapBarCodeMatrixView(FreeBarCodeElement codeElement, DoubleClickHelper.OnDoubleClickListener doubleClickListener, EventElementCallBack elementCallBack) {
        return FreeBarCodeElement.ElementHelper.copyBarCodeByGap(codeElement, this, doubleClickListener, elementCallBack);
    }

    /**
     * Same 20 px offset as for time copies, but selection waits until the copy reports its bitmap
     * size.
     */
    public FreeQrCodeElement copyGapQrCodeMatrixView(Context context, FreeQrCodeElement qrCodeElement, DoubleClickHelper.OnDoubleClickListener doubleClickListener, EventElementCallBack elementCallBack) {
        FreeQrCodeElement codeElement = new FreeQrCodeElement(context);
        codeElement.setOnDoubleClickListener(doubleClickListener);
        codeElement.setElementCallBack(elementCallBack);
        codeElement.setOnCalculateBitmapSizeListener((w, h) -> {
            unSelectLastElement();
            codeElement.setFocus(true);
            selectItem = codeElement;
        });
        codeElement.setZ(getChildCount());
        TemplateLayer layer = qrCodeElement.getTemplate(this);

        layer.setX(layer.getX() - codeElement.getBitmapPadding() + getLineLeft() + 20);
        layer.setY(layer.getY() - codeElement.getBitmapPadding() + getLineTop() + 20);

        codeElement.covertTemplateLayer(layer);

        codeElement.replaceQrCodeText(layer.getData());
        addView(codeElement);
        return codeElement;
    }

    public FreeLineElement createDefaultGapLine(DoubleClickHelper.OnDoubleClickListener doubleClickListener, EventElementCallBack elementCallBack) {
        return FreeLineElement.ElementHelper.createDefaultGapLine(this, doubleClickListener, elementCallBack);
    }

    public FreeBarCodeElement createDefaultGapBarCode(DoubleClickHelper.OnDoubleClickListener doubleClickListener, EventElementCallBack elementCallBack) {
        return FreeBarCodeElement.ElementHelper.createDefaultGapBarCode(this, doubleClickListener, elementCallBack);
    }

    public void addGapImageViewByJson(Context context, boolean isLoadBigBig, TemplateLayer layer, DoubleClickHelper.OnDoubleClickListener doubleClickListener, EventElementCallBack elementCallBack) {
        FreeImageElement.ElementHelper.addGapImageViewByJson(context, this, isLoadBigBig, layer, doubleClickListener, elementCallBack);
    }

    public void addGapImageViewByJson(Context context, float scale, TemplateLayer layer, DoubleClickHelper.OnDoubleClickListener doubleClickListener, EventElementCallBack elementCallBack) {
        FreeImageElement.ElementHelper.addGapImageViewByJson(context, this, scale, layer, doubleClickListener, elementCallBack);
    }

    /**
     * Drops the border images and widths, then also forgets the bean and the border scale.
     */
    public void resetEmptyBorder(FreeElementLayout.OnBorderChangeCallBack onBorderChangeCallBack){
        setEmptyBorder(onBorderChangeCallBack);
        clearBorderBean();
    }
    /**
     * With images, all three are downloaded first. A failure shows a toast and leaves the callback
     * uncalled. Without images, a label that already has no border just reports back; otherwise
     * the border is cleared and the callback runs after a layout request.
     */
    public void setBorderBean(TemplateBorder bean, FreeElementLayout.OnBorderChangeCallBack onBorderChangeCallBack) {
        this.borderBean = bean;
        float beforeTop = borderTop;
        if (bean != null && bean.getImages() != null && !borderBean.getImages().isEmpty()) {

            downBorderImage(borderBean, success -> {
                if (!success) {
                    Toast.makeText(getContext(), com.ixvodor.house_print.R.string.custom_load_border_failed, Toast.LENGTH_SHORT).show();
                } else {
                    // The downloads have already written the new bitmaps into leftBitmap,
                    // centerBitmap and rightBitmap, so the fields passed to replaceBorder hold the
                    // new images.
                    if (borderLeft == 0f || borderRight == 0f) { //之前的边框宽度为0，说明要进行扩展处理
                        addBorder(borderBean.getImages(), onBorderChangeCallBack);
                    } else {
                        replaceBorder(leftBitmap, centerBitmap, rightBitmap, beforeTop, onBorderChangeCallBack);
                    }

                }
            });
        } else {
            //如果左右宽度为0，则为原始状态没有边框
            if (borderLeft == 0f || borderRight == 0f) {
                onBorderChangeCallBack.onBack();
                return;
            }

            setEmptyBorder(onBorderChangeCallBack);

            requestLayout();
            post(onBorderChangeCallBack::onBack);
        }
    }

    /**
     * Resets the same fields as setEmptyBorder and also clears borderBean, but requests no layout
     * or callback.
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
     * The down* values from the last download are kept. Only the applied border is cleared,
     * followed by a relayout, redraw and posted callback.
     */
    public void setEmptyBorder(FreeElementLayout.OnBorderChangeCallBack onBorderChangeCallBack) {
        leftBitmap = null;
        rightBitmap = null;
        centerBitmap = null;
        borderLeft = 0f;
        borderTop = 0f;
        borderCenter = 0f;
        borderRight = 0f;
        borderBottom = 0f;
        borderScale = 1f;
        resetElementByBorder(onBorderChangeCallBack);

    }

    /**
     * Margins are read as top then bottom, with non-digits stripped, for example "12px" becomes
     * 12. A value with no digits becomes empty, which Integer.parseInt rejects with
     * NumberFormatException. Margins are stored even if the image check below then fails.
     */
    private void downBorderImage(TemplateBorder bean, FreeElementLayout.OnBorderDownCallBack onBorderDownCallBack) {
        if (bean.getMargin() != null && bean.getMargin().size() == 2) {
            String top = bean.getMargin().get(0);
            String bottom = bean.getMargin().get(1);
            if (!top.matches("\\d+")) {
                top = top.replaceAll("[^\\d]", "");
            }
            if (!bottom.matches("\\d+")) {
                bottom = bottom.replaceAll("[^\\d]", "");
            }

            downBorderTop = Integer.parseInt(top);
            downBorderBottom = Integer.parseInt(bottom);
        }
        // Exactly three images are required. They download one after another in list order, the
        // first failure ends the chain with false, and the third download's result completes it.
        if (bean.getImages() == null || bean.getImages().size() != 3) {
            onBorderDownCallBack.onComplete(false);
            return;
        }
        downBorder(bean.getImages().get(0), success -> {
            if (success) {
                downBorder(bean.getImages().get(1), success1 -> {
                    if (success1) {
                        downBorder(bean.getImages().get(2), onBorderDownCallBack);
                    } else {
                        onBorderDownCallBack.onComplete(false);
                    }

                });
            } else {
                onBorderDownCallBack.onComplete(false);
            }

        });
    }

    /**
     * A local path, when present, is used in place of the image data. The width is measured as it
     * would be at line height: a 30x100 image on a 200 px line records 60.
     */
    public void downBorder(TemplateBorder.BorderImage borderImage, FreeElementLayout.OnBorderDownCallBack onBorderDownCallBack) {
        //边框数据加载
        String posType = borderImage.getPosType();
        String data = borderImage.getData();
        String path = !TextUtils.isEmpty(borderImage.getLocalPath()) ? borderImage.getLocalPath() : data;

        downBorderImage(path, bitmap -> {
            if (bitmap == null) {
                onBorderDownCallBack.onComplete(false);
            } else {
                float w = bitmap.getWidth();
                float h = bitmap.getHeight();


                float scale = ((lineBottom - lineTop) / h);
                w = w * scale;
                // posType "0" fills the left slot and "2" the right. Any other value goes to the
                // centre slot.
                if ("0".equals(posType)) {
                    leftBitmap = bitmap;
                    downBorderLeft = w;
                } else if ("2".equals(posType)) {
                    rightBitmap = bitmap;
                    downBorderRight = w;
                } else {
                    centerBitmap = bitmap;
                    downBorderCenter = w;
                }
                onBorderDownCallBack.onComplete(true);
            }
        });
    }

    public void downBorderImage(String path, ImageElement.OnLoadBitmapCallback onLoadBitmapCallback) {
        com.ixvodor.house_print.editor.label.utils.BitmapUtils.loadPngAndSvgBitmap(getContext(), path, onLoadBitmapCallback);
    }

    /**
     * Undoes the child shift from the previous call, resets the border, then loads each image
     * separately. Null bitmaps are skipped silently. When the callback for the last image in list
     * order runs, the children are shifted, runnable is posted and a layout is requested.
     */
    public void loadBorderBeanByHistory(TemplateBorder bean, Runnable runnable) {
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            childAt.setX(childAt.getX() - leftPadding);
        }
        leftPadding = 0f;
        leftBitmap = null;
        rightBitmap = null;
        centerBitmap = null;
        borderLeft = 0f;
        borderCenter = 0f;
        borderRight = 0f;
        this.borderBean = bean;
        if (bean != null && bean.getImages() != null && !borderBean.getImages().isEmpty()) {
            TemplateBorder.BorderImage firstImage = borderBean.getImages().get(0);
            if (bean.getMargin() != null && bean.getMargin().size() == 2) {
                String top = bean.getMargin().get(0);
                String bottom = bean.getMargin().get(1);
                if (!top.matches("\\d+")) {
                    top = top.replaceAll("[^\\d]", "");
                }
                if (!bottom.matches("\\d+")) {
                    bottom = bottom.replaceAll("[^\\d]", "");
                }

                downBorderTop = Integer.parseInt(top);
                downBorderBottom = Integer.parseInt(bottom);
            }
            float realHeight = firstImage.getHeight() / PrintThemeChange.dpiConvertPx() * PrintThemeChange.dpiConvertPx();
            borderScale = (realHeight - borderTop - borderBottom) / realHeight;
            for (int i = 0; i < borderBean.getImages().size(); i++) {
                TemplateBorder.BorderImage borderImage = borderBean.getImages().get(i);
                String posType = borderImage.getPosType();
                String data = borderImage.getData();
                boolean isLast = i == borderBean.getImages().size() - 1;
                com.ixvodor.house_print.editor.label.utils.BitmapUtils.loadPngAndSvgBitmap(getContext(), data, bitmap -> {
                    if (bitmap == null) {
                        return;
                    }
                    float w = bitmap.getWidth();
                    float h = bitmap.getHeight();
                    // Each piece's width is its width at line height, the same rule drawBorder
                    // uses.
                    float borderWidth = w * (getRealHeight() / h);
                    if ("0".equals(posType)) {
                        leftBitmap = bitmap;
                        borderLeft = borderWidth;
                        leftPadding = borderWidth;
                    } else if ("2".equals(posType)) {
                        rightBitmap = bitmap;
                        borderRight = borderWidth;
                    } else {
                        centerBitmap = bitmap;
                        borderCenter = borderWidth;
                    }
                    if (isLast) {
                        // Each child moves by leftPadding minus borderLeft. Both are set from the
                        // left piece's width.
                        for (int j = 0; j < getChildCount(); j++) {
                            View childAt = getChildAt(j);
                            childAt.setX(childAt.getX() + leftPadding - borderLeft);
                        }
                        if (runnable != null) {
                            post(runnable);
                        }
                        requestLayout();
                    }
                });
            }
            // With images present, runnable runs only from the last image's callback and never
            // synchronously here.
            return;
        }
        // Without border images, runnable runs synchronously.
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Loads bitmaps already sized to the line height and sets only the bitmaps and leftPadding.
     * borderLeft and borderRight stay 0, so setBorderBean later treats this label as having no
     * border.
     */
    public void loadBorderBeanByPreview(TemplateBorder bean, Runnable runnable) {
        leftPadding = 0f;
        leftBitmap = null;
        rightBitmap = null;
        centerBitmap = null;
        borderLeft = 0f;
        borderRight = 0f;
        borderCenter = 0f;
        this.borderBean = bean;
        if (bean != null && bean.getImages() != null && !borderBean.getImages().isEmpty()) {
            for (int i = 0; i < borderBean.getImages().size(); i++) {
                TemplateBorder.BorderImage borderImage = borderBean.getImages().get(i);
                String posType = borderImage.getPosType();
                String data = borderImage.getData();
                boolean isLast = i == bean.getImages().size() - 1;
                com.ixvodor.house_print.editor.label.utils.BitmapUtils.loadPngAndSvgBitmap(getContext(), data, (int) getRealHeight(), bitmap -> {
                    if (bitmap == null) {
                        return;
                    }
                    float w = bitmap.getWidth();
                    float h = bitmap.getHeight();
                    float borderWidth = w * (getRealHeight() / h);
                    if ("0".equals(posType)) {
                        leftBitmap = bitmap;
                        leftPadding = borderWidth;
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
                    }
                });
            }
            return;
        }
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Copies the measured download values into the active border fields and derives borderScale.
     * Example: image height 80 with margins 4 and 4 gives 72/80 = 0.9. On Cute or Black devices,
     * 80 first becomes 70, giving 62/70, about 0.886.
     */
    private void addBorder(ArrayList<TemplateBorder.BorderImage> images, FreeElementLayout.OnBorderChangeCallBack onBorderChangeCallBack) {
        borderLeft = downBorderLeft;
        borderRight = downBorderRight;
        borderCenter = downBorderCenter;
        borderTop = downBorderTop;
        borderBottom = downBorderBottom;


        float realHeight = images.get(0).getHeight();
        if (DeviceUtils.checkCuteOrBlackThemeForDevice(getContext())) {
            //小兵和黑抽屉边框是7:8的实际打印宽高比例
            realHeight = realHeight / 8f * 7f;
        }
        borderScale = (realHeight - borderTop - borderBottom) / realHeight;
        resetElementByBorder(onBorderChangeCallBack);

    }

    /**
     * The parameters hold the new bitmaps captured before setEmptyBorder nulls the fields. The
     * clear's callback puts them back, relayouts, and on a later turn reapplies widths and scale
     * through addBorder.
     */
    private void replaceBorder(Bitmap leftBitmap, Bitmap centerBitmap, Bitmap rightBitmap, float beforeTop, FreeElementLayout.OnBorderChangeCallBack onBorderChangeCallBack) {
        //先清空原边框，再换上新的边框图片
        setEmptyBorder(() -> {
            this.leftBitmap = leftBitmap;
            this.centerBitmap = centerBitmap;
            this.rightBitmap = rightBitmap;
            requestLayout();
            post(() -> {
                if (borderBean != null && borderBean.getImages() != null && !borderBean.getImages().isEmpty()) {
                    addBorder(borderBean.getImages(), onBorderChangeCallBack);
                }
            });
        });
    }

    /**
     * Decides whether an event at parent coordinates belongs to this layout: always while an
     * element is dragged, otherwise when the selected element or any element contains the rotated
     * point. The layout's own x/y is added to each element's position, which puts the test in the
     * parent's frame.
     */
    public boolean isDispatchForView(MotionEvent event) {

        if (getMoveElement() != null) {
            return true;
        }
        if (getSelectItem() != null) {
            FreeBaseElement element = getSelectItem();
            float left = getX() + element.getX();
            float top = getY() + element.getY();
            float rotation = element.getRotation();
            RectF currentRect = new RectF(left, top, left + element.getMeasuredWidth(), top + element.getMeasuredHeight());

            float centerX = left + element.getMeasuredWidth() / 2f;
            float centerY = top + element.getMeasuredHeight() / 2f;
            PointF centerPoint = new PointF(centerX, centerY);
            PointF point = new PointF(event.getX(), event.getY());
            PointF convertPoint = ViewUtils.rotationPoint(centerPoint, point, -rotation);
            DoubleClickHelper helper = element.getDoubleClickHelper();
            // During a double tap, the first tap's point is tested instead of the current one, so
            // the second tap reaches the same element even if it landed slightly outside.
            if (helper != null && helper.isTriggerDoubleClick()) {
                PointF helperPoint = new PointF(helper.getmFirstX(), helper.getmFirstY());
                convertPoint = ViewUtils.rotationPoint(new PointF(centerX, centerY), helperPoint, -rotation);
            }

            if (currentRect.contains(convertPoint.x, convertPoint.y)) {
                return true;
            }
        }

        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof FreeBaseElement) {
                FreeBaseElement element = (FreeBaseElement) view;
                float left = getX() + element.getX();
                float top = getY() + element.getY();
                float rotation = element.getRotation();
                RectF currentRect = new RectF(left, top, left + element.getMeasuredWidth(), top + element.getMeasuredHeight());
                float centerX = left + element.getMeasuredWidth() / 2f;
                float centerY = top + element.getMeasuredHeight() / 2f;
                PointF centerPoint = new PointF(centerX, centerY);
                PointF point = new PointF(event.getX(), event.getY());
                PointF convertPoint = ViewUtils.rotationPoint(centerPoint, point, -rotation);
                if (currentRect.contains(convertPoint.x, convertPoint.y)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The callback is posted so it runs on a later main-thread turn, not inline with the layout
     * and redraw requests.
     */
    private void resetElementByBorder(FreeElementLayout.OnBorderChangeCallBack onBorderChangeCallBack) {
        requestLayout();
        postInvalidate();
        post(() -> {
            if (onBorderChangeCallBack != null) {
                onBorderChangeCallBack.onBack();
            }
        });
    }

    public void setMaxWidth(float maxWidth) {
        this.maxWidth = maxWidth;
    }

    public float getMaxWidth() {
        return maxWidth;
    }

    public void setMaxHeight(float maxHeight) {
        this.maxHeight = maxHeight;
    }

    public float getMaxHeight() {
        return maxHeight;
    }

    /**
     * left/top/right/bottom are the element's visible content bounds, and the padding arguments
     * convert a snapped edge back to a view x/y. Example: lineLeft 40 and content left 43 differ
     * by 3, within 5, so x becomes 40 - paddingLR.
     */
    public void showBaseLine(float left, float right, float top, float bottom, float paddingLR, float paddingLRE, float paddingT, float paddingB, FreeBaseElement element) {
        final int touchRadius = 5;

        startLineSwitch = Math.abs(lineLeft - left) <= touchRadius;
        topLineSwitch = Math.abs(lineTop - top) <= touchRadius;
        endLineSwitch = Math.abs(lineRight - right) <= touchRadius;
        bottomLineSwitch = Math.abs(lineBottom - bottom) <= touchRadius;

        centerVerticalLineSwitch = Math.abs(getMeasuredHeight() / 2f - (top + (bottom - top) / 2f)) <= touchRadius;
        centerHorizontalLineSwitch = Math.abs(getMeasuredWidth() / 2f - (left + (right - left) / 2f)) <= touchRadius;
        // The guides are redrawn even when no snapping follows.
        invalidate();
        if (startLineSwitch && topLineSwitch && endLineSwitch && bottomLineSwitch && centerVerticalLineSwitch && centerHorizontalLineSwitch) {
            return;
        }
        // When both opposite edges match, the content already spans the line, so no position is
        // changed.
        if (startLineSwitch && endLineSwitch) {
            return;
        }
        if (topLineSwitch && bottomLineSwitch) {
            return;
        }
        if (startLineSwitch) {
            element.setX(lineLeft - paddingLR);
        }
        if (topLineSwitch) {
            element.setY(lineTop - paddingT);
        }
        if (endLineSwitch) {
            element.setX(lineRight - (right - left) - paddingLRE);
        }
        if (bottomLineSwitch) {
            element.setY(lineBottom - (bottom - top) - paddingB);
        }
        // Centre snaps are applied last, so they override any edge snap on the same axis.
        if (centerVerticalLineSwitch) {
            element.setY(getMeasuredHeight() / 2f - (bottom - top) / 2f - paddingB);
        }
        if (centerHorizontalLineSwitch) {
            element.setX(getMeasuredWidth() / 2f - (right - left) / 2f - paddingLR);
        }
    }

    /**
     * Returns a fresh list of element children in child order. Changing the list does not change
     * the view.
     */
    public List<FreeBaseElement> getElements() {
        List<FreeBaseElement> items = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            if (childAt instanceof FreeBaseElement) {
                items.add((FreeBaseElement) childAt);
            }
        }
        return items;
    }

    /**
     * Without rotation, x puts the content edge on lineLeft: lineLeft 20 and padding 8 give x =
     * 12. With rotation, the gap between the max width and the rotated width is subtracted too.
     * Undo and redo are recorded only when x actually changes.
     */
    public void setAlignLeft(FreeBaseElement selectElement) {
        float x;
        if (selectElement.getRotation() == 0f) {
            x = getLineLeft() - selectElement.getBitmapPadding();

        } else {

            float offset = (selectElement.getMaxWidth() - (selectElement.getRotationWidth() - selectElement.getBitmapPadding()));
            x = lineLeft - selectElement.getBitmapPadding() - offset;
        }
        if (x != selectElement.getX()) {
            // The undo snapshot must be taken before setX and the redo snapshot after, since both
            // read the element's current template layer.
            ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, selectElement.getTemplateLayer()));
            selectElement.setX(x);
            ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, selectElement.getTemplateLayer()));
            ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), getSelectItem(), selectElement));
        }
    }

    public void setAlignTop(FreeBaseElement selectElement) {
        float y;
        if (selectElement.getRotation() == 0f) {
            y = getLineTop() - selectElement.getBitmapPadding();
        } else {

            float offset = ((selectElement.getMaxHeight() - (selectElement.getRotationHeight() - selectElement.getBitmapPadding())));

            y = getLineTop() - selectElement.getBitmapPadding() - offset;
        }
        if (y != selectElement.getY()) {
            ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, selectElement.getTemplateLayer()));
            selectElement.setY(y);
            ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, selectElement.getTemplateLayer()));
            ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), getSelectItem(), selectElement));
        }
    }

    /**
     * Vertical centring: the equal padding on both sides cancels, so half the max height is
     * subtracted from the line centre. Rotated elements are centred on the whole view's height
     * instead.
     */
    public void setAlignTopBottom(FreeBaseElement selectElement) {
        float y;
        if (selectElement.getRotation() == 0f) {
            y = getLineTop() + getLineHeight() / 2f - selectElement.getMaxHeight() / 2f;
        } else {
            y = getMeasuredHeight() / 2f - selectElement.getMaxHeight() / 2f;
        }
        if (y != selectElement.getY()) {
            ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, selectElement.getTemplateLayer()));
            selectElement.setY(y);
            ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, selectElement.getTemplateLayer()));
            ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), getSelectItem(), selectElement));
        }
    }

    /**
     * Unrotated example: lineLeft 20, width 400, max width 100 and padding 8 give x = 420 - 92 =
     * 328, so the content ends at 420.
     */
    public void setAlignRight(FreeBaseElement selectElement) {
        float x;
        if (selectElement.getRotation() == 0f) {
            x = getLineLeft() + getLineWidth() - (selectElement.getMaxWidth() - selectElement.getBitmapPadding());
        } else {
            x = getLineLeft() + getLineWidth() - selectElement.getRotationWidth() + selectElement.getBitmapPadding() * 2;
        }

        if (x != selectElement.getX()) {
            ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, selectElement.getTemplateLayer()));
            selectElement.setX(x);
            ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, selectElement.getTemplateLayer()));
            ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), getSelectItem(), selectElement));
        }
    }

    /**
     * Both rotation branches compute the same value: line bottom minus the rotated height without
     * the two paddings.
     */
    public void setAlignBottom(FreeBaseElement selectElement) {
        float y = 0;
        if (selectElement.getRotation() == 0f) {
            y = getLineTop() + getLineHeight() - (selectElement.getRotationHeight() - selectElement.getBitmapPadding() * 2);
        } else {
            y = getLineTop() + getLineHeight() - (selectElement.getRotationHeight() - selectElement.getBitmapPadding() * 2);
        }
        if (y != selectElement.getY()) {
            ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, selectElement.getTemplateLayer()));
            selectElement.setY(y);
            ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, selectElement.getTemplateLayer()));
            ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), getSelectItem(), selectElement));
        }
    }

    /**
     * Centres the element's full max width on the line centre, whatever its rotation.
     */
    public void setAlignLeftRight(FreeBaseElement selectElement) {
        float x = getLineLeft() + getLineWidth() / 2f - selectElement.getMaxWidth() / 2f;
        if (x != selectElement.getX()) {
            ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, selectElement.getTemplateLayer()));
            selectElement.setX(x);
            ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, selectElement.getTemplateLayer()));
            ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), getSelectItem(), selectElement));
        }
    }

    /**
     * Moves the element to the top: each child above it drops by one and it takes getChildCount()
     * - 1. Example: z 0,1,2,3 with the one at 1 selected gives 0,1,2 for the others and 3 for it.
     * Every child must be a FreeBaseElement or the cast throws.
     */
    public void resetZIndexBySelect(FreeBaseElement elementLayout) {
        for (int i = 0; i < getChildCount(); i++) {
            FreeBaseElement childElement = (FreeBaseElement) getChildAt(i);
            if (childElement.getZ() > elementLayout.getZ()) {
                childElement.setZ(childElement.getZ() - 1);
            }
        }
        elementLayout.setZ(getChildCount() - 1);
    }


    /**
     * Swaps z with the child exactly one above. If none exists, the element still rises by one.
     * The focus and the selection are then cleared.
     */
    public void resetChildZIndexToUp(FreeBaseElement fl_content) {
        for (int i = 0; i < getChildCount(); i++) {
            FreeBaseElement childView = (FreeBaseElement) getChildAt(i);
            if (fl_content.getZ() + 1 == childView.getZ()) {
                childView.setZ(childView.getZ() - 1);
                childView.postInvalidate();
            }
        }
        fl_content.setZ(fl_content.getZ() + 1);
        fl_content.setFocus(false);
        fl_content.postInvalidate();
        if (getSelectItem() != null) {
            getSelectItem().setFocus(false);
        }
        setSelectItem(null);
    }

    public void resetChildZIndexToDown(FreeBaseElement fl_content) {
        for (int i = 0; i < getChildCount(); i++) {
            FreeBaseElement childView = (FreeBaseElement) getChildAt(i);
            if (fl_content.getZ() - 1 == childView.getZ()) {
                childView.setZ(childView.getZ() + 1);
                childView.postInvalidate();
            }
        }
        // Moving down stops at 0, so an element already at the bottom keeps z 0.
        float z = fl_content.getZ() - 1;
        if (z < 0) {
            z = 0;
        }
        fl_content.setZ(z);
        fl_content.setFocus(false);
        fl_content.postInvalidate();
        if (getSelectItem() != null) {
            getSelectItem().setFocus(false);
        }
        setSelectItem(null);
    }

    /**
     * Returns the first text element in child order that has batch input, or null.
     */
    public FreeTextElement getHasBatchElement() {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof FreeTextElement) {
                FreeTextElement textElement = (FreeTextElement) view;
                if (textElement.hasBatchInput()) {
                    return textElement;
                }
            }
        }
        return null;
    }

    /**
     * Returns 0 when no text element has batch input.
     */
    public int getTextSelIndex() {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof FreeTextElement) {
                FreeTextElement textElement = (FreeTextElement) view;
                if (textElement.hasBatchInput()) {
                    return textElement.getBatchSelIndex();
                }
            }
        }
        return 0;
    }

    /**
     * Does nothing, and calls neither callback, when there is no batch element or its batch data
     * is empty.
     */
    public void replaceDeleteBatchText(boolean replace, int currentIndex, String replaceText, FreeTextElement.OnBatchDeleteCallback callback, Runnable success) {
        FreeTextElement element = getHasBatchElement();
        if (element != null && !TextUtils.isEmpty(element.getBatchInputData())) {
            element.replaceBatchInput(replace, currentIndex, replaceText, callback, success);
        }
    }

    /**
     * Sets both the background and the line flag to the same value in one redraw.
     */
    public void postClearLineBackground(boolean clearLine) {
        isClearBackground = clearLine;
        setClearLine(clearLine);
        invalidate();

    }

    public void postClearBackground(boolean clearLine) {
        isClearBackground = clearLine;
        invalidate();
    }

    public void postClearLine(boolean clearLine) {
        setClearLine(clearLine);
        invalidate();
    }

    public void unSelectLastElement() {
        if (getSelectItem() != null) {
            getSelectItem().setFocus(false);
            setSelectItem(null);
        }
    }

    public void unSelectLastAndSelectCurrent(FreeBaseElement elementCurrent) {
        if (getSelectItem() != null) {
            getSelectItem().setFocus(false);
        }
        if (elementCurrent != null) {
            elementCurrent.setFocus(true);
            setSelectItem(elementCurrent);
        }
    }


    public interface OnPreviewBitmapCallback {
        void onPreview(Bitmap bitmap);
    }

    /**
     * Hides the line and the background, then on a later turn captures the view and converts it to
     * a white-backed, threshold-100 bitmap. The flags it set are not restored here; they stay set
     * until another setter changes them.
     */
    public void getSavePreviewBitmap(GapScrollLayout.OnSavePreviewCompleteCallback onPreviewBitmapCallback) {
        boolean clearLineChange = false;
        boolean clearBackgoundChange = false;
        if (!isClearLine) {
            clearLineChange = true;
            setClearLine(true);
        }
        if (!isClearBackground) {
            clearBackgoundChange = true;
            isClearBackground = true;
        }
        post(() -> {
            Bitmap pin = ViewUtils.convertViewToBitmapSmooth(this, null);
            pin = BitmapUtils.coverToWhite(pin, false);
            pin = ImageOpencvChangeUtils.getThreshold(pin, 100);



            onPreviewBitmapCallback.onSave(pin);
        });
        if (clearLineChange || clearBackgoundChange) {
            postInvalidate();
        }
    }

    /**
     * Hides the line, captures at the parent's current scale 100 ms later, then shows the line
     * again. The parent must be a View.
     */
    public void getSavePreviewScaleBitmap(GapScrollLayout.OnSavePreviewCompleteCallback onPreviewBitmapCallback) {
        postClearLine(true);
        postDelayed(() -> {
            View parent = (View) getParent();
            Bitmap pin = ViewUtils.convertViewToBitmapSmoothScale(this, parent.getScaleX(), parent.getScaleY());
            onPreviewBitmapCallback.onSave(BitmapUtils.coverToWhite(pin, false));
            postClearLine(false);
        }, 100);
    }

    /**
     * Hides the line and background, captures after 100 ms, and on failure reports null. With
     * clear set, only the flags this call changed are restored.
     */
    public void getPreviewBitmap(boolean clear, OnPreviewBitmapCallback onPreviewBitmapCallback) {
        boolean clearLineChange = false;
        boolean clearBackgoundChange = false;
        if (!isClearLine) {
            clearLineChange = true;
            setClearLine(true);
        }
        if (!isClearBackground) {
            clearBackgoundChange = true;
            isClearBackground = true;
        }
        if (clearLineChange || clearBackgoundChange) {
            invalidate();
        }
        boolean finalClearBackgoundChange = clearBackgoundChange;
        boolean finalClearLineChange = clearLineChange;
        postDelayed(() -> {
            try {
                onPreviewBitmapCallback.onPreview(ViewUtils.createGapLabelBitmap(getContext(), GapElementLayout.this));
            } catch (Exception e) {
                System.out.println(e.getMessage());
                onPreviewBitmapCallback.onPreview(null);
            } finally {
                if (clear) {
                    if (finalClearLineChange) {
                        setClearLine(false);
                    }
                    if (finalClearBackgoundChange) {
                        isClearBackground = false;
                    }
                    if (finalClearLineChange || finalClearBackgoundChange) {
                        invalidate();
                    }
                }
            }
        }, 100);
    }

    public void setClearLine(boolean clearLine) {
        isClearLine = clearLine;
    }

    /**
     * Serialises each element child into a layer in child order. The batch data fields come from
     * text elements with batch input, and a later one overwrites an earlier one. The border bean
     * is attached when one is set.
     */
    public TemplateInfo getTemplateInfo() {
        TemplateInfo templateInfo = new TemplateInfo();
        int childCount = getChildCount();
        ArrayList<TemplateLayer> layers = new ArrayList<>();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            if (childAt instanceof FreeTextElement) {
                FreeTextElement textElement = (FreeTextElement) childAt;
                if (textElement.hasBatchInput()) {
                    templateInfo.setBatchInputData(textElement.getBatchInputData());
                    templateInfo.setCurrentInputData(textElement.getCurrentInputData());
                }
                layers.add(textElement.getTemplate(this));
            } else if (childAt instanceof FreeStickerElement) {
                layers.add(((FreeStickerElement) childAt).getTemplate(this));
            } else if (childAt instanceof FreeImageElement) {
                layers.add(((FreeImageElement) childAt).getTemplate(this));
            } else if (childAt instanceof FreeDoodleElement) {
                layers.add(((FreeDoodleElement) childAt).getTemplate(this));
            } else if (childAt instanceof FreeTimeElement) {
                layers.add(((FreeTimeElement) childAt).getTemplate(this));
            } else if (childAt instanceof FreeQrCodeElement) {
                layers.add(((FreeQrCodeElement) childAt).getTemplate(this));
            } else if (childAt instanceof FreeBarCodeElement) {
                layers.add(((FreeBarCodeElement) childAt).getTemplate(this));
            } else if (childAt instanceof FreeLineElement) {
                layers.add(((FreeLineElement) childAt).getTemplate(this));
            }
        }
        if (borderBean != null) {
            templateInfo.setBorder(borderBean);
        }
        templateInfo.setEditorType("2");
        templateInfo.setType(1);
        templateInfo.setLayers(layers);
        return templateInfo;
    }

    /**
     * Wraps this label's template, with its background path and the batchInput flag, as the single
     * entry of a GapTemplateInfo.
     */
    public GapTemplateInfo getTemplateInfoBySingleLabelModel(boolean batchInput) {
        GapTemplateInfo gapTemplateInfo = new GapTemplateInfo();
        gapTemplateInfo.setBean(gapChooseContentBean);
        gapTemplateInfo.setBeginFrom240(true);
        gapTemplateInfo.setSingleLabel(true);
        ArrayList<TemplateInfo> infos = new ArrayList<>();
        TemplateInfo templateInfo = getTemplateInfo();
        if (gapChooseContentBean != null) {
            templateInfo.setGapLabelPath(gapChooseContentBean.getPath());
        }
        templateInfo.setBatchInput(batchInput);
        infos.add(templateInfo);
        gapTemplateInfo.setList(infos);
        return gapTemplateInfo;
    }

    private GapChooseContentBean gapChooseContentBean;

    private final Paint dottedPaint = PaintUtils.getFreeEffectBasePaint();

    private OnTouchSelectCallback onTouchSelectCallback;

    public void setOnTouchSelectCallback(OnTouchSelectCallback onTouchSelectCallback) {
        this.onTouchSelectCallback = onTouchSelectCallback;
    }

    /**
     * Applies an undo or redo bean to this layout through ActionHandle, which also receives this
     * label's control and the element references.
     */
    private void handleActionBean(ActionBean actionBean, FreeBaseElement preSelect, FreeBaseElement selectElement, ActionHandle.OnGapHandleCallback onHandleCallback) {
        ActionHandle.handleActionBeanInGap(this, control, actionBean, preSelect, selectElement, onHandleCallback);
    }

    /**
     * control supplies the recorded event, and its undo bean is applied with the elements captured
     * when it was saved.
     */
    public void undo(ActionHandle.OnGapHandleCallback onHandleCallback) {
        control.undo(actionEvent -> handleActionBean(actionEvent.getUndoBean(), actionEvent.getPreElement(), actionEvent.getElement(), onHandleCallback));
    }

    public void redo(ActionHandle.OnGapHandleCallback onHandleCallback) {
        control.redo(actionEvent -> handleActionBean(actionEvent.getRedoBean(), actionEvent.getPreElement(), actionEvent.getElement(), onHandleCallback));
    }

    /**
     * Stores an event in this label's history. The runnable is handed to ActionControl along with
     * it.
     */
    public void saveRevokePoint(ActionEvent actionEvent, Runnable runnable) {
        control.addUndo(actionEvent, runnable);
    }

    public float getBorderLeft() {
        return borderLeft;
    }

    /**
     * Notified at the end of each drawBorder pass that does not return early.
     */
    private FreeElementLayout.OnBorderChangeCallBack onBorderChangeCallBack;

    public float getBorderRight() {
        return borderRight;
    }

    public void setOnBorderChangeCallBack(FreeElementLayout.OnBorderChangeCallBack onBorderChangeCallBack) {
        this.onBorderChangeCallBack = onBorderChangeCallBack;
    }
}
