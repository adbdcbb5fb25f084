/*
 * Renders a label's blocks (text, lines and framed rectangles, images) onto one page bitmap at
 * printer scale and in the requested print direction, then turns that page into packed 1-bit dot
 * rows for a CS18 printer. Each block is drawn into its own scaled bitmap, rotated by its own
 * angle, cropped to the page, turned by the same quarter turns as the page, and pasted at the
 * matching position. The page is then centred in a strip exactly printSize*8 dots wide and cut
 * into row chunks of at most 4 KB. Each chunk is thresholded to one bit per dot, has its bytes
 * swapped in pairs, and is LZO-compressed into an ixvodorPrinterByteArrayHelper. The static
 * scaleRatio is overwritten on every call, so concurrent callers share it.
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
 * Stateless apart from the static scaleRatio; getDotArrayFromPixelsForCS18 does all the work in a
 * single call.
 */
public class CreateCS18DotArray {
    /**
     * volatile is what makes the double-checked locking in getInstance publish a fully constructed
     * object to other threads.
     */
    private static volatile CreateCS18DotArray instance;
    /**
     * Written by every call to getDotArrayFromPixelsForCS18 with that call's vertical factor, so
     * its value is whatever the last caller passed.
     */
    public static float scaleRatio = 1.4778326f;

