/*
 * Renders a label description into a one-bit dot matrix and returns it as a list of compressed
 * horizontal strips. getDotArrayFromPixelsForWD first builds a label-sized bitmap, either the
 * scaled background or a blank white one, and rotates it by the label angle. Each block (text,
 * line, rectangle frame or image) is drawn onto its own small bitmap, turned by the block angle,
 * clipped to the label, turned by the label angle and pasted at a position remapped for that
 * angle. The result is centred into a bitmap whose width is the print width in bits, cut into
 * strips of at most 16 KB of packed dots, thresholded, packed eight pixels per byte and
 * LZO-compressed. The static scaleRatio is overwritten on every call and is shared by all callers.
 */
package com.ixvodor.wewinprinter_api.printer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;

import com.ixvodor.wewinprinter_api.ixvodorPrinterBlockParamHelper;
import com.ixvodor.wewinprinter_api.ixvodorPrinterByteArrayHelper;
import com.ixvodor.wewinprinter_api.ixvodorPrinterLabelParamHelper;

import java.util.ArrayList;

import org.minilzo.common.LZOUtil;

public class CreateWDDotArray {
    /**
     * Lazily created singleton instance; volatile so that the double-checked lock in getInstance
     * never hands out a reference to a partly constructed object.
     */
    private static volatile CreateWDDotArray instance;
    // 高度修正比例
    public static float scaleRatio = 1.4778326f;

    /**
     * The outer null test skips the lock on every call after the first, and the inner test stops
     * two threads that both passed the outer test from each creating an instance.
     */
    public static CreateWDDotArray getInstance() {
        if (instance == null) {
            // 确保多线程同步
            synchronized (CreateWDDotArray.class) {
                if (instance == null) {
                    instance = new CreateWDDotArray();
                }
            }
        }
        return instance;
    }


