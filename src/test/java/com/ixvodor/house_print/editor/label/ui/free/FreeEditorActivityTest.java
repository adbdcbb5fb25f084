package com.ixvodor.house_print.editor.label.ui.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.editor.label.element.FreeTextElement;
import com.ixvodor.standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.time.Duration;

/**
 * The continuous label editor: a new label starts with one text, and the label grows to the right
 * as texts are added past its end, which the length shown on the screen follows.
 */
@RunWith(RobolectricTestRunner.class)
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

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void theLabelGrowsWithItsContent() throws Exception {
        FreeEditorActivity activity = Robolectric.buildActivity(FreeEditorActivity.class).setup().get();
        idle();
        FreeElementLayout layout = activity.getElementLayout();
        assertEquals("a new label starts with one text", 1, layout.getChildCount());
        assertTrue(layout.getChildAt(0) instanceof FreeTextElement);
        float startLength = layout.getAreaLength();
        String startText = ((TextView) activity.findViewById(R.id.free_label_length)).getText().toString();

        Method onMenuItemClick = FreeEditorActivity.class.getDeclaredMethod("onMenuItemClick", int.class, boolean.class);
        onMenuItemClick.setAccessible(true);
        for (int i = 0; i < 6; i++) {
            onMenuItemClick.invoke(activity, ElementType.TEXT, false);
            idle();
        }

        assertEquals(7, layout.getChildCount());
        assertTrue("the label is longer", layout.getAreaLength() > startLength);
        assertNotEquals("the shown length follows",
                startText, ((TextView) activity.findViewById(R.id.free_label_length)).getText().toString());
    }
}
