/*
 * Same columns and inherited localId key as EditorTemplateEntity, kept in a separate table.
 */
package com.ixvodor.base_room.entity;

import androidx.room.Entity;

@Entity(tableName = "table_editor_templates_recent")
public class EditorTemplateRecentEntity extends EditorTemplateEntity {
}
