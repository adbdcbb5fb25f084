/*
 * Measures and deletes the app's internal cache directory and, when external storage is mounted,
 * its external cache directory too. getTotalCacheSize sums file lengths recursively and turns the
 * byte count into a readable string with getFormatSize; clearAllCache removes both directory trees
 * with a depth-first recursive delete.
 */
package com.ixvodor.utils_lib;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * 本应用数据清除管理器
 */
public class DataCleanManager {

    /**
     * 清除本应用所有的缓存
     */
    public static boolean clearAllCache(Context context) {
        boolean flag = deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // When external storage is mounted, the returned flag is the external deletion's
            // result, replacing the internal one.
            flag = deleteDir(context.getExternalCacheDir());
        }
        return flag;
    }

    /**
     * Deletes children before the directory itself because File.delete fails on a non-empty
     * directory; it returns false at the first child that can't be deleted, leaving the remaining
     * entries in place.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * 得到app缓存大小
     */
    public static long getFolderSize(File file) throws Exception {
        // Adds file lengths and recurses into subdirectories; any exception, such as listFiles
        // giving null for a plain file, is printed and the sum reached so far is returned, so a
        // plain file yields 0.
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 格式化单位
     */
    public static String getFormatSize(double size) {
        // Divides by 1024 at each step and prints the largest unit whose value is at least 1;
        // anything under 1024 bytes reads 0KB.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0KB";
        }

        double megaByte = kiloByte / 1024;
        NumberFormat decimalFormat = new DecimalFormat("#.00");
        if (megaByte < 1) {
            // For example 1536 bytes gives 1.5 KB and prints as 1.50KB, while 5242880 bytes goes
            // on to print 5.00MB.
            return String.format(Locale.CHINA, "%.2fKB", kiloByte);

        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return String.format(Locale.CHINA, "%.2fMB", megaByte);

        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return String.format(Locale.CHINA, "%.2fGB", gigaByte);

        }
        return String.format(Locale.CHINA, "%.2fTB", teraBytes);
    }


    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

}
