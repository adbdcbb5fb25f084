/*
 * Serializable data holder for one material record, so it can travel as a Serializable extra in an
 * Intent or Bundle. Numeric fields are boxed Integers, so a value that was never set reads back as
 * null rather than 0, and callers must check before unboxing.
 */
package com.ixvodor.house_print.ui.material.bean;

import java.io.Serializable;

public class MaterialItemModelBean implements Serializable {
    /**
     * Held as an unparsed string, like json below.
     */
    private String attr;
    private String coverUrl;
    private String createBy;
    /**
     * Timestamps stay as strings; nothing here parses or validates them.
     */
    private String createTime;
    /**
     * Typed as Object, so any value type can be stored and callers must check its type before use.
     */
    private Object exchangeOrder;
    private Integer freeOrder;
    private Integer hotOrder;
    /**
     * Null until set; unboxing it into an int without a check throws NullPointerException.
     */
    private Integer id;
    /**
     * Raw JSON text, kept unparsed; a consumer has to decode it.
     */
    private String json;
    private String name;
    /**
     * Also typed as Object, with the same caveat as exchangeOrder.
     */
    private Object point;
    /**
     * Boxed, so a missing status is null and distinct from 0.
     */
    private Integer status;
    private Integer typeId;
    private Integer typeOrder;
    private String updateBy;
    private String updateTime;

    public String getAttr() {
        return attr;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Object getExchangeOrder() {
        return exchangeOrder;
    }

    public Integer getFreeOrder() {
        return freeOrder;
    }

    public Integer getHotOrder() {
        return hotOrder;
    }

    public Integer getId() {
        return id;
    }

    public String getJson() {
        return json;
    }

    public String getName() {
        return name;
    }

    public Object getPoint() {
        return point;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public Integer getTypeOrder() {
        return typeOrder;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExchangeOrder(Object exchangeOrder) {
        this.exchangeOrder = exchangeOrder;
    }

    public void setFreeOrder(Integer freeOrder) {
        this.freeOrder = freeOrder;
    }

    public void setHotOrder(Integer hotOrder) {
        this.hotOrder = hotOrder;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoint(Object point) {
        this.point = point;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public void setTypeOrder(Integer typeOrder) {
        this.typeOrder = typeOrder;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
