/*
 * Turns a label description into compressed one-bit print data. dotScale applies to the label axis
 * that runs along the feed after rotation, and scale applies to the other axis.
 * getDotArrayFromPixelsForCP50 first builds a body bitmap, already turned by the label rotation.
 * It then renders each text, line or image block into its own bitmap in the unturned label frame,
 * turns it by the block angle, crops it to the label, turns it by the label rotation and pastes it
 * at the matching spot in the body. The body is centered in a strip as wide as the print head,
 * thresholded row by row into packed bits, and cut into strips of about 16 KB that are each
 * LZO1X-compressed. The class is reached through one lazily created instance, and every call
 * overwrites the shared static dotScale.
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

public class CreateCP50DotArray {

    /**
     * Volatile, so that a thread that sees a non-null instance also sees it fully constructed
     * under the double-checked locking below.
     */
    private volatile static CreateCP50DotArray instance=null;

    //双重检索
    public static CreateCP50DotArray getInstance(){
        // The unsynchronized check keeps the common path free of locking, and the second check
        // inside the lock stops two threads that both saw null from each creating an instance.
        if(instance==null){
            synchronized (CreateCP50DotArray.class){
                if(instance==null){
                    instance=new CreateCP50DotArray();
                }
            }
        }
        return instance;
    }

    /**
     * Shared by all callers: every call to getDotArrayFromPixelsForCP50 stores its dotScale
     * argument here, so the value left is the one from the last call. Inside that method the
     * parameter of the same name shadows this field.
     */
    public static float dotScale = 1.4778326f;

    /**
     * Returns one helper per strip of compressed dot rows, in top-to-bottom order, or null if any
     * step throws. Rotate counts quarter turns. As a side effect, the label's background bitmap is
     * recycled and cleared, so the caller cannot reuse it after this call.
     */
    public ArrayList<ixvodorPrinterByteArrayHelper> getDotArrayFromPixelsForCP50(ixvodorPrinterLabelParamHelper labelParamHelper, int mmWidth, int mmHeight, int Rotate, float scale, float dotScale, int BYTE_SIZE) {
        try {
            this.dotScale = dotScale;
            ArrayList<ixvodorPrinterByteArrayHelper> blockByteArray = new ArrayList<>();
            ArrayList<Bitmap> source = new ArrayList<>();
            //打印宽度（像素）
            int BitsPerByte = BYTE_SIZE * 8;
            int labelWidth = 0;
            int labelHeight = 0;
            //旋转后标签的总行数
            int labelLength = 0;
            // With one or three quarter turns, the label's width becomes the feed direction, so it
            // takes dotScale. The height takes scale, becomes the printed row width and is padded
            // to whole bytes. Example: a scaled height of 61 becomes 64, and 5 becomes 8.
            if (Rotate == 1 || Rotate == 3) {
                labelWidth = ixvodorPrinterManager.MathFloat(mmWidth * dotScale);
                labelHeight = ixvodorPrinterManager.MathFloat(mmHeight * scale);
                //高度小于8时补足8，否则补齐为8的倍数
                if (labelHeight < 8) {
                    labelHeight = 8;
                } else if (labelHeight % 8 > 0) {
                    labelHeight = labelHeight + (8 - labelHeight % 8);
                }
                labelLength = labelWidth;
            } else {
                labelWidth = ixvodorPrinterManager.MathFloat(mmWidth * scale);
                labelHeight = ixvodorPrinterManager.MathFloat(mmHeight * dotScale);
                //宽度小于8时补足8，否则补齐为8的倍数
                if (labelWidth < 8) {
                    labelWidth = 8;
                } else if (labelWidth % 8 > 0) {
                    labelWidth = labelWidth + (8 - labelWidth % 8);
                }
                labelLength = labelHeight;
            }
            // Shared by the body and every non-text block canvas; it clears no flags and adds
            // anti-aliasing and bitmap filtering.
            PaintFlagsDrawFilter pfd = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

            Bitmap body = null;
            // A background is stretched to the unturned label size without filtering; otherwise a
            // blank ARGB bitmap of that size is made.
            if (labelParamHelper.getBackground() != null) {
                body = Bitmap.createScaledBitmap(labelParamHelper.getBackground(), labelWidth, labelHeight, false);
            } else {
                body = Bitmap.createBitmap(labelWidth, labelHeight, Bitmap.Config.ARGB_8888);
            }
            // Turning by Rotate quarter turns swaps width and height for 1 and 3. For Rotate 0 to
            // 3, the body's width is therefore always the padded axis, a multiple of 8 dots.
            Matrix ma = new Matrix();
            ma.setRotate(Rotate * 90, body.getWidth() / 2f, body.getHeight() / 2f);
            body = Bitmap.createBitmap(body, 0, 0, body.getWidth(), body.getHeight(), ma, false);
            // Bitmap.createBitmap with a matrix returns an immutable bitmap, and a Canvas needs a
            // mutable one, so the body is copied when needed.
            if (!body.isMutable()) {
                body = body.copy(Bitmap.Config.ARGB_8888, true);
            }
            Canvas canvas = new Canvas(body);
            // drawColor blends with SRC_OVER, so transparent leaves a background untouched while a
            // blank body is filled white.
            if (labelParamHelper.getBackground() == null) {
                canvas.drawColor(Color.WHITE);
            } else {
                canvas.drawColor(Color.TRANSPARENT);
            }
            canvas.setDrawFilter(pfd);
            // Blocks are drawn in list order, so a later block paints over an earlier one where
            // they overlap.
            for (int index = 0; index < labelParamHelper.getBlockParamList().size(); index++) {
                ixvodorPrinterBlockParamHelper Block = labelParamHelper.getBlockParamList().get(index);
                Paint textPaint = Block.getPaint();
                // The remainder keeps the sign of the rotation, so -90 stays -90; blockTurn below
                // brings it into 0 to 359.
                float BlockRotate = Block.getRotation() % 360;
                //需要先修改宽度
                float width = Block.getWidth();
                float height = Block.getHeight();
                int left = ixvodorPrinterManager.MathFloat(Block.getLeft());
                int top = ixvodorPrinterManager.MathFloat(Block.getTop());
                // Text blocks widen to their longest measured string so no string is clipped
                // sideways; a text block without a string array is skipped entirely.
                if (Block.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.text) {
                    if (Block.getBlockTextParamList() != null) {
                        for (String text : Block.getBlockTextParamList()) {
                            float[] textSize = ixvodorPrinterManager.getPaintMeasureTextSize(text, Block.isVerticalText(), textPaint);
                            width = Math.max(width, textSize[0]);
                        }
                    } else {
                        continue;
                    }
                }
                int blockWidth = ixvodorPrinterManager.MathFloat(width);
                int blockHeight = ixvodorPrinterManager.MathFloat(height);
                //先将 Block 内容放大 dotScale 倍，再缩放到对应图纸上
                if (Rotate == 1 || Rotate == 3) {
                    // The block origin is scaled with the same axis factors as the label size, in
                    // the unturned label frame.
                    left = ixvodorPrinterManager.MathFloat(left * dotScale);
                    top = ixvodorPrinterManager.MathFloat(top * scale);
                } else {
                    left = ixvodorPrinterManager.MathFloat(left * scale);
                    top = ixvodorPrinterManager.MathFloat(top * dotScale);
                }
                int pagerW = 0;
                int pagerH = 0;
                // Only a combined angle (brought into 0 to 359) of exactly 90 or 270 puts the
                // block's width along the feed axis. In that case the width takes dotScale and the
                // height takes scale.
                float blockTurn = ((Rotate * 90 + BlockRotate) % 360 + 360) % 360;
                // Example: Rotate 3 with a block at 180 gives 450 mod 360 = 90, so pagerW uses
                // dotScale; Rotate 1 with a block at -90 gives 0. Angles that are not right
                // angles, such as 45, fall into the else branch.
                if (blockTurn == 90 || blockTurn == 270) {
                    pagerW = ixvodorPrinterManager.MathFloat(blockWidth * dotScale);
                    pagerH = ixvodorPrinterManager.MathFloat(blockHeight * scale);
                } else {
                    pagerW = ixvodorPrinterManager.MathFloat(blockWidth * scale);
                    pagerH = ixvodorPrinterManager.MathFloat(blockHeight * dotScale);
                }
                // A block that scales to no pixels is skipped, since Bitmap.createBitmap rejects a
                // zero or negative size.
                if (pagerW <= 0 || pagerH <= 0) {
                    continue;
                }
                Bitmap bitmap = Bitmap.createBitmap(pagerW, pagerH, Bitmap.Config.ARGB_8888);
                Canvas canvas1 = new Canvas(bitmap);
                canvas1.drawColor(Color.TRANSPARENT);
                // Scaling the canvas by the same factors lets all drawing below use unscaled block
                // units, such as blockWidth and the line width.
                if (blockTurn == 90 || blockTurn == 270) {
                    canvas1.scale(dotScale, scale);
                } else {
                    canvas1.scale(scale, dotScale);
                }

                // Text gets no anti-aliasing filter, in line with anti-aliasing and dither being
                // turned off on its paint below.
                if (Block.getViewType() != ixvodorPrinterBlockParamHelper.ViewTypeEnum.text) {
                    canvas1.setDrawFilter(pfd);
                }
                if (Block.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.text) {
                    try {
                        if (Block.getBlockTextParamList() == null) {
                            continue;
                        }
                        // 关闭抗锯齿和抖动
                        textPaint.setAntiAlias(false);
                        // These calls change the block's own Paint object, so the change persists
                        // after this method.
                        textPaint.setDither(false);
                        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                        // The line count is the block height divided by the first string's
                        // measured height, rounded, then held between 1 and the number of strings.
                        // Example: 60 over 19.5 gives 3.08, so 3 lines; with only 2 strings it is
                        // 2. Strings past that count are not drawn.
                        int lineCount = Math.round(blockHeight / ixvodorPrinterManager.getPaintMeasureTextSize(Block.getBlockTextParamList()[0], Block.isVerticalText(), textPaint)[1]);
                        lineCount = lineCount < 1 ? 1 : lineCount;
                        lineCount = lineCount > Block.getBlockTextParamList().length ? Block.getBlockTextParamList().length : lineCount;
                        // Integer division, so leftover pixels below the last line stay blank; for
                        // example, 61 over 3 gives slots of 20.
                        int lineHeight = blockHeight / lineCount;

                        float x = 0;
                        float y = 0;

                        Rect rect = new Rect(0, 0, blockWidth, lineHeight);//绘制的范围
                        Paint.FontMetrics fmi = fontMetrics;//文字的一些尺寸
                        int baseX = 0;
                        // Centers the ascent-to-descent box in the line slot. With a slot of 20,
                        // ascent -15 and descent 4, the baseline is 10 + 5.5 = 15.5.
                        float baseY = rect.height() / 2f - (fmi.ascent + fmi.descent) / 2f;
                        for (int i = 0; i < lineCount; i++) {
                            // A null string is skipped before y advances, so the next string takes
                            // its slot.
                            if (Block.getBlockTextParamList()[i] == null)
                                continue;
                            // Vertical text is drawn one character at a time down a column, on a
                            // canvas turned a quarter turn counterclockwise.
                            if (Block.isVerticalText()) {
                                float offset = 0;
                                // 左对齐要特殊处理
                                if (Block.getPaintTextAlign() != Paint.Align.LEFT) {
                                    // 强制左对齐处理
                                    textPaint.setTextAlign(Paint.Align.LEFT);
                                    // Alignment becomes an offset while the paint is forced to
                                    // LEFT: CENTER uses half the spare width and RIGHT all of it,
                                    // measured from the whole string.
                                    if (Block.getPaintTextAlign() == Paint.Align.CENTER) {
                                        offset = (blockWidth - ixvodorPrinterManager.getPaintMeasureTextSize(Block.getBlockTextParamList()[i], Block.isVerticalText(), textPaint)[0]) / 2;
                                    } else {
                                        offset = blockWidth - ixvodorPrinterManager.getPaintMeasureTextSize(Block.getBlockTextParamList()[i], Block.isVerticalText(), textPaint)[0];
                                    }
                                }
                                canvas1.save();
                                // The turn is about the current slot's top-left point, and the
                                // translate then shifts by one slot height and the alignment
                                // offset in the turned coordinates.
                                canvas1.rotate(-90, x, y);
                                canvas1.translate(-rect.height(), offset);
                                float firstX = 0;
                                for (int si = 0; si < Block.getBlockTextParamList()[i].length(); si++) {
                                    char charAt1 = Block.getBlockTextParamList()[i].charAt(si);
                                    float[] fontSize = ixvodorPrinterManager.getPaintMeasureFontSize(charAt1, Block.isVerticalText(), textPaint);
                                    float textWidth0 = fontSize[0];
                                    // Each glyph is centered in a cell as tall as its first
                                    // measured size, so the baseline is recomputed for every
                                    // character.
                                    baseY = textWidth0 / 2 - (fmi.ascent + fmi.descent) / 2;
                                    canvas1.drawText(String.valueOf(charAt1), x, y + firstX + baseY, textPaint);
                                    // The underline sits 2 units above the bottom of the glyph's
                                    // cell and is drawn with a new default Paint of stroke 2.
                                    if (Block.getPaintTextUnderLine()) {
                                        Paint paint = new Paint();
                                        paint.setStrokeWidth(2f);
                                        float measureText1 = fontSize[1];
                                        float measureText2 = x;
                                        // Normally the underline runs from the glyph's second
                                        // measured size back to x; for a block at exactly 180 it
                                        // runs from x to x plus that size.
                                        if (BlockRotate == 180) {
                                            measureText2 = x + measureText1;
                                            measureText1 = x;
                                        }
                                        canvas1.drawLine(measureText1, y + firstX + textWidth0 - 2, measureText2, y + firstX + textWidth0 - 2, paint);
                                    }
                                    // Characters advance by their first measured size, the same
                                    // value used for the cell height above.
                                    firstX += fontSize[0];
                                }
                                // 恢复画布
                                canvas1.restore();
                                // 还原原始的文字对其模式
                                textPaint.setTextAlign(Block.getPaintTextAlign());
                            } else {
                                // With a skew, the text leans by the slot height times the tangent
                                // of the skew, and that lean is taken off the aligned position;
                                // with no skew it is 0. Example: height 20 and skew -0.25 give 20
                                // * tan(0.25), about 5.1.
                                float textWidth = textPaint.getTextSkewX() == 0 ? 0 : rect.height() * (float) Math.tan(Math.abs(textPaint.getTextSkewX()));
                                switch (Block.getPaintTextAlign()) {
                                    case LEFT:
                                        x = baseX;
                                        break;
                                    case CENTER:
                                        x = baseX + (rect.width() / 2f - textWidth / 2);
                                        break;
                                    case RIGHT:
                                        x = baseX + rect.width() - textWidth;
                                        break;
                                }
                                // x is passed to drawText as the anchor, which the paint's own
                                // text alignment interprets.
                                canvas1.drawText(Block.getBlockTextParamList()[i], x, y + baseY, textPaint);
                                if (Block.getPaintTextUnderLine()) {
                                    Paint paint2 = new Paint();
                                    paint2.setStrokeWidth(2f);
                                    // The underline sits 2 units above the bottom of the line
                                    // slot.
                                    float yLine = rect.height() + y - 2;
                                    float x2 = x;
                                    switch (Block.getPaintTextAlign()) {
                                        case LEFT:
                                            x2 = x;
                                            break;
                                        case CENTER:
                                            // Moving back by half or all of the measured width
                                            // puts the underline start at the left edge of text
                                            // anchored at its center or right.
                                            x2 = x - textPaint.measureText(Block.getBlockTextParamList()[i]) / 2;
                                            break;
                                        case RIGHT:
                                            x2 = x - textPaint.measureText(Block.getBlockTextParamList()[i]);
                                            break;
                                    }
                                    canvas1.drawLine(x2, yLine, x2 + textPaint.measureText(Block.getBlockTextParamList()[i]), yLine, paint2);
                                }
                            }
                            // Each drawn line moves the next one down by one slot height.
                            y += rect.height();
                        }
                    } catch (Exception e) {
                        System.out.println("重写文本至图片异常，原因：" + e.toString());
                    }
                }
                // Matches any view type whose name ends in line: rectangle_line draws a frame, and
                // any other such type draws a single stroke across the top.
                if (Block.getViewType().toString().endsWith("line")) {
                    try {
                        Paint linePaint = new Paint();
                        linePaint.setStrokeWidth(Block.getLineWidth());
                        linePaint.setAntiAlias(true);
                        linePaint.setStyle(Paint.Style.STROKE);
                        // A stroke is centered on its path, so insetting by half the stroke keeps
                        // the top edge inside the bitmap.
                        float blockLineWidth = Block.getLineWidth() / 2.0f;
                        Path path = new Path();
                        if (Block.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.rectangle_line) {
                            // Example: width 100, height 50 and line width 4 give a half of 2 and
                            // corners (0,2), (98,2), (98,48), (2,48), back to (2,2).
                            int castBlockWidth = ixvodorPrinterManager.MathFloat(width + 0.0f - blockLineWidth);
                            int castBlockHeight = ixvodorPrinterManager.MathFloat(height + blockLineWidth - blockLineWidth * 2.0f);
                            path.moveTo(0, blockLineWidth);
                            path.lineTo(castBlockWidth, blockLineWidth);
                            path.lineTo(castBlockWidth, castBlockHeight);
                            path.lineTo(0 + blockLineWidth, castBlockHeight);
                            path.lineTo(0 + blockLineWidth, blockLineWidth);
                        } else {
                            // The stroke runs across blockWidth at the top of the block.
                            path.moveTo(0, blockLineWidth);
                            path.lineTo(blockWidth + 0, blockLineWidth);
                        }
                        canvas1.drawPath(path, linePaint);
                    } catch (Exception e) {
                        System.out.println("重绘线、线框至图片异常，原因：" + e.toString());
                    }
                }
                if (Block.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.image) {
                    Paint imagePaint = new Paint();
                    imagePaint.setStrokeWidth(1f);
                    imagePaint.setAntiAlias(true);
                    imagePaint.setStyle(Paint.Style.FILL);
                    if (Block.getBitmap() == null) {
                        continue;
                    }
                    // 复制一份位图用于绘制
                    Bitmap BlockBitmap = Block.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
                    // Drawing from a mutable ARGB copy leaves the block's bitmap unchanged; the
                    // copy is recycled in the finally block.
                    if (BlockBitmap == null) {
                        continue;
                    }
                    try {
                        Matrix matrix = new Matrix();
                        // The image is shrunk by getImageScaleMultiple and centered, so a larger
                        // image gets negative spare space and is cropped evenly on both sides.
                        // Example: blockWidth 100, an image 300 wide and a multiple of 2 give 150
                        // wide and a shift of -25.
                        matrix.postScale(1f / Block.getImageScaleMultiple(), 1f / Block.getImageScaleMultiple());
                        float w_x = blockWidth - BlockBitmap.getWidth() / Block.getImageScaleMultiple();
                        float h_y = blockHeight - BlockBitmap.getHeight() / Block.getImageScaleMultiple();
                        // 居中绘制
                        matrix.postTranslate(w_x / 2, h_y / 2);
                        canvas1.drawBitmap(BlockBitmap, matrix, imagePaint);
                        matrix.postTranslate(-w_x / 2, -h_y / 2);
                    } catch (Exception e) {
                        System.out.println("重写图像至图片异常，原因：" + e.toString());
                        continue;
                    } finally {
                        if (!BlockBitmap.isRecycled()) {
                            BlockBitmap.recycle();
                        }
                    }
                }
                // 按块的旋转角度旋转
                Matrix ma2 = new Matrix();
                // Turning by an angle that is not a right angle enlarges the bitmap to the turned
                // bounding box, and that box is what gets placed at left and top.
                ma2.setRotate(BlockRotate, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), ma2, false);
                // bodyRect is the unturned label frame, the same frame in which left and top were
                // scaled.
                Rect bodyRect = new Rect(0, 0, labelWidth, labelHeight);
                Rect blockRect = new Rect(left, top, left + bitmap.getWidth(), top + bitmap.getHeight());
                // The returned rectangle is used as the visible part of the block. Its offset from
                // left and top gives the crop origin inside the block bitmap, and an empty result
                // drops the block.
                blockRect = ixvodorPrinterManager.getNewBlockRect(bodyRect, blockRect);
                if (blockRect.isEmpty()) {
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                    continue;
                }
                Bitmap cropped = Bitmap.createBitmap(bitmap, blockRect.left - left, blockRect.top - top, blockRect.width(), blockRect.height(), null, false);
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                // 执行图片旋转
                ma2.setRotate(Rotate * 90, cropped.getWidth() / 2f, cropped.getHeight() / 2f);
                // The cropped block is turned by the label rotation so that it matches the body,
                // which was turned the same way.
                bitmap = Bitmap.createBitmap(cropped, 0, 0, cropped.getWidth(), cropped.getHeight(), ma2, false);
                // The four candidates map the cropped block's unturned position into the turned
                // body, one for each quarter turn. Example for Rotate 1: labelHeight 96, top 10,
                // height 20 and left 30 give x = 96 - 10 - 20 = 66 and y = 30.
                int[] point1 = new int[]{Math.max(left, 0), Math.max(top, 0)};
                int[] point2 = new int[]{Math.max(top, 0), labelWidth - Math.max(left, 0) - blockRect.width()};
                int[] point3 = new int[]{labelWidth - Math.max(left, 0) - blockRect.width(), labelHeight - Math.max(top, 0) - blockRect.height()};
                int[] point4 = new int[]{labelHeight - Math.max(top, 0) - blockRect.height(), Math.max(left, 0)};
                // Rotate 0, and any value other than 1 to 3, uses the unturned position.
                int[] final_Rect = point1;
                switch (Rotate) {
                    case 1:
                        final_Rect = point4;
                        break;
                    case 2:
                        final_Rect = point3;
                        break;
                    case 3:
                        final_Rect = point2;
                        break;
                }
                Point offsetPoint = new Point(0, 0);
                offsetPoint.x = final_Rect[0];
                offsetPoint.y = final_Rect[1];
                if (offsetPoint.x < 0) {
                    offsetPoint.x = 0;
                }
                if (offsetPoint.y < 0) {
                    offsetPoint.y = 0;
                }
                canvas.drawBitmap(bitmap, offsetPoint.x, offsetPoint.y, null);
                ixvodorPrinterManager.getInstance().saveDebugImage(bitmap, "block_" + (index + 1));
                // The placed block bitmap is recycled right after it is drawn and passed to
                // saveDebugImage.
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
            // 按打印宽度居中放置标签，超出部分裁掉
            Bitmap nBitmap;
            {
                // The strip is as wide as the print head, BYTE_SIZE bytes of 8 dots each, and as
                // tall as the body.
                nBitmap = Bitmap.createBitmap(BitsPerByte, body.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas nBitmap_canvas = new Canvas(nBitmap);
                nBitmap_canvas.drawColor(Color.TRANSPARENT);
                nBitmap_canvas.setDrawFilter(pfd);
                // For Rotate 0 to 3 both widths are multiples of 8, so the difference is even.
                // Example: a head of 384 and a body of 320 give an offset of 32; a body of 400
                // gives -8.
                int w_xH = (nBitmap.getWidth() - body.getWidth()) / 2;//X轴的起始点
                if (w_xH >= 0) {
                    nBitmap_canvas.drawBitmap(body, w_xH, 0, null);
                } else {
                    // A wider body is cropped evenly on both sides. For -8 the source runs from 8
                    // to 392, exactly 384 wide, so it is copied without scaling.
                    int x1 = Math.abs(w_xH);
                    int x2 = body.getWidth() - x1;
                    int h_y = nBitmap.getHeight();
                    Rect fromRect = new Rect(x1, 0, x2, h_y);
                    Rect toRect = new Rect(0, 0, nBitmap.getWidth(), nBitmap.getHeight());
                    nBitmap_canvas.drawBitmap(body, fromRect, toRect, null);
                }
                if (!body.isRecycled()) {
                    body.recycle();
                }
                source.add(nBitmap);
            }

            // source holds only the one centered strip, but each entry is processed the same way.
            int index = 0;
            while (index < source.size()) {
                Bitmap bitmap = source.get(index);
                ixvodorPrinterManager.getInstance().saveDebugImage(bitmap, "label_" + (index + 1));
                int h_x = Math.min(bitmap.getWidth(), BitsPerByte);// 一行的像素
                // Rows are capped at labelLength, which for Rotate 0 to 3 equals the body height.
                int h_y = Math.min(bitmap.getHeight(), labelLength);//Y轴的。总行数
                // Bytes per row, rounded up; a partial byte is padded with zeros below.
                int lineByteLength = h_x / 8;
                if (h_x % 8 > 0) {
                    lineByteLength = lineByteLength + 1;
                }
                int maxMallocSize = 16 * 1024;
                // Rows per strip, so that one strip's uncompressed bytes stay near 16 KB. Example:
                // 384 dots give 48 bytes per row, and 16384/48 is about 341.3 rows, which
                // MathFloat makes a whole number.
                int blockLine = ixvodorPrinterManager.MathFloat(maxMallocSize / (lineByteLength + 0f));
                // The strip count is rounded up, and the last strip takes the leftover rows; for
                // example, 1000 rows in strips of 341 give 3 strips, the last of 318 rows.
                int blockcount = h_y / blockLine;
                if (h_y % blockLine > 0) {
                    blockcount = blockcount + 1;
                }
                for (int h = 0; h < blockcount; h++) {
                    int currentLine = blockLine;
                    if (h == (blockcount - 1)) {
                        currentLine = h_y - (h * blockLine);
                    }
                    int y1 = (h * blockLine);
                    Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, y1, h_x, currentLine);
                    int allLineNumber = lineByteLength * currentLine;
                    byte[] dotArray = new byte[allLineNumber];
                    int[] pixels = new int[h_x * currentLine];
                    bitmap1.getPixels(pixels, 0, h_x, 0, 0, h_x, bitmap1.getHeight());
                    // Each colour channel is compared to this threshold on its own.
                    int ditherValue = ixvodorPrinterManager.defaultBufferSize;
                    for (int i = 0; i < currentLine; i++) {
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int n = 0; n < h_x; n++) {
                            int pixelIndex = (i * h_x) + n;
                            if (pixelIndex > pixels.length) {
                                break;
                            }
                            int alpha = ((pixels[pixelIndex] & 0xFF000000) >> 24);
                            int red = ((pixels[pixelIndex] & 0x00FF0000) >> 16);
                            int green = ((pixels[pixelIndex] & 0x0000FF00) >> 8);
                            int blue = (pixels[pixelIndex] & 0x000000FF);
                            int data = 0;
                            red = red >= ditherValue ? 0xFF : 0;
                            green = green >= ditherValue ? 0xFF : 0;
                            blue = blue >= ditherValue ? 0xFF : 0;
                            data = (red << 16) | (alpha << 24) | (green << 8) | blue;
                            // A dot stays blank only if the result is exactly opaque white, or
                            // exactly 0 (alpha 0 with all channels below the threshold). Any other
                            // result, including a semi-transparent pixel, prints.
                            if (data == Color.TRANSPARENT || data == Color.WHITE) {
                                stringBuilder.append("0");
                            } else {
                                stringBuilder.append("1");
                            }
                            // At the row's last pixel, a partial byte is padded with zeros, so
                            // bits fill each byte from its most significant end.
                            if (n == h_x - 1) {
                                if (stringBuilder.length() < 8) {
                                    int last = 8 - stringBuilder.length();
                                    for (int j = 0; j < last; j++) {
                                        stringBuilder.append("0");
                                    }
                                }
                            }
                            // Bits are appended left to right and parsed in base 2, so the
                            // leftmost pixel is the high bit.
                            if (stringBuilder.length() == 8) {
                                int data2 = Integer.parseInt(stringBuilder.toString(), 2);
                                // Gives the byte index of the pixel that closes the byte: n = 7
                                // gives 0, n = 15 gives 1, and a last pixel n = 9 in a 10-dot row
                                // gives 1.
                                int lineNumber = (((((n + 7) / 8) * 8) + 1) / 8) - 1;
                                dotArray[lineNumber + (lineByteLength * i)] = (byte) (data2 & 0xFF);
                                stringBuilder = new StringBuilder();
                            }
                        }

                    }
                    ixvodorPrinterByteArrayHelper item = new ixvodorPrinterByteArrayHelper();
                    // 区块数据
                    item.setWidth(h_x);
                    item.setHeight(currentLine);
                    item.setLeft(0);
                    item.setTop(y1);
                    // Each strip's packed rows are LZO1X-compressed. Width, height and top
                    // describe the uncompressed strip, and left is always 0.
                    byte[] lzo1xCompress = LZOUtil.lzo1xCompress(dotArray);
                    item.setByteArray(lzo1xCompress);
                    blockByteArray.add(item);
                    if (!bitmap1.isRecycled()) {
                        bitmap1.recycle();
                    }
                }
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                index++;
            }
            source.clear();
            // The caller's background bitmap is used up here: it is recycled and cleared from
            // labelParamHelper.
            if (labelParamHelper.getBackground() != null && !labelParamHelper.getBackground().isRecycled()) {
                labelParamHelper.getBackground().recycle();
                labelParamHelper.setBackground(null);
            }
            // nBitmap is the same object as source's only entry, which the loop above may already
            // have recycled; the check avoids recycling it twice.
            if (!nBitmap.isRecycled()) {
                nBitmap.recycle();
            }
            return blockByteArray;

        } catch (Exception e) {
            System.out.println("生成块点阵内容异常，原因：" + e.toString());
            return null;
        }
    }

}
