/*
 * Room maps each field to a column of table_state by its name, through the getters and setters. id
 * is generated on insert, so a new row left at id 0 gets the next key.
 */
package com.ixvodor.base_room.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.ixvodor.base_room.constants.TableName;

/**
 * A keyed app state row (for example the privacy consent), stored in table_state.
 */
@Entity(tableName = TableName.TABLE_STATE)
public class AppStateEntity {

    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * Nothing here makes keyWords unique, so several rows may share one key.
     */
    private String keyWords;

    private int state;

    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
