/*
 * Draws short label text into white RGB_565 bitmaps for on-screen previews, thumbnails and print
 * data, and builds one text layer for the template editor. The context-taking entry points load a
 * bundled font, falling back to Typeface.DEFAULT if that fails, then create a Canvas and black
 * Paint. Mid-level methods pick fixed or dpi-scaled widths, heights and margins and hand them to a
 * few renderers. Those renderers shrink the font until the text fits, centre it vertically, may
 * spread CJK characters evenly and may add a date line. The Canvas and Paint passed into a
 * renderer are changed in place (bitmap binding, text size, typeface, anti-aliasing) and left that
 * way, so the batch methods that reuse one pair carry these settings from one render to the next.
 */
package com.ixvodor.house_print.widget.base_widget.ui.words;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.ixvodor.base_room.entity.ItemWordsListSetBean;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.utils.BitmapUtils;
import com.ixvodor.house_print.editor.label.utils.CommonEditHelper;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateAttribution;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateLayer;
import com.ixvodor.house_print.widget.base_widget.bean.WordsPrintBean;
import com.ixvodor.utils_lib.StringUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class CreateWordsBitmapHelper {

    /**
     * Builds a type-4 text layer that fits the name inside a maxWidth by maxHeight box. The font
     * size is scaled from a reference string so that short names share one size, then stored in a
     * TemplateAttribution with alignment 1 and zero letter spacing. The paint is left at the final
     * text size.
     */
    public static TemplateLayer createHotWordsTextLayer(Context context, Paint paint, String name, float maxWidth, float maxHeight) {
        TemplateLayer textLayer = new TemplateLayer();
        textLayer.setType(4);
        // The layer keeps the real name, because further down the local name may be swapped for a
        // reference string that is only used for measuring.
        textLayer.setData(name);
        textLayer.setHeight(maxHeight);
        textLayer.setX(0);
        textLayer.setY(0);
        // A char at or below 128 counts as ASCII, so 128 itself clears the flag. An empty name
        // keeps the flag true.
        boolean isAllNonAscii = true;
        for (int i = 0; i < name.length(); i++) {
            if (name.charAt(i) <= 128) {
                isAllNonAscii = false;
                break;
            }
        }
        // 默认字间距0
        float textSize = maxHeight - 8;
        // Measuring happens at the full maxHeight, while the size to be scaled starts at maxHeight
        // - 8. With maxHeight 40 the start size is 32, but widths are measured at 40.
        paint.setTextSize(maxHeight);
        paint.setLetterSpacing(0);
        int count = StringUtils.totalStringCount(name);
        // When the name has 8 or fewer counted characters, the width comes from a fixed
        // four-CJK-character or eight-letter sample, so every short name in the same class gets
        // the same font size whatever its length.
        if (count <= 8) {
            // 如果字符数小于等于8个,则默认使用我们约好的文字字体和字间疏参数
            if (isAllNonAscii) {
                name = "中国红旗";
            } else {
                name = "abcdefgh";
            }
        }
        float calcSize = paint.measureText(name);
        // Scales the size down by the overflow ratio. Example: maxHeight 40, maxWidth 100 and a
        // measured width of 160 give 32 * 100 / 160 = 20. The cap at maxHeight only matters if the
        // ratio would raise the size.
        if (calcSize - maxWidth > 0) {
            textSize = textSize * (maxWidth / calcSize);
            if (textSize > maxHeight) {
                textSize = maxHeight;
            }
        }
        paint.setTextSize(textSize);
        calcSize = paint.measureText(name);
        // The all-non-ASCII 4 to 6 count case spans the full width (tiling is set below).
        // Otherwise a narrower measure is centred: a width of 60 in a 100 box gives x = 50 - 30 =
        // 20. If the text still overflows, the width is left unset.
        if (isAllNonAscii && count >= 4 && count <= 6) {
            // 如果全是非ASCII字符并且字符长度在4-6就执行平铺
            textLayer.setWidth(maxWidth);
            textLayer.setX(0);
        } else if (calcSize < maxWidth) {
            textLayer.setWidth(calcSize);
            textLayer.setX(maxWidth / 2 - calcSize / 2);
        }
        // The layer height is the font's full top-to-bottom extent at the final size, and y
        // centres that extent in maxHeight.
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        float height = fontMetrics.bottom - fontMetrics.top;
        textLayer.setHeight(height);
        textLayer.setY(maxHeight / 2 - height / 2);
        TemplateAttribution attribution = new TemplateAttribution();
        attribution.setFontSize(textSize);
        attribution.setAlignment(1);
        attribution.setLetterSpaces(0);
        if (isAllNonAscii && count >= 4 && count <= 6) {
            // 如果全是非ASCII字符并且字符长度在4-6就执行平铺
            attribution.setTile(true);
        }
        // The font name is read from the app's string resources, not from the typeface used for
        // measuring.
        attribution.setFontName(context.getResources().getString(R.string.edit_font_default_name));
        textLayer.setTextAttribution(attribution);
        return textLayer;
    }

    /**
     * 创建 S1P 热区map
     *
     * @param text 内容
     * @return bitmap
     */
    public static Bitmap createS1pShowBitmap(String text, boolean date) {
        // Uses Typeface.DEFAULT and a fresh canvas and paint, and routes to the fixed 320x83 S1P
        // layout below.
        Canvas canvas = new Canvas();
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        return createS1pShowBitmap(Typeface.DEFAULT, canvas, paint, text, date);
    }

    /**
     * 创建 S1P 热区map
     *
     * @param text 内容
     * @return bitmap
     */
    public static Bitmap createS1pPrintBitmap(String text, boolean date) {
        // Default-font route to the dpi-scaled S1P print layout. Because that layout disables the
        // CJK check, text is never tiled here.
        Canvas canvas = new Canvas();
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        return createWordsPrintBitmapS1P(Typeface.DEFAULT, canvas, paint, text, date);
    }

    /**
     * 创建 S1P 缩略图
     *
     * @param context context
     * @param text    文字
     * @return bitmap
     */
    public static Bitmap createS1pThumbnailBitmap(Context context, String text) {
        // If the asset cannot be loaded, the exception is printed and the default typeface is
        // kept, so a bitmap is still produced.
        Typeface typeface = Typeface.DEFAULT;
        try {
            typeface = Typeface.createFromAsset(context.getAssets(), "harmony_os_sans_sc_regular.ttf");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return createWordsShowThumbnailBitmapS1P(typeface, text);
    }

    /**
     * 创建 S1P 展示图
     *
     * @param font     字体
     * @param showText 文字
     * @param syncDate 是否需要同步时间
     * @return bitmap
     */
    public static Bitmap createS1pShowBitmap(Typeface font, Canvas canvas, final Paint textPaint, String showText, boolean syncDate) {
        // Without a date the 36 size sits in a band starting 23.5 down. With a date a smaller 28
        // size starts 5 down, leaving the lower part of the 83-high image empty.
        int textSize;
        float topMargins;
        if (!syncDate) {
            textSize = 36;
            topMargins = 23.5f;
        } else {
            textSize = 28;
            topMargins = 5;
        }
        // With w 320 and side margins of 5, the text may be 310 wide. Undated, the 36-high band
        // spans y 23.5 to 59.5, which is centred on 41.5, half of 83.
        return createWordsPrintBitmap(canvas, textPaint, font, showText, 320, 83, 5, topMargins, 5, textSize);
    }

    /**
     * 创建 S1P 展示图
     *
     * @param context  context
     * @param text     文字
     * @param syncDate 是否需要同步时间
     * @return bitmap
     */
    public static Bitmap createS1pShowBitmap(Context context, String text, boolean syncDate) {
        // Despite the name, this renders through the dpi-scaled createWordsPrintBitmap with the
        // CJK check on, not through the fixed 320x83 method above.
        Canvas canvas = new Canvas();
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        Typeface typeface = Typeface.DEFAULT;
        try {
            typeface = Typeface.createFromAsset(context.getAssets(), "harmony_os_sans_sc_regular.ttf");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return createWordsPrintBitmap(typeface, canvas, paint, text, syncDate);
    }


    /**
     * 创建插盒标签0 预览图
     *
     * @param context context
     * @param text    文字
     * @return bitmap
     */
    public static Bitmap createS2cWords0ShowBitmap(Context context, String text) {
        // Loads the asset font and renders the 240x68 single-line preview at a starting size of
        // 30.
        Canvas canvas = new Canvas();
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        Typeface typeface = Typeface.DEFAULT;
        try {
            typeface = Typeface.createFromAsset(context.getAssets(), "harmony_os_sans_sc_regular.ttf");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return createS2cWords0ShowBitmap(typeface, canvas, paint, text);
    }

    /**
     * 创建插盒标签0 打印数据
     *
     * @param context context
     * @param text    文字
     * @return bitmap
     */
    public static Bitmap createS2cWords0PrintBitmap(Context context, String text) {
        // Renders the 480x96 print layout with the two default tip strings.
        Canvas canvas = new Canvas();
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        Typeface typeface = Typeface.DEFAULT;
        try {
            typeface = Typeface.createFromAsset(context.getAssets(), "harmony_os_sans_sc_regular.ttf");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return createS2cWords0PrintBitmap(typeface, canvas, paint, text);
    }

    /**
     * 创建插盒标签1 预览图
     *
     * @param context context
     * @param text    文字
     * @return bitmap
     */
    public static Bitmap createS2cWords1ShowBitmap(Context context, String text) {
        // Renders the 160x40 single-line preview at a starting size of 27.
        Canvas canvas = new Canvas();
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        Typeface typeface = Typeface.DEFAULT;
        try {
            typeface = Typeface.createFromAsset(context.getAssets(), "harmony_os_sans_sc_regular.ttf");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return createS2cWords1ShowBitmap(typeface, canvas, paint, text);
    }

    /**
     * 创建插盒标签1 打印数据
     *
     * @param context context
     * @param text    文字
     * @return bitmap
     */
    public static Bitmap createS2cWords1PrintBitmap(Context context, String text) {
        Canvas canvas = new Canvas();
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        Typeface typeface = Typeface.DEFAULT;
        try {
            typeface = Typeface.createFromAsset(context.getAssets(), "harmony_os_sans_sc_regular.ttf");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return createS2CWords1PrintBitmap(canvas, paint, typeface, text);
    }

    /**
     * 创建插盒标签2 预览图
     *
     * @param context context
     * @param text    文字
     * @return bitmap
     */
    public static Bitmap createS2cWords2ShowBitmap(Context context, String text) {
        // Uses the same 160x40, size-27 preview as the previous label type.
        Canvas canvas = new Canvas();
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        Typeface typeface = Typeface.DEFAULT;
        try {
            typeface = Typeface.createFromAsset(context.getAssets(), "harmony_os_sans_sc_regular.ttf");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return createS2cWords2ShowBitmap(typeface, canvas, paint, text);
    }

    /**
     * 创建插盒标签2 打印数据
     *
     * @param context context
     * @param text    文字
     * @return bitmap
     */
    public static Bitmap createS2cWords2PrintBitmap(Context context, String text) {
        // Routes to the 80x96 strip layout, not to the 280x96 right-aligned method of a similar
        // name. A font-loading failure is logged through Timber rather than printed.
        Canvas canvas = new Canvas();
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        Typeface typeface = Typeface.DEFAULT;
        try {
            typeface = Typeface.createFromAsset(context.getAssets(), "harmony_os_sans_sc_regular.ttf");
        } catch (Exception e) {
            Timber.tag("CreateWordsBitmapHelper").e(e,"Failed to create typeface from asset");
        }
        return createS2CGuanWords2PrintBitmap(typeface, canvas, paint, text);
    }

    /**
     * 创建单个文字的预览图
     *
     * @param context context
     * @param data    文字bean
     * @return bitmap
     */
    public static Bitmap createSingleWordShowBitmap(Context context, ItemWordsListSetBean data) {
        // The device check picks the S1P or S2C geometry. The name and date flag come straight
        // from the bean.
        boolean isS1p = DeviceUtils.checkS1PThemeForDevice(context);
        return createSingleWordShowBitmap(context, data.getName(), data.getDateFlag(), isS1p);
    }

    /**
     * 创建打印bitmap
     *
     * @param context context
     * @param data    文字bean
     * @return bitmap
     */
    public static Bitmap createSingleWordPrintBitmap(Context context, ItemWordsListSetBean data) {
        // Same device check as the preview path, but it selects the print renderers.
        boolean isS1p = DeviceUtils.checkS1PThemeForDevice(context);
        return createSingleWordPrintBitmap(context, data.getName(), data.getDateFlag(), isS1p);
    }

    /**
     * 创建单个文字的打印图
     *
     * @param context  context
     * @param text     文字
     * @param dateFlag 日期标识
     * @param isS1p    是否为S1P
     * @return bitmap
     */
    public static Bitmap createSingleWordPrintBitmap(Context context, String text, String dateFlag, boolean isS1p) {
        Canvas canvas = new Canvas();
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        Typeface typeface = Typeface.DEFAULT;
        try {
            typeface = Typeface.createFromAsset(context.getAssets(), "harmony_os_sans_sc_regular.ttf");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the literal "1" turns the date on, so a null or any other flag renders without a
        // date. S1P uses the untiled layout, others the CJK-tiling one.
        if (isS1p) {
            return createWordsPrintBitmapS1P(typeface, canvas, paint, text, "1".equals(dateFlag));
        }
        return createWordsPrintBitmap(typeface, canvas, paint, text, "1".equals(dateFlag));
    }

    /**
     * 创建单个文字的预览图
     *
     * @param context  context
     * @param text     文字
     * @param dateFlag 日期标识
     * @param isS1p    是否为S1P
     * @return bitmap
     */
    public static Bitmap createSingleWordShowBitmap(Context context, String text, String dateFlag, boolean isS1p) {
        Canvas canvas = new Canvas();
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        Typeface typeface = Typeface.DEFAULT;
        try {
            typeface = Typeface.createFromAsset(context.getAssets(), "harmony_os_sans_sc_regular.ttf");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The S1P preview is the fixed 320x83 layout, and the other branch is the fixed 128x64
        // one.
        if (isS1p) {
            return createWordsShowBitmapS1P(typeface, canvas, paint, text, "1".equals(dateFlag));
        }
        return createWordsShowBitmap(typeface, canvas, paint, text, "1".equals(dateFlag));
    }

    /**
     * 创建S2的单个文字的预览图
     *
     * @param context context
     * @param text    文字
     * @param date    日期
     * @return bitmap
     */
    public static Bitmap createSingleWordShowS2Bitmap(Context context, String text, String date) {
        Canvas canvas = new Canvas();
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        Typeface typeface = Typeface.DEFAULT;
        try {
            typeface = Typeface.createFromAsset(context.getAssets(), "harmony_os_sans_sc_regular.ttf");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Always uses the fixed 232x78 zero-margin layout. The date flag changes nothing there,
        // because the time height passed is 0 and the bottom padding is 0.
        return createWordsS2PrintBitmap(typeface, canvas, paint, text, "1".equals(date));
    }

    /**
     * 批量创建预览bitmap
     *
     * @param data 文字bean
     * @return list bitmap
     */
    public static List<Bitmap> createShowBitmap(List<WordsPrintBean> data) {
        // One canvas and paint are reused for the whole list, so the canvas ends up bound to the
        // last bitmap. Each item still gets its own bitmap.
        Canvas canvas = new Canvas();
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        List<Bitmap> bitmaps = new ArrayList<>();
        Typeface typeface = Typeface.DEFAULT;
        for (WordsPrintBean o : data) {
            // A date is drawn whenever getDate() is not exactly "", so a null date also counts as
            // dated. The default typeface is used, not the asset font.
            bitmaps.add(createWordsShowBitmap(typeface, canvas, paint, o.getName(), !"".equals(o.getDate())));
        }
        return bitmaps;
    }

    /**
     * 批量创建打印bitmap
     *
     * @param data 文字bean
     * @return list bitmap
     */
    public static List<Bitmap> createWordsPrintBitmap(Context context, List<ItemWordsListSetBean> data) {
        Canvas canvas = new Canvas();
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        List<Bitmap> bitmaps = new ArrayList<>();
        Typeface typeface = Typeface.DEFAULT;
        try {
            typeface = Typeface.createFromAsset(context.getAssets(), "harmony_os_sans_sc_regular.ttf");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Same loop as the preview batch, but it uses the asset font, the dpi-scaled CJK-tiling
        // print layout and the "1" date flag.
        for (ItemWordsListSetBean o : data) {
            bitmaps.add(createWordsPrintBitmap(typeface, canvas, paint, o.getName(), "1".equals(o.getDateFlag())));
        }
        return bitmaps;
    }

    /**
     * 单个文字 缩略图
     *
     * @param context context
     * @param data    单个文字
     * @return bitmap
     */
    public static Bitmap createShowThumbnailBitmap(Context context, ItemWordsListSetBean data) {
        // Thumbnail from the bean's name through the 104x83 multi-line layout.
        Typeface typeface = Typeface.DEFAULT;
        try {
            typeface = Typeface.createFromAsset(context.getAssets(), "harmony_os_sans_sc_regular.ttf");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return createWordsShowThumbnailBitmapS1P(typeface, data.getName());
    }

    /**
     * 单个文字 示例图使用
     *
     * @param context context
     * @param data    单个文字
     * @return bitmap
     */
    public static Bitmap createSingleWordExampleBitmap(Context context, ItemWordsListSetBean data) {
        // Builds a dpi-scaled sample that, unlike the print paths, actually draws the current date
        // under the text when the bean's flag is "1". The paint has anti-aliasing turned on.
        Canvas canvas = new Canvas();
        final Paint textPaint = new Paint();
        textPaint.setColor(Color.BLACK);
        textPaint.setAntiAlias(true);
        List<Bitmap> bitmaps = new ArrayList<>();
        Typeface typeface = Typeface.DEFAULT;
        try {
            typeface = Typeface.createFromAsset(context.getAssets(), "harmony_os_sans_sc_regular.ttf");
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean syncDate = "1".equals(data.getDateFlag());
        // Date format 1 adds hours and minutes to the printed date.
        boolean isPFormat1 = data.getDateFormat() == 1;
        // The 35 by 12 units are scaled by dpiConvertPX(). If it returned 8, the image would be
        // 280 by 96, the dated text height 56 and the date margin 1.6.
        int w = (int) Math.ceil(DeviceUtils.dpiConvertPX() * 35);
        int h = (int) Math.ceil(DeviceUtils.dpiConvertPX() * 12);
        float timeMargins = DeviceUtils.dpiConvertPX() * 0.4f / 2;
        float textHeight = DeviceUtils.dpiConvertPX() * 7;
        float textMargins = 5;
        // Without a date the text area takes the full 12-unit height, with 1.5-unit top and bottom
        // padding, and no time band is reserved.
        if (!syncDate) {
            textHeight = DeviceUtils.dpiConvertPX() * 12;
            textMargins = DeviceUtils.dpiConvertPX() * 1.5f;
            timeMargins = 0;
        }
        // S1P devices turn the CJK check off, so tiling never happens there. Other devices may
        // tile all-CJK text.
        if (DeviceUtils.checkS1PThemeForDevice(context)) {
            return createWordsWithTimeBitmap(canvas, textPaint, typeface, data.getName(), w, h, 5, textMargins, 5, textMargins, textHeight, timeMargins, syncDate, isPFormat1, false);
        }
        return createWordsWithTimeBitmap(canvas, textPaint, typeface, data.getName(), w, h, 5, textMargins, 5, textMargins, textHeight, timeMargins, syncDate, isPFormat1, true);
    }


    /**
     * Side effect: leaves the paint at textSize with zero letter spacing, and later drawing relies
     * on that state unless the size is set again.
     */
    public static float reCalcWidthByFontSize(Paint mPaint, String showText, float textSize) {
        mPaint.setTextSize(textSize);
        mPaint.setLetterSpacing(0);
        return mPaint.measureText(showText);
    }

    /**
     * Lowers the size 1 at a time from fontSize until the measured width is no larger than w.
     * Example: at 20 the width is 100 with w 90; if 18 measures 90, it returns 18. Empty text
     * measures 0 and returns fontSize unchanged. The paint keeps the last size tried.
     */
    public static float calcFontSizeByFixWidth(Paint mPaint, String showText, float w, float fontSize) {
        float tempFontSize = fontSize;
        float textWidth = reCalcWidthByFontSize(mPaint, showText, tempFontSize);
        // The loop ends only when the width fits, so it depends on some size at or below fontSize
        // measuring no wider than w.
        while ((textWidth - w) > 0) {
            tempFontSize-=1;
            textWidth = reCalcWidthByFontSize(mPaint, showText, tempFontSize);
        }
        return tempFontSize;
    }

    /**
     * S1P的缩略图
     *
     * @param font       字体
     * @param showText   文字
     * @return bitmap
     */
    public static Bitmap createWordsShowThumbnailBitmapS1P(Typeface font, String showText) {
        // Thumbnail box 104 by 83 at size 17, with 3 px padding on each side, giving a 98-wide
        // wrapping width.
        return createThumbnailhBitmap(font, showText, 104, 83, 17, 3, 3);
    }

    /**
     * S1P的展示图
     *
     * @param font       字体
     * @param showText   文字
     * @param syncDate   是否需要同步时间
     * @return bitmap
     */
    public static Bitmap createWordsShowBitmapS1P(Typeface font, Canvas canvas, final Paint textPaint, String showText, boolean syncDate) {
        // Fixed 320x83 S1P preview with no CJK check. Dated text uses a 38-high area minus 5 top
        // and 2.5 time padding, which leaves a 30.5-high text band.
        int w = 320;
        int h = 83;
        float sideMargins = 5;
        float topMargins = 5;
        float textAreaHeight = 38;
        float dateHeight = 2.5f;
        // Undated, the area is the full 83 with 23.5 top and bottom padding, which leaves a
        // centred band of 83 - 23.5 - 23.5 = 36.
        if (!syncDate) {
            topMargins = 23.5f;
            textAreaHeight = h;
            dateHeight = 0;
        }
        // Left and right both get sideMargins, and top and bottom both get topMargins. No date
        // line is drawn by this renderer, even when syncDate is true.
        return createWordsPrintBitmap(canvas, textPaint, font, showText, w, h, sideMargins, topMargins, sideMargins, topMargins, textAreaHeight, dateHeight, syncDate, false);
    }

    /**
     * S2的展示图(S2C)
     *
     * @param font       字体
     * @param showText   文字
     * @param syncDate   是否需要同步时间
     * @return bitmap
     */
    public static Bitmap createWordsShowBitmap(Typeface font, Canvas canvas, final Paint textPaint, String showText, boolean syncDate) {
        // Fixed 128x64 preview with the CJK check on. Undated, the band is 64 - 0 - 5 = 59 high.
        // Dated, it is 38 - 5 - 2.5 = 30.5, and the rest of the height stays blank.
        int w = 128;
        int h = 64;
        float sideMargins = 5;
        float topMargins = 5;
        float minBottomMargins = 5;
        float textAreaHeight = 38;
        float dateHeight = 2.5f;
        if (!syncDate) {
            topMargins = 0;
            textAreaHeight = h;
            dateHeight = 0;
        }
        return createWordsPrintBitmap(canvas, textPaint, font, showText, w, h, sideMargins, topMargins, sideMargins, minBottomMargins, textAreaHeight, dateHeight, syncDate, true);
    }

    /**
     * S2的打印图
     *
     * @param font       字体
     * @param showText   文字
     * @param syncDate   是否需要同步时间
     * @return bitmap
     */
    public static Bitmap createWordsS2PrintBitmap(Typeface font, Canvas canvas, final Paint textPaint, String showText, boolean syncDate) {
        int w = 232;
        int h = 78;
        float timeAreaHeight = h;
        float timeMargins = 0f;
        // Zero margins and a 78-high area make the text band the whole 232x78 image whether or not
        // a date is requested.
        return createWordsS2PrintBitmap(canvas, textPaint, font, showText, w, h, timeMargins, timeMargins, timeMargins, timeMargins, timeAreaHeight, timeMargins, syncDate, false);
    }

    /**
     * S1P的打印图
     *
     * @param font       字体
     * @param showText   文字
     * @param syncDate   是否需要同步时间
     * @return bitmap
     */
    public static Bitmap createWordsPrintBitmapS1P(Typeface font, Canvas canvas, final Paint textPaint, String showText, boolean syncDate) {
        // Dpi-scaled 35 by 12 unit print image. The values match the S2C print method below except
        // that the CJK check is false, so text is always drawn as one centred run.
        int w = (int) Math.ceil(DeviceUtils.dpiConvertPX() * 35);
        int h = (int) Math.ceil(DeviceUtils.dpiConvertPX() * 12);
        float sideMargins = 5;
        float timeMargins = DeviceUtils.dpiConvertPX() * 0.4f / 2;
        float textHeight = DeviceUtils.dpiConvertPX() * 7;
        float textMargins = 5;
        // Undated text gets the full 12-unit area with 1.5-unit top and bottom padding. Dated text
        // keeps 7 units minus 5 px top padding and half of 0.4 units for the time band.
        if (!syncDate) {
            timeMargins = 0;
            textHeight = DeviceUtils.dpiConvertPX() * 12;
            textMargins = DeviceUtils.dpiConvertPX() * 1.5f;
        }
        // This renderer reserves the time band but never draws a date.
        return createWordsPrintBitmap(canvas, textPaint, font, showText, w, h, sideMargins, textMargins, sideMargins, textMargins, textHeight, timeMargins, syncDate, false);
    }

    /**
     * S2C的打印图
     *
     * @param font       字体
     * @param showText   文字
     * @param syncDate   是否需要同步时间
     * @return bitmap
     */
    public static Bitmap createWordsPrintBitmap(Typeface font, Canvas canvas, final Paint textPaint, String showText, boolean syncDate) {
        int w = (int) Math.ceil(DeviceUtils.dpiConvertPX() * 35);
        int h = (int) Math.ceil(DeviceUtils.dpiConvertPX() * 12);
        float sideMargins = 5;
        float timeMargins = DeviceUtils.dpiConvertPX() * 0.4f / 2;
        float textHeight = DeviceUtils.dpiConvertPX() * 7;
        float textMargins = 5;
        if (!syncDate) {
            timeMargins = 0;
            textHeight = DeviceUtils.dpiConvertPX() * 12;
            textMargins = DeviceUtils.dpiConvertPX() * 1.5f;
        }
        // The only difference from the S1P print layout is the final true, which lets all-CJK text
        // be tiled.
        return createWordsPrintBitmap(canvas, textPaint, font, showText, w, h, sideMargins, textMargins, sideMargins, textMargins, textHeight, timeMargins, syncDate, true);
    }

    /**
     * 按给定字号在指定区域内水平居中绘制单行文字, 超宽时缩小字号
     *
     * @param font         字体
     * @param showText     文字
     * @param w            宽
     * @param h            高
     * @param textPaddingL 文字左边距
     * @param textPaddingT 文字上间距
     * @param textPaddingR 文字右边距
     * @param textSize     字号
     * @return bitmap
     */
    public static Bitmap createWordsPrintBitmap(Canvas canvas, final Paint textPaint, Typeface font, String showText, float w, float h, float textPaddingL, float textPaddingT, float textPaddingR, float textSize) {
        // Width and height are rounded up, so a 320.2 request yields a 321 px wide image.
        Bitmap temp = Bitmap.createBitmap((int) Math.ceil(w), (int) Math.ceil(h), Bitmap.Config.RGB_565);
        temp.eraseColor(Color.WHITE);
        canvas.setBitmap(temp);
        canvas.drawColor(Color.WHITE);
        canvas.setDensity(temp.getDensity());
        canvas.drawBitmap(temp, 0, 0, textPaint);
        textPaint.setColor(Color.BLACK);
        textPaint.setTypeface(font);
        textPaint.setTextAlign(Paint.Align.LEFT);
        // textMaxWidth is the room between the side paddings. Text that overflows it is fitted to
        // 2 px less, keeping a small gap from the edges.
        float textMaxWidth = w - textPaddingL - textPaddingR;
        textPaint.setTextSize(reCalcWidthByFontSize(textPaint, showText, textSize) > textMaxWidth ? calcFontSizeByFixWidth(textPaint, showText, textMaxWidth - 2, textSize) : textSize);
        Rect textBounds = new Rect();
        textPaint.getTextBounds(showText, 0, showText.length(), textBounds);
        // Centres the glyph bounds inside a band as tall as the requested textSize, not the shrunk
        // one, starting at textPaddingT. The baseline is then the band offset plus the distance
        // from the bounds' top.
        float offsetTextMaxTop = -textBounds.top + (textSize - textBounds.height()) / 2f + textPaddingT;
        textPaint.setColor(Color.BLACK);
        // Horizontal centring uses the advance width at the current paint size, then adds the left
        // padding.
        canvas.drawText(showText, textPaddingL + (textMaxWidth / 2 - textPaint.measureText(showText) / 2), offsetTextMaxTop, textPaint);
        return temp;
    }

    /**
     * @param font            字体
     * @param showText        文字
     * @param w               宽
     * @param h               高
     * @param textPaddingL    文字左边距
     * @param textPaddingT    文字上间距
     * @param textPaddingR    文字右边距
     * @param textPaddingB    文字底边距
     * @param textAreaHeight  文字区域最大高度
     * @param timeAreaHeight  时间栏高度
     * @param syncDate        是否同步时间
     * @param isNeedCheckZh   是否需要检查中文
     * @return bitmap
     */
    public static Bitmap createWordsPrintBitmap(Canvas canvas, final Paint textPaint, Typeface font, String showText, int w, int h, float textPaddingL, float textPaddingT, float textPaddingR, float textPaddingB, float textAreaHeight, float timeAreaHeight, boolean syncDate, boolean isNeedCheckZh) {
        // Shared renderer for the S1P and S2C layouts. It sizes the text inside a band and either
        // spreads all-CJK text evenly across the width or centres it as one run. It never draws a
        // date; syncDate only decides whether the time height or the bottom padding is taken off
        // the band.
        Bitmap temp = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        temp.eraseColor(Color.WHITE);
        canvas.setBitmap(temp);
        canvas.drawColor(Color.WHITE);
        canvas.setDensity(temp.getDensity());
        canvas.drawBitmap(temp, 0, 0, textPaint);
        textPaint.setColor(Color.BLACK);
        textPaint.setTypeface(font);
        textPaint.setTextAlign(Paint.Align.LEFT);
        float textMaxWidth = w - textPaddingL - textPaddingR;
        // Band height is the area minus the top padding minus either the time band or the bottom
        // padding. Example: 38 - 5 - 2.5 = 30.5 when dated.
        float textAreaHeightTemp = textAreaHeight - textPaddingT - (syncDate ? timeAreaHeight : textPaddingB);
        float temMaxHeight = textAreaHeightTemp;
        // 不检查时按非全中文处理
        boolean isAllCh = isNeedCheckZh;
        // Stops at the first char outside U+4E00 to U+9FA5. Text made only of such chars, or empty
        // text, keeps the flag true.
        if (isNeedCheckZh) {
            for (int i = 0; i < showText.length(); i++) {
                char value = showText.charAt(i);
                if (value >= 0x4E00 && value <= 0x9FA5) {
                    isAllCh = true;
                } else {
                    isAllCh = false;
                }
                if (!isAllCh) {
                    break;
                }
            }
        }
        // All-CJK text of up to 4 chars is sized by fitting the four-character sample into the
        // width, starting from the band height. Every such string therefore shares one size.
        if (isAllCh && showText.length() <= 4) {
            temMaxHeight = calcFontSizeByFixWidth(textPaint, "中国红旗", textMaxWidth, textAreaHeightTemp);
        } else {
            // Other short text is sized from the eight-letter sample, and longer text starts at
            // the band height. Either way, the real text is then shrunk further if it still
            // overflows.
            if (StringUtils.totalStringCount(showText) <= 8) {
                temMaxHeight = calcFontSizeByFixWidth(textPaint, "abcdefgh", textMaxWidth, textAreaHeightTemp);
            } else {
                temMaxHeight = textAreaHeightTemp;
            }
            if (reCalcWidthByFontSize(textPaint, showText, temMaxHeight) > textMaxWidth) {
                temMaxHeight = calcFontSizeByFixWidth(textPaint, showText, textMaxWidth, temMaxHeight);
            }
        }
        textPaint.setTextSize(temMaxHeight);
        Rect textBounds1 = new Rect();
        textPaint.getTextBounds(showText, 0, showText.length(), textBounds1);
        // Vertically centres the text's ink bounds inside the band that starts at textPaddingT.
        float offsetTextMaxTop = -textBounds1.top + (textAreaHeightTemp - textBounds1.height()) / 2 + textPaddingT;
        textPaint.setColor(Color.BLACK);
        Rect singleBounds = new Rect();
        // Each character gets an equal slot. A 310 width with 5 chars gives 62 px slots. For empty
        // text the tile loop has no iterations, so the slot width is never used.
        float tileAverageWidth = textMaxWidth / showText.length();
        if (tileAverageWidth < 0) {
            tileAverageWidth = 0;
        }
        if (isAllCh) {
            // 全中文时按字平铺
            char[] chars = showText.toCharArray();
            float startX = textPaddingL;
            for (char c : chars) {
                String singleText = String.valueOf(c);
                textPaint.getTextBounds(singleText, 0, singleText.length(), singleBounds);
                // Centres each glyph's ink inside its slot. Subtracting bounds.left removes the
                // glyph's left side bearing.
                canvas.drawText(singleText, (tileAverageWidth - singleBounds.width()) / 2f + startX - singleBounds.left, offsetTextMaxTop, textPaint);
                startX += tileAverageWidth;
            }
        } else {
            // Non-tiled text is centred on its advance width, like the single-line renderer.
            float offsetX = textMaxWidth / 2 - textPaint.measureText(showText) / 2;
            canvas.drawText(showText, offsetX + textPaddingL, offsetTextMaxTop, textPaint);
        }
        return temp;
    }

    /**
     * 创建插盒标签0 预览图
     *
     * @param font       字体
     * @param showText   文字
     * @return bitmap
     */
    public static Bitmap createS2cWords0ShowBitmap(Typeface font, Canvas canvas, final Paint textPaint, String showText) {
        // 240x68 preview with a starting size of 30, fitted to the full width with no side
        // padding.
        return createS2CWords0ShowBitmap(240, 68, 30, canvas, textPaint, font, showText);
    }

    /**
     * 创建插盒标签1 预览图
     *
     * @param font       字体
     * @param showText   文字
     * @return bitmap
     */
    public static Bitmap createS2cWords1ShowBitmap(Typeface font, Canvas canvas, final Paint textPaint, String showText) {
        // 160x40 preview with a starting size of 27.
        return createS2CWords0ShowBitmap(160, 40, 27, canvas, textPaint, font, showText);
    }

    /**
     * 创建插盒标签2 预览图
     *
     * @param font       字体
     * @param showText   文字
     * @return bitmap
     */
    public static Bitmap createS2cWords2ShowBitmap(Typeface font, Canvas canvas, final Paint textPaint, String showText) {
        // Same 160x40, size-27 preview as the previous label type.
        return createS2CWords0ShowBitmap(160, 40, 27, canvas, textPaint, font, showText);
    }

    /**
     * 创建插盒标签2 打印数据
     *
     * @param font       字体
     * @param showText   文字
     * @return bitmap
     */
    public static Bitmap createS2cWords2PrintBitmap(Typeface font, Canvas canvas, final Paint textPaint, String showText) {
        // Fixed 280x96 image. Empty text leaves it blank white.
        Bitmap temp = Bitmap.createBitmap(280, 96, Bitmap.Config.RGB_565);
        temp.eraseColor(Color.WHITE);
        canvas.setBitmap(temp);
        canvas.drawColor(Color.WHITE);
        canvas.setDensity(temp.getDensity());
        canvas.drawBitmap(temp, 0, 0, textPaint);
        if (!TextUtils.isEmpty(showText)) {
            textPaint.setColor(Color.BLACK);
            textPaint.setTypeface(font);
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setTextSize(20);
            Rect textBounds = new Rect();
            textPaint.getTextBounds(showText, 0, showText.length(), textBounds);
            // Centres the glyph bounds inside a 26 px band running from y 61 to 87. The fixed size
            // of 20 is never shrunk, so long text can run past the left edge.
            float offsetY = -textBounds.top + (26 - textBounds.height()) / 2f + 61;
            textPaint.setColor(Color.BLACK);
            // 右对齐
            canvas.drawText(showText, 263 - textPaint.measureText(showText), offsetY, textPaint);
        }
        return temp;
    }

    /**
     * 创建插盒标签2 打印数据: 文字底对齐绘制在窄条中, 再将窄条放到标签底部
     *
     * @param font       字体
     * @param showText   文字
     * @return bitmap
     */
    public static Bitmap createS2CGuanWords2PrintBitmap(Typeface font, Canvas canvas, final Paint textPaint, String showText) {
        // Draws the text into an 80x26 strip first, then copies that strip into the bottom of an
        // 80x96 image. The shared canvas ends up bound to the final image.
        Bitmap.Config config = Bitmap.Config.RGB_565;
        int w = 80;
        int textAreaHeight = 26;
        Bitmap textBitmap = Bitmap.createBitmap(w, textAreaHeight, config);
        textBitmap.eraseColor(Color.WHITE);
        canvas.setBitmap(textBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.setDensity(textBitmap.getDensity());
        canvas.drawBitmap(textBitmap, 0, 0, textPaint);
        if (!TextUtils.isEmpty(showText)) {
            textPaint.setColor(Color.BLACK);
            textPaint.setTypeface(font);
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setTextSize(20);
            Rect textBounds = new Rect();
            textPaint.getTextBounds(showText, 0, showText.length(), textBounds);
            float textWidth = reCalcWidthByFontSize(textPaint, showText, 20);
            // Text wider than 80 is shrunk to fit, and the chosen size is truncated to a whole
            // number before being applied.
            textPaint.setTextSize((int) (textWidth > w ? calcFontSizeByFixWidth(textPaint, showText, w, 20) : 20));
            textPaint.getTextBounds(showText, 0, showText.length(), textBounds);
            // Baseline chosen so that the glyphs' lowest ink lands on the strip's bottom edge at y
            // 26.
            float offsetY = (float) -textBounds.top + (textAreaHeight - textBounds.height());
            textPaint.setColor(Color.BLACK);
            // Starting at -bounds.left puts the first ink pixel at x 0.
            canvas.drawText(showText, -textBounds.left, offsetY, textPaint);
        }
        // The strip is placed at y = 96 - 26 = 70, so the text sits on the label's bottom edge.
        Bitmap temp = Bitmap.createBitmap(w, 96, config);
        temp.eraseColor(Color.WHITE);
        canvas.setBitmap(temp);
        canvas.drawColor(Color.WHITE);
        canvas.setDensity(temp.getDensity());
        // Both bitmaps were created with the same RGB_565 config, so the copy needs no colour
        // conversion.
        canvas.drawBitmap(textBitmap, 0, temp.getHeight() - textBitmap.getHeight(), textPaint);
        return temp;
    }

    /**
     * 创建插盒标签0 打印数据
     *
     * @param font       字体
     * @param showText   文字
     * @return bitmap
     */
    public static Bitmap createS2cWords0PrintBitmap(Typeface font, Canvas canvas, final Paint textPaint, String showText) {
        // Supplies the two default tip strings drawn in the right column.
        return createS2CWords0PrintBitmap(canvas, textPaint, font, showText, "启用日期", "停用日期");
    }

    /**
     * Single-line centred preview renderer. It turns off sub-pixel text and anti-aliasing on the
     * paint and does not restore them, so they stay off for later users of the same paint.
     */
    public static Bitmap createS2CWords0ShowBitmap(int w, int h, float calcSize, Canvas canvas, final Paint textPaint, Typeface font, String showText) {

        Bitmap temp = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        temp.eraseColor(Color.WHITE);
        canvas.setBitmap(temp);
        canvas.drawColor(Color.WHITE);
        canvas.setDensity(temp.getDensity());
        canvas.drawBitmap(temp, 0, 0, textPaint);
        textPaint.setColor(Color.BLACK);
        textPaint.setTypeface(font);
        textPaint.setSubpixelText(false);
        textPaint.setAntiAlias(false);
        textPaint.setTextAlign(Paint.Align.LEFT);
        float endSize = reCalcWidthByFontSize(textPaint, showText, calcSize);
        // The first measure is a width despite its local name. Overflowing text is fitted to the
        // full bitmap width w.
        textPaint.setTextSize(endSize > w ? calcFontSizeByFixWidth(textPaint, showText, w, calcSize) : calcSize);
        Rect textBounds = new Rect();
        if (!TextUtils.isEmpty(showText)) {
            textPaint.getTextBounds(showText, 0, showText.length(), textBounds);
            // Centres the ink bounds vertically on h/2 and centres the advance width horizontally.
            // Empty text is skipped, but the size is still set.
            float offsetY = h / 2f - (textBounds.bottom - textBounds.top) / 2f - textBounds.top;
            float widthTemp = w / 2f - textPaint.measureText(showText) / 2;
            canvas.drawText(showText, widthTemp, offsetY, textPaint);
        }
        return temp;
    }

    /**
     * 创建插盒标签0 打印数据
     *
     * @param font       字体
     * @return bitmap
     */
    public static Bitmap createS2CWords0PrintBitmap(Canvas canvas, final Paint textPaint, Typeface font, String text, String tip1, String tip2) {
        // Two-row 480x96 layout. When there is text, the remark label and the text sit on the
        // lower row, 48 to 92. The validity label is on the upper row when there is text and
        // centred vertically otherwise. Two tips are stacked at x 248.
        int w = 480;
        int h = 96;
        float textHeight = 32f;
        float lineHeight = 44f;
        Bitmap temp = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        temp.eraseColor(Color.WHITE);
        canvas.setBitmap(temp);
        canvas.drawColor(Color.WHITE);
        canvas.setDensity(temp.getDensity());
        canvas.drawBitmap(temp, 0, 0, textPaint);
        textPaint.setColor(Color.BLACK);
        textPaint.setTypeface(font);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(textHeight);
        Rect textBounds = new Rect();
        boolean isTextEmpty = TextUtils.isEmpty(text);
        float titleX = 18;
        if (!isTextEmpty) {
            textPaint.setTextSize(textHeight);
            textPaint.getTextBounds("备注:", 0, 3, textBounds);
            // The label's ink is centred in a 44 px line that starts at y 48.
            float offsetTextMaxTop = -textBounds.top + (lineHeight - textBounds.height()) / 2f + 48;
            canvas.drawText("备注:", titleX, offsetTextMaxTop, textPaint);
            float titleWidth = textBounds.width();
            // The text starts 8 px after the label and may be 202 - labelWidth wide, so its right
            // edge stays near x 228 whatever the label width.
            float maxWidth = 202 - titleWidth;
            float contentX = titleWidth + titleX + 8;
            float endSize = reCalcWidthByFontSize(textPaint, text, textHeight);
            // The text shrinks only if it overflows, and the label keeps size 32.
            textPaint.setTextSize(endSize > maxWidth ? calcFontSizeByFixWidth(textPaint, text, maxWidth, textHeight) : textHeight);
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            float offsetContentTop = -textBounds.top + (lineHeight - textBounds.height()) / 2f + 48;
            canvas.drawText(text, contentX, offsetContentTop, textPaint);
        }
        // These bounds are measured after the reset to textHeight, so they match the drawn size.
        textPaint.setTextSize(textHeight);
        textPaint.getTextBounds("效期:", 0, 3, textBounds);
        // With no text the label's 44 px line is centred: 48 - 22 = 26, so it spans y 26 to 70.
        // Otherwise it starts at y 8.
        float titleY = isTextEmpty ? h / 2f - lineHeight / 2 : 8;
        float offsetTextMaxTop = titleY + (-textBounds.top + (lineHeight - textBounds.height()) / 2f);
        canvas.drawText("效期:", titleX, offsetTextMaxTop, textPaint);
        textPaint.setTextSize(18);
        // The tips use size 18 and are centred in 16 px bands that start at y 6 and y 48.
        float titleXOff = 248;
        float tipHeight = 16;
        // A null or empty tip is skipped, leaving its slot blank.
        if (!TextUtils.isEmpty(tip1)) {
            textPaint.getTextBounds(tip1, 0, tip1.length(), textBounds);
            float offsetTextMaxTipTop = -textBounds.top + (tipHeight - textBounds.height()) / 2f + 6;
            canvas.drawText(tip1, titleXOff, offsetTextMaxTipTop, textPaint);
        }
        // The second tip is placed on the same band start as the remark row.
        if (!TextUtils.isEmpty(tip2)) {
            textPaint.getTextBounds(tip2, 0, tip2.length(), textBounds);
            float offsetTextMaxTipBottom = -textBounds.top + (tipHeight - textBounds.height()) / 2f + 48;
            canvas.drawText(tip2, titleXOff, offsetTextMaxTipBottom, textPaint);
        }
        return temp;
    }


    /**
     * 创建插盒标签1 打印数据
     *
     * @param font       字体
     * @return bitmap
     */
    public static Bitmap createS2CWords1PrintBitmap(Canvas canvas, final Paint textPaint, Typeface font, String text) {
        // Draws the text wrapped into lines at most 210 px wide on the left. It then redraws the
        // whole text on one line, right-aligned, in the upper right. Fixed labels at sizes 22 and
        // 23 fill the rest of the right column.
        int w = 480;
        int h = 96;
        float textHeight = 36f;
        Bitmap temp = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        temp.eraseColor(Color.WHITE);
        canvas.setBitmap(temp);
        canvas.drawColor(Color.WHITE);
        canvas.setDensity(temp.getDensity());
        canvas.drawBitmap(temp, 0, 0, textPaint);
        textPaint.setColor(Color.BLACK);
        textPaint.setTypeface(font);
        textPaint.setTextAlign(Paint.Align.LEFT);

        // 换行的项目
        textPaint.setTextSize(textHeight);
        float maxWidth = 210f;
        // The line list from autoSplit decides how many rows the left column gets.
        List<String> list = CommonEditHelper.autoSplit(text, false, textPaint, maxWidth, 0);
        String newStr = covertLineStr(list);

        Rect textAreaRect = new Rect();
        textPaint.getTextBounds(newStr, 0, newStr.length(), textAreaRect);
        // If the joined lines' bounds are taller than 96, a third of the excess is taken off the
        // size. Example: height 120 gives an excess of 24 and a size of 36 - 8 = 28.
        if (textAreaRect.height() > h) {
            int off = textAreaRect.height() - h;
            textPaint.setTextSize(textHeight - off / 3f);
        }
        float maxHeight = 86f;
        // The 86 px column starting at y 5 is split evenly. Two lines get 43 px each. An empty
        // list means the loop below never runs.
        float eachHeight = maxHeight / list.size();

        for (int index = 0; index < list.size(); index++) {
            String str = list.get(index);
            float offSet = index * eachHeight;
            Rect textBounds1 = new Rect();
            textPaint.getTextBounds(str, 0, str.length(), textBounds1);
            // Centres each line's ink inside its row, measuring from the row's bottom edge.
            float offsetMaxTop = 5 + offSet + (-textBounds1.bottom + eachHeight - (eachHeight - textBounds1.height()) / 2f);
            float titleX = 13;
            canvas.drawText(str, titleX, offsetMaxTop, textPaint);
        }


        // 效期
        float y = 26;
        float textHeight2 = 26;
        maxWidth = 216;
        // Fitting restarts from 26 regardless of the size used for the wrapped lines, so the
        // right-hand copy may end up larger than those lines.
        float tempTextSize = calcFontSizeByFixWidth(textPaint, text, maxWidth, textHeight2);
        textPaint.setTextSize(tempTextSize);
        Rect textBounds1 = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), textBounds1);
        float offsetTextMaxTop = -textBounds1.top + (y - textBounds1.height()) / 2 + 9;
        // Right-aligns by ink width to x 462 and centres in a 26 px band starting at y 9.
        canvas.drawText(text, 462 - textBounds1.width(), offsetTextMaxTop, textPaint);
        textPaint.setTextSize(22);
        // The label's 26 px band starts at y 35, under the right-aligned copy.
        textPaint.getTextBounds("置管:", 0, 3, textBounds1);
        float offsetTextMaxTopOutSide = -textBounds1.top + (y - textBounds1.height()) / 2 + 35;
        float titleX = 246;
        canvas.drawText("置管:", titleX, offsetTextMaxTopOutSide, textPaint);
        textPaint.setTextSize(23);
        textPaint.getTextBounds("内", 0, 1, textBounds1);
        // The inner and outer characters and the unit share a band starting at y 61. The unit
        // reuses the second character's bounds, so all three share one baseline.
        float offsetTextMaxInner = -textBounds1.top + (y - textBounds1.height()) / 2 + 61;
        canvas.drawText("内", titleX, offsetTextMaxInner, textPaint);
        float innerWidth = textBounds1.width();
        // Horizontal gaps: 32 px after the inner character and 28 px after the outer one, each
        // measured from the ink width.
        float titleX2 = titleX + innerWidth + 32;
        textPaint.getTextBounds("外", 0, 1, textBounds1);
        float offsetTextMaxOutside = -textBounds1.top + (y - textBounds1.height()) / 2 + 61;
        canvas.drawText("外", titleX2, offsetTextMaxOutside, textPaint);
        float titleX3 = titleX2 + textBounds1.width() + 28;
        float offsetTextMaxCM = -textBounds1.top + (y - textBounds1.height()) / 2 + 61;
        canvas.drawText("cm", titleX3, offsetTextMaxCM, textPaint);
        return temp;
    }

    /**
     * Joins the lines with "\n" and no trailing newline. An empty list gives "".
     */
    private static String covertLineStr(List<String> list) {
        StringBuilder temp = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            String str = list.get(i);
            temp.append(str);
            if (i != list.size() - 1) {
                temp.append("\n");
            }
        }
        return temp.toString();
    }

    /**
     * S2的打印图(S2C)
     *
     * @param font       字体
     * @param showText   文字
     * @param syncDate   是否需要同步时间
     * @return bitmap
     */
    public static Bitmap createWordsS2PrintBitmap(Canvas canvas, final Paint textPaint, Typeface font, String showText, int w, int h, float textPaddingL, float textPaddingT, float textPaddingR, float textPaddingB, float textAreaHeight, float timeAreaHeight, boolean syncDate, boolean isNeedCheckZh) {
        Bitmap temp = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        temp.eraseColor(Color.WHITE);
        canvas.setBitmap(temp);
        canvas.drawColor(Color.WHITE);
        canvas.setDensity(temp.getDensity());
        canvas.drawBitmap(temp, 0, 0, textPaint);
        textPaint.setColor(Color.BLACK);
        textPaint.setTypeface(font);
        textPaint.setTextAlign(Paint.Align.LEFT);
        // Same sizing rules as the tiling renderer, but the text is always centred as one run. The
        // zero-margin 232x78 caller disables the CJK check, so it always takes the sample-based
        // sizing branch.
        float textMaxWidth = w - textPaddingL - textPaddingR;
        float textAreaHeightTemp = textAreaHeight - textPaddingT - (syncDate ? timeAreaHeight : textPaddingB);
        float temMaxHeight = textAreaHeightTemp;
        // 不检查时按非全中文处理
        boolean isAllCh = isNeedCheckZh;
        if (isNeedCheckZh) {
            for (int i = 0; i < showText.length(); i++) {
                char value = showText.charAt(i);
                if (value >= 0x4E00 && value <= 0x9FA5) {
                    isAllCh = true;
                } else {
                    isAllCh = false;
                }
                if (!isAllCh) {
                    break;
                }
            }
        }
        // With the check on, empty or all-CJK text of up to 4 chars is sized from the
        // four-character sample, as in the tiling renderer.
        if (isAllCh && showText.length() <= 4) {
            temMaxHeight = calcFontSizeByFixWidth(textPaint, "中国红旗", textMaxWidth, textAreaHeightTemp);
        } else {
            if (StringUtils.totalStringCount(showText) <= 8) {
                temMaxHeight = calcFontSizeByFixWidth(textPaint, "abcdefgh", textMaxWidth, textAreaHeightTemp);
            } else {
                temMaxHeight = textAreaHeightTemp;
            }
            if (reCalcWidthByFontSize(textPaint, showText, temMaxHeight) > textMaxWidth) {
                temMaxHeight = calcFontSizeByFixWidth(textPaint, showText, textMaxWidth, temMaxHeight);
            }
        }
        textPaint.setTextSize(temMaxHeight);
        Rect textBounds1 = new Rect();
        textPaint.getTextBounds(showText, 0, showText.length(), textBounds1);
        float offsetTextMaxTop = -textBounds1.top + (textAreaHeightTemp - textBounds1.height()) / 2 + textPaddingT;
        textPaint.setColor(Color.BLACK);
        // Horizontal centring on the advance width within the padded width.
        float offsetX = textMaxWidth / 2 - textPaint.measureText(showText) / 2;
        canvas.drawText(showText, offsetX + textPaddingL, offsetTextMaxTop, textPaint);
        return temp;
    }

    /**
     * @param font           字体
     * @param showText       文字
     * @param w              宽
     * @param h              高
     * @param syncDate       是否同步时间
     * @param showHourMinute 时间是否显示时分
     * @param isNeedCheckZh  是否需要检查中文
     * @return bitmap
     */
    public static Bitmap createWordsWithTimeBitmap(Canvas canvas, final Paint textPaint, Typeface font, String showText, int w, int h, float textPaddingL, float textPaddingT, float textPaddingR, float textPaddingB, float textAreaHeight, float timeAreaHeight, boolean syncDate, boolean showHourMinute, boolean isNeedCheckZh) {
        // Same text placement and tiling as the S1P/S2C renderer. When syncDate is set, it also
        // draws the current date, optionally with the time, centred in the space left below the
        // text area.
        Bitmap temp = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        temp.eraseColor(Color.WHITE);
        canvas.setBitmap(temp);
        canvas.drawColor(Color.WHITE);
        canvas.setDensity(temp.getDensity());
        canvas.drawBitmap(temp, 0, 0, textPaint);
        textPaint.setColor(Color.BLACK);
        textPaint.setTypeface(font);
        textPaint.setTextAlign(Paint.Align.LEFT);
        float textMaxWidth = w - textPaddingL - textPaddingR;
        // When dated, the band loses timeAreaHeight. Using the dpi example of 8 that gives 56 - 5
        // - 1.6 = 49.4.
        float textAreaHeightTemp = textAreaHeight - textPaddingT - (syncDate ? timeAreaHeight : textPaddingB);
        float temMaxHeight = textAreaHeightTemp;
        // 不检查时按非全中文处理
        boolean isAllCh = isNeedCheckZh;
        if (isNeedCheckZh) {
            for (int i = 0; i < showText.length(); i++) {
                char value = showText.charAt(i);
                if (value >= 0x4E00 && value <= 0x9FA5) {
                    isAllCh = true;
                } else {
                    isAllCh = false;
                }
                if (!isAllCh) {
                    break;
                }
            }
        }

        if (isAllCh && showText.length() <= 4) {
            temMaxHeight = calcFontSizeByFixWidth(textPaint, "中国红旗", textMaxWidth, textAreaHeightTemp);
        } else {
            if (StringUtils.totalStringCount(showText) <= 8) {
                temMaxHeight = calcFontSizeByFixWidth(textPaint, "abcdefgh", textMaxWidth, textAreaHeightTemp);
            } else {
                temMaxHeight = textAreaHeightTemp;
            }
            if (reCalcWidthByFontSize(textPaint, showText, temMaxHeight) > textMaxWidth) {
                temMaxHeight = calcFontSizeByFixWidth(textPaint, showText, textMaxWidth, temMaxHeight);
            }
        }
        textPaint.setTextSize(temMaxHeight);
        Rect textBounds1 = new Rect();
        textPaint.getTextBounds(showText, 0, showText.length(), textBounds1);
        float offsetTextMaxTop = -textBounds1.top + (textAreaHeightTemp - textBounds1.height()) / 2 + textPaddingT;
        textPaint.setColor(Color.BLACK);
        Rect singleBounds = new Rect();
        float tileAverageWidth = textMaxWidth / showText.length();
        if (tileAverageWidth < 0) {
            tileAverageWidth = 0;
        }
        if (isAllCh) {
            // 全中文时按字平铺
            char[] chars = showText.toCharArray();
            float startX = textPaddingL;
            for (char c : chars) {
                String singleText = String.valueOf(c);
                textPaint.getTextBounds(singleText, 0, singleText.length(), singleBounds);
                canvas.drawText(singleText, (tileAverageWidth - singleBounds.width()) / 2f + startX - singleBounds.left, offsetTextMaxTop, textPaint);
                startX += tileAverageWidth;
            }
        } else {
            float offsetX = textMaxWidth / 2 - textPaint.measureText(showText) / 2;
            canvas.drawText(showText, offsetX + textPaddingL, offsetTextMaxTop, textPaint);
        }

        if (syncDate) {
            // 带时间时处理时间在底部, 最后的时间文字高度减去文字间距应该为时间区域
            String timeStr = getCurrentTimeStr(showHourMinute);
            // The time band is whatever the image height leaves after both paddings and the text
            // area. Example: 96 - 5 - 5 - 56 = 30.
            float textHeightTemp = h - textPaddingT - textPaddingB - textAreaHeight;
            // The time size starts at the band height and shrinks until the date string fits the
            // text width.
            float timeTextSize = calcFontSizeByFixWidth(textPaint, timeStr, textMaxWidth, textHeightTemp);
            textPaint.setTextSize(timeTextSize);
            float widthTemp = textMaxWidth / 2 - textPaint.measureText(timeStr) / 2;
            Rect timeBounds = new Rect();
            textPaint.getTextBounds(timeStr, 0, timeStr.length(), timeBounds);
            // The baseline is placed one ink height below the band top plus half the spare space,
            // which centres glyphs that have no descenders.
            float offsetTimeMaxTop = textPaddingT + textAreaHeight + timeBounds.height() + (textHeightTemp - timeBounds.height()) / 2;
            canvas.drawText(timeStr, textPaddingL + widthTemp, offsetTimeMaxTop, textPaint);
        }
        return temp;
    }

    /**
     * Formats the current moment with the default locale and time zone as year/month/day, adding
     * hours and minutes when asked.
     */
    @SuppressLint("SimpleDateFormat")
    private static String getCurrentTimeStr(boolean showHourMinute) {
        String timeStr;
        // A new formatter is built on each call, so nothing is shared between threads.
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        if (showHourMinute) {
            dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        }
        timeStr = dateFormat.format(new Date(System.currentTimeMillis()));
        return timeStr;
    }

    /**
     * Wraps the text to the given width with centred lines, 5 px extra line spacing and a 0.8
     * multiplier. It then draws the block centred in the bitmap. save/restore keeps the
     * translation from affecting later drawing.
     */
    private static void textCenter(String text, TextPaint textPaint, Canvas canvas, int width, Bitmap bitmap) {
        StaticLayout textLayout;
        //生成StaticLayout，用于计算文字的高度（最终要居中）
        textLayout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setLineSpacing(5, 0.8f)
                .setIncludePad(false)
                .build();
        //计算canvas文字开始高度
        canvas.save();
        // Both offsets use integer division. With a 104 px bitmap and a 98 px layout, the block
        // starts at x 3.
        canvas.translate(((bitmap.getWidth() - textLayout.getWidth()) / 2), ((bitmap.getHeight() - textLayout.getHeight()) / 2));//计算x轴和y轴坐标
        textLayout.draw(canvas);
        canvas.restore();
    }

    /**
     * 缩略图, 多行居中后转为黑白图
     *
     * @param font       字体
     * @param showText   文字
     * @return bitmap
     */
    private static Bitmap createThumbnailhBitmap(Typeface font, String showText, int w, int h, float textSize, float padL, float padR) {
        // Uses its own canvas and TextPaint, so callers' shared objects are untouched.
        Canvas canvas = new Canvas();
        final TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(font);
        Bitmap temp = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        temp.eraseColor(Color.WHITE);
        canvas.setBitmap(temp);
        canvas.drawColor(Color.WHITE);
        canvas.setDensity(temp.getDensity());
        canvas.drawBitmap(temp, 0, 0, textPaint);
        // The layout width is the bitmap width minus both paddings: 104 - 3 - 3 = 98.
        textCenter(showText, textPaint, canvas, (int) (w - padL - padR), temp);
        // Passes a threshold of 127 to the converter, then recycles the intermediate colour bitmap
        // so that only the returned one is kept.
        Bitmap last = BitmapUtils.convertToBMW(temp, 127);
        if (!temp.isRecycled()) {
            temp.recycle();
        }
        return last;
    }
}
