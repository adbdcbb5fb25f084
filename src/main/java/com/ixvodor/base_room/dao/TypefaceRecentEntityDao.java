/*
 * Declares the Room queries for table_typeface_recent, in the same shape as the typeface table
 * queries. The insert replaces a row on conflict and returns its key. Lookups by id, path or name
 * are scoped to a device, and rows can be deleted by id and device, by entity, or all at once. One
 * query returns LiveData, which Room refreshes when the table changes, while the rest return
 * results synchronously.
 */
package com.ixvodor.base_room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixvodor.base_room.entity.TypefaceRecentEntity;

import java.util.List;

/**
 * When several rows match a single-entity query such as queryEntity by name, Room returns the
 * first and ignores the others; no match gives null.
 */
@Dao
public interface TypefaceRecentEntityDao {

    /**
     *
     * 主键冲突策略使用 REPLACE 属性
     * @param typeface
     * @return long   返回的是插入条目的主键
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertTypeface(TypefaceRecentEntity typeface);

    /**
     * 查询表中的字库实体
     * @param device
     * @return List<TypefaceRecentEntity>
     */
    @Query("SELECT * FROM table_typeface_recent WHERE device = :device ORDER BY insertTime DESC")
    List<TypefaceRecentEntity> queryTypefaceEntities(int device);

    /**
     * 查询表中的字库实体
     * @return LiveData<List<TypefaceRecentEntity>>
     */
    @Query("SELECT * FROM table_typeface_recent ORDER BY id DESC")
    LiveData<List<TypefaceRecentEntity>> queryTypefaceEntities();

    /**
     * 根据id查询字库
     *
     * @param id
     * @return List<TypefaceRecentEntity>
     */
    @Query("SELECT * FROM table_typeface_recent WHERE device = :device AND id = :id ")
    List<TypefaceRecentEntity> queryTypefaceEntity(int device, int id);


    /**
     * 根据id查询字库
     *
     * @param id
     * @return TypefaceRecentEntity
     */
    @Query("SELECT * FROM table_typeface_recent WHERE device = :device AND id = :id ")
    TypefaceRecentEntity queryEntity(int device, int id);

    /**
     * 根据路径查询字库
     * @return TypefaceRecentEntity
     */
    @Query("SELECT * FROM table_typeface_recent WHERE device = :device AND path = :path  ")
    TypefaceRecentEntity queryEntity(int device, String path);


    /**
     * 根据名称查询字库
     * @return TypefaceRecentEntity
     */
    @Query("SELECT * FROM table_typeface_recent WHERE name = :name  AND device = :device")
    TypefaceRecentEntity queryEntity(String name, int device);



    /**
     * id and device must match together, so a row with this id under another device is left in
     * place.
     */
    @Query("DELETE FROM table_typeface_recent  WHERE id =:id  AND device = :device")
    void deleteTypefaceById(int id, int device);

    /**
     * 删除参数
     *
     * @param typeface
     */
    @Delete()
    void deleteTypeface(TypefaceRecentEntity typeface);


    /**
     * Clears recent entries for all devices. The LiveData query above likewise reads across all
     * devices, ordered by id rather than insertTime.
     */
    @Query("DELETE FROM table_typeface_recent")
    void deleteTypefaceByUser();

}
