/*
 * Border category row: all BaseTypeEntity columns plus a dataId primary key that Room generates on
 * insert.
 */
package com.ixvodor.base_room.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "table_border_type")
public class BorderTypeEntity extends BaseTypeEntity {
    @PrimaryKey(autoGenerate = true)
    private long dataId;

    public long getDataId() {
        return dataId;
    }


    public void setDataId(long dataId) {
        this.dataId = dataId;
    }
}
