/*
 * Static helpers that build, place and load label-editor elements on the editor's shared element
 * layout, reached through EditElementHelper.get() or passed in. The single-element creators follow
 * one sequence. They build an element, optionally scale it by the border scale and place it at the
 * layout's next free x. If it overruns the area they widen both the element layout and the length
 * layout, then add it with z equal to the current child count. Finally they post a task that moves
 * focus and auto-scrolls right. The loaders walk a TemplateInfo's layers and dispatch on the
 * integer layer type to per-type builders, for preview, model (with undo/redo recording) or
 * history. When a template has a border, the border is loaded first and element loading runs in
 * its completion callback.
 */
package com.ixvodor.house_print.editor.label.element;

import android.content.Context;
import android.view.View;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.editor.label.revoke.ActionBean;
import com.ixvodor.house_print.editor.label.revoke.ActionEvent;
import com.ixvodor.house_print.editor.label.revoke.ActionRecord;
import com.ixvodor.house_print.editor.label.revoke.ActionSend;
import com.ixvodor.house_print.editor.label.revoke.ENUM_ACTION_TYPE;
import com.ixvodor.house_print.editor.label.ui.free.DoubleClickHelper;
import com.ixvodor.house_print.editor.label.ui.free.EditElementHelper;
import com.ixvodor.house_print.editor.label.ui.free.FreeElementLayout;
import com.ixvodor.house_print.editor.label.ui.free.FreeGestureLayout;
import com.ixvodor.house_print.editor.label.ui.free.FreeLengthLayout;
import com.ixvodor.house_print.editor.label.utils.ViewUtils;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateAttribution;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateLayer;
import com.ixvodor.house_print.widget.base_widget.utils.PrintThemeChange;
import com.ixvodor.house_print.widget.base_widget.utils.gap_label.LabelUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state; every member is static, so all shared state lives in the layouts it reads and
 * writes.
 */
public class ElementHelper {
    /**
     * A fixed 4 dp margin converted to pixels, used as the bitmap padding when positioning and
     * sizing template layers in loadElementForLabelHeight and loadChildByModel.
     */
    public static float getBitmapPadding(Context context) {
        return ViewUtils.dip2px(context, 4f);
    }

    /**
     * Right edge the label must reach to fit an element placed at x: the element's max width minus
     * one bitmap padding, plus the layout's right border. Example: x=100, maxWidth=60, padding=10,
     * borderRight=20 gives 170. The padding comes from the element itself, not from
     * getBitmapPadding(Context).
     */
    public static float calcAddElementMaxLength(float x, FreeBaseElement addEle, FreeElementLayout layout) {
        return x + addEle.getMaxWidth() - addEle.getBitmapPadding() + layout.getBorderRight();
    }

    /**
     * Thin wrapper that supplies the shared length and element layouts to the doodle element's own
     * factory.
     */
    public static FreeDoodleElement createDoodle(String json,
                                                 DoubleClickHelper.OnDoubleClickListener doubleClickListener,
                                                 View.OnClickListener clickListener, EventElementCallBack eventElementCallBack) {
        return FreeDoodleElement.ElementHelper.createFreeDoodleByMenuItem(json,
                EditElementHelper.get().getLengthLayout(),
                EditElementHelper.get().getElementLayout(), doubleClickListener, clickListener, eventElementCallBack);
    }

    /**
     * The element is built with the gesture layout's context. All three shared layouts, the cross
     * point and the listeners go to the image element's factory, which configures it.
     */
    public static FreeImageElement createFreeImageByMenuItem(String json, int groupIndex, float crossX, float crossY,
                                                             DoubleClickHelper.OnDoubleClickListener doubleClickListener,
                                                             View.OnClickListener clickListener, EventElementCallBack eventElementCallBack) {
        FreeGestureLayout lengthLayout = EditElementHelper.get().getGestureLayout();
        FreeLengthLayout scrollLayout = EditElementHelper.get().getLengthLayout();
        FreeElementLayout elementLayout = EditElementHelper.get().getElementLayout();
        FreeImageElement image = new FreeImageElement(lengthLayout.getContext());
        FreeImageElement.ElementHelper.createFreeImageByMenuItem(image, json, groupIndex,
                crossX, crossY, lengthLayout, scrollLayout, elementLayout, doubleClickListener, clickListener, eventElementCallBack);
        return image;
    }

    /**
     * Supplies the gesture, length and element layouts to the sticker element's factory for an
     * entry taken from a recent list.
     */
    public static FreeStickerElement createFreeStickerByRecentModel(String json, int menuId, int resId,
                                                                    DoubleClickHelper.OnDoubleClickListener doubleClickListener,
                                                                    View.OnClickListener clickListener, EventElementCallBack eventElementCallBack) {
        return FreeStickerElement.ElementHelper.createFreeStickerByRecentModel(json, menuId, resId,
                EditElementHelper.get().getGestureLayout(),
                EditElementHelper.get().getLengthLayout(),
                EditElementHelper.get().getElementLayout(),
                doubleClickListener, clickListener, eventElementCallBack);
    }

