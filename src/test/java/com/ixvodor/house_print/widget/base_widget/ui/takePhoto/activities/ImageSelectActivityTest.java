/*
 * Tests the album picker against FakeMediaStore, a content provider registered under the
 * MediaStore authority that returns three fixed rows. open() builds ImageSelectActivity with a
 * selection type and a limit, then polls until its grid shows pictures, because the rows are
 * loaded off the main thread. Taps go through the grid's item click, and button_ok finishes the
 * selection. Common returns the chosen paths to the caller in the order they were tapped, capped
 * at the limit. MultipleChoice instead starts the multi-image editor with the choice.
 */
package com.ixvodor.house_print.widget.base_widget.ui.takePhoto.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.GridView;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.models.Image;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

/**
 * The album picker reads the media store and hands the chosen pictures on: back to its caller for
 * the Common type, to the multi-image print editor for MultipleChoice.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageSelectActivityTest {

    /** The device's media store with three pictures, newest first. */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * Static, so the test can read after the activity has finished which Uri the picker
         * queried.
         */
        static Uri lastQueried;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            lastQueried = uri;
            // Built on the caller's projection. MatrixCursor.addRow throws when a row's length
            // differs from the column count, so the picker's projection must have four columns in
            // this order.
            MatrixCursor cursor = new MatrixCursor(projection);
            // The ids run 3, 2, 1, so grid positions 0, 1 and 2 are c.jpg, b.png and a.jpg.
            cursor.addRow(new Object[]{3L, "c.jpg", "/sdcard/DCIM/c.jpg", "Camera"});
            cursor.addRow(new Object[]{2L, "b.png", "/sdcard/Pictures/b.png", "Pictures"});
            cursor.addRow(new Object[]{1L, "a.jpg", "/sdcard/DCIM/a.jpg", "Camera"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Registering under MediaStore.AUTHORITY sends the picker's media queries to
        // FakeMediaStore.
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        // Without this permission the picker would not read the media store.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    private Activity open(ImageSelectActivity.IntoImageSelectType type, int limit) throws InterruptedException {
        Intent intent = new Intent(app, ImageSelectActivity.class)
                .putExtra("selectType", type)
                .putExtra("limit", limit)
                .putExtra("showall", true);
        // setup() starts the load, but the pictures arrive later, on another thread.
        Activity activity = Robolectric.buildActivity(ImageSelectActivity.class, intent).setup().get();
        GridView grid = activity.findViewById(R.id.grid_view_image_select);
        // the pictures are read off the main thread
        for (int i = 0; i < 200 && grid.getAdapter().getCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static void tap(Activity activity, int position) {
        GridView grid = activity.findViewById(R.id.grid_view_image_select);
        // The position is also passed as the row id, and no item view is given.
        grid.performItemClick(null, position, position);
    }

    private static ArrayList<String> paths(ArrayList<Image> images) {
        ArrayList<String> paths = new ArrayList<>();
        for (Image image : images) {
            paths.add(image.path);
        }
        return paths;
    }

    @Test
    public void chosenPicturesGoBackToTheCallerUpToTheLimit() throws Exception {
        Activity activity = open(ImageSelectActivity.IntoImageSelectType.Common, 2);

        tap(activity, 0);
        tap(activity, 2);
        // With a limit of 2, positions 0 and 2 stay chosen and position 1 is left out.
        tap(activity, 1); // a third one is over the limit
        activity.findViewById(R.id.button_ok).performClick();

        // The picker reads from the external images content Uri.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, FakeMediaStore.lastQueried);
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        ArrayList<Image> images = shadow.getResultIntent().getParcelableArrayListExtra("images");
        // Tap order is kept: c.jpg (position 0), then a.jpg (position 2).
        assertEquals("[/sdcard/DCIM/c.jpg, /sdcard/DCIM/a.jpg]", paths(images).toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void multipleChoiceOpensTheMultiImageEditorWithThePictures() throws Exception {
        // A limit of 5 leaves room, so the single tap is accepted.
        Activity activity = open(ImageSelectActivity.IntoImageSelectType.MultipleChoice, 5);

        tap(activity, 1);
        activity.findViewById(R.id.button_ok).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        // The editor is named as a string and not by class.
        assertEquals("com.ixvodor.house_print.editor.sc.ui.image.ImageMultiplePrintEditActivity",
                started.getComponent().getClassName());
        ArrayList<Image> images = started.getParcelableArrayListExtra("images");
        assertEquals("[/sdcard/Pictures/b.png]", paths(images).toString());
        assertTrue(activity.isFinishing());
    }
}
