/*
 * Sticker element row: all shared element columns plus a localId that Room generates when it is 0
 * on insert.
 */
package com.ixvodor.base_room.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "table_sticker")
public class StickerEntity extends BaseElementEntity {

    @PrimaryKey(autoGenerate = true)
    private long localId;

    public long getLocalId() {
        return localId;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }
}
