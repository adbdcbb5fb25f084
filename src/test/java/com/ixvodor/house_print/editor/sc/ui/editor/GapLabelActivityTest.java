package com.ixvodor.house_print.editor.sc.ui.editor;

import static com.ixvodor.house_print.editor.sc.TwoInchTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.alibaba.android.arouter.routes.RouterTestSupport;
import com.company.base_library.http.RetrofitClient;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.StandInPrinters;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.Views;
import com.ixvodor.house_print.widget.base_widget.ui.gap.GapChooseBackActivity;
import com.company.base_library.base.activity.ContainerActivity;
import com.ixvodor.house_print.editor.sc.TwoInchTestSupport;
import com.ixvodor.house_print.editor.sc.ui.editor.base.RotationView;
import com.ixvodor.house_print.editor.sc.ui.preview.fragment.LabelPrintPreviewFragment;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseLabelNewBean;
import com.ixvodor.base_room.entity.PopoBorderEntity;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.BaseEditorLayout;
import com.ixvodor.house_print.widget.base_widget.bean.BarCodeBean;
import com.ixvodor.standin.printer.PrintedLabel;
import com.ixvodor.standin.printer.StandInPrinter;
import com.ixvodor.standin.server.StandInServer;
import com.ixvodor.utils_lib.data.IntentDataUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The two-inch gap label editor opened on a chosen label, as the label list opens it: a text typed
 * in the text panel and one in the label's own box, a second label added below with its own text,
 * and print hands the labels to the gap preview, which prints them one after the other on a
 * two-inch stand-in printer; and the two-inch
 * gap chooser, which lists the server's two-inch gap labels and opens the editor on one. A gap
 * label template downloaded through the Templates panel's way to the materials is listed in the
 * panel under its type, and a touch loads its text onto the label in place of the default one,
 * which prints as the label's one band of text; the panel closed with nothing chosen leaves the
 * label as it was. A material element handed over with its label opens the editor on that label
 * with the element on it; a barcode whose picture can't be loaded adds nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ConnectionApplication.class, shadows = {StandInPrinters.DeviceShadow.class, StandInPrinters.SocketShadow.class})
public class GapLabelActivityTest {

    private StandInServer server;
    private PrintService service;
    private final StandInPrinter printer = new StandInPrinter("JingJing-0002", "00:11:22:33:44:22");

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
    @Config(qualifiers = "w360dp-h740dp")
    public void chosenLabelIsPreviewedAndPrinted() {
        String cover = System.getProperty(RetrofitClient.SERVER_PROPERTY) + "files/cover.png";
        GapChooseLabelNewBean.GapLabelListEntityListDTO label = label(cover);
        GapChooseLabelNewBean type = new GapChooseLabelNewBean();
        type.setLabelSize("57mm");
        type.setGapLabelListEntityList(Collections.singletonList(label));
        IntentDataUtils.getInstance().putData("type", type);
        IntentDataUtils.getInstance().putData("content", label);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GapLabelActivity.class).putExtra("path", cover);
        GapLabelActivity editor = Robolectric.buildActivity(GapLabelActivity.class, open).setup().get();
        idle();
        View root = editor.getWindow().getDecorView();
        // the text panel opens on the label's text: typed there, then OK
        View panel = editor.findViewById(R.id.dialog_setting_text);
        ((TextView) panel.findViewById(R.id.viewTextEdit)).setText("Jam 2026");
        Views.touch(panel.findViewById(R.id.image_ok));
        // the label column scrolls: back to the label's own box, then on to "Add label"
        View column = editor.findViewById(R.id.layout_scroll);
        ViewGroup labels = column.findViewById(R.id.layout_content);
        drag(column, column.getHeight() * 0.9f);
        RotationView typed = (RotationView) Views.find(labels.getChildAt(0), v -> v instanceof RotationView);
        assertEquals("Jam 2026", typed.getTextString());
        TextView box = labels.getChildAt(0).findViewById(R.id.textEdit);
        Views.touch(box);
        box.setText("Best before");
        drag(column, -column.getHeight() * 0.9f);
        Views.touch(Views.findText(root, "Add label"));
        idle();
        assertEquals(2, labels.getChildCount());
        box = labels.getChildAt(1).findViewById(R.id.textEdit);
        Views.touch(box);
        box.setText("Honey");
        idle();

