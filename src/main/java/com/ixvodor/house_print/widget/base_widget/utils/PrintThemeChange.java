/*
 * Derives the printer's layout sizes from the current device theme and decides whether to prompt
 * for a language change. Theme lookups go through DeviceUtils using BaseApplication as the
 * context. The gap and minimum-length methods use fixed per-theme millimetre values, and the pixel
 * variant scales the millimetre result by dpiConvertPx. The label-height methods first ask
 * LabelUtils for a gap-label bean matching the given height and fall back to DeviceUtils when no
 * gap info exists.
 */
package com.ixvodor.house_print.widget.base_widget.utils;

import android.content.Context;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.utils.gap_label.LabelUtils;
import com.ixvodor.utils_lib.i18.MultiLanguageUtils;

/**
 * Description: 主题变化处理类
 */
public class PrintThemeChange {
    //预览最大适配200的边长
    public static final int MAX_ART_MODIFY_LENGTH = 200;

    //打印机支持的最大长度(mm)
    public static final float MAX_LENGTH = 3000.0f;

    //默认mini打印的DPI
    public static final float DEFAULT_MINI_PRINTER_DPI = 203f;

    //默认打印机的DPI
    public static final float DEFAULT_PRINTER_DPI = 180f;

    //判断需要跳出弹框的语言
    public static boolean needShowChangeLanguageDialog(Context context,String deviceType){
        // Reads the current language from MultiLanguageUtils and maps the device name to a theme
        // index, then applies the rule below.
        return needShowChangeLanguageDialog(MultiLanguageUtils.getInstance(context).getCurrentLanguage(),DeviceUtils.getThemeIndexByDeviceName(deviceType));
    }
    /**
     * Returns true only when the theme index is INDEX_U1 or INDEX_SC1 and the language value is
     * anything but 1; every other theme yields false whatever the language.
     */
    public static boolean needShowChangeLanguageDialog(int language,int themeIndex){
        if(themeIndex == DeviceUtils.INDEX_U1){
            return language != 1;
        }
        if(themeIndex == DeviceUtils.INDEX_SC1){
            return language != 1;
        }
        return false;
    }

    //主题dpi变化
    public static float getDpiForTheme(){
        return DeviceUtils.getDpiForTheme();
    }

    public static float dpiConvertPx() {
        return DeviceUtils.dpiConvertPX();
    }

    //预留间隙尺寸
    public static float calcSpaceFromTheme() {
        // Any theme name not listed below falls through to a gap of 7.
        String device = DeviceUtils.getThemeForDevice(BaseApplication.get());
        switch (device) {
            case "THEME_YELLOW_CUTE":
                return 20;
            case "THEME_BLACK_AND_WHITE":
                return 9;
            case "THEME_ART":
                return 6;
            case "THEME_E1":
                return 4;
            case "THEME_MINI":
                return 8;
        }
        return 7;
    }

    /**
     * Every theme gets zero label space.
     */
    public static float calcLabelSpaceForThemeInMM() {
        return 0;
    }

    // 标签的最小宽度
    public static float calcLabelMinLengthForThemeInMM() {
        // Each listed theme subtracts its own gap from a fixed base. For example,
        // THEME_YELLOW_CUTE gives 32 - 20 = 12 and THEME_ART gives 25 - 6 = 19. THEME_SMALL_MINI
        // has no case in calcSpaceFromTheme, so it gets the default gap of 7 and a result of 35 -
        // 7 = 28.
        String device = DeviceUtils.getThemeForDevice(BaseApplication.get());
        switch (device) {
            case "THEME_YELLOW_CUTE":
                return 32 - calcSpaceFromTheme();
            case "THEME_BLACK_AND_WHITE":
                return 22 - calcSpaceFromTheme();
            case "THEME_E1":
                return 15 - calcSpaceFromTheme();
            case "THEME_MINI":
            case "THEME_SMALL_MINI":
                return 35 - calcSpaceFromTheme();
            case "THEME_ART":
                return 25 - calcSpaceFromTheme();
        }
        // Unlisted themes return the full 35 with no gap subtracted.
        return 35;
    }

    public static float calcFreeRealHeightInMm(float value) {
        // Looks up the gap-label definition for this height. For example, a value of 40 with top 2
        // and bottom 3 yields 35 printable mm.
        GapChooseContentBean bean = LabelUtils.getInstance().getLabelBean(value);
        if (bean != null && bean.getGapLabelInfo() != null) {
            return value - bean.getGapLabelInfo().getTop() - bean.getGapLabelInfo().getBottom();
        }
        // Without a bean or gap info, the device-specific calculation decides the free height.
        return DeviceUtils.calcFreeRealHeightInMm(value);
    }

    //主题的 上下连接取值
    public static float calcFreeTopAndBottomBorderForThemeInHeight(float value) {
        GapChooseContentBean bean = LabelUtils.getInstance().getLabelBean(value);
        if (bean != null && bean.getGapLabelInfo() != null) {
            // With gap info, only the top border is returned as the offset, not top plus bottom.
            return bean.getGapLabelInfo().getTop();
        }
        return DeviceUtils.calcFreeTopAndBottomBorderForThemeInHeight(value);
    }


    public static float calcLabelMinLengthForThemeInPx(){
        // Converts the millimetre minimum to pixels with the theme's conversion factor. For
        // example, 12 mm times a factor of 8 gives 96.
        return calcLabelMinLengthForThemeInMM()*dpiConvertPx();
    }

}
