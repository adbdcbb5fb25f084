/*
 * Turns a label description into a one-bit dot array for a printer, split into chunks and
 * LZO1X-compressed. The single public method builds a label bitmap from the label size in
 * millimetres and the horizontal and vertical dots-per-mm factors. It draws the blocks (text,
 * lines, images) each into its own scaled bitmap, then rotates and clips each one and paints it
 * onto the label at a position mapped for the print orientation. The label is copied onto a bitmap
 * as wide as the print head, thresholded into packed bits, cut into row bands and compressed into
 * ixvodorPrinterByteArrayHelper entries. Each call also overwrites the shared static dotScale and
 * recycles the caller's background bitmap.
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
 * Keeps no instance state; all working data lives in locals of getDotArrayFromPixelsForP51, so the
 * singleton only gives callers one shared object to call through.
 */
public class CreateP51DotArray {

    /**
     * 点阵打印机点阵比率（每次生成点阵时更新为垂直方向系数）
     */
    public static float dotScale = 1.4778326f;

    /**
     * volatile is needed for the double-checked locking in getInstance, so a thread that sees a
     * non-null reference also sees a fully built object.
     */
    private static volatile CreateP51DotArray instance;
    public static CreateP51DotArray getInstance() {
        if (instance == null) {
            synchronized (CreateP51DotArray.class) {
                if (instance == null) {
                    instance = new CreateP51DotArray();
                }
            }
        }
        return instance;
    }


