/*
 * Bitmap helpers for the label editor: mirroring, thresholding to pure black and white, padding or
 * fitting images onto white canvases, replacing transparency with white, scaling, saving PNGs to
 * the external cache, and loading images. Loading is split by path extension. SVG paths are parsed
 * with AndroidSVG inside an RxUtils listener and rendered at a computed size, and all other paths
 * go through Glide. Both loaders report through ImageElement.OnLoadBitmapCallback instead of
 * returning a value. No transform recycles its input, except coverToWhite when asked to.
 */
package com.ixvodor.house_print.editor.label.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.ThumbnailUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;
import com.company.base_library.utils.RxListener;
import com.company.base_library.utils.RxUtils;
import com.ixvodor.house_print.editor.label.element.ImageElement;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class BitmapUtils {
    /**
     * 水平翻转位图
     *
     * @param bitmap 位图
     */
    public static Bitmap adjustBitmapRotation(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        // A scale of -1 on x mirrors the image left to right while keeping its size; the source
        // bitmap is left untouched.
        matrix.setScale(-1, 1);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return bitmap;
    }

    /**
     * Each colour channel becomes 255 if it is above threshold and 0 otherwise. A pixel ends up
     * opaque white only if the result is exactly -1, and opaque black otherwise. With threshold
     * 128, 0xFFC8C8C8 turns white, 0xFFC86464 becomes 0xFFFF0000 and so turns black, and any pixel
     * with alpha below 0xFF turns black.
     */
    public static Bitmap convertToBMW(Bitmap bitmap, int threshold) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int[] pixels = new int[width * height];
        //获得所有的像素信息
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                int grey = pixels[width * i + j];

                // The arithmetic shift sign-extends alpha values of 0x80 and above, but shifting
                // back left by 24 restores the original top byte, so the recombined value is still
                // correct.
                int alpha = ((grey & 0xFF000000) >> 24);
                int red = ((grey & 0x00FF0000) >> 16);
                int green = ((grey & 0x0000FF00) >> 8);
                int blue = (grey & 0x000000FF);
                red = red > threshold ? 255 : 0;
                green = green > threshold ? 255 : 0;
                blue = blue > threshold ? 255 : 0;
                grey = (alpha << 24) | (red << 16) | (green << 8) | blue;
                pixels[width * i + j] = grey;
                if (pixels[width * i + j] == -1) {
                    pixels[width * i + j] = 0xffffffff;
                } else {
                    pixels[width * i + j] = 0xff000000;
                }

            }
        }
        Bitmap newBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        newBmp.setPixels(pixels, 0, width, 0, 0, width, height);

        // The thumbnail is requested at the source's own size, so the output keeps the original
        // width and height.
        newBmp = ThumbnailUtils.extractThumbnail(newBmp, width, height);

        return newBmp;
    }

    /**
     * 通过width放大图片宽度
     */
    public static Bitmap createBitmapByWidth(Bitmap bitmap,float width){
        if (bitmap == null){
            return null;
        }
        // Creates an ARGB_4444 white canvas of the given width (truncated to int) and the source's
        // height, with the source centred horizontally. A width of 300 with a 200-pixel source
        // draws it at x = 50. A width smaller than the source gives a negative offset and crops
        // both edges.
        Bitmap bmp = Bitmap.createBitmap((int) width, bitmap.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, (width-bitmap.getWidth())/2,0,null);
        return bmp;
    }

    /**
     * 将 透明像素 填充成 白色像素
     *
     * @param bitmap         原始的bitmap
     * @param isRecycled     是否释放原始bitmap
     */
    public static Bitmap coverToWhite(Bitmap bitmap, boolean isRecycled) {

        // The white fill is drawn first and the source is drawn over it, so transparent areas come
        // out white. Matching the canvas density to the source's keeps drawBitmap from rescaling
        // it.
        Paint paint = new Paint();
        Bitmap alphaBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(alphaBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.setDensity(bitmap.getDensity());
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.save();
        canvas.restore();
        // When isRecycled is true, the caller must not use the original bitmap after this call.
        if (isRecycled) {
            bitmap.recycle();
        }
        return alphaBitmap;
    }

    /**
     * Glide ties the request to the given context and hands the decoded bitmap to the callback
     * from onResourceReady.
     */
    public static void glideLoadBitmap(Context context, String url, ImageElement.OnLoadBitmapCallback callback) {
        Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callback.onLoad(resource);
            }
        });
    }

    /**
     * Same body as glideLoadBitmap; loadPngAndSvgBitmapColor routes non-SVG paths here.
     */
    public static void glideLoadBitmapColor(Context context, String url, ImageElement.OnLoadBitmapCallback callback) {
        Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callback.onLoad(resource);
            }
        });
    }


    /**
     * The extension check ignores case, so both "a.svg" and "A.SVG" take the SVG path, with
     * realHeight 0, which means screen-width sizing. Any other path goes to Glide.
     */
    public static void loadPngAndSvgBitmap(Context mContext, String path, ImageElement.OnLoadBitmapCallback callback) {
        if (path.toUpperCase().endsWith(".SVG")) {
            loadSvgBitmap(mContext, path, 0, callback);
        } else {
            glideLoadBitmap(mContext, path, callback);
        }
    }

    public static void loadPngAndSvgBitmapColor(Context mContext, String path, ImageElement.OnLoadBitmapCallback callback) {
        if (path.toUpperCase().endsWith(".SVG")) {
            loadSvgBitmapColor(mContext, path, 0, callback);
        } else {
            glideLoadBitmapColor(mContext, path, callback);
        }
    }

    /**
     * The bitmap is produced in doInThread and stored in the listener's field, and doCallBack
     * passes it on. An existing file is read from disk; otherwise the path is opened as a URL. If
     * parsing or rendering throws, bitmap stays null and the callback receives null.
     */
    public static void loadSvgBitmap(Context context, String imagePath, int realHeight, ImageElement.OnLoadBitmapCallback callback) {

        RxUtils.createUseTimeThread(new RxListener() {

            Bitmap bitmap = null;

            @Override
            public void doInThread() {
                File out = new File(imagePath);
                if (out.exists()) {
                    try {
                        SVG svg = SVG.getFromInputStream(new FileInputStream(imagePath));
                        float v = svg.getDocumentViewBox().width() / svg.getDocumentViewBox().height();
                        float scaleWidth = 0;
                        float scaleHeight = 0;
                        // Size follows the viewBox aspect ratio v. With realHeight 0, width is the
                        // screen width and height is width / v: a 200×100 viewBox on a 1080-pixel
                        // screen gives 1080×540. Otherwise height is realHeight: realHeight 50
                        // gives 100×50. Both sides are rounded up.
                        if (realHeight == 0) {
                            scaleWidth = ViewUtils.screenWidth(context);
                            scaleHeight = scaleWidth / v;
                        } else {
                            scaleWidth = realHeight * v;
                            scaleHeight = realHeight;
                        }
                        bitmap = Bitmap.createBitmap((int) Math.ceil(scaleWidth), (int) Math.ceil(scaleHeight), Bitmap.Config.ARGB_8888);
                        svg.renderToCanvas(new Canvas(bitmap), new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        URL url = new URL(imagePath);
                        InputStream is = url.openStream();
                        SVG svg = SVG.getFromInputStream(is);
                        float v = svg.getDocumentViewBox().width() / svg.getDocumentViewBox().height();

                        float scaleWidth = 0;
                        float scaleHeight = 0;
                        if (realHeight == 0) {
                            scaleWidth = ViewUtils.screenWidth(context);
                            scaleHeight = scaleWidth / v;
                        } else {
                            scaleWidth = realHeight * v;
                            scaleHeight = realHeight;
                        }
                        bitmap = Bitmap.createBitmap((int) Math.ceil(scaleWidth), (int) Math.ceil(scaleHeight), Bitmap.Config.ARGB_8888);
                        svg.renderToCanvas(new Canvas(bitmap), new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void doCallBack() {
                callback.onLoad(bitmap);
            }
        });
    }

    /**
     * Same load, sizing and null-on-failure rules as loadSvgBitmap.
     */
    public static void loadSvgBitmapColor(Context context, String imagePath, int realHeight, ImageElement.OnLoadBitmapCallback callback) {
        RxUtils.createUseTimeThread(new RxListener() {
            Bitmap bitmap = null;

            @Override
            public void doInThread() {
                File out = new File(imagePath);
                if (out.exists()) {
                    try {
                        SVG svg = SVG.getFromInputStream(new FileInputStream(imagePath));
                        float v = svg.getDocumentViewBox().width() / svg.getDocumentViewBox().height();
                        float scaleWidth = 0;
                        float scaleHeight = 0;
                        if (realHeight == 0) {
                            scaleWidth = ViewUtils.screenWidth(context);
                            scaleHeight = scaleWidth / v;
                        } else {
                            scaleWidth = realHeight * v;
                            scaleHeight = realHeight;
                        }
                        bitmap = Bitmap.createBitmap((int) Math.ceil(scaleWidth), (int) Math.ceil(scaleHeight), Bitmap.Config.ARGB_8888);
                        svg.renderToCanvas(new Canvas(bitmap), new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        URL url = new URL(imagePath);
                        InputStream is = url.openStream();
                        SVG svg = SVG.getFromInputStream(is);
                        float v = svg.getDocumentViewBox().width() / svg.getDocumentViewBox().height();

                        float scaleWidth = 0;
                        float scaleHeight = 0;
                        if (realHeight == 0) {
                            scaleWidth = ViewUtils.screenWidth(context);
                            scaleHeight = scaleWidth / v;
                        } else {
                            scaleWidth = realHeight * v;
                            scaleHeight = realHeight;
                        }
                        bitmap = Bitmap.createBitmap((int) Math.ceil(scaleWidth), (int) Math.ceil(scaleHeight), Bitmap.Config.ARGB_8888);
                        svg.renderToCanvas(new Canvas(bitmap), new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void doCallBack() {
                callback.onLoad(bitmap);
            }
        });
    }

    /**
     * 将bitmap保存到外部缓存目录的指定文件夹下
     *
     * @param context  上下文
     * @param bitmap   要保存的bitmap
     * @param folder   文件夹名
     * @param fileName 文件名（不包括扩展名）
     */
    public static void saveBitmapToExternalCacheDir(Context context, Bitmap bitmap, String folder, String fileName) {
        // 获取外部缓存目录
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            // 处理外部存储不可用的情况
            return;
        }
        // 创建指定的文件夹
        File saveFolder = new File(cacheDir, folder);
        if (!saveFolder.exists()) {
            if (!saveFolder.mkdirs()) {
                // 创建文件夹失败的处理
                return;
            }
        }

        // 创建文件
        File imageFile = new File(saveFolder, fileName + ".png");
        // FileOutputStream replaces any existing file of that name, and try-with-resources closes
        // the stream. The quality value is ignored for PNG, which is lossless.
        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            // 处理文件保存失败的情况
            e.printStackTrace();
        }
    }

    /**
     * 将bitmap等比缩小（不放大）后居中绘制到指定大小的白色画布上
     *
     * @param bitmap       原始Bitmap对象
     * @param targetWidth  画布宽度
     * @param targetHeight 画布高度
     * @return 绘制后的Bitmap对象
     */
    public static Bitmap scaleAndCenterBitmap(Bitmap bitmap, int targetWidth, int targetHeight) {
        // Works on a mutable copy, so the caller's bitmap is never changed.
        Bitmap source = bitmap.copy(bitmap.getConfig(), true);
        int width = source.getWidth();
        int height = source.getHeight();
        // The smaller ratio keeps the whole image inside the target, and the cap at 1 prevents
        // enlargement. A 400×200 source in 100×100 gets scale 0.25, becomes 100×50 and is drawn at
        // (0, 25). A 50×50 source stays 50×50 and is drawn at (25, 25).
        float scale = Math.min((float) targetWidth / width, (float) targetHeight / height);
        if (scale > 1) {
            scale = 1;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        Bitmap scaled = Bitmap.createBitmap(source, 0, 0, width, height, matrix, true);
        Bitmap result = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(scaled, (targetWidth - scaled.getWidth()) / 2, (targetHeight - scaled.getHeight()) / 2, null);
        return result;
    }


    /**
     * 通过矩阵将bitmap缩放到指定宽高
     * scaleX  int  目标宽度
     * scaleY  int  目标高度
     * isFilter  boolean 缩放时是否过滤
     */
    public static Bitmap scaleBitmapByMatrix(Bitmap bitmap,
                                             int scaleX, int scaleY, boolean isFilter) {

        Matrix matrix = new Matrix();
        // Width and height are scaled independently, so the aspect ratio is not kept. Scaling
        // 200×100 to 100×100 uses factors 0.5 and 1.
        matrix.setScale(scaleX * 1f / bitmap.getWidth(),
                scaleY * 1f / bitmap.getHeight());//设置缩放

        bitmap = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), matrix, isFilter);


        return bitmap;
    }



    /**
     * 将Bitmap缩放到指定宽度W，根据原始图片的宽高比计算缩放后的高度。
     *
     * @param bitmap 原始Bitmap对象
     * @param W      目标宽度
     * @return 缩放后的Bitmap对象
     */
    public static Bitmap scaleBitmapToFit(Bitmap bitmap, int W) {
        // A null input returns null. A bitmap no wider than W comes back as a copy, never the same
        // instance. A wider one is shrunk proportionally: 1000×600 with W = 500 uses factor 0.5
        // and gives 500×300.
        if (bitmap == null) {
            return null;
        }

        int width = bitmap.getWidth();
        int H = bitmap.getHeight();

        if (width <= W) {
            // 如果原图宽度小于等于目标宽度，返回原图的副本
            return bitmap.copy(bitmap.getConfig(), bitmap.isMutable());
        }

        // 按比例缩小至指定宽度W
        float scaleFactor = (float) W / width;
        int scaledWidth = Math.round(width * scaleFactor);
        int scaledHeight = Math.round(H * scaleFactor);

        System.out.println("bbd--->scaleBitmapToFit--->" + scaledWidth + "--->" + scaledHeight);
        return Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
    }


    /**
     * readHeight is passed on only for SVG paths; Glide loads ignore it.
     */
    public static void loadPngAndSvgBitmap(Context mContext, String path, int readHeight, ImageElement.OnLoadBitmapCallback callback) {
        if (path.toUpperCase().endsWith(".SVG")) {
            loadSvgBitmap(mContext, path, readHeight, callback);
        } else {
            glideLoadBitmap(mContext, path, callback);
        }
    }
}
