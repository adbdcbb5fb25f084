/*
 * Holds one feedback entry for a list: its id, text, images and creation time, without the replies
 * that FeedbackDetailsBean carries.
 */
package com.ixvodor.house_print.bean;

public class FeedbackListBean {

    private int id;
    private String content;
    private String images;
    /**
     * The time is kept as a String, and nothing here parses or formats it.
     */
    private String createTime;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getImages() {
        return images;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