    /**
     * 获取标签的打印机点阵数据
     * @param labelParamHelper 标签排版助手
     * @param previewWidth 预览宽度
     * @param previewHeight 预览高度
     * @param rotate 旋转方向，0~3 对应 0°/90°/180°/270°
     * @param scaleWidth 宽度的修正比例
     * @param scaleHeight 高度的修正比例
     * @param printWidthBytes 打印宽度（字节数）
     * @return 本标签打印的点阵图数组，异常时为 null
     */
    public ArrayList<ixvodorPrinterByteArrayHelper> getDotArrayFromPixelsForWD(ixvodorPrinterLabelParamHelper labelParamHelper, int previewWidth, int previewHeight, int rotate, float scaleWidth, float scaleHeight, int printWidthBytes) {
        // 保存需要打印的点阵数组
        ArrayList<ixvodorPrinterByteArrayHelper> helperArrayList = new ArrayList<>();
        // Holds the label bitmaps to convert; only the single final bitmap is ever added, so the
        // conversion loop below runs once per call.
        ArrayList<Bitmap> tempBitmaps = new ArrayList<>();
        // Any exception anywhere in the pipeline is caught at the end, and the method then returns
        // null instead of a partial list.
        try {
            // 记录高度修正比例
            scaleRatio = scaleHeight;

            // 最终宽度
            int w = printWidthBytes * 8;

            // 计算标签画布大小，WD打印机图像要是8的倍数
            int canvasWidth;
            int canvasHeight;
            // 点阵的最大高度
            int dotHeight;

            // For a quarter turn the label is drawn unrotated and rotated later, so the preview
            // width is scaled by scaleHeight and the preview height by scaleWidth. The height
            // becomes the printed width after rotation, so it is the value padded to a multiple of
            // 8; for example, a height of 100 scaled by 1.5 gives 150, padded to 152. dotHeight is
            // the unrotated width, which becomes the printed height.
            if (rotate == 1 || rotate == 3) {// 如果是旋转90° 或者 270°
                canvasWidth = ixvodorPrinterManager.MathFloat(previewWidth * scaleHeight);
                canvasHeight = ixvodorPrinterManager.MathFloat(previewHeight * scaleWidth);
                // 根据打印精度修改宽为8的倍数
                if (canvasHeight < 8){
                    canvasHeight = 8;
                }else if (canvasHeight % 8 > 0){
                    canvasHeight += 8-canvasHeight%8;
                }
                dotHeight = canvasWidth;
            } else {
                // Unrotated or half-turned labels scale each axis directly. A width below 8
                // becomes 8; any other width is rounded up to the next multiple of 8, for example
                // 203 becomes 208, so each printed row fills whole bytes.
                canvasWidth = ixvodorPrinterManager.MathFloat(previewWidth * scaleWidth);
                canvasHeight = ixvodorPrinterManager.MathFloat(previewHeight * scaleHeight);
                // 根据打印精度修改宽为8的倍数
                if (canvasWidth < 8){
                    canvasWidth = 8;
                }else if (canvasWidth % 8 > 0){
                    canvasWidth += 8-canvasWidth%8;
                }
                dotHeight = canvasHeight;
            }

            // The first argument clears no flags and the second sets anti-aliasing and bitmap
            // filtering, so every draw on a canvas that carries this filter is smoothed.
            PaintFlagsDrawFilter filter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

            // 有底图则缩放底图，否则新建空白画布
            Bitmap sourceBitmap = labelParamHelper.getBackground() != null
                    ? Bitmap.createScaledBitmap(labelParamHelper.getBackground(), canvasWidth, canvasHeight, false)
                    : Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888);

            // 按标签方向旋转总画布
            float labelRotation = rotate * 90;
            // The whole canvas is rotated by rotate × 90 degrees about its centre. createBitmap
            // with a matrix sizes its result to the rotated bounds, so a quarter turn swaps width
            // and height.
            Matrix labelMatrix = new Matrix();
            labelMatrix.setRotate(labelRotation, sourceBitmap.getWidth() / 2f, sourceBitmap.getHeight() / 2f);
            Bitmap labelBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), labelMatrix, false);
            // A bitmap built through a transform may be immutable, and a Canvas needs a mutable
            // bitmap, hence the copy.
            if (!labelBitmap.isMutable()) {
                labelBitmap = labelBitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
            Canvas labelCanvas = new Canvas(labelBitmap);
            // A white base is painted only when there is no background. With a background, drawing
            // TRANSPARENT in the default source-over mode leaves the scaled background pixels
            // unchanged.
            if (labelParamHelper.getBackground() == null) {
                labelCanvas.drawColor(Color.WHITE);
            } else {
                labelCanvas.drawColor(Color.TRANSPARENT);
            }
            labelCanvas.setDrawFilter(filter);

            // 得到所有的区域
            for (int i = 0; i < labelParamHelper.getBlockParamList().size(); i++) {
                // 得到其中一个块
                ixvodorPrinterBlockParamHelper blockParamHelper = labelParamHelper.getBlockParamList().get(i);

                // 获取块的画笔
                Paint paint = blockParamHelper.getPaint();

                // 块的旋转角度
                float rotation = blockParamHelper.getRotation() % 360;

                // These are block units before scaling; they are rounded and scaled further down.
                float width = blockParamHelper.getWidth();
                float height = blockParamHelper.getHeight();
                float left = blockParamHelper.getLeft();
                float top = blockParamHelper.getTop();

                // 如果是文本则判定长宽
                if (blockParamHelper.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.text){
                    // A text block with no line array is skipped entirely. Otherwise the width
                    // grows to the widest measured line (index 0 of the measured size), so the
                    // block bitmap is at least as wide as its longest line.
                    String[] blockTextList = blockParamHelper.getBlockTextParamList();
                    if (blockTextList == null) {
                        continue;
                    }

                    // 长度修正
                    for (String text : blockTextList) {
                        // 得到文字长宽
                        float[] textSize = ixvodorPrinterManager.getPaintMeasureTextSize(text, blockParamHelper.isVerticalText(), paint);
                        width = Math.max(width, textSize[0]);
                    }
                }

                // 四舍五入后的大小
                int blockWidthInt = ixvodorPrinterManager.MathFloat(width);
                int blockHeightInt = ixvodorPrinterManager.MathFloat(height);

                // 四舍五入后的位置
                int leftInt = ixvodorPrinterManager.MathFloat(left);
                int topInt = ixvodorPrinterManager.MathFloat(top);

                // 再处理位置
                if (rotate == 1||rotate == 3){// 如果是旋转90° 或者 270°
                    // The position is converted by MathFloat before scaling, and for
                    // quarter-turned labels the same axis swap as the canvas is used.
                    leftInt = ixvodorPrinterManager.MathFloat(leftInt * scaleHeight);
                    topInt = ixvodorPrinterManager.MathFloat(topInt * scaleWidth);
                }else {
                    leftInt = ixvodorPrinterManager.MathFloat(leftInt * scaleWidth);
                    topInt = ixvodorPrinterManager.MathFloat(topInt * scaleHeight);
                }

                // 绘制块的画布
                float rotationTotal = ((labelRotation + rotation) % 360 + 360) % 360;
                // rotationTotal is folded into 0..359 even for a negative block angle; for
                // example, label 270 plus block -90 gives 180. At 90 or 270 the block's scale
                // factors are swapped, as the label's were.
                int blockCanvasWidth;
                int blockCanvasHeight;
                if (rotationTotal == 90 || rotationTotal == 270){ // 交换长宽
                    blockCanvasWidth = ixvodorPrinterManager.MathFloat(blockWidthInt * scaleHeight);
                    blockCanvasHeight = ixvodorPrinterManager.MathFloat(blockHeightInt * scaleWidth);
                }else {
                    blockCanvasWidth = ixvodorPrinterManager.MathFloat(blockWidthInt * scaleWidth);
                    blockCanvasHeight = ixvodorPrinterManager.MathFloat(blockHeightInt * scaleHeight);
                }

                // Blocks that scale to zero or negative size are skipped, because createBitmap
                // rejects non-positive dimensions.
                if (blockCanvasWidth <= 0 || blockCanvasHeight <= 0) {
                    continue;
                }

                // Each block gets its own transparent bitmap, so it can be rotated and clipped on
                // its own before it is composited onto the label.
                Bitmap areaBitmap = Bitmap.createBitmap(blockCanvasWidth, blockCanvasHeight, Bitmap.Config.ARGB_8888);

                // 生成画布
                Canvas areaCanvas = new Canvas(areaBitmap);
                areaCanvas.drawColor(Color.TRANSPARENT);
                // Drawing below is done in unscaled block units. The canvas scale maps them onto
                // the scaled bitmap, using the same axis swap as the bitmap size.
                if (rotationTotal == 90 || rotationTotal == 270){
                    areaCanvas.scale(scaleHeight, scaleWidth);
                }else {
                    areaCanvas.scale(scaleWidth, scaleHeight);
                }

                // 非文本则抗锯齿设置
                if (blockParamHelper.getViewType() != ixvodorPrinterBlockParamHelper.ViewTypeEnum.text) {
                    areaCanvas.setDrawFilter(filter);
                }

                if (blockParamHelper.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.text){
                    try {
                        // 多行文本
                        if (blockParamHelper.getBlockTextParamList() == null) {
                            continue;
                        }

                        // 操作画笔防锯齿
                        paint.setAntiAlias(false);
                        paint.setDither(false);

                        // The block's own Paint is changed in place above, so its anti-alias and
                        // dither stay switched off after this call returns.
                        String[] blockTextList = blockParamHelper.getBlockTextParamList();

                        // 获得排版字体大小
                        Paint.FontMetrics fontMetrics = paint.getFontMetrics();

                        // 从画笔中取出文字大小，所有行一样高，就取第一行
                        float textSize2 = ixvodorPrinterManager.getPaintMeasureTextSize(blockTextList[0], blockParamHelper.isVerticalText(), paint)[1];
                        // The row count is the block height divided by the measured height of one
                        // line (index 1), rounded and then clamped to between 1 and the number of
                        // lines. For example, height 60 with line height 18 gives 3.33, rounded to
                        // 3; with only 2 lines this becomes 2, and each row is then 30 high.
                        float textemp = blockHeightInt / textSize2;

                        // 文本能显示多少行
                        int textHeightCount = Math.round(textemp);
                        // 最少显示一行
                        if (textHeightCount < 1){textHeightCount=1;}
                        // 不超过文本行数
                        if (textHeightCount > blockTextList.length){textHeightCount = blockTextList.length;}
                        // 总高/能显示的行数 = 每行高度
                        int stepHigh = blockHeightInt / textHeightCount;

                        // 每行的背景方块
                        Rect rect = new Rect(0, 0, blockWidthInt, stepHigh);
                        // 每行文字距离块区域顶部的位置
                        float baseLine = rect.height() / 2f - (fontMetrics.ascent + fontMetrics.descent) / 2f;

                        // baseLine centres text vertically in a row: half the row height minus the
                        // midpoint of ascent and descent. always_y_top moves down one row per
                        // drawn line, while always_x_left stays 0.
                        float always_x_left = 0f, always_y_top = 0f;// 文字应该显示的左顶点
                        // Only the first textHeightCount lines are drawn; any further lines in the
                        // array are dropped.
                        for (int index = 0; index < textHeightCount; index++) {
                            // 获取要打印的文字列
                            String text = blockTextList[index];

                            // A null line is skipped without advancing always_y_top, so the lines
                            // after it move up into its row.
                            if (text != null){
                                // 是否竖排
                                if (blockParamHelper.isVerticalText()){
                                    // 对齐方式产生的偏移
                                    float always_x = always_x_left;

                                    // 用户所选的对齐方式
                                    Paint.Align paintTextAlign = blockParamHelper.getPaintTextAlign();

                                    // 默认左
                                    if (paintTextAlign != Paint.Align.LEFT){
                                        // For vertical text the paint is set to LEFT and the
                                        // chosen alignment becomes an x offset instead: centre
                                        // uses (blockWidth − lineWidth) / 2 and right uses
                                        // blockWidth − lineWidth. The original alignment is put
                                        // back on the paint once the line is done.
                                        paint.setTextAlign(Paint.Align.LEFT);
                                        if (paintTextAlign == Paint.Align.CENTER){
                                            float lineWidth = ixvodorPrinterManager.getPaintMeasureTextSize(text, blockParamHelper.isVerticalText(), paint)[0];
                                            // 居中
                                            always_x = (blockWidthInt - lineWidth) / 2f;
                                        }else {// 右
                                            float lineWidth = ixvodorPrinterManager.getPaintMeasureTextSize(text, blockParamHelper.isVerticalText(), paint)[0];
                                            always_x = blockWidthInt - lineWidth;
                                        }
                                    }

                                    // The column is drawn by rotating the canvas −90° about the
                                    // row origin and shifting it by one row height and the
                                    // alignment offset. save/restore confines this transform to
                                    // the current line.
                                    areaCanvas.save();
                                    // 竖排通过旋转画布实现
                                    areaCanvas.rotate(-90, always_x_left, always_y_top);
                                    areaCanvas.translate(-rect.height(), always_x);

                                    float singleWidth = 0;
                                    // Characters are stacked one at a time along the rotated axis.
                                    // singleWidth accumulates each character's measured extent
                                    // (index 0), and each baseline centres the glyph on half of
                                    // that extent.
                                    for (int j = 0; j < text.length(); j++) {
                                        char wordChar = text.charAt(j);
                                        float[] fontWidths = ixvodorPrinterManager.getPaintMeasureFontSize(wordChar, blockParamHelper.isVerticalText(), paint);

                                        float charHeightHalf = fontWidths[0]/2;// 旋转的字体基准点
                                        float baseLineTemp = charHeightHalf - (fontMetrics.ascent+fontMetrics.descent)/2f;

                                        // 挨个写
                                        areaCanvas.drawText(String.valueOf(wordChar), always_x_left,
                                                always_y_top +singleWidth
                                                + baseLineTemp,
                                                paint);

                                        // The underline is drawn per character, 2 px short of that
                                        // character's far edge, with a default paint. For a block
                                        // rotated by 180 the start and end x are swapped.
                                        if (blockParamHelper.getPaintTextUnderLine()) { // 竖排下划线
                                            Paint p = new Paint();
                                            p.setStrokeWidth(2);
                                            float x = always_x_left;
                                            float stopX = fontWidths[1];
                                            if (rotation == 180) {
                                                x = always_x_left + fontWidths[1];
                                                stopX = always_x_left;
                                            }
                                            // 下划线
                                            areaCanvas.drawLine(x,
                                                    always_y_top +singleWidth  + fontWidths[0] - 2,
                                                    stopX,
                                                    always_y_top +singleWidth + fontWidths[0] - 2, p);
                                        }
                                        singleWidth += fontWidths[0];
                                    }

                                    areaCanvas.restore();
                                    paint.setTextAlign(paintTextAlign);

                                }else {
                                    // 斜体会改变宽度，考虑斜体，宽度+斜体的正切值
                                    float skewX = paint.getTextSkewX();
                                    if (skewX != 0){
                                        skewX = rect.height() * (float) Math.tan(Math.abs(skewX));
                                    }else {
                                        skewX = 0;
                                    }

                                    // 判断对齐方式
                                    float always_x;// 对齐位置
                                    // always_x is the x passed to drawText for the chosen
                                    // alignment: the block's middle for CENTER, its right edge for
                                    // RIGHT, and 0 otherwise.
                                    switch (blockParamHelper.getPaintTextAlign()){
                                        case CENTER:// 文字居中
                                            always_x = (blockWidthInt / 2f) - (skewX / 2f);
                                            break;
                                        case RIGHT:// 文字右侧
                                            always_x = blockWidthInt - skewX;
                                            break;
                                        case LEFT:// 文字左侧
                                        default:
                                            always_x = always_x_left;
                                            break;
                                    }

                                    areaCanvas.drawText(text, always_x, always_y_top + baseLine, paint);

                                    // 画下划线
                                    if (blockParamHelper.getPaintTextUnderLine()){
                                        Paint p = new Paint();
                                        p.setStrokeWidth(2);

                                        // The underline sits 2 px above the bottom of the row and
                                        // spans the measured text width. For CENTER the anchor
                                        // moves left by half of that width and for RIGHT by all of
                                        // it, to find the left end of the line.
                                        float textHeight = rect.height() + always_y_top - 2;
                                        float textWidth;

                                        switch (blockParamHelper.getPaintTextAlign()){
                                            case CENTER:// 文字居中
                                                textWidth = paint.measureText(text) / 2f;
                                                always_x = always_x - textWidth;
                                                break;
                                            case RIGHT:// 文字右侧
                                                textWidth = paint.measureText(text);
                                                always_x = always_x - textWidth;
                                                break;
                                            case LEFT:// 文字左侧
                                            default:
                                                break;
                                        }
                                        areaCanvas.drawLine(always_x, textHeight, always_x + paint.measureText(text), textHeight, p);
                                    }
                                }

                                // 文字按序排下来
                                always_y_top += (float) rect.height();
                            }

                        }
                    } catch (Exception e) {
                        // A text failure is only logged; the block still goes through rotation and
                        // compositing with whatever was drawn before the failure.
                        System.out.println("重写文本至图片异常，原因：" + e.toString());
                    }
                }

                // 可能是线条
                if (blockParamHelper.getViewType().toString().endsWith("line")) { // 重绘线、线框
                    // View types whose name ends in "line" are drawn as strokes. Half the stroke
                    // width is used as padding, so a stroke centred on the path does not spill
                    // past the top edge.
                    try {
                        Paint p = new Paint();
                        p.setStrokeWidth(blockParamHelper.getLineWidth());//设置线宽
                        p.setAntiAlias(true);
                        p.setStyle(Paint.Style.STROKE);
                        float padding = blockParamHelper.getLineWidth() / 2f;
                        Path path = new Path();
                        // The frame is one open path from (0, padding) back round to (padding,
                        // padding). It uses the unrounded width and height, with the right edge at
                        // width − padding and the bottom at height − padding; for example, width
                        // 100, height 40 and line width 4 put the corners at x 98 and y 38.
                        if (blockParamHelper.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.rectangle_line) { // 矩形边框
                            int offsetX = ixvodorPrinterManager.MathFloat(width - padding);
                            int offsetY = ixvodorPrinterManager.MathFloat(padding + height - padding * 2);

                            path.moveTo(0, padding);
                            path.lineTo(offsetX, padding);
                            path.lineTo(offsetX, offsetY);
                            path.lineTo(padding, offsetY);
                            path.lineTo(padding, padding);
                        } else { // 重绘线
                            // Every other line type is a single horizontal stroke across
                            // blockWidthInt at y = padding.
                            path.moveTo(0, padding);
                            path.lineTo(blockWidthInt, padding);
                        }
                        areaCanvas.drawPath(path, p);
                    } catch (Exception e) {
                        System.out.println("重绘线、线框至图片异常，原因：" + e.toString());
                    }
                }

                if (blockParamHelper.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.image){
                    Paint p = new Paint();
                    p.setStrokeWidth(1);//设置线宽
                    p.setAntiAlias(true);
                    p.setStyle(Paint.Style.FILL);

                    // A missing bitmap or a failed copy skips the block. Only the copy is drawn,
                    // and it is recycled in finally, so the block's own bitmap is left untouched.
                    if (blockParamHelper.getBitmap() == null) {
                        continue;
                    }

                    // 避免原图被修改
                    Bitmap newImage = blockParamHelper.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
                    if (newImage == null) {
                        continue;
                    }
                    try {
                        // 图片的自适应绘制
                        Matrix zoomMatrix = new Matrix();
                        // The image is shrunk by 1 / getImageScaleMultiple and centred in the
                        // block at x = (blockWidth − imageWidth / multiple) / 2. For example, a
                        // 200 px image with multiple 2 in a 150 px block is drawn 100 px wide at x
                        // 25.
                        zoomMatrix.postScale(1f / blockParamHelper.getImageScaleMultiple(), 1f / blockParamHelper.getImageScaleMultiple());
                        float x = (blockWidthInt - newImage.getWidth() / blockParamHelper.getImageScaleMultiple()) / 2f;
                        float y = (blockHeightInt - newImage.getHeight() / blockParamHelper.getImageScaleMultiple()) / 2f;
                        zoomMatrix.postTranslate(x, y);

                        areaCanvas.drawBitmap(newImage, zoomMatrix, p);

                        // 恢复
                        zoomMatrix.postTranslate(-x, -y);
                    } catch (Exception e) {
                        System.out.println("重写图像至图片异常，原因：" + e.toString());
                        // A drawing failure drops this image block entirely, unlike text and line
                        // failures, which still composite.
                        continue;
                    } finally {
                        if (!newImage.isRecycled()) {
                            newImage.recycle();
                        }
                    }
                }

                // 按块自身角度旋转
                Matrix matrix = new Matrix();
                // The block rotates about its bitmap centre, and the result is sized to the
                // rotated bounds. This is why the placement rectangle below uses rotatedImage's
                // size, not the block's.
                matrix.setRotate(rotation, areaBitmap.getWidth() / 2f, areaBitmap.getHeight() / 2f);
                Bitmap rotatedImage = Bitmap.createBitmap(areaBitmap, 0, 0, areaBitmap.getWidth(), areaBitmap.getHeight(), matrix, false);

                // 判断块的位置是否会超过标签的大小，超过得裁剪
                Rect canvasRect = new Rect(0, 0, canvasWidth, canvasHeight);
                // The block rectangle at its label position is checked against the label bounds by
                // getNewBlockRect. An empty result skips the block; otherwise that rectangle's
                // offset from the block's top-left gives the crop origin inside rotatedImage.
                Rect newBlockRect = ixvodorPrinterManager.getNewBlockRect(canvasRect,
                        new Rect(leftInt, topInt, leftInt + rotatedImage.getWidth(), topInt + rotatedImage.getHeight()));
                if (newBlockRect.isEmpty()) {
                    if (!rotatedImage.isRecycled()) {
                        rotatedImage.recycle();
                    }
                    continue;
                }

                Bitmap cropImage = Bitmap.createBitmap(rotatedImage, newBlockRect.left - leftInt, newBlockRect.top - topInt,
                        newBlockRect.width(), newBlockRect.height(), null, false);
                if (!rotatedImage.isRecycled()) {
                    rotatedImage.recycle();
                }

                // 再按标签方向旋转
                Matrix labelRotateMatrix = new Matrix();
                // The clipped piece is turned by the label angle so that it lines up with
                // labelBitmap, which was rotated the same way.
                labelRotateMatrix.setRotate(labelRotation, cropImage.getWidth() / 2f, cropImage.getHeight() / 2f);
                Bitmap copyImage = Bitmap.createBitmap(cropImage, 0, 0, cropImage.getWidth(), cropImage.getHeight(), labelRotateMatrix, false);

                int[] point = new int[2];
                point[0] = Math.max(leftInt, 0);
                point[1] = Math.max(topInt, 0);

                // The unrotated top-left, clamped at 0, is remapped into the rotated canvas. For
                // 90° x = canvasHeight − top − piece height and y = left; for 180° both axes are
                // mirrored; for 270° x = top and y = canvasWidth − left − piece width. For
                // example, at 90° with canvasHeight 160, top 20 and a piece 30 high, x is 110.
                int[] point90 = new int[2];
                point90[0] = canvasHeight - Math.max(topInt, 0) - newBlockRect.height();
                point90[1] = Math.max(leftInt, 0);

                int[] point180 = new int[2];
                point180[0] = canvasWidth - Math.max(leftInt, 0) - newBlockRect.width();
                point180[1] = canvasHeight - Math.max(topInt, 0) - newBlockRect.height();

                int[] point270 = new int[2];
                point270[0] = Math.max(topInt, 0);
                point270[1] = canvasWidth - Math.max(leftInt, 0) - newBlockRect.width();

                Point pointResult = new Point(0, 0);
                // 全局旋转平移
                switch (rotate) {
                    case 1:// 90
                        pointResult.x = point90[0];
                        pointResult.y = point90[1];
                        break;
                    case 2:// 180
                        pointResult.x = point180[0];
                        pointResult.y = point180[1];
                        break;
                    case 3:// 270
                        pointResult.x = point270[0];
                        pointResult.y = point270[1];
                        break;
                    default:
                        pointResult.x = point[0];
                        pointResult.y = point[1];
                        break;
                }

                // 显示水平显示
                if (pointResult.x < 0){
                    pointResult.x = 0;
                }
                // 显示垂直显示
                if (pointResult.y < 0){
                    pointResult.y = 0;
                }

                // 重绘总画布
                labelCanvas.drawBitmap(copyImage,
                        pointResult.x,
                        pointResult.y, null);

                ixvodorPrinterManager.getInstance().saveDebugImage(copyImage, "block_"+(i+1));

                if (!copyImage.isRecycled()) {
                    copyImage.recycle();
                }
            }

            // 按打印宽度居中拼接最终图
            Bitmap bitmapFinish = Bitmap.createBitmap(w, labelBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            // The final bitmap is exactly w = printWidthBytes × 8 pixels wide and as tall as the
            // label, and the label is centred in it; for example, w 384 with a label 320 wide
            // gives an offset of 32.
            Canvas finishCanvas = new Canvas(bitmapFinish);
            finishCanvas.drawColor(Color.TRANSPARENT);
            finishCanvas.setDrawFilter(filter);
            int offsetX = (bitmapFinish.getWidth() - labelBitmap.getWidth()) / 2;
            if (offsetX >= 0) {
                finishCanvas.drawBitmap(labelBitmap, offsetX, 0f, null);
            } else {
                // 标签比打印宽度宽，截取中间部分
                int cut = Math.abs(offsetX);
                // A label wider than w is cut equally from both sides; for example, a 400 px label
                // into 384 cuts 8 px from each side before drawing into the full final rectangle.
                Rect srcRect = new Rect(cut, 0, labelBitmap.getWidth() - cut, bitmapFinish.getHeight());
                finishCanvas.drawBitmap(labelBitmap, srcRect, new Rect(0, 0, bitmapFinish.getWidth(), bitmapFinish.getHeight()), null);
            }
            // labelBitmap is no longer needed once it has been drawn into the final bitmap.
            if (!labelBitmap.isRecycled()) {
                labelBitmap.recycle();
            }

            // 切标签
            tempBitmaps.add(bitmapFinish);

            // 对分割的图片生成点阵数组
            for (int k = 0; k < tempBitmaps.size(); k++) {
                Bitmap labelPart = tempBitmaps.get(k);
                ixvodorPrinterManager.getInstance().saveDebugImage(labelPart, "label_"+(k+1));
                // width3 is at most w, and height3 is at most dotHeight, the dimension that lies
                // along the printed height.
                int width3 = Math.min(labelPart.getWidth(), w);
                int height3 = Math.min(labelPart.getHeight(), dotHeight);

                // WD打印机每次最多16KB
                float printerCutSize = 1024 * 16;

                // 每行字节数
                int printerCutWidth = width3 / 8;
                if (width3 % 8 > 0) {
                    printerCutWidth++;
                }
                // Rows per strip are 16384 bytes divided by the bytes per row. At width 384 (48
                // bytes) that is MathFloat(341.33); if this gives 341, an 800-row label needs 3
                // strips of 341, 341 and 118 rows.
                int printerCutHeight = ixvodorPrinterManager.MathFloat(printerCutSize / printerCutWidth);

                // 计算切几条
                int printerCutStep = height3 / printerCutHeight;
                if (height3 % printerCutHeight > 0) {
                    printerCutStep++;
                }

                // 挨个条目打印
                for (int i = 0; i < printerCutStep; i++) {
                    // m is the strip's left edge and stays 0. Every strip but the last is full
                    // height, and the last takes whatever rows remain.
                    int m = 0,h = 0;

                    // 非最后一步则按最大量，最后一步是总量减去切割过的量
                    if (i == printerCutStep-1){
                        h = height3 - printerCutHeight * i;
                    }else {
                        h = printerCutHeight;
                    }

                    Bitmap bitmapFinish2 = Bitmap.createBitmap(labelPart, m, i * printerCutHeight, width3, h);

                    // 点阵大小
                    byte[] mPrtData = new byte[printerCutWidth * h];

                    // 像素
                    int[] mPixels = new int[width3 * h];
                    // mPixels holds width3 × h ARGB pixels row by row, and mPrtData holds
                    // printerCutWidth bytes for each of those rows.
                    bitmapFinish2.getPixels(mPixels, 0, width3, 0, 0, width3, bitmapFinish2.getHeight());

                    // 获取灰度化阈值
                    int mPixFlor = ixvodorPrinterManager.defaultBufferSize;

                    // printerDot collects one '0' or '1' character per pixel until it holds eight,
                    // and it is then packed into one byte.
                    String printerDot = "";

                    for (int index = 0; index < h; index++) {
                        for (int index2 = 0; index2 < width3; index2++) {
                            if (index * width3 + index2 > width3*h){
                                break;
                            }
                            // Each RGB channel is set to 0 or 255 by comparing it with mPixFlor,
                            // and the pixel is rebuilt with its alpha. Only exactly 0 (fully
                            // transparent black) or 0xFFFFFFFF (opaque white) yields a 0 bit;
                            // every other result yields a 1 bit.
                            int gray = mPixels[index * width3 + index2];

                            int R = (gray & 0xFF0000) >> 16; // 取高两位
                            int G = (gray & 0xFF00) >> 8; // 取中两位
                            int B = gray & 0xFF; // 取低两位

                            R = R >= mPixFlor ? 255 : 0;
                            G = G >= mPixFlor ? 255 : 0;
                            B = B >= mPixFlor ? 255 : 0;

                            // The signed shift sign-extends the alpha of opaque pixels, but
                            // shifting it left by 24 again restores the original alpha byte.
                            int A = (gray & 0xff000000) >> 24;
                            gray = A << 24 | R << 16 | G << 8 | B;
                            // 透明或白色不打印
                            if (gray == 0 || gray == 0xFFFFFFFF) {
                                printerDot += "0";
                            } else {
                                printerDot += "1";
                            }

                            // 行尾不足8位补0
                            if (index2 == width3 - 1 && printerDot.length() < 8) {
                                // At the last pixel of a row, an incomplete byte is padded with 0
                                // bits on the right, so the next row starts a fresh byte.
                                for (int j = printerDot.length(); j < 8; j++) {
                                    printerDot += "0" ;
                                }
                            }

                            // 集满8位
                            if (printerDot.length() == 8) {
                                // 点阵值
                                int mDotsByte = Integer.parseInt(printerDot, 2);

                                // 绘制点阵的下标
                                int index3 = ((index2+7) / 8 * 8 + 1) / 8 -1 + printerCutWidth * index;

                                // index3 is the byte for the pixel just completed: ((index2 + 7) /
                                // 8 × 8 + 1) / 8 − 1, plus the row offset. For example, index2 7
                                // gives (1 × 8 + 1) / 8 − 1 = 0, the first byte of the row, and
                                // index2 15 gives byte 1.
                                mPrtData[index3] = (byte) (mDotsByte & 0xff);

                                // 矫正字节的高低位
                                if ((index3 + 1) % 2 == 0) {
                                    // When a byte lands at an odd index it is swapped with the
                                    // byte before it, so within each pair the byte for the later 8
                                    // pixels is stored first. The pairing follows the absolute
                                    // index in mPrtData, not the position within a row.
                                    byte bitmapByte = mPrtData[index3 - 1];
                                    mPrtData[index3 - 1] = mPrtData[index3];
                                    mPrtData[index3] = bitmapByte;
                                }

                                printerDot = "";
                            }
                        }
                    }

                    // 保存条目到打印队列
                    ixvodorPrinterByteArrayHelper arrayHelper = new ixvodorPrinterByteArrayHelper();
                    // Each strip records its pixel width, its height and its top offset within the
                    // label, and its packed bytes are LZO1X-compressed. Strips are appended in
                    // top-to-bottom order.
                    arrayHelper.setWidth(width3);
                    arrayHelper.setHeight(h);
                    arrayHelper.setLeft(0);
                    arrayHelper.setTop(i * printerCutHeight);

                    // 对原始数组进行压缩
                    byte[] array = LZOUtil.lzo1xCompress(mPrtData);
                    arrayHelper.setByteArray(array);
                    helperArrayList.add(arrayHelper);

                    if (!bitmapFinish2.isRecycled()) {
                        bitmapFinish2.recycle();
                    }
                }

                // labelPart is the same object as bitmapFinish, so it is recycled here.
                if (!labelPart.isRecycled()) {
                    labelPart.recycle();
                }
            }
            tempBitmaps.clear();

            // 对原始图进行回收
            if (labelParamHelper.getBackground()!=null) {
                // The caller's background bitmap is recycled and cleared on the label helper, so a
                // later call with the same helper draws on a blank white canvas.
                if (!labelParamHelper.getBackground().isRecycled()) {
                    labelParamHelper.getBackground().recycle();
                    labelParamHelper.setBackground(null);
                }
            }

            // 对最终图进行回收
            if (!bitmapFinish.isRecycled()) {
                // bitmapFinish was already recycled as labelPart inside the loop, so this check
                // makes the call a no-op.
                bitmapFinish.recycle();
            }

        } catch (Exception e) {
            // On any failure the strips built so far are discarded and null is returned.
            System.out.println("生成块点阵内容异常，原因：" + e.toString());
            return null;
        }

        return helperArrayList;
    }

}
