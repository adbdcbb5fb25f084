/*
 * Exercises the home device card and its device-type picker on a plain activity. The computation
 * scheduler is swapped for a TestScheduler so the picker's tap throttling moves only when the test
 * advances it. pick() taps a row, advances that clock and presses OK. Each test then answers the
 * confirmation dialog and runs the main looper. The results are read from the cached FLAG_THEME,
 * DeviceUtils' resolution, the saved language and the next started activity. tearDown puts back
 * the schedulers and the system language, because the language outlives the test.
 */
package com.ixvodor.house_print.widget.base_widget.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.event.PrintEvent;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.MainActivity;
import com.ixvodor.house_print.widget.HomeDeviceInfoView;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.ParcelableUtils;
import com.ixvodor.utils_lib.i18.MultiLanguageUtils;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Choosing the device type from the home device card: the picked row, confirmed, becomes the
 * stored theme (FLAG_THEME), which sets the print resolution; the two-inch printer outside
 * Chinese first switches the language, then restarts on the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceThemeChangeDialogTest {

    /** Rows of the picker, in its order. */
    private static final int ROW_S2 = 3;
    /**
     * Row index of CS18 in the picker's list.
     */
    private static final int ROW_CS18 = 5;
    /**
     * Row index of the two-inch printer in the picker's list.
     */
    private static final int ROW_TWO_INCH = 7;

    /**
     * The activity hosting a HomeDeviceInfoView as its whole content, set up anew for each test.
     */
    private AppCompatActivity home;
    /** The clock of the picker's tap throttling. */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        // Any code that asks RxJava for the computation scheduler gets the test clock instead.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        home.setContentView(new HomeDeviceInfoView(home));
    }

    @After
    public void tearDown() {
        // Puts back RxJava's default schedulers so later tests are not left on the test clock.
        RxJavaPlugins.reset();
        // the language is kept in Room, whose database outlives the test: back to the system's
        MultiLanguageUtils.getInstance(home).saveLanguage(MultiLanguageUtils.LANGUAGE_CODE_SYSTEM);
    }

    @Test
    public void confirmedChoiceBecomesTheThemeAndItsResolution() {
        // The starting theme, which the cancel step below must leave unchanged.
        assertEquals("THEME_SMALL_MINI", CacheUtils.FLAG_THEME.getValue(BaseApplication.get()));
        Dialog picker = openPicker();
        pick(picker, ROW_CS18);
        // the confirmation's cancel keeps the picker and the theme
        ShadowDialog.getLatestDialog().findViewById(R.id.text_left).performClick();
        idle();
        assertTrue(picker.isShowing());
        assertEquals("THEME_SMALL_MINI", CacheUtils.FLAG_THEME.getValue(BaseApplication.get()));

        pick(picker, ROW_CS18);
        ShadowDialog.getLatestDialog().findViewById(R.id.text_right).performClick();
        idle();
        assertFalse(picker.isShowing());
        assertEquals("THEME_BLACK_AND_WHITE", CacheUtils.FLAG_THEME.getValue(BaseApplication.get()));
        // The resolution follows the stored theme: 180 for black and white here, then 200 for S2
        // below.
        assertEquals(180f, DeviceUtils.getDpiForTheme(), 0f);

        pick(openPicker(), ROW_S2);
        ShadowDialog.getLatestDialog().findViewById(R.id.text_right).performClick();
        idle();
        assertEquals("THEME_S2", CacheUtils.FLAG_THEME.getValue(BaseApplication.get()));
        assertEquals(200f, DeviceUtils.getDpiForTheme(), 0f);
    }

    @Test
    public void twoInchOutsideChineseSwitchesTheLanguageAndRestartsMain() {
        // Starting in English puts the device outside Chinese, which is the case that triggers the
        // switch.
        MultiLanguageUtils.getInstance(home).saveLanguage(MultiLanguageUtils.LANGUAGE_CODE_EN);
        pick(openPicker(), ROW_TWO_INCH);
        ShadowDialog.getLatestDialog().findViewById(R.id.text_right).performClick();
        idle();

        assertEquals("THEME_TWO_INCH", CacheUtils.FLAG_THEME.getValue(BaseApplication.get()));
        // The two-inch choice changed the saved language to Chinese.
        assertEquals(MultiLanguageUtils.LANGUAGE_CODE_ZH, MultiLanguageUtils.getInstance(home).getSelectLanguage());
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void cardFollowsThePrinterAsItComesAndConnects() {
        // The card is the content's only child, as set in setUp.
        HomeDeviceInfoView card = (HomeDeviceInfoView) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        ConnectionApplication app = (ConnectionApplication) BaseApplication.get();
        BluetoothDevice printer = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        // Stores a printer as the known small-mini printer, so the card has one to offer a
        // connection to.
        CacheUtils.FLAG_CONNECT_PRINTER_SMALL_MINI.putValue(ParcelableUtils.convertString(printer), app);
        // a known printer, not connected (26): only the connect offer shows
        card.onMainThread(printEvent(26));
        assertEquals(View.GONE, home.findViewById(R.id.layout_no_connect).getVisibility());
        // The app is marked as connected before the next event is delivered.
        app.setDeviceIsConnect(true);
        card.onMainThread(printEvent(23));
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_goto_set_words).getVisibility());
    }

    /**
     * Builds an event that carries only a type, enough for the card's handler.
     */
    private static PrintEvent printEvent(int type) {
        PrintEvent event = new PrintEvent();
        event.setEventType(type);
        return event;
    }

    private Dialog openPicker() {
        // The change button on the card opens the picker, which is then taken as the latest
        // dialog.
        home.findViewById(R.id.text_change).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the row, then OK (a second apart, as a person would). */
    private void pick(Dialog picker, int row) {
        ListView list = picker.findViewById(R.id.layout_list);
        // Both the position and the id passed are the row index.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        // Moves the throttling clock one second, so the OK tap does not fall in the same window as
        // the row tap.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        picker.findViewById(R.id.choose_ok).performClick();
        idle();
    }

    /**
     * Runs all queued main-looper work, such as dialogs shown and dismissed.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
