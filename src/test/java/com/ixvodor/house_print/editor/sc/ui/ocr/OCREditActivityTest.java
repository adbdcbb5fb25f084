package com.ixvodor.house_print.editor.sc.ui.ocr;

import static com.ixvodor.house_print.editor.sc.TwoInchTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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
import com.ixvodor.house_print.widget.base_widget.bean.OCRBean;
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
 * The OCR editor given recognised words (there is no recognition engine in the app): the words
 * are shown one per line, and print renders them into the OCR preview, which prints them on a
 * two-inch stand-in printer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ConnectionApplication.class, shadows = {StandInPrinters.DeviceShadow.class, StandInPrinters.SocketShadow.class})
public class OCREditActivityTest {

    private StandInServer server;
    private PrintService service;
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
    public void recognisedWordsArePrinted() throws Exception {
        ArrayList<OCRBean> words = new ArrayList<>();
        for (String word : new String[]{"Milk", "Eggs"}) {
            OCRBean bean = new OCRBean();
            bean.setWord(word);
            words.add(bean);
        }
        // the cropped photo the words were read from
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.png");
        Bitmap page = Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888);
        new Canvas(page).drawColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            page.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OCREditActivity.class)
                .putExtra("ocrlist", words).putExtra("path", photo.getAbsolutePath());
        OCREditActivity editor = Robolectric.buildActivity(OCREditActivity.class, open).setup().get();
        idle();
        assertEquals("Milk\nEggs", ((EditText) editor.findViewById(R.id.edit_content)).getText().toString());

        editor.findViewById(R.id.button_print).performClick();
        Intent preview = TwoInchTestSupport.nextStarted(editor, AppPrintPreviewActivity.class);
        assertNotNull(preview);
        AppPrintPreviewActivity screen = Robolectric.buildActivity(AppPrintPreviewActivity.class, preview).setup().get();
        OCRPrintPreviewFragment fragment = (OCRPrintPreviewFragment) screen.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> fragment.isFinishChangeView, 20000);
        assertTrue(fragment.isFinishChangeView);
        screen.findViewById(R.id.button_print).performClick();
        waitFor(() -> !printer.getLabels().isEmpty(), 20000);
        assertEquals(1, printer.getLabels().size());
        assertTrue(printer.getLabels().get(0).getDotCount() > 0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
