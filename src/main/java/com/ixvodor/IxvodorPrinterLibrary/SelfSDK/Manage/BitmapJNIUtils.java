package com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Manage;

import android.graphics.Bitmap;

/**
 * describe: 转化为JNI实现类
 */
public class BitmapJNIUtils {

    /**
     * 静态加载库
     */
    static {
        // Loaded once when the class initialises. If the library is missing, the first use of this
        // class fails with UnsatisfiedLinkError.
        System.loadLibrary("yuv-decoder");
    }

    /**
     * 采用JNI算法处理图像
     *
     * @param originBitmap 原始图
     * @return Bitmap
     */
    public static Bitmap createPointBitmap(Bitmap originBitmap) {
        int w = originBitmap.getWidth(),
                h = originBitmap.getHeight();
        int[] sourcePixels = new int[w * h];
        originBitmap.getPixels(sourcePixels, 0, w, 0, 0, w, h);
        int[] des = getPic(sourcePixels, w, h);
        // getPic must return at least w*h pixels, and RGB_565 drops alpha.
        return Bitmap.createBitmap(des, w, h, Bitmap.Config.RGB_565);
    }

    /**
     * 调用本地库处理像素
     *
     * @param pixels 像素列表
     * @param width  图片宽
     * @param height 图片高
     * @return int[]
     */
    public static native int[] getPic(int[] pixels, int width, int height);

}
