/*
 * Static helpers that drive printer behaviour from a theme string saved under
 * CacheUtils.FLAG_THEME. getDeviceShowInt turns that string into one of the INDEX_* values, and
 * getThemeForDevice(Context) turns the index back into a theme name. Unrecognised strings
 * therefore become THEME_SMALL_MINI for dpi, border and type checks. Each theme has its own cache
 * keys for the connected device, its display name and its darkness, so switching the theme with
 * saveTheme changes what every later read returns. Nicknames and firmware versions are kept in
 * shared preferences, keyed by Bluetooth address.
 */
package com.ixvodor.connect_library.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.IxvodorPrinterLibrary.ManagePrinterUtils;
import com.ixvodor.connect_library.R;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.event.PrintThemeChangeEvent;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.ParcelableUtils;
import com.ixvodor.utils_lib.cache.SharedPrefsUtils;

/**
 * Holds only static members; all of its state lives in CacheUtils or shared preferences, reached
 * through BaseApplication.get() or a passed Context.
 */
public final class DeviceUtils {
    //打印机主题
    public static final int DEVICE_THEME_YUANQI = 1;//元气
    /**
     * getDeviceForTheme returns this value only for THEME_TWO_INCH and DEVICE_THEME_YUANQI for
     * every other stored theme.
     */
    public static final int DEVICE_THEME_TWO_INCH = 2; //两寸
    public static final int APP_EDITOR_MARK = 1;
    public static final int APP_EDITOR_TWO_INCH = 2;

    public static final int DEFAULT_CUT_SPACE_WIDTH = 8;//默认切割缝线空出的间隙
    //默认打印宽度为384，即8*48
    public static final int PRINTER_POINT_12 = 12;//300dpi按照12换算
    /**
     * 8 dots per mm is about 203 dpi (8 * 25.4); getPrinterWidth uses it when the application is
     * not in 300 dpi mode.
     */
    public static final int PRINTER_POINT_8 = 8;
    public static final int PRINTER_TWO_INCH_WIDTH_SHOW = 53;//两寸打印机有效宽度显示mm单位
    /**
     * getPrinterWidth multiplies this by the dots per mm: 48 * 8 = 384 or 48 * 12 = 576 dots.
     */
    public static final int PRINTER_TWO_INCH_WIDTH_VALID = 48;//两寸打印机有效宽度可打印

    //打印机浓度
    public static final int DARK_NESS_HIGH = 2;
    /**
     * saveDarknessToCache takes positions in this same 0..2 range, and getDarkNess compares the
     * cached level against these constants.
     */
    public static final int DARK_NESS_MIDDLE = 1;
    public static final int DARK_NESS_LOW = 0;
    /**
     * The INDEX_* fields are not final, but every lookup ladder here relies on them holding the
     * distinct values 0..9. If two of them were equal, the earlier check in getThemeForDevice
     * would win, and saveTheme would write both themes, keeping the last one.
     */
    public static int INDEX_L1 = 0;
    public static int INDEX_U1 = 1;
    public static int INDEX_S1P = 2;
    public static int INDEX_Q1 = 3;
    public static int INDEX_SC1 = 4;
    public static int INDEX_M1 = 5;
    public static int INDEX_CS18 = 6;
    public static int INDEX_C18 = 7;

    /**
     * getDeviceShowInt maps THEME_E1 and THEME_S2 to this index and the next one, continuing the
     * sequence after INDEX_C18.
     */
    public static int INDEX_E1 = 8;

    public static int INDEX_S2 = 9;

    /**
     * 按当前设备主题返回打印 dpi
     */
    public static float getDpiForTheme() {
        Context context = BaseApplication.get();
        // The theme comes from the index round trip, not from the raw cache value, so an
        // unrecognised stored theme is treated as THEME_SMALL_MINI and gets 200.
        String theme = DeviceUtils.getThemeForDevice(context);
        if ("THEME_MINI".equals(theme) || "THEME_ART".equals(theme) ||
                "THEME_E1".equals(theme) || "THEME_S2".equals(theme) ||
                "THEME_SMALL_MINI".equals(theme) ||
                "THEME_ICE".equals(theme) || "THEME_S1P".equals(theme)) {
            // Seven of the ten themes that getThemeForDevice can return are listed. The remaining
            // three, THEME_YELLOW_CUTE, THEME_TWO_INCH and THEME_BLACK_AND_WHITE, fall to the 180
            // branch.
            return 200f;
        } else {
            //yellow cute BLACK
            return 180f;
        }
    }

    /**
     * 预览使用的每毫米像素点数
     */
    public static float dpiConvertPX() {
        Context context = BaseApplication.get();
        String theme = DeviceUtils.getThemeForDevice(context);
        if ("THEME_MINI".equals(theme) || "THEME_SMALL_MINI".equals(theme) ||
                "THEME_ART".equals(theme) ||
                "THEME_ICE".equals(theme) || "THEME_S1P".equals(theme) ||
                "THEME_E1".equals(theme) || "THEME_S2".equals(theme)) {
            // The same seven themes listed in getDpiForTheme preview at 8 dots per mm, and the
            // other three at 7, so the two methods must stay in step.
            return 8f;
        } else {
            //yellow cute BLACK
            return 7f;
        }
    }

