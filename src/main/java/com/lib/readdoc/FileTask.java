/*
 * Runs in the background to build a list of FileBean entries for document files, then hands that
 * list to a listener. When no path is given, doInBackground queries MediaStore for rows whose MIME
 * type ends in a DOC_TYPE entry. Otherwise it walks the given directory recursively. Both sources
 * filter by size and extension, format the size and date, and pick an icon through getFileRes.
 * onPostExecute then sorts the result newest first with FileComparator and passes it to
 * LoadFileListener on the UI thread.
 */
package com.lib.readdoc;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.lib.readdoc.bean.FileBean;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class FileTask extends AsyncTask<Void, Void, List<FileBean>> {

    /**
     * Each entry is matched with LIKE '%type', so a stored MIME type only needs to end with it.
     */
    public static final String[] DOC_TYPE = new String[]{"application/msword", "application/pdf", "text/plain", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"};

    /**
     * Used only in onPostExecute, to order the final list by descending getCreateTime.
     */
    private FileComparator fileComparator;

    private Context context;
    private LoadFileListener loadFileListener;
    /**
     * A null or empty value selects the MediaStore query instead of a directory walk.
     */
    private String mFilePath;

    public FileTask(Context context, LoadFileListener loadFileListener, String filePath) {
        this.context = context;
        this.loadFileListener = loadFileListener;
        this.mFilePath = filePath;
        fileComparator = new FileComparator();
    }

    /**
     * Builds entries from the MediaStore external files table. Any exception stops the scan, and
     * the entries collected so far are still returned.
     */
    private List<FileBean> getFileFromData() {
        List<FileBean> fileList = new ArrayList<>();

        Cursor cursor = null;
        try {
            String[] projection = new String[]{MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.MIME_TYPE};
            // Joins one LIKE clause per DOC_TYPE entry with OR. For example, two entries a and b
            // give "col LIKE '%a' OR col LIKE '%b'".
            String selection = "";
            for (int i = 0; i < DOC_TYPE.length; i++) {
                if (i != 0) {
                    selection = selection + " OR ";
                }
                selection = selection + MediaStore.Files.FileColumns.MIME_TYPE + " LIKE '%" + DOC_TYPE[i] + "'";
            }
            // No selection arguments or sort order are passed, so row order is whatever the
            // provider returns.
            cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"), projection,
                    selection, null, null);
            if (cursor != null) {
                String path = null;
                String mimtType = null;
                // Walks the rows from last to first.
                if (cursor.moveToLast()) {
                    do {
                        path = cursor.getString(0);
                        mimtType = cursor.getString(1);
                        // Inside a do-while, continue still evaluates moveToPrevious, so skipping
                        // a row does not stall the loop.
                        if (path == null) {
                            continue;
                        }
                        String fileName = path.substring(path.lastIndexOf("/") + 1, path.length());

                        File file = new File(path);
                        Date lastModifyTime = new Date();
                        lastModifyTime.setTime(file.lastModified());
                        long fileSize = file.length();//获取文件的字节数
                        // Drops files under 1024 bytes, which also covers missing files, since
                        // their length reads as 0.
                        if (fileSize < 1024) {
                            continue;
                        }
                        FileType fileType = getFileType(path);
                        // 300 << 10 is 307200 bytes, so text files over 300 KB are skipped.
                        if (fileType == FileType.FILE_TXT && fileSize > (300 << 10)) {
                            continue;
                        }
                        //存放文件信息的实体
                        FileBean bean = new FileBean(fileName, path, getFileRes(fileType), getFormatSize(fileSize), new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss").format(lastModifyTime), fileType, file.lastModified());
                        fileList.add(bean);

                    } while (cursor.moveToPrevious());
                }
            }
        } catch (Exception e) {
            // Swallows the error after logging, so the caller gets a partial or empty list.
            e.printStackTrace();
        } finally {
            // Closing in finally releases the cursor on both the normal path and the exception
            // path.
            if (cursor != null) {
                cursor.close();
            }
        }
        return fileList;
    }

    /**
     * Collects files under the given path, descending into subdirectories. A missing path or a
     * non-directory yields an empty list.
     */
    private List<FileBean> getFileFromDirectory(String path) {
        List<FileBean> fileList = new ArrayList<>();
        FileType fileType;
        long fileSize;
        File rootFile = new File(path);
        if (rootFile.exists() && rootFile.isDirectory()) {
            File[] files = rootFile.listFiles();
            // listFiles returns null when the directory cannot be read, so an empty list is
            // returned.
            if (files == null) {
                return fileList;
            }
            for (File file : files) {
                if (file.isFile()) {
                    String filePath = file.getAbsolutePath();
                    fileType = getFileType(filePath);
                    fileSize = file.length();
                    if (fileType == FileType.FILE_TXT && fileSize > (300 << 10)) {
                        continue;
                    }
                    // Unlike the MediaStore path, only zero-byte files are dropped, and unknown
                    // extensions are excluded.
                    if (fileType == FileType.FILE_NONE || fileSize <= 0) {
                        continue;
                    }
                    FileBean fileBean = new FileBean(file.getName(), filePath, getFileRes(fileType), getFormatSize(fileSize),
                            new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss").format(file.lastModified()),
                            fileType, file.lastModified());
                    fileList.add(fileBean);
                } else if (file.isDirectory()) {
                    // Each recursive call returns an already sorted list, and the parent re-sorts
                    // after merging.
                    fileList.addAll(getFileFromDirectory(file.getAbsolutePath()));
                }
            }
        }
        // Sorts in ascending order by getCreateTime. Comparing the sign of the long difference
        // avoids narrowing it to int. onPostExecute later reverses this into descending order.
        Collections.sort(fileList, new Comparator<FileBean>() {

            @Override
            public int compare(FileBean lhs, FileBean rhs) {
                long value = lhs.getCreateTime() - rhs.getCreateTime();
                if (value > 0) {
                    return 1;
                } else if (value < 0) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });
        return fileList;
    }

    /**
     * Maps a type to an icon resource. FILE_NONE falls back to the text icon.
     */
    private int getFileRes(FileType fileType) {
        int fileRes = 0;
        switch (fileType) {
            case FILE_TXT:
                fileRes = R.mipmap.ic_file_txt;
                break;
            case FILE_PDF:
                fileRes = R.mipmap.ic_file_pdf;
                break;
            case FILE_WORD:
                fileRes = R.mipmap.ic_file_doc;
                break;
            default:
                fileRes = R.mipmap.ic_file_txt;
                break;
        }
        return fileRes;
    }


    /**
     * Matching ignores case, so ".DOC" gives FILE_WORD; ".docx" is checked separately because it
     * does not end with ".doc".
     */
    private FileType getFileType(String path) {
        FileType type;
        path = path.toLowerCase();
        if (path.endsWith(".doc") || path.endsWith(".docx")) {
            type = FileType.FILE_WORD;
        } else if (path.endsWith(".txt")) {
            type = FileType.FILE_TXT;
        } else if (path.endsWith(".pdf")) {
            type = FileType.FILE_PDF;
        } else {
            type = FileType.FILE_NONE;
        }
        return type;
    }

    /**
     * 指定小数位的进位转换
     *
     * @param size double
     * @return 需要显示的字符串
     */
    @SuppressWarnings("deprecation")
    public String getFormatSize(double size) {
        // Divides by 1024 at each step until the value drops below 1, then rounds half-up to two
        // decimals. For example, 1536 gives 1.5 KB, shown as "1.50KB", and 2048000 gives 1.953125
        // MB, shown as "1.95MB".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return new BigDecimal(Double.toString(size)).setScale(2,
                    BigDecimal.ROUND_HALF_UP).toPlainString() + "B";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        // Every size of 1024 GB or more ends up here and is reported in TB.
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }

    @Override
    protected List<FileBean> doInBackground(Void... pParams) {
        // TextUtils.isEmpty is true for both null and "".
        if (TextUtils.isEmpty(mFilePath)) {
            return getFileFromData();
        }
        return getFileFromDirectory(mFilePath);
    }

    @Override
    protected void onPostExecute(List<FileBean> pFileBeanList) {
        super.onPostExecute(pFileBeanList);
        // Both sources return a non-null list, so sorting here is safe from a null argument. The
        // listener receives the entries newest first.
        Collections.sort(pFileBeanList, fileComparator);
        loadFileListener.loadFile(pFileBeanList);
    }

    /**
     * The callback is invoked from onPostExecute, so it runs on the UI thread.
     */
    public interface LoadFileListener {
        void loadFile(List<FileBean> fileBeanList);
    }

    /**
     * Orders by descending getCreateTime, and equal times compare as 0.
     */
    public class FileComparator implements Comparator<FileBean> {

        @Override
        public int compare(FileBean lhs, FileBean rhs) {
            if (lhs.getCreateTime() == rhs.getCreateTime()) {
                return 0;
            } else if (lhs.getCreateTime() > rhs.getCreateTime()) {
                return -1;
            } else {
                return 1;
            }
        }
    }
}
