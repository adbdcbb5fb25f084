/*
 * Sticker row with all StickerEntity columns and its inherited localId key. It adds heightByModel
 * and widthByModel, two int columns that only this table has, and both stay 0 until set.
 */
package com.ixvodor.base_room.entity;

import androidx.room.Entity;

@Entity(tableName = "table_sticker_recent")
public class StickerRecentEntity extends StickerEntity {

    private int heightByModel;

    private int widthByModel;

    public int getHeightByModel() {
        return heightByModel;
    }

    public int getWidthByModel() {
        return widthByModel;
    }

    public void setHeightByModel(int heightByModel) {
        this.heightByModel = heightByModel;
    }

    public void setWidthByModel(int widthByModel) {
        this.widthByModel = widthByModel;
    }
}
