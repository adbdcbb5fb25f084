/*
 * Shows a QR code bitmap inside a box that is padded by getBitmapPadding() on every side, and
 * converts it to and from a TemplateLayer. The history, model and preview converters and
 * refreshSelf set position, size, rotation and flip, then call setQrCodeText. setQrCodeText
 * regenerates the bitmap at the current max size, so the size must be set first. getTemplate
 * reverses that mapping by adding the padding back and subtracting the parent's line origin. A
 * zoom gesture needs onZoomStart before onZoom, because onZoom scales from the size captured
 * there. Drawing stretches the whole bitmap into the inner padded rect, flipped when reversed.
 */
package com.ixvodor.house_print.editor.label.element;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixvodor.house_print.editor.label.ui.free.DoubleClickHelper;
import com.ixvodor.house_print.editor.label.ui.free.EditElementHelper;
import com.ixvodor.house_print.editor.label.ui.free.FreeElementLayout;
import com.ixvodor.house_print.editor.label.ui.gap.GapElementLayout;
import com.ixvodor.house_print.editor.label.utils.ViewUtils;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateLayer;
import com.ixvodor.house_print.widget.base_widget.utils.PrintThemeChange;
import com.ixvodor.utils_lib.BitmapUtils;

public class FreeQrCodeElement extends FreeBaseElement {

    /**
     * Used only as a zoom bound: a zoom step is dropped once width or height would exceed 20 times
     * this, i.e. 1920.
     */
    private int defaultWidth = 96;
    /**
     * mViewCenterPoint 当前需要绘制标志的中心点
     */
    private PointF mViewCenterPoint;
    /**
     * Pixel size of the last bitmap given to setBitmap; drawing uses it as the source rect and
     * getTemplate stores it in the layer.
     */
    private float mBitmapWidth;
    private float mBitmapHeight;
    /**
     * Box size captured by onZoomStart; onZoom always scales from these, so its factor is relative
     * to the gesture start, not to the previous step.
     */
    private float mZoomStartWidth;
    private float mZoomStartHeight;
    private String mQrCodeText;
    private boolean isReverse;
    /**
     * Stays null until setBitmap gets a non-null bitmap; drawing does nothing until then.
     */
    private Bitmap mBitmap;
    /**
     * Receives the view's max width and height, not the bitmap's pixel size, after each non-null
     * setBitmap.
     */
    private OnCalculateBitmapSizeListener onCalculateBitmapSizeListener;
    //实际设置的文本标签高度
    private float realLabelHeight;

    public FreeQrCodeElement(Context context) {
        this(context, null);
    }

