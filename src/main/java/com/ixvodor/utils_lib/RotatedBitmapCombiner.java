/*
 * Stacks bitmaps top to bottom into one canvas, optionally giving each a quarter turn
 * counterclockwise first, centers each horizontally, saves the result to the app cache and returns
 * its path. Sizing and drawing both skip null and recycled entries, and with rotation on, each
 * source's width and height swap in both passes so the two agree. The saved format is PNG when the
 * canvas has alpha and JPEG otherwise. Saved files carry the combined_ prefix that cleanup
 * deletes.
 */
package com.ixvodor.utils_lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Bitmap拼接工具：支持垂直拼接，可选择将所有Bitmap逆时针旋转90度，结果保存到应用缓存目录
 */
public class RotatedBitmapCombiner {

    /**
     * 拼接多张Bitmap为一张大图，垂直堆叠，每张Bitmap可选择逆时针旋转90度
     *
     * @param context  上下文（用于获取缓存路径）
     * @param bitmaps  要拼接的Bitmap列表
     * @param isRotate 是否对所有Bitmap逆时针旋转90度（false=不旋转，true=逆时针旋转90°）
     * @return 拼接后大图在应用缓存中的绝对路径，失败返回null
     */
    public static String combineBitmapsWithRotation(Context context, List<Bitmap> bitmaps, boolean isRotate) {
        if (context == null || bitmaps == null || bitmaps.isEmpty()) {
            return null;
        }

        // Only names the file; nothing is written until saveBitmap at the end, so the early null
        // returns leave no file behind.
        File resultFile = createTempImageFile(context);
        Bitmap resultBitmap = null;
        try {
            int finalWidth = 0;
            int finalHeight = 0;

            // 1. 计算最终尺寸（考虑旋转后宽高互换）
            for (Bitmap bm : bitmaps) {
                if (bm == null || bm.isRecycled()) continue;
                // With rotation on, a 300x100 bitmap counts as 100 wide and 300 tall, so two of
                // them give a 100x600 canvas.
                if (isRotate) {
                    // 旋转后：原宽→高，原高→宽
                    finalWidth = Math.max(finalWidth, bm.getHeight());
                    finalHeight += bm.getWidth();
                } else {
                    // 不旋转：按原尺寸
                    finalWidth = Math.max(finalWidth, bm.getWidth());
                    finalHeight += bm.getHeight();
                }
            }

            // If every entry is null or recycled, both sizes stay zero and null is returned before
            // any canvas is allocated.
            if (finalWidth <= 0 || finalHeight <= 0) {
                return null;
            }

            // 2. 创建拼接画布（与第一张Bitmap格式一致）
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            // The canvas takes the first usable bitmap's config, falling back to ARGB_8888 only
            // when none exists.
            Bitmap firstBitmap = getFirstValidBitmap(bitmaps);
            if (firstBitmap != null) {
                config = firstBitmap.getConfig();
            }
            resultBitmap = Bitmap.createBitmap(finalWidth, finalHeight, config);
            Canvas canvas = new Canvas(resultBitmap);

            // 3. 垂直拼接（带可选的逆时针旋转）
            int accumulatedHeight = 0;
            // One Matrix is reused for every bitmap; setRotate resets it each time, so the
            // previous translation doesn't build up.
            Matrix matrix = new Matrix();

            for (Bitmap bm : bitmaps) {
                if (bm == null || bm.isRecycled()) continue;

                Bitmap bitmapToDraw = bm;
                Bitmap tempBitmap = null;

                if (isRotate) {
                    // 创建旋转矩阵（逆时针旋转90度）
                    matrix.setRotate(-90); // 负角度=逆时针，Android默认顺时针为正
                    // 补偿旋转后的位置偏移（避免图片超出画布）
                    matrix.postTranslate(bm.getHeight(), 0);

                    // 生成旋转后的Bitmap
                    tempBitmap = Bitmap.createBitmap(bm, 0, 0,
                            bm.getWidth(), bm.getHeight(), matrix, true);
                    // From here the drawn size is the rotated copy's, which matches the swapped
                    // sizes summed in step 1.
                    bitmapToDraw = tempBitmap;
                }

                try {
                    // 计算X轴偏移（水平居中）
                    int xOffset = (finalWidth - bitmapToDraw.getWidth()) / 2;
                    canvas.drawBitmap(bitmapToDraw, xOffset, accumulatedHeight, null);
                    accumulatedHeight += bitmapToDraw.getHeight();
                } finally {
                    // 释放旋转生成的临时Bitmap
                    if (tempBitmap != null && tempBitmap != bm && !tempBitmap.isRecycled()) {
                        tempBitmap.recycle();
                    }
                }
            }

            // 4. 保存拼接结果
            saveBitmap(resultBitmap, resultFile);
            return resultFile.getAbsolutePath();

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // 释放拼接画布
            if (resultBitmap != null && !resultBitmap.isRecycled()) {
                resultBitmap.recycle();
            }
        }
    }

    /**
     * 创建临时文件，存放拼接后的大图
     */
    private static File createTempImageFile(Context context) {
        // 生成唯一文件名
        String fileName = "combined_" + System.nanoTime() + ".png";

        // 优先使用外部缓存目录，不可用则用内部缓存
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }

        return new File(cacheDir, fileName);
    }

    /**
     * 从列表中获取第一个非空/非回收的Bitmap
     */
    private static Bitmap getFirstValidBitmap(List<Bitmap> bitmaps) {
        for (Bitmap bm : bitmaps) {
            if (bm != null && !bm.isRecycled()) {
                return bm;
            }
        }
        return null;
    }

    /**
     * 读取拼接后的大图
     */
    public static Bitmap loadResultBitmap(String imagePath) {
        // Returns null when the file can't be decoded.
        return BitmapFactory.decodeFile(imagePath);
    }

    /**
     * 保存Bitmap到文件
     */
    private static void saveBitmap(Bitmap bitmap, File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 根据是否有透明区域选择格式
            if (bitmap.hasAlpha()) {
                // PNG keeps transparency, and its quality value has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } else {
                // Opaque canvases, for example one that takes an RGB_565 config from the first
                // bitmap, are saved as JPEG at maximum quality.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            out.flush();
        }
    }

    /**
     * 清理所有临时拼接文件
     */
    public static void cleanup(Context context) {
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }

        // Deletes every direct child whose name starts with combined_, whatever its extension;
        // files named with combine_ don't match this prefix.
        File[] files = cacheDir.listFiles(
                (dir, name) -> name.startsWith("combined_")
        );

        if (files != null) {
            for (File file : files) {
                file.delete(); // 删除临时文件
            }
        }
    }
}
