/*
 * Image element built on BaseOperationEditorView, holding a cached display bitmap, its aspect
 * ratio, a drawing matrix and a target pixel size. A resize goes from changeImageParams to
 * checkViewWidthHeight, which clamps the width between the minimum and the print-area width while
 * keeping the ratio (a square for paster_image). It then records the result in bitmapWH and in the
 * start size. changeImageParams then sets scaleWH, and resetImagePoint rebuilds the matrix from
 * scaleWH, the dx and dy offsets, the button half sizes and defaultSpace. onChildDraw copies
 * bitmapWH into the start size and draws the bitmap rotated about the view centre. flipBitmap
 * mirrors the cached bitmap horizontally.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.base;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixvodor.house_print.editor.sc.ui.editor.base.enumC.EditorElementTypeEnum;
import com.ixvodor.utils_lib.ConversionUtils;

/**
 * 基础图片编辑View
 * 继承自BaseOperationEditorView 拥有基础的显示 关闭这些功能
 */
public class ImageEditorView extends BaseOperationEditorView {
    /**
     * 当前图片View的Bitmap 转成的16进制 编码字符串
     */
    private String ImageBitmapHexString = "";
    /**
     * 图片原始宽高比例 es:2:1 1:1
     * 原始宽高比
     */
    private float ImageOriginalProportion = 1;
    /**
     * 图片所在路径
     */
    private String ImageBitmapPathString = "";
    /**
     * 当前图片亮度
     */
    private float ImageBitmapBrightness = 0;
    /**
     * 当前图片对比度
     */
    private float ImageBitmapContrast = 0;
    /**
     * SVG图片存储的bitmap地址
     */
    private String mSvgBitmapPath = "";
    /**
     * 当前图片实际宽高px
     */
    private int[] bitmapWH = {0, 0};
    /**
     * bitmap本身缩放倍数
     */
    private float scaleWH = 1;
    /**
     * 当前图片偏移矩阵
     */
    private Matrix matrix = new Matrix();
    /**
     * 图片编辑View的显示Bitmap
     */
    private Bitmap viewCacheBitmap = null;
    /**
     * 图片是否进行了翻转
     */
    private boolean flipImage = false;

    public ImageEditorView(RelativeLayout printArea) {
        super(printArea);
    }

    /**
     * 按比例缩放/翻转Bitmap
     */
    private Bitmap reverseImage(Bitmap bitmap, int x, int y) {
        Matrix matrix = new Matrix();
        matrix.postScale(x, y); //负值即为镜像翻转
        // Returns a new filtered bitmap with the scale applied; the source bitmap is left as it
        // was.
        Bitmap convertBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return convertBmp;
    }

    /**
     * 改变图片长宽比例
     *
     * @param scale 缩放倍数
     */
    public void changeBitmap(float scale) {
        // Multiplies into the running factor, so 2 followed by 0.5 returns to 1. The effect shows
        // only after resetImagePoint rebuilds the matrix.
        scaleWH = scaleWH * scale;
    }

    @Override
    public void changeImageParams(float scaleMultiple) {
        // Captured before any resize. When a bitmap exists this is its pixel width, which makes
        // scaleWH below an absolute scale of the bitmap.
        float oldWidth = viewCacheBitmap != null ? viewCacheBitmap.getWidth() : getViewStartWidth();
        // For example, a start width of 200 with scaleMultiple 1.5 gives 300, and a ratio of 2
        // then gives a height of 150.
        float MoveStartWidth = getViewStartWidth() * scaleMultiple;
        //图片按照宽高自由比例等比放大 计算同等比例高度
        setViewStartWidth(ConversionUtils.MathFloat(MoveStartWidth));
        setViewStartHeight(ConversionUtils.MathFloat(MoveStartWidth / getImageOriginalProportion()));
        // paster_image is forced to a square, and here the width is truncated by a cast rather
        // than passed through MathFloat.
        if (getCurrentElementType() == EditorElementTypeEnum.paster_image) {
            setViewStartWidth((int) MoveStartWidth);
            setViewStartHeight((int) MoveStartWidth);
        }
        //最终尺寸判断及调整
        checkViewWidthHeight(getViewStartWidth(), getViewStartHeight());
        // For paster_image the longer bitmap side is fitted to the width: 300 / 600 gives 0.5.
        // Otherwise it is the new width over oldWidth, so a 600 px wide bitmap resized to 300 also
        // gives 0.5.
        if (viewCacheBitmap != null && getCurrentElementType() == EditorElementTypeEnum.paster_image) {
            scaleWH = (float) getViewStartWidth() / Math.max(viewCacheBitmap.getWidth(), viewCacheBitmap.getHeight());
        } else {
            scaleWH = getViewStartWidth() / oldWidth;
        }
    }

    protected void setImageBitmapBrightness(float imageBitmapBrightness) {
        ImageBitmapBrightness = imageBitmapBrightness;
    }

