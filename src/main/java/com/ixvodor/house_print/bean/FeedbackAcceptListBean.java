/*
 * Holds one feedback entry: its text, images and time as strings, plus the sender's id, user id,
 * nickname and mobile. It implements Serializable, and every field is a String or Integer, both of
 * which serialize.
 */
package com.ixvodor.house_print.bean;

import java.io.Serializable;

public class FeedbackAcceptListBean implements Serializable {

    /**
     * One string for all images, not a list; nothing in this class splits it.
     */
    private String feedbackImages;
    private String feedbackInfo;
    private String feedbackTime;
    /**
     * Integer rather than int, so a missing id stays null; assigning a null getId() or getUserId()
     * to an int throws NullPointerException.
     */
    private Integer id;
    private String mobile;
    private String nickname;
    private Integer userId;

    public String getFeedbackImages() {
        return feedbackImages;
    }

    public String getFeedbackInfo() {
        return feedbackInfo;
    }

    public String getFeedbackTime() {
        return feedbackTime;
    }

    public Integer getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setFeedbackImages(String feedbackImages) {
        this.feedbackImages = feedbackImages;
    }

    public void setFeedbackInfo(String feedbackInfo) {
        this.feedbackInfo = feedbackInfo;
    }

    public void setFeedbackTime(String feedbackTime) {
        this.feedbackTime = feedbackTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
