/*
 * Writes a string to a file through one lazily created process-wide instance, replacing any
 * existing file. The instance holds no state, so the double-checked getInstance only controls its
 * creation.
 */
package com.ixvodor.wewinprinter_utils;

import android.text.TextUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;

/**
 * 文件辅助类，用来写文件
 */
public class ixvodorPrinterFileHelper {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile ixvodorPrinterFileHelper instance;

    private ixvodorPrinterFileHelper() {

    }

    /**
     * 获取进程内wewinPrinterFileHelper的唯一实例，为单例模式
     *
     * @return ixvodorPrinterFileHelper的唯一实例
     */
    public static ixvodorPrinterFileHelper getInstance() {
        if (instance == null) {
            synchronized (ixvodorPrinterFileHelper.class) {
                if (instance == null) {
                    instance = new ixvodorPrinterFileHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 对给定的文件路径生成文件
     * <p>
     * 若文件存在且可删除，删除后重新创建文件并写入
     * <p>
     * 若文件不存在，创建文件
     * <p>
     * 否则不会执行操作
     *
     * @param fname 目标文件路径
     * @param query 文件内容
     */
    public void writeStringToFile(String fname, String query) {
        // A null or empty path or content writes nothing.
        if (TextUtils.isEmpty(fname) || TextUtils.isEmpty(query)) {
            return;
        }

        Writer writer = null;
        try {
            File file = new File(fname);
            //如果文件存在，则删除
            if (file.exists()) {
                // The old file is deleted and recreated, so its content is replaced, not appended
                // to. If deletion or creation fails, the method returns without writing and
                // without reporting.
                boolean bCanDelete = file.delete();
                //若原文件不可删除，退出不执行
                if (!bCanDelete) {
                    return;
                }
            }
            //重新创建文件
            boolean bCanCreate = file.createNewFile();
            //若文件不可创建，退出不执行
            if (!bCanCreate) {
                return;
            }

            // Append mode has no effect on the freshly created empty file; FileWriter uses the
            // platform default charset.
            writer = new FileWriter(file, true);

            writer.write(query);
        } catch (Exception e) {
            // Errors are only printed, never thrown, so callers cannot tell whether the write
            // happened.
            System.out.println("生成文件失败，原因：" + e.getMessage());
        } finally {
            try {
                if (writer != null) {
                    // flush and close run in finally, so buffered text is written out and the file
                    // released after both success and failure.
                    writer.flush();
                    writer.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
