/*
 * Defines a doodle element, an ImageElement that reports type 1, together with static factories in
 * ElementHelper that create, position and attach doodles in two editors: GapElementLayout and
 * FreeElementLayout. Most factories wire click, double-click and EventElementCallBack handlers,
 * then copy a TemplateLayer or load a bitmap from a path or the layer's data. Sizing, positioning
 * and addView mostly happen inside the bitmap-load callback, so the returned element may not yet
 * be in its layout. Bitmap padding is added twice to sizes and subtracted from positions, so the
 * image content, not the padded view edge, sits on template coordinates. The free-editor factories
 * then post selection and compare EditElementHelper's area length against the screen width to
 * auto-scroll.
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
import com.ixvodor.house_print.editor.label.ui.free.FreeLengthLayout;
import com.ixvodor.house_print.editor.label.ui.gap.GapElementLayout;
import com.ixvodor.house_print.editor.label.utils.ViewUtils;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateLayer;

/**
 * 涂鸦
 */
public class FreeDoodleElement extends ImageElement {

    public FreeDoodleElement(Context context) {
        this(context, null);
    }

    public FreeDoodleElement(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FreeDoodleElement(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The value is the same constant for every instance, whatever bitmap it holds.
     */
    @Override
    public int getType() {
        // 涂鸦类型
        return 1;
    }

    /**
     * Stateless static factories; every piece of state lives in the element and the layouts passed
     * in.
     */
    public static class ElementHelper {

        /**
         * 载入涂鸦
         *
         * @param context
         * @param plate
         * @param areaWidth
         * @param areaHeight
         * @param x
         * @param y
         * @param gapElementLayout
         * @param onDoubleClickListener
         * @param eventElementCallBack
         */
        public static FreeDoodleElement addDoodleMatrixViewByModel(Context context, TemplateLayer plate, float areaWidth, float areaHeight, float x, float y, GapElementLayout gapElementLayout, DoubleClickHelper.OnDoubleClickListener onDoubleClickListener, EventElementCallBack eventElementCallBack) {
            // Copies the layer and applies the given size and position as they are, with no
            // padding arithmetic and no bitmap load. The element is not added to gapElementLayout,
            // so the caller must add it.
            FreeDoodleElement freeDoodleElement = new FreeDoodleElement(context);
            freeDoodleElement.setOnClickListener(v -> {
                //间隙设置页面点击之后取消上次选中并选中当前
                gapElementLayout.unSelectLastAndSelectCurrent(freeDoodleElement);
            });
            freeDoodleElement.setElementCallBack(eventElementCallBack);
            freeDoodleElement.setOnDoubleClickListener(onDoubleClickListener);
            freeDoodleElement.copy(plate);
            freeDoodleElement.setMaxWidth(areaWidth);
            freeDoodleElement.setMaxHeight(areaHeight);
            freeDoodleElement.setX(x);
            freeDoodleElement.setY(y);
            freeDoodleElement.setZ(plate.getzIndex());
            return freeDoodleElement;
        }

        /**
         * json数据veiw添加
         */
        public static void addGapDoodleMatrixViewByJson(Context context, boolean is300Dpi,TemplateLayer plate, GapElementLayout gapElementLayout,DoubleClickHelper.OnDoubleClickListener onDoubleClickListener,EventElementCallBack eventElementCallBack) {
            // The scale stays 1 unless the layer was stored at 300 dpi, in which case the
            // DeviceUtils factor converts its coordinates to the current density.
            float scale = 1F;
            if (is300Dpi) {
                scale = DeviceUtils.scaleCurrentDpiTo300Dpi();
            }
            addGapDoodleMatrixViewByJson(context, scale, plate, gapElementLayout, onDoubleClickListener, eventElementCallBack);
        }

        /**
         * json数据veiw添加
         */
        public static void addGapDoodleMatrixViewByJson(Context context, float scale, TemplateLayer plate, GapElementLayout gapElementLayout, DoubleClickHelper.OnDoubleClickListener onDoubleClickListener,EventElementCallBack eventElementCallBack) {
            FreeDoodleElement freeDoodleElement = new FreeDoodleElement(context);
            freeDoodleElement.setOnClickListener(v -> {
                //间隙设置页面点击之后取消上次选中并选中当前
                gapElementLayout.unSelectLastAndSelectCurrent(freeDoodleElement);
            });
            freeDoodleElement.setOnDoubleClickListener(onDoubleClickListener);
            freeDoodleElement.setElementCallBack(eventElementCallBack);
            freeDoodleElement.copy(plate);
            // Example: width 100, scale 2 and padding 10 give a max width of 220; x 30 gives
            // lineLeft + 60 − 10, which puts the image content at lineLeft + 60.
            float padding = freeDoodleElement.getBitmapPadding();
            freeDoodleElement.setMaxWidth(plate.getWidth() * scale + (2 * padding));
            freeDoodleElement.setMaxHeight(plate.getHeight() * scale + (2 * padding));
            freeDoodleElement.setX(((plate.getX() * scale) + gapElementLayout.getLineLeft()) - padding);
            freeDoodleElement.setY(((plate.getY() * scale) + gapElementLayout.getLineTop())- padding);
            freeDoodleElement.setZ(plate.getzIndex());
            // The view joins the layout only in the load callback, after the bitmap is applied.
            // This method returns nothing, so the element is reachable only through the layout.
            freeDoodleElement.loadBitmap(plate.getData(),bitmap -> {
                freeDoodleElement.loadBitmap(bitmap);
                gapElementLayout.addView(freeDoodleElement);
            });
        }


        /**
         * 间隙设置模板选中操作
         */
        public static FreeDoodleElement addGapDoodleMatrixViewByMenuItem(Context context, String doodlePath, GapElementLayout gapElementLayout, DoubleClickHelper.OnDoubleClickListener onDoubleClickListener, EventElementCallBack eventElementCallBack) {
            FreeDoodleElement freeDoodleElement = new FreeDoodleElement(context);
            freeDoodleElement.setOnClickListener(v -> {
                //间隙设置页面点击之后取消上次选中并选中当前
                gapElementLayout.unSelectLastAndSelectCurrent(freeDoodleElement);
            });
            freeDoodleElement.setOnDoubleClickListener(onDoubleClickListener);
            freeDoodleElement.setElementCallBack(eventElementCallBack);
            // Size depends on the loaded bitmap, so position is computed in the callback after
            // loadBitmapByMenuItem has set the max width and height.
            freeDoodleElement.loadBitmap(doodlePath, doodleBitmap -> {
                freeDoodleElement.loadBitmapByMenuItem(doodleBitmap, true);
                // 记录下位置
                freeDoodleElement.setX(gapElementLayout.getLineCenterX() - freeDoodleElement.getMaxWidth() / 2F);
                // Centres the unpadded content vertically within the line. Example: lineTop 50,
                // lineHeight 200, maxHeight 120 and padding 10 give content height 100 and y = 50
                // − 10 + 50 = 90, so the content spans 100 to 200 inside 50 to 250.
                freeDoodleElement.setY(gapElementLayout.getLineTop() - freeDoodleElement.getBitmapPadding() + (gapElementLayout.getLineHeight() - (freeDoodleElement.getMaxHeight() - freeDoodleElement.getBitmapPadding() * 2)) / 2F);
                // Each existing child shifts the new doodle 5 px right and down, so repeated adds
                // don't stack exactly. With 3 children the offset is 15 on both axes, and z = 3
                // puts it above earlier views.
                freeDoodleElement.setX(freeDoodleElement.getX() + gapElementLayout.getChildCount() * 5);
                freeDoodleElement.setY(freeDoodleElement.getY() + gapElementLayout.getChildCount() * 5);
                freeDoodleElement.setZ(gapElementLayout.getChildCount());
                gapElementLayout.addView(freeDoodleElement);
                gapElementLayout.unSelectLastAndSelectCurrent(freeDoodleElement);
            });
            return freeDoodleElement;
        }

        /**
         * 添加涂鸦标签
         */
        public static FreeDoodleElement copyFreeDoodle(FreeDoodleElement freeDoodleElement, FreeElementLayout elementLayout, DoubleClickHelper.OnDoubleClickListener doubleClickListener, View.OnClickListener clickListener, EventElementCallBack callBack) {
            // The copy takes its position from the original's template, shifted 20 px right and
            // down, with the line rect's left/top added and padding removed. This matches the x =
            // layer x + line offset − padding form used when loading from JSON.
            FreeDoodleElement copyDoodle = new FreeDoodleElement(elementLayout.getContext());
            copyDoodle.setOnDoubleClickListener(doubleClickListener);
            copyDoodle.setOnClickListener(clickListener);
            copyDoodle.setElementCallBack(callBack);
            TemplateLayer doodleData = freeDoodleElement.getTemplate(elementLayout);
            doodleData.setX(doodleData.getX() - copyDoodle.getBitmapPadding() + elementLayout.getLineRectF().left + 20);
            doodleData.setY(doodleData.getY() - copyDoodle.getBitmapPadding() + elementLayout.getLineRectF().top + 20);
            doodleData.setZIndex(elementLayout.getChildCount());
            copyDoodle.copy(doodleData);
            copyDoodle.loadBitmap(doodleData.getData(),bitmap -> {
                copyDoodle.loadBitmap(bitmap);
                //主动加View
                elementLayout.addView(copyDoodle);
                elementLayout.requestLayout();
                // Captured before the posted runnable runs, so it can be compared with the length
                // measured after the new view is laid out.
                float oldLength = EditElementHelper.get().getElementLayout().getAreaLength();
                elementLayout.post(() -> {
                    // 新增的涂鸦为选中状态
                    if (elementLayout.getLastSelectView() != null) {
                        elementLayout.getLastSelectView().setFocus(false);
                    }
                    copyDoodle.setFocus(true);
                    elementLayout.setLastSelectView(copyDoodle);
                    // Once the copy is selected, its callback is told to close the operation state
                    // for it.
                    if (copyDoodle.getElementCallBack() != null) {
                        copyDoodle.getElementCallBack().closeOperationByElement(copyDoodle);
                    }
                    float newLength = EditElementHelper.get().getElementLayout().getAreaLength();
                    // Auto-scrolls only when the area is now wider than the screen and actually
                    // grew from this add.
                    if (newLength > ViewUtils.screenWidth(elementLayout.getContext()) && newLength - oldLength > 0) {
                        EditElementHelper.get().getGestureLayout().autoScrollRight();
                    }
                    EditElementHelper.get().getGestureLayout().rollBack();
                    // When the copy lies on the right side, the area length is recomputed to take
                    // it in.
                    if (elementLayout.isRightView(copyDoodle)) {
                        //新的标签在右侧
                        elementLayout.recalculateAreaLengthForCopy(copyDoodle);
                    }
                });
            });
            return copyDoodle;
        }

        /**
         * 添加涂鸦标签
         */
        public static FreeDoodleElement copyGapDoodleMatrixView(Context context, FreeDoodleElement freeDoodleElement, GapElementLayout elementLayout, DoubleClickHelper.OnDoubleClickListener doubleClickListener, EventElementCallBack callBack) {
            FreeDoodleElement copyDoodle = new FreeDoodleElement(context);
            copyDoodle.setOnClickListener(v -> {
                //间隙设置页面点击之后取消上次选中并选中当前
                elementLayout.unSelectLastAndSelectCurrent(copyDoodle);
            });
            copyDoodle.setOnDoubleClickListener(doubleClickListener);
            copyDoodle.setElementCallBack(callBack);
            TemplateLayer doodleData = freeDoodleElement.getTemplate(elementLayout);
            float padding = copyDoodle.getBitmapPadding();
            doodleData.setX(doodleData.getX() - padding + elementLayout.getLineLeft() + 20);
            doodleData.setY(doodleData.getY() - padding + elementLayout.getLineTop() + 20);
            doodleData.setZIndex(elementLayout.getChildCount());
            copyDoodle.copy(doodleData);
            // Unlike the other factories, the copy is added before its bitmap loads. Only
            // selection waits for the callback, so the view is briefly present without its image.
            elementLayout.addView(copyDoodle);

            copyDoodle.loadBitmap(doodleData.getData(), bitmap -> {
                copyDoodle.loadBitmap(bitmap);
                // 新增的涂鸦为选中状态
                elementLayout.unSelectLastAndSelectCurrent(copyDoodle);
            });
            return copyDoodle;
        }

        /**
         * 添加涂鸦标签
         */
        public static FreeDoodleElement createFreeDoodleByMenuItem(String doodlePath, FreeLengthLayout freeLengthLayout, FreeElementLayout elementLayout, DoubleClickHelper.OnDoubleClickListener doubleClickListener, View.OnClickListener clickListener, EventElementCallBack callBack) {
            FreeDoodleElement freeDoodleElement = new FreeDoodleElement(elementLayout.getContext());
            freeDoodleElement.setOnDoubleClickListener(doubleClickListener);
            freeDoodleElement.setOnClickListener(clickListener);
            freeDoodleElement.setElementCallBack(callBack);
            freeDoodleElement.loadBitmap(doodlePath,bitmap -> {
                freeDoodleElement.loadBitmapByMenuItem(bitmap, false);
                // Starts at the layout's next free x plus padding. The right edge is the content's
                // right edge plus the border. Example: x 300, maxWidth 120, padding 10 and
                // borderRight 5 give 415; with an area right of 400 the label grows.
                float variationX = elementLayout.addElementLocalForX() + freeDoodleElement.getBitmapPadding();
                float oldLength = EditElementHelper.get().getElementLayout().getAreaLength();
                //判断是否需要增加区域宽度
                float variationRight = variationX + freeDoodleElement.getMaxWidth() - freeDoodleElement.getBitmapPadding() + elementLayout.getBorderRight();
                boolean needAddBorder = false;
                if (elementLayout.getAreaRightForX() < variationRight) {
                    needAddBorder = true;
                }
                freeDoodleElement.setX(variationX);
                freeDoodleElement.setY(elementLayout.getBorderY() - freeDoodleElement.getBitmapPadding());
                if (needAddBorder) {
                    //需要自动调整子控件的宽度
                    float newLength = variationRight - elementLayout.getAreaLeftForX() + elementLayout.getLineRectF().left;
                    elementLayout.setLabelLength(newLength);
                    freeLengthLayout.setLength(newLength);
                }
                freeDoodleElement.setZ(elementLayout.getChildCount());
                // 需要重新设置下预先设定好的放大倍数
                float borderScale = elementLayout.getBorderScale();
                if (borderScale != 1) {
                    // Only the content is scaled and the padding stays fixed. Example: maxWidth
                    // 120, padding 10 and scale 1.5 give (120 − 20) × 1.5 + 20 = 170.
                    float newMaxWidth = (freeDoodleElement.getMaxWidth() - freeDoodleElement.getBitmapPadding() * 2) * borderScale + freeDoodleElement.getBitmapPadding() * 2;
                    float newMaxHeight = (freeDoodleElement.getMaxHeight() - freeDoodleElement.getBitmapPadding() * 2) * borderScale + freeDoodleElement.getBitmapPadding() * 2;
                    freeDoodleElement.setMaxWidth(newMaxWidth);
                    freeDoodleElement.setMaxHeight(newMaxHeight);
                }
                //主动加View
                elementLayout.addView(freeDoodleElement);
                elementLayout.requestLayout();
                // Selection and the scroll check wait for a post, so they run after the requested
                // layout pass has measured the new view.
                elementLayout.post(() -> {
                    // 新增的涂鸦为选中状态
                    if (elementLayout.getLastSelectView() != null) {
                        elementLayout.getLastSelectView().setFocus(false);
                    }
                    freeDoodleElement.setFocus(true);
                    elementLayout.setLastSelectView(freeDoodleElement);
                    float newLength = EditElementHelper.get().getElementLayout().getAreaLength();
                    if (newLength > ViewUtils.screenWidth(elementLayout.getContext()) && newLength - oldLength > 0) {
                        EditElementHelper.get().getGestureLayout().autoScrollRight();
                    }
                    EditElementHelper.get().getGestureLayout().rollBack();
                });
            });
            return freeDoodleElement;
        }

        /**
         * 添加模型涂鸦标签
         */
        public static FreeDoodleElement createFreeDoodleByModel(float maxWidth, float maxHeight, TemplateLayer doodle, FreeElementLayout elementLayout, DoubleClickHelper.OnDoubleClickListener doubleClickListener, View.OnClickListener clickListener, EventElementCallBack callBack) {
            FreeDoodleElement freeDoodleElement = new FreeDoodleElement(elementLayout.getContext());
            // The width passed to loadModel is widened by one bitmap padding; the height passes
            // through unchanged.
            float endMaxWidth = maxWidth + freeDoodleElement.getBitmapPadding();
            freeDoodleElement.setOnClickListener(clickListener);
            freeDoodleElement.setOnDoubleClickListener(doubleClickListener);
            freeDoodleElement.setElementCallBack(callBack);
            freeDoodleElement.loadModel(doodle, elementLayout, endMaxWidth, maxHeight);
            return freeDoodleElement;
        }

        /**
         * 添加模型预览涂鸦
         */
        public static FreeDoodleElement createFreeDoodleByPreview(TemplateLayer doodle, FreeElementLayout elementLayout, float scale) {
            // No click, double-click or element callback is attached, so this element does not
            // react through those hooks.
            FreeDoodleElement freeDoodleElement = new FreeDoodleElement(elementLayout.getContext());
            freeDoodleElement.loadPreview(doodle, elementLayout, scale);
            return freeDoodleElement;
        }

        /**
         * 历史加载的涂鸦
         */
        public static FreeDoodleElement loadChildByHistory(FreeElementLayout elementLayout, TemplateLayer history, DoubleClickHelper.OnDoubleClickListener doubleClickListener, View.OnClickListener clickListener, EventElementCallBack callBack) {
            FreeDoodleElement freeDoodleElement = new FreeDoodleElement(elementLayout.getContext());
            freeDoodleElement.setOnDoubleClickListener(doubleClickListener);
            freeDoodleElement.setOnClickListener(clickListener);
            freeDoodleElement.setElementCallBack(callBack);
            freeDoodleElement.loadHistory(history, elementLayout);
            // Z is the child count when the element is created, which puts it above the existing
            // children. The element is not added here, so the caller must add it.
            freeDoodleElement.setZ(elementLayout.getChildCount());
            return freeDoodleElement;
        }
    }
}
