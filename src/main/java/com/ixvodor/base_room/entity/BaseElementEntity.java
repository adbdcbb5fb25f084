package com.ixvodor.base_room.entity;

import android.text.TextUtils;

public class BaseElementEntity extends BaseEntity {

    private String coverPath;

    private int editorType;

    private String elementTags;

    private long insertTime;

    private String json;

    private String localPath;

    private String name;

    private int parentId;

    private String path;

    private int type;

    public String getCoverPath() {
        return coverPath;
    }

    public int getEditorType() {
        return editorType;
    }

    public String getElementTags() {
        return elementTags;
    }

    public long getInsertTime() {
        return insertTime;
    }

    public String getJson() {
        return json;
    }

    public String getLocalPath() {
        if (TextUtils.isEmpty(localPath)) {
            return path;
        }
        if (localPath.startsWith("http") && !localPath.equals(path)) {
            return path;
        }
        return localPath;
    }

    public String getName() {
        return name;
    }

    public int getParentId() {
        return parentId;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setEditorType(int editorType) {
        this.editorType = editorType;
    }

    public void setElementTags(String elementTags) {
        this.elementTags = elementTags;
    }

    public void setInsertTime(long insertTime) {
        this.insertTime = insertTime;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setType(int type) {
        this.type = type;
    }
}
