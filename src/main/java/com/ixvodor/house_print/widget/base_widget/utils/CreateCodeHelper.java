/*
 * Renders Code 128, Code 39, Code 93, EAN-8, EAN-13, PDF417 and QR symbols as Android bitmaps
 * through ZXing's MultiFormatWriter, and can add a strip of text showing the encoded string. Three
 * private core encoders turn content into a BitMatrix and paint the matching modules opaque black
 * on a transparent ARGB_4444 bitmap; the 1D and PDF417 encoders then crop the result to the bounds
 * of the set modules. Most public creators first encode at size 0 to learn the natural width. From
 * that they derive a whole-number multiple or a target size, encode again, optionally stretch the
 * result, and stack bars and text with mixtureBitmap, which recycles both of its inputs. The
 * convenience overloads read the instance state: type, align, isShowText and one lazily created
 * Paint. Text rendering changes that shared Paint, so settings made on one call carry into later
 * calls on the same instance.
 */
package com.ixvodor.house_print.widget.base_widget.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.TypedValue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 条形码生成帮助类
 */
public class CreateCodeHelper {

    /**
     * 条码类型
     */
    private int type = 0;
    /**
     * 条码内容
     */
    private String barCode = "";
    /**
     * 是否显示字符串
     */
    private boolean isShowText = true;
    /**
     * 字体大小（默认25px）
     */
    private float fontSize;
    /**
     * 画笔
     */
    private Paint codePaint = null;
    /**
     * 字符串对其方式（默认居中）
     */
    private int align = ShowBarCodeAlignType.center.getValue();
    /**
     * 条码高度占比
     */
    private float codeHeightPercent = 0.7f;


    //region 核心创建条形码方法
    /**
     * 画出条形码
     *
     * @param codeContent        条码内容
     * @param width              图片宽度
     * @param height             图片高度
     * @param isPaintWhiteBlock  是否画白色块体
     * @param barcodeFormatType  格式类型
     */
    private Bitmap createBarCodeBitmap(String codeContent, int width, int height, boolean isPaintWhiteBlock, ShowBarCodeFormatType barcodeFormatType) {
        // Any Throwable is printed and turned into a null return. That includes a ZXing encoding
        // failure and a NumberFormatException from GetCodeCheckDigit on non-digit EAN input, so
        // this method returns either a cropped bitmap or null.
        try {
            if (codeContent != null && !codeContent.isEmpty()) {
                //ean13有限制最大12位+校验码1位,ean8有限制最大7位+校验码1位
                boolean adjusted = false;
                // EAN-13 input shorter than 12 characters is right-padded with zeros, e.g. "123"
                // becomes "123000000000". The loop bound rereads codeContent.length(), which stays
                // fixed inside the loop because only addCode grows.
                if (barcodeFormatType == ShowBarCodeFormatType.Ean13 && codeContent.length() < 12) {
                    StringBuilder addCode = new StringBuilder();
                    for (int i = 0; i < (12 - codeContent.length()); i++) {
                        addCode.append("0");
                    }
                    codeContent += addCode.toString();
                    adjusted = true;
                }
                // Longer EAN-13 input, including a 13-digit code that already carries a check
                // digit, is cut to its first 12 characters so that the digit is recomputed below.
                if (barcodeFormatType == ShowBarCodeFormatType.Ean13 && codeContent.length() > 12) {
                    codeContent = codeContent.substring(0, 12);
                    adjusted = true;
                }
                // EAN-8 follows the same rule with 7 data digits, e.g. "45" becomes "4500000" and
                // "12345678" becomes "1234567".
                if (barcodeFormatType == ShowBarCodeFormatType.Ean8 && codeContent.length() < 7) {
                    StringBuilder addCode = new StringBuilder();
                    for (int i = 0; i < (7 - codeContent.length()); i++) {
                        addCode.append("0");
                    }
                    codeContent += addCode.toString();
                    adjusted = true;
                }
                if (barcodeFormatType == ShowBarCodeFormatType.Ean8 && codeContent.length() > 7) {
                    codeContent = codeContent.substring(0, 7);
                    adjusted = true;
                }
                // Only padded or truncated content gets a check digit appended here. EAN-13 input
                // of exactly 12 characters, or EAN-8 input of exactly 7, goes to the writer
                // unchanged.
                if (adjusted && barcodeFormatType == ShowBarCodeFormatType.Ean13) {
                    codeContent = GetCodeCheckDigit(codeContent, ShowBarCodeFormatType.Ean13);
                }
                if (adjusted && barcodeFormatType == ShowBarCodeFormatType.Ean8) {
                    codeContent = GetCodeCheckDigit(codeContent, ShowBarCodeFormatType.Ean8);
                }
                // The hints set UTF-8 for the content and a zero margin, so the writer adds no
                // quiet zone around the symbol.
                Map<EncodeHintType, Object> hints = new HashMap<>();
                hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
                hints.put(EncodeHintType.MARGIN, 0);//白边距
                hints.put(EncodeHintType.DATA_MATRIX_SHAPE, SymbolShapeHint.FORCE_RECTANGLE);
                // Negative sizes are clamped to 0. A size of 0 asks the writer for its smallest
                // output for this content, which is how callers learn the natural one-module
                // width.
                width = width < 0 ? 0 : width;
                height = height < 0 ? 0 : height;
                BarcodeFormat format;
                // Code128 and any other value not listed here map to CODE_128.
                switch (barcodeFormatType) {
                    case Code39:
                        format = BarcodeFormat.CODE_39;
                        break;
                    case Code93:
                        format = BarcodeFormat.CODE_93;
                        break;
                    case Ean8:
                        format = BarcodeFormat.EAN_8;
                        break;
                    case Ean13:
                        format = BarcodeFormat.EAN_13;
                        break;
                    default:
                        format = BarcodeFormat.CODE_128;
                }
                MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
                BitMatrix bitMatrix = multiFormatWriter.encode(codeContent, format, width, height, hints);
                // Stores in barCode the content actually encoded, after padding, truncation and
                // check digit. This is reached only when encode did not throw.
                setBarCode(codeContent);
                if (bitMatrix != null) {
                    // The writer may return a matrix larger than the requested size, so the real
                    // matrix dimensions size the pixel buffer.
                    width = bitMatrix.getWidth();//默认为控件的宽度
                    height = bitMatrix.getHeight();//默认为控件的高度
                    // If either dimension is zero, nothing is rendered and the method falls
                    // through to return null.
                    if (width != 0 && height != 0) {
                        // The int array starts at 0, which is fully transparent, so only the
                        // modules chosen below become opaque black 0xff000000.
                        int[] pixels = new int[width * height];
                        // The bounds of the set modules are read before clear() wipes the matrix;
                        // they drive the crop further down.
                        int pLeft = bitMatrix.getTopLeftOnBit()[0];
                        int pTop = bitMatrix.getTopLeftOnBit()[1];
                        int pRight = bitMatrix.getBottomRightOnBit()[0];
                        int pBottom = bitMatrix.getBottomRightOnBit()[1];
                        for (int y = 0; y < height; y++) {
                            for (int x = 0; x < width; x++) {
                                // With isPaintWhiteBlock the image is inverted: unset modules turn
                                // black and set modules stay transparent.
                                if (isPaintWhiteBlock) {
                                    if (!bitMatrix.get(x, y)) {
                                        pixels[y * width + x] = 0xff000000;
                                    }
                                } else {
                                    if (bitMatrix.get(x, y)) {
                                        pixels[y * width + x] = 0xff000000;
                                    }
                                }
                            }
                        }
                        bitMatrix.clear();
                        Bitmap bit = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
                        bit.setPixels(pixels, 0, width, 0, 0, width, height);
                        //处理多余白边
                        int aWidth = pRight - pLeft + 1;
                        int aHeight = pBottom - pTop + 1;
                        Bitmap cBitmap = Bitmap.createBitmap(aWidth, aHeight, Bitmap.Config.ARGB_4444);
                        Canvas canvas = new Canvas(cBitmap);
                        canvas.drawBitmap(bit, new Rect(pLeft, pTop, pRight + 1, pBottom + 1), new Rect(0, 0, aWidth, aHeight), null);
                        //释放原始位图的资源
                        if (!bit.isRecycled()) {
                            // The uncropped bitmap is recycled once it has been copied, so only
                            // cBitmap reaches the caller.
                            bit.recycle();
                        }
                        return cBitmap;
                    }
                }
            }
        } catch (Throwable e) {
            System.out.println("生成条形码异常，原因：" + e.getMessage());
        }
        return null;
    }

