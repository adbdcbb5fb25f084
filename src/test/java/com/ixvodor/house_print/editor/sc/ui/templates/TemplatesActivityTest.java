/*
 * Opens two-inch templates from the template screen, whose pager makes one ListFragment per
 * template type and whose list comes from the local server. pageModel waits for the page of the
 * wanted type and gets its view model, the test taps the first item, and the editor the tap starts
 * is built from the recorded intent. The goods screen's print and its background size are tested
 * on the return slip, the list screen's print on a two-row list, and every print goes through
 * printFromPreview, which expects the template preview fragment in a ContainerActivity. A further
 * test opens the course screen with no template and expects it to close.
 */
package com.ixvodor.house_print.editor.sc.ui.templates;

import static com.ixvodor.house_print.editor.sc.TwoInchTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.routes.RouterTestSupport;
import com.company.base_library.base.activity.ContainerActivity;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.StandInPrinters;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.editor.sc.TwoInchTestSupport;
import com.ixvodor.house_print.editor.sc.factory.TwoInchViewFactory;
import com.ixvodor.house_print.editor.sc.ui.preview.fragment.TemplatesPrintPreviewFragment;
import com.ixvodor.house_print.editor.sc.ui.templates.fragment.ListFragment;
import com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesListShowViewModel;
import com.ixvodor.house_print.widget.base_widget.constants.TemplatesType;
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

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Two-inch templates chosen on the template screen from the server's lists: the goods (return
 * slip) template opens with the slip's fields filled in, on a background as tall as the slip and
 * its margins, the list template with its rows, and each prints through the template preview on
 * a two-inch stand-in printer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ConnectionApplication.class, shadows = {StandInPrinters.DeviceShadow.class, StandInPrinters.SocketShadow.class})
public class TemplatesActivityTest {

    private StandInServer server;
    private PrintService service;
    // A new printer per test instance, so printFromPreview can expect exactly one label.
    private final StandInPrinter printer = new StandInPrinter("JingJing-0006", "00:11:22:33:44:26");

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
    public void returnSlipIsPrinted() {
        TemplatesGoodsActivity editor = openReturnSlip();

        editor.findViewById(R.id.layout_print).performClick();
        // The template editors show their preview in the generic container activity, naming the
        // fragment in an extra that printFromPreview checks.
        Intent preview = TwoInchTestSupport.nextStarted(editor, ContainerActivity.class);
        assertNotNull(preview);
        printFromPreview(preview);
    }

