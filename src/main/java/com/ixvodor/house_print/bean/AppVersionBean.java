/*
 * Plain Serializable holder for one version record: creator, creation time, an int force flag, id,
 * machine, note, resource and version text, each with a getter and setter and no logic.
 */
package com.ixvodor.house_print.bean;

import java.io.Serializable;

/**
 * 版本更新的bean
 */
public class AppVersionBean implements Serializable {

    private String createBy;
    /**
     * Times and version are kept as raw strings; nothing here parses or compares them.
     */
    private String createTime;
    /**
     * A plain int; this class gives its values no meaning.
     */
    private int forceFlag;
    private int id;
    private int machine;
    private String note;
    private String resource;
    private String version;

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getForceFlag() {
        return forceFlag;
    }

    public int getId() {
        return id;
    }

    public int getMachine() {
        return machine;
    }

    public String getNote() {
        return note;
    }

    public String getResource() {
        return resource;
    }

    public String getVersion() {
        return version;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setForceFlag(int forceFlag) {
        this.forceFlag = forceFlag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMachine(int machine) {
        this.machine = machine;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
