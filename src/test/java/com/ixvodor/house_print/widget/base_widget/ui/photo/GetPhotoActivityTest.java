/*
 * Drives GetPhotoActivity in OCR mode under Robolectric. The test grants the camera and storage
 * permissions, taps the album button, and checks that the album picker is started for a result. It
 * then writes a 100×100 PNG, returns it as the picker's choice, and checks that the crop screen is
 * started with the file path and the OCR flag. After each step the main looper is advanced by one
 * second, so posted and delayed work has run before the next check.
 */
package com.ixvodor.house_print.widget.base_widget.ui.photo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.activities.ImageSelectActivity;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.models.Image;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

/**
 * The OCR job's camera screen opens, and a picture chosen through its album button goes on to the
 * crop screen for recognition.
 */
@RunWith(RobolectricTestRunner.class)
public class GetPhotoActivityTest {

    @Test
    public void albumPictureGoesToTheCropScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted in advance so the screen does not stop at a permission prompt; the list covers
        // both the older storage permissions and the newer media permission.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        // The OCR flag set here is what comes back as isOCR true on the crop intent.
        Intent open = new Intent(app, GetPhotoActivity.class).putExtra("key_from_ocr", true);
        GetPhotoActivity camera = Robolectric.buildActivity(GetPhotoActivity.class, open).setup().get();
        // Advances the main-looper clock by one second, running any tasks posted with a delay
        // during startup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        camera.findViewById(R.id.image_choose).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The next start made for a result must be the album picker; its request code is reused
        // below.
        ShadowActivity.IntentForResult pick = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(ImageSelectActivity.class.getName(), pick.intent.getComponent().getClassName());
        File picture = new File(app.getCacheDir(), "words.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Image> images = new ArrayList<>();
        images.add(new Image(0, picture.getName(), picture.getAbsolutePath()));
        // receiveResult calls the activity's onActivityResult with the picker intent's request
        // code, as if the album had returned.
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("images", images));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent crop = shadowOf(camera).getNextStartedActivity();
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        // The crop screen gets the picture's absolute path rather than a Uri.
        assertEquals(picture.getAbsolutePath(), crop.getStringExtra("bitmap"));
        assertEquals(true, crop.getBooleanExtra("isOCR", false));
    }
}