    /**
     * 从以前ble的8映射到300dpi的12,为了宽度符合寸的概念（比如384/8 与 576/12 都是 48mm）
     */
    public static float scaleCurrentDpiTo300Dpi() {
        // The arithmetic is done in float because dpiConvertPX returns a float: 1 / 8 * 12 = 1.5
        // for the 8-dot themes and 1 / 7 * 12 ≈ 1.714 for the 7-dot ones.
        return 1 / dpiConvertPX() * PRINTER_POINT_12;
    }

    /**
     * 打印宽度点数
     */
    public static int getPrinterWidth() {
        // The cast requires the running application to be a ConnectionApplication; otherwise it
        // throws ClassCastException.
        boolean isMini300Dpi = ((ConnectionApplication) BaseApplication.get()).isMini300Dpi();
        int multiple = isMini300Dpi ? PRINTER_POINT_12 : PRINTER_POINT_8; //300dpi按照12换算，默认旧的蓝牙的ble dpi为8
        // 48 * 12 = 576 dots when isMini300Dpi is true, otherwise 48 * 8 = 384.
        return PRINTER_TWO_INCH_WIDTH_VALID * multiple;
    }

    /**
     * 计算标签的缩放比例
     *
     * @param labelHeight 标签高度
     */
    public static float calcLabelScaleRealHeightInMM(float labelHeight, float criticalHeight) {
        // The check uses exact float equality, so equal heights return 1 without reading the
        // theme. Example on THEME_MINI with label 12 and critical height 16: (12 - 0.5 * 2) / (16
        // - 2 * 2) = 11 / 12 ≈ 0.917. A critical height whose free height is 0, such as 4 with a 2
        // mm border, gives Infinity or NaN by float rules.
        if (labelHeight != criticalHeight) {
            return calcFreeRealHeightInMm(labelHeight) / calcFreeRealHeightInMm(criticalHeight);
        } else {
            return 1f;
        }
    }

    /**
     * 获取真实高度
     *
     * @param realHeight 真实高度
     */
    public static float calcFreeRealHeightInMm(float realHeight) {
        // The border is subtracted twice, once for the top and once for the bottom. On
        // THEME_YELLOW_CUTE a 24 mm label gives 24 - 3 * 2 = 18.
        return realHeight - calcFreeTopAndBottomBorderForThemeInHeight(realHeight) * 2;
    }


    /**
     * 打印的上下留空高度
     */
    public static float calcFreeTopAndBottomBorderForThemeInHeight(float labelRealHeight) {
        Context context = BaseApplication.get();
        // The theme is normalised through getThemeForDevice, so an unknown stored value uses the
        // THEME_SMALL_MINI rules in the first branch.
        String theme = DeviceUtils.getThemeForDevice(context);
        if ("THEME_MINI".equals(theme) || "THEME_SMALL_MINI".equals(theme) ||
                "THEME_ART".equals(theme) || "THEME_E1".equals(theme) ||
                "THEME_S2".equals(theme)) {
            // Only exact heights of 9 or 12 get the thin 0.5 mm border; any other height,
            // including fractional ones, gets 2.
            if (labelRealHeight == 9 || labelRealHeight == 12) {
                return 0.5f;
            } else {
                return 2f;
            }
        } else if ("THEME_YELLOW_CUTE".equals(theme)) {
            // For the listed heights the border here is one eighth of the label height: 9→1,
            // 12→1.5, 16→2, 20→2.5 and 24→3. Unlisted heights get 2.
            if (labelRealHeight == 9) {
                return 1;
            } else if (labelRealHeight == 12) {
                return 1.5f;
            } else if (labelRealHeight == 16) {
                return 2;
            } else if (labelRealHeight == 20) {
                return 2.5f;
            } else if (labelRealHeight == 24) {
                return 3;
            } else {
                return 2f;
            }
        } else if ("THEME_BLACK_AND_WHITE".equals(theme)) {
            // Heights 12 and 16 both give 2, which is also the fallback, so only 20 and 24 change
            // the result here; 9 falls to the default.
            if (labelRealHeight == 12) {
                return 2;
            } else if (labelRealHeight == 16) {
                return 2;
            } else if (labelRealHeight == 20) {
                return 2.5f;
            } else if (labelRealHeight == 24) {
                return 4;
            } else {
                return 2f;
            }
        } else {
            // THEME_ICE, THEME_S1P and THEME_TWO_INCH reach this branch and always get a 2 mm
            // border, whatever the height.
            return 2f;
        }
    }


    public static int getDeviceForTheme(Context context) {
        int deviceTheme = DEVICE_THEME_YUANQI;
        String theme = CacheUtils.FLAG_THEME.getValue(context);
        // Reads the raw cache value without normalising it. Calling equals on it throws
        // NullPointerException if getValue returns null.
        if (theme.equals("THEME_TWO_INCH")) {
            deviceTheme = DEVICE_THEME_TWO_INCH;
        }
        return deviceTheme;
    }

