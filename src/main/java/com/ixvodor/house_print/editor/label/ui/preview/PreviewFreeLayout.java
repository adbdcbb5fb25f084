/*
 * Renders a label template into a hidden element canvas, captures it as a rotated preview image
 * shown inside a zoomable gesture view, and exports print bitmaps at 200 or 300 dpi.
 * loadFreeDataByJson drives the main path: it resets the 200 dpi canvas and adds border, elements
 * and background through a chain of posted callbacks. createPreviewImage then captures the canvas,
 * swaps it for the image and runs the caller's task. On some device themes a parallel 300 dpi
 * canvas is filled the same way without waiting on the task. The print, crop and preview-height
 * helpers read whichever canvas the binding holds, so they rely on loading having finished.
 */
package com.ixvodor.house_print.editor.label.ui.preview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.LayoutPreviewFreeBinding;
import com.ixvodor.house_print.editor.label.element.ElementHelper;
import com.ixvodor.house_print.editor.label.utils.ViewUtils;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapLabelInfo;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateInfo;
import com.ixvodor.house_print.widget.base_widget.utils.PrintThemeChange;
import com.ixvodor.house_print.widget.base_widget.utils.gap_label.LabelUtils;
import com.ixvodor.utils_lib.BitmapUtils;

public class PreviewFreeLayout extends RelativeLayout {

    private final LayoutPreviewFreeBinding binding;
    /**
     * Mutable ARGB_8888 copy of the last captured preview, taken before the capture is recycled;
     * stays null until createPreviewImage succeeds once and is replaced on each later load.
     */
    private Bitmap previewBitmap;//随意文件夹中的界面展示图

    public PreviewFreeLayout(Context context) {
        this(context, null);
    }

    public PreviewFreeLayout(Context context, @Nullable AttributeSet attrs) {
        // Passes -1 as the default style attribute, so the three-argument constructor does the
        // inflation for every entry point.
        this(context, attrs, -1);
    }

