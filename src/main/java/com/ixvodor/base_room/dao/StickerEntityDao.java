/*
 * Declares the Room queries for table_sticker, which Room turns into generated SQL on the
 * database. Rows can be looked up by id, by device with id, parentId or path, by name, by the path
 * and localPath columns, or by localId. Methods that return a single StickerEntity give the first
 * matching row; several of them order by id descending, so the highest id wins. Both inserts
 * replace a row that conflicts on a key, and the deletes either remove all rows, one device's
 * rows, one parentId's rows or rows by name.
 */
package com.ixvodor.base_room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixvodor.base_room.entity.StickerEntity;

import java.util.List;

@Dao
public interface StickerEntityDao {

    /**
     * The LiveData re-emits the whole table, newest id first, each time table_sticker changes.
     */
    @Query("SELECT * FROM table_sticker  ORDER BY id DESC")
    LiveData<List<StickerEntity>> queryStickerEntities();

    @Query("SELECT * FROM table_sticker WHERE id = :id ORDER BY id DESC")
    StickerEntity queryStickerEntityById(long id);

    @Query("SELECT * FROM table_sticker WHERE device = :device AND id = :id")
    StickerEntity queryStickerEntity(int device, int id);

    /**
     * Returns one type's stickers for a device, ordered by orderNo.
     */
    @Query("SELECT * FROM table_sticker WHERE  parentId = :id AND device =:device ORDER BY orderNo")
    List<StickerEntity> queryStickerEntityByType(int id, int device);

    /**
     * Returns the number of rows removed. A name shared by several rows removes all of them.
     */
    @Query("DELETE FROM table_sticker WHERE name= :name")
    int deleteSticker(String name);

    @Query("SELECT * FROM table_sticker WHERE name = :name")
    List<StickerEntity> queryStickerEntities(String name);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertSticker(StickerEntity list);

    /**
     * Returns one row id per list element, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertStickerList(List<StickerEntity> list);

    /**
     * Matches on the entity's primary key; the other fields are not compared.
     */
    @Delete
    void deleteSticker(StickerEntity stickerEntity);

    @Update
    void updateSticker(StickerEntity stickerEntity);

    @Query("SELECT * FROM table_sticker WHERE path = :path AND device =:device")
    List<StickerEntity> queryStickerEntityByType(String path, int device);

    /**
     * Compares the netPath argument with the path column.
     */
    @Query("SELECT * FROM table_sticker WHERE path = :netPath  ORDER BY id DESC")
    StickerEntity queryStickerEntityByNetPath(String netPath);

    @Query("SELECT * FROM table_sticker WHERE localPath = :localPath  ORDER BY id DESC")
    StickerEntity queryStickerEntityByLocalPath(String localPath);

    @Query("SELECT * FROM table_sticker WHERE localId = :localId ORDER BY id DESC")
    StickerEntity queryStickerEntity(long localId);

    /** 删除表中所有数据 */
    @Query("DELETE FROM table_sticker")
    void deleteStickerByUser();

    /**
     * Returns how many of that device's rows were deleted.
     */
    @Query("DELETE FROM table_sticker  WHERE  device = :device ")
    int deleteAllSticker(int device);

    /**
     * Removes that parentId's rows for every device, since device is not filtered.
     */
    @Query("DELETE FROM table_sticker  WHERE parentId = :typeId")
    void deleteStickerByParentId(int typeId);
}
