/*
 * Renders a label's blocks (text, lines, rectangles and images) into one Android bitmap turned to
 * the print direction, places it on a canvas one print line wide, and converts it into 1-bit rows.
 * The rows are cut into bands of at most lineLimit rows, each band is LZO-compressed, and each
 * becomes one ixvodorPrinterByteArrayHelper, in order from the top. The class is a lazily created
 * singleton with no instance fields; the only shared state is the static verticalScale, which
 * every call overwrites with fontMultipleY. Any exception thrown outside the per-block guards
 * makes the method return null instead of a partial list.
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
 * 打印机新协议点阵数据生成
 */
public class CreateNewProtocolArray {

    /**
     * Declared volatile so the double-checked locking in getInstance only publishes a fully
     * constructed object to other threads.
     */
    private volatile static CreateNewProtocolArray instance = null;

    /**
     * The first null check avoids locking once the instance exists; the second, inside the lock,
     * stops two threads that both saw null from each creating an instance.
     */
    public static CreateNewProtocolArray getInstance() {
        if (instance == null) {
            synchronized (CreateNewProtocolArray.class) {
                if (instance == null) {
                    instance = new CreateNewProtocolArray();
                }
            }
        }
        return instance;
    }

    /**
     * 从新协议获取点阵图的多行字符
     *
     * @param labelParam     标签参数
     * @param dWidth         标签宽度
     * @param dHeight        标签高度
     * @param printDirection 打印方向，0,1，2，3分别代表旋转0°，90°，180°，270°
     * @param fontMultipleX  X比例尺
     * @param fontMultipleY  Y比例尺
     * @param eachLineSize   每行的字节数
     * @param lineLimit      每次分包传输的最大行数
     * @param isReverse      相邻字节前后互换
     * @param position       打印位置
     * @return 点阵图，异常时返回null
     */
    public ArrayList<ixvodorPrinterByteArrayHelper> getDotArrayFromPixelsForNewProtocol(ixvodorPrinterLabelParamHelper labelParam, int dWidth,
                                                                                      int dHeight, int printDirection,
                                                                                      float fontMultipleX, float fontMultipleY,
                                                                                      int eachLineSize, int lineLimit,
                                                                                      boolean isReverse, ixvodorPrinterManager.MkdPrintPosition position) {
        // Receives one helper per band, appended top band first; this is the list returned on
        // success.
        ArrayList<ixvodorPrinterByteArrayHelper> dotArray = new ArrayList<>();
        try {
            // This is a static write, so concurrent calls with different Y scales overwrite each
            // other's value.
            verticalScale = fontMultipleY;

            //0,1，2，3分别代表旋转0°，90°，180°，270°
            int naturalOrientation = printDirection;

            int bitmapW = 0;
            int bitmapH = 0; // 用于绘制的图片的宽高
            int printHeight = 0; // 标签在打印方向上的长度

            ArrayList<Bitmap> bitmapList = new ArrayList<>();
            //每行字节数/点阵图单行总点数
            int ByteLineHeight = eachLineSize;
            // Dots in one print line: eachLineSize bytes times 8 bits, e.g. 48 bytes gives 384
            // dots. This becomes the width of the final canvas and the cap on the output width.
            int ByteTotalHeight = ByteLineHeight * 8;

            // 确定图片宽高，旋转90°或270°时宽高对调
            if (naturalOrientation == 1 || naturalOrientation == 3) {
                // For 90° and 270° the bitmap is drawn unrotated and turned later, so bitmapH
                // becomes the horizontal print width. That is why bitmapH, not bitmapW, is rounded
                // up to a multiple of 8: for example 245 becomes 248, and anything below 8 becomes
                // 8.
                bitmapW = ixvodorPrinterManager.MathFloat(dWidth * fontMultipleY);
                bitmapH = ixvodorPrinterManager.MathFloat(dHeight * fontMultipleX);
                // 如果在合理范围内，则调整打印宽度
                if (bitmapH >= 8) {
                    //补齐到8的倍数
                    if (bitmapH % 8 > 0) {
                        bitmapH = bitmapH + (8 - bitmapH % 8);
                    }
                } else {
                    bitmapH = 8;
                }
                // After the 90° or 270° turn, bitmapW becomes the vertical extent, so it is the
                // label length along the feed that later caps the output height.
                printHeight = bitmapW;
            } else {
                // For 0° and 180° the width stays horizontal, so bitmapW is the side padded to
                // whole bytes, e.g. 100 becomes 104.
                bitmapW = ixvodorPrinterManager.MathFloat(dWidth * fontMultipleX);
                bitmapH = ixvodorPrinterManager.MathFloat(dHeight * fontMultipleY);
                // 如果在合理范围内，则调整打印宽度
                if (bitmapW >= 8) {
                    //补齐到8的倍数
                    if (bitmapW % 8 > 0) {
                        bitmapW = bitmapW + (8 - bitmapW % 8);
                    }
                } else {
                    bitmapW = 8;
                }
                printHeight = bitmapH;
            }
            // The filter clears no paint flags and forces anti-aliasing and bitmap filtering on
            // every draw made through a canvas that uses it.
            PaintFlagsDrawFilter dfd = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

            // A background is stretched to the unrotated label size without filtering; without
            // one, a blank ARGB bitmap of that size is used.
            Bitmap bitmap = labelParam.getBackground() != null ? Bitmap.createScaledBitmap(labelParam.getBackground(), bitmapW, bitmapH, false) : Bitmap.createBitmap(bitmapW, bitmapH, Bitmap.Config.ARGB_8888);

            Matrix matrix = new Matrix();
            // Rotating about the centre with createBitmap yields a bitmap sized to the rotated
            // bounds, so at 90° or 270° ImageBitmap is bitmapH wide and bitmapW high.
            matrix.setRotate(naturalOrientation * 90, (float) bitmap.getWidth() / 2, (float) bitmap.getHeight() / 2);// 在中心旋转
            int targetX = 0;
            float targetY = 0;
            Bitmap ImageBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            // A Canvas needs a mutable bitmap, and createBitmap with a matrix may return an
            // immutable one, so a mutable copy is taken.
            if (!ImageBitmap.isMutable()) {
                ImageBitmap = ImageBitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
            Canvas canvas = new Canvas(ImageBitmap);
            // Without a background the canvas is filled white. drawColor blends source-over, so
            // the transparent fill leaves a scaled background as it was.
            if (labelParam.getBackground() == null) {
                canvas.drawColor(Color.WHITE);
            } else {
                canvas.drawColor(Color.TRANSPARENT);
            }
            canvas.setDrawFilter(dfd);

            // Each block is drawn into its own bitmap, turned by its own rotation, cropped against
            // the label area, turned by the print direction and then drawn onto the label canvas.
            for (int blockCount = 0; blockCount < labelParam.getBlockParamList().size(); blockCount++) {
                ixvodorPrinterBlockParamHelper blockParam = labelParam.getBlockParamList().get(blockCount); // 元素参数

                Paint blockPaint = blockParam.getPaint();
                // Java's remainder keeps the sign, so -90 stays -90 here. viewRot below is
                // brought into 0 to 359 for the 90/270 checks.
                float blockRotate = blockParam.getRotation() % 360f; // 本元素旋转
                float w = blockParam.getWidth(); // 元素宽
                float h = blockParam.getHeight(); // 元素高

                // Text blocks widen w to their widest measured line so no line is clipped. A text
                // block with a null line list is skipped entirely.
                if (blockParam.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.text) {
                    if (blockParam.getBlockTextParamList() != null) {
                        for (String oneLineText : blockParam.getBlockTextParamList()) {
                            float myTxWidth = ixvodorPrinterManager.getPaintMeasureTextSize(oneLineText, blockParam.isVerticalText(), blockPaint)[0];
                            w = Math.max(w, myTxWidth);
                        }
                    } else {
                        continue;
                    }
                }

                float l = blockParam.getLeft(); // 元素左
                float t = blockParam.getTop(); // 元素上
                int newW = ixvodorPrinterManager.MathFloat(w);
                int newH = ixvodorPrinterManager.MathFloat(h);
                int newL = ixvodorPrinterManager.MathFloat(l);
                int newT = ixvodorPrinterManager.MathFloat(t);

                // Positions are scaled with the same axis swap as the label size, e.g. a left of
                // 10 with fontMultipleX 8 at 0° becomes 80.
                if (naturalOrientation == 1 || naturalOrientation == 3) {
                    newL = ixvodorPrinterManager.MathFloat(newL * fontMultipleY);
                    newT = ixvodorPrinterManager.MathFloat(newT * fontMultipleX);
                } else {
                    newL = ixvodorPrinterManager.MathFloat(newL * fontMultipleX);
                    newT = ixvodorPrinterManager.MathFloat(newT * fontMultipleY);
                }

                // Combines the print direction and block rotation into 0 to 359. For example,
                // direction 1 with a block at -90 gives ((90 - 90) % 360 + 360) % 360 = 0, and
                // direction 3 with 0 gives 270.
                float viewRot = ((naturalOrientation * 90 + blockRotate) % 360 + 360) % 360;

                int scaledW; // 缩放后的元素宽
                int scaledH; // 缩放后的元素高
                // When the combined turn is a quarter turn, the block's width ends up along the
                // label's other axis, so the X and Y factors are swapped.
                if (viewRot == 90 || viewRot == 270) {
                    scaledW = ixvodorPrinterManager.MathFloat(newW * fontMultipleY);
                    scaledH = ixvodorPrinterManager.MathFloat(newH * fontMultipleX);
                } else {
                    scaledW = ixvodorPrinterManager.MathFloat(newW * fontMultipleX);
                    scaledH = ixvodorPrinterManager.MathFloat(newH * fontMultipleY);
                }

                // Bitmap.createBitmap throws on a zero or negative size, so empty blocks are
                // skipped here.
                if (scaledW <= 0 || scaledH <= 0) {
                    continue;
                }

                Bitmap blockBitmap = Bitmap.createBitmap(scaledW, scaledH, Bitmap.Config.ARGB_8888);
                Canvas BlockCanvas = new Canvas(blockBitmap);
                BlockCanvas.drawColor(Color.TRANSPARENT);
                // Scaling the block canvas lets all drawing below use unscaled block coordinates
                // (newW, newH, line widths) while filling the scaledW by scaledH bitmap.
                if (viewRot == 90 || viewRot == 270) {
                    BlockCanvas.scale(fontMultipleY, fontMultipleX);
                } else {
                    BlockCanvas.scale(fontMultipleX, fontMultipleY);
                }

                // Only non-text blocks get the smoothing filter; text is also drawn with
                // anti-aliasing and dither off, which keeps glyph edges hard for the later 1-bit
                // threshold.
                if (blockParam.getViewType() != ixvodorPrinterBlockParamHelper.ViewTypeEnum.text) {
                    BlockCanvas.setDrawFilter(dfd);
                }

                if (blockParam.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.text) {//重写文本至图片
                    try {
                        if (blockParam.getBlockTextParamList() == null) {
                            continue;
                        }
                        blockPaint.setAntiAlias(false);
                        blockPaint.setDither(false);
                        Paint.FontMetrics fontMetrics = blockPaint.getFontMetrics();

                        //最适应行数
                        int lineCounts = Math.round(newH / ixvodorPrinterManager.getPaintMeasureTextSize(blockParam.getBlockTextParamList()[0], blockParam.isVerticalText(), blockPaint)[1]);
                        // lineCounts is the block height divided by the measured height of the
                        // first line, rounded and then clamped to between 1 and the number of
                        // lines. For example, 60 / 24 = 2.5 rounds to 3. Lines past lineCounts are
                        // not drawn.
                        if (lineCounts < 1) {
                            lineCounts = 1;
                        }
                        if (lineCounts > blockParam.getBlockTextParamList().length) {
                            lineCounts = blockParam.getBlockTextParamList().length;
                        }

                        float onTxWidth = 0; // 每行文本的横向起点
                        float onTxHeight = 0; // 每行文本的纵向起点
                        // Each line gets an equal slot of newH / lineCounts pixels with integer
                        // division, e.g. 60 / 3 = 20.
                        Rect oneLineRect = new Rect(0, 0, newW, newH / lineCounts); // 按顺序显示成期望行数大小
                        // Centres the text in the slot: ascent is negative and descent positive.
                        // For example, slot 20, ascent -18 and descent 4 give 10 + 7 = 17.
                        float baseline = (oneLineRect.height() / 2.f - (fontMetrics.ascent + fontMetrics.descent) / 2.f); // 单行居中基线
                        for (int i = 0; i < lineCounts; i++) {
                            String oneLineText = blockParam.getBlockTextParamList()[i];
                            if (oneLineText == null) {
                                continue;
                            }
                            // Vertical text is drawn one character at a time along a canvas turned
                            // -90°, stacking characters by their measured size.
                            if (blockParam.isVerticalText()) {
                                Paint.Align paintAlign = blockParam.getPaintTextAlign();
                                float verticalSx = 0;
                                // For centred or right alignment the paint is set to LEFT and the
                                // offset is computed by hand from the measured line width. The
                                // original alignment is restored after the line is drawn.
                                if (paintAlign != Paint.Align.LEFT) {
                                    blockPaint.setTextAlign(Paint.Align.LEFT);
                                    if (paintAlign == Paint.Align.CENTER) {
                                        verticalSx = (newW - ixvodorPrinterManager.getPaintMeasureTextSize(oneLineText, blockParam.isVerticalText(), blockPaint)[0]) / 2f;//居中，则sx是当前view宽(block框宽)和字符宽差的1/2
                                    } else {
                                        verticalSx = newW - ixvodorPrinterManager.getPaintMeasureTextSize(oneLineText, blockParam.isVerticalText(), blockPaint)[0];//靠右，则sx是当前view宽和字符宽的差值
                                    }
                                }
                                /* 竖向元素的字符横着画，需要把画布旋转90度 */
                                BlockCanvas.save();
                                /* 逆时针旋转90度 */
                                BlockCanvas.rotate(-90f, onTxWidth, onTxHeight);
                                // After the turn about the line's start point, this shift moves
                                // drawing back by one slot height and applies the alignment offset
                                // along the turned axis.
                                BlockCanvas.translate(-(oneLineRect.height()), verticalSx);
                                // Each character's first measured dimension is added to charOffset
                                // so the next character starts right after it.
                                float charOffset = 0; // 本行已绘制字符的累计长度
                                for (int k = 0; k < oneLineText.length(); k++) {
                                    char subTx = oneLineText.charAt(k);
                                    float[] fontSize = ixvodorPrinterManager.getPaintMeasureFontSize(subTx, blockParam.isVerticalText(), blockPaint);
                                    float originW = fontSize[0];
                                    // The baseline is recomputed per character so each glyph is
                                    // centred within its own measured cell.
                                    baseline = originW / 2 - (fontMetrics.ascent + fontMetrics.descent) / 2.f;
                                    float charTop = onTxHeight + charOffset;
                                    BlockCanvas.drawText(String.valueOf(subTx), onTxWidth, charTop + baseline, blockPaint);
                                    /* 竖向下划线 */
                                    if (blockParam.getPaintTextUnderLine()) {
                                        // A default Paint draws in opaque black, so the 2-pixel
                                        // underline becomes print dots after thresholding.
                                        Paint underLinePaint = new Paint();
                                        underLinePaint.setStrokeWidth(2);
                                        float startX = onTxWidth;
                                        float stopX = fontSize[1];
                                        // For blocks rotated by exactly 180 the underline's start
                                        // and end x are swapped.
                                        if (blockRotate == 180) {
                                            startX = onTxWidth + fontSize[1];
                                            stopX = onTxWidth;
                                        }
                                        BlockCanvas.drawLine(startX, charTop + originW - 2, stopX, charTop + originW - 2, underLinePaint);
                                    }
                                    charOffset += originW;
                                }
                                BlockCanvas.restore();
                                blockPaint.setTextAlign(paintAlign);
                            } else {
                                // 斜体文本的水平偏移
                                float italYoffX = 0;
                                // The skew factor's absolute value is passed to tan and multiplied
                                // by the slot height to estimate the slant's horizontal extent.
                                // For example, slot 20 and skew -0.25 give about 5.1, which pulls
                                // centre and right anchors left.
                                if (blockPaint.getTextSkewX() != 0) {
                                    italYoffX = oneLineRect.height() * (float) Math.tan(Math.abs(blockPaint.getTextSkewX()));
                                }

                                // With CENTER or RIGHT paint alignment, onTxWidth is the anchor
                                // point drawText aligns to; for LEFT it stays at the left edge.
                                switch (blockParam.getPaintTextAlign()) {
                                    case CENTER:
                                        onTxWidth = newW / 2.f - italYoffX / 2.f;
                                        break;
                                    case RIGHT:
                                        onTxWidth = newW - italYoffX;
                                        break;
                                    default:
                                        break;
                                }
                                BlockCanvas.drawText(oneLineText, onTxWidth, onTxHeight + baseline, blockPaint);
                                if (blockParam.getPaintTextUnderLine()) {
                                    Paint underLinePaint = new Paint();
                                    underLinePaint.setStrokeWidth(2);
                                    // The underline sits 2 pixels above the slot's bottom. startX
                                    // backs off from the anchor by the measured width (half for
                                    // centre) so the line spans the drawn text.
                                    float lineY = oneLineRect.height() + onTxHeight - 2;
                                    float startX;
                                    switch (blockParam.getPaintTextAlign()) {
                                        case CENTER:
                                            startX = onTxWidth - blockPaint.measureText(oneLineText) / 2.f;
                                            break;
                                        case RIGHT:
                                            startX = onTxWidth - blockPaint.measureText(oneLineText);
                                            break;
                                        default:
                                            startX = onTxWidth;
                                            break;
                                    }
                                    BlockCanvas.drawLine(startX, lineY, startX + blockPaint.measureText(oneLineText), lineY, underLinePaint);
                                }
                            }
                            // Moves down one slot for the next line, including when a null line
                            // was skipped.
                            onTxHeight = onTxHeight + oneLineRect.height();
                        }

                    } catch (Exception lex) {
                        // A text drawing failure is only logged; the block is still placed with
                        // whatever was drawn before it.
                        System.out.println("重写文本至图片异常，原因：" + lex.toString());
                    }
                }
                //文本重写至图片完成后

                //重绘线、线框
                if (blockParam.getViewType().toString().endsWith("line")) {
                    try {
                        Paint tmpPaint = new Paint();
                        tmpPaint.setStrokeWidth(blockParam.getLineWidth());
                        tmpPaint.setAntiAlias(true);
                        //设置空心
                        tmpPaint.setStyle(Paint.Style.STROKE);
                        // Half the stroke width: a stroke straddles its path, so insetting by half
                        // keeps it inside the bitmap, e.g. lineWidth 4 gives 2.
                        float paintMaxX = blockParam.getLineWidth() / 2f;
                        float py = paintMaxX;
                        Path linePath = new Path();
                        if (blockParam.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.rectangle_line) {
                            // The rectangle's right edge is w minus half the stroke and its bottom
                            // is h minus half the stroke (py + h - 2py = h - py). For example, w
                            // 100, h 50 and lineWidth 4 give 98 and 48.
                            int btmRC = ixvodorPrinterManager.MathFloat(w - paintMaxX);
                            int btmRL = ixvodorPrinterManager.MathFloat(py + h - 2 * py);
                            linePath.moveTo(0, paintMaxX);
                            linePath.lineTo(btmRC, paintMaxX);
                            linePath.lineTo(btmRC, btmRL);
                            linePath.lineTo(paintMaxX, btmRL);
                            linePath.lineTo(paintMaxX, paintMaxX);
                        } else {
                            // Other line types draw one horizontal stroke across newW, half a
                            // stroke below the top.
                            linePath.moveTo(0, paintMaxX);
                            linePath.lineTo(0.f + newW, py);
                        }
                        BlockCanvas.drawPath(linePath, tmpPaint);
                    } catch (Exception lex) {
                        System.out.println("重绘线、线框至图片异常，原因：" + lex.toString());
                    }

                }

                if ((blockParam.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.image)) {
                    Paint paint = new Paint();
                    paint.setStrokeWidth(1);
                    paint.setAntiAlias(true);
                    //设置实心
                    paint.setStyle(Paint.Style.FILL);
                    if (blockParam.getBitmap() == null) {
                        continue;
                    }
                    // Draws from a copy, which the finally block recycles, so the block's own
                    // bitmap is not recycled here.
                    Bitmap tmpImageBitmap = blockParam.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
                    if (tmpImageBitmap == null) {
                        continue;
                    }
                    try {
                        Matrix matrix1 = new Matrix();
                        // Shrinks the image by imageScaleMultiple and centres it in the block. For
                        // example, a 200x100 image with multiple 2 in a 120x60 block becomes
                        // 100x50 at left 10, top 5.
                        matrix1.postScale(1 / blockParam.getImageScaleMultiple(), 1 / blockParam.getImageScaleMultiple());
                        float left = (newW - (tmpImageBitmap.getWidth() / blockParam.getImageScaleMultiple())) / 2;
                        float top = (newH - (tmpImageBitmap.getHeight() / blockParam.getImageScaleMultiple())) / 2;
                        matrix1.postTranslate(left, top);
                        BlockCanvas.drawBitmap(tmpImageBitmap, matrix1, paint);
                        matrix1.postTranslate(-left, -top);
                    } catch (Exception lex) {
                        System.out.println("重写图像至图片异常，原因：" + lex.toString());
                        // The continue skips placing this block, but the finally below still
                        // recycles the copy.
                        continue;
                    } finally {
                        if (!tmpImageBitmap.isRecycled()) {
                            tmpImageBitmap.recycle();
                        }
                    }
                }

                //偏转图像
                Matrix blockMatrix = new Matrix();
                // Turns the block about its centre; createBitmap sizes the result to the rotated
                // bounds.
                blockMatrix.setRotate(blockRotate, (float) blockBitmap.getWidth() / 2, (float) blockBitmap.getHeight() / 2);// 在中心旋转
                Bitmap new_blockBitmap = Bitmap.createBitmap(blockBitmap, 0, 0, blockBitmap.getWidth(), blockBitmap.getHeight(), blockMatrix, false);
                //生成新元素的位置
                Rect sRect = new Rect(0, 0, bitmapW, bitmapH);  // 初始区域
                Rect nRect = new Rect(newL, newT, newL + new_blockBitmap.getWidth(), newT + new_blockBitmap.getHeight());// 元素区
                // The block's area in label coordinates is replaced by getNewBlockRect's result
                // for the label bounds; an empty result means nothing is drawn and the rotated
                // bitmap is released.
                nRect = ixvodorPrinterManager.getNewBlockRect(sRect, nRect);
                if (nRect.isEmpty()) {
                    if (!new_blockBitmap.isRecycled()) {
                        new_blockBitmap.recycle();
                    }
                    continue;
                }
                //截取新元素图像bitmap
                Bitmap new_blockBitmap2 = Bitmap.createBitmap(new_blockBitmap, nRect.left - newL, nRect.top - newT, nRect.width(), nRect.height(), null, false);
                // The crop above starts at nRect.left - newL and nRect.top - newT. For example,
                // newL -10 with nRect.left 0 drops the block's first 10 columns.
                if (!new_blockBitmap.isRecycled()) {
                    new_blockBitmap.recycle();
                }
                // The matrix is reused to turn the cropped block by the print direction, so it
                // matches the orientation of ImageBitmap.
                blockMatrix.setRotate(naturalOrientation * 90, (float) new_blockBitmap2.getWidth() / 2, (float) new_blockBitmap2.getHeight() / 2);
                Bitmap placeBitmap = Bitmap.createBitmap(new_blockBitmap2, 0, 0, new_blockBitmap2.getWidth(), new_blockBitmap2.getHeight(), blockMatrix, false);

                // 按打印方向计算元素在画布上的位置
                int offsetL = Math.max(newL, 0);
                // Offsets are clamped at 0 because a block starting off the label was cropped to
                // start at its edge.
                int offsetT = Math.max(newT, 0);
                Point point = new Point(0, 0);
                // Maps the unrotated position into the turned canvas. For direction 1 with bitmapH
                // 240, a block at offsetT 16 with height 40 gets x = 240 - 16 - 40 = 184 and y =
                // offsetL. Direction 2 mirrors both axes.
                switch (naturalOrientation) {
                    case 1:
                        point.x = bitmapH - offsetT - nRect.height();
                        point.y = offsetL;
                        break;
                    case 2:
                        point.x = bitmapW - offsetL - nRect.width();
                        point.y = bitmapH - offsetT - nRect.height();
                        break;
                    case 3:
                        point.x = offsetT;
                        point.y = bitmapW - offsetL - nRect.width();
                        break;
                    default:
                        point.x = offsetL;
                        point.y = offsetT;
                        break;
                }
                // Negative coordinates are pulled to 0 so the block is not drawn partly off the
                // canvas's top or left.
                if (point.x < 0) {
                    point.x = 0;
                }
                if (point.y < 0) {
                    point.y = 0;
                }
                canvas.drawBitmap(placeBitmap, point.x, point.y, null);
                // Each placed block is passed to saveDebugImage under a 1-based name such as
                // block_1 before it is recycled.
                ixvodorPrinterManager.getInstance().saveDebugImage(placeBitmap, "block_" + (blockCount + 1));
                if (!placeBitmap.isRecycled()) {
                    placeBitmap.recycle();
                }
            }

            //新建新的图片，按指定偏移位置
            Bitmap copyBitmap = Bitmap.createBitmap(ByteTotalHeight, ImageBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            // The output canvas is one full print line wide (ByteTotalHeight dots) and as tall as
            // the turned label.
            Canvas dcanvas = new Canvas(copyBitmap);
            dcanvas.drawColor(Color.TRANSPARENT);
            dcanvas.setDrawFilter(dfd);
            // Places the label across the print line; targetY stays 0, so only the horizontal
            // position changes.
            switch (position) {
                case PrintPositionLeft:
                    dcanvas.drawBitmap(ImageBitmap, 0, targetY, null);
                    break;
                case PrintPositionRight:
                    // A label wider than the line gets targetX 0, so its right side falls off the
                    // canvas.
                    targetX = copyBitmap.getWidth() - ImageBitmap.getWidth();
                    if (targetX <= 0) {
                        targetX = 0;
                    }
                    dcanvas.drawBitmap(ImageBitmap, targetX, targetY, null);
                    break;
                default://居中
                    // Centres the label, e.g. (384 - 240) / 2 = 72. For a wider label such as 400,
                    // targetX is -8, so source columns 8 to 392 are scaled into the whole 384-dot
                    // canvas.
                    targetX = (copyBitmap.getWidth() - ImageBitmap.getWidth()) / 2;
                    if (targetX >= 0) {
                        dcanvas.drawBitmap(ImageBitmap, targetX, targetY, null);
                    } else {
                        Rect dstRect = new Rect(Math.abs(targetX), 0, ImageBitmap.getWidth() - Math.abs(targetX), copyBitmap.getHeight());
                        dcanvas.drawBitmap(ImageBitmap, dstRect, new Rect(0, 0, copyBitmap.getWidth(), copyBitmap.getHeight()), null);
                    }
                    break;
            }
            // The turned label is now copied into copyBitmap and is no longer needed.
            if (!ImageBitmap.isRecycled()) {
                ImageBitmap.recycle();
            }
            // The list holds exactly one bitmap here, so the output loop runs once.
            bitmapList.add(copyBitmap);


            // 输出
            int i = 0;
            for (; i < bitmapList.size(); i++) {
                Bitmap bitmap1 = bitmapList.get(i);
                ixvodorPrinterManager.getInstance().saveDebugImage(bitmap1, "label_" + (i + 1));

                int id = 0; // 图片id
                // Width is capped at the print line and height at printHeight, the label's length
                // along the feed, so canvas rows past the label are not sent.
                int iWidth = Math.min(bitmap1.getWidth(), ByteTotalHeight); // 标签宽，超出部分截掉
                int iHeight = Math.min(bitmap1.getHeight(), printHeight); // 标签高

                // rowByte is the width in bytes, rounded up, e.g. 20 dots gives 3 bytes.
                int rowByte = iWidth / 8;  // 宽度字节数（需要字节对齐）
                if (iWidth % 8 > 0) {
                    rowByte++;
                }

                // The number of bands, rounded up: iHeight 250 with lineLimit 100 gives 3 bands of
                // 100, 100 and 50 rows. A lineLimit of 0 throws here and the method returns null.
                int sendCount = iHeight / lineLimit;   // 图片高按分包高度进行切割的次数

                if (iHeight % lineLimit > 0) {
                    sendCount++;
                }

                for (int j = 0; j < sendCount; j++) {
                    int rowN;

                    // 计算每次高度
                    if (j == sendCount - 1) {
                        // The last band takes the remaining rows, e.g. 250 - 2 * 100 = 50.
                        rowN = iHeight - j * lineLimit;
                    } else {
                        rowN = lineLimit;
                    }

                    // 图片索引分隔
                    int tH = j * lineLimit;
                    // tH is the band's first row in the label; it is also stored as the band's
                    // top.
                    Bitmap subBitmap = Bitmap.createBitmap(bitmap1, 0, tH, iWidth, rowN);


                    // 添加数据
                    byte[] sendTmpByte = new byte[rowByte * rowN]; // 图片字节数据，标签宽

                    int pix;
                    int[] mIntArray = new int[iWidth * rowN];
                    // Pixels are read row-major with a stride of iWidth, so row k, column c is at
                    // k * iWidth + c.
                    subBitmap.getPixels(mIntArray, 0, iWidth, 0, 0, iWidth, subBitmap.getHeight());
                    // Each colour channel is thresholded against defaultBufferSize and becomes 0
                    // or 255.
                    int threshold = ixvodorPrinterManager.defaultBufferSize;
                    for (int k = 0; k < rowN; k++) {  // k控制图片高
                        StringBuilder sb = new StringBuilder();
                        for (int ImageTH = 0; ImageTH < iWidth; ImageTH++) {// ImageTH控制图片宽，标签宽度
                            if (k * iWidth + ImageTH > mIntArray.length) {
                                break;
                            }
                            pix = mIntArray[k * iWidth + ImageTH]; // 获取像素值
                            // The signed shift gives -1 for an opaque pixel, but shifting back
                            // left by 24 below restores the same top byte, so the recombined pixel
                            // keeps its alpha.
                            int alpha = (pix & 0xFF000000) >> 24;  // 透明度

                            int red = (pix & 0x00FF0000) >> 16;
                            red = red >= threshold ? 255 : 0;

                            int green = (pix & 0x0000FF00) >> 8;
                            green = green >= threshold ? 255 : 0;

                            int blue = (pix & 0x000000FF);
                            blue = blue >= threshold ? 255 : 0;
                            pix = alpha << 24 | red << 16 | green << 8 | blue;

                            // 既非全透明也非纯白的点记为打印点
                            if (pix != 0 && pix != 0xFFFFFFFF) {
                                sb.append("1");
                            } else {
                                sb.append("0");
                            }
                            // 不是8的倍数，补0
                            if (ImageTH == iWidth - 1) {
                                // At the end of a row, a partial byte is padded with zeros on the
                                // right. For example, a 20-dot row gives two full bytes and then 4
                                // dots plus 4 zero bits.
                                if (sb.length() < 8) {
                                    int num = 8 - sb.length();
                                    for (int i1 = 0; i1 < num; i1++) {
                                        sb.append("0");
                                    }
                                }
                            }

                            if (sb.length() == 8) {
                                // The first pixel in the group becomes the most significant bit,
                                // e.g. "10000001" gives 0x81.
                                int temp = Integer.parseInt(sb.toString(), 2);
                                // ImageTH is the last column of this byte, so this gives the
                                // byte's index in the row plus the row start. Column 7 gives 0,
                                // column 15 gives 1, and padded column 19 gives 2.
                                int sendByteIndex = (((ImageTH + 7) / 8) * 8 + 1) / 8 - 1 + rowByte * k;
                                sendTmpByte[sendByteIndex] = (byte) (temp & 0xff);

                                if (isReverse) {   // 相邻字节前后互换
                                    // When the second byte of each pair (odd index) is written, it
                                    // is exchanged with the one before it, so bytes A, B are
                                    // stored as B, A.
                                    if ((sendByteIndex + 1) % 2 == 0) {
                                        // 偶数，则将其与前一位置换
                                        byte tByte = 0x00;
                                        tByte = sendTmpByte[sendByteIndex - 1];
                                        sendTmpByte[sendByteIndex - 1] = sendTmpByte[sendByteIndex];
                                        sendTmpByte[sendByteIndex] = tByte;
                                    }
                                }

                                // Starts collecting the next 8 dots.
                                sb = new StringBuilder();
                            }
                        }

                    }


                    // lzo压缩
                    sendTmpByte = LZOUtil.lzo1xCompress(sendTmpByte);
                    // Each band is compressed on its own, so the printer can decode bands
                    // independently. The helper records the uncompressed width, band height, left
                    // (id, which stays 0) and top row.
                    ixvodorPrinterByteArrayHelper lzoArray = new ixvodorPrinterByteArrayHelper();
                    lzoArray.setWidth(iWidth);
                    lzoArray.setHeight(rowN);  // 使用整行高rowN
                    lzoArray.setLeft(id);
                    lzoArray.setTop(tH);
                    lzoArray.setByteArray(sendTmpByte);

                    dotArray.add(lzoArray);
                    if (!subBitmap.isRecycled()) {
                        subBitmap.recycle();
                    }

                }

                // The print-line bitmap is released after all of its bands are encoded.
                if (!bitmap1.isRecycled()) {
                    bitmap1.recycle();
                }


            }

            bitmapList.clear();
            // A supplied background is recycled and cleared from labelParam, so the caller cannot
            // reuse that bitmap after this call.
            if (labelParam.getBackground() != null) {
                if (!labelParam.getBackground().isRecycled()) {
                    labelParam.getBackground().recycle();
                    labelParam.setBackground(null);
                }
            }
            if (!copyBitmap.isRecycled()) {
                copyBitmap.recycle();
            }


        } catch (Exception ex) {
            System.out.println("生成块点阵内容异常，原因：" + ex.toString());
            // Any exception discards the bands built so far and returns null.
            dotArray = null;
        }
        return dotArray;
    }

    /**
     * Shared by all callers and replaced with fontMultipleY at the start of every render.
     */
    public static float verticalScale = 1.4778326f;

}
