/*
 * Declares upsert, filtered select and filtered delete on table_words_type, whose SQL is given in
 * the annotations. Selects match on buttonType and machineType, plus modeId in one variant, while
 * deletes match only on buttonType and optionally modeId, so a delete covers every machine type.
 */
package com.ixvodor.base_room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixvodor.base_room.entity.WordsTypeEntity;

import java.util.List;

@Dao
public interface WordsTypeEntityDao {
    /**
     * REPLACE makes a row that clashes with an existing key replace that row; the returned long is
     * the row ID of the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertWordsType(WordsTypeEntity wordsTypeEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertWordsTypeList(List<WordsTypeEntity> wordsTypeEntityList);

    @Query("SELECT * FROM table_words_type  WHERE buttonType = :buttonType and machineType = :machineType")
    List<WordsTypeEntity> queryWordsTypeByButtonType(String buttonType, int machineType);

    @Query("SELECT * FROM table_words_type  WHERE buttonType = :buttonType and modeId = :modeId and machineType = :machineType")
    List<WordsTypeEntity> queryWordsTypeByButtonTypeAndMode(String buttonType, int modeId, int machineType);

    /**
     * machineType is not part of this filter, so rows of every machine type with this buttonType
     * are removed.
     */
    @Query("DELETE FROM table_words_type  WHERE buttonType = :buttonType")
    void deleteByButtonType(String buttonType);

    @Query("DELETE FROM table_words_type  WHERE buttonType = :buttonType and modeId = :modeId")
    void deleteByButtonTypeAndMode(String buttonType, int modeId);
}
