/*
 * Resolves the app's language as an int code and maps it to a short language string.
 * getSelectLanguage and saveLanguage read and write the user's saved choice in a LocalDB app-state
 * row under one fixed key. When no choice is saved, getCurrentLanguage falls back to the code
 * derived from the str_language_type string resource, and if no context is available it uses
 * English. getCurrentLanguageString and isSimpleChinese build on getCurrentLanguage, so each of
 * them repeats the database query.
 */
package com.ixvodor.utils_lib.i18;

import android.content.Context;

import com.company.base_library.utils.Utils;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.AppStateEntity;
import com.ixvodor.utils_lib.R;

/**
 * 语言类型的保存与获取
 * 获取顺序：数据库中保存的语言 -> 资源中的语言类型 -> 英文
 */
public class MultiLanguageUtils {

    /**
     * Value 0 means "no saved choice": getSelectLanguage returns it when no row exists, and
     * getCurrentLanguage then falls back to the resource language.
     */
    public static final int LANGUAGE_CODE_SYSTEM = 0;

    public static final int LANGUAGE_CODE_ZH = 1;

    public static final int LANGUAGE_CODE_ZH_TW = 2;

    public static final int LANGUAGE_CODE_EN = 3;

    public static final int LANGUAGE_CODE_FR = 4;

    public static final int LANGUAGE_CODE_IT = 5;

    public static final int LANGUAGE_CODE_DE = 6;

    public static final int LANGUAGE_CODE_ES = 7;

    public static final int LANGUAGE_CODE_RU = 8;

    public static final int LANGUAGE_CODE_JA = 9;

    public static final int LANGUAGE_CODE_KO = 10;

    /**
     * Each POSITION value equals the matching CODE value, for example FR is 4 in both, so a
     * position from checkContextLanguageType can be treated directly as a language code.
     */
    public static final int LANGUAGE_POSITION_ZH = 1;

    public static final int LANGUAGE_POSITION_ZH_TW = 2;

    public static final int LANGUAGE_POSITION_EN = 3;

    public static final int LANGUAGE_POSITION_FR = 4;

    public static final int LANGUAGE_POSITION_IT = 5;

    public static final int LANGUAGE_POSITION_DE = 6;

    public static final int LANGUAGE_POSITION_ES = 7;

    public static final int LANGUAGE_POSITION_RU = 8;

    public static final int LANGUAGE_POSITION_JA = 9;

    public static final int LANGUAGE_POSITION_KO = 10;

    private final String SP_NAME = "language_setting";

    private final String TAG_LANGUAGE = "language_POSITION";

    /**
     * These strings are what getCurrentLanguageString returns; note that Traditional Chinese maps
     * to "tw".
     */
    private static final String LANGUAGE_URL_ZH = "zh";

    private static final String LANGUAGE_URL_ZH_TW = "tw";

    private static final String LANGUAGE_URL_EN = "en";

    private static final String LANGUAGE_URL_FR = "fr";

    private static final String LANGUAGE_URL_IT = "it";

    private static final String LANGUAGE_URL_DE = "de";

    private static final String LANGUAGE_URL_ES = "es";

    private static final String LANGUAGE_URL_RU = "ru";

    private static final String LANGUAGE_URL_JA = "ja";

    private static final String LANGUAGE_URL_KO = "ko";

    private static volatile MultiLanguageUtils instance;

    /**
     * Key of the app-state row holding the saved language code; getSelectLanguage and saveLanguage
     * must use the same key.
     */
    private static final String KEY = "flag_app_language_type";

