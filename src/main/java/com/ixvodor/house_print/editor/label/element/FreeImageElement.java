/*
 * Builds image elements for the label editor and places them into one of two layouts: a free-form
 * element layout or a gap layout. FreeImageElement itself adds only constructors and a fixed type
 * of 0 to ImageElement, and the static ElementHelper methods do the work. Each factory creates or
 * reuses an element, attaches the click, double-click and element callbacks, and sets size and
 * position from a TemplateLayer, a picked file path or given numbers before loading the bitmap.
 * Where a factory adds the view itself, it does so only inside the bitmap callback. The
 * free-layout paths then post a follow-up that moves focus and adjusts scrolling through the
 * shared instance returned by EditElementHelper.get().
 */
package com.ixvodor.house_print.editor.label.element;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.editor.label.ui.free.DoubleClickHelper;
import com.ixvodor.house_print.editor.label.ui.free.EditElementHelper;
import com.ixvodor.house_print.editor.label.ui.free.FreeElementLayout;
import com.ixvodor.house_print.editor.label.ui.free.FreeGestureLayout;
import com.ixvodor.house_print.editor.label.ui.free.FreeLengthLayout;
import com.ixvodor.house_print.editor.label.ui.gap.GapElementLayout;
import com.ixvodor.house_print.editor.label.utils.ViewUtils;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateLayer;

public class FreeImageElement extends ImageElement {

    public FreeImageElement(Context context) {
        this(context, null);
    }

    public FreeImageElement(Context context, @Nullable AttributeSet attrs) {
        // Passes -1 as defStyleAttr, so both the one- and two-argument constructors reach
        // ImageElement through the three-argument one.
        this(context, attrs, -1);
    }

