/*
 * Turns a label description into compressed 1-bit dot data for a printer. A background bitmap and
 * a list of blocks (text, lines and rectangles, images) are drawn onto one canvas and turned by
 * the sheet angle. The canvas is then converted to packed monochrome rows and split into
 * LZO-compressed chunks. getDotArrayFromPixelsForP31 does this in one pass: it sizes and rotates
 * the sheet bitmap, then renders each block into its own scaled bitmap, turns it by the block
 * angle, clips it to the sheet, turns it by the sheet angle and places it. Each call overwrites
 * the static scaleVertical with its height scale, so concurrent calls share that value, and on
 * success the caller's background bitmap is recycled and cleared.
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
 * Keeps no per-instance state; the static scaleVertical, rewritten by every conversion, is the
 * only value that outlives a call.
 */
public class CreateP31DotArray {
    /**
     * 缩放大小
     */
    public static float scaleVertical = 1.4187192F;

    /**
     * 单例
     */
    private volatile static CreateP31DotArray instance;

    /**
     * Lazily creates the single shared instance. The inner null check, made under the class lock,
     * stops two threads that both saw null from each constructing one, and the volatile field
     * makes the finished object visible to threads that skip the lock.
     */
    public static CreateP31DotArray getInstance() {
        if (instance == null) {
            synchronized (CreateP31DotArray.class) {
                if (instance == null) {
                    instance = new CreateP31DotArray();
                }
            }
        }
        return instance;
    }