    @Test
    public void returnSlipBackgroundCoversTheSlipAndItsMargins() {
        TemplatesGoodsActivity editor = openReturnSlip();
        // The background and the slip are siblings, so the slip is looked up through the
        // background's parent.
        View background = editor.findViewById(R.id.layout_bg);
        View slip = ((View) background.getParent()).findViewById(R.id.layout_content);
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) slip.getLayoutParams();
        // Example: top margin 20, slip 300 and bottom margin 20 must give a background 340 high.
        BooleanSupplier covered = () -> background.getHeight() == margins.topMargin + slip.getHeight() + margins.bottomMargin;
        // The heights settle only after layout passes, so the check is polled rather than made
        // once.
        waitFor(covered, 10000);
        // Both margins must be positive, or the equality would pass with the slip's height alone.
        assertTrue(margins.topMargin > 0 && margins.bottomMargin > 0);
        assertEquals(margins.topMargin + slip.getHeight() + margins.bottomMargin, background.getHeight());
    }

    @Test
    public void listWithTwoRowsIsPrinted() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TemplatesActivity.class)
                .putExtra("templates", TemplatesType.TYPE_LIST);
        TemplatesActivity templates = Robolectric.buildActivity(TemplatesActivity.class, open).setup().get();
        TemplatesListShowViewModel list = pageModel(templates, TemplatesType.TYPE_LIST);
        // The server must supply at least two templates of this type.
        waitFor(() -> list.observableList.size() >= 2, 10000);
        assertTrue(list.observableList.size() >= 2);
        // The first item is the one tapped below, so its name confirms the right template opens.
        assertEquals("Shopping list", list.observableList.get(0).observableField.get().getName());

        // Runs the item's tap command directly, without a touch on its view.
        list.observableList.get(0).onItem.execute();
        Intent open2 = TwoInchTestSupport.nextStarted(templates, TemplatesListActivity.class);
        assertNotNull(open2);
        TemplatesListActivity editor = Robolectric.buildActivity(TemplatesListActivity.class, open2).setup().get();
        // Lets the list editor load its rows before the list is searched.
        idle();
        // The list content also holds a header and footer, so the RecyclerView is picked out by
        // type.
        RecyclerView rows = listOf(editor.findViewById(R.id.layout_list_content));
        // One child view per row, and the template has two.
        waitFor(() -> rows.getChildCount() == 2, 10000);
        assertEquals(2, rows.getChildCount());
        // A list of zero height would print no rows even with two children.
        assertTrue(rows.getHeight() > 0);

        editor.findViewById(R.id.text_print).performClick();
        Intent preview = TwoInchTestSupport.nextStarted(editor, ContainerActivity.class);
        assertNotNull(preview);
        printFromPreview(preview);
    }

    /** The course screen opened by its route alone, with no template, closes instead of crashing. */
    @Test
    public void courseScreenWithoutATemplateCloses() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TemplatesCourseActivity.class);
        TemplatesCourseActivity course = Robolectric.buildActivity(TemplatesCourseActivity.class, open).setup().get();
        // With no template in the intent the screen must already be finishing by the end of setup.
        assertTrue(course.isFinishing());
    }

    /** The list between the header and footer the screen adds to its list content. */
    private static RecyclerView listOf(ViewGroup content) {
        // Returns the first RecyclerView child and skips the header and footer around it.
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) content.getChildAt(i);
            }
        }
        // Fails the test when the content holds no list at all.
        throw new AssertionError("no list");
    }

    private void printFromPreview(Intent preview) {
        // The class name must be the canonical one the container uses to make its fragment.
        assertEquals(TemplatesPrintPreviewFragment.class.getCanonicalName(), preview.getStringExtra(ContainerActivity.FRAGMENT));
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, preview).setup().get();
        TemplatesPrintPreviewFragment fragment = (TemplatesPrintPreviewFragment) page.getSupportFragmentManager().getFragments().get(0);
        // The preview sets this flag once its page is built; printing before then would send an
        // unfinished page.
        waitFor(() -> fragment.isFinishChangeView, 20000);
        assertTrue(fragment.isFinishChangeView);
        page.findViewById(R.id.button_print).performClick();
        waitFor(() -> !printer.getLabels().isEmpty(), 20000);
        // One label per print; the printer started the test with none.
        assertEquals(1, printer.getLabels().size());
        assertTrue(printer.getLabels().get(0).getDotCount() > 0);
    }

    /** The goods template screen opened on the server's return slip from the template screen. */
    private TemplatesGoodsActivity openReturnSlip() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TemplatesActivity.class)
                .putExtra("templates", TemplatesType.TYPE_GOODS);
        TemplatesActivity templates = Robolectric.buildActivity(TemplatesActivity.class, open).setup().get();
        TemplatesListShowViewModel list = pageModel(templates, TemplatesType.TYPE_GOODS);
        // The server must supply at least two templates of this type.
        waitFor(() -> list.observableList.size() >= 2, 10000);
        assertTrue(list.observableList.size() >= 2);
        // The first item is the one tapped below, so its name confirms the right template opens.
        assertEquals("Return slip", list.observableList.get(0).observableField.get().getName());

        // Runs the item's tap command directly, without a touch on its view.
        list.observableList.get(0).onItem.execute();
        Intent goods = TwoInchTestSupport.nextStarted(templates, TemplatesGoodsActivity.class);
        assertNotNull(goods);
        TemplatesGoodsActivity editor = Robolectric.buildActivity(TemplatesGoodsActivity.class, goods).setup().get();
        // Lets the slip editor fill its fields and lay out before the caller reads it.
        idle();
        return editor;
    }

    /** The view model of the template screen's page of that type, once the pager has made it. */
    private static TemplatesListShowViewModel pageModel(TemplatesActivity templates, TemplatesType type) {
        // A one-slot array, because the lambda below cannot assign a local variable.
        ListFragment[] page = new ListFragment[1];
        waitFor(() -> {
            for (Fragment f : templates.getSupportFragmentManager().getFragments()) {
                // Compared by reference, so only the page whose argument is the same type object
                // matches; if several match, the last one found is kept.
                if (f instanceof ListFragment && f.getArguments().get("type") == type) {
                    page[0] = (ListFragment) f;
                }
            }
            // Keeps polling until the pager has created that page.
            return page[0] != null;
        }, 10000);
        // Scoped to the page fragment with the same factory, so the provider hands back any model
        // already stored for that fragment under this class.
        return new ViewModelProvider(page[0], TwoInchViewFactory.get()).get(TemplatesListShowViewModel.class);
    }

    private static void idle() {
        // Advances the main looper's clock by two seconds and runs every task that falls due in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
