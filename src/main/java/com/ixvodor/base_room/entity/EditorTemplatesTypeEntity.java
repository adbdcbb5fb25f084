/*
 * Template category row with the same gapModel and labelIds pair as EditorTemplateEntity, plus a
 * generated dataId key.
 */
package com.ixvodor.base_room.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "table_editor_templates_type")
public class EditorTemplatesTypeEntity extends BaseTypeEntity{

    /**
     * Starts at 1, not 0, and labelIds starts as an empty string for objects created with new.
     */
    private int gapModel = 1;

    private String labelIds = "";

    @PrimaryKey(autoGenerate = true)
    private long dataId;

    public int getGapModel() {
        return gapModel;
    }

    public String getLabelIds() {
        return labelIds;
    }

    public long getDataId() {
        return dataId;
    }

    public void setDataId(long dataId) {
        this.dataId = dataId;
    }

    public void setGapModel(int gapModel) {
        this.gapModel = gapModel;
    }

    public void setLabelIds(String labelIds) {
        this.labelIds = labelIds;
    }
}
