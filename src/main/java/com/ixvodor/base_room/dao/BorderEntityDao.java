/*
 * Room DAO for table_border: inserts replace conflicting rows and return the new row ids, rows are
 * deleted or read by entity, name, id, localId, device or parentId, and the overloads of
 * deleteBorder and queryBorderEntities are told apart only by their parameter types.
 */
package com.ixvodor.base_room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixvodor.base_room.entity.BorderEntity;

import java.util.List;

/**
 * insertBorderList returns one row id per entity, in list order; queryBorderEntity(int, int)
 * returns every matching row as a list, while queryBorderEntityByIdAndUser runs the same filter
 * but returns just the first row or null.
 */
@Dao
public interface BorderEntityDao {

    /**
     * 插入边框贴纸
     *
     * @param entity
     * @return 插入的boxId
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertBorder(BorderEntity entity);


    /**
     * 批量插入边框贴纸
     *
     * @return 插入的boxId
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertBorderList(List<BorderEntity> entity);


    /**
     * 删除边框
     */
    @Delete
    void deleteBorder(BorderEntity entity);

    /**
     * 删除边框素材
     * @param name
     */
    @Query("DELETE FROM table_border WHERE name= :name")
    int deleteBorder(String name);


    /**
     * 删除边框素材
     * @param id
     */
    @Query("DELETE FROM table_border  WHERE id =:id ")
    void deleteBorderEntityById(int id);

    /**
     * Empties the table across every device, unlike deleteAllBorder, and returns how many rows
     * were removed.
     */
    @Query("DELETE FROM table_border")
    int deleteAllBorderByUser();


    /**
     * 删除指定设备下所有边框素材
     */
    @Query("DELETE FROM table_border  WHERE  device = :device ")
    int deleteAllBorder(int device);

    /**
     * 更新边框
     * @param entity
     */
    @Update
    void updateBorder(BorderEntity entity);


    /**
     * 查询所有边框
     */
    @Query("SELECT * FROM table_border")
    List<BorderEntity> queryBorderEntities();

    /**
     * Counts rows across every device and type.
     */
    @Query("SELECT COUNT(*) FROM table_border")
    int queryBorderCount();

    /**
     * 根据id查询数据
     * @param id
     */
    @Query("SELECT * FROM table_border WHERE id = :id AND device = :device ")
    List<BorderEntity> queryBorderEntity( int id, int device);

    /**
     * 根据localId查询数据
     * @param localId
     */
    @Query("SELECT * FROM table_border WHERE localId = :localId")
    BorderEntity queryBorderEntity( long localId);

    /**
     * 根据id查询数据
     * @param id
     */
    @Query("SELECT * FROM table_border WHERE id = :id")
    BorderEntity queryBorderEntityById( long id);

    /**
     * 根据id查询数据
     * @param id
     */
    @Query("SELECT * FROM table_border WHERE id = :id AND device = :device ")
    BorderEntity queryBorderEntityByIdAndUser(int id, int device);

    /**
     * 查询指定类型下边框素材信息
     * @param type
     */
    @Query("SELECT * FROM table_border WHERE  parentId = :type AND device =:device")
    List<BorderEntity> queryBorderEntityByType( int type, int device);


    /**
     * 查询指定类型下边框素材信息
     * @param type
     */
    @Query("SELECT * FROM table_border WHERE  parentId = :type AND device =:device order by localId desc")
    List<BorderEntity> queryBorderEntities( int type, int device);






}