    public FreeQrCodeElement(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FreeQrCodeElement(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        realLabelHeight = 12 * PrintThemeChange.dpiConvertPx();
        mViewCenterPoint = new PointF();
        mQrCodeText = "";
        onInit();
    }

    private void onInit() {
        // Starting box is the content height on both axes plus padding on each side, e.g. padding
        // p gives realLabelHeight + 2p square.
        setMaxWidth(realLabelHeight + getBitmapPadding() * 2);
        setMaxHeight(realLabelHeight + getBitmapPadding() * 2);
    }

    /**
     * 根据模板拷贝
     */
    public void copyQrCodeText(String codeText, float bitmapWidth, float bitmapHeight) {
        // Uses the caller's pixel size instead of the box size, so a copy gets a bitmap of the
        // same pixel size as its source; empty text is encoded as a single space so a bitmap is
        // still produced.
        mQrCodeText = codeText;
        if (TextUtils.isEmpty(mQrCodeText)) {
            setBitmap(BitmapUtils.createQRCodeBitmap(" ", (int) bitmapWidth, (int) bitmapHeight, "utf-8", "L", "0", Color.BLACK, Color.WHITE));
        } else {
            setBitmap(BitmapUtils.createQRCodeBitmap(mQrCodeText, (int) bitmapWidth, (int) bitmapHeight, "utf-8", "L", "0", Color.BLACK, Color.WHITE));
        }
    }

    public void covertTemplateByHistory(TemplateLayer templateLayer, FreeElementLayout elementLayout) {
        // Template coordinates are relative to the line rect origin; the padding is subtracted
        // because the view's box starts one padding before the content.
        float x = elementLayout.getLineRectF().left + templateLayer.getX() - getBitmapPadding();
        float y = elementLayout.getLineRectF().top + templateLayer.getY() - getBitmapPadding();

        setX(x);
        setY(y);
        setZ(templateLayer.getzIndex());
        setRotation(templateLayer.getRotationAngle());
        // Sizes are set before setQrCodeText so the bitmap is generated at the new box size.
        setMaxHeight(templateLayer.getHeight() + getBitmapPadding() * 2);
        setMaxWidth(templateLayer.getWidth() + getBitmapPadding() * 2);
        setReverse(templateLayer.isFlip());
        setQrCodeText(templateLayer.getData());
    }

    public void covertTemplateByModel(TemplateLayer templateLayer, FreeElementLayout elementLayout, float magicLineX) {
        // Template coordinates are scaled by the layout's border scale; x is offset from
        // magicLineX and y from the border top.
        float x = magicLineX + templateLayer.getX() * elementLayout.getBorderScale() - getBitmapPadding();
        float y = elementLayout.getBorderY() + templateLayer.getY() * elementLayout.getBorderScale() - getBitmapPadding();
        setX(x);
        setY(y);
        setZ(templateLayer.getzIndex());
        setRotation(templateLayer.getRotationAngle());
        setMaxHeight(templateLayer.getHeight() * elementLayout.getBorderScale() + getBitmapPadding() * 2);
        setMaxWidth(templateLayer.getWidth() * elementLayout.getBorderScale() + getBitmapPadding() * 2);
        setReverse(templateLayer.isFlip());
        setQrCodeText(templateLayer.getData());
    }

    /**
     * 根据实际尺寸将内容生成在bitmap上
     */
    public void covertTemplateByPreview(TemplateLayer templateLayer, FreeElementLayout elementLayout, float scale) {
        float linePadding = getBitmapPadding();//模板线的偏移是矩形周围一圈空间
        // The layout's line padding is multiplied by dpiConvertPx() to get pixels, e.g. x 10,
        // scale 2, padding 4, line padding 1, factor 8 gives 20 - 4 + 8 = 24.
        float left = templateLayer.getX() * scale - linePadding + elementLayout.getLinePadding() * PrintThemeChange.dpiConvertPx();
        float top = templateLayer.getY() * scale - linePadding + elementLayout.getLinePadding() * PrintThemeChange.dpiConvertPx();
        float scaleWidth = templateLayer.getWidth() * scale + 2 * linePadding;
        float scaleHeight = templateLayer.getHeight() * scale + 2 * linePadding;
        setX(left);
        setY(top);
        setMaxWidth(scaleWidth);
        setMaxHeight(scaleHeight);
        setRotation(templateLayer.getRotationAngle());
        setReverse(templateLayer.isFlip());
        setQrCodeText(templateLayer.getData());
        // Adds this view to the layout itself, unlike the other converters.
        elementLayout.addView(this);
    }

    /**
     * Only geometry and flip are applied: x and y are used as given, no bitmap is generated and no
     * invalidate is requested, so callers must pre-offset coordinates and set the text afterwards,
     * as copyQrCode does.
     */
    public void covertTemplateLayer(TemplateLayer templateLayer) {
        setMaxHeight(templateLayer.getHeight() + getBitmapPadding() * 2);
        setMaxWidth(templateLayer.getWidth() + getBitmapPadding() * 2);
        setX(templateLayer.getX());
        setY(templateLayer.getY());
        setRotation(templateLayer.getRotationAngle());
        setZ(templateLayer.getzIndex());
        this.isReverse = templateLayer.isFlip();
    }

    public float getBitmapHeight() {
        return mBitmapHeight;
    }

    public float getBitmapWidth() {
        return mBitmapWidth;
    }

    public String getCodeText() {
        return mQrCodeText;
    }

    @Override
    public int getType() {
        // Same value that getTemplate writes as the layer type.
        return 5;
    }

    /**
     * Inverse of covertTemplateByHistory: e.g. getX 50, padding 6, line left 20 gives template x
     * 36. When the given view is neither layout type, x and y are left as a new TemplateLayer has
     * them.
     */
    public TemplateLayer getTemplate(View elLayout) {
        TemplateLayer templateLayer = new TemplateLayer();
        templateLayer.setId("");
        templateLayer.setType(5);
        if (elLayout instanceof FreeElementLayout) {
            templateLayer.setX(this.getX() + getBitmapPadding() - ((FreeElementLayout) elLayout).getLineRectF().left);
            templateLayer.setY(this.getY() + getBitmapPadding() - ((FreeElementLayout) elLayout).getLineRectF().top);
        } else if (elLayout instanceof GapElementLayout) {
            templateLayer.setX(this.getX() + getBitmapPadding() - ((GapElementLayout) elLayout).getLineLeft());
            templateLayer.setY(this.getY() + getBitmapPadding() - ((GapElementLayout) elLayout).getLineTop());
        }
        templateLayer.setScale(1.0f);
        templateLayer.setRotationAngle(getRotation());
        templateLayer.setWidth(getMaxWidth() - getBitmapPadding() * 2);
        templateLayer.setHeight(getMaxHeight() - getBitmapPadding() * 2);
        templateLayer.setDraggable(true);
        templateLayer.setData(mQrCodeText);
        templateLayer.setFlip(isReverse);
        templateLayer.setQrCodeBitmapWidth(mBitmapWidth);
        templateLayer.setQrCodeBitmapHeight(mBitmapHeight);
        // Z is truncated to an int.
        templateLayer.setZIndex((int) (getZ()));
        return templateLayer;
    }

    @Override
    public TemplateLayer getTemplateLayer() {
        return getTemplate((View) this.getParent());
    }

    public boolean isReverse() {
        return isReverse;
    }

    public boolean isSameQrcode(String srcText) {
        // Exact, case-sensitive string comparison against the current text.
        return mQrCodeText.equals(srcText);
    }

    @Override
    void onDrawBeforeParent(Canvas canvas) {
        if (mBitmap == null) {
            return;
        }
        // The flipped copy is built on every draw; if flipping throws, the unflipped bitmap is
        // drawn.
        Bitmap bitmap = mBitmap;
        if (isReverse()) {
            try {
                bitmap = BitmapUtils.adjustBitmapRotation(mBitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Destination is the box minus the padding on each side, with right and bottom truncated
        // to whole pixels.
        RectF sRectF = new RectF(getBitmapPadding(), getBitmapPadding(), (int) (getMeasuredWidth() - getBitmapPadding()), (int) (getMeasuredHeight() - getBitmapPadding()));
        //这边需要选真实的绘制尺寸 保证生成的二维码是1：1
        Rect mBitmapRect = new Rect(0, 0, (int) mBitmapWidth, (int) mBitmapHeight);
        canvas.drawBitmap(bitmap, mBitmapRect, sRectF, mDashedPaint);
    }

    public void onZoom(float scaleFactor) {
        // Centre of the current box; after resizing, the box is moved so this centre stays fixed.
        float parentCenterPointX = getX() + getMaxWidth() / 2;
        float parentCenterPointY = getY() + getMaxHeight() / 2;

        // Scales only the content: start 100, padding 10 gives 80, factor 1.5 gives 120, plus
        // padding gives 140.
        float width = mZoomStartWidth - 2 * getBitmapPadding();
        float height = mZoomStartHeight - 2 * getBitmapPadding();
        width = width * scaleFactor;
        height = height * scaleFactor;

        width += 2 * getBitmapPadding();
        height += 2 * getBitmapPadding();

        // The step is dropped only when both sides are under four paddings; one small side alone
        // is allowed.
        if (width < getBitmapPadding() * 4 && height < getBitmapPadding() * 4) {
            return;
        }

        if (width > defaultWidth * 20 || height > defaultWidth * 20) {
            return;
        }

        setMaxWidth(width);
        setMaxHeight(height);

        // Re-centres using the new max size; the bitmap is not regenerated here.
        float left = parentCenterPointX - getMaxWidth() / 2;
        float top = parentCenterPointY - getMaxHeight() / 2;
        setX(left);
        setY(top);
        requestLayout();
    }

    public void onZoomEnd() {
        // Passes null to clear the target that onZoomStart registered.
        EditElementHelper.get().notificationElementLayoutDispatchView(null);
    }

    public void onZoomStart() {
        mZoomStartWidth = getMaxWidth();
        mZoomStartHeight = getMaxHeight();
        mViewCenterPoint.x = getX() + getMeasuredWidth() / 2f;
        mViewCenterPoint.y = getY() + getMeasuredHeight() / 2f;
        // Registers this element with the helper for the duration of the gesture; onZoomEnd passes
        // null to clear it.
        EditElementHelper.get().notificationElementLayoutDispatchView(this);
    }

    @Override
    public void refreshSelf(TemplateLayer templateLayer) {
        float x;
        float y;
        // Origin comes from the parent's line position; with any other parent the template
        // coordinates are used unchanged apart from the padding.
        if (this.getParent() instanceof FreeElementLayout) {
            x = ((FreeElementLayout) this.getParent()).getLineRectF().left;
            y = ((FreeElementLayout) this.getParent()).getLineRectF().top;
        } else if (this.getParent() instanceof GapElementLayout) {
            x = ((GapElementLayout) this.getParent()).getLineLeft();
            y = ((GapElementLayout) this.getParent()).getLineTop();
        } else {
            x = 0;
            y = 0;
        }
        x = x + templateLayer.getX() - getBitmapPadding();
        y = y + templateLayer.getY() - getBitmapPadding();
        setX(x);
        setY(y);
        setZ(templateLayer.getzIndex());
        setRotation(templateLayer.getRotationAngle());
        setMaxHeight(templateLayer.getHeight() + getBitmapPadding() * 2);
        setMaxWidth(templateLayer.getWidth() + getBitmapPadding() * 2);
        setReverse(templateLayer.isFlip());
        setQrCodeText(templateLayer.getData());
        requestLayout();
    }

    public void replaceQrCodeText(String data) {
        // Redraw so the new bitmap shows without waiting for layout.
        setQrCodeText(data);
        invalidate();
    }

    public void setBitmap(Bitmap bitmap) {
        // A null bitmap is ignored and the previous one, its size and the listener call are kept
        // unchanged.
        if (bitmap == null) return;
        mBitmap = bitmap;
        mBitmapWidth = bitmap.getWidth();
        mBitmapHeight = bitmap.getHeight();
        if (onCalculateBitmapSizeListener != null) {
            onCalculateBitmapSizeListener.onSize(getMaxWidth(), getMaxHeight());
        }
    }

    public void setOnCalculateBitmapSizeListener(OnCalculateBitmapSizeListener onCalculateBitmapSizeListener) {
        this.onCalculateBitmapSizeListener = onCalculateBitmapSizeListener;
    }

    public void setQrCodeText(String qrCodeText) {
        this.mQrCodeText = qrCodeText;
        if (TextUtils.isEmpty(mQrCodeText)) {
            // Bitmap pixel size follows the current max width and height, truncated to int.
            setBitmap(BitmapUtils.createQRCodeBitmap(" ", (int) getMaxWidth(), (int) getMaxHeight(), "utf-8", "L", "0", Color.BLACK, Color.WHITE));
        } else {
            setBitmap(BitmapUtils.createQRCodeBitmap(mQrCodeText, (int) getMaxWidth(), (int) getMaxHeight(), "utf-8", "L", "0", Color.BLACK, Color.WHITE));
        }
    }


    public void setReverse(boolean reverse) {
        isReverse = reverse;
        // Invalidate so the next draw applies or removes the flip.
        invalidate();
    }


    /**
     * Creates a copy of an element in the current editing layout, offset from the source and
     * selected after layout.
     */
    public static class ElementHelper {
        public static FreeQrCodeElement copyQrCode(FreeQrCodeElement sourElement, FreeElementLayout elementLayout, DoubleClickHelper.OnDoubleClickListener onDoubleClickListener, View.OnClickListener onElementClickListener,
                                                   EventElementCallBack elementCallBack) {
            //每次重新regain
            FreeElementLayout copyElLayout = EditElementHelper.get().getElementLayout();
            FreeQrCodeElement qrCodeElement = new FreeQrCodeElement(copyElLayout.getContext());
            // Template coordinates are relative to the source layout's line rect.
            TemplateLayer templateLayer = sourElement.getTemplate(elementLayout);
            // Z is set to the child count before adding, which puts the copy above the existing
            // children.
            templateLayer.setZIndex(copyElLayout.getChildCount());
            float offset = 20;
            // Converts back to absolute view coordinates and shifts 20 px: line left 30, template
            // x 36, padding 6 gives 30 + 30 + 20 = 80.
            templateLayer.setX(templateLayer.getX() - qrCodeElement.getBitmapPadding() + elementLayout.getLineRectF().left + offset);
            templateLayer.setY(templateLayer.getY() - qrCodeElement.getBitmapPadding() + elementLayout.getLineRectF().top + offset);
            qrCodeElement.covertTemplateLayer(templateLayer);
            qrCodeElement.copyQrCodeText(templateLayer.getData(), sourElement.getBitmapWidth(), sourElement.getBitmapHeight());
            // Area length is read before the add so it can be compared once layout has run.
            float lastAreaLength = EditElementHelper.get().getElementLayout().getAreaLength();
            qrCodeElement.setOnDoubleClickListener(onDoubleClickListener);
            qrCodeElement.setOnClickListener(onElementClickListener);
            qrCodeElement.setElementCallBack(elementCallBack);
            qrCodeElement.setZ(copyElLayout.getChildCount());
            copyElLayout.addView(qrCodeElement);
            copyElLayout.requestLayout();
            // Posted so selection and area checks run after the requested layout pass.
            copyElLayout.post(() -> {
                if (copyElLayout.getLastSelectView() != null) {
                    copyElLayout.getLastSelectView().setFocus(false);
                }
                qrCodeElement.setFocus(true);
                copyElLayout.setLastSelectView(qrCodeElement);
                if (qrCodeElement.getElementCallBack() != null) {
                    qrCodeElement.getElementCallBack().closeOperationByElement(qrCodeElement);
                }
                float currentAreaLength = EditElementHelper.get().getElementLayout().getAreaLength();
                // The growth counts only when the new length is positive; auto-scroll needs the
                // area wider than the screen and still growing.
                float offsetLength = currentAreaLength > 0 ? currentAreaLength - lastAreaLength : 0;
                if (currentAreaLength > ViewUtils.screenWidth(copyElLayout.getContext()) && offsetLength > 0) {
                    EditElementHelper.get().getGestureLayout().autoScrollRight();
                }
                // If the copy is the rightmost element, the area length is recalculated to include
                // it.
                if (copyElLayout.isRightView(qrCodeElement)) {//计算最新长度
                    copyElLayout.recalculateAreaLengthForCopy(qrCodeElement);
                }
            });
            return qrCodeElement;
        }
    }

    /**
     * Listener reports the element's box size after each new bitmap.
     */
    public interface OnCalculateBitmapSizeListener {
        void onSize(float bitmapWidth, float bitmapHeight);
    }

}
