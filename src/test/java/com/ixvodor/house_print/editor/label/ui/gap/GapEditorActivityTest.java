/*
 * Drives the gap label editor under Robolectric from the same launch intent the app builds, and
 * checks the elements it holds and what it hands on. Each test gets a fresh server from
 * StandInServers and a created PrintService bound to the application before any activity exists.
 * openNewSingleLabel writes a background PNG, builds the label bean, launches the editor and lets
 * loading settle through idle(). Elements are counted among the direct children of the binding's
 * element layout, and the menu handler is reached by reflection. The print test reads the started
 * intents and the JSON left in IntentDataUtils, then builds the preview from that intent and asks
 * it for a bitmap.
 */
package com.ixvodor.house_print.editor.label.ui.gap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.routes.RouterTestSupport;
import com.company.base_library.application.BaseApplication;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.Views;
import com.ixvodor.house_print.databinding.ActivityGapEditorBinding;
import com.ixvodor.house_print.databinding.ActivityPrintPreviewBinding;
import com.ixvodor.house_print.editor.label.element.FreeTextElement;
import com.ixvodor.house_print.editor.label.element.FreeTimeElement;
import com.ixvodor.house_print.editor.label.ui.preview.PrintPreviewActivity;
import com.ixvodor.house_print.ui.login.LoginActivity;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapTemplateInfo;
import com.ixvodor.standin.server.StandInServer;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.GsonUtils;
import com.ixvodor.utils_lib.ParcelableUtils;
import com.ixvodor.utils_lib.StringKeyConstants;
import com.ixvodor.utils_lib.data.IntentDataUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The gap label editor as the app opens it for a new single label: it starts with a text element,
 * the date menu item adds a date element, undo takes that element back and redo restores it, and
 * printing hands the label to the print preview, with no login page started for a logged-out person;
 * its label chooser closes from its OK.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ConnectionApplication.class)
public class GapEditorActivityTest {