    /**
     * Maps the resource value to a position: "JP" gives Japanese, and "EN" or any unmatched value
     * falls to English. A null context also yields English, so this method never returns 0.
     */
    private int checkContextLanguageType() {
        Context context = Utils.getContext();
        if (context != null) {
            String value = context.getResources().getString(R.string.str_language_type);
            switch (value) {
                case "CN":
                    return LANGUAGE_POSITION_ZH;
                case "TW":
                    return LANGUAGE_POSITION_ZH_TW;
                case "FR":
                    return LANGUAGE_POSITION_FR;
                case "IT":
                    return LANGUAGE_POSITION_IT;
                case "DE":
                    return LANGUAGE_POSITION_DE;
                case "ES":
                    return LANGUAGE_POSITION_ES;
                case "RU":
                    return LANGUAGE_POSITION_RU;
                case "JP":
                    return LANGUAGE_POSITION_JA;
                case "KO":
                    return LANGUAGE_POSITION_KO;
                default:
                    return LANGUAGE_POSITION_EN;
            }
        }
        return LANGUAGE_POSITION_EN;
    }

    public MultiLanguageUtils(Context context) {

    }

    /**
     * Only the first successful call creates the instance, so the context passed on later calls is
     * not used.
     */
    public static MultiLanguageUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (MultiLanguageUtils.class) {
                if (instance == null) {
                    instance = new MultiLanguageUtils(context);
                }
            }
        }
        return instance;
    }

    /**
     * Example: with no saved row, type is 0; if the resource says "FR", contextType is 4, so 4 is
     * returned. With a saved value of 2, the result is 2 and no resource is read.
     */
    public int getCurrentLanguage() {
        int type = getSelectLanguage();
        if (type != LANGUAGE_CODE_SYSTEM) {
            return type;
        }
        int contextType = checkContextLanguageType();
        if (contextType != LANGUAGE_CODE_SYSTEM) {
            return contextType;
        }
        return LANGUAGE_CODE_EN;
    }

    public String getCurrentLanguageString() {
        int type = getCurrentLanguage();
        // Any code without a case falls through to "en". That includes 3 (English) and any
        // out-of-range value read from the database.
        switch (type) {
            case LANGUAGE_CODE_ZH:
                return LANGUAGE_URL_ZH;
            case LANGUAGE_CODE_ZH_TW:
                return LANGUAGE_URL_ZH_TW;
            case LANGUAGE_CODE_FR:
                return LANGUAGE_URL_FR;
            case LANGUAGE_CODE_IT:
                return LANGUAGE_URL_IT;
            case LANGUAGE_CODE_DE:
                return LANGUAGE_URL_DE;
            case LANGUAGE_CODE_ES:
                return LANGUAGE_URL_ES;
            case LANGUAGE_CODE_RU:
                return LANGUAGE_URL_RU;
            case LANGUAGE_CODE_JA:
                return LANGUAGE_URL_JA;
            case LANGUAGE_CODE_KO:
                return LANGUAGE_URL_KO;
        }
        return LANGUAGE_URL_EN;
    }

    public int getSelectLanguage() {
        AppStateEntity appStateEntity = LocalDB.instance().getAppStateDao().queryStateByKey(KEY);
        if (appStateEntity == null) {
            return LANGUAGE_CODE_SYSTEM;
        }
        // The stored state is returned without a range check, so whatever saveLanguage wrote
        // reaches callers unchanged.
        return appStateEntity.getState();
    }

    public boolean isSimpleChinese() {
        return getCurrentLanguage() == LANGUAGE_CODE_ZH;
    }

    /**
     * Saving 0 leaves a row whose state is 0, which getCurrentLanguage treats as no choice, so the
     * resource language applies again.
     */
    public void saveLanguage(int position) {
        AppStateEntity appStateEntity = LocalDB.instance().getAppStateDao().queryStateByKey(KEY);
        // The first save builds a new row with the key set. Later saves reuse the queried entity,
        // change only its state, and pass it to insertState again.
        if (appStateEntity == null) {
            appStateEntity = new AppStateEntity();
            appStateEntity.setKeyWords(KEY);
            appStateEntity.setState(position);
            LocalDB.instance().getAppStateDao().insertState(appStateEntity);
        } else {
            appStateEntity.setState(position);
            LocalDB.instance().getAppStateDao().insertState(appStateEntity);
        }
    }
}
