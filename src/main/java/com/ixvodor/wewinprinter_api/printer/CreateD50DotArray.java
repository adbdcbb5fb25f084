/*
 * Renders a label's blocks (text, lines, rectangles and images) onto one bitmap turned to the
 * print direction, then converts that bitmap into compressed 1-bit dot strips for a print head of
 * a given byte width. The public method first builds a label-sized background and rotates it by
 * printDirection quarter turns. For each block it draws a scaled block bitmap, turns it by the
 * block's own angle, clips it to the label area, turns it again by the print direction and pastes
 * it at a remapped offset. The composed label is centred in a bitmap exactly printHeadWidth * 8
 * pixels wide. That bitmap is thresholded to one bit per pixel, cut into horizontal strips, and
 * each strip is LZO-compressed into an ixvodorPrinterByteArrayHelper. A call also changes the
 * static scaleY field and consumes the caller's background bitmap.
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
import com.ixvodor.IxvodorPrinterLibrary.Enum.EnumManageUtils;

/**
 * Has no instance fields; the only state a call leaves behind is the static scaleY, so the shared
 * instance from getInstance and any other instance behave alike.
 */
public class CreateD50DotArray {

    /**
     * Volatile so that a thread reading it outside the lock in getInstance sees a fully
     * constructed object.
     */
    private static volatile CreateD50DotArray instance;

    /**
     * Lazily creates the one shared instance with double-checked locking. The unlocked null test
     * keeps later calls lock-free, and the second test inside the lock stops two threads that both
     * saw null from each creating an instance.
     */
    public static CreateD50DotArray getInstance() {
        if (instance == null) {
            synchronized (CreateD50DotArray.class) {
                if (instance == null) {
                    instance = new CreateD50DotArray();
                }
            }
        }
        return instance;
    }

    //重绘文本采用Y方向的比例浮点值
    public static float scaleY = 1.0f;


