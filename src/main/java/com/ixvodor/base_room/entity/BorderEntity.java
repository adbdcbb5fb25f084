/*
 * Border element row: every inherited element column plus a localId that Room generates when it is
 * 0 on insert.
 */
package com.ixvodor.base_room.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 边框素材
 */
@Entity(tableName = "table_border")
public class BorderEntity extends BaseElementEntity {

    @PrimaryKey(autoGenerate = true)
    private long localId;

    public long getLocalId() {
        return localId;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }
}
