package com.ixvodor.house_print.widget.base_widget.ui.words;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.routes.RouterTestSupport;
import com.company.base_library.base.activity.ContainerActivity;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.house_print.ConnectedPrinters;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.Views;
import com.ixvodor.house_print.ui.home.HomeMakeFragment;
import com.ixvodor.standin.printer.StandInPrinter;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.standin.server.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * The S1 word lists on a connected stand-in S1S printer: the kitchen button's list, opened from
 * the word package page and loaded from the server (Milk, Bread), is written into the printer's
 * first word package: the 0x5C header with two entries, then 0x5D dot blocks for both. Two words
 * quick-added to that list in one visit from the home's first button are written after them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WordsListSetActivityTest {

    private StandInServer server;
    private PrintService service;

    @After
    public void tearDown() {
        ConnectedPrinters.disconnect(service);
        StandInServers.stop(server);
    }

    @Test
    public void kitchenListIsWrittenIntoThePrinter() throws Exception {
        server = StandInServers.start();
        ConnectedPrinters.guestLogin();
        StandInPrinter printer = new StandInPrinter("S1S-0301", "00:11:22:33:47:01", "V1.0_240131.1");
        service = ConnectedPrinters.connect(printer);

        WordsPackageActivity packages = Robolectric.buildActivity(WordsPackageActivity.class).setup().get();
        WordsPackageViewModel packageModel = ReflectionHelpers.getField(packages, "viewModel");
        packageModel.leftCommand.execute();
        Intent intent = shadowOf(packages).getNextStartedActivity();
        assertEquals(WordsListSetActivity.class.getName(), intent.getComponent().getClassName());

        WordsListSetActivity activity = Robolectric.buildActivity(WordsListSetActivity.class, intent).setup().get();
        WordsListSetViewModel model = ReflectionHelpers.getField(activity, "viewModel");
        assertTrue("list not loaded", ConnectedPrinters.waitFor(() -> model.observableList.size() == 2, 10000));

        model.onPrintCommand.execute();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_tips_commit).performClick();

        String success = activity.getString(R.string.word_upate_success);
        assertTrue("words not written", ConnectedPrinters.waitFor(() -> success.equals(ShadowToast.getTextOfLatestToast()), 30000));
        // the kitchen list is package 0, with both words
        assertEquals("[0, 1]", printer.getWords(0).keySet().toString());
    }

    @Test
    public void twoQuickAddedWordsAreWrittenAfterTheServersWords() throws Exception {
        server = StandInServers.start();
        ConnectedPrinters.guestLogin();
        RouterTestSupport.initRouter(RuntimeEnvironment.getApplication());
        StandInPrinter printer = new StandInPrinter("S1S-0302", "00:11:22:33:47:02", "V1.0_240131.1");
        service = ConnectedPrinters.connect(printer);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, HomeMakeFragment.class.getCanonicalName());
        Activity home = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        String button = home.getString(R.string.key_set_btn_one);
        Views.tap(Views.find(home.getWindow().getDecorView(), v -> button.equals(String.valueOf(v.getContentDescription()))));

        WordsListSetActivity activity = Robolectric.buildActivity(WordsListSetActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        WordsListSetViewModel model = ReflectionHelpers.getField(activity, "viewModel");
        assertTrue("list not loaded", ConnectedPrinters.waitFor(() -> model.observableList.size() == 2, 10000));
        quickAdd(activity, "Eggs");
        quickAdd(activity, "Jam");

        Views.tap(Views.findText(activity.getWindow().getDecorView(), activity.getString(R.string.word_package_update_btn)));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_tips_commit).performClick();
        String success = activity.getString(R.string.word_upate_success);
        assertTrue("words not written", ConnectedPrinters.waitFor(() -> success.equals(ShadowToast.getTextOfLatestToast()), 30000));
        // the kitchen list (package 0): the server's two words, then the two added, each printing
        // its own word with the kitchen key
        assertEquals("[0, 1, 2, 3]", printer.getWords(0).keySet().toString());
        printer.printWithKey(StandInPrinter.KITCHEN_KEY, 2);
        printer.printWithKey(StandInPrinter.KITCHEN_KEY, 3);
        int eggs = printer.getLabels().get(0).getDotCount();
        int jam = printer.getLabels().get(1).getDotCount();
        assertTrue(eggs > 0 && jam > 0 && eggs != jam);
    }

    /**
     * Add → Quick input, and the word typed into the row it opens; a person waits for the screen to
     * settle before typing and after it. The screen's own steps (the scroll to the row, its opening,
     * the caret brought into view and the select that follows) run on the main looper's clock.
     */
    private static void quickAdd(Activity activity, String word) {
        View screen = activity.getWindow().getDecorView();
        Views.tap(Views.findText(screen, activity.getString(R.string.word_add_food)));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Views.tap(Views.findText(menu.getContentView(), activity.getString(R.string.ui_quick_input)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        View[] row = new View[1];
        assertTrue("no new row open for typing", ConnectedPrinters.waitFor(() -> (row[0] = Views.find(screen,
                v -> v instanceof EditText && v.isFocused() && ((EditText) v).length() == 0)) != null, 5000));
        ((EditText) row[0]).setText(word);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
