/*
 * Declares the Room access methods for table_words_back. Room supplies the implementation. Inserts
 * replace clashing rows. Queries and deletes filter on buttonType, with typeId or modeId added to
 * narrow them. The two counts also filter by machineType, which the other filters leave out.
 */
package com.ixvodor.base_room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixvodor.base_room.entity.ItemWordsListSetBean;

import java.util.List;

@Dao
public interface WordsItemEntityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public long insertWords(ItemWordsListSetBean bean);

    /**
     * Returns one row id per bean, in the same order as the input list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public long[] insertWordsList(List<ItemWordsListSetBean> beans);

    @Query("SELECT * FROM table_words_back  WHERE typeId = :typeId and buttonType = :buttonType")
    public List<ItemWordsListSetBean> queryWordsByType(int typeId, String buttonType);

    /**
     * Removes rows of that buttonType for every typeId, modeId and machineType.
     */
    @Query("DELETE FROM table_words_back  WHERE buttonType = :buttonType")
    public void deleteByButtonType(String buttonType);

    @Query("SELECT count(*) FROM table_words_back  WHERE buttonType = :buttonType and machineType = :machineType")
    int queryTotalNumByButtonType(String buttonType, int machineType);

    @Query("SELECT * FROM table_words_back  WHERE typeId = :typeId and buttonType = :buttonType and modeId = :modeId")
    public List<ItemWordsListSetBean> queryWordsByTypeAndMode(int typeId, String buttonType, int modeId);

    @Query("DELETE FROM table_words_back  WHERE buttonType = :buttonType and modeId = :modeId")
    public void deleteByButtonTypeAndMode(String buttonType, int modeId);

    @Query("SELECT count(*) FROM table_words_back  WHERE buttonType = :buttonType and modeId = :modeId and machineType = :machineType")
    int queryTotalNumByButtonTypeAndMode(String buttonType, int modeId, int machineType);
}