    /**
     * 获取连接的设备
     */
    public static BluetoothDevice getConnectDevice(Context context) {
        String theme = CacheUtils.FLAG_THEME.getValue(context);
        String str_connect = "";
        // Each theme saves its last connected printer under its own key. A theme not listed here
        // leaves str_connect empty, so the method returns null.
        switch (theme) {
            case "THEME_YELLOW_CUTE":
                str_connect = CacheUtils.FLAG_CONNECT_PRINTER.getValue(context);
                break;
            case "THEME_SMALL_MINI":
                str_connect = CacheUtils.FLAG_CONNECT_PRINTER_SMALL_MINI.getValue(context);
                break;
            case "THEME_ART":
                str_connect = CacheUtils.FLAG_CONNECT_PRINTER_Q1.getValue(context);
                break;
            case "THEME_ICE":
                str_connect = CacheUtils.FLAG_CONNECT_PRINTER_U1.getValue(context);
                break;
            case "THEME_S1P":
                str_connect = CacheUtils.FLAG_CONNECT_PRINTER_S1P.getValue(context);
                break;
            case "THEME_MINI":
                str_connect = CacheUtils.FLAG_CONNECT_PRINTER_MINI.getValue(context);
                break;
            case "THEME_BLACK_AND_WHITE":
                str_connect = CacheUtils.FLAG_CONNECT_PRINTER_CS18.getValue(context);
                break;
            case "THEME_TWO_INCH":
                str_connect = CacheUtils.FLAG_CONNECT_PRINTER_TWO_INCH.getValue(context);
                break;
            case "THEME_E1":
                str_connect = CacheUtils.FLAG_CONNECT_PRINTER_E1.getValue(context);
                break;
            case "THEME_S2":
                str_connect = CacheUtils.FLAG_CONNECT_PRINTER_S2.getValue(context);
                break;
        }
        // The saved string is turned back into a BluetoothDevice by ParcelableUtils.convertObject
        // with BluetoothDevice.CREATOR; an empty or absent string skips the conversion and yields
        // null.
        BluetoothDevice connectDevice =
                !TextUtils.isEmpty(str_connect) ? ParcelableUtils.convertObject(str_connect,
                        BluetoothDevice.CREATOR) : null;
        return connectDevice;
    }

    /**
     * Because getDeviceShowInt maps any unknown theme to INDEX_L1, the result is always one of ten
     * theme names. This is the normalised theme that most checks below compare against.
     */
    public static String getThemeForDevice(Context context) {
        int showInt = getDeviceShowInt(context);
        // Checks run in a fixed order and the first match wins; this order is why the INDEX_*
        // values must stay distinct.
        if (showInt == INDEX_L1) {
            return "THEME_SMALL_MINI";
        }
        if (showInt == INDEX_U1) {
            return "THEME_ICE";
        }
        if (showInt == INDEX_S1P) {
            return "THEME_S1P";
        }
        if (showInt == INDEX_M1) {
            return "THEME_MINI";
        }
        if (showInt == INDEX_C18) {
            return "THEME_YELLOW_CUTE";
        }
        if (showInt == INDEX_Q1) {
            return "THEME_ART";
        }
        if (showInt == INDEX_SC1) {
            return "THEME_TWO_INCH";
        }
        if (showInt == INDEX_CS18) {
            return "THEME_BLACK_AND_WHITE";
        }
        if (showInt == INDEX_E1) {
            return "THEME_E1";
        }
        if (showInt == INDEX_S2) {
            return "THEME_S2";
        }
        return "THEME_SMALL_MINI";
    }

    /**
     * Each check reads the cache again, so the two calls could see different themes if another
     * thread calls saveTheme in between.
     */
    public static boolean checkS1SOrS1P(Context context) {
        boolean isS1SForDevice = checkS1SThemeForDevice(context);
        boolean isS1PForDevice = checkS1PThemeForDevice(context);
        return isS1SForDevice || isS1PForDevice;
    }

    /**
     * True for THEME_ICE, THEME_S1P and THEME_S2.
     */
    public static boolean checkS1SeriesThemeForDevice(Context context) {
        boolean isS1SForDevice = checkS1SThemeForDevice(context);
        boolean isS2OrS1PForDevice = checkS2OrS1pThemeForDevice(context);
        return isS1SForDevice || isS2OrS1PForDevice;
    }

    public static boolean checkS2OrS1pThemeForDevice(Context context) {
        return checkS1PThemeForDevice(context) || checkS2ThemeForDevice(context);
    }

    public static boolean checkS2ThemeForDevice(Context context) {
        String theme = getThemeForDevice(context);
        return "THEME_S2".equals(theme);
    }

    /**
     * The S1S check matches THEME_ICE, the theme that getDeviceShowInt stores under INDEX_U1.
     */
    public static boolean checkS1SThemeForDevice(Context context) {
        String theme = getThemeForDevice(context);
        return "THEME_ICE".equals(theme);
    }

    public static boolean checkL1ThemeForDevice(Context context) {
        String theme = getThemeForDevice(context);
        return "THEME_SMALL_MINI".equals(theme);
    }

    public static boolean checkM1ThemeForDevice(Context context) {
        String theme = getThemeForDevice(context);
        return "THEME_MINI".equals(theme);
    }

    public static boolean checkS1PThemeForDevice(Context context) {
        String theme = getThemeForDevice(context);
        return "THEME_S1P".equals(theme);
    }