    /**
     * 按打印机支持的bitmap块大小分组
     *
     * @param ixvodorPrinterLabelParamHelper   生成位图的图层信息
     * @param labelWidth        标签的宽mm数
     * @param labelHeight       标签的高mm数
     * @param doRotation        打印方位，值为0，1，2，3
     * @param wPrinterDPIWidth  打印机芯每mm的像素点个数
     * @param wPrinterDPIHeight 打印机芯每mm的像素点个数
     * @param printWidth        打印宽度（单位字节，每字节8个点）
     * @return 生成的指令集合
     */
    public ArrayList<ixvodorPrinterByteArrayHelper> getDotArrayFromPixelsForP51(ixvodorPrinterLabelParamHelper ixvodorPrinterLabelParamHelper, int labelWidth, int labelHeight, int doRotation, float wPrinterDPIWidth, float wPrinterDPIHeight, int printWidth) {
        try {
            // Overwritten on every call, so code reading dotScale sees the vertical factor of the
            // most recent call, whichever thread made it.
            dotScale = wPrinterDPIHeight;
            //保存点阵信息
            ArrayList<ixvodorPrinterByteArrayHelper> byteArrayHelperLs = new ArrayList<>();
            //保存合并的块bitmap列表
            ArrayList<Bitmap> bitmapList = new ArrayList<>();
            //打印宽度（单位点）
            int pPrinterWidth = printWidth*8;
            //打印高度（单位点）
            int pPrinterHeight = 0;
            //标签宽度（单位点）
            int pLabelWidth = 0;
            //标签高度（单位点）
            int pLabelHeight = 0;

            // For orientations 1 and 3 the label base is built with swapped factors, because the
            // later rotation swaps its width and height. Example with 8 dots per mm both ways and
            // a 40 x 30 mm label: pLabelWidth is 320 and pLabelHeight is 240. After rotating by 90
            // degrees the bitmap is 240 wide and 320 high. The padded dimension therefore ends up
            // along the print-head axis, and pPrinterHeight (320) equals the rotated height.
            if (doRotation == 1 || doRotation == 3) {
                //标签的宽（单位毫米）*垂直方向系数
                int wTxtHeightInt = ixvodorPrinterManager.MathFloat(labelWidth * wPrinterDPIHeight);
                //标签的高（单位毫米）*水平方向系数
                int wTxtWidthInt = ixvodorPrinterManager.MathFloat(labelHeight * wPrinterDPIWidth);
                pPrinterHeight = wTxtHeightInt;

                //判断标签的宽度不能小于最小的行业需求（8的倍数）
                if (wTxtWidthInt < 8) {
                    wTxtWidthInt = 8;
                } else {
                    //解决宽度不是8的倍数时，无法正除的问题
                    if (wTxtWidthInt % 8 > 0) {
                        // Rounds up to the next multiple of 8. For example, 203 gives 203 % 8 = 3
                        // and becomes 203 + 5 = 208, so each row fills whole bytes.
                        wTxtWidthInt = wTxtWidthInt + (8 - wTxtWidthInt % 8);
                    }
                }
                //返回最终标签的宽（单位像素）
                pLabelWidth = wTxtHeightInt;
                //返回最终标签的高（单位像素）
                pLabelHeight = wTxtWidthInt;

            } else {
                //标签的宽（单位毫米）*水平方向系数
                int wTxtWidthInt = ixvodorPrinterManager.MathFloat(labelWidth * wPrinterDPIWidth);
                //标签的高（单位毫米）*垂直方向系数
                int wTxtHeightInt = ixvodorPrinterManager.MathFloat(labelHeight * wPrinterDPIHeight);

                //判断标签的宽度不能小于最小的行业需求（8的倍数）
                if (wTxtWidthInt < 8) {
                    wTxtWidthInt = 8;
                } else {
                    //解决宽度不是8的倍数时，无法正除的问题
                    if (wTxtWidthInt % 8 > 0) {
                        wTxtWidthInt = wTxtWidthInt + (8 - wTxtWidthInt % 8);
                    }
                }
                //返回最终标签的宽（单位像素）
                pLabelWidth = wTxtWidthInt;
                //返回最终标签的高（单位像素）
                pLabelHeight = wTxtHeightInt;
                // In both branches pPrinterHeight equals the height of the rotated label bitmap,
                // which later limits how many rows are encoded.
                pPrinterHeight = wTxtHeightInt;
            }

            // The filter sets the anti-alias and bitmap-filter flags on every draw through a
            // canvas it is attached to. Text canvases deliberately do not get it, so their
            // turned-off anti-aliasing stands.
            PaintFlagsDrawFilter setfil = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            Bitmap label_base;
            //如果背景图片存在，则将背景图片缩放至标签尺寸
            if (ixvodorPrinterLabelParamHelper.getBackground() != null) {
                //创建一个指定width与height大小的位图,参数filter：是否使用过滤器(和bitmap上的各点有关)
                label_base = Bitmap.createScaledBitmap(ixvodorPrinterLabelParamHelper.getBackground(), pLabelWidth, pLabelHeight, false);
            } else {
                // Only this path starts from an empty bitmap. The background path keeps the scaled
                // background pixels, and the canvas fill further down depends on that choice.
                label_base = Bitmap.createBitmap(pLabelWidth, pLabelHeight, Bitmap.Config.ARGB_8888);
            }


            //标签画布内容旋转角度
            Matrix matrix = new Matrix();
            // Rotating about the centre through Bitmap.createBitmap with a matrix yields a bitmap
            // whose bounds fit the result, so 90 and 270 degrees swap width and height.
            matrix.setRotate(doRotation * 90, (float) label_base.getWidth() / 2, (float) label_base.getHeight() / 2);
            //旋转后的保存结果
            Bitmap bmp = Bitmap.createBitmap(label_base, 0, 0, label_base.getWidth(), label_base.getHeight(), matrix, false);
            // Bitmap.createBitmap with a matrix can return an immutable bitmap, and a Canvas
            // cannot be built on one, so a mutable ARGB_8888 copy is made first.
            if (!bmp.isMutable()) {
                bmp = bmp.copy(Bitmap.Config.ARGB_8888, true);
            }
            Canvas canvas = new Canvas(bmp);
            //画布背景颜色设置
            if (ixvodorPrinterLabelParamHelper.getBackground() == null) {
                canvas.drawColor(Color.WHITE);
            } else {
                // Drawing TRANSPARENT in the default source-over mode changes nothing, so the
                // background pixels are kept.
                canvas.drawColor(Color.TRANSPARENT);
            }
            canvas.setDrawFilter(setfil);

                // Blocks are composited in list order, so a later block paints over an earlier one
                // where they overlap.
                for (int j = 0; j < ixvodorPrinterLabelParamHelper.getBlockParamList().size(); j++) {

                    ixvodorPrinterBlockParamHelper ixvodorPrinterBlockParamHelper = ixvodorPrinterLabelParamHelper.getBlockParamList().get(j);
                    Paint paint = ixvodorPrinterBlockParamHelper.getPaint();

                    // The remainder keeps the sign of the input, so a rotation of -90 stays -90
                    // here. The real rotation computed below folds such values into 0 to 359.
                    float lineHRotation = ixvodorPrinterBlockParamHelper.getRotation() % 360;
                    float lineHWidth = ixvodorPrinterBlockParamHelper.getWidth();
                    float lineHHeight = ixvodorPrinterBlockParamHelper.getHeight();
                    float lineTloatWLeft = ixvodorPrinterBlockParamHelper.getLeft();
                    float lineTloatWTop = ixvodorPrinterBlockParamHelper.getTop();

                    //文字块的宽度取各行文字的最大宽度
                    if (ixvodorPrinterBlockParamHelper.getViewType() == com.ixvodor.wewinprinter_api.ixvodorPrinterBlockParamHelper.ViewTypeEnum.text) {
                        String[] bxtStr = ixvodorPrinterBlockParamHelper.getBlockTextParamList();
                        // A text block without lines is skipped before any bitmap is made for it.
                        if (bxtStr == null) {
                            continue;
                        }
                        for (String s : bxtStr) {
                            // Index 0 of the measured size is used as the width, so the block
                            // widens to fit its longest line but never shrinks below its set
                            // width.
                            float[] wh = ixvodorPrinterManager.getPaintMeasureTextSize(s, ixvodorPrinterBlockParamHelper.isVerticalText(), paint);
                            lineHWidth = Math.max(lineHWidth, wh[0]);
                        }
                    }

                    int lineHIntWidth = ixvodorPrinterManager.MathFloat(lineHWidth);
                    int lineHIntHeight = ixvodorPrinterManager.MathFloat(lineHHeight);
                    int lineTpLeft = ixvodorPrinterManager.MathFloat(lineTloatWLeft);
                    int lineTpTop = ixvodorPrinterManager.MathFloat(lineTloatWTop);

                    int prectLeft = 0, prectTop = 0;

                    if (doRotation == 1 || doRotation == 3) {
                        // Positions are scaled with the same swapped factors as the label base, so
                        // they land in the un-rotated label's pixel space.
                        prectLeft = ixvodorPrinterManager.MathFloat(lineTpLeft * wPrinterDPIHeight);
                        prectTop = ixvodorPrinterManager.MathFloat(lineTpTop * wPrinterDPIWidth);
                    } else {
                        prectLeft = ixvodorPrinterManager.MathFloat(lineTpLeft * wPrinterDPIWidth);
                        prectTop = ixvodorPrinterManager.MathFloat(lineTpTop * wPrinterDPIHeight);
                    }

                    //最终旋转角度（布局的旋转角度+打印机的旋转角度）

                    float lineHRealRotation = ((doRotation * 90 + lineHRotation) % 360 + 360) % 360;

                    int mWidth = 0;
                    int mHeight = 0;


                    // When the block ends up at 90 or 270 degrees to the print head, its own width
                    // runs along the vertical axis, so the factors swap. Example: a 10 x 5 block
                    // with width factor 8 and height factor 12 at real rotation 90 gets its bitmap
                    // size from 120 and 40.
                    if (lineHRealRotation == 90 || lineHRealRotation == 270) {
                        mWidth = ixvodorPrinterManager.MathFloat(lineHIntWidth * wPrinterDPIHeight);
                        mHeight = ixvodorPrinterManager.MathFloat(lineHIntHeight * wPrinterDPIWidth);
                    } else {
                        mWidth = ixvodorPrinterManager.MathFloat(lineHIntWidth * wPrinterDPIWidth);
                        mHeight = ixvodorPrinterManager.MathFloat(lineHIntHeight * wPrinterDPIHeight);
                    }

                    // Bitmap.createBitmap rejects zero or negative sizes, so empty blocks are
                    // dropped here.
                    if (mWidth <= 0 || mHeight <= 0) {
                        continue;
                    }

                    Bitmap b = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
                    Canvas newCanvas = new Canvas(b);
                    newCanvas.drawColor(Color.TRANSPARENT);

                    if (lineHRealRotation == 90 || lineHRealRotation == 270) {
                        // The block canvas is scaled by the same factors used to size it, so the
                        // drawing code below works in the block's own units (width, height, line
                        // width).
                        newCanvas.scale(wPrinterDPIHeight, wPrinterDPIWidth);
                    } else {
                        //画板缩放
                        newCanvas.scale(wPrinterDPIWidth, wPrinterDPIHeight);
                    }

                    if (ixvodorPrinterBlockParamHelper.getViewType() != com.ixvodor.wewinprinter_api.ixvodorPrinterBlockParamHelper.ViewTypeEnum.text) {
                        newCanvas.setDrawFilter(setfil);
                    }

                    //填充文字
                    if (ixvodorPrinterBlockParamHelper.getViewType() == com.ixvodor.wewinprinter_api.ixvodorPrinterBlockParamHelper.ViewTypeEnum.text) {
                        // Any failure inside text drawing is only logged. The bitmap, possibly
                        // half drawn, still goes on to be rotated and placed. The continue just
                        // below exits before placement.
                        try {
                            if (ixvodorPrinterBlockParamHelper.getBlockTextParamList() == null) {
                                continue;
                            }
                            // Anti-aliasing and dithering are turned off so glyph edges stay hard
                            // before thresholding; this block canvas gets no draw filter that
                            // would turn them back on.
                            paint.setAntiAlias(false);
                            paint.setDither(false);
                            Paint.FontMetrics fontMetrics = paint.getFontMetrics();

                            //文字的行数
                            int singleLineHeight = Math.round(lineHIntHeight / ixvodorPrinterManager.getPaintMeasureTextSize(ixvodorPrinterBlockParamHelper.getBlockTextParamList()[0], ixvodorPrinterBlockParamHelper.isVerticalText(), paint)[1]);
                            if (singleLineHeight < 1) {
                                singleLineHeight = 1;
                            }

                            //最多只能显示全部行数
                            if (singleLineHeight > ixvodorPrinterBlockParamHelper.getBlockTextParamList().length) {
                                singleLineHeight = ixvodorPrinterBlockParamHelper.getBlockTextParamList().length;
                            }
                            //每行的实际行高
                            int aLineHeight = lineHIntHeight / singleLineHeight;

                            //行实际的宽高
                            Rect rect = new Rect(0, 0, lineHIntWidth, aLineHeight);

                            float baseLineX = 0;
                            // Centres text vertically in one line band; ascent is negative, so
                            // with height 15, ascent -11 and descent 3 the baseline is 7.5 + 4 =
                            // 11.5.
                            float baseLineY = rect.height() / 2f - (fontMetrics.ascent + fontMetrics.descent) / 2;

                            float x = 0;
                            float y = 0;
                            for (int k = 0; k < singleLineHeight; k++) {
                                String text = ixvodorPrinterBlockParamHelper.getBlockTextParamList()[k];
                                // A null line is skipped before y advances, so the next line is
                                // drawn in its band rather than leaving a gap.
                                if (text == null) {
                                    continue;
                                }
                                if (ixvodorPrinterBlockParamHelper.isVerticalText()) {//竖排
                                    //记录原来的字体对齐方式
                                    Paint.Align originAlign = ixvodorPrinterBlockParamHelper.getPaintTextAlign();
                                    //暂时改为左对齐，方便绘制
                                    float baseTextLeft = 0;
                                    // Vertical text is always drawn left aligned, with the CENTER
                                    // or RIGHT offset computed by hand as baseTextLeft. The
                                    // block's own alignment is put back on the paint after the
                                    // characters are drawn.
                                    if (originAlign != Paint.Align.LEFT) {
                                        paint.setTextAlign(Paint.Align.LEFT);
                                        if (originAlign == Paint.Align.CENTER) {
                                            baseTextLeft = (lineHIntWidth - ixvodorPrinterManager.getPaintMeasureTextSize(text, ixvodorPrinterBlockParamHelper.isVerticalText(), paint)[0]) / 2f;
                                        } else {
                                            baseTextLeft = lineHIntWidth - ixvodorPrinterManager.getPaintMeasureTextSize(text, ixvodorPrinterBlockParamHelper.isVerticalText(), paint)[0];
                                        }
                                    }
                                    newCanvas.save();
                                    // Rotating by -90 and shifting left by one band height turns
                                    // the band sideways. Characters are then stacked one by one,
                                    // each moving on by its measured size (index 0).
                                    newCanvas.rotate(-90, x, y);
                                    newCanvas.translate(-rect.height(), baseTextLeft);
                                    float moveY = 0;
                                    for (int i = 0; i < text.length(); i++) {
                                        char tChar = text.charAt(i);
                                        float[] fWH = ixvodorPrinterManager.getPaintMeasureFontSize(tChar, ixvodorPrinterBlockParamHelper.isVerticalText(), paint);
                                        // The baseline is re-centred for each character from its
                                        // own measured size, which overwrites the value computed
                                        // for the line.
                                        baseLineY = fWH[0] / 2f - (fontMetrics.ascent + fontMetrics.descent) / 2;
                                        newCanvas.drawText(String.valueOf(tChar), baseLineX, y + moveY + baseLineY, paint);
                                        if (ixvodorPrinterBlockParamHelper.getPaintTextUnderLine()) {
                                            Paint mPaint = new Paint();
                                            mPaint.setStrokeWidth(2);
                                            float lineBeginX = baseLineX;
                                            float lineEndX = fWH[1];
                                            // At a block rotation of exactly 180 the underline is
                                            // drawn from the far end back to the start.
                                            if (lineHRotation == 180) {
                                                lineBeginX = baseLineX + fWH[1];
                                                lineEndX = baseLineX;
                                            }
                                            newCanvas.drawLine(lineBeginX, y + moveY + fWH[0] - 2, lineEndX, y + moveY + fWH[0] - 2, mPaint);
                                        }
                                        moveY += fWH[0];
                                    }
                                    newCanvas.restore();
                                    paint.setTextAlign(originAlign);
                                } else {//横排
                                    float textSkewXWidth = 0;
                                    if (paint.getTextSkewX() != 0) {
                                        // Skewed text leans by height times tan(skew), so that
                                        // extra width is subtracted to keep centred or
                                        // right-aligned lines inside the block.
                                        textSkewXWidth = rect.height() * (float) Math.tan(Math.abs(paint.getTextSkewX()));
                                    }
                                    switch (ixvodorPrinterBlockParamHelper.getPaintTextAlign()) {
                                        case LEFT:
                                            break;
                                        case CENTER:
                                            baseLineX = lineHIntWidth / 2f - textSkewXWidth / 2;
                                            break;
                                        case RIGHT:
                                            baseLineX = lineHIntWidth - textSkewXWidth;
                                            break;
                                    }
                                    // x stays 0, so the vertical position is y (the sum of the
                                    // earlier band heights) plus the centred baseline.
                                    newCanvas.drawText(text, baseLineX, x + y + baseLineY, paint);
                                    if (ixvodorPrinterBlockParamHelper.getPaintTextUnderLine()) {
                                        Paint mPaint = new Paint();
                                        mPaint.setStrokeWidth(2);
                                        float lineXBegin = baseLineX;
                                        switch (ixvodorPrinterBlockParamHelper.getPaintTextAlign()) {
                                            case LEFT:
                                                lineXBegin = baseLineX;
                                                break;
                                            case CENTER:
                                                // For CENTER and RIGHT, the anchor is the middle or
                                                // the end of the text, so the underline start is
                                                // moved back by half or all of the measured width.
                                                lineXBegin = baseLineX - paint.measureText(text) / 2;
                                                break;
                                            case RIGHT:
                                                lineXBegin = baseLineX - paint.measureText(text);
                                                break;
                                        }
                                        // The underline runs 2 units above the bottom of the
                                        // current band and is as long as the measured text.
                                        newCanvas.drawLine(lineXBegin, y + rect.height() + x - 2, lineXBegin + paint.measureText(text), y + rect.height() + x - 2, mPaint);
                                    }
                                }
                                // Moves to the next band. The loop stops after the clamped line
                                // count, so lines beyond what fits in the block height are not
                                // drawn.
                                y += rect.height();
                            }
                        } catch (Exception ex) {
                            System.out.println("重写文本至图片异常，原因：" + ex.toString());
                        }
                    }
                    //绘制线
                    if (ixvodorPrinterBlockParamHelper.getViewType().toString().endsWith("line")) {
                        try {
                            Paint mPaint = new Paint();
                            mPaint.setStrokeWidth(ixvodorPrinterBlockParamHelper.getLineWidth());
                            mPaint.setAntiAlias(true);
                            mPaint.setStyle(Paint.Style.STROKE);
                            float x = 0;
                            float y = 0;
                            // Half the stroke width: the path is pulled in by this amount so a
                            // stroke centred on it stays inside the bitmap.
                            float lw = ixvodorPrinterBlockParamHelper.getLineWidth() / 2;
                            Path path = new Path();
                            // Example with line width 2 (lw = 1), width 50 and height 20. The
                            // corners come from (0,1), (49,1), (49,19) and (1,19), and the path
                            // closes back at (1,1).
                            if (ixvodorPrinterBlockParamHelper.getViewType() == com.ixvodor.wewinprinter_api.ixvodorPrinterBlockParamHelper.ViewTypeEnum.rectangle_line) {
                                int lineHLineW = ixvodorPrinterManager.MathFloat(lineHWidth + x - lw);
                                int lineHLineH = ixvodorPrinterManager.MathFloat(y + lw + lineHHeight - lw * 2);
                                path.moveTo(x, y + lw);
                                path.lineTo(lineHLineW, y + lw);
                                path.lineTo(lineHLineW, lineHLineH);
                                path.lineTo(x + lw, lineHLineH);
                                path.lineTo(x + lw, y + lw);
                            } else {
                                // Other line types are one horizontal stroke along the top edge,
                                // running the block's full width.
                                path.moveTo(x, y + lw);
                                path.lineTo(lineHIntWidth + x, y + lw);
                            }
                            newCanvas.drawPath(path, mPaint);
                        } catch (Exception ex) {
                            System.out.println("重绘线、线框至图片异常，原因：" + ex.toString());
                        }
                    }
                    if (ixvodorPrinterBlockParamHelper.getViewType() == com.ixvodor.wewinprinter_api.ixvodorPrinterBlockParamHelper.ViewTypeEnum.image) {
                        //绘制图片，没有图片或绘制失败时跳过此块
                        Paint mPaint11 = new Paint();
                        mPaint11.setStrokeWidth(1);
                        mPaint11.setAntiAlias(true);
                        mPaint11.setStyle(Paint.Style.FILL);
                        if (ixvodorPrinterBlockParamHelper.getBitmap() == null) {
                            continue;
                        }
                        // Works on a mutable copy, so the block's own bitmap is never recycled
                        // here. The finally block below recycles only the copy, even when the
                        // catch exits with continue.
                        Bitmap copyBitmap = ixvodorPrinterBlockParamHelper.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
                        if (copyBitmap == null) {
                            continue;
                        }
                        try {
                            Matrix matrix11 = new Matrix();
                            matrix11.postScale(1 / ixvodorPrinterBlockParamHelper.getImageScaleMultiple(), 1 / ixvodorPrinterBlockParamHelper.getImageScaleMultiple());
                            // Centres the image after shrinking it by the scale multiple. Example:
                            // a 200-pixel-wide bitmap with multiple 10 in a block 40 wide gives 20
                            // wide and dx = (40 - 20) / 2 = 10.
                            float dx = (lineHIntWidth - copyBitmap.getWidth() / ixvodorPrinterBlockParamHelper.getImageScaleMultiple()) / 2;
                            float dy = (lineHIntHeight - copyBitmap.getHeight() / ixvodorPrinterBlockParamHelper.getImageScaleMultiple()) / 2;
                            matrix11.postTranslate(dx, dy);
                            newCanvas.drawBitmap(copyBitmap, matrix11, mPaint11);
                            matrix11.postTranslate(-dx, -dy);
                        } catch (Exception ex) {
                            System.out.println("重写图像至图片异常，原因：" + ex.toString());
                            continue;
                        } finally {
                            if (!copyBitmap.isRecycled()) {
                                copyBitmap.recycle();
                            }
                        }
                    }

                    //图片旋转（其实是动画结果，将新画布旋转的角度转换到图片上）
                    Matrix newMatrix = new Matrix();
                    // Only the block's own rotation is applied here. The print orientation is
                    // applied after clipping, so that the clip is done in un-rotated label
                    // coordinates.
                    newMatrix.setRotate(lineHRotation, (float) b.getWidth() / 2, (float) b.getHeight() / 2);
                    Bitmap newPaintBitmap = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), newMatrix, false);

                    //求交集（图片与标签）
                    Rect cSrc = new Rect(0, 0, pLabelWidth, pLabelHeight);
                    // Any rotation other than a multiple of 90 degrees enlarges the bitmap to its
                    // bounding box, so the block rectangle uses the rotated size.
                    Rect cBlock = new Rect(prectLeft, prectTop, prectLeft + newPaintBitmap.getWidth(), prectTop + newPaintBitmap.getHeight());
                    Rect retFirstRect = ixvodorPrinterManager.getNewBlockRect(cSrc, cBlock);

                    //交集为空，说明此区域在一个无效区
                    if (retFirstRect.isEmpty()) {
                        if (!newPaintBitmap.isRecycled()) {
                            newPaintBitmap.recycle();
                        }
                    } else {
                        // The crop offset is the clipped rectangle relative to the block. Example:
                        // a block at left -10 clipped to left 0 is cropped from its column 10
                        // onward.
                        Bitmap finalBitmap = Bitmap.createBitmap(newPaintBitmap, retFirstRect.left - prectLeft, retFirstRect.top - prectTop, retFirstRect.width(), retFirstRect.height(), null, false);
                        if (!newPaintBitmap.isRecycled()) {
                            newPaintBitmap.recycle();
                        }
                        matrix = new Matrix();
                        // Rotates the clipped block by the same angle the whole label was rotated,
                        // so it matches the rotated canvas.
                        matrix.setRotate(doRotation * 90, (float) finalBitmap.getWidth() / 2, (float) finalBitmap.getHeight() / 2);
                        Bitmap blockBitmap = Bitmap.createBitmap(finalBitmap, 0, 0, finalBitmap.getWidth(), finalBitmap.getHeight(), matrix, false);

                        Point newPoint = new Point(0, 0);
                        // Maps the clipped block's top-left corner from un-rotated label
                        // coordinates into the rotated bitmap. Example for case 1 with
                        // pLabelHeight 240, top 40, clipped height 50 and left 100: x = 240 - 40 -
                        // 50 = 150 and y = 100.
                        switch (doRotation) {
                            default:
                                newPoint.x = Math.max(prectLeft, 0);
                                newPoint.y = Math.max(prectTop, 0);
                                break;
                            case 1:
                                newPoint.x = pLabelHeight - Math.max(prectTop, 0) - retFirstRect.height();
                                newPoint.y = Math.max(prectLeft, 0);
                                break;
                            case 2:
                                newPoint.x = pLabelWidth - Math.max(prectLeft, 0) - retFirstRect.width();
                                newPoint.y = pLabelHeight - Math.max(prectTop, 0) - retFirstRect.height();
                                break;
                            case 3:
                                newPoint.x = Math.max(prectTop, 0);
                                newPoint.y = pLabelWidth - Math.max(prectLeft, 0) - retFirstRect.width();
                                break;
                        }

                        if (newPoint.x < 0) {
                            newPoint.x = 0;
                        }
                        if (newPoint.y < 0) {
                            newPoint.y = 0;
                        }
                        // A null paint draws with default source-over blending, so transparent
                        // parts of the block leave the label untouched.
                        canvas.drawBitmap(blockBitmap, newPoint.x, newPoint.y, null);

                        // The block bitmap goes to saveDebugImage under a name numbered from 1 in
                        // list order; it is recycled right after.
                        ixvodorPrinterManager.getInstance().saveDebugImage(blockBitmap, "block_" + (j+1));

                        if (!blockBitmap.isRecycled()) {
                            blockBitmap.recycle();
                        }
                    }

                }

