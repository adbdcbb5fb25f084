package com.ixvodor.house_print.editor.sc.ui.editor;

import static com.ixvodor.house_print.editor.sc.TwoInchTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.android.arouter.routes.RouterTestSupport;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.StandInPrinters;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.Views;
import com.ixvodor.house_print.editor.sc.TwoInchTestSupport;
import com.ixvodor.house_print.editor.sc.ui.editor.base.RotationView;
import com.ixvodor.house_print.editor.sc.ui.editor.base.RotationViewBase;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.HintChangeEditText;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.LabelBorderBg;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.ScrollEditorLayout;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.richText.span.WMTextSizeSpan;
import com.ixvodor.house_print.editor.sc.ui.preview.AppPrintPreviewActivity;
import com.ixvodor.house_print.editor.sc.ui.preview.fragment.PaperPrintPreviewFragment;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.EditorElementBorder;
import com.ixvodor.standin.printer.PrintedLabel;
import com.ixvodor.standin.printer.StandInPrinter;
import com.ixvodor.standin.server.StandInServer;
import com.ixvodor.utils_lib.CacheUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The two-inch note editor: a typed text and a second one typed into the Font tool's panel go to
 * the paper preview, which renders them, and its print button prints them black on white on a
 * two-inch (jingjing) stand-in printer. A sticker group downloaded through the Stickers panel's way
 * to the materials is listed in the panel, which leaves the top bar and the note seen above it; a
 * sticker touched there is placed on the note and printed. A note template downloaded through the
 * Templates panel's way to the materials is listed in the panel, and a touch places its text below
 * the typed one, which prints as a second band of text; the panel closed with nothing chosen leaves
 * the note as it was. A size set on part of the text is kept when the text is saved as HTML and
 * loaded again. A note with a border of only a top and a bottom image prints, and a full
 * border's print image holds the top, the middle tiles and the bottom one below the other.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ConnectionApplication.class, shadows = {StandInPrinters.DeviceShadow.class, StandInPrinters.SocketShadow.class})
public class TwoInchEditorActivityTest {

    private StandInServer server;
    private PrintService service;
    private final StandInPrinter printer = new StandInPrinter("JingJing-0001", "00:11:22:33:44:21");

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
    public void twoTextNoteIsPreviewedAndPrintedBlackOnWhite() {
        TwoInchEditorActivity editor = Robolectric.buildActivity(TwoInchEditorActivity.class).setup().get();
        idle();
        ScrollEditorLayout layout = editor.findViewById(R.id.scroll_editor_layout);
        layout.getEditText().setText("Buy milk");
        idle();
        // the bottom bar's Font tool adds a second text below the first and opens the text panel,
        // full width, whose field takes the typed text; its OK closes the panel
        Views.touch(Views.findText(editor.getWindow().getDecorView(), "Font"));
        View panel = ((ViewGroup) editor.findViewById(R.id.dialog_setting_text)).getChildAt(0);
        EditText field = editor.findViewById(R.id.viewTextEdit);
        assertEquals(editor.getResources().getDisplayMetrics().widthPixels, panel.getWidth());
        assertTrue(field.getWidth() + "x" + field.getHeight(), field.isShown() && field.getWidth() > panel.getWidth() / 2 && field.getHeight() > field.getLineHeight());
        Views.touch(field);
        field.setText("Call mum");
        Views.touch(editor.findViewById(R.id.image_ok));
        assertFalse(panel.isShown());
        assertNotNull(Views.find(editor.getWindow().getDecorView(), v -> v instanceof RotationView && "Call mum".equals(((RotationView) v).getTextString())));
        PaperPrintPreviewFragment fragment = printFromPreview(editor);
        PrintedLabel label = printer.getLabels().get(0);
        assertEquals(fragment.mPreviewBitmap.getWidth(), label.getWidth());
        // white paper with black text: few dots; the two texts print one below the other, as two
        // bands of rows a text line tall (texts laid over each other make one)
        double black = (double) label.getDotCount() / (label.getWidth() * label.getHeight());
        assertTrue("black share " + black, black > 0.005 && black < 0.2);
        assertEquals(2, TwoInchTestSupport.textBands(label, 10));
    }

