package com.ixvodor.utils_lib;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String helpers for printer status values, counters and input checks.
 */
public class StringUtils {
    private static final Pattern EMAIL_PATTERN =
            Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    private static final Pattern VERSION_PATTERN = Pattern.compile("\\d+(\\.\\d+)*");
    /**
     * Firmware at or below this version is reported as old by isOldFirmVersion.
     */
    private static final String LAST_OLD_FIRM_VERSION = "1.0.0";

    /**
     * The object's text, or defaultValue when it is null.
     */
    public static String convertObject(Object object, String defaultValue) {
        return object == null ? defaultValue : String.valueOf(object);
    }

    /**
     * Parses a whole number; text that is not one gives 0.
     */
    public static int toInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * How often subString occurs in fullString, overlaps included.
     */
    public static int totalCount(String fullString, String subString) {
        int count = 0;
        int index = fullString.indexOf(subString);
        while (index != -1) {
            count++;
            index = fullString.indexOf(subString, index + 1);
        }
        return count;
    }

    /**
     * Display width of the text in half-width units: ASCII characters count 1, all others 2.
     */
    public static int totalStringCount(String text) {
        if (text == null) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            count += text.charAt(i) < 128 ? 1 : 2;
        }
        return count;
    }

    /**
     * The material's comma-separated attribute values as one line, empty items dropped.
     */
    public static String covertMaterialStates(String attr) {
        if (TextUtils.isEmpty(attr)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String item : attr.split(",")) {
            if (!TextUtils.isEmpty(item.trim())) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(item.trim());
            }
        }
        return builder.toString();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL_PATTERN.matcher(email.trim()).matches();
    }

    /**
     * Whether url has the scheme, host and port of pageUrl; an empty url has none.
     */
    public static boolean isSameOrigin(String url, String pageUrl) {
        if (TextUtils.isEmpty(url)) return false;
        Uri current = Uri.parse(url);
        Uri page = Uri.parse(pageUrl);
        return page.getScheme() != null && page.getScheme().equalsIgnoreCase(current.getScheme())
                && page.getHost() != null && page.getHost().equalsIgnoreCase(current.getHost())
                && page.getPort() == current.getPort();
    }

    /**
     * Characters typed so far, at most maxNum.
     */
    public static int editTextNum(EditText editText, int maxNum) {
        return Math.min(editText.getText().length(), maxNum);
    }

    /**
     * Compares the first "digits.digits…" run of the version (e.g. "1.0.0" in "V1.0.0") with
     * LAST_OLD_FIRM_VERSION, part by part. A version without digits is not old.
     */
    public static boolean isOldFirmVersion(String version) {
        if (version == null) {
            return false;
        }
        Matcher matcher = VERSION_PATTERN.matcher(version);
        if (!matcher.find()) {
            return false;
        }
        String[] current = matcher.group().split("\\.");
        String[] last = LAST_OLD_FIRM_VERSION.split("\\.");
        for (int i = 0; i < Math.max(current.length, last.length); i++) {
            int c = i < current.length ? Integer.parseInt(current[i]) : 0;
            int l = i < last.length ? Integer.parseInt(last[i]) : 0;
            if (c != l) {
                return c < l;
            }
        }
        return true;
    }
}
