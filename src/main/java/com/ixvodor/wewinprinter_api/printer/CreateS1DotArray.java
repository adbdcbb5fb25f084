/*
 * Renders a label description into 1-bit dot data for the S1 printer. Each block (text, line,
 * rectangle or image) is drawn on its own scaled bitmap, rotated by its own angle, clipped to the
 * label, then rotated by the print direction and pasted onto one label canvas. That canvas is
 * centered in a strip of the maximum printable width and cut into horizontal stripes. Each
 * stripe's pixels are thresholded into packed bits, byte pairs are swapped, and the result is
 * LZO-compressed into a list of positioned byte blocks.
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
 * File: CreateS1DotArray.java
 *
 * 描述:  S1 打印机点阵数据生成
 */


public class CreateS1DotArray {

    /**
     * Each call to the dot-array method overwrites this with its scaleY, so the value is that of
     * the latest call and is shared by every caller of the class.
     */
    public static float verticalScale= 1.4778326f;
    /**
     * Marked volatile so the double-checked locking in getInstance never hands out a reference to
     * a half-built object.
     */
    private static volatile CreateS1DotArray instance;
    /**
     * The first null check skips locking once the instance exists; the second, inside the lock,
     * stops two threads that both saw null from creating two instances.
     */
    public static CreateS1DotArray getInstance(){
        if(instance==null){
            synchronized (CreateS1DotArray.class){
                if(instance==null){
                    instance=new CreateS1DotArray();
                }
            }
        }
        return instance;
    }

    /**
     * 将标签中的各块绘制到位图上，再将位图里的像素根据指定的阈值生成点阵数据
     *
     * @param msg        标签参数
     * @param width      标签宽度
     * @param height     标签高度
     * @param direction  打印方向（0~3，每档 90 度）
     * @param scaleX     水平缩放倍数
     * @param scaleY     垂直缩放倍数
     * @param widthBytes 内容所占的最大宽度（字节数）
     * @return 点阵数据块列表，异常时返回 null
     */

