package com.ixvodor.house_print.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.activity.ContainerActivity;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.Views;
import com.ixvodor.house_print.databinding.FragmentSettingsBinding;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.MainActivity;
import com.ixvodor.utils_lib.cache.SharedPrefsUtils;
import com.ixvodor.utils_lib.i18.MultiLanguageUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app settings of the settings page, opened from Mine as the app does (ContainerActivity
 * naming the fragment): clearing the cache empties it and shows the new size; a new language is
 * saved and the app restarts on the main screen; seven taps reveal the BLE MTU setting, whose
 * slider value is kept. (Account binding and deletion: SettingsFragmentTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentAppSettingsTest {

    private FragmentActivity page;
    private FragmentSettingsBinding binding;
    /** The page's bound views, in layout order (row i is binding_(i+1)). */
    private ViewGroup rows;

    @Before
    public void setUp() throws IOException {
        // the factory keeps the application it was made with; each test has a new one
        AppMainFactory.destroyInstance();
        File cached = new File(BaseApplication.get().getCacheDir(), "images/old.png");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        Intent intent = new Intent(BaseApplication.get(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, SettingsFragment.class.getCanonicalName());
        page = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        idle();
        ViewGroup content = page.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.base_container);
        binding = DataBindingUtil.getBinding(content.getChildAt(0));
        rows = (ViewGroup) ((ViewGroup) binding.getRoot()).getChildAt(0);
    }

    @After
    public void tearDown() {
        // the language is kept in Room, whose database outlives the test: back to the system's
        MultiLanguageUtils.getInstance(page).saveLanguage(MultiLanguageUtils.LANGUAGE_CODE_SYSTEM);
    }

    @Test
    public void clearingTheCacheEmptiesItAndShowsTheNewSize() {
        ViewGroup cacheRow = (ViewGroup) rows.getChildAt(2);
        TextView size = (TextView) cacheRow.getChildAt(1);
        assertNotEquals("0KB", size.getText().toString());
        cacheRow.performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_right).performClick();
        idle();
        assertFalse(new File(BaseApplication.get().getCacheDir(), "images/old.png").exists());
        assertEquals("0KB", size.getText().toString());
    }

    @Test
    public void aNewLanguageIsSavedAndTheAppRestartsOnMain() {
        assertEquals(View.VISIBLE, binding.layoutUpdateData.getVisibility());
        binding.layoutUpdateData.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // OK with no choice keeps the dialog open and saves nothing
        dialog.findViewById(R.id.choose_ok).performClick();
        assertTrue(dialog.isShowing());

        RecyclerView list = dialog.findViewById(R.id.layout_list);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        clickRowWithText(list, "Deutsch");
        dialog.findViewById(R.id.choose_ok).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(MultiLanguageUtils.LANGUAGE_CODE_DE, MultiLanguageUtils.getInstance(page).getSelectLanguage());
        Intent restart = shadowOf(page).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void sevenTapsRevealTheMtuSettingWhoseSliderIsKept() {
        for (int i = 0; i < 6; i++) {
            binding.settingMtuHideBtn.performClick();
        }
        idle();
        assertEquals(View.GONE, binding.layoutPrintSetting.getVisibility());
        binding.settingMtuHideBtn.performClick();
        idle();
        assertEquals(View.VISIBLE, binding.layoutPrintSetting.getVisibility());

        binding.layoutPrintSetting.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View bar = dialog.findViewById(R.id.device_mtu_seek_bar);
        // the slider takes its range when drawn
        bar.draw(new Canvas(Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888)));
        drag(bar, bar.getWidth() / 2f, bar.getWidth());
        assertEquals(512, SharedPrefsUtils.getSharedPrefs(BaseApplication.get()).getInt("mtu", -1));
        assertEquals(512, ((ConnectionApplication) BaseApplication.get()).getBleMtu());
        dialog.findViewById(R.id.dialog_common_tips_ok).performClick();
        assertFalse(dialog.isShowing());
    }

    /** Clicks the clickable row that holds the given text. */
    private static void clickRowWithText(View view, String text) {
        View row = Views.findText(view, text);
        assertNotNull(text + " shown", row);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** A finger put down at x and lifted at toX, as on the screen. */
    private static void drag(View view, float x, float toX) {
        long now = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, toX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, y, 0));
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