    //将所有块对象渲染、重绘成图片，再取点阵数据
    public ArrayList<ixvodorPrinterByteArrayHelper> getDotArrayFromPixelsForD50(ixvodorPrinterLabelParamHelper labelParamHelper, int labelWidth, int labelHeight, int printDirection, float xScale, float yScale, int printHeadWidth) {
        // Returns strips of dot data for the label, or null when an exception escapes the
        // per-block handlers, in which case strips already built are dropped. printDirection
        // counts clockwise quarter turns from 0 to 3, and xScale and yScale map label units to
        // pixels. On a normal return the label's background bitmap, if set, is recycled and
        // cleared on the helper, so callers must supply it again for another call.
        try {
            // Overwritten on every call, so the static holds the yScale of the most recent call
            // and is shared by all callers and threads.
            scaleY = yScale;
            ArrayList<ixvodorPrinterByteArrayHelper> rtnArray = new ArrayList<>();
            // Holds just the one composed label bitmap; the strip loop below is written for a list
            // but sees a single entry.
            ArrayList<Bitmap> printBitmaps = new ArrayList<>();
            //D50打印位图宽度（打印头字节数 × 8）
            final int defaultPrintWidth = printHeadWidth * 8;

            int maxBitmapWidth;
            int maxBitmapHeight;
            //分块取点阵时使用的最大高度
            int maxPrintHeight;

            //表示90°，270°
            if (printDirection == 1 || printDirection == 3) {
                // For 90° and 270° the label is drawn upright first and turned afterwards, so its
                // width is scaled by yScale and its height by xScale; after the quarter turn the
                // label's height becomes the printed width.
                maxPrintHeight = ixvodorPrinterManager.MathFloat(labelWidth * yScale);
                maxBitmapHeight = ixvodorPrinterManager.MathFloat(labelHeight * xScale);
                //位图高度，至少8像素，向后凑8的倍数
                if (maxBitmapHeight < 8) {
                    maxBitmapHeight = 8;
                } else {
                    // Rounded up to a multiple of 8 because after the quarter turn this side runs
                    // across the head and is packed eight pixels per byte; e.g. 403 % 8 = 3, so 5
                    // is added for 408.
                    if (maxBitmapHeight % 8 > 0) {
                        maxBitmapHeight += (8 - maxBitmapHeight % 8);
                    }
                }
                // The unrotated width becomes the printed height, which maxPrintHeight later uses
                // to limit how many rows are read.
                maxBitmapWidth = maxPrintHeight;
            } else {
                // At 0° and 180° the sides keep their orientation, so the width is the side
                // rounded to 8 and the height is the print height.
                maxBitmapWidth = ixvodorPrinterManager.MathFloat(labelWidth * xScale);
                maxBitmapHeight = ixvodorPrinterManager.MathFloat(labelHeight * yScale);
                //位图宽度，至少8像素，向后凑8的倍数
                if (maxBitmapWidth < 8) {
                    maxBitmapWidth = 8;
                } else {
                    if (maxBitmapWidth % 8 > 0) {
                        maxBitmapWidth += (8 - maxBitmapWidth % 8);
                    }
                }
                maxPrintHeight = maxBitmapHeight;
            }
            //防锯齿，位图渲染时使用
            PaintFlagsDrawFilter paintDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            //创建标签背景位图
            Bitmap labelBitmap;
            // A background image is stretched to the exact layout size without keeping its aspect
            // ratio; without one a blank ARGB bitmap of that size is made.
            if ((labelParamHelper.getBackground() != null)) {
                //背景有图片，将背景进行拉伸操作后再进行旋转
                labelBitmap = Bitmap.createScaledBitmap(labelParamHelper.getBackground(), maxBitmapWidth, maxBitmapHeight, false);
            } else {
                //背景无图片
                labelBitmap = Bitmap.createBitmap(maxBitmapWidth, maxBitmapHeight, Bitmap.Config.ARGB_8888);
            }
            //先对底部背景进行旋转处理
            Matrix bitmapMatrix = new Matrix();
            // Rotating about the centre by a multiple of 90°, createBitmap fits the output to the
            // rotated bounds, so for directions 1 and 3 width and height swap. In every direction
            // the resulting width is the side that was rounded to a multiple of 8.
            bitmapMatrix.setRotate(printDirection * 90, labelBitmap.getWidth() / 2f, labelBitmap.getHeight() / 2f);
            labelBitmap = Bitmap.createBitmap(labelBitmap, 0, 0, labelBitmap.getWidth(), labelBitmap.getHeight(), bitmapMatrix, false);
            // A Canvas can only wrap a mutable bitmap, so the rotated result is copied when
            // createBitmap hands back an immutable one.
            if (!labelBitmap.isMutable()) {
                labelBitmap = labelBitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
            Canvas bitmapCanvas = new Canvas(labelBitmap);
            // A label without background is filled opaque white; with a background, drawing
            // transparent in the default source-over mode leaves the image unchanged.
            if ((labelParamHelper.getBackground() == null)) {
                bitmapCanvas.drawColor(Color.WHITE);
            } else {
                bitmapCanvas.drawColor(Color.TRANSPARENT);
            }
            //减少位图锯齿
            bitmapCanvas.setDrawFilter(paintDrawFilter);


            // Blocks are handled in list order, so later blocks are pasted over earlier ones on
            // the label canvas.
            for (int i = 0; i < labelParamHelper.getBlockParamList().size(); i++) {
                ixvodorPrinterBlockParamHelper blockParamHelper = labelParamHelper.getBlockParamList().get(i);
                Paint blockPaint = blockParamHelper.getPaint();
                //块的旋转角度
                float viewRotation = (blockParamHelper.getRotation() % 360);
                float viewWidth = blockParamHelper.getWidth();
                float viewHeight = blockParamHelper.getHeight();
                float viewLeft = blockParamHelper.getLeft();
                float viewTop = blockParamHelper.getTop();
                // For text, the block width is widened to the widest measured line so no line is
                // cut off at the right edge of the block bitmap; a text block without a line list
                // is skipped entirely.
                if (blockParamHelper.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.text) {
                    //单独处理文本换行后的行坐标，类型为文本时，才会有分行的文本参数列表
                    String[] blockTextList = blockParamHelper.getBlockTextParamList();
                    if (blockTextList == null) {
                        continue;
                    }
                    for (String blockText : blockTextList) {
                        float[] size = ixvodorPrinterManager.getPaintMeasureTextSize(blockText, blockParamHelper.isVerticalText(), blockPaint);
                        viewWidth = Math.max(viewWidth, size[0]);
                    }
                }

                //位图创建前，进行位置对应参数修改（含旋转参数）
                //块的宽高位置，含方向处理
                int iBlockViewWidth = ixvodorPrinterManager.MathFloat(viewWidth);
                int iBlockViewHeight = ixvodorPrinterManager.MathFloat(viewHeight);
                int iBlockViewLeft = ixvodorPrinterManager.MathFloat(viewLeft);
                int iBlockViewTop = ixvodorPrinterManager.MathFloat(viewTop);
                // Only the position is scaled here, while the size stays in view units until the
                // block bitmap is sized below. For sideways print directions left uses yScale and
                // top uses xScale, matching the swapped scales of the layout bitmap.
                if (printDirection == 1 || printDirection == 3) {
                    iBlockViewLeft = ixvodorPrinterManager.MathFloat(iBlockViewLeft * yScale);
                    iBlockViewTop = ixvodorPrinterManager.MathFloat(iBlockViewTop * xScale);
                } else {
                    iBlockViewLeft = ixvodorPrinterManager.MathFloat(iBlockViewLeft * xScale);
                    iBlockViewTop = ixvodorPrinterManager.MathFloat(iBlockViewTop * yScale);
                }

                // Normalises the block angle plus the print turn into 0 to 359, even for negative
                // rotations; e.g. a block at -90 with direction 1 gives ((-90 + 90) % 360 + 360) %
                // 360 = 0, and a block at 0 with direction 3 gives 270.
                float tempRealRotation = ((viewRotation + (printDirection * 90)) % 360 + 360) % 360;
                int iBlockBitmapWidth;
                int iBlockBitmapHeight;
                // When the combined turn is a quarter or three-quarter turn the scales are
                // swapped, as they are for the layout.
                if (tempRealRotation == 90 || tempRealRotation == 270) {
                    iBlockBitmapWidth = ixvodorPrinterManager.MathFloat(iBlockViewWidth * yScale);
                    iBlockBitmapHeight = ixvodorPrinterManager.MathFloat(iBlockViewHeight * xScale);
                } else {
                    iBlockBitmapWidth = ixvodorPrinterManager.MathFloat(iBlockViewWidth * xScale);
                    iBlockBitmapHeight = ixvodorPrinterManager.MathFloat(iBlockViewHeight * yScale);
                }

                //块位图不能小于0，文本未输入时，绘制出来的位图宽或高为0，直接过滤掉
                if (iBlockBitmapWidth <= 0 || iBlockBitmapHeight <= 0) {
                    continue;
                }
                //创建块位图
                Bitmap blockBitmap = Bitmap.createBitmap(iBlockBitmapWidth, iBlockBitmapHeight, Bitmap.Config.ARGB_8888);
                //为了完全按照对准原来的位置，暂不去掉透明通道
                Canvas blockBitmapCanvas = new Canvas(blockBitmap);
                // The block bitmap stays transparent so only drawn pixels cover the label, and the
                // canvas scale lets the text, lines and images below be drawn in unscaled view
                // units.
                blockBitmapCanvas.drawColor(Color.TRANSPARENT);
                if (tempRealRotation == 90 || tempRealRotation == 270) {
                    blockBitmapCanvas.scale(yScale, xScale);
                } else {
                    blockBitmapCanvas.scale(xScale, yScale);
                }

                if ((blockParamHelper.getViewType() != ixvodorPrinterBlockParamHelper.ViewTypeEnum.text)) {
                    //非文本块使用防锯齿设置，文本块不使用
                    blockBitmapCanvas.setDrawFilter(paintDrawFilter);
                }
                if (blockParamHelper.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.text) {
                    try {
                        //重绘文本位图
                        if (blockParamHelper.getBlockTextParamList() == null) {
                            // A continue inside this try still skips the rest of the block, so
                            // nothing is pasted for it.
                            continue;
                        }
                        // Text is drawn without anti-aliasing or dithering, so glyph pixels are
                        // not blended with the transparent background before thresholding.
                        blockPaint.setAntiAlias(false);
                        blockPaint.setDither(false);
                        Paint.FontMetrics fontMetrics = blockPaint.getFontMetrics();
                        // Holds a line count: the block height divided by the measured height of
                        // the first line, clamped to at least 1 and at most the number of strings.
                        // E.g. a 60-pixel block whose first line measures 20 gives 3, reduced to 2
                        // if only two strings exist.
                        int iFontHeight = Math.round((iBlockViewHeight / (ixvodorPrinterManager.getPaintMeasureTextSize(blockParamHelper.getBlockTextParamList()[0], blockParamHelper.isVerticalText(), blockPaint))[1]));
                        if (iFontHeight < 1) {
                            iFontHeight = 1;
                        }
                        if (iFontHeight > blockParamHelper.getBlockTextParamList().length) {
                            //行数大于实际文本数时
                            iFontHeight = blockParamHelper.getBlockTextParamList().length;
                        }
                        // Each line gets an equal share of the block height by integer division;
                        // with 60 and 2 lines each is 30 pixels tall.
                        int fontHeight = iBlockViewHeight / iFontHeight;
                        Rect fontBound = new Rect(0, 0, iBlockViewWidth, fontHeight);
                        // Baseline offset that centres glyphs vertically in a line: half the line
                        // height minus the mean of ascent (negative) and descent. E.g. a 30-pixel
                        // line with ascent -18 and descent 4 gives 15 - (-7) = 22.
                        float fontHorizontalOffset = fontBound.height() / 2f - (fontMetrics.ascent + fontMetrics.descent) / 2f;
                        //当前行的顶部位置，只对非空行累加
                        float textTop = 0;
                        //文本绘制的横向位置
                        float textX = 0;
                        // Only the first iFontHeight strings are drawn, so strings beyond the
                        // fitted line count are dropped.
                        for (int tvNum = 0; tvNum < iFontHeight; tvNum++) {
                            //外层行处理
                            if (blockParamHelper.getBlockTextParamList()[tvNum] == null) {
                                continue;
                            }
                            //文本位图的坐标，含文本的对齐方式、方向
                            //竖排文本
                            if (blockParamHelper.isVerticalText()) {
                                // For vertical text the paint is forced to LEFT alignment while
                                // drawing, and centre or right alignment is applied instead as an
                                // offset across the column; the block's own alignment is restored
                                // after the line.
                                Paint.Align align = blockParamHelper.getPaintTextAlign();
                                float offset = 0;//横向偏移量
                                if (align != Paint.Align.LEFT) {
                                    blockPaint.setTextAlign(Paint.Align.LEFT);
                                    if (align == Paint.Align.CENTER) {
                                        // The centre offset is half the space left after the
                                        // measured text width; e.g. a 100-wide block and 40-wide
                                        // text give 30.
                                        offset = (iBlockViewWidth - (ixvodorPrinterManager.getPaintMeasureTextSize(blockParamHelper.getBlockTextParamList()[tvNum], blockParamHelper.isVerticalText(), blockPaint))[0]) / 2f;
                                    } else {
                                        offset = iBlockViewWidth - (ixvodorPrinterManager.getPaintMeasureTextSize(blockParamHelper.getBlockTextParamList()[tvNum], blockParamHelper.isVerticalText(), blockPaint))[0];
                                    }
                                }

                                blockBitmapCanvas.save();
                                // The canvas is rotated -90° about the line origin and shifted
                                // back by one line height, so characters placed at increasing
                                // charOffset form a column. save and restore keep this transform
                                // from reaching later lines.
                                blockBitmapCanvas.rotate(-90, textX, textTop);//旋转画布，-90度
                                blockBitmapCanvas.translate(-fontBound.height(), offset);//平移字的基线
                                float charOffset = 0;//已绘制字符的累计偏移量
                                for (int i1 = 0; i1 < blockParamHelper.getBlockTextParamList()[tvNum].length(); i1++) {
                                    char textLineText = blockParamHelper.getBlockTextParamList()[tvNum].charAt(i1);
                                    // Each character is measured alone. size[0] is how far it
                                    // advances along the column and also sets its own centring
                                    // offset, overwriting the line-wide value.
                                    float[] size = (ixvodorPrinterManager.getPaintMeasureFontSize(textLineText, blockParamHelper.isVerticalText(), blockPaint));
                                    //竖排的垂直偏移量
                                    fontHorizontalOffset = (size[0] / 2f) - (fontMetrics.ascent + fontMetrics.descent) / 2f;
                                    float charTop = textTop + charOffset;
                                    //单字绘制
                                    blockBitmapCanvas.drawText(String.valueOf(textLineText), textX, charTop + fontHorizontalOffset, blockPaint);
                                    if (blockParamHelper.getPaintTextUnderLine()) {
                                        //画下划线
                                        Paint paintDraw = new Paint();
                                        paintDraw.setStrokeWidth(2);
                                        // The underline sits 2 pixels before the far end of each
                                        // character cell. For a block rotated exactly 180° it is
                                        // drawn from textX + size[1] back to textX.
                                        float underLineY = charTop + size[0] - 2;
                                        if (viewRotation == 180) {
                                            blockBitmapCanvas.drawLine(textX + size[1], underLineY, textX, underLineY, paintDraw);
                                        } else {
                                            blockBitmapCanvas.drawLine(textX, underLineY, size[1], underLineY, paintDraw);
                                        }
                                    }
                                    // The next character starts after this one's measured extent.
                                    charOffset += size[0];
                                }
                                blockBitmapCanvas.restore();//恢复画布
                                // The paint comes from blockParamHelper and is shared, so its
                                // alignment is put back before the next line or block uses it.
                                blockPaint.setTextAlign(align);
                            } else {
                                float tempSkewX = 0;
                                //根据变形参数调整绘制的参数
                                if (blockPaint.getTextSkewX() != 0) {
                                    // Skewed text leans past its anchor by line height times
                                    // tan(|skew|); e.g. a 30-pixel line with skew -0.25 gives 30 ×
                                    // tan(0.25) ≈ 7.7, which right and centre alignment subtract
                                    // so the slanted glyphs stay inside the block.
                                    tempSkewX = (fontBound.height() * (float) Math.tan(Math.abs(blockPaint.getTextSkewX())));
                                }
                                // With RIGHT or CENTER paint alignment, the drawText x is the
                                // right edge or the middle of the text, so textX becomes the
                                // block's right edge or middle. LEFT keeps the current textX,
                                // which starts at 0.
                                switch (blockParamHelper.getPaintTextAlign()) {
                                    case RIGHT:
                                        textX = iBlockViewWidth - (tempSkewX);
                                        break;
                                    case CENTER:
                                        textX = (iBlockViewWidth / 2f) - (tempSkewX / 2f);
                                        break;
                                    default:
                                        break;
                                }
                                //文本绘制
                                blockBitmapCanvas.drawText(blockParamHelper.getBlockTextParamList()[tvNum], textX, textTop + fontHorizontalOffset, blockPaint);
                                if (blockParamHelper.getPaintTextUnderLine()) {
                                    Paint paintDraw = new Paint();
                                    paintDraw.setStrokeWidth(2);
                                    // The underline is 2 pixels above the bottom of the line cell.
                                    // startDrawX is moved from the alignment anchor back to the
                                    // text's left edge by the full or half measured width.
                                    float underLineY = fontBound.height() + textTop - 2;
                                    float startDrawX = textX;
                                    switch (blockParamHelper.getPaintTextAlign()) {
                                        case RIGHT:
                                            startDrawX = startDrawX - blockPaint.measureText(blockParamHelper.getBlockTextParamList()[tvNum]);
                                            break;
                                        case CENTER:
                                            startDrawX = startDrawX - (blockPaint.measureText(blockParamHelper.getBlockTextParamList()[tvNum]) / 2);
                                            break;
                                        default:
                                            break;
                                    }
                                    //画下划线
                                    blockBitmapCanvas.drawLine(startDrawX, underLineY, startDrawX + blockPaint.measureText(blockParamHelper.getBlockTextParamList()[tvNum]), underLineY, paintDraw);
                                }
                            }
                            // Lines are stacked by the equal line height, not by each string's own
                            // measured height.
                            textTop += fontBound.height();
                        }

                    } catch (Exception e) {
                        // Text failures are only logged; the block still falls through to the
                        // rotation and pasting below with whatever was drawn.
                        System.out.println("重写文本至图片异常，原因：" + e.toString());
                    }
                }
                // Matches any view type whose string form ends in line, including rectangle_line,
                // which has its own branch inside.
                if (blockParamHelper.getViewType().toString().endsWith("line")) {
                    try {
                        //重绘直线
                        Paint paintDraw = new Paint();
                        paintDraw.setStrokeWidth(blockParamHelper.getLineWidth());
                        paintDraw.setAntiAlias(true);
                        paintDraw.setStyle(Paint.Style.STROKE);
                        // Half the stroke width, used to inset the path so a stroke centred on it
                        // stays inside the bitmap; e.g. a 4-pixel stroke is inset by 2.
                        float lineWidth = blockParamHelper.getLineWidth() / 2f;
                        Path linePath = new Path();
                        if (blockParamHelper.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.rectangle_line) {
                            //矩形
                            int ritghBottom = ixvodorPrinterManager.MathFloat(viewWidth + 0f - lineWidth);
                            int ritghRight = ixvodorPrinterManager.MathFloat(lineWidth + viewHeight - lineWidth * 2);
                            //上直线
                            linePath.moveTo(0f, lineWidth);
                            linePath.lineTo(ritghBottom, lineWidth);
                            //右直线
                            linePath.lineTo(ritghBottom, ritghRight);
                            //下直线
                            linePath.lineTo(0f + lineWidth, ritghRight);
                            //左直线
                            linePath.lineTo(0f + lineWidth, lineWidth);
                        } else {
                            //横线
                            linePath.moveTo(0f, lineWidth);
                            linePath.lineTo(iBlockViewWidth + 0f, lineWidth);
                        }
                        blockBitmapCanvas.drawPath(linePath, paintDraw);
                    } catch (Exception e) {
                        // As with text, a failure is only logged and the partly drawn block is
                        // still pasted.
                        System.out.println("重绘线、线框至图片异常，原因：" + e.toString());
                    }
                }

                if (blockParamHelper.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.image) {
                    //重绘图片
                    Paint paintImageDraw = new Paint();
                    paintImageDraw.setStrokeWidth(1);
                    paintImageDraw.setAntiAlias(true);
                    paintImageDraw.setStyle(Paint.Style.FILL);
                    //没有图片时，跳过当前块
                    if (blockParamHelper.getBitmap() == null) {
                        // Image blocks without a bitmap, or whose copy comes back null, are
                        // skipped before anything is pasted.
                        continue;
                    }
                    // Drawing uses a mutable ARGB copy, and the finally block recycles that copy
                    // rather than the helper's own bitmap.
                    Bitmap copyBitmap = blockParamHelper.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
                    if (copyBitmap == null) {
                        continue;
                    }
                    try {
                        Matrix matrix = new Matrix();
                        // The image is shrunk by imageScaleMultiple and centred in the view box.
                        // E.g. a 300-pixel-wide bitmap with multiple 3 in a 100-wide view is drawn
                        // 100 wide at moveX 0, while multiple 2 draws it 150 wide at moveX -25,
                        // cropping 25 on each side.
                        matrix.postScale(1f / blockParamHelper.getImageScaleMultiple(), 1f / blockParamHelper.getImageScaleMultiple());
                        float moveX = (iBlockViewWidth - (copyBitmap.getWidth() / blockParamHelper.getImageScaleMultiple())) / 2f;
                        float moveY = (iBlockViewHeight - (copyBitmap.getHeight() / blockParamHelper.getImageScaleMultiple())) / 2f;
                        matrix.postTranslate(moveX, moveY);
                        blockBitmapCanvas.drawBitmap(copyBitmap, matrix, paintImageDraw);
                        matrix.postTranslate(-moveX, -moveY);
                    } catch (Exception e) {
                        System.out.println("重写图像至图片异常，原因：" + e.toString());
                        //绘制失败时，跳过当前块
                        continue;
                    } finally {
                        //回收复制的位图
                        if (!copyBitmap.isRecycled()) {
                            copyBitmap.recycle();
                        }
                    }
                }

                Bitmap tempItemBitmap = blockBitmap;
                Matrix matrix = new Matrix();
                // Turns the block by its own angle about its centre. createBitmap grows the output
                // to hold the rotated bounds, so a block at 45° gets a larger bitmap, and that new
                // size is what the clipping below uses.
                matrix.setRotate(viewRotation, tempItemBitmap.getWidth() / 2f, tempItemBitmap.getHeight() / 2f);
                tempItemBitmap = Bitmap.createBitmap(tempItemBitmap, 0, 0, tempItemBitmap.getWidth(), tempItemBitmap.getHeight(), matrix, false);
                //块偏移位置，要注意合成位图的空间，旋转块大小有变化，且块不能超出合成位图的空间
                //取合成位图的空间，源块与合成位图取交集后，再取源块的坐标
                Rect loyoutViewRect = new Rect(0, 0, maxBitmapWidth, maxBitmapHeight);
                // The block rectangle is placed in unrotated layout pixels at the scaled left and
                // top and clipped against the layout size. A block wholly outside yields an empty
                // rectangle and is dropped after its bitmap is recycled.
                Rect itemViewRect = new Rect(iBlockViewLeft, iBlockViewTop, iBlockViewLeft + tempItemBitmap.getWidth(), iBlockViewTop + tempItemBitmap.getHeight());
                Rect newViewRect = ixvodorPrinterManager.getNewBlockRect(loyoutViewRect, itemViewRect);
                if (newViewRect.isEmpty()) {
                    if (!tempItemBitmap.isRecycled()) {
                        tempItemBitmap.recycle();
                    }
                    continue;
                }
                Bitmap rotatedItemBitmap = tempItemBitmap;
                // Cuts out the visible part, starting at how far the clipped rectangle lies inside
                // the block; e.g. a block at left -20 clipped to left 0 is read from x 20.
                tempItemBitmap = Bitmap.createBitmap(rotatedItemBitmap, newViewRect.left - iBlockViewLeft, newViewRect.top - iBlockViewTop, newViewRect.width(), newViewRect.height(), null, false);
                if (!rotatedItemBitmap.isRecycled()) {
                    rotatedItemBitmap.recycle();
                }
                matrix = new Matrix();
                // The clipped block is turned by the print direction so it matches the already
                // rotated label canvas.
                matrix.setRotate((printDirection * 90), tempItemBitmap.getWidth() / 2f, tempItemBitmap.getHeight() / 2f);
                tempItemBitmap = Bitmap.createBitmap(tempItemBitmap, 0, 0, tempItemBitmap.getWidth(), tempItemBitmap.getHeight(), matrix, false);

                //位图偏移应在合成后继续偏移，需要进行逆时针旋转偏移，即：偏移点为（w、h为合成位图宽高，bw、bh为块宽高）：
                //0°:(x,y)---90°:(h-y-bh,x)---180°:(w-x-bw,h-y-bh)---270°:(y,w-x-bw)
                int moveX = 0, moveY = 0;
                // Offsets use the clipped top-left, with negative left or top counted as 0, and
                // the clipped size, following the formula above with w and h as the unrotated
                // layout size.
                moveX = Math.max(iBlockViewLeft, 0);
                moveY = Math.max(iBlockViewTop, 0);
                int moveX270 = Math.max(iBlockViewTop, 0);
                int moveY270 = (maxBitmapWidth - Math.max(iBlockViewLeft, 0)) - newViewRect.width();
                int moveX180 = (maxBitmapWidth - Math.max(iBlockViewLeft, 0)) - newViewRect.width();
                int moveY180 = (maxBitmapHeight - Math.max(iBlockViewTop, 0)) - newViewRect.height();
                int moveX90 = (maxBitmapHeight - Math.max(iBlockViewTop, 0)) - newViewRect.height();
                int moveY90 = Math.max(iBlockViewLeft, 0);
                Point viewXy = new Point(0, 0);
                // Example for direction 1 with a 400 × 240 layout and a 100 × 40 block at (10,
                // 20): x = 240 - 20 - 40 = 180 and y = 10, which is where the block lands after a
                // clockwise quarter turn.
                switch (printDirection) {
                    case 0:
                        viewXy.x = moveX;
                        viewXy.y = moveY;
                        break;
                    case 1:
                        viewXy.x = moveX90;
                        viewXy.y = moveY90;
                        break;
                    case 2:
                        viewXy.x = moveX180;
                        viewXy.y = moveY180;
                        break;
                    case 3:
                        viewXy.x = moveX270;
                        viewXy.y = moveY270;
                        break;
                    // Any other direction value falls back to the unrotated offsets.
                    default:
                        viewXy.x = moveX;
                        viewXy.y = moveY;
                        break;
                }

                //坐标不能为负值
                if (viewXy.x < 0) {
                    viewXy.x = 0;
                }
                if (viewXy.y < 0) {
                    viewXy.y = 0;
                }
                //按 旋转后left、TOP坐标 绘制 当前块
                bitmapCanvas.drawBitmap(tempItemBitmap, (int) viewXy.x, (int) viewXy.y, null);
                // Each pasted block is passed to saveDebugImage under a 1-based name before its
                // bitmap is recycled.
                ixvodorPrinterManager.getInstance().saveDebugImage(tempItemBitmap, "block_" + (i + 1));
                if (!tempItemBitmap.isRecycled()) {
                    tempItemBitmap.recycle();
                }
            }


            // The final print bitmap is exactly the head width in pixels and as tall as the
            // rotated label, so every strip row packs to printHeadWidth bytes.
            Bitmap tempLabelBitmap = Bitmap.createBitmap(defaultPrintWidth, labelBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            //为了完全按照对准原来的位置，暂不去掉透明通道
            Canvas tempLabelBitmapCanvas = new Canvas(tempLabelBitmap);
            tempLabelBitmapCanvas.drawColor(Color.TRANSPARENT);
            tempLabelBitmapCanvas.setDrawFilter(paintDrawFilter);
            // The label is centred across the head; e.g. a 576-pixel head and a 400-pixel label
            // give offset 88. A wider label gives a negative offset and is cropped equally on both
            // sides: with 640, source columns 32 to 608 are copied into the 576-wide bitmap.
            int labelOffsetX = (tempLabelBitmap.getWidth() - labelBitmap.getWidth()) / 2;
            if (labelOffsetX >= 0) {
                //不小于0时，直接绘制到合成位图中
                tempLabelBitmapCanvas.drawBitmap(labelBitmap, labelOffsetX, 0, null);
            } else {
                //打印位图宽度小于块位图宽度，则进行裁剪输入
                Rect newLabelRect = new Rect(Math.abs(labelOffsetX), 0, labelBitmap.getWidth() - Math.abs(labelOffsetX), tempLabelBitmap.getHeight());
                tempLabelBitmapCanvas.drawBitmap(labelBitmap, newLabelRect, new Rect(0, 0, tempLabelBitmap.getWidth(), tempLabelBitmap.getHeight()), null);
            }
            // The rotated label has been copied across, so it is recycled and the padded bitmap
            // takes its place.
            if (!labelBitmap.isRecycled()) {
                labelBitmap.recycle();
            }
            labelBitmap = tempLabelBitmap;

            printBitmaps.add(labelBitmap);

            for (int i = 0; i < printBitmaps.size(); i++) {
                //取打印位图与打印宽度、最大高度中较小的尺寸
                Bitmap printBitmap = printBitmaps.get(i);
                ixvodorPrinterManager.getInstance().saveDebugImage(printBitmap, "label_" + (i + 1));

                // Both limits match the bitmap here: its width is defaultPrintWidth and, after the
                // rotation, its height equals maxPrintHeight.
                int bitmapWidth = Math.min(printBitmap.getWidth(), defaultPrintWidth);
                int bitmapHeight = Math.min(printBitmap.getHeight(), maxPrintHeight);
                //位图二值化处理后的点阵数据
                byte[] bitmapArray;
                // Bytes per row, rounded up; because the width is a multiple of 8, this equals
                // printHeadWidth.
                int width = bitmapWidth / 8;
                if (bitmapWidth % 8 > 0) {
                    width += 1;
                }
                // Rows per strip: 40, or 24 when the horizontal DPI is one of the two DPI_300
                // values.
                int maxPrintIndex = 40;
                if (labelParamHelper.getHorizontalDPI() == EnumManageUtils.PrinterDPI.DPI_300 || labelParamHelper.getHorizontalDPI() == EnumManageUtils.PrinterDPI.DPI_300_FontArea) {
                    maxPrintIndex = 24;
                }

                //分多次传输
                int printCount = bitmapHeight / maxPrintIndex;
                if ((bitmapHeight % maxPrintIndex) > 0) {
                    //取整+1
                    printCount += 1;
                }

                for (int j = 0; j < printCount; j++) {
                    //判断剩余超过行数，取最大行数
                    int maxNum = maxPrintIndex;
                    if (j == printCount - 1) {
                        //剩余
                        maxNum = bitmapHeight - (j * maxPrintIndex);
                    }
                    int top = j * maxPrintIndex;
                    // Each strip is copied out as its own bitmap, read into an int array of
                    // bitmapWidth × maxNum pixels, and packed into width × maxNum bytes, row after
                    // row.
                    Bitmap newBitmap = Bitmap.createBitmap(printBitmap, 0, top, bitmapWidth, maxNum);
                    bitmapArray = new byte[width * maxNum];
                    int singleBitmapPixelsLength = bitmapWidth * maxNum;
                    int[] singleBitmapPixels = new int[singleBitmapPixelsLength];
                    //取像素点
                    newBitmap.getPixels(singleBitmapPixels, 0, bitmapWidth, 0, 0, bitmapWidth, newBitmap.getHeight());
                    int alpha = 0xFF000000;
                    int red = 0xFF0000;
                    int green = 0xFF00;
                    int blue = 0xFF;
                    // The threshold is ixvodorPrinterManager.defaultBufferSize, compared with each
                    // colour channel in the 0 to 255 range.
                    int grayThreshold = ixvodorPrinterManager.defaultBufferSize;

                    for (int y = 0; y < maxNum; y++) {
                        // Bits for one output byte gather here as 1 and 0 characters, most
                        // significant first, and the builder is emptied after every eight.
                        StringBuilder builder = new StringBuilder();
                        for (int x = 0; x < bitmapWidth; x++) {
                            int pixIndex = y * bitmapWidth + x;
                            if (pixIndex > singleBitmapPixelsLength) {
                                break;
                            }
                            int iPixel = singleBitmapPixels[pixIndex];
                            //RGB按阈值二值化，透明度保持不变
                            int intPixRed = (((iPixel & red) >> 16) >= grayThreshold) ? 255 : 0;
                            int intPixAlpha = (iPixel & alpha) >> 24;
                            int intPixGreen = (((iPixel & green) >> 8) >= grayThreshold) ? 255 : 0;
                            int intPixBlue = (((iPixel & blue)) >= grayThreshold) ? 255 : 0;
                            iPixel = (intPixRed << 16) | (intPixAlpha << 24) | (intPixGreen << 8) | intPixBlue;
                            // A pixel becomes a dot unless the result is exactly 0 or opaque
                            // white. Opaque black 0xFF000000 prints, fully transparent untouched
                            // areas do not, and any partly transparent pixel prints because its
                            // alpha matches neither value.
                            if (iPixel != 0 && iPixel != Color.WHITE) {
                                builder.append("1");
                            } else {
                                builder.append("0");
                            }
                            // At the last pixel of a row, a partly filled byte is padded on the
                            // right with 0 bits; this only happens when bitmapWidth is not a
                            // multiple of 8.
                            if (x == bitmapWidth - 1) {
                                if (builder.length() < 8) {
                                    int padCount = 8 - builder.length();
                                    for (int i1 = 0; i1 < padCount; i1++) {
                                        builder.append("0");
                                    }
                                }
                            }
                            // The byte's column comes from x: for x = 7 the steps give (7 + 7) / 8
                            // = 1, then 8, 9 and 1, so column 0; for x = 15 they give column 1.
                            // index then adds width bytes for each earlier row.
                            if (builder.length() == 8) {
                                //8位二进制转为一个字节
                                int totalWeight = Integer.parseInt(builder.toString(), 2);
                                int weight1 = (x + 7) / 8;
                                int weight2 = weight1 * 8;
                                int weight3 = weight2 + 1;
                                int weight4 = weight3 / 8;
                                int weight = weight4 - 1;
                                int index = weight + (width * y);
                                byte weightByte = (byte) totalWeight;
                                weightByte &= 0xFF;
                                bitmapArray[index] = weightByte;
                                //每两个字节交换顺序
                                if ((index + 1) % 2 == 0) {
                                    // Bytes are stored in swapped pairs. When index is odd, the
                                    // new byte goes to index - 1 and the byte already there moves
                                    // to index, so bytes A B land as B A, pairing by flat position
                                    // from the start of the strip.
                                    byte tempByte = bitmapArray[index - 1];
                                    bitmapArray[index - 1] = weightByte;
                                    weightByte = tempByte;
                                    bitmapArray[index] = weightByte;
                                }
                                builder = new StringBuilder();
                            }
                        }
                    }
                    // Each strip records its pixel width, row count and top row within the label,
                    // with left always 0, and carries the LZO1X-compressed bytes rather than the
                    // raw ones.
                    ixvodorPrinterByteArrayHelper arrayHelper = new ixvodorPrinterByteArrayHelper();
                    arrayHelper.setWidth(bitmapWidth);
                    arrayHelper.setHeight(maxNum);
                    arrayHelper.setLeft(0);
                    arrayHelper.setTop(top);
                    byte[] bytes = LZOUtil.lzo1xCompress(bitmapArray);
                    arrayHelper.setByteArray(bytes);
                    rtnArray.add(arrayHelper);

                    // The strip bitmap, and afterwards the label bitmap, are recycled once their
                    // pixels have been read.
                    if (!newBitmap.isRecycled()) {
                        newBitmap.recycle();
                    }
                }
                if (!printBitmap.isRecycled()) {
                    printBitmap.recycle();
                }

            }
            printBitmaps.clear();
            //回收标签背景位图
            if (labelParamHelper.getBackground() != null && !labelParamHelper.getBackground().isRecycled()) {
                // The caller's background is recycled and removed from labelParamHelper, so a
                // later call with the same helper renders on white.
                labelParamHelper.getBackground().recycle();
                labelParamHelper.setBackground(null);
            }

            // tempLabelBitmap is the same object as the print bitmap recycled in the loop, so this
            // check normally finds it already recycled.
            if (!tempLabelBitmap.isRecycled()) {
                tempLabelBitmap.recycle();
            }
            return rtnArray;

        } catch (
                Exception e) {
            // A failure anywhere outside the per-block handlers, including while building strips,
            // is logged and gives a null result instead of a partial list.
            System.out.println("生成块点阵内容异常，原因：" + e.toString());
        }
        return null;
    }

}
