/*
 * Renders a label description into 1-bit printer dot data. getDotArrayFromPixelsForCommon sizes a
 * label bitmap from the image size, scale factors and head width, and rotates it by the canvas
 * rotation. It draws each text, line or image block into its own bitmap, rotates and clips that
 * bitmap, and places it on the label. It then thresholds the label pixels into packed bytes and
 * splits them into horizontal bands of at most 61440 bytes each. The static scale field and the
 * label's background are shared state that one call changes: the field is overwritten and the
 * background is recycled and cleared.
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

/**
 * Stateless apart from the static scale field, so the singleton and any other instance give the
 * same results.
 */
public class CreateCommonDotArray {

    /**
     * volatile is needed for double-checked locking, so another thread never sees a partly built
     * instance.
     */
    private volatile static CreateCommonDotArray instance;

    /**
     * The first null check skips locking once the instance exists. The second check, made under
     * the class lock, stops two threads that both saw null from each creating an instance.
     */
    public static CreateCommonDotArray getInstance() {
        if(instance==null){
            synchronized (CreateCommonDotArray.class){
                if(instance==null){
                    instance = new CreateCommonDotArray();
                }
            }
        }
        return instance;
    }

    /**
     * Public and static, so every caller shares it; each call to getDotArrayFromPixelsForCommon
     * overwrites it with that call's scale.
     */
    public static float scale = 1;

