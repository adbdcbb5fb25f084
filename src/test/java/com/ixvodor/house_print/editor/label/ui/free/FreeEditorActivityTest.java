package com.ixvodor.house_print.editor.label.ui.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ixvodor.connect_library.base.ConnectionApplication;
import com.alibaba.android.arouter.routes.RouterTestSupport;
import com.company.base_library.application.BaseApplication;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.editor.label.element.FreeTextElement;
import com.ixvodor.house_print.editor.label.ui.preview.PrintPreviewActivity;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateInfo;
import com.ixvodor.standin.server.StandInServer;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.GsonUtils;
import com.ixvodor.utils_lib.ParcelableUtils;
import com.ixvodor.utils_lib.data.IntentDataUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Method;
import java.time.Duration;

/**
 * The continuous label editor: a new label starts with one text, the label grows to the right as
 * texts are added past its end (the length shown on the screen follows), and printing hands the
 * label to the print preview as a continuous label.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ConnectionApplication.class)
public class FreeEditorActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServers.start();
    }

    @After
    public void tearDown() {
        StandInServers.stop(server);
    }

    /**
     * Runs the main looper and draws a frame: the label computes its area while it is drawn, as on
     * a device after each change.
     */
    private static void idleAndDraw(FreeEditorActivity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View root = activity.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theLabelGrowsWithItsContent() throws Exception {
        FreeEditorActivity activity = Robolectric.buildActivity(FreeEditorActivity.class).setup().get();
        idleAndDraw(activity);
        FreeElementLayout layout = activity.getElementLayout();
        assertEquals("a new label starts with one text", 1, layout.getChildCount());
        assertTrue(layout.getChildAt(0) instanceof FreeTextElement);
        float startLength = layout.getAreaLength();
        String startText = ((TextView) activity.findViewById(R.id.free_label_length)).getText().toString();

        Method onMenuItemClick = FreeEditorActivity.class.getDeclaredMethod("onMenuItemClick", int.class, boolean.class);
        onMenuItemClick.setAccessible(true);
        for (int i = 0; i < 6; i++) {
            onMenuItemClick.invoke(activity, ElementType.TEXT, false);
            idleAndDraw(activity);
        }

        assertEquals(7, layout.getChildCount());
        assertTrue("the label is longer", layout.getAreaLength() > startLength);
        assertNotEquals("the shown length follows",
                startText, ((TextView) activity.findViewById(R.id.free_label_length)).getText().toString());
    }

    @Test
    public void printHandsTheLabelToThePreview() throws Exception {
        ConnectionApplication app = (ConnectionApplication) BaseApplication.get();
        app.setDeviceIsConnect(true);
        BluetoothDevice printer = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        CacheUtils.FLAG_CONNECT_PRINTER_SMALL_MINI.putValue(ParcelableUtils.convertString(printer), app);
        RouterTestSupport.initRouter(app);
        FreeEditorActivity activity = Robolectric.buildActivity(FreeEditorActivity.class).setup().get();
        idleAndDraw(activity);

        activity.findViewById(R.id.free_edit_print).performClick();
        idleAndDraw(activity);

        Intent started = null;
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            if (PrintPreviewActivity.class.getName().equals(next.getComponent().getClassName())) {
                started = next;
            }
        }
        assertTrue("the preview was started", started != null);
        assertEquals("as a continuous label", 1, started.getIntExtra(PrintPreviewActivity.EXTRA_EDITOR_TYPE, -1));
        String json = (String) IntentDataUtils.getInstance().getData("key_entity_content");
        TemplateInfo sent = GsonUtils.fromJson(json, TemplateInfo.class);
        assertEquals("the label's text goes to the preview", 1, sent.getLayers().size());
        assertEquals(4, sent.getLayers().get(0).getType());
    }
}
