/*
 * Maps app settings onto printer codes: a date format string becomes a numeric type, and the
 * current interface language becomes a print LanguageMode. Both methods keep no state, and each
 * falls back to a default for anything it does not recognise, which is type 0 or English.
 */
package com.ixvodor.connect_library.utils;

import android.content.Context;

import com.ixvodor.IxvodorPrinterLibrary.Enum.EnumManageUtils;
import com.ixvodor.connect_library.bean.DateFormatBean;
import com.ixvodor.utils_lib.i18.MultiLanguageUtils;

public class DateFormatUtil {

    // 时间格式
    // 0 默认
    // 1 YYYY/mm/dd
    // 2 mm/dd/yyyy
    // 3 dd/mm/yyyy
    public static int covertDateFormat(DateFormatBean dateFormatBean) {
        if (null == dateFormatBean) {
            return 0;
        }
        String format = dateFormatBean.getFormat();
        // 0 默认
        int dataFormatType = 0;
        // Matching ignores case, so "YYYY/MM/DD" also gives 1; a null format fails every
        // equalsIgnoreCase and leaves 0, as does any other string such as "yyyy-mm-dd".
        if ("yyyy/mm/dd".equalsIgnoreCase(format)) {
            dataFormatType = 1; // 1 YYYY/mm/dd
        } else if ("mm/dd/yyyy".equalsIgnoreCase(format)) {
            dataFormatType = 2; // 2 mm/dd/yyyy
        } else if ("dd/mm/yyyy".equalsIgnoreCase(format)) {
            dataFormatType = 3; // 3 dd/mm/yyyy
        }
        return dataFormatType;
    }


    // 语言: 当前语言编号转换为打印语言, 未知编号时为英语
    public static EnumManageUtils.LanguageMode getLanguageMode(Context context) {
        // The language is read again on each call, so the next call sees a language change.
        int language = MultiLanguageUtils.getInstance(context).getCurrentLanguage();

        EnumManageUtils.LanguageMode languageMode = EnumManageUtils.LanguageMode.English;
        if (language == MultiLanguageUtils.LANGUAGE_CODE_ZH) {
            languageMode = EnumManageUtils.LanguageMode.Chinese_Simplified;
        } else if (language == MultiLanguageUtils.LANGUAGE_CODE_ZH_TW) {
            languageMode = EnumManageUtils.LanguageMode.English;
        } else if (language == MultiLanguageUtils.LANGUAGE_CODE_EN) {
            languageMode = EnumManageUtils.LanguageMode.English;
        } else if (language == MultiLanguageUtils.LANGUAGE_CODE_JA) {
            languageMode = EnumManageUtils.LanguageMode.Japanese;
        } else if (language == MultiLanguageUtils.LANGUAGE_CODE_KO) {
            languageMode = EnumManageUtils.LanguageMode.Korean;
        } else if (language == MultiLanguageUtils.LANGUAGE_CODE_ES) {
            languageMode = EnumManageUtils.LanguageMode.Spanish;
        } else if (language == MultiLanguageUtils.LANGUAGE_CODE_FR) {
            languageMode = EnumManageUtils.LanguageMode.French;
        } else if (language == MultiLanguageUtils.LANGUAGE_CODE_DE) {
            languageMode = EnumManageUtils.LanguageMode.German;
        } else if (language == MultiLanguageUtils.LANGUAGE_CODE_IT) {
            languageMode = EnumManageUtils.LanguageMode.Italian;
        } else {
            languageMode = EnumManageUtils.LanguageMode.English;
        }
        return languageMode;
    }
}