    public FreeImageElement(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getType() {
        return 0;
    }

    /**
     * Holds only static factories. Each one takes the target layout or a Context and the listeners
     * up front, because it attaches them before any bitmap is loaded.
     */
    public static class ElementHelper {

        /**
         * 快速复制当前选中的元素
         *
         * @param freeElementLayout
         */
        public static FreeImageElement copyFreeImage(FreeImageElement oldElement, FreeElementLayout freeElementLayout, DoubleClickHelper.OnDoubleClickListener onDoubleClickListener, View.OnClickListener onClickListener, EventElementCallBack elementCallBack) {
            // Starts from the source element's template and offsets the copy by 20 on both axes so
            // it does not cover the original; e.g. template x 100, padding 10 and line left 30
            // give 100 − 10 + 30 + 20 = 140.
            TemplateLayer copy = oldElement.getTemplate(freeElementLayout);
            copy.setX(copy.getX() - oldElement.getBitmapPadding() + freeElementLayout.getLineRectF().left + 20.0F);
            copy.setY(copy.getY() - oldElement.getBitmapPadding() + freeElementLayout.getLineRectF().top + 20.0F);

            // Using the current child count as z-index puts the copy above every existing child.
            copy.setZIndex(freeElementLayout.getChildCount());
            FreeImageElement freeImageElement = new FreeImageElement(freeElementLayout.getContext());
            freeImageElement.copy(copy);
            // The area length is read before the copy is added, so the posted check below can tell
            // whether adding it made the area grow.
            float areaLength = EditElementHelper.get().getElementLayout().getAreaLength();

            freeImageElement.setOnDoubleClickListener(onDoubleClickListener);
            freeImageElement.setOnClickListener(onClickListener);
            freeImageElement.setElementCallBack(elementCallBack);

            // The view is added only inside the bitmap callback, so callers should not assume the
            // returned element is already a child of the layout.
            freeImageElement.loadBitmap(copy.getData(), bitmap -> {
                freeImageElement.loadBitmap(bitmap);
                freeImageElement.setZ(freeElementLayout.getChildCount());
                freeElementLayout.addView(freeImageElement);
                freeElementLayout.requestLayout();
                // Posted so the selection change runs after addView and requestLayout: the
                // previous selection loses focus, the copy gains it and becomes the last selected
                // view, and the element callback is asked to close its operation for this element.
                freeElementLayout.post(() -> {
                    if (null != freeElementLayout.getLastSelectView()) {
                        freeElementLayout.getLastSelectView().setFocus(false);
                    }
                    freeImageElement.setFocus(true);
                    freeElementLayout.setLastSelectView(freeImageElement);
                    if (null != freeImageElement.getElementCallBack()) {
                        freeImageElement.getElementCallBack().closeOperationByElement(freeImageElement);
                    }
                    // Scrolls right only when the area is now wider than the screen and has grown;
                    // e.g. with a screen of 1080 and a previous length of 1000, a new length of
                    // 1150 scrolls but 1000 does not. rollBack runs in every case.
                    float areaLength2 = EditElementHelper.get().getElementLayout().getAreaLength();
                    if (areaLength2 > ViewUtils.screenWidth(freeElementLayout.getContext())) {
                        if (areaLength2 - areaLength > 0) {
                            EditElementHelper.get().getGestureLayout().autoScrollRight();
                        }
                    }
                    EditElementHelper.get().getGestureLayout().rollBack();
                    // When isRightView reports true for the copy, the layout recalculates its area
                    // length from that copy.
                    if (freeElementLayout.isRightView(freeImageElement)) {
                        freeElementLayout.recalculateAreaLengthForCopy(freeImageElement);
                    }
                });
            });
            return freeImageElement;
        }

        /**
         * 快速创建图片元素节点
         *
         * @param history
         */
        public static void createFreeImageByHistory(TemplateLayer history, FreeElementLayout freeElementLayout, DoubleClickHelper.OnDoubleClickListener onDoubleClickListener, View.OnClickListener onClickListener, EventElementCallBack elementCallBack) {
            // Unlike the other factories, this one returns nothing and adds no view itself;
            // positioning and any insertion are left to loadHistory.
            FreeImageElement freeImageElement = new FreeImageElement(freeElementLayout.getContext());
            freeImageElement.setOnClickListener(onClickListener);
            freeImageElement.setOnDoubleClickListener(onDoubleClickListener);
            freeImageElement.setElementCallBack(elementCallBack);
            freeImageElement.loadHistory(history, freeElementLayout);
        }

        /**
         * 快速创建图片元素节点
         *
         * @param freeElementLayout
         */
        public static FreeImageElement createFreeImageByModel(float width, float height, TemplateLayer model, FreeElementLayout freeElementLayout, DoubleClickHelper.OnDoubleClickListener onDoubleClickListener, View.OnClickListener onClickListener, EventElementCallBack elementCallBack) {
            FreeImageElement freeImageElement = new FreeImageElement(freeElementLayout.getContext());
            // Only one padding is added to the width before loadModel, and the height is passed
            // unchanged; e.g. width 100 with padding 10 becomes 110.
            width += freeImageElement.getBitmapPadding();
            freeImageElement.setOnClickListener(onClickListener);
            freeImageElement.setOnDoubleClickListener(onDoubleClickListener);
            freeImageElement.setElementCallBack(elementCallBack);
            freeImageElement.loadModel(model, freeElementLayout, width, height);
            return freeImageElement;
        }

        /**
         * 快速创建图片元素节点
         *
         * @param freeElementLayout
         */
        public static FreeImageElement createFreeImageByPreview(TemplateLayer model, FreeElementLayout freeElementLayout, float scale) {
            // No listeners are attached and the element is not added to the layout here; the
            // result is configured only through loadPreview at the given scale.
            FreeImageElement freeImageElement = new FreeImageElement(freeElementLayout.getContext());
            freeImageElement.loadPreview(model, freeElementLayout, scale);
            return freeImageElement;
        }

        /**
         * 快速创建图片元素节点
         *
         * @param freeElementLayout
         */
        public static void createFreeImageByMenuItem(FreeImageElement freeImageElement, String path, int filterType, float bright, float contrast, FreeGestureLayout freeGestureLayout, FreeLengthLayout freeLengthLayout, FreeElementLayout freeElementLayout, DoubleClickHelper.OnDoubleClickListener onDoubleClickListener, View.OnClickListener onClickListener, EventElementCallBack elementCallBack) {
            // Reuses the caller's element instead of creating one, and sets the filter, brightness
            // and contrast before the bitmap is loaded.
            freeImageElement.setOnClickListener(onClickListener);
            freeImageElement.setOnDoubleClickListener(onDoubleClickListener);
            freeImageElement.setFilterType(filterType);
            freeImageElement.setBrightAndContrast(bright, contrast);
            freeImageElement.setElementCallBack(elementCallBack);
            freeImageElement.loadBitmap(path, bitmap -> {
                freeImageElement.loadBitmapByMenuItem(bitmap, false);
                float x = freeElementLayout.addElementLocalForX();
                float areaLength = EditElementHelper.get().getElementLayout().getAreaLength();

                // Right edge of the new image including the layout's right border; e.g. x 300, max
                // width 120, padding 10 and border right 5 give 415.
                float right = x + freeImageElement.getMaxWidth() - freeImageElement.getBitmapPadding() + freeElementLayout.getBorderRight();

                // When that edge passes the area's right side, the label is lengthened to reach
                // it. The new length goes to both the length layout and the element layout so the
                // two stay in step; with area left 50 and line left 30, the 415 above gives 395.
                boolean biggerRuler = freeElementLayout.getAreaRightForX() < right;

                freeImageElement.setX(x);
                // Y is the layout's border Y minus the padding, so the padded view's content
                // starts at that Y.
                freeImageElement.setY(freeElementLayout.getBorderY() - freeImageElement.getBitmapPadding());

                if (biggerRuler) {
                    float labelLength = right - freeElementLayout.getAreaLeftForX() + freeElementLayout.getLineRectF().left;
                    freeLengthLayout.setLength(labelLength);
                    freeElementLayout.setLabelLength(labelLength);
                }
                // For a border scale other than 1, only the content inside the padding is scaled
                // and the padding on each side is kept; e.g. max width 120, padding 10 and scale
                // 0.5 give (120 − 20) × 0.5 + 20 = 70. The ruler check above used the unscaled
                // width.
                float borderScale = freeElementLayout.getBorderScale();
                if (borderScale != 1) {
                    float maxWidth = (freeImageElement.getMaxWidth() - freeImageElement.getBitmapPadding() * 2) * borderScale + freeImageElement.getBitmapPadding() * 2;
                    float maxHeight = (freeImageElement.getMaxHeight() - freeImageElement.getBitmapPadding() * 2) * borderScale + freeImageElement.getBitmapPadding() * 2;
                    freeImageElement.setMaxWidth(maxWidth);
                    freeImageElement.setMaxHeight(maxHeight);
                }
                // Z is set to the child count before adding, which puts the new image on top.
                freeImageElement.setZ(freeElementLayout.getChildCount());
                freeElementLayout.addView(freeImageElement);
                freeElementLayout.requestLayout();
                // Moves selection to the new element and applies the same grow-and-scroll check as
                // copying. Unlike the copy path, it does not call the element callback or
                // recalculate the area for the rightmost view.
                freeElementLayout.post(() -> {
                    if (null != freeElementLayout.getLastSelectView()) {
                        freeElementLayout.getLastSelectView().setFocus(false);
                    }
                    freeImageElement.setFocus(true);
                    freeElementLayout.setLastSelectView(freeImageElement);
                    float areaLength2 = EditElementHelper.get().getElementLayout().getAreaLength();
                    if (areaLength2 > ViewUtils.screenWidth(freeElementLayout.getContext())) {
                        if (areaLength2 - areaLength > 0) {
                            EditElementHelper.get().getGestureLayout().autoScrollRight();
                        }
                    }
                    EditElementHelper.get().getGestureLayout().rollBack();
                });
            });
        }

        /**
         * 快速创建块模式图片元素节点
         *
         * @param template
         */
        public static void addGapImageViewByJson(Context context, GapElementLayout gapElementLayout, boolean isPrintMode, TemplateLayer template, DoubleClickHelper.OnDoubleClickListener onDoubleClickListener, EventElementCallBack elementCallBack) {
            // In print mode, template values are scaled by DeviceUtils.scaleCurrentDpiTo300Dpi();
            // otherwise the scale is 1 and they are used as they are.
            float scale = isPrintMode ? DeviceUtils.scaleCurrentDpiTo300Dpi() : 1;
            addGapImageViewByJson(context, gapElementLayout, scale, template, onDoubleClickListener, elementCallBack);
        }

        /**
         * 快速创建块模式图片元素节点
         *
         * @param template
         */
        public static void addGapImageViewByJson(Context context, GapElementLayout gapElementLayout, float scale, TemplateLayer template, DoubleClickHelper.OnDoubleClickListener onDoubleClickListener, EventElementCallBack elementCallBack) {
            FreeImageElement freeImageElement = new FreeImageElement(context);
            // A click selects this element through the gap layout, which also unselects the
            // previous one.
            freeImageElement.setOnClickListener(v -> gapElementLayout.unSelectLastAndSelectCurrent(freeImageElement));
            freeImageElement.setElementCallBack(elementCallBack);
            freeImageElement.setOnDoubleClickListener(onDoubleClickListener);
            freeImageElement.copy(template);

            // Size and position are scaled, then padding is added around the size and taken off
            // the position so the content lands at the template spot relative to the line origin;
            // e.g. width 50 at scale 2 with padding 10 gives max width 120, and x 20 gives 40 +
            // line left − 10.
            float bitmapPadding = freeImageElement.getBitmapPadding();
            freeImageElement.setMaxWidth(template.getWidth() * scale + bitmapPadding * 2);
            freeImageElement.setMaxHeight(template.getHeight() * scale + bitmapPadding * 2);

            freeImageElement.setX(template.getX() * scale + gapElementLayout.getLineLeft() - bitmapPadding);
            freeImageElement.setY(template.getY() * scale + gapElementLayout.getLineTop() - bitmapPadding);
            // Z comes from the template's stored z-index, not from the child count.
            freeImageElement.setZ(template.getzIndex());
            // The element is added to the gap layout and redrawn only from the bitmap callback.
            freeImageElement.loadBitmap(template.getData(), bitmap -> {
                freeImageElement.loadBitmap(bitmap);
                gapElementLayout.addView(freeImageElement);
                freeImageElement.postInvalidate();
            });
        }

        /**
         * 按给定的尺寸和位置创建块模式图片元素节点
         *
         * @param template
         */
        public static FreeImageElement addGapImageViewByModel(Context context, GapElementLayout gapElementLayout, TemplateLayer template, float maxWidth, float maxHeight, float x, float y, DoubleClickHelper.OnDoubleClickListener onDoubleClickListener, EventElementCallBack elementCallBack) {
            FreeImageElement freeImageElement = new FreeImageElement(context);
            freeImageElement.setOnClickListener(v -> gapElementLayout.unSelectLastAndSelectCurrent(freeImageElement));
            freeImageElement.setElementCallBack(elementCallBack);
            freeImageElement.setOnDoubleClickListener(onDoubleClickListener);
            freeImageElement.copy(template);
            // The given size and coordinates are applied as they are, with no scaling and no
            // padding added here.
            freeImageElement.setMaxWidth(maxWidth);
            freeImageElement.setMaxHeight(maxHeight);
            freeImageElement.setZ(template.getzIndex());
            freeImageElement.setX(x);
            freeImageElement.setY(y);
            freeImageElement.loadBitmap(template.getData(), bitmap -> {
                freeImageElement.loadBitmap(bitmap);
                gapElementLayout.addView(freeImageElement);
                freeImageElement.postInvalidate();
            });
            return freeImageElement;
        }


        public static FreeImageElement copyGapImageElement(Context context, FreeImageElement oldElement, GapElementLayout gapElementLayout, DoubleClickHelper.OnDoubleClickListener onDoubleClickListener, EventElementCallBack elementCallBack) {
            FreeImageElement freeImageElement = new FreeImageElement(context);
            freeImageElement.setOnClickListener(v -> gapElementLayout.unSelectLastAndSelectCurrent(freeImageElement));
            freeImageElement.setElementCallBack(elementCallBack);
            freeImageElement.setOnDoubleClickListener(onDoubleClickListener);
            // The new element is selected in the gap layout before its template is copied and
            // before the bitmap callback adds it as a child.
            gapElementLayout.unSelectLastAndSelectCurrent(freeImageElement);

            TemplateLayer copy = oldElement.getTemplate(gapElementLayout);
            // Offsets the copy as the free-layout copy does: padding taken off, line origin added,
            // plus 20 on each axis.
            copy.setX(copy.getX() - freeImageElement.getBitmapPadding() + gapElementLayout.getLineLeft() + 20.0F);
            copy.setY(copy.getY() - freeImageElement.getBitmapPadding() + gapElementLayout.getLineTop() + 20.0F);

            copy.setZIndex(gapElementLayout.getChildCount());
            freeImageElement.copy(copy);
            freeImageElement.loadBitmap(copy.getData(), bitmap -> {
                gapElementLayout.addView(freeImageElement);
                freeImageElement.loadBitmap(bitmap);
                freeImageElement.postInvalidate();
            });
            return freeImageElement;
        }


        /**
         * 快速创建块模式图片元素节点
         *
         * @param gapElementLayout
         */
        public static FreeImageElement createGapImageByMenuItem(Context context, GapElementLayout gapElementLayout, String path, int filterType, float bright, float contrast, DoubleClickHelper.OnDoubleClickListener onDoubleClickListener, EventElementCallBack elementCallBack) {
            FreeImageElement freeImageElement = new FreeImageElement(context);
            freeImageElement.setOnClickListener(v -> gapElementLayout.unSelectLastAndSelectCurrent(freeImageElement));
            freeImageElement.setOnDoubleClickListener(onDoubleClickListener);
            freeImageElement.setElementCallBack(elementCallBack);

            freeImageElement.setBrightAndContrast(bright, contrast);
            freeImageElement.setFilterType(filterType);
            freeImageElement.loadBitmap(path, bitmap -> {
                // Passes true here, where the free-layout menu path passes false.
                freeImageElement.loadBitmapByMenuItem(bitmap, true);

                // Centres the image content vertically in the line, then takes off the padding;
                // e.g. line top 50, line height 200, max height 120 and padding 10 give content
                // 100 and y = 50 + 50 − 10 = 90. X centres the whole padded width on the line's
                // centre.
                float y = gapElementLayout.getLineTop() + (gapElementLayout.getLineHeight() - (freeImageElement.getMaxHeight() - freeImageElement.getBitmapPadding() * 2)) / 2 - freeImageElement.getBitmapPadding();

                float x = gapElementLayout.getLineCenterX() - freeImageElement.getMaxWidth() / 2;
                freeImageElement.setX(x);
                freeImageElement.setY(y);

                freeImageElement.setZ(gapElementLayout.getChildCount());
                // Each new image is shifted by 5 per existing child on both axes so repeated
                // additions do not stack exactly; with 3 children it moves 15 right and 15 down.
                freeImageElement.setX(freeImageElement.getX() + gapElementLayout.getChildCount() * 5);
                freeImageElement.setY(freeImageElement.getY() + gapElementLayout.getChildCount() * 5);

                gapElementLayout.addView(freeImageElement);
                // Selection happens after addView so that the image just added becomes the
                // selected one.
                gapElementLayout.unSelectLastAndSelectCurrent(freeImageElement);
            });
            return freeImageElement;
        }
    }
}
