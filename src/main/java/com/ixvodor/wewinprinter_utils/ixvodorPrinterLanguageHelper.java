/*
 * Holds the translated strings for one display language in a lazily created process-wide instance.
 * Construction and each setShowLanguageType call run loadLanguagePackage. That method picks a .lng
 * file from the chosen LanguageType, or from the device Locale when the type is Default, reads it
 * from the class path as UTF-8, and rebuilds resourceStrings from its key|value lines.
 * getResourceString hands out the live map, so callers see its contents replaced after a language
 * change.
 */
package com.ixvodor.wewinprinter_utils;

import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI.LanguageType;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

public class ixvodorPrinterLanguageHelper {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile ixvodorPrinterLanguageHelper instance;

    /**
     * 获取SDK进程内wewinPrinterLanguageHelper的唯一实例，为单例模式
     *
     * @return ixvodorPrinterLanguageHelper的唯一实例
     */
    public static ixvodorPrinterLanguageHelper getInstance() {
        if (instance == null) {
            synchronized (ixvodorPrinterLanguageHelper.class) {
                if (instance == null) {
                    instance = new ixvodorPrinterLanguageHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 显示的语言
     */
    private LanguageType showLanguageType = LanguageType.Default;

    /**
     * Maps the text before the first '|' of each line to the rest of that line. The map is cleared
     * and refilled on each load that finds its file, and is left unchanged when the file is not
     * found.
     */
    private HashMap resourceStrings = new HashMap<String, String>();

    /**
     * 获取资源文件中的翻译字符串
     *
     * @return HashMap键值对
     */
    public HashMap<String, String> getResourceString() {
        return resourceStrings;
    }

    /**
     * 获取语言
     *
     * @return 语言类型
     */
    public LanguageType getShowLanguageType() {
        return showLanguageType;
    }

    /**
     * 设置语言
     *
     * @param languageType 语言类型
     */
    public void setShowLanguageType(LanguageType languageType) {
        // Setting the type reloads at once, so the map changes before this method returns. Setting
        // Default picks the file from the device Locale again.
        showLanguageType = languageType;
        loadLanguagePackage();
    }

    private ixvodorPrinterLanguageHelper() {
        loadLanguagePackage();
    }

    /**
     * 获取与语言环境对应的语言缩写
     *
     * @return 与语言环境对应的语言缩写
     */
    private String getLanguageEnv() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        // The country is lowercased so the switch matches cn, tw and hk in any case.
        String country = locale.getCountry().toLowerCase(Locale.US);
        String languageEnv;
        // Chinese yields zh-CN, zh-TW or zh-HK only for those three countries and plain zh
        // otherwise. Portuguese likewise maps br and pt, and any other language yields its bare
        // language code.
        if ("zh".equals(language)) {
            switch (country) {
                case "cn":
                    languageEnv = "zh-CN";
                    break;
                case "tw":
                    languageEnv = "zh-TW";
                    break;
                case "hk":
                    languageEnv = "zh-HK";
                    break;
                default:
                    languageEnv = language;
                    break;
            }

        } else if ("pt".equals(language)) {
            if ("br".equals(country)) {
                languageEnv = "pt-BR";
            } else if ("pt".equals(country)) {
                languageEnv = "pt-PT";
            }else {
                languageEnv = language;
            }
        } else {
            languageEnv = language;
        }

        return languageEnv;
    }

    /**
     * 是否是中文语言
     *
     * @return 如果是中文，返回true
     */
    private boolean isChineseLanguage() {
        //获取当前平台语言
        String languageEnv = getLanguageEnv();
        // zh without one of the three countries is not treated as Chinese, so such a device gets
        // the English file.
        return (languageEnv != null && (languageEnv.trim().equals("zh-CN") || languageEnv.trim().equals("zh-TW") || languageEnv.trim().equals("zh-HK")));
    }

    /**
     * 是否是繁体中文
     *
     * @return 是否是繁体中文语言
     */
    private boolean isTraditionalChineseLanguage() {
        //获取当前平台语言
        String languageEnv = getLanguageEnv();
        return (languageEnv != null && (languageEnv.trim().equals("zh-TW") || languageEnv.trim().equals("zh-HK")));
    }

    /**
     * 根据语言初始化资源文件
     */
    private void loadLanguagePackage() {

        String fileName = "language_english.lng";

        // With Default, zh-CN uses simplified Chinese, and zh-TW and zh-HK use traditional
        // Chinese. Japanese and Korean are then matched by language code, and anything else gets
        // English.
        if (getShowLanguageType() == LanguageType.Default) {

            if (isChineseLanguage()) {
                if (!isTraditionalChineseLanguage()) {
                    fileName = "language_simplified_chinese.lng";
                } else {
                    fileName = "language_traditional_chinese.lng";
                }
            } else if (Locale.getDefault().getLanguage().equals(Locale.JAPAN.getLanguage())) {
                fileName = "language_japanese.lng";
            } else if (Locale.getDefault().getLanguage().equals(Locale.KOREA.getLanguage())) {
                fileName = "language_korea.lng";
            } else {
                fileName = "language_english.lng";
            }
        } else {
            // Any type without a case here keeps the English file name set above.
            switch (getShowLanguageType()) {
                case English:
                    fileName = "language_english.lng";
                    break;
                case Chinese_Simplified:
                    fileName = "language_simplified_chinese.lng";
                    break;
                case Chinese_Traditional:
                    fileName = "language_traditional_chinese.lng";
                    break;
                case Japanese:
                    fileName = "language_japanese.lng";
                    break;
                case Korea:
                    fileName = "language_korea.lng";
                    break;
                case Fa:
                    fileName = "language_fa.lng";
                    break;
                case De:
                    fileName = "language_de.lng";
                    break;
                case It:
                    fileName = "language_it.lng";
                    break;
                case Es:
                    fileName = "language_es.lng";
                    break;
            }
        }

        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            // The class-relative lookup uses an absolute path with a leading slash. The
            // class-loader fallback uses the same path without it, since ClassLoader resource
            // names do not take one. If neither lookup finds the file, the method returns and
            // keeps the current map.
            inputStream = this.getClass().getResourceAsStream("/com/ixvodor/wewinprinter_resource/" + fileName);
            if (inputStream == null) {
                inputStream = Objects.requireNonNull(this.getClass().getClassLoader()).getResourceAsStream("com/ixvodor/wewinprinter_resource/" + fileName);
                if (inputStream == null) {
                    return;
                }
            }

            inputStreamReader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
            bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            StringBuilder stringBuilder = new StringBuilder();
            // Lines are joined with \n and split again. split drops trailing empty entries, so the
            // file's trailing blank lines are lost.
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(String.format("%s" + "%s", line, "\n"));
            }
            String[] lines = stringBuilder.toString().split("\n");

            resourceStrings.clear();
            for (String item : lines) {
                // Each line is split at its first '|' only, so a value may itself contain '|'. A
                // later duplicate key overwrites the earlier one.
                String key = item.split("\\|", 2)[0];
                String value = item.split("\\|", 2)[1];
                resourceStrings.put(key, value);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the BufferedReader also closes the InputStreamReader and the stream beneath
            // it.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