    /**
     * Adds a new time element at the next free position, scales it to the current border, widens
     * the label if needed, and gives it focus on the next UI-thread turn.
     */
    public static FreeTimeElement createTime(DoubleClickHelper.OnDoubleClickListener doubleClickListener,
                                             View.OnClickListener clickListener, EventElementCallBack eventElementCallBack) {
        FreeLengthLayout scrollLayout = EditElementHelper.get().getLengthLayout();
        FreeElementLayout elementLayout = EditElementHelper.get().getElementLayout();
        FreeTimeElement element = new FreeTimeElement(elementLayout.getContext());
        // Measures the text first so the max width, max height and font size read below describe
        // the actual content before any scaling.
        element.resetCalcTextWidthAndHeightForContent();
        float scale = elementLayout.getBorderScale();
        // Only the content area is scaled; the padding on each side stays fixed. Example:
        // maxWidth=120, padding=10, scale=0.5 gives (120-20)*0.5+20 = 70.
        if (scale != 1) {
            float modifyMaxWidth = (element.getMaxWidth() - element.getBitmapPadding() * 2) * scale + element.getBitmapPadding() * 2;
            float modifyMaxHeight = (element.getMaxHeight() - element.getBitmapPadding() * 2) * scale + element.getBitmapPadding() * 2;
            float modifyFontSize = element.getFontSize() * scale;
            element.modifyFontSize(modifyFontSize);
            element.setMaxWidth(modifyMaxWidth);
            element.setMaxHeight(modifyMaxHeight);
        }
        float x = elementLayout.addElementLocalForX();
        // Area length before the element is added; the posted task compares against it to decide
        // whether the area grew.
        float lastMaxLength = EditElementHelper.get().getElementLayout().getAreaLength();
        float endMaxLength = calcAddElementMaxLength(x, element, elementLayout);
        // Expansion is needed only when the element's required right edge passes the current
        // area's right edge.
        boolean isExpansion = elementLayout.getAreaRightForX() < endMaxLength;
        element.setX(x);
        // Shifted up by one padding so the visible content, not the padded bitmap, starts at the
        // border's y.
        element.setY(elementLayout.getBorderY() - element.getBitmapPadding());
        if (isExpansion) {
            // The new length runs from the line rectangle's left edge to the required right edge,
            // plus 4 dpi units. Example: endMaxLength=500, left=20, dpiConvertPx=2 gives 488. Both
            // layouts get the same value so they stay in step.
            float labelLength = endMaxLength - elementLayout.getLineRectF().left +
                    PrintThemeChange.dpiConvertPx() * 4;
            elementLayout.setLabelLength(labelLength);
            scrollLayout.setLength(labelLength);
        }
        element.setOnDoubleClickListener(doubleClickListener);
        element.setOnClickListener(clickListener);
        element.setElementCallBack(eventElementCallBack);
        // z equals the child count before adding, which places the new element above every
        // existing child.
        element.setZ(elementLayout.getChildCount());
        elementLayout.addView(element);
        elementLayout.requestLayout();
        // Posted so focus moves and area length is read after the child has been added and layout
        // requested. The previous selection loses focus before the new element gains it.
        elementLayout.post(() -> {
            if (elementLayout.getLastSelectView() != null) {
                elementLayout.getLastSelectView().setFocus(false);
            }
            element.setFocus(true);
            elementLayout.setLastSelectView(element);
            float newAreaLength = EditElementHelper.get().getElementLayout().getAreaLength();
            // Auto-scrolls only when the area is wider than the screen and actually grew during
            // this add.
            if (newAreaLength > ViewUtils.screenWidth(elementLayout.getContext())) {
                if (newAreaLength - lastMaxLength > 0)
                    EditElementHelper.get().getGestureLayout().autoScrollRight();
            }
        });
        return element;
    }

