/*
 * Renders a label layout (an optional background plus text, line, rectangle and image blocks) into
 * one bitmap and converts it into compressed 1-bit print bands. Each block is drawn on its own
 * scaled canvas, turned by its own angle, clipped to the label area and turned again by the
 * label's quarter-turn count. It is then composited onto a label canvas that was turned the same
 * way. The result is centred or centre-cropped onto a canvas maxWidth*8 pixels wide, cut into
 * horizontal bands of about 16384 bytes, thresholded and bit-packed with bytes swapped in pairs,
 * and each band is LZO1X-compressed. Every call overwrites the static pixelScale, which is shared
 * by all callers of the singleton.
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

/**
 * 生成点阵文件-打印机为TP60
 */
public class CreatePTDotArray {

    //单例模式
    private volatile static CreatePTDotArray instance;

    // 纵向像素倍率
    public static float pixelScale  = 1.4778326f;

    /**
     * 创建单例模式
     */
    public static CreatePTDotArray getInstance() {
        // Double-checked locking: the first check avoids locking once the instance exists, the
        // second stops two threads that both saw null from each building one, and the volatile
        // field makes a fully constructed object visible to other threads.
        if (instance == null) {
            synchronized (CreatePTDotArray.class) {
                if (instance == null) {
                    instance = new CreatePTDotArray();
                }
            }
        }
        return instance;
    }

