/*
 * Renders a label and its blocks into a printable 1-bit dot image, split into LZO-compressed row
 * packets. getDotArrayFromPixelsForP70S sizes the label from the scale factors and builds a base
 * bitmap turned by 90 degrees per orientation step. It then draws text, line and image blocks each
 * on their own bitmap, rotates and crops them, maps each corner into the turned label and
 * composites it with DARKEN. The result is centred on a bitmap widthBytes * 8 pixels wide and cut
 * into packets of 400 or 600 rows, and each packet goes through pixelsToByteArray and then LZO
 * compression. Calls go through the getInstance singleton; each render overwrites the static
 * scale, changes settings on the blocks' Paint objects and, on success, recycles the label's
 * background bitmap.
 */
package com.ixvodor.wewinprinter_api.printer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import com.ixvodor.wewinprinter_api.ixvodorPrinterBlockParamHelper;
import com.ixvodor.wewinprinter_api.ixvodorPrinterByteArrayHelper;
import com.ixvodor.wewinprinter_api.ixvodorPrinterLabelParamHelper;

import java.util.ArrayList;

import org.minilzo.common.LZOUtil;
import com.ixvodor.IxvodorPrinterLibrary.Enum.EnumManageUtils;

public class CreateP70SDotArray {
    /**
     * Overwritten with ScaleY at the start of every render call, so it is static state shared by
     * all callers and holds the last vertical scale used.
     */
    public static float scale = 1.0f;

    /**
     * The volatile field lets the double-checked locking in getInstance publish one fully built
     * instance to every thread, and the lock is taken only while the field is still null.
     */
    private static volatile CreateP70SDotArray instance = null;
    public static CreateP70SDotArray getInstance()
    {
        if(instance ==null)
        {
            synchronized (CreateP70SDotArray.class){
                if(instance==null)
                {
                    instance=new CreateP70SDotArray();
                }
            }
        }
        return instance;
    }

    /**
     * Packs one packet of ARGB pixels into 1-bit rows of bpLine bytes, reading only columns
     * bitmapLpoint up to bitmapRpoint and leaving all other bytes 0. Columns are gathered 16 at a
     * time as a string of 0 and 1 characters and written out as two bytes.
     */
    private byte[] pixelsToByteArray(int[] pixels, int pixelsHeight, int pixelsWidth, int bpLine, int bitmapLpoint, int bitmapRpoint){
        // The column range is clamped to the bitmap, so a left bound below 0 or a right bound past
        // the width is cut back.
        if (bitmapLpoint < 0){
            bitmapLpoint = 0;
        }
        if (bitmapRpoint > pixelsWidth){
            bitmapRpoint = pixelsWidth;
        }
        byte[] imageByte_temp = new byte[bpLine * pixelsHeight];
        // Threshold read from ixvodorPrinterManager.defaultBufferSize: each colour channel below
        // it becomes 0 and any other value becomes 255.
        int whiteDefaultColorValue = ixvodorPrinterManager.defaultBufferSize;
        for (int y = 0; y < pixelsHeight; y++) {
            StringBuilder lineStr = new StringBuilder();
            for (int x = bitmapLpoint; x < bitmapRpoint; x++) {
                if (y * pixelsWidth + x > pixels.length){
                    break;
                }
                int pixelColor = pixels[y * pixelsWidth + x];
                // The shift is arithmetic, so alpha comes out negative for values of 128 and up.
                // Shifting it back left by 24 restores the same top byte, so the rebuilt value
                // still matches the thresholded pixel.
                int alpha = (pixelColor & 0xFF000000) >> 24;
                int R = (pixelColor & 0xFF0000) >> 16;
                int G = (pixelColor & 0xFF00) >> 8;
                int B = (pixelColor & 0xFF);

                R = R < whiteDefaultColorValue ? 0 : 255;
                G = G < whiteDefaultColorValue ? 0 : 255;
                B = B < whiteDefaultColorValue ? 0 : 255;

                int grey = alpha << 24 | R << 16 | G << 8 | B;
                // A pixel gives a 0 bit only when the rebuilt value is 0 (alpha 0 and every
                // channel below the threshold) or -1 (alpha 255 and every channel at or above it).
                // Any other result, including any partly transparent pixel, gives a 1 bit.
                if (grey == 0 || grey == -1){
                    lineStr.append("0");
                }else{
                    lineStr.append("1");
                }

                // At the last pixel column a partial group is padded with 0 bits up to 16 so the
                // row's tail is still written; a partial group that ends at bitmapRpoint before
                // the last column is not written.
                if (x == pixelsWidth - 1 && lineStr.length() < 16){
                    int d_len = 16 - lineStr.length();
                    for (int i = 0; i < d_len; i++) {
                        lineStr.append("0");
                    }
                }

                if (lineStr.length() == 16){
                    String low = lineStr.substring(0, 8);
                    String height = lineStr.substring(8, 16);
                    // With groups starting at multiples of 16, the group ending at x = 15 gives
                    // index 1 and the one ending at x = 31 gives index 3, plus bpLine times y. The
                    // first eight bits go to that index and the next eight to the byte before it,
                    // so each 16-pixel word is stored with its two bytes swapped.
                    int index = (((x + 7) / 8) * 8 + 1) / 8 - 1 + bpLine * y;

                    /*  高字节 */
                    imageByte_temp[index] = (byte) (Integer.parseInt(low, 2) & 0xFF);
                    /*  低字节 */
                    imageByte_temp[index - 1] = (byte) (Integer.parseInt(height, 2) & 0xFF);

                    // A fresh builder starts the next 16-bit group; it is also recreated for every
                    // row, so groups never span two rows.
                    lineStr = new StringBuilder();
                }
            }
        }
        return imageByte_temp;
    }

