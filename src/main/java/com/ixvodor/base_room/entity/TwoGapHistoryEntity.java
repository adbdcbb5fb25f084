/*
 * Standalone history row that stores a keyword and a creation time as a long. The Room-generated
 * id is the only key, so the same keyword can be saved more than once.
 */
package com.ixvodor.base_room.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "table_two_gap_history")
public class TwoGapHistoryEntity {

    // 关键字
    private String keyWord;

    @PrimaryKey(autoGenerate = true)
    private long id;

    private long createTime;

    public long getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