    @Test
    public void stickerFromTheDownloadedGroupIsPlacedAndPrinted() {
        TwoInchEditorActivity editor = Robolectric.buildActivity(TwoInchEditorActivity.class).setup().get();
        idle();
        View root = editor.getWindow().getDecorView();
        Views.touch(Views.findText(root, "Stickers"));
        View panel = editor.findViewById(R.id.dialog_paster_setting_text);
        int[] top = new int[2];
        panel.getLocationInWindow(top);
        assertEquals(root.getHeight(), top[1] + panel.getHeight());
        assertTrue("panel top " + top[1], top[1] > editor.findViewById(R.id.layout_title).getBottom() + 50);
        for (String word : new String[]{"Close", "Stickers", "OK"}) {
            assertNotNull(word, Views.findText(panel, word));
        }
        assertNull(Views.findText(panel, "Align"));
        // the panel's way to the materials: the group is downloaded there, and back in the panel
        // its stickers are listed
        Views.touch(Views.findText(panel, "Materials"));
        TwoInchTestSupport.downloadFromMaterials(editor, null, "Fruit set");
        // the group's page slides in
        View sticker = TwoInchTestSupport.listedItem(panel);
        assertNotNull("a sticker listed", sticker);
        Views.touch(sticker);
        // the sticker's view is added before its picture is loaded (on a thread of its own); the
        // picture is on the note once the view holds its path, which is what print reads
        Predicate<View> placed = v -> v instanceof RotationView && ((RotationView) v).getViewType() == RotationViewBase.ViewTypeEnum.paster_image
                && !((RotationView) v).getImageBitmapPathString().isEmpty();
        waitFor(() -> Views.find(root, placed) != null, 10000);
        assertNotNull(Views.find(root, placed));
        Views.touch(panel.findViewById(R.id.image_ok));
        assertFalse(panel.isShown());

        printFromPreview(editor);
        // the note holds only the sticker: its picture prints as one block of dots, taller than
        // any text line
        PrintedLabel label = printer.getLabels().get(0);
        double black = (double) label.getDotCount() / (label.getWidth() * label.getHeight());
        assertTrue("black share " + black, black > 0.05);
        assertEquals(1, TwoInchTestSupport.textBands(label, 100));
    }

    @Test
    public void templateFromTheMaterialsIsPlacedBelowTheTextAndPrinted() {
        TwoInchEditorActivity editor = Robolectric.buildActivity(TwoInchEditorActivity.class).setup().get();
        idle();
        View root = editor.getWindow().getDecorView();
        ScrollEditorLayout layout = editor.findViewById(R.id.scroll_editor_layout);
        layout.getEditText().setText("Tea");
        idle();
        Predicate<View> element = v -> v instanceof RotationView;
        int elements = count(layout, element);
        // Templates, then Close with nothing chosen: the panel goes and the note stays as it was
        Views.touch(Views.findText(root, "Templates"));
        View panel = editor.findViewById(R.id.dialog_temp_setting_text);
        waitFor(() -> Views.find(panel, v -> v.getId() == R.id.image_mails) != null, 10000);
        Views.touch(panel.findViewById(R.id.image_close));
        assertFalse(panel.isShown());
        assertEquals("Tea", layout.getEditText().getText().toString());
        assertEquals(elements, count(layout, element));
        // Templates again, and the panel's way to the materials: the Note template is downloaded
        // there from the two-inch side's own template type
        Views.touch(Views.findText(root, "Templates"));
        Views.touch(panel.findViewById(R.id.image_mails));
        TwoInchTestSupport.downloadFromMaterials(editor, null, "To do");
        waitFor(() -> Views.findText(panel, "Notes") != null, 10000);
        Views.touch(Views.findText(panel, "Notes"));
        View template = TwoInchTestSupport.listedItem(panel);
        assertNotNull("a template listed", template);
        Views.touch(template);
        Predicate<View> placed = v -> v instanceof RotationView && "Buy milk".equals(((RotationView) v).getTextString());
        waitFor(() -> Views.find(root, placed) != null, 10000);
        View text = Views.find(root, placed);
        assertNotNull(text);
        // the template's text goes below the typed one, which stays
        EditText typed = layout.getEditText();
        int[] at = new int[2];
        int[] typedAt = new int[2];
        text.getLocationInWindow(at);
        typed.getLocationInWindow(typedAt);
        assertEquals("Tea", typed.getText().toString());
        assertTrue(at[1] + " below " + typedAt[1], at[1] >= typedAt[1] + typed.getLayout().getLineBottom(0));
        Views.touch(panel.findViewById(R.id.image_ok));
        assertFalse(panel.isShown());

        printFromPreview(editor);
        // the typed text and the template's print one below the other: two bands of text
        PrintedLabel label = printer.getLabels().get(0);
        assertEquals(2, TwoInchTestSupport.textBands(label, 10));
    }

