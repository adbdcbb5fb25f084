package com.ixvodor.house_print.editor.label.ui.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvodor.connect_library.base.ConnectionApplication;
import com.alibaba.android.arouter.routes.RouterTestSupport;
import com.ixvodor.IxvodorPrinterLibrary.ManagePrinterUtils;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.house_print.ConnectedPrinters;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.StandInPrinters;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.Views;
import com.ixvodor.house_print.editor.label.element.ElementHelper;
import com.ixvodor.house_print.editor.label.element.FreeImageElement;
import com.ixvodor.house_print.editor.label.element.FreeStickerElement;
import com.ixvodor.house_print.editor.label.element.FreeTextElement;
import com.ixvodor.house_print.editor.label.ui.manager.sticker.ManagerStickerActivity;
import com.ixvodor.house_print.editor.label.ui.manager.template.TemplateManagerActivity;
import com.ixvodor.house_print.editor.label.ui.preview.PrintPreviewActivity;
import com.ixvodor.house_print.editor.label.view.border.BorderLayout;
import com.ixvodor.house_print.widget.base_widget.bean.FreeLabelBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateBorder;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateLayer;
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
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The continuous label editor: a new label starts with one text, the label grows to the right as
 * texts are added past its end (the length shown on the screen follows), and printing hands the
 * label to the print preview as a continuous label, where the text typed into the first text prints.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ConnectionApplication.class)
public class FreeEditorActivityTest {

    /**
     * A new server for each test, because StandInServers.start also drops the app's singletons
     * built with an earlier test's Application.
     */
    private StandInServer server;
    /**
     * Only theTypedTextPrints sets this; JUnit builds a new instance for each test, so the other
     * tests hand null to disconnect in tearDown.
     */
    private PrintService service;

    @Before
    public void setUp() throws Exception {
        // The port stays the same for the whole run, since StandInServers keeps it in a system
        // property after the first start.
        server = StandInServers.start();
    }

    @After
    public void tearDown() {
        // Allows up to 10000 ms for the printing library to report no print in progress, so the
        // disconnect and server stop come after any print job.
        ConnectedPrinters.waitFor(() -> !ManagePrinterUtils.isPrinting(), 10000);
        ConnectedPrinters.disconnect(service);
        StandInServers.stop(server);
    }

