/*
 * Carries one page of a list: the paging numbers and a List of ListDTO rows, each row a flat
 * record of ids, text, links and int flags. Both classes only store and return what their setters
 * receive, with no checks or conversion. Both are Serializable, so a whole page, rows included,
 * can be written out in one pass.
 */
package com.ixvodor.house_print.bean;

import java.io.Serializable;
import java.util.List;

public class NotesBean implements Serializable {

    private int pageNum;
    private int pageSize;
    private int total;
    /**
     * The getIsLastPage/setIsLastPage pair gives the bean property the name isLastPage, the same
     * as this field, so introspection and name-based mappers see one matching property.
     */
    private boolean isLastPage;
    /**
     * Null until setList is called. The setter keeps the caller's list itself rather than a copy,
     * so changes made to the list returned by getList are changes to this bean's list.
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

    public boolean getIsLastPage() {
        return isLastPage;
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

    public void setIsLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * Must stay Serializable, and the List held in a page must be a serializable implementation
     * too, or writing a NotesBean throws NotSerializableException.
     */
    public static class ListDTO implements Serializable {

        private int id;
        private int type;
        private String title;
        private String headUrl;
        private String authorName;
        private String authorUrl;
        /**
         * jumpFlag and favoriteFlag are plain ints: unset they read 0, and no range is checked.
         */
        private int jumpFlag;
        private String jumpUrl;
        private String videoUrl;
        private int favoriteFlag;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getAuthorName() {
            return authorName;
        }

        public String getAuthorUrl() {
            return authorUrl;
        }

        public int getJumpFlag() {
            return jumpFlag;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public int getFavoriteFlag() {
            return favoriteFlag;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public void setAuthorUrl(String authorUrl) {
            this.authorUrl = authorUrl;
        }

        public void setJumpFlag(int jumpFlag) {
            this.jumpFlag = jumpFlag;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setFavoriteFlag(int favoriteFlag) {
            this.favoriteFlag = favoriteFlag;
        }
    }
}
