package com.ixvodor.utils_lib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Bitmap helpers for the editors and print paths: rotate, mirror, scale, crop, render views and
 * QR codes, and convert to and from text (Base64, hex of PNG bytes). Every method returns a new
 * bitmap and leaves the source as it is, except coverToWhite when asked to recycle it.
 */
public class BitmapUtils {

    /**
     * Turned clockwise by degrees.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Mirrored left to right.
     */
    public static Bitmap adjustBitmapRotation(Bitmap bitmap) {
        return reverseImage(bitmap, -1, 1);
    }

    /**
     * Scaled by sx and sy; -1 mirrors that axis, e.g. (-1, 1) flips left to right.
     */
    public static Bitmap reverseImage(Bitmap bitmap, int sx, int sy) {
        Matrix matrix = new Matrix();
        matrix.postScale(sx, sy);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * The view as drawn now, at its laid-out size.
     */
    public static Bitmap viewConversionBitmap(View view) {
        return viewConversionBitmap(view, view.getHeight());
    }

    /**
     * The view at its laid-out width and the given height (content below is cut off), drawn on
     * white, as a label prints. Null when the view has no size yet.
     */
    public static Bitmap viewConversionBitmap(View view, int height) {
        if (view.getWidth() <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Transparent pixels filled with white; the result is opaque. With isRecycled the source is
     * recycled and must not be used again.
     */
    public static Bitmap coverToWhite(Bitmap bitmap, boolean isRecycled) {
        Bitmap whiteBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(whiteBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.setDensity(bitmap.getDensity());
        canvas.drawBitmap(bitmap, 0, 0, new Paint());
        if (isRecycled) {
            bitmap.recycle();
        }
        return whiteBitmap;
    }

    /**
     * Copy of a background with its transparent parts made white, ready for dithering.
     */
    public static Bitmap createAlph(Bitmap bitmap) {
        return coverToWhite(bitmap, false);
    }

    /**
     * Decodes Base64 image data; a "data:image/...;base64," prefix is allowed. Null when the data
     * is not an image.
     */
    public static Bitmap base64code2Bitmap(String base64) {
        String data = base64.startsWith("data:") ? base64.substring(base64.indexOf(',') + 1) : base64;
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * The bitmap as PNG bytes written in hex (two lowercase digits per byte).
     */
    public static String Bitmap2HexString(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        byte[] bytes = out.toByteArray();
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return builder.toString();
    }

    /**
     * Reverse of Bitmap2HexString.
     */
    public static Bitmap HexString2Bitmap(String hexString) {
        byte[] bytes = hexToBytes(hexString);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * {width, height} of a Bitmap2HexString image, read without decoding the pixels.
     */
    public static int[] getBitmapWidthHeightByHexString(String hexString) {
        byte[] bytes = hexToBytes(hexString);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    private static byte[] hexToBytes(String hexString) {
        byte[] bytes = new byte[hexString.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) ((Character.digit(hexString.charAt(2 * i), 16) << 4)
                    | Character.digit(hexString.charAt(2 * i + 1), 16));
        }
        return bytes;
    }

    /**
     * QR code of width x height pixels. errorCorrection is "L", "M", "Q" or "H"; margin is the
     * quiet zone in modules.
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet,
                                            String errorCorrection, String margin, int colorBlack, int colorWhite) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, characterSet);
        hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
        hints.put(EncodeHintType.MARGIN, margin);
        try {
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = bitMatrix.get(x, y) ? colorBlack : colorWhite;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Scaled by the same factor in both directions.
     */
    public static Bitmap scaleBitmapByMatrix(Bitmap bitmap, float scale) {
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * For a print image already turned by 90 degrees: scaled so its width spans labelHeight mm at
     * the printer's dots per mm (12 at 300 dpi, 8 at 203 dpi).
     */
    public static Bitmap scaleBitmapByMatrixIn90Rotate(float labelHeight, boolean isHighDpi, Bitmap bitmap) {
        float targetWidth = labelHeight * (isHighDpi ? 12 : 8);
        return scaleBitmapByMatrix(bitmap, targetWidth / bitmap.getWidth());
    }

    /**
     * Scaled to width x height (the aspect ratio is not kept).
     */
    public static Bitmap scalingBitmapByMatrix(Bitmap bitmap, float width, float height) {
        Matrix matrix = new Matrix();
        matrix.postScale(width / bitmap.getWidth(), height / bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap scalingBitmapByCreate(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * The top-left width x height part, limited to the bitmap's own size.
     */
    public static Bitmap cropBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createBitmap(bitmap, 0, 0, Math.min(width, bitmap.getWidth()), Math.min(height, bitmap.getHeight()));
    }

    /**
     * The bitmap placed at left on a white strip of width x height (for centring a print image
     * on the printer's full head width).
     */
    public static Bitmap createBitmapFromBlackByVertical(Bitmap bitmap, int width, int height, float left) {
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, left, 0, new Paint());
        return result;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Filter that multiplies each colour channel by contrast and then adds brightness (0..255
     * scale); alpha is kept.
     */
    public static ColorMatrixColorFilter getImageColorMatrixFilter(float brightness, float contrast) {
        ColorMatrix colorMatrix = new ColorMatrix(new float[]{
                contrast, 0, 0, 0, brightness,
                0, contrast, 0, 0, brightness,
                0, 0, contrast, 0, brightness,
                0, 0, 0, 1, 0});
        return new ColorMatrixColorFilter(colorMatrix);
    }
}
