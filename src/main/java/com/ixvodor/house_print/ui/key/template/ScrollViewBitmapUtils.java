/*
 * Renders bitmaps of scrolled content and writes them as PNG files under the app's external
 * Pictures folder. captureScrollViewToPrivateStorage draws the scroll view's child in horizontal
 * bands of at most MAX_SLICE_HEIGHT pixels into one full-size bitmap, retries through
 * tryCaptureWithScale at half scale when memory runs out, and restores the scroll position.
 * combineBitmapsVertically stacks a list of bitmaps, and saveBitmapVertically passes that result
 * to the same saver, which recycles the bitmap it is given whether or not the save succeeds.
 */
package com.ixvodor.house_print.ui.key.template;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;

import androidx.core.widget.NestedScrollView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class ScrollViewBitmapUtils {

    // 分块处理相关常量
    private static final int MAX_SLICE_HEIGHT = 2000; // 每块最大高度(px)

    /**
     * 将NestedScrollView的内容截取为Bitmap并保存到私有目录
     *
     * @param context 上下文对象
     * @param scrollView 要截取的NestedScrollView
     * @param folderName 保存的文件夹名称
     * @param fileName 文件名（不包含扩展名）
     * @return 保存的Bitmap文件路径，失败返回null
     */
    public static String captureScrollViewToPrivateStorage(Context context,
                                                           NestedScrollView scrollView,
                                                           String folderName,
                                                           String fileName) {
        // 保存当前滚动位置
        int originalScrollY = scrollView.getScrollY();

        try {
            // 获取内容高度和宽度
            int contentHeight = scrollView.getChildAt(0).getHeight();
            // Only the first child is measured and drawn, since a NestedScrollView hosts a single
            // direct child.
            int width = scrollView.getWidth();

            // 检查尺寸有效性
            if (contentHeight <= 0 || width <= 0) {
                return null;
            }

            // 计算需要分几块处理
            int sliceCount = (int) Math.ceil((double) contentHeight / MAX_SLICE_HEIGHT);

            // 创建最终的Bitmap
            Bitmap finalBitmap = Bitmap.createBitmap(width, contentHeight, Bitmap.Config.ARGB_8888);
            Canvas finalCanvas = new Canvas(finalBitmap);

            // 分块绘制
            for (int i = 0; i < sliceCount; i++) {
                int startY = i * MAX_SLICE_HEIGHT;
                int sliceHeight = Math.min(MAX_SLICE_HEIGHT, contentHeight - startY);

                // 滚动到当前块位置
                scrollView.scrollTo(0, startY);

                // 强制重绘
                scrollView.post(() -> {
                    scrollView.invalidate();
                    scrollView.requestLayout();
                });

                // 等待UI更新完成
                try {
                    Thread.sleep(100); // 可以根据实际情况调整
                } catch (InterruptedException e) {
                    // The interrupt flag is restored and drawing carries on.
                    Thread.currentThread().interrupt();
                }

                // 创建当前块的Bitmap
                Bitmap sliceBitmap = Bitmap.createBitmap(width, sliceHeight, Bitmap.Config.ARGB_8888);
                // Shifting this canvas up by startY puts the band at the slice's top, e.g. the
                // third slice holds content rows 4000 to 4499.
                Canvas sliceCanvas = new Canvas(sliceBitmap);

                // 绘制当前块
                sliceCanvas.translate(0, -startY);
                scrollView.getChildAt(0).draw(sliceCanvas);

                // 将当前块绘制到最终Bitmap
                finalCanvas.drawBitmap(sliceBitmap, 0, startY, null);

                // 回收当前块Bitmap
                sliceBitmap.recycle();
            }

            // 恢复滚动位置
            scrollView.scrollTo(0, originalScrollY);

            // 保存最终Bitmap
            return saveBitmapToPrivateStorage(context, finalBitmap, folderName, fileName);

        } catch (OutOfMemoryError e) {
            // 内存溢出时尝试缩放截取
            e.printStackTrace();
            // Restored before the retry because tryCaptureWithScale takes the current position as
            // the one to return to.
            scrollView.scrollTo(0, originalScrollY);
            return tryCaptureWithScale(context, scrollView, folderName, fileName, 0.5f);
        } catch (Exception e) {
            e.printStackTrace();
            // 恢复滚动位置
            scrollView.scrollTo(0, originalScrollY);
            // Any other failure restores the scroll position and returns null without saving.
            return null;
        }
    }


    /**
     * 将所有Bitmap在内存中垂直拼接
     *
     * @param bitmaps Bitmap列表
     * @return 拼接后的Bitmap，失败返回null
     */
    public static Bitmap combineBitmapsVertically(List<Bitmap> bitmaps) {
        if (bitmaps == null || bitmaps.isEmpty()) {
            return null;
        }
        
        // 计算最大宽度和总高度
        int maxWidth = 0;
        int totalHeight = 0;
        
        // Null entries are skipped in both passes and take no space.
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null) {
                maxWidth = Math.max(maxWidth, bitmap.getWidth());
                totalHeight += bitmap.getHeight();
            }
        }
        
        // A list of only nulls or zero-size bitmaps gives null instead of a zero-size bitmap.
        if (maxWidth <= 0 || totalHeight <= 0) {
            return null;
        }
        
        // 创建拼接后的Bitmap
        Bitmap combinedBitmap = Bitmap.createBitmap(maxWidth, totalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(combinedBitmap);
        int currentY = 0;
        
        // 绘制所有Bitmap
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null) {
                // 居中绘制
                int x = (maxWidth - bitmap.getWidth()) / 2;
                canvas.drawBitmap(bitmap, x, currentY, null);
                currentY += bitmap.getHeight();
            }
        }
        
        // Input bitmaps are not recycled here; the caller still owns them.
        return combinedBitmap;
    }
    
    /**
     * 将Bitmap保存到私有目录
     *
     * @param context 上下文对象
     * @param bitmap 要保存的Bitmap
     * @param folderName 保存的文件夹名称
     * @param fileName 文件名（不包含扩展名）
     * @return 保存的Bitmap文件路径，失败返回null
     */
    private static String saveBitmapToPrivateStorage(Context context, Bitmap bitmap, String folderName, String fileName) {
        if (bitmap == null) {
            return null;
        }

        FileOutputStream fos = null;
        try {
            // 获取应用私有目录下的指定文件夹
            File folder = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), folderName);

            // 如果文件夹不存在，则创建
            if (!folder.exists() && !folder.mkdirs()) {
                return null;
            }

            // 创建保存的文件
            File file = new File(folder, fileName + ".png");
            fos = new FileOutputStream(file);

            // 压缩保存Bitmap
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                return null;
            }

            // 刷新缓冲区
            fos.flush();

            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // 关闭流
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Recycled on success and failure alike, so callers must not draw the bitmap after
            // this call.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }
    /**
     * 将所有Bitmap在内存中垂直拼接并保存
     *
     * @param context 上下文对象
     * @param bitmaps Bitmap列表
     * @param folderName 保存的文件夹名称
     * @param fileName 文件名（不包含扩展名）
     * @return 保存的Bitmap文件路径，失败返回null
     */
    public static String saveBitmapVertically(Context context, List<Bitmap> bitmaps, String folderName, String fileName) {
        // A null combine result, from an empty or null list, makes the saver return null.
        Bitmap combinedBitmap = combineBitmapsVertically(bitmaps);
        return saveBitmapToPrivateStorage(context, combinedBitmap, folderName, fileName);
    }

    /**
     * 尝试使用缩放方式截取
     */
    private static String tryCaptureWithScale(Context context, NestedScrollView scrollView,
                                              String folderName, String fileName, float scale) {
        try {
            // Example at 0.5: 1080 x 4500 becomes 540 x 2250. Slices are 4000 px, e.g. 4000 and
            // 500. An OutOfMemoryError here is caught and null is returned.
            int originalScrollY = scrollView.getScrollY();
            int contentHeight = scrollView.getChildAt(0).getHeight();
            int width = scrollView.getWidth();

            // 创建缩放后的Bitmap
            Bitmap scaledBitmap = Bitmap.createBitmap(
                    (int) (width * scale),
                    (int) (contentHeight * scale),
                    Bitmap.Config.ARGB_8888
            );
            Canvas scaledCanvas = new Canvas(scaledBitmap);
            // Drawing unscaled coordinates on this canvas halves both position and size at 0.5.
            scaledCanvas.scale(scale, scale);

            // 分块绘制
            int sliceCount = (int) Math.ceil((double) contentHeight / (MAX_SLICE_HEIGHT * 2));
            for (int i = 0; i < sliceCount; i++) {
                int startY = i * (MAX_SLICE_HEIGHT * 2);
                int sliceHeight = Math.min(MAX_SLICE_HEIGHT * 2, contentHeight - startY);

                scrollView.scrollTo(0, startY);

                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }

                // Slices are still created at full, unscaled width and height, up to 4000 px tall.
                Bitmap sliceBitmap = Bitmap.createBitmap(width, sliceHeight, Bitmap.Config.ARGB_8888);
                Canvas sliceCanvas = new Canvas(sliceBitmap);
                sliceCanvas.translate(0, -startY);
                scrollView.getChildAt(0).draw(sliceCanvas);

                // startY is in unscaled units and the canvas scale maps it, e.g. 4000 lands at row
                // 2000 of the smaller bitmap.
                scaledCanvas.drawBitmap(sliceBitmap, 0, startY, null);
                sliceBitmap.recycle();
            }

            // Restored only on this path; if a throw ends the loop, the view keeps the position it
            // had reached.
            scrollView.scrollTo(0, originalScrollY);
            return saveBitmapToPrivateStorage(context, scaledBitmap, folderName, fileName);

        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }
}
