package com.ixvodor.IxvodorPrinterLibrary.SelfSDK.Manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The dot conversion (native yuv-decoder) turns every pixel into printable black or white, keeping
 * the share of black dots close to the grey level, and leaves transparent areas white.
 */
@RunWith(RobolectricTestRunner.class)
public class BitmapJNIUtilsTest {

    @Test
    public void greyBecomesBlackAndWhiteDotsInProportion() {
        Bitmap source = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                // left half mid grey, right half transparent
                source.setPixel(x, y, x < 32 ? Color.rgb(128, 128, 128) : Color.TRANSPARENT);
            }
        }

        Bitmap dots = BitmapJNIUtils.createPointBitmap(source);

        int blackLeft = 0;
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                int pixel = dots.getPixel(x, y) & 0xFFFFFF;
                assertTrue(pixel == 0x000000 || pixel == 0xFFFFFF);
                if (x >= 32) {
                    assertEquals(0xFFFFFF, pixel);
                } else if (pixel == 0) {
                    blackLeft++;
                }
            }
        }
        // 128/255 grey: about half of the 2048 dots of the left half are black
        assertTrue("black dots: " + blackLeft, blackLeft > 900 && blackLeft < 1150);
    }
}
