/*
 * Standalone history row that extends no base class. It holds a JSON payload, a preview and a
 * print path, and owner, device, print-style and status numbers. Room assigns localId on insert,
 * while id is an ordinary column kept apart from it.
 */
package com.ixvodor.base_room.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName="table_history")
public class HistoryContentEntity {

    private int dataType;

    /**
     * Not the key and not unique, so two rows may hold the same id.
     */
    private int id;

    /**
     * isDelete and isUpload are int columns rather than booleans; they stay 0 until a caller sets
     * them.
     */
    private int isDelete;

    private int isUpload;

    private String json;
    @PrimaryKey(autoGenerate = true)//主键自增长
    private int localId;

    //设备
    private Integer machineType;

    private String netPreview;

    private String printPath;
    //打印样式类型
    private Integer printType;
    //用户
    private int userId;

    public int getDataType() {
        return dataType;
    }

    public int getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getIsUpload() {
        return isUpload;
    }

    public String getJson() {
        return json;
    }

    public int getLocalId() {
        return localId;
    }

    /**
     * machineType and printType are boxed, so their columns can hold NULL. A caller that unboxes
     * either value to int must check for null first.
     */
    public Integer getMachineType() {
        return machineType;
    }

    public String getNetPreview() {
        return netPreview;
    }

    public String getPrintPath() {
        return printPath;
    }

    public Integer getPrintType() {
        return printType;
    }

    public int getUserId() {
        return userId;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsUpload(int isUpload) {
        this.isUpload = isUpload;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setLocalId(int localId) {
        this.localId = localId;
    }

    public void setMachineType(Integer machineType) {
        this.machineType = machineType;
    }

    public void setNetPreview(String netPreview) {
        this.netPreview = netPreview;
    }

    public void setPrintPath(String printPath) {
        this.printPath = printPath;
    }

    public void setPrintType(Integer printType) {
        this.printType = printType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
