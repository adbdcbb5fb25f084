/*
 * Declares Room access to table_key_set, where rows are addressed by uuid or grouped by the three
 * strings languages, machineCode and buttonType. Reads of a group return its rows by orderNo
 * descending, and the group can also be counted or deleted as a whole. Inserts replace conflicting
 * rows, and deletes work by entity, by list or by uuid.
 */
package com.ixvodor.base_room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixvodor.base_room.entity.KeySetEntity;

import java.util.List;

@Dao
public interface KeySetEntityDao {
    /**
     * Returns null when no row has this uuid.
     */
    @Query("SELECT * FROM table_key_set WHERE uuid = :uuid ")
    KeySetEntity query(String uuid);

    /**
     * Puts the highest orderNo first, and all three strings must match exactly.
     */
    @Query("SELECT * FROM table_key_set WHERE languages = :languages and machineCode =:machineCode and buttonType =:buttonType  ORDER BY orderNo DESC")
    List<KeySetEntity> queryAll(String languages, String machineCode, String buttonType);

    /**
     * Counts the same group that queryAll lists.
     */
    @Query("SELECT count(*) FROM table_key_set WHERE languages = :languages and machineCode =:machineCode and buttonType =:buttonType")
    int countKeySetTemplate(String languages, String machineCode, String buttonType);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(KeySetEntity newsItemEntity);

    /**
     * Returns one row id per list element, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insert(List<KeySetEntity> newsItemEntityList);

    @Delete
    void delete(KeySetEntity newsItemEntity);
    /**
     * Matches each element by its primary key and silently skips rows that no longer exist.
     */
    @Delete
    void delete(List<KeySetEntity> newsItemEntityList);

    @Query("DELETE FROM table_key_set  WHERE uuid = :uuid")
    void deleteByUuid(String uuid);

    /**
     * Removes the whole group matching all three strings, leaving other groups untouched.
     */
    @Query("DELETE FROM table_key_set  WHERE languages = :languages and machineCode =:machineCode and buttonType =:buttonType")
    void deleteAll(String languages, String machineCode, String buttonType);


}
