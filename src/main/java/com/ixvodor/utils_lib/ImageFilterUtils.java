/*
 * Turns a bitmap into one of several filtered versions chosen by an integer code. Codes 0, 2, 3
 * and any value outside 1 to 14 return at once, by copying or through threshold helpers in
 * ImageOpencvChangeUtils. Codes 1 and 4 to 14 go on to a GPUImage instance that is created lazily
 * and reused across calls; each call gives it the source image and one filter, then renders the
 * filtered bitmap.
 */
package com.ixvodor.utils_lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCrosshatchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminanceThresholdFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageThresholdEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

import org.opencv.utils.ImageOpencvChangeUtils;

public class ImageFilterUtils {
    /**
     * Created on the first call that needs GPU filtering and kept afterwards; each call replaces
     * its image and its filter.
     */
    private GPUImage gpuImage;
    private Context context;

    public ImageFilterUtils(Context context) {
        this.context = context;
    }


    /**
     * Static shortcut to the fixed-200 threshold conversion; it needs no instance and no GPUImage.
     */
    public static Bitmap coverToBmBy200(Bitmap bitmap) {
        return ImageOpencvChangeUtils.getThresholdWith200(bitmap);
    }

    public Bitmap getFilterBitmap(Bitmap bitmap, int filterType) {
        switch (filterType) {
            case 0:
            default:
                // Code 0 and every unlisted value return a mutable RGB_565 copy, a config that has
                // no alpha channel.
                return bitmap.copy(Bitmap.Config.RGB_565, true);
            case 2:
                //自适应阈值
                return ImageOpencvChangeUtils.getAdaptiveThreshold(bitmap);
            case 3:
                //灰度转换,灰度阈值127
                return ImageOpencvChangeUtils.getThresholdWith127(bitmap);
            case 1:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
                // These codes break out to the GPU path below; every other value has already
                // returned.
                break;
        }
        if (gpuImage == null) {
            gpuImage = new GPUImage(context);
        }
        gpuImage.setImage(bitmap);
        gpuImage.requestRender();
        // The codes are distinct, so exactly one of the following blocks matches, and it installs
        // a new filter object on each call.
        if (filterType == 1) {
            //灰度
            gpuImage.setFilter(new GPUImageGrayscaleFilter());
        }
        if (filterType == 4) {
            //按亮度阈值黑白化图片
            gpuImage.setFilter(new GPUImageLuminanceThresholdFilter());
        }
        if (filterType == 5) {
            //亮度调整后灰度图
            gpuImage.setFilter(new GPUImageBrightnessFilter(1f));
            gpuImage.getBitmapWithFilterApplied();
            gpuImage.setFilter(new GPUImageGrayscaleFilter());
        }
        if (filterType == 6) {
            //锐化
            gpuImage.setFilter(new GPUImageSharpenFilter());
        }
        if (filterType == 7) {
            //影线
            gpuImage.setFilter(new GPUImageCrosshatchFilter(0.015f, 0.0015f));
        }
        if (filterType == 8) {
            //卡通
            gpuImage.setFilter(new GPUImageToonFilter());
        }
        if (filterType == 9) {
            //边缘检测
            gpuImage.setFilter(new GPUImageSobelEdgeDetectionFilter());
        }
        if (filterType == 10) {
            //阈值边缘检测
            GPUImageThresholdEdgeDetectionFilter thresholdEdgeDetectionFilter = new GPUImageThresholdEdgeDetectionFilter();
            // The 0.8 threshold on edge strength keeps only the stronger edges.
            thresholdEdgeDetectionFilter.setThreshold(0.8f);
            gpuImage.setFilter(thresholdEdgeDetectionFilter);
        }
        if (filterType == 11) {
            //速写
            gpuImage.setFilter(new GPUImageSketchFilter());
        }
        if (filterType == 12) {
            //二值化,阈值选择0.5就是128
            gpuImage.setFilter(new GPUImageLuminanceThresholdFilter());
        }
        if (filterType == 13) {
            //暗角滤波
            gpuImage.setFilter(new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0.0f, 0.0f, 0.0f}, 0.4f, 0.75f));
        }
        if (filterType == 14) {
            //颜色反转
            gpuImage.setFilter(new GPUImageColorInvertFilter());
        }
        // Returns a newly rendered bitmap with the filter installed last.
        return gpuImage.getBitmapWithFilterApplied();
    }
}
