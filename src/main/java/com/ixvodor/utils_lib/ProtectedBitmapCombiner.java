/*
 * Stacks a list of bitmaps top to bottom into one image, centers each horizontally, writes the
 * result as PNG into the app's cache directory and returns the file path. Null and recycled
 * entries are skipped both when sizing and when drawing, so the canvas height equals the sum of
 * the drawn heights. The combined bitmap is recycled before returning, so callers read the image
 * back with loadResultBitmap; cleanup deletes files with the combine_ prefix.
 */
package com.ixvodor.utils_lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class ProtectedBitmapCombiner {

    public static String combineBitmapsVertically(Context context, List<Bitmap> bitmaps) {
        if (context == null || bitmaps == null || bitmaps.isEmpty()) {
            return null;
        }

        // 计算最终尺寸（水平居中，垂直拼接）
        int totalHeight = 0;
        int maxWidth = 0;
        for (Bitmap bm : bitmaps) {
            // The canvas is as wide as the widest usable bitmap and as tall as all of them
            // together.
            if (bm != null && !bm.isRecycled()) {
                maxWidth = Math.max(maxWidth, bm.getWidth());
                totalHeight += bm.getHeight();
            }
        }
        // A list holding only null or recycled bitmaps ends here with null, before any file is
        // written.
        if (maxWidth <= 0 || totalHeight <= 0) {
            return null;
        }

        // 创建临时文件
        File resultFile = createTempImageFile(context);
        if (resultFile == null) {
            return null;
        }

        Bitmap combinedBitmap = null;
        try {
            // 创建拼接画布
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            Bitmap firstBitmap = getFirstValidBitmap(bitmaps);
            if (firstBitmap != null) {
                // The canvas takes the first usable bitmap's config, and every copy below is
                // converted to that config before drawing.
                config = firstBitmap.getConfig();
            }
            combinedBitmap = Bitmap.createBitmap(maxWidth, totalHeight, config);
            Canvas canvas = new Canvas(combinedBitmap);

            // 绘制所有Bitmap（水平居中）
            int yOffset = 0;
            for (Bitmap bm : bitmaps) {
                if (bm == null || bm.isRecycled()) continue;

                // Draws from an immutable copy and recycles it right after, so the caller's
                // bitmaps are only read.
                Bitmap safeBitmap = bm.copy(config, false);
                try {
                    // With maxWidth 400, a 300-wide bitmap is drawn at x = 50; with heights 200
                    // and then 100, the second is drawn at y = 200.
                    int xOffset = (maxWidth - safeBitmap.getWidth()) / 2;
                    canvas.drawBitmap(safeBitmap, xOffset, yOffset, null);
                    yOffset += safeBitmap.getHeight();
                } finally {
                    safeBitmap.recycle();
                }
            }

            // 保存拼接结果
            saveBitmap(combinedBitmap, resultFile);
            return resultFile.getAbsolutePath();

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Recycled on success and on failure alike; the result survives only in the saved
            // file.
            if (combinedBitmap != null && !combinedBitmap.isRecycled()) {
                combinedBitmap.recycle();
            }
        }
    }

    private static File createTempImageFile(Context context) {
        // nanoTime keeps names distinct between calls; the combine_ prefix and .png suffix are
        // what cleanup matches.
        String fileName = "combine_" + System.nanoTime() + ".png";
        // Prefers the external cache directory and falls back to the internal one when it is null.
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        return new File(cacheDir, fileName);
    }

    private static Bitmap getFirstValidBitmap(List<Bitmap> bitmaps) {
        for (Bitmap bm : bitmaps) {
            if (bm != null && !bm.isRecycled()) {
                return bm;
            }
        }
        return null;
    }

    public static Bitmap loadResultBitmap(String imagePath) {
        if (imagePath == null) {
            return null;
        }
        // Returns null for a null path, and decodeFile also gives null when the file can't be
        // decoded.
        return BitmapFactory.decodeFile(imagePath);
    }

    private static void saveBitmap(Bitmap bitmap, File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        }
    }

    public static void cleanup(Context context) {
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        // Only direct children of the cache directory with the combine_ prefix and a .png or .jpg
        // suffix are deleted; delete failures are ignored.
        File[] files = cacheDir.listFiles((dir, name) -> name.startsWith("combine_") &&
                (name.endsWith(".png") || name.endsWith(".jpg")));

        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
