/*
 * The public methods differ only in how callers receive results. Each wraps compress in an
 * Observable built from a callable, runs it on the io scheduler and delivers on the main thread.
 * The list form uses concatMap, so files compress one at a time and arrive in input order.
 * compress does the work: it reads the bounds, decodes with a power-of-two sample, scales to the
 * exact size, encodes and writes a new cache file.
 */
package com.company.base_library.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Image compression for uploads: the picture is scaled down so its long side is at most
 * MAX_SIDE pixels, then re-encoded (JPEG at lower quality until it fits the size limit; PNG keeps
 * its transparency and is only scaled). Results go to the "compress" folder of the cache and
 * arrive on the main thread.
 */
public final class ImageUtils {

    /**
     * Pixels allowed on the longer side; both the sampling loop and the exact scale step use it.
     */
    private static final int MAX_SIDE = 1920;
    private static final long LIMIT = 1024 * 1024;
    private static final long LIMIT_5MB = 5 * 1024 * 1024;

    private ImageUtils() {
    }

    /**
     * The consumer gets the compressed File; a failure is only logged.
     */
    public static void compressWithRx(String path, Consumer<Object> consumer) {
        // The cast to Object lets the File fit a Consumer<Object>.
        Observable.fromCallable(() -> (Object) compress(path, LIMIT))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Throwable::printStackTrace);
    }

    public static void compressWithRx5MB(String path, Consumer<Object> consumer) {
        Observable.fromCallable(() -> (Object) compress(path, LIMIT_5MB))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Throwable::printStackTrace);
    }

    public static void compressWithRx(String path, Observer<File> observer) {
        // An error goes to observer.onError, unlike the Consumer forms, which only print it.
        Observable.fromCallable(() -> compress(path, LIMIT))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * One File per path, in the order given.
     */
    public static void compressWithRx(List<String> paths, Observer<File> observer) {
        Observable.fromIterable(paths)
                .concatMap(path -> Observable.fromCallable(() -> compress(path, LIMIT)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The file's bytes in Base64, with no line breaks; null if it cannot be read.
     */
    public static String imageFileToBase64(String path) {
        try {
            return Base64.encodeToString(Files.readAllBytes(new File(path).toPath()), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    static File compress(String path, long limit) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // With inJustDecodeBounds only width, height and MIME type are read, and no pixels are
        // allocated.
        BitmapFactory.decodeFile(path, bounds);
        // Non-positive bounds mean the file could not be parsed as an image, so no full decode is
        // attempted.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + path);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles the sample while the halved long side still reaches MAX_SIDE, so the decode
        // stays at or above MAX_SIDE: a 4000x3000 photo stops at 2 (4000/4 = 1000 < 1920) and
        // decodes near 2000x1500.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + path);
        }
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Exact downscale for what sampling left: 2000x1500 times 1920/2000 = 0.96 gives
        // 1920x1440.
        if (longSide > MAX_SIDE) {
            float scale = (float) MAX_SIDE / longSide;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        // The output format follows the source's decoded MIME type, so any non-PNG input, GIF or
        // WebP included, comes out as JPEG.
        boolean png = "image/png".equals(bounds.outMimeType);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (png) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } else {
            int quality = 90;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            // Quality steps 90, 80 … 10; the loop stops at 10 even if the output still exceeds
            // limit, so the file can end up larger than limit.
            while (out.size() > limit && quality > 10) {
                quality -= 10;
                out.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            }
        }
        // Utils.getContext throws if Utils.init has not run; that exception reaches the
        // subscriber's error path after encoding is done.
        File dir = new File(Utils.getContext().getCacheDir(), "compress");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // The name is the current time in milliseconds, an underscore, the source name without its
        // last extension and the new extension: photo.v2.heic becomes <millis>_photo.v2.jpg.
        File file = new File(dir, System.currentTimeMillis() + "_" + new File(path).getName().replaceAll("\\.[^.]*$", "") + (png ? ".png" : ".jpg"));
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
        }
        return file;
    }
}
