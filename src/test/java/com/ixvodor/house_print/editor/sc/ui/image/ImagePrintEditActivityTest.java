/*
 * Drives the photo editor end to end under Robolectric with native graphics. setUp starts the
 * local server, registers routes, grants the media and camera permissions, signs in and connects
 * to the StandInPrinter, and tearDown disconnects and stops the server in reverse order. Each test
 * writes a 200 by 100 PNG with a black square, opens the editor on it through openBlackSquare, and
 * prints it through the paper preview with printedDots. printedDots returns the dot count of the
 * one new label, so the eraser test can compare prints made from the same editor before and after
 * strokes.
 */
package com.ixvodor.house_print.editor.sc.ui.image;

import static com.ixvodor.house_print.editor.sc.TwoInchTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.routes.RouterTestSupport;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.StandInPrinters;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.Views;
import com.ixvodor.house_print.editor.sc.TwoInchTestSupport;
import com.ixvodor.house_print.editor.sc.ui.editor.base.RotationView;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.ScrollEditorLayout;
import com.ixvodor.house_print.editor.sc.ui.preview.AppPrintPreviewActivity;
import com.ixvodor.house_print.editor.sc.ui.preview.fragment.PaperPrintPreviewFragment;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.activities.ImageSelectActivity;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.models.Image;
import com.ixvodor.standin.printer.PrintedLabel;
import com.ixvodor.standin.printer.StandInPrinter;
import com.ixvodor.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

