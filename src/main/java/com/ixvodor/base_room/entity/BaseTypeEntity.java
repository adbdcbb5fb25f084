package com.ixvodor.base_room.entity;

public class BaseTypeEntity extends BaseEntity {

    private String bitmap;

    private int cacheUpdateVersion;

    private String downIcon;

    private String elementTags;

    private String icon;

    private String name;

    /**
     * Exposed through isUpdate() and setUpdate() rather than a get/set pair named after the field.
     */
    private boolean isUpdate;

    public String getBitmap() {
        return bitmap;
    }

    public int getCacheUpdateVersion() {
        return cacheUpdateVersion;
    }

    public String getDownIcon() {
        return downIcon;
    }

    public String getElementTags() {
        return elementTags;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setBitmap(String bitmap) {
        this.bitmap = bitmap;
    }

    public void setCacheUpdateVersion(int cacheUpdateVersion) {
        this.cacheUpdateVersion = cacheUpdateVersion;
    }

    public void setDownIcon(String downIcon) {
        this.downIcon = downIcon;
    }

    public void setElementTags(String elementTags) {
        this.elementTags = elementTags;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }
}
