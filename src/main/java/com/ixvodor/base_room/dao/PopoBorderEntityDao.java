/*
 * Declares the Room access methods for table_popo_border, and Room supplies their implementation.
 * They cover inserts that replace on conflict, for one entity or a list, update and delete of
 * whole entities, and lookups by localId, id, parentId and device. They also provide an observable
 * list of all rows and bulk deletes.
 */
package com.ixvodor.base_room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixvodor.base_room.entity.PopoBorderEntity;

import java.util.List;

@Dao
public interface PopoBorderEntityDao {

    /**
     * REPLACE overwrites a conflicting row; the row id of the written row is returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertPopoBorder(PopoBorderEntity popoBorderEntity);

    @Update
    void updatePopoBorder(PopoBorderEntity popoBorderEntity);

    @Delete
    void deletePopoBorder(PopoBorderEntity popoBorderEntity);

    /**
     * Returns null when no row has this localId.
     */
    @Query("SELECT * FROM table_popo_border WHERE localId = :localId")
    PopoBorderEntity queryPopoBorderEntity(long localId);

    /**
     * The LiveData runs the query again and emits a new list whenever the table changes.
     */
    @Query("SELECT * FROM table_popo_border")
    LiveData<List<PopoBorderEntity>> queryPopoBorderEntities();

    @Query("SELECT * FROM table_popo_border WHERE  parentId = :parentId AND device =:device")
    List<PopoBorderEntity> queryPopoBorderEntities(int parentId, int device);

    /**
     * Uses the same SQL as the two-argument queryPopoBorderEntities, so both return identical
     * results.
     */
    @Query("SELECT * FROM table_popo_border WHERE  parentId = :parentId AND device =:device")
    List<PopoBorderEntity> queryPopoBorderEntityByType(int parentId, int device);

    @Query("SELECT * FROM table_popo_border WHERE id = :id")
    PopoBorderEntity queryPopoBorderEntityById(long id);

    /**
     * Arguments are bound by name, so the parameter order differs from the SQL order without harm.
     */
    @Query("SELECT * FROM table_popo_border WHERE device = :device AND id = :id ")
    List<PopoBorderEntity> queryPopoBorderEntity(int id, int device);

    /**
     * Returns one row id per element, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertPopoBorderList(List<PopoBorderEntity> PopoBorderEntities);

    @Query("DELETE FROM table_popo_border")
    int deleteAllPopoBorder();

    @Query("DELETE FROM table_popo_border  WHERE  device = :device ")
    int deleteAllPopoBorder(int device);

    /**
     * Removes every row with this name and returns how many were deleted.
     */
    @Query("DELETE FROM table_popo_border WHERE name= :name")
    int deletePopoBorder(String name);
}
