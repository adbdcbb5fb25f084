package com.lib.readdoc.bean;

import com.lib.readdoc.FileType;

/**
 * A document found for printing: name, path, icon, size and time as shown in the list, and the
 * modification time (milliseconds) it is sorted by.
 */
public class FileBean {

    private final String name;
    private final String path;
    private final int resID;
    private final String size;
    private final String time;
    private final FileType fileType;
    private final long createTime;

    public FileBean(String name, String path, int resID, String size, String time, FileType fileType, long createTime) {
        this.name = name;
        this.path = path;
        this.resID = resID;
        this.size = size;
        this.time = time;
        this.fileType = fileType;
        this.createTime = createTime;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public int getResID() {
        return resID;
    }

    public String getSize() {
        return size;
    }

    public String getTime() {
        return time;
    }

    public FileType getFileType() {
        return fileType;
    }

    public long getCreateTime() {
        return createTime;
    }
}