    /**
     * The SC1 check matches THEME_TWO_INCH, which is paired with INDEX_SC1.
     */
    public static boolean checkSC1ThemeForDevice(Context context) {
        String theme = getThemeForDevice(context);
        return "THEME_TWO_INCH".equals(theme);
    }

    /**
     * True for the two themes that also get the 180 dpi and 7 dots-per-mm values.
     */
    public static boolean checkCuteOrBlackThemeForDevice(Context context) {
        String theme = getThemeForDevice(context);
        return "THEME_YELLOW_CUTE".equals(theme) ||
                "THEME_BLACK_AND_WHITE".equals(theme);
    }

    public static boolean checkE1ThemeForDevice(Context context) {
        String theme = getThemeForDevice(context);
        return "THEME_E1".equals(theme);
    }

    /**
     * Same ladder as the Context overload, but for an index supplied by the caller. Any value
     * outside 0..9 gives THEME_SMALL_MINI. It must stay in step with getDeviceShowInt and
     * saveTheme.
     */
    public static String getThemeForDevice(int showInt) {
        if (showInt == INDEX_L1) {
            return "THEME_SMALL_MINI";
        }
        if (showInt == INDEX_U1) {
            return "THEME_ICE";
        }
        if (showInt == INDEX_S1P) {
            return "THEME_S1P";
        }
        if (showInt == INDEX_M1) {
            return "THEME_MINI";
        }
        if (showInt == INDEX_C18) {
            return "THEME_YELLOW_CUTE";
        }
        if (showInt == INDEX_Q1) {
            return "THEME_ART";
        }
        if (showInt == INDEX_SC1) {
            return "THEME_TWO_INCH";
        }
        if (showInt == INDEX_CS18) {
            return "THEME_BLACK_AND_WHITE";
        }
        if (showInt == INDEX_E1) {
            return "THEME_E1";
        }
        if (showInt == INDEX_S2) {
            return "THEME_S2";
        }
        return "THEME_SMALL_MINI";
    }

    /**
     * Turns a 0..2 level position into the value stored for the current theme. Example: position 1
     * stores 15 on THEME_YELLOW_CUTE, or on any theme when isAiYinDevice is false, but stores 1 on
     * THEME_MINI for an AiYin device.
     */
    public static void saveDarknessToCache(int position) {
        // Uses the raw cache value, so an unrecognised theme matches no case below and nothing is
        // written.
        String theme = CacheUtils.FLAG_THEME.getValue(BaseApplication.get());
        boolean blank = false;
        boolean isAiYin = ((ConnectionApplication) BaseApplication.get()).isAiYinDevice();
        // On the two themes that set blank, the 10/15/20 scale is kept even for AiYin devices.
        if (theme.equals("THEME_YELLOW_CUTE") ||
                theme.equals("THEME_BLACK_AND_WHITE")) {
            blank = true;
        }
        // Positions outside 0..2 leave darkness at 1 and store 1.
        int darkness = 1;
        if (position == 2) {
            darkness = 20;
            if (!blank && isAiYin) {
                darkness = 2;
            }
        }
        if (position == 1) {
            darkness = 15;
            if (!blank && isAiYin) {
                darkness = 1;
            }
        }
        if (position == 0) {
            darkness = 10;
            if (!blank && isAiYin) {
                darkness = 0;
            }
        }
        // Each theme keeps its own darkness key, so changing the level on one printer type does
        // not affect the others.
        switch (theme) {
            case "THEME_YELLOW_CUTE":
                CacheUtils.FLAG_BLACK_NESS_CUTE.putValue(darkness, BaseApplication.get());
                break;
            case "THEME_SMALL_MINI":
                CacheUtils.FLAG_BLACK_NESS_SMALL_MINI.putValue(darkness, BaseApplication.get());
                break;
            case "THEME_ART":
                CacheUtils.FLAG_BLACK_NESS_Q1.putValue(darkness, BaseApplication.get());
                break;
            case "THEME_ICE":
                CacheUtils.FLAG_BLACK_NESS_U1.putValue(darkness, BaseApplication.get());
                break;
            case "THEME_S1P":
                CacheUtils.FLAG_BLACK_NESS_S1P.putValue(darkness, BaseApplication.get());
                break;
            case "THEME_MINI":
                CacheUtils.FLAG_BLACK_NESS_MINI.putValue(darkness, BaseApplication.get());
                break;
            case "THEME_BLACK_AND_WHITE":
                CacheUtils.FLAG_BLACK_NESS_BLACK.putValue(darkness, BaseApplication.get());
                break;
            case "THEME_TWO_INCH":
                CacheUtils.FLAG_BLACK_NESS_TWO_INCH.putValue(darkness, BaseApplication.get());
                break;
            case "THEME_E1":
                CacheUtils.FLAG_BLACK_NESS_E1.putValue(darkness, BaseApplication.get());
                break;
            case "THEME_S2":
                CacheUtils.FLAG_BLACK_NESS_S2.putValue(darkness, BaseApplication.get());
                break;
        }
    }