        Views.touch(editor.findViewById(R.id.layout_print));
        Intent preview = TwoInchTestSupport.nextStarted(editor, ContainerActivity.class);
        assertNotNull(preview);
        assertEquals(preview.toString(), LabelPrintPreviewFragment.class.getCanonicalName(), preview.getStringExtra("fragment"));

        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, preview).setup().get();
        LabelPrintPreviewFragment fragment = (LabelPrintPreviewFragment) page.getSupportFragmentManager().getFragments().get(0);
        // the preview is ready once it shows the label's length
        TextView length = page.findViewById(R.id.free_label_length_text);
        waitFor(() -> "30mm".contentEquals(length.getText()), 20000);
        // the tap renders each label for the printer, then asks the printer for its status
        page.findViewById(R.id.button_print).performClick();
        waitFor(() -> fragment.isFinishChangeView, 20000);
        assertTrue(fragment.isFinishChangeView);
        waitFor(() -> printer.getLabels().size() >= 2, 20000);
        List<PrintedLabel> printed = printer.getLabels();
        assertEquals(2, printed.size());
        assertEquals(384, printed.get(0).getWidth());
        assertEquals(384, printed.get(1).getWidth());
        assertEquals(printed.get(0).getHeight(), printed.get(1).getHeight());
        // both texts on the first label, the one on the second
        assertEquals(2, TwoInchTestSupport.textBands(printed.get(0), 8));
        assertEquals(1, TwoInchTestSupport.textBands(printed.get(1), 8));
    }

    @Test
    public void materialElementOpensOnTheLabelGivenWithIt() {
        // a text material handed over with the label, as the label list hands its label over
        String cover = System.getProperty(RetrofitClient.SERVER_PROPERTY) + "files/cover.png";
        PopoBorderEntity text = new PopoBorderEntity();
        text.setId(-998);
        IntentDataUtils.getInstance().putData("content", label(cover));
        IntentDataUtils.getInstance().putData("key_intent", text);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GapLabelActivity.class).putExtra("path", cover);
        GapLabelActivity editor = Robolectric.buildActivity(GapLabelActivity.class, open).setup().get();
        idle();
        ViewGroup labels = editor.findViewById(R.id.layout_scroll).findViewById(R.id.layout_content);
        assertEquals(31, editor.getGapLabelId());
        assertEquals(1, labels.getChildCount());
        assertEquals(Collections.singletonList("Double-tap to edit"), texts(labels));
    }

    @Test
    public void barcodeWhosePictureCannotBeLoadedAddsNothing() {
        String cover = System.getProperty(RetrofitClient.SERVER_PROPERTY) + "files/cover.png";
        GapChooseLabelNewBean.GapLabelListEntityListDTO label = label(cover);
        GapChooseLabelNewBean type = new GapChooseLabelNewBean();
        type.setGapLabelListEntityList(Collections.singletonList(label));
        IntentDataUtils.getInstance().putData("type", type);
        IntentDataUtils.getInstance().putData("content", label);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GapLabelActivity.class).putExtra("path", cover);
        GapLabelActivity editor = Robolectric.buildActivity(GapLabelActivity.class, open).setup().get();
        idle();
        ViewGroup labels = editor.findViewById(R.id.layout_scroll).findViewById(R.id.layout_content);
        BaseEditorLayout layout = (BaseEditorLayout) Views.find(labels, v -> v instanceof BaseEditorLayout);
        List<String> before = texts(labels);
        // the worker runs in place, so its callback is the next thing the main looper runs
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        try {
            layout.createGraphicView(new File(editor.getCacheDir(), "missing.png").getPath(), null, new BarCodeBean());
            idle();
        } finally {
            RxJavaPlugins.reset();
        }
        assertEquals("[]", crashes.toString());
        assertEquals(before, texts(labels));
    }

    @Test
    public void twoInchChooserListsTheServersLabelsAndStartsTheEditor() throws Exception {
        // two-inch home -> Gap label
        GapChooseBackActivity chooser = Robolectric.buildActivity(GapChooseBackActivity.class).setup().get();
        View root = chooser.getWindow().getDecorView();
        waitFor(() -> Views.findText(root, "50x30") != null, 20000);
        assertNotNull("the seeded two-inch labels are listed", Views.findText(root, "50x30"));
        assertNotNull(Views.findText(root, "Two-inch round"));

        Views.tap(Views.findText(root, "50x30"));
        Intent open = TwoInchTestSupport.nextStarted(chooser, GapLabelActivity.class);
        assertNotNull("the label starts the two-inch gap editor", open);
        GapLabelActivity editor = Robolectric.buildActivity(GapLabelActivity.class, open).setup().get();
        idle();
        assertEquals("the editor opens on the chosen label", "50x30",
                ((TextView) editor.findViewById(R.id.text_label_gap_name)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void gapLabelTemplateFromTheMaterialsIsPlacedOnTheLabelAndPrinted() {
        // two-inch home -> Gap label -> 50x50
        GapChooseBackActivity chooser = Robolectric.buildActivity(GapChooseBackActivity.class).setup().get();
        View chooserRoot = chooser.getWindow().getDecorView();
        waitFor(() -> Views.findText(chooserRoot, "50x50") != null, 20000);
        Views.tap(Views.findText(chooserRoot, "50x50"));
        Intent open = TwoInchTestSupport.nextStarted(chooser, GapLabelActivity.class);
        assertNotNull(open);
        GapLabelActivity editor = Robolectric.buildActivity(GapLabelActivity.class, open).setup().get();
        idle();
        View root = editor.getWindow().getDecorView();
        ViewGroup labels = editor.findViewById(R.id.layout_scroll).findViewById(R.id.layout_content);
        // the text panel the page opens on, closed with its OK; the label shows its default text
        Views.touch(editor.findViewById(R.id.dialog_setting_text).findViewById(R.id.image_ok));
        assertEquals(Collections.singletonList("Double-tap to edit"), texts(labels));
        // Templates, then Close with nothing chosen: the panel goes and the label stays as it was
        Views.touch(Views.findText(root, "Templates"));
        View panel = editor.findViewById(R.id.dialog_temp_set);
        waitFor(() -> Views.find(panel, v -> v.getId() == R.id.image_mails) != null, 10000);
        Views.touch(panel.findViewById(R.id.image_close));
        assertFalse(panel.isShown());
        assertEquals(1, labels.getChildCount());
        assertEquals(Collections.singletonList("Double-tap to edit"), texts(labels));
        // Templates again, and the panel's way to the materials: the gap label template is
        // downloaded there from the two-inch side's own template type
        Views.touch(Views.findText(root, "Templates"));
        Views.touch(panel.findViewById(R.id.image_mails));
        TwoInchTestSupport.downloadFromMaterials(editor, "Gap labels", "Jam jar");
        waitFor(() -> Views.findText(panel, "Gap labels") != null, 10000);
        Views.touch(Views.findText(panel, "Gap labels"));
        View template = TwoInchTestSupport.listedItem(panel);
        assertNotNull("a template listed", template);
        Views.touch(template);
        // the template is loaded into the label: its text in place of the default one
        waitFor(() -> texts(labels).contains("Strawberry jam"), 10000);
        assertEquals(Collections.singletonList("Strawberry jam"), texts(labels));
        Views.touch(panel.findViewById(R.id.image_ok));
        assertFalse(panel.isShown());

        Views.touch(editor.findViewById(R.id.layout_print));
        Intent preview = TwoInchTestSupport.nextStarted(editor, ContainerActivity.class);
        assertNotNull(preview);
        assertEquals(LabelPrintPreviewFragment.class.getCanonicalName(), preview.getStringExtra("fragment"));
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, preview).setup().get();
        LabelPrintPreviewFragment fragment = (LabelPrintPreviewFragment) page.getSupportFragmentManager().getFragments().get(0);
        TextView length = page.findViewById(R.id.free_label_length_text);
        waitFor(() -> "50mm".contentEquals(length.getText()), 20000);
        Views.touch(page.findViewById(R.id.button_print));
        waitFor(() -> !printer.getLabels().isEmpty(), 20000);
        assertTrue(fragment.isFinishChangeView);
        assertEquals(1, printer.getLabels().size());
        PrintedLabel label = printer.getLabels().get(0);
        assertEquals(384, label.getWidth());
        // one band of text, where the template's layer lies: at the label's top (the default
        // text, had it stayed, prints in the label's middle)
        assertEquals(1, TwoInchTestSupport.textBands(label, 8));
        assertTrue("first dotted row " + firstDotRow(label), firstDotRow(label) < label.getHeight() / 4);
    }

    /** A 57x30 label with the given picture as its background and preview. */
    private static GapChooseLabelNewBean.GapLabelListEntityListDTO label(String cover) {
        GapChooseLabelNewBean.GapLabelListEntityListDTO label = new GapChooseLabelNewBean.GapLabelListEntityListDTO();
        label.setId(31);
        label.setName("57x30");
        label.setWidth(57);
        label.setHeight(30);
        label.setMarginTop(1);
        label.setMarginBottom(1);
        label.setMarginLeft(1);
        label.setMarginRight(1);
        label.setModeType(1);
        label.setBackgroundUrl(cover);
        label.setPreviewUrl(cover);
        return label;
    }

    /** The texts of the elements shown on the labels. */
    private static List<String> texts(View labels) {
        List<String> out = new ArrayList<>();
        collectTexts(labels, out);
        return out;
    }

    private static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof RotationView) {
            out.add(((RotationView) view).getTextString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static int firstDotRow(PrintedLabel label) {
        for (int y = 0; y < label.getHeight(); y++) {
            for (int x = 0; x < label.getWidth(); x++) {
                if (label.isDot(x, y)) {
                    return y;
                }
            }
        }
        return -1;
    }

    /** A finger put down on the view's middle and moved by dy, as a person scrolls. */
    private static void drag(View view, float dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f - dy / 2;
        long now = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + 500 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 5000, MotionEvent.ACTION_UP, x, y + dy, 0));
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
