/*
 * Declares the Room queries for table_typeface, and Room generates their implementation. The
 * insert replaces a row on conflict and returns that row's key. Lookups and deletes filter by
 * device together with id, path, name or parentId, while deleteTypeface and deleteTypefaceByUser
 * ignore device. All methods return results synchronously, so callers must run them off the main
 * thread unless the database allows main-thread queries.
 */
package com.ixvodor.base_room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixvodor.base_room.entity.TypefaceEntity;

import java.util.List;

@Dao
public interface TypefaceEntityDao {

    /**
     * 主键冲突策略使用 REPLACE 属性
     *
     * @param typeface
     * @return long   返回的是插入条目的主键
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertTypeface(TypefaceEntity typeface);

    /**
     * 查询表中的字库实体
     *
     * @param device
     * @return List<TypefaceEntity>
     */
    @Query("SELECT * FROM table_typeface WHERE  device = :device ORDER BY insertTime DESC")
    List<TypefaceEntity> queryTypefaceEntities(int device);


    /**
     * type is compared with parentId, and results come newest localId first, unlike the
     * device-only query, which orders by insertTime.
     */
    @Query("SELECT * FROM table_typeface WHERE  parentId = :type AND device =:device order by localId desc")
    List<TypefaceEntity> queryTypefaceEntities(int type,int device);


    /**
     * 根据id查询字库
     *
     * @param id
     * @return List<TypefaceEntity>
     */
    @Query("SELECT * FROM table_typeface WHERE device = :device AND id = :id ")
    List<TypefaceEntity> queryTypefaceEntity(int device, int id);

    /**
     * 根据id查询字库
     *
     * @param id
     * @return TypefaceEntity
     */
    @Query("SELECT * FROM table_typeface WHERE device = :device AND id = :id ")
    TypefaceEntity queryEntity(int device, int id);

    /**
     * 根据路径查询字库
     *
     * @return TypefaceEntity
     */
    @Query("SELECT * FROM table_typeface WHERE device = :device AND path = :path  ")
    TypefaceEntity queryEntity(int device, String path);

    /**
     * 根据名称查询字库
     *
     * @return TypefaceEntity
     */
    @Query("SELECT * FROM table_typeface WHERE name = :name AND  device = :device")
    TypefaceEntity queryEntity(String name, int device);



    /**
     * Both id and device must match, so a row with the same id under another device is kept.
     */
    @Query("DELETE FROM table_typeface  WHERE id =:id  AND device = :device")
    void deleteTypefaceById(int id, int device);

    /**
     * 删除参数
     *
     * @param typeface
     */
    @Delete()
    void deleteTypeface(TypefaceEntity typeface);

    /**
     * Deletes every row for every device; it is the only query delete here that ignores device.
     */
    @Query("DELETE FROM table_typeface")
    void deleteTypefaceByUser();
}
