/*
 * Static helpers for Android printing: resolving an application Context, packing a Bitmap into a
 * 1-bit-per-pixel byte array, and checking whether a string holds only digits and dots. The bitmap
 * method reads all pixels in one call and thresholds each color channel. It packs each row into
 * whole bytes, so every row starts on a byte boundary. No method keeps state between calls.
 */
package com.ixvodor.wewinprinter_utils;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 通用工具类
 */
public class ixvodorPrinterCommonUtil {

    /**
     * 获取ApplicationContext
     *
     * @param context Context
     * @return ApplicationContext
     */
    public static Context getApplicationContext(Context context) {
        // Null input returns null. An Application is returned as it is; any other context returns
        // its getApplicationContext result, or null if that call throws.
        Context applicationContext = null;
        if (context != null) {
            if (context instanceof Application) {
                applicationContext = context;
            } else {
                try {
                    applicationContext = context.getApplicationContext();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return applicationContext;
    }

    /**
     * 获取Bitmap像素点代表的二值图的二进制数组
     *
     * @param bitmap 位图Bitmap
     * @param stopWhite 黑白间分界的灰度值
     * @param isLeftToRight 扫描方向：如果为true，按宽度索引从左到右扫描；否则从右到左扫描
     * @param twoByteSwitch 两个字节之间是否切换顺序
     */
    public static byte[] getBitmapPixelsToByteArray(Bitmap bitmap, int stopWhite, boolean isLeftToRight, boolean twoByteSwitch){

        if (bitmap == null)
            return null;

        //动态计算bitmap转二值图二进制数组的字节倍数
        int len = bitmap.getWidth() / 8;
        // Rows are rounded up to whole bytes, so a width of 10 needs 2 bytes per row and a 10x3
        // bitmap gives 6 bytes.
        if (bitmap.getWidth() % 8 > 0) len++;
        byte[] aryResult = new byte[len * bitmap.getHeight()];
        int W = bitmap.getWidth();
        int H = bitmap.getHeight();
        int[] pixels = new int[W * H];
        // Pixels are fetched as ARGB ints row by row with stride W, so pixel (w, h) sits at h*W +
        // w.
        bitmap.getPixels(pixels, 0, W, 0, 0, W, H);

        //遍历Bitmap像素，构建二值图
        int iCurCnt = 0;
        for (int h = 0; h < bitmap.getHeight(); h++) {
            StringBuilder strBinary = new StringBuilder("00000000");
            for (int w = isLeftToRight ? 0 : bitmap.getWidth() - 1; isLeftToRight ? w < bitmap.getWidth() : w >= 0; w = w + (isLeftToRight ? 1 : -1)) {
                int index = h*bitmap.getWidth()+w;

                if (index > pixels.length) break;

                int pixel = pixels[index];

                int colorA = (pixel & 0xff000000) >> 24;
                int colorR = (pixel & 0x00ff0000) >> 16;
                int colorG = (pixel & 0x0000ff00) >> 8;
                int colorB = (pixel & 0x000000ff);

                // Each color channel becomes 0 or 255 against stopWhite, and alpha is kept as it
                // is. A pixel becomes 0 only when the rebuilt color is 0 (fully transparent, all
                // channels below the threshold) or -1 (opaque white). Any other pixel, such as
                // opaque black 0xFF000000, becomes 1.
                colorR = colorR >= stopWhite ? 255 : 0;
                colorG = colorG >= stopWhite ? 255 : 0;
                colorB = colorB >= stopWhite ? 255 : 0;
                int color = colorA << 24 | colorR << 16 | colorG << 8 | colorB;

                String strBi = (color == 0) || (color == -1) ? "0" : "1";

                // w % 8 is the bit position within the current byte, where position 0 is the most
                // significant bit once the string is parsed. Scanning right to left with width 10,
                // pixels 9 and 8 fill positions 1 and 0 and are written when w reaches 8. Pixels 7
                // down to 0 then form the next byte, so the byte groups come out reversed while
                // each byte keeps the same bit layout.
                if (w >= 8)
                    strBinary.replace(w % 8, (w % 8) + 1, strBi);
                else
                    strBinary.replace(w, w + 1, strBi);

                // A byte is written at the end of each 8-pixel group. Left to right, that is after
                // w = 7, 15 and so on, or at the last column; right to left, it is when w is a
                // multiple of 8. Unfilled positions in a partial byte stay 0.
                if ((isLeftToRight && ((w + 1) % 8 == 0 || w == bitmap.getWidth() - 1)) || (!isLeftToRight && (w + 8) % 8 == 0)) {
                    aryResult[iCurCnt] = (byte) (Integer.parseInt(strBinary.toString(), 2) & 0xFF);

                    // With twoByteSwitch, every second written byte is swapped with the one before
                    // it, so A B C D comes out as B A D C. iCurCnt counts across rows, so a pair
                    // spans a row boundary when a row has an odd byte count.
                    if (twoByteSwitch && (iCurCnt + 1) % 2 == 0) {
                        byte t = aryResult[iCurCnt - 1];
                        aryResult[iCurCnt - 1] = aryResult[iCurCnt];
                        aryResult[iCurCnt] = t;
                    }

                    strBinary = new StringBuilder("00000000");
                    iCurCnt++;
                }
            }
        }
        return aryResult;
    }

    /**
     * 是否是数字
     *
     * @param str 需要判断的字符串
     * @return 如果为数字，返回true
     */
    public static boolean isNumeric(String str) {
        // Null or empty gives false.
        if (str == null || str.equals(""))
            return false;

        char[] chars = str.toCharArray();

        for (char c : chars) {
            // Each character is matched on its own against digits or '.', so "1.2.3" and "." also
            // return true.
            Pattern pattern = Pattern.compile("[0-9.]*");
            Matcher isNum = pattern.matcher("" + c);
            if (!isNum.matches()) {
                return false;
            }
        }
        return true;
    }

}
