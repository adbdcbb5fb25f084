/*
 * Builds one XML label description for a P70-style printer from a label's parameters. The XML has
 * an info block with the label's size in dots and the gap, then one content entry for each
 * drawable part. The background and each line, frame or image block are drawn into bitmaps,
 * rotated by the label turn, and embedded as base64 text with type 6. Text blocks are written as
 * type 1 entries that carry position, size, font, style, rotation and the text lines. The finished
 * document is returned as UTF-8 bytes inside a one-item list, or null if any step throws.
 */
package com.ixvodor.wewinprinter_api.printer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.util.Xml;

import com.ixvodor.wewinprinter_api.ixvodorPrinterBlockParamHelper;
import com.ixvodor.wewinprinter_api.ixvodorPrinterByteArrayHelper;
import com.ixvodor.wewinprinter_api.ixvodorPrinterLabelParamHelper;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterBitmapHelper;
import com.ixvodor.wewinprinter_utils.ixvodorPrinterTTFAttributesParser;

import java.io.StringWriter;
import java.util.ArrayList;

import org.xmlpull.v1.XmlSerializer;

public class CreateP70DotArray
{
    /**
     * Single shared instance, created lazily by getInstance; it is volatile so the double-checked
     * lock in getInstance sees a fully built object.
     */
    private static volatile CreateP70DotArray instance = null;
    /**
     * Overwritten with radio at the start of every getXmlDataArrayFromParamsForP70 call, so it
     * holds the vertical ratio of the most recent label and is shared by all callers and threads.
     */
    public static float yScale = 1.0f;

    public static CreateP70DotArray getInstance()
    {
        // The first check skips the lock once the instance exists; the second check, inside the
        // lock, stops two threads that both saw null from creating two objects.
        if (instance == null)
        {
            synchronized (CreateP70DotArray.class)
            {
                if (instance == null)
                {
                    instance = new CreateP70DotArray();
                }
            }
        }

        return instance;
    }