    protected void setImageBitmapContrast(float imageBitmapContrast) {
        ImageBitmapContrast = imageBitmapContrast;
    }

    /**
     * 参数合理性检测
     *
     * @param StartWidth  当前View宽度
     * @param StartHeight 当前View高度
     */
    @Override
    public void checkViewWidthHeight(float StartWidth, float StartHeight) {

        // The starting MinHeight value is replaced by the branch below, so only MinWidth and
        // MaxWidth set the limits.
        float MinWidth = getSelectedViewMinWidth();
        float MinHeight = getViewButtonHalfHeight() * 4;
        float MaxWidth = getSelectedViewMaxWidth();
        if (getCurrentElementType() != EditorElementTypeEnum.paster_image) {
            MinHeight = MinWidth / getImageOriginalProportion();
        } else {
            MinHeight = MinWidth;
        }
        // The smaller side drives the clamp. With ratio 0.5, size 40 x 80 and a minimum width of
        // 100, the width becomes 100 and the height becomes 200.
        if (StartWidth < StartHeight) {//比较宽度和高度 宽度优先 按照原始比例等比缩放
            if (StartWidth < MinWidth) {
                StartWidth = MinWidth;
            }
            if (StartWidth > MaxWidth) {
                StartWidth = MaxWidth;
            }
            if (getCurrentElementType() != EditorElementTypeEnum.paster_image) {
                StartHeight = StartWidth / getImageOriginalProportion();
            } else {
                StartHeight = StartWidth;
            }

        } else {//高度优先
            // In the height-led branch only a lower bound applies to the height; the width limit
            // is enforced after the width is derived from the height.
            if (StartHeight < MinHeight) {
                StartHeight = MinHeight;
            }
            if (StartHeight > Integer.MAX_VALUE) {
                StartHeight = Integer.MAX_VALUE;
            }

            if (getCurrentElementType() == EditorElementTypeEnum.paster_image) {
                StartWidth = StartHeight;
            } else {
                StartWidth = StartHeight * getImageOriginalProportion();
            }
            // For example, with ratio 2, a 500 px print area and a request of 800 x 400, the width
            // is clamped to 500 and the height is recomputed as 250.
            if (StartWidth > MaxWidth) {
                StartWidth = MaxWidth;
                if (getCurrentElementType() == EditorElementTypeEnum.paster_image) {
                    StartHeight = StartWidth;
                } else {
                    StartHeight = StartWidth / getImageOriginalProportion();
                }
            }
        }
        // bitmapWH is updated before the positivity check below, so it takes the clamped size even
        // when the start size is left unchanged.
        if (StartWidth != getBitmapWH()[0] || StartHeight != getBitmapWH()[1]) {
            setBitmapWH(new int[]{ConversionUtils.MathFloat(StartWidth), ConversionUtils.MathFloat(StartHeight)});
        }
        // Zero or negative results, for example from a zero ratio, leave the stored start width
        // and height untouched.
        if (StartWidth <= 0 || StartHeight <= 0) {
            return;
        }

        setViewStartWidth(ConversionUtils.MathFloat(StartWidth));
        setViewStartHeight(ConversionUtils.MathFloat(StartHeight));
    }

    /**
     * Images have no text parameters, so this override does nothing for this view.
     */
    @Override
    public void changeTextParams(float scaleMultiple) {

    }

    /**
     * 翻转图片
     */
    public void flipBitmap() {
        // With no cached bitmap neither the bitmap nor the flip flag changes.
        if (viewCacheBitmap != null) {
            setFlipImage(!isFlipImage());
            // Each call mirrors the current bitmap, so two calls restore the original orientation
            // while the flag toggles in step.
            viewCacheBitmap = reverseImage(viewCacheBitmap, -1, 1);
            postInvalidate();
        }
    }

    public int[] getBitmapWH() {
        return bitmapWH;
    }

    @Override
    public EditorElementTypeEnum getCurrentElementType() {
        return EditorElementTypeEnum.image;
    }

    public float getImageBitmapBrightness() {
        return ImageBitmapBrightness;
    }

    public float getImageBitmapContrast() {
        return ImageBitmapContrast;
    }

    public String getImageBitmapHexString() {
        return ImageBitmapHexString;
    }

    public String getImageBitmapPathString() {
        return ImageBitmapPathString;
    }

    public float getImageOriginalProportion() {
        return ImageOriginalProportion;
    }

    @Override
    public Matrix getMatrix() {
        return matrix;
    }

