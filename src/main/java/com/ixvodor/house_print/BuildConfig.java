package com.ixvodor.house_print;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixvodor.house_print";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "umeng";
  public static final String WX_APP_ID = "WX_APP_ID_PLACEHOLDER";
  public static final String TX_APP_ID = "TX_APP_ID_PLACEHOLDER";
  public static final boolean HAS_GOOGLE = false;
  public static final int VERSION_CODE = 342000;
  public static final String VERSION_NAME = "3.4.2";
  public static final String VERSION_HTML = "3.4.2";
}
