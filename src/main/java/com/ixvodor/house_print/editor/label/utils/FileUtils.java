/*
 * File helpers: a byte copy between paths, deletion by path, and saving copies or PNG bitmaps into
 * a named subfolder of the app's external Pictures directory. Failures are reported through return
 * values (false or an empty string), with stack traces printed instead of thrown. saveFile creates
 * the target and then fills it through copyFile; saveFilterImage writes the bitmap itself.
 */
package com.ixvodor.house_print.editor.label.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {
    public static boolean copyFile(String oldFilePath, String newFilePath) {
        try {
            // The source must exist, be a regular file and be readable; each failing check prints
            // a message and returns false before any stream is opened.
            int line = 0;
            //判断被复制的文件是否存在
            File oldFile = new File(oldFilePath);
            if (!oldFile.exists()) {
                System.out.println("被复制的文件并不存在");
                return false;
            } else {
                if (oldFile.isFile()) {
                    if (!oldFile.canRead()) {
                        System.out.println("被复制的文件不可读");
                        return false;
                    }
                } else {
                    System.out.println("被复制的文件并不是文件类型");
                    return false;
                }
            }
            // Try-with-resources closes both streams on any exit. The target is created or
            // truncated, then filled in 1024-byte chunks until read returns -1.
            try (FileInputStream inputStream = new FileInputStream(oldFilePath);
                 FileOutputStream fileOutputStream = new FileOutputStream(newFilePath)) {
            byte[] buffer = new byte[1024];
            while ((line = inputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, line);
            }
            inputStream.close();
            fileOutputStream.flush();
            fileOutputStream.close();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    /**
     * 删除文件
     *
     * @param filePath 文件路径
     * @return
     */
    public static boolean deleteFileForPath(String filePath ) {
        // The result of delete() is ignored. True is returned whenever no exception is thrown,
        // even if the file was absent or not removed.
        File file = new File(filePath);
        try {
            file.delete();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    public static final String STICKERS_DIR = "stickers_dir";//贴纸文件目录
    public static final String FILTER_DIR = "filter_dir";//滤镜文件目录

    /**
     * 文件保存到外部包名应用文件位置(包名文件中的指定文件目录)
     * @param context              上下文
     * @param dir                  文件保存的目录(如:STICKERS_DIR,FILTER_DIR等)
     * @param originalFile         复制的文件目录
     * @param fileName             保存新文件名字
     * @return
     */
    public static String saveFile(Context context, String dir, File originalFile, String fileName){
        File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(externalFilesDir,dir);
        // The mkdirs result is ignored, so an existing folder is fine.
        file.mkdirs();
        String saveFilePath = "";
        File newSaveFile = new File(file, fileName);
        try {
            // createNewFile returns false when the name already exists. The copy is then skipped
            // by short-circuiting and "" is returned, so existing files are never overwritten
            // here.
            if(newSaveFile.createNewFile() && copyFile(originalFile.getAbsolutePath(),newSaveFile.getAbsolutePath())){
                saveFilePath = newSaveFile.getAbsolutePath();
            }
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
        return saveFilePath;
    }


    /**
     * 保存滤镜图片效果图
     * @param context       上下文
     * @param content       保存位图
     * @return
     */
    public static String saveFilterImage(Context context, Bitmap content) {
        File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);//获取当前应用图片目录地址
        File file = new File(externalFilesDir, FILTER_DIR);
        file.mkdirs();
        // The name is the current milliseconds with no extension; two saves in the same
        // millisecond share a name.
        String fileName = System.currentTimeMillis()+"";
        File imageFile = new File(file, fileName);
        FileOutputStream fos = null;
        try {
            // The createNewFile result only chooses the printed message; writing proceeds either
            // way and overwrites any existing file.
            if (imageFile.createNewFile()) {
                System.out.println(" saveMyBitmap --》  保存图片成功");
            } else {
                System.out.println(" saveMyBitmap --》  保存图片失败");
            }
            fos = new FileOutputStream(imageFile);
            if (!content.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                return "";
            }
        } catch (IOException e) {
            e.printStackTrace();
            System.out.println("图片保存失败：%s"+imageFile.getAbsolutePath());
            return "";
        }finally {
            // Flush and close each run in their own try, so a flush failure still attempts the
            // close; both also run on the early returns.
            try{
                if(fos!=null){
                    fos.flush();
                }
            }catch (IOException e) {
                e.printStackTrace();
            }
            try{
                if(fos!=null){
                    fos.close();
                }
            }catch (IOException e) {
                e.printStackTrace();
            }
        }
        // An empty string is returned when opening or writing the file failed.
        return imageFile.getAbsolutePath();
    }
}