    @Override
    public int getSelectedViewMaxWidth() {
        // Without a print area there is effectively no upper limit on the width.
        if (printArea != null) {
            return printArea.getWidth();
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public int getSelectedViewMinWidth() {
        // Falls back to twice the button half width when the ratio is not positive.
        float minTheMinWidth = getViewButtonHalfWidth() * 2;
        if (getImageOriginalProportion() > 0) {
            // A ratio of 1 or less uses minGraphicWidth; a wider image uses minGraphicHeight times
            // the ratio, so a ratio of 2 with 100 gives 200.
            minTheMinWidth = getImageOriginalProportion() <= 1 ? minGraphicWidth : ConversionUtils.MathFloat((minGraphicHeight * getImageOriginalProportion()));
        }
        // The minimum is never smaller than one button width. With a half width of 24, the lower
        // bound is 48.
        minTheMinWidth = minTheMinWidth < getViewButtonHalfWidth() * 2 ? getViewButtonHalfWidth() * 2 : minTheMinWidth;
        // The result follows the current scale multiple, so a minimum of 100 at scale 1.5 becomes
        // 150.
        return ConversionUtils.MathFloat(minTheMinWidth * getViewScaleMultiple());
    }

    public Bitmap getViewCacheBitmap() {
        return viewCacheBitmap;
    }

    /**
     * 获取SVG bitmap存储的路径地址
     */
    public String getmSvgBitmapPath() {
        return mSvgBitmapPath;
    }

    /**
     * 新建图片后初始化 - 设置原始宽高比例
     *
     * @param w View宽度
     * @param h View高度
     */
    @Override
    public void initConstructor(int w, int h) {

        // Stores width over height as a float, so 400 x 200 gives 2; an h of 0 yields Infinity or
        // NaN.
        setImageOriginalProportion((float) w / (float) h);
    }

    public boolean isFlipImage() {
        return flipImage;
    }

    @Override
    public void onChildDraw(Canvas canvas) {
        try {
            // Missing or recycled bitmaps are skipped, so nothing is drawn for the image.
            if (viewCacheBitmap == null || viewCacheBitmap.isRecycled()) {
                return;
            }
            // A zero entry in bitmapWH is filled from the bitmap's own pixel size.
            if (getBitmapWH()[0] == 0 || getBitmapWH()[1] == 0) {
                setBitmapWH(new int[]{viewCacheBitmap.getWidth(), viewCacheBitmap.getHeight()});
            }
            // The start size follows bitmapWH, so the size computed by checkViewWidthHeight
            // becomes the view size when the image is drawn.
            if (getBitmapWH()[0] != getViewStartWidth() || getBitmapWH()[1] != getViewStartHeight()) {
                setViewStartWidth(getBitmapWH()[0]);
                setViewStartHeight(getBitmapWH()[1]);
            }
            canvas.save();
            // Rotates about the view centre; the save and restore pair keeps the rotation from
            // affecting later drawing on the same canvas.
            canvas.rotate(getViewDegree(), getWidth() / 2F, getHeight() / 2F);
            canvas.drawBitmap(viewCacheBitmap, matrix, paint);
            canvas.restore();
        } catch (Exception e) {
            System.out.println("绘制图片至画布异常，原因：" + e.getMessage());
        }
    }

    /**
     * 重置当前图片操作View点
     */
    @Override
    public void resetImagePoint() {
        // Scale comes before translate, so the offsets are in view pixels and are not multiplied
        // by scaleWH.
        matrix.reset();

        matrix.postScale(scaleWH, scaleWH);
        if (getCurrentElementType() == EditorElementTypeEnum.paster_image && viewCacheBitmap != null) {
            //居中
            int middleStartX = (int) ((getViewStartWidth() - viewCacheBitmap.getWidth() * scaleWH) / 2.0f) + defaultSpace;
            int middleStartY = (int) ((getViewStartHeight() - viewCacheBitmap.getHeight() * scaleWH) / 2.0f) + defaultSpace;
            // Adds the button half size to dx and dy, so the image starts inside the room left for
            // the corner buttons.
            matrix.postTranslate(dx + (float) getViewButtonHalfWidth() + middleStartX, dy + (float) getViewButtonHalfHeight() + middleStartY);
        } else {
            matrix.postTranslate(dx + (float) getViewButtonHalfWidth() + defaultSpace, dy + (float) getViewButtonHalfHeight() + defaultSpace);
        }
    }

    public void setBitmapWH(int[] bitmapWH) {
        this.bitmapWH = bitmapWH;
    }

    public void setFlipImage(boolean flipImage) {
        this.flipImage = flipImage;
    }

    public void setImageBitmapHexString(String imageBitmapHexString) {
        ImageBitmapHexString = imageBitmapHexString;
    }

    public void setImageBitmapPathString(String imageBitmapPathString) {
        ImageBitmapPathString = imageBitmapPathString;
    }

    public void setImageOriginalProportion(float imageOriginalProportion) {
        ImageOriginalProportion = imageOriginalProportion;
    }

    public void setmSvgBitmapPath(String mSvgBitmapPath) {
        this.mSvgBitmapPath = mSvgBitmapPath;
    }

}
