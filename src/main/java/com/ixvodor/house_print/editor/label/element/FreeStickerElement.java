/*
 * A sticker element on the label: an ImageElement with type code 2. It remembers the sticker-panel
 * item it came from, and it can tell whether a touch lands on a transparent pixel of its picture.
 * The nested factories build stickers for the gap layout and the free layout. Most of them wire
 * the click, double-click and element callbacks, size the view as content plus the bitmap padding
 * on both sides, position it, load the picture asynchronously, and attach or place the view inside
 * the load callback. Template sizes are multiplied by a scale, and the free factories may lengthen
 * the label so the sticker fits.
 */
package com.ixvodor.house_print.editor.label.element;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.editor.label.ui.free.DoubleClickHelper;
import com.ixvodor.house_print.editor.label.ui.free.FreeElementLayout;
import com.ixvodor.house_print.editor.label.ui.free.FreeGestureLayout;
import com.ixvodor.house_print.editor.label.ui.free.FreeLengthLayout;
import com.ixvodor.house_print.editor.label.ui.gap.GapElementLayout;
import com.ixvodor.house_print.editor.label.utils.ViewUtils;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateLayer;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.ABaseEditorChildItemViewModel;

/**
 * 贴纸
 */
public class FreeStickerElement extends ImageElement {

    /** The sticker panel tab the sticker was picked from, so the panel can reselect it. */
    private ABaseEditorChildItemViewModel selectItemViewModel;

    public FreeStickerElement(Context context) {
        // All constructors end in the three-argument one, which passes straight to ImageElement;
        // no sticker-specific setup happens at construction.
        this(context, null);
    }

