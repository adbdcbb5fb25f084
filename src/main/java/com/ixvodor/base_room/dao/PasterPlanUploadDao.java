/*
 * Declares Room operations on table_paster_plan_upload. The query returns every row whose
 * localPath and device both equal the arguments. The insert replaces a row that collides on a key
 * and returns its row id. Update and delete find the stored row by the entity's primary key.
 */
package com.ixvodor.base_room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixvodor.base_room.entity.PasterPlanUploadEntity;

import java.util.List;

@Dao
public interface PasterPlanUploadDao {

    //查询贴纸上传实体
    @Query("SELECT * FROM table_paster_plan_upload WHERE localPath = :localPath AND device = :device")
    List<PasterPlanUploadEntity> queryPasterEntities(String localPath,int device);

    //插入贴纸上传实体
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertPaster(PasterPlanUploadEntity pasterPlanUploadEntity);

    //更新贴纸上传实体
    @Update
    void updatePaster(PasterPlanUploadEntity pasterPlanUploadEntity);

    //删除贴纸上传实体
    @Delete
    void deletePaster(PasterPlanUploadEntity pasterPlanUploadEntity);

}
