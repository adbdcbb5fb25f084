/*
 * Turns a label description into a one-bit dot image and packs it into LZO-compressed print data
 * segments. The single public method first scales the label size and creates a label bitmap, which
 * it rotates by the print orientation. It then draws each text, line, rectangle-frame or image
 * block on its own bitmap, rotates and crops that bitmap, and paints it onto the label at a
 * position chosen by orientation. The finished label is placed on a page as wide as the print head
 * and split into segments of at most 4096 bytes. Each segment is thresholded to bits, byte-pair
 * swapped, compressed and returned with its width, height and top offset. Each call overwrites the
 * static labelScale and recycles the label's background bitmap.
 */
package com.ixvodor.wewinprinter_api.printer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.FontMetrics;
import android.graphics.Paint.Style;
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
 * Holds no per-instance state; the only mutable shared value is the static labelScale.
 */
public class CreateH51DotArray {

    /**
     * 单例模式
     */
    private static volatile CreateH51DotArray instance = null;

    /**
     * 获取单例
     *
     * @return CreateH51DotArray对象
     */
    public static CreateH51DotArray getInstance() {
        // Double-checked locking: the volatile field lets a thread that skips the lock see a fully
        // constructed instance.
        if (instance == null) {
            synchronized (CreateH51DotArray.class) {
                // Checked again inside the lock because another thread may have created the
                // instance while this one waited.
                if (instance == null) {
                    instance = new CreateH51DotArray();
                }
            }
        }
        return instance;
    }

    /**
     * Shared by all callers and overwritten with scaleVertical at the start of every conversion,
     * so it holds the factor from the most recent call.
     */
    public static float labelScale = 1.4778326f;

