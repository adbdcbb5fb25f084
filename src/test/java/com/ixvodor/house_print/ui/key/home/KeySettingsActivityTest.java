package com.ixvodor.house_print.ui.key.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ixvodor.base_room.entity.KeySetEntity;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.house_print.ConnectedPrinters;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.DefaultLocalLabel;
import com.ixvodor.standin.printer.StandInPrinter;
import com.ixvodor.house_print.StandInServers;
import com.ixvodor.house_print.databinding.ActivityKeySetGeneralBinding;
import com.ixvodor.house_print.ui.key.common.KeySetBaseViewModel;
import com.ixvodor.house_print.ui.key.custom.KeySetCustomActivity;
import com.ixvodor.house_print.ui.key.general.KeySetGeneralActivity;
import com.ixvodor.house_print.ui.key.general.KeySetGeneralViewModel;
import com.ixvodor.house_print.ui.key.kitchen.KeySetKitchenActivity;
import com.ixvodor.house_print.ui.key.qian.KeySetQianActivity;
import com.ixvodor.house_print.ui.key.qian.KeySetQianViewModel;
import com.ixvodor.house_print.ui.key.template.KeySetTemplateActivity;
import com.ixvodor.house_print.ui.key.template.KeySetTemplateViewModel;
import com.ixvodor.house_print.ui.key.template.KeyTemplatePreviewCaptureListView;
import com.ixvodor.house_print.widget.base_widget.bean.GapTemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateInfo;
import com.ixvodor.utils_lib.GsonUtils;
import com.ixvodor.house_print.ui.key.time.KeySetTimeActivity;
import com.ixvodor.house_print.ui.key.time.unit.KeySetTimeUnitFragment;
import com.ixvodor.standin.server.StandInServer;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * S2 key settings on a connected stand-in S2 printer: the time key's mode, chosen on the key
 * settings page, opens the time key page, and its expiry list (from the server) goes to the
 * printer: language and date (0x1C), then the expiry days (0x5E). The general key's names, typed
 * into its rows, go to the printer as a word list (0x5C, 0x5D). On the general, custom, kitchen
 * and qian key pages, a custom sort that is cancelled puts the rows back in their order. On the
 * template key page, a template whose picture cannot be loaded is left out and the others still go
 * to the printer, and its preview list has no more bitmaps once all of them are collected.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KeySettingsActivityTest {

    private StandInServer server;
    private PrintService service;

    @After
    public void tearDown() {
        ConnectedPrinters.disconnect(service);
        StandInServers.stop(server);
    }

    @Test
    public void timeKeyListIsWrittenToThePrinter() throws Exception {
        server = StandInServers.start();
        ConnectedPrinters.guestLogin();
        StandInPrinter printer = new StandInPrinter("S2-0501", "00:11:22:33:49:01", "V1.0_240131.1");
        service = ConnectedPrinters.connect(printer);
        long clockOnConnect = printer.getClockSetAt();

        KeySettingsActivity settings = Robolectric.buildActivity(KeySettingsActivity.class).setup().get();
        KeySettingsViewModel settingsModel = ReflectionHelpers.getField(settings, "viewModel");
        settingsModel.keyBtnOneCommand.execute();
        settingsModel.keyBtnGoCommand.execute();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(KeySetTimeActivity.class.getName(), intent.getComponent().getClassName());

        KeySetTimeActivity time = Robolectric.buildActivity(KeySetTimeActivity.class, intent).setup().get();
        ConnectedPrinters.waitFor(() -> false, 1000);
        KeySetTimeUnitFragment unitFragment = ReflectionHelpers.getField(time, "timeUnitFragment");
        unitFragment.onUpdateEntryCommand();

        String success = time.getString(R.string.word_upate_success);
        assertTrue("expiry list not written", ConnectedPrinters.waitFor(() -> success.equals(ShadowToast.getTextOfLatestToast()), 15000));
        // the basic info (0x1C) is set again
        assertTrue(printer.getClockSetAt() > clockOnConnect);
        List<int[]> days = printer.getExpiryDays();
        // the server's time key list: 3 days, 6 months (natural months on the printer)
        assertEquals(2, days.size());
        assertArrayEquals(new int[]{3, 0}, days.get(0));
        assertArrayEquals(new int[]{6, 1}, days.get(1));
    }

    @Test
    public void generalKeyNamesAreWrittenToThePrinter() throws Exception {
        server = StandInServers.start();
        ConnectedPrinters.guestLogin();
        StandInPrinter printer = new StandInPrinter("S2-0501", "00:11:22:33:49:01", "V1.0_240131.1");
        service = ConnectedPrinters.connect(printer);

        KeySettingsActivity settings = Robolectric.buildActivity(KeySettingsActivity.class).setup().get();
        KeySettingsViewModel settingsModel = ReflectionHelpers.getField(settings, "viewModel");
        settingsModel.keyBtnTwoCommand.execute();
        settingsModel.keyBtnGoCommand.execute();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(KeySetGeneralActivity.class.getName(), intent.getComponent().getClassName());

        KeySetGeneralActivity general = Robolectric.buildActivity(KeySetGeneralActivity.class, intent).setup().get();
        KeySetGeneralViewModel model = ReflectionHelpers.getField(general, "viewModel");
        // the server has no general words: the list starts with its guide row, which is typed over;
        // a second row is added (and opens for typing)
        assertTrue("list not loaded", ConnectedPrinters.waitFor(() -> !model.observableList.isEmpty(), 15000));
        ActivityKeySetGeneralBinding binding = ReflectionHelpers.getField(general, "binding");
        RecyclerView rows = binding.layoutView;
        model.observableList.get(0).onClickCommand();
        shadowOf(Looper.getMainLooper()).idle();
        type(rows, 0, "Soup");
        model.onAddCommand.execute();
        assertTrue("row not added", ConnectedPrinters.waitFor(() -> rows.getChildCount() == 2, 15000));
        type(rows, 1, "Rice");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(binding.KeySetGeneralUpdateBtn.isEnabled());
        binding.KeySetGeneralUpdateBtn.performClick();

        String success = general.getString(R.string.word_upate_success);
        assertTrue("word list not written", ConnectedPrinters.waitFor(() -> success.equals(ShadowToast.getTextOfLatestToast()), 30000));
        Map<Integer, String> words = printer.getWords(0);
        assertEquals("Soup", words.get(0));
        assertEquals("Rice", words.get(1));
    }

    @Test
    public void templateKeysAreWrittenWhenOnePictureCannotBeLoaded() throws Exception {
        server = StandInServers.start();
        ConnectedPrinters.guestLogin();
        StandInPrinter printer = new StandInPrinter("S2-0501", "00:11:22:33:49:01", "V1.0_240131.1");
        service = ConnectedPrinters.connect(printer);

        KeySetTemplateActivity page = Robolectric.buildActivity(KeySetTemplateActivity.class).setup().get();
        KeySetTemplateViewModel model = ReflectionHelpers.getField(page, "viewModel");
        assertTrue("list not loaded", ConnectedPrinters.waitFor(() -> model.totalItemCountEvent.getValue() != null, 15000));
        // a template with its picture on the phone, one without a picture (as createTemplateKeySet
        // leaves it), and one with only its print picture
        File picture = new File(page.getCacheDir(), "template.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(120, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        KeySetEntity shown = KeySetEntity.createTemplateKeySet("", "en", "S2", "3");
        shown.setTemplateUrl(picture.getPath());
        KeySetEntity blank = KeySetEntity.createTemplateKeySet("", "en", "S2", "3");
        KeySetEntity printOnly = KeySetEntity.createTemplateKeySet("", "en", "S2", "3");
        printOnly.setPrintUrl(picture.getPath());
        model.addNewItem(List.of(printOnly, blank, shown), null);
        model.onTemplateUpdateCommand.execute();

        String success = page.getString(R.string.word_upate_success);
        assertTrue("template keys not written", ConnectedPrinters.waitFor(() -> success.equals(ShadowToast.getTextOfLatestToast()), 30000));
        // every template but the two without a template picture is on the printer (package 1)
        assertEquals(model.getItems().size() - 2, printer.getWords(1).size());
        // the loading shown while the pictures load is closed again
        Dialog loading = ReflectionHelpers.getField(page, "materialLoadDialog");
        assertFalse(loading.isShowing());
    }

    @Test
    public void thePreviewListHasNoMoreBitmapsOnceAllAreCollected() throws Exception {
        server = StandInServers.start();
        ConnectedPrinters.guestLogin();
        service = ConnectedPrinters.bindService();
        KeySetTemplateActivity page = Robolectric.buildActivity(KeySetTemplateActivity.class).setup().get();
        KeyTemplatePreviewCaptureListView preview = ReflectionHelpers.getField(page, "gapEditorTemplatePreview");
        // one key template: the default label with one empty template
        GapTemplateInfo info = new GapTemplateInfo();
        info.setBean(DefaultLocalLabel.convertCustomTemplateGapLabel());
        info.setList(new ArrayList<>(List.of(new TemplateInfo())));
        String json = Base64.encodeToString(GsonUtils.toJson(info).getBytes(), Base64.NO_WRAP);
        preview.updateTemplate(List.of(KeySetEntity.createTemplateKeySet(json, "en", "S2", "3")));
        assertTrue(preview.hasMoreBitmap());

        List<GapTemplateInfo> collected = new ArrayList<>();
        preview.getAllPrintBitmap((keys, templateInfos, topBitmaps, bottomBitmaps) -> collected.addAll(templateInfos));
        assertTrue("bitmaps not collected", ConnectedPrinters.waitFor(() -> !collected.isEmpty(), 10000));
        assertFalse(preview.hasMoreBitmap());
        // a second collection counts from the start again
        preview.getAllPrintBitmap((keys, templateInfos, topBitmaps, bottomBitmaps) -> { });
        assertTrue(preview.hasMoreBitmap());
    }

    @Test
    public void cancellingACustomSortPutsTheRowsBack() throws Exception {
        server = StandInServers.start();
        ConnectedPrinters.guestLogin();
        service = ConnectedPrinters.bindService();
        for (Class<? extends Activity> page : List.of(KeySetGeneralActivity.class, KeySetCustomActivity.class,
                KeySetKitchenActivity.class, KeySetQianActivity.class)) {
            Activity activity = Robolectric.buildActivity(page).setup().get();
            KeySetBaseViewModel<?> model = ReflectionHelpers.getField(activity, "viewModel");
            // the count goes to the title once the list is loaded
            assertTrue(page + " not loaded", ConnectedPrinters.waitFor(() -> model.totalItemCountEvent.getValue() != null, 15000));
            while (model.observableList.size() < 3) {
                model.onAddCommand.execute();
            }
            shadowOf(Looper.getMainLooper()).idle();
            List<Object> before = new ArrayList<>(model.observableList);

            // custom sort from the menu, the first row dragged down one place, then cancel
            model.sortCustom();
            RecyclerView rows = ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "binding"), "layoutView");
            ItemTouchHelper.Callback drag = null;
            for (int i = 0; i < rows.getItemDecorationCount(); i++) {
                if (rows.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                    drag = ReflectionHelpers.getField(rows.getItemDecorationAt(i), "mCallback");
                }
            }
            drag.onMove(rows, rows.findViewHolderForAdapterPosition(0), rows.findViewHolderForAdapterPosition(1));
            assertEquals(before.get(0), model.observableList.get(1));
            if (activity instanceof KeySetQianActivity) {
                // this page has no cancel button: its view model's cancel
                ((KeySetQianViewModel) model).sortCustomCancel();
            } else {
                View actionLeft = ReflectionHelpers.getField(activity, "actionLeftView");
                actionLeft.findViewById(R.id.actionLeftCancel).performClick();
            }
            assertEquals(page.getSimpleName(), before, new ArrayList<>(model.observableList));
        }
    }

    /** Types into a row's word field, the one EditText in it, as shown while the row is edited. */
    private static void type(RecyclerView rows, int row, String text) {
        EditText word = wordEdit(rows.getChildAt(row));
        assertTrue("row " + row + " not open for typing", word.isShown());
        word.setText(text);
    }

    private static EditText wordEdit(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = wordEdit(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
