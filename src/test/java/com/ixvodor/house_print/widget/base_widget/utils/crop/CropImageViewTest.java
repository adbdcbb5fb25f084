package com.ixvodor.house_print.widget.base_widget.utils.crop;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The crop screens (avatar, image filter) cut out the part of the picture under the crop window,
 * in the picture's own pixels; with a fixed ratio the window is the largest one of that ratio.
 */
@RunWith(RobolectricTestRunner.class)
public class CropImageViewTest {

    @Test
    public void fixedRatioCropsTheLargestCentredPartOfThatRatio() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CropImageView view = new CropImageView(activity);
        activity.setContentView(view);
        // the view is half the picture's size: 200 x 100 view pixels for 400 x 200 picture pixels
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 100);
        view.setImageBitmap(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888));

        view.setFixedAspectRatio(true);
        view.setAspectRatio(1, 1);

        assertEquals(new RectF(100, 0, 300, 200), view.getActualCropRect());
        Bitmap cropped = view.getCroppedImage();
        assertEquals(200, cropped.getWidth());
        assertEquals(200, cropped.getHeight());

        view.setFixedAspectRatio(false);
        assertEquals(new RectF(0, 0, 400, 200), view.getActualCropRect());
    }
}
