/*
 * Maps one element record from JSON through Gson and exposes each field through a plain getter and
 * setter pair, with no checks or conversion. Four fields carry @SerializedName with alternates, so
 * the class can read records whose keys differ, while Gson writes the primary name back on output.
 * Timestamps, tagIds, typeIds and the json payload stay raw strings, and nothing here parses them.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so Java serialization derives one from the class shape; adding,
 * removing or retyping a field changes it, and older serialized copies then fail to read back.
 */
public class ElementReqTypeEntity implements Serializable {

    private String attr;

    private String coverUrl;

    private String createBy;

    private String createTime;

    /**
     * Filled from detailsUrl, imageUrl or stickerUrl, whichever the JSON carries; if several
     * appear, Gson keeps the last one read, and it writes detailsUrl.
     */
    @SerializedName(value = "detailsUrl",alternate = {"imageUrl","stickerUrl"})
    private String detailsUrl;

    /**
     * An int that also accepts the editorType key; a missing key leaves 0, which cannot be told
     * apart from an explicit 0.
     */
    @SerializedName(value = "editor",alternate = {"editorType"})
    private int editor;

    private int exchangeOrder;

    private int favoriteFlag;

    private int freeOrder;

    private int hotOrder;

    /**
     * Reads icon or iconUrl and writes icon.
     */
    @SerializedName(value = "icon",alternate = {"iconUrl"})
    private String icon;

    /**
     * Stays 0 when the JSON has no id, because Gson leaves primitive fields at their Java
     * defaults.
     */
    private int id;

    /**
     * Kept as the raw string from the response; no method here decodes or parses it.
     */
    private String json;

    private String keywords;

    private String name;

    /**
     * Like the other int flags and order fields, this defaults to 0 when absent, so callers cannot
     * tell a missing value from 0.
     */
    private int newFlag;

    private int orderNo;

    private int point;

    private String resource;

    private int status;

    private String tagIds;

    /**
     * Reads typeId or stickerId, so both key spellings land in the same int, and writes typeId.
     */
    @SerializedName(value = "typeId",alternate = {"stickerId"})
    private int typeId;

    /**
     * A string kept apart from typeId; neither field is derived from the other, so setting one
     * leaves the other unchanged.
     */
    private String typeIds;

    private String typeName;

    private int typeOrder;

    private String updateBy;

    /**
     * createTime and updateTime are kept as strings exactly as received, with no date parsing or
     * time zone handling.
     */
    private String updateTime;

    /**
     * Held as a plain int; nothing in this class compares or increments it.
     */
    private int version;

    public String getAttr() {
        return attr;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDetailsUrl() {
        return detailsUrl;
    }

    public void setDetailsUrl(String detailsUrl) {
        this.detailsUrl = detailsUrl;
    }

    public int getEditor() {
        return editor;
    }

    public void setEditor(int editor) {
        this.editor = editor;
    }

    public int getExchangeOrder() {
        return exchangeOrder;
    }

    public void setExchangeOrder(int exchangeOrder) {
        this.exchangeOrder = exchangeOrder;
    }

    public int getFavoriteFlag() {
        return favoriteFlag;
    }

    public void setFavoriteFlag(int favoriteFlag) {
        this.favoriteFlag = favoriteFlag;
    }

    public int getFreeOrder() {
        return freeOrder;
    }

    public void setFreeOrder(int freeOrder) {
        this.freeOrder = freeOrder;
    }

    public int getHotOrder() {
        return hotOrder;
    }

    public void setHotOrder(int hotOrder) {
        this.hotOrder = hotOrder;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNewFlag() {
        return newFlag;
    }

    public void setNewFlag(int newFlag) {
        this.newFlag = newFlag;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTagIds() {
        return tagIds;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeIds() {
        return typeIds;
    }

    public void setTypeIds(String typeIds) {
        this.typeIds = typeIds;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getTypeOrder() {
        return typeOrder;
    }

    public void setTypeOrder(int typeOrder) {
        this.typeOrder = typeOrder;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

}
