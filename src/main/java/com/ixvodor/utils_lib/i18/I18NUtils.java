/*
 * Maps the language code chosen in MultiLanguageUtils to a Locale and applies it in one of two
 * ways. setApplicationLanguage changes the application's shared resources in place and sets the
 * JVM default locale, so it affects the whole process. updateLocaleLanguage leaves the given
 * context untouched and returns a new context whose resources use the locale. getSystemLocal reads
 * the top-priority locale from a configuration.
 */
package com.ixvodor.utils_lib.i18;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the language chosen in MultiLanguageUtils (or the resource language it falls back to)
 * to the application's resources.
 */
public class I18NUtils {

    /**
     * Sets the locale of the code MultiLanguageUtils resolves on the application context's
     * resources and as the JVM default.
     */
    public static void setApplicationLanguage(Context context) {
        // Any code that getLocale does not list falls back to English.
        Locale locale = getLocale(MultiLanguageUtils.getInstance(context).getCurrentLanguage());
        Resources resources = context.getApplicationContext().getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // The JVM default also drives locale-dependent formatting, such as String.format and
        // number formats, for every thread in the process.
        Locale.setDefault(locale);
        // The configuration object was changed in place above, and this call pushes it into the
        // resources.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Index 0 is the highest-priority locale in the list; Configuration.getLocales needs API 24 or
     * later.
     */
    public static Locale getSystemLocal(Configuration configuration) {
        return configuration.getLocales().get(0);
    }

    public static Context updateLocaleLanguage(Context context, Locale locale) {
        // A copy, so the source context's configuration stays unchanged.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    private static Locale getLocale(int languageCode) {
        switch (languageCode) {
            case MultiLanguageUtils.LANGUAGE_CODE_ZH:
                return Locale.SIMPLIFIED_CHINESE;
            case MultiLanguageUtils.LANGUAGE_CODE_ZH_TW:
                return Locale.TRADITIONAL_CHINESE;
            case MultiLanguageUtils.LANGUAGE_CODE_FR:
                return Locale.FRENCH;
            case MultiLanguageUtils.LANGUAGE_CODE_IT:
                return Locale.ITALIAN;
            case MultiLanguageUtils.LANGUAGE_CODE_DE:
                return Locale.GERMAN;
            case MultiLanguageUtils.LANGUAGE_CODE_ES:
                // Locale has no constants for Spanish or Russian, so these two are built from the
                // language tag.
                return new Locale("es");
            case MultiLanguageUtils.LANGUAGE_CODE_RU:
                return new Locale("ru");
            case MultiLanguageUtils.LANGUAGE_CODE_JA:
                return Locale.JAPANESE;
            case MultiLanguageUtils.LANGUAGE_CODE_KO:
                return Locale.KOREAN;
            default:
                return Locale.ENGLISH;
        }
    }
}