    /**
     * 加载二维码
     */
    public static FreeQrCodeElement createQrCode(DoubleClickHelper.OnDoubleClickListener doubleClickListener,
                                                 View.OnClickListener clickListener, EventElementCallBack eventElementCallBack) {
        // Same sequence as createTime, except the QR element has no font to scale and its content
        // starts empty.
        FreeGestureLayout lengthLayout = EditElementHelper.get().getGestureLayout();
        FreeLengthLayout scrollLayout = EditElementHelper.get().getLengthLayout();
        FreeElementLayout elementLayout = EditElementHelper.get().getElementLayout();
        FreeQrCodeElement element = new FreeQrCodeElement(elementLayout.getContext());
        // Position is set first, so the expansion check below uses the max width before the border
        // scaling that follows.
        float x = elementLayout.addElementLocalForX();
        element.setX(x);
        element.setY(elementLayout.getBorderY() - element.getBitmapPadding());
        float lastMaxLength = EditElementHelper.get().getElementLayout().getAreaLength();
        float endMaxLength = calcAddElementMaxLength(x, element, elementLayout);
        boolean isExpansion = elementLayout.getAreaRightForX() < endMaxLength;
        if(isExpansion){
            float labelLength = endMaxLength - elementLayout.getLineRectF().left +
                    PrintThemeChange.dpiConvertPx() * 4;
            elementLayout.setLabelLength(labelLength);
            scrollLayout.setLength(labelLength);
        }
        element.setOnDoubleClickListener(doubleClickListener);
        element.setOnClickListener(clickListener);
        element.setElementCallBack(eventElementCallBack);
        element.setZ(elementLayout.getChildCount());
        //粘贴区域等比缩放当前边框和线
        float scale = elementLayout.getBorderScale();
        if (scale != 1) {
            float modifyMaxWidth = (element.getMaxWidth() - element.getBitmapPadding() * 2) * scale + element.getBitmapPadding() * 2;
            float modifyMaxHeight = (element.getMaxHeight() - element.getBitmapPadding() * 2) * scale + element.getBitmapPadding() * 2;
            element.setMaxWidth(modifyMaxWidth);
            element.setMaxHeight(modifyMaxHeight);
        }
        elementLayout.addView(element);
        elementLayout.requestLayout();
        elementLayout.post(() -> {
            if (elementLayout.getLastSelectView() != null) {
                elementLayout.getLastSelectView().setFocus(false);
            }
            element.setFocus(true);
            elementLayout.setLastSelectView(element);
            float newAreaLength = EditElementHelper.get().getElementLayout().getAreaLength();
            if (newAreaLength > ViewUtils.screenWidth(elementLayout.getContext())) {
                if (newAreaLength - lastMaxLength > 0)
                    EditElementHelper.get().getGestureLayout().autoScrollRight();
            }
        });
        // Starts the new QR element with empty text; the caller fills it in afterwards.
        element.setQrCodeText("");
        return element;
    }

    /**
     * 从json中读取
     */
    public static FreeQrCodeElement createQrCodeByJson(DoubleClickHelper.OnDoubleClickListener doubleClickListener,
                                                       View.OnClickListener clickListener, EventElementCallBack eventElementCallBack) {
        // Creates a QR element with listeners and z order only. The caller must set its position,
        // size and content, as loadChildByModel and loadChildByHistory do through
        // covertTemplateBy… calls.
        FreeElementLayout elementLayout = EditElementHelper.get().getElementLayout();
        FreeQrCodeElement element = new FreeQrCodeElement(elementLayout.getContext());
        // Area length before adding, kept for the posted growth check; unlike createQrCode, the
        // posted task does not change focus.
        float lastMaxLength = EditElementHelper.get().getElementLayout().getAreaLength();
        element.setOnDoubleClickListener(doubleClickListener);
        element.setOnClickListener(clickListener);
        element.setElementCallBack(eventElementCallBack);
        element.setZ(elementLayout.getChildCount());
        elementLayout.addView(element);
        elementLayout.post(() -> {
            float newAreaLength = EditElementHelper.get().getElementLayout().getAreaLength();
            if (newAreaLength > ViewUtils.screenWidth(elementLayout.getContext())) {
                if (newAreaLength - lastMaxLength > 0)
                    EditElementHelper.get().getGestureLayout().autoScrollRight();
            }
        });
        return element;
    }

    public static FreeStickerElement createStickerByMenuItem(String json, DoubleClickHelper.OnDoubleClickListener doubleClickListener,
                                                             View.OnClickListener clickListener, EventElementCallBack elementCallBack) {
        // Supplies all three shared layouts to the sticker element's factory for an entry chosen
        // from a menu.
        return FreeStickerElement.ElementHelper.createFreeStickerByMenuItem(json,
                EditElementHelper.get().getGestureLayout(),
                EditElementHelper.get().getLengthLayout(),
                EditElementHelper.get().getElementLayout(), doubleClickListener, clickListener, elementCallBack);
    }