    /**
     * getDarkNessFromTheme normally yields a level of 0..2. AiYin devices get that level back
     * unchanged; others get it mapped to 10, 15 or 20. Example: a non-AiYin device on
     * THEME_YELLOW_CUTE with 20 stored reads 2, which maps back to 20.
     */
    public static int getDarkNess() {
        int deviceDarkNessForTheme = getDarkNessFromTheme();
        ConnectionApplication application = (ConnectionApplication) BaseApplication.get();
        boolean isAiYin = application.isAiYinDevice();
        if (isAiYin) {
            return deviceDarkNessForTheme;
        }
        if (deviceDarkNessForTheme == DARK_NESS_HIGH) {
            return 20;
        } else if (deviceDarkNessForTheme == DARK_NESS_MIDDLE) {
            return 15;
        } else if (deviceDarkNessForTheme == DARK_NESS_LOW) {
            return 10;
        }
        // Values outside 0..2, such as a raw stored value passed up from getDarkNessFromTheme, are
        // returned as they are.
        return deviceDarkNessForTheme;
    }

    public static int getDarkNessFromTheme() {
        String theme = CacheUtils.FLAG_THEME.getValue(BaseApplication.get());
        // Switches on the raw cache value, so an unknown theme returns 1, the middle level.
        switch (theme) {
            case "THEME_YELLOW_CUTE":
                return darkValueToShowInt(
                        CacheUtils.FLAG_BLACK_NESS_CUTE.getValue(BaseApplication.get()));
            case "THEME_SMALL_MINI":
                return darkValueToShowInt(
                        CacheUtils.FLAG_BLACK_NESS_SMALL_MINI.getValue(BaseApplication.get()));
            case "THEME_ART":
                // THEME_ART and THEME_TWO_INCH return the stored value without darkValueToShowInt,
                // so a stored 15 comes back as 15 instead of 1.
                return CacheUtils.FLAG_BLACK_NESS_Q1.getValue(BaseApplication.get());
            case "THEME_ICE":
                return darkValueToShowInt(
                        CacheUtils.FLAG_BLACK_NESS_U1.getValue(BaseApplication.get()));
            case "THEME_S1P":
                return darkValueToShowInt(
                        CacheUtils.FLAG_BLACK_NESS_S1P.getValue(BaseApplication.get()));
            case "THEME_MINI":
                return darkValueToShowInt(
                        CacheUtils.FLAG_BLACK_NESS_MINI.getValue(BaseApplication.get()));
            case "THEME_BLACK_AND_WHITE":
                return darkValueToShowInt(
                        CacheUtils.FLAG_BLACK_NESS_BLACK.getValue(BaseApplication.get()));
            case "THEME_TWO_INCH":
                // Returned as stored, like THEME_ART above.
                return CacheUtils.FLAG_BLACK_NESS_TWO_INCH.getValue(BaseApplication.get());
            case "THEME_E1":
                return darkValueToShowInt(
                        CacheUtils.FLAG_BLACK_NESS_E1.getValue(BaseApplication.get()));
            case "THEME_S2":
                return darkValueToShowInt(
                        CacheUtils.FLAG_BLACK_NESS_S2.getValue(BaseApplication.get()));
            default:
                return 1;
        }
    }

    /**
     * 10>>>0
     * 15>>>1
     * 20>>>2
     */
    private static int darkValueToShowInt(int value) {
        // Anything at or above 20 counts as the high level. Only exact 10 and 15 are converted, so
        // AiYin levels 0, 1 and 2 pass through as they are, and a value such as 12 is returned as
        // 12.
        if (value >= 20) {
            return 2;
        } else if (value == 10) {
            return 0;
        } else if (value == 15) {
            return 1;
        }
        return value;
    }

    /**
     * Compares prefixes of the lower-cased name saved for the current theme. An empty or missing
     * name returns false before toLowerCase can be called on null.
     */
    public static boolean needCheckLabelDevice(Context context) {
        String deviceName = getDeviceShowName(context);
        if (TextUtils.isEmpty(deviceName)) {
            return false;
        }
        return deviceName.toLowerCase().startsWith("l1c") || deviceName.toLowerCase().startsWith(
                "l1e")
                || deviceName.toLowerCase().startsWith("l1g");
    }

    public static boolean canUseGapEditor(Context context) {
        String theme = CacheUtils.FLAG_THEME.getValue(context);
        // Raw theme again: only these two themes disable the gap editor, and any other value,
        // known or not, enables it.
        switch (theme) {
            case "THEME_BLACK_AND_WHITE":
            case "THEME_YELLOW_CUTE":
                return false;
            default:
                return true;
        }
    }

    public static boolean checkL1AndQ1ThemeForDevice(Context context) {
        return checkL1ThemeForDevice(context) || checkQ1ThemeForDevice(context);
    }

    public static boolean checkQ1ThemeForDevice(Context context) {
        String theme = getThemeForDevice(context);
        return "THEME_ART".equals(theme);
    }

    public static boolean isS2ADevice(Context context) {
        String deviceName = getS2ShortDeviceName(context);
        // Because getS2ShortDeviceName falls back to "S2A", this returns true whenever no device
        // name is stored for the current theme.
        return deviceName.equalsIgnoreCase("S2A");
    }

    public static boolean isS2BDevice(Context context) {
        String deviceName = getS2ShortDeviceName(context);
        return deviceName.equalsIgnoreCase("S2B");
    }

