/*
 * Declares the Room queries for table_typeface_type, and Room generates their implementation. It
 * covers a replace-on-conflict insert and device-filtered reads ordered by dataId, ascending as
 * LiveData or descending as a list. It also has a lookup by device and id, a row count, updates
 * and several delete variants.
 */
package com.ixvodor.base_room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixvodor.base_room.entity.TypefaceTypeEntity;

import java.util.List;

/**
 * queryTypefaceTypeCount counts rows of every device, so it can exceed the size of any one
 * device's list.
 */
@Dao
public interface TypefaceTypeParamsDao {
    /**
     *
     * 主键冲突策略使用 REPLACE 属性
     *
     * @param TypefaceTypeParams
     * @return long   返回的是插入条目的主键
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long addTypefaceType(TypefaceTypeEntity TypefaceTypeParams);

    /**
     * 查询表中的 文字类型实体
     *
     * @return LiveData<List<TypefaceTypeEntity>>
     */
    @Query("SELECT * FROM table_typeface_type WHERE  device = :device  ORDER BY dataId")
    LiveData<List<TypefaceTypeEntity>> queryTypefaceType(int device);

    /**
     * 查询表中的 文字类型实体
     *
     * @return List<TypefaceTypeEntity>
     */
    @Query("SELECT * FROM table_typeface_type WHERE device = :device  ORDER BY dataId desc")
    List<TypefaceTypeEntity> queryTypefaceTypeList(int device);

    /**
     * 按设备和id查询表中 文字类型实体
     *
     * @return TypefaceTypeEntity
     */
    @Query("SELECT * FROM table_typeface_type WHERE device = :device  AND id = :id ORDER BY dataId")
    TypefaceTypeEntity queryTypefaceTypeByIdAndUser(int device, int id);

    /**
     * 查询表中 文字类型实体数量
     *
     * @return int
     */
    @Query("SELECT COUNT(*) FROM table_typeface_type")
    int queryTypefaceTypeCount();

    /**
     * Returns the number of rows removed, 0 when no row has this id; device is not checked.
     */
    @Query("DELETE FROM table_typeface_type  WHERE id =:id")
    int deleteTypefaceType(int id);

    /**
     * 删除参数
     */
    @Delete()
    void deleteTypefaceType(TypefaceTypeEntity... params);

    /**
     * Removes only the given device's rows.
     */
    @Query("DELETE FROM table_typeface_type  WHERE device = :device ")
    void deleteAllData(int device);

    /**
     * 删除参数
     */
    @Delete()
    void deleteTypefaceType(List<TypefaceTypeEntity> typefaceTypeEntities);

    /**
     * 更新参数
     */
    @Update
    void updateTypefaceType(TypefaceTypeEntity... params);


    /**
     * Removes all rows, whatever their device.
     */
    @Query("DELETE FROM table_typeface_type")
    void deleteAllDataByUser();
}
