/*
 * Holds a note in full: its text, author, media URLs, tag name, edit time and favourite flag, plus
 * four lists of linked entries. Three nested types, ThingsListDTO, TagsListDTO and ReadsListDTO,
 * declare the same six fields (id, name, image URL and three jump fields), while TemplatesListDTO
 * describes a template by ids, a cover URL and two type numbers. The outer class and all four
 * nested classes implement Serializable, so the whole object graph can go through Java
 * serialization.
 */
package com.ixvodor.house_print.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization needs every object it reaches to be Serializable. The four list element types
 * implement it for that reason, and a non-serializable element in any list would make writing this
 * bean throw NotSerializableException.
 */
public class NoteDetailsBean implements Serializable {

    private int id;
    private String title;
    private String content;
    private String authorName;
    private String authorUrl;
    /**
     * The class keeps separate URLs for the author and for a head image, and nothing here relates
     * the two.
     */
    private String headUrl;
    private String videoUrl;
    private String photoUrl;
    private String tagName;
    /**
     * The time is held as a plain String, so any ordering or formatting belongs to code outside
     * this class.
     */
    private String lastEditTime;
    /**
     * A plain int, 0 when never set. No code here fixes which values count as favourited.
     */
    private int favoriteFlag;
    /**
     * Each of the four lists is null until its setter runs. Its getter returns the stored
     * reference, so a caller that edits the list edits this note.
     */
    private List<ThingsListDTO> thingsList;
    private List<TagsListDTO> tagsList;
    private List<TemplatesListDTO> templatesList;
    private List<ReadsListDTO> readsList;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getAuthorUrl() {
        return authorUrl;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getTagName() {
        return tagName;
    }

    public String getLastEditTime() {
        return lastEditTime;
    }

    public int getFavoriteFlag() {
        return favoriteFlag;
    }

    public List<ThingsListDTO> getThingsList() {
        return thingsList;
    }

    public List<TagsListDTO> getTagsList() {
        return tagsList;
    }

    public List<TemplatesListDTO> getTemplatesList() {
        return templatesList;
    }

    public List<ReadsListDTO> getReadsList() {
        return readsList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setAuthorUrl(String authorUrl) {
        this.authorUrl = authorUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setLastEditTime(String lastEditTime) {
        this.lastEditTime = lastEditTime;
    }

    public void setFavoriteFlag(int favoriteFlag) {
        this.favoriteFlag = favoriteFlag;
    }

    public void setThingsList(List<ThingsListDTO> thingsList) {
        this.thingsList = thingsList;
    }

    public void setTagsList(List<TagsListDTO> tagsList) {
        this.tagsList = tagsList;
    }

    public void setTemplatesList(List<TemplatesListDTO> templatesList) {
        this.templatesList = templatesList;
    }

    public void setReadsList(List<ReadsListDTO> readsList) {
        this.readsList = readsList;
    }

    /**
     * Its fields match TagsListDTO and ReadsListDTO one for one, but it is a separate class, so
     * one of these objects cannot be put in the list of another type.
     */
    public static class ThingsListDTO implements Serializable {

        private int id;
        private String name;
        private String imageUrl;
        /**
         * jumpFlag and jumpType are ints that are independent of jumpUrl, and nothing here checks
         * whether they agree with one another.
         */
        private int jumpFlag;
        private int jumpType;
        private String jumpUrl;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImageUrl() {
            return imageUrl;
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

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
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
    }

    /**
     * Declares the same six fields as ThingsListDTO and carries entries for tagsList.
     */
    public static class TagsListDTO implements Serializable {

        private int id;
        private String name;
        private String imageUrl;
        private int jumpFlag;
        private int jumpType;
        private String jumpUrl;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImageUrl() {
            return imageUrl;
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

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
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
    }

    /**
     * The only nested type that has no name or jump fields; a template is identified by templateId
     * together with typeId.
     */
    public static class TemplatesListDTO implements Serializable {

        private int templateId;
        private int typeId;
        private String coverUrl;
        /**
         * editorType and machineType are plain ints that default to 0, and no code in this class
         * interprets them.
         */
        private int editorType;
        private int machineType;

        public int getTemplateId() {
            return templateId;
        }

        public int getTypeId() {
            return typeId;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public int getEditorType() {
            return editorType;
        }

        public int getMachineType() {
            return machineType;
        }

        public void setTemplateId(int templateId) {
            this.templateId = templateId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setEditorType(int editorType) {
            this.editorType = editorType;
        }

        public void setMachineType(int machineType) {
            this.machineType = machineType;
        }
    }

    /**
     * Declares the same six fields as ThingsListDTO and TagsListDTO, and carries entries for
     * readsList.
     */
    public static class ReadsListDTO implements Serializable {

        private int id;
        private String name;
        private String imageUrl;
        private int jumpFlag;
        private int jumpType;
        private String jumpUrl;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImageUrl() {
            return imageUrl;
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

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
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
    }
}