    /**
     * Adds read-only preview elements for each template layer, converting template coordinates to
     * layout pixels with the given scale.
     */
    private static void loadElementForLabelHeight(FreeElementLayout labelLayout,
                                                  TemplateInfo template,
                                                  float scale) {
        // Pixel padding from the layout's context, the same 4 dp used for every layer below.
        float paddingBitmap = ElementHelper.getBitmapPadding(labelLayout.getContext());
        if (template.getLayers() != null && !template.getLayers().isEmpty()) {
            for (int i = 0; i < template.getLayers().size(); i++) {
                TemplateLayer layer = template.getLayers().get(i);
                // Position is the scaled template coordinate, moved back by one padding and
                // forward by the line padding times the dpi factor. Example: x=50, scale=2,
                // padding=10, linePadding=5, dpiConvertPx=1 gives 100-10+5 = 95.
                float loadX = layer.getX() * scale - paddingBitmap + labelLayout.getLinePadding() * PrintThemeChange.dpiConvertPx();
                float loadY = layer.getY() * scale - paddingBitmap + labelLayout.getLinePadding() * PrintThemeChange.dpiConvertPx();
                // Size is the scaled template size plus padding on both sides. Example: width=30,
                // scale=2, padding=10 gives 80.
                float loadMaxWidth = layer.getWidth() * scale + paddingBitmap * 2;
                float loadMaxHeight = layer.getHeight() * scale + paddingBitmap * 2;
                // Layer types handled: 4 text, 2 sticker, 0 image, 1 doodle, 3 time, 5 QR code, 9
                // barcode, 10 line; any other type is skipped.
                if (layer.getType() == 4) {
                    FreeTextElement text = new FreeTextElement(labelLayout.getContext());
                    text.setLockText(layer.isLockText());
                    text.setMaxWidth(loadMaxWidth);
                    text.setMaxHeight(loadMaxHeight);
                    text.setRotation(layer.getRotationAngle());
                    text.setZ(layer.getzIndex());
                    if (layer.getTextAttribution() != null) {
                        TemplateAttribution attribution = layer.getTextAttribution();
                        // Line spacing is written back into the layer's own attribution object, so
                        // loading the same TemplateInfo again would scale it a second time.
                        attribution.setLineSpacing(attribution.getLineSpacing() * scale);
                        text.coverToAttribution(attribution, false, scale);
                        // Font size is applied after coverToAttribution, so this scaled value is
                        // what the text ends with.
                        float modifyFontSize = layer.getTextAttribution().getFontSize() * scale;
                        text.modifyFontSize(modifyFontSize);
                    }
                    text.setContent(layer.getData());
                    text.setX(loadX);
                    text.setY(loadY);
                    labelLayout.addView(text);
                } else if (layer.getType() == 2) {
                    FreeStickerElement sticker = new FreeStickerElement(labelLayout.getContext());
                    // Sticker, image, doodle, barcode and line previews receive the layout and
                    // scale through loadPreview; this method does not call addView for them.
                    sticker.loadPreview(layer, labelLayout, scale);
                } else if (layer.getType() == 0) {
                    FreeImageElement image = new FreeImageElement(labelLayout.getContext());
                    image.loadPreview(layer, labelLayout, scale);
                } else if (layer.getType() == 1) {
                    FreeDoodleElement doodle = new FreeDoodleElement(labelLayout.getContext());
                    doodle.loadPreview(layer, labelLayout, scale);
                } else if (layer.getType() == 3) {
                    FreeTimeElement element = new FreeTimeElement(labelLayout.getContext());
                    element.covertTemplateLayerByPreview(labelLayout, layer, scale);
                    element.setX(loadX);
                    element.setY(loadY);
                    element.setMaxWidth(loadMaxWidth);
                    element.setMaxHeight(loadMaxHeight);
                    labelLayout.addView(element);
                } else if (layer.getType() == 5) {
                    FreeQrCodeElement element = new FreeQrCodeElement(labelLayout.getContext());
                    element.setX(loadX);
                    element.setY(loadY);
                    element.setMaxWidth(loadMaxWidth);
                    element.setMaxHeight(loadMaxHeight);
                    element.setRotation(layer.getRotationAngle());
                    element.setQrCodeText(layer.getData());
                    // Redraws the QR element once its bitmap size has been computed, so the
                    // preview shows the rendered code.
                    element.setOnCalculateBitmapSizeListener((width, height) -> {
                        element.postInvalidate();
                    });
                    labelLayout.addView(element);
                } else if (layer.getType() == 9) {
                    FreeBarCodeElement barCodeElement = new FreeBarCodeElement(labelLayout.getContext());
                    barCodeElement.loadPreview(layer, labelLayout, scale);
                } else if (layer.getType() == 10) {
                    FreeLineElement lineElement = new FreeLineElement(labelLayout.getContext());
                    lineElement.loadPreview(layer, labelLayout, scale);
                }
            }
        }
        // Requested once after all layers are handled, including when the template has no layers.
        labelLayout.requestLayout();
        labelLayout.postInvalidate();
    }

    /**
     * 加载预览图，标准是300Dpi，所以会有这部分的宽度转换
     */
    public static void createPreviewFor300dpi(FreeElementLayout elementLayout,
                                              TemplateInfo template, float length) {
        // 基础比例
        float baseScale = LabelUtils.getInstance().calcFreeScaleInHeight(length);
        // Factor from the device's current density to the 300 dpi the preview standard uses; the
        // final scale is the product. Example: baseScale=2, loadScale=0.5 gives 1.
        float loadScale = DeviceUtils.scaleCurrentDpiTo300Dpi();
        float scale = baseScale * loadScale;
        // A border is loaded first, and the elements are loaded only from its completion callback
        // so they sit over the border.
        if (template.getBorder() != null) {
            elementLayout.loadBorderBeanByPreview(template.getBorder(),
                    () -> loadElementForLabelHeight(elementLayout, template, scale));
        } else {
            loadElementForLabelHeight(elementLayout, template, scale);
        }
    }

