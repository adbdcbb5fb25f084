/*
 * Renders a label description into a 1-bit dot matrix for a printer and returns it as
 * LZO-compressed pages. A lazily created shared instance exposes one entry point,
 * getDotArrayFromPixelsForI70. That method sizes a background bitmap from the label size and the
 * two axis scales, then rotates it by the label angle. Each block (text, line, rectangle or image)
 * is drawn on its own bitmap, rotated, clipped to the paper and pasted onto the background. The
 * result is right-aligned inside the print-head width, cut into fixed-height pages and thresholded
 * to bits. The static yScale field is overwritten on every call, so concurrent calls share its
 * value.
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
 * Stateless apart from the static yScale field, so the single instance can be shared.
 */
public class CreateI70DotArray
{
    //走纸方向的缩放比例（每次生成点阵时更新为传入值）
    public static float yScale = 1.4778326F;
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * constructed object.
     */
    private static volatile CreateI70DotArray instance = null;

    /**
     * Double-checked locking: the unsynchronized null test avoids taking the lock after the first
     * call. The second test inside the lock stops two racing threads from both creating an
     * instance.
     */
    public static CreateI70DotArray getInstance()
    {
        if (instance == null)
        {
            synchronized (CreateI70DotArray.class)
            {
                if (instance == null)
                {
                    instance = new CreateI70DotArray();
                }
            }
        }
        return instance;
    }