    /**
     * 获取XML数据数组
     * @param ixvodorPrinterLabelParamHelper 标签参数
     * @param widthInMillimetres 标签宽度
     * @param heightInMillimetres 标签高度
     * @param clockwiseDir 顺时针旋转相应角度
     * @param radio 缩放比例
     * @return 数据包
     */
    public ArrayList<ixvodorPrinterByteArrayHelper> getXmlDataArrayFromParamsForP70(ixvodorPrinterLabelParamHelper ixvodorPrinterLabelParamHelper,
                                                                                 int widthInMillimetres,
                                                                                 int heightInMillimetres,
                                                                                 int clockwiseDir,
                                                                                 float firstRadio,
                                                                                 float radio,
                                                                                 int maxDPmm,
                                                                                 int gap)
    {
        // For every clockwiseDir, firstRadio scales whatever ends up on the output's horizontal
        // axis and radio the vertical one. maxDPmm times 8 caps the dots taken from the label
        // width, and gap is copied unchanged into the info block.
        try
        {
            yScale = radio;

            int dotWidth;
            int dotHeight;

            ArrayList<ixvodorPrinterByteArrayHelper> dataArr =  new ArrayList<>();

            // The line separators written between tags only lay out the XML; the values the
            // printer reads are in the tag texts.
            String lineSeparator = System.getProperty("line.separator");
            StringWriter writer = new StringWriter();
            XmlSerializer serializer = Xml.newSerializer();
            serializer.setOutput(writer);
            serializer.startDocument("UTF-8", null);
            serializer.text(lineSeparator);
            serializer.startTag(null, "label");
            serializer.text(lineSeparator);
            serializer.startTag(null, "info");
            serializer.text(lineSeparator);

            // For a quarter or three-quarter turn the label's height becomes the output width.
            // Example: a 40 × 30 mm label with both ratios 8 and maxDPmm 48 (cap 384) gives 320 ×
            // 240 dots for clockwiseDir 0 and 240 × 320 for clockwiseDir 1. A 60 mm width would
            // give 480 and be cut to 384.
            if (clockwiseDir == 1 || clockwiseDir == 3)
            {
                dotWidth = ixvodorPrinterManager.MathFloat(heightInMillimetres * firstRadio);
                dotHeight = Math.min(ixvodorPrinterManager.MathFloat(widthInMillimetres * radio), maxDPmm * 8);
            }
            else
            {
                dotWidth = Math.min(ixvodorPrinterManager.MathFloat(widthInMillimetres * firstRadio), maxDPmm * 8);
                dotHeight = ixvodorPrinterManager.MathFloat(heightInMillimetres * radio);
            }

            serializer.startTag(null, "width");
            serializer.text(dotWidth + "");
            serializer.endTag(null, "width");
            serializer.text(lineSeparator);

            serializer.startTag(null, "height");
            serializer.text(dotHeight + "");
            serializer.endTag(null, "height");
            serializer.text(lineSeparator);

            serializer.startTag(null, "gap");
            serializer.text(gap + "");
            serializer.endTag(null, "gap");
            serializer.text(lineSeparator);

            serializer.endTag(null, "info");
            serializer.text(lineSeparator);
            serializer.startTag(null, "data");
            serializer.text(lineSeparator);

            // The background is turned by the same number of quarter turns around its centre and
            // sent as one full image at 0,0. It is not rescaled, so its pixel size must already
            // match the label.
            if (ixvodorPrinterLabelParamHelper.getBackground() != null)
            {
                int width = ixvodorPrinterLabelParamHelper.getBackground().getWidth();
                int height = ixvodorPrinterLabelParamHelper.getBackground().getHeight();
                Matrix matrix = new Matrix();
                matrix.setRotate(clockwiseDir * 90, width / 2.0f, height / 2.0f);

                Bitmap newBitmap = Bitmap.createBitmap(ixvodorPrinterLabelParamHelper.getBackground(), 0, 0, width, height, matrix, false);

                serializer.startTag(null, "content");
                serializer.text(lineSeparator);

                serializer.startTag(null, "type");
                serializer.text("6");
                serializer.endTag(null, "type");
                serializer.text(lineSeparator);

                serializer.startTag(null, "x");
                serializer.text("0");
                serializer.endTag(null, "x");
                serializer.text(lineSeparator);

                serializer.startTag(null, "y");
                serializer.text("0");
                serializer.endTag(null, "y");
                serializer.text(lineSeparator);

                serializer.startTag(null, "w");
                serializer.text(newBitmap.getWidth() + "");
                serializer.endTag(null, "w");
                serializer.text(lineSeparator);

                serializer.startTag(null, "h");
                serializer.text(newBitmap.getHeight() + "");
                serializer.endTag(null, "h");
                serializer.text(lineSeparator);

                serializer.startTag(null, "msg");
                serializer.text(ixvodorPrinterBitmapHelper.Bitmap2Base64String(newBitmap));
                serializer.endTag(null, "msg");
                serializer.text(lineSeparator);

                serializer.endTag(null, "content");
                serializer.text(lineSeparator);

                // The rotated copy and the caller's background bitmap are both recycled and the
                // background field is cleared, so after this call the helper has no background and
                // a second call on it emits none.
                if (!newBitmap.isRecycled())
                {
                    newBitmap.recycle();
                }

                if (!ixvodorPrinterLabelParamHelper.getBackground().isRecycled())
                {
                    ixvodorPrinterLabelParamHelper.getBackground().recycle();
                }

                ixvodorPrinterLabelParamHelper.setBackground(null);
            }

            // This filter clears no flags and adds anti-aliasing and bitmap filtering to every
            // draw on the line and image canvases below.
            PaintFlagsDrawFilter setfil = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

            // Blocks are written in list order, so their content entries follow the background in
            // that same order inside the data element.
            for (int index = 0; index < ixvodorPrinterLabelParamHelper.getBlockParamList().size(); index++)
            {
                ixvodorPrinterBlockParamHelper blockParam = ixvodorPrinterLabelParamHelper.getBlockParamList().get(index);

                Paint labelPaint = blockParam.getPaint();

                // Java keeps the sign of %, so -90 stays -90 here. turnRotation below is brought
                // into 0 to 359, so the turned-size checks treat it like 270.
                float paintRotate = blockParam.getRotation() % 360;
                float paintWidth = blockParam.getWidth();
                float paintHeight = blockParam.getHeight();
                float paintLeft = blockParam.getLeft();
                float paintTop = blockParam.getTop();

                // A text block widens its box to the widest measured line so the emitted w covers
                // all of its text; a block with no lines produces no entry.
                if(blockParam.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.text){
                    String[] blockTextParam = blockParam.getBlockTextParamList();
                    if(blockTextParam == null || blockTextParam.length <= 0){
                        continue;
                    }

                    // 取最宽一行的宽度
                    for (String text : blockTextParam)
                    {
                        if (text == null)
                        {
                            continue;
                        }

                        float tempWidth = labelPaint.measureText(text);
                        if(tempWidth > paintWidth){
                            paintWidth = tempWidth;
                        }
                    }
                }

                //region 打印机像素宽度
                int newWidth = ixvodorPrinterManager.MathFloat(paintWidth) + 5;
                // The width above and this height each get 5 extra dots of padding before scaling;
                // left and top get no padding.
                int newHeight = ixvodorPrinterManager.MathFloat(paintHeight) + 5;
                int newLeft = ixvodorPrinterManager.MathFloat(paintLeft);
                int newTop = ixvodorPrinterManager.MathFloat(paintTop);
                // 判断是否旋转，不旋转不用换
                if (clockwiseDir == 1 || clockwiseDir == 3)
                {
                    // Sideways turns swap the ratios because the label's x then runs along the
                    // output's y; for example, left 10 with radio 8 becomes 80.
                    newLeft = ixvodorPrinterManager.MathFloat(newLeft * radio);
                    newTop = ixvodorPrinterManager.MathFloat(newTop * firstRadio);
                }
                else
                {
                    newLeft = ixvodorPrinterManager.MathFloat(newLeft * firstRadio);
                    newTop = ixvodorPrinterManager.MathFloat(newTop * radio);
                }

                // totalRotation adds the block's own rotation to the label turn, and turnRotation
                // is that sum brought into 0 to 359. At 90 or 270 the box's width lies along the
                // output's y, so the ratios swap. Example: paint 0 with clockwiseDir 1 gives 90,
                // so a padded 105 × 55 box with radio 8 and firstRadio 6 becomes 840 × 330.
                float totalRotation = paintRotate + (90 * clockwiseDir);
                float turnRotation = (totalRotation % 360 + 360) % 360;
                int newTurnWidth;
                int newTurnHeight;
                if (turnRotation != 90f && turnRotation != 270f)
                {
                    newTurnWidth = ixvodorPrinterManager.MathFloat(newWidth * firstRadio);
                    newTurnHeight = ixvodorPrinterManager.MathFloat(newHeight * radio);
                }
                else
                {
                    newTurnWidth = ixvodorPrinterManager.MathFloat(newWidth * radio);
                    newTurnHeight = ixvodorPrinterManager.MathFloat(newHeight * firstRadio);
                }

                int leftTopX = Math.max(newLeft, 0);
                int leftTopY = Math.max(newTop, 0);
                int[] newLeftTop = {leftTopX, leftTopY};
                // The four candidates give the block's corner on the output for each label turn.
                // When the block is itself at 90 or 270, the turned width and height change places
                // in the subtraction.
                int[] newLeftBottom = {Math.max(newTop, 0), dotHeight - Math.max(newLeft, 0) - (paintRotate == 90f || paintRotate == 270 ? newTurnHeight : newTurnWidth)};
                // For clockwiseDir 2 with a 320 × 240 output, left 10, top 20 and a 100 × 50
                // turned box, x = 320 − 10 − 100 = 210 and y = 240 − 20 − 50 = 170.
                int[] newRightBottom = {dotWidth - Math.max(newLeft, 0) - (paintRotate == 90f || paintRotate == 270 ? newTurnHeight : newTurnWidth), dotHeight - Math.max(newTop, 0) - (paintRotate == 90f || paintRotate == 270 ? newTurnWidth : newTurnHeight)};
                int[] newRightTop = {dotWidth - Math.max(newTop, 0) - (paintRotate == 90f || paintRotate == 270 ? newTurnWidth : newTurnHeight), Math.max(newLeft, 0)};

                // The default is the corner for clockwiseDir 0; any value outside 1 to 3 also
                // keeps this unrotated corner.
                int[] newArray = newLeftTop;
                switch (clockwiseDir)
                {
                    case 1:
                        newArray = newRightTop;
                        break;
                    case 2:
                        newArray = newRightBottom;
                        break;
                    case 3:
                        newArray = newLeftBottom;
                        break;
                }

                leftTopX = newArray[0];
                leftTopY = newArray[1];
                // A box larger than the space past its offset gives a negative corner, which is
                // clamped to 0 so the block starts at the edge rather than outside it.
                if (leftTopX < 0)
                {
                    leftTopX = 0;
                }

                if (leftTopY < 0)
                {
                    leftTopY = 0;
                }

                newArray = new int[]{leftTopX, leftTopY};
                //endregion

                if (blockParam.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.text)
                {
                    if (blockParam.getBlockTextParamList() == null)
                    {
                        continue;
                    }

                    // The cast applies to totalRotation before the division, so the value is whole
                    // quarter turns truncated toward zero and not wrapped. Paint 90 with
                    // clockwiseDir 3 gives 360 / 90 = 4, and paint −90 with clockwiseDir 0 gives
                    // −1.
                    int newPaintRotate = (int) totalRotation / 90;
                    float newPaintX = newArray[0];
                    float newPaintY = newArray[1];

                    serializer.startTag(null, "content");
                    serializer.text(lineSeparator);

                    serializer.startTag(null, "type");
                    serializer.text("1");
                    serializer.endTag(null, "type");
                    serializer.text(lineSeparator);

                    serializer.startTag(null, "x");
                    // x and y are floats here, so they are written with a decimal part such as
                    // 210.0, unlike the integer x and y of the image entries.
                    serializer.text(newPaintX + "");
                    serializer.endTag(null, "x");
                    serializer.text(lineSeparator);

                    serializer.startTag(null, "y");
                    serializer.text(newPaintY + "");
                    serializer.endTag(null, "y");
                    serializer.text(lineSeparator);

                    serializer.startTag(null, "w");
                    serializer.text(newTurnWidth + "");
                    serializer.endTag(null, "w");
                    serializer.text(lineSeparator);

                    serializer.startTag(null, "h");
                    serializer.text(newTurnHeight + "");
                    serializer.endTag(null, "h");
                    serializer.text(lineSeparator);

                    serializer.startTag(null, "center");
                    // Alignment codes are 2 for centre and 3 for right; left and any other value
                    // give 1.
                    switch (blockParam.getPaintTextAlign())
                    {
                        case RIGHT:
                            serializer.text("3");
                            break;
                        case CENTER:
                            serializer.text("2");
                            break;
                        default:
                            serializer.text("1");
                            break;
                    }

                    serializer.endTag(null, "center");
                    serializer.text(lineSeparator);

                    String fontResult = blockParam.getPaintFontPath();
                    ixvodorPrinterTTFAttributesParser ixvodorPrinterTTFAttributesParser = new ixvodorPrinterTTFAttributesParser();
                    ixvodorPrinterTTFAttributesParser.parse(fontResult);

                    String fontFormat = ixvodorPrinterTTFAttributesParser.getFontName();

                    // The name read from the font file takes priority. Only when it is null or
                    // empty is a code chosen from substrings of the font path, with 3 as the
                    // default. If the path is null at this point, contains throws and the outer
                    // catch makes the whole call return null.
                    if(fontFormat == null || fontFormat.isEmpty()){
                        if (fontResult.contains("songti"))
                        {
                            fontFormat = "1";
                        }
                        else if (fontResult.contains("fzxh"))
                        {
                            fontFormat = "2";
                        }
                        else if (fontResult.contains("heiti"))
                        {
                            fontFormat = "3";
                        }
                        else if (fontResult.contains("huakangshaonv"))
                        {
                            fontFormat = "4";
                        }
                        else
                        {
                            fontFormat = "3";
                        }
                    }

                    //region 字体
                    serializer.startTag(null, "fontName");
                    serializer.text(fontFormat);
                    serializer.endTag(null, "fontName");
                    serializer.text(lineSeparator);

                    // Style codes are 0 plain, 1 bold, 2 italic, and 3 bold and italic.
                    serializer.startTag(null, "style");
                    String textStyle = "0";
                    if (blockParam.getPaintTextBold() && !blockParam.getPaintTextItalic())
                    {
                        textStyle = "1";
                    }
                    else if (!blockParam.getPaintTextBold() && blockParam.getPaintTextItalic())
                    {
                        textStyle = "2";
                    }
                    else if (blockParam.getPaintTextBold() && blockParam.getPaintTextItalic())
                    {
                        textStyle = "3";
                    }

                    serializer.text(textStyle);
                    serializer.endTag(null, "style");
                    serializer.text(lineSeparator);

                    serializer.startTag(null, "size");
                    // Text size is scaled by radio when the label is upright and by firstRadio
                    // when it is sideways, which is the output axis the glyph height then lies
                    // along.
                    serializer.text((labelPaint.getTextSize() *
                            (clockwiseDir == 1 || clockwiseDir == 3 ? firstRadio : radio)) + "");
                    serializer.endTag(null, "size");
                    serializer.text(lineSeparator);

                    serializer.startTag(null, "rotation");
                    serializer.text(newPaintRotate + "");
                    serializer.endTag(null, "rotation");
                    serializer.text(lineSeparator);
                    //endregion

                    Paint.FontMetrics fm = labelPaint.getFontMetrics();
                    // The line count is the unscaled, padded box height divided by one line's
                    // height, rounded, then held between 1 and the number of lines. Example:
                    // height 65 with fontHeight 30 rounds 2.17 to 2.
                    float fontHeight = fm.descent - fm.ascent + fm.leading;
                    int printLine = Math.round((float) (newHeight) / fontHeight);
                    if (printLine < 1)
                    {
                        printLine = 1;
                    }

                    if (printLine > blockParam.getBlockTextParamList().length)
                    {
                        printLine = blockParam.getBlockTextParamList().length;
                    }

                    StringBuilder stringBuilder = new StringBuilder();
                    // Null or empty lines are skipped but still count toward printLine. The kept
                    // lines are joined with CRLF, so a block whose counted lines are all empty
                    // sends an empty msg.
                    for (int i = 0; i < printLine; i++)
                    {
                        String newOldPaintCurText = blockParam.getBlockTextParamList()[i];
                        if (newOldPaintCurText == null || newOldPaintCurText.isEmpty())
                        {
                            continue;
                        }

                        if (stringBuilder.length() > 0)
                        {
                            stringBuilder.append("\r\n");
                        }

                        stringBuilder.append(newOldPaintCurText);
                    }

                    serializer.startTag(null, "msg");
                    serializer.text(stringBuilder.toString());
                    serializer.endTag(null, "msg");
                    serializer.text(lineSeparator);

                    serializer.endTag(null, "content");
                    serializer.text(lineSeparator);

                    continue;
                }

                //region 绘制线、线框
                if (blockParam.getViewType().toString().endsWith("line")){
                    Bitmap canvasLineBitmap = Bitmap.createBitmap(newTurnWidth,
                            newTurnHeight, Bitmap.Config.ARGB_8888);

                    Canvas lineCanvas = new Canvas(canvasLineBitmap);
                    if (clockwiseDir == 1 || clockwiseDir == 3)
                    {
                        lineCanvas.scale(radio, firstRadio);
                    }
                    else
                    {
                        lineCanvas.scale(firstRadio, radio);
                    }

                    lineCanvas.setDrawFilter(setfil);
                    Paint drawLinePaint = new Paint();

                    // A plain line uses half its width as the stroke and a frame uses the full
                    // width; both are held to at least 1.
                    float lineTrueWidth = blockParam.getLineWidth();
                    if(blockParam.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.line){
                        lineTrueWidth = lineTrueWidth / 2;
                    }

                    drawLinePaint.setStrokeWidth(lineTrueWidth < 1 ? 1 : lineTrueWidth);
                    drawLinePaint.setAntiAlias(true);
                    drawLinePaint.setStyle(Paint.Style.STROKE);

                    try
                    {
                        // posY is half the line width, so a stroke centred on it starts at the
                        // bitmap's top edge instead of being half cut off.
                        float posY = blockParam.getLineWidth() / 2;
                        Path drawLinePath = new Path();

                        // 如果是线框
                        if(blockParam.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.rectangle_line){
                            // The frame's right edge is paintWidth − lineWidth/2 and its bottom is
                            // paintHeight − lineWidth/2, inset by half a stroke like the left and
                            // top. Example: width 100, height 50 and lineWidth 4 run the path from
                            // (0,2) to (98,2), (98,48), (2,48) and back to (2,2).
                            int newLeftMove = ixvodorPrinterManager.MathFloat(paintWidth + 0 - blockParam.getLineWidth() / 2);
                            int newRightMove = ixvodorPrinterManager.MathFloat(posY + paintHeight - posY * 2.0f);

                            drawLinePath.moveTo(0, posY);
                            drawLinePath.lineTo(newLeftMove, posY);
                            drawLinePath.lineTo(newLeftMove, newRightMove);
                            drawLinePath.lineTo(0 + blockParam.getLineWidth() / 2, newRightMove);
                            drawLinePath.lineTo(0 + blockParam.getLineWidth() / 2, posY);
                        }
                        else{
                            drawLinePath.moveTo(0, posY);
                            drawLinePath.lineTo(newWidth + 0, posY);
                        }

                        lineCanvas.drawPath(drawLinePath, drawLinePaint);
                    }
                    catch (Exception ex)
                    {
                        // A failed path skips only this block; the rest of the label is still
                        // built.
                        System.out.println("重写线、线框至图片异常，原因：" + ex.toString());
                        continue;
                    }

                    Matrix matrix = new Matrix();
                    // Rotating the whole bitmap by totalRotation about its centre lets
                    // createBitmap size the result to the rotated bounds, so the w and h written
                    // below swap at 90 or 270 degrees.
                    matrix.setRotate(totalRotation, canvasLineBitmap.getWidth() / 2.0f, canvasLineBitmap.getHeight() / 2.0f);

                    Bitmap newBitmap = Bitmap.createBitmap(canvasLineBitmap, 0, 0, canvasLineBitmap.getWidth(),
                            canvasLineBitmap.getHeight(),
                            matrix, false);

                    serializer.startTag(null, "content");
                    serializer.text(lineSeparator);

                    serializer.startTag(null, "type");
                    serializer.text("6");
                    serializer.endTag(null, "type");
                    serializer.text(lineSeparator);

                    serializer.startTag(null, "x");
                    serializer.text(newArray[0] + "");
                    serializer.endTag(null, "x");
                    serializer.text(lineSeparator);

                    serializer.startTag(null, "y");
                    serializer.text(newArray[1] + "");
                    serializer.endTag(null, "y");
                    serializer.text(lineSeparator);

                    serializer.startTag(null, "w");
                    serializer.text(newBitmap.getWidth() + "");
                    serializer.endTag(null, "w");
                    serializer.text(lineSeparator);

                    serializer.startTag(null, "h");
                    serializer.text(newBitmap.getHeight() + "");
                    serializer.endTag(null, "h");
                    serializer.text(lineSeparator);

                    serializer.startTag(null, "msg");
                    serializer.text(ixvodorPrinterBitmapHelper.Bitmap2Base64String(newBitmap));
                    serializer.endTag(null, "msg");
                    serializer.text(lineSeparator);

                    serializer.endTag(null, "content");
                    serializer.text(lineSeparator);

                    newBitmap.recycle();
                    canvasLineBitmap.recycle();
                }
                //endregion

                //region 绘制图片
                if (blockParam.getViewType() == ixvodorPrinterBlockParamHelper.ViewTypeEnum.image)
                {
                    if (blockParam.getBitmap() == null)
                    {
                        continue;
                    }

                    // The block's bitmap is drawn from a mutable ARGB_8888 copy, so the bitmap the
                    // block holds is not recycled here; the copy is recycled in the finally even
                    // when drawing fails.
                    Bitmap oldBitmap = blockParam.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
                    if (oldBitmap == null)
                    {
                        continue;
                    }

                    //把原图画到这个空图上面
                    Bitmap canvasBitmap = Bitmap.createBitmap(newTurnWidth,
                            newTurnHeight, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(canvasBitmap);

                    //缩放画布
                    if (clockwiseDir == 1 || clockwiseDir == 3)
                    {
                        canvas.scale(radio, firstRadio);
                    }
                    else
                    {
                        canvas.scale(firstRadio, radio);
                    }

                    canvas.setDrawFilter(setfil);

                    Paint drawBitmpaPaint = new Paint();
                    drawBitmpaPaint.setStrokeWidth(1);
                    drawBitmpaPaint.setAntiAlias(true);//消除锯齿
                    drawBitmpaPaint.setStyle(Paint.Style.FILL);

                    try
                    {
                        //矩阵变换
                        Matrix matrix = new Matrix();
                        // 这里缩放是看暂定的元素大小，所以是各除倍数不是乘
                        matrix.postScale(1 / blockParam.getImageScaleMultiple(), 1 / blockParam.getImageScaleMultiple());
                        //根据是否位移中心并重新设置临时平移XY
                        float reSetOldPaintLeft = (newWidth - (oldBitmap.getWidth() / blockParam.getImageScaleMultiple())) / 2;

                        // The image is shrunk by imageScaleMultiple and centred in the padded box,
                        // in unscaled units. Example: a box 105 wide with an image 200 wide and
                        // multiple 2 draws it 100 wide at x = (105 − 100) / 2 = 2.5.
                        float reSetOldPaintTop = (newHeight - (oldBitmap.getHeight() / blockParam.getImageScaleMultiple())) / 2;

                        matrix.postTranslate(reSetOldPaintLeft,
                                reSetOldPaintTop);

                        canvas.drawBitmap(oldBitmap, matrix, drawBitmpaPaint);

                        matrix.postTranslate(-reSetOldPaintLeft,
                                -reSetOldPaintTop);
                    }
                    catch (Exception ex)
                    {
                        System.out.println("重写图像至图片异常，原因：" + ex.toString());
                        // This continue still runs the finally, so the copy is recycled before the
                        // next block.
                        continue;
                    }
                    finally
                    {
                        if (!oldBitmap.isRecycled())
                        {
                            oldBitmap.recycle();
                        }
                    }

                    Matrix matrix = new Matrix();
                    // As with lines, rotating about the centre lets createBitmap size the output
                    // to the rotated bounds, and both bitmaps are recycled once their base64 text
                    // is written.
                    matrix.setRotate(totalRotation, canvasBitmap.getWidth() / 2.0f, canvasBitmap.getHeight() / 2.0f);

                    Bitmap newBitmap = Bitmap.createBitmap(canvasBitmap, 0, 0, canvasBitmap.getWidth(),
                            canvasBitmap.getHeight(),
                            matrix, false);

                    serializer.startTag(null, "content");
                    serializer.text(lineSeparator);

                    serializer.startTag(null, "type");
                    serializer.text("6");
                    serializer.endTag(null, "type");
                    serializer.text(lineSeparator);

                    serializer.startTag(null, "x");
                    serializer.text(newArray[0] + "");
                    serializer.endTag(null, "x");
                    serializer.text(lineSeparator);

                    serializer.startTag(null, "y");
                    serializer.text(newArray[1] + "");
                    serializer.endTag(null, "y");
                    serializer.text(lineSeparator);

                    serializer.startTag(null, "w");
                    serializer.text(newBitmap.getWidth() + "");
                    serializer.endTag(null, "w");
                    serializer.text(lineSeparator);

                    serializer.startTag(null, "h");
                    serializer.text(newBitmap.getHeight() + "");
                    serializer.endTag(null, "h");
                    serializer.text(lineSeparator);

                    serializer.startTag(null, "msg");
                    serializer.text(ixvodorPrinterBitmapHelper.Bitmap2Base64String(newBitmap));
                    serializer.endTag(null, "msg");
                    serializer.text(lineSeparator);

                    serializer.endTag(null, "content");
                    serializer.text(lineSeparator);

                    newBitmap.recycle();
                    canvasBitmap.recycle();
                }
                //endregion
            }

            // Closing data and label, then flushing, makes the StringWriter hold the whole
            // document before it is encoded.
            serializer.endTag(null, "data");
            serializer.text(lineSeparator);
            serializer.endTag(null, "label");
            serializer.endDocument();
            serializer.flush();
            // The XML is sent as a single UTF-8 byte array, so on success the list has exactly one
            // element.
            byte[] data = writer.toString().getBytes("UTF-8");

            ixvodorPrinterByteArrayHelper ixvodorPrinterByteArrayHelper = new ixvodorPrinterByteArrayHelper();
            ixvodorPrinterByteArrayHelper.setByteArray(data);
            dataArr.add(ixvodorPrinterByteArrayHelper);

            return dataArr;
        }
        catch (Exception ex)
        {
            // Any exception, whether from the serializer, a bitmap call or a helper, ends the
            // whole label: the message is printed and the method returns null instead of a partial
            // list.
            System.out.println("生成标签Xml内容异常，原因：" + ex.getMessage());
        }

        return null;
    }
}
