/*
 * Declares Room access to table_two_gap_history, the stored search keywords: inserting replaces a
 * conflicting row, the LiveData shows the ten entries with the newest createTime, and queryByWord
 * finds one entry by exact keyword.
 */
package com.ixvodor.base_room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixvodor.base_room.entity.TwoGapHistoryEntity;

import java.util.List;

@Dao
public interface TwoGapSearchHistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TwoGapHistoryEntity user);

    /**
     * Re-emits on every change to the table. Older entries stay stored but are not shown.
     */
    @Query("SELECT * FROM table_two_gap_history ORDER BY createTime DESC limit 10 ")
    LiveData<List<TwoGapHistoryEntity>> queryEntities();

    /**
     * Exact equality match; returns null when no row holds the word.
     */
    @Query("SELECT * FROM table_two_gap_history WHERE keyWord = :word ")
    TwoGapHistoryEntity queryByWord(String word);
}