    public static void createPreviewForLabelHeight(FreeGestureLayout gestureLayout,
                                                   FreeLengthLayout labelLayout, FreeElementLayout elementLayout,
                                                   TemplateInfo template, float length) {
        // Clears the current children and border before resizing, so the preview is built on an
        // empty layout.
        gestureLayout.setIntercept(true);
        elementLayout.removeAllViews();
        elementLayout.clearBorderBean();
        float borderHeight = PrintThemeChange.calcFreeTopAndBottomBorderForThemeInHeight(length);
        // 基础比例
        float baseScale = LabelUtils.getInstance().calcFreeScaleInHeight(length);
        // Label width is the scaled template width plus the top and bottom border allowance on
        // each end, converted by the dpi factor. Example: width=100, baseScale=3, borderHeight=5,
        // dpiConvertPx=2 gives 300+20 = 320.
        float width = template.getWidth() * baseScale +
                borderHeight * 2 * PrintThemeChange.dpiConvertPx();
        labelLayout.setLength(width);
        elementLayout.setLabelLength(width);
        // Resets label height and line padding for this height in mm before loading, because
        // loadElementForLabelHeight reads the line padding.
        elementLayout.resetLabelHeightForLabelHeightInMM(length);
        elementLayout.resetLinePaddingForLabelHeightInMM(length);
        elementLayout.requestLayout();
        // Posted so loading runs after the new length, height and padding have been requested in
        // layout. Unlike createPreviewFor300dpi, only the base scale is used.
        elementLayout.post(() -> {
            if (template.getBorder() != null) {
                elementLayout.loadBorderBeanByPreview(template.getBorder(),
                        () -> loadElementForLabelHeight(elementLayout, template, baseScale));
            } else {
                loadElementForLabelHeight(elementLayout, template, baseScale);
            }
        });
    }

    public static void deleteFreeBase(FreeElementLayout elementLayout, FreeBaseElement ele) {
        // Evaluated before removeView, while ele is still a child of the layout. When it is true,
        // the area length is recalculated on a later turn, after the removal has been processed.
        boolean isLastSelect = elementLayout.isRightView(ele);
        elementLayout.removeView(ele);
        if (isLastSelect) {
            elementLayout.post(() -> {
                elementLayout.recalculateAreaLengthForDelete();
            });
        }
    }


    /**
     * 通过模板加载
     */
    public static void createModelByHtml(boolean isRecord, TemplateInfo template,
                                         DoubleClickHelper.OnDoubleClickListener doubleClickListener,
                                         View.OnClickListener clickListener, EventElementCallBack eventElementCallBack) {
        FreeLengthLayout groupLayout = EditElementHelper.get().getLengthLayout();
        FreeElementLayout elementLayout = EditElementHelper.get().getElementLayout();
        // For these two theme names every layer's position, size and font size is multiplied by
        // 7/8 before loading. Example: x=80 becomes 70. The layers are changed in place, so the
        // template carries the reduced values afterwards.
        String theme = DeviceUtils.getThemeForDevice(elementLayout.getContext());
        if ("THEME_YELLOW_CUTE".equals(theme)
                || "THEME_BLACK_AND_WHITE".equals(theme)) {
            // 当前主题
            if (template != null) {
                if (template.getLayers() != null && template.getLayers().size() > 0) {
                    for (TemplateLayer layer : template.getLayers()) {
                        layer.setX(layer.getX() / 8f * 7f);
                        layer.setY(layer.getY() / 8f * 7f);
                        layer.setWidth(layer.getWidth() / 8f * 7f);
                        layer.setHeight(layer.getHeight() / 8f * 7f);
                        if (layer.getTextAttribution() != null) {
                            TemplateAttribution textAttribution = layer.getTextAttribution();
                            // Font sizes of 1 or less are left unchanged.
                            if (textAttribution != null && textAttribution.getFontSize() > 1) {
                                float fontSize = textAttribution.getFontSize() / 8f * 7f;
                                textAttribution.setFontSize(fontSize);
                            }
                        }
                    }
                }
            }
        }
        // A null template is passed through; loadChildByModel checks for null itself.
        loadChildByModel(isRecord, template, doubleClickListener, clickListener,
                eventElementCallBack, groupLayout, elementLayout);
        elementLayout.requestLayout();
    }

