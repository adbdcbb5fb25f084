/*
 * Declares the Room queries for table_sticker_type. Rows are read per device as LiveData ordered
 * by dataId ascending, as lists ordered by dataId descending, or unfiltered, and they can be
 * looked up by id with or without device. Inserts replace a row that conflicts on a key. Deletes
 * take entities matched by primary key, a single device's rows, or the whole table.
 */
package com.ixvodor.base_room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixvodor.base_room.entity.StickerTypeEntity;

import java.util.List;

@Dao
public interface StickerTypeParamsDao {

    /**
     * The LiveData re-emits when table_sticker_type changes, in ascending dataId, which is the
     * reverse of the device list query below.
     */
    @Query("SELECT * FROM table_sticker_type WHERE  device = :device ORDER BY dataId")
    LiveData<List<StickerTypeEntity>> queryPasterType(int device);

    @Query("SELECT * FROM table_sticker_type")
    List<StickerTypeEntity> queryPasterTypeList();

    @Query("SELECT * FROM table_sticker_type WHERE  device = :device ORDER BY dataId desc")
    List<StickerTypeEntity> queryPasterTypeList(int device);

    /**
     * Returns a list because several rows may share an id and device.
     */
    @Query("SELECT * FROM table_sticker_type WHERE id = :id  AND device = :device")
    List<StickerTypeEntity> queryPasterTypeList(int id, int device);

    /**
     * Counts the rows of every device together.
     */
    @Query("SELECT COUNT(*) FROM table_sticker_type")
    int queryStickerTypeCount();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long addPasterType(StickerTypeEntity user);

    @Delete
    void deletePasterType(List<StickerTypeEntity> lables);

    @Delete
    void deletePasterType(StickerTypeEntity... user);

    @Query("SELECT * FROM table_sticker_type WHERE id = :id ")
    List<StickerTypeEntity> queryPasterTypeByIdList(int id);


    /**
     * When several devices share the id, the row returned is whichever SQLite yields first.
     */
    @Query("SELECT * FROM table_sticker_type WHERE id = :id")
    StickerTypeEntity queryPasterTypeById(int id);

    @Query("SELECT * FROM table_sticker_type WHERE id = :id  AND device = :device")
    StickerTypeEntity queryPasterTypeByIdAndUser(int id, int device);


    @Update
    void updatePasterType(StickerTypeEntity... user);

    @Query("DELETE FROM table_sticker_type")
    void deleteAllDataByUser();

    /**
     * Unlike deleteAllDataByUser, this keeps the rows of other devices.
     */
    @Query("DELETE FROM table_sticker_type  WHERE  device = :device ")
    void deleteAllData(int device);
}
