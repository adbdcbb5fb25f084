package com.ixvodor.house_print.widget.base_widget.ui.words;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ixvodor.connect_library.PrintService;
import com.ixvodor.house_print.ConnectedPrinters;
import com.ixvodor.house_print.R;
import com.ixvodor.standin.printer.StandInPrinter;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.standin.server.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;


/**
 * The S1 word lists on a connected stand-in S1S printer: the kitchen button's list, opened from
 * the word package page and loaded from the server (Milk, Bread), is written into the printer's
 * first word package: the 0x5C header with two entries, then 0x5D dot blocks for both.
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
}
