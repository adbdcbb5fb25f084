package org.opencv.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.ixvodor.utils_lib.ImageFilterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The image filters the app offers before printing (ImageFilterUtils types 3 and 2) turn a
 * picture into the black and white dots a label printer prints.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageOpencvChangeUtilsTest {

    private final ImageFilterUtils filters = new ImageFilterUtils(RuntimeEnvironment.getApplication());

    @Test
    public void threshold127PrintsDarkBlackAndLightOrClearAsPaper() {
        Bitmap picture = Bitmap.createBitmap(4, 1, Bitmap.Config.ARGB_8888);
        picture.setPixel(0, 0, Color.rgb(127, 127, 127));
        picture.setPixel(1, 0, Color.rgb(128, 128, 128));
        picture.setPixel(2, 0, Color.rgb(200, 0, 0));
        picture.setPixel(3, 0, Color.TRANSPARENT);

        Bitmap printed = filters.getFilterBitmap(picture, 3);

        assertEquals(Color.BLACK, printed.getPixel(0, 0));
        assertEquals(Color.WHITE, printed.getPixel(1, 0));
        // red is dark: its grey level is 0.299 * 200 = 59
        assertEquals(Color.BLACK, printed.getPixel(2, 0));
        assertEquals(Color.WHITE, printed.getPixel(3, 0));
    }

    @Test
    public void adaptiveThresholdKeepsFaintStrokesThatThe127ThresholdLoses() {
        // a light grey stroke down the middle of white paper
        Bitmap picture = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        for (int y = 0; y < 60; y++) {
            for (int x = 28; x < 32; x++) {
                picture.setPixel(x, y, Color.rgb(180, 180, 180));
            }
        }

        Bitmap adaptive = filters.getFilterBitmap(picture, 2);
        Bitmap fixed = filters.getFilterBitmap(picture, 3);

        assertEquals(Color.BLACK, adaptive.getPixel(30, 30));
        assertEquals(Color.WHITE, adaptive.getPixel(5, 30));
        assertEquals(Color.WHITE, fixed.getPixel(30, 30));
    }
}