    /**
     * printHeadWidth is in bytes, and printOrientation counts quarter turns from 0 to 3. Returns
     * segments in top-to-bottom order, or null if any exception escapes the drawing or encoding
     * steps.
     */
    public ArrayList<ixvodorPrinterByteArrayHelper> getDotArrayFromPixelsForH51(ixvodorPrinterLabelParamHelper newLabelParam, int mLabelWidth, int mLabelHeight, int printOrientation, float scaleHorizontal, float scaleVertical, int printHeadWidth) {
        try {
            labelScale = scaleVertical;

            ArrayList<ixvodorPrinterByteArrayHelper> newCommendList = new ArrayList<>();
            ArrayList<Bitmap> bitmapList = new ArrayList<>();

            // Eight dots per byte, so for example 48 bytes give a 384-dot head.
            int printHeadPixels = printHeadWidth * 8;
            // printLabelHeight：标签旋转后在打印方向上的高度
            int newLabelWidth, newLabelHeight, printLabelHeight;
            // For orientations 1 and 3 the label is turned sideways, so its width takes the
            // vertical factor. Its height, which becomes the across-head width after rotation, is
            // padded to a multiple of 8 with a minimum of 8: 100 becomes 104 and 5 becomes 8.
            if (printOrientation == 1 || printOrientation == 3) {
                newLabelWidth = ixvodorPrinterManager.MathFloat(mLabelWidth * scaleVertical);
                newLabelHeight = ixvodorPrinterManager.MathFloat(mLabelHeight * scaleHorizontal);

                if (newLabelHeight < 8) {
                    newLabelHeight = 8;
                } else if (newLabelHeight % 8 > 0) {
                    newLabelHeight = newLabelHeight + (8 - newLabelHeight % 8);
                }
                // The unpadded side that lies along the feed direction after rotation; it caps the
                // rows encoded later.
                printLabelHeight = newLabelWidth;
            } else {
                newLabelWidth = ixvodorPrinterManager.MathFloat(mLabelWidth * scaleHorizontal);
                newLabelHeight = ixvodorPrinterManager.MathFloat(mLabelHeight * scaleVertical);

                if (newLabelWidth < 8) {
                    newLabelWidth = 8;
                } else if (newLabelWidth % 8 > 0) {
                    newLabelWidth = newLabelWidth + (8 - newLabelWidth % 8);
                }
                printLabelHeight = newLabelHeight;
            }

            PaintFlagsDrawFilter pfd = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            Bitmap labelBitmap;
            // An existing background is stretched to the scaled label size without filtering.
            if (newLabelParam.getBackground() != null) {
                labelBitmap = Bitmap.createScaledBitmap(newLabelParam.getBackground(), newLabelWidth, newLabelHeight, false);
            } else {
                labelBitmap = Bitmap.createBitmap(newLabelWidth, newLabelHeight, Bitmap.Config.ARGB_8888);
            }
            Matrix firstMatrix = new Matrix();
            // Rotates by 90 degrees per orientation step around the centre. For orientations 1 and
            // 3 this swaps width and height, so the side padded to 8 ends up horizontal, across
            // the head.
            firstMatrix.setRotate(90 * (printOrientation), labelBitmap.getWidth() / 2f, labelBitmap.getHeight() / 2f);
            labelBitmap = Bitmap.createBitmap(labelBitmap, 0, 0, labelBitmap.getWidth(), labelBitmap.getHeight(), firstMatrix, false);
            // createBitmap with a matrix can return an immutable bitmap, and a Canvas needs a
            // mutable one.
            if (!labelBitmap.isMutable()) {
                labelBitmap = labelBitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
            Canvas labelCanvas = new Canvas(labelBitmap);
            // drawColor with TRANSPARENT uses source-over blending, so it leaves background pixels
            // unchanged; a label without a background is filled white.
            if (newLabelParam.getBackground() == null) {
                labelCanvas.drawColor(Color.WHITE); // 画布颜色
            } else {
                labelCanvas.drawColor(Color.TRANSPARENT); // 画布颜色
            }
            // The filter clears no flags and sets anti-aliasing and bitmap filtering on every
            // paint used with this canvas.
            labelCanvas.setDrawFilter(pfd);
            for (int btndx = 0; btndx < newLabelParam.getBlockParamList().size(); btndx++) {
                ixvodorPrinterBlockParamHelper bbph = newLabelParam.getBlockParamList().get(btndx);
                Paint paint = bbph.getPaint();
                // Java's remainder keeps the sign, so the angle lies in (-360, 360); -90 stays
                // -90.
                float rotation = bbph.getRotation() % 360;
                Bitmap areaBitmap = null;
                float blockWidth = bbph.getWidth();
                float blockHeight = bbph.getHeight();
                float mLeft = bbph.getLeft();
                float mTop = bbph.getTop();
                // A text block's width grows to the widest line, using the first element of each
                // measurement. A text block without a line list is skipped entirely.
                if (bbph.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.text) {
                    if (bbph.getBlockTextParamList() != null) {
                        for (String tempStr : bbph.getBlockTextParamList()) {
                            float[] tempTextHW = ixvodorPrinterManager.getPaintMeasureTextSize(tempStr, bbph.isVerticalText(), paint);
                            blockWidth = Math.max(blockWidth, tempTextHW[0]);
                        }
                    } else {
                        continue;
                    }
                }

                float tempFloat;

                int mBlockWidth = ixvodorPrinterManager.MathFloat(blockWidth);
                int mBlockHeight = ixvodorPrinterManager.MathFloat(blockHeight);

                // Positions are rounded, then scaled by the same axis factors as the label size.
                // For orientations 1 and 3 the factors swap to match the sideways label
                // dimensions.
                mLeft = ixvodorPrinterManager.MathFloat(mLeft);
                mTop = ixvodorPrinterManager.MathFloat(mTop);

                // 修复宽高  当标签旋转时宽高互换 说明是x轴y轴互换
                if (printOrientation == 1 || printOrientation == 3) {
                    mLeft *= scaleVertical;  // 旋转90和270要乘以标签旋转比例
                    mTop *= scaleHorizontal;
                } else {
                    mLeft *= scaleHorizontal;
                    mTop *= scaleVertical;
                }

                int newLeft = ixvodorPrinterManager.MathFloat(mLeft);
                int newTop = ixvodorPrinterManager.MathFloat(mTop);

                int newBlockWidth, newBlockHeight;

                // Combines block and label rotation and normalises the sum to [0, 360). For
                // example, rotation -90 with orientation 0 gives -90, then 270, so width and
                // height use swapped factors. Rotation 270 with orientation 1 gives 360 % 360 = 0,
                // so no swap.
                tempFloat = ((rotation + printOrientation * 90) % 360 + 360) % 360;
                // 修复宽高  当块旋转(90或270)/标签旋转(90或270) 时宽高互换 说明是x轴y轴互换
                if (tempFloat == 90.0f || tempFloat == 270.0f) {
                    newBlockWidth = ixvodorPrinterManager.MathFloat(mBlockWidth * scaleVertical);
                    newBlockHeight = ixvodorPrinterManager.MathFloat(mBlockHeight * scaleHorizontal);

                } else {

                    newBlockWidth = ixvodorPrinterManager.MathFloat(mBlockWidth * scaleHorizontal);
                    newBlockHeight = ixvodorPrinterManager.MathFloat(mBlockHeight * scaleVertical);

                }

                // Bitmap.createBitmap rejects non-positive sizes, so blocks that scale to nothing
                // are dropped.
                if (newBlockWidth <= 0 || newBlockHeight <= 0) {
                    continue;
                }
                areaBitmap = Bitmap.createBitmap(newBlockWidth, newBlockHeight, Bitmap.Config.ARGB_8888);
                Canvas areaCanvas = new Canvas(areaBitmap);
                areaCanvas.drawColor(Color.TRANSPARENT); // 画布颜色

                tempFloat = ((rotation + printOrientation * 90) % 360 + 360) % 360;
                if ((tempFloat == 90.f || tempFloat == 270.f)) {
                    // Drawing below uses unscaled block coordinates. The canvas scale maps them
                    // onto the scaled bitmap using the same axis choice as the size calculation.
                    areaCanvas.scale(scaleVertical, scaleHorizontal);
                } else {
                    areaCanvas.scale(scaleHorizontal, scaleVertical);
                }
                if (bbph.getViewType() != ixvodorPrinterBlockParamHelper.ViewTypeEnum.text) {  //文本去消除锯齿
                    areaCanvas.setDrawFilter(pfd);
                }

                if (bbph.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.text) {
                    try {
                        if (bbph.getBlockTextParamList() != null) {
                            paint.setAntiAlias(false);
                            paint.setDither(false);
                            FontMetrics fontMetrics = paint.getFontMetrics();
                            //计算行数
                            int rowCount = Math.round(mBlockHeight / ixvodorPrinterManager.getPaintMeasureTextSize(bbph.getBlockTextParamList()[0], bbph.isVerticalText(), paint)[1]);
                            // The row count is the block height divided by the measured height of
                            // the first line, rounded and clamped to between 1 and the number of
                            // lines. For example, 60 / 20 gives 3, but with only 2 lines it
                            // becomes 2, and any further lines are not drawn.
                            if (rowCount < 1) {
                                rowCount = 1;
                            }
                            if (rowCount > bbph.getBlockTextParamList().length) {
                                rowCount = bbph.getBlockTextParamList().length;
                            }
                            int startY = 0;
                            // Integer division gives every row an equal share; for example, 60 / 2
                            // gives rows of 30 px.
                            int textHeight = mBlockHeight / rowCount;
                            Rect r = new Rect(0, 0, mBlockWidth, textHeight);
                            //计算baseline
                            float fontTotalHeight = r.height();
                            // Centres text vertically in a row, since ascent is negative. With row
                            // 30, ascent -20 and descent 5, the baseline is 15 - (-15 / 2) = 22.5.
                            float offY = fontTotalHeight / 2 - (fontMetrics.ascent + fontMetrics.descent) / 2;
                            float baseline = 0;
                            float startX = 0;
                            for (int i = 0; i < rowCount; i++) {
                                String lineText = bbph.getBlockTextParamList()[i];
                                // A null entry is skipped without advancing startY, so the next
                                // line takes its row.
                                if (lineText == null) {
                                    continue;
                                }
                                // Vertical text is always drawn left-aligned, with alignment
                                // applied as an offset instead. For a 100 px block and 60 px text,
                                // CENTER gives 20 and RIGHT gives 40.
                                if (bbph.isVerticalText()) {
                                    Align oldAlign = bbph.getPaintTextAlign();
                                    Align newAlign = Align.LEFT;
                                    float alignX = 0;
                                    if (oldAlign != newAlign) {
                                        paint.setTextAlign(newAlign);
                                        if (oldAlign == Align.CENTER) {
                                            alignX = (mBlockWidth - ixvodorPrinterManager.getPaintMeasureTextSize(lineText, bbph.isVerticalText(), paint)[0]) / 2;
                                        } else {
                                            alignX = mBlockWidth - ixvodorPrinterManager.getPaintMeasureTextSize(lineText, bbph.isVerticalText(), paint)[0];
                                        }
                                    }
                                    areaCanvas.save();
                                    // Rotates about the row origin so each character is drawn in a
                                    // turned frame. The translate then moves along the rotated
                                    // axes.
                                    areaCanvas.rotate(-90, startX, startY);
                                    areaCanvas.translate(-r.height(), alignX);
                                    float yOffQ = 0;
                                    // Characters are drawn one at a time. Each glyph is centred in
                                    // a cell the size of its first measurement, and yOffQ advances
                                    // by that same amount.
                                    for (int pi = 0; pi < lineText.length(); pi++) {
                                        char oneStr_PI = lineText.charAt(pi);
                                        float[] tempHW = ixvodorPrinterManager.getPaintMeasureFontSize(oneStr_PI, bbph.isVerticalText(), paint);
                                        float fontOffX = tempHW[0] / 2;
                                        float offYOne = fontOffX - (fontMetrics.ascent + fontMetrics.descent) / 2;
                                        areaCanvas.drawText(String.valueOf(oneStr_PI), startX, startY + yOffQ + offYOne, paint);
                                        if (bbph.getPaintTextUnderLine()) {
                                            Paint underLinePaint = new Paint();
                                            underLinePaint.setStrokeWidth(2);
                                            float startX1 = startX + 0;
                                            float stopX1 = startX + 0;
                                            // Only a block rotation of exactly 180 shifts the
                                            // underline's start by the glyph's second measurement.
                                            if (rotation == 180) {
                                                startX1 += tempHW[1];
                                            } else {
                                                stopX1 = tempHW[1];
                                            }
                                            areaCanvas.drawLine(startX1, startY + yOffQ + tempHW[0] - 2, stopX1, startY + yOffQ + tempHW[0] - 2, underLinePaint);
                                        }
                                        yOffQ += tempHW[0];
                                    }
                                    // Restores the canvas and the paint alignment before the next
                                    // row, so the rotation does not add up across rows.
                                    areaCanvas.restore();
                                    paint.setTextAlign(oldAlign);
                                } else {
                                    baseline = offY;
                                    // For skewed text, the slant's horizontal reach over the row
                                    // height is subtracted from the anchor. With row 30 and skew
                                    // -0.25, 30 × tan(0.25) ≈ 7.66, so RIGHT puts the anchor at
                                    // width - 7.66.
                                    if (paint.getTextSkewX() != 0) {
                                        tempFloat = r.height() * (float) Math.tan(Math.abs(paint.getTextSkewX()));
                                    } else {
                                        tempFloat = 0;
                                    }

                                    switch (bbph.getPaintTextAlign()) {
                                        case CENTER:
                                            startX = mBlockWidth / 2f - tempFloat / 2;
                                            break;
                                        case RIGHT:
                                            startX = mBlockWidth - tempFloat;
                                            break;
                                        case LEFT:
                                            break;
                                    }
                                    areaCanvas.drawText(lineText, startX, startY + baseline, paint);
                                    if (bbph.getPaintTextUnderLine()) {
                                        Paint underLinePaint = new Paint();
                                        underLinePaint.setStrokeWidth(2);
                                        // The underline sits 2 px above the row bottom. Its start
                                        // is moved back from the anchor by the full or half text
                                        // width for RIGHT or CENTER.
                                        float lineY = r.height() + startY - 2;
                                        float lineX = startX;
                                        switch (bbph.getPaintTextAlign()) {
                                            case CENTER:
                                                lineX = startX - paint.measureText(lineText) / 2;
                                                break;
                                            case RIGHT:
                                                lineX = startX - paint.measureText(lineText);
                                                break;
                                            case LEFT:

                                                break;
                                        }
                                        areaCanvas.drawLine(lineX, lineY, lineX + paint.measureText(lineText), lineY, underLinePaint);
                                    }
                                }
                                startY += r.height();
                            }
                        } else {
                            continue;
                        }
                    } catch (Exception e) {
                        // Logs the error only; the partly drawn block is still rotated and placed
                        // on the label below.
                        System.out.println("重写文本至图片异常，原因：" + e.toString());
                    }
                }
                // Matches every view type whose enum name ends in "line", which covers both plain
                // lines and rectangle frames.
                if (bbph.getViewType().toString().endsWith("line")) {
                    try {
                        Paint p = new Paint();
                        p.setStrokeWidth(bbph.getLineWidth());
                        p.setAntiAlias(true);
                        p.setStyle(Style.STROKE);
                        // A stroke is centred on its path, so it is inset by half the line width
                        // to stay inside the bitmap. With width 4, a horizontal line sits at y = 2
                        // and covers rows 0 to 4.
                        tempFloat = bbph.getLineWidth() / 2f;
                        Path p1 = new Path();
                        if (bbph.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.rectangle_line) {
                            int r1 = ixvodorPrinterManager.MathFloat(blockWidth + 0 - tempFloat);
                            // blockHeight + t - 2t is blockHeight - t. For a 100×50 block with
                            // line width 4, the frame's right and bottom edges are at
                            // MathFloat(98) and MathFloat(48).
                            int b1 = ixvodorPrinterManager.MathFloat(blockHeight + tempFloat - tempFloat * 2);
                            p1.moveTo(0, tempFloat);
                            p1.lineTo(r1, tempFloat);
                            p1.lineTo(r1, b1);
                            p1.lineTo(0 + tempFloat, b1);
                            p1.lineTo(0 + tempFloat, tempFloat);
                        } else {
                            float p1StartY = tempFloat;
                            p1.moveTo(0, p1StartY);
                            p1.lineTo(mBlockWidth + 0, p1StartY);
                        }
                        areaCanvas.drawPath(p1, p);
                    } catch (Exception e) {
                        System.out.println("重绘线、线框至图片异常，原因：" + e.toString());
                    }
                }
                if (bbph.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.image) {
                    Paint paint1 = new Paint();
                    paint1.setStrokeWidth(1);
                    paint1.setAntiAlias(true);
                    paint1.setStyle(Style.FILL);
                    if (bbph.getBitmap() == null) {
                        continue;
                    }
                    // Draws from a mutable copy so the recycle in the finally block never touches
                    // the block's own bitmap.
                    Bitmap sBitmap = bbph.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
                    if (sBitmap == null) {
                        continue;
                    }
                    try {
                        Matrix matrix = new Matrix();
                        // Shrinks the image by the scale multiple and centres it. A 300 px image
                        // with multiple 4 becomes 75 px, offset (100 - 75) / 2 = 12.5 in a 100 px
                        // block.
                        matrix.postScale(1f / bbph.getImageScaleMultiple(), 1f / bbph.getImageScaleMultiple());
                        float moveX = (mBlockWidth - sBitmap.getWidth() / bbph.getImageScaleMultiple()) / 2f;
                        float moveY = (mBlockHeight - sBitmap.getHeight() / bbph.getImageScaleMultiple()) / 2f;
                        matrix.postTranslate(moveX, moveY);
                        areaCanvas.drawBitmap(sBitmap, matrix, paint1);
                        matrix.postTranslate(-moveX, -moveY);
                    } catch (Exception e) {
                        System.out.println("重写图像至图片异常，原因：" + e.toString());
                        // A block whose image fails to draw is left off the label; the finally
                        // block still recycles the copy.
                        continue;
                    } finally {
                        if (!sBitmap.isRecycled()) { // 回收复制的图像
                            sBitmap.recycle();
                        }
                    }
                }

                Matrix matrix = new Matrix();
                // Applies the block's own rotation around its centre. For angles that are not
                // right angles, the bounding box grows.
                matrix.setRotate(rotation, areaBitmap.getWidth() / 2f, areaBitmap.getHeight() / 2f);
                areaBitmap = Bitmap.createBitmap(areaBitmap, 0, 0, areaBitmap.getWidth(), areaBitmap.getHeight(), matrix, false);
                Rect imageRect = new Rect(0, 0, newLabelWidth, newLabelHeight);
                Rect areaRect = new Rect(newLeft, newTop, newLeft + areaBitmap.getWidth(), newTop + areaBitmap.getHeight());
                // The returned rectangle, checked against the unrotated label bounds, is the part
                // that gets drawn; an empty one drops the block.
                areaRect = ixvodorPrinterManager.getNewBlockRect(imageRect, areaRect);
                if (areaRect.isEmpty()) {
                    if (!areaBitmap.isRecycled()) {
                        areaBitmap.recycle();
                    }
                    continue;
                }
                Bitmap rotatedBitmap = areaBitmap;
                // The crop starts at the returned rectangle's offset from the placed origin. For a
                // block placed at newLeft = -10 with a returned left of 0, the crop begins 10 px
                // into the block bitmap.
                areaBitmap = Bitmap.createBitmap(areaBitmap, areaRect.left - newLeft, areaRect.top - newTop, areaRect.width(), areaRect.height(), null, false);
                if (!rotatedBitmap.isRecycled()) {
                    rotatedBitmap.recycle();
                }

                matrix.reset();
                // Turns the cropped block by the same quarter turns as the label so it lines up
                // with the rotated label canvas.
                matrix.setRotate(90 * printOrientation, areaBitmap.getWidth() / 2f, areaBitmap.getHeight() / 2f);
                areaBitmap = Bitmap.createBitmap(areaBitmap, 0, 0, areaBitmap.getWidth(), areaBitmap.getHeight(), matrix, false);
                // Maps the block's top-left corner, clamped to be non-negative, from unrotated
                // label coordinates to the rotated label. For orientation 2 on a 200×100 label, a
                // 50×30 block at (20, 10) lands at (200-20-50, 100-10-30) = (130, 60).
                int[] pos_0 = new int[]{Math.max(newLeft, 0), Math.max(newTop, 0)};  //旋转0度
                int[] pos_90 = new int[]{Math.max(newTop, 0), newLabelWidth - Math.max(newLeft, 0) - areaRect.width()}; //旋转90度
                int[] pos_180 = new int[]{newLabelWidth - Math.max(newLeft, 0) - areaRect.width(), newLabelHeight - Math.max(newTop, 0) - areaRect.height()};  //旋转180度
                int[] pos_270 = new int[]{newLabelHeight - Math.max(newTop, 0) - areaRect.height(), Math.max(newLeft, 0)};//旋转270度
                Point p = new Point(0, 0);
                switch (printOrientation) {
                    case 1:  //270度
                        p.x = pos_270[0];
                        p.y = pos_270[1];

                        break;
                    case 2:  //180度

                        p.x = pos_180[0];
                        p.y = pos_180[1];

                        break;
                    case 3:  //90度

                        p.x = pos_90[0];
                        p.y = pos_90[1];

                        break;
                    default:
                        p.x = pos_0[0];
                        p.y = pos_0[1];

                        break;
                }
                // Positions that would fall left of or above the label are clamped to its edge.
                if (p.x < 0) {
                    p.x = 0;
                }
                if (p.y < 0) {
                    p.y = 0;
                }
                labelCanvas.drawBitmap(areaBitmap, p.x, p.y, null);

                // Each block is saved under a 1-based index so debug images line up with list
                // order.
                ixvodorPrinterManager.getInstance().saveDebugImage(areaBitmap, "block_" + (btndx + 1));

                if (!areaBitmap.isRecycled()) { // 回收区块图像
                    areaBitmap.recycle();
                }
            }

            // 将标签加入图片列表中
            Bitmap pageBitmap = Bitmap.createBitmap(printHeadPixels, labelBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            // The page spans the full head width. The label sits at its left edge, and the
            // transparent columns to the right encode as 0 bits.
            Canvas pageCanvas = new Canvas(pageBitmap);
            pageCanvas.drawColor(Color.TRANSPARENT); // 画布颜色
            pageCanvas.setDrawFilter(pfd);
            pageCanvas.drawBitmap(labelBitmap, 0, 0, null);

            // The label's pixels now live on the page, so the label bitmap can be freed.
            if (!labelBitmap.isRecycled()) {
                labelBitmap.recycle();
            }

            // 将该页加入图片列表中
            bitmapList.add(pageBitmap);

            // 遍历图片列表，准备打印数据
            for (int i = 0; i < bitmapList.size(); i++) {
                // The list holds exactly one page in this method, so the loop runs once.
                Bitmap bitmap = bitmapList.get(i);

                ixvodorPrinterManager.getInstance().saveDebugImage(bitmap, "label_" + (i + 1));

                // 若打印宽度大于放置的图片的宽度，则打印图片宽度
                int pixelWidth = Math.min(bitmap.getWidth(), printHeadPixels);
                // The page width is the head width; the row count is limited to the feed-direction
                // size.
                int bmpHeight = Math.min(bitmap.getHeight(), printLabelHeight);

                // Rounds up to whole bytes: 384 dots need 48 bytes, and 380 dots also need 48.
                int rowBytes = pixelWidth / 8;
                if (pixelWidth % 8 > 0) {  //如果图片的宽为8的倍数之外
                    rowBytes += 1;
                }

                // Whole rows fitting 4096 bytes: 4096 / 48 = 85 rows (4080 bytes). A 200-row page
                // then needs 3 segments: 85, 85 and a final 30.
                int segmentLines = 4096 / rowBytes;  // 每段的数据长度（4k缓存）
                int hDotLine = bmpHeight / segmentLines;
                if (bmpHeight % segmentLines > 0) {
                    hDotLine++;
                }
                for (int j = 0; j < hDotLine; j++) {
                    int segmentHeight;
                    if (j == hDotLine - 1) {
                        segmentHeight = bmpHeight - j * segmentLines;
                    } else {
                        segmentHeight = segmentLines;
                    }

                    Bitmap pieceBitmap = Bitmap.createBitmap(bitmap, 0, j * segmentLines, pixelWidth, segmentHeight);
                    byte[] byteData = new byte[rowBytes * segmentHeight];

                    int size = pixelWidth * segmentHeight;
                    int[] pixelsArray = new int[size];
                    pieceBitmap.getPixels(pixelsArray, 0, pixelWidth, 0, 0, pixelWidth, pieceBitmap.getHeight());
                    // Each colour channel is forced to 0 or 255 against this threshold while alpha
                    // is kept.
                    int dValue = ixvodorPrinterManager.defaultBufferSize;

                    for (int hi = 0; hi < segmentHeight; hi++) {
                        StringBuilder chipBuilder = new StringBuilder();

                        for (int wi = 0; wi < pixelWidth; wi++) {

                            if (hi * pixelWidth + wi > size) {
                                break;
                            }
                            int pixel = pixelsArray[hi * pixelWidth + wi];
                            int red = (pixel & 0xFF0000) >> 16;
                            int green = (pixel & 0x00FF00) >> 8;
                            int blue = (pixel & 0x0000FF);

                            int color = pixel & 0xFF000000; // 保留原透明度
                            color |= red >= dValue ? 0xFF << 16 : 0x00;
                            color |= green >= dValue ? 0xFF << 8 : 0x00;
                            color |= blue >= dValue ? 0xFF : 0x00;

                            // A pixel gives a 0 bit only if it thresholds to exactly 0x00000000 or
                            // opaque white. Anything else becomes a dot, including a transparent
                            // pixel with light channels.
                            if (color == Color.TRANSPARENT || color == Color.WHITE) {
                                chipBuilder.append("0");
                            } else {
                                chipBuilder.append("1");
                            }

                            // The last byte of a row is padded with zero bits on the right; with
                            // 380 dots, its final 4 bits are 0.
                            if (wi == pixelWidth - 1) {  //一行结束
                                if (chipBuilder.length() < 8) {  //不够8个
                                    int padCount = 8 - chipBuilder.length();
                                    for (int i1 = 0; i1 < padCount; i1++) {
                                        chipBuilder.append("0");
                                    }
                                }
                            }

                            if (chipBuilder.length() == 8) {  //够8个

                                int c = Integer.parseInt(chipBuilder.toString(), 2);

                                // Gives wi / 8 for the byte just completed: wi = 7 gives
                                // (14/8)*8+1 = 9, then 9/8 = 1, then 1-1 = 0. wi = 379 gives 47.
                                int index = ((wi + 7) / 8) * 8 + 1;
                                index /= 8;
                                index -= 1;

                                index += hi * rowBytes;
                                byteData[index] = (byte) (c & 0xFF);

                                // 每两个字节交换前后顺序
                                if ((index + 1) % 2 == 0) {
                                    byte previous = byteData[index - 1];
                                    byteData[index - 1] = byteData[index];
                                    byteData[index] = previous;
                                }

                                chipBuilder = new StringBuilder();
                            }
                        }
                    }

                    // Each segment records its uncompressed size and its first row on the page;
                    // left is always 0 because segments span the full width.
                    ixvodorPrinterByteArrayHelper wpah = new ixvodorPrinterByteArrayHelper();
                    wpah.setWidth(pixelWidth);
                    wpah.setHeight(segmentHeight);
                    wpah.setLeft(0);
                    wpah.setTop(j * segmentLines);
                    byte[] byteCompressData = LZOUtil.lzo1xCompress(byteData);
                    wpah.setByteArray(byteCompressData);
                    newCommendList.add(wpah);

                    if (!pieceBitmap.isRecycled()) {
                        pieceBitmap.recycle();
                    }
                }

                // The page has been encoded, so it is freed here; the later isRecycled check
                // guards against a second recycle.
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }

            bitmapList.clear();

            // The caller's background bitmap is recycled and cleared only if it is not already
            // recycled; an already recycled one stays on the label.
            if (newLabelParam.getBackground() != null) {
                if (!newLabelParam.getBackground().isRecycled()) {
                    newLabelParam.getBackground().recycle();
                    newLabelParam.setBackground(null);
                }
            }
            if (!pageBitmap.isRecycled()) {
                pageBitmap.recycle();
            }

            return newCommendList;
        } catch (Exception e) {
            // Any failure is only logged, and the null return tells the caller no data was
            // produced.
            System.out.println("生成块点阵内容异常，原因：" + e.toString());
            return null;
        }
    }
}
