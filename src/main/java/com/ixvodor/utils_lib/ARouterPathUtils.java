/*
 * Holds route path strings, each of the form /group/name, as compile-time constants so every
 * caller uses the same spelling. The first segment groups them: /app, /markeditor, /editor2inch
 * and /base_widget. The class is final and has no behavior of its own.
 */
package com.ixvodor.utils_lib;

public final class ARouterPathUtils {
    /**
     * Values are plain strings, so changing one here changes it for every caller that reads the
     * constant.
     */
    public static final String URL_LOGIN = "/app/login";
    public static final String URL_MAIN = "/app/main";
    public static final String URL_SPLASH = "/app/splash";
    public static final String URL_SETTING_FRAGMENT = "/app/setting";
    public static final String URL_MAKE_RESOURCE = "/app/resource";
    /**
     * The /markeditor group starts here; URL_MAKE_IMAGE_FILTER at the end of the class also
     * belongs to it.
     */
    public static final String URL_MAKE_EDITOR = "/markeditor/editor";
    public static final String URL_MAKE_PREVIEW = "/markeditor/preview";
    public static final String URL_MAKE_GAP = "/markeditor/gap";
    /**
     * The /editor2inch group is the largest; URL_TWO_INCH_SINGLE_IMAGE_PRINT and
     * URL_TWO_INCH_MULT_IMAGE_PRINT below also belong to it.
     */
    public static final String URL_TWO_EDITOR = "/editor2inch/editor";
    public static final String URL_TWO_PREVIEW = "/editor2inch/preview";
    public static final String URL_TWO_GAP = "/editor2inch/gap";
    public static final String URL_TWO_GAP_PREVIEW = "/editor2inch/gapPreview";
    public static final String URL_TWO_TEMPLATES_COURSE = "/editor2inch/templatesCourse";
    public static final String URL_TWO_TEMPLATES_GOODS = "/editor2inch/templatesGoods";
    public static final String URL_TWO_TEMPLATES_LIST = "/editor2inch/templatesList";
    public static final String URL_TWO_TEMPLATES_PREVIEW = "/editor2inch/templatesPreview";
    public static final String URL_TWO_TEMPLATES_COURSE_PREVIEW = "/editor2inch/templatesCoursePreview";
    public static final String URL_TWO_TEMPLATES_STICKER = "/editor2inch/templatesSticker";
    public static final String URL_TWO_PREVIEW_IMAGE = "/editor2inch/image";
    public static final String URL_TWO_PREVIEW_OTHER_IMAGE = "/editor2inch/otherImage";
    public static final String URL_TWO_INCH_POPO = "/editor2inch/popo";
    public static final String URL_TWO_INCH_OCR = "/editor2inch/ocr";
    /**
     * The two /base_widget paths sit between /editor2inch entries, so a path's group follows its
     * string, not its position in the class.
     */
    public static final String URL_CUSTOMIZE_MANAGER = "/base_widget/customize";
    public static final String URL_SHOW_IMAGE = "/base_widget/showBitImage";
    public static final String URL_TWO_INCH_SINGLE_IMAGE_PRINT = "/editor2inch/single";
    public static final String URL_TWO_INCH_MULT_IMAGE_PRINT = "/editor2inch/mult";
    public static final String URL_MAKE_IMAGE_FILTER = "/markeditor/imageFilter";
}