    /**
     * Runs the main looper and draws a frame: the label computes its area while it is drawn, as on
     * a device after each change.
     */
    private static void idleAndDraw(FreeEditorActivity activity) {
        // idleFor moves the looper's clock on by two seconds, so posts delayed up to then also
        // run, not only those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View root = activity.getWindow().getDecorView();
        // Math.max(1, ...) is needed because Bitmap.createBitmap rejects a zero width or height,
        // which the decor view has until it is laid out.
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)));
        // Runs whatever the draw pass posted, such as work triggered by the newly computed area.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theLabelGrowsWithItsContent() throws Exception {
        // setup() takes the activity through create, start and resume, so its views exist and are
        // attached.
        FreeEditorActivity activity = Robolectric.buildActivity(FreeEditorActivity.class).setup().get();
        idleAndDraw(activity);
        FreeElementLayout layout = activity.getElementLayout();
        assertEquals("a new label starts with one text", 1, layout.getChildCount());
        assertTrue(layout.getChildAt(0) instanceof FreeTextElement);
        float startLength = layout.getAreaLength();
        // Kept as text so that the check below compares what the screen shows, not a number.
        String startText = ((TextView) activity.findViewById(R.id.free_label_length)).getText().toString();

        // onMenuItemClick(int, boolean) is private, so it is looked up and opened by reflection;
        // the same call adds a text as the menu would.
        Method onMenuItemClick = FreeEditorActivity.class.getDeclaredMethod("onMenuItemClick", int.class, boolean.class);
        onMenuItemClick.setAccessible(true);
        // Six added texts plus the one a new label starts with give the seven children asserted
        // below.
        for (int i = 0; i < 6; i++) {
            onMenuItemClick.invoke(activity, ElementType.TEXT, false);
            idleAndDraw(activity);
        }

        assertEquals(7, layout.getChildCount());
        assertTrue("the label is longer", layout.getAreaLength() > startLength);
        assertNotEquals("the shown length follows",
                startText, ((TextView) activity.findViewById(R.id.free_label_length)).getText().toString());
    }

    /** A new text added after an undo leaves nothing to redo, so the redo button turns off. */
    @Test
    public void aNewEditAfterAnUndoLeavesNothingToRedo() throws Exception {
        FreeEditorActivity activity = Robolectric.buildActivity(FreeEditorActivity.class).setup().get();
        idleAndDraw(activity);
        Method onMenuItemClick = FreeEditorActivity.class.getDeclaredMethod("onMenuItemClick", int.class, boolean.class);
        onMenuItemClick.setAccessible(true);
        onMenuItemClick.invoke(activity, ElementType.TEXT, false);
        idleAndDraw(activity);
        // free_editor_element_restore is the redo button and free_editor_element_revoke the undo,
        // as the assertions' messages use them.
        View redo = activity.findViewById(R.id.free_editor_element_restore);

        // Undoing the text just added gives the redo button something to redo.
        activity.findViewById(R.id.free_editor_element_revoke).performClick();
        idleAndDraw(activity);
        assertTrue("the undo can be redone", redo.isEnabled());

        // A fresh edit after the undo must drop that pending redo step.
        onMenuItemClick.invoke(activity, ElementType.TEXT, false);
        idleAndDraw(activity);
        assertFalse("the new text leaves nothing to redo", redo.isEnabled());
    }

    /** The text typed into a new label's first text reaches a connected printer through the preview. */
    @Test
    @Config(shadows = {StandInPrinters.DeviceShadow.class, StandInPrinters.SocketShadow.class})
    public void theTypedTextPrints() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Initialises routing for this test's Application before any screen is built.
        RouterTestSupport.initRouter(app);
        StandInPrinter printer = new StandInPrinter("L1S-0301", "00:11:22:33:48:31");
        // Connected before the editor exists, so the editor starts with a printer already
        // attached; the service is kept for tearDown.
        service = ConnectedPrinters.connect(printer);
        FreeEditorActivity activity = Robolectric.buildActivity(FreeEditorActivity.class).setup().get();
        // Polls up to 5000 ms for the first text's input field to appear anywhere in the activity.
        ConnectedPrinters.waitFor(() -> activity.findViewById(R.id.text_input_layout_et) != null, 5000);
        ((EditText) activity.findViewById(R.id.text_input_layout_et)).setText("Soup");
        idleAndDraw(activity);

        activity.findViewById(R.id.free_edit_print).performClick();
        idleAndDraw(activity);

        // Drains every started intent and keeps the last one aimed at PrintPreviewActivity, since
        // the tap may also have started other screens.
        Intent started = null;
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            if (PrintPreviewActivity.class.getName().equals(next.getComponent().getClassName())) {
                started = next;
            }
        }
        assertTrue("the preview was started", started != null);
        // An editor type of 1 marks a continuous label; -1 is the fallback if the extra is
        // missing.
        assertEquals("as a continuous label", 1, started.getIntExtra(PrintPreviewActivity.EXTRA_EDITOR_TYPE, -1));
        // The preview is built from the intent the editor sent, so it receives the label and its
        // extras.
        PrintPreviewActivity preview = Robolectric.buildActivity(PrintPreviewActivity.class, started).setup().get();
        // The condition never holds, so this only lets up to 2000 ms pass while the preview gets
        // ready.
        ConnectedPrinters.waitFor(() -> false, 2000);
        preview.findViewById(R.id.printLabelBtn).performClick();

        // Up to 30000 ms for the printer to have exactly one label.
        assertTrue("a label printed", ConnectedPrinters.waitFor(() -> printer.getLabels().size() == 1, 30000));
        // the text laid out outside the label left a handful of dots of its frame's edge
        assertTrue("the text is printed", printer.getLabels().get(0).getDotCount() > 500);
    }

    /** The sticker and template panels' Manage opens their manager screens, whose Manage shows the delete bar. */
    @Test
    public void thePanelsOpenTheirManagers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RouterTestSupport.initRouter(app);
        FreeEditorActivity activity = Robolectric.buildActivity(FreeEditorActivity.class).setup().get();
        idleAndDraw(activity);
        // Taps the view showing the ui_close text first, before the panel tabs are searched for.
        Views.tap(Views.findText(activity.getWindow().getDecorView(), activity.getString(R.string.ui_close)));
        idleAndDraw(activity);
        // Each row pairs a panel's tab text resource with the manager activity its Manage is
        // expected to open.
        for (Object[] panel : new Object[][]{{R.string.mine_collect_stickers, ManagerStickerActivity.class},
                {R.string.mine_collect_template, TemplateManagerActivity.class}}) {
            Views.tap(Views.findText(activity.getWindow().getDecorView(), activity.getString((Integer) panel[0])));
            idleAndDraw(activity);
            Views.tap(Views.findText(activity.getWindow().getDecorView(), activity.getString(R.string.feedback_manage)));
            // The intent taken here is the one started by the Manage tap just made, checked by
            // class name.
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(((Class<?>) panel[1]).getName(), started.getComponent().getClassName());

            // The cast from the Object row is unchecked; the row's class is a manager activity.
            android.app.Activity manager = Robolectric.buildActivity((Class<? extends android.app.Activity>) panel[1], started).setup().get();
            // A plain idle: idleAndDraw takes only a FreeEditorActivity.
            shadowOf(Looper.getMainLooper()).idle();
            View root = manager.getWindow().getDecorView();
            Views.tap(Views.findText(root, manager.getString(R.string.feedback_manage)));
            shadowOf(Looper.getMainLooper()).idle();
            // The delete confirmation text being shown is what marks manage mode.
            assertTrue("manage mode shows Delete", Views.findText(root, manager.getString(R.string.custom_delete_confirm)) != null);
        }
    }

    /** The border panel stays open while the label is drawn again, and opening it leaves the label unmodified. */
    @Test
    public void theBorderPanelStaysOpen() throws Exception {
        RouterTestSupport.initRouter(RuntimeEnvironment.getApplication());
        FreeEditorActivity activity = Robolectric.buildActivity(FreeEditorActivity.class).setup().get();
        idleAndDraw(activity);
        Views.tap(Views.findText(activity.getWindow().getDecorView(), activity.getString(R.string.ui_close)));
        idleAndDraw(activity);
        Views.tap(Views.findText(activity.getWindow().getDecorView(), activity.getString(R.string.edit_border)));
        // A second frame: the panel must still be found after the label has been drawn again.
        idleAndDraw(activity);
        idleAndDraw(activity);
        assertTrue("the border panel is shown", Views.find(activity.getWindow().getDecorView(), v -> v instanceof BorderLayout) != null);
        // A disabled save button stands for a label with no changes.
        assertFalse("nothing to save", activity.findViewById(R.id.free_editor_save).isEnabled());
    }

    /** A picture placed with a turned bitmap keeps its angle when the label is saved. */
    @Test
    public void aPicturesAngleIsSaved() throws Exception {
        FreeEditorActivity activity = Robolectric.buildActivity(FreeEditorActivity.class).setup().get();
        idleAndDraw(activity);
        // A real 40 by 30 PNG in the cache directory, so the layer's data points at a file that
        // can be loaded.
        File picture = new File(activity.getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        TemplateLayer layer = new TemplateLayer();
        layer.setData(picture.getAbsolutePath());
        layer.setWidth(40);
        layer.setHeight(30);
        layer.setLayerAngle(90f);
        // Loads the layer as saved history into the editor's layout, the path by which a stored
        // picture comes back.
        new FreeImageElement(activity).loadHistory(layer, activity.getElementLayout());
        idleAndDraw(activity);

        // get(1) takes the layer after the new label's starting text; the angle must come back as
        // exactly 90.
        assertEquals(90f, activity.getElementLayout().getTemplateInfo().getLayers().get(1).getLayerAngle(), 0f);
    }

    /** A sticker added to a label with a border is scaled like the border before the label grows to hold it. */
    @Test
    public void aStickerOnABorderedLabelEndsTheLabel() throws Exception {
        FreeEditorActivity activity = Robolectric.buildActivity(FreeEditorActivity.class).setup().get();
        idleAndDraw(activity);
        FreeElementLayout layout = activity.getElementLayout();
        TemplateBorder border = new TemplateBorder();
        // Margins are given as strings, both 20.
        border.setMargin(new ArrayList<>(Arrays.asList("20", "20")));
        border.setImages(new ArrayList<>());
        // Three border images with position types 0, 1 and 2, each 10 by 100 pixels with a height
        // of 100.
        for (String pos : new String[]{"0", "1", "2"}) {
            TemplateBorder.BorderImage image = new TemplateBorder.BorderImage();
            image.setData(png(activity, "border" + pos + ".png", 10, 100));
            image.setPosType(pos);
            image.setHeight(100);
            border.getImages().add(image);
        }
        boolean[] bordered = {false};
        // The callback flips the flag once the border is applied; await keeps running the main
        // looper until then.
        layout.setBorderBean(EditElementHelper.get().getGestureLayout(), EditElementHelper.get().getLengthLayout(), border, () -> bordered[0] = true);
        StandInServers.await(() -> bordered[0]);

        // A 400 by 20 sticker, created through the same path as the menu item.
        FreeStickerElement sticker = ElementHelper.createStickerByMenuItem(png(activity, "sticker.png", 400, 20), activity, activity, activity);
        // The sticker is added later, not during the call, so the test waits until it has a
        // parent.
        StandInServers.await(() -> sticker.getParent() != null);
        idleAndDraw(activity);

        // The sticker's right edge: its x plus its maximum width less the bitmap padding, plus the
        // border's right part; offset by the line rectangle's left, it must match the area length
        // to within 1.
        float stickerRight = sticker.getX() + sticker.getMaxWidth() - sticker.getBitmapPadding() + layout.getBorderRight();
        assertEquals("the label ends where the scaled sticker does", stickerRight + layout.getLineRectF().left, layout.getAreaLength(), 1f);
    }

    /** A label height picked on the chooser is the one the label is printed and saved with, not the label it was opened with. */
    @Test
    public void aChosenLabelReplacesTheOpenedOne() {
        // The label the editor is opened with has id 5 and height 12, passed under the content
        // extra.
        GapChooseContentBean opened = new GapChooseContentBean();
        opened.setId(5);
        opened.setHeight(12);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreeEditorActivity.class).putExtra("content", opened);
        FreeEditorActivity activity = Robolectric.buildActivity(FreeEditorActivity.class, intent).setup().get();
        idleAndDraw(activity);

        // A choice with id 9 and height 16, as the assertions below read it.
        activity.onChooseFreeLabelEvent(new FreeLabelBean(9, "16mm", 0, 16, 0));
        idleAndDraw(activity);

        TemplateInfo info = activity.getTemplateInfo();
        // The height comes from the label bean when there is one, otherwise from the template's
        // own height.
        assertEquals(16f, info.getBean() != null ? info.getBean().getHeight() : info.getTempleHeight(), 0f);
        assertTrue("not the opened label's id", info.getBean() == null || info.getBean().getId() == 9);
    }

    /**
     * Writes a blank ARGB bitmap of the given size to the cache directory as a PNG, replacing any
     * file of that name, and returns its absolute path.
     */
    private static String png(FreeEditorActivity activity, String name, int width, int height) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** The label area takes the width it is given and, with no state flag, the height its parent offers. */
    @Test
    public void theAreaTakesTheOfferedHeight() {
        FreeAreaLayout area = new FreeAreaLayout(RuntimeEnvironment.getApplication());
        // 120 is narrower than the exact 300 offered, so the width check shows that the maximum
        // width wins.
        area.setMaxWidth(120);
        area.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.AT_MOST));
        assertEquals(120, area.getMeasuredWidth());
        // Comparing the height together with its state bits against 80 requires both the offered
        // height and no too-small state flag.
        assertEquals(80, area.getMeasuredHeightAndState());
    }
}
