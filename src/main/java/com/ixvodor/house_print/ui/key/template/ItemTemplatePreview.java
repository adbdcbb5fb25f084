/*
 * Renders a non-interactive copy of a template inside a label element layout and captures it as a
 * bitmap. The constructor sets that layout to show only preview content, with lines and background
 * cleared, and the touch overrides claim every event. Both load methods clear the layout and load
 * the label content at a scale. Then, in nested callbacks, they fit the view, load the border and
 * restore the first TemplateInfo's layers, in that order. getPreviewBitmap and getSaveTemplate
 * read back the rendered layout, and canCapturePreview tells whether there is any layer to
 * capture.
 */
package com.ixvodor.house_print.ui.key.template;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.databinding.ItemTemplatePreviewBinding;
import com.ixvodor.house_print.editor.label.ui.gap.GapElementLayout;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapTemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateInfo;

public class ItemTemplatePreview extends RelativeLayout {


    private final ItemTemplatePreviewBinding binding;

    /**
     * Set only by loadTemplateInfo(GapTemplateInfo, float) once the bean is non-null; read by
     * canCapturePreview and getSaveTemplate.
     */
    private GapTemplateInfo gapTemplateInfo;

    public interface TemplateCallback {
        void onSave(Bitmap bitmap,GapTemplateInfo gapTemplateInfo);
    }

    public ItemTemplatePreview(Context context) {
        this(context, null);
    }

    public ItemTemplatePreview(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ItemTemplatePreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ItemTemplatePreviewBinding.inflate(LayoutInflater.from(context));
        binding.itemTemplatePreviewElement.setOnlyShowPreviewContent(true);
        binding.itemTemplatePreviewElement.setInterceptByPreview(true);
        binding.itemTemplatePreviewElement.setClearLine(true);
        binding.itemTemplatePreviewElement.postClearBackground(true);
        addView(binding.getRoot());
    }

    /**
     * Always intercepts, so no child view receives touch events.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        super.onInterceptTouchEvent(ev);
        return true;
    }

    /**
     * Returns true whatever the superclass returns, so every gesture is claimed by this view.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        super.dispatchTouchEvent(ev);
        return true;
    }

    public void loadTemplateInfo(GapTemplateInfo templateInfo) {
        loadTemplateInfo(templateInfo, false);
    }

    /**
     * 加载历史或模板信息
     */
    public void loadTemplateInfo(GapTemplateInfo gapTemplateInfo, boolean isFinalSize) {
        //注入原有数据
        loadTemplateInfo(gapTemplateInfo, isFinalSize ? DeviceUtils.scaleCurrentDpiTo300Dpi() : 1);
    }

    /**
     * 加载历史或模板信息
     */
    public void loadTemplateInfo(GapTemplateInfo gapTemplateInfo, float scale) {
        //注入原有数据
        binding.itemTemplatePreviewElement.removeAllViews();
        // Views are removed before this check, so a null template or bean leaves the layout empty
        // while the stored gapTemplateInfo keeps its earlier value.
        if (gapTemplateInfo == null)
            return;
        GapChooseContentBean contentBean = gapTemplateInfo.getBean();
        if (contentBean == null)
            return;
        this.gapTemplateInfo = gapTemplateInfo;
        // Fitting and the border wait for the label content, and the layers wait for the border; a
        // null or empty list leaves only the label content, with no border.
        binding.itemTemplatePreviewElement.loadLabelBean(contentBean, scale, () -> {
            resetElementScale();
            if (gapTemplateInfo.getList() == null || gapTemplateInfo.getList().isEmpty()) return;
            TemplateInfo templateInfo = gapTemplateInfo.getList().get(0);
            binding.itemTemplatePreviewElement.loadBorderBeanByHistory(templateInfo.getBorder(), () -> {
                binding.itemTemplatePreviewElement.recoverBatchTemplateInfo(getContext(), scale, templateInfo, null, null);
            });
        });
    }

    /**
     * Unlike loadTemplateInfo, this leaves the stored gapTemplateInfo unchanged and loads the
     * border through the preview path; it expects a non-null template whose list has at least one
     * entry.
     */
    public void loadTemplatePreview(GapTemplateInfo gapTemplateInfo, float scale) {
        GapChooseContentBean contentBean = gapTemplateInfo.getBean();
        TemplateInfo templateInfo = gapTemplateInfo.getList().get(0);
        binding.itemTemplatePreviewElement.removeAllViews();
        binding.itemTemplatePreviewElement.loadLabelBean(contentBean, scale, () -> {
            resetElementScale();
            binding.itemTemplatePreviewElement.loadBorderBeanByPreview(templateInfo.getBorder(), () -> {
                binding.itemTemplatePreviewElement.recoverBatchTemplateInfo(getContext(), scale, templateInfo, null, null);
            });
        });
    }

    /**
     * True only when the first list entry exists and has at least one layer.
     */
    public boolean canCapturePreview() {
        return gapTemplateInfo != null && gapTemplateInfo.getList() != null && !gapTemplateInfo.getList().isEmpty() && gapTemplateInfo.getList().get(0) != null && gapTemplateInfo.getList().get(0).getLayers() != null && !gapTemplateInfo.getList().get(0).getLayers().isEmpty();
    }

    public void getPreviewBitmap(GapElementLayout.OnPreviewBitmapCallback previewBitmapCallback) {
        binding.itemTemplatePreviewElement.getPreviewBitmap(false,previewBitmapCallback);
    }

    public void getSaveTemplate(TemplateCallback templateCallback) {
        // Pairs the captured bitmap with the template stored by the last loadTemplateInfo that had
        // a bean; with a null callback the bitmap is dropped.
        binding.itemTemplatePreviewElement.getPreviewBitmap(false, bitmap -> {
            if (templateCallback != null) {
                templateCallback.onSave(bitmap, gapTemplateInfo);
            }
        });
    }

    /**
     * Scales the inner layout about its centre so the label's max height fills this view's height
     * less 16, e.g. a view 216 high and a label height of 400 give (216-16)/400 = 0.5.
     */
    public void resetElementScale() {
        int currentHeight = getHeight() - 16;
        float labelHeight = binding.itemTemplatePreviewElement.getMaxHeight();
        float scale = currentHeight / labelHeight;
        binding.rlItemTemplatePreview.setPivotX((float) binding.rlItemTemplatePreview.getWidth() / 2);
        binding.rlItemTemplatePreview.setPivotY((float) binding.rlItemTemplatePreview.getHeight() / 2);
        binding.rlItemTemplatePreview.setScaleX(scale);
        binding.rlItemTemplatePreview.setScaleY(scale);
    }
}
