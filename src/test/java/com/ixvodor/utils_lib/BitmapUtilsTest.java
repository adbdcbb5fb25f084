/*
 * Two round-trip tests for BitmapUtils run on Robolectric's native graphics, so pixels are real:
 * one builds a QR code and decodes it with ZXing, the other turns a bitmap into hex text and back.
 */
package com.ixvodor.utils_lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * QR elements and images stored in label JSON: the QR bitmap scans back to its text, and an image
 * kept as hex text comes back at its size.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapUtilsTest {

    @Test
    public void qrCodeBitmapScansBackToItsText() throws Exception {
        Bitmap qr = BitmapUtils.createQRCodeBitmap("Rice 2026-12-16", 200, 200, "utf-8", "L", "0", Color.BLACK, Color.WHITE);
        // Reads the 200 by 200 bitmap as ARGB ints, the form RGBLuminanceSource takes; a stride of
        // 200 equals the width, so rows are packed.
        int[] pixels = new int[200 * 200];
        qr.getPixels(pixels, 0, 200, 0, 0, 200, 200);
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(200, 200, pixels)));
        assertEquals("Rice 2026-12-16", new QRCodeReader().decode(binary).getText());
    }

    @Test
    public void hexStringKeepsTheImage() {
        Bitmap bitmap = Bitmap.createBitmap(30, 12, Bitmap.Config.ARGB_8888);
        bitmap.setPixel(3, 4, Color.RED);
        String hex = BitmapUtils.Bitmap2HexString(bitmap);
        // The size comes straight from the hex text as a two-element array, width then height,
        // here 30 and 12.
        assertArrayEquals(new int[]{30, 12}, BitmapUtils.getBitmapWidthHeightByHexString(hex));
        assertEquals(Color.RED, BitmapUtils.HexString2Bitmap(hex).getPixel(3, 4));
    }
}
