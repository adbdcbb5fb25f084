/*
 * Template element row that adds gapModel and labelIds to the shared element columns, keyed by a
 * generated localId.
 */
package com.ixvodor.base_room.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 模板素材
 */
@Entity(tableName = "table_editor_templates")
public class EditorTemplateEntity extends BaseElementEntity {

    @PrimaryKey(autoGenerate = true)
    private long localId;


    /**
     * New objects start with gapModel 1 and an empty labelIds string. A row inserted without
     * calling the setters therefore stores these values rather than 0 or null.
     */
    private int gapModel = 1;

    private String labelIds = "";

    public int getGapModel() {
        return gapModel;
    }

    public String getLabelIds() {
        return labelIds;
    }

    public long getLocalId() {
        return localId;
    }

    public void setGapModel(int gapModel) {
        this.gapModel = gapModel;
    }

    public void setLabelIds(String labelIds) {
        this.labelIds = labelIds;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }
}
