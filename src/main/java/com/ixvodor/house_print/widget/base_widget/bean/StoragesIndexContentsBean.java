/*
 * Serializable page of entries: pageNum, pageSize, size and total sit beside a list of ListDTO
 * items, all set and read through plain setters and getters. No field is derived from another, so
 * size need not match the list's length, and total is whatever the setter was given. Each ListDTO
 * holds one entry's id, name, headUrl and avatar strings, author name, three int fields, a jump
 * URL and a last-edit time kept as text.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

import java.io.Serializable;
import java.util.List;

public class StoragesIndexContentsBean implements Serializable {

    private int pageNum;
    private int pageSize;
    private int size;
    private int total;
    /**
     * Stays null until setList is called, so readers of getList must handle null as well as an
     * empty list.
     */
    private List<ListDTO> list;

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getSize() {
        return size;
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

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * Static, so entries exist without an enclosing page and serialize on their own. It shares its
     * simple name with StoragesMetasBean.ListDTO but is a different type, so imports must pick the
     * right one.
     */
    public static class ListDTO implements Serializable {

        private int id;
        private String name;
        private String headUrl;
        private String avatar;
        private String authorName;
        /**
         * favoriteFlag, jumpFlag and jumpType are plain ints whose values are not checked here;
         * each reads 0 until set.
         */
        private int favoriteFlag;
        private int jumpFlag;
        private int jumpType;
        private String jumpUrl;
        /**
         * Kept as text and never parsed, so sorting by it is string ordering.
         */
        private String lastEditTime;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAuthorName() {
            return authorName;
        }

        public int getFavoriteFlag() {
            return favoriteFlag;
        }

        public int getJumpFlag() {
            return jumpFlag;
        }

        public int getJumpType() {
            return jumpType;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getLastEditTime() {
            return lastEditTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public void setFavoriteFlag(int favoriteFlag) {
            this.favoriteFlag = favoriteFlag;
        }

        public void setJumpFlag(int jumpFlag) {
            this.jumpFlag = jumpFlag;
        }

        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setLastEditTime(String lastEditTime) {
            this.lastEditTime = lastEditTime;
        }
    }
}
