/*
 * Follows one OCR job across three screens: a 300 by 200 PNG with two lines of text is handed to
 * CropImageActivity by path with isOCR set, its search button starts OCREditActivity with the
 * recognised list and an image path, and the editor's print button starts the OCR preview.
 * Robolectric records each start without launching it, so the test takes every intent with
 * nextStarted and builds the next activity from it. The editor's recognised text is replaced by
 * typed words before printing, and the test passes once one label with black dots reaches the
 * printer. setUp and tearDown connect and release the printer and server as in the other printing
 * tests.
 */
package com.ixvodor.house_print.editor.sc.ui.ocr;

import static com.ixvodor.house_print.editor.sc.TwoInchTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.android.arouter.routes.RouterTestSupport;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.StandInPrinters;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.editor.sc.TwoInchTestSupport;
import com.ixvodor.house_print.editor.sc.ui.preview.AppPrintPreviewActivity;
import com.ixvodor.house_print.editor.sc.ui.preview.fragment.OCRPrintPreviewFragment;
import com.ixvodor.house_print.widget.base_widget.ui.photo.CropImageActivity;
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
 * Text recognition from the crop screen's save: the cropped photo is read (by the stand-in
 * recogniser, one empty word per line of writing) and opens the OCR editor; the words the person
 * types there go to the OCR preview, which prints them on a two-inch stand-in printer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ConnectionApplication.class, shadows = {StandInPrinters.DeviceShadow.class, StandInPrinters.SocketShadow.class})
public class OCREditActivityTest {

    private StandInServer server;
    private PrintService service;
    // A new printer per test instance, so the label list the test reads holds only this test's
    // print.
    private final StandInPrinter printer = new StandInPrinter("JingJing-0004", "00:11:22:33:44:24");

    @Before
    public void setUp() throws Exception {
        server = StandInServers.start();
        RouterTestSupport.initRouter(RuntimeEnvironment.getApplication());
        TwoInchTestSupport.signInTwoInch();
        service = TwoInchTestSupport.connect(printer);
    }

    @After
    public void tearDown() {
        TwoInchTestSupport.disconnect(service);
        StandInServers.stop(server);
    }

    @Test
    public void croppedPhotoIsReadTypedAndPrinted() throws Exception {
        // a photo of two lines of writing, as the album hands it to the crop screen
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.png");
        // White page first, so only the text is dark.
        Bitmap page = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(page);
        canvas.drawColor(Color.WHITE);
        Paint ink = new Paint();
        ink.setTextSize(30);
        // Baselines at y 60 and 140 put the two words 80 px apart, far enough to be separate
        // lines.
        canvas.drawText("Milk", 20, 60, ink);
        canvas.drawText("Eggs", 20, 140, ink);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Lossless PNG keeps the text pixels exactly as drawn.
            page.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CropImageActivity.class)
                .putExtra("bitmap", photo.getAbsolutePath()).putExtra("isOCR", true);
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, open).setup().get();
        // Lets the crop screen finish loading the photo before its button is touched.
        idle();
        // Starts recognition of the cropped photo, which ends by starting the OCR editor.
        crop.findViewById(R.id.image_search).performClick();
        Intent recognised = TwoInchTestSupport.nextStarted(crop, OCREditActivity.class);
        assertNotNull(recognised);
        // the stand-in recogniser finds the two lines; it reads no letters
        assertEquals(2, ((ArrayList<?>) recognised.getSerializableExtra("ocrlist")).size());
        // decodeFile returns null for a missing or unreadable file, so a non-null bitmap proves
        // the path points at a saved image.
        assertNotNull(BitmapFactory.decodeFile(recognised.getStringExtra("path")));

        OCREditActivity editor = Robolectric.buildActivity(OCREditActivity.class, recognised).setup().get();
        idle();
        EditText words = editor.findViewById(R.id.edit_content);
        // Two empty words, one per line, joined by a newline leave just "\n" in the text box.
        assertEquals("\n", words.getText().toString());
        // Replaces the recognised text as a person typing would.
        words.setText("Milk\nEggs");
        // Lets any listeners on the text box run before printing.
        idle();
        editor.findViewById(R.id.button_print).performClick();
        // The OCR editor's print button hands off to the same preview activity the other editors
        // use.
        Intent preview = TwoInchTestSupport.nextStarted(editor, AppPrintPreviewActivity.class);
        assertNotNull(preview);
        AppPrintPreviewActivity screen = Robolectric.buildActivity(AppPrintPreviewActivity.class, preview).setup().get();
        // The preview page is expected to host a single fragment, the OCR preview.
        OCRPrintPreviewFragment fragment = (OCRPrintPreviewFragment) screen.getSupportFragmentManager().getFragments().get(0);
        // The preview sets this flag once its page is built; printing before then would send an
        // unfinished page.
        waitFor(() -> fragment.isFinishChangeView, 20000);
        assertTrue(fragment.isFinishChangeView);
        screen.findViewById(R.id.button_print).performClick();
        waitFor(() -> !printer.getLabels().isEmpty(), 20000);
        // One label per print, and the printer started this test with none.
        assertEquals(1, printer.getLabels().size());
        // A label with no black dots would mean the typed words never reached it.
        assertTrue(printer.getLabels().get(0).getDotCount() > 0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
