/*
 * Holds one favorite record: its id, creation and update times as strings, a favorite flag, the
 * library id and type, a machine type and a user id. It has no logic and is not Serializable.
 * Every int defaults to 0, so an absent value reads the same as a real 0.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

public class MaterialCollectResponseBean {
    private int id;
    /**
     * Times stay as strings and are never parsed here.
     */
    private String createTime;
    private String updateTime;
    /**
     * An int code, not a boolean; nothing here maps it to true or false.
     */
    private int favoriteFlag;
    private int libraryId;
    private int libraryType;
    private int machineType;
    private int userId;

    public String getCreateTime() {
        return createTime;
    }

    public int getFavoriteFlag() {
        return favoriteFlag;
    }

    public int getId() {
        return id;
    }

    public int getLibraryId() {
        return libraryId;
    }

    public int getLibraryType() {
        return libraryType;
    }

    public int getMachineType() {
        return machineType;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFavoriteFlag(int favoriteFlag) {
        this.favoriteFlag = favoriteFlag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLibraryId(int libraryId) {
        this.libraryId = libraryId;
    }

    public void setLibraryType(int libraryType) {
        this.libraryType = libraryType;
    }

    public void setMachineType(int machineType) {
        this.machineType = machineType;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
