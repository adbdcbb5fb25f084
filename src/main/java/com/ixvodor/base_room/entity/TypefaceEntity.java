/*
 * Typeface element row whose generated localId is an int, unlike the long keys of the other
 * element tables.
 */
package com.ixvodor.base_room.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "table_typeface")
public class TypefaceEntity  extends BaseElementEntity {

    @PrimaryKey(autoGenerate = true)
    private int localId;

    /**
     * Not stored by Room, so it is null on objects Room loads and lasts only while an object is in
     * memory.
     */
    @Ignore
    private String updateTime;

    public int getLocalId() {
        return localId;
    }

    @Ignore
    public String getUpdateTime() {
        return updateTime;
    }

    public void setLocalId(int localId) {
        this.localId = localId;
    }

    @Ignore
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
