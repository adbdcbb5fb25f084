/*
 * Same columns and inherited int localId key as TypefaceEntity, kept in a separate table.
 */
package com.ixvodor.base_room.entity;

import androidx.room.Entity;

@Entity(tableName = "table_typeface_recent")
public class TypefaceRecentEntity extends TypefaceEntity {
}