    /**
     * 获取 CreateCS18DotArray 实例
     */
    public static CreateCS18DotArray getInstance() {
        // First check skips the lock once the instance exists. The second check inside the lock
        // stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (CreateCS18DotArray.class) {
                if (instance == null) {
                    instance = new CreateCS18DotArray();
                }
            }
        }
        return instance;
    }

    /***
     * 将指定像素数据转换为打印数据
     * @param model 标签参数
     * @param printSize 打印纸张宽度限制（字节）
     * @param printWidth 打印宽度（像素）
     * @param printHeight 打印高度（像素）
     * @param direction 打印方向
     * @param scale 水平缩放系数
     * @param scaleRatio 垂直缩放系数
     * @return 压缩后的点阵数据块集合，异常时返回null
     */
    public ArrayList<ixvodorPrinterByteArrayHelper> getDotArrayFromPixelsForCS18(ixvodorPrinterLabelParamHelper model, int printWidth, int printHeight, int direction, float scale, float scaleRatio, int printSize) {
        // Chunks are appended in top-to-bottom order. Each one records its own top row offset, so
        // a receiver can place it.
        ArrayList<ixvodorPrinterByteArrayHelper> mlstWP1ByteArrayHelper = new ArrayList<>();
        try {
            float blockRotate;
            float blockWidth;
            float blockHeight;
            float blockLeft;
            float blockTop;
            int blockRealWidth;
            int blockRealHeight;
            // The parameter shadows the static field, so the class-qualified name is needed to
            // store it there.
            CreateCS18DotArray.scaleRatio = scaleRatio;
            int contentWidth = printWidth;
            int contentHeight = printHeight;
            int pageHeight;//旋转后页面高度
            ArrayList<Bitmap> bitmaps = new ArrayList<>();//每块的位图集

            // printSize is in bytes and each byte carries 8 dots, so printSize 48 gives a 384-dot
            // print head width.
            int maxWidth = printSize * 8;
            // Directions 1 and 3 are quarter turns, which swap the page's axes. The scale factors
            // are applied swapped, and the height is the side that later lies across the print
            // head, so it is the one padded to whole bytes.
            if (direction == 1 || direction == 3) {
                contentWidth = ixvodorPrinterManager.MathFloat(printWidth * scaleRatio);
                contentHeight = ixvodorPrinterManager.MathFloat(printHeight * scale);
                // Rounds up to a multiple of 8 with a floor of 8. For example, 100 becomes 100 +
                // (8 - 4) = 104, and 5 becomes 8.
                if (contentHeight < 8) {
                    contentHeight = 8;
                } else {
                    if (contentHeight % 8 > 0) {
                        contentHeight += (8 - contentHeight % 8);
                    }
                }
                // After a quarter turn the content width runs along the paper feed, so it becomes
                // the page length used when slicing rows.
                pageHeight = contentWidth;
            } else {
                contentWidth = ixvodorPrinterManager.MathFloat(printWidth * scale);
                contentHeight = ixvodorPrinterManager.MathFloat(printHeight * scaleRatio);
                // In directions 0 and 2 the width lies across the head, so it is the side rounded
                // up to whole bytes, the same way as above.
                if (contentWidth < 8) {
                    contentWidth = 8;
                } else {
                    if (contentWidth % 8 > 0) {
                        contentWidth += (8 - contentWidth % 8);
                    }
                }
                pageHeight = contentHeight;
            }
            // Clears no flags and adds anti-aliasing plus bitmap filtering to every draw on a
            // canvas that uses this filter.
            PaintFlagsDrawFilter paintFlagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);//抗锯齿
            Bitmap mbitmapPaging = null;
            if (model.getBackground() != null) {
                // The background is stretched to the padded content size without filtering, so it
                // lines up with the blocks drawn over it.
                mbitmapPaging = Bitmap.createScaledBitmap(model.getBackground(), contentWidth, contentHeight, false);
            } else {
                mbitmapPaging = Bitmap.createBitmap(contentWidth, contentHeight, Bitmap.Config.ARGB_8888);
            }
            Matrix localMatrix = new Matrix();
            // Rotating about the centre and copying through createBitmap gives a bitmap sized to
            // the rotated bounds. For directions 1 and 3, width and height swap here.
            localMatrix.setRotate(direction * 90, (float) mbitmapPaging.getWidth() / 2, (float) mbitmapPaging.getHeight() / 2);
            Bitmap bitmap1 = Bitmap.createBitmap(mbitmapPaging, 0, 0, mbitmapPaging.getWidth(), mbitmapPaging.getHeight(), localMatrix, false);
            // Canvas needs a mutable bitmap, and createBitmap can return an immutable one, so a
            // mutable ARGB copy is made when needed.
            if (!bitmap1.isMutable()) {
                bitmap1 = bitmap1.copy(Bitmap.Config.ARGB_8888, true);
            }
            Canvas mcanvasPaging = new Canvas(bitmap1);
            // With no background the page starts white. With a background, drawing transparent in
            // the default blend mode leaves the rotated background pixels unchanged.
            if (model.getBackground() == null) {
                mcanvasPaging.drawColor(Color.WHITE);
            } else {
                mcanvasPaging.drawColor(Color.TRANSPARENT);
            }
            mcanvasPaging.setDrawFilter(paintFlagsDrawFilter);
        /*====================================绘制标签各图层内容====================================*/
            for (int blindex = 0; blindex < model.getBlockParamList().size(); blindex++) {
                ixvodorPrinterBlockParamHelper helper = model.getBlockParamList().get(blindex);
                Paint textPaint = helper.getPaint();
                blockRotate = helper.getRotation();
                // Java's % keeps the sign, so -90 stays -90 here. The combined angle below is
                // brought into 0 to 359 for the quarter-turn checks.
                blockRotate = blockRotate % 360;//取360以内的值
                blockWidth = helper.getWidth();
                blockHeight = helper.getHeight();
                blockLeft = helper.getLeft();
                blockTop = helper.getTop();
                // Text blocks are widened to their widest line as measured by
                // getPaintMeasureTextSize. A text block with no line list is skipped entirely.
                if (helper.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.text) {//文本内容超出时，取最大文本宽度
                    if (helper.getBlockTextParamList() != null) {
                        for (String item : helper.getBlockTextParamList()) {
                            blockWidth = Math.max(blockWidth, ixvodorPrinterManager.getPaintMeasureTextSize(item, helper.isVerticalText(), textPaint)[0]);
                        }
                    } else continue;//没文本内容
                }//如果为文本内容
                blockRealWidth = ixvodorPrinterManager.MathFloat(blockWidth);
                blockRealHeight = ixvodorPrinterManager.MathFloat(blockHeight);
                int left = ixvodorPrinterManager.MathFloat(blockLeft);
                int top = ixvodorPrinterManager.MathFloat(blockTop);
                // The block's position is scaled with the same axis swap used for the page size,
                // so it stays aligned with the page content.
                if (direction == 1 || direction == 3) {//横向
                    left = ixvodorPrinterManager.MathFloat(left * scaleRatio);
                    top = ixvodorPrinterManager.MathFloat(top * scale);
                } else {//纵向
                    left = ixvodorPrinterManager.MathFloat(left * scale);
                    top = ixvodorPrinterManager.MathFloat(top * scaleRatio);
                }
                // Combines the block's own angle with the page turn, normalised to 0-359. For
                // example, -90 with direction 0 gives ((-90 % 360) + 360) % 360 = 270, and 90 with
                // direction 3 gives 360 % 360 = 0.
                float realBlockRotate = ((blockRotate + direction * 90) % 360 + 360) % 360;//新块角度(以切边后打印内容旋转)
                int blockScaledWidth;
                int blockScaledHeight;
                // When the combined angle is a quarter turn, the block's width ends up along the
                // page's other axis, so the two scale factors trade places.
                if (realBlockRotate == 90 || realBlockRotate == 270) {//图层旋转后宽高缩放系数互换
                    blockScaledWidth = ixvodorPrinterManager.MathFloat(blockRealWidth * scaleRatio);
                    blockScaledHeight = ixvodorPrinterManager.MathFloat(blockRealHeight * scale);
                } else {
                    blockScaledWidth = ixvodorPrinterManager.MathFloat(blockRealWidth * scale);
                    blockScaledHeight = ixvodorPrinterManager.MathFloat(blockRealHeight * scaleRatio);
                }
                // createBitmap rejects zero or negative sizes, so blocks that scale to nothing are
                // skipped here rather than failing the whole call.
                if (blockScaledWidth <= 0 || blockScaledHeight <= 0) {
                    continue;
                }
                Bitmap localBitmap = Bitmap.createBitmap(blockScaledWidth, blockScaledHeight, Bitmap.Config.ARGB_8888);
                Canvas localCanvas = new Canvas(localBitmap);
                localCanvas.drawColor(Color.TRANSPARENT);
                // The canvas is scaled by the same factors as the bitmap, so all drawing below can
                // use unscaled block units such as blockRealWidth and blockRealHeight.
                if (realBlockRotate == 90 || realBlockRotate == 270) {
                    localCanvas.scale(scaleRatio, scale);
                } else {
                    localCanvas.scale(scale, scaleRatio);
                }
                // Text is drawn without the smoothing filter. Together with anti-aliasing and
                // dither being turned off on the text paint, this keeps glyph edges unblended.
                if (helper.getViewType() != ixvodorPrinterBlockParamHelper.ViewTypeEnum.text) {
                    localCanvas.setDrawFilter(paintFlagsDrawFilter);
                }
                if (helper.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.text) {
                    if (helper.getBlockTextParamList() == null) {
                        continue;
                    }
                    try {
                        textPaint.setAntiAlias(false);
                        textPaint.setDither(false);
                        Paint.FontMetrics fm = textPaint.getFontMetrics();
                        // Line count is the block height divided by the first line's measured
                        // height, rounded, then clamped to between 1 and the number of lines. For
                        // example, 60 / 20 gives 3, but only 2 lines are drawn if the list holds
                        // 2.
                        int txtcount = Math.round(blockRealHeight / ixvodorPrinterManager.getPaintMeasureTextSize(helper.getBlockTextParamList()[0], helper.isVerticalText(), textPaint)[1]); // 计算整个文本占多少行
                        txtcount = txtcount < 1 ? 1 : txtcount;
                        txtcount = txtcount > helper.getBlockTextParamList().length ? helper.getBlockTextParamList().length : txtcount;
                        // Integer division gives every line an equal band. For example, 60 / 3 =
                        // 20 pixels per line, and movey advances by this band after each line.
                        int height = blockRealHeight / txtcount;

                        Rect rect = new Rect(0, 0, blockRealWidth, height);
                        //计算文字的 baseline
                        float baseline = rect.height() / 2f - (fm.ascent + fm.descent) / 2f; //垂直居中
                        float movey = 0f;//矩形的顶端
                        float movex = 0f;//矩形的左端
                        for (int index = 0; index < txtcount; index++) {
                            String text = helper.getBlockTextParamList()[index];
                            if (text == null) {
                                continue;
                            }
                            // Vertical text is drawn one character at a time down a column. The
                            // canvas is rotated -90 degrees about the current band origin, and
                            // each character advances by its own measured size.
                            if (helper.isVerticalText()) {
                                Paint.Align oldAlign = helper.getPaintTextAlign();
                                float textMoveRight = 0;
                                // Alignment is done by hand here. The paint is set to LEFT and the
                                // column is shifted by the free space: half of it for CENTER, all
                                // of it for RIGHT. The original alignment is put back after the
                                // line.
                                if (oldAlign != Paint.Align.LEFT) {//修改画笔内容位置
                                    textPaint.setTextAlign(Paint.Align.LEFT);
                                    if (oldAlign == Paint.Align.CENTER) {
                                        textMoveRight = (blockRealWidth - ixvodorPrinterManager.getPaintMeasureTextSize(text, helper.isVerticalText(), textPaint)[0]) / 2f;//水平居中
                                    } else {
                                        textMoveRight = blockRealWidth - ixvodorPrinterManager.getPaintMeasureTextSize(text, helper.isVerticalText(), textPaint)[0];//水平居右
                                    }
                                }
                                // save and restore confine this line's rotation and translation,
                                // so later lines and blocks are drawn on an unrotated canvas.
                                localCanvas.save();
                                localCanvas.rotate(-90, movex, movey);
                                localCanvas.translate(-rect.height(), textMoveRight);
                                float yDistance = 0;
                                for (int i = 0; i < text.length(); i++) {//绘制单个文字
                                    char content = text.charAt(i);//单个字符内容
                                    float[] textsize = ixvodorPrinterManager.getPaintMeasureFontSize(content, helper.isVerticalText(), textPaint);
                                    // The baseline is recomputed from each character's own
                                    // measured size, so mixed-width characters stay centred in
                                    // their cells.
                                    baseline = textsize[0] / 2f - (fm.ascent + fm.descent) / 2f; //垂直居中处理
                                    localCanvas.drawText(String.valueOf(content), movex, movey + yDistance + baseline, textPaint);
                                    if (helper.getPaintTextUnderLine()) {
                                        Paint linePaint = new Paint();
                                        linePaint.setStrokeWidth(2);
                                        float lineStartX = movex;
                                        float lineEndX = textsize[1];//下划线
                                        // When the block is upside down, the underline's start and
                                        // end are swapped so it runs in the opposite direction.
                                        if (blockRotate == 180) {//取反
                                            lineStartX = movex + textsize[1];
                                            lineEndX = movex;
                                        }
                                        localCanvas.drawLine(lineStartX, movey + yDistance + textsize[0] - 2, lineEndX, movey + yDistance + textsize[0] - 2, linePaint);//补下划线
                                    }
                                    yDistance += textsize[0];//累计绘制段落偏移
                                }
                                localCanvas.restore();
                                textPaint.setTextAlign(oldAlign);//恢复画笔位置
                            } else {
                                // Horizontal text relies on the paint's alignment. For CENTER and
                                // RIGHT, drawText treats x as the centre or right edge, so movex
                                // is set to the band's middle or end. movex is not reset between
                                // lines.
                                float widthOffSet = 0;
                                if (textPaint.getTextSkewX() != 0) {//文本有斜体时，存在的偏移
                                    // Skewed text leans over the band height. The extra width is
                                    // height * tan(|skewX|), with skewX used as an angle in
                                    // radians, and it is taken off the anchor so the slant stays
                                    // inside the band.
                                    widthOffSet = rect.height() * ((float) Math.tan(Math.abs(textPaint.getTextSkewX())));
                                }
                                switch (helper.getPaintTextAlign()) {
                                    case CENTER://水平居中处理
                                        movex = rect.width() / 2f - widthOffSet / 2f;
                                        break;
                                    case RIGHT://水平居右处理
                                        movex = rect.width() - widthOffSet;
                                        break;
                                    case LEFT:
                                        break;
                                }
                                localCanvas.drawText(text, movex, movey + baseline, textPaint);    //绘制文字
                                if (helper.getPaintTextUnderLine()) {//添加下划线
                                    Paint linePaint = new Paint();
                                    linePaint.setStrokeWidth(2);
                                    float lineHeight = rect.height() + movey - 2;
                                    float lineOffX = movex;
                                    // The anchor x is a centre or right edge for CENTER and RIGHT,
                                    // so the measured text width (half or all of it) is subtracted
                                    // to find the underline's left end. LEFT has no case and keeps
                                    // movex.
                                    switch (helper.getPaintTextAlign()) {
                                        case CENTER://水平居中处理
                                            lineOffX = movex - textPaint.measureText(text) / 2f;
                                            break;
                                        case RIGHT://水平居右处理
                                            lineOffX = movex - textPaint.measureText(text);
                                            break;

                                    }
                                    localCanvas.drawLine(lineOffX, lineHeight, lineOffX + textPaint.measureText(text), lineHeight, linePaint);
                                }
                            }
                            movey += rect.height();
                        }
                    } catch (Exception ex) {
                        System.out.println("重写文本至图片异常，原因：" + ex.toString());
                    }
                }
                //绘制并添加线条、线段
                if (helper.getViewType().toString().endsWith("line")) {
                    try {
                        Paint paint = new Paint();//线段画笔
                        paint.setStrokeWidth(helper.getLineWidth());
                        paint.setAntiAlias(true);
                        paint.setStyle(Paint.Style.STROKE);
                        // A stroke is centred on its path, so an inset of half the line width
                        // keeps the edges of the stroke inside the block bitmap.
                        float startMove = helper.getLineWidth() / 2f;//矩形四角线条修正距离
                        //重新绘线
                        Path linepath = new Path();
                        if (helper.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.rectangle_line) {//矩形线框
                            // Example: line width 4 on a 100 x 50 block gives startMove 2, right
                            // 98 and bottom 2 + 50 - 4 = 48. The path then runs (0,2) to (98,2) to
                            // (98,48) to (2,48) to (2,2).
                            int right = ixvodorPrinterManager.MathFloat(0f + blockWidth - startMove);
                            int bottom = ixvodorPrinterManager.MathFloat(startMove + blockHeight - startMove * 2);
                            linepath.moveTo(0f, 0f + startMove);
                            linepath.lineTo(right, 0f + startMove);
                            linepath.lineTo(right, bottom);
                            linepath.lineTo(0f + startMove, bottom);
                            linepath.lineTo(0f + startMove, 0f + startMove);
                        } else {//重绘线段
                            // A plain line is one horizontal stroke across the block width, inset
                            // half a stroke from the top.
                            linepath.moveTo(0f, 0f + startMove);
                            linepath.lineTo(0f + blockRealWidth, 0f + startMove);
                        }
                        localCanvas.drawPath(linepath, paint);
                    } catch (Exception ex) {
                        System.out.println("重绘线、线框至图片异常，原因：" + ex.toString());
                    }
                }
                //绘制条码、二维码、图片
                if (helper.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.image) {
                    Paint paint = new Paint();//图片画笔
                    paint.setStrokeWidth(1);
                    paint.setAntiAlias(true);
                    paint.setStyle(Paint.Style.FILL);
                    if (helper.getBitmap() != null) {
                        // The helper's bitmap is copied and only the copy is recycled in finally,
                        // so the helper keeps its own bitmap.
                        Bitmap copyBitmap = helper.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
                        if (copyBitmap != null) {
                            try {
                                //绘制图片
                                Matrix matrix = new Matrix();
                                // The image is shrunk by imageScaleMultiple and centred. For
                                // example, a 200 x 100 image with multiple 2 in a 120 x 80 block
                                // is drawn at 100 x 50, offset by dx 10 and dy 15.
                                matrix.postScale(1 / helper.getImageScaleMultiple(), 1 / helper.getImageScaleMultiple()); //长和宽放大缩小的比例
                                float dx = (blockRealWidth - copyBitmap.getWidth() / helper.getImageScaleMultiple()) / 2;//水平居中
                                float dy = (blockRealHeight - copyBitmap.getHeight() / helper.getImageScaleMultiple()) / 2;//垂直居中
                                matrix.postTranslate(dx, dy);
                                localCanvas.drawBitmap(copyBitmap, matrix, paint);
                                matrix.postTranslate(-dx, -dy);
                            } catch (Exception ex) {
                                System.out.println("重写图像至图片异常，原因：" + ex.toString());
                                // An image that fails to draw, or is missing, skips the block
                                // entirely, unlike text, which still gets composited.
                                continue;
                            } finally {
                                if (!copyBitmap.isRecycled()) {
                                    copyBitmap.recycle();
                                }
                            }
                        } else {
                            continue;
                        }
                    } else {
                        continue;
                    }
                }
                //打印纸合并
                Matrix matrix = new Matrix();
                // Applies the block's own rotation about its centre. The result is sized to the
                // rotated bounds, so its width and height can differ from localBitmap's.
                matrix.setRotate(blockRotate, (float) localBitmap.getWidth() / 2, (float) localBitmap.getHeight() / 2);
                Bitmap mbitmapBlock = Bitmap.createBitmap(localBitmap, 0, 0, localBitmap.getWidth(), localBitmap.getHeight(), matrix, false);
                Rect rectOrg = new Rect(0, 0, contentWidth, contentHeight);
                Rect rectLayer = new Rect(left, top, left + mbitmapBlock.getWidth(), top + mbitmapBlock.getHeight());
                // rectFinal is in page coordinates. Subtracting left and top below turns it into a
                // crop offset inside the rotated block bitmap, and an empty result drops the
                // block.
                Rect rectFinal = ixvodorPrinterManager.getNewBlockRect(rectOrg, rectLayer);
                if (!rectFinal.isEmpty()) {//图层与纸张存在交集
                    // Any exception outside the inner try blocks, for example from this crop,
                    // reaches the outer catch and makes the whole call return null.
                    Bitmap blockFinalBitmap = Bitmap.createBitmap(mbitmapBlock, rectFinal.left - left, rectFinal.top - top, rectFinal.width(), rectFinal.height(), null, false);
                    if (!mbitmapBlock.isRecycled()) {//释放内存
                        mbitmapBlock.recycle();
                    }
                    mbitmapBlock = blockFinalBitmap;
                } else {
                    if (!mbitmapBlock.isRecycled()) {//释放内存
                        mbitmapBlock.recycle();
                    }
                    continue;
                }
                //按打印方向旋转图层位图
                Bitmap bitmap180Degrees = null;
                Matrix matrixPag = new Matrix();
                // The cropped block is turned by the same quarter turns as the page, so its
                // orientation matches bitmap1.
                matrixPag.setRotate(direction * 90, (float) mbitmapBlock.getWidth() / 2, (float) mbitmapBlock.getHeight() / 2);
                bitmap180Degrees = Bitmap.createBitmap(mbitmapBlock, 0, 0, mbitmapBlock.getWidth(), mbitmapBlock.getHeight(), matrixPag, false);
                //各打印方向下图层的绘制位置
                int[] drawPosition0Degrees = new int[]{Math.max(left, 0), Math.max(top, 0)};
                int deTop = contentHeight - Math.max(top, 0) - rectFinal.height();
                int deLeft = contentWidth - Math.max(left, 0) - rectFinal.width();
                int[] drawPosition90Degrees = new int[]{Math.max(top, 0), deLeft};
                int[] drawPosition180Degrees = new int[]{deLeft, deTop};
                int[] drawPosition270Degrees = new int[]{deTop, Math.max(left, 0)};

                Point tempPoint = new Point(0, 0);
                // Maps the crop's corner into the rotated page. A clockwise quarter turn sends (x,
                // y) to (height - y, x), so direction 1 gives (deTop, left). Direction 2 gives
                // (deLeft, deTop) and direction 3 gives (top, deLeft).
                switch (direction) {
                    case 1:
                        tempPoint.x = drawPosition270Degrees[0];
                        tempPoint.y = drawPosition270Degrees[1];
                        break;
                    case 2:
                        tempPoint.x = drawPosition180Degrees[0];
                        tempPoint.y = drawPosition180Degrees[1];
                        break;
                    case 3:
                        tempPoint.x = drawPosition90Degrees[0];
                        tempPoint.y = drawPosition90Degrees[1];
                        break;
                    default:
                        tempPoint.x = drawPosition0Degrees[0];
                        tempPoint.y = drawPosition0Degrees[1];
                        break;
                }
                if (tempPoint.x < 0) {//宽度越界时取正值
                    tempPoint.x = 0;
                }
                if (tempPoint.y < 0) {//高度越界时取正值
                    tempPoint.y = 0;
                }
                mcanvasPaging.drawBitmap(bitmap180Degrees, tempPoint.x, tempPoint.y, null);

                //调试模式保存图层图片
                ixvodorPrinterManager.getInstance().saveDebugImage(bitmap180Degrees, "block_" + (blindex + 1));
                if (!bitmap180Degrees.isRecycled()) {//优先释放内存
                    bitmap180Degrees.recycle();
                }
            }
            /*====================================图层图片处理结束====================================*/
            Bitmap marginBitmap = Bitmap.createBitmap(maxWidth, bitmap1.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas localmCanvas = new Canvas(marginBitmap);
            localmCanvas.drawColor(Color.TRANSPARENT);
            localmCanvas.setDrawFilter(paintFlagsDrawFilter);
            //判断图像尺寸
            int marginLeft = (marginBitmap.getWidth() - bitmap1.getWidth()) / 2;
            if (marginLeft >= 0) {
                localmCanvas.drawBitmap(bitmap1, marginLeft, 0, null);
            } else {//头纸宽度大于打印纸宽
                // For a page wider than the head, |marginLeft| columns are trimmed from each side
                // and the rest is drawn into the full strip width. For example, a 400-wide page on
                // a 384-dot head copies columns 8 to 392 at 1:1.
                Rect src = new Rect(Math.abs(marginLeft), 0, bitmap1.getWidth() - Math.abs(marginLeft), marginBitmap.getHeight());
                Rect dst = new Rect(0, 0, marginBitmap.getWidth(), marginBitmap.getHeight());
                localmCanvas.drawBitmap(bitmap1, src, dst, null);
            }
            if (!bitmap1.isRecycled()) {//优先释放内存
                bitmap1.recycle();
            }
            bitmaps.add(marginBitmap);
            //该处bitmaps为纸内容切分集合，因当前方法指定宽度无法大于纸张宽度，bitmaps切分至一个集合为宜
            for (int intbit = 0; intbit < bitmaps.size(); intbit++) {
                Bitmap item = bitmaps.get(intbit);
                ixvodorPrinterManager.getInstance().saveDebugImage(item, "label_" + (intbit + 1));
                int pWidth = Math.min(item.getWidth(), maxWidth);
                int pHeight = Math.min(item.getHeight(), pageHeight);
                // Bytes per row, rounded up to whole bytes. For example, 384 dots gives 48 bytes.
                int controlByte = (pWidth / 8) + ((pWidth % 8) > 0 ? 1 : 0);
                // Example: 4096 / 48 = 85 rows per chunk. A 200-row page then needs 200 / 85 = 2
                // full chunks plus one more for the 30-row remainder, giving chunks of 85, 85 and
                // 30 rows.
                int maxBlock = 4 * 1024 / controlByte;//每块最大行数(每块数据不超过4K字节)
                int circulation = pHeight / maxBlock;
                if (pHeight % maxBlock > 0) {
                    circulation++;
                }
                for (int ia = 0; ia < circulation; ia++) {
                    int h = ia == (circulation - 1) ? (pHeight - ia * maxBlock) : maxBlock;//对于最后一块，可能为余数
                    // min is the chunk's first row in the strip and is stored as its top offset.
                    int min = ia * maxBlock;
                    //生成小块
                    Bitmap blockItem = Bitmap.createBitmap(item, 0, min, pWidth, h);
                    // The buffer starts all zeros, so any byte never written stays blank.
                    byte[] bArray = new byte[controlByte * h];
                    //取出灰度数据(0为黑色，255为白色)
                    int[] pixels = new int[pWidth * h];
                    blockItem.getPixels(pixels, 0, pWidth, 0, 0, pWidth, blockItem.getHeight());
                    // Each colour channel at or above this threshold becomes 255, and anything
                    // below becomes 0.
                    int part = ixvodorPrinterManager.defaultBufferSize;
                    //算法处理二值法分析
                    int glayIndex = 0;
                    for (int ib = 0; ib < h; ib++) {
                        StringBuilder base = new StringBuilder();//完整字节字节进制转换
                        for (int ic = 0; ic < pWidth; ic++) {
                            glayIndex = ic + ib * pWidth;
                            if (glayIndex > pixels.length) {
                                break;
                            }
                            int pixel = pixels[glayIndex];
                            // The arithmetic shift sign-extends the top byte, but shifting it back
                            // left by 24 restores the same top byte, so the alpha survives the
                            // round trip.
                            int alpha = (0xFFFFFFFF & pixel) >> 24;//透明度
                            int red = (0x00FF0000 & pixel) >> 16;
                            red = red >= part ? 255 : 0;
                            int green = (0x0000FF00 & pixel) >> 8;
                            green = green >= part ? 255 : 0;
                            int blue = (0x000000FF & pixel);
                            blue = blue >= part ? 255 : 0;
                            alpha = alpha << 24;//透明
                            red = red << 16;
                            green = green << 8;
                            pixel = alpha | red | green | blue;//组装新像素
                            // Only a rebuilt pixel that is exactly all ones (opaque, every channel
                            // above the threshold) or exactly all zeros yields a blank dot. Any
                            // other combination, including partial alpha, prints as 1.
                            if ((pixel == 0xFFFFFFFF) || (pixel == 0x00000000)) {//白色与透明，都处理为白色
                                base.append("0");//纯白色和透明，取0
                            } else {
                                base.append("1");//黑色，取1
                            }
                            // At the end of a row, a partial byte is padded on the right with
                            // blank bits, so every row fills exactly controlByte bytes.
                            if (ic == (pWidth - 1) && base.length() < 8) {//针对最后一位不足8位时，补0
                                int bexit = 8 - base.length();
                                for (int ix = 0; ix < bexit; ix++) {
                                    base.append("0");
                                }
                            }
                            if (base.length() == 8) {//已组装1字节
                                byte bv = (byte) (Integer.parseInt(base.toString(), 2) & 0xFF);
                                // This evaluates to ic / 8 for the last bit of a byte plus the row
                                // offset. For example, ic = 7 gives ((14 / 8 * 8) + 1) / 8 - 1 =
                                // 0, and ic = 15 gives 1.
                                int byteIndex = ((ic + 7) / 8 * 8 + 1) / 8 - 1 + controlByte * ib;
                                bArray[byteIndex] = bv;
                                //CS18每两个字节交换顺序
                                if ((byteIndex + 1) % 2 == 0) {
                                    byte btemp = bArray[byteIndex - 1];
                                    bArray[byteIndex - 1] = bv;
                                    bArray[byteIndex] = btemp;
                                }
                                base = new StringBuilder();
                            }
                        }
                    }
                    //生成打印数据块
                    ixvodorPrinterByteArrayHelper item18 = new ixvodorPrinterByteArrayHelper();
                    item18.setWidth(pWidth);
                    item18.setHeight(h);
                    item18.setLeft(0);
                    item18.setTop(min);
                    // Each chunk is compressed on its own, so the receiver can decompress them
                    // independently using the stored width, height and top.
                    item18.setByteArray(LZOUtil.lzo1xCompress(bArray));
                    mlstWP1ByteArrayHelper.add(item18);
                    if (!blockItem.isRecycled()) {//优先释放内存
                        blockItem.recycle();
                    }
                }
                if (!item.isRecycled()) {//优先释放内存
                    item.recycle();
                }
            }
            bitmaps.clear();

            // The caller's background bitmap is consumed. It is recycled and cleared on the model,
            // so a second call with the same model draws no background.
            if (model.getBackground() != null && !model.getBackground().isRecycled()) {
                model.getBackground().recycle();
                model.setBackground(null);
            }
            if (!marginBitmap.isRecycled()) {
                marginBitmap.recycle();
            }
        } catch (Exception ex) {
            // A failure here discards every chunk built so far, and the caller gets null instead
            // of a partial list.
            System.out.println("生成块点阵内容异常，原因：" + ex.toString());
            return null;
        }
        return mlstWP1ByteArrayHelper;
    }
}
