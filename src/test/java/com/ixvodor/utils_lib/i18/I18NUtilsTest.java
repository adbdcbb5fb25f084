/*
 * One test saves French through MultiLanguageUtils, asks I18NUtils to apply the saved choice, and
 * checks both the application's resource configuration and the JVM default locale.
 */
package com.ixvodor.utils_lib.i18;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/**
 * The language picked in the settings becomes the application's locale.
 */
@RunWith(RobolectricTestRunner.class)
public class I18NUtilsTest {

    @Test
    public void savedLanguageIsAppliedToTheApplication() {
        Context context = RuntimeEnvironment.getApplication();
        MultiLanguageUtils.getInstance(context).saveLanguage(MultiLanguageUtils.LANGUAGE_CODE_FR);
        I18NUtils.setApplicationLanguage(context);
        assertEquals("fr", context.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Locale.getDefault is checked apart from the resources, since the two are separate
        // settings.
        assertEquals("fr", Locale.getDefault().getLanguage());
    }
}
