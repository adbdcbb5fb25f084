/*
 * Same columns and inherited localId key as BorderEntity, kept in a separate table.
 */
package com.ixvodor.base_room.entity;

import androidx.room.Entity;

@Entity(tableName = "table_border_recent")
public class BorderRecentEntity extends BorderEntity {
}
