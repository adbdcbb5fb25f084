/*
 * Renders a barcode element that lives either on the free, stretchable label area or on the fixed
 * gap area, as a bitmap from CreateCodeHelper plus optional human-readable text drawn below the
 * bars. Elements are created through the static ElementHelper factories (new default, copy,
 * history) or through loadPreview. Each of these sets the outer size (inner barcode size plus the
 * bitmap padding on every side), the position and the style fields, then renders the bitmap and
 * attaches the view. The modify methods push a changed type, input, alignment or text flag into
 * codeHelper and render again, while getTemplate turns the current state back into a TemplateLayer
 * whose coordinates are relative to the parent's line origin. onZoomStart must run before onZoom,
 * and onDrawBeforeParent renders again whenever the drawn width no longer matches the barcode's
 * minimum unit width.
 */
package com.ixvodor.house_print.editor.label.element;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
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
import com.ixvodor.house_print.editor.label.ui.free.FreeGestureLayout;
import com.ixvodor.house_print.editor.label.ui.free.FreeLengthLayout;
import com.ixvodor.house_print.editor.label.ui.gap.GapElementLayout;
import com.ixvodor.house_print.editor.label.utils.BitmapUtils;
import com.ixvodor.house_print.editor.label.utils.ViewUtils;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateAttribution;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateLayer;
import com.ixvodor.house_print.widget.base_widget.utils.CreateCodeHelper;
import com.ixvodor.house_print.widget.base_widget.utils.PrintThemeChange;

/**
 * 打印文件条形码
 */
public class FreeBarCodeElement extends FreeBaseElement implements LoadElementCallback {

    public FreeBarCodeElement(Context context) {
        this(context, null);
    }

