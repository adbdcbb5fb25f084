/*
 * Declares Room access to table_popo_border_recent. Single entities are inserted with replace on
 * conflict, updated and deleted. Rows are listed by id as LiveData, by name, or by device ordered
 * on insertTime, and can be deleted by device or by name.
 */
package com.ixvodor.base_room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixvodor.base_room.entity.PopoBorderRecentEntity;

import java.util.List;

@Dao
public interface PopoBorderRecentEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertPopoBorder(PopoBorderRecentEntity popoBorderEntity);


    @Update
    void updatePopoBorder(PopoBorderRecentEntity popoBorderRecentEntity);

    @Delete
    void deletePopoBorder(PopoBorderRecentEntity popoBorderRecentEntity);


    /**
     * Rows come newest id first; the LiveData emits again after each change to the table.
     */
    @Query("SELECT * FROM table_popo_border_recent  ORDER BY id DESC")
    LiveData<List<PopoBorderRecentEntity>> queryPopoBorderEntities();



    @Query("SELECT * FROM table_popo_border_recent WHERE name = :name")
    List<PopoBorderRecentEntity> queryPopoBorderEntities(String name);

    /**
     * Newest insertTime comes first, so callers can read the list front to back as most recent.
     */
    @Query("SELECT * FROM table_popo_border_recent WHERE  device = :device ORDER BY insertTime DESC")
    List<PopoBorderRecentEntity> queryPopoBorderRecentEntityByType(int device);

    /**
     * Returns null if nothing matches; if several rows match, only the first is returned.
     */
    @Query("SELECT * FROM table_popo_border_recent WHERE device = :device AND id = :id ")
    PopoBorderRecentEntity queryPopoBorderRecentEntity(int id, int device);


    @Query("DELETE FROM table_popo_border_recent  WHERE  device = :device ")
    int deleteAllPopoBorder(int device);

    /**
     * Deletes every row carrying this name and returns the count removed.
     */
    @Query("DELETE FROM table_popo_border_recent WHERE name= :name")
    int deletePopoBorder(String name);
}
