/*
 * Eight distinct save-package names as strings: font, a second font set, border, sticker, popo,
 * editor templates, ad and custom paster; PACKAGE_TEMPLATES holds "editor_templates", not
 * "templates".
 */
package com.ixvodor.house_print.widget.base_widget.constants;

public final class FileSavePackageConstants {

    public static final String PACKAGE_FONT = "font";

    public static final String PACKAGE_TWO_FONT = "two_font";

    public static final String PACKAGE_BORDER = "border";

    public static final String PACKAGE_STICKER = "sticker";


    public static final String PACKAGE_POPO = "popo";

    public static final String PACKAGE_TEMPLATES = "editor_templates";
    public static final String PACKAGE_AD = "ad";
    public static final String PACKAGE_CUSTOM_PASTER = "custom_paster";

}