    public static void createPreviewElementForJson(FreeElementLayout elementLayout,
                                                   TemplateInfo templateInfo, float scale,
                                                   Runnable runnable) {
        // Builds preview elements for each layer at the given scale and none receives focus. Text
        // and time elements are added here; the other types are attached by their own factories or
        // loadPreview, which receive the layout.
        if (templateInfo.getLayers() != null && !templateInfo.getLayers().isEmpty()) {
            // 最大值
            float maxWidth = 0;
            for (int i = 0; i < templateInfo.getLayers().size(); i++) {
                TemplateLayer layer = templateInfo.getLayers().get(i);
                if (layer.getType() == 4) {
                    FreeTextElement text = new FreeTextElement(elementLayout.getContext());
                    text.covertTemplateLayerByPreview(elementLayout, layer, scale);
                    text.setFocus(false);
                    elementLayout.addView(text);
                    maxWidth = Math.max(maxWidth, text.getX() + text.getMaxWidth());
                } else if (layer.getType() == 2) {
                    FreeStickerElement sticker = FreeStickerElement.ElementHelper
                            .createFreeStickerByPreview(layer, elementLayout, scale);
                    sticker.setFocus(false);
                    maxWidth = Math.max(maxWidth, sticker.getX() + sticker.getMaxWidth());
                } else if (layer.getType() == 0) {
                    FreeImageElement image = FreeImageElement.ElementHelper
                            .createFreeImageByPreview(layer, elementLayout, scale);
                    image.setFocus(false);
                    maxWidth = Math.max(maxWidth, image.getX() + image.getMaxWidth());
                } else if (layer.getType() == 1) {
                    FreeDoodleElement doodle = FreeDoodleElement.ElementHelper
                            .createFreeDoodleByPreview(layer, elementLayout, scale);
                    doodle.setFocus(false);
                    maxWidth = Math.max(maxWidth, doodle.getX() + doodle.getMaxWidth());
                } else if (layer.getType() == 3) {
                    FreeTimeElement time = new FreeTimeElement(elementLayout.getContext());
                    time.covertTemplateLayerByPreview(elementLayout, layer, scale);
                    time.setFocus(false);
                    elementLayout.addView(time);
                    maxWidth = Math.max(maxWidth, time.getX() + time.getMaxWidth());
                } else if (layer.getType() == 5) {
                    FreeQrCodeElement qrCode = new FreeQrCodeElement(elementLayout.getContext());
                    qrCode.covertTemplateByPreview(layer, elementLayout, scale);
                    qrCode.setFocus(false);
                    maxWidth = Math.max(maxWidth, qrCode.getX() + qrCode.getMaxWidth());
                } else if (layer.getType() == 9) {
                    FreeBarCodeElement barCodeElement = new FreeBarCodeElement(elementLayout.getContext());
                    barCodeElement.loadPreview(layer, elementLayout, scale);
                    maxWidth = Math.max(maxWidth, barCodeElement.getX() + barCodeElement.getMaxWidth());
                } else if (layer.getType() == 10) {
                    FreeLineElement freeLineElement = new FreeLineElement(elementLayout.getContext());
                    freeLineElement.loadPreview(layer, elementLayout, scale);
                    maxWidth = Math.max(maxWidth, freeLineElement.getX() + freeLineElement.getMaxWidth());
                }
            }
        }
        // Runs synchronously once every layer is handled, including when the layer list is null or
        // empty.
        runnable.run();
    }