    public ArrayList<ixvodorPrinterByteArrayHelper> getDotArrayFromPixelsForS1(
            ixvodorPrinterLabelParamHelper msg,
            int width,
            int height,
            int direction,
            float scaleX,
            float scaleY,
            int widthBytes) {
        try {

            verticalScale = scaleY;

            ArrayList<ixvodorPrinterByteArrayHelper> blockList = new ArrayList<>();

            ArrayList<Bitmap> labelBitmapList = new ArrayList<>(); //格式化之后的

            int reWidth, reHeight;

            // Printable width in pixels, e.g. 48 bytes give 384 dots; the final label image is
            // forced to exactly this width.
            int maxBitWidth = widthBytes * 8;

            int maxHeight;


            // Directions 1 and 3 are 90 and 270 degrees, so the label canvas is later rotated a
            // quarter turn and its pre-rotation height becomes the printed row width.
            if ( direction == 1  || direction == 3 ) {    // 竖向打印时，水平、垂直缩放倍数互换

                reWidth = ixvodorPrinterManager.MathFloat( width * scaleY );
                reHeight = ixvodorPrinterManager.MathFloat( height * scaleX );

                // After the quarter-turn rotation the bitmap's height equals this pre-rotation
                // width, so it caps how many rows are turned into dots.
                maxHeight = reWidth;

                // The side that becomes the printed row width is rounded up to whole bytes, e.g.
                // 203 becomes 203 + (8 - 3) = 208, and anything under 8 becomes 8.
                if ( reHeight < 8 ) {
                    reHeight = 8;
                } else if ( reHeight % 8 > 0 ) {
                    reHeight = reHeight + ( 8 - reHeight % 8 );
                }


            } else {

                reWidth = ixvodorPrinterManager.MathFloat( width * scaleX );
                reHeight = ixvodorPrinterManager.MathFloat( height * scaleY );

                maxHeight = reHeight;

                // Unrotated case: the width itself is the row width, so it is the side padded to a
                // multiple of 8.
                if ( reWidth < 8 ) {
                    reWidth = 8;
                } else if ( reWidth % 8 > 0 ) {
                    reWidth = reWidth + ( 8 - reWidth % 8 );
                }
            }

            PaintFlagsDrawFilter paintFlagsDrawFilter = new PaintFlagsDrawFilter(0,
                    Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

            // 创建画布
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            // A background image is stretched to the padded label size so the blocks drawn later
            // line up with it.
            Bitmap blockBitmap = null;
            if (msg.getBackground() != null) {
                blockBitmap = Bitmap.createScaledBitmap(msg.getBackground(), reWidth, reHeight, false);
            } else {
                blockBitmap = Bitmap.createBitmap(reWidth, reHeight, config);
            }

            // 按打印方向旋转画布
            Matrix matrix = new Matrix();
            // Rotating about the center by 90 or 270 degrees swaps the bitmap's width and height,
            // so the padded side becomes the row width.
            matrix.setRotate(direction * 90, blockBitmap.getWidth() / 2f, blockBitmap.getHeight() / 2f);
            blockBitmap = Bitmap.createBitmap(blockBitmap, 0, 0, blockBitmap.getWidth(), blockBitmap.getHeight(), matrix, false);
            // A Canvas can only draw into a mutable bitmap, so an immutable result is copied
            // first.
            if (!blockBitmap.isMutable()) {
                blockBitmap = blockBitmap.copy(config, true);
            }

            Canvas blockCanvas = new Canvas(blockBitmap);

            // 无背景时填充白色
            if (msg.getBackground() == null) {
                blockCanvas.drawColor(Color.WHITE);
            } else {
                // Drawing fully transparent color with the default blend mode changes nothing, so
                // the background stays visible, while a blank label is filled white.
                blockCanvas.drawColor(0);
            }


            // 先将所有元素画到一个画布上
            blockCanvas.setDrawFilter(paintFlagsDrawFilter);
            // Blocks are drawn in list order, so a later block paints over an earlier one where
            // they overlap.
            for (int i = 0; i < msg.getBlockParamList().size(); i++) {
                ixvodorPrinterBlockParamHelper blockParam = msg.getBlockParamList().get(i);

                // 获取画笔
                Paint blockPaint = blockParam.getPaint();

                // Java's % keeps the sign of the dividend, so -450 gives -90 here; the total angle
                // below is normalised again.
                float rotate = blockParam.getRotation() % 360.0f; //顺时针角度

                float realWidth = blockParam.getWidth();
                float realHeight = blockParam.getHeight();
                float realLeft = blockParam.getLeft();
                float realTop = blockParam.getTop();

                // A text block's width grows to its widest line as measured, so text longer than
                // the stored width is not cut off.
                if (blockParam.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.text) {
                    if (blockParam.getBlockTextParamList() == null) {
                        continue;
                    }

                    //循环获取每一个 item 的长度，最终取最大值
                    for (String text : blockParam.getBlockTextParamList()) {
                        realWidth = Math.max(realWidth,
                                ixvodorPrinterManager.getPaintMeasureTextSize(text, blockParam.isVerticalText(), blockPaint)[0]);
                    }

                }

                // These unscaled integers size the frame and lay out text and images; only left
                // and top are scaled next.
                int iWidth = ixvodorPrinterManager.MathFloat( realWidth ); // 原始值（未旋转/缩放）
                int iHeight = ixvodorPrinterManager.MathFloat( realHeight );
                int iLeft =  ixvodorPrinterManager.MathFloat( realLeft );
                int iTop =  ixvodorPrinterManager.MathFloat( realTop );

                // 计算缩放后的位置（仅缩放 Left/Top）
                if (direction == 1 || direction == 3) {
                    // 竖排：x_scaled = x * scaleY, y_scaled = y * scaleX
                    iLeft = ixvodorPrinterManager.MathFloat( iLeft * scaleY );
                    iTop =ixvodorPrinterManager.MathFloat( iTop * scaleX );
                } else {
                    // 横排：x_scaled = x * scaleX, y_scaled = y * scaleY
                    iLeft = ixvodorPrinterManager.MathFloat( iLeft * scaleX );
                    iTop = ixvodorPrinterManager.MathFloat( iTop * scaleY );
                }

                // 计算旋转+缩放后块位图的宽高
                float totalRotate = ((rotate + direction * 90) % 360 + 360) % 360;
                // Block position above follows the print direction alone, while the frame size
                // here follows the combined angle, so the two can use different scale pairs.
                int frameWidth;
                int frameHeight;
                // The final orientation is the block's own angle plus the print direction, and it
                // decides which scale factor applies to each side. Only exactly 90 or 270 count as
                // upright, and a negative angle is brought into 0 to 359 first.
                if (totalRotate == 90 || totalRotate == 270) {
                    // 竖排：宽 = 原宽 × scaleY，高 = 原高 × scaleX
                    frameWidth = ixvodorPrinterManager.MathFloat( iWidth * scaleY );
                    frameHeight = ixvodorPrinterManager.MathFloat( iHeight * scaleX );
                } else {
                    // 横排：宽 = 原宽 × scaleX，高 = 原高 × scaleY
                    frameWidth = ixvodorPrinterManager.MathFloat( iWidth * scaleX );
                    frameHeight = ixvodorPrinterManager.MathFloat( iHeight * scaleY );
                }

                // 为当前块创建一张 bitmap
                if (frameWidth <= 0 || frameHeight <= 0) {
                    // A zero-sized bitmap cannot be created, so blocks that scale to nothing are
                    // skipped.
                    continue;
                }
                Bitmap frameBitmap = Bitmap.createBitmap(frameWidth, frameHeight, config);
                Canvas frameCanvas = new Canvas(frameBitmap);
                frameCanvas.drawColor(Color.TRANSPARENT);
                // 缩放（竖排：x×scaleY, y×scaleX）
                if (totalRotate == 90 || totalRotate == 270) {
                    // Scaling the canvas lets everything below be drawn in unscaled block units
                    // while filling the scaled frame.
                    frameCanvas.scale( scaleY, scaleX );
                } else {
                    frameCanvas.scale( scaleX, scaleY );
                }


                // Text keeps the canvas unfiltered, so with anti-aliasing also turned off on its
                // paint its edges stay hard before thresholding.
                if (blockParam.getViewType() != ixvodorPrinterBlockParamHelper.ViewTypeEnum.text) {
                    frameCanvas.setDrawFilter(paintFlagsDrawFilter);
                }

                // 重新绘制文本
                if (blockParam.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.text) {
                    try {
                        if (blockParam.getBlockTextParamList() == null) {
                            continue;
                        }

                        // These settings change the block's own paint object, so they persist
                        // after this method.
                        blockPaint.setAntiAlias(false);//关闭抗锯齿
                        blockPaint.setDither(false);//关闭抖动

                        Paint.FontMetrics fontMetrics = blockPaint.getFontMetrics();

                        // 绘制多行文本
                        int lineCount = Math.round((float) iHeight / ixvodorPrinterManager.getPaintMeasureTextSize(blockParam.getBlockTextParamList()[0], blockParam.isVerticalText(), blockPaint)[1]);
                        if (lineCount < 1) {
                            lineCount = 1;
                        }
                        if (lineCount > blockParam.getBlockTextParamList().length) {
                            lineCount = blockParam.getBlockTextParamList().length;
                        }
                        // Integer division, so each line gets an equal whole-pixel share and any
                        // remainder is left blank at the bottom.
                        int lineHeight = iHeight / lineCount;
                        float textY = 0;
                        float startX = 0;
                        Rect rect = new Rect(0, 0, iWidth, lineHeight);
                        //文本基准线与行垂直居中
                        float baseline = (float) rect.height() / 2 - (fontMetrics.ascent + fontMetrics.descent) / 2;//计算文本的基准线


                        for (int yy = 0; yy < lineCount; yy++) {

                            String text = blockParam.getBlockTextParamList()[yy];
                            if (text == null) continue; // 如果文本为null，跳过

                            if (blockParam.isVerticalText()) {

                                // Vertical text is drawn one character at a time down a rotated
                                // canvas, with alignment applied as a shift across the column
                                // instead of by the paint.
                                Paint.Align align = blockParam.getPaintTextAlign();
                                float dx = 0;
                                if (align != Paint.Align.LEFT) {
                                    blockPaint.setTextAlign(Paint.Align.LEFT);
                                    if (align == Paint.Align.CENTER)
                                        dx = (iWidth - ixvodorPrinterManager.getPaintMeasureTextSize(text, blockParam.isVerticalText(), blockPaint)[0]) / 2F;
                                    else
                                        dx = iWidth - ixvodorPrinterManager.getPaintMeasureTextSize(text, blockParam.isVerticalText(), blockPaint)[0];
                                }

                                frameCanvas.save();
                                // Rotating -90 about the current line origin and moving back by
                                // one line height makes each successive line a column, with
                                // characters advancing along dy.
                                frameCanvas.rotate(-90, startX, textY);
                                frameCanvas.translate(-rect.height(), dx);
                                float dy = 0;
                                for (int i1 = 0; i1 < text.length(); i1++) {

                                    char tChar = text.charAt(i1);
                                    float[] measureFontSize = ixvodorPrinterManager.getPaintMeasureFontSize(tChar, blockParam.isVerticalText(), blockPaint);
                                    float measureFontWidth = measureFontSize[0];
                                    float measureFontHeight = measureFontSize[1];

                                    // 计算文本的基准线
                                    baseline = measureFontWidth / 2 - (fontMetrics.ascent + fontMetrics.descent) / 2;

                                    // The baseline is recomputed per character from its measured
                                    // width, which acts as the advance along the column.
                                    frameCanvas.drawText(String.valueOf(tChar), startX, textY + dy + baseline, blockPaint);

                                    if (blockParam.getPaintTextUnderLine()) {
                                        Paint tPaint = new Paint();
                                        tPaint.setStrokeWidth(2);

                                        // 如果有需要则绘线
                                        float startDrawLineX = startX;
                                        float stopX = measureFontHeight;
                                        // For a block turned 180 degrees the underline endpoints
                                        // are swapped so the line runs from the other side.
                                        if (rotate == 180) {
                                            startDrawLineX = startX + measureFontHeight;
                                            stopX = startX;
                                        }

                                        frameCanvas.drawLine(startDrawLineX, textY + dy + measureFontWidth - 2, stopX,
                                                textY + dy + measureFontWidth - 2, tPaint);
                                    }

                                    // 累加字体宽度
                                    dy += measureFontWidth;
                                }

                                // 恢复画布
                                frameCanvas.restore();
                                // Puts back the block's own alignment, which was forced to LEFT
                                // while the shift was measured and used.
                                blockPaint.setTextAlign(align);
                            } else {//横排
                                float dx = 0;
                                // For skewed text the anchor is pulled back by line height times
                                // tan(|skew|) for right alignment, and by half that for centering.
                                if (blockPaint.getTextSkewX() != 0) {
                                    //文字倾斜时，对齐位置需按倾斜量反向偏移
                                    dx = rect.height() * ((float) Math.tan(Math.abs(blockPaint.getTextSkewX())));
                                }
                                // Only the anchor x is set here; LEFT and any other value keep the
                                // previous startX, which starts at 0.
                                switch (blockParam.getPaintTextAlign()) {
                                    case CENTER:
                                        startX = iWidth / 2f;
                                        startX = startX - dx / 2;
                                        break;
                                    case RIGHT:
                                        startX = iWidth;
                                        startX = startX - dx;
                                        break;
                                    default:
                                        break;
                                }

                                // The string is drawn at the anchor using the paint's current
                                // alignment, with the baseline centered in the line.
                                frameCanvas.drawText(text, startX, textY + baseline, blockPaint);
                                if (blockParam.getPaintTextUnderLine()) {
                                    Paint tPaint = new Paint();
                                    tPaint.setStrokeWidth(2);

                                    // The underline's left end is worked out from the anchor and
                                    // the measured text width so it spans the drawn text, two
                                    // pixels above the line's bottom.
                                    float t_left = startX;
                                    switch (blockParam.getPaintTextAlign()) {
                                        case CENTER:
                                            t_left = startX - blockPaint.measureText(text) / 2f;
                                            break;
                                        case RIGHT:
                                            t_left = startX - blockPaint.measureText(text);
                                            break;
                                        default:
                                            break;
                                    }
                                    frameCanvas.drawLine(t_left, rect.height() + textY - 2, t_left + blockPaint.measureText(text), rect.height() + textY - 2, tPaint);
                                }

                            }
                            // Each line moves down by the equal line height computed above,
                            // whether or not it was drawn.
                            textY += rect.height();

                        }
                    } catch (Exception e) {
                        // A text failure is only logged; the frame, possibly partly drawn, is
                        // still rotated and placed.
                        System.out.println("重写文本至图片异常，原因：" + e.toString());
                    }

                }

                // Matches any view type whose name ends in "line", so the rectangle type and plain
                // line types both come here.
                if (blockParam.getViewType().toString().endsWith("line")) {
                    try {
                        // 新建一个画笔
                        Paint linePaint = new Paint();
                        linePaint.setStrokeWidth(blockParam.getLineWidth());
                        linePaint.setAntiAlias(true);
                        linePaint.setStyle(Paint.Style.STROKE);

                        float right = 0 + realWidth;
                        float bottom = 0 + realHeight;
                        float g_left = 0;
                        float g_right = 0;
                        float g_top = 0;
                        float g_bottom = 0;
                        // Half the stroke width; strokes are centered on the path, so insetting by
                        // this keeps the whole stroke inside the frame.
                        float line_offset = blockParam.getLineWidth() / 2f;


                        // Right and bottom edges are rounded to whole units after the inset, e.g.
                        // width 100 with stroke 4 puts the right edge at 98.
                        if (blockParam.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.rectangle_line) {//如果是方框
                            g_left = 0 + line_offset;
                            g_right = ixvodorPrinterManager.MathFloat( right - line_offset);
                            g_top = 0 + line_offset;
                            g_bottom =  ixvodorPrinterManager.MathFloat(bottom + line_offset -line_offset*2);
                            Path path = new Path();
                            path.moveTo(0, g_top);
                            path.lineTo(g_right, g_top);
                            path.lineTo(g_right, g_bottom);
                            path.lineTo(g_left, g_bottom);
                            path.lineTo(g_left, g_top);
                            frameCanvas.drawPath(path, linePaint);
                        } else {//其他线条
                            // A plain line is a single horizontal stroke along the top, inset by
                            // half its width, running to the frame width in canvas units.
                            g_right = frameWidth + 0;
                            Path path = new Path();
                            path.moveTo(g_left, g_top + line_offset);
                            path.lineTo(g_right, g_top + line_offset);
                            frameCanvas.drawPath(path, linePaint);
                        }
                    } catch (Exception ex) {
                        System.out.println("重绘线、线框至图片异常，原因：" + ex.toString());
                    }

                }


                // Image blocks are scaled down by their scale multiple and centered inside the
                // unscaled block box.
                if (blockParam.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.image) {

                    Paint tAdjustPaint = new Paint();
                    tAdjustPaint.setStrokeWidth(1);
                    tAdjustPaint.setAntiAlias(true);
                    tAdjustPaint.setStyle(Paint.Style.FILL);

                    if(blockParam.getBitmap()==null){
                        continue;
                    }
                    // A mutable ARGB_8888 copy is drawn and then recycled, so the block's own
                    // bitmap is left untouched.
                    Bitmap tAdjustSourceBitmap = blockParam.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
                    if (tAdjustSourceBitmap == null) {
                        continue;
                    }

                    try {
                        Matrix tMatrix = new Matrix();
                        // Both axes are divided by the multiple, e.g. a multiple of 2 draws a
                        // 200-pixel source as 100 units.
                        tMatrix.postScale(1f / blockParam.getImageScaleMultiple(), 1f / blockParam.getImageScaleMultiple());
                        // The scaled image is centered in the box, e.g. box 120 and scaled width
                        // 100 give dx = 10; a larger image gives a negative offset and is cropped
                        // by the frame.
                        float dx = (iWidth - tAdjustSourceBitmap.getWidth() / blockParam.getImageScaleMultiple()) / 2f;
                        float dy = (iHeight - tAdjustSourceBitmap.getHeight() / blockParam.getImageScaleMultiple()) / 2f;

                        tMatrix.postTranslate(dx, dy);
                        frameCanvas.drawBitmap(tAdjustSourceBitmap, tMatrix, tAdjustPaint);
                        tMatrix.postTranslate(-dx, -dy);

                    } catch (Exception e) {
                        System.out.println("重写图像至图片异常，原因：" + e.toString());
                        continue;
                    } finally {
                        // Runs even after the catch's continue, so the temporary copy is released
                        // whether or not drawing succeeded.
                        if (!tAdjustSourceBitmap.isRecycled()) {
                            tAdjustSourceBitmap.recycle();
                        }
                    }
                }


                // 根据需要将画布旋转。旋转的过程中，坐标会随之改变
                Matrix frameMatrix = new Matrix();
                // The block's own angle is applied about the frame center; angles other than
                // multiples of 90 give a larger bounding bitmap.
                frameMatrix.setRotate(rotate, frameBitmap.getWidth() / 2f, frameBitmap.getHeight() / 2f);
                Bitmap rotateBitmap = Bitmap.createBitmap(frameBitmap, 0, 0, frameBitmap.getWidth(), frameBitmap.getHeight(), frameMatrix, false);

                // 裁掉超出标签范围的部分
                Rect labelRect = new Rect(0, 0, reWidth, reHeight);
                // The rotated block is placed at its scaled left/top and checked against the
                // label; an empty result means it lies wholly outside and is dropped.
                Rect newBlockRect = ixvodorPrinterManager.getNewBlockRect(labelRect,
                        new Rect(iLeft, iTop, iLeft + rotateBitmap.getWidth(), iTop + rotateBitmap.getHeight()));
                if (newBlockRect.isEmpty()) {
                    if (!rotateBitmap.isRecycled()) {
                        rotateBitmap.recycle();
                    }
                    continue;
                }
                // The visible rectangle is mapped back into the rotated bitmap's coordinates by
                // subtracting the block origin before cutting.
                Bitmap clipBitmap = Bitmap.createBitmap(rotateBitmap, newBlockRect.left - iLeft, newBlockRect.top - iTop,
                        newBlockRect.width(), newBlockRect.height(), null, false);
                if (!rotateBitmap.isRecycled()) {
                    rotateBitmap.recycle();
                }

                // 按打印方向旋转块
                Matrix directionMatrix = new Matrix();
                // Each clipped block is turned by the same print-direction angle as the label
                // canvas so it lands upright on it.
                directionMatrix.setRotate(direction * 90, clipBitmap.getWidth() / 2f, clipBitmap.getHeight() / 2f);
                Bitmap placedBitmap = Bitmap.createBitmap(clipBitmap, 0, 0, clipBitmap.getWidth(), clipBitmap.getHeight(), directionMatrix, false);

                // 按打印方向换算块在标签画布上的位置
                int topleft_x = Math.max(iLeft, 0),
                        topleft_y = Math.max(iTop, 0),
                        topright_x = Math.max(iTop, 0),
                        topright_y = reWidth - Math.max(iLeft, 0) - newBlockRect.width(),
                        bottomright_x = reWidth - Math.max(iLeft, 0) - newBlockRect.width(),
                        bottomright_y = reHeight - Math.max(iTop, 0) - newBlockRect.height(),
                        bottomleft_x = reHeight - Math.max(iTop, 0) - newBlockRect.height(),
                        bottomleft_y = Math.max(iLeft, 0);

                // The corner formulas map the block's unrotated left/top into the rotated canvas:
                // a quarter turn sends point (x, y) to (height - y, x), a half turn to (width - x,
                // height - y), and three quarters to (y, width - x), each less the block's clipped
                // size.
                Point rOrigin = new Point(0, 0);

                // Example for direction 1: reHeight 208, top 10, clipped height 50, left 20 put
                // the block at x = 208 - 10 - 50 = 148, y = 20.
                if (direction == 1) {
                    rOrigin.x = bottomleft_x;
                    rOrigin.y = bottomleft_y;

                } else if (direction == 2) {
                    rOrigin.x = bottomright_x;
                    rOrigin.y = bottomright_y;
                } else if (direction == 3) {
                    rOrigin.x = topright_x;
                    rOrigin.y = topright_y;
                } else {
                    rOrigin.x = topleft_x;
                    rOrigin.y = topleft_y;
                }


                // Negative origins are pulled to 0 so the block starts on the canvas.
                if (rOrigin.x < 0) {
                    rOrigin.x = 0;
                }

                if (rOrigin.y < 0) {
                    rOrigin.y = 0;
                }

                // Drawn with the default paint, so transparent parts of the block let earlier
                // blocks and the background show through.
                blockCanvas.drawBitmap(placedBitmap, rOrigin.x, rOrigin.y, null);
                //保存调试图片
                ixvodorPrinterManager.getInstance().saveDebugImage(placedBitmap,"block_"+(i+1));
                if (!placedBitmap.isRecycled()) {
                    placedBitmap.recycle();
                }
            }

            // 按最大打印宽度居中生成标签图像
            Bitmap rotateBitmap = Bitmap.createBitmap(maxBitWidth, blockBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            // The strip starts fully transparent, so columns left uncovered by centering later
            // count as blank dots.
            Canvas rotateCanvas = new Canvas(rotateBitmap);
            rotateCanvas.drawColor(Color.TRANSPARENT);
            rotateCanvas.setDrawFilter(paintFlagsDrawFilter);

            // The label is centered in the printable width, e.g. 384 - 368 = 16 gives an 8-pixel
            // margin on each side.
            int offsetX = (rotateBitmap.getWidth() - blockBitmap.getWidth()) / 2;
            if (offsetX >= 0) {
                rotateCanvas.drawBitmap(blockBitmap, offsetX, 0, null);
            } else {
                int xOffSet = Math.abs(offsetX);

                // When the label is wider, e.g. 400 in 384, offset -8 crops 8 pixels from each
                // side so the middle 384 columns fill the strip.
                Rect src = new Rect(xOffSet, 0, blockBitmap.getWidth() - xOffSet, rotateBitmap.getHeight());
                Rect des = new Rect(0, 0, rotateBitmap.getWidth(), rotateBitmap.getHeight());

                rotateCanvas.drawBitmap(blockBitmap, src, des, null);
            }

            if (!blockBitmap.isRecycled()) {
                blockBitmap.recycle();
            }


            // Only one label image is ever added, so the loop below runs once for it.
            labelBitmapList.add(rotateBitmap);

            for (int j = 0; j < labelBitmapList.size(); j++) {
                Bitmap tPixelBitmap = labelBitmapList.get(j);
                ixvodorPrinterManager.getInstance().saveDebugImage(tPixelBitmap, "label_" + (j+1));
                int tPixelBitmapWidth = tPixelBitmap.getWidth(), tPixelBitmapHeight = tPixelBitmap.getHeight();
                // Width is capped at the printable width and height at the label's rotated height,
                // so rows beyond the label are never encoded.
                int newWidth = Math.min(tPixelBitmapWidth, maxBitWidth);//wide
                int newHeight = Math.min(tPixelBitmapHeight, maxHeight);

                // Bytes per row rounded up, e.g. 384 dots give 48 bytes and 390 dots give 49.
                int lineWidth = newWidth / 8 + ((newWidth % 8 > 0) ? 1 : 0); //记录每一行需要多少 byte
                Bitmap chunkBitmap;
                byte[] lineData;
                int[] pixelArray;
                int i = 0;

                // 每个切片的数据量上限为 9120 字节
                int chunkSize = 9120 / lineWidth;

                // Rows per stripe come from integer division, so each stripe stays within the byte
                // limit; e.g. 48 bytes per row give 190 rows, and 400 rows make stripes of 190,
                // 190 and 20. A row wider than the limit makes the row count zero, and the
                // division by it throws, so the method returns null.
                int stripeCount = newHeight / chunkSize + (newHeight % chunkSize > 0 ? 1 : 0);


                for (i = 0; i < stripeCount; i++) {
                    int tHeight;

                    // 切片
                    if (i == stripeCount - 1)
                        tHeight = newHeight - i * chunkSize;
                    else
                        tHeight = chunkSize;


                    // Each stripe is a full-width horizontal slice starting at its row offset.
                    chunkBitmap = Bitmap.createBitmap(tPixelBitmap, 0, i * chunkSize, newWidth, tHeight);


                    // 根据图像大小创建一个byte数组，用于存放每个 byte
                    lineData = new byte[lineWidth * tHeight];

                    // 初始化一个 int 数组，用于存放像素
                    pixelArray = new int[newWidth * tHeight];
                    // 获取像素
                    chunkBitmap.getPixels(pixelArray, 0, newWidth, 0, 0, newWidth, chunkBitmap.getHeight());

                    // 像素阈值
                    int threshold = ixvodorPrinterManager.defaultBufferSize;

                    //逐行处理
                    StringBuilder binaryString = new StringBuilder();
                    // Pixels are scanned row by row into a string of bits; every eight bits become
                    // one byte, and a row's last partial byte is padded.
                    for (int currentRow = 0; currentRow < tHeight; currentRow++) {
                        for (int currentCol = 0; currentCol < newWidth; currentCol++) {
                            // 计算索引，防止数据越界
                            int pixelIndex = (currentRow * newWidth) + currentCol;
                            if (pixelIndex > pixelArray.length) {
                                break; // 防止越界
                            }

                            // Channels are split with the standard ARGB masks; alpha is kept as is
                            // while red, green and blue are each forced to 0 or 255 against the
                            // threshold.
                            int pixel = pixelArray[pixelIndex];

                            // 计算每个通道值
                            int alpha = (-16777216 & pixel) >> 24;
                            int red = (16711680 & pixel) >> 16;
                            int green = (65280 & pixel) >> 8;
                            int blue = 255 & pixel;

                            // 各通道按阈值二值化
                            red = red >= threshold ? 255 : 0;
                            green = green >= threshold ? 255 : 0;
                            blue = blue >= threshold ? 255 : 0;

                            // 合成RGB颜色值
                            int color = Color.argb(alpha, red, green, blue);

                            // A dot is left blank only when the thresholded color is exactly fully
                            // transparent black or opaque white; partly transparent white or any
                            // other result prints a dot.
                            int transparent = Color.TRANSPARENT;
                            int white = Color.WHITE;
                            // 透明或白色像素记为 0
                            if (color == transparent || color == white) {
                                binaryString.append("0");
                            } else {
                                binaryString.append("1");
                            }

                            // 边界处理：最后一列不足8位时，补零
                            if (currentCol == newWidth - 1 && binaryString.length() < 8) {
                                // Pads the last byte of a row with zero bits on the right, e.g.
                                // 390 dots leave 6 bits, padded to 8; when the width is a multiple
                                // of 8 nothing is added.
                                int fillLength = 8 - binaryString.length();
                                // 使用循环补齐缺失的二进制位
                                for (int fillIndex = 0; fillIndex < fillLength; fillIndex++) {
                                    binaryString.append("0");
                                }
                            }

                            // 每8位（1字节）转换为字节存储
                            if (binaryString.length() == 8) {

                                // Parsed in base 2 with the leftmost pixel as the high bit, e.g.
                                // "10000000" is 128.
                                int byteValue = Integer.parseInt(binaryString.toString(), 2);
                                // Gives the byte's column in the row plus the row offset; e.g.
                                // column 7 maps to byte 0, column 15 to byte 1, and the padded end
                                // of a 12-dot row (column 11) to byte 1.
                                int targetIndex = ((currentCol + 7) / 8 * 8 + 1) / 8 - 1 + (lineWidth * currentRow);

                                // 存储字节数据
                                lineData[targetIndex] = (byte) (byteValue & 255);

                                // 每2个字节交换顺序（调整字节序）
                                if ((targetIndex + 1) % 2 == 0) {
                                    // Whenever an odd index is written it is swapped with the byte
                                    // before it, so bytes 0,1 are stored as 1,0. Parity is taken
                                    // over the whole stripe array, so with an odd bytes-per-row
                                    // count the pairs cross row boundaries.
                                    byte swapByte = lineData[targetIndex - 1];
                                    lineData[targetIndex - 1] = lineData[targetIndex];
                                    lineData[targetIndex] = swapByte;
                                }

                                // 清空二进制字符串，准备下一个8位
                                binaryString.setLength(0);
                            }
                        }
                    }

                    // Each stripe is described by its pixel width, row count and vertical offset;
                    // left is always 0 because stripes span the full width.
                    ixvodorPrinterByteArrayHelper tBlock = new ixvodorPrinterByteArrayHelper();
                    tBlock.setWidth(newWidth);
                    tBlock.setHeight(tHeight);
                    tBlock.setLeft(0);
                    tBlock.setTop(i * chunkSize);
                    // Only the compressed bytes are stored; the width and height above describe
                    // the uncompressed layout.
                    tBlock.setByteArray(LZOUtil.lzo1xCompress(lineData));
                    blockList.add(tBlock);

                    if (!chunkBitmap.isRecycled()) {
                        chunkBitmap.recycle();
                    }

                }

                // This is the same bitmap as the centered strip, so recycling it here frees the
                // strip.
                if (!tPixelBitmap.isRecycled()) {
                    tPixelBitmap.recycle();
                }
            }

            labelBitmapList.clear();

            // The background belongs to the label parameters but is recycled and cleared here, so
            // it cannot be reused for a second render.
            if (msg.getBackground() != null && !msg.getBackground().isRecycled()) {
                msg.getBackground().recycle();
                msg.setBackground(null);
            }
            // The strip was already recycled in the loop; the check stops a second recycle.
            if (!rotateBitmap.isRecycled()) {
                rotateBitmap.recycle();
            }

            return blockList;
        } catch (Exception ex) {
            // Any failure, including the zero-row division above, is logged and turned into a null
            // result instead of a partial list.
            System.out.println("生成块点阵内容异常，原因：" + ex.toString());
            return null;
        }

    }


}