/**
 * Printing a photo: the picture chosen in the album opens the single-image editor, whose print
 * button leads to the paper preview, which prints it on a two-inch stand-in printer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ConnectionApplication.class, shadows = {StandInPrinters.DeviceShadow.class, StandInPrinters.SocketShadow.class})
public class ImagePrintEditActivityTest {

    // Kept so tearDown can stop the same server that setUp started.
    private StandInServer server;
    private PrintService service;
    // JUnit builds a new test instance for each test method, so each test gets its own printer and
    // reads only its own labels.
    private final StandInPrinter printer = new StandInPrinter("JingJing-0003", "00:11:22:33:44:23");

    @Before
    public void setUp() throws Exception {
        server = StandInServers.start();
        Application app = RuntimeEnvironment.getApplication();
        RouterTestSupport.initRouter(app);
        // Granted before any activity is built, so the screens' permission checks find these
        // permissions already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        TwoInchTestSupport.signInTwoInch();
        // The returned service is kept only so tearDown can hand it to disconnect.
        service = TwoInchTestSupport.connect(printer);
    }

    @After
    public void tearDown() {
        // Runs in reverse of setUp: the printer connection is closed before the server it was set
        // up alongside is stopped.
        TwoInchTestSupport.disconnect(service);
        StandInServers.stop(server);
    }

    @Test
    public void chosenPhotoIsPreviewedAndPrinted() throws Exception {
        ImagePrintEditActivity editor = openBlackSquare();
        printedDots(editor);
        // the photo's black square on white paper
        PrintedLabel label = printer.getLabels().get(0);
        // Dots over label area. In the photo the square is 100 by 50 of 200 by 100 pixels, a
        // quarter, and the wide bounds let the label's size and margins differ from the photo's
        // while still failing an all-white or near-all-black print.
        double black = (double) label.getDotCount() / (label.getWidth() * label.getHeight());
        assertTrue("black share " + black, black > 0.05 && black < 0.5);
    }

    @Test
    public void eraserStrokeRubsOutABandAndUndoTakesItBack() throws Exception {
        ImagePrintEditActivity editor = openBlackSquare();
        // The untouched square's dot count is the baseline both later prints are measured against.
        int whole = printedDots(editor);
        View root = editor.getWindow().getDecorView();
        // a stroke, then Undo: the square prints whole
        strokeAcross(editor);
        // Undo is found by its displayed string, so it must be touched before OK for the stroke to
        // be dropped.
        Views.touch(Views.findText(root, editor.getString(R.string.ui_undo)));
        touchOk(editor);
        // After Undo the print must match the baseline dot for dot, not just roughly.
        assertEquals(whole, printedDots(editor));
        // a stroke kept with OK: a band of the square prints white
        strokeAcross(editor);
        touchOk(editor);
        int erased = printedDots(editor);
        // The stroke must remove at least a tenth of the black dots: with 5000 dots whole, the
        // erased print must have fewer than 4500.
        assertTrue(erased + " of " + whole, erased < whole * 0.9);
    }

    /** The album's photo, a black square on white, opened in the editor. */
    private ImagePrintEditActivity openBlackSquare() throws Exception {
        // The same file name is used on every call, so each opening overwrites the previous photo.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        // ARGB_8888 gives a full-colour bitmap whose pixels are then set by the two draws.
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        // The rectangle runs from (50,25) to (150,75), so it is 100 by 50 and centred in the 200
        // by 100 picture.
        new Canvas(bitmap).drawRect(50, 25, 150, 75, paint);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // PNG is lossless and ignores the quality argument, so the file keeps exact black and
            // white.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Image> images = new ArrayList<>();
        images.add(new Image(1, photo.getName(), photo.getAbsolutePath()));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ImagePrintEditActivity.class)
                .putParcelableArrayListExtra(ImageSelectActivity.EXTRA_IMAGES, images);
        // setup() takes the activity through create, start and resume, so its views exist when the
        // method returns.
        ImagePrintEditActivity editor = Robolectric.buildActivity(ImagePrintEditActivity.class, open).setup().get();
        ScrollEditorLayout layout = editor.findViewById(R.id.scrollEditorLayout);
        // Polls for up to 10000 ms until the editor has placed the photo as a view on its
        // scrolling canvas.
        waitFor(() -> layout.getLastView() != null, 10000);
        // Turns a wait that ended without a placed view into a failure that names what is missing.
        assertNotNull("the photo is placed on the canvas", layout.getLastView());
        return editor;
    }

    /** Eraser, the largest size, and a finger drawn across the middle of the picture. */
    private static void strokeAcross(ImagePrintEditActivity editor) {
        View root = editor.getWindow().getDecorView();
        Views.touch(Views.findText(root, editor.getString(R.string.graffiti_eraser)));
        Views.touch(Views.findText(root, editor.getString(R.string.ui_size_25)));
        // The last view on the canvas is the photo placed by openBlackSquare.
        View picture = ((ScrollEditorLayout) editor.findViewById(R.id.scrollEditorLayout)).getLastView();
        int[] at = new int[2];
        // Window coordinates match the decor view that receives the touch events below.
        picture.getLocationInWindow(at);
        // The stroke runs along the picture's vertical middle, which crosses the black square.
        float y = at[1] + picture.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Nine events at x = left + width·i/10 for i from 1 to 9, so the finger moves from 10% to
        // 90% of the width; with a 400 px wide picture x goes from 40 to 360.
        for (int i = 1; i <= 9; i++) {
            int action = i == 1 ? MotionEvent.ACTION_DOWN : i == 9 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Each event is 20 ms after the last and shares the down time, so the view sees one
            // continuous gesture.
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 20, action, at[0] + picture.getWidth() * i / 10f, y, 0));
        }
        // Lets the editor handle the gesture and any work it posted before the caller touches Undo
        // or OK.
        idle();
    }

    /** OK, which puts the erased picture in a file of its own: done once the picture shows that file. */
    private static void touchOk(ImagePrintEditActivity editor) {
        RotationView picture = ((ScrollEditorLayout) editor.findViewById(R.id.scrollEditorLayout)).getLastView();
        // Read before OK is touched, since the wait below only ends when the path differs from
        // this value.
        String before = picture.getImageBitmapPathString();
        Views.touch(Views.findText(editor.getWindow().getDecorView(), editor.getString(R.string.ui_submit)));
        // If OK never switches the picture to a new file, this wait runs its full 10000 ms.
        waitFor(() -> !before.equals(picture.getImageBitmapPathString()), 10000);
    }

    /** Print, then print on the preview page: the black dots of the label the printer prints. */
    private int printedDots(ImagePrintEditActivity editor) {
        // The new label will sit at this index, so earlier prints from the same test are left out
        // of the count.
        int printed = printer.getLabels().size();
        Views.touch(editor.findViewById(R.id.layout_print));
        // Robolectric records the started intent but does not launch the activity, so the test
        // builds the preview itself from it.
        Intent preview = TwoInchTestSupport.nextStarted(editor, AppPrintPreviewActivity.class);
        assertNotNull(preview);
        AppPrintPreviewActivity page = Robolectric.buildActivity(AppPrintPreviewActivity.class, preview).setup().get();
        // The preview page is expected to host a single fragment, the paper preview.
        PaperPrintPreviewFragment fragment = (PaperPrintPreviewFragment) page.getSupportFragmentManager().getFragments().get(0);
        // the page is drawn as the screen draws it: the canvas's pictures take their place when drawn
        Bitmap screen = Bitmap.createBitmap(page.getWindow().getDecorView().getWidth(), page.getWindow().getDecorView().getHeight(), Bitmap.Config.ARGB_8888);
        // Each poll draws the whole page first and then reads the flag, so work done at draw time
        // gets a chance to run before the check.
        waitFor(() -> {
            page.getWindow().getDecorView().draw(new Canvas(screen));
            return fragment.isFinishChangeView;
        }, 20000);
        assertTrue(fragment.isFinishChangeView);
        page.findViewById(R.id.button_print).performClick();
        // Waits until the printer holds more labels than before the print button was touched.
        waitFor(() -> printer.getLabels().size() > printed, 20000);
        // Exactly one label must come from one touch of the print button.
        assertEquals(printed + 1, printer.getLabels().size());
        return printer.getLabels().get(printed).getDotCount();
    }

    private static void idle() {
        // Advances the main looper's clock by two seconds and runs every task that falls due in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