    public PreviewFreeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates and attaches the layout to this view; every method reaches its child views
        // through this binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_preview_free, this, true);
    }

    /**
     * 创建一张预览图
     *
     * @param task 操作数据之后
     */
    private void createPreviewImage(Runnable task, float labelHeMM) {
        // The 500 ms delay gives the canvas time to draw its posted children before capture;
        // labelHeMM is not read here. If the capture returns null, nothing below runs, including
        // task, and the gesture view stays hidden.
        postDelayed(() -> {
            Bitmap bitmap = createFreeLabelPreviewBitmap(getContext());
            if (bitmap != null) {
                // Copied before the recycle two lines down, so getPreviewBitmap never hands out
                // the recycled bitmap; the kept copy is unrotated.
                previewBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                Bitmap rotateBitmap = BitmapUtils.rotateBitmap(bitmap, -90.0F);
                bitmap.recycle();

                float gestureWidth = ViewUtils.screenWidth(getContext()) - 240.0F;
                // Fits the rotated width into the screen width minus 240 px but never shrinks: a
                // 1080 px screen gives 840, so a 600 px image gives 1.4, while a 1200 px image
                // gives 0.7, which is raised to 1.
                float scale = gestureWidth / rotateBitmap.getWidth();
                scale = Math.max(scale, 1.0F);
                binding.printPreviewFreeGesture.setCurrentScale(scale);               //让横向宽度显示完整 且不偏移
                binding.printPreviewFreeGesture.post(() -> {
                    binding.printPreviewFreeImage.setImageBitmap(rotateBitmap);
                    //因为之前随意界面默认是隐藏的 所以让其展示
                    binding.printPreviewFreeGesture.setVisibility(View.VISIBLE);
                    //清除背景状态 再处理预览图
                    binding.printPreviewFreeElement.loadBackground("");
                    binding.printPreviewFreeElement.setVisibility(View.INVISIBLE);

                    //操作完一切数据之后
                    task.run();
                });
            }
        }, 500L);
    }

    private void loadFreeDataBy300Dpi(float labelHeMM, TemplateInfo templateInfo) {
        // Same reset sequence as the 200 dpi path, but each size passes through the
        // current-dpi-to-300-dpi factor.
        binding.printPreviewFreeGesture300dpi.setIntercept(true);
        binding.printPreviewFreeElement300dpi.removeAllViews();
        binding.printPreviewFreeElement300dpi.resetLabelHeightForLabelHeightInMM(labelHeMM, DeviceUtils.scaleCurrentDpiTo300Dpi());
        binding.printPreviewFreeElement300dpi.resetLinePaddingForLabelHeightInMM(labelHeMM, DeviceUtils.scaleCurrentDpiTo300Dpi());
        // Length is template width times the height-based scale times the 300 dpi factor, plus
        // padding on both ends converted to px; the factor multiplies only the width term.
        float predictLength = templateInfo.getWidth()
                * LabelUtils.getInstance().calcFreeScaleInHeight(labelHeMM)
                * DeviceUtils.scaleCurrentDpiTo300Dpi()
                + binding.printPreviewFreeElement300dpi.getLinePadding() * 2.0F * PrintThemeChange.dpiConvertPx();
        binding.printPreviewFreeElement300dpi.setLabelLengthBy300Dpi(predictLength);
        binding.printPreviewFreeElement300dpi.requestLayout();
        binding.printPreviewFreeLength300dpi.setLength(predictLength);
        binding.printPreviewFreeLength300dpi.requestLayout();
        binding.printPreviewFreeGesture300dpi.requestLayout();
        // Elements are created after the relayout, and nothing waits on this canvas, so the 300
        // dpi copy may finish before or after the caller's task.
        binding.printPreviewFreeElement300dpi.post(() -> {
            ElementHelper.createPreviewFor300dpi(binding.printPreviewFreeElement300dpi, templateInfo, labelHeMM);
        });
    }

    /**
     * 从JSON文件中载入数据
     *
     * @param labelHeight  标签纸的高度
     * @param templateInfo 数据
     */
    public void loadFreeDataByJson(float labelHeight, TemplateInfo templateInfo, Runnable task) {
        String theme = DeviceUtils.getThemeForDevice(getContext());
        // Only these three themes also build the 300 dpi canvas; every theme then builds the 200
        // dpi one, and only that one runs task when done.
        if (theme.equals("THEME_MINI")||theme.equals("THEME_SMALL_MINI")||theme.equals("THEME_ART")) {
            loadFreeDataBy300Dpi(labelHeight, templateInfo);
        }
        loadFreeDataByJsonBy200Dpi(labelHeight, templateInfo,task);
    }



    private void loadFreeDataByJsonBy200Dpi(float labelHeight, TemplateInfo templateInfo, Runnable task) {
        //在使用的时候 需要先隐藏预览图片
        binding.printPreviewFreeGesture.setVisibility(View.INVISIBLE);
        //设置拦截事件
        binding.printPreviewFreeGesture.setIntercept(true);
        // Clearing old children first makes a repeated load replace the elements instead of
        // stacking them.
        binding.printPreviewFreeElement.removeAllViews();
        //更新画布的高度与行之间的间距
        binding.printPreviewFreeElement.resetLabelHeightForLabelHeightInMM(labelHeight);
        binding.printPreviewFreeElement.resetLinePaddingForLabelHeightInMM(labelHeight);
        float initialWidth = templateInfo.getWidth();
        // Padding is converted to px; the predicted length is template width times the height
        // scale plus that padding on each side, e.g. width 300, scale 2 and padding 10 give 620.
        float linePadding = binding.printPreviewFreeElement.getLinePadding() * PrintThemeChange.dpiConvertPx();
        float scale = LabelUtils.getInstance().calcFreeScaleInHeight(labelHeight);
        float predictLength = initialWidth * scale + linePadding * 2.0F;
        binding.printPreviewFreeLength.setLength(predictLength);
        binding.printPreviewFreeElement.setLabelLength(predictLength);

        //先显示标签视图，以便生成元素与预览图
        binding.printPreviewFreeElement.setVisibility(View.VISIBLE);
        binding.printPreviewFreeElement.requestLayout();
        //再添加背景图  背景图加载完成后再生成预览图
        Runnable backgroundThenPreview = () -> binding.printPreviewFreeElement.post(() -> {
            if (templateInfo.getBean() != null) {
                binding.printPreviewFreeElement.loadBackground(templateInfo.getBean().getBackgroundUrl(),() -> {
                    //当需要查看预览图后 再让其隐藏
                    binding.printPreviewFreeElement.post(()->{
                        createPreviewImage(task, labelHeight);
                    });
                });
            } else {
                binding.printPreviewFreeElement.post(()->{
                    createPreviewImage(task, labelHeight);
                });
            }
        });
        // Posted so it runs after the layout pass above; a border, when present, loads first, and
        // element creation is nested in its completion callback.
        binding.printPreviewFreeElement.post(() -> {
            //先设置边框
            if (templateInfo.getBorder() != null) {
                binding.printPreviewFreeElement.loadBorderBeanByPreview(templateInfo.getBorder(), () -> {
                    ElementHelper.createPreviewElementForJson(binding.printPreviewFreeElement, templateInfo, scale, backgroundThenPreview);
                });
            } else {
                ElementHelper.createPreviewElementForJson(binding.printPreviewFreeElement, templateInfo, scale, backgroundThenPreview);
            }
        });
    }

    /**
     * 生成一张标签图片
     *
     * @param context 上下文
     * @return 图片
     */
    public Bitmap createFreeLabelBitmap(Context context) {
        // Picks the canvas from the application's isMini300Dpi flag rather than the theme test
        // used when loading; the 300 dpi canvas holds content only if that theme test passed.
        if (!((ConnectionApplication)(BaseApplication.get())).isMini300Dpi()) {
            return createFreeLabelBitmap200Dpi(context);
        } else {
            return createFreeLabelBitmap300Dpi(context);
        }
    }

    /**
     * 200Dpi数据
     *
     * @param context 上下文
     * @return 标签bitmap
     */
    public Bitmap createFreeLabelBitmap200Dpi(Context context) {
        //标签RelativeLayout一定存在的  于是放心继续
        return ViewUtils.createFreeLabelBitmap(context, binding.printPreviewFreeElement, true, false);
    }

    /**
     * 300Dpi数据
     *
     * @param context 上下文
     * @return 标签bitmap
     */
    public Bitmap createFreeLabelBitmap300Dpi(Context context) {
        //标签RelativeLayout一定存在的  于是放心继续
        return ViewUtils.createFreeLabelBitmap(context, binding.printPreviewFreeElement300dpi, true, false);
    }

    /**
     * Captures the 200 dpi canvas, rotates it -90 degrees and centres it on a blank bitmap the
     * size of the canvas view, then rotates the result back by 90; returns null when the capture
     * fails.
     */
    public Bitmap createFreeLabelPreviewBitmap(Context context) {
        Bitmap bitmap = createFreeLabelPreviewBitmap200Dpi(context);
        if (bitmap != null) {
            Bitmap rotateBitmap = BitmapUtils.rotateBitmap(bitmap, -90.0F);
            Bitmap targetBitmap = ViewUtils.createBankBitmap(binding.printPreviewFreeElement.getWidth(), binding.printPreviewFreeElement.getHeight(), false);
            Canvas canvas = new Canvas(targetBitmap);
            // Centring offsets are half the size difference on each axis and go negative when the
            // rotated image is larger, which clips its edges.
            canvas.drawBitmap(rotateBitmap, (targetBitmap.getWidth() - rotateBitmap.getWidth()) / 2.0F,
                    (targetBitmap.getHeight() - rotateBitmap.getHeight()) / 2.0F, null);
            canvas.setDensity(rotateBitmap.getDensity());
            canvas.save();
            return BitmapUtils.rotateBitmap(targetBitmap, 90.0F);
        } else {
            return null;
        }
    }

    /**
     * 200Dpi数据
     *
     * @param context 上下文
     * @return 标签bitmap
     */
    public Bitmap createFreeLabelPreviewBitmap200Dpi(Context context) {
        //标签RelativeLayout一定存在的  于是放心继续
        return ViewUtils.createFreeLabelBitmap(context, binding.printPreviewFreeElement, true, true);
    }

    /**
     * 随意标签纸 进行裁切
     *
     * @param cuteRight   标签
     * @param green300Dpi 300dpi数据
     * @param bitmap      标签
     * @return 裁切后
     */
    public Bitmap cuteFreeLabelBitmap(int cuteRight, boolean green300Dpi, Bitmap bitmap) {
        GapChooseContentBean gapChooseContentBean = LabelUtils.getInstance().getLabelBean(cuteRight);
        // Returns null when no label bean exists for cuteRight, before the bitmap is touched.
        if (gapChooseContentBean == null) {
            return null;
        }
        float pixDpi;
        if (green300Dpi) {
            // The 300 dpi path uses a fixed factor of 12 per gap unit instead of the theme
            // conversion.
            pixDpi = 12.0F;
        } else {
            pixDpi = PrintThemeChange.dpiConvertPx();
        }

        GapLabelInfo gapLabelInfo = gapChooseContentBean.getGapLabelInfo();
        if (gapLabelInfo == null) {
            // Without gap info a fixed margin of 2 units is used: with factor 12 and a 500 px tall
            // bitmap, this passes 0, 0, 24 and 476.
            float v = 2.0F * pixDpi;
            return ViewUtils.cuteFreeLabelBitmap(bitmap, 0, 0, (int) v, (int) (bitmap.getHeight() - v));
        } else {
            // Right and bottom both subtract the bottom gap, and top copies left; e.g. gaps top 2
            // and bottom 3 with factor 12 on an 800×400 bitmap give top 24, left 24, right 764 and
            // bottom 364.
            int left = (int) (gapLabelInfo.getTop() * pixDpi);
            int right = (int) (bitmap.getWidth() - gapLabelInfo.getBottom() * pixDpi);
            int bottom = (int) (bitmap.getHeight() - gapLabelInfo.getBottom() * pixDpi);
            int top = left;
            // With zero side gaps and equal top and bottom gaps, top and right are recomputed from
            // the top gap, giving right = width minus top.
            if (gapLabelInfo.getLeft() == 0.0F
                    && gapLabelInfo.getRight() == 0.0F
                    && gapLabelInfo.getTop() == gapLabelInfo.getBottom()) {
                //左右边距为0且上下边距一致时，两端按相同边距裁切
                top = (int) (gapLabelInfo.getTop() * pixDpi);
                right = bitmap.getWidth() - top;
            }
            // Arguments go in the order top, right, left, bottom.
            return ViewUtils.cuteFreeLabelBitmap(bitmap, top, right, left, bottom);
        }
    }

    public TemplateInfo getPreviewJson() {
        // Reads the template back from the 200 dpi canvas only.
        return binding.printPreviewFreeElement.getTemplateInfo();
    }

    public void resetLabelHeightForLabelHeightInMM(float labelHeMM) {
        binding.printPreviewFreeElement.resetLabelHeightForLabelHeightInMM(labelHeMM);
    }

    public Bitmap getPreviewBitmap() {
        return previewBitmap;
    }

    public void createPreviewForLabelHeight(TemplateInfo templateInfo, float height) {
        ElementHelper.createPreviewForLabelHeight(binding.printPreviewFreeGesture, binding.printPreviewFreeLength,
                binding.printPreviewFreeElement, templateInfo, height);
        // Only cute or black device themes refit the zoom; the post waits until ElementHelper's
        // changes reach the gesture view.
        if (DeviceUtils.checkCuteOrBlackThemeForDevice(BaseApplication.get())) {
            binding.printPreviewFreeGesture.post(()->{
                // Border for both ends is converted to px, and length is template width times the
                // height scale plus that border. It is then fitted into the screen width minus 240
                // px with a floor of 1, as in createPreviewImage.
                float twoWidth = PrintThemeChange.calcFreeTopAndBottomBorderForThemeInHeight(height) * 2.0F * PrintThemeChange.dpiConvertPx();
                float initialWidth = templateInfo.getWidth();
                float scale = LabelUtils.getInstance().calcFreeScaleInHeight(height);
                float predictLength = initialWidth * scale + twoWidth;

                float gestureWidth = ViewUtils.screenWidth(getContext()) - 240.0F;
                scale = gestureWidth / predictLength;
                scale = Math.max(scale, 1.0F);
                binding.printPreviewFreeGesture.setCurrentScale(scale);               //让横向宽度显示完整 且不偏移
            });
        }
    }

    public void setLineSwitch(boolean lineSwitch) {
        // Affects only the 200 dpi canvas.
        binding.printPreviewFreeElement.setLineSwitch(lineSwitch);
    }
}