    public static boolean isS2CDevice(Context context) {
        String deviceName = getS2ShortDeviceName(context);
        return deviceName.equalsIgnoreCase("S2C");
    }

    /**
     *  是否为 S2A,S2B,S2C 之一
     */
    public static boolean isS2Device(Context context) {
        // Comparisons ignore case, so a name beginning "s2b" also counts.
        return isS2ADevice(context) ||isS2BDevice(context) ||isS2CDevice(context);
    }

    /**
     * Returns the first three characters of the stored name, or "S2A" when the name is null or
     * empty.
     */
    public static String getS2ShortDeviceName(Context context) {
        String deviceName = DeviceUtils.getDeviceShowName(context);
        String showName = "S2A";
        if (deviceName != null && !TextUtils.isEmpty(deviceName)) {
            // The name must have at least three characters; otherwise substring throws
            // StringIndexOutOfBoundsException.
            showName = deviceName.substring(0, 3);
            return showName;
        } else {
            return showName;
        }
    }

    /**
     * Returns whatever PrintThemeChangeEvent.getEvent gives for the device's name. It returns an
     * empty string when the device is null or getDeviceName yields an empty name.
     */
    public static String showSameWithCurrentDevice(Context context, BluetoothDevice device) {
        String deviceName = getDeviceName(context, device);
        if (device != null && !TextUtils.isEmpty(deviceName)) {
            String theme =
                    new PrintThemeChangeEvent(deviceName).getEvent();
            return theme;
        }
        return "";
    }