    public FreeBarCodeElement(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FreeBarCodeElement(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every new element starts with this sample data, so the default creators have something
        // to encode; history, preview and copy loading replace it through setData.
        setData("12345678");
    }


    /**
     * 条形码最大缩放宽度
     */
    private int defaultWidth = 96;

    /**
     * Outer size when a pinch zoom began; onZoom multiplies the inner part of these by its
     * percent, so onZoomStart has to run first.
     */
    private float mZoomStartWidth;
    private float mZoomStartHeight;
    /**
     * Centre of the measured view, recorded by onZoomStart.
     */
    private final PointF mViewCenterPoint = new PointF();

    /**
     * 文字高度所占百分比
     */
    private float textHeightPercent = 0.30f;

    /**
     * 文字大小所占的百分比
     */
    private float fontSizePercent = 0.2f;

    /**
     * 条形码所占的百分比
     */
    private float codeHeightPercent = 0.7f;

    /**
     * Holds the show-text, alignment, type and font size between calls, so each path that renders
     * a bitmap first copies the element's matching fields into it.
     */
    private final CreateCodeHelper codeHelper = new CreateCodeHelper();
    /**
     * Null after createEmptyBarcode or when CreateBarCode returned null; drawing then paints
     * neither bars nor text.
     */
    private Bitmap bitmap;
    /**
     * Numeric value of a CreateCodeHelper.ShowBarCodeFormatType; templates store the type's name
     * instead, and the loaders map that name back to this value.
     */
    private int barCodeType = 0;
    /**
     * Text placement as onDrawBeforeParent dispatches it: 0 left, 1 centre, 2 right, 3 spread
     * letter by letter. Templates record the left_right alignment as a tile flag rather than a
     * number.
     */
    private int barCodeAlign = 0;
    /**
     * When set, each draw passes the bitmap through BitmapUtils.adjustBitmapRotation before
     * painting it.
     */
    private boolean isReverse;
    private boolean isShowText = true;
    /**
     * Minimum barcode width reported by codeHelper for the current input; drawing divides widths
     * by it to count units and decide whether to render again.
     */
    private int miniCodeWidth;

    @Override
    public void loadModel(TemplateLayer topLayer, FreeElementLayout elementLayout, float scaleWidth, float scaleHeight) {

    }

    /**
     * Static factories that create, copy or restore barcode elements and attach them to a free or
     * gap layout, wiring listeners and selection.
     */
    public static class ElementHelper {


        /**
         * 在自由区内复制条形码
         *
         * @param copyItem
         * @param freeElementLayout
         * @param onDoubleClickListener
         * @param onClickListener
         * @param callBack
         * @return
         */
        public static FreeBarCodeElement copyBarCodeByFree(FreeBarCodeElement copyItem, FreeElementLayout freeElementLayout,
                                                           DoubleClickHelper.OnDoubleClickListener onDoubleClickListener,
                                                           View.OnClickListener onClickListener, EventElementCallBack callBack) {

            FreeElementLayout elementLayout = EditElementHelper.get().getElementLayout();

            FreeBarCodeElement freeBarCodeElement = new FreeBarCodeElement(elementLayout.getContext());

            // getTemplate gives coordinates relative to the line origin; shifting them by 20 on
            // each axis keeps the copy from sitting exactly over its source.
            TemplateLayer layer = copyItem.getTemplate(freeElementLayout);

            // Taking the current child count as z index stacks the copy after the existing
            // children.
            layer.setZIndex(elementLayout.getChildCount());
            layer.setX(layer.getX() + 20);
            layer.setY(layer.getY() + 20);

            // copy loads the layer with no line offset, so the line origin is added here. A source
            // at template x 50 becomes 70 after the shift, 60 after copy subtracts a padding of
            // 10, and 100 once a line left of 40 is added.
            freeBarCodeElement.copy(layer);
            freeBarCodeElement.setX(freeBarCodeElement.getX() + elementLayout.getLineRectF().left);
            freeBarCodeElement.setY(freeBarCodeElement.getY() + elementLayout.getLineRectF().top);
            // The bitmap is rendered only after copy has set size, type, alignment and text flag,
            // because createBitmapByCopy reads all of them.
            freeBarCodeElement.createBitmapByCopy();

            // Area length is captured before the view is added, so the posted check can tell
            // whether the copy made the area grow.
            float oldAreaLengthByFree = EditElementHelper.get().getElementLayout().getAreaLength();

            freeBarCodeElement.setOnDoubleClickListener(onDoubleClickListener);
            freeBarCodeElement.setOnClickListener(onClickListener);
            freeBarCodeElement.setElementCallBack(callBack);
            freeBarCodeElement.setZ(elementLayout.getChildCount());
            elementLayout.addView(freeBarCodeElement);
            elementLayout.requestLayout();

            // Selection and scrolling wait for the post, so they run after the requested layout
            // pass, when the new area length is known.
            elementLayout.post(() -> {
                if (elementLayout.getLastSelectView() != null) {
                    elementLayout.getLastSelectView().setFocus(false);
                }
                freeBarCodeElement.setFocus(true);
                elementLayout.setLastSelectView(freeBarCodeElement);

                if (freeBarCodeElement.getElementCallBack() != null) {
                    freeBarCodeElement.getElementCallBack().closeOperationByElement(freeBarCodeElement);
                }

                float newAreaLengthByFree = EditElementHelper.get().getElementLayout().getAreaLength();
                // Scrolls right only when the area is now wider than the screen and actually grew
                // because of the copy.
                if (newAreaLengthByFree > ViewUtils.screenWidth(elementLayout.getContext()) && newAreaLengthByFree - oldAreaLengthByFree > 0) {
                    EditElementHelper.get().getGestureLayout().autoScrollRight();
                }
                // When the copy is the rightmost element, the area length is recomputed around it.
                if (elementLayout.isRightView(freeBarCodeElement)) {
                    elementLayout.recalculateAreaLengthForCopy(freeBarCodeElement);
                }
            });

            return freeBarCodeElement;
        }

        /**
         * 在间隙区内复制条形码
         *
         * @param copyItem
         * @param gapElementLayout
         * @param onDoubleClickListener
         * @param callBack
         * @return
         */
        public static FreeBarCodeElement copyBarCodeByGap(FreeBarCodeElement copyItem, GapElementLayout gapElementLayout,
                                                          DoubleClickHelper.OnDoubleClickListener onDoubleClickListener, EventElementCallBack callBack) {
            // Same 20-unit shift as the free-area copy; the layer-based overload then does the
            // attaching.
            TemplateLayer layer = copyItem.getTemplate(gapElementLayout);
            layer.setX(layer.getX() + 20);
            layer.setY(layer.getY() + 20);
            FreeBarCodeElement freeBarCodeElement = copyBarCodeByGap(layer, gapElementLayout, onDoubleClickListener, callBack);
            return freeBarCodeElement;
        }


        public static FreeBarCodeElement createDefaultFreeBarCode(FreeGestureLayout freeGestureLayout, FreeLengthLayout freeLengthLayout,
                                                                  FreeElementLayout freeElementLayout,
                                                                  DoubleClickHelper.OnDoubleClickListener onDoubleClickListener,
                                                                  View.OnClickListener onClickListener,
                                                                  EventElementCallBack callBack) {

            // The element is built first, so the constructor's sample data is what the default
            // barcode encodes.
            FreeBarCodeElement freeBarCode = new FreeBarCodeElement(freeGestureLayout.getContext());
            freeBarCode.createDefaultFreeBarCode(freeGestureLayout, freeLengthLayout, freeElementLayout,
                    onDoubleClickListener, onClickListener, callBack);
            return freeBarCode;
        }

        public static FreeBarCodeElement createDefaultGapBarCode(GapElementLayout gapElementLayout,
                                                                 DoubleClickHelper.OnDoubleClickListener onDoubleClickListener,
                                                                 EventElementCallBack callBack) {
            FreeBarCodeElement freeBarCode = new FreeBarCodeElement(gapElementLayout.getContext());
            freeBarCode.createDefaultGapBarCode(gapElementLayout, onDoubleClickListener, callBack);
            return freeBarCode;
        }

        public static void createFreeBarcodeByHistory(TemplateLayer topLayer,
                                                      FreeElementLayout freeElementLayout,
                                                      DoubleClickHelper.OnDoubleClickListener onDoubleClickListener,
                                                      View.OnClickListener onClickListener,
                                                      EventElementCallBack callBack) {
            // Listeners are set before loadHistory, because that call adds the view to the layout.
            FreeBarCodeElement freeBarCodeElement = new FreeBarCodeElement(freeElementLayout.getContext());
            freeBarCodeElement.setOnClickListener(onClickListener);
            freeBarCodeElement.setOnDoubleClickListener(onDoubleClickListener);
            freeBarCodeElement.setElementCallBack(callBack);
            freeBarCodeElement.loadHistory(topLayer, freeElementLayout);
        }

        public static FreeBarCodeElement copyBarCodeByGap(TemplateLayer layer,
                                                          GapElementLayout gapElementLayout, DoubleClickHelper.OnDoubleClickListener onDoubleClickListener,
                                                          EventElementCallBack callBack) {
            FreeBarCodeElement freeBarCodeElement = new FreeBarCodeElement(gapElementLayout.getContext());
            // copy applies this z index through setZ, and the setZ below reads the same layer
            // value again.
            layer.setZIndex(gapElementLayout.getChildCount());
            freeBarCodeElement.copy(layer);
            freeBarCodeElement.setX(freeBarCodeElement.getX() + gapElementLayout.getLineLeft());
            freeBarCodeElement.setY(freeBarCodeElement.getY() + gapElementLayout.getLineTop());
            freeBarCodeElement.createBitmapByCopy();
            freeBarCodeElement.setOnDoubleClickListener(onDoubleClickListener);
            freeBarCodeElement.setElementCallBack(callBack);
            freeBarCodeElement.setZ(layer.getzIndex());
            gapElementLayout.addView(freeBarCodeElement);
            // Unlike the free-area copy, this path selects the copy at once rather than in a post,
            // after clearing the previous selection.
            gapElementLayout.unSelectLastElement();
            freeBarCodeElement.setFocus(true);
            gapElementLayout.setSelectItem(freeBarCodeElement);
            return freeBarCodeElement;
        }
    }


    /**
     * 通过历史数据创建bitmap
     */
    private void createBitmapByHistory() {
        // Renders at the inner size, which is the outer size loadHistory set minus the padding on
        // both sides, so the bitmap matches the stored template width and height.
        codeHelper.setShowText(isShowText);
        codeHelper.setAlign(barCodeAlign);
        codeHelper.setType(barCodeType);
        String input = codeHelper.getCodeInputByType(barCodeType, getData());
        miniCodeWidth = codeHelper.GetBarCodeMapMinWidth(input);
        bitmap = codeHelper.CreateBarCode(input, getMaxWidth() - getBitmapPadding() * 2, getMaxHeight() - getBitmapPadding() * 2);
    }

    /**
     * 通过预览创建bitmap
     *
     * @param scaleWidth
     */
    private void createBitmapByPreview(float scaleWidth) {
        codeHelper.setShowText(isShowText);
        codeHelper.setAlign(barCodeAlign);
        codeHelper.setType(barCodeType);
        // Preview text is scaled by the same factor as positions and sizes; for example, font size
        // 20 with scaleWidth 0.5 gives 10.
        codeHelper.getCodePaint().setTextSize(codeHelper.getFontSize() * scaleWidth);
        String input = codeHelper.getCodeInputByType(barCodeType, getData());
        miniCodeWidth = codeHelper.GetBarCodeMapMinWidth(input);
        bitmap = codeHelper.CreateBarCode(input, getMaxWidth() - getBitmapPadding() * 2, getMaxHeight() - getBitmapPadding() * 2);
    }


    @Override
    public void loadHistory(TemplateLayer topHistory, FreeElementLayout freeElementLayout) {
        // Outer size adds the padding on each side to the stored width and height, so getTemplate
        // subtracting it later yields the same values.
        setData(topHistory.getData());
        setMaxWidth(topHistory.getWidth() + getBitmapPadding() * 2);
        setMaxHeight(topHistory.getHeight() + getBitmapPadding() * 2);
        // Looks up the stored codes name among the format types; if none matches, the type stays
        // as it was (0 for a new element).
        for (CreateCodeHelper.ShowBarCodeFormatType item : CreateCodeHelper.ShowBarCodeFormatType.values()) {
            if (item.getName().equals(topHistory.getCodes())) {
                setBarCodeType(item.getValue());
            }
        }
        // A tile flag takes precedence over any stored alignment and maps to left_right; with no
        // text attribution the alignment is left unchanged.
        if (topHistory.getTextAttribution() != null) {
            if (topHistory.getTextAttribution().isTile()) {
                setBarCodeAlign(CreateCodeHelper.ShowBarCodeAlignType.left_right.getValue());
            } else {
                setBarCodeAlign(topHistory.getTextAttribution().getAlignment());
            }
        }
        // Layout "0" means text shown; any other value, including the "2" that getTemplate writes,
        // hides it.
        setShowText("0".equals(topHistory.getLayout()));
        setRotation(topHistory.getRotationAngle());
        setReverse(topHistory.isFlip());
        setZ(topHistory.getzIndex());
        // Template coordinates mark the inner top-left relative to the line origin, so the origin
        // is added and the padding subtracted; for example, line left 40, x 100 and padding 10
        // give 130.
        float x = freeElementLayout.getLineRectF().left + topHistory.getX() - getBitmapPadding();
        float y = freeElementLayout.getLineRectF().top + topHistory.getY() - getBitmapPadding();
        setX(x);
        setY(y);
        // Rendering comes after every field is set and before the view is added.
        this.createBitmapByHistory();
        freeElementLayout.addView(this);
    }


    @Override
    public void loadPreview(TemplateLayer topPreview, FreeElementLayout freeElementLayout, float scaleWidth) {
        float padding = getBitmapPadding();
        // Scales the template position by scaleWidth, moves out by the padding and adds the line
        // padding converted with dpiConvertPx; for example, x 100, scale 0.5, padding 10, line
        // padding 2 and factor 8 give 50 - 10 + 16 = 56.
        float x = topPreview.getX() * scaleWidth - padding + freeElementLayout.getLinePadding() * PrintThemeChange.dpiConvertPx();
        float y = topPreview.getY() * scaleWidth - padding + freeElementLayout.getLinePadding() * PrintThemeChange.dpiConvertPx();

        // Both axes use scaleWidth. Twice the padding is added to height here and to width in
        // setMaxWidth below, so both outer sizes include it.
        float width = topPreview.getWidth() * scaleWidth;
        float height = topPreview.getHeight() * scaleWidth + padding * 2;

        setX(x);
        setY(y);
        setZ(topPreview.getzIndex());
        setMaxWidth(width + padding * 2);
        setMaxHeight(height);
        setData(topPreview.getData());

        for (CreateCodeHelper.ShowBarCodeFormatType item : CreateCodeHelper.ShowBarCodeFormatType.values()) {
            if (item.getName().equals(topPreview.getCodes())) {
                setBarCodeType(item.getValue());
            }
        }
        if (topPreview.getTextAttribution() != null) {
            if (topPreview.getTextAttribution().isTile()) {
                setBarCodeAlign(CreateCodeHelper.ShowBarCodeAlignType.left_right.getValue());
            } else {
                setBarCodeAlign(topPreview.getTextAttribution().getAlignment());
            }
        }
        setShowText("0".equals(topPreview.getLayout()));
        setRotation(topPreview.getRotationAngle());
        setReverse(topPreview.isFlip());
        setZ(topPreview.getzIndex());
        // Renders only after size, data, type, alignment and text flag are all set from the
        // preview layer.
        this.createBitmapByPreview(scaleWidth);
        freeElementLayout.addView(this);
    }

    /**
     * 构建自由式画布上面的 bitmap
     *
     * @param freeGestureLayout
     * @param freeLengthLayout
     * @param freeElementLayout
     */
    public void createDefaultFreeBarCode(FreeGestureLayout freeGestureLayout, FreeLengthLayout freeLengthLayout, FreeElementLayout freeElementLayout,
                                         DoubleClickHelper.OnDoubleClickListener onDoubleClickListener,
                                         View.OnClickListener onClickListener,
                                         EventElementCallBack callBack) {
        // A new barcode shows centred text; codeHelper and the element field are both set, so
        // rendering and drawing agree.
        codeHelper.setShowText(true);
        codeHelper.setAlign(1);

        setBarCodeAlign(1);

        // The barcode is requested twice as wide as the line's height and exactly as high.
        int targetHeight = (int) freeElementLayout.getLineHeightByBorder();

        miniCodeWidth = codeHelper.GetBarCodeMapMinWidth(getData());
        String curInput = codeHelper.getCodeInputByType(barCodeType, getData());


        bitmap = codeHelper.CreateBarCode(curInput, targetHeight * 2, targetHeight);
        int width = bitmap.getWidth();
        // If the returned bitmap is taller than the target, its width is scaled by the aspect
        // ratio to fit the target height; 240 x 120 for a target of 100 gives width 200, while 200
        // x 100 keeps 200.
        float percent = bitmap.getWidth() * 1.0f / bitmap.getHeight();
        int targetWidth = bitmap.getHeight() > targetHeight ? (int) (percent * targetHeight) : width;
        setMaxWidth(targetWidth + getBitmapPadding() * 2);
        setMaxHeight(targetHeight + getBitmapPadding() * 2);
        // Horizontal position comes from the layout; vertically the outer top sits one padding
        // above the border, so the inner bars start at the border.
        float x = freeElementLayout.addElementLocalForX();
        setX(x);
        setY(freeElementLayout.getBorderY() - getBitmapPadding());

        float oldAreaLengthByFree = EditElementHelper.get().getElementLayout().getAreaLength();
        // The label length grows to reach this element: the maximum extent from ElementHelper
        // minus the line's left edge, plus 4 dpi units of margin. The element layout and the
        // length ruler both receive the same value.
        float calculateLen = com.ixvodor.house_print.editor.label.element.ElementHelper.calcAddElementMaxLength(x, this, freeElementLayout);
        float labelLength = calculateLen - freeElementLayout.getLineRectF().left + PrintThemeChange.dpiConvertPx() * 4;
        freeElementLayout.setLabelLength(labelLength);
        freeLengthLayout.setLength(labelLength);

        setElementCallBack(callBack);
        setOnDoubleClickListener(onDoubleClickListener);
        setOnClickListener(onClickListener);
        setZ(freeElementLayout.getChildCount());

        freeElementLayout.addView(this);
        freeElementLayout.requestLayout();
        // Selection, auto-scroll and calcArea wait for the requested layout pass, as in the copy
        // path.
        freeElementLayout.post(() -> {

            if (freeElementLayout.getLastSelectView() != null) {
                freeElementLayout.getLastSelectView().setFocus(false);
            }
            this.setFocus(true);
            freeElementLayout.setLastSelectView(this);

            float newAreaLengthByFree = EditElementHelper.get().getElementLayout().getAreaLength();
            if (newAreaLengthByFree > ViewUtils.screenWidth(freeElementLayout.getContext()) && newAreaLengthByFree - oldAreaLengthByFree > 0) {
                EditElementHelper.get().getGestureLayout().autoScrollRight();
            }

            calcArea();
        });
    }

    /**
     * 构建固定式画布上面的 bitmap
     *
     * @param gapElementLayout
     */
    public void createDefaultGapBarCode(GapElementLayout gapElementLayout,
                                        DoubleClickHelper.OnDoubleClickListener onDoubleClickListener,
                                        EventElementCallBack callBack) {
        codeHelper.setShowText(true);
        codeHelper.setAlign(1);
        setBarCodeAlign(1);
        // Inner height fills the line height minus the padding on both sides.
        int targetHeight = (int) (gapElementLayout.getLineHeight() - getBitmapPadding() * 2);

        miniCodeWidth = codeHelper.GetBarCodeMapMinWidth(getData());
        String curInput = codeHelper.getCodeInputByType(barCodeType, getData());
        bitmap = codeHelper.CreateBarCode(curInput, targetHeight * 2, targetHeight);
        int width = bitmap.getWidth();
        float percent = bitmap.getWidth() * 1.0f / bitmap.getHeight();
        int targetWidth = bitmap.getHeight() > targetHeight ? (int) (percent * targetHeight) : width;
        setMaxWidth(targetWidth + getBitmapPadding() * 2);
        setMaxHeight(targetHeight + getBitmapPadding() * 2);
        // Centres the outer box on the line's centre X.
        float x = gapElementLayout.getLineCenterX() - getMaxWidth() / 2;
        setX(x);
        // The vertical offset is half the amount by which the line height exceeds the inner
        // height; since the inner height is the line height minus twice the padding, that half is
        // about one padding, so the outer top lands at about the line top.
        setY(gapElementLayout.getLineTop() - getBitmapPadding() + (gapElementLayout.getLineHeight() - (getMaxHeight() - getBitmapPadding() * 2)) / 2);
        setZ(gapElementLayout.getChildCount());
        // Each existing child shifts the new element by 5 on both axes, so repeated defaults
        // cascade; with 2 children it moves by 10.
        setX(getX() + gapElementLayout.getChildCount() * 5);
        setY(getY() + gapElementLayout.getChildCount() * 5);
        setOnDoubleClickListener(onDoubleClickListener);
        setElementCallBack(callBack);
        // Selection switches to this element before the view is added.
        gapElementLayout.unSelectLastAndSelectCurrent(this);
        gapElementLayout.addView(this);

    }

    /**
     * 复制一份条形码
     *
     * @param layer
     */
    @Override
    public void copy(TemplateLayer layer) {
        // Passes false, so no line-origin offset is added; the factories add it after copy,
        // because the new view has no parent yet.
        loadTemplateLayer(false, layer);
    }

    /**
     * 创建复制完之后的条形码bmp
     */
    public void createBitmapByCopy() {
        // Pushes every style field into codeHelper, so the new element's helper renders with the
        // copied settings rather than its own.
        codeHelper.setShowText(isShowText);
        codeHelper.setAlign(barCodeAlign);
        codeHelper.setType(barCodeType);
        miniCodeWidth = codeHelper.GetBarCodeMapMinWidth(getData());
        String curInput = codeHelper.getCodeInputByType(barCodeType, getData());
        bitmap = codeHelper.CreateBarCode(curInput, getMaxWidth() - getBitmapPadding() * 2, getMaxHeight() - getBitmapPadding() * 2);
    }


    /**
     * 构建无数据条形码
     *
     * @param input
     */
    public void createEmptyBarcode(String input) {
        // Data is stored but no bitmap is kept, so nothing is drawn; calcArea waits for the layout
        // pass.
        setData(input);
        bitmap = null;
        requestLayout();
        post(this::calcArea);
    }


    /**
     * 按当前宽高重新生成条码bmp
     */
    private void resetCreateBitmap() {
        // Renders at the current inner size without changing the element's size; callers set the
        // changed option on codeHelper before calling.
        String curInput = codeHelper.getCodeInputByType(barCodeType, getData());
        miniCodeWidth = codeHelper.GetBarCodeMapMinWidth(curInput);
        bitmap = codeHelper.CreateBarCode(curInput, getMaxWidth() - getBitmapPadding() * 2, getMaxHeight() - getBitmapPadding() * 2);
        requestLayout();
    }

    /**
     * 修改条形码
     *
     * @param type
     * @param input
     */
    public void modifyCodeType(int type, String input) {
        // The previous data is kept so the width estimate can grow or shrink with the change in
        // length.
        String oldInput = getData();
        barCodeType = type;
        codeHelper.setType(type);
        String curInput = codeHelper.getCodeInputByType(type, input);
        // The callback runs only when the raw data actually changes; the type is stored either
        // way.
        if (!getData().equals(input)) {
            setData(input);
            getElementCallBack().reBindBarcodeOperate(type);
        }
        // If the type's input conversion yields nothing, the method stops here, leaving the
        // previous bitmap and size in place.
        if (TextUtils.isEmpty(curInput))
            return;
        int targetHeight = (int) (getMaxHeight() - getBitmapPadding() * 2);

        // Font size is the font share of the inner height; an inner height of 100 gives 20.
        codeHelper.setFontSize((getMaxHeight() - getBitmapPadding() * 2) * fontSizePercent);
        int lastWidth = (int) (getMaxWidth() - getBitmapPadding() * 2);
        int miniWidth = codeHelper.GetBarCodeMapMinWidth(curInput);
        // Width estimate is twice the height for short input. Above 8 characters it becomes the
        // previous inner width plus 16 per character of length change; width 300, previous data 8
        // long and converted input 10 long give 332.
        int targetWidth = targetHeight * 2;
        if (curInput.length() > 8) {
            targetWidth = lastWidth + (curInput.length() - oldInput.length()) * 16;
        }
        // Code39 and Code93 get at least 1.5 times their minimum width; a minimum of 200 raises
        // any smaller estimate to 300.
        if (type == CreateCodeHelper.ShowBarCodeFormatType.Code39.getValue()
                || type == CreateCodeHelper.ShowBarCodeFormatType.Code93.getValue()) {
            if (targetWidth < miniWidth * 1.5) {
                targetWidth = (int) (miniWidth * 1.5);
            }
        }
        this.miniCodeWidth = miniWidth;
        bitmap = codeHelper.CreateBarCode(curInput, targetWidth, getMaxHeight() - getBitmapPadding() * 2);
        // If nothing was rendered, size and layout stay untouched.
        if (bitmap == null)
            return;
        int width = bitmap.getWidth();
        // Height is kept; only the width follows the rendered bitmap, shrunk by the aspect ratio
        // when the bitmap came out taller than the inner height.
        int height = (int) (getMaxHeight() - getBitmapPadding() * 2);
        float percent = bitmap.getWidth() * 1.0f / bitmap.getHeight();
        int targetNewWidth = bitmap.getHeight() > height ? (int) (percent * height) : width;
        setMaxWidth(targetNewWidth + getBitmapPadding() * 2);
        setMaxHeight(height + getBitmapPadding() * 2);
        requestLayout();
        post(() -> calcArea());
    }

    /**
     * 修改条形码字图表
     *
     * @param align
     */
    public void modifyChartAlign(int align) {
        // Stores the alignment on both the element and codeHelper before the render that reads it.
        barCodeAlign = align;
        codeHelper.setAlign(align);
        resetCreateBitmap();
    }

    /**
     * 修改显示图表
     *
     * @param showText
     */
    public void modifyShowChart(boolean showText) {
        // Same pattern as modifyChartAlign: the element field and the helper are updated, then the
        // bitmap is rendered again at the unchanged outer size.
        isShowText = showText;
        codeHelper.setShowText(showText);
        resetCreateBitmap();
    }


    /**
     * 修改条码内容
     *
     * @param input
     */
    public void modifyBarCodeInput(String input) {
        // Keeps the current type and follows the same width estimate and Code39/Code93 floor as
        // modifyCodeType; the new data is stored before rendering.
        String oldInput = getData();
        int targetHeight = (int) (getMaxHeight() - getBitmapPadding() * 2);
        String curInput = codeHelper.getCodeInputByType(barCodeType, input);
        setData(input);

        codeHelper.setFontSize(targetHeight * fontSizePercent);
        int lastWidth = (int) (getMaxWidth() - getBitmapPadding() * 2);
        int miniWidth = codeHelper.GetBarCodeMapMinWidth(curInput);
        int targetWidth = targetHeight * 2;
        if (curInput.length() > 8) {
            targetWidth = lastWidth + (curInput.length() - oldInput.length()) * 16;
        }
        if (getBarCodeType() == CreateCodeHelper.ShowBarCodeFormatType.Code39.getValue()
                || getBarCodeType() == CreateCodeHelper.ShowBarCodeFormatType.Code93.getValue()) {
            if (targetWidth < miniWidth * 1.5) {
                targetWidth = (int) (miniWidth * 1.5);
            }
        }
        this.miniCodeWidth = miniWidth;
        bitmap = codeHelper.CreateBarCode(curInput, targetWidth, targetHeight);
        // Without a bitmap the size is left unchanged, and invalidate redraws the element, which
        // then paints nothing.
        if (bitmap == null) {
            invalidate();
            return;
        }
        int width = bitmap.getWidth();
        float percent = bitmap.getWidth() * 1.0f / bitmap.getHeight();
        int targetNewWidth = bitmap.getHeight() > targetHeight ? (int) (percent * targetHeight) : width;
        setMaxWidth(targetNewWidth + getBitmapPadding() * 2);
        setMaxHeight(targetHeight + getBitmapPadding() * 2);
        requestLayout();
        post(() -> calcArea());
    }

    @Override
    public int getType() {
        return 9;
    }

    @Override
    public TemplateLayer getTemplate(View parent) {
        // Builds a layer that loadTemplateLayer can read back: inner size, coordinates relative to
        // the line origin, type by name, alignment or tile flag, and layout "0" or "2" for text
        // shown or hidden.
        TemplateLayer templateLayer = new TemplateLayer();
        templateLayer.setData(getData());
        templateLayer.setDraggable(false);
        templateLayer.setFlip(isReverse());
        templateLayer.setWidth(getMaxWidth() - getBitmapPadding() * 2);
        templateLayer.setHeight(getMaxHeight() - getBitmapPadding() * 2);
        // Adds the padding and subtracts the line origin, the reverse of loadTemplateLayer; view x
        // 30 with padding 10 and line left 40 gives template x 0. With any other parent, x and y
        // stay as the new layer holds them.
        if (getParent() instanceof FreeElementLayout) {
            FreeElementLayout freeElementLayout = (FreeElementLayout) getParent();
            templateLayer.setX(getX() + getBitmapPadding() - freeElementLayout.getLineRectF().left);
            templateLayer.setY(getY() + getBitmapPadding() - freeElementLayout.getLineRectF().top);
        } else if (getParent() instanceof GapElementLayout) {
            GapElementLayout gapElementLayout = (GapElementLayout) getParent();
            templateLayer.setX(getX() + getBitmapPadding() - gapElementLayout.getLineLeft());
            templateLayer.setY(getY() + getBitmapPadding() - gapElementLayout.getLineTop());
        }
        templateLayer.setId("");
        templateLayer.setRotationAngle(getRotation());
        templateLayer.setInternet(false);
        templateLayer.setScale(1);
        templateLayer.setZIndex((int) getZ());
        templateLayer.setType(getType());
        // Writes the name of the format type whose value matches barCodeType.
        for (CreateCodeHelper.ShowBarCodeFormatType item : CreateCodeHelper.ShowBarCodeFormatType.values()) {
            if (barCodeType == item.getValue()) {
                templateLayer.setCodes(item.getName());
            }
        }
        TemplateAttribution attr = new TemplateAttribution();
        // left_right alignment is stored only as the tile flag; the loaders map tile back to
        // left_right.
        if (barCodeAlign == CreateCodeHelper.ShowBarCodeAlignType.left_right.getValue()) {
            attr.setTile(true);
        } else {
            attr.setAlignment(barCodeAlign);
        }
        templateLayer.setTextAttribution(attr);
        templateLayer.setLayout(isShowText ? "0" : "2");
        return templateLayer;
    }

    @Override
    public TemplateLayer getTemplateLayer() {
        // Passes the current parent, though getTemplate reads getParent itself rather than this
        // argument.
        return getTemplate((View) getParent());
    }

    @Override
    public void refreshSelf(TemplateLayer refTemplate) {
        // Loads with the line offset because the element is already attached, then renders through
        // modifyCodeType to refit the width to the template data.
        loadTemplateLayer(true, refTemplate);
        modifyCodeType(barCodeType, refTemplate.getData());
    }


    /**
     * 获取模板属性
     *
     * @param isCalcOffset
     * @param topTemplate
     */
    private void loadTemplateLayer(boolean isCalcOffset, TemplateLayer topTemplate) {
        // Offsets stay 0 unless isCalcOffset is set and the parent is a free or gap layout; copy
        // passes false and refreshSelf passes true.
        float offsetX = 0f;
        float offsetY = 0f;
        if (isCalcOffset) {
            if (getParent() instanceof FreeElementLayout) {
                offsetX = ((FreeElementLayout) getParent()).getLineRectF().left;
                offsetY = ((FreeElementLayout) getParent()).getLineRectF().top;
            }
            if (getParent() instanceof GapElementLayout) {
                GapElementLayout gapElementLayout = (GapElementLayout) getParent();
                offsetX = gapElementLayout.getLineLeft();
                offsetY = gapElementLayout.getLineTop();
            }
        }
        // Stored coordinates mark the inner top-left, so the padding is subtracted to place the
        // outer box.
        setX(offsetX + topTemplate.getX() - getBitmapPadding());
        setY(offsetY + topTemplate.getY() - getBitmapPadding());
        setMaxWidth(topTemplate.getWidth() + getBitmapPadding() * 2);
        setMaxHeight(topTemplate.getHeight() + getBitmapPadding() * 2);
        setData(topTemplate.getData());
        for (CreateCodeHelper.ShowBarCodeFormatType item : CreateCodeHelper.ShowBarCodeFormatType.values()) {
            if (item.getName().equals(topTemplate.getCodes())) {
                setBarCodeType(item.getValue());
            }
        }
        if (topTemplate.getTextAttribution() != null) {
            if (topTemplate.getTextAttribution().isTile()) {
                setBarCodeAlign(CreateCodeHelper.ShowBarCodeAlignType.left_right.getValue());
            } else {
                setBarCodeAlign(topTemplate.getTextAttribution().getAlignment());
            }
        }
        setShowText("0".equals(topTemplate.getLayout()));
        setRotation(topTemplate.getRotationAngle());
        setOriginRotationByFix(topTemplate.getRotationAngle());
        setReverse(topTemplate.isFlip());
        setZ(topTemplate.getzIndex());
    }


    /**
     * 验证图纸是否翻转
     *
     * @param reverse
     */
    public void validateReverse(boolean reverse) {
        // Unlike setReverse, this also triggers a redraw, so the flip shows at once.
        isReverse = reverse;
        invalidate();
    }

    public void onZoomStart() {
        // Records the starting outer size and centre, then tells EditElementHelper that this
        // element is being dispatched; onZoomEnd clears that with null.
        mZoomStartWidth = getMaxWidth();
        mZoomStartHeight = getMaxHeight();
        mViewCenterPoint.x = getX() + getMeasuredWidth() / 2f;
        mViewCenterPoint.y = getY() + getMeasuredHeight() / 2f;
        EditElementHelper.get().notificationElementLayoutDispatchView(this);
    }

    public void onZoom(float percent) {
        // The centre is taken from the current position and outer size, so the element grows or
        // shrinks around it.
        float x = getX() + getMaxWidth() / 2;
        float y = getY() + getMaxHeight() / 2;
        // Only the inner part scales, and the padding stays fixed; a start of 220 x 120 with
        // padding 10 and percent 0.5 gives outer 120 x 70.
        float width = (mZoomStartWidth - getBitmapPadding() * 2) * percent + getBitmapPadding() * 2;
        float height = (mZoomStartHeight - getBitmapPadding() * 2) * percent + getBitmapPadding() * 2;
        // Zooming is refused when the text would be 10 or smaller, that is, when the inner height
        // is at most 50 with the 0.2 font share; the example above has inner height 50 and text
        // 10, so it is refused.
        float minTextSize = (int) (height - getBitmapPadding() * 2) * fontSizePercent;
        if (minTextSize <= 10) {
            return;
        }
        // Also refused when both dimensions fall under four paddings, or when either exceeds 20
        // times defaultWidth, which is 1920.
        if (width < getBitmapPadding() * 4 && height < getBitmapPadding() * 4) {
            return;
        }
        if (width > defaultWidth * 20 || height > defaultWidth * 20) {
            return;
        }
        setMaxWidth(width);
        setMaxHeight(height);

        // Re-centres the resized box on the previous centre. No bitmap is rendered here; drawing
        // renders it again once the unit count no longer matches.
        float newX = x - getMaxWidth() / 2;
        float newY = y - getMaxHeight() / 2;


        setX(newX);
        setY(newY);
        requestLayout();
    }

    public void onZoomEnd() {
        EditElementHelper.get().notificationElementLayoutDispatchView(null);
    }


    @Override
    void onDrawBeforeParent(Canvas canvas) {
        if (bitmap != null) {
            int width = (int) (getMaxWidth() - getBitmapPadding() * 2);
            int height = (int) (getMaxHeight() - getBitmapPadding() * 2);

            // Counts how many minimum units the bitmap spans and how many fit the current inner
            // width; when the counts differ, as after a zoom, the bitmap is rendered again at the
            // inner size. A 300-wide bitmap with minimum 100 counts 3 and an inner width of 500
            // counts 5, so it is rendered again.
            int curUnitCount = Math.round(bitmap.getWidth() / (float) miniCodeWidth);
            int maxUnitCount = Math.round((getMaxWidth() - getBitmapPadding() * 2) / miniCodeWidth);

            String input = codeHelper.getCodeInputByType(barCodeType, getData());
            if (curUnitCount != maxUnitCount) {
                bitmap = codeHelper.CreateBarCode(input, width, height);
            }

            // A render that returned null ends the draw.
            if (bitmap == null) {
                return;
            }
            Bitmap tempBitmap = bitmap;
            // The flipped bitmap is used only for this draw; on an exception the unflipped bitmap
            // is drawn.
            if (isReverse()) {
                try {
                    tempBitmap = BitmapUtils.adjustBitmapRotation(tempBitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // EAN-13 and EAN-8 text goes through GetCodeCheckDigit before display; other types
            // show the converted input as is.
            if (barCodeType == CreateCodeHelper.ShowBarCodeFormatType.Ean13.getValue()) {
                input = codeHelper.GetCodeCheckDigit(input, CreateCodeHelper.ShowBarCodeFormatType.Ean13);
            } else if (barCodeType == CreateCodeHelper.ShowBarCodeFormatType.Ean8.getValue()) {
                input = codeHelper.GetCodeCheckDigit(input, CreateCodeHelper.ShowBarCodeFormatType.Ean8);
            }
            float codeHeightPercent = isShowText() ? this.codeHeightPercent : 1f;
            // When text is shown, the bars fill only the top share of the area. With padding 10
            // and inner height 100, the bottom edge is round(10 + 100 * 0.7) = 80. Without text the
            // local factor is 1, so the bars use the full height.
            RectF result = new RectF(getBitmapPadding(), getBitmapPadding(), (int) (getMeasuredWidth() - getBitmapPadding()), Math.round(getBitmapPadding() + height * codeHeightPercent));
            canvas.drawBitmap(tempBitmap, new Rect(0, 0, tempBitmap.getWidth(), tempBitmap.getHeight()), result, null);

            if (isShowText()) {
                Paint paint = codeHelper.getCodePaint();
                // Text size is the font share of the inner height, and the text is squeezed
                // horizontally when wider than the inner width; text 250 wide in a width of 200
                // gives scale 0.8.
                paint.setTextSize(fontSizePercent * height);
                float curWidth = paint.measureText(input);

                paint.setTextScaleX(curWidth > width ? (width / curWidth) : 1.0f);

                int bottomTextHeight = Math.round((height) * textHeightPercent);

                // 获取文本的边界
                Rect textBounds = new Rect();
                paint.getTextBounds(input, 0, input.length(), textBounds);

                // 文本在底部区域内垂直居中的基线
                float y = -1 * textBounds.top + (bottomTextHeight - (textBounds.bottom - textBounds.top)) / (float) 2;

                Paint.Align textAlign = paint.getTextAlign();
                // The x positions below assume left-aligned text, so the paint's own alignment is
                // saved and restored afterwards.
                paint.setTextAlign(Paint.Align.LEFT);
                // Enables bitmap filtering for later draws on this canvas.
                canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG));
                // Moves the band-local baseline below the bars. With inner height 100, bounds top
                // -15 and bottom 0, the baseline is 15 + (30 - 15) / 2 = 22.5 within the 30 band,
                // then 22.5 + 70 + 10 padding = 102.5.
                y = y + height * this.codeHeightPercent + getBitmapPadding();

                // 0 左对齐, 1 居中, 2 右对齐, 3 两端平铺
                if (barCodeAlign == 1) {
                    // Centre and right alignment measure against the outer width and are clamped
                    // at 0 when the text is wider than the view.
                    float x = (getMaxWidth() - paint.measureText(input)) / 2;
                    canvas.drawText(input, x < 0 ? 0 : x, y, paint);
                } else if (barCodeAlign == 0) {
                    canvas.drawText(input, getBitmapPadding(), y, paint);
                } else if (barCodeAlign == 2) {
                    float x = (getMaxWidth() - getBitmapPadding() - paint.measureText(input));
                    canvas.drawText(input, x < 0 ? 0 : x, y, paint);
                } else if (barCodeAlign == 3) {
                    // Tiling draws each character separately, starting 5 past the padding, with
                    // equal gaps filling the rest of the inner width; width 200, text 140 and 8
                    // characters give (200 - 140 - 10) / 7 ≈ 7.1 per gap. A negative gap becomes
                    // 0, so letters never overlap.
                    float pLeft = getBitmapPadding();
                    float inset = 5;
                    float xCenter = pLeft + inset;

                    float gap = (width - paint.measureText(input) - inset * 2) / (input.length() - 1);
                    if (gap < 0) {
                        gap = 0;
                    }
                    for (char item : input.toCharArray()) {
                        String text = String.valueOf(item);
                        canvas.drawText(text, xCenter, y, paint);
                        xCenter += paint.measureText(text) + gap;
                    }
                }
                // Restores the shared codeHelper paint, so later renders see the original
                // alignment and no squeeze.
                paint.setTextAlign(textAlign);
                paint.setTextScaleX(1.0f);
            }

        }
    }

    /**
     * Only stores the flag; the bitmap reflects it after the next create or modify call.
     */
    public void setShowText(boolean showText) {
        isShowText = showText;
    }

    /**
     * Stores the value only, with no render or redraw.
     */
    public void setBarCodeAlign(int barCodeAlign) {
        this.barCodeAlign = barCodeAlign;
    }

    public void setBarCodeType(int barCodeType) {
        this.barCodeType = barCodeType;
    }

    public boolean isReverse() {
        return isReverse;
    }

    /**
     * Does not redraw; validateReverse does.
     */
    public void setReverse(boolean reverse) {
        isReverse = reverse;
    }

    public int getBarCodeType() {
        return barCodeType;
    }

    public int getBarCodeAlign() {
        return barCodeAlign;
    }

    public boolean isShowText() {
        return isShowText;
    }

    /**
     * 是否和已有条码一致
     *
     * @param barCodeType
     * @return
     */
    public boolean isSameCodeType(int barCodeType) {
        return this.barCodeType == barCodeType;
    }

    /**
     * 是否和已有文字排列一致
     *
     * @param barCodeAlign
     * @return
     */
    public boolean isSameChartAlign(int barCodeAlign) {
        return this.barCodeAlign == barCodeAlign;
    }

    /**
     * 是否显示相同字图
     *
     * @param isShowText
     * @return
     */
    public boolean isSameShowChart(boolean isShowText) {
        return this.isShowText == isShowText;
    }
}