    /**
     * 将像素数组转换为码点集合
     *
     * @param blockParamHelper 标签内容实体
     * @param printWidth       标签宽度的像素值
     * @param printHeight      标签高度的像素值
     * @param angle            打印角度
     * @param mScaleWidth      打印宽度缩放值
     * @param mScaleHeight     打印高度缩放值
     * @param takeBytes        标签宽度值所占字节数
     * @return 码点集合
     */
    public ArrayList<ixvodorPrinterByteArrayHelper> getDotArrayFromPixelsForP31(ixvodorPrinterLabelParamHelper blockParamHelper, int printWidth, int printHeight, int angle, float mScaleWidth, float mScaleHeight, int takeBytes) {
        // Everything below runs inside one try, and any exception, including those from Bitmap
        // creation or the chunk arithmetic, is printed and turns the result into null rather than
        // a partial list, so callers must handle null. The first step stores mScaleHeight into the
        // static scaleVertical, which the rest of the method reads in place of the parameter.
        try {
            //基础变量初始化
            scaleVertical = mScaleHeight;
            // 最后码点集合
            ArrayList<ixvodorPrinterByteArrayHelper> byteArrayList = new ArrayList<>();
            //定义合并的位图集合
            ArrayList<Bitmap> bitmaps = new ArrayList<>();
            //宽度字节数占位做支持
            int tmp_printWidth = takeBytes * 8;
            //小票画布大小
            int myViewWidth;
            // myViewWidth and myViewHeight describe the sheet before the sheet rotation; for 90°
            // and 270° the width takes the vertical scale and the height the horizontal one,
            // because the axes swap once the bitmap is turned.
            int myViewHeight;
            //旋转后标签的高度
            int labelHeight;
            // angle counts quarter turns (multiplied by 90 below). The dimension that becomes
            // horizontal after rotation is rounded up to a multiple of 8, with a minimum of 8, so
            // each printed row fills whole bytes; e.g. 203 gives 203 % 8 = 3, plus 5, so 208, and
            // 0 becomes 8.
            if (angle == 1 || angle == 3) {       //标签角度为90°或270°时，高度与宽度进行转换
                myViewWidth = ixvodorPrinterManager.MathFloat(printWidth * scaleVertical);
                myViewHeight = ixvodorPrinterManager.MathFloat(printHeight * mScaleWidth);
                if (myViewHeight < 8) {
                    myViewHeight = 8;
                } else if (myViewHeight % 8 > 0) {
                    myViewHeight += 8 - (myViewHeight % 8);
                }
                // After a 90° or 270° turn the unrotated width becomes the printed height, so
                // labelHeight takes myViewWidth; it later caps how many rows are encoded.
                labelHeight = myViewWidth;
            } else {
                // Unrotated sheet: the width follows mScaleWidth and is the padded dimension,
                // while the height follows scaleVertical and becomes labelHeight.
                myViewWidth = ixvodorPrinterManager.MathFloat(printWidth * mScaleWidth);
                myViewHeight = ixvodorPrinterManager.MathFloat(printHeight * scaleVertical);
                if (myViewWidth < 8) {
                    myViewWidth = 8;
                } else if (myViewWidth % 8 > 0) {
                    myViewWidth += 8 - (myViewWidth % 8);
                }
                labelHeight = myViewHeight;
            }
            //消除锯齿
            PaintFlagsDrawFilter pdf = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            //获取画布配置属性
            Bitmap bitmap;
            // A background image is stretched to the sheet size with filtering off, so pixels are
            // duplicated rather than blended; without one a blank ARGB bitmap is created.
            if (blockParamHelper.getBackground() != null) {
                bitmap = Bitmap.createScaledBitmap(blockParamHelper.getBackground(), myViewWidth, myViewHeight, false);
            } else {
                bitmap = Bitmap.createBitmap(myViewWidth, myViewHeight, Bitmap.Config.ARGB_8888);
            }
            // Rotating about the centre through createBitmap yields a bitmap sized to the rotated
            // bounds, so for angle 1 or 3 its width and height are swapped relative to myViewWidth
            // × myViewHeight.
            Matrix matrix = new Matrix();
            //对画布进行旋转处理
            matrix.setRotate(angle * 90, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
            //生成Bitmap对象
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            // Canvas needs a mutable bitmap, and the scaled or rotated result may be immutable, so
            // it is copied before drawing.
            if (!bitmap.isMutable()) {
                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
            //初始画布
            Canvas canvas = new Canvas(bitmap);
            //设置背景
            if (blockParamHelper.getBackground() == null) {
                // White and fully transparent pixels both encode as blank dots later, so without a
                // background the sheet starts empty.
                canvas.drawColor(Color.WHITE);
            } else {
                canvas.drawColor(Color.TRANSPARENT);
            }
            //消除锯齿
            canvas.setDrawFilter(pdf);
            // Each block is rendered in its own coordinate system and then transformed and
            // composited; a block that cannot be drawn is skipped with continue and the remaining
            // blocks still print.
            for (int i = 0; i < blockParamHelper.getBlockParamList().size(); i++) {
                //当前块元素内容
                ixvodorPrinterBlockParamHelper ixvodorPrinterBlockParamHelper = blockParamHelper.getBlockParamList().get(i);
                //获取块元素画笔
                Paint blockPaint = ixvodorPrinterBlockParamHelper.getPaint();
                //旋转角度
                float blockAngle = ixvodorPrinterBlockParamHelper.getRotation() % 360;
                //文本内容框宽度
                float blockWidth = ixvodorPrinterBlockParamHelper.getWidth();
                //文本内容框高度
                float blockHeight = ixvodorPrinterBlockParamHelper.getHeight();
                //获取文本的左边的坐标
                float left = ixvodorPrinterBlockParamHelper.getLeft();
                //获取文本的上方的坐标
                float top = ixvodorPrinterBlockParamHelper.getTop();
                // For text blocks the width grows to the widest line as measured by
                // getPaintMeasureTextSize (index 0 is the width), so a box narrower than its text
                // is widened rather than cut.
                if (ixvodorPrinterBlockParamHelper.getViewType() == ixvodorPrinterBlockParamHelper.getViewType().text) {
                    String[] blockTextStringList = ixvodorPrinterBlockParamHelper.getBlockTextParamList();
                    if (blockTextStringList == null) {
                        continue;
                    }
                    for (String s : blockTextStringList) {
                        blockWidth = Math.max(blockWidth, ixvodorPrinterManager.getPaintMeasureTextSize(s, ixvodorPrinterBlockParamHelper.isVerticalText(), blockPaint)[0]);
                    }
                }
                int tmp_blockWidth = ixvodorPrinterManager.MathFloat(blockWidth);
                int tmp_blockHeight = ixvodorPrinterManager.MathFloat(blockHeight);
                int tmp_left = ixvodorPrinterManager.MathFloat(left);
                int tmp_top = ixvodorPrinterManager.MathFloat(top);
                // Block positions are scaled with the factor of the sheet axis they lie on; for a
                // rotated sheet the left edge follows scaleVertical, matching myViewWidth. E.g.
                // top 30 with scaleVertical 1.5 on an unrotated sheet multiplies to 45 before
                // MathFloat.
                if (angle == 1 || angle == 3) {
                    tmp_left = ixvodorPrinterManager.MathFloat(tmp_left * scaleVertical);
                    tmp_top = ixvodorPrinterManager.MathFloat(tmp_top * mScaleWidth);
                } else {
                    tmp_left = ixvodorPrinterManager.MathFloat(tmp_left * mScaleWidth);
                    tmp_top = ixvodorPrinterManager.MathFloat(tmp_top * scaleVertical);
                }
                // Sheet angle and block angle combined, kept in 0-359, so a block rotation
                // of -90 counts as 270 and takes the swapped scaling branch.
                float tmpAngle = ((angle * 90 + blockAngle) % 360 + 360) % 360;
                //缩放后的块元素位图大小
                int blockBitmapWidth;
                int blockBitmapHeight;
                // Each block axis takes the factor of the sheet axis it ends up on after both
                // rotations: when the combined turn is 90° or 270°, the block's width lies along
                // the axis scaled by scaleVertical. Angles that are not right angles take the
                // unswapped branch.
                if (tmpAngle == 90 || tmpAngle == 270) {
                    blockBitmapWidth = ixvodorPrinterManager.MathFloat(tmp_blockWidth * scaleVertical);
                    blockBitmapHeight = ixvodorPrinterManager.MathFloat(tmp_blockHeight * mScaleWidth);
                } else {
                    blockBitmapWidth = ixvodorPrinterManager.MathFloat(tmp_blockWidth * mScaleWidth);
                    blockBitmapHeight = ixvodorPrinterManager.MathFloat(tmp_blockHeight * scaleVertical);
                }
                // Bitmap.createBitmap rejects zero or negative sizes, so empty blocks are skipped
                // before allocation.
                if (blockBitmapWidth <= 0 || blockBitmapHeight <= 0) {
                    continue;
                }
                Bitmap blockBitmap = Bitmap.createBitmap(blockBitmapWidth, blockBitmapHeight, Bitmap.Config.ARGB_8888);
                Canvas myCanvas = new Canvas(blockBitmap);
                //设置背景
                myCanvas.drawColor(Color.TRANSPARENT);
                // The block canvas is scaled by the same factors as its bitmap, so the content
                // below is drawn in unscaled block units; e.g. with mScaleWidth 2 a 100-unit-wide
                // block gets a 200-pixel bitmap, and a point drawn at x = 100 lands on its right
                // edge.
                if (tmpAngle == 90 || tmpAngle == 270) {
                    myCanvas.scale(scaleVertical, mScaleWidth);
                } else {
                    myCanvas.scale(mScaleWidth, scaleVertical);
                }
                //消除锯齿
                if (ixvodorPrinterBlockParamHelper.getViewType() != ixvodorPrinterBlockParamHelper.getViewType().text) {
                    myCanvas.setDrawFilter(pdf);
                }
                if (ixvodorPrinterBlockParamHelper.getViewType() == ixvodorPrinterBlockParamHelper.getViewType().text) {
                    //如果块元素内没有文本内容
                    if (ixvodorPrinterBlockParamHelper.getBlockTextParamList() == null) {
                        continue;
                    }
                    try {
                        //开启无锯齿模式
                        blockPaint.setAntiAlias(false);
                        blockPaint.setDither(false);
                        // 获取字体信息
                        Paint.FontMetrics fontMetrics = blockPaint.getFontMetrics();
                        //查看文本框能装下几行文本
                        int rowMax_size = Math.round(tmp_blockHeight / ixvodorPrinterManager.getPaintMeasureTextSize(ixvodorPrinterBlockParamHelper.getBlockTextParamList()[0], ixvodorPrinterBlockParamHelper.isVerticalText(), blockPaint)[1]);
                        if (rowMax_size < 1) {
                            rowMax_size = 1;
                        }
                        if (rowMax_size > ixvodorPrinterBlockParamHelper.getBlockTextParamList().length) {
                            rowMax_size = ixvodorPrinterBlockParamHelper.getBlockTextParamList().length;
                        }
                        //每行字体高度
                        int lineHeight = tmp_blockHeight / rowMax_size;
                        Rect mBounds = new Rect(0, 0, tmp_blockWidth, lineHeight);
                        // 计算文字baseline
                        float baseline = (mBounds.height() / 2f) - (fontMetrics.ascent + fontMetrics.descent) / 2;
                        //行偏移值
                        float offset_top = 0;
                        //内偏移值
                        float offset_left = 0;
                        for (int j = 0; j < rowMax_size; j++) {
                            //行内容
                            String text = ixvodorPrinterBlockParamHelper.getBlockTextParamList()[j];
                            // A null string is skipped before offset_top advances, so the next
                            // string moves up into its row.
                            if (text == null) {
                                continue;
                            }
                            //纵排
                            if (ixvodorPrinterBlockParamHelper.isVerticalText()) {
                                // In vertical text the paint is forced to LEFT, and the requested
                                // alignment is applied as the manual offset alignLeft: the box
                                // width minus the measured width, halved for CENTER. The original
                                // alignment is restored after the column is drawn.
                                Paint.Align align = ixvodorPrinterBlockParamHelper.getPaintTextAlign();
                                //对齐偏移值
                                float alignLeft = 0;
                                if (align != Paint.Align.LEFT) {
                                    // 设置画笔对齐方式
                                    blockPaint.setTextAlign(Paint.Align.LEFT);
                                    if (align == Paint.Align.CENTER) {
                                        //居中对齐
                                        alignLeft = (tmp_blockWidth - ixvodorPrinterManager.getPaintMeasureTextSize(text, ixvodorPrinterBlockParamHelper.isVerticalText(), blockPaint)[0]) / 2;
                                    } else {
                                        //右对齐
                                        alignLeft = tmp_blockWidth - ixvodorPrinterManager.getPaintMeasureTextSize(text, ixvodorPrinterBlockParamHelper.isVerticalText(), blockPaint)[0];
                                    }
                                }
                                //横着写
                                myCanvas.save();
                                // The canvas is turned -90° about the current row origin and
                                // shifted by one row height and alignLeft; characters then advance
                                // along the turned canvas's y axis, and save and restore keep this
                                // transform from reaching the next row.
                                myCanvas.rotate(-90, offset_left, offset_top);
                                myCanvas.translate(-mBounds.height(), alignLeft);
                                float textOffset = 0;
                                for (int k = 0; k < text.length(); k++) {
                                    char mchar = text.charAt(k);
                                    float[] mchar_size = ixvodorPrinterManager.getPaintMeasureFontSize(mchar, ixvodorPrinterBlockParamHelper.isVerticalText(), blockPaint);
                                    // tempLeft places each glyph in the middle of its step: half
                                    // the step (index 0 of the per-character measure) minus half
                                    // of ascent plus descent, the same centring used for the
                                    // horizontal baseline.
                                    float tempLeft = mchar_size[0] / 2 - (fontMetrics.ascent + fontMetrics.descent) / 2;
                                    myCanvas.drawText(String.valueOf(mchar), 0 + offset_left, tempLeft + offset_top + textOffset, blockPaint);
                                    //判断下划线
                                    if (ixvodorPrinterBlockParamHelper.getPaintTextUnderLine()) {
                                        Paint paint = new Paint();
                                        paint.setStrokeWidth(2);
                                        float lbx = offset_left;
                                        float lby = mchar_size[1];
                                        if (blockAngle == 180) {
                                            lbx = offset_left + mchar_size[1];
                                            lby = offset_left;
                                        }
                                        // The vertical underline is drawn per character as a
                                        // 2-pixel stroke placed 2 units before the end of that
                                        // character's step; for a block rotation of exactly 180
                                        // its x endpoints are recomputed from offset_left and the
                                        // character's index 1 size.
                                        float lineY = offset_top + textOffset + mchar_size[0] - 2;
                                        myCanvas.drawLine(lbx, lineY, lby, lineY, paint);
                                    }
                                    // textOffset accumulates each character's measured step, so
                                    // characters of different sizes sit back to back.
                                    textOffset = textOffset + mchar_size[0];
                                }
                                myCanvas.restore();
                                blockPaint.setTextAlign(align);
                            } else {
                                //内偏移值
                                float skewOffset;
                                // A skewed paint leans its glyphs, so the lean over one row, row
                                // height × tan(|skewX|), is taken off the centre and right
                                // anchors. E.g. a skew of -0.25 and a row of 20 give about 5.1, so
                                // a 100-wide right-aligned row is anchored at about 94.9.
                                if (blockPaint.getTextSkewX() == 0) {
                                    skewOffset = 0;
                                } else {
                                    skewOffset = mBounds.height() * ((float) Math.tan(Math.abs(blockPaint.getTextSkewX())));
                                }
                                // offset_left acts as the anchor for the paint's own alignment
                                // (the centre point or the right end); LEFT keeps the earlier
                                // value, which starts at 0.
                                switch (ixvodorPrinterBlockParamHelper.getPaintTextAlign()) {
                                    case CENTER:
                                        offset_left = tmp_blockWidth / 2f - skewOffset / 2;
                                        break;
                                    case RIGHT:
                                        offset_left = tmp_blockWidth - skewOffset;
                                        break;
                                    default:
                                        break;
                                }
                                //编写文本进行样式配置并存入块元素画布中
                                myCanvas.drawText(text, offset_left, offset_top + baseline, blockPaint);
                                //判断下划线
                                if (ixvodorPrinterBlockParamHelper.getPaintTextUnderLine()) {
                                    Paint paint = new Paint();
                                    paint.setStrokeWidth(2);
                                    float tempHeight = offset_top + mBounds.height() - 2;
                                    float stopX;
                                    // The underline start is worked back from the anchor by half
                                    // the measured text width for CENTER, all of it for RIGHT and
                                    // none otherwise. The line then spans exactly that width, 2
                                    // units above the row's bottom.
                                    switch (ixvodorPrinterBlockParamHelper.getPaintTextAlign()) {
                                        case CENTER:
                                            stopX = offset_left - blockPaint.measureText(text) / 2;
                                            break;
                                        case RIGHT:
                                            stopX = offset_left - blockPaint.measureText(text);
                                            break;
                                        default:
                                            stopX = offset_left;
                                            break;
                                    }
                                    //绘制下划线
                                    myCanvas.drawLine(stopX, tempHeight, stopX + blockPaint.measureText(text), tempHeight, paint);
                                }
                            }
                            // Applies to both orientations: each drawn string moves the next one
                            // down by one full row height.
                            offset_top += mBounds.height();
                        }
                    } catch (Exception ex) {
                        // A failure here only stops the remaining rows; whatever was already drawn
                        // is still rotated and placed.
                        System.out.println("重写文本至图片异常，原因：" + ex.toString());
                    }
                }
                // Covers every type whose string form ends in "line", including rectangle_line.
                // The stroke is centred on its path, so insetting by half the line width keeps it
                // inside the block.
                if (ixvodorPrinterBlockParamHelper.getViewType().toString().endsWith("line")) {
                    try {
                        Paint paint = new Paint();
                        paint.setStrokeWidth(ixvodorPrinterBlockParamHelper.getLineWidth());
                        //消除锯齿
                        paint.setAntiAlias(true);
                        paint.setStyle(Paint.Style.STROKE);
                        float offset = ixvodorPrinterBlockParamHelper.getLineWidth() / 2;
                        // 创建线的路径
                        Path path = new Path();
                        // The rectangle path is traced by hand. With line width 4 and a 100 × 50
                        // block, offset is 2 and the corners before MathFloat are (0,2), (98,2),
                        // (98,48), (2,48) and back to (2,2). It uses the unscaled blockWidth and
                        // blockHeight because the canvas scale maps them to pixels.
                        if (ixvodorPrinterBlockParamHelper.getViewType() == ixvodorPrinterBlockParamHelper.getViewType().rectangle_line) {
                            float tempLeft = 0;
                            int tempWidth = ixvodorPrinterManager.MathFloat(blockWidth + tempLeft - offset);
                            int tempHeight = ixvodorPrinterManager.MathFloat(blockHeight + offset - offset * 2);
                            // 定义线的起点和终点
                            path.moveTo(tempLeft, offset);
                            path.lineTo(tempWidth, offset);
                            path.lineTo(tempWidth, tempHeight);
                            path.lineTo(tempLeft + offset, tempHeight);
                            path.lineTo(tempLeft + offset, offset);
                        } else {
                            // 定义线的起点和终点
                            path.moveTo(0, offset);
                            // A plain line runs horizontally across the full block width at half
                            // the stroke width from the top; any slant comes from the block
                            // rotation applied afterwards.
                            path.lineTo(0 + tmp_blockWidth, offset);
                        }
                        //画线
                        myCanvas.drawPath(path, paint);
                    } catch (Exception ex) {
                        System.out.println("重绘线、线框至图片异常，原因：" + ex.toString());
                    }
                }
                if (ixvodorPrinterBlockParamHelper.getViewType() == ixvodorPrinterBlockParamHelper.getViewType().image) {
                    Paint paint = new Paint();
                    paint.setStrokeWidth(1);
                    //消除锯齿
                    paint.setAntiAlias(true);
                    //充满
                    paint.setStyle(Paint.Style.FILL);
                    if (ixvodorPrinterBlockParamHelper.getBitmap() == null) {
                        continue;
                    }
                    // The source bitmap is copied so it is left untouched. The copy is recycled in
                    // finally on every path, including the continue after a drawing error, which
                    // skips placing the block.
                    Bitmap copyImg = ixvodorPrinterBlockParamHelper.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
                    if (copyImg == null) {
                        continue;
                    }
                    try {
                        Matrix matrixx = new Matrix();
                        // The image is shrunk by getImageScaleMultiple and centred in the block.
                        // E.g. a 300 × 120 image with multiple 2 in a 100 × 60 block becomes 150 ×
                        // 60, with dx = (100 - 150) / 2 = -25 and dy = 0, so the overhanging sides
                        // fall outside the block bitmap.
                        matrixx.postScale(1f / ixvodorPrinterBlockParamHelper.getImageScaleMultiple(), 1f / ixvodorPrinterBlockParamHelper.getImageScaleMultiple());
                        float dx = (tmp_blockWidth - (copyImg.getWidth() / ixvodorPrinterBlockParamHelper.getImageScaleMultiple())) / 2;
                        float dy = (tmp_blockHeight - (copyImg.getHeight() / ixvodorPrinterBlockParamHelper.getImageScaleMultiple())) / 2;
                        matrixx.postTranslate(dx, dy);
                        //绘制图像
                        myCanvas.drawBitmap(copyImg, matrixx, paint);
                        matrixx.postTranslate(-dx, -dy);
                    } catch (Exception ex) {
                        System.out.println("重写图像至图片异常，原因：" + ex.toString());
                        continue;
                    } finally {
                        if (!copyImg.isRecycled()) {
                            copyImg.recycle();
                        }
                    }
                }
                Matrix matrixx = new Matrix();
                // Turning about the centre sizes the result to the rotated bounds: 90° or 270°
                // swap width and height, and other angles give a larger box with transparent
                // corners.
                matrixx.setRotate(blockAngle, blockBitmap.getWidth() / 2f, blockBitmap.getHeight() / 2f);
                //生成Bitmap对象
                Bitmap tmpBitmap = Bitmap.createBitmap(blockBitmap, 0, 0, blockBitmap.getWidth(), blockBitmap.getHeight(), matrixx, false);
                //判断标签可打印区域
                Rect bitmapRect = new Rect(0, 0, myViewWidth, myViewHeight);
                //新块元素
                Rect blockRect = new Rect(tmp_left, tmp_top, tmp_left + tmpBitmap.getWidth(), tmp_top + tmpBitmap.getHeight());
                //获取新块元素
                Rect newBlockRect = ixvodorPrinterManager.getNewBlockRect(bitmapRect, blockRect);
                if (newBlockRect.isEmpty()) {
                    if (!tmpBitmap.isRecycled()) {
                        tmpBitmap.recycle();
                    }
                    continue;
                }
                //裁剪出可打印区域内的部分
                Bitmap cropBitmap = Bitmap.createBitmap(tmpBitmap, newBlockRect.left - blockRect.left, newBlockRect.top - blockRect.top, newBlockRect.width(), newBlockRect.height(), null, false);
                if (!tmpBitmap.isRecycled()) {
                    tmpBitmap.recycle();
                }
                Matrix matrix1 = new Matrix();
                // The clipped block is turned by the sheet angle, like the sheet bitmap, so its
                // content lines up with the rotated canvas it is drawn on.
                matrix1.setRotate(angle * 90, cropBitmap.getWidth() / 2f, cropBitmap.getHeight() / 2f);
                // 按照新的旋转矩阵对图片进行旋转
                Bitmap newBitmap = Bitmap.createBitmap(cropBitmap, 0, 0, cropBitmap.getWidth(), cropBitmap.getHeight(), matrix1, false);
                //计算上、左、右、下旋转的距离
                int[] top_RotateDistance = new int[2];
                // The four pairs map the block's top-left in the unrotated sheet to the top-left
                // of its turned copy. For angle 1, x is the space below the block and y the space
                // to its left; e.g. with myViewHeight 208, top 30 and a 40-high kept block, x =
                // 208 - 30 - 40 = 138.
                top_RotateDistance[0] = Math.max(tmp_left, 0);
                top_RotateDistance[1] = Math.max(tmp_top, 0);
                int[] right_RotateDistance = new int[2];
                right_RotateDistance[0] = Math.max(tmp_top, 0);
                right_RotateDistance[1] = myViewWidth - Math.max(tmp_left, 0) - newBlockRect.width();
                int[] bottom_RotateDistance = new int[2];
                bottom_RotateDistance[0] = myViewWidth - Math.max(tmp_left, 0) - newBlockRect.width();
                bottom_RotateDistance[1] = myViewHeight - Math.max(tmp_top, 0) - newBlockRect.height();
                int[] left_RotateDistance = new int[2];
                left_RotateDistance[0] = myViewHeight - Math.max(tmp_top, 0) - newBlockRect.height();
                left_RotateDistance[1] = Math.max(tmp_left, 0);
                //起始坐标点
                Point point = new Point(0, 0);
                // Angle values other than 1, 2 or 3 use the unrotated position.
                switch (angle) {
                    case 1:
                        point.x = left_RotateDistance[0];
                        point.y = left_RotateDistance[1];
                        break;
                    case 2:
                        point.x = bottom_RotateDistance[0];
                        point.y = bottom_RotateDistance[1];
                        break;
                    case 3:
                        point.x = right_RotateDistance[0];
                        point.y = right_RotateDistance[1];
                        break;
                    default:
                        point.x = top_RotateDistance[0];
                        point.y = top_RotateDistance[1];
                        break;
                }
                // Negative results are clamped, so a block is never drawn starting outside the top
                // or left edge.
                if (point.x < 0) {
                    point.x = 0;
                }
                if (point.y < 0) {
                    point.y = 0;
                }
                //绘制图像
                canvas.drawBitmap(newBitmap, point.x, point.y, null);
                // Each placed block bitmap goes to saveDebugImage under a 1-based block name
                // before it is recycled.
                ixvodorPrinterManager.getInstance().saveDebugImage(newBitmap, "block_" + (i + 1));
                if (!newBitmap.isRecycled()) {
                    newBitmap.recycle();
                }
            }
            // The encoded width is fixed at takeBytes × 8 pixels. The rotated sheet is drawn at
            // the origin; columns beyond its width stay transparent and so encode as blank, and
            // anything wider is cut off.
            Bitmap labelBitmap = Bitmap.createBitmap(tmp_printWidth, bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            //初始画布
            Canvas labelCanvas = new Canvas(labelBitmap);
            //设置背景
            labelCanvas.drawColor(Color.TRANSPARENT);
            //消除锯齿
            labelCanvas.setDrawFilter(pdf);
            //背景建立
            labelCanvas.drawBitmap(bitmap, 0, 0, null);
            //释放
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            // The list holds only this one bitmap, so the loop below runs once and names it
            // label_1.
            bitmaps.add(labelBitmap);
            for (int i = 0; i < bitmaps.size(); i++) {
                Bitmap item_bitmap = bitmaps.get(i);
                //保存
                ixvodorPrinterManager.getInstance().saveDebugImage(item_bitmap, "label_" + (i + 1));
                //图片像素
                int width = Math.min(item_bitmap.getWidth(), tmp_printWidth);
                int height = Math.min(item_bitmap.getHeight(), labelHeight);
                //获得每行的字节数
                int rowBytes = width / 8;
                //字节数超出一个字节则需进入第二个字节
                if (width % 8 > 0) {
                    rowBytes += 1;
                }
                //行数
                int rowMaxCount = 2048 / rowBytes;
                int bitmapRow = height / rowMaxCount;
                if (height % rowMaxCount > 0) {
                    bitmapRow++;
                }
                for (int j = 0; j < bitmapRow; j++) {
                    int count = rowMaxCount;
                    if (j == bitmapRow - 1) {
                        count = height - j * rowMaxCount;
                    }
                    int tmpTop = j * rowMaxCount;
                    int allCount = count * rowBytes;
                    byte[] temp_dot = new byte[allCount];
                    //逐行遍历
                    Bitmap bitmap_allRow = Bitmap.createBitmap(item_bitmap, 0, tmpTop, width, count);
                    int[] pix = new int[width * count];
                    bitmap_allRow.getPixels(pix, 0, width, 0, 0, width, bitmap_allRow.getHeight());
                    //逐点遍历
                    int R, G, B;
                    StringBuilder sBuilder = new StringBuilder();
                    int gray;
                    int length;
                    for (int row = 0; row < count; row++) {
                        for (int index = 0; index < width; index++) {
                            length = row * width + index;
                            if (length > pix.length) {
                                break;
                            }
                            int col_Color = pix[length];
                            //分离三原色
                            R = (col_Color & 0xff0000) >> 16;
                            G = (col_Color & 0x00ff00) >> 8;
                            B = col_Color & 0x0000ff;
                            //灰度转换
                            gray = ((col_Color & 0xff000000) >> 24 << 24) | (R >= ixvodorPrinterManager.defaultBufferSize ? 0xff : 0x00) << 16 | (G >= ixvodorPrinterManager.defaultBufferSize ? 0xff : 0x00) << 8 | (B >= ixvodorPrinterManager.defaultBufferSize ? 0xff : 0x00);
                            //判断是否透明或白色
                            if (gray == 0x00000000 || gray == 0xFFFFFFFF) {
                                sBuilder.append("0");
                            } else {
                                sBuilder.append("1");
                            }
                            // Bits are collected left to right, and at the end of each row pending
                            // bits are padded with zeros, so a byte never spans two rows.
                            if (index == width - 1 && sBuilder.length() < 8) {
                                int appendCount = 8 - sBuilder.length();
                                for (int p = 0; p < appendCount; p++) {
                                    sBuilder.append("0");
                                }
                            }
                            if (sBuilder.length() == 8) {
                                // The first pixel of the group is the most significant bit, so
                                // "10000001" becomes 0x81.
                                int temp = Integer.parseInt(sBuilder.toString(), 2);
                                gray = (temp) & 0xff;
                                //当前字节在码点数组中的位置
                                int rightIndex = ((index + 7) / 8 * 8 + 1) / 8 - 1 + rowBytes * row;
                                byte tmpValue = (byte) gray;
                                temp_dot[rightIndex] = tmpValue;
                                //每两个字节交换前后顺序
                                int bb = rightIndex + 1;
                                if (bb % 2 == 0) {
                                    byte curByte = temp_dot[rightIndex - 1];
                                    temp_dot[rightIndex - 1] = tmpValue;
                                    temp_dot[rightIndex] = curByte;
                                }
                                sBuilder = new StringBuilder();
                            }
                        }
                    }
                    // Each chunk records its pixel width, its row count and its top row in the
                    // label, with left always 0, and carries LZO1X-compressed bytes rather than
                    // the raw ones.
                    ixvodorPrinterByteArrayHelper arrHelper = new ixvodorPrinterByteArrayHelper();
                    //码点的宽度、高度、在原点阵中的坐标
                    arrHelper.setWidth(width);
                    arrHelper.setHeight(count);
                    arrHelper.setLeft(0);
                    arrHelper.setTop(tmpTop);
                    //压缩
                    arrHelper.setByteArray(LZOUtil.lzo1xCompress(temp_dot));
                    //指令数集合
                    byteArrayList.add(arrHelper);
                    if (!bitmap_allRow.isRecycled()) {
                        bitmap_allRow.recycle();
                    }
                }
                // The label bitmap is recycled here; the later isRecycled check keeps it from
                // being recycled twice.
                if (!item_bitmap.isRecycled()) {
                    item_bitmap.recycle();
                }
            }
            bitmaps.clear();
            // The caller's background bitmap is consumed: it is recycled and removed from the
            // label object, so it cannot be reused for another conversion.
            if (blockParamHelper.getBackground() != null && !blockParamHelper.getBackground().isRecycled()) {
                blockParamHelper.getBackground().recycle();
                blockParamHelper.setBackground(null);
            }
            if (!labelBitmap.isRecycled()) {
                labelBitmap.recycle();
            }
            //获取码集合
            return byteArrayList;
        } catch (Exception ex) {
            System.out.println("生成块点阵内容异常，原因：" + ex.toString());
        }
        return null;
    }
}
