package com.liulishuo.okdownload.core.file;

/**
 * The app's file strategy for OkDownload (set in AppContext). It keeps the library's way of
 * creating, completing and discarding the download files.
 */
public class CustomProcessFileStrategy extends ProcessFileStrategy {
}
