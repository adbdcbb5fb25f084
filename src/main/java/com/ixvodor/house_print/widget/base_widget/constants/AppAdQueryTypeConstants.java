/*
 * Integer codes 1 to 6 for ad query types: an open ad, three home placements, and two further
 * banners.
 */
package com.ixvodor.house_print.widget.base_widget.constants;

public class AppAdQueryTypeConstants {
    public static final int AD_OPEN = 1;
    public static final int AD_HOME_BANNER = 2;
    public static final int AD_HOME_FLOW = 3;
    public static final int AD_HOME_WINDOW = 4;
    public static final int AD_SU_CAI_BANNER = 5;
    public static final int AD_SHOU_NA_BANNER = 6;
}
