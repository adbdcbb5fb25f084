/*
 * Room DAO for table_border_recent: inserts replace on conflict, rows can be removed by entity,
 * name or device, and reads come either as plain lists or, for the unfiltered query, as LiveData.
 */
package com.ixvodor.base_room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixvodor.base_room.entity.BorderRecentEntity;

import java.util.List;

/**
 * queryBorderEntities() re-emits through LiveData whenever the table changes and sorts by id,
 * while the device query sorts by insertTime, both descending; queryBorderRecentEntity returns
 * only the first match or null.
 */
@Dao
public interface BorderRecentEntityDao {

    /**
     * 插入边框贴纸
     *
     * @param entity
     * @return 插入的boxId
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertBorder(BorderRecentEntity entity);

    /**
     * 删除边框素材
     * @param name
     */
    @Query("DELETE FROM table_border_recent WHERE name= :name")
    int deleteBorder(String name);

    /**
     * 删除指定设备下所有边框素材
     *
     * @param device
     */
    @Query("DELETE FROM table_border_recent  WHERE device = :device ")
    int deleteAllBorder(int device);

    /**
     * 删除边框
     */
    @Delete
    void deleteBorder(BorderRecentEntity entity);

    /**
     * 更新边框
     * @param entity
     */
    @Update
    void updateBorder(BorderRecentEntity entity);

    /**
     * 查询指定设备下边框素材信息
     * @param device
     */
    @Query("SELECT * FROM table_border_recent WHERE device = :device ORDER BY insertTime DESC")
    List<BorderRecentEntity> queryBorderRecentEntityByType(int device);

    /**
     * 查询所有边框
     */
    @Query("SELECT * FROM table_border_recent ORDER BY id DESC")
    LiveData<List<BorderRecentEntity>> queryBorderEntities();

    /**
     * 根据name查询数据
     * @param name
     */
    @Query("SELECT * FROM table_border_recent WHERE name = :name")
    List<BorderRecentEntity> queryBorderEntities( String name);



    /**
     * 根据id查询数据
     * @param id
     */
    @Query("SELECT * FROM table_border_recent WHERE id = :id AND device = :device ")
    BorderRecentEntity queryBorderRecentEntity( int id, int device);

}
