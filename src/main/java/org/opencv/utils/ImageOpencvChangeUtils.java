package org.opencv.utils;

import android.graphics.Bitmap;

/**
 * Turns bitmaps into black-and-white print images, in pure Java. Each pixel's grey level is
 * 0.299 R + 0.587 G + 0.114 B after its alpha is laid over white, so transparent areas print
 * as paper. A result pixel is white when its grey level is above the threshold, else black; the
 * source bitmap is left as it is.
 */
public class ImageOpencvChangeUtils {

    private static final int ADAPTIVE_BLOCK_SIZE = 25;
    private static final int ADAPTIVE_OFFSET = 10;

    public static Bitmap getThreshold(Bitmap bitmap, int threshold) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] gray = grayLevels(bitmap);
        int[] pixels = new int[gray.length];
        for (int i = 0; i < gray.length; i++) {
            pixels[i] = gray[i] > threshold ? 0xFFFFFFFF : 0xFF000000;
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap getThresholdWith127(Bitmap bitmap) {
        return getThreshold(bitmap, 127);
    }

    public static Bitmap getThresholdWith200(Bitmap bitmap) {
        return getThreshold(bitmap, 200);
    }

    public static Bitmap getAdaptiveThreshold(Bitmap bitmap) {
        return changeBitmap(bitmap, ADAPTIVE_BLOCK_SIZE, false, false, false);
    }

    /**
     * Adaptive threshold: a pixel is white when its grey level is above the mean of the
     * blockSize x blockSize square around it less a small offset, so uneven lighting (photos,
     * scans) still gives clean strokes. invert swaps black and white; flipHorizontal and
     * flipVertical mirror the result.
     */
    public static Bitmap changeBitmap(Bitmap bitmap, int blockSize, boolean invert, boolean flipHorizontal, boolean flipVertical) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] gray = grayLevels(bitmap);
        // summed-area table, one row and column larger than the image
        long[] sum = new long[(width + 1) * (height + 1)];
        for (int y = 0; y < height; y++) {
            long rowSum = 0;
            for (int x = 0; x < width; x++) {
                rowSum += gray[y * width + x];
                sum[(y + 1) * (width + 1) + x + 1] = sum[y * (width + 1) + x + 1] + rowSum;
            }
        }
        int half = Math.max(1, blockSize / 2);
        int[] pixels = new int[gray.length];
        for (int y = 0; y < height; y++) {
            int y0 = Math.max(0, y - half);
            int y1 = Math.min(height, y + half + 1);
            for (int x = 0; x < width; x++) {
                int x0 = Math.max(0, x - half);
                int x1 = Math.min(width, x + half + 1);
                long area = (long) (x1 - x0) * (y1 - y0);
                long total = sum[y1 * (width + 1) + x1] - sum[y0 * (width + 1) + x1]
                        - sum[y1 * (width + 1) + x0] + sum[y0 * (width + 1) + x0];
                boolean white = gray[y * width + x] * area > total - (long) ADAPTIVE_OFFSET * area;
                if (invert) {
                    white = !white;
                }
                int tx = flipHorizontal ? width - 1 - x : x;
                int ty = flipVertical ? height - 1 - y : y;
                pixels[ty * width + tx] = white ? 0xFFFFFFFF : 0xFF000000;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int[] grayLevels(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int a = c >>> 24;
            int r = ((c >> 16) & 0xFF) * a / 255 + 255 - a;
            int g = ((c >> 8) & 0xFF) * a / 255 + 255 - a;
            int b = (c & 0xFF) * a / 255 + 255 - a;
            pixels[i] = (299 * r + 587 * g + 114 * b) / 1000;
        }
        return pixels;
    }
}
