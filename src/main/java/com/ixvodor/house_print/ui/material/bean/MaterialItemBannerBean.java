/*
 * A mutable record for one banner entry: id, name, image, url, two integer jump codes, a countdown
 * and a local path, each with a plain getter and setter and no checks. It implements Serializable,
 * and each of its fields is an int or a String, so the whole object can be written out as one
 * serialized value.
 */
package com.ixvodor.house_print.ui.material.bean;

import java.io.Serializable;

public class MaterialItemBannerBean implements Serializable {

    /**
     * The int fields start at 0 and the String fields at null until their setters run.
     */
    private int id;
    private String name;
    private String image;
    private String url;
    private int jumpFlag;
    private int jumpType;
    private int countdown;
    private String localPath;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public int getJumpFlag() {
        return jumpFlag;
    }

    public int getJumpType() {
        return jumpType;
    }

    public int getCountdown() {
        return countdown;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setJumpFlag(int jumpFlag) {
        this.jumpFlag = jumpFlag;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