    /**
     * 绘制PDF417码
     *
     * @param codeContent       条码内容
     * @param width             图片宽度
     * @param height            图片高度
     * @param isPaintWhiteBlock 是否画白色块体
     */
    private Bitmap createPDFCodeBitmap(String codeContent, int width, int height, boolean isPaintWhiteBlock) {
        // Runs the same pipeline as createBarCodeBitmap, but for PDF417: there is no content
        // adjustment and barCode is not updated. Any Throwable is printed and yields null.
        try {
            if (codeContent != null && !codeContent.isEmpty()) {
                Map<EncodeHintType, Object> hints = new HashMap<>();
                hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
                hints.put(EncodeHintType.MARGIN, 0);//白边距
                hints.put(EncodeHintType.DATA_MATRIX_SHAPE, SymbolShapeHint.FORCE_RECTANGLE);
                width = width < 0 ? 0 : width;
                height = height < 0 ? 0 : height;
                BarcodeFormat format = BarcodeFormat.PDF_417;
                MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
                // The DATA_MATRIX_SHAPE hint is passed the same way as for the 1D encoder. Size 0
                // here likewise yields the natural PDF417 size that CreatePDFCodeByPixels and
                // CreatePDFCodeByMultiple probe for.
                BitMatrix bitMatrix = multiFormatWriter.encode(codeContent, format, width, height, hints);
                if (bitMatrix != null) {
                    width = bitMatrix.getWidth();//默认为控件的宽度
                    height = bitMatrix.getHeight();//默认为控件的高度
                    if (width != 0 && height != 0) {
                        int[] pixels = new int[width * height];
                        int pLeft = bitMatrix.getTopLeftOnBit()[0];
                        int pTop = bitMatrix.getTopLeftOnBit()[1];
                        int pRight = bitMatrix.getBottomRightOnBit()[0];
                        int pBottom = bitMatrix.getBottomRightOnBit()[1];
                        for (int y = 0; y < height; y++) {
                            for (int x = 0; x < width; x++) {
                                if (isPaintWhiteBlock) {
                                    if (!bitMatrix.get(x, y)) {
                                        pixels[y * width + x] = 0xff000000;
                                    }
                                } else {
                                    if (bitMatrix.get(x, y)) {
                                        pixels[y * width + x] = 0xff000000;
                                    }
                                }
                            }
                        }
                        bitMatrix.clear();
                        Bitmap bit = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
                        bit.setPixels(pixels, 0, width, 0, 0, width, height);
                        //处理多余白边
                        int aWidth = pRight - pLeft + 1;
                        int aHeight = pBottom - pTop + 1;
                        Bitmap cBitmap = Bitmap.createBitmap(aWidth, aHeight, Bitmap.Config.ARGB_4444);
                        Canvas canvas = new Canvas(cBitmap);
                        canvas.drawBitmap(bit, new Rect(pLeft, pTop, pRight + 1, pBottom + 1), new Rect(0, 0, aWidth, aHeight), null);
                        //释放原始位图的资源
                        if (!bit.isRecycled()) {
                            bit.recycle();
                        }
                        return cBitmap;
                    }
                }
            }
        } catch (Throwable e) {
            System.out.println("生成PDF码异常，原因：" + e.getMessage());
        }
        return null;
    }