    /**
     * 获取图片的位图字节数据
     *
     * @param ixvodorPrinterLabelParam I70的参数模型
     * @param labelWidth             标签宽度
     * @param labelHeight            标签高度
     * @param angle                  标签旋转方向（以90°为单位，0表示不旋转）
     * @param widthPixels            打印头方向的缩放比例
     * @param heightPixels           走纸方向的缩放比例
     * @param debug_lengthBytesUnit  图片宽度所占字节数
     * @return 压缩后的点阵数据，异常时返回null
     */
    public ArrayList<ixvodorPrinterByteArrayHelper> getDotArrayFromPixelsForI70(ixvodorPrinterLabelParamHelper
                                                                                      ixvodorPrinterLabelParam, int labelWidth,
                                                                              int labelHeight, int angle, float widthPixels,
                                                                              float heightPixels, int debug_lengthBytesUnit)
    {
        // Any exception anywhere in the pipeline is caught at the bottom and turned into a null
        // return. Callers must therefore treat null as "nothing to print" rather than as an empty
        // list.
        try
        {
            // Published as a static field, so the scale seen by other code is whatever the most
            // recent call passed in.
            yScale = heightPixels;

            //开启标签绘制
            ArrayList<ixvodorPrinterByteArrayHelper> returnData = new ArrayList<>(); //存放返回数据
            ArrayList<Bitmap> Bitmap_Old_List = new ArrayList<>(); //存放待切割的图片
            // Print-head width in dots, for example 48 bytes gives 384 dots. The finished label is
            // right-aligned inside this width and cropped to it.
            int fixedShowPixels = debug_lengthBytesUnit * 8; //打印宽度点数

            Bitmap Bitmap_Old;
            Canvas Canvas_Temp;
            // Clear flags 0 and set anti-alias and bitmap filtering; applied to the label canvas
            // and to every non-text block canvas.
            PaintFlagsDrawFilter mPaintFlagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG); //消除锯齿

            //绘制图片背景
            //横向
            if (angle == 1 || angle == 3)
            {
                // For 90° and 270° labels the width is scaled by the feed-direction factor and the
                // height by the head-direction factor. After the rotation below, the height
                // becomes the dimension across the print head.
                labelWidth = ixvodorPrinterManager.MathFloat(labelWidth * heightPixels);
                labelHeight = ixvodorPrinterManager.MathFloat(labelHeight * widthPixels);

                //高度小于最小值，强行变为最小值
                if (labelHeight < 8)
                {
                    // Floors the head-direction size at 8 dots so each pixel row fills at least
                    // one whole byte.
                    labelHeight = 8;
                }
                else
                {
                    //高度不足8的倍数值，强行改为8的倍数值
                    if ((labelHeight % 8) > 0)
                    {
                        // Rounds up to the next multiple of 8, e.g. 203 gives 203 % 8 = 3, plus 5,
                        // equals 208. Rows then pack into whole bytes with no partial byte.
                        labelHeight += (8 - (labelHeight % 8));
                    }
                }
            }
            //纵向（180°和正常角度基本上是一样）
            else
            {
                // Unrotated and 180° labels keep width across the head and height along the feed,
                // so here it is the width that is padded to 8.
                labelWidth = ixvodorPrinterManager.MathFloat(labelWidth * widthPixels);
                labelHeight = ixvodorPrinterManager.MathFloat(labelHeight * heightPixels);

                //宽度小于最小值，强行变为最小值
                if (labelWidth < 8)
                {
                    labelWidth = 8;
                }
                else
                {
                    //宽度不足8的倍数值，强行改为8的倍数值
                    if ((labelWidth % 8) > 0)
                    {
                        labelWidth += (8 - (labelWidth % 8));
                    }
                }
            }

            if (ixvodorPrinterLabelParam.getBackground() != null)
            {
                // The caller's background is stretched, without filtering, to the padded label
                // size, so its aspect ratio can change.
                Bitmap_Old = Bitmap.createScaledBitmap(ixvodorPrinterLabelParam.getBackground(), labelWidth, labelHeight, false);
            }
            else
            {
                Bitmap_Old = Bitmap.createBitmap(labelWidth, labelHeight, Bitmap.Config.ARGB_8888);
            }

            Matrix m = new Matrix();
            // Rotates about the center by angle × 90°. For 90° and 270° the resulting bitmap swaps
            // width and height, so its width is the padded head-direction size.
            m.setRotate(angle * 90, (float)Bitmap_Old.getWidth() / 2, (float)Bitmap_Old.getHeight() / 2);
            Bitmap_Old = Bitmap.createBitmap(Bitmap_Old, 0, 0, Bitmap_Old.getWidth(), Bitmap_Old.getHeight(), m, false);
            // A Canvas can only wrap a mutable bitmap, and createBitmap with a matrix may return
            // an immutable one, hence the copy.
            if (!Bitmap_Old.isMutable()) {
                Bitmap_Old = Bitmap_Old.copy(Bitmap.Config.ARGB_8888, true);
            }

            Canvas_Temp = new Canvas(Bitmap_Old); //初始化画笔绘制的图像到画笔

            // With no background the page is painted white, which the thresholding later maps to
            // unprinted dots. Drawing TRANSPARENT in the default SRC_OVER mode leaves a supplied
            // background unchanged.
            if (ixvodorPrinterLabelParam.getBackground() == null)
            {
                //画一个白色背景
                Canvas_Temp.drawColor(Color.WHITE);
            }
            else
            {
                //设置透明背景
                Canvas_Temp.drawColor(Color.TRANSPARENT);
            }

            Canvas_Temp.setDrawFilter(mPaintFlagsDrawFilter); //消除锯齿

            //判断是否需要添加文字等组件
            for (int i = 0; i < ixvodorPrinterLabelParam.getBlockParamList().size(); i++)
            {
                // Block coordinates and sizes are in unscaled label units and in the unrotated
                // paper frame. They are scaled per axis below.
                ixvodorPrinterBlockParamHelper ixvodorPrinterBlockParam = ixvodorPrinterLabelParam.getBlockParamList().get(i);
                Paint paintTest = ixvodorPrinterBlockParam.getPaint();
                float angleBlockItem = ixvodorPrinterBlockParam.getRotation(); //块的旋转角度(0表示不旋转)
                // The Java remainder keeps the sign, so -90 stays -90 here. The drawAngle formula
                // below normalizes it.
                angleBlockItem = (angleBlockItem % 360);
                float itemWidth = ixvodorPrinterBlockParam.getWidth();
                float itemHeight = ixvodorPrinterBlockParam.getHeight();
                float itemLeft = ixvodorPrinterBlockParam.getLeft();
                float itemTop = ixvodorPrinterBlockParam.getTop();

                //如果添加的是文本框，则需要先测量绘制内容的实际尺寸
                if (ixvodorPrinterBlockParam.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.text)
                {
                    //获取文本数据
                    String[] text = ixvodorPrinterBlockParam.getBlockTextParamList();
                    // A text block with no line array is skipped entirely and produces no output.
                    if (text == null) continue;

                    //记录最终宽度
                    for (String s : text)
                    {
                        float[] measureWidth = ixvodorPrinterManager.getPaintMeasureTextSize(s, ixvodorPrinterBlockParam.isVerticalText(), paintTest);
                        // Widens the block to its longest line so no line is clipped. The declared
                        // width is kept when it is larger.
                        itemWidth = Math.max(itemWidth, measureWidth[0]);
                    }
                }

                int realPointWidth = ixvodorPrinterManager.MathFloat(itemWidth);
                int realPointHeight = ixvodorPrinterManager.MathFloat(itemHeight);
                int realPointLeft = ixvodorPrinterManager.MathFloat(itemLeft);
                int realPointTop = ixvodorPrinterManager.MathFloat(itemTop);

                //获取绘制所需的尺寸
                int pointWidth;
                int pointHeight;
                int pointLeft;
                int pointTop;

                //横向(宽度需要相反)
                if (angle == 1 || angle == 3)
                {
                    // In landscape the paper's horizontal axis runs along the feed, so positions
                    // use the opposite scale factors from portrait.
                    pointLeft = ixvodorPrinterManager.MathFloat(realPointLeft * heightPixels);
                    pointTop = ixvodorPrinterManager.MathFloat(realPointTop * widthPixels);
                }
                //纵向
                else
                {
                    pointLeft = ixvodorPrinterManager.MathFloat(realPointLeft * widthPixels);
                    pointTop = ixvodorPrinterManager.MathFloat(realPointTop * heightPixels);
                }

                //Canvas旋转导致前后数据不一致，重新根据每个块的旋转来计算参数
                float drawAngle = ((float)((angle * 90) + angleBlockItem) % 360 + 360) % 360;

                //横向或纵向都需要根据旋转角度计算宽高
                if ((drawAngle == 90) || (drawAngle == 270))
                {
                    //宽高数据需要反转
                    pointWidth = ixvodorPrinterManager.MathFloat(realPointWidth * heightPixels);
                    // When the block ends up turned a quarter, its own horizontal axis lies along
                    // the feed, so width takes the feed scale and height the head scale.
                    pointHeight = ixvodorPrinterManager.MathFloat(realPointHeight * widthPixels);
                }
                else
                {
                    pointWidth = ixvodorPrinterManager.MathFloat(realPointWidth * widthPixels);
                    pointHeight = ixvodorPrinterManager.MathFloat(realPointHeight * heightPixels);
                }

                //宽高值无效直接舍弃
                if ((pointHeight <= 0) || (pointWidth <= 0)) continue;

                //创建指定宽度的DrawBitmap
                Bitmap bitmapTemp_Draw = Bitmap.createBitmap(pointWidth, pointHeight, Bitmap.Config.ARGB_8888);
                Canvas mCanvas = new Canvas(bitmapTemp_Draw);
                mCanvas.drawColor(Color.TRANSPARENT); //无背景色,如果block有背景需要对应的处理

                //宽高反转时，缩放比例也需要反转
                if ((drawAngle == 90) || (drawAngle == 270))
                {
                    // The canvas scale mirrors the choice of pointWidth and pointHeight. Drawing
                    // code below can then work in unscaled units such as realPointWidth.
                    mCanvas.scale(heightPixels, widthPixels);
                }
                else
                {
                    mCanvas.scale(widthPixels, heightPixels);
                }

                //文本以外的组件消除锯齿
                if (ixvodorPrinterBlockParam.getViewType() != ixvodorPrinterBlockParamHelper.ViewTypeEnum.text)
                {
                    // Text keeps the canvas free of anti-alias filtering so glyph edges threshold
                    // to crisp dots.
                    mCanvas.setDrawFilter(mPaintFlagsDrawFilter);
                }

                //1、文字
                if (ixvodorPrinterBlockParam.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.text)
                {
                    if (ixvodorPrinterBlockParam.getBlockTextParamList() == null) continue;

                    //出现异常时停止绘制剩余的行
                    try
                    {
                        //文字绘制关闭抗锯齿和抖动
                        paintTest.setAntiAlias(false);
                        // The block's own Paint object is modified here, so the block keeps
                        // anti-alias and dither off after this call.
                        paintTest.setDither(false);

                        Paint.FontMetrics fm = paintTest.getFontMetrics();

                        //单行宽高
                        float[] singleTextSize = ixvodorPrinterManager.getPaintMeasureTextSize(ixvodorPrinterBlockParam.getBlockTextParamList()[0], ixvodorPrinterBlockParam.isVerticalText(), paintTest);
                        // Line height is measured from the first line only; all lines are assumed
                        // to share that font height.
                        float singleHeight = singleTextSize[1];

                        //获取可以容纳的行数
                        int maxLine = Math.round(realPointHeight / singleHeight);
                        if (maxLine < 1)
                        {
                            maxLine = 1;
                        }

                        if (maxLine > ixvodorPrinterBlockParam.getBlockTextParamList().length)
                        {
                            maxLine = ixvodorPrinterBlockParam.getBlockTextParamList().length;
                        }

                        // Integer share of the block height per line, e.g. 50 / 3 = 16. Any
                        // remainder is left blank at the bottom.
                        int newHeight = realPointHeight / maxLine;

                        //每一项的文字绘制高度
                        Rect mLabelRect = new Rect(0, 0, realPointWidth, newHeight);
                        float height = mLabelRect.height(); //边框层高
                        // Vertically centres a line in its slot: ascent is negative, so
                        // subtracting half of ascent plus descent moves the baseline below the
                        // slot's middle.
                        float baseline = (height / 2) - ((fm.ascent + fm.descent) / 2);

                        // left and top persist across lines. top advances one slot per line, and
                        // left keeps the last alignment value unless a line resets it.
                        float left = 0f;
                        float top = 0f;
                        for (int k = 0; k < maxLine; k++)
                        {
                            String realText = ixvodorPrinterBlockParam.getBlockTextParamList()[k];
                            if (realText == null)
                            {
                                // A null entry still consumes its slot, because only the top
                                // increment is skipped by continue... the slot is skipped without
                                // advancing top, so the next line reuses it.
                                continue;
                            }

                            //文字
                            if (ixvodorPrinterBlockParam.isVerticalText())
                            {
                                // The block's configured alignment is saved so it can be restored
                                // at the end, because drawing below forces LEFT alignment on the
                                // shared paint.
                                Paint.Align topAlign = ixvodorPrinterBlockParam.getPaintTextAlign();
                                float each_top = 0;
                                if (topAlign != Paint.Align.LEFT)
                                {
                                    paintTest.setTextAlign(Paint.Align.LEFT);

                                    if (topAlign == Paint.Align.CENTER)
                                    {
                                        // Centring offset is half of the block width minus the
                                        // measured line width; the RIGHT case below uses the whole
                                        // gap.
                                        each_top = (realPointWidth - ixvodorPrinterManager.getPaintMeasureTextSize(realText, ixvodorPrinterBlockParam.isVerticalText(), paintTest)[0]) / 2;
                                    }
                                    else
                                    {
                                        each_top = (realPointWidth - ixvodorPrinterManager.getPaintMeasureTextSize(realText, ixvodorPrinterBlockParam.isVerticalText(), paintTest)[0]);
                                    }
                                }

                                //先逆时针旋转90°
                                mCanvas.save();
                                // The canvas is turned -90° about the line origin and shifted back
                                // by one slot height. Characters can then be stacked one after
                                // another along the rotated axis; save and restore confine this
                                // transform to the current line.
                                mCanvas.rotate(-90, (left), (top));
                                mCanvas.translate(-height, each_top);

                                float each_left = 0;
                                float each_left_baseline = 0;
                                for (int j = 0; j < realText.length(); j++)
                                {
                                    char each_text = realText.charAt(j);
                                    float[] eachTextSize = ixvodorPrinterManager.getPaintMeasureFontSize(each_text, ixvodorPrinterBlockParam.isVerticalText(), paintTest);
                                    // Centres each glyph in its own cell, the same way baseline
                                    // centres a line, but uses the glyph's measured width as the
                                    // cell size.
                                    each_left_baseline = (eachTextSize[0]/2) - ((fm.ascent + fm.descent) / 2);

                                    mCanvas.drawText(String.valueOf(each_text), left, top + each_left + each_left_baseline, paintTest);

                                    //下划线
                                    if (ixvodorPrinterBlockParam.getPaintTextUnderLine())
                                    {
                                        Paint mPaint_Underline = new Paint();
                                        mPaint_Underline.setStrokeWidth(2);
                                        float each_height = eachTextSize[1];

                                        float underLine_Left = 0;
                                        float underLine_Right = 0;

                                        //块旋转180°时下划线从右向左绘制
                                        if (angleBlockItem == 180)
                                        {
                                            // For a block rotated 180° the underline endpoints are
                                            // swapped relative to the default case.
                                            underLine_Left = left + each_height;
                                            underLine_Right = left;
                                        }
                                        else
                                        {
                                            underLine_Left = left;
                                            underLine_Right = each_height;
                                        }

                                        // The underline sits 2 units above the bottom of each
                                        // character cell, matching the stroke width of 2.
                                        mCanvas.drawLine(underLine_Left, top + each_left + eachTextSize[0] - 2, underLine_Right, top + each_left + eachTextSize[0] - 2, mPaint_Underline);
                                    }

                                    // Advances by the glyph's measured width so characters of
                                    // different widths stack without gaps or overlap.
                                    each_left += eachTextSize[0];
                                }

                                mCanvas.restore();
                                paintTest.setTextAlign(topAlign);
                            }
                            else
                            {
                                float realWidth = 0;
                                //如果是斜体，需要根据字体高度和偏移角度计算总共偏移的距离，再根据左右对齐调整每行左右空白距离
                                if (paintTest.getTextSkewX() != 0)
                                {
                                    // Skewed text leans by row height × tan(|skew|). For example,
                                    // height 20 with skew -0.25 gives about 20 × 0.255 = 5.1,
                                    // which is added to the width used for alignment.
                                    float fixedWidth = mLabelRect.height() * (float)Math.tan(Math.abs(paintTest.getTextSkewX()));
                                    realWidth += fixedWidth;
                                }

                                switch (ixvodorPrinterBlockParam.getPaintTextAlign())
                                {
                                    case CENTER:
                                        // The paint's own alignment is left in effect, so for
                                        // CENTER the x passed to drawText is the centre point. It
                                        // is shifted left by half the skew overhang.
                                        left = realPointWidth / 2.0F - realWidth / 2;
                                        break;
                                    case RIGHT:
                                        left = realPointWidth - realWidth;
                                        break;
                                    default:
                                        break;
                                }

                                mCanvas.drawText(realText, left, top + baseline, paintTest);

                                if (ixvodorPrinterBlockParam.getPaintTextUnderLine())
                                {
                                    Paint mPaint_Underline = new Paint();
                                    mPaint_Underline.setStrokeWidth(2);

                                    // Underline y is 2 units above the bottom of the current line
                                    // slot.
                                    float each_height = mLabelRect.height() + top - 2;
                                    float left_underLine = 0;
                                    switch (ixvodorPrinterBlockParam.getPaintTextAlign())
                                    {
                                        case CENTER:
                                            // Converts the anchor x back to the left edge of the
                                            // drawn text: the anchor means the centre for CENTER
                                            // alignment and the right end for RIGHT.
                                            left_underLine = left - paintTest.measureText(realText) / 2;
                                            break;
                                        case RIGHT:
                                            left_underLine = left - paintTest.measureText(realText);
                                            break;
                                        default:
                                            left_underLine = left;
                                            break;
                                    }

                                    mCanvas.drawLine(left_underLine, each_height, left_underLine + paintTest.measureText(realText), each_height, mPaint_Underline);
                                }
                            }

                            // Moves to the next slot; the slot height comes from mLabelRect, i.e.
                            // newHeight.
                            top += mLabelRect.height();
                        }
                    }
                    catch (Exception e)
                    {
                        // A failure while drawing text stops the remaining lines. The block is
                        // still placed with whatever was drawn before the failure.
                        System.out.println("重写文本至图片异常，原因：" + e.toString());
                    }
                }

                //2、直线、矩形
                if (ixvodorPrinterBlockParam.getViewType().toString().endsWith("line"))
                {
                    try
                    {
                        Paint mRectPaint = new Paint();
                        mRectPaint.setStrokeWidth(ixvodorPrinterBlockParam.getLineWidth());
                        mRectPaint.setAntiAlias(true);
                        mRectPaint.setStyle(Paint.Style.STROKE);

                        float fixedHeightWidth = 0;
                        //这里由于Canvas的绘制，需要设定为中间的位置，实际的线是处于画笔的半个宽度如果用最左侧进行计算，数据就是不一致的
                        //所以原点位置要根据画笔的宽度重新计算，不然和实际预览数据对不上
                        fixedHeightWidth = ixvodorPrinterBlockParam.getLineWidth() / 2.0F;

                        Path path = new Path();

                        //矩形，左上角为原点，顺时针绘制
                        if (ixvodorPrinterBlockParam.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.rectangle_line)
                        {
                            // Inset by one extra half-width at the bottom. For example, height 30
                            // with line width 4 gives 30 + 2 - 4 = 28, which keeps the bottom
                            // stroke inside the block.
                            int each_height = ixvodorPrinterManager.MathFloat(itemHeight + fixedHeightWidth - (2 * fixedHeightWidth));
                            int each_width = ixvodorPrinterManager.MathFloat(itemWidth - fixedHeightWidth);

                            //左上角
                            path.moveTo(0, 0 + fixedHeightWidth);
                            //右上角
                            path.lineTo((each_width), 0 + fixedHeightWidth);
                            //右下角
                            path.lineTo((each_width), (each_height));
                            //左下角
                            path.lineTo((0 + fixedHeightWidth), (each_height));
                            //左上角(形成封闭的矩形)
                            path.lineTo((0 + fixedHeightWidth), (0 + fixedHeightWidth));
                        }
                        //直线
                        else
                        {
                            //首尾在同一高度
                            path.moveTo(0, 0 + fixedHeightWidth);
                            // The line spans the full block width at half-stroke depth, so a thin
                            // bar is drawn along the block's top edge.
                            path.lineTo((0 + realPointWidth), 0 + fixedHeightWidth);
                        }

                        mCanvas.drawPath(path, mRectPaint);
                    }
                    catch (Exception e)
                    {
                        System.out.println("重绘线、线框至图片异常，原因：" + e.toString());
                    }
                }

                //3、图片（居中缩放绘制）
                if (ixvodorPrinterBlockParam.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.image)
                {
                    Paint Paint_Image_Part = new Paint();
                    Paint_Image_Part.setStrokeWidth(1);
                    Paint_Image_Part.setAntiAlias(true); //清除锯齿
                    Paint_Image_Part.setStyle(Paint.Style.FILL);

                    //没有图片时不绘制该块
                    if (ixvodorPrinterBlockParam.getBitmap() == null) continue;
                    Bitmap Bitmap_Temp = ixvodorPrinterBlockParam.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
                    if (Bitmap_Temp == null) continue;

                    try
                    {
                        Matrix mMatrix_Image = new Matrix();

                        //按缩放倍数的倒数缩放
                        mMatrix_Image.postScale(1F / ixvodorPrinterBlockParam.getImageScaleMultiple(), 1F / ixvodorPrinterBlockParam.getImageScaleMultiple());
                        //增加平移（居中）
                        float positionX = (realPointWidth - Bitmap_Temp.getWidth() / ixvodorPrinterBlockParam.getImageScaleMultiple()) / 2.0F;
                        float positionY = (realPointHeight - Bitmap_Temp.getHeight() / ixvodorPrinterBlockParam.getImageScaleMultiple()) / 2.0F;
                        mMatrix_Image.postTranslate(positionX, positionY);

                        mCanvas.drawBitmap(Bitmap_Temp, mMatrix_Image, Paint_Image_Part);

                        mMatrix_Image.postTranslate(-positionX, -positionY);
                    }
                    catch (Exception e)
                    {
                        System.out.println("重写图像至图片异常，原因：" + e.toString());
                        //绘制失败时不绘制该块
                        continue;
                    }
                    finally
                    {
                        if (!Bitmap_Temp.isRecycled())
                        {
                            Bitmap_Temp.recycle();
                        }
                    }
                }

                //统一处理组件旋转
                //去除大于原画纸的边框（缩放值和实际位置都需要调整）
                Matrix mMatrix_BitmapItem = new Matrix();
                // Block rotation happens after drawing, around the block centre. For angles that
                // are not multiples of 90°, createBitmap returns the rotated bounding box, which
                // can be larger than the block.
                mMatrix_BitmapItem.setRotate(angleBlockItem, (float)bitmapTemp_Draw.getWidth() / 2, (float)bitmapTemp_Draw.getHeight() / 2);
                Bitmap bitmap_mix = Bitmap.createBitmap(bitmapTemp_Draw, 0, 0, bitmapTemp_Draw.getWidth(), bitmapTemp_Draw.getHeight(), mMatrix_BitmapItem, false);

                Rect oldRect = new Rect(0, 0, labelWidth, labelHeight); //纸张矩形
                // The block rectangle is built from the rotated bitmap's size, in scaled paper
                // coordinates before the page rotation.
                Rect bitmapRect = new Rect(pointLeft, pointTop, pointLeft + bitmap_mix.getWidth(), pointTop + bitmap_mix.getHeight()); //图片矩形
                //得到交叉部分的矩形(实际有效的区域矩形)
                Rect validRect = ixvodorPrinterManager.getNewBlockRect(oldRect, bitmapRect);

                //不相交，视为无效区域
                if (validRect.isEmpty())
                {
                    if (!bitmap_mix.isRecycled())
                    {
                        bitmap_mix.recycle();
                    }

                    continue;
                }

                //生成有效区域的位图对象
                Bitmap bitmapCutEnable = Bitmap.createBitmap(bitmap_mix, (validRect.left - pointLeft), (validRect.top - pointTop), validRect.width(), validRect.height(), null, false);

                //清除多余内容
                if (!bitmap_mix.isRecycled())
                {
                    bitmap_mix.recycle();
                }

                //重新生成绘制的位图信息（实际的块的数据）
                Bitmap bitmapTemp_Draw_Mix;

                //按纸张方向旋转
                Matrix mMatrix_Bitmap_mix2 = new Matrix();
                // The visible part is turned by the same page angle as the background, so its
                // content lines up with the rotated page.
                mMatrix_Bitmap_mix2.setRotate(angle * 90, (float)bitmapCutEnable.getWidth() / 2, (float)bitmapCutEnable.getHeight() / 2);
                bitmapTemp_Draw_Mix = Bitmap.createBitmap(bitmapCutEnable, 0, 0, bitmapCutEnable.getWidth(), bitmapCutEnable.getHeight(), mMatrix_Bitmap_mix2, false);

                //生成剪切矩形的左上角的点
                int fixedPointLeft;
                int fixedPointTop;

                //1、纸张的旋转角
                switch (angle)
                {
                    case 0:
                        //实际需要偏移的数值
                        fixedPointLeft = Math.max(pointLeft, 0);
                        fixedPointTop = Math.max(pointTop, 0);
                        break;
                    case 1:
                        //实际需要偏移的数值（顺时针旋转，原始的左边为此时边框的顶部）
                        fixedPointLeft = (labelHeight - Math.max(pointTop, 0)) - validRect.height();
                        fixedPointTop = Math.max(pointLeft, 0);
                        break;
                    case 2:
                        //实际需要偏移的数值
                        fixedPointLeft = (labelWidth - Math.max(pointLeft, 0)) - validRect.width();
                        fixedPointTop = (labelHeight - Math.max(pointTop, 0)) - validRect.height();
                        break;
                    case 3:
                        //实际需要偏移的数值（原始的顶部为此时边框的左侧位置）
                        fixedPointLeft = Math.max(pointTop, 0);
                        // At 270° the original top becomes x and the original left is mirrored
                        // along the label width.
                        fixedPointTop = (labelWidth - Math.max(pointLeft, 0)) - validRect.width();
                        break;
                    default:
                        fixedPointLeft = Math.max(pointLeft, 0);
                        fixedPointTop = Math.max(pointTop, 0);
                        break;
                }

                //对图片顶点偏移做个检测，如果实际偏移出现负值，改为0
                Point pointBig = new Point(fixedPointLeft, fixedPointTop);

                //图片真实应该在的位置(考虑完全超过画纸的情况，要进行一些判断)
                if (pointBig.x < 0) pointBig.x = 0;
                if (pointBig.y < 0) pointBig.y = 0;

                Canvas_Temp.drawBitmap(bitmapTemp_Draw_Mix, pointBig.x, pointBig.y, null);

                //查看位图内容
                ixvodorPrinterManager.getInstance().saveDebugImage(bitmapTemp_Draw_Mix, "block_" + (i + 1));

                //清除多余内容
                if (!bitmapTemp_Draw_Mix.isRecycled())
                {
                    bitmapTemp_Draw_Mix.recycle();
                }
            }

            //走纸方向的有效点数
            int realWidth = (angle == 1 || angle == 3) ? labelWidth : labelHeight;

            //创建指定宽度的DrawBitmap
            Bitmap bitmapTemp_Draw = Bitmap.createBitmap(fixedShowPixels, Canvas_Temp.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas mCanvas = new Canvas(bitmapTemp_Draw);
            mCanvas.drawColor(Color.TRANSPARENT); //无背景色,如果block有背景需要对应的处理

            //标签靠右绘制
            mCanvas.setDrawFilter(mPaintFlagsDrawFilter);
            // Right-aligns the label inside the head width. For example, 384 head dots and a
            // 208-dot label give x = 176. A label wider than the head starts at 0 and loses its
            // right side.
            int position_i = fixedShowPixels - Bitmap_Old.getWidth();
            if (position_i <= 0) position_i = 0;
            mCanvas.drawBitmap(Bitmap_Old, position_i, 0, null);
            //清除多余内容
            if (!Bitmap_Old.isRecycled())
            {
                Bitmap_Old.recycle();
            }

            // The list only ever holds this one bitmap, so the loop below runs once.
            Bitmap_Old_List.add(bitmapTemp_Draw);

            //处理绘制内容，调整位置后输出（采用切割的方法）
            for (int j = 0; j < Bitmap_Old_List.size(); j++)
            {
                bitmapTemp_Draw = Bitmap_Old_List.get(j);

                //生成缓存图片，便于调整
                ixvodorPrinterManager.getInstance().saveDebugImage(bitmapTemp_Draw, "label_" + (j + 1));

                //生成实际存在有效点的数据块(取实际传入的点数即可)
                int real_Bitmap_Width = bitmapTemp_Draw.getWidth();
                real_Bitmap_Width = Math.min(real_Bitmap_Width, fixedShowPixels);
                int real_Bitmap_Height = bitmapTemp_Draw.getHeight();
                // Clamps to the label's feed length so rows beyond the padded label size are not
                // emitted.
                real_Bitmap_Height = Math.min(real_Bitmap_Height, realWidth);

                //一行多少字节
                int realLineNum = real_Bitmap_Width / 8;
                if ((real_Bitmap_Width % 8) > 0)
                {
                    realLineNum++;
                }

                Bitmap bitmap_mix;

                //每页高度点数，300dpi时加倍
                int debugPixels = 210;
                if (ixvodorPrinterLabelParam.getHorizontalDPI() == EnumManageUtils.PrinterDPI.DPI_300
                    || ixvodorPrinterLabelParam.getHorizontalDPI() == EnumManageUtils.PrinterDPI.DPI_300_FontArea)
                {
                    debugPixels = 420;
                }

                int pagePrintCount = real_Bitmap_Height / debugPixels; //切割页数
                // Page count, rounded up. For example, 500 rows at 210 per page gives 2 full pages
                // plus a remainder of 80, so 3 pages. The last page is 500 - 2 × 210 = 80 rows
                // high.
                if ((real_Bitmap_Height % debugPixels) > 0) pagePrintCount++;

                for (int k = 0; k < pagePrintCount; k++)
                {
                    //获得new_height_perPage
                    int new_height_perPage;
                    //最后一页
                    if (k == (pagePrintCount - 1))
                    {
                        new_height_perPage = real_Bitmap_Height - (k * debugPixels);
                    }
                    //不是最后一页，高度都是固定
                    else
                    {
                        new_height_perPage = debugPixels;
                    }

                    //截取区域
                    bitmap_mix = Bitmap.createBitmap(bitmapTemp_Draw, 0, (k * debugPixels), real_Bitmap_Width, new_height_perPage);

                    //生成点阵队列(从左至右为主导)
                    byte[] buf = new byte[realLineNum * new_height_perPage]; //每行字节数 * 行数
                    int[] mIntArray = new int[new_height_perPage * real_Bitmap_Width];
                    bitmap_mix.getPixels(mIntArray, 0, real_Bitmap_Width, 0, 0, real_Bitmap_Width, bitmap_mix.getHeight());

                    int line = 0;
                    StringBuilder str = null;

                    //代表高度
                    for (int i = 0; i < new_height_perPage; i++)
                    {
                        //代表宽度
                        str = new StringBuilder();
                        for (int k1 = 0; k1 < real_Bitmap_Width; k1++)
                        {
                            int m_i = (i * real_Bitmap_Width + k1);
                            if (m_i > (mIntArray.length))break;

                            int eachPoint = mIntArray[m_i];

                            int eachPoint_Fixed = 0;
                            // The arithmetic shift sign-extends alpha values of 128 or more, but
                            // shifting back by 24 restores the original top byte, so alpha passes
                            // through unchanged.
                            int alpha = (eachPoint & 0xff000000) >> 24;
                            int red = (eachPoint & 0x00ff0000) >> 16;
                            int green = (eachPoint & 0x0000ff00) >> 8;
                            int blue = (eachPoint & 0x000000ff);

                            //按阈值对各颜色通道二值化（ARGB）
                            if (red >= ixvodorPrinterManager.defaultBufferSize) red = 255;
                            else red = 0;

                            if (green >= ixvodorPrinterManager.defaultBufferSize) green = 255;
                            else green = 0;

                            if (blue >= ixvodorPrinterManager.defaultBufferSize) blue = 255;
                            else blue = 0;

                            red = red << 16;

                            alpha = alpha << 24;
                            green = green << 8;
                            eachPoint_Fixed = red | alpha;
                            eachPoint_Fixed = eachPoint_Fixed | green;
                            eachPoint_Fixed = eachPoint_Fixed | blue;

                            //只要有一个不为最大、最小值，都认为有效
                            if (eachPoint_Fixed == -1 || eachPoint_Fixed == 0)
                            {
                                str.append("0");
                            }
                            else
                            {
                                str.append("1");
                            }

                            //数据不足直接补全
                            if (k1 == (real_Bitmap_Width - 1) && str.length() < 8)
                            {
                                int each_length = 8 - str.length();
                                for (int l = 0; l < each_length; l++)
                                {
                                    str.append("0");
                                }
                            }

                            if (str.length() == 8)
                            {
                                // Parses the eight characters as binary, so the first pixel of the
                                // group lands in bit 7.
                                int data = Integer.parseInt(str.toString(), 2);
                                // Gives a 1-based byte index. At k1 = 7, (14 / 8 × 8 + 1) / 8 = 1,
                                // so the first byte of row i is used; at k1 = 15 the result is 2,
                                // the second byte.
                                line = ((realLineNum * i) + ((((k1 + 7) / 8 * 8) + 1) / 8)); //当前行的起始字节 + 行内第几个字节
                                buf[line - 1] = (byte)(data & 0XFF);
                                str = new StringBuilder();
                            }
                        }
                    }

                    ixvodorPrinterByteArrayHelper newByteArray = new ixvodorPrinterByteArrayHelper();
                    newByteArray.setWidth(real_Bitmap_Width);
                    newByteArray.setHeight(new_height_perPage);
                    newByteArray.setLeft(0);
                    // Each page records its row offset inside the label, k × page height, and its
                    // own size. Pages can therefore be placed back in order on the receiving side.
                    newByteArray.setTop(k * debugPixels);

                    //开启压缩
                    byte[] compr_buff = LZOUtil.lzo1xCompress(buf);
                    newByteArray.setByteArray(compr_buff);
                    returnData.add(newByteArray);

                    //回收图片资源
                    if (!bitmap_mix.isRecycled())
                    {
                        bitmap_mix.recycle();
                    }

                }

                //回收图片资源
                if (!bitmapTemp_Draw.isRecycled())
                {
                    bitmapTemp_Draw.recycle();
                }
            }

            // Clearing the list drops the reference to the label bitmap, which the loop has
            // already recycled.
            Bitmap_Old_List.clear();

            //回收背景图（防止重复使用原始背景图）
            if (ixvodorPrinterLabelParam.getBackground() != null)
            {
                if (!ixvodorPrinterLabelParam.getBackground().isRecycled())
                {
                    // The caller's background is consumed. It is recycled and removed from the
                    // parameter, so it must be set again before the next render.
                    ixvodorPrinterLabelParam.getBackground().recycle();
                    ixvodorPrinterLabelParam.setBackground(null);
                }
            }

            if (!bitmapTemp_Draw.isRecycled())
            {
                bitmapTemp_Draw.recycle();
            }

            // Pages are returned in feed order, one entry per page of the single label bitmap.
            return returnData;
        }
        catch (Exception e)
        {
            // Any failure discards all pages produced so far; the caller receives null instead of
            // partial output.
            System.out.println("生成块点阵内容异常，原因：" + e.toString());
            return null;
        }
    }

}
