package com.ixvodor.utils_lib;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.exifinterface.media.ExifInterface;

import com.company.base_library.application.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * App file locations and image/file I/O. Kept data (downloaded elements, saved labels, imported
 * documents) lives under the app's files dir; temp files under its cache dir.
 */
public class FileUtils {
    private static final String DIR_ELEMENT = "element";
    private static final String DIR_DATABASE_IMAGE = "database_image";
    private static final String DIR_TEMPLATE = "template";
    private static final String DIR_FILE = "file";
    private static final String DIR_FILTER = "filter";
    private static final String DIR_TEMP = "temp";
    private static final String DIR_PDF = "pdf";

    private static File dir(File parent, String name) {
        File dir = new File(parent, name);
        dir.mkdirs();
        return dir;
    }

    private static File filesDir(String name) {
        return dir(BaseApplication.get().getFilesDir(), name);
    }

    private static File cacheDir(String name) {
        return dir(BaseApplication.get().getCacheDir(), name);
    }

    private static String uniqueName(String suffix) {
        return System.currentTimeMillis() + "_" + UUID.randomUUID().toString().substring(0, 8) + suffix;
    }

    /**
     * Folder (created) for downloaded elements of one kind, e.g. "font" or "border".
     */
    public static String createSaveElementPath(String type) {
        return dir(filesDir(DIR_ELEMENT), type).getAbsolutePath();
    }

    /**
     * New file path for a preview image kept with a database record.
     */
    public static String createSaveDatabaseImagePath() {
        return new File(filesDir(DIR_DATABASE_IMAGE), uniqueName(".jpg")).getAbsolutePath();
    }

    /**
     * New file path for a kept template image.
     */
    public static String createTemplePngPath() {
        return new File(filesDir(DIR_TEMPLATE), uniqueName(".png")).getAbsolutePath();
    }

    /**
     * Folder (created) of the documents imported into the app.
     */
    public static String createSaveFilePath() {
        return filesDir(DIR_FILE).getAbsolutePath();
    }

    public static String createTempPath() {
        return new File(cacheDir(DIR_TEMP), uniqueName(".jpg")).getAbsolutePath();
    }

    public static String createTempPngPath() {
        return new File(cacheDir(DIR_TEMP), uniqueName(".png")).getAbsolutePath();
    }

    public static File createTempTextFilePath() {
        return new File(cacheDir(DIR_TEMP), uniqueName(".txt"));
    }

    public static String createPDFPath() {
        return new File(cacheDir(DIR_PDF), uniqueName(".pdf")).getAbsolutePath();
    }

    /**
     * Writes the bitmap as JPEG; false if it could not be written.
     */
    public static boolean writeImage(Bitmap bitmap, String path, int quality) {
        return compress(bitmap, path, Bitmap.CompressFormat.JPEG, quality);
    }

    /**
     * Writes the bitmap as PNG (keeps transparency); false if it could not be written.
     */
    public static boolean writeImagePng(Bitmap bitmap, String path, int quality) {
        return compress(bitmap, path, Bitmap.CompressFormat.PNG, quality);
    }

    private static boolean compress(Bitmap bitmap, String path, Bitmap.CompressFormat format, int quality) {
        if (bitmap == null || bitmap.isRecycled()) {
            return false;
        }
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean deleteFile(String path) {
        File file = new File(path);
        return file.isFile() && file.delete();
    }

    /**
     * Clockwise rotation stored in the image's EXIF data: 0, 90, 180 or 270.
     */
    public static int readPictureDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The bitmap turned clockwise by angle degrees (a new bitmap; the source is kept).
     */
    public static Bitmap rotatingImageView(int angle, Bitmap bitmap) {
        if (bitmap == null || angle == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Adds the bitmap to the device's picture gallery as a PNG.
     */
    public static boolean saveBitmapToSystemAlbum(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, uniqueName(".png"));
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            return out != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Saves a filtered image as PNG in the app's pictures folder and returns its path, or "" if it
     * could not be written.
     */
    public static String saveFilterImage(Context context, Bitmap bitmap) {
        File file = new File(dir(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), DIR_FILTER),
                uniqueName(".png"));
        return writeImagePng(bitmap, file.getAbsolutePath(), 100) ? file.getAbsolutePath() : "";
    }

    /**
     * Copies the document at path into the imported-documents folder under its own name, reading
     * bufferSize bytes at a time. If the path cannot be read, the content behind uri is copied
     * instead.
     */
    public static boolean cpoy(String path, int bufferSize, Uri uri) {
        File source = new File(path);
        File target = new File(createSaveFilePath(), source.getName());
        try (InputStream in = source.canRead() ? new FileInputStream(source)
                : BaseApplication.get().getContentResolver().openInputStream(uri)) {
            return in != null && copyStream(in, target, bufferSize);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Copies the content behind uri into the imported-documents folder, named after the last
     * segment of path.
     */
    public static boolean doCopyFile(Uri uri, String path) {
        File target = new File(createSaveFilePath(), new File(path).getName());
        try (InputStream in = BaseApplication.get().getContentResolver().openInputStream(uri)) {
            return in != null && copyStream(in, target, 1024);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static boolean copyStream(InputStream in, File target, int bufferSize) throws IOException {
        try (FileOutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[bufferSize];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
        return true;
    }

    /**
     * File system path of a file: or content: uri, or null when the provider does not give one.
     */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (index > -1) {
                        return cursor.getString(index);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
