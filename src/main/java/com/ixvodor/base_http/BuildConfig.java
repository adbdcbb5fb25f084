package com.ixvodor.base_http;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.ixvodor.base_http";
  public static final String BUILD_TYPE = "release";
  public static final String BASE_URL = "https://api.app.example:50443/";
  public static final String BASE_RES = "https://res.app.example/label/cn/";
  public static final String BASE_OSS = "https://res.app.example/";
}