    /**
     * 二维码生成
     *
     * @param codeContent       条码内容
     * @param size              尺寸
     * @param isPaintWhiteBlock 是否画白色块体
     * @param level             二维码级别
     */
    private Bitmap createQRCodeBitmap(String codeContent, int size, boolean isPaintWhiteBlock, ErrorCorrectionLevel level) {
        // Renders a QR symbol using the caller's error-correction level. There is no clamp on size
        // and no null check on the matrix; any exception ends in the catch and yields null.
        try {
            if (codeContent != null && !codeContent.isEmpty()) {
                Map<EncodeHintType, Object> hints = new HashMap<>();
                hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
                hints.put(EncodeHintType.MARGIN, 0);//白边距
                // A higher error-correction level adds redundancy, which gives a denser matrix for
                // the same content.
                hints.put(EncodeHintType.ERROR_CORRECTION, level);
                hints.put(EncodeHintType.DATA_MATRIX_SHAPE, SymbolShapeHint.FORCE_SQUARE);
                BarcodeFormat format = BarcodeFormat.QR_CODE;
                MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
                BitMatrix bitMatrix = multiFormatWriter.encode(codeContent, format, size, size, hints);
                int width = bitMatrix.getWidth();//默认为控件的宽度
                int height = bitMatrix.getHeight();//默认为控件的高度
                int[] pixels = new int[width * height];
                int pL = bitMatrix.getTopLeftOnBit()[0];
                int pT = bitMatrix.getTopLeftOnBit()[1];
                int pR = bitMatrix.getBottomRightOnBit()[0];
                int pB = bitMatrix.getBottomRightOnBit()[1];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        if (isPaintWhiteBlock) {
                            if (!bitMatrix.get(x, y)) {
                                pixels[y * width + x] = 0xff000000;
                            }
                        } else {
                            if (bitMatrix.get(x, y)) {
                                pixels[y * width + x] = 0xff000000;
                            }
                        }
                    }
                }
                bitMatrix.clear();
                Bitmap bit = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
                bit.setPixels(pixels, 0, width, 0, 0, width, height);
                //去空白边
                int newWidth = pR - pL + 1;
                int newHeight = pB - pT + 1;
                int newSize = Math.max(newWidth, newHeight);
                Bitmap cBitmap = Bitmap.createBitmap(newSize, newSize, Bitmap.Config.ARGB_4444);
                Canvas canvas = new Canvas(cBitmap);
                canvas.drawBitmap(bit, new Rect(pL, pT, newSize, newSize), new Rect(0, 0, newSize, newSize), null);
                //释放原始位图的资源
                if (!bit.isRecycled()) {
                    bit.recycle();
                }
                return cBitmap;
            }
        } catch (Throwable e) {
            System.out.println("生成二维码异常，原因：" + e.getMessage());
        }
        return null;
    }

    //endregion

    //region 创建条形码
    /**
     * 按当前类型和显示设置新建一维码位图（不带字符串）
     *
     * @param codeContent 条码内容
     * @param width       图片宽度
     * @param height      图片高度
     * @return Bitmap 位图
     */
    public Bitmap CreateBarCode(String codeContent, float width, float height) {
        // Uses the helper's type and isShowText fields, with black modules and no exact sizing.
        // The text choice only shrinks the bar height through codeHeightPercent, because
        // CreateBarCodeNoText draws no text. The float sizes are truncated by the int casts, e.g.
        // 299.9 becomes 299.
        ShowBarCodeStringType showBarCodeString = isShowText ? ShowBarCodeStringType.down : ShowBarCodeStringType.none;
        return CreateBarCodeNoText(codeContent, (int) width, (int) height, false, getBarcodeFormatByType(this.type), false, showBarCodeString);
    }

    /**
     * 按当前类型、对齐和显示设置按比例新建一维码位图
     *
     * @param context     上下文
     * @param codeContent 条码内容
     * @param width       图片宽度
     * @param height      图片高度
     * @return Bitmap 位图
     */
    public Bitmap CreateBarCodeByPercent(Context context, String codeContent, float width, float height) {
        // Uses fixed ratios: 70% of the height for bars, 30% for the text strip, and a font 20% of
        // the height. The align field goes through getBarCodeAlignType, so an unmatched value
        // gives left alignment.
        return CreateBarCodeByPercent(context, codeContent, (int) width, (int) height,
                isShowText ? ShowBarCodeStringType.down : ShowBarCodeStringType.none, false,
                getBarcodeFormatByType(this.type), getBarCodeAlignType(this.align), false, 0.7f, 0.3f, 0.2f);
    }

    /**
     * 按当前类型、对齐和显示设置按像素新建一维码位图（固定大小）
     *
     * @param context     上下文
     * @param codeContent 条码内容
     * @param width       图片宽度
     * @param height      图片高度
     * @return Bitmap 位图
     */
    public Bitmap CreateBarCodeByPixels(Context context, String codeContent, float width, float height) {
        // Passes isExactSize true, so the bars are stretched to exactly the requested width and
        // the computed bar height.
        return CreateBarCodeByPixels(context, codeContent, (int) width, (int) height,
                isShowText ? ShowBarCodeStringType.down : ShowBarCodeStringType.none, false,
                getBarcodeFormatByType(this.type), getBarCodeAlignType(this.align), true);
    }

    /**
     * 按比例新建条形码位图
     *
     * @param context             上下文
     * @param codeContent         条码内容
     * @param minWidth            最小宽度
     * @param heightPercent       图片高度（包含字符串）
     * @param showBarCodeString   显示方式
     * @param isPaintWhiteBlock   是否画白色块体
     * @param barcodeFormatType   条码类型
     * @param align               对其方式
     * @param isExactSize         是否固定大小
     * @param widthPercent        条码高度占比（默认0.7）
     * @param stringHeightPercent 字符串高度占比（默认0.3）
     * @param fontSizePercent     字体大小占比（默认0.2）
     * @return Bitmap 位图
     */
    public Bitmap CreateBarCodeByPercent(Context context, String codeContent, int minWidth, int heightPercent, ShowBarCodeStringType showBarCodeString,
                                          boolean isPaintWhiteBlock, ShowBarCodeFormatType barcodeFormatType, ShowBarCodeAlignType align, boolean isExactSize, float widthPercent, float stringHeightPercent, float fontSizePercent) {
        // heightPercent is the total height in pixels. When text is shown it is split by the two
        // ratio parameters. For example, 100 with 0.7 and 0.3 gives 70 px of bars and a 30 px text
        // strip; without text the bars take the full 100.
        try {
            if (codeContent != null && !codeContent.isEmpty()) {
                int barCodeStringHeight = heightPercent;//条码字符串高度占比（0.3）
                int barCodeHeight = heightPercent;//条码高度占比（0.7）
                if (showBarCodeString != ShowBarCodeStringType.none) {
                    barCodeStringHeight = Math.round(barCodeHeight * stringHeightPercent);
                    barCodeHeight = Math.round(barCodeHeight * widthPercent);
                }
                // Probes at 0×0 only to read the natural width. This probe bitmap is not part of
                // the result.
                Bitmap bitmap = createBarCodeBitmap(codeContent, 0, 0, false, barcodeFormatType);
                if (bitmap == null) {
                    return null;
                }
                int defWidth = bitmap.getWidth();

                //最小宽度除以默认宽度为倍数值(4舍5入)
                int defValue = Math.round((float) minWidth / defWidth);
                int actualMinWidth = isExactSize ? minWidth : defWidth * defValue;
                Bitmap barsBitmap = createBarCodeBitmap(codeContent, actualMinWidth, barCodeHeight, isPaintWhiteBlock, barcodeFormatType);
                // In exact mode the bars were already encoded at minWidth, so no stretch is
                // applied.
                if (!isExactSize && actualMinWidth != minWidth) {
                    barsBitmap = Bitmap.createScaledBitmap(barsBitmap, minWidth, barCodeHeight, false);//这里Bitmap有可能会做回收处理
                }
                Bitmap textBitmap = null;
                if (showBarCodeString != ShowBarCodeStringType.none) {
                    // The font size is set on the shared Paint and stays set for later calls on
                    // this helper. For example, a height of 100 × 0.2 gives a 20 px font.
                    setFontSize(heightPercent * fontSizePercent);
                    // For EAN types the text is built from the same digits as the bars: the padded
                    // or truncated content plus its check digit. createEncodeStringBitmap then
                    // cuts these 13 or 8 characters back and recomputes the identical digit, so
                    // the text does not change.
                    codeContent = barcodeFormatType == ShowBarCodeFormatType.Ean13 ? GetCodeCheckDigit(getCodeInputByType(barcodeFormatType.getValue(), codeContent), ShowBarCodeFormatType.Ean13) : codeContent;
                    codeContent = barcodeFormatType == ShowBarCodeFormatType.Ean8 ? GetCodeCheckDigit(getCodeInputByType(barcodeFormatType.getValue(), codeContent), ShowBarCodeFormatType.Ean8) : codeContent;
                    textBitmap = createEncodeStringBitmap(context, codeContent, minWidth, barcodeFormatType, align, barCodeStringHeight);
                }
                if (textBitmap != null) {
                    // With down, the bars sit on top and the text starts at y=barCodeHeight.
                    // Otherwise the text is on top and the bars start below its height.
                    // mixtureBitmap recycles both parts.
                    if (showBarCodeString == ShowBarCodeStringType.down) {
                        bitmap = mixtureBitmap(barsBitmap, textBitmap, new PointF(0, 0), new PointF(0, barCodeHeight), isExactSize);
                    } else {
                        bitmap = mixtureBitmap(textBitmap, barsBitmap, new PointF(0, 0), new PointF(0, textBitmap.getHeight()), isExactSize);
                    }
                } else {
                    bitmap = barsBitmap;
                }
                return bitmap;
            }
        } catch (Exception e) {
            System.out.println("生成一维码失败，原因：" + e.getMessage());
        }
        return null;
    }
    /**
     * 按像素新建一维码位图
     *
     * @param context           上下文
     * @param codeContent       条码内容
     * @param minWidth          最小宽度
     * @param height            图片高度
     * @param showBarCodeString 显示方式
     * @param isPaintWhiteBlock 是否画白色块体
     * @param barcodeFormatType 条码类型
     * @param align             对其方式
     * @param isExactSize       是否固定大小
     * @return Bitmap 位图
     */
    public Bitmap CreateBarCodeByPixels(Context context, String codeContent, int minWidth, int height, ShowBarCodeStringType showBarCodeString,
                                         boolean isPaintWhiteBlock, ShowBarCodeFormatType barcodeFormatType, ShowBarCodeAlignType align, boolean isExactSize) {
        // The first encode uses the requested size, and the writer may return something wider or
        // taller when that size is too small. Non-exact mode grows to at least the returned size;
        // exact mode keeps the request and stretches later.
        try {
            if (codeContent != null && !codeContent.isEmpty()) {
                Bitmap bitmap = createBarCodeBitmap(codeContent, minWidth, height, false, barcodeFormatType);
                if (bitmap == null) {
                    return null;
                }

                int actualMinWidth = isExactSize ? minWidth : Math.max(minWidth, bitmap.getWidth());
                int actualHeight = isExactSize ? height : Math.max(height, bitmap.getHeight());

                if (!isExactSize) {//不拉变
                    int defWidth = bitmap.getWidth();
                    // BigDecimal rounding mode 4 is ROUND_HALF_UP, so a ratio of 2.5 gives 3. The
                    // multiple is floored at 1, and the width never drops below the first bitmap's
                    // width.
                    String mStringValue = String.valueOf((float) minWidth / defWidth);
                    int defValue = Integer.parseInt(new BigDecimal(mStringValue).setScale(0, 4).toString());
                    actualMinWidth = Math.max(defWidth * Math.max(defValue, 1), bitmap.getWidth());//最小宽度除以默认宽度为倍数值(4舍5入)
                }

                Bitmap mBitmap = null;
                if (showBarCodeString != ShowBarCodeStringType.none) {
                    // The text strip spans actualMinWidth, and passing 0 lets its height follow
                    // the measured text plus 15 px.
                    mBitmap = createEncodeStringBitmap(context, codeContent, actualMinWidth, barcodeFormatType, align, 0);
                    if (mBitmap != null) {
                        // The bar height is the total minus the text height, but never less than 3
                        // mm converted with the device metrics and rounded up. After this,
                        // actualHeight holds only the bar height, which the merge uses as the
                        // text's y offset. For example, a 100 px total with 40 px of text gives 60
                        // px of bars.
                        float minBarHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 3, context.getResources().getDisplayMetrics());
                        int barHeight = actualHeight - mBitmap.getHeight();
                        barHeight = Math.max((int) Math.ceil(minBarHeight), barHeight);//这里3为文字上下面预留的距离
                        actualHeight = barHeight;
                    }
                }
                Bitmap mCodeBitmap = createBarCodeBitmap(codeContent, actualMinWidth, actualHeight, isPaintWhiteBlock, barcodeFormatType);
                if (mCodeBitmap == null) {
                    return null;
                }
                // Exact mode stretches the bars to exactly actualMinWidth × actualHeight with
                // filtering off.
                if (isExactSize) {
                    mCodeBitmap = Bitmap.createScaledBitmap(mCodeBitmap, actualMinWidth, actualHeight, false);//这里Bitmap有可能会做回收处理
                }
                if (mBitmap != null) {
                    if (showBarCodeString == ShowBarCodeStringType.down) {
                        bitmap = mixtureBitmap(mCodeBitmap, mBitmap, new PointF(0, 0), new PointF(0, actualHeight), isExactSize);
                    } else {
                        bitmap = mixtureBitmap(mBitmap, mCodeBitmap, new PointF(0, 0), new PointF(0, mBitmap.getHeight()), isExactSize);
                    }
                } else {
                    // Without text, the bars are copied to the top-left of a bitmap of the final
                    // size. Any uncovered area stays transparent and any overflow is clipped; the
                    // source bitmap is then recycled.
                    bitmap = Bitmap.createBitmap(actualMinWidth, actualHeight, Bitmap.Config.ARGB_4444);
                    Canvas canvas = new Canvas(bitmap);
                    canvas.drawBitmap(mCodeBitmap, 0, 0, null);
                    canvas.save();
                    canvas.restore();
                    if (!mCodeBitmap.isRecycled()) {
                        mCodeBitmap.recycle();
                    }
                }
                return bitmap;
            }
        } catch (Exception ex) {
            System.out.println("生成一维码失败，原因：" + ex.getMessage());
        }
        return null;
    }


    /**
     * 条形码生成（不带字符串）
     *
     * @param codeContent       条码内容
     * @param multiple          图片宽度
     * @param isPaintWhiteBlock 是否画白色块体
     * @param barcodeFormatType 条码类型
     * @return Bitmap 位图
     */
    public Bitmap CreateBarCodeNoText(String codeContent, int multiple, int height, boolean isPaintWhiteBlock, ShowBarCodeFormatType barcodeFormatType, boolean isExactSize, ShowBarCodeStringType showBarCodeString) {
        // multiple is a target width in pixels, not a factor. The method returns bars only; null
        // content, a failed probe or any exception gives null.
        try {
            if (codeContent == null || codeContent.isEmpty()) {
                return null;
            }
            if (showBarCodeString != ShowBarCodeStringType.none) {
                // When text will be shown, the bars take only codeHeightPercent of the height,
                // e.g. 100 becomes 70 at the default 0.7.
                height = Math.round(height * codeHeightPercent);
            }
            Bitmap bitmap = createBarCodeBitmap(codeContent, 0, 0, false, barcodeFormatType);
            if (bitmap == null) {
                return null;
            }
            int width = bitmap.getWidth();
            // The width is rounded to the nearest whole multiple of the natural width. For
            // example, a target of 300 with a natural width of 95 gives 3, so the bars are encoded
            // at 285 and stretched to 300 × height. In exact mode the encode uses the target width
            // directly.
            int pixelValue = Math.round((float) multiple / width);
            //获取默认宽度
            int newWidth = isExactSize ? multiple : width * pixelValue;
            Bitmap mBitmap = createBarCodeBitmap(codeContent, newWidth, height, isPaintWhiteBlock, barcodeFormatType);
            if (!isExactSize) {
                if (newWidth != multiple) {
                    mBitmap = Bitmap.createScaledBitmap(mBitmap, multiple, height, false);//这里Bitmap有可能会做回收处理
                }
            }
            return mBitmap;
        } catch (Exception e) {
            System.out.println("生成一维码失败，原因：" + e.getMessage());
        }
        return null;
    }

    /**
     * 条形码倍数生成
     *
     * @param codeContent       条码内容
     * @param multiple          倍数（至少1倍）
     * @param isPaintWhiteBlock 是否画白色块体
     * @param barcodeFormatType 条码类型
     * @return Bitmap 位图
     */
    public Bitmap CreateBarCodeByMultiple(Context context, String codeContent, int multiple, int height, ShowBarCodeStringType showBarCodeString, boolean isPaintWhiteBlock, ShowBarCodeFormatType barcodeFormatType, ShowBarCodeAlignType align) {
        // multiple here is a factor on the natural width, and values of 1 or less keep 1×. For
        // example, a natural width of 120 with multiple 2 gives 240 px.
        try {
            if (codeContent == null || codeContent.isEmpty()) {
                return null;
            }
            Bitmap bitmap = createBarCodeBitmap(codeContent, 0, 0, false, barcodeFormatType);
            if (bitmap == null) {
                return null;
            }
            int defWidth = bitmap.getWidth();
            // The height is at least the natural bar height, then below it is raised to at least 3
            // mm in device pixels.
            int defHeight = Math.max(height, bitmap.getHeight());//补充字符串显示时高度不够的情况
            int newWidth = multiple > 1 ? defWidth * multiple : defWidth;
            float mSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 3, context.getResources().getDisplayMetrics());
            int mheight = defHeight < mSize ? (int) Math.ceil(mSize) : defHeight;
            Bitmap textBitmap = null;
            if (showBarCodeString != ShowBarCodeStringType.none) {
                textBitmap = createEncodeStringBitmap(context, codeContent, newWidth, barcodeFormatType, align, 0);
                if (textBitmap != null) {
                    mSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 3, context.getResources().getDisplayMetrics());
                    // With text, the bars get the remaining height after the text strip, again
                    // floored at 3 mm, and the text is placed at y=mheight when drawn below.
                    int cHeight = mheight - textBitmap.getHeight();
                    cHeight = Math.max((int) Math.ceil(mSize), cHeight);//这里3为文字上下面预留的距离
                    mheight = cHeight;
                }
            }
            Bitmap mBitmap = createBarCodeBitmap(codeContent, newWidth, mheight, isPaintWhiteBlock, barcodeFormatType);
            if (mBitmap == null) {
                return null;
            }
            if (textBitmap != null) {
                if (showBarCodeString == ShowBarCodeStringType.down) {
                    // Passing false makes the merged width the larger of the bars and the text;
                    // both are newWidth here.
                    bitmap = mixtureBitmap(mBitmap, textBitmap, new PointF(0, 0), new PointF(0, mheight), false);
                } else {
                    bitmap = mixtureBitmap(textBitmap, mBitmap, new PointF(0, 0), new PointF(0, textBitmap.getHeight()), false);
                }
            } else {
                // Without text, the bars are copied onto a bitmap of newWidth × mheight and the
                // source bitmap is recycled.
                bitmap = Bitmap.createBitmap(newWidth, mheight, Bitmap.Config.ARGB_4444);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawBitmap(mBitmap, 0, 0, null);
                canvas.save();
                canvas.restore();
                if (!mBitmap.isRecycled()) {
                    mBitmap.recycle();
                }
            }
            return bitmap;
        } catch (Exception e) {
            System.out.println("生成一维码失败，原因：" + e.getMessage());
        }
        return null;
    }

    /**
     * 生成PDF码（带固定大小）
     *
     * @param codeContent       条码内容
     * @param width             宽度
     * @param height            高度
     * @param isPaintWhiteBlock 是否画白色块体
     * @param isExactSize       是否固定大小
     * @return Bitmap 位图
     */
    public Bitmap CreatePDFCodeByPixels(String codeContent, int width, int height, boolean isPaintWhiteBlock, boolean isExactSize) {
        // Returns a PDF417 bitmap close to the requested width while keeping the natural aspect
        // ratio of the symbol. Null or empty content, a failed encode or any exception gives null.
        try {
            if (codeContent == null || codeContent.isEmpty()) {
                return null;
            }
            Bitmap bitmap = createPDFCodeBitmap(codeContent, 0, 0, false);
            if (bitmap == null) {
                return null;
            }
            int maxWidth = Math.max(width, bitmap.getWidth());
            int defWidth = bitmap.getWidth();
            String mStringValue = String.valueOf((float) width / defWidth);
            // The rounded ratio is floored at 1 (rounding mode 4 is ROUND_HALF_UP), e.g. width 500
            // over a natural width of 200 gives 2.5, then 3, so newWidth is 600.
            int defValue = Integer.parseInt(new BigDecimal(mStringValue).setScale(0, 4).toString());
            if (defValue < 1) {
                defValue = 1;
            }
            int newWidth = Math.max(defWidth * defValue, bitmap.getWidth());
            //按原图宽高比调整高度
            float adjWidth = height > 0 ? (float) maxWidth / height : 0;
            float imgWidth = (float) bitmap.getWidth() / bitmap.getHeight();
            if (adjWidth != imgWidth) {
                height = Math.round(maxWidth / imgWidth);
            }
            Bitmap mBitmap = createPDFCodeBitmap(codeContent, newWidth, height, isPaintWhiteBlock);
            if (mBitmap == null) {
                return null;
            }
            // Only exact mode stretches the result to maxWidth × height; otherwise the bitmap
            // encoded at newWidth is returned.
            if (isExactSize) {
                //不等比拉变处理
                mBitmap = Bitmap.createScaledBitmap(mBitmap, maxWidth, height, false);//这里Bitmap有可能会做回收处理
            }
            return mBitmap;
        } catch (Exception e) {
            System.out.println("生成PDF码失败，原因：" + e.getMessage());
        }
        return null;
    }

    /**
     * 生成PDF码（带倍数）
     *
     * @param codeContent       条码内容
     * @param multiple          倍数（至少1倍）
     * @param isPaintWhiteBlock 是否画白色块体
     * @return Bitmap 位图
     */
    public Bitmap CreatePDFCodeByMultiple(String codeContent, int multiple, boolean isPaintWhiteBlock) {
        // Scales both dimensions of the natural PDF417 size by multiple. When multiple is 1 or
        // less, the probe bitmap itself is returned.
        try {
            if (codeContent == null || codeContent.isEmpty()) {
                return null;
            }
            Bitmap bitmap = createPDFCodeBitmap(codeContent, 0, 0, false);
            if (bitmap == null) {
                return null;
            }
            int defWidth = bitmap.getWidth();
            int defHeight = bitmap.getHeight();
            if (multiple > 1) {
                bitmap = createPDFCodeBitmap(codeContent, defWidth * multiple, defHeight * multiple, isPaintWhiteBlock);
            }
            return bitmap;
        } catch (Exception e) {
            System.out.println("生成PDF码失败，原因：" + e.getMessage());
        }
        return null;
    }
    /**
     * 生成定容二维码（带固定大小）
     *
     * @param codeContent       条码内容
     * @param size              尺寸
     * @param isPaintWhiteBlock 是否画白色块体
     * @param isExactSize       是否固定大小
     * @param codeRate          二维码纠错率
     * @return Bitmap 位图
     */
    public Bitmap CreateQRCodeByPixels(String codeContent, int size, boolean isPaintWhiteBlock, boolean isExactSize, ErrorCorrectionLevel
            codeRate) {
        // Returns a square QR bitmap near size. For example, a natural width of 25 with size 100
        // gives multiple 4 and 100 px. With size 60 the ratio 2.4 rounds to 2 and gives 50 px,
        // which exact mode then stretches to 60×60.
        try {
            if (codeContent == null || codeContent.isEmpty()) {
                return null;
            }
            Bitmap bitmap = createQRCodeBitmap(codeContent, 0, false, codeRate);
            if (bitmap == null) {
                return null;
            }
            int maxWidth = isExactSize ? size : Math.max(size, bitmap.getWidth());
            int defWidth = bitmap.getWidth();

            String mStringValue = String.valueOf((float) size / defWidth);
            int defValue = Integer.parseInt(new BigDecimal(mStringValue).setScale(0, 4).toString());
            if (defValue < 1) {
                defValue = 1;
            }
            int newWidth = Math.max(defWidth * defValue, bitmap.getWidth());
            Bitmap mBitmap = createQRCodeBitmap(codeContent, newWidth, isPaintWhiteBlock, codeRate);
            if (mBitmap == null) {
                return null;
            }
            if (isExactSize) {
                //不等比拉变处理
                mBitmap = Bitmap.createScaledBitmap(mBitmap, maxWidth, maxWidth, false);//这里Bitmap有可能会做回收处理
            }
            return mBitmap;
        } catch (Exception e) {
            System.out.println("生成二维码失败，原因：" + e.getMessage());
        }
        return null;
    }
    /**
     * 二维码倍数生成
     *
     * @param codeContent       条码内容
     * @param multiple          倍数（至少1倍）
     * @param isPaintWhiteBlock 是否画白色块体，默认 false 表示画黑色块体
     * @param codeRate          二维码纠错率
     * @return Bitmap 位图
     */
    public Bitmap CreateQRCodeByMultiple(String codeContent, int multiple, boolean isPaintWhiteBlock, ErrorCorrectionLevel codeRate) {
        // Re-encodes at the natural width times multiple; when multiple is 1 or less the probe
        // bitmap is returned.
        try {
            if (codeContent == null || codeContent.isEmpty()) {
                return null;
            }
            Bitmap bitmap = createQRCodeBitmap(codeContent, 0, false, codeRate);
            if (bitmap == null) {
                return null;
            }
            int defWidth = bitmap.getWidth();
            if (multiple > 1) {
                bitmap = createQRCodeBitmap(codeContent, defWidth * multiple, isPaintWhiteBlock, codeRate);
            }
            return bitmap;
        } catch (Exception e) {
            System.out.println("生成二维码失败，原因：" + e.getMessage());
        }
        return null;
    }
    //endregion

    //region 获取条形码和二维码尺寸的最小宽度
    /**
     * 获取条形码图片大小最小宽度
     *
     * @param codeContent       条码内容
     * @param barcodeFormatType 生成格式
     * @return 返回值
     */
    public int GetBarCodeMapMinWidth(String codeContent, ShowBarCodeFormatType barcodeFormatType) {
        // Encodes once at 0×0 to read the natural width, recycles the probe and returns that
        // width, or 0 if encoding failed or the content was null or empty.
        Bitmap bitmap = createBarCodeBitmap(codeContent, 0, 0, false, barcodeFormatType);
        if (bitmap != null) {
            int defWidth = bitmap.getWidth();
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            return defWidth;
        }
        return 0;
    }
    /**
     * 获取一维码默认最小宽度
     *
     * @param codeContent 条码内容
     */
    public int GetBarCodeMapMinWidth(String codeContent) {
        // Same as the overload above, but takes the format from the helper's type field.
        Bitmap bitmap = createBarCodeBitmap(codeContent, 0, 0, false, getBarcodeFormatByType(this.type));
        if (bitmap != null) {
            int defWidth = bitmap.getWidth();
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            return defWidth;
        }
        return 0;
    }
    /**
     * 获取PDF码图片大小最小宽度
     *
     * @param codeContent 条码内容
     * @return 返回值
     */
    public int GetPDFCodeMapMinWidth(String codeContent) {
        // Natural PDF417 width, or 0 on failure; the probe bitmap is recycled before returning.
        Bitmap bitmap = createPDFCodeBitmap(codeContent, 0, 0, false);
        if (bitmap != null) {
            int defWidth = bitmap.getWidth();
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            return defWidth;
        }
        return 0;
    }


    /**
     * 获取二维码图片大小最小宽度
     *
     * @param codeContent 条码内容
     * @param codeRate    二维码纠错率
     * @return 返回值
     */
    public int GetQRCodeMapMinWidth(String codeContent, ErrorCorrectionLevel codeRate) {
        // Natural QR side length for the given error-correction level, or 0 on failure.
        Bitmap bitmap = createQRCodeBitmap(codeContent, 0, false, codeRate);
        if (bitmap != null) {
            int defWidth = bitmap.getWidth();
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            return defWidth;
        }
        return 0;
    }
    //endregion

    //region 条形码工具类
    /**
     * 编码EAN-13/EAN-8条码校验位计算方法
     *
     * @param val               条码内容
     * @param barCodeFormatType 条码类型
     * @return 返回值
     */
    public String GetCodeCheckDigit(String val, ShowBarCodeFormatType barCodeFormatType) {
        // Over-long input is cut to 12 or 7 data digits before the digit is appended, so a full
        // 13- or 8-digit code yields the same result.
        String strVal = val;
        if (barCodeFormatType == ShowBarCodeFormatType.Ean13 && strVal.length() > 12) {
            strVal = strVal.substring(0, 12);
        }
        if (barCodeFormatType == ShowBarCodeFormatType.Ean8 && strVal.length() > 7) {
            strVal = strVal.substring(0, 7);
        }
        // Formats other than EAN pass the string through unchanged. For EAN, a non-digit character
        // makes Integer.parseInt throw NumberFormatException, which this method does not catch.
        if (barCodeFormatType == ShowBarCodeFormatType.Ean8 || barCodeFormatType == ShowBarCodeFormatType.Ean13) {
            char[] chars = strVal.toCharArray();
            int i = 1;
            //偶数位累计
            int currentInt = 0;
            //奇数位累计
            int evenInt = 0;
            // Positions count from 1 at the left. currentInt collects the even positions and
            // evenInt the odd ones, despite their names.
            for (Character ch : chars) {
                if (i % 2 == 0) {
                    currentInt = currentInt + (Integer.parseInt(String.valueOf(ch)));
                } else {
                    evenInt = evenInt + (Integer.parseInt(String.valueOf(ch)));//奇数位
                }
                i++;
            }
            // EAN-13 weights the even positions by 3, while EAN-8 weights the odd positions by 3.
            // For example, "400638133393" gives 23×3 + 20 = 89, and "9638507" gives 14 + 24×3 =
            // 86.
            String valText = String.valueOf((barCodeFormatType == ShowBarCodeFormatType.Ean13 ? (currentInt * 3) : currentInt) + evenInt * (barCodeFormatType == ShowBarCodeFormatType.Ean8 ? 3 : 1));
            int checkCode = Integer.parseInt(valText.substring(valText.length() - 1));
            // The check digit is 10 minus the last digit of the sum, with 10 mapped to 0. For
            // example, 89 gives 1 ("4006381333931"), 86 gives 4 ("96385074"), and a sum ending in
            // 0 gives 0.
            strVal = strVal + String.valueOf(10 - checkCode != 10 ? 10 - checkCode : 0);
        }
        return strVal;
    }

    /**
     * 获取对应编码格式（默认Code128）
     *
     * @param type 条码类型
     * @return 返回值
     */
    private ShowBarCodeFormatType getBarcodeFormatByType(int type) {
        // Maps the int stored in type to a format by comparing against each enum value; any
        // unmatched value gives Code128.
        ShowBarCodeFormatType barcodeFormatType = ShowBarCodeFormatType.Code128;
        if (type == ShowBarCodeFormatType.Code39.value) {
            barcodeFormatType = ShowBarCodeFormatType.Code39;
        } else if (type == ShowBarCodeFormatType.Code93.value) {
            barcodeFormatType = ShowBarCodeFormatType.Code93;
        } else if (type == ShowBarCodeFormatType.Ean8.value) {
            barcodeFormatType = ShowBarCodeFormatType.Ean8;
        } else if (type == ShowBarCodeFormatType.Ean13.value) {
            barcodeFormatType = ShowBarCodeFormatType.Ean13;
        }
        return barcodeFormatType;
    }

    /**
     * 获取对应对齐方式（默认左对齐）
     *
     * @param align 对齐方式值
     * @return 返回值
     */
    private ShowBarCodeAlignType getBarCodeAlignType(int align) {
        // Maps the int stored in align; any unmatched value gives left, even though the field
        // itself starts at center.
        ShowBarCodeAlignType alignType = ShowBarCodeAlignType.left;
        if (align == ShowBarCodeAlignType.center.value) {
            alignType = ShowBarCodeAlignType.center;
        } else if (align == ShowBarCodeAlignType.right.value) {
            alignType = ShowBarCodeAlignType.right;
        } else if (align == ShowBarCodeAlignType.left_right.value) {
            alignType = ShowBarCodeAlignType.left_right;
        }
        return alignType;
    }

    /**
     * 位图合并
     *
     * @param bitmap1         第一张图片
     * @param bitmap2         第二张图片
     * @param bitmapPointF    第一张偏移量
     * @param bitmap2PointF   第二张偏移量
     * @param isSpecifiedSize true时宽度取第一张图片宽度，false取两者最大宽度
     */
    public Bitmap mixtureBitmap(Bitmap bitmap1, Bitmap bitmap2, PointF bitmapPointF, PointF bitmap2PointF, boolean isSpecifiedSize) {
        // Returns null when either bitmap or the second offset is null. Otherwise the new height
        // is the sum of both heights, and the second bitmap goes at the caller's offset, which
        // overlaps the first if that offset is smaller than the first bitmap's height.
        if (bitmap1 == null || bitmap2 == null || bitmap2PointF == null) {
            return null;
        }
        try {
            int bmp1_width = bitmap1.getWidth();
            int bmp2_width = bitmap2.getWidth();
            int maxWidth = Math.max(bmp1_width, bmp2_width);
            // When isSpecifiedSize is true, anything in the second bitmap wider than the first is
            // clipped.
            Bitmap bitmap = Bitmap.createBitmap(isSpecifiedSize ? bitmap1.getWidth() : maxWidth, bitmap1.getHeight() + bitmap2.getHeight(), Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(bitmap);
            //绘制主体位图
            canvas.drawBitmap(bitmap1, bitmapPointF.x, bitmapPointF.y, null);
            canvas.drawBitmap(bitmap2, bitmap2PointF.x, bitmap2PointF.y, null);
            canvas.save();
            canvas.restore();
            //释放原始位图的资源
            if (!bitmap1.isRecycled()) {
                // Both inputs are recycled here, so callers must use only the returned bitmap
                // afterwards.
                bitmap1.recycle();
            }
            if (!bitmap2.isRecycled()) {
                bitmap2.recycle();
            }
            return bitmap;
        } catch (Exception e) {
            System.out.println("合并图像异常，原因：" + e.getMessage());
            return null;
        }
    }



    /**
     * 生成字符串位图
     *
     * @param context             上下文
     * @param showBarCodeString   条码内容
     * @param showBarCodeAlignType 显示对齐方式
     * @param maxWidth            显示宽
     * @param barCodeStringHeight 字符串高度（文字上一点，下一点）
     * @return 返回值
     */
    public Bitmap createEncodeStringBitmap(Context context, String showBarCodeString, int maxWidth, ShowBarCodeFormatType barcodeFormatType, ShowBarCodeAlignType showBarCodeAlignType, int barCodeStringHeight) {
        // Returns null for a null context or null/empty text. The bitmap is always maxWidth wide,
        // so the text is compressed to fit rather than widening it.
        try {
            if (context == null || showBarCodeString == null || showBarCodeString.isEmpty()) {
                return null;
            }
            //ean13有限制最大12位+校验码1位,ean8有限制最大7位+校验码1位
            boolean adjusted = false;
            // Applies the same EAN-13/EAN-8 padding and truncation as createBarCodeBitmap, so the
            // text matches the encoded digits.
            if (barcodeFormatType == ShowBarCodeFormatType.Ean13 && showBarCodeString.length() < 12) {
                StringBuilder addCode = new StringBuilder();
                for (int i = 0; i < (12 - showBarCodeString.length()); i++) {
                    addCode.append("0");
                }
                showBarCodeString += addCode.toString();
                adjusted = true;
            }
            if (barcodeFormatType == ShowBarCodeFormatType.Ean13 && showBarCodeString.length() > 12) {
                showBarCodeString = showBarCodeString.substring(0, 12);
                adjusted = true;
            }
            if (barcodeFormatType == ShowBarCodeFormatType.Ean8 && showBarCodeString.length() < 7) {
                StringBuilder addCode = new StringBuilder();
                for (int i = 0; i < (7 - showBarCodeString.length()); i++) {
                    addCode.append("0");
                }
                showBarCodeString += addCode.toString();
                adjusted = true;
            }
            if (barcodeFormatType == ShowBarCodeFormatType.Ean8 && showBarCodeString.length() > 7) {
                showBarCodeString = showBarCodeString.substring(0, 7);
                adjusted = true;
            }
            // For EAN types a check digit is always appended here. Raw, padded and already
            // complete codes therefore all give the same text, e.g. "400638133393" and
            // "4006381333931" both show "4006381333931".
            if (adjusted || barcodeFormatType == ShowBarCodeFormatType.Ean13 || barcodeFormatType == ShowBarCodeFormatType.Ean8) {
                if (barcodeFormatType == ShowBarCodeFormatType.Ean13) {
                    showBarCodeString = GetCodeCheckDigit(showBarCodeString, ShowBarCodeFormatType.Ean13);
                }
                if (barcodeFormatType == ShowBarCodeFormatType.Ean8) {
                    showBarCodeString = GetCodeCheckDigit(showBarCodeString, ShowBarCodeFormatType.Ean8);
                }
            }
            // Runs of newlines are removed by splitting and joining, e.g. "AB\n\nCD" becomes
            // "ABCD"; text without a newline splits into one element and is left as is.
            String[] arr = showBarCodeString.split("\\n+");
            if (arr.length > 1) {
                StringBuilder sb = new StringBuilder();
                for (String str : arr) {
                    sb.append(str);
                }
                showBarCodeString = sb.toString();
            }
            Paint paint = getCodePaint();
            float width = paint.measureText(showBarCodeString);
            // Text wider than maxWidth is compressed horizontally, e.g. a measured 400 px into a
            // 300 px width gives scaleX 0.75.
            float scaleX = width > maxWidth ? (float) maxWidth / width : 1;//超出宽度的文字缩小处理
            paint.setTextScaleX(scaleX);
            Rect bound = new Rect();
            paint.getTextBounds(showBarCodeString, 0, showBarCodeString.length(), bound);
            // The automatic height is the text's bounding-box height plus 15 px of padding. A
            // positive barCodeStringHeight overrides it.
            int height = bound.height() + 15;
            height = barCodeStringHeight > 0 ? barCodeStringHeight : height;
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // Sets the baseline so the glyphs sit centred vertically. ascent is negative, so with
            // height 40, ascent -23 and descent 6 the baseline is 20 + 8.5 = 28.5.
            float fontY = (height / 2f) - (fontMetrics.ascent + fontMetrics.descent) / 2f;
            Paint.Align align = paint.getTextAlign();
            // The shared Paint's alignment is saved and forced to LEFT so that every x below is
            // the text's left edge; it is restored after drawing.
            paint.setTextAlign(Paint.Align.LEFT);//使drawText重心变到文本左侧
            Bitmap textBitmap = Bitmap.createBitmap(maxWidth, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(textBitmap);
            // Sets the bitmap filter flag for everything drawn on this canvas.
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG));
            float offsetM = 5;
            switch (showBarCodeAlignType) {
                case center:
                    // The width is measured again after the scale is applied, so the centring uses
                    // the compressed width. The offset is clamped at 0 when the text still
                    // overflows.
                    float spaceX = (maxWidth - paint.measureText(showBarCodeString)) / 2f;
                    if (spaceX < 0) {
                        spaceX = 0;
                    }
                    canvas.drawText(showBarCodeString, spaceX, fontY, paint);
                    break;
                case right:
                    // Right alignment puts the text's right edge at maxWidth, or starts it at 0
                    // when it is too wide.
                    float spaceR = maxWidth - paint.measureText(showBarCodeString);
                    canvas.drawText(showBarCodeString, spaceR < 0 ? 0 : spaceR, fontY, paint);
                    break;
                case left_right://左右对其
                    // Spreads the characters so the line runs from 5 px on the left to 5 px before
                    // the right edge. For example, maxWidth 300 and a 200 px, 13-character string
                    // leave 90 px, giving a 7.5 px gap between neighbours. A negative gap is
                    // clamped to 0.
                    float tLength = paint.measureText(showBarCodeString) + 2 * offsetM;//文本宽度加左右边距
                    float lrWidth = maxWidth - tLength;
                    int cLength = showBarCodeString.length();
                    float cWidth = cLength - 1;
                    float mSpWidth = lrWidth / cWidth;
                    if (mSpWidth < 0) {
                        mSpWidth = 0;
                    }
                    float mX = offsetM;//左对齐距离为5
                    int i = 0;
                    char[] chars = showBarCodeString.toCharArray();
                    float space = 0;
                    for (Character c : chars) {
                        // No gap is added before the first character, so a one-character string is
                        // simply drawn at x=5 and the division by zero above is never used.
                        space = i > 0 ? mSpWidth : 0;
                        canvas.drawText(String.valueOf(c), mX + space, fontY, paint);
                        i++;
                        mX += space + paint.measureText(String.valueOf(c));
                    }
                    break;
                default:
                    canvas.drawText(showBarCodeString, 0, fontY, paint);
                    break;
            }
            paint.setTextAlign(align);
            // The scale is reset to 1 because the Paint is shared; a leftover scale would shrink
            // later measurements and text.
            paint.setTextScaleX(1f);//恢复画笔文字缩放原值 很重要，不然会导致之前的坐标偏移
            return textBitmap;
        } catch (Exception ex) {
            System.out.println("生成条形码编码内容异常，原因：" + ex.getMessage());
        }
        return null;
    }
    //endregion

    //region 获取或设置属性
    public Paint getCodePaint() {
        // Created on first use and then shared by every text draw. The text scale and alignment
        // are changed temporarily in createEncodeStringBitmap, and the size is changed lastingly
        // by setFontSize.
        if (codePaint == null) {
            //字体画笔（从左上角的点开始）
            codePaint = new Paint();
            codePaint.setStrokeWidth(2);
            // With unit PX, applyDimension returns the value unchanged, so the default font is 25
            // px on any screen.
            fontSize = getRawSize(TypedValue.COMPLEX_UNIT_PX, 25);//默认25像素
            codePaint.setTextSize(fontSize);
            // Antialiasing and dithering are off so the digits render with hard pixel edges,
            // matching the bars.
            codePaint.setAntiAlias(false);//关闭抗锯齿
            codePaint.setDither(false);//关闭防抖动
        }
        return codePaint;
    }

    /**
     * Replacing the Paint does not update fontSize, so getFontSize keeps reporting the previous
     * value until setFontSize is called.
     */
    public void setCodePaint(Paint codePaint) {
        this.codePaint = codePaint;
    }

    /**
     * Uses the system Resources, so conversions follow the system display metrics rather than any
     * particular Context.
     */
    private float getRawSize(int unit, float size) {
        Resources res = Resources.getSystem();
        return TypedValue.applyDimension(unit, size, res.getDisplayMetrics());
    }

    public float getFontSize() {
        return fontSize;
    }

    public void setFontSize(float fontSize) {
        // getCodePaint runs first so that its lazy initialisation, which writes the 25 px default
        // into fontSize, cannot overwrite the new size set next.
        getCodePaint();
        this.fontSize = fontSize;
        codePaint.setTextSize(fontSize);
    }

    /**
     * 字体类型
     *
     * @param typeface null表示默认
     */
    public void setFontType(Typeface typeface) {
        // Applies to the shared Paint, so it affects every later text strip; per the javadoc, null
        // means the default typeface.
        getCodePaint().setTypeface(typeface);
    }

    /**
     * Applies the EAN padding and truncation to the data digits without a check digit, matching
     * type against the enum ints. For example, "123" with the EAN-8 value gives "1230000"; other
     * types return codeVal unchanged.
     */
    public String getCodeInputByType(int type, String codeVal) {
        String strVal = codeVal;
        if (type == ShowBarCodeFormatType.Ean13.value && strVal.length() < 12) {
            StringBuilder addCode = new StringBuilder();
            for (int i = 0; i < (12 - strVal.length()); i++) {
                addCode.append("0");
            }
            strVal += addCode.toString();
        }
        if (type == ShowBarCodeFormatType.Ean13.value && strVal.length() > 12) {
            strVal = strVal.substring(0, 12);
        }
        if (type == ShowBarCodeFormatType.Ean8.value && strVal.length() < 7) {
            StringBuilder addCode = new StringBuilder();
            for (int i = 0; i < (7 - strVal.length()); i++) {
                addCode.append("0");
            }
            strVal += addCode.toString();
        }
        if (type == ShowBarCodeFormatType.Ean8.value && strVal.length() > 7) {
            strVal = strVal.substring(0, 7);
        }
        return strVal;
    }
    /**
     * 字符串展示对齐方式
     */
    public enum ShowBarCodeAlignType {
        /**
         * These ints are what the align field stores and what getBarCodeAlignType compares
         * against.
         */
        left(0),
        center(1),
        right(2),
        left_right(3);

        private final int value;

        ShowBarCodeAlignType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
    /**
     * Holds a ShowBarCodeFormatType value; getBarcodeFormatByType turns it into the format used by
     * the convenience overloads.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isShowText() {
        return isShowText;
    }

    public void setShowText(boolean showText) {
        isShowText = showText;
    }

    /**
     * Holds the last content createBarCodeBitmap encoded successfully, including EAN padding and
     * check digit; PDF417 and QR encodes leave it unchanged.
     */
    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }
    /**
     * 条码字符串显示类型
     */
    public enum ShowBarCodeStringType {
        /**
         * up puts the text above the bars, down below them, and none leaves it out; the creators
         * compare the enum constants directly.
         */
        up(0),
        down(1),
        none(2);

        private final int value;

        ShowBarCodeStringType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * 条码类型
     */
    public enum ShowBarCodeFormatType {
        /**
         * The ints are the values stored in type and matched by getBarcodeFormatByType and
         * getCodeInputByType.
         */
        Code128(0, "code128"),
        Code39(1, "code39"),
        Code93(2, "code93"),
        Ean8(3, "ean8"),
        Ean13(4, "ean13");

        private final int value;
        private final String name;

        ShowBarCodeFormatType(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public int getValue() {
            return value;
        }
    }
    public int getAlign() {
        return align;
    }

    public void setAlign(int align) {
        this.align = align;
    }
    //endregion
}
