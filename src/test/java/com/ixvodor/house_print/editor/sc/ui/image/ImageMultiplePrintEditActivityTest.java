package com.ixvodor.house_print.editor.sc.ui.image;

import static com.ixvodor.house_print.editor.sc.TwoInchTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.ViewGroup;

import com.alibaba.android.arouter.routes.RouterTestSupport;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.StandInPrinters;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.editor.sc.TwoInchTestSupport;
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
import java.util.ArrayList;

/**
 * Splicing photos: two chosen pictures open the multi-image editor one below the other, and its
 * print button prints them as one label on a two-inch stand-in printer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ConnectionApplication.class, shadows = {StandInPrinters.DeviceShadow.class, StandInPrinters.SocketShadow.class})
public class ImageMultiplePrintEditActivityTest {

    private StandInServer server;
    private PrintService service;
    private final StandInPrinter printer = new StandInPrinter("JingJing-0004", "00:11:22:33:44:24");

    @Before
    public void setUp() throws Exception {
        server = StandInServers.start();
        Application app = RuntimeEnvironment.getApplication();
        RouterTestSupport.initRouter(app);
        // The storage and media-image permissions are granted on the shadowed application before
        // any activity starts, so permission checks made while the editor opens the photo files
        // pass.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES);
        TwoInchTestSupport.signInTwoInch();
        // The printer is connected before the editor is built, so its print button has a connected
        // device to send the label to.
        service = TwoInchTestSupport.connect(printer);
    }

    @After
    public void tearDown() {
        TwoInchTestSupport.disconnect(service);
        StandInServers.stop(server);
    }

    @Test
    public void twoPhotosPrintOneBelowTheOther() throws Exception {
        ArrayList<Image> images = new ArrayList<>();
        // a wide photo with a black square on the left, a square one with a black square on the right
        images.add(photo("wide.png", 200, 100, 20));
        images.add(photo("square.png", 200, 200, 120));
        // The list order is the page order: the wide photo is the upper one and the square photo
        // the lower one.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ImageMultiplePrintEditActivity.class)
                .putParcelableArrayListExtra("images", images);
        ImageMultiplePrintEditActivity editor = Robolectric.buildActivity(ImageMultiplePrintEditActivity.class, open).setup().get();
        ViewGroup list = editor.findViewById(R.id.imageListEditor);
        // A width on the second child shows that layout has reached the last photo, and not just
        // that the view was added.
        waitFor(() -> list.getChildCount() == 2 && list.getChildAt(1).getWidth() > 0, 10000);
        assertEquals(2, list.getChildCount());

        editor.findViewById(R.id.layout_print).performClick();
        waitFor(() -> !printer.getLabels().isEmpty(), 20000);
        assertEquals(1, printer.getLabels().size());
        PrintedLabel label = printer.getLabels().get(0);
        // 384 dots wide: the wide photo 192 rows, the square one 384 below it
        assertEquals(384, label.getWidth());
        // Each photo is scaled to the 384-dot width, so 200 pixels become 384 (a factor of 1.92).
        // The 100-row wide photo takes 192 rows and the 200-row square one takes 384, which gives
        // 192 + 384 = 576.
        assertEquals(576, label.getHeight());
        // The wide photo's square covers pixels 20 to 80 both ways. Scaled, that is about 38 to
        // 154, so dot (96, 96) is black and (288, 96) is white.
        assertTrue(label.isDot(96, 96));
        assertFalse(label.isDot(288, 96));
        // The square photo's square covers pixels 120 to 180, which scales to about 230 to 346.
        // Moved down by the 192 rows above, it holds (288, 480) but not (96, 480).
        assertTrue(label.isDot(288, 192 + 288));
        assertFalse(label.isDot(96, 192 + 288));
    }

    /** A white picture with a black 60-pixel square whose left edge is at left, 20 from the top of its lower part. */
    private static Image photo(String name, int width, int height, int left) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        // The square runs from row height minus 80 to row height minus 20, so its bottom edge is
        // 20 rows above the picture's bottom edge.
        canvas.drawRect(left, height - 80, left + 60, height - 20, paint);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new Image(1, name, file.getAbsolutePath());
    }
}
