/*
 * Holds the detail data returned by a server endpoint: top-level fields for one content item plus
 * four lists of nested entries. It is a plain bean with getters and setters and no logic. Every
 * class here implements Serializable, so a whole instance, lists included, can be written with
 * Java serialization.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 接收服务器接口 详情返回的数据
 */
public class AcceptContentShowBean implements Serializable {
    private String authorName;
    private String avatar;
    private String content;
    /**
     * Int fields default to 0 and reference fields to null until a setter or a deserializer
     * assigns them, so callers should treat 0 and null as "not provided".
     */
    private int favoriteFlag;
    private String headUrl;
    private int id;
    private int jumpFlag;
    /**
     * This is a String here, while the nested DTOs declare jumpType as int, so values cannot be
     * compared across levels without converting them.
     */
    private String jumpType;
    private String jumpUrl;
    private String lastEditTime;
    private String name;
    private int otherSettingFlag;
    private String tagName;
    /**
     * Each list stays null until it is set, and callers must null-check it before iterating.
     */
    private List<ThingsListDTO> thingsList;
    private List<TagsListDTO> tagsList;
    private List<TemplatesListDTO> templatesList;
    private List<ReadsListDTO> readsList;

    public String getAuthorName() {
        return authorName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public int getFavoriteFlag() {
        return favoriteFlag;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public int getId() {
        return id;
    }

    public int getJumpFlag() {
        return jumpFlag;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getLastEditTime() {
        return lastEditTime;
    }

    public String getName() {
        return name;
    }

    public int getOtherSettingFlag() {
        return otherSettingFlag;
    }

    /**
     * Returns the stored list itself, so changes made by the caller are seen by this bean.
     */
    public List<ReadsListDTO> getReadsList() {
        return readsList;
    }

    public String getTagName() {
        return tagName;
    }

    public List<TagsListDTO> getTagsList() {
        return tagsList;
    }

    public List<TemplatesListDTO> getTemplatesList() {
        return templatesList;
    }

    public List<ThingsListDTO> getThingsList() {
        return thingsList;
    }

    /**
     * Setters store values as given, with no validation or copying.
     */
    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFavoriteFlag(int favoriteFlag) {
        this.favoriteFlag = favoriteFlag;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJumpFlag(int jumpFlag) {
        this.jumpFlag = jumpFlag;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setLastEditTime(String lastEditTime) {
        this.lastEditTime = lastEditTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOtherSettingFlag(int otherSettingFlag) {
        this.otherSettingFlag = otherSettingFlag;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here.
     */
    public void setReadsList(List<ReadsListDTO> readsList) {
        this.readsList = readsList;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTagsList(List<TagsListDTO> tagsList) {
        this.tagsList = tagsList;
    }

    public void setTemplatesList(List<TemplatesListDTO> templatesList) {
        this.templatesList = templatesList;
    }

    public void setThingsList(List<ThingsListDTO> thingsList) {
        this.thingsList = thingsList;
    }

    /**
     * Same field set as TagsListDTO and ReadsListDTO, but a separate type, so instances cannot be
     * mixed between lists without copying their fields.
     */
    public static class ThingsListDTO implements Serializable {
        /**
         * Declared alongside id; nothing in this class links its value to the parent bean's id.
         */
        private int contentId;
        private int id;
        private String imageUrl;
        private int jumpFlag;
        private int jumpType;
        private String jumpUrl;
        private String name;
        private int orderNo;

        public int getContentId() {
            return contentId;
        }

        public int getId() {
            return id;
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

        public String getName() {
            return name;
        }

        public int getOrderNo() {
            return orderNo;
        }

        public void setContentId(int contentId) {
            this.contentId = contentId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setJumpFlag(int jumpFlag) {
            this.jumpFlag = jumpFlag;
        }

        /**
         * Takes an int, unlike the parent's String jumpType.
         */
        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrderNo(int orderNo) {
            this.orderNo = orderNo;
        }
    }

    /**
     * Entry of templatesList: the template content is kept as a raw JSON string together with
     * metadata.
     */
    public static class TemplatesListDTO implements Serializable {
        private String coverUrl;
        private int editorType;
        private int id;
        /**
         * Stored as an unparsed string; parsing is left to callers and is never done here.
         */
        private String json;
        private int machineType;
        private String name;
        private int orderNo;
        private int templateId;
        private int typeId;
        private String typeName;
        /**
         * Kept as a plain int; this class places no rules on its range.
         */
        private int version;

        public String getCoverUrl() {
            return coverUrl;
        }

        public int getEditorType() {
            return editorType;
        }

        public int getId() {
            return id;
        }

        public String getJson() {
            return json;
        }

        public int getMachineType() {
            return machineType;
        }

        public String getName() {
            return name;
        }

        public int getOrderNo() {
            return orderNo;
        }

        public int getTemplateId() {
            return templateId;
        }

        public int getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public int getVersion() {
            return version;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setEditorType(int editorType) {
            this.editorType = editorType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setJson(String json) {
            this.json = json;
        }

        public void setMachineType(int machineType) {
            this.machineType = machineType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrderNo(int orderNo) {
            this.orderNo = orderNo;
        }

        public void setTemplateId(int templateId) {
            this.templateId = templateId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        /**
         * The value is stored as given, with no range check.
         */
        public void setVersion(int version) {
            this.version = version;
        }
    }

    /**
     * Element type of tagsList, with the same fields as ThingsListDTO.
     */
    public static class TagsListDTO implements Serializable {
        private int contentId;
        private int id;
        private String imageUrl;
        private int jumpFlag;
        private int jumpType;
        private String jumpUrl;
        private String name;
        private int orderNo;

        public int getContentId() {
            return contentId;
        }

        public int getId() {
            return id;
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

        public String getName() {
            return name;
        }

        public int getOrderNo() {
            return orderNo;
        }

        public void setContentId(int contentId) {
            this.contentId = contentId;
        }

        public void setId(int id) {
            this.id = id;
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

        public void setName(String name) {
            this.name = name;
        }

        public void setOrderNo(int orderNo) {
            this.orderNo = orderNo;
        }
    }

    /**
     * Element type of readsList, with the same fields as ThingsListDTO.
     */
    public static class ReadsListDTO implements Serializable {
        private int contentId;
        private int id;
        private String imageUrl;
        private int jumpFlag;
        private int jumpType;
        private String jumpUrl;
        private String name;
        private int orderNo;

        public int getContentId() {
            return contentId;
        }

        public int getId() {
            return id;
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

        public String getName() {
            return name;
        }

        public int getOrderNo() {
            return orderNo;
        }

        public void setContentId(int contentId) {
            this.contentId = contentId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setJumpFlag(int jumpFlag) {
            this.jumpFlag = jumpFlag;
        }

        /**
         * Stores the int form of the jump type, matching the other DTOs.
         */
        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrderNo(int orderNo) {
            this.orderNo = orderNo;
        }
    }
}
