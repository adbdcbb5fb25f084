/*
 * Same columns and inherited localId key as PopoBorderEntity, kept in a separate table.
 */
package com.ixvodor.base_room.entity;

import androidx.room.Entity;

@Entity(tableName = "table_popo_border_recent")
public class PopoBorderRecentEntity extends PopoBorderEntity {
}
