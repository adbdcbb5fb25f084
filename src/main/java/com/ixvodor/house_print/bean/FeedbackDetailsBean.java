/*
 * Holds one feedback entry together with its replies, each reply being a ReplyListDTO with its own
 * content and reply time. The first four fields match FeedbackListBean, and replyList is the only
 * addition.
 */
package com.ixvodor.house_print.bean;

import java.util.List;

public class FeedbackDetailsBean {

    private int id;
    private String content;
    /**
     * Images are held in a single String, not in a list, and nothing here splits it.
     */
    private String images;
    private String createTime;
    private List<ReplyListDTO> replyList;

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

    /**
     * Returns the stored list itself, so any change a caller makes to it also changes this bean;
     * it is null until setReplyList runs.
     */
    public List<ReplyListDTO> getReplyList() {
        return replyList;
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

    public void setReplyList(List<ReplyListDTO> replyList) {
        this.replyList = replyList;
    }

    /**
     * Static, so a reply can be created without a FeedbackDetailsBean instance.
     */
    public static class ReplyListDTO {

        private String content;
        private String replyTime;

        public String getContent() {
            return content;
        }

        public String getReplyTime() {
            return replyTime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setReplyTime(String replyTime) {
            this.replyTime = replyTime;
        }
    }
}