    @Test
    public void noteSavedWhenLeavingGoesToTheDrafts() {
        TwoInchEditorActivity editor = Robolectric.buildActivity(TwoInchEditorActivity.class).setup().get();
        idle();
        ScrollEditorLayout layout = editor.findViewById(R.id.scroll_editor_layout);
        layout.getEditText().setText("Buy milk");
        idle();
        // Back with unsaved changes asks "Save your changes?"; OK keeps the note as a draft, as the
        // save button does, and adds nothing to the print history
        editor.onBackPressed();
        idle();
        assertNotNull(Views.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Save your changes?"));
        Views.touch(Views.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK"));
        waitFor(() -> rows("api/draftBox/get").size() == 1, 20000);
        assertEquals(1, rows("api/draftBox/get").size());
        assertEquals(0, rows("api/history/v3").size());
    }

    @Test
    public void textSizeSurvivesSavingAsHtmlAndLoadingAgain() {
        TwoInchEditorActivity editor = Robolectric.buildActivity(TwoInchEditorActivity.class).setup().get();
        idle();
        HintChangeEditText text = (HintChangeEditText) ((ScrollEditorLayout) editor.findViewById(R.id.scroll_editor_layout)).getEditText();
        SpannableStringBuilder sized = new SpannableStringBuilder("Buy milk");
        sized.setSpan(new WMTextSizeSpan(24, true, 24), 4, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setInit(true);
        text.setText(sized);
        text.fromHtml(text.getHtml());
        WMTextSizeSpan[] sizes = text.getText().getSpans(0, text.length(), WMTextSizeSpan.class);
        assertEquals("Buy milk", text.getText().toString());
        assertEquals(1, sizes.length);
        assertEquals(24, sizes[0].getTextSize(), 0);
        assertEquals(4, text.getText().getSpanStart(sizes[0]));
    }

    @Test
    public void noteWithATopAndBottomOnlyBorderIsPrinted() throws Exception {
        TwoInchEditorActivity editor = Robolectric.buildActivity(TwoInchEditorActivity.class).setup().get();
        idle();
        ScrollEditorLayout layout = editor.findViewById(R.id.scroll_editor_layout);
        layout.getEditText().setText("Buy milk");
        idle();
        layout.updateBorder(border(editor, "top-bottom", Color.BLACK, 0, Color.BLACK));
        waitFor(() -> layout.getLabelBorderBg().getPaddingTop() > 0, 10000);
        assertTrue(layout.getLabelBorderBg().getPaddingTop() > 0);
        printFromPreview(editor);
        // the typed text prints
        assertEquals(1, TwoInchTestSupport.textBands(printer.getLabels().get(0), 10));
    }

    @Test
    public void borderedPrintImageDrawsTheMiddleAndBottomBelowTheTop() throws Exception {
        TwoInchEditorActivity editor = Robolectric.buildActivity(TwoInchEditorActivity.class).setup().get();
        idle();
        ScrollEditorLayout layout = editor.findViewById(R.id.scroll_editor_layout);
        LabelBorderBg borderBg = layout.getLabelBorderBg();
        layout.updateBorder(border(editor, "three", Color.RED, Color.GREEN, Color.BLUE));
        waitFor(() -> borderBg.getPaddingTop() > 0, 10000);
        int topHeight = borderBg.getPaddingTop();
        assertTrue(topHeight > 0);
        Bitmap content = Bitmap.createBitmap(borderBg.getWidth() * 8 / 10, 50, Bitmap.Config.ARGB_8888);
        content.eraseColor(Color.WHITE);
        Bitmap print = borderBg.getPrintBitmap(content);
        // 5 blank rows, the top, the middle tiles and the bottom down to the last row; left of
        // the content, column 0 shows the border alone
        assertEquals(Color.WHITE, print.getPixel(0, 4));
        assertEquals(Color.RED, print.getPixel(0, 5));
        assertEquals(Color.RED, print.getPixel(0, 5 + topHeight - 1));
        assertEquals(Color.GREEN, print.getPixel(0, 5 + topHeight));
        assertEquals(Color.BLUE, print.getPixel(0, print.getHeight() - 1));
    }

    /** A border of solid 96x12 images, one per colour given (0 leaves that image out), margins 0.1. */
    private static EditorElementBorder border(TwoInchEditorActivity editor, String id, int top, int middle, int bottom) throws Exception {
        List<EditorElementBorder.ImageItem> images = new ArrayList<>();
        int[] colors = {top, middle, bottom};
        for (int posType = 0; posType < 3; posType++) {
            if (colors[posType] == 0) {
                continue;
            }
            Bitmap image = Bitmap.createBitmap(96, 12, Bitmap.Config.ARGB_8888);
            image.eraseColor(colors[posType]);
            File file = new File(editor.getCacheDir(), id + "-" + posType + ".png");
            try (OutputStream out = new FileOutputStream(file)) {
                image.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            EditorElementBorder.ImageItem item = new EditorElementBorder.ImageItem();
            item.setPosType(posType);
            item.setData(file.getPath());
            images.add(item);
        }
        EditorElementBorder border = new EditorElementBorder();
        border.setId(id);
        border.setMargin(new float[]{0.1f, 0.1f});
        border.setImages(images);
        return border;
    }

    /** The signed-in member's rows listed by a GET on the stand-in server. */
    private JsonArray rows(String path) {
        String token = CacheUtils.FLAG_HTTP_HEADER.getValue(RuntimeEnvironment.getApplication());
        Request request = new Request.Builder().url(server.getBaseUrl() + path).header("Authorization", token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("result").getAsJsonArray("list");
        } catch (Exception e) {
            return new JsonArray();
        }
    }

    private static int count(View view, Predicate<View> match) {
        int n = match.test(view) ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                n += count(((ViewGroup) view).getChildAt(i), match);
            }
        }
        return n;
    }

    /** Print, then print on the preview page once it is ready: the printer prints one label. */
    private PaperPrintPreviewFragment printFromPreview(TwoInchEditorActivity editor) {
        Views.touch(editor.findViewById(R.id.layout_print));
        Intent preview = TwoInchTestSupport.nextStarted(editor, AppPrintPreviewActivity.class);
        assertNotNull(preview);
        assertEquals(AppPrintPreviewActivity.class.getName(), preview.getComponent().getClassName());
        AppPrintPreviewActivity page = Robolectric.buildActivity(AppPrintPreviewActivity.class, preview).setup().get();
        PaperPrintPreviewFragment fragment = (PaperPrintPreviewFragment) page.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> fragment.isFinishChangeView, 20000);
        assertTrue(fragment.isFinishChangeView);
        Views.touch(page.findViewById(R.id.button_print));
        waitFor(() -> !printer.getLabels().isEmpty(), 20000);
        assertEquals(1, printer.getLabels().size());
        return fragment;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
