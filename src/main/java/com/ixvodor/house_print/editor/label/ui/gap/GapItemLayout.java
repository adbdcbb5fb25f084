/*
 * Renders one gap-label card: a framed container holding a GapElementLayout where label elements
 * live, plus add and delete buttons and an edit overlay. setBean decodes a Base64 JSON label
 * description and sizes the element area, either from the bean or, on one device theme, from the
 * decoded label info. It then fits the container to the screen width and loads the label
 * background image. Element creation, selection, scaling and font updates are forwarded to the
 * inner GapElementLayout. Clicks and touch selections are reported upward through the nested
 * callback interfaces, each null-checked before use. replaceGapLabel captures the current
 * TemplateInfo before swapping the label, so the elements can be rebuilt on the new image once it
 * loads.
 */
package com.ixvodor.house_print.editor.label.ui.gap;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.ixvodor.base_room.entity.BaseEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.element.EventElementCallBack;
import com.ixvodor.house_print.editor.label.element.FreeBarCodeElement;
import com.ixvodor.house_print.editor.label.element.FreeBaseElement;
import com.ixvodor.house_print.editor.label.element.FreeLineElement;
import com.ixvodor.house_print.editor.label.element.FreeQrCodeElement;
import com.ixvodor.house_print.editor.label.element.FreeStickerElement;
import com.ixvodor.house_print.editor.label.element.FreeTextElement;
import com.ixvodor.house_print.editor.label.element.FreeTimeElement;
import com.ixvodor.house_print.editor.label.ui.free.DoubleClickHelper;
import com.ixvodor.house_print.editor.label.utils.ViewUtils;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapLabelInfo;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateInfo;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.ABaseEditorChildItemViewModel;
import com.ixvodor.house_print.widget.base_widget.utils.PrintThemeChange;
import com.ixvodor.utils_lib.GsonUtils;

public class GapItemLayout extends LinearLayout {

    private GapChooseContentBean bean;
    /**
     * Factor from PrintThemeChange.dpiConvertPx() that setBean and replaceGapLabel multiply label
     * dimensions by to get pixels.
     */
    private float dpi;
    private ImageView addImage, deleteImage;
    private GapItemContainerLayout container;
    private RelativeLayout moreLayout;
    /**
     * Last value given to setScale; it stays 0 until resetItemByScreen runs without needScaling or
     * setScale is called directly.
     */
    private float currentScale;
    /**
     * When true, onInterceptTouchEvent claims every event, so children of this card receive no
     * touches.
     */
    private boolean isIntercept = false;

    private boolean isFromHotWords;
    /**
     * Index handed to OnEditorCallback when the edit overlay is clicked; it is set only through
     * setPosition.
     */
    private int position;

    @Nullable
    private OnAddCallback onAddCallback;

    @Nullable
    private OnDeleteCallback onDeleteCallback;

    @Nullable
    private OnGapItemTouchCallback onGapItemTouchCallback;

    @Nullable
    private OnEmptyAreaCallback onEmptyAreaCallback;

    @Nullable
    private OnEditorCallback onEditorCallback;

    private GapElementLayout element;

    /**
     * Background image path of the current label, stamped onto every TemplateInfo returned by
     * getTemplateInfo.
     */
    private String gapLabelPath;

    public GapItemLayout(Context context) {
        this(context, null);
    }

    public GapItemLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public GapItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated into this view first, so every findViewById below depends on this
        // call coming before it.
        inflate(context, R.layout.layout_gap_item, this);
        container = findViewById(R.id.gap_item_element_content);
        moreLayout = findViewById(R.id.gap_item_element_editor);
        element = findViewById(R.id.gap_item_element);
        dpi = PrintThemeChange.dpiConvertPx();

        addImage = findViewById(R.id.gap_item_add);
        deleteImage = findViewById(R.id.gap_item_delete);
        addImage.setOnClickListener(v -> {
            if (onAddCallback != null) {
                onAddCallback.onAdd(GapItemLayout.this);
            }
        });
        deleteImage.setOnClickListener(v -> {
            if (onDeleteCallback != null) {
                onDeleteCallback.onDelete(GapItemLayout.this);
            }
        });

