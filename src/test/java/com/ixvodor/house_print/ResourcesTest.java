/*
 * Each test either builds a plain AppCompatActivity through Robolectric or reads the application's
 * resources, then checks one resource against what the app code expects of it. No state is shared;
 * every activity is a fresh build. languageTypeFollowsTheLocale runs under the fr qualifier so its
 * string comes from the French values.
 */
package com.ixvodor.house_print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.ixvodor.house_print.databinding.ActivityArtDateBtnSetDescriptionBinding;
import com.ixvodor.house_print.databinding.ViewStepperBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The app's resources as the code reads them: layouts inflate into the binding classes, the app
 * theme carries Material widgets, and the arrays and values the code indexes or switches on agree.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private Activity activity() {
        // setup() runs create, start and resume, giving the inflaters a themed context.
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void dataBindingLayoutMapsItsViews() {
        LayoutInflater inflater = LayoutInflater.from(activity());
        // With a null parent and no attach, the bound root comes back detached.
        ActivityArtDateBtnSetDescriptionBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.activity_art_date_btn_set_description, null, false);
        assertNotNull(binding);
        assertNotNull(binding.layoutList);
        assertNotNull(binding.tvConfirm);
        assertNotNull(binding.tvDesc);
        // the binding clears the layout/<name>_0 tag it was matched by
        assertNull(binding.getRoot().getTag());
    }

    @Test
    public void viewBindingLayoutHasTheViewsBindLooksUp() {
        ViewStepperBinding binding = ViewStepperBinding.inflate(LayoutInflater.from(activity()));
        assertNotNull(binding.ivStepperMinus);
        assertNotNull(binding.ivStepperPlus);
        assertNotNull(binding.tvStepperContent);
    }

    @Test
    public void baseTitleLayoutHoldsTitleBarAndContainer() {
        View root = LayoutInflater.from(activity()).inflate(R.layout.activity_base_title, null);
        assertTrue(root.findViewById(R.id.base_container) instanceof FrameLayout);
        assertNotNull(root.findViewById(R.id.tv_simple_title_bar_title));
    }

    @Test
    public void appThemeIsTheManifestsMaterialComponentsTheme() {
        Activity activity = activity();
        TypedValue value = new TypedValue();
        // With resolveRefs true, references are followed, so value.data holds the final colour
        // int.
        assertTrue(activity.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true));
        assertEquals(activity.getColor(R.color.colorPrimary), value.data);
        // MaterialButton refuses a theme that is not Theme.MaterialComponents-based
        assertNotNull(new MaterialButton(activity));
    }

    @Test
    public void dateFormatArraysAgree() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        String[] shown = res.getStringArray(R.array.date_array);
        int[] index = res.getIntArray(R.array.date_array_index);
        String[] find = res.getStringArray(R.array.date_array_find);
        String[] time = res.getStringArray(R.array.time_array);
        String none = res.getString(R.string.time_empty);
        // Each shown format has one index entry.
        assertEquals(shown.length, index.length);
        // DateTimeChooseView: last entry is "no date" / "no time"
        assertEquals(none, shown[shown.length - 1]);
        assertEquals(none, time[time.length - 1]);
        // Index 0 marks the "no date" entry, which has no format in find. The loop below stops
        // before it.
        assertEquals(0, index[index.length - 1]);
        // DateUtils.getDateStringFromIndex(n) reads find[n - 1]: it must give back the shown format
        for (int i = 0; i < shown.length - 1; i++) {
            // For example, if index[i] is 10, find[9] must equal shown[i].
            assertEquals(shown[i], find[index[i] - 1]);
        }
        // DateTextEditorView's defaults: 1 for Chinese, 10 for the other languages
        assertEquals("yyyy年MM月dd日", find[0]);
        assertEquals("MM/dd/yyyy", find[9]);
    }

    @Test
    public void printerPrefixesAreLowerCase() {
        String[] prefixes = RuntimeEnvironment.getApplication().getResources()
                .getStringArray(R.array.printerArrayXml);
        assertTrue(prefixes.length > 0);
        for (String p : prefixes) {
            // Lowercasing uses the default locale, and each entry must already equal its
            // lowercased form.
            assertEquals(p.toLowerCase(), p);
        }
        // An exact entry is required, not a prefix of one.
        assertTrue(Arrays.asList(prefixes).contains("l1"));
    }

    @Test
    @Config(qualifiers = "fr")
    public void languageTypeFollowsTheLocale() {
        Context context = RuntimeEnvironment.getApplication();
        // Under the fr qualifier the French value is read, and it must be the upper-case code.
        assertEquals("FR", context.getString(R.string.str_language_type));
    }
}
