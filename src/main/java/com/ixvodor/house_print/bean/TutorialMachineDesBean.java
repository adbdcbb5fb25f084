/*
 * Holds one video entry (id, name, video and cover URLs, and an images string), stored and
 * returned unchanged.
 */
package com.ixvodor.house_print.bean;

import java.io.Serializable;

public class TutorialMachineDesBean implements Serializable {

    /**
     * Reads 0 until setId is called.
     */
    private int id;
    private String videoName;
    private String videoUrl;
    private String videoCoverUrl;
    /**
     * A single String, not a list. If it carries several images, splitting it is left to the
     * caller, and it is null until set.
     */
    private String images;

    public int getId() {
        return id;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public String getImages() {
        return images;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }

    public void setImages(String images) {
        this.images = images;
    }
}