            //将标签位图绘制到打印宽度的位图上
            Bitmap printBitmap = Bitmap.createBitmap(pPrinterWidth, bmp.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas printCanvas = new Canvas(printBitmap);
            printCanvas.drawColor(Color.TRANSPARENT);
            printCanvas.setDrawFilter(setfil);
            printCanvas.drawBitmap(bmp, 0, 0, null);
            if (!bmp.isRecycled()) {
                bmp.recycle();
            }
            bitmapList.add(printBitmap);

                // The list holds only the single print bitmap added above, so this loop runs once.
                for (int m = 0; m < bitmapList.size(); m++) {
                    Bitmap bitmap = bitmapList.get(m);
                    ixvodorPrinterManager.getInstance().saveDebugImage(bitmap, "label_" + (m+1));



                    // Since the print bitmap is pPrinterWidth wide and as tall as the label, these
                    // minimums equal the print width and label height.
                    int tempWidth = Math.min(pPrinterWidth, bitmap.getWidth());
                    int tempHeight = Math.min(pPrinterHeight, bitmap.getHeight());

                    // Rounds up to whole bytes; 12 dots would give 2 bytes, 384 dots give 48.
                    int byteWidth=tempWidth/8;
                    if(tempWidth%8>0){
                        byteWidth++;
                    }

                    //每块数据最多4096字节
                    int lineCount=4096/byteWidth;

                    // Ceiling of height over rows per band. Example: 240 rows at 85 per band gives
                    // 2 remainder 70, so 3 bands, and the last band has 70 rows.
                    int p = tempHeight / lineCount;
                    if (tempHeight % lineCount > 0) {
                        p++;
                    }

                    byte[] data;
                    for (int k = 0; k < p; k++) {
                        int leftHeight = (k == p - 1) ? tempHeight - k * lineCount : lineCount;//剩下高度

                        Bitmap newSplitBitmap = Bitmap.createBitmap(bitmap, 0, k * lineCount, tempWidth, leftHeight);

                        // Each band gets its own buffer with byteWidth bytes per row and no
                        // padding between rows.
                        data = new byte[byteWidth * leftHeight];

                        int[] pixels=new int[tempWidth*leftHeight];
                        newSplitBitmap.getPixels(pixels, 0, tempWidth, 0, 0, tempWidth, newSplitBitmap.getHeight());

                        int colorAlpha = 0;
                        int defaultBufferSize = ixvodorPrinterManager.defaultBufferSize;

                        for (int i = 0; i < leftHeight; i++) {
                            StringBuilder builder = new StringBuilder();
                            for (int j = 0; j < tempWidth; j++) {
                                //pixels[i*tempWidth+j]表示第i行的第j个像素点
                                if (i * tempWidth + j > pixels.length) {
                                    break;
                                }
                                //红、绿、蓝三个值分别按defaultBufferSize二值化，透明度保持不变
                                colorAlpha = pixels[i * tempWidth + j];
                                int red = (colorAlpha & 0x00FF0000) >> 16;
                                int green = (colorAlpha & 0x0000FF00) >> 8;
                                int blue = (colorAlpha & 0x000000FF);

                                // Each colour channel becomes 0 or 255 by comparing it with
                                // ixvodorPrinterManager.defaultBufferSize, and the alpha byte is
                                // kept. The arithmetic right shift followed by the left shift puts
                                // the same top byte back.
                                int colorMix = ((colorAlpha & 0xFF000000) >> 24) << 24
                                        | (red >= defaultBufferSize ? 255 : 0) << 16
                                        | (green >= defaultBufferSize ? 255 : 0) << 8
                                        | (blue >= defaultBufferSize ? 255 : 0);

                                //不透明白色或全透明的像素不打印
                                if (colorMix == -1 || colorMix == 0) {
                                    builder.append(0);
                                } else {
                                    builder.append(1);
                                }
                                // At the end of a row a partial byte is filled out with 0 bits so
                                // the row finishes on a byte boundary.
                                if (j == tempWidth - 1) {
                                    if (builder.length() < 8) {
                                        int c = 8 - builder.length();
                                        for (int tt = 0; tt < c; tt++) {
                                            builder.append(0);
                                        }
                                    }
                                }
                                if (builder.length() == 8) {
                                    // The bits are read most significant first, so the leftmost
                                    // pixel of each group of eight is bit 7. For example,
                                    // "10000001" gives 129.
                                    int tempM = Integer.parseInt(builder.toString(), 2);
                                    // Gives the byte within the row for the pixel column that
                                    // completed it, plus the row offset. j = 7 gives ((14 / 8) * 8
                                    // + 1) / 8 - 1 = 0, and j = 15 gives 1.
                                    int index = ((j + 7) / 8 * 8 + 1) / 8 - 1 + byteWidth * i;
                                    data[index] = (byte) (tempM & 0xFF);
                                    //每两个字节交换前后顺序
                                    if ((index + 1) % 2 == 0) {
                                        byte swap = data[index - 1];
                                        data[index - 1] = data[index];
                                        data[index] = swap;
                                    }
                                    builder = new StringBuilder();
                                }
                            }
                        }
                        ixvodorPrinterByteArrayHelper ixvodorPrinterByteArrayHelper = new ixvodorPrinterByteArrayHelper();
                        ixvodorPrinterByteArrayHelper.setWidth(tempWidth);
                        ixvodorPrinterByteArrayHelper.setHeight(leftHeight);
                        ixvodorPrinterByteArrayHelper.setLeft(0);
                        // Each band sits at the left edge, and its top is the first row it covers
                        // in the label.
                        ixvodorPrinterByteArrayHelper.setTop(k * lineCount);

                        // The chunk stores the LZO1X-compressed bits, while width and height
                        // describe the uncompressed band.
                        byte[] doutShort=LZOUtil.lzo1xCompress(data);

                        ixvodorPrinterByteArrayHelper.setByteArray(doutShort);
                        byteArrayHelperLs.add(ixvodorPrinterByteArrayHelper);
                        if (!newSplitBitmap.isRecycled()) {
                            newSplitBitmap.recycle();
                        }
                    }

                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }

            bitmapList.clear();

            // The caller's background bitmap is recycled and cleared from the label parameters, so
            // it cannot be drawn again after this call.
            if(ixvodorPrinterLabelParamHelper.getBackground()!=null){
                if (!ixvodorPrinterLabelParamHelper.getBackground().isRecycled()) {
                    ixvodorPrinterLabelParamHelper.getBackground().recycle();
                    ixvodorPrinterLabelParamHelper.setBackground(null);
                }
            }

            if (!printBitmap.isRecycled()) {
                printBitmap.recycle();
            }

            // The list has one entry per band, in top-to-bottom order.
            return byteArrayHelperLs;
        } catch (Exception ex) {
            // Any exception thrown outside the inner try blocks is only printed. The caller gets
            // null instead of a partial list, and bitmaps already made are not recycled.
            System.out.println("生成块点阵内容异常，原因：" + ex.toString());
            return null;
        }
    }
}
