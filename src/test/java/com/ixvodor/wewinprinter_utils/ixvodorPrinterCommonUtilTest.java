/*
 * Converts a 12 by 2 bitmap to rows of 1-bit dots with getBitmapPixelsToByteArray and compares the
 * bytes.
 */
package com.ixvodor.wewinprinter_utils;

import static org.junit.Assert.assertArrayEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Bitmap to 1-bit rows: each row takes whole bytes, the leftmost dot in the top bit.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ixvodorPrinterCommonUtilTest {

    @Test
    public void leftToRightRowsNotAMultipleOfEightKeepTheirLastByte() {
        Bitmap bitmap = Bitmap.createBitmap(12, 2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        bitmap.setPixel(0, 0, Color.BLACK);
        bitmap.setPixel(11, 0, Color.BLACK);
        bitmap.setPixel(8, 1, Color.BLACK);
        byte[] rows = ixvodorPrinterCommonUtil.getBitmapPixelsToByteArray(bitmap, 128, true, false);
        // Each 12-dot row takes two bytes. Row 0: dot 0 is the top bit of byte one, 0x80; dot 11
        // is position 3 of byte two, bit 4, 0x10. Row 1: dot 8 is the top bit of its byte two,
        // 0x80, with byte one 0x00.
        assertArrayEquals(new byte[]{(byte) 0x80, 0x10, 0x00, (byte) 0x80}, rows);
    }
}