    public static String getDeviceNick() {
        ConnectionApplication application = (ConnectionApplication) BaseApplication.get();
        // The live device held by the application is preferred; the device saved for the current
        // theme is used only when none is held.
        BluetoothDevice connectDevice = application.getBluetoothDevice();
        if (connectDevice == null) {
            connectDevice = getConnectDevice(application);
        }
        if (connectDevice != null) {
            // The address comes from getDeviceAddress, which is gated on the Bluetooth read
            // permission; when it is empty the preference lookup is skipped.
            String address = getDeviceAddress(application, connectDevice);
            if (address != null && !TextUtils.isEmpty(address)) {
                try {
                    // Nicknames are stored under the bare address as the key, in the same
                    // preferences file that saveDeviceNick writes.
                    String nick = SharedPrefsUtils.getSharedPrefs(BaseApplication.get()).getString(address, "");
                    if (!TextUtils.isEmpty(nick)) {
                        return nick;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }

    /**
     * Same lookup as getDeviceNick, but for an address supplied by the caller; a null or empty
     * address returns "".
     */
    public static String getDeviceNickByAddress(String address) {
        if (address != null && !TextUtils.isEmpty(address)) {
            try {
                String nick = SharedPrefsUtils.getSharedPrefs(BaseApplication.get()).getString(address, "");
                if (!TextUtils.isEmpty(nick)) {
                    return nick;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public static void saveDeviceNick(String address, String nick) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so an immediate getDeviceNickByAddress already sees the new nickname.
        SharedPrefsUtils.getSharedPrefs(BaseApplication.get()).edit().putString(address, nick).apply();
    }

    public static boolean isS1DDevice(Context context) {
        // Both conditions must hold: the normalised theme is THEME_ICE, and the name starts with
        // "S1D" (case-sensitive).
        boolean useDockType = checkS1SThemeForDevice(context);
        String deviceShowName = getDeviceShowName(context);
        if (TextUtils.isEmpty(deviceShowName)) {
            // When no name is stored for the theme, the last saved serial number under
            // FLAG_LAST_DEVICE_SN is checked instead.
            deviceShowName = CacheUtils.FLAG_LAST_DEVICE_SN.getValue(context);
        }
        boolean s1DDevice = !TextUtils.isEmpty(deviceShowName) && deviceShowName.startsWith("S1D");
        return useDockType && s1DDevice;
    }

    public static int getDeviceUploadType() {
        String theme = CacheUtils.FLAG_THEME.getValue(BaseApplication.get());
        // Raw theme: THEME_TWO_INCH and any unrecognised value both fall to the default code 5.
        switch (theme) {
            case "THEME_YELLOW_CUTE":
                return 4; //C18
            case "THEME_SMALL_MINI":
                return 2;//L1
            case "THEME_ART":
                return 6;//Q1
            case "THEME_ICE":
                return 7;//U1
            case "THEME_S1P":
                return 8;//S1P
            case "THEME_MINI":
                return 1;//M1
            case "THEME_BLACK_AND_WHITE":
                return 3;//CS18
            case "THEME_E1":
                return 9;//E1
            case "THEME_S2":
                return 10;//S2
            default:
                return 5;//SC1
        }
    }

    public static boolean hasConnectHistory(Context context) {
        // True exactly when a saved device string for the current theme can be turned back into a
        // BluetoothDevice.
        return getConnectDevice(context) != null;
    }

    /**
     * Case-insensitive prefix test over five prefixes, a superset of the three in
     * needCheckLabelDevice. connectName must not be null, or toLowerCase throws.
     */
    public static boolean isOwnL1Device(String connectName) {
        return connectName.toLowerCase().startsWith("l1s") ||
                connectName.toLowerCase().startsWith("l1h") ||
                connectName.toLowerCase().startsWith("l1c") ||
                connectName.toLowerCase().startsWith("l1g") ||
                connectName.toLowerCase().startsWith("l1e");
    }

    public static boolean isUpdateFirmware() {
        return ManagePrinterUtils.isUpdatingFirmware();
    }

    /**
     * Values above 80 are high and values below 40 are low, so 40 and 80 themselves are middle. It
     * needs a current activity, since the strings come from BaseApplication.getCurrentActivity().
     */
    public static String calcS1SPower(float power) {
        String str;
        if (power > 80) {
            str = BaseApplication.getCurrentActivity().getString(R.string.device_high);
        } else if (power < 40) {
            str = BaseApplication.getCurrentActivity().getString(R.string.device_low);
        } else {
            str = BaseApplication.getCurrentActivity().getString(R.string.device_middle);
        }
        return str;
    }

    public static int getDeviceShowInt(Context context) {
        String theme = CacheUtils.FLAG_THEME.getValue(context);
        // Inverse of saveTheme's mapping; unknown or unlisted themes become INDEX_L1, which is
        // what makes getThemeForDevice fall back to THEME_SMALL_MINI.
        switch (theme) {
            case "THEME_SMALL_MINI":
                return INDEX_L1;
            case "THEME_ICE":
                return INDEX_U1;
            case "THEME_S1P":
                return INDEX_S1P;
            case "THEME_TWO_INCH":
                return INDEX_SC1;
            case "THEME_MINI":
                return INDEX_M1;
            case "THEME_YELLOW_CUTE":
                return INDEX_C18;
            case "THEME_BLACK_AND_WHITE":
                return INDEX_CS18;
            case "THEME_ART":
                return INDEX_Q1;
            case "THEME_E1":
                return INDEX_E1;
            case "THEME_S2":
                return INDEX_S2;
            default:
                return INDEX_L1;
        }
    }

    public static String getDeviceShowName(Context context) {
        String theme = CacheUtils.FLAG_THEME.getValue(context);
        switch (theme) {
            case "THEME_SMALL_MINI":
                return CacheUtils.FLAG_CONNECT_PRINTER_NAME_SMALL_MINI.getValue(context);//L1
            case "THEME_ICE":
                return CacheUtils.FLAG_CONNECT_PRINTER_NAME_U1.getValue(context);//U1
            case "THEME_S1P":
                return CacheUtils.FLAG_CONNECT_PRINTER_NAME_S1P.getValue(context);//S1P
            case "THEME_MINI":
                return CacheUtils.FLAG_CONNECT_PRINTER_NAME_MINI.getValue(context);//M1
            case "THEME_YELLOW_CUTE":
                return CacheUtils.FLAG_CONNECT_PRINTER_NAME.getValue(context);//C18
            case "THEME_BLACK_AND_WHITE":
                return CacheUtils.FLAG_CONNECT_PRINTER_NAME_CS18.getValue(context);//CS18
            case "THEME_ART":
                return CacheUtils.FLAG_CONNECT_PRINTER_NAME_Q1.getValue(context);//Q1
            case "THEME_TWO_INCH":
                return CacheUtils.FLAG_CONNECT_PRINTER_NAME_TWO_INCH.getValue(context);//SC1
            case "THEME_E1":
                return CacheUtils.FLAG_CONNECT_PRINTER_NAME_E1.getValue(context);//E1
            case "THEME_S2":
                return CacheUtils.FLAG_CONNECT_PRINTER_NAME_S2.getValue(context);//S2
            // The fallback reads the MINI name key, while getDeviceShowInt maps an unknown theme
            // to INDEX_L1.
            default:
                return CacheUtils.FLAG_CONNECT_PRINTER_NAME_MINI.getValue(context);
        }
    }

    public static String getDeviceName(Context context, BluetoothDevice device) {
        if (device == null) {
            return "";
        }
        // The getter is passed as a method reference, so device.getName runs only if
        // BluetoothIdentityReader.read invokes it. The first argument tells read whether the
        // permission check passed.
        return BluetoothIdentityReader.read(canReadBluetoothDevice(context), device::getName);
    }

    /**
     * Lint's permission warning is suppressed because the permission is checked at runtime through
     * canReadBluetoothDevice before the address getter is handed over.
     */
    @SuppressLint("MissingPermission")
    public static String getDeviceAddress(Context context, BluetoothDevice device) {
        if (device == null) {
            return "";
        }
        return BluetoothIdentityReader.read(canReadBluetoothDevice(context), device::getAddress);
    }

    public static boolean canReadBluetoothDevice(Context context) {
        // BLUETOOTH_CONNECT is a runtime permission only from Android 12 (API 31,
        // VERSION_CODES.S). Below that, hasPermission is true without any check.
        boolean requiresPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
        boolean hasPermission = !requiresPermission
                || ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT)
                == PackageManager.PERMISSION_GRANTED;
        // The final decision is made by BluetoothIdentityReader.canRead, which receives both
        // flags.
        return BluetoothIdentityReader.canRead(requiresPermission, hasPermission);
    }

    public static void saveFirmwareVersion(Context context, String firmwareVersion, String address) {
        // The key is "firmware" followed by the address, which keeps it apart from the
        // bare-address nickname keys in the same preferences. A null address becomes
        // "firmwarenull" through string concatenation.
        SharedPrefsUtils.getSharedPrefs(context).edit().putString("firmware" + address,
                firmwareVersion).apply();
    }

    public static String getFirmwareVersion(Context context, String address) {
        // Returns "" when no version has been saved for that address.
        return SharedPrefsUtils.getSharedPrefs(context).getString("firmware" + address, "");
    }

    public static String getShowName(Context context) {
        String theme = CacheUtils.FLAG_THEME.getValue(context);
        return getShowName(context, theme);
    }

    /**
     * Maps a theme string to a localized display name from resources; any unlisted theme gets
     * text_device_mini.
     */
    public static String getShowName(Context context, String theme) {
        String showName;
        switch (theme) {
            case "THEME_YELLOW_CUTE":
                showName = context.getString(R.string.mine_course_l1max);
                break;
            case "THEME_SMALL_MINI":
                showName = context.getString(R.string.dialog_theme_item_l1);
                break;
            case "THEME_ICE":
                showName = context.getString(R.string.dialog_theme_item_u1);
                break;
            case "THEME_S1P":
                showName = context.getString(R.string.dialog_theme_item_s1p);
                break;
            case "THEME_ART":
                showName = context.getString(R.string.dialog_theme_item_q1);
                break;
            case "THEME_MINI":
                showName = context.getString(R.string.dialog_theme_item_m1);
                break;
            case "THEME_BLACK_AND_WHITE":
                showName = context.getString(R.string.text_device_black);
                break;
            case "THEME_TWO_INCH":
                showName = context.getString(R.string.text_device_two);
                break;
            case "THEME_E1":
                showName = context.getString(R.string.dialog_theme_item_e1);
                break;
            case "THEME_S2":
                showName = context.getString(R.string.dialog_theme_item_s2);
                break;
            default:
                showName = context.getString(R.string.text_device_mini);
                break;
        }
        return showName;
    }

    public static int getThemeIndexByDeviceName(String name) {
        // An empty or null name returns INDEX_L1 without building a PrintThemeChangeEvent.
        if (TextUtils.isEmpty(name)) {
            return INDEX_L1;
        }
        String theme =
                new PrintThemeChangeEvent(name).getEvent();
        // Uses the same theme-to-index table as getDeviceShowInt, defaulting to INDEX_L1.
        switch (theme) {
            case "THEME_SMALL_MINI":
                return INDEX_L1;
            case "THEME_ICE":
                return INDEX_U1;
            case "THEME_S1P":
                return INDEX_S1P;
            case "THEME_TWO_INCH":
                return INDEX_SC1;
            case "THEME_MINI":
                return INDEX_M1;
            case "THEME_YELLOW_CUTE":
                return INDEX_C18;
            case "THEME_BLACK_AND_WHITE":
                return INDEX_CS18;
            case "THEME_ART":
                return INDEX_Q1;
            case "THEME_E1":
                return INDEX_E1;
            case "THEME_S2":
                return INDEX_S2;
            default:
                return INDEX_L1;
        }
    }

    /**
     * Independent ifs rather than else-if; because the INDEX_* values are distinct, at most one of
     * them writes. A position outside 0..9 writes nothing, so the old theme stays in place.
     */
    public static void saveTheme(int switchPosition) {
        String theme;
        if (switchPosition == INDEX_L1) {
            theme = "THEME_SMALL_MINI";
            CacheUtils.FLAG_THEME.putValue(theme, BaseApplication.get());
        }
        if (switchPosition == INDEX_U1) {
            theme = "THEME_ICE";
            CacheUtils.FLAG_THEME.putValue(theme, BaseApplication.get());
        }
        if (switchPosition == INDEX_S1P) {
            theme = "THEME_S1P";
            CacheUtils.FLAG_THEME.putValue(theme, BaseApplication.get());
        }
        if (switchPosition == INDEX_M1) {
            theme = "THEME_MINI";
            CacheUtils.FLAG_THEME.putValue(theme, BaseApplication.get());
        }
        if (switchPosition == INDEX_C18) {
            theme = "THEME_YELLOW_CUTE";
            CacheUtils.FLAG_THEME.putValue(theme, BaseApplication.get());
        }
        if (switchPosition == INDEX_CS18) {
            theme = "THEME_BLACK_AND_WHITE";
            CacheUtils.FLAG_THEME.putValue(theme, BaseApplication.get());
        }
        if (switchPosition == INDEX_Q1) {
            theme = "THEME_ART";
            CacheUtils.FLAG_THEME.putValue(theme, BaseApplication.get());
        }
        if (switchPosition == INDEX_SC1) {
            theme = "THEME_TWO_INCH";
            CacheUtils.FLAG_THEME.putValue(theme, BaseApplication.get());
        }
        if (switchPosition == INDEX_E1) {
            theme = "THEME_E1";
            CacheUtils.FLAG_THEME.putValue(theme, BaseApplication.get());
        }
        if (switchPosition == INDEX_S2) {
            theme = "THEME_S2";
            CacheUtils.FLAG_THEME.putValue(theme, BaseApplication.get());
        }
    }

}