        // Touch selections from both the container and the element layout reach the same callback,
        // with this card prepended so listeners know which card was touched.
        container.setOnTouchSelectCallback((gapItemLayout, selectItem) -> {
            if (onGapItemTouchCallback != null) {
                onGapItemTouchCallback.onGapItemTouch(GapItemLayout.this, gapItemLayout, selectItem);
            }
        });
        element.setOnTouchSelectCallback((gapItemLayout, selectItem) -> {
            if (onGapItemTouchCallback != null) {
                onGapItemTouchCallback.onGapItemTouch(GapItemLayout.this, gapItemLayout, selectItem);
            }
        });

        // Clicks that no child consumes land on this card itself and are reported as an empty-area
        // click.
        setOnClickListener(v -> {
            if (onEmptyAreaCallback != null) {
                onEmptyAreaCallback.onEmptyClick();
            }
        });
    }

    public FreeStickerElement addGapStickerViewByMenuItem(ABaseEditorChildItemViewModel viewModel, Context context, String path, DoubleClickHelper.OnDoubleClickListener onDoubleClickListener, EventElementCallBack viewOperateCallBack) {
        return element.addGapStickerMatrixViewByMenuItem(viewModel, context, path, onDoubleClickListener, viewOperateCallBack);
    }

    public FreeTextElement addGapTextMatrixByMenuItem(Context context, DoubleClickHelper.OnDoubleClickListener onDoubleClickListener, EventElementCallBack viewOperateCallBack) {
        // Returns null when there is no element layout; the other add methods call the element
        // layout without such a check.
        if (element == null) {
            return null;
        }

        return FreeTextElement.ElementHelper.addGapTextViewByMenuItem(context, element, onDoubleClickListener, viewOperateCallBack);
    }

    public void addGapTimeMatrixViewByMenuItem(Context context, DoubleClickHelper.OnDoubleClickListener onDoubleClickListener, EventElementCallBack viewOperateCallBack) {
        FreeTimeElement.ElementHelper.addGapTimeMatrixViewByMenuItem(context, element, onDoubleClickListener, viewOperateCallBack);
    }

    public void addGapImageMatrixViewByMenuItem(Context context, int image_width, float dbWidth, float dbHeight, String path, DoubleClickHelper.OnDoubleClickListener onDoubleClickListener, EventElementCallBack viewOperateCallBack) {
        element.addGapImageMatrixViewByMenuItem(context, image_width, dbWidth, dbHeight, path, onDoubleClickListener, viewOperateCallBack);
    }

    public FreeQrCodeElement addQrcodeMatrixViewByMenuItem(Context context, DoubleClickHelper.OnDoubleClickListener onDoubleClickListener, EventElementCallBack viewOperateCallBack) {
        return element.addQrcodeMatrixViewByMenuItem(context, onDoubleClickListener, viewOperateCallBack);
    }

    public void addGapDoodleMatrixViewByMenuItem(Context context, String path, DoubleClickHelper.OnDoubleClickListener onDoubleClickListener, EventElementCallBack viewOperateCallBack) {
        element.addGapDoodleMatrixViewByMenuItem(context, path, onDoubleClickListener, viewOperateCallBack);
    }

    public void addTemplateMatrixViewByMenuItem(Context context, TemplateInfo templateInfo, DoubleClickHelper.OnDoubleClickListener onDoubleClickListener, EventElementCallBack viewOperateCallBack) {
        element.addGapTemplateByMenuItem(context, templateInfo, onDoubleClickListener, viewOperateCallBack);
    }

    public void unSelectItemElement() {
        if (element != null) {
            element.unSelectLastElement();
        }
    }

    public void unSelectItem() {
        // Clears the selected element and switches the frame to the unselected drawable, whereas
        // selectItem only changes the frame.
        element.unSelectLastElement();
        container.setBackgroundResource(R.drawable.shape_gap_item_layout_un_select);
    }

    public void selectItem() {
        if (container != null) {
            container.setBackgroundResource(R.drawable.shape_gap_item_layout_select);
        }
    }

    public void setBean(GapChooseContentBean bean, boolean needScaling, Runnable cb) {
        // A null bean is ignored, so no state changes and cb never runs.
        if (bean == null) {
            return;
        }
        this.bean = bean;
        // backgroundUrl is a comma-separated list, and only its first entry is used. A bean path
        // overrides that entry; otherwise the first entry is written back as the path. For
        // example, "a.png,b.png" with an empty path stores "a.png".
        String[] backgroundUrls = bean.getBackgroundUrl().split(",");
        if (!TextUtils.isEmpty(bean.getPath())) {
            backgroundUrls[0] = bean.getPath();
        } else {
            bean.setPath(backgroundUrls[0]);
        }
        String currenPath = backgroundUrls[0];
        gapLabelPath = currenPath;

        // The label JSON arrives as unwrapped Base64, is decoded to a string with the platform
        // charset, and is then parsed by Gson.
        String json = new String(Base64.decode(bean.getJson(), Base64.NO_WRAP));
        GapLabelInfo gapLabelInfo = GsonUtils.fromJson(json, GapLabelInfo.class);

        // Bean sizes are in label units scaled by dpi; for example, width 40 with dpi 8 gives 320
        // px.
        float width = bean.getWidth() * dpi;
        float height = bean.getHeight() * dpi;
        // On S1-series themed devices, the size comes from the decoded label's total length and
        // height instead of the bean.
        if (DeviceUtils.checkS1SeriesThemeForDevice(getContext())) {
            width = gapLabelInfo.getTotalLength() * dpi;
            height = gapLabelInfo.getHeight() * dpi;
        }
        //按照当前的比例缩放
        if (needScaling) {
            // Both axes get the same factor, so the aspect ratio used by resetItemByScreen is
            // unchanged.
            width *= DeviceUtils.scaleCurrentDpiTo300Dpi();
            height *= DeviceUtils.scaleCurrentDpiTo300Dpi();
        }
        // The maximum bounds are set before setGapLabelInfo and before the bitmap loads, so the
        // element layout already knows its limits.
        element.setMaxWidth(width);
        element.setMaxHeight(height);

        //设置item的极限范围
        resetItemByScreen(width, height, needScaling);

        element.setGapLabelInfo(gapLabelInfo, needScaling);
        /* 加载标签图片 */
        element.loadLabelBitmap(currenPath, cb);

    }


    /**
     * 重置当前GapItem，计算真实布局尺寸
     *
     * @param width
     * @param height
     */
    public void resetItemByScreen(float width, float height, boolean needScaling) {
        // A zero height gives infinity and 0/0 gives NaN; both fall back to a square ratio of 1.
        float realRatio = width / height;
        if (Float.isInfinite(realRatio) || Float.isNaN(realRatio)) {
            realRatio = 1;
        }
        // The usable width is the screen width minus 30dp on each side. For example, 1080px at 3x
        // density gives 1080-90-90=900.
        float availableWidth = ViewUtils.screenWidth(getContext()) - ViewUtils.dip2px(getContext(), 30) - ViewUtils.dip2px(getContext(), 30);

        if (availableWidth != 0) {
            // The container height follows the label's aspect ratio at full usable width; a
            // 600x300 label (ratio 2) with 900 usable gives 450.
            container.getLayoutParams().height = (int) (availableWidth / realRatio);
        }
        if (!needScaling) {
            // This local shadows the field, and setScale is what stores it. A 600 px wide label
            // with 900 usable gives scale 1.5, and a zero width gives infinity, which becomes 1.
            // With needScaling the scale is left as it was.
            float currentScale = availableWidth / width;
            if (Float.isInfinite(currentScale) || Float.isNaN(currentScale)) {
                currentScale = 1;
            }
            setScale(currentScale);
        }
    }

    public TemplateInfo getTemplateInfo() {
        TemplateInfo templateInfo = element.getTemplateInfo();
        // Tags the element layout's template with the label image path so a saved template knows
        // which label it sat on.
        templateInfo.setGapLabelPath(gapLabelPath);
        return templateInfo;
    }

    public void setIntercept(boolean intercept) {
        isIntercept = intercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isIntercept) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public GapElementLayout getElementLayout() {
        return element;
    }

    public boolean hasChildContent() {
        // A missing element layout counts as empty, so hasChildContent is false and
        // hashEmptyContent is true.
        return element != null && element.getChildCount() > 0;
    }

    public boolean hashEmptyContent() {
        return element == null || element.getChildCount() == 0;
    }

    public void getPreviewBitmap(GapElementLayout.OnPreviewBitmapCallback cb) {
        // With no elements, the callback gets null right away and nothing is rendered.
        if (element.getChildCount() <= 0) {
            cb.onPreview(null);
            return;
        }
        element.getPreviewBitmap(true, cb);
    }

    public void replaceGapLabel(GapChooseContentBean bean, String path, DoubleClickHelper.OnDoubleClickListener onDoubleClickListener, EventElementCallBack viewOperateCallBack) {
        // The template is captured before any resizing or clearing, so the existing elements can
        // be rebuilt on the new label.
        TemplateInfo templateInfo = getTemplateInfo();
        this.bean = bean;
        this.gapLabelPath = path;

        // Unlike setBean, the given path is used directly and no 300-dpi scaling is applied;
        // resetItemByScreen is called with false, so the elements are scaled to fit the screen.
        float width = bean.getWidth() * dpi;
        float height = bean.getHeight() * dpi;

        String json = new String(Base64.decode(bean.getJson(), Base64.NO_WRAP));
        GapLabelInfo gapLabelInfo = GsonUtils.fromJson(json, GapLabelInfo.class);
        if (DeviceUtils.checkS1SeriesThemeForDevice(getContext())) {
            width = gapLabelInfo.getTotalLength() * dpi;
            height = gapLabelInfo.getHeight() * dpi;
        }

        element.setMaxWidth(width);
        element.setMaxHeight(height);

        //设置item的极限范围
        resetItemByScreen(width, height, false);

        element.setGapLabelInfo(gapLabelInfo, false);
        /* 加载标签图片 */
        element.loadLabelBitmap(path, () -> {
            // The old elements are removed and rebuilt from the captured template only inside the
            // load callback, after the new image is ready.
            element.removeAllViews();
            element.recoverTemplateInfo(getContext(), false, false, templateInfo, onDoubleClickListener, viewOperateCallBack);
        });
    }

    public void recoverTemplateInfo(Context context, boolean isFromHotWords, boolean isEditor, TemplateInfo templateInfo, DoubleClickHelper.OnDoubleClickListener onDoubleClickListener, EventElementCallBack viewOperateCallBack) {
        // Existing elements are cleared before any restoring, so repeated calls do not stack
        // duplicates.
        element.removeAllViews();
        this.isFromHotWords = isFromHotWords;
        // The edit overlay shows only on S2 or S1p themed devices for hot-word templates. Clicking
        // the container then sends this card, its element layout, position and a fresh template to
        // onEditorCallback.
        if (DeviceUtils.checkS2OrS1pThemeForDevice(context) && isFromHotWords) {
            moreLayout.setVisibility(VISIBLE);
            container.setOnClickListener(v -> {
                if (onEditorCallback != null) {
                    onEditorCallback.onEditor(this, element, position, getTemplateInfo());
                }
            });
        } else {
            moreLayout.setVisibility(GONE);
        }
        // With a border, elements are restored only after setBorderBean's callback, so the border
        // is applied first; otherwise they are restored at once.
        if (templateInfo.getBorder() != null) {
            element.setBorderBean(templateInfo.getBorder(), () -> {
                element.recoverTemplateInfo(context, isEditor, isFromHotWords, templateInfo, onDoubleClickListener, viewOperateCallBack);
            });
        } else {
            element.recoverTemplateInfo(context, isEditor, isFromHotWords, templateInfo, onDoubleClickListener, viewOperateCallBack);
        }
    }

    public void unSelectAllElement() {
        // Drops focus on every FreeBaseElement child directly; unlike unSelectLastElement, it does
        // not go through the element layout's own selection methods.
        for (int i = 0; i < element.getChildCount(); i++) {
            View childView = element.getChildAt(i);
            if (childView instanceof FreeBaseElement) {
                FreeBaseElement freeBaseElement = (FreeBaseElement) childView;
                freeBaseElement.setFocus(false);
            }
        }
    }

    public void unSelectLastElement() {
        if (element != null) {
            element.unSelectLastElement();
        }
    }

    public void deleteElement(FreeBaseElement element) {
        // The parameter shadows the field, so this.element is the host layout. Its selection is
        // cleared before the view is removed.
        this.element.setSelectItem(null);
        this.element.removeView(element);
    }

    public void setScale(float scale) {
        // The same factor is applied to both axes, and currentScale mirrors it for
        // getCurrentScale.
        this.currentScale = scale;
        element.setScaleX(scale);
        element.setScaleY(scale);
    }

    public float getCurrentScale() {
        return currentScale;
    }

    public void setOnTouchSelectCallback(OnGapItemTouchCallback selectCallback) {
        this.onGapItemTouchCallback = selectCallback;
    }

    public void setOnAddCallback(@Nullable OnAddCallback onAddCallback) {
        this.onAddCallback = onAddCallback;
    }

    public void setOnDeleteCallback(@Nullable OnDeleteCallback onDeleteCallback) {
        this.onDeleteCallback = onDeleteCallback;
    }

    public void setOnEmptyAreaCallback(@Nullable OnEmptyAreaCallback onEmptyAreaCallback) {
        this.onEmptyAreaCallback = onEmptyAreaCallback;
    }

    public void setOnEditorCallback(@Nullable OnEditorCallback onEditorCallback) {
        this.onEditorCallback = onEditorCallback;
    }

    public FreeBarCodeElement createDefaultGapBarCode(DoubleClickHelper.OnDoubleClickListener onDoubleClickListener, EventElementCallBack onEventElementCallBack) {
        return element.createDefaultGapBarCode(onDoubleClickListener, onEventElementCallBack);
    }

    public FreeLineElement createDefaultGapLine(DoubleClickHelper.OnDoubleClickListener onDoubleClickListener, EventElementCallBack onEventElementCallBack) {
        return element.createDefaultGapLine(onDoubleClickListener, onEventElementCallBack);
    }

    @Nullable
    public GapChooseContentBean getBean() {
        return bean;
    }

    public void showAddAndDeleteButton() {
        addImage.setVisibility(VISIBLE);
        deleteImage.setVisibility(VISIBLE);
    }

    public void showDeleteImage() {
        deleteImage.setVisibility(VISIBLE);
    }

    public void hideDeleteButton() {
        // GONE frees the delete button's space, while hideAddAndDeleteButton uses INVISIBLE, which
        // keeps the layout space.
        deleteImage.setVisibility(GONE);
    }

    public void hideAddAndDeleteButton() {
        addImage.setVisibility(INVISIBLE);
        deleteImage.setVisibility(INVISIBLE);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public GapItemContainerLayout getContainer() {
        return container;
    }

    //只显示预览内容
    public void setOnlyShowPreviewContent() {
        element.setOnlyShowPreviewContent(true);
    }

    //删除了一个字体ID，更新字体
    public void updateFontByDeleteId(int deleteFontId) {
        // Only direct text and time children whose template attribution id equals the deleted font
        // id are updated. Children with a null attribution and other element types are skipped.
        int childCount = element.getChildCount();
        if (childCount == 0) {
            return;
        }
        for (int i = 0; i < childCount; i++) {
            View childAt = element.getChildAt(i);
            if (childAt instanceof FreeBaseElement) {
                FreeBaseElement freeBaseElement = (FreeBaseElement) childAt;
                if (freeBaseElement instanceof FreeTextElement) {
                    FreeTextElement freeTextElement = (FreeTextElement) freeBaseElement;
                    BaseEntity templateAttribution = freeTextElement.getTemplateAttribution();
                    if (templateAttribution != null && templateAttribution.getId() == deleteFontId) {
                        freeTextElement.updateFontByDelete();
                    }
                } else if (freeBaseElement instanceof FreeTimeElement) {
                    FreeTimeElement freeTimeElement = (FreeTimeElement) freeBaseElement;
                    BaseEntity templateAttribution = freeTimeElement.getTemplateAttribution();
                    if (templateAttribution != null && templateAttribution.getId() == deleteFontId) {
                        freeTimeElement.updateFontByDelete();
                    }
                }
            }
        }
    }


    public interface OnEditorCallback {
        void onEditor(GapItemLayout gapItemLayout, GapElementLayout gapElementLayout, int position, TemplateInfo templateInfo);
    }

    public interface OnAddCallback {
        void onAdd(GapItemLayout gapItemLayout);
    }

    public interface OnDeleteCallback {
        void onDelete(GapItemLayout gapItemLayout);
    }

    public interface OnEmptyAreaCallback {
        void onEmptyClick();
    }

    /**
     * Receives this card, its element layout, and the element that was touched.
     */
    public interface OnGapItemTouchCallback {
        void onGapItemTouch(GapItemLayout gapItemLayout, GapElementLayout gapElementLayout, FreeBaseElement freeBaseElement);
    }
}