    /**
     * 生成块点阵内容，P70S机型使用
     * @param labelParamHelper 标签参数
     * @param paramWidth 标签宽度
     * @param paramHeight 标签高度
     * @param orientation 打印方向，旋转角度为90度乘以该值
     * @param ScaleX 横向缩放比例
     * @param ScaleY 纵向缩放比例
     * @param widthBytes 输出点阵每行字节数
     * @return 分包压缩后的点阵数据，异常时返回null
     */
    public ArrayList<ixvodorPrinterByteArrayHelper> getDotArrayFromPixelsForP70S(ixvodorPrinterLabelParamHelper labelParamHelper, int paramWidth, int paramHeight, int orientation, float ScaleX, float ScaleY, int widthBytes) {
        // Both this try and the inner one print the exception and return null, so a caller gets
        // null on failure rather than a partial packet list.
        try {
            scale = ScaleY;
            ArrayList<ixvodorPrinterByteArrayHelper> byteArrayHelpers = new  ArrayList<>();

            int totalWidth = 8;

            int totalHeight = 0;
            int offsetX = 0;
            int rightX = 0;

            {
                int scaledLabelWidth;
                // For orientations 1 and 3 the axes swap, so the label size uses the swapped
                // scales, matching the block positions below.
                if (orientation == 1 || orientation == 3)
                {
                    scaledLabelWidth = ixvodorPrinterManager.MathFloat(paramWidth * ScaleY);
                    totalHeight = ixvodorPrinterManager.MathFloat(paramHeight * ScaleX);
                }else{
                    scaledLabelWidth = ixvodorPrinterManager.MathFloat(paramWidth * ScaleX);
                    totalHeight = ixvodorPrinterManager.MathFloat(paramHeight * ScaleY);
                }

                // 宽度按8像素对齐，不足8时取8
                if (scaledLabelWidth >= 8){
                    if (scaledLabelWidth % 8 > 0){
                        // Example: a scaled width of 203 has remainder 3, so it grows by 5 to 208;
                        // 200 stays 200, and anything below 8 keeps the default 8.
                        totalWidth = (8 - scaledLabelWidth % 8) + scaledLabelWidth;
                    }else{
                        totalWidth = scaledLabelWidth;
                    }
                }

                offsetX = 0;
                if (widthBytes * 8 > totalWidth)
                {
                    // Centres the label on the print width: 48 bytes give 384 pixels, so a
                    // 208-wide label gets offsetX 88 and rightX 296. When the label is as wide or
                    // wider, offsetX stays 0.
                    offsetX = (widthBytes * 8 - totalWidth) / 2;
                }
                rightX = offsetX + totalWidth;
            }
            PaintFlagsDrawFilter paintFlagsDrawFilter = new PaintFlagsDrawFilter(0
                    , Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);

            Bitmap bitmap;
            if (labelParamHelper.getBackground() != null)
            {
                int bwidth = labelParamHelper.getBackground().getWidth();
                int bheight = labelParamHelper.getBackground().getHeight();
                // The background is stretched to the scaled, 8-aligned label size without keeping
                // its aspect ratio, so it shares one pixel grid with the blocks.
                bitmap = Bitmap.createScaledBitmap(labelParamHelper.getBackground(), totalWidth, totalHeight, false);
            }else{
                bitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888);
            }

            //按打印方向旋转底图
            Matrix matrix = new Matrix();
            // Rotates by 90 times orientation around the centre; for orientations 1 and 3 the new
            // bitmap has width and height swapped, which is why block positions are remapped
            // further down.
            matrix.setRotate(90 * orientation, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
            Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            // Canvas needs a mutable bitmap, so an immutable result from createBitmap is copied
            // first.
            if (!createBitmap.isMutable()) {
                createBitmap = createBitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
            Canvas canvas = new Canvas(createBitmap);
            // Without a background the base is filled opaque white; drawing TRANSPARENT uses the
            // default source-over mode, so it leaves the scaled background pixels unchanged.
            if (labelParamHelper.getBackground() == null)
                canvas.drawColor(Color.WHITE);
            else
                canvas.drawColor(Color.TRANSPARENT);
            canvas.setDrawFilter(paintFlagsDrawFilter);

            // left starts at offsetX and only moves left as blocks are placed; bottom starts at
            // the label height.
            int left = offsetX, bottom = totalHeight;
            try {
                for (int i = 0; i < labelParamHelper.getBlockParamList().size(); i++) {
                    ixvodorPrinterBlockParamHelper blockParamHelper = labelParamHelper.getBlockParamList().get(i);
                    Paint paint = blockParamHelper.getPaint();
                    // Java's % keeps the sign, so -90 stays -90 here. r below is brought into 0
                    // to 359, so it is matched as 270.
                    float rotation = blockParamHelper.getRotation() % 360;
                    float width = blockParamHelper.getWidth();
                    float height = blockParamHelper.getHeight();
                    float x = blockParamHelper.getLeft();
                    float y = blockParamHelper.getTop();

                    if (blockParamHelper.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.text)
                    {
                        String[] strings = blockParamHelper.getBlockTextParamList();
                        if (strings != null)
                        {
                            for (String str : strings)
                            {
                                float[] size;
                                size = ixvodorPrinterManager.getPaintMeasureTextSize(str, blockParamHelper.isVerticalText(), paint);
                                // A text block is widened to its widest measured line so long
                                // lines are not cut off by the stored width; a block with no text
                                // list is skipped.
                                width = Math.max(width, size[0]);
                            }
                        }else{
                            continue;
                        }
                    }

                    int originalWidth = ixvodorPrinterManager.MathFloat(width);
                    int originalHeight = ixvodorPrinterManager.MathFloat(height);
                    int roundedX = ixvodorPrinterManager.MathFloat(x);
                    int roundedY = ixvodorPrinterManager.MathFloat(y);

                    int blockX;
                    int blockY;
                    if (orientation == 1 || orientation == 3)
                    {
                        // For orientations 1 and 3 the block position uses the swapped scales,
                        // matching the label size computed above.
                        blockX = ixvodorPrinterManager.MathFloat(roundedX * ScaleY);
                        blockY = ixvodorPrinterManager.MathFloat(roundedY * ScaleX);
                    }else{
                        blockX = ixvodorPrinterManager.MathFloat(roundedX * ScaleX);
                        blockY = ixvodorPrinterManager.MathFloat(roundedY * ScaleY);
                    }

                    // r is the block's final angle on paper, kept in 0 to 359: orientation 1 with
                    // block rotation -90 gives 0, and orientation 3 with rotation 0 gives 270.
                    float r = ((90 * orientation + rotation) % 360 + 360) % 360;
                    int blockWidth;
                    int blockHeight;
                    // At 90 or 270 the block's width runs along the other axis, so it takes the
                    // other scale; for example, width 100 with ScaleX 2 and ScaleY 1 at r = 90
                    // gives 100, not 200.
                    if (r == 90 || r == 270){
                        blockWidth = ixvodorPrinterManager.MathFloat(originalWidth * ScaleY);
                        blockHeight = ixvodorPrinterManager.MathFloat(originalHeight * ScaleX);
                    }else{
                        blockWidth = ixvodorPrinterManager.MathFloat(originalWidth * ScaleX);
                        blockHeight = ixvodorPrinterManager.MathFloat(originalHeight * ScaleY);
                    }

                    // Blocks that round to zero width or height are skipped, since createBitmap
                    // rejects a zero size.
                    if (blockWidth > 0 && blockHeight > 0)
                    {
                        Bitmap bitmap1;
                        Canvas canvas1;
                        {
                            bitmap1 = Bitmap.createBitmap(blockWidth, blockHeight, Bitmap.Config.ARGB_8888);
                            canvas1 = new Canvas(bitmap1);
                            canvas1.drawColor(Color.TRANSPARENT);
                        }

                        if (r == 90 || r == 270) {
                            // Scaling the block canvas the same way lets the drawing code below
                            // work in unscaled block sizes such as originalWidth, width and
                            // height.
                            canvas1.scale(ScaleY, ScaleX);
                        }else{
                            canvas1.scale(ScaleX, ScaleY);
                        }

                        // Text is drawn without the smoothing filter, and its paint has
                        // anti-aliasing and dithering turned off below, so glyph edges stay hard
                        // in the 1-bit output.
                        if (blockParamHelper.getViewType() != ixvodorPrinterBlockParamHelper.ViewTypeEnum.text)
                        {
                            canvas1.setDrawFilter(paintFlagsDrawFilter);
                        }

                        //重绘文本
                        if (blockParamHelper.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.text) {
                            try {
                                if (blockParamHelper.getBlockTextParamList() != null) {
                                    // 仅根据所需的高度来保证文本的最佳显示
                                    paint.setAntiAlias(false);
                                    paint.setDither(false);
                                    Paint.FontMetrics fm = paint.getFontMetrics();

                                    float fontHeight = ixvodorPrinterManager.getPaintMeasureTextSize(blockParamHelper.getBlockTextParamList()[0],
                                            blockParamHelper.isVerticalText(), paint)[1];
                                    // How many lines fit comes from the block height and the first
                                    // line's measured height: a block 60 high with text 24 high
                                    // rounds 2.5 to 3, which is then capped to the number of text
                                    // lines and raised to at least 1.
                                    int lineCount = Math.round(originalHeight / fontHeight);
                                    if (lineCount < 1) {
                                        lineCount = 1;
                                    }
                                    if (lineCount > blockParamHelper.getBlockTextParamList().length) {
                                        lineCount = blockParamHelper.getBlockTextParamList().length;
                                    }
                                    // Integer division: a 60-high block with 3 lines gives
                                    // 20-pixel lines, and any remainder stays blank at the bottom.
                                    int lineHeight = originalHeight / lineCount;

                                    Rect rect = new Rect(0, 0, originalWidth, lineHeight);
                                    // Baseline that centres text within one line: ascent is
                                    // negative, so subtracting half of ascent plus descent moves
                                    // the baseline down from the middle.
                                    float centerY = rect.height() / 2f - (fm.ascent + fm.descent) / 2f;

                                    // translatedX is the anchor for the paint's own alignment: it
                                    // stays 0 for LEFT and becomes the middle or right edge for
                                    // CENTER and RIGHT. translatedY moves down one line for each
                                    // line drawn.
                                    float translatedX = 0;
                                    float translatedY = 0;
                                    for (int i2 = 0; i2 < lineCount; i2++) {
                                        if (blockParamHelper.getBlockTextParamList()[i2] != null) {
                                            if (!blockParamHelper.isVerticalText()) {
                                                float textSkewX = 0;
                                                if (paint.getTextSkewX() != 0) {
                                                    // Skewed text leans by tan of the skew times the
                                                    // line height, so the anchor is pulled back by that
                                                    // amount (by half for CENTER) to keep the leaning
                                                    // glyphs inside the block.
                                                    textSkewX = (float) Math.tan(Math.abs(paint.getTextSkewX())) * rect.height();
                                                }
                                                switch (blockParamHelper.getPaintTextAlign()) {
                                                    case CENTER:
                                                        translatedX = (originalWidth / 2f - textSkewX / 2f);
                                                        break;
                                                    case RIGHT:
                                                        translatedX = (originalWidth - textSkewX);
                                                        break;
                                                }

                                                canvas1.drawText(blockParamHelper.getBlockTextParamList()[i2], translatedX, centerY + translatedY, paint);
                                                if (blockParamHelper.getPaintTextUnderLine()) {
                                                    Paint paint2 = new Paint();
                                                    paint2.setStrokeWidth(2);
                                                    // The underline sits 2 pixels above the bottom of
                                                    // the current line and spans the measured text
                                                    // width, starting from a point found by backing off
                                                    // from the aligned anchor.
                                                    float lineY = translatedY + rect.height() - 2;
                                                    float lineStart = translatedX;
                                                    switch (blockParamHelper.getPaintTextAlign()) {
                                                        case CENTER:
                                                            lineStart = (translatedX - paint.measureText(blockParamHelper.getBlockTextParamList()[i2]) / 2f);
                                                            break;
                                                        case RIGHT:
                                                            lineStart = (translatedX - paint.measureText(blockParamHelper.getBlockTextParamList()[i2]));
                                                            break;
                                                    }
                                                    canvas1.drawLine(lineStart, lineY, lineStart + paint.measureText(blockParamHelper.getBlockTextParamList()[i2]), lineY, paint2);
                                                }
                                            } else {
                                                // Vertical text is measured and drawn with LEFT
                                                // alignment. CENTER and RIGHT become an offset
                                                // translatedY2 along the block width, and the
                                                // paint's alignment is put back after the line.
                                                float translatedY2 = 0f;
                                                Paint.Align align = blockParamHelper.getPaintTextAlign();
                                                if (align != Paint.Align.LEFT) {
                                                    paint.setTextAlign(Paint.Align.LEFT);
                                                    if (align == Paint.Align.CENTER) {
                                                        translatedY2 = (originalWidth - ixvodorPrinterManager.getPaintMeasureTextSize(blockParamHelper.getBlockTextParamList()[i2], blockParamHelper.isVerticalText(), paint)[0]) / 2f;
                                                    } else {
                                                        translatedY2 = (originalWidth - ixvodorPrinterManager.getPaintMeasureTextSize(blockParamHelper.getBlockTextParamList()[i2], blockParamHelper.isVerticalText(), paint)[0]);
                                                    }
                                                }

                                                canvas1.save();
                                                // Rotating by -90 and then shifting by one line
                                                // height turns the line so its characters stack
                                                // along the rotated axis, with translatedY2 applying
                                                // the alignment offset.
                                                canvas1.rotate(-90, translatedX, translatedY);
                                                canvas1.translate(-rect.height(), translatedY2);

                                                float translatedX2 = 0;
                                                for (int j = 0; j < blockParamHelper.getBlockTextParamList()[i2].length(); j++) {
                                                    char chara = blockParamHelper.getBlockTextParamList()[i2].charAt(j);
                                                    float[] chraSize = ixvodorPrinterManager.getPaintMeasureFontSize(chara, blockParamHelper.isVerticalText(), paint);
                                                    // Each character gets its own baseline from its
                                                    // measured size, and translatedX2 advances by that
                                                    // size after each one, so characters of different
                                                    // sizes stack without overlapping.
                                                    float cnteY = chraSize[0] / 2f - (fm.ascent + fm.descent) / 2f;

                                                    canvas1.drawText(String.valueOf(chara), translatedX, translatedY + translatedX2 + cnteY, paint);
                                                    if (blockParamHelper.getPaintTextUnderLine()) {
                                                        Paint paint2 = new Paint();
                                                        paint2.setStrokeWidth(2);
                                                        float lineX;
                                                        float lineY;
                                                        // The underline end points depend on whether the
                                                        // block rotation is exactly 180; the line is drawn 2
                                                        // pixels before the end of the character's slot.
                                                        if (rotation != 180) {
                                                            lineY = translatedX;
                                                            lineX = chraSize[1];
                                                        } else {
                                                            lineY = translatedX + chraSize[1];
                                                            lineX = translatedX;
                                                        }
                                                        canvas1.drawLine(lineY, translatedY + translatedX2 + chraSize[0] - 2, lineX, translatedY + translatedX2 + chraSize[0] - 2, paint2);
                                                    }
                                                    translatedX2 += chraSize[0];
                                                }

                                                canvas1.restore();
                                                paint.setTextAlign(align);
                                            }
                                            // Only non-null lines advance translatedY, so a null
                                            // entry leaves no blank line.
                                            translatedY += rect.height();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // A text drawing failure is only printed; the block bitmap, with
                                // whatever was drawn, still goes through rotation and compositing
                                // below.
                                System.out.println("重写文本至图片异常，原因：" + e.toString());
                            }
                        }

                        // The match is on the ending of the enum name, so rectangle_line and any
                        // other view type whose name ends in line are stroked here.
                        if (blockParamHelper.getViewType().toString().endsWith("line")){
                            try {
                                Paint paint2 = new Paint();
                                paint2.setStrokeWidth(blockParamHelper.getLineWidth());
                                paint2.setAntiAlias(true);
                                paint2.setStyle(Paint.Style.STROKE);

                                // Half the stroke width: a stroke centred on a path placed wLight
                                // from the edge lies inside the bitmap.
                                float wLight = blockParamHelper.getLineWidth() / 2f;

                                Path path = new Path();
                                if (blockParamHelper.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.rectangle_line)
                                {
                                    float ow = width;
                                    float oh = height;

                                    // Example: a 100 by 50 rectangle with line width 4 gives
                                    // wLight 2, rightW 98 and bottomH 48, so the outline runs
                                    // along y = 2, x = 98, y = 48 and x = 2.
                                    int rightW = ixvodorPrinterManager.MathFloat(ow + 0 - wLight);
                                    int bottomH = ixvodorPrinterManager.MathFloat(oh + wLight - wLight * 2);

                                    path.moveTo(0, wLight);
                                    path.lineTo(rightW, wLight);
                                    path.lineTo(rightW, bottomH);
                                    path.lineTo(0 + wLight, bottomH);
                                    path.lineTo(0 + wLight, wLight);
                                }else{
                                    // Other line types draw one horizontal stroke across
                                    // blockWidth at y = wLight.
                                    path.moveTo(0, wLight);
                                    path.lineTo(0 + blockWidth, wLight);
                                }

                                canvas1.drawPath(path, paint2);
                            }catch (Exception ex){
                                System.out.println("重绘线、线框至图片异常，原因：" + ex.toString());
                            }
                        }

                        if (blockParamHelper.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.image) {
                            paint.setStrokeWidth(1);
                            paint.setAntiAlias(true);
                            paint.setStyle(Paint.Style.FILL);
                            // 图片为空或绘制失败时跳过该块
                            if (blockParamHelper.getBitmap() == null) {
                                // A missing or uncopyable bitmap skips the whole block, so nothing
                                // from it, not even its empty bitmap, is composited.
                                continue;
                            }
                            Bitmap b = blockParamHelper.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
                            if (b == null) {
                                continue;
                            }
                            try {
                                Matrix matrix1 = new Matrix();
                                // The image is shrunk by its scale multiple and centred in the
                                // unscaled block: a 200 by 100 image with multiple 2 in a 120 by
                                // 60 block becomes 100 by 50, drawn at (10, 5).
                                matrix1.postScale(1f / blockParamHelper.getImageScaleMultiple(),
                                        1f / blockParamHelper.getImageScaleMultiple());
                                float currentX = (originalWidth - b.getWidth() / blockParamHelper.getImageScaleMultiple()) / 2f;
                                float currentY = (originalHeight - b.getHeight() / blockParamHelper.getImageScaleMultiple()) / 2f;
                                matrix1.postTranslate(currentX, currentY);
                                canvas1.drawBitmap(b, matrix1, paint);
                                matrix1.postTranslate(-currentX, -currentY);
                            } catch (Exception ex){
                                System.out.println("重写图像至图片异常，原因：" + ex.toString());
                                continue;
                            } finally {
                                // The finally block runs both on the normal path and on the
                                // continue in the catch, so the copy is recycled either way.
                                if (!b.isRecycled())
                                    b.recycle();
                            }
                        }

                        //对块图片做旋转
                        Matrix matrix1 = new Matrix();
                        // Only the block's own rotation is applied here, around its centre; the
                        // label orientation comes after cropping. A non-right angle makes
                        // createBitmap return a larger bitmap that holds the turned content.
                        matrix1.setRotate(rotation, bitmap1.getWidth() / 2f, bitmap1.getHeight() / 2f);
                        Bitmap bitmapShow = Bitmap.createBitmap(bitmap1, 0, 0, bitmap1.getWidth(), bitmap1.getHeight(), matrix1, false);

                        Rect canvasRect = new Rect(0, 0, totalWidth, totalHeight);
                        Rect bitmapRect = new Rect(blockX, blockY, blockX + bitmapShow.getWidth(), blockY + bitmapShow.getHeight());
                        // getNewBlockRect compares the unrotated label bounds with the block's
                        // placed bounds; an empty result means nothing is kept and the block is
                        // dropped.
                        Rect rect2 = ixvodorPrinterManager.getNewBlockRect(canvasRect, bitmapRect);
                        if (rect2.isEmpty()){
                            if (!bitmapShow.isRecycled()){
                                bitmapShow.recycle();
                            }
                            continue;
                        }
                        // The crop uses rect2's offset from the block origin, so rect2 must lie
                        // inside bitmapRect, or createBitmap throws and the outer catch returns
                        // null.
                        Bitmap bm = Bitmap.createBitmap(bitmapShow, rect2.left - blockX, rect2.top - blockY, rect2.width(), rect2.height(), null, false);
                        if (!bitmapShow.isRecycled()){
                            bitmapShow.recycle();
                        }

                        Matrix matrix2 = new Matrix();
                        // The cropped block is turned by the same 90-times-orientation angle as
                        // the base canvas, so its content lines up with the rotated label.
                        matrix2.setRotate(90 * orientation, bm.getWidth() / 2f, bm.getHeight() / 2f);
                        Bitmap bitmapShow1 = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix2, false);

                        // I, I1, I2 and I3 give the cropped block's top-left corner after the
                        // label is turned for orientations 0, 3, 2 and 1, computed from the
                        // unrotated label size. Negative block origins count as 0 because the crop
                        // already removed that part.
                        int[] I = new int[2];
                        I[0] = Math.max(blockX, 0);
                        I[1] = Math.max(blockY, 0);

                        int[] I1 = new int[2];
                        I1[0] = Math.max(blockY, 0);
                        I1[1] = totalWidth - Math.max(blockX, 0) - rect2.width();

                        int[] I2 = new int[2];
                        I2[0] = totalWidth - Math.max(blockX, 0) - rect2.width();
                        I2[1] = totalHeight - Math.max(blockY, 0) - rect2.height();

                        // Example for orientation 1: in a label 208 wide and 100 high, a 50 by 30
                        // crop at (10, 20) lands at (100 - 20 - 30, 10) = (50, 10).
                        int[] I3 = new int[2];
                        I3[0] = totalHeight - Math.max(blockY, 0) - rect2.height();
                        I3[1] = Math.max(blockX, 0);

                        String str = "";
                        // Orientations other than 1, 2 and 3 fall to the default and keep the
                        // unrotated position.
                        switch (orientation) {
                            case 1:
                                str = I3[0] + "_" + I3[1];
                                break;
                            case 2:
                                str = I2[0] + "_" + I2[1];
                                break;
                            case 3:
                                str = I1[0] + "_" + I1[1];
                                break;
                            default:
                                str = I[0] + "_" + I[1];
                                break;
                        }

                        int x1, y1;
                        // The chosen pair is joined with an underscore and then split back; any
                        // negative coordinate is clamped to 0.
                        x1 = Integer.parseInt(str.split("_", 2)[0]);
                        x1 = x1 < 0 ? 0 : x1;

                        y1 = Integer.parseInt(str.split("_", 2)[1]);
                        y1 = y1 < 0 ? 0 : y1;

                        // h1 holds the crop width and w1 its height; together they widen the
                        // running left, right and bottom bounds.
                        int h1 = rect2.width();
                        int w1 = rect2.height();
                        // left and rightX are in centred print-width coordinates, so the position
                        // is shifted by offsetX here, while the drawing below uses the unshifted
                        // coordinates of the label-sized createBitmap.
                        int x11 = x1 + offsetX;
                        int y11 = y1;
                        left = Math.min(left, x11);
                        rightX = Math.max(rightX, x11 + h1);
                        bottom = Math.max(bottom, y11 + w1);
                        // DARKEN keeps the darker of block and base at each pixel, so an
                        // overlapping block cannot whiten dark dots already drawn; the mode stays
                        // set on the block's paint after this call.
                        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DARKEN));
                        canvas.drawBitmap(bitmapShow1, (float) x1, (float) y1, paint);

                        // The composited block is passed to saveDebugImage under the name block_
                        // followed by its 1-based index.
                        ixvodorPrinterManager.getInstance().saveDebugImage(bitmapShow1, "block" + "_" + (i+1));

                        if (!bitmapShow1.isRecycled()){
                            bitmapShow1.recycle();
                        }
                    }
                }

                //左右边界按16像素对齐
                left = left / (16) * (16);
                // The left bound rounds down and the right bound rounds up to a multiple of 16.
                // For example, 20 becomes 16 on the left or 32 on the right, and 96 stays 96, so
                // packing always starts and stops on whole 16-pixel words.
                rightX = (rightX + (15)) / (16) * (16);

                // The output bitmap is exactly widthBytes * 8 pixels wide, so each row packs into
                // widthBytes bytes, and it keeps the height of the rotated label.
                Bitmap bitmap_new1 = Bitmap.createBitmap(widthBytes * 8, createBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas_new = new Canvas(bitmap_new1);
                canvas_new.drawColor(Color.TRANSPARENT);
                canvas_new.setDrawFilter(paintFlagsDrawFilter);

                // Centres the label on the print width: a 208-wide label on 384 gets offset 88. A
                // wider label gives a negative offset, and an equal strip is cut from each side
                // and drawn across the full width; for 401 on 384 the offset truncates to -8, so
                // source columns 8 to 393 (385 wide) are squeezed into 384.
                int bitmapOffsetX = (bitmap_new1.getWidth() - createBitmap.getWidth()) / 2;
                if (bitmapOffsetX >= 0) {
                    canvas_new.drawBitmap(createBitmap, bitmapOffsetX, 0, null);
                } else {
                    Rect rect2 = new Rect(Math.abs(bitmapOffsetX), 0, createBitmap.getWidth() - Math.abs(bitmapOffsetX), bitmap_new1.getHeight());
                    Rect rect3 = new Rect(0, 0, bitmap_new1.getWidth(), bitmap_new1.getHeight());
                    canvas_new.drawBitmap(createBitmap, rect2, rect3, null);
                }
                // The rotated label is no longer needed once it has been copied into the output
                // bitmap.
                if (!createBitmap.isRecycled())
                    createBitmap.recycle();

                ixvodorPrinterManager.getInstance().saveDebugImage(bitmap_new1, "label_" + "1");

                //计算单包一次性下发数据
                int printWidth = bitmap_new1.getWidth();
                int printHeight = bitmap_new1.getHeight();
                double printWidthByteArrayLength = ((double) printWidth / (double) 8);

                // Rows per packet: 400 for the two 300 DPI settings and 600 for any other DPI.
                int hps = labelParamHelper.getHorizontalDPI() == EnumManageUtils.PrinterDPI.DPI_300 || labelParamHelper.getHorizontalDPI() == EnumManageUtils.PrinterDPI.DPI_300_FontArea ? 400 : 600;

                //纵向包计数
                int verticalPacketCount = printHeight / hps;
                // Ceiling division: 1000 rows at 600 per packet gives 2 packets, the last one 400
                // rows high.
                if (printHeight % hps > 0) {
                    verticalPacketCount += 1;
                }
                // One buffer sized for a full packet is reused; for a shorter last packet only its
                // first packetHeight rows are refilled, and pixelsToByteArray reads no further
                // than that.
                int[] pixels = new int[printWidth * hps];
                int offsetY = 0;

                for (int i = 0; i < verticalPacketCount; i++) {
                    int packetHeight = hps;
                    // Only the last packet can be short, and only when the height is not a whole
                    // multiple of hps.
                    if (i == verticalPacketCount - 1 && printHeight % hps > 0) {
                        packetHeight = printHeight % hps;
                    }

                    // Reads packetHeight rows starting at offsetY, with stride printWidth, into
                    // the start of the buffer.
                    bitmap_new1.getPixels(pixels, 0, printWidth, 0, offsetY
                            , printWidth, packetHeight);

                    //转换为点阵字节
                    byte[] imageByte = pixelsToByteArray(pixels, packetHeight, printWidth, (int) printWidthByteArrayLength, left, rightX);
                    //压缩数据
                    byte[] compressBytes = LZOUtil.lzo1xCompress(imageByte);
                    // Each packet records the pixel width and its own row count next to its
                    // compressed bytes, and packets are added in top-to-bottom order.
                    ixvodorPrinterByteArrayHelper byteArrayHelper = new ixvodorPrinterByteArrayHelper();
                    byteArrayHelper.setWidth(printWidth);
                    byteArrayHelper.setHeight(packetHeight);
                    byteArrayHelper.setByteArray(compressBytes);

                    byteArrayHelpers.add(byteArrayHelper);

                    offsetY += packetHeight;
                }

                // After a successful run the caller's background bitmap is recycled and cleared
                // from the label parameters, so a second call with the same label object renders
                // without it.
                if (labelParamHelper.getBackground() != null && !labelParamHelper.getBackground().isRecycled())
                {
                    labelParamHelper.getBackground().recycle();
                    labelParamHelper.setBackground(null);
                }

                if (!bitmap_new1.isRecycled())
                    bitmap_new1.recycle();

                return byteArrayHelpers;
            }catch (Exception ex1){
                // Failures after the base canvas is built end here: the exception is printed and
                // no packets are returned.
                System.out.println("生成块点阵内容异常，原因：" + ex1.toString());
                return null;
            }
        } catch (Exception ex) {
            System.out.println("生成块点阵内容异常，原因：" + ex.toString());
        }
        return null;
    }
}