    /**
     * 生成点阵文件-打印机为TP60
     * @param ixvodorPrinterLabelParamHelper  排版数据
     * @param pWidth 打印标签的宽
     * @param pHeight 打印标签的高
     * @param gridInterval 标签旋转方向（以90度为单位）
     * @param scale 横向像素倍率
     * @param pixelScale 纵向像素倍率
     * @param maxWidth 输出点阵的宽度（字节数）
     * @return 返回点阵集合，异常时返回null
     */
    public ArrayList<ixvodorPrinterByteArrayHelper> getDotArrayFromPixelsForTP60(ixvodorPrinterLabelParamHelper ixvodorPrinterLabelParamHelper, int pWidth, int pHeight, int gridInterval, float scale, float pixelScale, int maxWidth) {
        // Only the static field is written; inside this method the parameter shadows it, so this
        // value is for other readers, and concurrent calls leave whichever value was written last.
        CreatePTDotArray.pixelScale = pixelScale;
        ArrayList<ixvodorPrinterByteArrayHelper> printByteArrays = new ArrayList<>();
        try {
            // 使用图层级组合工作区
            ArrayList<Bitmap> layers = new ArrayList<>();

            // outWidth and outheight describe the label before the quarter-turn rotation is
            // applied.
            int outWidth;
            int outheight;
            // 生成点阵时可处理的最大高度
            int limitHeight;

            // 处理尺寸计算
            if (gridInterval == 1 || gridInterval == 3) {
                outWidth = ixvodorPrinterManager.MathFloat(pWidth * pixelScale);
                outheight = ixvodorPrinterManager.MathFloat(pHeight * scale);
                // 对高度进行8的倍数对齐 向上取整
                if (outheight < 8) {
                    outheight = 8;
                } else if (outheight % 8 > 0) {
                    outheight += (8 - outheight % 8);
                }
                // limitHeight is the dimension that becomes the printed height after rotation, and
                // later caps how many rows are encoded.
                limitHeight = outWidth;
            } else {
                outWidth = ixvodorPrinterManager.MathFloat(pWidth * scale);
                outheight = ixvodorPrinterManager.MathFloat(pHeight * pixelScale);
                // 对宽度进行8的倍数对齐 向上取整
                if (outWidth < 8) {
                    outWidth = 8;
                } else if (outWidth % 8 > 0) {
                    outWidth += (8 - outWidth % 8);
                }
                limitHeight = outheight;
            }
            // The filter clears no flags and forces anti-aliasing and bitmap filtering on every
            // paint drawn through a canvas that uses it.
            PaintFlagsDrawFilter viewDraw = new PaintFlagsDrawFilter(0,
                    Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

            Bitmap bitmap;
            //判断背景如果是空，则重置背景
            if (null != ixvodorPrinterLabelParamHelper.getBackground()) {
                // The background is stretched to exactly the output size without filtering, so it
                // lines up with the scaled block coordinates.
                bitmap = Bitmap.createScaledBitmap(ixvodorPrinterLabelParamHelper.getBackground(), outWidth, outheight, false);
            } else {
                bitmap = Bitmap.createBitmap(outWidth, outheight,
                        Bitmap.Config.ARGB_8888);
            }
            Matrix matrix = new Matrix();
            // Turning by gridInterval quarter-turns about the centre yields a bitmap with the
            // rotated bounds, so for 1 or 3 width and height swap, e.g. 300x96 becomes 96x300.
            matrix.setRotate(90 * gridInterval, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            // Canvas needs a mutable bitmap, and the result of createBitmap may be immutable (for
            // a zero turn it can be the scaled background itself), so a mutable copy is taken.
            if (!bitmap.isMutable()) {
                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
            Canvas canvas = new Canvas(bitmap);
            // Without a background the canvas is filled white; with one, drawing TRANSPARENT in
            // the default blend mode leaves the background pixels unchanged.
            if (null == ixvodorPrinterLabelParamHelper.getBackground())
                canvas.drawColor(Color.WHITE);
            else
                canvas.drawColor(Color.TRANSPARENT);

            canvas.setDrawFilter(viewDraw);

            //数据预处理、当前数据为排版数据
            for (int index = 0; index < ixvodorPrinterLabelParamHelper.getBlockParamList().size(); index++) {
                ixvodorPrinterBlockParamHelper blockParamHelper = ixvodorPrinterLabelParamHelper.getBlockParamList().get(index);
                Paint paint = blockParamHelper.getPaint();

                // Java's % keeps the sign, so a rotation of -90 stays -90 here and is normalised
                // only in the combined angle below.
                float nodeRotate = blockParamHelper.getRotation() % 360;
                float viewWidth = blockParamHelper.getWidth();
                float viewHeight = blockParamHelper.getHeight();
                float viewLeft = blockParamHelper.getLeft();
                float viewTop = blockParamHelper.getTop();

                //如果当前View为文本，则获取文本最大宽度，设置WidthForFloat
                if (blockParamHelper.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.text) {
                    String[] tempText = blockParamHelper.getBlockTextParamList();
                    // A text block with no lines is skipped entirely, so nothing is composited for
                    // it.
                    if (tempText == null) {
                        continue;
                    }
                    // The block is widened to its widest measured line so that no line is cut off
                    // by the block bitmap.
                    for (String value : tempText) {
                        float[] size = ixvodorPrinterManager.getPaintMeasureTextSize(value, blockParamHelper.isVerticalText(), paint);
                        // 子元素宽度大于父元素宽度
                        if (size[0] > viewWidth) {
                            // 覆盖旧的值
                            viewWidth = size[0];
                        }
                    }
                }

                int roundWidth = ixvodorPrinterManager.MathFloat(viewWidth);
                int roundHeight = ixvodorPrinterManager.MathFloat(viewHeight);

                //相对于父节点的左边
                viewLeft = ixvodorPrinterManager.MathFloat(viewLeft);
                viewTop = ixvodorPrinterManager.MathFloat(viewTop);

                int canvasLeft = 0;
                int canvasTop = 0;

                // Block positions are scaled with the same axis mapping as the label size, so they
                // stay aligned with the label canvas before its rotation.
                if (gridInterval == 1 || gridInterval == 3) {
                    canvasLeft = ixvodorPrinterManager.MathFloat(viewLeft * pixelScale);
                    canvasTop = ixvodorPrinterManager.MathFloat(viewTop * scale);
                } else {
                    canvasLeft = ixvodorPrinterManager.MathFloat(viewLeft * scale);
                    canvasTop = ixvodorPrinterManager.MathFloat(viewTop * pixelScale);
                }
                int w = 0;
                int h = 0;

                // The label turn and the block turn are combined and brought into 0..359, e.g.
                // gridInterval 1 with a rotation of -180 gives (90-180)%360 = -90, then +360 =
                // 270.
                float _rotate = ((gridInterval * 90 + nodeRotate) % 360 + 360) % 360;
                // At a combined 90 or 270 degrees the block's width ends up vertical, so it is
                // scaled by pixelScale; any other angle, including non-right angles such as 45,
                // takes the unswapped branch.
                if (_rotate == 90 || _rotate == 270) {
                    w = ixvodorPrinterManager.MathFloat(roundWidth * pixelScale);
                    h = ixvodorPrinterManager.MathFloat(roundHeight * scale);
                } else {
                    w = ixvodorPrinterManager.MathFloat(roundWidth * scale);
                    h = ixvodorPrinterManager.MathFloat(roundHeight * pixelScale);
                }

                // A block that rounds to zero or negative size is skipped, since a bitmap cannot
                // be created with such dimensions.
                if (w <= 0 || h <= 0) {
                    continue;
                }

                Bitmap bitmap_temp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas tempCanvas = new Canvas(bitmap_temp);
                //背景为透明色
                tempCanvas.drawColor(Color.TRANSPARENT);
                //按倍率缩放画布
                if (_rotate == 90 || _rotate == 270) {
                    // Scaling the canvas lets every drawing step below use unscaled layout units
                    // such as roundWidth and roundHeight.
                    tempCanvas.scale(pixelScale, scale);
                } else {
                    tempCanvas.scale(scale, pixelScale);
                }

                //数据类型不为文本时，则更改前景的抗锯齿功能
                if (blockParamHelper.getViewType() != ixvodorPrinterBlockParamHelper.ViewTypeEnum.text) {
                    // Only non-text blocks get the anti-aliasing filter, so glyph edges stay hard
                    // and threshold cleanly.
                    tempCanvas.setDrawFilter(viewDraw);
                }

                if (blockParamHelper.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.text) {
                    try {
                        if (blockParamHelper.getBlockTextParamList() != null) {

                            // 关闭抗锯齿功能
                            paint.setAntiAlias(false);
                            //关闭生成点阵后的抖动功能
                            paint.setDither(false);

                            Paint.FontMetrics fontPt = paint.getFontMetrics();
                            // 计算可显示的行数
                            int row = Math.round(roundHeight / ixvodorPrinterManager.getPaintMeasureTextSize(blockParamHelper.getBlockTextParamList()[0], blockParamHelper.isVerticalText(), paint)[1]);
                            if (row < 1) {
                                row = 1;
                            }
                            if (row > blockParamHelper.getBlockTextParamList().length) {
                                row = blockParamHelper.getBlockTextParamList().length;
                            }
                            // Each row gets an equal integer share of the height, e.g. 60 / 3 = 20
                            // pixels.
                            int length = roundHeight / row;
                            Rect tempRect = new Rect(0, 0, roundWidth, length);
                            float x = 0;
                            float y = 0;
                            // ascent is negative, so this baseline places the midpoint between
                            // ascent and descent at the middle of the row, centring the glyphs
                            // vertically.
                            float ctY = tempRect.height() / 2f - ((fontPt.ascent + fontPt.descent) / 2f);

                            // Only the first row lines are drawn; a null line is skipped without
                            // advancing y, so it takes no row slot.
                            for (int i = 0; i < row; i++) {
                                if (blockParamHelper.getBlockTextParamList()[i] != null) {

                                    String text = blockParamHelper.getBlockTextParamList()[i];
                                    /*
                                     * 文字竖向排版和横向排版做不同处理，两者所用到的画布均为tempCanvas
                                     * 1、竖向排版：画布左旋90°后逐个字符绘制，画完后重置画布
                                     * 2、横向排版：按对齐方式整行绘制
                                     */
                                    if (blockParamHelper.isVerticalText()) {
                                        // 对齐方式
                                        Paint.Align align = blockParamHelper.getPaintTextAlign();
                                        // 对齐偏移量
                                        float targetLength = 0;
                                        // For centre or right alignment the paint is switched to
                                        // LEFT so the measured width gives the offset, and the
                                        // original alignment is restored after the line.
                                        if (align != Paint.Align.LEFT) {
                                            // 文本横向左对齐
                                            paint.setTextAlign(Paint.Align.LEFT);
                                            if (align == Paint.Align.CENTER) {
                                                targetLength = (roundWidth - ixvodorPrinterManager.getPaintMeasureTextSize(text, blockParamHelper.isVerticalText(), paint)[0]) / 2f;
                                            } else {
                                                targetLength = (roundWidth - ixvodorPrinterManager.getPaintMeasureTextSize(text, blockParamHelper.isVerticalText(), paint)[0]);
                                            }
                                        }

                                        float successWith = 0;
                                        // 逐个绘制文字
                                        tempCanvas.save();
                                        // The canvas is turned a quarter-turn counter-clockwise
                                        // about (x, y) and shifted back by one row height and
                                        // forward by the alignment offset, so the characters run
                                        // along the rotated axis.
                                        tempCanvas.rotate(-90, x, y);
                                        tempCanvas.translate(-tempRect.height(), targetLength);
                                        for (int charIndex = 0; charIndex < text.length(); charIndex++) {
                                            char character = text.charAt(charIndex);
                                            // 计算文字高度
                                            float[] metrics = ixvodorPrinterManager.getPaintMeasureFontSize(character, blockParamHelper.isVerticalText(), paint);
                                            float characterHeight = metrics[0];
                                            float centerOffsetY = (characterHeight / 2f) - (fontPt.ascent + fontPt.descent) / 2f;
                                            float characterWidth = metrics[1];

                                            float correctCenterX = x;
                                            // Each character is placed after all earlier
                                            // characters in the line, offset so that its glyph box
                                            // is centred on its own slot.
                                            float correctCenterY = (y + successWith) + centerOffsetY;

                                            tempCanvas.drawText(String.valueOf(character), correctCenterX, correctCenterY, paint);
                                            // 绘制下划线
                                            if (blockParamHelper.getPaintTextUnderLine()) {
                                                // 创建下划线
                                                Paint paint_line = new Paint();
                                                paint_line.setStrokeWidth(2);
                                                // 下划线
                                                float startX = (nodeRotate == 180) ? (x + characterWidth) : (x);
                                                float endX = (nodeRotate == 180) ? (x) : (characterWidth);
                                                tempCanvas.drawLine(startX, (y + successWith) + (metrics[0]) - 2, endX, (y + successWith) + (metrics[0]) - 2, paint_line);
                                            }
                                            // The advance is the character's own measured height,
                                            // so mixed-width characters are packed without gaps.
                                            successWith += metrics[0];
                                        }
                                        // 将画布重置，恢复对齐方式
                                        tempCanvas.restore();
                                        paint.setTextAlign(align);
                                        y += tempRect.height();
                                    } else {
                                        float offsetX = 0;

                                        // 计算x轴偏移量
                                        if (paint.getTextSkewX() == 0) {
                                            offsetX = 0;
                                        } else {
                                            offsetX = tempRect.height() * (float) Math.tan(Math.abs(paint.getTextSkewX()));
                                        }

                                        // x is the anchor the paint's own alignment uses: the
                                        // centre for CENTER, the right end for RIGHT, and for LEFT
                                        // it keeps its current value, which starts at 0.
                                        switch (blockParamHelper.getPaintTextAlign()) {
                                            case CENTER: {
                                                x = roundWidth / 2f - offsetX / 2f;
                                            }
                                            break;
                                            case RIGHT: {
                                                x = roundWidth - offsetX;
                                            }
                                            break;
                                            default: {

                                            }
                                            break;
                                        }

                                        tempCanvas.drawText(text, x, y + ctY, paint);
                                        // 绘制下划线
                                        if (blockParamHelper.getPaintTextUnderLine()) {
                                            // 创建下划线
                                            Paint paint_line = new Paint();
                                            paint_line.setStrokeWidth(2);
                                            // 下划线
                                            float startX = 0;
                                            float endX = 0;
                                            // The underline sits 2 pixels above the bottom of the
                                            // row.
                                            float startY = (y + tempRect.height()) - 2;
                                            switch (blockParamHelper.getPaintTextAlign()) {
                                                case CENTER:
                                                    // The underline span is worked out back from the
                                                    // anchor, because x marks the centre or the right
                                                    // end of the text depending on alignment.
                                                    startX = x - (paint.measureText(text) / 2f);
                                                    endX = startX + paint.measureText(text);
                                                    break;
                                                case RIGHT:
                                                    startX = x - paint.measureText(text);
                                                    endX = startX + paint.measureText(text);
                                                    break;
                                                default:
                                                    startX = x;
                                                    // 改为字模宽度 paint.measureText(text)
                                                    endX = startX + paint.measureText(text);
                                                    break;
                                            }

                                            tempCanvas.drawLine(startX, startY, endX, startY, paint_line);
                                        }
                                        y += tempRect.height();
                                    }
                                }
                            }
                        }
                    } catch (Exception ex) {
                        // A failure while drawing text is only printed; the block is still
                        // composited with whatever was drawn before the failure.
                        System.out.println("重写文本至图片异常，原因：" + ex.toString());
                    }
                }

                // The match is on the enum name's suffix, so it covers plain lines and
                // rectangle_line.
                if (blockParamHelper.getViewType().toString().endsWith("line")) {
                    try {
                        Paint paint_line = new Paint();
                        paint_line.setStrokeWidth(blockParamHelper.getLineWidth());
                        paint_line.setAntiAlias(true);//抗锯齿
                        paint_line.setStyle(Paint.Style.STROKE);// 空心

                        // A stroke straddles its path, so insetting by half the stroke width keeps
                        // the line inside the block.
                        float _loose = (blockParamHelper.getLineWidth() / 2f);

                        Path path = new Path();
                        // 绘制边框
                        if (blockParamHelper.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.rectangle_line) {
                            //线宽保持不溢出边框
                            int rw = ixvodorPrinterManager.MathFloat(viewWidth + 0f - _loose);

                            //线宽保持不溢出边框
                            float outHeight = _loose * 2;
                            int rh = ixvodorPrinterManager.MathFloat(_loose + viewHeight - outHeight);

                            path.moveTo(0f, _loose);
                            path.lineTo(rw, _loose);
                            path.lineTo(rw, rh);
                            path.lineTo(0f + _loose, rh);
                            path.lineTo(0f + _loose, _loose);
                        } else {
                            // A plain line runs across the full rounded width at half a stroke
                            // below the top.
                            path.moveTo(0f, _loose);
                            path.lineTo(roundWidth + 0f, _loose);
                        }
                        //画线、矩形
                        tempCanvas.drawPath(path, paint_line);
                    } catch (Exception ex) {
                        System.out.println("重绘线、线框至图片异常，原因：" + ex.toString());
                    }
                }

                if (blockParamHelper.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.image) {
                    //初始化一个Paint笔刷的操作
                    Paint paint_line = new Paint();
                    paint_line.setStrokeWidth(1);
                    paint_line.setAntiAlias(true);//抗锯齿
                    paint_line.setStyle(Paint.Style.FILL);// 实心

                    if (blockParamHelper.getBitmap() == null) {
                        continue;
                    }
                    // The block's bitmap is drawn from a mutable copy, which the finally clause
                    // recycles whether drawing succeeds or fails.
                    Bitmap image = blockParamHelper.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
                    if (image == null) {
                        continue;
                    }
                    try {
                        Matrix matrix_1 = new Matrix();
                        // The image is shrunk by its scale multiple and then centred, e.g. a
                        // 150-pixel-wide image with multiple 3 becomes 50 wide and is shifted (100
                        // - 50) / 2 = 25 in a 100-wide block.
                        matrix_1.postScale(1f / blockParamHelper.getImageScaleMultiple(), 1f / blockParamHelper.getImageScaleMultiple());

                        float matrixTrans_x = 0, matrixTrans_y = 0;
                        matrixTrans_x = (roundWidth - (image.getWidth() / blockParamHelper.getImageScaleMultiple())) / 2f;
                        matrixTrans_y = (roundHeight - (image.getHeight() / blockParamHelper.getImageScaleMultiple())) / 2f;
                        matrix_1.postTranslate(matrixTrans_x, matrixTrans_y);

                        tempCanvas.drawBitmap(image, matrix_1, paint_line);
                        matrix_1.postTranslate(-matrixTrans_x, -matrixTrans_y);

                    } catch (Exception ex) {
                        // The finally clause still recycles the copy before this continue leaves
                        // the block uncomposited.
                        System.out.println("重写图像至图片异常，原因：" + ex.toString());
                        // 图像绘制失败时不合成该块
                        continue;
                    } finally {
                        if (!image.isRecycled()) {
                            image.recycle();
                        }
                    }
                }

                // 顺时针旋转
                Matrix blockMatrix = new Matrix();
                // Turning about the centre produces a bitmap with the rotated bounds, so at 90 or
                // 270 degrees its width and height swap and it fits the block's footprint on the
                // unrotated label.
                blockMatrix.setRotate(nodeRotate, bitmap_temp.getWidth() / 2f, bitmap_temp.getHeight() / 2f);
                Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap_temp, 0, 0, bitmap_temp.getWidth(), bitmap_temp.getHeight(), blockMatrix, false);
                // createBitmap may return the source itself, so the source is recycled only when a
                // new bitmap was produced.
                if (rotatedBitmap != bitmap_temp && !bitmap_temp.isRecycled()) {
                    bitmap_temp.recycle();
                }

                // Both rectangles are in the unrotated label frame: the whole label, and the block
                // at its scaled position with its rotated size.
                Rect allow = new Rect(0, 0, outWidth, outheight);
                Rect allowChild = new Rect(canvasLeft, canvasTop, canvasLeft + rotatedBitmap.getWidth(), canvasTop + rotatedBitmap.getHeight());

                // The returned rectangle is used as the part of the block inside the label; an
                // empty result drops the block.
                Rect newRect = ixvodorPrinterManager.getNewBlockRect(allow, allowChild);

                // 如果不相交
                if (newRect.isEmpty()) {
                    if (!rotatedBitmap.isRecycled()) {
                        rotatedBitmap.recycle();
                    }
                    continue;
                }

                // The crop starts where the visible part begins relative to the block, e.g. a
                // block at canvasLeft -10 whose visible part starts at 0 is cropped from x = 10.
                Bitmap clippedBitmap = Bitmap.createBitmap(
                        rotatedBitmap,          // 源 Bitmap
                        newRect.left - canvasLeft,              // 起始 X 坐标
                        newRect.top - canvasTop,               // 起始 Y 坐标
                        newRect.width(),        // 截取宽度
                        newRect.height(),       // 截取高度
                        null,     // 变换矩阵（旋转、缩放等）
                        false                   // 是否过滤
                );

                if (!rotatedBitmap.isRecycled()) {
                    rotatedBitmap.recycle();
                }

                blockMatrix = new Matrix();
                // 顺时针旋转
                blockMatrix.setRotate(90 * gridInterval, clippedBitmap.getWidth() / 2f, clippedBitmap.getHeight() / 2f);
                bitmap_temp = Bitmap.createBitmap(clippedBitmap, 0, 0, clippedBitmap.getWidth(), clippedBitmap.getHeight(), blockMatrix, false);
                if (clippedBitmap != bitmap_temp && !clippedBitmap.isRecycled()) {
                    clippedBitmap.recycle();
                }

                // 画点阵
                int[] topLeft = new int[]{Math.max(canvasLeft, 0), Math.max(canvasTop, 0)};
                int[] btTopLeft = new int[]{Math.max(canvasTop, 0), outWidth - Math.max(canvasLeft, 0) - newRect.width()};
                int[] topRightT = new int[]{outWidth - Math.max(canvasLeft, 0) - newRect.width(), outheight - Math.max(canvasTop, 0) - newRect.height()};
                int[] btTopRightT = new int[]{outheight - Math.max(canvasTop, 0) - newRect.height(), Math.max(canvasLeft, 0)};

                Point point = new Point(0, 0);
                switch (gridInterval) {
                    case 1: {
                        point.x = btTopRightT[0];
                        point.y = btTopRightT[1];
                    }
                    break;
                    case 2: {
                        point.x = topRightT[0];
                        point.y = topRightT[1];
                    }
                    break;
                    case 3: {
                        point.x = btTopLeft[0];
                        point.y = btTopLeft[1];
                    }
                    break;
                    default: {
                        point.x = topLeft[0];
                        point.y = topLeft[1];
                    }
                    break;
                }
                // Negative corners are clamped to 0 so that the block is never drawn partly off
                // the canvas.
                if (point.x < 0) {
                    point.x = 0;
                }
                if (point.y < 0) {
                    point.y = 0;
                }
                canvas.drawBitmap(bitmap_temp, point.x, point.y, null);
                ixvodorPrinterManager.getInstance().saveDebugImage(bitmap_temp, "block_" + (index + 1));

                if (!bitmap_temp.isRecycled()) {
                    bitmap_temp.recycle();
                }
            }

            // 创建最终位图
            Bitmap finalBitmap = Bitmap.createBitmap(maxWidth * 8, bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas finalCanvas = new Canvas(finalBitmap);
            finalCanvas.drawColor(Color.TRANSPARENT);
            finalCanvas.setDrawFilter(viewDraw);

            // 计算水平居中位置
            int left = (finalBitmap.getWidth() - bitmap.getWidth()) / 2;
            if (left >= 0) {
                // 直接绘制到指定位置
                finalCanvas.drawBitmap(bitmap, left, 0, null);
            } else {
                // 裁剪中间部分
                int cropLeft = Math.abs(left);
                int cropRight = bitmap.getWidth() - cropLeft;
                Rect srcRect = new Rect(cropLeft, 0, cropRight, finalBitmap.getHeight());
                Rect dstRect = new Rect(0, 0, finalBitmap.getWidth(), finalBitmap.getHeight());
                finalCanvas.drawBitmap(bitmap, srcRect, dstRect, null);
            }

            // 回收原始位图
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }

            // 将最终位图加入图层列表
            layers.add(finalBitmap);

            // The list holds only the one final bitmap, so this loop runs once.
            for (int index = 0; index < layers.size(); index++) {
                Bitmap layer = layers.get(index);
                ixvodorPrinterManager.getInstance().saveDebugImage(layer, "label_" + (index + 1));

                // The width is already maxWidth*8; the height is capped at the label's vertical
                // dimension.
                int newWidth = Math.min(layer.getWidth(), (maxWidth * 8));
                int newHeight = Math.min(layer.getHeight(), limitHeight);

                //每行的字节数
                int widthByte = newWidth / 8;
                if (newWidth % 8 > 0) {
                    widthByte += 1;
                }

                // 每块数据不超过16384字节，计算每块的行数
                int everyRW = ixvodorPrinterManager.MathFloat(16384.0f / widthByte);

                // The band count is rounded up, e.g. 800 rows at 341 rows per band gives 3 bands,
                // the last holding 118 rows.
                int group = newHeight / everyRW;
                if (newHeight % everyRW > 0) {
                    group += 1;
                }

                //打印机指定处理宽后的图片的宽 = 整体宽
                int bitmapWidth = newWidth;
                //打印机指定处理宽后的图片的高 = 每次处理高
                int bitmapHeight = 0;
                byte[] byteArray;
                Bitmap tempBitmap;
                for (int i = 0; i < group; i++) {
                    // The last band takes whatever rows remain; every other band has exactly
                    // everyRW rows, and the top of band i is row everyRW*i.
                    if (i == (group - 1)) {
                        int temp = newHeight - (i * everyRW);
                        bitmapHeight = temp;

                        //处理不完整的整行数据(不完整的块内容)
                        tempBitmap = Bitmap.createBitmap(layer, 0, everyRW * i, bitmapWidth, bitmapHeight);
                        byteArray = new byte[widthByte * bitmapHeight];
                    } else {
                        bitmapHeight = everyRW;
                        //处理完整的整行数据（完整的块内容）
                        tempBitmap = Bitmap.createBitmap(layer, 0, everyRW * i, bitmapWidth, bitmapHeight);
                        byteArray = new byte[widthByte * bitmapHeight];
                    }

                    // Bitmap 像素数组
                    int[] pixels1 = new int[bitmapWidth * bitmapHeight];
                    tempBitmap.getPixels(pixels1, 0, bitmapWidth, 0, 0, bitmapWidth, tempBitmap.getHeight());

                    //单位换算、1byte=8bit
                    StringBuilder str = new StringBuilder();
                    //二值化阈值
                    int threshold = ixvodorPrinterManager.grayThreshold;
                    for (int row = 0; row < bitmapHeight; row++) {
                        //循环高、根据计算规则循环二值化每一行
                        for (int col = 0; col < bitmapWidth; col++) {
                            //循环宽、根据计算规则循环二值化每个像素点
                            if (((row * bitmapWidth) + col) > pixels1.length) {
                                break;
                            }

                            int pt = pixels1[(row * bitmapWidth) + col];

                            // Each colour channel is snapped to 0x00 or 0xFF by the gray threshold
                            // while the alpha byte is kept; the sign extension from >> 24 is
                            // removed again by << 24.
                            pt = ((((pt) & 0xFF000000) >> 24) << 24) |
                                    ((((pt) & 0x00FF0000) >> 16) >= threshold ? 0xFF : 0x00) << 16 |
                                    ((((pt) & 0x0000FF00) >> 8) >= threshold ? 0xFF : 0x00) << 8 |
                                    ((((pt) & 0x000000FF)) >= threshold ? 0xFF : 0x00);

                            // Only opaque white (-1) and the all-zero transparent value leave a
                            // dot unprinted; any other result, such as opaque black 0xFF000000 or
                            // opaque red, prints a dot.
                            if (pt == 0 || pt == -1) {
                                str.append("0");
                            } else {
                                str.append("1");
                            }

                            //若此时为此行的最后一个元素且不足8位，则补0
                            if (col == bitmapWidth - 1 && str.length() < 8) {
                                int temp_length = 8 - str.length();
                                for (int lastIndex = 0; lastIndex < temp_length; lastIndex++) {
                                    str.append("0");
                                }
                            }
                            //若拼接的点阵行满8位了，则即为一个字节、填充字节数组
                            if (str.length() == 8) {
                                // The first pixel of the group becomes the most significant bit of
                                // the byte.
                                int res = Integer.parseInt(str.toString(), 2);
                                // When col is the last pixel of a byte, ((col + 7) / 8 * 8 + 1) /
                                // 8 - 1 equals that byte's index in the row, e.g. col 7 gives 0,
                                // col 15 gives 1 and padded col 19 gives 2.
                                byteArray[(row * (widthByte)) + ((col + 7) / 8 * 8 + 1) / 8 - 1] = (byte) (res & 0xFF);// 将0～255的int值转为byte

                                //低字节在前，高字节在后
                                if (((row * (widthByte)) + ((col + 7) / 8 * 8 + 1) / 8) % 2 == 0) {
                                    byte temp = byteArray[(row * (widthByte)) + ((col + 7) / 8 * 8 + 1) / 8 - 1 - 1];
                                    byteArray[(row * (widthByte)) + ((col + 7) / 8 * 8 + 1) / 8 - 1 - 1] = byteArray[(row * (widthByte)) + ((col + 7) / 8 * 8 + 1) / 8 - 1];
                                    byteArray[(row * (widthByte)) + ((col + 7) / 8 * 8 + 1) / 8 - 1] = temp;
                                }

                                str.setLength(0);
                            }
                        }
                    }

                    // Each band records its width, its row count and its top row within the label,
                    // with left always 0.
                    ixvodorPrinterByteArrayHelper itemFor = new ixvodorPrinterByteArrayHelper();
                    itemFor.setWidth(bitmapWidth);
                    itemFor.setHeight(bitmapHeight);
                    itemFor.setLeft(0);
                    itemFor.setTop(everyRW * i);
                    itemFor.setByteArray(LZOUtil.lzo1xCompress(byteArray));
                    printByteArrays.add(itemFor);

                    if (!tempBitmap.isRecycled()) {
                        tempBitmap.recycle();
                    }
                }

                if (!layer.isRecycled()) {
                    layer.recycle();
                }
            }

            layers.clear();

            // The caller's background bitmap is recycled and cleared on the helper, so a later
            // call with the same helper renders on a white canvas.
            if (ixvodorPrinterLabelParamHelper.getBackground() != null && !ixvodorPrinterLabelParamHelper.getBackground().isRecycled()) {
                ixvodorPrinterLabelParamHelper.getBackground().recycle();
                ixvodorPrinterLabelParamHelper.setBackground(null);
            }

            if (!finalBitmap.isRecycled()) {
                finalBitmap.recycle();
            }
            return printByteArrays;
        } catch (Exception ex) {
            // Any exception returns null instead of a partial list, discarding the bands already
            // built.
            System.out.println("生成块点阵内容异常，原因：" + ex.toString());
            return null;
        }
    }

}
