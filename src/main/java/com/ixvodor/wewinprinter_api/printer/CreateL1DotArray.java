/*
 * Renders one label, given as block descriptions and an optional background bitmap, into a
 * monochrome dot array for the print head, returned as a list of LZO-compressed row bands.
 * getDotArrayFromPixelsForL1 sizes a label canvas from the scale factors, then draws each block
 * (text, line, rectangle outline or image) on its own scaled bitmap. Each block bitmap is rotated
 * by its own angle, clipped to the label in the unrotated frame, then rotated by the label
 * rotation and copied to the matching spot on the rotated canvas. The canvas is centred on a
 * bitmap as wide as the print head and cut into bands, and each pixel is thresholded to one bit.
 * The static scale_y field is overwritten on every call and shared by every caller, and the
 * label's background bitmap is recycled and cleared once conversion succeeds.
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

public class CreateL1DotArray {
    /**
     * Lazily created shared instance; volatile lets the double-checked lock below publish it
     * safely to other threads.
     */
    private static volatile CreateL1DotArray INSTANCE;
    /**
     * Static and shared by all callers; each call to getDotArrayFromPixelsForL1 overwrites it with
     * that call's scaleY.
     */
    public static float scale_y = 1;

    /**
     * Double-checked locking: the unsynchronized check avoids locking once the instance exists,
     * and the second check inside the lock stops two threads from each creating one.
     */
    public static CreateL1DotArray getInstance(){
        if(INSTANCE == null){
            synchronized (CreateL1DotArray.class){
                if (INSTANCE == null)
                    INSTANCE = new CreateL1DotArray();
            }
        }
        return INSTANCE;
    }

    /**
     * rotate counts quarter turns (0 to 3) applied to the whole label, and printDotLength is the
     * head width in bytes. Returns one helper per row band, or null if any step throws.
     */
    public ArrayList<ixvodorPrinterByteArrayHelper> getDotArrayFromPixelsForL1(ixvodorPrinterLabelParamHelper labelParamHelper, int widthPx, int heightPx, int rotate,
                                                                             float scaleX, float scaleY, int printDotLength){
        try{
            CreateL1DotArray.scale_y = scaleY;
            ArrayList<ixvodorPrinterByteArrayHelper> returnDots = new ArrayList<>();
            ArrayList<Bitmap> dotArrayBitmap = new ArrayList<>();
            // The final bitmap is exactly as wide as the head in dots, e.g. printDotLength 48
            // gives 384 dots.
            int bitmapWidth = printDotLength*8, bitmapHeight;
            // For quarter turns 1 and 3 the canvas is built in the unrotated frame and then
            // turned. The scaled label height becomes widthPx after rounding up to a multiple of
            // 8, because it turns into the printed width once rotated.
            if(rotate == 1 || rotate == 3){
                bitmapHeight = ixvodorPrinterManager.MathFloat(widthPx * scaleY);
                int newBmpWidth = ixvodorPrinterManager.MathFloat(heightPx * scaleX);
                // Rounds up to a whole byte with a minimum of 8, e.g. 101 becomes 104 and 5
                // becomes 8.
                if (newBmpWidth < 8) newBmpWidth = 8;
                else if(newBmpWidth % 8 > 0){
                    newBmpWidth += 8 - (newBmpWidth % 8);
                }
                // After this swap widthPx and heightPx describe the unrotated frame, which the
                // block clipping and position mapping below rely on.
                heightPx = newBmpWidth;
                widthPx = bitmapHeight;
            }else{
                int newBmpWidth = ixvodorPrinterManager.MathFloat(widthPx * scaleX);
                if (newBmpWidth < 8) newBmpWidth = 8;
                else if(newBmpWidth % 8 > 0){
                    newBmpWidth += 8 - (newBmpWidth % 8);
                }
                bitmapHeight = ixvodorPrinterManager.MathFloat(heightPx * scaleY);
                widthPx = newBmpWidth;
                heightPx = bitmapHeight;
            }
            // Clears no paint flags and sets anti-aliasing and bitmap filtering on every draw made
            // through a canvas carrying this filter.
            PaintFlagsDrawFilter paintFlagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
                    | Paint.FILTER_BITMAP_FLAG);
            // 首先绘制原图类型（为位图时绘制背景图片）
            Bitmap resultBitmap;
            Bitmap bitmapScale;
            // A background is stretched to the unrotated frame; otherwise a blank ARGB canvas of
            // the same size is made.
            if (labelParamHelper.getBackground() != null)
                bitmapScale = Bitmap.createScaledBitmap(labelParamHelper.getBackground(),widthPx,heightPx,false);
            else
                bitmapScale = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888);
            Matrix matrix = new Matrix();
            // Turning about the centre by rotate*90 degrees swaps width and height for quarter
            // turns 1 and 3. For rotate 1 the result is heightPx wide and widthPx tall, so its
            // height matches bitmapHeight.
            matrix.setRotate(rotate*90, bitmapScale.getWidth()/2f, bitmapScale.getHeight()/2f);
            resultBitmap = Bitmap.createBitmap(bitmapScale, 0, 0, bitmapScale.getWidth(), bitmapScale.getHeight(), matrix, false);
            // Canvas needs a mutable bitmap, and createBitmap with a matrix may return an
            // immutable one.
            if (!resultBitmap.isMutable()) {
                resultBitmap = resultBitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
            Canvas canvas = new Canvas(resultBitmap);
            //根据是否有背景确定画笔背景透明度
            if (labelParamHelper.getBackground() == null)
                canvas.drawColor(Color.WHITE);
            else
                canvas.drawColor(Color.TRANSPARENT);
            canvas.setDrawFilter(paintFlagsDrawFilter);
            // Each block is drawn independently on its own temporary bitmap, then composited onto
            // canvas in list order, so later blocks paint over earlier ones.
            for (int i = 0; i < labelParamHelper.getBlockParamList().size(); i++) {
                ixvodorPrinterBlockParamHelper blockParamHelper = labelParamHelper.getBlockParamList().get(i);
                //写入基本数据
                Paint drawPaint = blockParamHelper.getPaint();
                // Java's % keeps the sign, so -90 stays -90 here. The combined angle below is
                // brought into 0 to 359, so that block is scaled like 270.
                float blockRotate = blockParamHelper.getRotation() % 360;
                // blockWidth and blockHeight are unscaled label units. The block bitmap is sized
                // from them and the canvas scale then maps drawing into it.
                float blockWidth = blockParamHelper.getWidth(), blockHeight = blockParamHelper.getHeight();
                float blockLeft = blockParamHelper.getLeft(), blockTop = blockParamHelper.getTop();
                if (blockParamHelper.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.text) {
                    String[] blockTextParams = blockParamHelper.getBlockTextParamList();
                    //获得文本最大宽度
                    if (blockTextParams == null) continue;
                    // The width of a text block grows to its widest line, so text longer than the
                    // stored width is not cut off.
                    for (String textParam : blockTextParams) {
                        float[] wh = ixvodorPrinterManager.getPaintMeasureTextSize(textParam, blockParamHelper.isVerticalText(), drawPaint);
                        blockWidth = Math.max(blockWidth, wh[0]);
                    }
                }
                int new_blockWidth = ixvodorPrinterManager.MathFloat(blockWidth);
                int new_blockHeight = ixvodorPrinterManager.MathFloat(blockHeight);
                int ixvodor_curLeft = ixvodorPrinterManager.MathFloat(blockLeft);
                int ixvodor_curTop = ixvodorPrinterManager.MathFloat(blockTop);
                // Block offsets live in the unrotated frame, whose axes carry scaleY and scaleX
                // for quarter turns 1 and 3 and scaleX and scaleY otherwise, matching how widthPx
                // and heightPx were scaled above.
                if (rotate == 1 || rotate == 3){
                    ixvodor_curLeft = ixvodorPrinterManager.MathFloat(ixvodor_curLeft * scaleY);
                    ixvodor_curTop = ixvodorPrinterManager.MathFloat(ixvodor_curTop * scaleX);
                }else{
                    ixvodor_curLeft = ixvodorPrinterManager.MathFloat(ixvodor_curLeft * scaleX);
                    ixvodor_curTop = ixvodorPrinterManager.MathFloat(ixvodor_curTop * scaleY);
                }
                // Example: rotate 1 and a block rotation of -90 gives (90 - 90) % 360 = 0, and
                // rotate 3 with 180 gives 450 % 360 = 90.
                float allRotate = ((rotate * 90 + blockRotate) % 360 + 360) % 360;
                //写入元素数据到位图
                Bitmap tempBitmap, rotaBitmap;
                Canvas tempCanvas;
                Canvas blockCanvas;
                Paint.FontMetrics mFontMetrics;
                // 按总旋转角度计算缩放后的位图尺寸
                int paintScaleBitmapWidth;
                int paintScaleBitmapHeight;
                // When the combined turn is sideways the block's width lies along the label's
                // scaleY axis, so the factors are swapped.
                if (allRotate == 90 || allRotate == 270) {
                    paintScaleBitmapWidth = ixvodorPrinterManager.MathFloat(new_blockWidth * scaleY);
                    paintScaleBitmapHeight = ixvodorPrinterManager.MathFloat(new_blockHeight * scaleX);
                } else {
                    paintScaleBitmapWidth = ixvodorPrinterManager.MathFloat(new_blockWidth * scaleX);
                    paintScaleBitmapHeight = ixvodorPrinterManager.MathFloat(new_blockHeight * scaleY);
                }
                //判断位图尺寸是否为空，为空则不处理
                if (paintScaleBitmapWidth <= 0 || paintScaleBitmapHeight <= 0) continue;
                tempBitmap = Bitmap.createBitmap(paintScaleBitmapWidth, paintScaleBitmapHeight, Bitmap.Config.ARGB_8888);
                blockCanvas = new Canvas(tempBitmap);
                blockCanvas.drawColor(Color.TRANSPARENT); //背景色透明
                //按比例缩放元素尺寸
                if (allRotate == 90 || allRotate == 270) 
                    blockCanvas.scale(scaleY, scaleX);
                else
                    blockCanvas.scale(scaleX, scaleY);
                //设置画布画笔相关
                if (blockParamHelper.getViewType() != ixvodorPrinterBlockParamHelper.ViewTypeEnum.text)
                    blockCanvas.setDrawFilter(paintFlagsDrawFilter);
                //开始绘制上述尺寸的位图
                //绘制文字元素
                if (blockParamHelper.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.text) {
                    // A failure while drawing text is printed and swallowed, so the block is still
                    // placed with whatever was drawn before the failure.
                    try {
                        //绘制文字位图，预处理
                        if (blockParamHelper.getBlockTextParamList() == null) continue;
                        // Text is drawn without anti-aliasing or dithering, and text blocks skip
                        // the canvas draw filter, keeping glyph edges hard for 1-bit thresholding.
                        drawPaint.setAntiAlias(false);  //关闭抗锯齿
                        drawPaint.setDither(false);     //关闭抖动
                        mFontMetrics = drawPaint.getFontMetrics();
                        float textHeight = ixvodorPrinterManager.getPaintMeasureTextSize(blockParamHelper.getBlockTextParamList()[0],
                                blockParamHelper.isVerticalText(), drawPaint)[1];
                        // Number of rows is block height over one line height, kept between 1 and
                        // the number of stored lines. Example: height 60 and text height 19 gives
                        // round(3.16) = 3, cut to 2 if only two lines are stored.
                        int lineCount = Math.round(new_blockHeight / textHeight);
                        if (lineCount < 1) lineCount = 1;
                        if (lineCount > blockParamHelper.getBlockTextParamList().length)
                            lineCount = blockParamHelper.getBlockTextParamList().length;
                        // Integer division; each row gets an equal band, e.g. 60 / 2 = 30, and any
                        // remainder is left blank at the bottom.
                        int textGapHeight = new_blockHeight / lineCount;
                        tempCanvas = blockCanvas;
                        //开始逐行绘制
                        Rect rect = new Rect(0, 0, new_blockWidth, textGapHeight);
                        // Ascent is negative in Android font metrics, so subtracting half of
                        // ascent + descent puts the glyphs' vertical centre on the middle of the
                        // row.
                        float baseLineY = rect.height() / 2f - (mFontMetrics.ascent + mFontMetrics.descent) / 2f;
                        // drawX and drawY persist across rows. drawY advances one row height per
                        // line, and drawX keeps whatever the last horizontal alignment set.
                        float drawX = 0, drawY = 0;
                        for (int line = 0; line < lineCount; line++) {
                            String text = blockParamHelper.getBlockTextParamList()[line];
                            if (text == null) continue;
                            // Vertical text draws one character at a time down a canvas turned -90
                            // degrees. Non-left alignment is applied as an offset tempX with the
                            // paint forced to LEFT, then the original alignment is restored.
                            if (blockParamHelper.isVerticalText()) {
                                float tempX = 0;
                                //文本对齐方式
                                Paint.Align originPaintAlign = blockParamHelper.getPaintTextAlign();
                                if (originPaintAlign != Paint.Align.LEFT) {
                                    drawPaint.setTextAlign(Paint.Align.LEFT);
                                    if (originPaintAlign == Paint.Align.CENTER)
                                        tempX = (new_blockWidth - ixvodorPrinterManager.getPaintMeasureTextSize(text, blockParamHelper.isVerticalText(), drawPaint)[0]) / 2f;
                                    else
                                        tempX = new_blockWidth - ixvodorPrinterManager.getPaintMeasureTextSize(text, blockParamHelper.isVerticalText(), drawPaint)[0];
                                }
                                // save and restore bracket the rotation and translation so the
                                // next row starts from the unrotated block canvas.
                                tempCanvas.save();
                                tempCanvas.rotate(-90, drawX, drawY);
                                tempCanvas.translate(-rect.height(), tempX);
                                float tempY = 0;
                                //逐个字符加入竖图
                                for (int i_c = 0; i_c < text.length(); i_c++) {
                                    char c = text.charAt(i_c);
                                    // Per-character measure; index 0 is the advance down the
                                    // column and index 1 the extent across it, as used by the
                                    // baseline, underline and tempY below.
                                    float[] charWH = ixvodorPrinterManager.getPaintMeasureFontSize(c, blockParamHelper.isVerticalText(), drawPaint);
                                    float textCharCenter = charWH[0] / 2;
                                    // Recomputed per character so each glyph is centred in its own
                                    // slot instead of using the row-wide baseline.
                                    baseLineY = textCharCenter - (mFontMetrics.ascent + mFontMetrics.descent) / 2f;
                                    tempCanvas.drawText(String.valueOf(c), drawX, drawY + tempY + baseLineY, drawPaint);

                                    // 如果是下划线，需要绘制
                                    if (blockParamHelper.getPaintTextUnderLine()) {
                                        Paint uline = new Paint();
                                        uline.setStrokeWidth(2);
                                        // For a block rotated exactly 180 degrees the underline
                                        // endpoints are swapped; the drawn segment covers the same
                                        // span either way.
                                        float endX = (blockRotate == (float) 180) ? drawX : drawX + charWH[1];
                                        float startX = (blockRotate == (float) 180) ? drawX + charWH[1] : drawX;
                                        tempCanvas.drawLine(startX, drawY + tempY + charWH[0] - 2, endX, drawY + tempY + charWH[0] - 2, uline);
                                    }

                                    // Moves the next character down by this character's measured
                                    // advance.
                                    tempY += charWH[0];
                                }
                                tempCanvas.restore();
                                drawPaint.setTextAlign(originPaintAlign);
                            } else {
                                // For skewed text the slant over one row height, row height times
                                // tan of the absolute skew, is taken off the centre and right
                                // anchor points.
                                float tempScewX = 0f;
                                //获取skew数据
                                if (drawPaint.getTextSkewX() == 0)
                                    tempScewX = 0;
                                else
                                    tempScewX = rect.height() * (float) Math.tan(Math.abs(drawPaint.getTextSkewX()));
                                // drawX is the anchor point for the paint's alignment: 0 for left,
                                // mid-block for centre, the right edge for right, each pulled in
                                // by the skew allowance.
                                switch (blockParamHelper.getPaintTextAlign()) {
                                    case LEFT:
                                        drawX = 0;
                                        break;
                                    case CENTER:
                                        drawX = new_blockWidth / 2f - tempScewX / 2f;
                                        break;
                                    case RIGHT:
                                        drawX = new_blockWidth - tempScewX;
                                        break;
                                }
                                // Every row uses the same baseline offset, shifted down by drawY,
                                // the running sum of earlier row heights.
                                tempCanvas.drawText(text, drawX, drawY + baseLineY, drawPaint);
                                if (blockParamHelper.getPaintTextUnderLine()) {
                                    Paint uline = new Paint();
                                    uline.setStrokeWidth(2);
                                    // The underline sits 2 pixels above the bottom of the current
                                    // row.
                                    float hd = (float) rect.height() + drawY - 2;
                                    float startX = 0; // 下划线起点
                                    // The start is moved left by the full or half measured width
                                    // for right or centre alignment, so the line spans the text
                                    // drawn from the anchor drawX.
                                    switch (blockParamHelper.getPaintTextAlign()) {
                                        case LEFT:
                                            startX = drawX;
                                            break;
                                        case CENTER:
                                            startX = drawX - drawPaint.measureText(text) / 2f;
                                            break;
                                        case RIGHT:
                                            startX = drawX - drawPaint.measureText(text);
                                            break;
                                    }
                                    tempCanvas.drawLine(startX, hd, startX + drawPaint.measureText(text), hd, uline);
                                }
                            }
                            // Advances to the next row even when the text was drawn vertically.
                            drawY += rect.height();
                        }
                    }   catch (Exception ee) {
                        System.out.println("重写文本至图片异常，原因：" + ee.toString());
                    }
                }
                //绘制线型、线框元素
                if (blockParamHelper.getViewType().toString().endsWith("line")) {
                    // Matches every view type whose name ends in "line", which covers
                    // rectangle_line and any plain line type. Failures are printed and the block
                    // is still placed.
                    try {
                        Paint linePaint = new Paint();
                        linePaint.setStrokeWidth(blockParamHelper.getLineWidth()); //笔尖
                        linePaint.setAntiAlias(true); // 抗锯齿
                        linePaint.setStyle(Paint.Style.STROKE);
                        // The stroke is centred on the path, so offsetting the path by half the
                        // line width keeps the whole stroke inside the block bitmap.
                        float halfLineWith = blockParamHelper.getLineWidth() / 2.0f;
                        Path linePath = new Path();
                        if (blockParamHelper.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.rectangle_line) {
                            // The right edge uses the unrounded blockWidth less half the stroke.
                            // The bottom works out to blockHeight less half the stroke, keeping
                            // the far sides of the outline inside the bitmap.
                            int radius_width = ixvodorPrinterManager.MathFloat(blockWidth + 0.0f - halfLineWith);
                            int radius_height = ixvodorPrinterManager.MathFloat(blockHeight + halfLineWith - halfLineWith * 2);
                            linePath.moveTo(0.0f, halfLineWith);
                            linePath.lineTo(radius_width, halfLineWith);
                            linePath.lineTo(radius_width, radius_height);
                            linePath.lineTo(halfLineWith, radius_height);
                            linePath.lineTo(halfLineWith, halfLineWith);
                        } else {
                            // Any other line type is one horizontal stroke across the block width,
                            // half a stroke below the top edge.
                            linePath.moveTo(0.0f, halfLineWith);
                            linePath.lineTo(new_blockWidth + 0.0f, halfLineWith);
                        }
                        blockCanvas.drawPath(linePath, linePaint);
                    }   catch (Exception ee) {
                        System.out.println("重绘线、线框至图片异常，原因：" + ee.toString());
                    }
                }
                //绘制图片元素
                if (blockParamHelper.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.image) {
                    Paint pen = new Paint();
                    pen.setStrokeWidth(1);
                    pen.setAntiAlias(true);
                    pen.setStyle(Paint.Style.FILL);
                    // An image block with no bitmap, or whose copy fails, is skipped before being
                    // placed.
                    if (blockParamHelper.getBitmap() == null) continue;
                    // Draws from a mutable copy so the caller's bitmap is not touched; the copy is
                    // recycled in the finally block.
                    Bitmap bitmap = blockParamHelper.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
                    if (bitmap == null) continue;
                    try {
                        Matrix tempMatrix = new Matrix();
                        // Shrinks the image by the block's scale multiple, then centres it.
                        // Example: a 200-wide bitmap with multiple 2 in a 150-wide block gives x =
                        // (150 - 100) / 2 = 25.
                        tempMatrix.postScale(1f / blockParamHelper.getImageScaleMultiple(), 1f / blockParamHelper.getImageScaleMultiple());
                        float x = (new_blockWidth - bitmap.getWidth() / blockParamHelper.getImageScaleMultiple()) / 2;
                        float y = (new_blockHeight - bitmap.getHeight() / blockParamHelper.getImageScaleMultiple()) / 2;
                        tempMatrix.postTranslate(x, y);
                        blockCanvas.drawBitmap(bitmap, tempMatrix, pen);
                        tempMatrix.postTranslate(-x, -y);
                    } catch (Exception ee) {
                        System.out.println("重写图像至图片异常，原因：" + ee.toString());
                        continue;
                    } finally {
                        if (! bitmap.isRecycled())
                            bitmap.recycle();
                    }
                }
                //将上述元素旋转（该元素）
                {
                    // Applies only the block's own rotation around the centre of the block bitmap;
                    // the label rotation is applied after clipping.
                    Matrix tempMatrix = new Matrix();
                    tempMatrix.setRotate(blockRotate, tempBitmap.getWidth()/2f, tempBitmap.getHeight()/2f);
                    rotaBitmap = Bitmap.createBitmap(tempBitmap, 0, 0, tempBitmap.getWidth(), tempBitmap.getHeight(), tempMatrix, false);
                }
                //获取画布和位图的交集，避免溢出
                {
                    // Clipping is done in the unrotated frame (widthPx by heightPx), where block
                    // offsets are defined, and an empty result drops the block.
                    Rect parentRect = new Rect(0, 0, widthPx, heightPx);
                    Rect sonRect = new Rect(ixvodor_curLeft, ixvodor_curTop, ixvodor_curLeft + rotaBitmap.getWidth(), ixvodor_curTop + rotaBitmap.getHeight());
                    Rect soltRect = ixvodorPrinterManager.getNewBlockRect(parentRect, sonRect);
                    if (soltRect.isEmpty()) {
                        if (! rotaBitmap.isRecycled())
                            rotaBitmap.recycle();
                        continue;
                    }
                    // Cuts the visible part out of the rotated block, offset by how far the clip
                    // begins inside the block, so parts hanging off the label are discarded.
                    Bitmap tempFinalBitmap = Bitmap.createBitmap(rotaBitmap,
                            soltRect.left - ixvodor_curLeft, soltRect.top - ixvodor_curTop,
                            soltRect.width(), soltRect.height(),null, false);
                    //回收位图
                    if (! rotaBitmap.isRecycled())
                        rotaBitmap.recycle();
                    Matrix tempMatrix = new Matrix();
                    // Turns the clipped piece by the label rotation so it matches the orientation
                    // of the rotated canvas.
                    tempMatrix.setRotate(rotate * 90, tempFinalBitmap.getWidth() / 2f, tempFinalBitmap.getHeight() / 2f);
                    rotaBitmap = Bitmap.createBitmap(tempFinalBitmap, 0, 0, tempFinalBitmap.getWidth(), tempFinalBitmap.getHeight(), tempMatrix, false);
                    //处理rotate后坐标
                    int[] pos0 = new int[]{Math.max(ixvodor_curLeft, 0), Math.max(ixvodor_curTop, 0)};
                    // Maps the clip's top-left corner into the rotated canvas for each quarter
                    // turn. Example for rotate 1: x = heightPx - top - clipHeight and y = left,
                    // the corner after a 90 degree turn.
                    int[] pos270 = new int[]{Math.max(ixvodor_curTop, 0), widthPx - Math.max(ixvodor_curLeft, 0) - soltRect.width()};
                    int[] pos180 = new int[]{widthPx - Math.max(ixvodor_curLeft, 0) - soltRect.width(), heightPx - Math.max(ixvodor_curTop, 0) - soltRect.height()};
                    int[] pos90 = new int[]{heightPx - Math.max(ixvodor_curTop, 0) - soltRect.height(),Math.max(ixvodor_curLeft, 0)};
                    Point rotaPoint = new Point(0,0);
                    switch (rotate) {
                        case 1:rotaPoint.x = pos90[0];rotaPoint.y = pos90[1];break;
                        case 2:rotaPoint.x = pos180[0];rotaPoint.y = pos180[1];break;
                        case 3:rotaPoint.x = pos270[0];rotaPoint.y = pos270[1];break;
                        default:rotaPoint.x = pos0[0];rotaPoint.y = pos0[1];
                    }
                    // Negative positions are clamped to the canvas edge before drawing.
                    if (rotaPoint.x < 0) rotaPoint.x = 0;
                    if (rotaPoint.y < 0) rotaPoint.y = 0;
                    //再次绘制到画布上
                    canvas.drawBitmap(rotaBitmap, rotaPoint.x, rotaPoint.y, null);
                    // 保存每个贴图
                    ixvodorPrinterManager.getInstance().saveDebugImage(rotaBitmap,"block_" + (i+1));
                    //回收位图
                    if (! rotaBitmap.isRecycled())
                        rotaBitmap.recycle();
                }
            }
            //切图完毕，绘制到填充位图
            {
                // Only the width changes here; the height stays that of the rotated canvas, which
                // equals bitmapHeight.
                Bitmap finalBitmap = Bitmap.createBitmap(bitmapWidth, resultBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas finalCanvas = new Canvas(finalBitmap);
                finalCanvas.drawColor(Color.TRANSPARENT);
                finalCanvas.setDrawFilter(paintFlagsDrawFilter);
                // Centres the label on the head. Example: head 384 and label 320 gives 32 pixels
                // each side; label 400 gives -8, so 8 pixels are cut from each side of the source
                // instead.
                int disnum = (finalBitmap.getWidth() - resultBitmap.getWidth()) / 2;
                if (disnum >= 0) {
                    finalCanvas.drawBitmap(resultBitmap, disnum, 0, null);
                } else {
                    disnum = Math.abs(disnum);
                    Rect srcRect = new Rect(disnum, 0, resultBitmap.getWidth() - disnum, finalBitmap.getHeight());
                    finalCanvas.drawBitmap(resultBitmap, srcRect, new Rect(0, 0, finalBitmap.getWidth(), finalBitmap.getHeight()), null);
                }
                if (!resultBitmap.isRecycled())
                    resultBitmap.recycle();
                // Exactly one bitmap is added, so the conversion loop below runs once.
                dotArrayBitmap.add(finalBitmap);
            }
            //自此 dotArrayBitmap生成完毕，开始遍历并逐一转为点阵
            for (int bi = 0; bi < dotArrayBitmap.size(); bi++) {
                //读取图像像素点信息
                Bitmap bmpDotArray = dotArrayBitmap.get(bi);
                //1、 生成指定尺寸图片流
                // 打印调试图片
                ixvodorPrinterManager.getInstance().saveDebugImage(bmpDotArray,"label_" + (bi+1));
                //要打印的位图尺寸
                int fillBitmapWidth = Math.min(bmpDotArray.getWidth(), bitmapWidth);
                // Both limits keep reads inside the final bitmap; the width is a multiple of 8
                // because bitmapWidth is.
                int fillBitmapHeight = Math.min(bmpDotArray.getHeight(), bitmapHeight);
                //每行的字节数
                int rowLength = fillBitmapWidth / 8;
                // Rounds the row size up to whole bytes for widths not divisible by 8.
                if (fillBitmapWidth % 8 > 0) rowLength += 1;
                //源图每次读取的行数
                int tempBitmapReaderHeight = labelParamHelper.getHorizontalDPI() == EnumManageUtils.PrinterDPI.DPI_300
                        || labelParamHelper.getHorizontalDPI() == EnumManageUtils.PrinterDPI.DPI_300_FontArea ? 56 : 85;
                // Rows are read in bands of 56 for the 300 DPI variants and 85 otherwise. Example:
                // 200 rows at 85 gives bands of 85, 85 and 30.
                int maxReaderCount = fillBitmapHeight / tempBitmapReaderHeight;
                if (fillBitmapHeight % tempBitmapReaderHeight > 0) maxReaderCount +=1;
                //源图分批读取
                for (int reader = 0; reader < maxReaderCount; reader++) {
                    //读取源图像需要读取的高度（避免出现越界情况）
                    int readerHeight = (reader == (maxReaderCount -1)) ? fillBitmapHeight - reader * tempBitmapReaderHeight : tempBitmapReaderHeight;
                    //截取本次读取的位图并创建接收字节流载体
                    Bitmap tempBmp = Bitmap.createBitmap(bmpDotArray,
                            0, reader * tempBitmapReaderHeight,
                            fillBitmapWidth, readerHeight);
                    // Each band is packed into its own byte array of rowLength bytes per row, with
                    // no padding between rows.
                    byte[] tempDotArray = new byte[rowLength * readerHeight];
                    int[] tempPixels = new int[tempBmp.getWidth() * tempBmp.getHeight()];
                    tempBmp.getPixels(tempPixels,0,tempBmp.getWidth(),0, 0, tempBmp.getWidth(),tempBmp.getHeight());
                    // Read once per band; the per-channel comparison below uses it as the
                    // threshold.
                    int vDefaultBufferTo = ixvodorPrinterManager.defaultBufferSize;
                    //逐行生成字节流
                    for (int dh = 0; dh < readerHeight; dh++) {
                        StringBuilder sbData = new StringBuilder();
                        for (int dw = 0; dw < tempBmp.getWidth(); dw++) {
                            //定位像素点坐标
                            int locIndex = dh * tempBmp.getWidth() + dw;
                            if (locIndex > tempPixels.length) break;
                            //读取像素点，转0~1
                            int pixel = tempPixels[locIndex];
                            // The signed shift sign-extends alphas of 0x80 and above, but shifting
                            // back left by 24 below restores the original alpha byte.
                            int alpha = (pixel & 0xff000000) >> 24;
                            // Each channel is forced to 0x00 or 0xff by comparing it against
                            // ixvodorPrinterManager.defaultBufferSize.
                            int red = (pixel & 0xff0000) >> 16 >= vDefaultBufferTo ? 0xff : 0x00;
                            int green = (pixel & 0x00ff00) >> 8 >= vDefaultBufferTo ? 0xff : 0x00;
                            int blue = (pixel & 0x0000ff) >= vDefaultBufferTo ? 0xff : 0x00;
                            // Only fully transparent black (0) and opaque white (0xffffffff) after
                            // thresholding give a 0 bit. Opaque black, tinted pixels and any
                            // partly transparent white give 1.
                            pixel = alpha << 24 | (red << 16) | (green << 8) | (blue);
                            if (pixel == 0 || pixel == 0xffffffff) {
                                sbData.append("0");
                            } else {
                                sbData.append("1");
                            }
                            // At the end of a row a partial group of bits is padded with zeros on
                            // the right to a full byte.
                            if (dw == (tempBmp.getWidth() - 1)) {
                                if (sbData.length() < 8) {
                                    int lengthStartData = 8 - sbData.length();
                                    for (int i = 0; i < lengthStartData; i++) {
                                        sbData.append("0");
                                    }
                                }
                            }
                            // Bits accumulate as a text string, first pixel leftmost, so after
                            // parsing in base 2 the leftmost pixel of each group is the most
                            // significant bit.
                            if (sbData.length() == 8) {
                                //写入字节数据
                                int r = Integer.parseInt(sbData.toString(), 2);
                                // j is the 1-based byte index in the row. dw 7 gives (8 + 1) / 8 =
                                // 1, and dw 15 gives (16 + 1) / 8 = 2.
                                int j = ((dw + 7) / 8 * 8 + 1) / 8;
                                tempDotArray[(rowLength * dh + j) - 1] = (byte) (r & 0xFF);
                                // When the running count of bytes in the band is even, the byte
                                // just written trades places with the one before it. Each
                                // consecutive pair is stored reversed, pairs counted across the
                                // whole band, so with an odd rowLength a pair can span two rows.
                                if ((rowLength * dh + j) % 2 == 0) {
                                    // 0 1 <------->  1 0
                                    byte tmp = tempDotArray[(rowLength * dh + j) - 1];
                                    tempDotArray[(rowLength * dh + j) - 1] = tempDotArray[(rowLength * dh + j) - 2];
                                    tempDotArray[(rowLength * dh + j) - 2] = tmp;
                                }
                                sbData = new StringBuilder();
                            }
                        }
                    }
                    //2、 封装字节流并压缩字节流
                    ixvodorPrinterByteArrayHelper arrayHelper = new ixvodorPrinterByteArrayHelper();
                    // Each band carries the full row width, a left of 0 and a top equal to its
                    // first row in the label.
                    arrayHelper.setWidth(fillBitmapWidth);
                    arrayHelper.setHeight(readerHeight);
                    arrayHelper.setLeft(0);
                    arrayHelper.setTop(reader * tempBitmapReaderHeight);
                    // Only the compressed bytes are stored; width and height describe the
                    // uncompressed band.
                    arrayHelper.setByteArray(LZOUtil.lzo1xCompress(tempDotArray));
                    returnDots.add(arrayHelper);
                    if (! tempBmp.isRecycled())
                        tempBmp.recycle();
                }
                // Also frees finalBitmap, since the list holds that same object.
                if (!bmpDotArray.isRecycled()) {
                    bmpDotArray.recycle();
                }
            }
            dotArrayBitmap.clear();
            // The caller's background is recycled and cleared from labelParamHelper, so the helper
            // cannot supply it again after a successful call.
            if (labelParamHelper.getBackground() != null && ! labelParamHelper.getBackground().isRecycled()) {
                labelParamHelper.getBackground().recycle();
                labelParamHelper.setBackground(null);
            }
            // The check matters because resultBitmap was already recycled right after it was
            // composited onto the head-width bitmap.
            if (! resultBitmap.isRecycled())
                resultBitmap.recycle();
            return returnDots;
        }   catch (Exception ee) {
            System.out.println("生成块点阵内容异常，原因：" + ee.toString());
        }
        // Reached only after an exception was caught and printed; callers must handle null.
        return null;
    }
}