    /**
     * Started in setUp and stopped in tearDown, so no test sees another test's server.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServers.start();
        Application app = RuntimeEnvironment.getApplication();
        RouterTestSupport.initRouter(app);
        // The editor binds the print service in onResume.
        IBinder binder = Robolectric.buildService(PrintService.class).create().get().onBind(new Intent());
        // Registering this binder under the PrintService component means the editor's bindService
        // in onResume receives this created service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PrintService.class), binder);
    }

    @After
    public void tearDown() {
        StandInServers.stop(server);
    }

    /** Lets the main looper run, and Glide's background loads finish, for two seconds. */
    private static void idle() throws InterruptedException {
        // Twenty rounds give 1000 ms of real sleep for background threads and 2000 ms of
        // main-looper time; each sleep comes before the looper runs, so results that background
        // work posts are run in the same round.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private GapEditorActivity openNewSingleLabel() throws Exception {
        // The label's background picture, which the editor loads before it adds the first text.
        File background = new File(RuntimeEnvironment.getApplication().getCacheDir(), "label.png");
        try (FileOutputStream out = new FileOutputStream(background)) {
            // 80 by 60 pixels keeps the 4:3 ratio of the 40 by 30 label; PNG is lossless, so the
            // quality argument of 100 has no effect.
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        GapChooseContentBean label = new GapChooseContentBean();
        label.setId(1);
        label.setName("L");
        label.setWidth(40);
        label.setHeight(30);
        label.setLabelType(1);
        // The spec text, the width and height, and the JSON's size field all describe the same 40
        // by 30 label.
        label.setLabelSpec("40*30");
        label.setBackgroundUrl(background.getAbsolutePath());
        String labelJson = "{\"type\":1,\"height\":30,\"top\":1,\"right\":1,\"bottom\":1,\"left\":1,"
                + "\"size\":\"40*30\",\"name\":\"L\",\"totalLength\":40,\"printLength\":40}";
        // NO_WRAP keeps the Base64 text on one line with no line breaks inside it.
        label.setJson(Base64.encodeToString(labelJson.getBytes(), Base64.NO_WRAP));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GapEditorActivity.class)
                .putExtra(StringKeyConstants.EXTRA_FROM_SOURCE, 2)
                .putExtra("EXTRA_SINGLE_LABEL", true)
                .putExtra("content", label);
        // setup() runs create, start, postCreate, resume and visible in order, so the bind in
        // onResume happens here, after the service was registered in setUp.
        GapEditorActivity activity = Robolectric.buildActivity(GapEditorActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** The menu calls the editor with the item's type; 3 is the date item. */
    private static void clickMenuItem(GapEditorActivity activity, int type) throws Exception {
        // The lookup needs the exact parameter list (int, boolean); if the handler is renamed or
        // its parameters change, this throws NoSuchMethodException. getDeclaredMethod also finds
        // methods that are not public.
        Method onMenuItemClick = GapEditorActivity.class.getDeclaredMethod("onMenuItemClick", int.class, boolean.class);
        // Needed for invoke to succeed if the handler is not public.
        onMenuItemClick.setAccessible(true);
        onMenuItemClick.invoke(activity, type, false);
        idle();
    }

    private static ActivityGapEditorBinding binding(GapEditorActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The content frame's first child is the layout root inflated by data binding; findBinding
        // returns the binding attached to it, or null if that view was never bound.
        return DataBindingUtil.findBinding(content.getChildAt(0));
    }

    /**
     * Counts only direct children, and isInstance also counts subclasses of the given type.
     */
    private static int count(GapElementLayout layout, Class<?> type) {
        int n = 0;
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (type.isInstance(layout.getChildAt(i))) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void theLabelChooserClosesFromItsOk() throws Exception {
        GapEditorActivity activity = openNewSingleLabel();
        Views.tap(binding(activity).gapEditorLabelColorText);
        idle();
        // The dialog is found through its fragment tag; if no fragment carries that tag, the cast
        // leads to a NullPointerException rather than a failed assertion.
        Dialog chooser = ((DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(activity.getString(R.string.tag_fragment_gap_choose_ulabel_dialog))).getDialog();
        assertTrue("no label chooser", chooser.isShowing());
        Views.touch(Views.findText(chooser.getWindow().getDecorView(), activity.getString(R.string.custom_ok)));
        // No idle() runs between the touch and this check, so the dialog has to close within the
        // touch itself.
        assertFalse("label chooser still open", chooser.isShowing());
    }

    @Test
    public void aTextAndADateElementAreBuilt() throws Exception {
        GapEditorActivity activity = openNewSingleLabel();
        GapElementLayout layout = binding(activity).gapEditorSingleElementLayout;
        assertEquals("a new label starts with one text", 1, count(layout, FreeTextElement.class));

        clickMenuItem(activity, 3);

        assertEquals(1, count(layout, FreeTextElement.class));
        assertEquals("the date item adds a date", 1, count(layout, FreeTimeElement.class));
    }

    @Test
    public void undoTakesTheDateBackAndRedoRestoresIt() throws Exception {
        GapEditorActivity activity = openNewSingleLabel();
        GapElementLayout layout = binding(activity).gapEditorSingleElementLayout;
        clickMenuItem(activity, 3);
        View undo = binding(activity).gapEditorElementUndoLayout;
        View redo = binding(activity).gapEditorElementRedoLayout;

        // The click's effects may be posted, so the looper is idled before counting.
        undo.performClick();
        idle();
        assertEquals("undo removes the added date", 0, count(layout, FreeTimeElement.class));
        assertEquals("the text stays", 1, count(layout, FreeTextElement.class));

        redo.performClick();
        idle();
        assertEquals("redo puts the date back", 1, count(layout, FreeTimeElement.class));
    }

    @Test
    public void printHandsTheLabelToThePreview() throws Exception {
        // A printer is connected: the flag is set and the last connected device of the theme is
        // remembered, as after a connection.
        ConnectionApplication app = (ConnectionApplication) BaseApplication.get();
        // The editor is opened only after the connected flag and the remembered device are set, so
        // it sees both from its first start.
        app.setDeviceIsConnect(true);
        BluetoothDevice printer = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        CacheUtils.FLAG_CONNECT_PRINTER_SMALL_MINI.putValue(ParcelableUtils.convertString(printer), app);
        GapEditorActivity activity = openNewSingleLabel();
        clickMenuItem(activity, 3);

        binding(activity).gapEditPrint.performClick();
        idle();

        // nobody is logged in: the editor's reads are answered, no login page is started
        Intent started = null;
        // Drains every intent the application has started so far, including any from earlier in
        // this test; if several preview intents appear, the last one is kept.
        for (Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); next != null;
             next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            assertNotEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            if (PrintPreviewActivity.class.getName().equals(next.getComponent().getClassName())) {
                started = next;
            }
        }
        assertTrue("the preview was started", started != null);
        assertEquals(PrintPreviewActivity.class.getName(), started.getComponent().getClassName());
        // A default of -1 makes a missing extra fail visibly instead of reading as 0.
        assertEquals(2, started.getIntExtra(PrintPreviewActivity.EXTRA_EDITOR_TYPE, -1));
        // The label travels as JSON under key_entity_content, which is removed when read; it is
        // put back for the preview.
        String json = (String) IntentDataUtils.getInstance().getData("key_entity_content");
        IntentDataUtils.getInstance().putData("key_entity_content", json);
        // Assumes the template has at least one page; layers of the first page are the label's
        // elements.
        GapTemplateInfo sent = GsonUtils.fromJson(json, GapTemplateInfo.class);
        // Two layers: the text built at launch plus the date added through the menu.
        assertEquals("the label's two elements go to the preview", 2, sent.getList().get(0).getLayers().size());

        // Built from the captured intent; the preview reads the key_entity_content entry restored
        // just above.
        PrintPreviewActivity preview = Robolectric.buildActivity(PrintPreviewActivity.class, started).setup().get();
        idle();
        ActivityPrintPreviewBinding previewBinding = DataBindingUtil.findBinding(
                ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0));
        List<Bitmap> received = new ArrayList<>();
        // The callback may run later, so the list is filled through the callback and checked only
        // after idling.
        previewBinding.printPreviewGapLayout.getPreviewBitmap(received::addAll);
        idle();
        assertEquals("the preview receives one bitmap of the label", 1, received.size());
        assertTrue(received.get(0).getWidth() > 0 && received.get(0).getHeight() > 0);
    }
}