    /**
     * 通用，图片转换点阵数据
     *
     * @param labelParamHelper 标签参数对象
     * @param imgwidth         image宽度
     * @param imgheight        image高度
     * @param imgRotate        旋转数：0、1、2、3
     * @param scaleX           缩放系数
     * @param scale            缩放系数
     * @param printertype      打印头宽度（字节）
     * @param isPrinter        未使用
     * @return 点阵数据列表，异常时返回null
     */
    public ArrayList<ixvodorPrinterByteArrayHelper> getDotArrayFromPixelsForCommon(ixvodorPrinterLabelParamHelper labelParamHelper,
                                                                                 int imgwidth, int imgheight, int imgRotate,
                                                                                 float scaleX, float scale, int printertype, boolean isPrinter) {
        try {
            // The scale parameter shadows this field inside the method, so every later use of
            // scale here reads the parameter; only this assignment touches the field.
            CreateCommonDotArray.scale = scale;
            ArrayList<ixvodorPrinterByteArrayHelper> helperList = new ArrayList<>();
            ArrayList<Bitmap> bitmapList = new ArrayList<>();

            // Replaced in both branches below; only the head width in pixels (printertype * 8)
            // survives, as the cap.
            int width = printertype * 8;                       //打印头宽度（像素）
            int height = 0;
            // For canvas rotations 1 and 3 the label lies sideways, so the axes swap which factor
            // they use and which side is capped. Example: imgwidth 100, imgheight 50, scaleX 2,
            // scale 1, printertype 48 gives 200x50 at rotation 0, but 100x100 at rotation 1, with
            // the height capped at 384.
            if (imgRotate == 1 || imgRotate == 3) {
                width = ixvodorPrinterManager.MathFloat(imgwidth * scale);
                height = ixvodorPrinterManager.MathFloat(imgheight * scaleX);
                if (height > printertype * 8)
                    height = printertype * 8;                 //标签高度（像素）
            } else {
                width = ixvodorPrinterManager.MathFloat(imgwidth * scaleX);
                height = ixvodorPrinterManager.MathFloat(imgheight * scale);
                if (width > printertype * 8)
                    width = printertype * 8;                 //标签宽度（像素）
            }

            // Installed on a canvas, this filter turns on anti-aliasing and bitmap filtering for
            // every draw, whatever each paint says.
            PaintFlagsDrawFilter pfd = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            Bitmap bitmap = null;
            // The background is stretched to the label size without filtering, so its size never
            // changes the label size.
            if (labelParamHelper.getBackground() != null) {
                //有背景图片，则以背景图片大小为准
                bitmap = Bitmap.createScaledBitmap(labelParamHelper.getBackground(), width, height, false);
            } else {
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            Matrix matrix = new Matrix();
            // Rotating about the centre through createBitmap gives the rotated bounding box, so
            // for rotations 1 and 3 the result is height x width.
            matrix.setRotate(imgRotate * 90, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            // createBitmap with a matrix can return an immutable bitmap, and a Canvas cannot be
            // built on one, so a mutable ARGB_8888 copy is made first.
            if (!bitmap.isMutable()) {
                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
            Canvas canvas = new Canvas(bitmap);
            // A white fill makes empty label areas turn into 0 bits. Drawing TRANSPARENT with the
            // default blend leaves the background pixels unchanged.
            if (labelParamHelper.getBackground() == null) {
                canvas.drawColor(Color.WHITE);
            } else {
                canvas.drawColor(Color.TRANSPARENT);
            }
            canvas.setDrawFilter(pfd);
            // Each block is rendered separately in its own unrotated, scaled frame, then rotated,
            // clipped and drawn onto the shared label canvas. A block that has no content or lies
            // fully outside the label is skipped with continue.
            for (int count = 0; count < labelParamHelper.getBlockParamList().size(); count++) {
                float rotation = 0; // 保存元素位图的旋转角度
                int foreign_x = 0; //缩放系数改变，左、上预留位置
                int foreign_y = 0;
                int blockWidth = 0; //块宽度
                int blockHeight = 0; //块高度
                int scaledWidth = 0; //缩放后块宽度
                int scaledHeight = 0; //缩放后块高度
                Bitmap newBitmap = null;

                ixvodorPrinterBlockParamHelper blockParamHelper = labelParamHelper.getBlockParamList().get(count);
                Paint paint = blockParamHelper.getPaint();
                rotation = blockParamHelper.getRotation();
                // Java's % keeps the sign, so -90 stays -90 here. The total below is brought into
                // 0 to 359 for the 90/270 checks.
                rotation = rotation % 360;  //不想要旋转360°以上
                float w = blockParamHelper.getWidth();
                float h = blockParamHelper.getHeight();
                float left = blockParamHelper.getLeft();
                float top = blockParamHelper.getTop();

                //计算文字宽度时，考虑文字空间宽度
                if (blockParamHelper.getViewType().equals(ixvodorPrinterBlockParamHelper.ViewTypeEnum.text)) {
                    // For text blocks the width becomes the widest measured line when that is
                    // wider than the declared width, so no line is cut at the right edge. A text
                    // block with no line array is skipped before anything is measured.
                    String[] textList = blockParamHelper.getBlockTextParamList();
                    if (textList == null) {
                        continue;
                    }
                    for (String text : textList) {
                        float[] textSize = ixvodorPrinterManager.getPaintMeasureTextSize(text, blockParamHelper.isVerticalText(), paint);
                        w = Math.max(w, textSize[0]);
                    }
                }
                // These are unscaled block sizes; scaling is applied once, through the block
                // canvas's scale() call, so all drawing below uses unscaled coordinates.
                blockWidth = ixvodorPrinterManager.MathFloat(w);  //块宽度
                blockHeight = ixvodorPrinterManager.MathFloat(h); //块高度
                int x = ixvodorPrinterManager.MathFloat(left);  //预留X坐标
                int y = ixvodorPrinterManager.MathFloat(top);   //预留Y坐标
                // Block positions are scaled on the same axes as the label size above, so a block
                // keeps its place when the canvas is turned sideways.
                if (imgRotate == 1 || imgRotate == 3) {
                    //考虑到画布旋转，所以x、y要改变位置
                    foreign_x = ixvodorPrinterManager.MathFloat(x * scale);
                    foreign_y = ixvodorPrinterManager.MathFloat(y * scaleX);
                } else {
                    foreign_x = ixvodorPrinterManager.MathFloat(x * scaleX);
                    foreign_y = ixvodorPrinterManager.MathFloat(y * scale);
                }
                // Wrapping twice keeps the sum in 0 to 359 for negative angles too. Example:
                // rotation -90 with imgRotate 0 gives ((-90 % 360) + 360) % 360 = 270.
                float totalRotation = ((rotation + imgRotate * 90) % 360 + 360) % 360;
                // A block turned a quarter turn overall lies across the other label axis, so the
                // two scale factors swap for its bitmap size.
                if (totalRotation == 90 || totalRotation == 270) {
                    scaledWidth = ixvodorPrinterManager.MathFloat(blockWidth * scale);
                    scaledHeight = ixvodorPrinterManager.MathFloat(blockHeight * scaleX);
                } else {
                    scaledWidth = ixvodorPrinterManager.MathFloat(blockWidth * scaleX);
                    scaledHeight = ixvodorPrinterManager.MathFloat(blockHeight * scale);
                }
                // createBitmap throws for zero or negative sizes, so blocks that scale down to
                // nothing are skipped.
                if (scaledWidth <= 0 || scaledHeight <= 0) {
                    continue;
                }
                Bitmap bitmap1 = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
                Canvas d_canvas = new Canvas(bitmap1);
                d_canvas.drawColor(Color.TRANSPARENT);
                // The canvas scale matches the factors used for scaledWidth and scaledHeight, so
                // drawing at the unscaled blockWidth x blockHeight fills the bitmap exactly.
                if (totalRotation == 90 || totalRotation == 270) {
                    d_canvas.scale(scale, scaleX);
                } else {
                    d_canvas.scale(scaleX, scale);
                }
                // Text blocks get no draw filter, so the anti-alias flag that is switched off on
                // the text paint below still holds. Other block types are drawn with smoothing on.
                if (blockParamHelper.getViewType() != ixvodorPrinterBlockParamHelper.ViewTypeEnum.text) {
                    d_canvas.setDrawFilter(pfd);
                }
                if (blockParamHelper.getViewType().equals(ixvodorPrinterBlockParamHelper.ViewTypeEnum.text)) {
                    //重写文本
                    try {
                        if (blockParamHelper.getBlockTextParamList() == null) {
                            continue;
                        }
                        //未旋转前高度、宽度
                        paint.setAntiAlias(false); //关闭抗锯齿
                        paint.setDither(false);
                        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                        // The height of the first line, index 1 of the measured size, is taken as
                        // the line height for every line.
                        float lineHeight = ixvodorPrinterManager.getPaintMeasureTextSize(blockParamHelper.getBlockTextParamList()[0], blockParamHelper.isVerticalText(), paint)[1];
                        // The number of lines that fit is limited to between 1 and the number of
                        // strings. Example: blockHeight 60 and lineHeight 20 give 3 lines; with
                        // only 2 strings it becomes 2, so drawHeight is 30.
                        int lineCount = Math.round(blockHeight / lineHeight);
                        if (lineCount < 1) {
                            lineCount = 1;
                        }
                        if (lineCount > blockParamHelper.getBlockTextParamList().length) {
                            lineCount = blockParamHelper.getBlockTextParamList().length;
                        }
                        int drawHeight = blockHeight / lineCount;

                        Rect textRect = new Rect(0, 0, blockWidth, drawHeight);
                        // The baseline sits where the glyph box is centred in one line band.
                        // Example: height 30, ascent -18, descent 5 gives 15 - (-13 / 2) = 21.5.
                        float baseLineY = textRect.height() / 2f - (fontMetrics.ascent + fontMetrics.descent) / 2f;
                        //设置画笔初始基线位置
                        float lineTop = 0;
                        float lineLeft = 0;
                        for (int a = 0; a < lineCount; a++) {
                            String itemText = blockParamHelper.getBlockTextParamList()[a];
                            if (itemText == null) {
                                continue;
                            }
                            // Vertical text is drawn one character at a time on a canvas rotated
                            // -90° about the line origin, with the paint set to LEFT while it
                            // draws. The block's own alignment is turned into the offset
                            // textTopAlignY.
                            if (blockParamHelper.isVerticalText()) {
                                float textTopAlignY = 0;
                                Paint.Align oldAlign = blockParamHelper.getPaintTextAlign();
                                // CENTER puts the offset at half the spare space, (blockWidth -
                                // measured) / 2. RIGHT puts it at all of the spare space.
                                if (oldAlign != Paint.Align.LEFT) {
                                    paint.setTextAlign(Paint.Align.LEFT);
                                    if (oldAlign == Paint.Align.CENTER) {
                                        textTopAlignY = (blockWidth - ixvodorPrinterManager.getPaintMeasureTextSize(itemText, blockParamHelper.isVerticalText(), paint)[0]) / 2;
                                    } else {
                                        textTopAlignY = blockWidth - ixvodorPrinterManager.getPaintMeasureTextSize(itemText, blockParamHelper.isVerticalText(), paint)[0];
                                    }
                                }
                                d_canvas.save();
                                // 画布旋转
                                d_canvas.rotate(-90, lineLeft, lineTop);
                                // save() above and restore() below keep this rotation and
                                // translation to this line only, so later lines and blocks use the
                                // plain scaled canvas.
                                d_canvas.translate(-textRect.height(), textTopAlignY);
                                float itemWidth = 0;
                                // Each character moves forward by its own measured size[0], and
                                // single_y centres its glyph within that step using the shared
                                // font metrics.
                                for (int b = 0; b < itemText.length(); b++) {
                                    char single_text = itemText.charAt(b);//顺序是横向队列排列，旋转后就是纵方向排列
                                    float[] textSize = ixvodorPrinterManager.getPaintMeasureFontSize(single_text, blockParamHelper.isVerticalText(), paint);
                                    float single_y = textSize[0] / 2f - (fontMetrics.ascent + fontMetrics.descent) / 2f;
                                    d_canvas.drawText(single_text + "", lineLeft, lineTop + itemWidth + single_y, paint);
                                    if (blockParamHelper.getPaintTextUnderLine()) {
                                        Paint upLinePaint = new Paint();
                                        upLinePaint.setStrokeWidth(2); // 画笔宽度
                                        float textLineY = textSize[1]; // 字符高度
                                        float start_x;
                                        float end_x;
                                        // Only an exact block rotation of 180 takes the reversed
                                        // underline path; rotation here is the value after % 360,
                                        // not the combined totalRotation.
                                        if (rotation == 180) {
                                            //文本逆向显示
                                            start_x = lineLeft + textLineY;
                                            end_x = lineLeft;
                                        } else {
                                            //文本正向显示
                                            start_x = lineLeft;
                                            end_x = textLineY;
                                        }
                                        d_canvas.drawLine(start_x, lineTop + itemWidth + textSize[0] - 2, end_x, lineTop + itemWidth + textSize[0] - 2, upLinePaint);
                                    }
                                    itemWidth += textSize[0];
                                }
                                d_canvas.restore();
                                // The paint belongs to the block, so its original alignment is put
                                // back once this line is drawn.
                                paint.setTextAlign(oldAlign);
                            } else {
                                //文字偏移
                                float xFontOffset = 0;
                                // With skewed text, the slant across one line height is height *
                                // tan(|skew|). Right and centre anchors are pulled left by it (by
                                // half for centre), so slanted glyphs stay inside the block.
                                if (paint.getTextSkewX() == 0) {
                                    xFontOffset = 0;
                                } else {
                                    xFontOffset = textRect.height() * (float) Math.tan(Math.abs(paint.getTextSkewX()));
                                }
                                // Only the anchor x changes here; the paint's own text alignment
                                // decides whether the text starts at, ends at or is centred on
                                // lineLeft.
                                switch (blockParamHelper.getPaintTextAlign()) {
                                    case LEFT:
                                        break;
                                    case RIGHT:
                                        lineLeft = blockWidth - xFontOffset;
                                        break;
                                    case CENTER:
                                        lineLeft = (blockWidth / 2f - xFontOffset / 2f);
                                        break;
                                }
                                d_canvas.drawText(itemText, lineLeft, lineTop + baseLineY, paint);
                                if (blockParamHelper.getPaintTextUnderLine()) {
                                    Paint upLinePaint = new Paint();
                                    upLinePaint.setStrokeWidth(2); // 画笔宽度
                                    // The underline is drawn 2 px above the bottom of the current
                                    // line band.
                                    float textLineY = textRect.height() + lineTop - 2; // 下划线的y坐标
                                    float lineStartX = lineLeft;
                                    switch (blockParamHelper.getPaintTextAlign()) {
                                        case LEFT:
                                            break;
                                        case RIGHT:
                                            // The line start is moved back from the anchor by the
                                            // text width, so the underline covers the same span as
                                            // the right-aligned or centred text.
                                            lineStartX = lineLeft - paint.measureText(itemText);
                                            break;
                                        case CENTER:
                                            lineStartX = lineLeft - paint.measureText(itemText) / 2f;
                                            break;
                                    }
                                    d_canvas.drawLine(lineStartX, textLineY, lineStartX + paint.measureText(itemText), textLineY, upLinePaint);
                                }
                            }
                            // The next line starts one band (drawHeight) lower.
                            lineTop += textRect.height();
                        }
                    } catch (Exception e) {
                        System.out.println("重写文本至图片异常，原因：" + e.toString());
                    }
                }
                // Picks any view type whose name ends in "line", so plain lines and rectangle
                // outlines both use this stroked-path branch.
                if (blockParamHelper.getViewType().toString().endsWith("line")) {
                    try {
                        Paint linePaint = new Paint();
                        linePaint.setStrokeWidth(blockParamHelper.getLineWidth()); // 设置线的粗细
                        linePaint.setAntiAlias(true);
                        linePaint.setStyle(Paint.Style.STROKE); //描边
                        float draw_start_x = 0;
                        // Half the stroke width is used as an inset, so a stroke centred on the
                        // path stays inside the block bitmap.
                        float gap = blockParamHelper.getLineWidth() / 2f;
                        Path path = new Path();
                        if (blockParamHelper.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.rectangle_line) {
                            // Example: lineWidth 4 (gap 2), w 100, h 50 gives the outline corners
                            // (0,2), (98,2), (98,48) and (2,48). The bottom is gap + h - 2*gap = h
                            // - gap.
                            int rect_right = ixvodorPrinterManager.MathFloat(w + draw_start_x - gap);
                            int rect_bottom = ixvodorPrinterManager.MathFloat(gap + h - gap * 2);

                            path.moveTo(draw_start_x, gap); //矩形左上角
                            path.lineTo(rect_right, gap); //矩形右上角
                            path.lineTo(rect_right, rect_bottom); //矩形右下角
                            path.lineTo(draw_start_x + gap, rect_bottom); //矩形左下角
                            path.lineTo(draw_start_x + gap, gap); //矩形左上角
                        } else {
                            // A plain line is one horizontal stroke across the full block width at
                            // y = gap.
                            path.moveTo(draw_start_x, gap);
                            path.lineTo(blockWidth + draw_start_x, gap);
                        }
                        d_canvas.drawPath(path, linePaint);
                    } catch (Exception e) {
                        System.out.println("重绘线、线框至图片异常，原因：" + e.toString());
                    }
                }
                // Image blocks are drawn scaled down by getImageScaleMultiple and centred in the
                // block; a missing bitmap, or a failed copy, skips the block.
                if (blockParamHelper.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.image) {
                    //将位图赋值给矩形
                    Paint Bpaint = new Paint();
                    Bpaint.setStrokeWidth(1); // 设置线的粗细
                    Bpaint.setAntiAlias(true);
                    Bpaint.setStyle(Paint.Style.FILL); //实心
                    if (blockParamHelper.getBitmap() == null) {
                        continue;
                    }
                    // A mutable ARGB_8888 copy is drawn instead of the block's bitmap, and the
                    // finally below recycles only that copy, leaving the block's own bitmap alone.
                    Bitmap bmpCopy = blockParamHelper.getBitmap().copy(Bitmap.Config.ARGB_8888, true);  //true才可以进行绘制
                    if (bmpCopy == null) {
                        continue;
                    }
                    try {
                        //image图片默认居中显示
                        Matrix mMatrix = new Matrix();
                        //Matrix是一个3乘3的矩阵，matrix.setValues(float[])中的9个数以此为：MSCALE_X,MSKEW_X,MTRANS_X;MSKEW_Y,MSCALE_Y,MTRANS_Y;0,0,1;
                        mMatrix.postScale(1.0f / blockParamHelper.getImageScaleMultiple(), 1.0f / blockParamHelper.getImageScaleMultiple());
                        // Example: a 200x100 block, a 300x150 bitmap and a multiple of 2 draw the
                        // image at 150x75, offset by (25, 12.5).
                        float moveX = (blockWidth - bmpCopy.getWidth() / blockParamHelper.getImageScaleMultiple()) / 2f;
                        float moveY = (blockHeight - bmpCopy.getHeight() / blockParamHelper.getImageScaleMultiple()) / 2f;
                        mMatrix.postTranslate(moveX, moveY);
                        d_canvas.drawBitmap(bmpCopy, mMatrix, Bpaint);
                        mMatrix.postTranslate(-moveX, -moveY);
                    } catch (Exception e) {
                        System.out.println("重写图像至图片异常，原因：" + e.toString());
                        continue;
                    } finally {
                        //做完回收
                        if (!bmpCopy.isRecycled()) {
                            bmpCopy.recycle();
                        }
                    }
                }
                // Rotating about the centre via createBitmap enlarges the bounds for angles that
                // are not multiples of 90, so rotateBitmap can be bigger than bitmap1.
                Matrix mMatrix = new Matrix();
                mMatrix.setRotate(rotation, bitmap1.getWidth() / 2f, bitmap1.getHeight() / 2f);
                Bitmap rotateBitmap = Bitmap.createBitmap(bitmap1, 0, 0, bitmap1.getWidth(), bitmap1.getHeight(), mMatrix, false);
                //裁剪超出画布的部分
                Rect threeRect = new Rect(0, 0, width, height);  //这是画布范围
                // The block's rectangle on the unrotated label, in scaled pixels, sized from the
                // rotated bitmap.
                Rect fourRect = new Rect(foreign_x, foreign_y, foreign_x + rotateBitmap.getWidth(), foreign_y + rotateBitmap.getHeight()); //这是块范围，坐标已按缩放系数换算
                // An empty result means nothing of the block is shown; otherwise its offset from
                // (foreign_x, foreign_y) chooses which part of rotateBitmap is kept.
                Rect new_dstRect = ixvodorPrinterManager.getNewBlockRect(threeRect, fourRect);
                if (new_dstRect.isEmpty()) {
                    if (!rotateBitmap.isRecycled()) {
                        rotateBitmap.recycle();
                    }
                    continue;
                }
                // The source origin is the returned rectangle's corner relative to the block's own
                // position.
                Bitmap clipBitmap = Bitmap.createBitmap(rotateBitmap, new_dstRect.left - foreign_x,
                        new_dstRect.top - foreign_y, new_dstRect.width(), new_dstRect.height(), null, false);
                if (!rotateBitmap.isRecycled()) {
                    rotateBitmap.recycle();
                }

                //画布旋转，画布大小改变，元素图片要重新调整
                mMatrix.setRotate(imgRotate * 90, clipBitmap.getWidth() / 2f, clipBitmap.getHeight() / 2f);
                // The clipped piece is turned by the same canvas rotation as the label bitmap, so
                // it matches the rotated canvas it is drawn on.
                newBitmap = Bitmap.createBitmap(clipBitmap, 0, 0, clipBitmap.getWidth(), clipBitmap.getHeight(), mMatrix, false);

                //按画布旋转方向计算块在画布上的位置
                int[] modeLeftParm = {Math.max(foreign_x, 0), Math.max(foreign_y, 0)};
                // Each array maps the piece's top-left on the unrotated W x H label to the rotated
                // label, using the clipped size. For a clockwise quarter turn (case 1), (x, y)
                // becomes (H - y - clipHeight, x). Negative block positions count as 0 because
                // clipping already starts at the label edge.
                int[] modeRightParm = {Math.max(foreign_y, 0), width - Math.max(foreign_x, 0) - new_dstRect.width()};
                int[] modeTopParm = {width - Math.max(foreign_x, 0) - new_dstRect.width(), height - Math.max(foreign_y, 0) - new_dstRect.height()};
                int[] modeBottomParm = {height - Math.max(foreign_y, 0) - new_dstRect.height(), Math.max(foreign_x, 0)};
                Point point = new Point(0, 0);
                // A rotation outside 1 to 3 uses the unrotated placement.
                switch (imgRotate) {
                    default:
                        point.x = modeLeftParm[0];
                        point.y = modeLeftParm[1];
                        break;
                    case 1:
                        point.x = modeBottomParm[0];
                        point.y = modeBottomParm[1];
                        break;
                    case 2:
                        point.x = modeTopParm[0];
                        point.y = modeTopParm[1];
                        break;
                    case 3:
                        point.x = modeRightParm[0];
                        point.y = modeRightParm[1];
                        break;
                }
                // Clamped so the piece is never drawn above or left of the label.
                if (point.x < 0) {
                    point.x = 0;
                }
                if (point.y < 0) {
                    point.y = 0;
                }
                canvas.drawBitmap(newBitmap, point.x, point.y, null);

                // The placed block image goes to saveDebugImage as "block_" with a 1-based index;
                // the label itself goes as "label_" further down.
                ixvodorPrinterManager.getInstance().saveDebugImage(newBitmap, "block_" + (count + 1));

                // The piece has been drawn onto the label, so its pixels are freed at once; this
                // keeps memory low when there are many blocks.
                if (!newBitmap.isRecycled()) {
                    newBitmap.recycle();
                }
            }
            // Only the composed label is added, so the packing loop below runs once.
            bitmapList.add(bitmap);

            //再合并称为点阵

            //画布已旋转，宽高互换
            if (imgRotate == 1 || imgRotate == 3) {
                // The label bitmap was rotated at creation, so from here on width and height must
                // describe the rotated bitmap for the page size below.
                int swap = width;
                width = height;
                height = swap;
            }

            for (int a = 0; a < bitmapList.size(); a++) {
                //重绘打印图片
                Bitmap bmpCopy = bitmapList.get(a);

                ixvodorPrinterManager.getInstance().saveDebugImage(bmpCopy, "label_" + (a + 1));

                // Each side is limited to both the bitmap size and the expected size, so getPixels
                // never reads past the bitmap.
                int pageWidth = Math.min(bmpCopy.getWidth(), width);
                int pageHeight = Math.min(bmpCopy.getHeight(), height);

                //8位占1个字节
                int step = 8;
                // One bit per pixel, rounded up to whole bytes. Example: 10 px wide needs 2 bytes
                // per row.
                int bytesPerLine = pageWidth / step;
                if (pageWidth % step > 0) {
                    bytesPerLine++;
                }
                //分为多包发送惊醒分包后，分包大小计算
                int packHeight = 61440 / bytesPerLine;//默认块高度
                // Each band is at most 61440 bytes. Example: 48 bytes per row gives 1280-row
                // bands; a 3000-row page makes 3 bands, the last one 440 rows. A zero row width
                // throws here, the outer catch takes it, and the method returns null.
                int packSize = pageHeight / packHeight;
                if (pageHeight % packHeight > 0) {
                    packSize++;
                }
                //将位图切分为块
                int blockHeight = 0;
                Bitmap block = null;
                int green = 0;
                int blue = 0;
                int red = 0;
                // Only the last band can be shorter; it gets the rows that are left.
                for (int z = 0; z < packSize; z++) {
                    blockHeight = packHeight;
                    if (z == packSize - 1) {
                        blockHeight = pageHeight - packHeight * z;
                    }
                    block = Bitmap.createBitmap(bmpCopy, 0, z * packHeight, pageWidth, blockHeight);
                    // Rows are stored one after another, bytesPerLine bytes each, with padding
                    // bits at the end of every row.
                    byte[] prcmd = new byte[bytesPerLine * blockHeight];  //每行bytesPerLine字节，共blockHeight行
                    //像素数组
                    int[] pix = new int[pageWidth * blockHeight];
                    block.getPixels(pix, 0, pageWidth, 0, 0, pageWidth, block.getHeight());
                    int grayf = ixvodorPrinterManager.defaultBufferSize;  //二值化阈值(0-255)，通道值不低于该值取255，否则取0
                    //产生数据矩阵
                    StringBuilder bytebuff = new StringBuilder();
                    // Each pixel's R, G and B are thresholded to 0 or 255, and the bits for one
                    // byte are built up as a string of '0'/'1'.
                    for (int j = 0; j < blockHeight; j++) {
                        //去灰度一行
                        bytebuff.setLength(0);
                        for (int k = 0; k < pageWidth; k++) {
                            int skey = j * pageWidth + k;       //要取下一个行需要跳过前面像素
                            if (skey > pix.length) {
                                break;
                            }
                            int grey = pix[skey];
                            // The shift keeps the sign, so an opaque pixel gives -1. Shifting it
                            // back left by 24 bits rebuilds 0xFF000000, so alpha comes through
                            // unchanged.
                            int alpha = (grey & 0xFF000000) >> 24; //透明度
                            red = ((grey & 0x00FF0000) >> 16);
                            if ((red >= grayf)) {
                                red = 255;
                            } else {
                                red = 0;
                            }
                            green = ((grey & 0x0000FF00) >> 8);
                            if ((green >= grayf)) {
                                green = 255;
                            } else {
                                green = 0;
                            }
                            blue = (grey & 0x000000FF);
                            if ((blue >= grayf)) {
                                blue = 255;
                            } else {
                                blue = 0;
                            }
                            // Example: with a threshold of 128, opaque grey 0xFF808080 becomes
                            // 0xFFFFFFFF (white, so 0), and with 200 it becomes 0xFF000000 (so 1).
                            // A coloured pixel that leaves some channels above and some below the
                            // threshold is not white, so it prints.
                            grey = alpha << 24 | (red << 16) | (green << 8) | blue; //位图中每个像素占用字节数：ARGB
                            //完全透明或白色为0，其余为1
                            if (grey != 0 && grey != Color.WHITE) {
                                bytebuff.append("1");
                            } else {
                                bytebuff.append("0");
                            }

                            // Padding the last partial byte of a row lets the check below write
                            // it. Example: width 10 flushes at k=7, then pads "xx" with six zeros
                            // at k=9.
                            if (k == pageWidth - 1 && bytebuff.length() < step) {
                                //不够补0
                                int zeronum = step - bytebuff.length();
                                for (int count2 = 0; count2 < zeronum; count2++) {
                                    bytebuff.append("0");
                                }
                            }
                            // The first pixel becomes the most significant bit. Example: pixels
                            // 1,0,1,1,0,0,0,0 give "10110000", that is 0xB0.
                            if (bytebuff.length() == step) {
                                //8个像素合成一个字节
                                int bVal = Integer.parseInt(bytebuff.toString(), 2);
                                //图像存储结构：首先按字节单位顺序存储图像数据，一个字节存储8个像素点，
                                //每个字节的每1个bit对应一个像素点代表着该像素点的像素值由0（白色）到1（黑色）方式顺序排列，
                                //0表示白色像素， 1表示黑色像素，每一行的图像按字节分割，但当每一行结束时，不满8位的数据在右边补0.
                                int widthByte = (k + step) / step * step; //需要的总位数 向上取整
                                // This works out to k / 8 plus the row offset. Example: k=9 gives
                                // widthByte 16, and (17 / 8) - 1 = 1, so it is the second byte of
                                // row j.
                                int index = ((widthByte + 1) / step) - 1 + bytesPerLine * j;
                                prcmd[index] = (byte) (bVal & 0xff);
                                bytebuff.setLength(0); //重置
                            }
                        }
                    }
                    // Each band is returned with its pixel width, its height in rows and its
                    // vertical offset in the page. left is always 0 because bands span the full
                    // width.
                    ixvodorPrinterByteArrayHelper prinetrByteArrayHelper = new ixvodorPrinterByteArrayHelper();
                    prinetrByteArrayHelper.setWidth(pageWidth);
                    prinetrByteArrayHelper.setHeight(blockHeight);
                    prinetrByteArrayHelper.setLeft(0);
                    prinetrByteArrayHelper.setTop(z * packHeight);
                    prinetrByteArrayHelper.setByteArray(prcmd);

                    helperList.add(prinetrByteArrayHelper);

                    if (!block.isRecycled()) {
                        block.recycle();
                    }
                }

                if (!bmpCopy.isRecycled()) {
                    bmpCopy.recycle();
                }
            }
            // The label bitmap is recycled in the loop above and also checked again below, so the
            // isRecycled guard keeps it from being recycled twice.
            bitmapList.clear();

            // The caller's background bitmap is consumed: it is recycled and removed from the
            // label params, so later calls render without it.
            if (labelParamHelper.getBackground() != null && !labelParamHelper.getBackground().isRecycled()) {
                labelParamHelper.getBackground().recycle();
                labelParamHelper.setBackground(null);
            }
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            return helperList;
        } catch (Exception e) {
            // On any failure the message is printed and null is returned in place of a partial
            // list; callers must check for null.
            System.out.println("生成块点阵内容异常，原因：" + e.toString());
        }
        return null;
    }
}
