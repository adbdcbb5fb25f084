/*
 * Declares Room access to table_popo_border_type. Entities are added with replace on conflict,
 * updated or deleted one or many at a time, and read either per device as an observable list or
 * singly by id. Bulk deletes clear the whole table or a single device's rows.
 */
package com.ixvodor.base_room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixvodor.base_room.entity.PopoBorderTypeEntity;

import java.util.List;

@Dao
public interface PopoBorderTypeParamsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long addPopoBorderType(PopoBorderTypeEntity popoBorderTypeEntity);

    /**
     * Each passed entity is deleted by its primary key; entities that are not stored are skipped
     * silently.
     */
    @Delete
    void deletePopoBorderType(PopoBorderTypeEntity... PopoBorderTypeEntities);

    @Update
    void updatePopoBorderType(PopoBorderTypeEntity... PopoBorderTypeEntities);

    /**
     * Same deletion as the varargs form, for callers that already hold a List.
     */
    @Delete
    void deletePopoBorderType(List<PopoBorderTypeEntity> popoBorderTypeEntities);

    /**
     * Sorted by dataId ascending; the LiveData emits again when the table changes.
     */
    @Query("SELECT * FROM table_popo_border_type  WHERE  device = :device ORDER BY dataId")
    LiveData<List<PopoBorderTypeEntity>> queryPopoBorderType(int device);

    @Query("SELECT * FROM table_popo_border_type WHERE id = :id")
    PopoBorderTypeEntity queryPopoBorderTypeById(int id);

    @Query("DELETE FROM table_popo_border_type")
    int deleteAllData();

    /**
     * Clears only this device's rows and returns how many were removed.
     */
    @Query("DELETE FROM table_popo_border_type  WHERE  device = :device ")
    int deleteAllData(int device);
}
