/*
 * Declares the Room queries for table_sticker_recent, the list of recently used stickers. Rows are
 * read by device together with id or path, by name, or as the full table through LiveData, and
 * inserts replace a conflicting row. queryStickerRecentEntityByType returns at most the 200 most
 * recent rows of a device by insertTime. Deletes work by name, by device, by parentId or by entity
 * key.
 */
package com.ixvodor.base_room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixvodor.base_room.entity.StickerRecentEntity;

import java.util.List;

@Dao
public interface StickerRecentEntityDao {

    /**
     * Ordered by id, not insertTime, so this order can differ from the 200-row list below.
     */
    @Query("SELECT * FROM table_sticker_recent  ORDER BY id DESC")
    LiveData<List<StickerRecentEntity>> queryStickerEntities();


    @Query("SELECT * FROM table_sticker_recent WHERE device = :device AND id = :id ")
    StickerRecentEntity queryStickerRecentEntity(int device, int id);

    @Query("SELECT * FROM table_sticker_recent WHERE device = :device AND path = :path ")
    StickerRecentEntity queryStickerRecentEntityByPath(int device, String path);

    /**
     * If a device has 250 rows, only the 200 with the newest insertTime come back.
     */
    @Query("SELECT * FROM table_sticker_recent WHERE  device = :device ORDER BY insertTime DESC limit 200")
    List<StickerRecentEntity> queryStickerRecentEntityByType(int device);

    @Query("DELETE FROM table_sticker_recent WHERE name= :name")
    int deleteSticker(String name);

    @Query("SELECT * FROM table_sticker_recent WHERE name = :name")
    List<StickerRecentEntity> queryStickerEntities(String name);

    /**
     * Replaces a row that conflicts on a key and returns the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertSticker(StickerRecentEntity list);

    @Delete
    void deleteSticker(StickerRecentEntity stickerEntity);

    @Update
    void updateSticker(StickerRecentEntity stickerEntity);

    /**
     * Returns the number of rows removed for that device.
     */
    @Query("DELETE FROM table_sticker_recent  WHERE  device = :device ")
    int deleteAllSticker(int device);

    @Query("DELETE FROM table_sticker_recent  WHERE parentId = :typeId ")
    void deleteStickerByParentId(int typeId);

    /**
     * Uses the same filter as queryStickerRecentEntityByPath and returns the first matching row.
     */
    @Query("SELECT * FROM table_sticker_recent WHERE device=:device AND path = :path")
    StickerRecentEntity queryStickerRecentEntity(int device, String path);


}
