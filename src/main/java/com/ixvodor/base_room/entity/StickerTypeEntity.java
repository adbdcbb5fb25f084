/*
 * Sticker category row: the BaseTypeEntity columns, a coverUrl column that the other category
 * tables lack, and a dataId key that Room generates on insert.
 */
package com.ixvodor.base_room.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "table_sticker_type")
public class StickerTypeEntity extends BaseTypeEntity {

    private String coverUrl;

    @PrimaryKey(autoGenerate = true)
    private long dataId;

    public String getCoverUrl() {
        return coverUrl;
    }

    public long getDataId() {
        return dataId;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDataId(long dataId) {
        this.dataId = dataId;
    }
}
