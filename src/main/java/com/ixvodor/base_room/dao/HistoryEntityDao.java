/*
 * Declares Room access to table_history. Lists can be filtered by machineType together with either
 * printType and dataType or an isUpload value, and the DAO also offers a replacing insert, an
 * update, and a delete by id. HistoryEntityDao_Impl carries out each of these methods with
 * explicitly bound SQL.
 */
package com.ixvodor.base_room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixvodor.base_room.entity.HistoryContentEntity;

import java.util.List;

@Dao
public interface HistoryEntityDao {
    @Query("SELECT * FROM table_history WHERE  machineType =:machineType AND printType =:printType AND dataType =:dataType")
    List<HistoryContentEntity> queryHistoryEntityList(int machineType, int printType, int dataType);

    /**
     * Matches isUpload exactly, so the caller chooses which upload state to list.
     */
    @Query("SELECT * FROM table_history WHERE isUpload = :isUpload  AND machineType =:machineType")
    List<HistoryContentEntity> queryUnUploadList(int isUpload, int machineType);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertHistoryEntity(HistoryContentEntity newsItemEntity);

    @Update
    void updateHistoryEntity(HistoryContentEntity newsItemEntity);

    /**
     * Deletes by id rather than localId, so every row sharing that id is removed.
     */
    @Query("DELETE FROM table_history where id = :id")
    void deleteHistoryEntity(int id);
}
