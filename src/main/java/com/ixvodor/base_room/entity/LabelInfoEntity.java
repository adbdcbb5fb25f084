/*
 * Label description row with a name, preview image and four float measurements. Room generates
 * localId, and no method derives one measurement from another.
 */
package com.ixvodor.base_room.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "table_label")
public class LabelInfoEntity {

    @PrimaryKey(autoGenerate = true)
    private long localId;

    private String name;

    // 预览图
    private String previewImage;

    // 起始
    private float top;

    // 结束
    private float bottom;

    // 标签长度、宽度
    private float totalLength , height;

    /**
     * height is declared on the same line as totalLength, but each is its own float column and
     * stays 0.0 until set. This class fixes no unit for either.
     */
    public float getHeight() {
        return height;
    }

    public float getBottom() {
        return bottom;
    }

    public long getLocalId() {
        return localId;
    }

    public String getName() {
        return name;
    }

    public String getPreviewImage() {
        return previewImage;
    }

    public float getTop() {
        return top;
    }

    public float getTotalLength() {
        return totalLength;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPreviewImage(String previewImage) {
        this.previewImage = previewImage;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public void setTotalLength(float totalLength) {
        this.totalLength = totalLength;
    }
}