    public static void loadChildByModel(boolean isRecord, TemplateInfo templateInfo,
                                        DoubleClickHelper.OnDoubleClickListener doubleClickListener,
                                        View.OnClickListener clickListener, EventElementCallBack eventElementCallBack,
                                        FreeLengthLayout groupLayout, FreeElementLayout elementLayout) {
        // Every layer is offset from the same origin: the layout's next free x and the border's y.
        // The template's relative arrangement is therefore kept as a group.
        float elementX = elementLayout.addElementLocalForX();
        float elementY = elementLayout.getBorderY();
        float paddingBitmap = ElementHelper.getBitmapPadding(elementLayout.getContext());
        // 记录当前添加前的焦点元素
        FreeBaseElement lastSelect = elementLayout.getLastSelectView();
        // Stays null unless recording, and every add to it is guarded by isRecord.
        List<FreeBaseElement> elements = null;
        // 记录操作
        if (isRecord) {
            elements = new ArrayList<>();
        }
        // 最大值
        float maxWidth = 0;
        if (templateInfo != null) {
            if (templateInfo.getLayers() != null && !templateInfo.getLayers().isEmpty()) {
                // Only types 4, 2, 0, 1, 3 and 5 are built here; barcode and line layers are
                // skipped.
                for (int i = 0; i < templateInfo.getLayers().size(); i++) {
                    TemplateLayer layer = templateInfo.getLayers().get(i);
                    if (layer.getType() == 4) {
                        FreeTextElement text = FreeTextElement.ElementHelper
                                .createFreeTextByHistory(doubleClickListener, clickListener, eventElementCallBack);
                        // Text and time elements are placed by adding their own bitmap padding to
                        // the origin x.
                        text.covertTemplateLayerByModel(layer, elementLayout, elementX +
                                text.getBitmapPadding());
                        if (isRecord) {
                            elements.add(text);
                        }
                        maxWidth = Math.max(maxWidth, text.getX() + text.getMaxWidth());
                    } else if (layer.getType() == 2) {
                        FreeStickerElement sticker = FreeStickerElement.ElementHelper.
                                createFreeStickerByModel(elementX, elementY, layer, elementLayout,
                                        doubleClickListener, clickListener, eventElementCallBack);
                        maxWidth = Math.max(maxWidth, sticker.getX() + sticker.getMaxWidth());
                        if (isRecord) {
                            elements.add(sticker);
                        }
                    } else if (layer.getType() == 0) {
                        FreeImageElement image = FreeImageElement.ElementHelper.
                                createFreeImageByModel(elementX, elementY, layer, elementLayout,
                                        doubleClickListener, clickListener, eventElementCallBack);
                        maxWidth = Math.max(maxWidth, image.getX() + image.getMaxWidth());
                        if (isRecord) {
                            elements.add(image);
                        }
                    } else if (layer.getType() == 1) {
                        FreeDoodleElement doodle = FreeDoodleElement.ElementHelper.
                                createFreeDoodleByModel(elementX, elementY, layer, elementLayout,
                                        doubleClickListener, clickListener, eventElementCallBack);
                        maxWidth = Math.max(maxWidth, doodle.getX() + doodle.getMaxWidth());
                        if (isRecord) {
                            elements.add(doodle);
                        }
                    } else if (layer.getType() == 3) {
                        FreeTimeElement time = createTimeByHistory(doubleClickListener,
                                clickListener, eventElementCallBack);
                        time.covertTemplateLayerByModel(layer, elementLayout, elementX
                                + time.getBitmapPadding());
                        // Looks up the time element's typeface in the local database by the
                        // device's theme and the layer's font id, cast to int. The text
                        // attribution is dereferenced without a check, so type-3 layers must carry
                        // one. When no entity is found, the element keeps the attribution it
                        // already has.
                        TypefaceEntity entity = LocalDB.instance().getTypefaceEntityDao().
                                queryEntity(DeviceUtils.getDeviceForTheme(BaseApplication.get()),
                                        (int) layer.getTextAttribution().getFontId());
                        if (entity != null) {
                            time.setTemplateAttribution(entity);
                        }
                        maxWidth = Math.max(maxWidth, time.getX() + time.getMaxWidth());
                        if (isRecord) {
                            elements.add(time);
                        }
                    } else if (layer.getType() == 5) {
                        FreeQrCodeElement qrCode = createQrCodeByJson(doubleClickListener,
                                clickListener, eventElementCallBack);
                        qrCode.covertTemplateByModel(layer, elementLayout, elementX
                                + qrCode.getBitmapPadding());
                        maxWidth = Math.max(maxWidth, qrCode.getX() + qrCode.getMaxWidth());
                        if (isRecord) {
                            elements.add(qrCode);
                        }
                    }
                }
            }
        }
        // Label length is the largest right edge minus one padding, plus the right border and 2
        // dpi units. Example: maxWidth=300, padding=10, borderRight=20, dpiConvertPx=2 gives 314.
        // With no layers, only the border term and margin remain.
        float labelLength = maxWidth - paddingBitmap + elementLayout.getBorderRight() + PrintThemeChange.dpiConvertPx() * 2;
        elementLayout.setLabelLength(labelLength);
        groupLayout.setLength(labelLength);
        elementLayout.requestLayout();
        // 记录删除到撤回
        if (isRecord) {
            // Undo removes all the added elements as one DELETE step, and redo re-adds the same
            // list as one ADD step. The event is then sent with the previous selection.
            ActionRecord.get().saveUndoPoint(ActionBean.createFreeMulti(ENUM_ACTION_TYPE.DELETE, elements));
            // 记录添加到回退
            ActionRecord.get().saveRedoPoint(ActionBean.createFreeMulti(ENUM_ACTION_TYPE.ADD, elements));
            ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), lastSelect, null));
        }
        // Unlike the single-element creators, this scrolls right whenever the area exceeds the
        // screen width, without checking that it grew.
        elementLayout.post(() -> {
            float newAreaLength = EditElementHelper.get().getElementLayout().getAreaLength();
            if (newAreaLength > ViewUtils.screenWidth(elementLayout.getContext())) {
                EditElementHelper.get().getGestureLayout().autoScrollRight();
            }
        });
    }

    /**
     * Creates a measured time element with listeners and z order but no position, scaling or
     * focus. The caller places it with covertTemplateLayerByModel or covertTemplateLayerByHistory.
     */
    public static FreeTimeElement createTimeByHistory(
            DoubleClickHelper.OnDoubleClickListener doubleClickListener,
            View.OnClickListener clickListener, EventElementCallBack eventElementCallBack) {
        FreeElementLayout elementLayout = EditElementHelper.get().getElementLayout();
        FreeTimeElement element = new FreeTimeElement(elementLayout.getContext());
        element.resetCalcTextWidthAndHeightForContent();
        float lastMaxLength = EditElementHelper.get().getElementLayout().getAreaLength();
        element.setOnDoubleClickListener(doubleClickListener);
        element.setOnClickListener(clickListener);
        element.setElementCallBack(eventElementCallBack);
        element.setZ(elementLayout.getChildCount());
        elementLayout.addView(element);
        elementLayout.requestLayout();
        // Scrolls right only if the area is wider than the screen and grew since this element was
        // added.
        elementLayout.post(() -> {
            float newAreaLength = EditElementHelper.get().getElementLayout().getAreaLength();
            if (newAreaLength > ViewUtils.screenWidth(elementLayout.getContext())) {
                if (newAreaLength - lastMaxLength > 0)
                    EditElementHelper.get().getGestureLayout().autoScrollRight();
            }
        });
        return element;
    }

    /**
     * 通过模板加载历史
     */
    public static void loadChildByHistory(TemplateInfo templateInfo,
                                          DoubleClickHelper.OnDoubleClickListener doubleClickListener,
                                          View.OnClickListener clickListener, EventElementCallBack eventElementCallBack,
                                          FreeElementLayout elementLayout) {
        // Rebuilds saved elements from a template at their stored positions. All eight types
        // handled in the preview loaders are handled here too; each factory receives the listeners
        // so the elements stay editable.
        if (templateInfo.getLayers() != null && !templateInfo.getLayers().isEmpty()) {
            for (int i = 0; i < templateInfo.getLayers().size(); i++) {
                TemplateLayer layer = templateInfo.getLayers().get(i);
                if (layer.getType() == 4) {
                    FreeTextElement text = FreeTextElement.ElementHelper.createFreeTextByHistory(doubleClickListener,
                            clickListener, eventElementCallBack);
                    text.covertTemplateLayerByHistory(layer, elementLayout);
                } else if (layer.getType() == 2) {
                    FreeStickerElement.ElementHelper.loadChildByHistory(elementLayout, layer, doubleClickListener,
                            clickListener, eventElementCallBack);
                } else if (layer.getType() == 0) {
                    FreeImageElement.ElementHelper.createFreeImageByHistory(layer, elementLayout, doubleClickListener,
                            clickListener, eventElementCallBack);
                } else if (layer.getType() == 1) {
                    FreeDoodleElement.ElementHelper.loadChildByHistory(elementLayout, layer, doubleClickListener,
                            clickListener, eventElementCallBack);
                } else if (layer.getType() == 3) {
                    FreeTimeElement time = createTimeByHistory(doubleClickListener,
                            clickListener, eventElementCallBack);
                    // Time and QR elements come from this class's own creators and are then
                    // positioned from the layer; text is created by its factory and positioned the
                    // same way.
                    time.covertTemplateLayerByHistory(layer, elementLayout);
                } else if (layer.getType() == 5) {
                    FreeQrCodeElement qrCode = createQrCodeByJson(doubleClickListener,
                            clickListener, eventElementCallBack);
                    qrCode.covertTemplateByHistory(layer, elementLayout);
                } else if (layer.getType() == 9) {
                    FreeBarCodeElement.ElementHelper.createFreeBarcodeByHistory(layer, elementLayout,
                            doubleClickListener, clickListener, eventElementCallBack);
                } else if (layer.getType() == 10) {
                    FreeLineElement.ElementHelper.createFreeLineByHistory(layer, elementLayout,
                            doubleClickListener, clickListener, eventElementCallBack);
                }
            }
        }
        // Layout and redraw are requested immediately and again in the posted task, after the
        // scroll check has read the new area length.
        elementLayout.requestLayout();
        elementLayout.postInvalidate();
        elementLayout.post(() -> {
            float newAreaLength = EditElementHelper.get().getElementLayout().getAreaLength();
            if (newAreaLength > ViewUtils.screenWidth(elementLayout.getContext())) {
                EditElementHelper.get().getGestureLayout().autoScrollRight();
            }
            elementLayout.requestLayout();
            elementLayout.postInvalidate();
        });
    }

    public static void loadDataByHistory(FreeElementLayout elementLayout,
                                         TemplateInfo templateInfo,
                                         DoubleClickHelper.OnDoubleClickListener doubleClickListener,
                                         View.OnClickListener clickListener,
                                         EventElementCallBack eventElementCallBack) {
        // As in the preview loaders, a border is loaded first and the elements are loaded in its
        // callback; without a border they load directly.
        if (templateInfo.getBorder() != null) {
            elementLayout.loadBorderBeanByHistory(templateInfo.getBorder(), () ->
                    loadChildByHistory(templateInfo, doubleClickListener, clickListener,
                            eventElementCallBack, elementLayout));
        } else {
            loadChildByHistory(templateInfo, doubleClickListener, clickListener,
                    eventElementCallBack, elementLayout);
        }
    }
}