    public FreeStickerElement(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FreeStickerElement(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getType() {
        // 贴纸类型
        return 2;
    }

    public ABaseEditorChildItemViewModel getSelectItemViewModel() {
        return selectItemViewModel;
    }

    /**
     * The gap menu-item and copy factories set it, and so does the editor's addStickerFromModel.
     * Stickers rebuilt from template or history data leave it null, and the editor then matches
     * the panel tab by image path instead.
     */
    public void setSelectItemViewModel(ABaseEditorChildItemViewModel selectItemViewModel) {
        this.selectItemViewModel = selectItemViewModel;
    }

    /**
     * True when the touch lands on a transparent pixel of the sticker picture, so the touch
     * should go to the element beneath. The padding ring (where the handles are) is never
     * transparent.
     */
    public boolean checkIsTranslateFromFree(MotionEvent event, FreeElementLayout layout) {
        return isTransparentAt(event);
    }

    /**
     * The same pixel test, for a sticker placed in the gap layout.
     */
    public boolean checkIsTranslateFromGap(MotionEvent event, GapElementLayout layout) {
        return isTransparentAt(event);
    }

    private boolean isTransparentAt(MotionEvent event) {
        // With no bitmap, or a recycled one, the touch counts as opaque, so the sticker keeps it.
        Bitmap bitmap = getSrcBitmap();
        if (bitmap == null || bitmap.isRecycled()) {
            return false;
        }
        // The event is in the parent's coordinates; the view's own matrix (translation, rotation
        // around its pivot) is inverted to get the point inside the view.
        float[] point = new float[]{event.getX() - getLeft(), event.getY() - getTop()};
        // invert fails for a singular matrix, for example a zero scale. The point is then used as
        // it is, in unrotated view coordinates.
        Matrix inverse = new Matrix();
        if (getMatrix().invert(inverse)) {
            inverse.mapPoints(point);
        }
        // The view's size is the content size plus padding on each side, the same sum the
        // factories use for max width and height. Example: maxWidth 120 with padding 10 gives a
        // 100-wide content box, and a view x of 60 becomes 50 inside it.
        float padding = getBitmapPadding();
        float contentWidth = getMaxWidth() - padding * 2;
        float contentHeight = getMaxHeight() - padding * 2;
        float localX = point[0] - padding;
        float localY = point[1] - padding;
        // Points in the padding ring, points outside the content box, and a box with no area all
        // count as opaque, so the sticker keeps the touch.
        if (contentWidth <= 0 || contentHeight <= 0
                || localX < 0 || localY < 0 || localX >= contentWidth || localY >= contentHeight) {
            return false;
        }
        // A flipped sticker is drawn mirrored left to right.
        if (isReverse()) {
            // Example: in a 100-wide box, x 30 maps to 70, the column that the mirrored drawing
            // shows at that spot.
            localX = contentWidth - localX;
        }
        // The box position is scaled to a bitmap column and row. Example: x 50 in a 100-wide box
        // on a 200-pixel bitmap gives column 100. min clamps the far edge: after mirroring, an x
        // of 0 becomes contentWidth, which would index one past the last column.
        int px = Math.min(bitmap.getWidth() - 1, (int) (localX / contentWidth * bitmap.getWidth()));
        int py = Math.min(bitmap.getHeight() - 1, (int) (localY / contentHeight * bitmap.getHeight()));
        // The unsigned shift leaves only the alpha byte. Only a fully transparent pixel (alpha 0)
        // passes the touch on; any visible pixel keeps it.
        return (bitmap.getPixel(Math.max(0, px), Math.max(0, py)) >>> 24) == 0;
    }

    /**
     * Factories for sticker elements, in the free (continuous) layout and in the gap layout. They
     * follow the doodle and image factories; stickers keep the panel tab they came from.
     */
    public static class ElementHelper {

        /**
         * json数据veiw添加
         */
        public static void addGapStickerMatrixViewByJson(Context context, boolean is300Dpi, TemplateLayer plate, GapElementLayout gapElementLayout, DoubleClickHelper.OnDoubleClickListener onDoubleClickListener, EventElementCallBack eventElementCallBack) {
            // With is300Dpi the factor comes from DeviceUtils.scaleCurrentDpiTo300Dpi(); otherwise
            // it stays 1 and the template units are used as they are.
            float scale = 1F;
            if (is300Dpi) {
                scale = DeviceUtils.scaleCurrentDpiTo300Dpi();
            }
            addGapStickerMatrixViewByJson(context, scale, plate, gapElementLayout, onDoubleClickListener, eventElementCallBack);
        }

        /**
         * json数据veiw添加
         */
        public static void addGapStickerMatrixViewByJson(Context context, float scale, TemplateLayer plate, GapElementLayout gapElementLayout, DoubleClickHelper.OnDoubleClickListener onDoubleClickListener, EventElementCallBack eventElementCallBack) {
            FreeStickerElement sticker = new FreeStickerElement(context);
            sticker.setOnClickListener(v -> gapElementLayout.unSelectLastAndSelectCurrent(sticker));
            sticker.setOnDoubleClickListener(onDoubleClickListener);
            sticker.setElementCallBack(eventElementCallBack);
            // Template values are scaled, then both paddings are added. Example: a layer 50 wide
            // at scale 2 with padding 10 gets maxWidth 120.
            sticker.copy(plate);
            float padding = sticker.getBitmapPadding();
            sticker.setMaxWidth(plate.getWidth() * scale + (2 * padding));
            sticker.setMaxHeight(plate.getHeight() * scale + (2 * padding));
            // The layer's x and y are taken relative to the line's left and top. Subtracting the
            // padding puts the content edge, not the view edge, at that point. Example: x 30,
            // scale 1, lineLeft 40 and padding 10 give a view x of 60.
            sticker.setX(((plate.getX() * scale) + gapElementLayout.getLineLeft()) - padding);
            sticker.setY(((plate.getY() * scale) + gapElementLayout.getLineTop()) - padding);
            // The saved z-index keeps the template's stacking order.
            sticker.setZ(plate.getzIndex());
            // The view is added only inside the load callback, so the sticker is not in the layout
            // until its picture has arrived.
            sticker.loadBitmap(plate.getData(), bitmap -> {
                sticker.loadBitmap(bitmap);
                gapElementLayout.addView(sticker);
            });
        }

        /**
         * 按给定的尺寸和位置载入贴纸
         */
        public static FreeStickerElement addStickerMatrixViewByModel(Context context, TemplateLayer plate, float areaWidth, float areaHeight, float x, float y, GapElementLayout gapElementLayout, DoubleClickHelper.OnDoubleClickListener onDoubleClickListener, EventElementCallBack eventElementCallBack) {
            FreeStickerElement sticker = new FreeStickerElement(context);
            sticker.setOnClickListener(v -> gapElementLayout.unSelectLastAndSelectCurrent(sticker));
            sticker.setElementCallBack(eventElementCallBack);
            sticker.setOnDoubleClickListener(onDoubleClickListener);
            sticker.copy(plate);
            // Area size and position are taken as given, already in view units with padding
            // included; no scale or line offset is applied.
            sticker.setMaxWidth(areaWidth);
            sticker.setMaxHeight(areaHeight);
            sticker.setX(x);
            sticker.setY(y);
            sticker.setZ(plate.getzIndex());
            sticker.loadBitmap(plate.getData(), bitmap -> {
                sticker.loadBitmap(bitmap);
                gapElementLayout.addView(sticker);
                sticker.postInvalidate();
            });
            // The sticker is returned before it is attached; it joins the layout only when the
            // load callback runs.
            return sticker;
        }

        /**
         * 间隙设置贴纸面板选中添加
         */
        public static FreeStickerElement addGapStickerMatrixViewByMenuItem(ABaseEditorChildItemViewModel model, Context context, String stickerPath, GapElementLayout gapElementLayout, DoubleClickHelper.OnDoubleClickListener onDoubleClickListener, EventElementCallBack eventElementCallBack) {
            FreeStickerElement sticker = new FreeStickerElement(context);
            // Keeping the panel model lets the sticker panel reselect this item when the sticker
            // is selected later.
            sticker.setSelectItemViewModel(model);
            sticker.setOnClickListener(v -> gapElementLayout.unSelectLastAndSelectCurrent(sticker));
            sticker.setOnDoubleClickListener(onDoubleClickListener);
            sticker.setElementCallBack(eventElementCallBack);
            sticker.loadBitmap(stickerPath, bitmap -> {
                sticker.loadBitmapByMenuItem(bitmap, true);
                // Placement needs the size that loadBitmapByMenuItem has just set, so it runs in
                // the same callback.
                placeInGapLine(sticker, gapElementLayout);
            });
            return sticker;
        }

        /**
         * 间隙设置从最近使用添加贴纸，按记录的尺寸
         */
        public static FreeStickerElement createGapStickerByRecentModel(String localPath, int width, int height, GapElementLayout gapElementLayout, DoubleClickHelper.OnDoubleClickListener onDoubleClickListener, EventElementCallBack eventElementCallBack) {
            FreeStickerElement sticker = new FreeStickerElement(gapElementLayout.getContext());
            sticker.setOnClickListener(v -> gapElementLayout.unSelectLastAndSelectCurrent(sticker));
            sticker.setOnDoubleClickListener(onDoubleClickListener);
            sticker.setElementCallBack(eventElementCallBack);
            sticker.loadBitmap(localPath, bitmap -> {
                // The recorded width and height are passed to loadBitmapByRecentModel with the
                // loaded picture, before the sticker is placed.
                sticker.loadBitmapByRecentModel(bitmap, width, height);
                placeInGapLine(sticker, gapElementLayout);
            });
            return sticker;
        }

        /**
         * Centres a sized sticker in the gap line, shifted 5 px per existing child, on top, and
         * selects it.
         */
        private static void placeInGapLine(FreeStickerElement sticker, GapElementLayout gapElementLayout) {
            // Horizontally, the whole view (padding included) is centred on the line centre.
            // Vertically, the content height (maxHeight minus both paddings) is centred in the
            // line, and the padding is subtracted so the content lands there. Example: lineTop 20,
            // lineHeight 100, maxHeight 80 and padding 10 give content 60 and y = 20 − 10 + 20 =
            // 30.
            sticker.setX(gapElementLayout.getLineCenterX() - sticker.getMaxWidth() / 2F);
            sticker.setY(gapElementLayout.getLineTop() - sticker.getBitmapPadding() + (gapElementLayout.getLineHeight() - (sticker.getMaxHeight() - sticker.getBitmapPadding() * 2)) / 2F);
            // Each existing child shifts the new sticker 5 px right and 5 px down; with 3 children
            // the offset is 15 px, so repeated adds do not land exactly on top of each other.
            sticker.setX(sticker.getX() + gapElementLayout.getChildCount() * 5);
            sticker.setY(sticker.getY() + gapElementLayout.getChildCount() * 5);
            // The child count is read before addView, so it is the next stacking level above the
            // existing children.
            sticker.setZ(gapElementLayout.getChildCount());
            gapElementLayout.addView(sticker);
            gapElementLayout.unSelectLastAndSelectCurrent(sticker);
        }

        /**
         * 复制贴纸
         */
        public static FreeStickerElement copyGapStickerMatrixView(Context context, FreeStickerElement stickerElement, GapElementLayout elementLayout, DoubleClickHelper.OnDoubleClickListener doubleClickListener, EventElementCallBack callBack) {
            FreeStickerElement copySticker = new FreeStickerElement(context);
            copySticker.setSelectItemViewModel(stickerElement.getSelectItemViewModel());
            copySticker.setOnClickListener(v -> elementLayout.unSelectLastAndSelectCurrent(copySticker));
            copySticker.setOnDoubleClickListener(doubleClickListener);
            copySticker.setElementCallBack(callBack);
            // The original's layer gets the line offset added back and the padding removed, as in
            // addGapStickerMatrixViewByJson, plus 20 px so the copy sits beside the original.
            // Example: x 30, padding 10 and lineLeft 40 give 80.
            TemplateLayer stickerData = stickerElement.getTemplate(elementLayout);
            float padding = copySticker.getBitmapPadding();
            stickerData.setX(stickerData.getX() - padding + elementLayout.getLineLeft() + 20);
            stickerData.setY(stickerData.getY() - padding + elementLayout.getLineTop() + 20);
            // The z-index is the child count before the copy is added, which puts the copy on top.
            stickerData.setZIndex(elementLayout.getChildCount());
            copySticker.copy(stickerData);
            // Unlike the other gap factories, the copy is attached before its picture loads; only
            // its selection waits for the load.
            elementLayout.addView(copySticker);
            copySticker.loadBitmap(stickerData.getData(), bitmap -> {
                copySticker.loadBitmap(bitmap);
                elementLayout.unSelectLastAndSelectCurrent(copySticker);
            });
            return copySticker;
        }

        /**
         * 自由画布添加贴纸
         */
        public static FreeStickerElement createFreeStickerByMenuItem(String stickerPath, FreeGestureLayout gestureLayout, FreeLengthLayout lengthLayout, FreeElementLayout elementLayout, DoubleClickHelper.OnDoubleClickListener doubleClickListener, View.OnClickListener clickListener, EventElementCallBack callBack) {
            FreeStickerElement sticker = new FreeStickerElement(elementLayout.getContext());
            sticker.setOnDoubleClickListener(doubleClickListener);
            sticker.setOnClickListener(clickListener);
            sticker.setElementCallBack(callBack);
            sticker.loadBitmap(stickerPath, bitmap -> {
                sticker.loadBitmapByMenuItem(bitmap, false);
                // true asks addToFreeLayout to apply the border scale to a sticker newly picked
                // from the menu.
                addToFreeLayout(sticker, gestureLayout, lengthLayout, elementLayout, true);
            });
            return sticker;
        }

        /**
         * 自由画布从最近使用添加贴纸，按记录的宽高
         */
        public static FreeStickerElement createFreeStickerByRecentModel(String stickerPath, int width, int height, FreeGestureLayout gestureLayout, FreeLengthLayout lengthLayout, FreeElementLayout elementLayout, DoubleClickHelper.OnDoubleClickListener doubleClickListener, View.OnClickListener clickListener, EventElementCallBack callBack) {
            FreeStickerElement sticker = new FreeStickerElement(elementLayout.getContext());
            sticker.setOnDoubleClickListener(doubleClickListener);
            sticker.setOnClickListener(clickListener);
            sticker.setElementCallBack(callBack);
            sticker.loadBitmap(stickerPath, bitmap -> {
                sticker.loadBitmapByRecentModel(bitmap, width, height);
                // false keeps the recorded recent size, so no border scaling is applied.
                addToFreeLayout(sticker, gestureLayout, lengthLayout, elementLayout, false);
            });
            return sticker;
        }

        /**
         * Places a sized sticker after the last element of the free label, grows the label when the
         * sticker reaches past its right edge, and selects it once laid out.
         */
        private static void addToFreeLayout(FreeStickerElement sticker, FreeGestureLayout gestureLayout, FreeLengthLayout lengthLayout, FreeElementLayout elementLayout, boolean scaleToBorder) {
            float borderScale = elementLayout.getBorderScale();
            // A recent sticker keeps its recorded size; a new one is scaled like the border
            // before its right edge is measured.
            if (scaleToBorder && borderScale != 1) {
                float padding = sticker.getBitmapPadding();
                // Only the content is scaled; the padding stays fixed. Example: maxWidth 120,
                // padding 10 and borderScale 1.5 give (100 × 1.5) + 20 = 170.
                sticker.setMaxWidth((sticker.getMaxWidth() - padding * 2) * borderScale + padding * 2);
                sticker.setMaxHeight((sticker.getMaxHeight() - padding * 2) * borderScale + padding * 2);
            }
            // The sticker starts one padding after the x that addElementLocalForX reports for the
            // next element.
            float x = elementLayout.addElementLocalForX() + sticker.getBitmapPadding();
            float oldLength = elementLayout.getAreaLength();
            // right is where the content ends plus the border's right inset. Example: x 300,
            // maxWidth 170, padding 10 and borderRight 12 give 300 + 170 − 10 + 12 = 472.
            float right = x + sticker.getMaxWidth() - sticker.getBitmapPadding() + elementLayout.getBorderRight();
            // The label only grows when that edge passes the current area's right side; it is
            // never shortened here.
            boolean needAddBorder = elementLayout.getAreaRightForX() < right;
            sticker.setX(x);
            sticker.setY(elementLayout.getBorderY() - sticker.getBitmapPadding());
            if (needAddBorder) {
                // The new length runs from the area's left to right, plus the line rect's left
                // offset. Both the element layout and the length ruler get it, so they stay in
                // step.
                float newLength = right - elementLayout.getAreaLeftForX() + elementLayout.getLineRectF().left;
                elementLayout.setLabelLength(newLength);
                lengthLayout.setLength(newLength);
            }
            // The child count before addView makes the sticker the topmost element.
            sticker.setZ(elementLayout.getChildCount());
            elementLayout.addView(sticker);
            elementLayout.requestLayout();
            // Selection and scrolling are posted, so they run after the requestLayout pass, when
            // getAreaLength already includes the sticker.
            elementLayout.post(() -> {
                if (elementLayout.getLastSelectView() != null) {
                    elementLayout.getLastSelectView().setFocus(false);
                }
                sticker.setFocus(true);
                elementLayout.setLastSelectView(sticker);
                float newLength = elementLayout.getAreaLength();
                // The view scrolls right only when the label is now wider than the screen and
                // actually grew; rollBack is called either way.
                if (newLength > ViewUtils.screenWidth(elementLayout.getContext()) && newLength - oldLength > 0) {
                    gestureLayout.autoScrollRight();
                }
                gestureLayout.rollBack();
            });
        }

        /**
         * 添加模型贴纸
         */
        public static FreeStickerElement createFreeStickerByModel(float maxWidth, float maxHeight, TemplateLayer sticker, FreeElementLayout elementLayout, DoubleClickHelper.OnDoubleClickListener doubleClickListener, View.OnClickListener clickListener, EventElementCallBack callBack) {
            FreeStickerElement freeStickerElement = new FreeStickerElement(elementLayout.getContext());
            float endMaxWidth = maxWidth + freeStickerElement.getBitmapPadding();
            freeStickerElement.setOnClickListener(clickListener);
            freeStickerElement.setOnDoubleClickListener(doubleClickListener);
            freeStickerElement.setElementCallBack(callBack);
            // No bitmap callback is set up here; loadModel receives the template layer, the layout
            // and the bounds.
            freeStickerElement.loadModel(sticker, elementLayout, endMaxWidth, maxHeight);
            return freeStickerElement;
        }

        /**
         * 添加模型预览贴纸
         */
        public static FreeStickerElement createFreeStickerByPreview(TemplateLayer sticker, FreeElementLayout elementLayout, float scale) {
            FreeStickerElement freeStickerElement = new FreeStickerElement(elementLayout.getContext());
            // No click, double-click or element callbacks are attached here, unlike the editable
            // factories.
            freeStickerElement.loadPreview(sticker, elementLayout, scale);
            return freeStickerElement;
        }

        /**
         * 历史加载的贴纸
         */
        public static FreeStickerElement loadChildByHistory(FreeElementLayout elementLayout, TemplateLayer history, DoubleClickHelper.OnDoubleClickListener doubleClickListener, View.OnClickListener clickListener, EventElementCallBack callBack) {
            FreeStickerElement freeStickerElement = new FreeStickerElement(elementLayout.getContext());
            freeStickerElement.setOnDoubleClickListener(doubleClickListener);
            freeStickerElement.setOnClickListener(clickListener);
            freeStickerElement.setElementCallBack(callBack);
            freeStickerElement.loadHistory(history, elementLayout);
            // z is the child count when the sticker is created, so it lands on top if it is added
            // next. The editor's copy also sets the layer's zIndex to the same count.
            freeStickerElement.setZ(elementLayout.getChildCount());
            return freeStickerElement;
        }
    }
}
