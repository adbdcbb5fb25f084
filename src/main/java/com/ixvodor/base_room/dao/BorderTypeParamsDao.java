/*
 * Declares the Room data access contract for the border type table, whose rows carry a device and
 * an id in addition to their primary key. Inserts replace a clashing row, and entity updates and
 * deletes match rows by primary key. Query-based deletes and reads filter by id, by device or by
 * nothing, and every read sorts by dataId.
 */
package com.ixvodor.base_room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixvodor.base_room.entity.BorderTypeEntity;

import java.util.List;

@Dao
public interface BorderTypeParamsDao {

    /**
     * 新增边框类型，冲突时替换
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long addBorderType(BorderTypeEntity borderTypeEntity);

    /**
     * 更新边框类型
     */
    @Update
    void updateBorderType(BorderTypeEntity... borderTypeEntities);

    /**
     * 删除边框类型
     */
    @Delete
    void deleteBorderType(BorderTypeEntity... borderTypeEntity);

    /**
     * 按id删除边框类型
     */
    @Query("DELETE FROM table_border_type  WHERE id =:id")
    int deleteBorderType(int  id);

    /**
     * Deletes each listed entity by its primary key, like the varargs overload; an empty list
     * deletes nothing.
     */
    @Delete
    void deleteBorderType(List<BorderTypeEntity> borderTypeEntities);

    /**
     * 删除指定设备的全部边框类型
     */
    @Query("DELETE FROM table_border_type  WHERE device = :device ")
    void  deleteAllData(int  device);
    /**
     * 删除全部边框类型
     */
    @Query("DELETE FROM table_border_type")
    void  deleteAllDataByUser();

    /**
     * 按设备和id查询一条边框类型
     */
    @Query("SELECT * FROM table_border_type WHERE device = :device  AND id = :id ORDER BY dataId")
    BorderTypeEntity queryBorderTypeByIdAndUser(int id, int device);

    /**
     * 查询指定设备的全部边框类型
     */
    @Query("SELECT * FROM table_border_type WHERE  device = :device  ORDER BY dataId")
    LiveData<List<BorderTypeEntity>> queryBorderType(int device);

    /**
     * Reads the device's rows once, with no observation, in descending dataId order, which is the
     * reverse of queryBorderType.
     */
    @Query("SELECT * FROM table_border_type WHERE device = :device  ORDER BY dataId desc")
    List<BorderTypeEntity> queryBorderTypeList(int device);

    /**
     * Counts rows across every device; an empty table yields 0.
     */
    @Query("SELECT COUNT(*) FROM table_border_type")
    int queryBorderTypeCount();


}
