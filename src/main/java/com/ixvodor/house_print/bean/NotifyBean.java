/*
 * Carries one page of messages: paging counts and a List of ListDTO entries, each an id-and-text
 * record with int markers and two time strings. Setters store values as given and getters return
 * them unchanged, with no validation. The nested entries are Serializable too, so a whole page can
 * be serialized in one pass.
 */
package com.ixvodor.house_print.bean;

import java.io.Serializable;
import java.util.List;

public class NotifyBean implements Serializable {

    private int pageNum;
    private int pageSize;
    private int total;
    /**
     * The setter keeps the caller's list reference, not a copy, and the field is null until set.
     */
    private List<ListDTO> list;

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotal() {
        return total;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * Declares no serialVersionUID, so the JVM derives one from the class members. Adding,
     * removing or retyping a field changes it, and entries serialized earlier then fail to read
     * back.
     */
    public static class ListDTO implements Serializable {

        private int id;
        private int msgType;
        private int msgId;
        private int messageOption;
        /**
         * url, titleImage and the other strings stay null when never set, so callers must check
         * them before use.
         */
        private String url;
        private String pushTitle;
        private String content;
        private String titleImage;
        private String feedbackContent;
        /**
         * isRead is an int rather than a boolean. getIsRead/setIsRead still expose it as the
         * property isRead, and an unset value reads 0.
         */
        private int isRead;
        /**
         * Both times are kept as raw strings. Nothing here parses or compares them, so their
         * format is whatever the setter received.
         */
        private String createTime;
        private String lastEditTime;

        public int getId() {
            return id;
        }

        public int getMsgType() {
            return msgType;
        }

        public int getMsgId() {
            return msgId;
        }

        public int getMessageOption() {
            return messageOption;
        }

        public String getUrl() {
            return url;
        }

        public String getPushTitle() {
            return pushTitle;
        }

        public String getContent() {
            return content;
        }

        public String getTitleImage() {
            return titleImage;
        }

        public String getFeedbackContent() {
            return feedbackContent;
        }

        public int getIsRead() {
            return isRead;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getLastEditTime() {
            return lastEditTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMsgType(int msgType) {
            this.msgType = msgType;
        }

        public void setMsgId(int msgId) {
            this.msgId = msgId;
        }

        public void setMessageOption(int messageOption) {
            this.messageOption = messageOption;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setPushTitle(String pushTitle) {
            this.pushTitle = pushTitle;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTitleImage(String titleImage) {
            this.titleImage = titleImage;
        }

        public void setFeedbackContent(String feedbackContent) {
            this.feedbackContent = feedbackContent;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setLastEditTime(String lastEditTime) {
            this.lastEditTime = lastEditTime;
        }
    }
}
