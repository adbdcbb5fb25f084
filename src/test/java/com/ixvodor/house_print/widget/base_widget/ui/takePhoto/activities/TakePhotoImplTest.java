/*
 * Tests TakePhotoImpl, the picture source used for the avatar, feedback and area screens, under
 * Robolectric. The listener records each result path, or a fail or cancel marker, into one list,
 * and each test compares that list as a string. Two tests wrap the implementation with
 * TakePhotoInvocationHandler, whose lambda supplies the permission state. The crop test calls the
 * implementation unwrapped, feeding it the album result and then the crop result in order.
 */
package com.ixvodor.house_print.widget.base_widget.ui.takePhoto.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.CropOptions;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.TImage;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.TResult;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.models.Image;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.permission.PermissionManager;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.permission.TakePhotoInvocationHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * How the avatar, feedback and area screens get pictures: the call waits while permissions are
 * asked for, the album picker's choice reaches takeSuccess as file paths, and with cropping the
 * picked picture goes through the crop screen first.
 */
@RunWith(RobolectricTestRunner.class)
public class TakePhotoImplTest {

    private Activity activity;
    private final List<String> paths = new ArrayList<>();
    /**
     * Every callback appends to paths, so an unexpected fail or cancel shows up in the string
     * comparisons.
     */
    private final TakePhoto.TakeResultListener listener = new TakePhoto.TakeResultListener() {
        @Override
        public void takeSuccess(TResult result) {
            for (TImage image : result.getImages()) {
                paths.add(image.getOriginalPath());
            }
        }

        @Override
        public void takeFail(PermissionManager.TPermissionType type, TResult result, String msg) {
            paths.add("fail");
        }

        @Override
        public void takeCancel() {
            paths.add("cancel");
        }
    };

    @Before
    public void setUp() {
        // A plain activity is enough as host; the started screens are read from its shadow.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static Intent picked(String... files) {
        ArrayList<Image> images = new ArrayList<>();
        for (String file : files) {
            images.add(new Image(0, new File(file).getName(), file));
        }
        return new Intent().putParcelableArrayListExtra("images", images);
    }

    @Test
    public void callWaitsWhilePermissionsAreAskedFor() {
        // bind gives back an object cast to TakePhoto that wraps the implementation. With WAIT,
        // the call is expected to be held while permissions are asked for.
        TakePhoto takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(param -> PermissionManager.TPermissionType.WAIT)
                .bind(new TakePhotoImpl(activity, listener));

        takePhoto.onPickMultiple(1, true, false);

        // Nothing has been started, so the album pick never ran.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void picturesChosenInTheAlbumReachTakeSuccess() {
        TakePhoto takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(param -> PermissionManager.TPermissionType.GRANTED)
                .bind(new TakePhotoImpl(activity, listener));

        // The first argument becomes the picker's limit extra, as checked below.
        takePhoto.onPickMultiple(2, true, false);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ImageSelectActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(2, request.intent.getIntExtra("limit", 0));
        // The result is fed back with the request's own code, so the implementation treats it as
        // the album's answer.
        takePhoto.onActivityResult(request.requestCode, Activity.RESULT_OK, picked("/sdcard/a.jpg", "/sdcard/b.jpg"));

        assertEquals("[/sdcard/a.jpg, /sdcard/b.jpg]", paths.toString());
    }

    @Test
    public void pickWithCropHandsBackTheCroppedFile() throws Exception {
        // No permission wrapper is used, so the call reaches the implementation immediately.
        TakePhoto takePhoto = new TakePhotoImpl(activity, listener);

        takePhoto.onPickMultipleWithCrop(1, new CropOptions.Builder().setWithOwnCrop(true).create(), true, false);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        takePhoto.onActivityResult(pick.requestCode, Activity.RESULT_OK, picked("/sdcard/face.jpg"));

        // The album result does not reach the listener; it starts the crop screen for a result
        // instead.
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.ixvodor.house_print.widget.base_widget.ui.photo.CropImageActivity",
                crop.intent.getComponent().getClassName());
        // The crop screen gets the picked path as a file Uri.
        assertEquals(Uri.fromFile(new File("/sdcard/face.jpg")), crop.intent.getParcelableExtra("imageUri"));
        // Nothing is reported before the crop screen answers.
        assertEquals("[]", paths.toString());

        File cropped = new File(activity.getCacheDir(), "cropped.jpg");
        cropped.createNewFile();
        // The path reported is the path of the output Uri, that is, the cropped file rather than
        // the picked picture.
        takePhoto.onActivityResult(crop.requestCode, Activity.RESULT_OK, new Intent().putExtra("output", Uri.fromFile(cropped)));

        assertEquals("[" + cropped.getPath() + "]", paths.toString());
    }
}
